/*
 * Registers this device with the server and returns the resulting user, or reuses a user already
 * saved in the session store. A successful reply is turned into a user and saved together with its
 * token. Server refusals and any other exceptions become Error results, while coroutine
 * cancellation is rethrown.
 */
package com.synetec.sdk.device

import android.util.Log
import com.synetec.sdk.XiaoLiResult
import com.synetec.sdk.XiaoLiUser
import com.synetec.sdk.auth.SessionStore
import com.synetec.sdk.network.ApiService
import com.synetec.sdk.network.RegisterRequest
import kotlinx.coroutines.CancellationException

/**
 * 设备注册
 */
class DeviceRegistrar(
    private val apiService: ApiService,
    private val sessionStore: SessionStore
) {
    companion object {
        private const val TAG = "XiaoLiSDK"
    }

    /** 注册设备，如果已注册且有已保存的用户则跳过 */
    suspend fun registerIfNeeded(
        deviceId: String,
        deviceModel: String,
        appName: String
    ): XiaoLiResult<XiaoLiUser> {
        // The network call is skipped only if the registered flag is set and a saved user also
        // loads; a set flag with no stored user falls through and registers again.
        if (sessionStore.deviceRegistered) {
            val user = sessionStore.loadUser()
            if (user != null) {
                return XiaoLiResult.Success(user)
            }
        }

        return try {
            val resp = apiService.registerDevice(RegisterRequest(deviceId, deviceModel, appName))
            if (resp.isSuccess && resp.data != null) {
                val data = resp.data!!
                // Only the id, xiao_li id and status come from the reply; the five profile fields
                // in between stay null.
                val user = XiaoLiUser(
                    data.userId,
                    data.xiaoLiId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    data.status
                )
                sessionStore.saveUser(user, data.token)
                Log.d(TAG, "设备注册成功: ${user.xiaoLiId}")
                XiaoLiResult.Success(user)
            } else {
                // A blank server message, such as the empty default, is replaced by a fixed
                // fallback text.
                XiaoLiResult.Error(resp.message.ifEmpty { "注册失败" })
            }
        } catch (e: CancellationException) {
            // This catch comes before the generic one so cancellation is not turned into an Error
            // result.
            throw e
        } catch (e: Exception) {
            // Any other exception is logged and turned into an Error result instead of
            // propagating to the caller; a cancellation propagates.
            Log.w(TAG, "设备注册失败（不影响使用）: ${e.message}")
            XiaoLiResult.Error("网络错误: ${e.message}")
        }
    }
}
