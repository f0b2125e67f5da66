/*
 * Persists the account session in the private xiaoli_sdk preferences file. Each property reads and
 * writes one key; saveUser writes user and token in one batch, and loadUser rebuilds a XiaoLiUser
 * from the same keys. The device_registered flag ties them together: saveUser and migration set
 * it, clear resets it, and migrateOldPrefs skips any store where it is set.
 */
package com.synetec.sdk.auth

import android.content.Context
import android.content.SharedPreferences
import com.synetec.sdk.XiaoLiUser

/**
 * 会话存储 — 管理账号的本地会话与用户信息
 */
class SessionStore(context: Context) {

    companion object {
        private const val KEY_USER_ID = "user_id"
        private const val KEY_XIAOLI_ID = "xiao_li_id"
        private const val KEY_TOKEN = "token"
        private const val KEY_TOKEN_EXPIRES = "token_expires_at"
        private const val KEY_DEVICE_REGISTERED = "device_registered"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_STATUS = "status"
        private const val KEY_USERNAME = "username"
        private const val KEY_NICKNAME = "nickname"
        private const val KEY_AVATAR = "avatar"
        private const val KEY_PHONE = "phone"
        private const val KEY_EMAIL = "email"
    }

    /**
     * Every apply() updates the in-memory values at once and writes to disk in the background.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences("xiaoli_sdk", Context.MODE_PRIVATE)

    var userId: String
        get() = prefs.getString(KEY_USER_ID, "") ?: ""
        set(value) = prefs.edit().putString(KEY_USER_ID, value).apply()

    var xiaoLiId: String
        get() = prefs.getString(KEY_XIAOLI_ID, "") ?: ""
        set(value) = prefs.edit().putString(KEY_XIAOLI_ID, value).apply()

    var token: String
        get() = prefs.getString(KEY_TOKEN, "") ?: ""
        set(value) = prefs.edit().putString(KEY_TOKEN, value).apply()

    /**
     * Epoch seconds, not milliseconds, as saveUser writes it; 0 means no expiry was stored, which
     * is also what migration leaves.
     */
    var tokenExpiresAt: Long
        get() = prefs.getLong(KEY_TOKEN_EXPIRES, 0)
        set(value) = prefs.edit().putLong(KEY_TOKEN_EXPIRES, value).apply()

    var deviceRegistered: Boolean
        get() = prefs.getBoolean(KEY_DEVICE_REGISTERED, false)
        set(value) = prefs.edit().putBoolean(KEY_DEVICE_REGISTERED, value).apply()

    var deviceId: String
        get() = prefs.getString(KEY_DEVICE_ID, "") ?: ""
        set(value) = prefs.edit().putString(KEY_DEVICE_ID, value).apply()

    /**
     * Falls back to active when unset, so a cleared store still reports active.
     */
    var status: String
        get() = prefs.getString(KEY_STATUS, "active") ?: "active"
        set(value) = prefs.edit().putString(KEY_STATUS, value).apply()

    /**
     * 保存用户信息
     */
    fun saveUser(user: XiaoLiUser, token: String, expiresIn: Long = 7 * 24 * 3600L) {
        // One editor for all keys, so the user is written as a whole. Expiry is now in seconds
        // plus expiresIn: at 1,000,000 s with the default 604,800, it stores 1,604,800. Null
        // profile fields remove their keys.
        prefs.edit()
            .putString(KEY_USER_ID, user.userId)
            .putString(KEY_XIAOLI_ID, user.xiaoLiId)
            .putString(KEY_TOKEN, token)
            .putLong(KEY_TOKEN_EXPIRES, System.currentTimeMillis() / 1000 + expiresIn)
            .putString(KEY_STATUS, user.status)
            .putString(KEY_USERNAME, user.username)
            .putString(KEY_NICKNAME, user.nickname)
            .putString(KEY_AVATAR, user.avatar)
            .putString(KEY_PHONE, user.phone)
            .putString(KEY_EMAIL, user.email)
            .putBoolean(KEY_DEVICE_REGISTERED, true)
            .apply()
    }

    /**
     * 加载已保存的用户信息
     */
    fun loadUser(): XiaoLiUser? {
        val uid = userId
        // Identity rests on userId alone: the empty-string default means no user, and other keys
        // are not checked.
        if (uid.isEmpty()) return null
        // loginCount is not persisted, so every loaded user has 0.
        return XiaoLiUser(
            userId = uid,
            xiaoLiId = xiaoLiId,
            username = prefs.getString(KEY_USERNAME, null),
            nickname = prefs.getString(KEY_NICKNAME, null),
            avatar = prefs.getString(KEY_AVATAR, null),
            phone = prefs.getString(KEY_PHONE, null),
            email = prefs.getString(KEY_EMAIL, null),
            status = status
        )
    }

    /**
     * 清除所有会话数据
     */
    fun clear() {
        // Also resets deviceRegistered. A migration cleared the old prefs, so a later
        // migrateOldPrefs finds nothing to copy back in.
        prefs.edit().clear().apply()
    }

    /**
     * 从旧的 platform_user SharedPreferences 迁移数据
     */
    fun migrateOldPrefs(context: Context) {
        // Already registered means saveUser or an earlier migration filled this store, so old data
        // must not overwrite it.
        if (deviceRegistered) return // 新 prefs 已有数据
        val oldPrefs = context.getSharedPreferences("platform_user", Context.MODE_PRIVATE)
        val oldRegistered = oldPrefs.getBoolean("device_registered", false)
        if (!oldRegistered) return

        val oldUserId = oldPrefs.getString("user_id", "") ?: ""
        val oldXiaoLiId = oldPrefs.getString("xiao_li_id", "") ?: ""
        val oldToken = oldPrefs.getString("token", "") ?: ""
        val oldStatus = oldPrefs.getString("status", "active") ?: "active"

        // Without a user id nothing is copied and the old file is kept for later calls. Expiry and
        // profile fields are not copied, so tokenExpiresAt stays 0 and the loaded user is a guest.
        if (oldUserId.isNotEmpty()) {
            prefs.edit()
                .putString(KEY_USER_ID, oldUserId)
                .putString(KEY_XIAOLI_ID, oldXiaoLiId)
                .putString(KEY_TOKEN, oldToken)
                .putString(KEY_STATUS, oldStatus)
                .putBoolean(KEY_DEVICE_REGISTERED, true)
                .apply()
            oldPrefs.edit().clear().apply()
        }
    }
}
