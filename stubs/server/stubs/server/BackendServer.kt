// Stand-in for the company backend the app talks to (its real servers can't be had here): ApiService on
// https://api1..3.service.example/, the WH/PC host https://web(2).service.example/, Api2-4 (rent orders, IM REST),
// the IM dispatch gw/tcp, game/apk downloads with HTTP ranges, and the VPN heartbeat http://heartbeat.example:6200/white.
// One process-wide server on loopback (HTTPS 443 + HTTP 6200). The JVM reaches it under the app's own host names through
// -Djdk.net.hosts.file=stubs/server/hosts and -Djavax.net.ssl.trustStore=stubs/server/truststore.p12 (password changeit).
// State lives in memory, seeded from seed.json; answers are computed from the request and that state (routes: BackendRoutes.kt).
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.json.JSONArray
import org.json.JSONObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.security.Security
import java.net.URLDecoder
import java.security.KeyStore
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

typealias M = MutableMap<String, Any?>

object BackendServer {
    const val STORE_PASS = "changeit"
    const val BASE = "https://api1.service.example/"

    /** gw/tcp 返回的 IM 替身地址（IM 替身启动后写入） */
    /** 替身监听的回环地址；并行测试时各用一个（-Dstubs.server.loopback，配合各自的 hosts 文件） */
    @JvmField val loopback: String = System.getProperty("stubs.server.loopback") ?: "127.0.0.1"
    @JvmField @Volatile var imHost = "127.0.0.1"
    @JvmField @Volatile var imPort = 0
    @JvmField var httpsPort = 443
    @JvmField var heartbeatPort = 6200
    /** stubs/server 目录（keystore、seed.json 所在），默认相对工程目录 */
    @JvmField var dir = File(System.getProperty("stubs.server.dir") ?: "stubs/server")

    /** 收到的一次请求（测试可断言） */
    class Request(val method: String, val host: String, val path: String, val query: String,
                  val headers: Map<String, String>, val body: String) {
        override fun toString() = "$method $host/$path${if (query.isEmpty()) "" else "?$query"} $body"
    }

    val requests = CopyOnWriteArrayList<Request>()
    /** 手机号 -> 最近一次下发的短信验证码 */
    val smsCodes = ConcurrentHashMap<String, String>()

    fun requests(pathSuffix: String) = requests.filter { it.path.endsWith(pathSuffix) }

    // ---- state (reset() reseeds) ----
    internal lateinit var seed: M
    internal val users = CopyOnWriteArrayList<M>()
    internal val tokens = ConcurrentHashMap<String, Int>()      // 签发过的 token -> userId
    internal val current = ConcurrentHashMap<Int, String>()     // userId -> 当前有效 token
    internal val webTokens = ConcurrentHashMap<String, Int>()   // WH account_token -> userId
    internal val games = CopyOnWriteArrayList<M>()
    internal val banners = CopyOnWriteArrayList<M>()
    internal val notices = CopyOnWriteArrayList<M>()
    internal val reads = ConcurrentHashMap<String, MutableSet<String>>()   // 读者(userId 或设备) -> 已读 noticeId
    internal val searchHits = ConcurrentHashMap<String, Int>()
    internal val orders = CopyOnWriteArrayList<M>()
    internal val binds = CopyOnWriteArrayList<M>()
    internal val friends = CopyOnWriteArrayList<M>()     // {userId, friendUid, alias, status 0 正常/1 拉黑, disturb}
    internal val applies = CopyOnWriteArrayList<M>()
    internal val channels = CopyOnWriteArrayList<M>()
    internal val messages = CopyOnWriteArrayList<M>()    // IM 消息 {msgId, from, to, channelId, content, time}
    internal val reports = CopyOnWriteArrayList<M>()     // 上报（埋点、游戏异常、心跳）
    internal val decided = ConcurrentHashMap.newKeySet<String>()   // 灰度已拒绝/已体验的设备
    internal val challenges = ConcurrentHashMap.newKeySet<String>()
    internal val urged = ConcurrentHashMap.newKeySet<String>()
    internal val uploads = ConcurrentHashMap<String, ByteArray>()
    private val files = ConcurrentHashMap<String, ByteArray>()
    internal var seq = 0L

