/*
 * Wraps the account calls of ApiService into suspend functions that return XiaoLiResult instead of
 * throwing, and keeps SessionStore in step with each successful sign-in. The three login flows
 * share tryLogin, which, like registerAccount, turns a LoginResponse into a user through
 * mapLoginUser and saves it with the returned token. Later calls read that stored token and send
 * it as a Bearer header, so a login, registration or upgrade has to succeed first. Server failures
 * become XiaoLiResult.Error with the server message or a fixed fallback text, and caught
 * exceptions become "网络错误: " followed by the exception message.
 */
package com.synetec.sdk.auth

import android.util.Log
import com.synetec.sdk.XiaoLiResult
import com.synetec.sdk.XiaoLiUser
import com.synetec.sdk.network.ApiService
import com.synetec.sdk.network.BindEmailRequest
import com.synetec.sdk.network.BindPhoneRequest
import com.synetec.sdk.network.ChangePasswordRequest
import com.synetec.sdk.network.LoginRequest
import com.synetec.sdk.network.LoginResponse
import com.synetec.sdk.network.SendCodeRequest
import com.synetec.sdk.network.UpdateProfileRequest
import com.synetec.sdk.network.UpgradeRequest

/**
 * 认证管理器
 * - 账号密码登录：loginWithPassword
 * - 邮箱验证码注册：registerAccount
 * - 邮箱验证码登录：loginWithEmail
 * - 手机验证码登录：loginWithPhone
 * - 游客升级：upgradeGuest
 * - 发送验证码：sendCode
 */
