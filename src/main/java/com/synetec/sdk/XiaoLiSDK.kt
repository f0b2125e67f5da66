/*
 * Public entry point of the SDK, built as a singleton that wires the session, token, HTTP, auth
 * and device-registration components together. Call init first: it builds these components in
 * order, restores the saved user into userState, and starts a background job that either registers
 * the device or refreshes a token that is close to expiry. Each auth, profile and device method
 * checks initialization, then delegates to AuthManager or DeviceRegistrar. Calls that return a
 * user on success also publish that user to userState, so observers see every login, upgrade,
 * registration and fetch.
 */
package com.synetec.sdk

import android.content.Context
import android.util.Log
import com.synetec.sdk.auth.AuthManager
import com.synetec.sdk.auth.SessionStore
import com.synetec.sdk.auth.TokenManager
import com.synetec.sdk.device.DeviceInfo
import com.synetec.sdk.device.DeviceRegistrar
import com.synetec.sdk.network.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * XiaoLi SDK 入口，通过 [init] 初始化后使用单例方法操作。
 *
 * 通过 [userState] 观察登录状态，或通过 [token] 获取当前令牌。
 */
object XiaoLiSDK {

    private const val TAG = "XiaoLiSDK"

    /**
     * The SupervisorJob keeps one failed background coroutine from cancelling the scope. Later
     * registration and refresh jobs can still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var appContext: Context
    private lateinit var config: XiaoLiConfig
    private lateinit var sessionStore: SessionStore
    private lateinit var deviceRegistrar: DeviceRegistrar
    private lateinit var authManager: AuthManager
    private lateinit var tokenManager: TokenManager

    /**
     * Becomes true only after every lateinit field is assigned. checkInitialized therefore never
     * lets a call reach an unassigned component.
     */
    private var initialized = false

    /** 当前用户登录状态（登录/登出/游客状态变化时更新） */
    private val _userState = MutableStateFlow<XiaoLiUser?>(null)
    /**
     * Read-only view of _userState. Only this object can change the current user.
     */
    val userState: StateFlow<XiaoLiUser?> = _userState.asStateFlow()

    /**
     * 检查 SDK 是否已初始化，未初始化时抛出异常。
     */
    private fun checkInitialized() {
        check(initialized) { "请先调用 XiaoLiSDK.init()" }
    }

    /**
     * 初始化 SDK，重复调用时直接返回。
     *
     * @param context Context，内部使用其 Application Context
     * @param config SDK 配置
     */
    fun init(context: Context, config: XiaoLiConfig) {
        // A second call returns before anything else runs, so a different config passed later is
        // ignored.
        if (initialized) return
        this.appContext = context.applicationContext
        this.config = config
        this.sessionStore = SessionStore(appContext)
        this.tokenManager = TokenManager(sessionStore)

        // A single client is shared by AuthManager and DeviceRegistrar.
        val httpClient = HttpClient.build(config, sessionStore)
        this.authManager = AuthManager(httpClient, sessionStore)
        this.deviceRegistrar = DeviceRegistrar(httpClient, sessionStore)

        // Runs before loadUser, so the user restored next is read after the migration step.
        sessionStore.migrateOldPrefs(appContext)

        val user = sessionStore.loadUser()
        _userState.value = user

        initialized = true

        // 如果设备尚未注册，自动注册
        scope.launch {
            // Three outcomes. An unregistered device registers. A registered device whose token
            // needs refresh but is not yet expired refreshes. Otherwise nothing happens; for
            // example, a token that has already expired takes neither branch.
            if (!sessionStore.deviceRegistered) {
                val result = deviceRegistrar.registerIfNeeded(
                    DeviceInfo.getDeviceId(appContext),
                    DeviceInfo.getDeviceType(),
                    config.appName,
                )
                if (result is XiaoLiResult.Success) {
                    // The device id is stored only after a successful registration. A failed
                    // attempt leaves the stored id unchanged.
                    sessionStore.deviceId = DeviceInfo.getDeviceId(appContext)
                    _userState.value = result.data
                }
            } else if (tokenManager.needsRefresh() && !tokenManager.isExpired()) {
                // 已注册但 Token 即将过期，自动刷新
                tryRefreshToken()
            }
        }
    }

    // ---- Auth ----

    /**
     * 向目标发送验证码。
     */
    suspend fun sendCode(target: String, scene: String, channel: String): XiaoLiResult<Unit> {
        checkInitialized()
        // AuthManager takes channel before scene, so the last two arguments are passed in the
        // opposite order from this method's parameters.
        return authManager.sendCode(target, channel, scene)
    }

    /** 注册账号（需验证码） */
    suspend fun registerAccount(email: String, code: String): XiaoLiResult<XiaoLiUser> {
        checkInitialized()
        // also returns the result unchanged. Only a Success replaces the current user, and a
        // failure keeps the previous userState value.
        return authManager.registerAccount(email, code).also { result ->
            if (result is XiaoLiResult.Success) _userState.value = result.data
        }
    }

