/*
 * Tests the SDK singleton against one AccountServer, started before all tests of the class and
 * stopped after them. start() plays a host app's launch with a new ANDROID_ID each time, clears
 * the SDK's private initialized flag by reflection and waits for the registration coroutines init
 * launches. Every test therefore begins with a registered guest device. Helpers build unsigned
 * JWTs with a chosen exp, read the server's recorded requests and bodies, and unwrap
 * XiaoLiResult.Success or fail with the result's text.
 */
package com.synetec.sdk

import accountserver.AccountServer
import android.provider.Settings
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class XiaoLiSDKTest {

    companion object {
        lateinit var server: AccountServer
        /**
         * Counts starts across the class so each one gets a distinct device id; assertions compare
         * against device-$devices.
         */
        private var devices = 0

        @BeforeClass @JvmStatic fun startServer() { server = AccountServer().start() }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Tests that change the server's token lifetime or set it quiet depend on this reset, so the
     * next test sees 3600 seconds and error messages again.
     */
    @After fun restore() { server.tokenLifetime = 3600; server.quiet = false }

    /** A host app's start. XiaoLiSDK is one object per JVM while each test has a fresh app: its init guard is reset. */
    private fun start(url: String = server.url) {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-${++devices}")
        // Without clearing this flag, init in any test after the first would be skipped and the
        // SDK would stay bound to an earlier application.
        XiaoLiSDK::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(XiaoLiSDK, false)
        XiaoLiSDK.init(app, XiaoLiConfig(url, "SuanLi"))
        // Waits for the background registration init launched.
        val scope = XiaoLiSDK::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(XiaoLiSDK) as CoroutineScope
        // Joining only the scope job's current children waits for what init launched without
        // cancelling the scope, which later SDK calls still use.
        runBlocking { withTimeout(5000) { scope.coroutineContext.job.children.toList().joinAll() } }
    }

    private fun startWithOldPrefs(token: String) {
        // Writes a session into the older platform_user file, which init is expected to carry over
        // into the SDK's own xiaoli_sdk preferences.
        app.getSharedPreferences("platform_user", 0).edit().putBoolean("device_registered", true)
            .putString("user_id", "old-1").putString("xiao_li_id", "XL-old").putString("token", token).commit()
        start()
    }

    /**
     * The header and signature are fixed filler; only the payload's exp claim matters,
     * base64url-encoded without padding. jwt(now() + 3600) is valid for an hour, jwt(now() - 1) is
     * already expired.
     */
    private fun jwt(exp: Long) = "h." + Base64.getUrlEncoder().withoutPadding().encodeToString("{\"exp\":$exp}".toByteArray()) + ".s"

    private fun now() = System.currentTimeMillis() / 1000

    /**
     * Matches by path suffix and takes the most recent match, so repeated calls read their latest
     * request.
     */
    private fun last(path: String): RecordedRequest = server.requests.last { it.path!!.endsWith(path) }

    /**
     * clone() reads a copy of the recorded buffer, so the same body can be read again.
     */
    private fun body(path: String) = last(path).body.clone().readUtf8()

    private fun storedToken() = app.getSharedPreferences("xiaoli_sdk", 0).getString("token", "")

    private fun <T> ok(result: XiaoLiResult<T>): T = (result as? XiaoLiResult.Success)?.data ?: error("$result")

    /** Sends a code through the SDK and reads it back from the server. */
    private fun code(target: String, channel: String, scene: String = "login") = runBlocking {
        ok(XiaoLiSDK.sendCode(target, scene, channel))
        server.codes.getValue(target)
    }

    private fun register(email: String) = runBlocking { ok(XiaoLiSDK.registerAccount(email, code(email, "email", "register"))) }

    @Test
    fun initRegistersTheDeviceInBackgroundOnce() = runBlocking {
        start()
        val guest = XiaoLiSDK.userState.value!!
        assertTrue(guest.isGuest)
        assertTrue(XiaoLiSDK.token!!.isNotEmpty())
        assertFalse(XiaoLiSDK.isLoggedIn())
        // The registration body carries the device id from ANDROID_ID, the device type Robolectric
        // reports and the app name from the config.
        assertEquals("{\"device_id\":\"device-$devices\",\"device_type\":\"robolectric robolectric\",\"app_name\":\"SuanLi\"}", body("user/register"))
        val requests = server.requests.size
        assertEquals(guest, ok(XiaoLiSDK.registerDevice()))
        // A second registerDevice returns the stored guest and sends no request.
        assertEquals(requests, server.requests.size)
    }

    @Test
    fun oldPlatformUserPrefsMigrate() {
        val token = jwt(now() + 3600)
        startWithOldPrefs(token)
        assertEquals("old-1" to "XL-old", XiaoLiSDK.userState.value!!.let { it.userId to it.xiaoLiId })
        assertEquals(token, XiaoLiSDK.token)
        XiaoLiSDK.logout()
        start()
        // The migrated session is gone after logout, so the next start registers a new user.
        assertNotEquals("old-1", XiaoLiSDK.userState.value!!.userId)
    }

    @Test
    fun sendCodeSendsChannelAsTargetTypeAndSceneAsPurpose() {
        start()
        assertEquals(6, code("a@example.com", "email", "register").length)
        // The channel is sent as target_type and the scene as purpose.
        assertEquals("{\"target\":\"a@example.com\",\"target_type\":\"email\",\"purpose\":\"register\"}", body("send-code"))
    }

    @Test
    fun registerLoginAndLogout() = runBlocking {
        start()
        val alice = register("a@example.com")
        assertTrue(Regex("\\{\"email\":\"a@example.com\",\"code\":\"\\d{6}\"\\}").matches(body("auth/v2/register")))
        assertTrue(XiaoLiSDK.isLoggedIn())
        XiaoLiSDK.logout()
        // logout clears both the in-memory user and the token.
        assertNull(XiaoLiSDK.userState.value)
        assertNull(XiaoLiSDK.token)
        assertFalse(XiaoLiSDK.isLoggedIn())
        val user = ok(XiaoLiSDK.loginWithEmail("a@example.com", code("a@example.com", "email")))
        // Logging in again with an email code returns the same account.
        assertEquals(alice.userId, user.userId)
        assertEquals(user, XiaoLiSDK.userState.value)
        assertTrue(XiaoLiSDK.isLoggedIn())
    }

    @Test
    fun bindEmailAndPhoneThenLoginWithTheirCodes() = runBlocking {
        start()
        register("dora@example.com")
        ok(XiaoLiSDK.bindEmail("d@example.com", code("d@example.com", "email", "bind")))
        ok(XiaoLiSDK.bindPhone("13800000001", code("13800000001", "phone", "bind")))
        XiaoLiSDK.logout()
        // Codes sent to the bound email or phone log into the account registered with the first
        // address, whose username is that address.
        assertEquals("dora@example.com", ok(XiaoLiSDK.loginWithEmail("d@example.com", code("d@example.com", "email"))).username)
        XiaoLiSDK.logout()
        assertEquals("dora@example.com", ok(XiaoLiSDK.loginWithPhone("13800000001", code("13800000001", "phone"))).username)
        val me = ok(XiaoLiSDK.fetchProfile())
        assertEquals("d@example.com" to "13800000001", me.email to me.phone)
    }

    @Test
    fun upgradeGuestTurnsTheDeviceUserIntoAnAccount() = runBlocking {
        start()
        val guest = XiaoLiSDK.userState.value!!
        val guestToken = XiaoLiSDK.token
        val user = ok(XiaoLiSDK.upgradeGuest("erin", "pw"))
        assertEquals(guest.userId to "erin", user.userId to user.username)
        // The upgrade is sent with the guest's token, and a new token replaces it afterwards.
        assertEquals("Bearer $guestToken", last("platform/upgrade").getHeader("Authorization"))
        assertNotEquals(guestToken, XiaoLiSDK.token)
        assertTrue(XiaoLiSDK.isLoggedIn())
    }

    @Test
    fun changePassword() = runBlocking {
        start()
        ok(XiaoLiSDK.upgradeGuest("fay", "old"))
        ok(XiaoLiSDK.changePassword("old", "new"))
        XiaoLiSDK.logout()
        // The old password is refused with the server's own message.
        assertEquals("账号或密码错误", XiaoLiSDK.loginWithPassword("fay", "old").errorMessage())
        assertEquals("fay", ok(XiaoLiSDK.loginWithPassword("fay", "new")).username)
    }

    @Test
    fun updateAndFetchProfile() = runBlocking {
        start()
        register("gus@example.com")
        ok(XiaoLiSDK.updateProfile(nickname = "小古", signature = "hi"))
        // signature goes out as bio.
        assertEquals("{\"nickname\":\"小古\",\"bio\":\"hi\"}", body("platform/profile"))
        val me = ok(XiaoLiSDK.fetchProfile())
        // The profile shows the registered email as username, the new nickname and a login count
        // of 1; fetchProfile also updates userState.
        assertEquals(listOf("gus@example.com", "小古", 1), listOf(me.username, me.nickname, me.loginCount))
        assertEquals(me, XiaoLiSDK.userState.value)
        assertEquals("Bearer ${XiaoLiSDK.token}", last("platform/me").getHeader("Authorization"))
    }

    @Test
    fun a401RefreshesOnceAndReplaysWithTheNewToken() = runBlocking {
        // A negative lifetime makes the server issue already-expired tokens: init stores one, but
        // the token property reads null because an expired token counts as absent.
        server.tokenLifetime = -60
        start()
        val expired = storedToken()
        assertNull(XiaoLiSDK.token)
        server.tokenLifetime = 3600
        val before = server.requests.size
        ok(XiaoLiSDK.fetchProfile())
        val seen = server.requests.drop(before)
        // A 401 on platform/me triggers exactly one refresh, sent with only the device id, then a
        // single replay carrying the new token.
        assertEquals(listOf("/api/v1/platform/me", "/api/v1/platform/refresh", "/api/v1/platform/me"), seen.map { it.path })
        assertEquals("Bearer $expired", seen[0].getHeader("Authorization"))
        assertEquals("{\"device_id\":\"device-$devices\"}", seen[1].body.clone().readUtf8())
        assertEquals("Bearer ${XiaoLiSDK.token}", seen[2].getHeader("Authorization"))
    }

    @Test
    fun aFailedRefreshClearsTheSessionAndReplaysWithoutAuthorization() = runBlocking {
        server.tokenLifetime = -60
        start()
        // With every device forgotten the refresh fails, so the SDK clears the stored token and
        // replays without Authorization, surfacing the second 401.
        server.devices.clear()
        assertEquals("网络错误: HTTP 401 Client Error", XiaoLiSDK.fetchProfile().errorMessage())
        assertNull(last("platform/me").getHeader("Authorization"))
        assertEquals("", storedToken())
        assertNull(XiaoLiSDK.token)
    }

    @Test
    fun serverMessagesAndFallbackTexts() = runBlocking {
        start()
        val user = register("hal@example.com")
        assertEquals("邮箱已注册", XiaoLiSDK.registerAccount("hal@example.com", "x").errorMessage())
        // quiet makes the server send errors without a message, so each call falls back to its own
        // text; failed calls leave userState unchanged.
        server.quiet = true
        assertEquals("注册失败", XiaoLiSDK.registerAccount("hal@example.com", "x").errorMessage())
        assertEquals("登录失败", XiaoLiSDK.loginWithPassword("hal", "wrong").errorMessage())
        assertEquals("发送失败", XiaoLiSDK.sendCode("h@example.com", "bind", "fax").errorMessage())
        assertEquals("绑定失败", XiaoLiSDK.bindEmail("h@example.com", "000000").errorMessage())
        assertEquals("绑定失败", XiaoLiSDK.bindPhone("13800000002", "000000").errorMessage())
        assertEquals("修改失败", XiaoLiSDK.changePassword("wrong", "x").errorMessage())
        assertEquals("升级失败", XiaoLiSDK.upgradeGuest("hal2", "x").errorMessage())
        assertEquals(user, XiaoLiSDK.userState.value)
    }

    @Test
    fun networkFailureGivesANetworkError() = runBlocking {
        // Nothing answers on loopback port 1, so both calls fail with the network prefix and no
        // user is set.
        start("http://127.0.0.1:1/")
        assertTrue(XiaoLiSDK.registerDevice().errorMessage()!!.startsWith("网络错误: "))
        assertTrue(XiaoLiSDK.loginWithPassword("x", "y").errorMessage()!!.startsWith("网络错误: "))
        assertNull(XiaoLiSDK.userState.value)
    }

    @Test
    fun emptyExpiredOrUnreadableTokens() = runBlocking {
        start()
        XiaoLiSDK.logout()
        val before = server.requests.size
        // With no token these calls fail locally and send nothing to the server.
        assertEquals("未登录", XiaoLiSDK.fetchProfile().errorMessage())
        assertEquals("未登录", XiaoLiSDK.upgradeGuest("ivy", "pw").errorMessage())
        assertEquals(before, server.requests.size)
        // Each of these must be rejected: an expired token, one with no dots, one with an
        // undecodable payload, and one with four parts where a valid JWT follows an extra leading
        // segment.
        for (token in listOf(jwt(now() - 1), "not-a-token", "a.%%%.b", "a." + jwt(now() + 3600))) {
            XiaoLiSDK.logout()
            startWithOldPrefs(token)
            assertNull(token, XiaoLiSDK.token)
        }
    }
}
