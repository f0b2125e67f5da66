// Stand-in for the account (sign-in) server the SDK talks to: ApiService's endpoints on 127.0.0.1, all in memory.
package accountserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.InetAddress
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class AccountServer : Dispatcher() {

    class Account(val id: String, var username: String? = null, var password: String? = null) {
        var email: String? = null
        var phone: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var bio: String? = null
        var loginCount = 0
    }

    private val web = MockWebServer()
    private val gson = Gson()
    private val accounts = mutableListOf<Account>()
    private val tokens = HashMap<String, Pair<Account, Long>>()
    /** Device id to its account, from device registration; refresh reads it. */
    val devices = HashMap<String, Account>()
    /** The last code sent to each target (email or phone). */
    val codes = HashMap<String, String>()
    /** Every request seen, in order. */
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    /** Seconds a new token lives; at or below 0 tokens are issued already expired. */
    var tokenLifetime = 3600L
    /** When true, failures carry an empty message. */
    var quiet = false

    val url: String get() = web.url("/").toString()

    fun start(): AccountServer = apply { web.dispatcher = this; web.start(InetAddress.getByName("127.0.0.1"), 0) }

    fun stop() = web.shutdown()

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        requests += request
        val body = request.body.clone().readUtf8().let { if (it.isEmpty()) JsonObject() else gson.fromJson(it, JsonObject::class.java) }
        fun s(key: String) = body.get(key)?.takeUnless { it.isJsonNull }?.asString
        val path = request.requestUrl!!.encodedPath.removePrefix("/api/v1/")
        if (path.startsWith("platform/") && path != "platform/refresh") {
            val session = tokens[request.getHeader("Authorization")?.removePrefix("Bearer ")]
            if (session == null || session.second <= now()) return reply(401, mapOf("code" to "401", "message" to "未登录或登录已过期"))
            return platform(path, session.first, ::s)
        }
        return when (path) {
            "user/register" -> {
                val device = s("device_id") ?: return fail("缺少设备号")
                val account = devices.getOrPut(device) { newAccount(null, null) }
                ok(mapOf("user_id" to account.id, "xiao_li_id" to xiaoLiId(account), "token" to issue(account), "status" to "active"))
            }
            "platform/refresh" -> {
                val account = devices[s("device_id")] ?: return fail("设备未注册")
                ok(mapOf("token" to issue(account), "expires_in" to tokenLifetime))
            }
            "auth/v2/send-code" -> {
                val target = s("target") ?: return fail("缺少目标")
                if (s("target_type") !in setOf("email", "phone")) return fail("不支持的验证码类型")
                codes[target] = "%06d".format((100000..999999).random())
                ok(null)
            }
            "auth/v2/register" -> {
                // An email registers with the code sent to it; the account is named after it.
                val email = s("email") ?: return fail("缺少邮箱")
                if (accounts.any { it.email == email }) return fail("邮箱已注册")
                if (!useCode(email, s("code"))) return fail("验证码错误")
                login(newAccount(email, null).apply { this.email = email })
            }
            "auth/v2/login" -> {
                if (s("password") != null) {
                    val account = accounts.find { s("username") in listOf(it.username, it.email, it.phone) && it.password == s("password") }
                    return account?.let(::login) ?: fail("账号或密码错误")
                }
                // A code login with a new email or phone signs up an account named after it.
                val target = s("email") ?: s("phone")
                if (!useCode(target, s("code"))) return fail("验证码错误")
                login(accounts.find { target == it.email || target == it.phone }
                    ?: newAccount(target, null).apply { if (s("email") != null) email = target else phone = target })
            }
            else -> reply(404, mapOf("code" to "404", "message" to "not found"))
        }
    }

    private fun platform(path: String, account: Account, s: (String) -> String?): MockResponse = when (path) {
        "platform/me" -> ok(mapOf("id" to account.id, "xiao_li_id" to xiaoLiId(account), "username" to account.username,
            "nickname" to account.nickname, "avatar" to account.avatar, "phone" to account.phone, "email" to account.email,
            "status" to "active", "login_count" to account.loginCount, "has_password" to (account.password != null)))
        "platform/upgrade" -> when {
            account.username != null -> fail("已是正式账号")
            accounts.any { it.username == s("username") } -> fail("用户名已存在")
            else -> {
                account.username = s("username"); account.password = s("password")
                ok(mapOf("user_id" to account.id, "xiao_li_id" to xiaoLiId(account), "username" to account.username,
                    "status" to "active", "token" to issue(account)))
            }
        }
        "platform/profile" -> {
            s("nickname")?.let { account.nickname = it }; s("avatar")?.let { account.avatar = it }; s("bio")?.let { account.bio = it }
            ok(null)
        }
        "platform/bind-email" -> if (useCode(s("email"), s("code"))) ok(null).also { account.email = s("email") } else fail("验证码错误")
        "platform/bind-phone" -> if (useCode(s("phone"), s("code"))) ok(null).also { account.phone = s("phone") } else fail("验证码错误")
        "platform/change-password" -> if (account.password == s("old_password")) ok(null).also { account.password = s("new_password") } else fail("原密码错误")
        else -> reply(404, mapOf("code" to "404", "message" to "not found"))
    }

    private fun newAccount(username: String?, password: String?) =
        Account((accounts.size + 1).toString(), username, password).also { accounts += it }

    private fun xiaoLiId(account: Account) = "XL" + account.id.padStart(6, '0')

    private fun useCode(target: String?, code: String?) = code != null && codes[target] == code && codes.remove(target) != null

    private fun login(account: Account): MockResponse {
        account.loginCount++
        return ok(mapOf("user_id" to account.id, "xiao_li_id" to xiaoLiId(account), "username" to account.username,
            "nickname" to account.nickname, "avatar" to account.avatar, "status" to "active", "token" to issue(account)))
    }

    /** A three-part token whose middle part is base64url JSON with `exp` in epoch seconds. */
    private fun issue(account: Account): String {
        val exp = now() + tokenLifetime
        val enc = Base64.getUrlEncoder().withoutPadding()
        val claims = gson.toJson(mapOf("sub" to account.id, "exp" to exp, "jti" to tokens.size))
        val token = enc.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." + enc.encodeToString(claims.toByteArray()) + ".stand-in"
        tokens[token] = account to exp
        return token
    }

    private fun now() = System.currentTimeMillis() / 1000

    private fun ok(data: Any?) = reply(200, mapOf("code" to "0", "data" to data, "message" to "ok"))

    private fun fail(message: String) = reply(200, mapOf("code" to "1", "message" to if (quiet) "" else message))

    private fun reply(status: Int, body: Map<String, Any?>) =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
}