internal class AuthManager(
    private val apiService: ApiService,
    private val sessionStore: SessionStore,
) {

    companion object {
        /**
         * Only registration, upgrade, profile fetch and login failures are logged under this tag;
         * sendCode and the update, bind and password calls return their error without logging.
         */
        private const val TAG = "XiaoLiSDK"
    }

    // ========== 账号注册登录 ==========

    /**
     * 账号密码登录
     */
    suspend fun loginWithPassword(username: String, password: String): XiaoLiResult<XiaoLiUser> {
        // Sends username and password with no code field and goes through the same tryLogin path
        // as the code-based logins.
        return tryLogin(LoginRequest(username, password), "password")
    }

    /**
     * 邮箱+验证码注册并登录
     */
    suspend fun registerAccount(email: String, code: String): XiaoLiResult<XiaoLiUser> {
        return try {
            // Uses the same LoginRequest shape as email-code login but a separate register
            // endpoint, and a success signs the new account in at once.
            val response = apiService.registerAccount(LoginRequest(email = email, code = code))
            // A success flag with null data still counts as failure and yields response.message,
            // or "注册失败" when that message is empty.
            if (response.isSuccess && response.data != null) {
                val user = mapLoginUser(response.data)
                // Storing this token is what authorizes every later Bearer call.
                sessionStore.saveUser(user, response.data.token)
                XiaoLiResult.Success(user)
            } else {
                XiaoLiResult.Error(response.message.ifEmpty { "注册失败" })
            }
        } catch (e: Exception) {
            Log.w(TAG, "注册失败: ${e.message}")
            // If e.message is null, the Kotlin string template yields "网络错误: null".
            XiaoLiResult.Error("网络错误: ${e.message}")
        }
    }

    // ========== 验证码登录 ==========

    /**
     * 手机验证码登录
     */
    suspend fun loginWithPhone(phone: String, code: String): XiaoLiResult<XiaoLiUser> {
        // Fills only phone and code in the request.
        return tryLogin(LoginRequest(phone = phone, code = code), "phone_code")
    }

    /**
     * 邮箱验证码登录
     */
    suspend fun loginWithEmail(email: String, code: String): XiaoLiResult<XiaoLiUser> {
        // Fills only email and code in the request.
        return tryLogin(LoginRequest(email = email, code = code), "email_code")
    }

    // ========== 升级账号 ==========

    /**
     * 游客升级为正式账号
     */
    suspend fun upgradeGuest(username: String, password: String): XiaoLiResult<XiaoLiUser> {
        return try {
            // Upgrading needs the existing guest token; when it is empty, the return inside try
            // ends the call with "未登录" before any network request.
            val token = sessionStore.token
            if (token.isEmpty()) {
                return XiaoLiResult.Error("未登录")
            }
            val response = apiService.upgradeGuest(
                "Bearer $token",
                UpgradeRequest(username, password)
            )
            if (response.isSuccess && response.data != null) {
                // The upgrade response supplies only ids, username and status, so the saved user
                // has null nickname, avatar, phone and email until fetchProfile fills them.
                val user = XiaoLiUser(
                    userId = response.data.userId,
                    xiaoLiId = response.data.xiaoLiId,
                    username = response.data.username,
                    nickname = null,
                    avatar = null,
                    phone = null,
                    email = null,
                    status = response.data.status
                )
                // The token from the upgrade response is the one later Bearer calls will send.
                sessionStore.saveUser(user, response.data.token)
                XiaoLiResult.Success(user)
            } else {
                XiaoLiResult.Error(response.message.ifEmpty { "升级失败" })
            }
        } catch (e: Exception) {
            Log.w(TAG, "升级失败: ${e.message}")
            XiaoLiResult.Error("网络错误: ${e.message}")
        }
    }

    // ========== 发送验证码 ==========

    /**
     * 发送验证码
     */
    suspend fun sendCode(target: String, codeType: String, scene: String): XiaoLiResult<Unit> {
        return try {
            // Needs no token. Only isSuccess is checked and any response data is ignored.
            val response = apiService.sendCode(SendCodeRequest(target, codeType, scene))
            if (response.isSuccess) {
                XiaoLiResult.Success(Unit)
            } else {
                XiaoLiResult.Error(response.message.ifEmpty { "发送失败" })
            }
        } catch (e: Exception) {
            XiaoLiResult.Error("网络错误: ${e.message}")
        }
    }

    // ========== 用户信息 ==========

    /**
     * 获取当前用户信息
     */
    suspend fun fetchProfile(): XiaoLiResult<XiaoLiUser> {
        return try {
            val token = sessionStore.token
            if (token.isEmpty()) return XiaoLiResult.Error("未登录")
            val response = apiService.getMe("Bearer $token")
            if (response.isSuccess && response.data != null) {
                val d = response.data
                // Reads the id field into userId, and is the only mapping here that fills phone,
                // email and loginCount.
                val user = XiaoLiUser(
                    userId = d.id,
                    xiaoLiId = d.xiaoLiId,
                    username = d.username,
                    nickname = d.nickname,
                    avatar = d.avatar,
                    phone = d.phone,
                    email = d.email,
                    status = d.status,
                    loginCount = d.loginCount,
                )
                // The profile response carries no token, so the token the store holds now (a refresh
                // on a 401 may have replaced it) is stored again with the refreshed user. This keeps
                // the session valid while the fields are updated.
                sessionStore.saveUser(user, sessionStore.token)
                XiaoLiResult.Success(user)
            } else {
                XiaoLiResult.Error(response.message.ifEmpty { "获取资料失败" })
            }
        } catch (e: Exception) {
            Log.w(TAG, "获取资料失败: ${e.message}")
            XiaoLiResult.Error("网络错误: ${e.message}")
        }
    }

    /**
     * 更新用户资料
     */
    suspend fun updateProfile(nickname: String?, avatar: String?, gender: String?): XiaoLiResult<Unit> {
        return try {
            val token = sessionStore.token
            // The stored token is sent as it is, with no local check, and the server decides the
            // result. A success returns Unit without changing the stored user, so call
            // fetchProfile to refresh local fields.
            val response = apiService.updateProfile(
                "Bearer $token",
                UpdateProfileRequest(nickname, avatar, gender)
            )
            if (response.isSuccess) XiaoLiResult.Success(Unit)
            else XiaoLiResult.Error(response.message.ifEmpty { "更新失败" })
        } catch (e: Exception) {
            XiaoLiResult.Error("网络错误: ${e.message}")
        }
    }

    /**
     * 绑定邮箱
     */
    suspend fun bindEmail(email: String, code: String): XiaoLiResult<Unit> {
        return try {
            val token = sessionStore.token
            // As with updateProfile, a successful bind leaves the stored user's email unchanged
            // until fetchProfile runs.
            val response = apiService.bindEmail("Bearer $token", BindEmailRequest(email, code))
            if (response.isSuccess) XiaoLiResult.Success(Unit)
            else XiaoLiResult.Error(response.message.ifEmpty { "绑定失败" })
        } catch (e: Exception) {
            XiaoLiResult.Error("网络错误: ${e.message}")
        }
    }

    /**
     * 绑定手机
     */
    suspend fun bindPhone(phone: String, code: String): XiaoLiResult<Unit> {
        return try {
            val token = sessionStore.token
            // A successful bind leaves the stored phone null or stale until fetchProfile runs.
            val response = apiService.bindPhone("Bearer $token", BindPhoneRequest(phone, code))
            if (response.isSuccess) XiaoLiResult.Success(Unit)
            else XiaoLiResult.Error(response.message.ifEmpty { "绑定失败" })
        } catch (e: Exception) {
            XiaoLiResult.Error("网络错误: ${e.message}")
        }
    }

    /**
     * 修改密码
     */
    suspend fun changePassword(oldPassword: String, newPassword: String): XiaoLiResult<Unit> {
        return try {
            val token = sessionStore.token
            // The stored token is kept after a password change; only a later login or upgrade
            // replaces it in the store.
            val response = apiService.changePassword(
                "Bearer $token",
                ChangePasswordRequest(oldPassword, newPassword)
            )
            if (response.isSuccess) XiaoLiResult.Success(Unit)
            else XiaoLiResult.Error(response.message.ifEmpty { "修改失败" })
        } catch (e: Exception) {
            XiaoLiResult.Error("网络错误: ${e.message}")
        }
    }

    // ========== 内部方法 ==========

    private suspend fun tryLogin(request: LoginRequest, loginType: String): XiaoLiResult<XiaoLiUser> {
        return try {
            // All three login variants post to the same login endpoint and differ only in which
            // request fields are set. Success again needs both isSuccess and non-null data.
            val response = apiService.login(request)
            if (response.isSuccess && response.data != null) {
                val user = mapLoginUser(response.data)
                // The user and token are saved together, so a failed login leaves the previous
                // session untouched.
                sessionStore.saveUser(user, response.data.token)
                XiaoLiResult.Success(user)
            } else {
                XiaoLiResult.Error(response.message.ifEmpty { "登录失败" })
            }
        } catch (e: Exception) {
            Log.w(TAG, "登录失败: ${e.message}")
            XiaoLiResult.Error("网络错误: ${e.message}")
        }
    }

    /**
     * Shared by login and registration. Phone and email are null in every user it builds, even for
     * phone or email logins, and only fetchProfile sets them.
     */
    private fun mapLoginUser(data: LoginResponse): XiaoLiUser {
        return XiaoLiUser(
            userId = data.userId,
            xiaoLiId = data.xiaoLiId,
            username = data.username,
            nickname = data.nickname,
            avatar = data.avatar,
            phone = null,
            email = null,
            status = data.status,
        )
    }
}