    /** 用账号密码登录 */
    suspend fun loginWithPassword(account: String, password: String): XiaoLiResult<XiaoLiUser> {
        checkInitialized()
        return authManager.loginWithPassword(account, password).also { result ->
            if (result is XiaoLiResult.Success) _userState.value = result.data
        }
    }

    /** 用邮箱+验证码登录 */
    suspend fun loginWithEmail(email: String, code: String): XiaoLiResult<XiaoLiUser> {
        checkInitialized()
        return authManager.loginWithEmail(email, code).also { result ->
            if (result is XiaoLiResult.Success) _userState.value = result.data
        }
    }

    /** 用手机号+验证码登录 */
    suspend fun loginWithPhone(phone: String, code: String): XiaoLiResult<XiaoLiUser> {
        checkInitialized()
        return authManager.loginWithPhone(phone, code).also { result ->
            if (result is XiaoLiResult.Success) _userState.value = result.data
        }
    }

    /** 游客升级为正式账号 */
    suspend fun upgradeGuest(email: String, code: String): XiaoLiResult<XiaoLiUser> {
        checkInitialized()
        return authManager.upgradeGuest(email, code).also { result ->
            if (result is XiaoLiResult.Success) _userState.value = result.data
        }
    }

    /** 绑定邮箱到当前账号（需验证码） */
    suspend fun bindEmail(email: String, code: String): XiaoLiResult<Unit> {
        checkInitialized()
        // Binding returns Unit and does not touch userState. Call fetchProfile to see the bound
        // value in the user.
        return authManager.bindEmail(email, code)
    }

    /** 绑定手机号到当前账号（需验证码） */
    suspend fun bindPhone(phone: String, code: String): XiaoLiResult<Unit> {
        checkInitialized()
        return authManager.bindPhone(phone, code)
    }

    /** 修改密码 */
    suspend fun changePassword(oldPassword: String, newPassword: String): XiaoLiResult<Unit> {
        checkInitialized()
        return authManager.changePassword(oldPassword, newPassword)
    }

    /** 更新当前用户资料（昵称/头像/签名） */
    suspend fun updateProfile(nickname: String? = null, avatarUrl: String? = null, signature: String? = null): XiaoLiResult<Unit> {
        checkInitialized()
        return authManager.updateProfile(nickname, avatarUrl, signature)
    }

    // ---- User ----

    /** 获取当前用户信息。成功时同步更新 userState。 */
    suspend fun fetchProfile(): XiaoLiResult<XiaoLiUser> {
        checkInitialized()
        // Also useful after bindEmail, bindPhone or updateProfile, since those calls leave
        // userState as it was.
        return authManager.fetchProfile().also { result ->
            if (result is XiaoLiResult.Success) _userState.value = result.data
        }
    }

    // ---- Device ----

    /** 手动触发设备注册 */
    suspend fun registerDevice(): XiaoLiResult<XiaoLiUser> {
        checkInitialized()
        // Unlike the background job in init, this does not check sessionStore.deviceRegistered
        // first.
        return deviceRegistrar.registerIfNeeded(
            DeviceInfo.getDeviceId(appContext),
            DeviceInfo.getDeviceType(),
            config.appName,
        ).also { result ->
            if (result is XiaoLiResult.Success) {
                sessionStore.deviceId = DeviceInfo.getDeviceId(appContext)
                _userState.value = result.data
            }
        }
    }

    // ---- Token ----

    /** 获取当前有效 Token，无效时返回 null */
    val token: String?
        get() = if (tokenManager.isTokenValid()) sessionStore.token else null

    /** 是否已登录（有有效 Token 且不是游客用户） */
    fun isLoggedIn(): Boolean {
        // A null user means logged out. A guest user with a valid token also counts as not logged
        // in.
        val user = _userState.value ?: return false
        return !user.isGuest && tokenManager.isTokenValid()
    }

    /** 登出，清除本地会话 */
    fun logout() {
        // The stored session is cleared before observers receive null, so any reaction to the null
        // state reads an empty store.
        sessionStore.clear()
        _userState.value = null
    }

    /** 尝试刷新 Token（Token 即将过期时自动调用） */
    private fun tryRefreshToken() {
        // Fire-and-forget: the refresh reuses device registration with the stored device id. A
        // failed result is dropped, and a thrown exception is only logged.
        scope.launch {
            try {
                val result = deviceRegistrar.registerIfNeeded(
                    sessionStore.deviceId,
                    DeviceInfo.getDeviceType(),
                    config.appName,
                )
                if (result is XiaoLiResult.Success) {
                    _userState.value = result.data
                }
            } catch (e: Exception) {
                Log.w(TAG, "Token 刷新失败: ${e.message}")
            }
        }
    }
}