    private var https: HttpsServer? = null
    private var http: HttpServer? = null

    /** 启动（幂等）。同一 JVM 里另一类加载器（另一个 Robolectric 沙箱）启动的实例会先被停掉。 */
    @JvmStatic @Synchronized
    fun start() {
        if (https != null) return
        (System.getProperties()["stubs.server.stop"] as? Runnable)?.run()
        reset()
        val ks = KeyStore.getInstance("PKCS12").apply {
            File(dir, "backend.p12").inputStream().use { load(it, STORE_PASS.toCharArray()) }
        }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, STORE_PASS.toCharArray()) }
        val ssl = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        // The JDK's TLS engine reads its EC groups once per JVM; with Robolectric's Conscrypt first among the
        // providers that fails (ECFieldF2m) and every later handshake hangs. Let it read them from the JDK's own.
        val conscrypt = Security.getProviders().filter { it.name.contains("Conscrypt", true) }
        conscrypt.forEach { Security.removeProvider(it.name) }
        try { ssl.createSSLEngine() } finally { conscrypt.forEachIndexed { i, c -> Security.insertProviderAt(c, i + 1) } }
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
        https = HttpsServer.create(InetSocketAddress(loopback, httpsPort), 50).apply {
            httpsConfigurator = HttpsConfigurator(ssl)
            createContext("/") { handle(it) }
            executor = pool
            start()
        }
        http = HttpServer.create(InetSocketAddress(loopback, heartbeatPort), 50).apply {
            createContext("/") { handle(it) }
            executor = pool
            start()
        }
        System.getProperties()["stubs.server.stop"] = Runnable { stop() }
    }

    @JvmStatic @Synchronized
    fun stop() {
        https?.stop(0); http?.stop(0)
        https = null; http = null
        System.getProperties().remove("stubs.server.stop")
    }

    /** 清空请求记录与运行状态，重新读入 seed.json */
    @JvmStatic @Synchronized
    fun reset() {
        requests.clear(); smsCodes.clear(); tokens.clear(); current.clear(); webTokens.clear(); reads.clear()
        searchHits.clear(); orders.clear(); binds.clear(); applies.clear(); messages.clear(); reports.clear()
        decided.clear(); challenges.clear(); urged.clear(); uploads.clear()
        @Suppress("UNCHECKED_CAST")
        seed = kt(JSONObject(File(dir, "stubs/server/seed.json").readText())) as M
        fun list(k: String) = (seed[k] as List<*>).map { LinkedHashMap(it as Map<String, Any?>) }
        users.clear(); users += list("users").onEach { u ->
            u["pwd"] = md5(u.remove("password")?.toString() ?: "")
            u["pcPaused"] = true; u["phonePaused"] = true
        }
        games.clear(); games += list("games")
        banners.clear(); banners += list("banners").onEach { it["hits"] = 0 }
        notices.clear(); notices += list("notices")
        channels.clear(); channels += list("channels").onEach { it["managers"] = mutableListOf<Int>(); it["shutups"] = mutableMapOf<Int, Long>() }
        friends.clear()
        (seed["friends"] as List<*>).forEach { p -> val (a, b) = (p as List<*>).map { (it as Number).toInt() }; befriend(a, b) }
        list("applies").forEach { addApply(it.i("from"), it.i("to"), it.s("content")) }
    }

    /** 测试用：让某个 token 失效（之后带它的请求得到 auth_40001） */
    fun expireToken(token: String) { tokens.remove(token)?.let { current.remove(it, token) } }

    /** IM 替身可用来校验登录 */
    fun isValidToken(userId: Int, token: String) = current[userId] == token

    fun tokenOf(userId: Int): String? = current[userId]

    /** IM 替身收到的消息可记录到这里，供会话与历史消息接口查询；返回 msgId */
    fun addMessage(fromUid: Int, toUid: Int, channelId: String?, content: String): Long = synchronized(this) {
        val id = ++seq
        messages += mutableMapOf("msgId" to id, "from" to fromUid, "to" to toUid, "channelId" to channelId,
            "content" to content, "time" to System.currentTimeMillis(), "read" to false)
        id
    }

    // ---- HTTP plumbing ----
    class Fail(val code: String, msg: String) : RuntimeException(msg)
    class Raw(val code: Int, val type: String, val bytes: ByteArray, val headers: Map<String, String> = emptyMap())

    class Call(val ex: HttpExchange, val method: String, val path: String, val q: Map<String, String>,
               val bytes: ByteArray, val vars: List<String>) {
        val body = String(bytes, Charsets.UTF_8)
        @Suppress("UNCHECKED_CAST")
        val json: M by lazy { (runCatching { kt(JSONObject(body)) }.getOrNull() as? M) ?: mutableMapOf() }
        val array: List<Any?> by lazy { (runCatching { kt(JSONArray(body)) }.getOrNull() as? List<Any?>) ?: emptyList() }
        fun h(k: String): String = ex.requestHeaders.getFirst(k) ?: ""
        /** 参数：先查 query，再查 JSON body */
        fun p(k: String): String? = q[k] ?: json[k]?.toString()
        fun pi(k: String, def: Int = 0) = p(k)?.toDoubleOrNull()?.toInt() ?: def
        fun v(i: Int) = vars[i]
    }

    private fun handle(ex: HttpExchange) {
        try {
            val method = ex.requestMethod.uppercase()
            val path = ex.requestURI.rawPath.trimStart('/')
            val query = ex.requestURI.rawQuery ?: ""
            val q = query.split("&").filter { it.isNotEmpty() }.associate {
                val kv = it.split("=", limit = 2)
                dec(kv[0]) to dec(kv.getOrElse(1) { "" })
            }
            val bytes = ex.requestBody.readBytes()
            val host = ex.requestHeaders.getFirst("Host") ?: ""
            val hs = ex.requestHeaders.entries.associate { it.key to it.value.joinToString(",") }
            val isText = ex.requestHeaders.getFirst("Content-Type")?.startsWith("multipart") != true
            requests += Request(method, host, path, query, hs, if (isText) String(bytes, Charsets.UTF_8) else "<${bytes.size} bytes>")
            val lookup = if (method == "HEAD") "GET" else method
            val route = BackendRoutes.routes.firstOrNull { (it.method == lookup || it.method == "*") && it.regex.matches(path) }
            val out: Raw = if (route == null) text(404, "not found: $path") else try {
                val call = Call(ex, method, path, q, bytes, route.regex.matchEntire(path)!!.groupValues.drop(1))
                when (val r = route.h(call)) {
                    is Raw -> r
                    else -> if (route.pc) pcOk(r) else ok(r)
                }
            } catch (f: Fail) {
                if (route.pc) jsonRaw(mapOf("code" to f.code, "msg" to f.message, "data" to null))
                else jsonRaw(mapOf("retCode" to f.code, "retMsg" to f.message, "retData" to null, "success" to false, "retTime" to now()))
            }
            out.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            ex.responseHeaders.add("Content-Type", out.type)
            if (method == "HEAD") {
                ex.responseHeaders.add("Content-Length", out.bytes.size.toString())
                ex.sendResponseHeaders(out.code, -1)
            } else {
                ex.sendResponseHeaders(out.code, if (out.bytes.isEmpty()) -1 else out.bytes.size.toLong())
                if (out.bytes.isNotEmpty()) ex.responseBody.write(out.bytes)
            }
        } catch (e: Throwable) {
            if (e !is java.io.IOException) e.printStackTrace()
            runCatching { ex.sendResponseHeaders(500, -1) }
        } finally {
            ex.close()
        }
    }

    internal fun ok(data: Any?) = jsonRaw(mapOf("retCode" to "100", "retMsg" to "成功", "retData" to data, "success" to true, "retTime" to now()))
    internal fun pcOk(data: Any?) = jsonRaw(mapOf("code" to "0", "msg" to "success", "data" to data))
    internal fun jsonRaw(v: Any?, code: Int = 200) = Raw(code, "application/json;charset=utf-8", json(v).toByteArray())
    internal fun text(code: Int, s: String) = Raw(code, "text/plain;charset=utf-8", s.toByteArray())

    /** 文件下载，支持 Range: bytes=a-[b] */
    internal fun ranged(c: Call, data: ByteArray, type: String): Raw {
        val m = Regex("bytes=(\\d*)-(\\d*)").find(c.h("Range")) ?: return Raw(200, type, data, mapOf("Accept-Ranges" to "bytes"))
        val start = m.groupValues[1].toIntOrNull() ?: 0
        val end = (m.groupValues[2].toIntOrNull() ?: (data.size - 1)).coerceAtMost(data.size - 1)
        if (start >= data.size || start > end) return Raw(416, type, ByteArray(0), mapOf("Content-Range" to "bytes */${data.size}"))
        return Raw(206, type, data.copyOfRange(start, end + 1),
            mapOf("Accept-Ranges" to "bytes", "Content-Range" to "bytes $start-$end/${data.size}"))
    }

    /** 生成的下载文件：一个小 zip（apk 即 zip），内容由文件名决定 */
    internal fun fileBytes(name: String): ByteArray = files.getOrPut(name) {
        val bos = ByteArrayOutputStream()
        ZipOutputStream(bos).use { z ->
            z.setLevel(0)
            z.putNextEntry(ZipEntry("assets/$name.txt"))
            z.write(ByteArray(48 * 1024) { i -> ((i * 31 + name.hashCode()) % 251).toByte() })
            z.closeEntry()
        }
        bos.toByteArray()
    }

    /** 占位图：单色 PNG，颜色由名字决定 */
    internal fun png(name: String): ByteArray {
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val rgb = 0x404040 or (name.hashCode() and 0xBFBFBF)
        for (x in 0 until 64) for (y in 0 until 64) img.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    internal fun img(name: String) = "${BASE}img/$name.png"
    internal fun fileUrl(name: String) = "${BASE}files/$name"
    internal fun now() = fmt(System.currentTimeMillis())
    internal fun fmt(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(ms))
    internal fun md5(s: String) = md5(s.toByteArray())
    internal fun md5(b: ByteArray) = MessageDigest.getInstance("MD5").digest(b).joinToString("") { "%02x".format(it) }
    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")

    internal fun kt(v: Any?): Any? = when (v) {
        is JSONObject -> LinkedHashMap<String, Any?>().also { m -> v.keys().forEach { m[it] = kt(v.get(it)) } }
        is JSONArray -> MutableList(v.length()) { kt(v.get(it)) }
        JSONObject.NULL -> null
        else -> v
    }

    internal fun json(v: Any?): String = when (val w = JSONObject.wrap(v)) {
        null -> "null"
        is String -> JSONObject.quote(w)
        else -> w.toString()
    }

    internal fun page(list: List<Any?>, pageNo: Int, size: Int): M {
        val s = if (size <= 0) 20 else size
        val n = maxOf(pageNo, 1)
        return mutableMapOf("current" to n, "size" to s, "total" to list.size, "pages" to (list.size + s - 1) / s,
            "hitCount" to false, "searchCount" to true, "records" to list.drop((n - 1) * s).take(s))
    }

    internal fun befriend(a: Int, b: Int) {
        for ((x, y) in listOf(a to b, b to a)) if (friends.none { it.i("userId") == x && it.i("friendUid") == y })
            friends += mutableMapOf("userId" to x, "friendUid" to y, "alias" to null, "status" to 0, "disturb" to 0)
    }

    internal fun addApply(from: Int, to: Int, content: String?): M = synchronized(this) {
        mutableMapOf<String, Any?>("dbId" to ++seq, "applyUserId" to from, "receiverId" to to, "status" to 0,
            "content" to (content ?: ""), "createTime" to now()).also { applies += it }
    }
}

internal fun Map<String, Any?>.s(k: String): String? = this[k]?.toString()
internal fun Map<String, Any?>.i(k: String): Int = (this[k] as? Number)?.toInt() ?: this[k]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
internal fun Map<String, Any?>.d(k: String): Double = (this[k] as? Number)?.toDouble() ?: this[k]?.toString()?.toDoubleOrNull() ?: 0.0
