/*
 * Runs the SDK's sign-in path against a local AccountServer on a Robolectric application and
 * prints each step. The steps are: init with the server URL and an app name, then wait up to 5
 * seconds for the background device registration to publish a user. Next it sends an email code,
 * reads it back from the server's codes map and logs in with it. Last, it checks the login state
 * and fetches the profile.
 */
package com.synetec.sdk

import accountserver.AccountServer
import android.provider.Settings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The README's SDK example, run alone: mvn -B -ntp -q test -Dtest=SdkExample */
@RunWith(RobolectricTestRunner::class)
class SdkExample {
    @Test
    fun example() = runBlocking {
        val server = AccountServer().start()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "example-device")
        XiaoLiSDK.init(app, XiaoLiConfig(server.url, "SuanLi"))
        println("device user: " + withTimeout(5000) { XiaoLiSDK.userState.first { it != null } })
        println("sendCode:    " + XiaoLiSDK.sendCode("demo@example.com", "login", "email"))
        val code = server.codes.getValue("demo@example.com")
        println("code:        " + code)
        println("login:       " + XiaoLiSDK.loginWithEmail("demo@example.com", code))
        println("isLoggedIn:  " + XiaoLiSDK.isLoggedIn())
        println("profile:     " + XiaoLiSDK.fetchProfile())
        server.stop()
    }
}
