// Endpoints of the backend stand-in (see BackendServer.kt): each answer is computed from the request and the in-memory state.
// NResponse shape {retCode "100", retMsg, retData, success}; WH/PC routes (pc = true) use PCResponse {code "0", msg, data}.
package stubs.server

import stubs.server.BackendServer.BASE
import stubs.server.BackendServer.Call
import stubs.server.BackendServer.Fail
import stubs.server.BackendServer.Raw
import stubs.server.BackendServer.addApply
import stubs.server.BackendServer.applies
import stubs.server.BackendServer.banners
import stubs.server.BackendServer.befriend
import stubs.server.BackendServer.binds
import stubs.server.BackendServer.challenges
import stubs.server.BackendServer.channels
import stubs.server.BackendServer.current
import stubs.server.BackendServer.decided
import stubs.server.BackendServer.fileBytes
import stubs.server.BackendServer.fileUrl
import stubs.server.BackendServer.fmt
import stubs.server.BackendServer.friends
import stubs.server.BackendServer.games
import stubs.server.BackendServer.img
import stubs.server.BackendServer.md5
import stubs.server.BackendServer.messages
import stubs.server.BackendServer.notices
import stubs.server.BackendServer.now
import stubs.server.BackendServer.orders
import stubs.server.BackendServer.page
import stubs.server.BackendServer.png
import stubs.server.BackendServer.ranged
import stubs.server.BackendServer.reads
import stubs.server.BackendServer.reports
import stubs.server.BackendServer.searchHits
import stubs.server.BackendServer.seed
import stubs.server.BackendServer.smsCodes
import stubs.server.BackendServer.text
import stubs.server.BackendServer.tokens
import stubs.server.BackendServer.uploads
import stubs.server.BackendServer.urged
import stubs.server.BackendServer.users
import stubs.server.BackendServer.webTokens
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ThreadLocalRandom

internal object BackendRoutes {
    class Route(val method: String, val regex: Regex, val pc: Boolean, val h: Call.() -> Any?)

    val routes = mutableListOf<Route>()
    private const val WEB_SECRET = "stub-web-secret"
    private const val APP_ID = "YOUR_APP_ID"

    /** spec 如 "POST u-mobile/sendSms"、"GET speed/gamemaster/dict/{t}/{c}/{k}"；按路径后缀匹配，容忍 base url 的前缀 */
    private fun on(spec: String, pc: Boolean = false, h: Call.() -> Any?) {
        val (m, p) = spec.split(" ", limit = 2)
        val rx = p.split("/").joinToString("/") { if (it.startsWith("{")) "([^/]+)" else Regex.escape(it) }
        routes += Route(m, Regex("^(?:.*/)?$rx$"), pc, h)
    }

    // ---------- users and tokens ----------
    private fun userById(id: Int?) = users.firstOrNull { it.i("userId") == id }
    private fun byTel(t: String?) = users.firstOrNull { it.s("telNum") == t }
    private fun Call.user(): M {
        val t = h("token")
        val uid = tokens[t] ?: throw Fail("auth_40001", "登录已过期，请重新登录")
        if (current[uid] != t) throw Fail("userver_10007", "您的账号已在其他设备登录")
        return userById(uid)!!
    }
    private fun Call.userOrNull(): M? = if (h("token").isEmpty()) null else user()
    private fun Call.uid() = user().i("userId")

    private fun issue(u: M): String {
        val t = "tk" + md5("${u["userId"]}-${System.nanoTime()}-${ThreadLocalRandom.current().nextLong()}")
        current[u.i("userId")]?.let { tokens[it] = u.i("userId") }
        tokens[t] = u.i("userId"); current[u.i("userId")] = t
        return t
    }

    private fun Call.tel(): String {
        val t = p("telNum").orEmpty()
        val cc = p("countryCode")?.toDoubleOrNull()?.toInt() ?: 86
        if (!(if (cc == 86) t.matches(Regex("1[3-9]\\d{9}")) else t.matches(Regex("\\d{5,15}")))) throw Fail("umid_10001", "手机号格式不正确")
        return t
    }

    /** 校验短信验证码；consume = false 时只校验（改密码先验原手机号，再用同一验证码提交） */
    private fun Call.checkCode(tel: String, consume: Boolean = true) {
        val code = p("smsCode")
        if (code.isNullOrEmpty() || smsCodes[tel] != code) throw Fail("umid_10002", "验证码错误或已失效")
        if (consume) smsCodes.remove(tel)
    }

    private fun newUser(tel: String, cc: Int): M = synchronized(users) {
        val id = (users.maxOfOrNull { it.i("userId") } ?: 10000) + 1
        mutableMapOf<String, Any?>("userId" to id, "telNum" to tel, "countryCode" to cc, "nickName" to "用户" + tel.takeLast(4),
            "nnNumber" to (80000000 + id).toString(), "sex" to "", "birthday" to "", "signature" to "", "pwd" to "",
            "pcRemain" to 0, "phoneRemain" to 0, "pcPaused" to true, "phonePaused" to true, "balance" to 0, "redPacket" to 0,
            "isNew" to true, "createTime" to now()).also { users += it }
    }

    private fun userBean(u: M, token: String?): M = mutableMapOf("userId" to u["userId"], "token" to token,
        "userUrl" to (u["userUrl"] ?: img("user_${u["userId"]}")), "telNum" to u["telNum"], "nickName" to u["nickName"],
        "nnNumber" to u["nnNumber"], "countryCode" to u["countryCode"], "email" to u["email"], "userType" to "1",
        "sex" to u["sex"], "birthday" to u["birthday"], "regionCode" to "CN", "isLimitFree" to 0, "createTime" to u["createTime"],
        "updaeTime" to now(), "localTimeStamp" to System.currentTimeMillis(), "provinceId" to u["provinceId"], "cityId" to u["cityId"],
        "provinceName" to u["provinceName"], "cityName" to u["cityName"],
        "userUrlNn" to (u["userUrlNn"] ?: img("user_${u["userId"]}")), "signature" to u["signature"])

    private fun login(u: M) = userBean(u, issue(u))

    // ---------- PC / phone time: remaining seconds count down only while not paused ----------
    private fun left(u: M, k: String): Int {
        if (u["${k}Paused"] == true) return u.i("${k}Remain")
        val at = u["${k}At"] as? Long ?: System.currentTimeMillis()
        return maxOf(0, u.i("${k}Remain") - ((System.currentTimeMillis() - at) / 1000).toInt())
    }

    private fun setPaused(u: M, k: String, paused: Boolean) {
        if ((u["${k}Paused"] == true) == paused) throw Fail(if (paused) "400803" else "400804",
            if (paused) "当前计时已自动关闭，请刷新状态" else "当前计时已自动开启，请刷新状态")
        if (!paused && left(u, k) <= 0) throw Fail("400805", "剩余时长不足，请充值")
        u["${k}Remain"] = left(u, k); u["${k}At"] = System.currentTimeMillis(); u["${k}Paused"] = paused
    }

    private fun Call.webUser(): M {
        val uid = webTokens[p("account_token").orEmpty()] ?: throw Fail("400401", "account_token 无效")
        return userById(uid)!!
    }

    private fun pcInfo(u: M): M {
        val pc = left(u, "pc"); val ph = left(u, "phone"); val ms = System.currentTimeMillis()
        return mutableMapOf("avatar" to img("user_${u["userId"]}"), "nickname" to u["nickName"], "user_name" to u["nickName"],
            "mobile" to u["telNum"], "nn_number" to u.s("nnNumber")?.toIntOrNull(), "sex" to u["sex"], "birthday" to u["birthday"],
            "country_code" to u["countryCode"], "email" to u["email"], "user_signature" to u["signature"],
            "expiry_time" to fmt(ms + pc * 1000L), "expiry_time_samp" to pc, "pause_status_id" to if (u["pcPaused"] == true) 1 else 0,
            "pause_status" to if (u["pcPaused"] == true) "暂停中" else "计时中",
            "mobile_expiry_time" to fmt(ms + ph * 1000L), "mobile_expiry_time_samp" to ph,
            "mobile_pause_status" to if (u["phonePaused"] == true) 1 else 0,
            "expired_experience_time" to "", "mobile_experience_time" to "", "black_expired_time" to "",
            "is_pay_user" to 0, "vip_level" to "0", "billing_type" to 1, "is_use_pause_time" to (u["autoPc"] ?: 0))
    }

    // ---------- games ----------
    @Suppress("UNCHECKED_CAST")
    private fun M.list(k: String) = (this[k] as? List<Any?>) ?: emptyList()
    private fun game(id: String?) = games.firstOrNull { it.s("gameBaseId") == id }
    /** 区服 id：游戏 id 后接两位序号（1001 的第 2 个区服为 100102） */
    private fun areaId(gameBaseId: String, n: Int) = gameBaseId + "%02d".format(n + 1)
    /** 区服 id -> 所属游戏与区服 */
    private fun gameArea(id: String?): Pair<M, Map<*, *>>? = games.firstNotNullOfOrNull { g ->
        g.list("areas").withIndex().firstOrNull { areaId(g.s("gameBaseId")!!, it.index) == id }?.let { g to it.value as Map<*, *> } }
    private fun catalogue() = games.filter { it.i("location") != 4 }.sortedByDescending { it.d("hot") }

    private fun gameBean(g: M): M {
        val id = g.s("gameBaseId")!!
        return mutableMapOf("gameBaseId" to id, "location" to g["location"], "downloadUrl" to fileUrl("$id.apk"),
            "packName" to g["packName"], "name" to g["name"], "foreignName" to g["foreignName"], "gamePic" to img("game_$id"),
            "gameThumb" to img("game_thumb_$id"), "intro" to g["intro"], "introUrl" to null,
            "areaDTOS" to g.list("areas").mapIndexed { n, a -> a as Map<*, *>; mapOf("abbr" to a["abbr"], "gameId" to areaId(id, n), "hotSpeed" to 0, "serverAddr" to a["serverAddr"]) },
            "labelDTOS" to g.list("labels").mapIndexed { n, l -> mapOf("gameBaseId" to id, "gameLabel" to l, "gameLabelId" to "${id}_$n") },
            "tipDTOS" to emptyList<Any>(), "md5" to md5(fileBytes("$id.apk")), "middleImage" to img("game_mid_$id"),
            "signature" to null, "gameVersion" to g["gameVersion"], "versionCode" to g["versionCode"], "score" to g["score"],
            "isFree" to g["isFree"], "subscript" to g["subscript"])
    }

    /** GameShowData 形状（T版首页、排行榜） */
    private fun gameShow(g: M): M = gameBean(g).apply { put("gameId", g["gameBaseId"]); put("hot", g["hot"]); put("gameType", 1) }

    private fun stars(u: M): MutableList<Any?> {
        @Suppress("UNCHECKED_CAST")
        return (u["stars"] as? MutableList<Any?>) ?: mutableListOf<Any?>().also { u["stars"] = it }
    }

    private fun node(n: M, gameId: String, u: M?): M = mutableMapOf("nodeId" to n["nodeId"], "gameId" to gameId, "alterId" to 0,
        "encryptedMethod" to "aes-128-gcm", "heartbeatCycle" to 30, "protocol" to n["protocol"], "proxyIp" to "127.0.0.1",
        "proxyPort" to n["proxyPort"], "proxyUser" to (u?.s("userId") ?: ""), "proxyPass" to md5("${u?.s("userId")}:${n["nodeId"]}").take(16),
        "speedSign" to md5("${n["nodeId"]}|$gameId"), "networkDelay" to "20", "stability" to "99", "bandwidth" to "100", "comprehensiveUp" to "1")

    @Suppress("UNCHECKED_CAST")
    private fun areaNodes(abbr: String?) = ((seed["nodes"] as Map<String, Any?>)[abbr] as? List<M>) ?: emptyList()
    @Suppress("UNCHECKED_CAST")
    private fun byPass() = seed["byPass"] as Map<String, Any?>

    // ---------- notices ----------
    private fun Call.reader() = userOrNull()?.s("userId") ?: "dev:${h("deviceId")}"
    private fun readSet(key: String) = reads.getOrPut(key) { java.util.concurrent.ConcurrentHashMap.newKeySet() }
    private fun noticeList(key: String): List<M> = notices.sortedByDescending { it.d("publishTime") }.map { n ->
        LinkedHashMap(n).apply {
            put("read", if (n.s("noticeId") in readSet(key)) 1 else 0); put("tagetUrl", n["tagetUrl"] ?: ""); put("imgUrl", img("notice_${n["noticeId"]}"))
        }
    }

    private fun Call.noticePage(key: String): M = page(noticeList(key), pi("pageNo", 1), pi("pageSize", 20))

    // ---------- orders ----------
    private fun Call.order(no: String?): M {
        val o = orders.firstOrNull { it.s("orderNo") == no } ?: throw Fail("order_10002", "订单不存在")
        if (o.i("userId") != uid()) throw Fail("order_10003", "无权查看该订单")
        return o
    }

    private fun Call.createOrder(): M {
        val u = user()
        val type = pi("orderType")
        val pkg = (seed["packages"] as List<*>).map { it as Map<*, *> }.firstOrNull { (it["setMealDetailId"] as Number).toInt() == pi("goodsId", -1) }
        val (name, price) = when {
            pkg != null -> pkg["setMealName"].toString() to pkg["favourablePrice"].toString().toDouble()
            type != 3 && pi("nbAmount") > 0 -> "${pi("nbAmount")}N币" to pi("nbAmount").toDouble()
            else -> throw Fail("order_10001", "商品不存在")
        }
        val no = synchronized(BackendServer) { SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date()) + "%04d".format(++BackendServer.seq % 10000) }
        return mutableMapOf<String, Any?>("orderNo" to no, "userId" to u.i("userId"), "orderType" to type, "goodsId" to p("goodsId"),
            "name" to name, "amount" to price, "originalPrice" to (pkg?.get("originalPrice")?.toString() ?: "%.2f".format(price)),
            "status" to 1, "createTime" to now(), "payAttempts" to 0).also { orders += it }
    }

    private fun orderBean(o: M, u: M): M {
        val amt = "%.2f".format(o.d("amount"))
        return mutableMapOf("orderNo" to o["orderNo"], "priceName" to o["name"], "reqChannel" to 2, "totalAmount" to amt,
            "totalPayAmount" to amt, "totalNnCurrency" to amt, "balance" to "%.2f".format(u.d("balance")), "discountAmount" to "0.00",
            "nnFavourablePrice" to amt, "nnOriginalPrice" to o["originalPrice"], "nnCurrency" to amt, "favourablePrice" to amt,
            "originalPrice" to o["originalPrice"], "payRmb" to amt)
    }

    /** 发起支付：只生成第三方支付参数，订单状态保持待支付（1） */
    private fun Call.payParams(): M {
        val o = order(p("orderNo"))
        if (o.i("status") != 1) throw Fail("order_10004", "订单状态不可支付")
        o["payAttempts"] = o.i("payAttempts") + 1
        val created = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(o.s("createTime")!!)!!.time
        return mutableMapOf("cenName" to "ums", "errCode" to "", "errMsg" to "", "orderCreateTime" to o["createTime"],
            "orderExpiredTime" to fmt(created + 15 * 60_000), "orderNo" to o["orderNo"], "orderState" to "1",
            "payChannelCode" to p("payType"), "payOrderCode" to "P${o["orderNo"]}", "payParamType" to "1",
            "payParam" to "orderNo=${o["orderNo"]}&amount=${"%.2f".format(o.d("amount"))}&payType=${p("payType")}")
    }

    // ---------- IM ----------
    private fun chatUser(u: M, role: Int = 99): M = mutableMapOf("nickName" to u["nickName"], "nnNumber" to u.s("nnNumber")?.toIntOrNull(),
        "sex" to u["sex"], "userId" to u.i("userId"), "userUrlNn" to img("user_${u["userId"]}"), "signature" to (u["signature"] ?: ""),
        "roldId" to role, "cityId" to u["cityId"], "provinceId" to u["provinceId"])

    private fun recommendBean(u: M, me: Int) = mutableMapOf("cityId" to u.i("cityId"), "nickName" to u["nickName"],
        "friendStatus" to if (friends.any { it.i("userId") == me && it.i("friendUid") == u.i("userId") }) 1
            else if (applies.any { it.i("applyUserId") == me && it.i("receiverId") == u.i("userId") && it.i("status") == 0 }) 4 else 0,
        "nnNumber" to u.s("nnNumber")?.toIntOrNull(), "provinceId" to u.i("provinceId"), "sex" to u["sex"],
        "signature" to (u["signature"] ?: ""), "userId" to u["userId"], "userUrlNn" to img("user_${u["userId"]}"))

    /** 地址滚轮所选编号（App 的 city.json）对应的省、市名；登录时资料页读的是名字。编号不在其中（种子的行政区划码）则为 null */
    private val areas by lazy { BackendServer.kt(org.json.JSONArray(java.io.File(BackendServer.dir, "../../src/main/assets/city.json").readText())) as List<M> }
    private fun areaNames(pid: Any?, cid: Any?): Pair<Any?, Any?>? { val pv = areas.firstOrNull { it["provinceId"] == pid } ?: return null
        return pv["provinceName"] to (pv["citylist"] as List<M>).firstOrNull { it["cityId"] == cid }?.get("cityName") }

    /** 年龄段 "低_高"（缺一边为不限，含低不含高），年龄由生日算 */
    private fun inAgeScope(u: M, scope: String?): Boolean {
        if (scope.isNullOrEmpty()) return true
        val age = u.s("birthday")?.takeIf { it.isNotEmpty() }?.let { java.time.Period.between(java.time.LocalDate.parse(it), java.time.LocalDate.now()).years } ?: return false
        val (lo, hi) = scope.split("_")
        return age >= (lo.toIntOrNull() ?: 0) && age < (hi.toIntOrNull() ?: Int.MAX_VALUE)
    }

    private fun friendRel(me: Int, f: Long) = friends.firstOrNull { it.i("userId") == me && it.i("friendUid").toLong() == f }
        ?: throw Fail("friend_10002", "对方不是你的好友")

    private fun channel(id: String?) = channels.firstOrNull { it.s("channelId") == id } ?: throw Fail("channel_10001", "频道不存在")
    @Suppress("UNCHECKED_CAST")
    private fun M.ints(k: String) = this[k] as MutableList<Any?>
    private fun members(c: M) = c.ints("members").map { (it as Number).toInt() }
    private fun role(c: M, uid: Int) = when { c.i("owner") == uid -> 1; c.ints("managers").contains(uid) -> 2; else -> 99 }
    private fun manage(c: M, me: Int) { if (role(c, me) > 2) throw Fail("channel_10003", "没有权限") }
    private fun cmid(c: M, uid: Int) = c.i("channelId").toLong() * 100000 + uid
    private fun byCmid(v: String?): Pair<M, Int> {
        val n = v?.toLongOrNull() ?: throw Fail("channel_10004", "成员不存在")
        val c = channel((n / 100000).toString()); val uid = (n % 100000).toInt()
        if (uid !in members(c)) throw Fail("channel_10004", "成员不存在")
        return c to uid
    }

    private fun memberBean(c: M, uid: Int): M { val u = userById(uid)!!
        return mutableMapOf("channelId" to c["channelId"], "channelMemberId" to cmid(c, uid).toString(), "createTime" to now(),
            "channelNickName" to (c["nick_$uid"] ?: u["nickName"]), "nickName" to u["nickName"], "nnNumber" to u.s("nnNumber")?.toIntOrNull(),
            "roldId" to role(c, uid), "serverId" to c["serverId"], "sex" to u["sex"], "userId" to uid, "userUrlNn" to img("user_$uid"))
    }

    private fun channelBean(c: M): M = mutableMapOf("channelId" to c["channelId"], "channelImgUrl" to img("channel_${c["channelId"]}"),
        "channelName" to c["channelName"], "channelNo" to c.i("channelId"), "channelType" to c["channelType"], "createTime" to now(),
        "enterType" to (c["enterType"] ?: 1), "gameId" to c["gameId"], "isShutup" to (c["isShutup"] ?: 0), "joinType" to (c["joinType"] ?: 1),
        "labels" to emptyList<Any>(), "members" to members(c).size,
        "membersList" to members(c).mapNotNull { userById(it)?.let { u -> chatUser(u, role(c, it)) } }, "serverId" to c["serverId"],
        "sexTotals" to sexTotals(c), "onlineInfo" to mapOf("onlineNum" to 0, "sexTotals" to sexTotals(c), "userList" to emptyList<Any>()))

    private fun sexTotals(c: M) = members(c).mapNotNull { userById(it)?.s("sex") }.let { sx ->
        mapOf("manTotals" to sx.count { it == "man" }, "femaleTotals" to sx.count { it == "female" }, "totals" to sx.size) }

    private fun serverBean(c: M): M = mutableMapOf("serverId" to c["serverId"], "serverName" to (game(c.s("gameId"))?.get("name") ?: ""),
        "serverNo" to c.i("serverId"), "shortName" to (game(c.s("gameId"))?.get("foreignName") ?: ""), "gameId" to c["gameId"],
        "backColor" to "#1E88E5", "fontColor" to "#FFFFFF", "backImgUrl" to img("server_bg_${c["serverId"]}"),
        "coverImgUrl" to img("server_cover_${c["serverId"]}"), "headImgUrl" to img("server_${c["serverId"]}"), "createSysUser" to "system",
        "createTime" to now(), "gameTags" to emptyList<Any>(), "labelIds" to emptyList<Any>(), "labels" to emptyList<Any>(),
        "letter" to "", "members" to members(c).size, "onlineNum" to 0)

    private fun chatChannel(c: M, me: Int) = mutableMapOf("channel" to channelBean(c), "server" to serverBean(c),
        "channelMember" to if (me in members(c)) memberBean(c, me) else null)

    private fun msgPage(list: List<M>, c: Call, map: (M) -> Map<String, Any?>): M {
        val last = c.v(c.vars.size - 2).toLongOrNull() ?: 0; val earlier = c.v(c.vars.size - 1).toBoolean()
        val picked = list.filter { last <= 0 || (if (earlier) it.i("msgId") < last else it.i("msgId") > last) }.sortedBy { it.i("msgId") }
        val size = c.pi("pageSize", 20)
        return mutableMapOf("dataList" to (if (earlier || last <= 0) picked.takeLast(size) else picked.take(size)).map(map),
            "page" to mapOf("currentPage" to c.pi("currentPage", 1), "pageSize" to size))
    }

    private fun privateMsg(m: M) = mutableMapOf("msgId" to m["msgId"], "fromUid" to m["from"], "toUid" to m["to"], "content" to m["content"],
        "conversationId" to listOf(m.i("from"), m.i("to")).sorted().joinToString("_"), "createTime" to m["time"], "serverTime" to m["time"],
        "tid" to m["time"], "msgContType" to 1, "status" to if (m["read"] == true) 1 else 0, "monitor" to false, "nextMsgid" to 0, "prevMsgid" to 0)

    /** GB 11643 身份证号校验 */
    private fun idValid(id: String): Boolean {
        if (!id.matches(Regex("\\d{17}[\\dXx]"))) return false
        val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (id[it] - '0') * w[it] }
        return "10X98765432"[sum % 11] == id[17].uppercaseChar()
    }

    private fun Call.report(kind: String): Boolean { reports += mutableMapOf("kind" to kind, "path" to path, "body" to body, "time" to now()); return true }

    init {
        // ===== 账号 u-mobile =====
        on("POST u-mobile/sendSms") {
            val tel = tel()
            smsCodes[tel] = "%06d".format(ThreadLocalRandom.current().nextInt(1_000_000))
            mapOf("countryCode" to (p("countryCode")?.toDoubleOrNull()?.toInt() ?: 86), "smsCodeKey" to md5(tel + smsCodes[tel]).take(16))
        }
        on("POST u-mobile/checkTelnum") { if (byTel(tel()) != null) "1" else "0" }
        on("POST u-mobile/loginByPhoneSms") { val tel = tel(); checkCode(tel); login(byTel(tel) ?: throw Fail("umid_10004", "该手机号未注册")) }
        on("POST u-mobile/registerLogin") { val tel = tel(); checkCode(tel); login(byTel(tel) ?: newUser(tel, pi("countryCode", 86))) }
        on("POST u-mobile/registerByPhone") {
            val tel = tel(); checkCode(tel)
            if (byTel(tel) != null) throw Fail("umid_10005", "该手机号已注册")
            if (p("pwdEncry").isNullOrEmpty()) throw Fail("umid_10006", "密码不能为空")
            newUser(tel, pi("countryCode", 86))["pwd"] = p("pwdEncry"); "注册成功"
        }
        on("POST u-mobile/pwdLogin") {
            val u = users.firstOrNull { (p("telNum") != null && it.s("telNum") == p("telNum")) || (p("email") != null && it.s("email") == p("email")) ||
                (p("nnNumber") != null && it.s("nnNumber") == p("nnNumber")) }
            if (u == null || u.s("pwd").isNullOrEmpty() || !u.s("pwd").equals(p("pwdEncry"), true)) throw Fail("umid_10007", "账号或密码错误")
            login(u)
        }
        on("POST u-mobile/oneLogin") { throw Fail("umid_10008", "一键登录校验失败，请使用验证码登录") }
        on("POST u-mobile/forgetPwd") { val tel = tel(); val u = byTel(tel) ?: throw Fail("umid_10004", "该手机号未注册"); checkCode(tel); u["pwd"] = p("pwdEncry"); "密码已重置" }
        on("POST u-mobile/pwdEdit") { val tel = tel(); val u = byTel(tel) ?: throw Fail("umid_10004", "该手机号未注册"); checkCode(tel); u["pwd"] = p("pwdEncry"); "密码修改成功" }
        on("POST u-mobile/checkOldTelnum") { val u = user(); val tel = tel(); if (u.s("telNum") != tel) throw Fail("umid_10009", "原手机号不正确"); checkCode(tel, consume = false); "验证成功" }
        on("POST u-mobile/changeBindTelnum") {
            val u = user(); val tel = tel(); checkCode(tel)
            if (byTel(tel) != null) throw Fail("umid_10005", "该手机号已被绑定")
            u["telNum"] = tel; "换绑成功"
        }
        on("POST u-mobile/getUserInfoByUserid") {
            val me = userOrNull()
            val u = userById(pi("userId")) ?: throw Fail("umid_10010", "用户不存在")
            userBean(u, if (me === u) current[u.i("userId")] else null)
        }
        on("POST u-mobile/updateUser") {
            val u = user()
            if (pi("userId") != 0 && pi("userId") != u.i("userId")) throw Fail("umid_10011", "只能修改自己的资料")
            if (p("nickName")?.isBlank() == true) throw Fail("umid_10012", "昵称不能为空")
            listOf("nickName", "sex", "birthday", "provinceId", "cityId", "userUrl", "userUrlNn", "signature").forEach { k -> json[k]?.let { u[k] = it } }
            areaNames(json["provinceId"], json["cityId"])?.let { (pn, cn) -> u["provinceName"] = pn; u["cityName"] = cn }
            "修改成功"
        }
        on("POST u-mobile/isEjectSex") { user().s("sex").isNullOrEmpty() }
        on("POST u-mobile/user/whether/client") { mapOf("utype" to if (user()["isNew"] == true) 0 else 1) }
        on("POST u-mobile/getSpeedWebTokenSign") {
            val u = user(); val ts = System.currentTimeMillis().toString()
            mapOf("app_id" to APP_ID, "country_code" to u["countryCode"], "hardware_id" to h("deviceId"), "nn_number" to u.s("nnNumber")?.toIntOrNull(),
                "os_type" to 2, "phone" to u["telNum"], "src_channel" to "android", "ts" to ts, "user_id" to u["userId"],
                "sign" to md5("$APP_ID|${u["userId"]}|$ts|$WEB_SECRET"))
        }
        on("POST u-mobile/getOpenBindInfo") { val me = uid(); binds.filter { it.i("userId") == me } }
        on("POST u-mobile/bindByuserId") {
            val me = uid()
            if (binds.any { it.s("unionId") == p("unionId") && it.s("openType") == p("openType") }) throw Fail("umid_10013", "该账号已绑定其他用户")
            binds += mutableMapOf("userId" to me.toString(), "unionId" to p("unionId"), "openType" to p("openType"), "isBind" to 1); "绑定成功"
        }
        on("POST u-mobile/removeBindByuserId") { val me = uid(); if (!binds.removeIf { it.i("userId") == me && it.s("openType") == p("openType") }) throw Fail("umid_10014", "未绑定"); "解绑成功" }
        on("POST u-mobile/isBindTelnumByunionId") {
            val b = binds.firstOrNull { it.s("unionId") == p("unionId") && it.s("openType") == p("openType") }
            val u = b?.let { userById(it.i("userId")) }
            mapOf("userId" to (u?.i("userId") ?: 0), "unionId" to p("unionId"), "token" to (u?.let { issue(it) } ?: ""), "isBind" to if (u != null) 1 else 0)
        }
        on("POST u-mobile/bindTelnum4Open") {
            val tel = tel(); checkCode(tel)
            if (p("unionId").isNullOrEmpty()) throw Fail("umid_10015", "第三方授权信息缺失")
            val u = byTel(tel) ?: newUser(tel, pi("countryCode", 86))
            binds.removeIf { it.s("unionId") == p("unionId") && it.s("openType") == p("openType") }
            binds += mutableMapOf("userId" to u.s("userId"), "unionId" to p("unionId"), "openType" to p("openType"), "isBind" to 1)
            mapOf("userId" to u["userId"], "token" to issue(u))
        }
        on("POST u-mobile/gt/register") {
            val ch = md5("gt-${System.nanoTime()}"); challenges += ch
            mapOf("status" to 1, "msg" to "", "data" to BackendServer.json(mapOf("success" to 1, "gt" to md5("gt-id"), "challenge" to ch, "new_captcha" to true)))
        }
        on("POST u-mobile/gt/validate") {
            val ok = challenges.remove(p("geetest_challenge")) && !p("geetest_validate").isNullOrEmpty()
            mapOf("status" to if (ok) 1 else 0, "msg" to if (ok) "success" else "fail", "data" to "")
        }
        on("POST u-mobile/api/realName/doAuth") {
            val u = user(); val id = p("idNumber").orEmpty()
            if (p("idName").isNullOrBlank() || !idValid(id)) throw Fail("umid_10016", "姓名或身份证号码不正确")
            val birth = "${id.substring(6, 10)}-${id.substring(10, 12)}-${id.substring(12, 14)}"
            u["realName"] = p("idName"); u["birthDay"] = birth; "认证成功"
        }
        on("POST u-mobile/api/realName/getAuth") {
            val u = user()
            // 出生日期带时分秒（MainActivity 按 yyyy-MM-dd HH:mm:ss 解析），当天只有日期
            u.s("birthDay")?.let { mapOf("birthDay" to "$it 00:00:00", "now" to SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())) }
        }
        on("POST u-mobile/status/heartBeat/client/beat") {
            val u = user(); report("beat")
            mapOf("clientBeatInterval" to 60, "lightBeatEnabled" to false, "reqChannel" to 2, "userId" to u["userId"])
        }

        // ===== WH / PC 时长 (PCResponse) =====
        on("GET tools/system_time", pc = true) { mapOf("time" to now()) }
        on("POST passport/web/token", pc = true) {
            val u = if (p("sign") != null) {
                if (md5("${p("app_id")}|${p("user_id")}|${p("ts")}|$WEB_SECRET") != p("sign")) throw Fail("400101", "签名错误")
                userById(pi("user_id")) ?: throw Fail("400102", "用户不存在")
            } else user()
            val t = "wt" + md5("${u["userId"]}-${System.nanoTime()}"); webTokens[t] = u.i("userId")
            mapOf("account_token" to t, "token" to t)
        }
        on("POST api/user/info", pc = true) { pcInfo(webUser()) }
        on("POST api/user/switch/info", pc = true) { val u = webUser(); mapOf("is_use_pause_time" to u.i("autoPc"), "is_use_mobile_pause_time" to u.i("autoPhone")) }
        on("POST api/user/switch", pc = true) {
            val u = webUser()
            p("is_use_pause_time")?.let { u["autoPc"] = it.toInt() }; p("is_use_mobile_pause_time")?.let { u["autoPhone"] = it.toInt() }
            emptyList<Any>()
        }
        on("POST api/user/pause", pc = true) { setPaused(webUser(), "pc", true); emptyList<Any>() }
        on("POST api/user/recover", pc = true) { setPaused(webUser(), "pc", false); emptyList<Any>() }
        on("POST api/user/mobile/pause", pc = true) { setPaused(webUser(), "phone", true); emptyList<Any>() }
        on("POST api/user/mobile/recover", pc = true) { setPaused(webUser(), "phone", false); emptyList<Any>() }

        // ===== 游戏 speed/mobile/game =====
        on("GET speed/mobile/game/index") {
            @Suppress("UNCHECKED_CAST")
            (seed["blocks"] as List<Map<String, Any?>>).filter { p("code").isNullOrEmpty() || it["code"] == p("code") }.map { b ->
                mapOf("code" to b["code"], "name" to b["name"], "showType" to b["showType"],
                    "columnList" to catalogue().filter { b["code"] in it.list("columns") }.map { gameBean(it) })
            }
        }
        on("GET speed/mobile/game/columd/detail") { catalogue().filter { p("code") in it.list("columns") }.map { gameBean(it) } }
        on("POST speed/mobile/game/daily/recommend") { page(catalogue().filter { "daily" in it.list("columns") }.map { gameBean(it) }, pi("pageNo", 1), pi("pageSize", 20)) }
        on("POST speed/mobile/game/top") {
            // 排行按评分；带 location 时只排该区服的游戏
            page(catalogue().filter { p("location") == null || it.i("location") == pi("location") }.sortedByDescending { it.d("score") }.map { gameBean(it) },
                pi("pageNo", 1), pi("pageSize", 20))
        }
        on("POST speed/mobile/game/search") {
            val key = p("name")?.trim().orEmpty()
            val locs = p("location")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
            if (key.isEmpty()) return@on emptyList<Any>()
            games.filter { g -> (g.s("name")!!.contains(key, true) || g.s("foreignName")?.contains(key, true) == true ||
                    g.list("labels").any { it.toString().contains(key, true) }) && (locs == null || g.s("location") in locs) }
                .onEach { searchHits.merge(it.s("gameBaseId")!!, 1, Int::plus) }.map { gameBean(it) }
        }
        on("GET speed/mobile/game/hotsearch") {
            catalogue().sortedWith(compareByDescending<M> { searchHits[it.s("gameBaseId")] ?: 0 }.thenByDescending { it.d("hot") }).take(5).map { gameBean(it) }
        }
        on("GET speed/mobile/game/recommendgame") {
            val mine = userOrNull()?.let { stars(it) } ?: emptyList()
            catalogue().filter { it.s("gameBaseId") !in mine.map { s -> s.toString() } }.sortedByDescending { it.d("score") }.take(4).map { gameBean(it) }
        }
        on("POST speed/mobile/game/local") { val pk = json.list("packages").map { it.toString() }; games.filter { it.s("packName") in pk }.map { gameBean(it) } }
        on("POST speed/mobile/game/repo") {
            val locs = p("location")?.split(",")?.map { it.trim() }
            mapOf("records" to page(games.filter { locs == null || it.s("location") in locs }.sortedByDescending { it.d("hot") }.map { gameBean(it) },
                pi("pageNo", 1), pi("pageSize", 20))["records"])
        }
        on("GET speed/mobile/game/detail") {
            val g = game(p("gameBaseId")) ?: throw Fail("speed_10001", "游戏不存在")
            val id = g.s("gameBaseId")
            mapOf("isStar" to if (userOrNull()?.let { stars(it).any { s -> s.toString() == id } } == true) 1 else 0,
                "gameDetail" to "${g["name"]}：${g["intro"]}", "scrollImgs" to (1..3).joinToString(",") { img("shot_${id}_$it") },
                "backgroundImage" to img("bg_$id"), "columnCodeList" to g.list("columns"))
        }
        on("PUT speed/mobile/game/star") {
            val s = stars(user()); val g = game(p("gameBaseId")) ?: throw Fail("speed_10001", "游戏不存在")
            val id = g.s("gameBaseId")
            when (p("status")) {
                "1" -> { if (s.none { it.toString() == id }) s += id; "关注成功" }
                "0" -> { s.removeAll { it.toString() == id }; "已取消关注" }
                else -> throw Fail("speed_10002", "参数错误")
            }
        }
        on("GET speed/mobile/game/stared") { stars(user()).mapNotNull { game(it.toString()) }.map { gameBean(it) } }
        // T版首页：最新、热门游戏；排行榜 topType 1 最热，2-4 海外服按评分
        on("GET speed/mobile/game/homeList") {
            mapOf("newList" to catalogue().sortedByDescending { it.s("gameBaseId") }.take(6).map { gameShow(it) },
                "hotList" to catalogue().take(8).map { gameShow(it) })
        }
        on("POST speed/mobile/game/topList") {
            val list = if (pi("topType", 1) == 1) catalogue() else catalogue().filter { it.i("location") == 2 }.sortedByDescending { it.d("score") }
            page(list.map { gameShow(it) }, pi("pageNo", 1), pi("pageSize", 30))["records"]
        }
        // 加速搜索：推荐（未关注的高分游戏）与按名称/外文名/标签搜索，命中计入热搜
        on("GET speed/mobile/game/accelerate/recommend") {
            val mine = userOrNull()?.let { stars(it) }?.map { it.toString() } ?: emptyList()
            catalogue().filter { it.s("gameBaseId") !in mine }.sortedByDescending { it.d("score") }.take(6).map { gameShow(it) }
        }
        on("POST speed/mobile/game/accelerate/search") {
            val key = p("name")?.trim().orEmpty()
            if (key.isEmpty()) return@on emptyList<Any>()
            catalogue().filter { g -> g.s("name")!!.contains(key, true) || g.s("foreignName")?.contains(key, true) == true ||
                    g.list("labels").any { it.toString().contains(key, true) } }
                .onEach { searchHits.merge(it.s("gameBaseId")!!, 1, Int::plus) }.map { gameShow(it) }
        }

        // 游戏库：分页列表（location 0 为全部；gameType 1 为预上线，即 new 栏目的游戏）、首字母分组、点赞与关注
        on("POST speed/gamemaster/gameInfo/appList") {
            val loc = pi("location"); val key = p("name")?.trim().orEmpty()
            val list = catalogue().filter { g -> (loc == 0 || g.i("location") == loc) && (key.isEmpty() || g.s("name")!!.contains(key, true) ||
                    g.s("foreignName")?.contains(key, true) == true) &&
                    (pi("gameType") != 1 || "new" in g.list("columns")) }
            page(list.map { gameBean(it) }, pi("pageNo", 1), pi("pageSize", 20))["records"]
        }
        on("GET speed/gamemaster/gameInfo/mapList") {
            fun letter(g: M) = g.s("foreignName")?.firstOrNull()?.uppercaseChar()?.takeIf { it in 'A'..'Z' }?.toString() ?: "#"
            linkedMapOf("hot" to catalogue().take(4).map { gameShow(it).apply { put("letter", "hot") } },
                "全部" to catalogue().sortedBy { letter(it) }.map { gameShow(it).apply { put("letter", letter(it)) } })
        }
        fun likes(u: M): MutableList<Any?> {
            @Suppress("UNCHECKED_CAST")
            return (u["likes"] as? MutableList<Any?>) ?: mutableListOf<Any?>().also { u["likes"] = it }
        }
        fun mark(ids: MutableList<Any?>, c: Call): Boolean {
            val id = (game(c.p("gameId")) ?: throw Fail("speed_10001", "游戏不存在")).s("gameBaseId")
            when (c.p("status")) { "1" -> if (ids.none { it.toString() == id }) ids += id; "0" -> ids.removeAll { it.toString() == id }
                else -> throw Fail("speed_10002", "参数错误") }
            return true
        }
        on("GET speed/user/like") { mark(likes(user()), this) }
        on("GET speed/user/follow") { mark(stars(user()), this) }
        on("GET speed/user/querylikeGames") { likes(user()).map { it.toString() } }
        on("GET speed/user/queryfollowGames") { stars(user()).map { it.toString() } }

        // ===== 加速配置 speed/gamemaster =====
        on("POST speed/gamemaster/nodeInfo/nodePass") {
            val u = user(); val (g, area) = gameArea(p("gameId")) ?: throw Fail("speed_10001", "游戏不存在")
            if (g.i("isFree") != 1 && left(u, "phone") <= 0) throw Fail("speed_20001", "手机加速时长不足，请充值")
            val bp = byPass()
            mapOf("speedNodeList" to areaNodes(area["abbr"]?.toString()).map { node(it, g.s("gameBaseId")!!, u) },
                "byPasses" to listOf(mapOf("gameSers" to g.list("domains").map { (it as Map<*, *>)["host"] }, "passType" to 1, "nodes" to emptyList<Any>(),
                    "geoList" to g.list("areas").map { (it as Map<*, *>)["abbr"] })),
                "dsList" to bp["dns"], "isReportDomain" to 0)
        }
        on("POST speed/gamemaster/nodeInfo/nodeList") {
            val u = user(); val g = game(p("gameId")) ?: throw Fail("speed_10001", "游戏不存在")
            g.list("areas").flatMap { a -> areaNodes((a as Map<*, *>)["abbr"]?.toString()).map { node(it, g.s("gameBaseId")!!, u) } }
        }
        @Suppress("UNCHECKED_CAST")
        fun geo(c: Call) = (seed["nodes"] as Map<String, Any?>).keys.associateWith { abbr ->
            mapOf("abbr" to abbr, "serverDns" to "127.0.0.1", "nodes" to areaNodes(abbr).map { node(it, "", c.userOrNull()) })
        }
        on("POST speed/gamemaster/nodeInfo/backNode") { geo(this).values.toList() }
        on("POST speed/gamemaster/nodeInfo/areaRule") { geo(this) }
        on("GET speed/gamemaster/nodeInfo/byPass") { val bp = byPass(); mapOf("byPassList" to listOf(mapOf("host" to bp["hosts"], "serv" to bp["servs"])), "dsList" to bp["dns"]) }
        on("GET speed/gamemaster/dict/3/rate_limit") { seed["rateLimit"] }
        on("GET speed/gamemaster/dict/{type}/{code}/{key}") {
            @Suppress("UNCHECKED_CAST")
            (seed["dict"] as Map<String, Any?>)["${v(0)}/${v(1)}/${v(2)}"] ?: throw Fail("speed_30001", "字典项不存在")
        }
        on("GET speed/gamemaster/gameInfo/domains") { (gameArea(p("gameId"))?.first ?: throw Fail("speed_10001", "游戏不存在")).list("domains") }
        on("POST speed/gamemaster/gameInfo/report") {
            if (p("gameId") != null && game(p("gameId")) == null && p("gameName").isNullOrEmpty()) throw Fail("speed_10001", "游戏不存在")
            report("game"); "反馈已提交"
        }
        on("GET speed/gamemaster/version/apply/upgrade") {
            val g = games.firstOrNull { it.s("packName") == p("packageName") } ?: throw Fail("speed_10001", "暂不支持该游戏")
            if (!urged.add("${h("deviceId")}|${g["gameBaseId"]}")) throw Fail("speed_40001", "已催更，请耐心等待")
            "已提醒运营尽快更新《${g["name"]}》"
        }
        on("GET speed/event/open") {
            @Suppress("UNCHECKED_CAST") val ev = seed["events"] as Map<String, Any?>
            p("eventTypeArr").orEmpty().split(",").map { it.trim() }.filter { it in ev }.associateWith { ev[it] }
        }
        on("GET speed/banner/click/{id}") { val b = banners.firstOrNull { it.s("id") == v(0) } ?: throw Fail("assist_10001", "广告不存在"); b["hits"] = b.i("hits") + 1; b["hits"] }

        // ===== 公告、广告 nn-assist =====
        on("GET nn-assist/banner/list") {
            banners.filter { it.s("bannerType") == p("bannerType") }.map { b ->
                LinkedHashMap(b).apply { put("imgUrl", img("banner_${b["id"]}")) }
            }
        }
        on("GET nn-assist/notice/page") { noticePage(reader()) }
        on("GET nn-assist/notice/loginPage") { noticePage(user().s("userId")!!) }
        on("GET nn-assist/notice/list") { noticeList(reader()) }
        on("GET nn-assist/notice/unread") { val r = readSet(reader()); notices.count { it.s("noticeId") !in r } }
        on("GET nn-assist/notice/read") {
            val id = p("noticeId"); if (notices.none { it.s("noticeId") == id }) throw Fail("assist_10002", "公告不存在")
            readSet(reader()) += id!!; true
        }
        on("POST nn-assist/notice/readBatch") {
            val ids = array.map { it.toString() }.filter { id -> notices.any { it.s("noticeId") == id } }
            readSet(reader()).addAll(ids); ids.size
        }
        // H5 公告（类型 2）的详情页，地址即 seed 里的 tagetUrl
        on("GET m/notice/{noticeId}") {
            val n = notices.firstOrNull { it.s("noticeId") == v(0) && it["tagetUrl"] != null } ?: return@on text(404, "no such page")
            Raw(200, "text/html;charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>${n["title"]}</title></head><body><h3>${n["title"]}</h3><p>${n["content"]}</p></body></html>".toByteArray())
        }

        // ===== 版本 nn-version =====
        on("GET nn-version/version/upgrade") {
            @Suppress("UNCHECKED_CAST") val v = seed["version"] as Map<String, Any?>
            val cur = h("version").toIntOrNull() ?: 0
            mapOf("appName" to "加速器", "content" to v["content"], "platform" to 2, "url" to fileUrl("app-${v["versionName"]}.apk"),
                "version" to v["version"], "versionName" to v["versionName"], "tips" to v["tips"],
                "isUpdate" to if (cur >= v.i("version")) 0 else if (v["force"] == true) 1 else 2)
        }
        on("POST nn-version/version/gray/release/update") {
            @Suppress("UNCHECKED_CAST") val g = seed["gray"] as Map<String, Any?>
            if (pi("version") >= g.i("version") || h("deviceId") in decided) null
            else mapOf("appName" to "加速器", "content" to g["content"], "createTime" to now(), "incrBaseVersion" to 0, "incrUrl" to "", "isIncr" to 0,
                "isUpdate" to 1, "platform" to 2, "tips" to g["tips"], "url" to fileUrl("app-${g["versionName"]}.apk"), "version" to g["version"], "versionName" to g["versionName"])
        }
        on("POST nn-version/version/gray/release/refuse") { decided += h("deviceId"); if (p("isConfirm") == "true") "已加入体验" else "已拒绝" }
        on("GET nn-version/version/channel/game/download") { if (p("channel") in (seed["forbidDownloadChannels"] as List<*>)) "1" else "0" }

        // ===== 订单与余额 nnorder、account =====
        on("GET nnorder/order/account/balance") { user().d("balance") }
        on("POST nnorder/order/account/redpacket/balance") { user().d("redPacket") }
        on("POST nnorder/order/account/speed/setmeal/list") {
            (seed["packages"] as List<*>).map { it as Map<*, *>
                val hours = (it["priceDuration"] as Number).toDouble()
                LinkedHashMap(it as Map<String, Any?>).apply { put("appId", APP_ID); put("pricePerHour", "%.2f".format(it["favourablePrice"].toString().toDouble() / hours)) }
            }
        }
        on("POST nnorder/recharge/config/find") { seed["rechargeConfig"] }
        on("POST nnorder/unified/order/create") { orderBean(createOrder(), user()) }
        on("POST nnorder/speed/setmeal/order/create") { orderBean(createOrder(), user()) }
        on("POST nnorder/unified/order/pay") { payParams() }
        on("POST nnorder/speed/setmeal/order/pay") { payParams() }
        on("POST nnorder/order/create/pay") {
            val o = createOrder()
            mapOf("cenName" to "stub-pay", "errCode" to "", "errMsg" to "", "orderState" to "1", "payChannelCode" to p("payType"),
                "payOrderCode" to "P${o["orderNo"]}", "payParam" to "orderNo=${o["orderNo"]}&amount=${"%.2f".format(o.d("amount"))}",
                "orderCreateTime" to o["createTime"], "orderExpiredTime" to "", "orderNo" to o["orderNo"], "payParamType" to 1)
        }
        on("GET nnorder/unified/order/status/{orderNo}") { val o = order(v(0)); mapOf("status" to o.i("status"), "statusRemark" to "待支付") }
        on("GET nnorder/unified/order/list/h5/{pageNum}/{pageSize}/{orderType}") {
            val me = uid(); val type = v(2).toIntOrNull() ?: 0
            val mine = orders.filter { it.i("userId") == me && (type == 0 || it.i("orderType") == type) }.reversed().map { o ->
                mapOf("createTime" to o["createTime"], "dbId" to o.s("orderNo")!!.takeLast(6).toInt(), "orderNo" to o.s("orderNo")!!.toLong(),
                    "orderType" to o["orderType"], "remark" to o["name"], "totalAmount" to o["amount"], "totalCashAmount" to o["amount"],
                    "totalNbAmount" to 0, "totalPayAmount" to o["amount"])
            }
            page(mine, v(0).toIntOrNull() ?: 1, v(1).toIntOrNull() ?: 20)
        }
        on("GET nnorder/activity/existsRepay") { user()["repay"] == true }
        on("GET nnorder/activity/doRepay") {
            val u = user(); if (u["repay"] != true) return@on false
            u["repay"] = false; u["phoneRemain"] = u.i("phoneRemain") + 3600; true
        }
        on("POST account/acc/transDetailQry") {
            val u = user(); var bal = u.d("balance")
            val list = u.list("trans").mapIndexed { n, t -> t as Map<*, *>
                val amt = t["transAmt"].toString().toDouble(); val after = bal; bal -= amt
                mapOf("accSubId" to "${u["userId"]}", "appOrderId" to "A$n", "detailId" to "D${u["userId"]}$n", "inOutFlag" to if (amt >= 0) 1 else 2,
                    "orderId" to "O${u["userId"]}$n", "remark" to t["remark"], "transAmt" to t["transAmt"], "transAfterAmt" to "%.2f".format(after),
                    "transBeforeAmt" to "%.2f".format(bal), "transDate" to t["transTime"].toString().take(10).replace("-", "").toInt(), "transTime" to t["transTime"])
            }
            page(list, pi("pageNo", 1), pi("pageSize", 20))
        }

        // ===== 头像、上传、埋点 =====
        // 头像地址是 httpUrl + filePath；分组名是图名去掉末尾序号（channel_avatar_boy_1 属 channel_avatar_boy）
        fun headIcons() = (seed["headIcons"] as List<*>).mapIndexed { n, h -> mapOf("id" to n + 1, "filePath" to "img/$h.png", "fileSize" to 0,
            "groupName" to h.toString().substringBeforeLast('_'), "httpUrl" to BASE, "originalFilename" to "$h.png", "remoteIp" to "127.0.0.1", "status" to 1, "isSelected" to false) }
        on("POST mplatform/fastdfs/file/query") {
            val heads = headIcons().filter { it["groupName"] == p("groupName") }
            val pn = json["page"] as? Map<*, *> // App 把页码放在 page 对象里
            val pg = page(heads, (pn?.get("currentPage") as? Number)?.toInt() ?: 1, (pn?.get("pageSize") as? Number)?.toInt() ?: 20)
            mapOf("dataList" to pg["records"], "page" to mapOf("currentPage" to pg["current"], "pageSize" to pg["size"]))
        }
        on("POST mplatform/fastdfs/file/query/all") {
            headIcons().filter { (json["groupNames"] as? List<*>)?.contains(it["groupName"]) ?: true }
        }
        on("POST fdfs/fastdfs/file/upload") {
            val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
            val raw = String(bytes, Charsets.ISO_8859_1)
            val part = raw.split("--$boundary").firstOrNull { it.contains("filename=") } ?: throw Fail("fdfs_10001", "没有文件")
            val name = Regex("filename=\"([^\"]*)\"").find(part)?.groupValues?.get(1) ?: "file"
            val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val id = synchronized(BackendServer) { ++BackendServer.seq }
            uploads["$id-$name"] = data
            mapOf("id" to id, "crc32" to java.util.zip.CRC32().apply { update(data) }.value.toInt(), "filePath" to "files/upload/$id-$name",
                "fileSize" to data.size, "groupName" to "upload", "httpUrl" to BASE, "originalFilename" to name,
                "remoteIp" to "127.0.0.1", "scaleX" to 0, "scaleY" to 0, "status" to 1, "thumbHeight" to 0, "thumbPath" to "", "thumbWidth" to 0)
        }
        on("POST mplatform/channel/business/addEnterRecord") { report("enter"); enter(); mapOf("result" to true, "msg" to "ok") }
        on("POST tracking/sensor/register-login/report") { report("register-login") }
        on("POST assist/sensor/data/duration/{op}/{type}/report") { report("duration"); "ok" }
        on("POST nn-assist/report/engine") { report("engine") }
        on("POST nn-assist/report/common") { report("domain") }
        on("POST speed/gamemaster/gameInfo/domain/upload") { report("domain") }
        on("POST third-busi/busi/getCloudBabyElephantToken") {
            val u = user(); val t = md5("cs-${u["userId"]}-${System.currentTimeMillis() / 3_600_000}")
            mapOf("expires" to System.currentTimeMillis() + 3_600_000, "token" to t, "mainUrlAndToken" to "https://www.service.example/cs?token=$t")
        }

        // ===== 下载与图片 =====
        on("GET files/upload/{name}") { ranged(this, uploads[v(0)] ?: throw Fail("404", "not found"), "application/octet-stream") }
        on("GET files/{name}") {
            val n = v(0)
            val known = n.endsWith(".apk") && (game(n.removeSuffix(".apk")) != null || n.startsWith("app-"))
            if (!known) text(404, "no such file") else ranged(this, fileBytes(n), "application/vnd.android.package-archive")
        }
        on("GET img/{name}") { Raw(200, "image/png", png(v(0))) }

        // ===== IM 调度与心跳 =====
        on("GET gw/tcp") {
            when {
                p("userId")?.toIntOrNull() == null -> text(400, "userId required")
                BackendServer.imPort <= 0 -> text(503, "no IM server")
                else -> text(200, "${BackendServer.imHost}:${BackendServer.imPort}")
            }
        }
        on("POST white") {
            val t = p("t").orEmpty()
            val valid = t.isNotEmpty() && md5("${t}SIGN_SALT_PLACEHOLDER$body") == p("sign")
            if (valid) report("heartbeat")
            BackendServer.jsonRaw(if (valid) mapOf("code" to 0, "msg" to "ok") else mapOf("code" to 1, "msg" to "sign error"))
        }

        // ===== 租号订单 Api3 =====
        fun rentOrder(id: String?, me: Int): M {
            @Suppress("UNCHECKED_CAST")
            val o = (seed["rentOrders"] as List<M>).firstOrNull { it.s("order_id") == id } ?: throw Fail("order_20001", "订单不存在")
            if (o.i("user_id") != me) throw Fail("order_20002", "无权查看该订单")
            return LinkedHashMap(o).apply { putIfAbsent("goods_thumb", img("rent_${o["order_id"]}")); putIfAbsent("pay_time", ""); putIfAbsent("login_type", 1) }
        }
        on("POST order/v1/list") {
            val me = uid()
            @Suppress("UNCHECKED_CAST")
            val mine = (seed["rentOrders"] as List<M>).filter { it.i("user_id") == me && (p("status") == null || pi("status") == 0 || it.i("status") == pi("status")) }
            val size = pi("pageSize", 10); val pg = page(mine, pi("page", 1), size)
            mapOf("page" to pg["current"], "pageSize" to size, "totalPage" to pg["pages"], "items" to pg["records"])
        }
        on("POST order/v1/detail") { rentOrder(p("order_id"), uid()) }
        on("POST order/v1/pay-check") { val o = rentOrder(p("order_id"), uid()); mapOf("status" to o["status"], "info" to o["status_info"]) }
        on("POST order/complain/cause-list") { rentOrder(p("order_id"), uid()); seed["complainCauses"] }
        on("POST order/complain/create") {
            rentOrder(p("order_id"), uid())
            if ((seed["complainCauses"] as List<*>).none { (it as Map<*, *>)["id"].toString() == p("cause_id") }) throw Fail("order_20003", "请选择申诉原因")
            if (p("desc").isNullOrBlank()) throw Fail("order_20004", "请填写申诉说明")
            report("complain"); mapOf("complain_id" to reports.size)
        }
        on("POST config/upload/upload-image") { user(); val k = md5(body).take(12); mapOf("image_key" to k, "path" to "complain/$k.png", "url" to img("complain_$k"), "host" to BackendServer.BASE) }

        // ===== IM REST Api4 =====
        on("GET platform/friendsPage") {
            val me = uid()
            fun rel(st: Int) = friends.filter { it.i("userId") == me && it.i("status") == st }.mapNotNull { f -> userById(f.i("friendUid"))?.let { u ->
                mapOf("friendData" to mapOf("alias" to f["alias"], "extra" to null, "friendUid" to f["friendUid"], "onlineDeveceTypes" to emptyList<Any>(),
                    "onlineStatus" to 0, "status" to f["status"], "userId" to me), "friendInfo" to chatUser(u)) } }
            mapOf("friends" to rel(0), "blacks" to rel(1))
        }
        on("GET platform/channelsPage/{type}") {
            val me = uid(); val all = channels.filter { it.s("channelType") == v(0) }
            mapOf("chatChannels" to all.filter { me in members(it) }.map { chatChannel(it, me) },
                "myChannels" to all.filter { it.i("owner") == me }.map { chatChannel(it, me) },
                "recommendChanels" to all.filter { me !in members(it) }.map { chatChannel(it, me) })
        }
        on("GET platform/messagesPage") {
            val me = uid()
            messages.filter { it["channelId"] == null && (it.i("from") == me || it.i("to") == me) }.groupBy { if (it.i("from") == me) it.i("to") else it.i("from") }
                .mapNotNull { (other, ms) -> val last = ms.maxByOrNull { it.i("msgId") }!!; userById(other)?.let { u ->
                    mapOf("conversationId" to listOf(me, other).sorted().joinToString("_"), "conversationType" to 2, "lastMessageContent" to last["content"],
                        "lastMessageId" to last["msgId"], "unreadCount" to ms.count { it.i("to") == me && it["read"] != true }, "friendUid" to other,
                        "nickName" to u["nickName"], "nnNumber" to u.s("nnNumber")?.toIntOrNull(), "owner" to me, "userUrlNn" to img("user_$other"),
                        "sex" to u["sex"], "userId" to other, "createTime" to ms.minOf { it["time"] as Long }, "updateTime" to last["time"]) } }
        }
        on("GET platform/config/sensitiveWord/findAll") {
            page((seed["sensitiveWords"] as List<*>).mapIndexed { n, w -> mapOf("id" to n + 1, "type" to 1, "createTime" to now(), "content" to w) }, pi("pageNo", 1), pi("pageSize", 20))
        }
        on("GET platform/config/gamemaster/label/list") {
            (seed["labels"] as List<*>).mapIndexed { n, l -> LinkedHashMap(l as Map<String, Any?>).apply {
                putAll(mapOf("childList" to emptyList<Any>(), "createTime" to now(), "grade" to 1, "imgUrl" to img("label_${l["gameLabelId"]}"),
                    "labelType" to 1, "parentLabelId" to 0, "sort" to n, "status" to 1)) } }
        }
        on("GET platform/recommend/user") {
            val me = uid()
            users.filter { u -> u.i("userId") != me && friends.none { it.i("userId") == me && it.i("friendUid") == u.i("userId") } }.map { recommendBean(it, me) }
        }
        on("GET platform/search/user") {
            val me = uid()
            val found = users.filter { u -> u.i("userId") != me &&
                (p("nickName").isNullOrEmpty() || u.s("nickName")!!.contains(p("nickName")!!, true) || u.s("nnNumber") == p("nickName")) &&
                (p("userId").isNullOrEmpty() || u.s("userId") == p("userId")) && (p("sex").isNullOrEmpty() || u.s("sex") == p("sex")) &&
                // 筛选框的省份编号取自 city.json（两位，如 42），种子里是六位行政区划码（420000）
                (p("provinceId").isNullOrEmpty() || u.s("provinceId") == p("provinceId") || (u.i("provinceId") / 10000).toString() == p("provinceId")) &&
                inAgeScope(u, p("ageScope")) }
            mapOf("records" to page(found.map { recommendBean(it, me) }, pi("page", 1), pi("pageSize", 20))["records"])
        }
        on("GET platform/userPage/{userId}") {
            user(); val u = userById(v(0).toIntOrNull()) ?: throw Fail("umid_10010", "用户不存在")
            mapOf("user" to chatUser(u), "servers" to channels.filter { u.i("userId") in members(it) }.map { serverBean(it) }.distinctBy { it["serverId"] })
        }
        on("POST friend/apply") {
            val me = uid(); val to = pi("toUserId")
            if (to == me) throw Fail("friend_10001", "不能添加自己为好友")
            userById(to) ?: throw Fail("umid_10010", "用户不存在")
            if (friends.any { it.i("userId") == me && it.i("friendUid") == to }) throw Fail("friend_10003", "你们已经是好友了")
            if (applies.any { it.i("applyUserId") == me && it.i("receiverId") == to && it.i("status") == 0 }) throw Fail("friend_10004", "已发送过申请，请等待对方确认")
            addApply(me, to, p("content")); "申请已发送"
        }
        on("GET friend/apply/list/{reqChannel}/{userId}/{status}") {
            val me = uid(); if (v(1).toIntOrNull() != me) throw Fail("friend_10005", "无权查看")
            val st = v(2).toIntOrNull() ?: -1
            val list = applies.filter { it.i("receiverId") == me && (st < 0 || it.i("status") == st) }.reversed().map { a ->
                LinkedHashMap(a).apply { putAll(mapOf("type" to 1, "del" to 0, "applyInfo" to (a["content"] ?: ""), "businesId" to null, "approveId" to null, "opt1" to null,
                    "user" to userBean(userById(a.i("applyUserId"))!!, null))) } }
            page(list, pi("no", 1), pi("size", 20))["records"]
        }
        fun Call.myApply(id: String?): M {
            val me = uid(); val a = applies.firstOrNull { it.s("dbId") == id && it.i("receiverId") == me } ?: throw Fail("friend_10006", "申请不存在")
            if (a.i("status") != 0) throw Fail("friend_10007", "申请已处理"); return a
        }
        on("PUT friend/apply/agree") { val a = myApply(p("applyId")); a["status"] = 1; befriend(a.i("applyUserId"), a.i("receiverId")); "已添加" }
        on("PUT friend/refuse/{id}") { myApply(v(0))["status"] = 2; "已拒绝" }
        on("PUT friend/friend/alias") { friendRel(uid(), (p("friendUid") ?: "0").toDouble().toLong())["alias"] = p("alias"); "备注已修改" }
        on("PUT friend/friend/black") { friendRel(uid(), (p("friendUid") ?: "0").toDouble().toLong())["status"] = 1; "已拉黑" }
        on("PUT friend/friend/blackOut") { friendRel(uid(), (p("friendUid") ?: "0").toDouble().toLong())["status"] = 0; "已移出黑名单" }
        on("GET friend/friend/delete/{userId}/{friendUid}") {
            val me = uid(); val f = v(1).toIntOrNull() ?: 0
            if (v(0).toIntOrNull() != me) throw Fail("friend_10005", "无权操作"); friendRel(me, f.toLong())
            friends.removeIf { (it.i("userId") == me && it.i("friendUid") == f) || (it.i("userId") == f && it.i("friendUid") == me) }; "已删除"
        }
        on("GET conversation/private/status/{owner}/{friendUid}") { friendRel(uid(), v(1).toLong()).i("disturb") }
        on("PUT conversation/private/statusById/conversation/{friendUid}/{owner}/{status}") { friendRel(uid(), v(0).toLong())["disturb"] = v(2).toInt(); "ok" }
        on("GET conversation/private/read/conversation/{cid}/owner/{owner}/lastMessage/{last}") {
            val me = uid(); messages.filter { it.i("to") == me && it.i("msgId") <= (v(2).toIntOrNull() ?: 0) && it["channelId"] == null }.forEach { it["read"] = true }; "ok"
        }
        on("GET conversation/robot/read/conversation/{cid}/owner/{owner}/lastMessage/{last}") { uid(); "ok" }
        on("GET conversation/message/fromUid/{from}/toUid/{to}/lastMessageId/{last}/{earlier}") {
            val me = uid(); val a = v(0).toInt(); val b = v(1).toInt()
            if (me != a && me != b) throw Fail("conversation_10001", "无权查看")
            msgPage(messages.filter { it["channelId"] == null && setOf(it.i("from"), it.i("to")) == setOf(a, b) }, this) { privateMsg(it) }
        }
        on("GET conversation/message/fromUid/{from}/lastMessageId/{last}/{earlier}") { uid(); msgPage(emptyList(), this) { it } }
        on("GET conversation/message/channel/{channelId}/lastMessageId/{last}/{earlier}") {
            val me = uid(); val c = channel(v(0)); if (me !in members(c)) throw Fail("channel_10002", "你不在该频道")
            msgPage(messages.filter { it.s("channelId") == v(0) }, this) { m -> mapOf("msgId" to m["msgId"], "chatroomId" to c.i("channelId"),
                "communityId" to c.i("serverId"), "content" to m["content"], "createTime" to m["time"], "serverTime" to m["time"], "tid" to m["time"],
                "monitor" to false, "msgContType" to 0, "roomType" to c["channelType"], "senderUid" to m["from"], "status" to 0) }
        }
        on("GET conversation/channel/status/channel/{channelId}/user/{uid}/status/{status}") { val c = channel(v(0)); c["status_${uid()}"] = v(2).toInt(); "ok" }
        on("GET channel/business/findActiveChannel") {
            channels.filter { (pi("channelType") == 0 || it.i("channelType") == pi("channelType")) && (p("serverId").isNullOrEmpty() || it.s("serverId") == p("serverId")) }
                .map { mapOf("channelVo" to channelBean(it), "serverVo" to serverBean(it)) }
        }
        on("GET channel/business/findChannelConfig") {
            mapOf("list" to listOf(1, 2).map { mapOf("channelType" to it, "createNum" to 5, "enterNum" to 50, "managerNum" to 3, "maxNum" to if (it == 1) 200 else 2000, "sendMsgLength" to 500) })
        }
        on("GET channel/business/findChannelManager/{channelId}") { uid(); val c = channel(v(0)); mapOf("list" to members(c).filter { role(c, it) <= 2 }.map { memberBean(c, it) }) }
        on("GET channel/business/findChannelMember/{channelId}") {
            val me = uid(); val c = channel(v(0)); if (me !in members(c)) throw Fail("channel_10002", "你不在该频道")
            page(members(c).sortedBy { role(c, it) }.map { memberBean(c, it) }, pi("no", 1), pi("size", 20))
        }
        on("GET platform/findSetChannel/{channelId}") {
            val me = uid(); val c = channel(v(0))
            @Suppress("UNCHECKED_CAST") val sh = c["shutups"] as MutableMap<Int, Long>
            mapOf("channel" to channelBean(c), "conversationStatus" to (c["status_$me"] ?: 0),
                "shutups" to sh.filter { it.value > System.currentTimeMillis() }.mapNotNull { (u, until) -> userById(u)?.let { user ->
                    LinkedHashMap(recommendBean(user, me)).apply { put("duration", ((until - System.currentTimeMillis()) / 1000).toInt()) } } })
        }
        on("GET channel/online/user/channelUserNoTalk/{channelId}/{userId}") {
            uid(); @Suppress("UNCHECKED_CAST") val sh = channel(v(0))["shutups"] as MutableMap<Int, Long>
            maxOf(0L, ((sh[v(1).toInt()] ?: 0L) - System.currentTimeMillis()) / 1000)
        }
        on("PUT channel/business/exitChanel") {
            val me = uid(); val c = channel(p("channelId")?.toDouble()?.toLong()?.toString())
            if (c.i("owner") == me) throw Fail("channel_10005", "群主需先转让再退出")
            c.ints("members").remove(me); c.ints("managers").remove(me); mapOf("result" to true, "msg" to "已退出")
        }
        on("PUT channel/business/removeChannel") {
            val me = uid(); val c = channel(p("channelId")?.toDouble()?.toLong()?.toString())
            if (c.i("owner") != me) throw Fail("channel_10003", "没有权限"); channels.remove(c); mapOf("result" to true, "msg" to "已解散")
        }
        on("PUT channel/business/kickOutChannel") {
            val me = uid(); val c = channel(p("channelId")?.toDouble()?.toLong()?.toString()); manage(c, me); val who = pi("userId")
            if (who !in members(c) || role(c, who) <= role(c, me)) throw Fail("channel_10003", "没有权限")
            c.ints("members").remove(who); c.ints("managers").remove(who); mapOf("result" to true, "msg" to "已移出")
        }
        on("PUT channel/business/transferChannel") {
            val me = uid(); val (c, who) = byCmid(p("channelMemberId")?.toDouble()?.toLong()?.toString())
            if (c.i("owner") != me) throw Fail("channel_10003", "没有权限"); c["owner"] = who; c.ints("managers").remove(who); mapOf("result" to true, "msg" to "已转让")
        }
        on("PUT channel/business/upChannelManager") {
            val me = uid(); val (c, who) = byCmid(p("channelMemberId")?.toDouble()?.toLong()?.toString())
            if (c.i("owner") != me) throw Fail("channel_10003", "没有权限"); if (!c.ints("managers").contains(who)) c.ints("managers") += who
            mapOf("result" to true, "msg" to "已设为管理员")
        }
        on("PUT channel/business/downChannelManager") {
            val me = uid(); val (c, who) = byCmid(p("channelMemberId")?.toDouble()?.toLong()?.toString())
            if (c.i("owner") != me) throw Fail("channel_10003", "没有权限"); c.ints("managers").remove(who); mapOf("result" to true, "msg" to "已取消管理员")
        }
        on("PUT channel/business/shutupMember") {
            val me = uid(); val (c, who) = byCmid(p("channelMemberId")?.toDouble()?.toLong()?.toString()); manage(c, me)
            if (role(c, who) <= role(c, me)) throw Fail("channel_10003", "没有权限")
            @Suppress("UNCHECKED_CAST") val sh = c["shutups"] as MutableMap<Int, Long>
            sh[who] = System.currentTimeMillis() + pi("duration") * 1000L; mapOf("result" to true, "msg" to if (pi("duration") > 0) "已禁言" else "已解除禁言")
        }
        on("PUT channel/business/modifyChannel") {
            val me = uid(); val c = channel(p("channelId")?.toDouble()?.toLong()?.toString()); manage(c, me)
            listOf("channelName", "enterType", "joinType").forEach { k -> json[k]?.let { c[k] = it } }; mapOf("result" to true, "msg" to "已修改")
        }
        on("PUT channel/business/modifyChannelShutup") {
            val me = uid(); val c = channel(p("channelId")?.toDouble()?.toLong()?.toString()); manage(c, me)
            c["isShutup"] = pi("isShutup"); mapOf("result" to true, "msg" to "已修改")
        }
        on("PUT channel/business/modifyChannelMemberInfo") {
            val me = uid(); val (c, who) = byCmid(p("channelMemberId")?.toDouble()?.toLong()?.toString())
            if (who != me) throw Fail("channel_10003", "没有权限"); c["nick_$who"] = p("channelNickname"); mapOf("result" to true, "msg" to "已修改")
        }
        on("POST channel/business/addShortUrl") {
            uid(); val c = channel(p("channelId")?.toDouble()?.toLong()?.toString()); val mark = md5("share-${c["channelId"]}").take(8)
            mapOf("mark" to mark, "url" to "https://www.service.example/s/$mark")
        }
    }

    // ---------- 社区 mplatform（社区、频道、搜索）：成员、进入记录、搜索历史在内存中，随 seed 重置 ----------
    private object Comm {
        var from: Any? = null
        val servers = mutableListOf<M>()
        val history = mutableMapOf<Int, MutableList<String>>()   // userId -> 搜索历史，新的在前
        val entered = mutableMapOf<Int, MutableList<Long>>()     // userId -> 最近进入的社区，新的在前
        val newsHits = mutableMapOf<String, Int>()
    }
    @Suppress("UNCHECKED_CAST")
    private fun comm(): Comm = synchronized(Comm) {
        if (Comm.from !== seed) {
            Comm.from = seed; Comm.history.clear(); Comm.entered.clear(); Comm.newsHits.clear(); Comm.servers.clear()
            Comm.servers += (seed["servers"] as List<*>).map { s -> LinkedHashMap(s as Map<String, Any?>).apply {
                put("members", (get("members") as List<*>).map { (it as Number).toInt() }.toMutableList()) } }
        }
        Comm
    }
    private fun server(id: String?) = comm().servers.firstOrNull { it.i("serverId").toLong() == id?.toDoubleOrNull()?.toLong() }
        ?: throw Fail("server_10001", "社区不存在")
    @Suppress("UNCHECKED_CAST")
    private fun sMembers(s: M) = s["members"] as MutableList<Int>
    private fun communityBean(s: M): M = mutableMapOf("serverId" to s.i("serverId"), "nickName" to s["nickName"], "serverName" to s["nickName"],
        "letter" to s["letter"], "gameId" to s["gameId"], "gameTagId" to s["gameTagId"], "intor" to s["intor"], "mambers" to sMembers(s).size,
        "onlineNum" to 0, "nnNumber" to s.i("serverId"), "isFirst" to 0, "roldId" to 0, "serverTypeId" to if (s["official"] == true) 1 else 2,
        "sort" to 0, "userId" to 0, "localType" to 0, "userUrlNn" to img("server_${s["serverId"]}"), "smallImgUrl" to img("server_${s["serverId"]}"),
        "bigImgUrl" to img("server_cover_${s["serverId"]}"), "backImgUrl" to img("server_bg_${s["serverId"]}"),
        "labels" to emptyList<Any>(), "labelIds" to emptyList<Any>(), "gameTags" to listOf(s["gameTagId"]))
    private fun commChannel(c: M): M = channelBean(c).apply {
        put("channelTypeId", c.i("channelType")); put("subscribes", members(c).size); put("onlineNum", 0); put("maxNum", 500)
        put("dataList1", emptyList<Any>()); put("dataList2", emptyList<Any>()); put("dataList3", emptyList<Any>()); put("currentPage", 0)
    }
    /** 频道按成员数排序：活跃在前 */
    private fun activeChannels() = channels.sortedByDescending { members(it).size }
    /** Retrofit 把 Set 查询参数展开成同名的多个参数 */
    private fun Call.typeIds() = (ex.requestURI.rawQuery ?: "").split("&").filter { it.startsWith("channelTypeIds=") }
        .mapNotNull { it.substringAfter("=").toIntOrNull() }.toSet()
    private fun Call.typeChannels(serverId: String?) = typeIds().let { ids ->
        channels.filter { it.s("serverId") == server(serverId).s("serverId") && (ids.isEmpty() || it.i("channelType") in ids) } }
    private fun pageOf(list: List<Any?>, no: Int, size: Int): M { val pg = page(list, no, size)
        return mutableMapOf("list" to pg["records"], "pageNo" to pg["current"], "pageSize" to pg["size"], "size" to (pg["records"] as List<*>).size, "total" to list.size)
    }
    private fun serversNamed(key: String) = comm().servers.filter { key.isNotBlank() && it.s("nickName").orEmpty().contains(key, true) }
    private fun channelsNamed(key: String) = channels.filter { key.isNotBlank() && it.s("channelName").orEmpty().contains(key, true) }
    private fun usersNamed(key: String) = users.filter { key.isNotBlank() && it.s("nickName").orEmpty().contains(key, true) }
    private fun hotServers() = comm().servers.sortedByDescending { sMembers(it).size }
    /** 进入社区（busType 1）记入该用户的最近访问 */
    private fun Call.enter() {
        val me = userOrNull()?.i("userId") ?: return; val id = p("busId")?.toDoubleOrNull()?.toLong() ?: return
        if (pi("busType") == 1) synchronized(Comm) { comm().entered.getOrPut(me) { mutableListOf() }.apply { remove(id); add(0, id) } }
    }

    init {
        on("GET mplatform/server/appIndexInfoPage") {
            val cards = comm().servers.filter { it["official"] == true }.map { s -> mapOf("community" to communityBean(s), "article" to emptyList<Any>(),
                "channel" to channels.filter { it.s("serverId") == s.s("serverId") }.map { commChannel(it) }) }
            mapOf("communityCard" to cards, "activeChannelList" to activeChannels().take(20).map { commChannel(it) })
        }
        on("GET mplatform/channel/findActiveChannel") { pageOf(activeChannels().map { commChannel(it) }, pi("pageNo", 1), pi("pageSize", 20)) }
        on("GET mplatform/server/findUserServerList/{userId}") {
            val me = uid(); if (v(0).toIntOrNull() != me) throw Fail("server_10003", "无权查看")
            pageOf(comm().servers.filter { me in sMembers(it) }.map { communityBean(it) }, 1, 100)
        }
        on("GET mplatform/server/gameTag/list") {
            (seed["labels"] as List<*>).map { it as Map<*, *>; mapOf("gameTagId" to it["gameLabelId"], "isShow" to 1, "tagName" to it["gameLabel"]) }
        }
        on("GET mplatform/server/detail/{serverId}") { communityBean(server(v(0))) }
        on("POST mplatform/server/join") {
            val me = uid(); val s = server(p("serverId"))
            synchronized(Comm) { if (me in sMembers(s)) throw Fail("server_10004", "已加入该社区"); sMembers(s) += me }; mapOf("result" to true, "msg" to "已加入")
        }
        on("POST mplatform/server/exit") {
            val me = uid(); val s = server(p("serverId"))
            synchronized(Comm) { if (!sMembers(s).remove(me)) throw Fail("server_10005", "尚未加入该社区") }; mapOf("result" to true, "msg" to "已退出")
        }
        on("GET mplatform/server/findServerByGameTag") {
            pageOf(comm().servers.filter { it.i("gameTagId") == pi("gameTagId") }.map { communityBean(it) }, pi("pageNo", 1), pi("pageSize", 20))
        }
        on("GET mplatform/server/appAllOffcialServerPage") {
            val me = userOrNull()?.i("userId"); val official = comm().servers.filter { it["official"] == true }
            val seen = me?.let { comm().entered[it] }.orEmpty().mapNotNull { id -> comm().servers.firstOrNull { it.i("serverId").toLong() == id } }
            mapOf("historyServerList" to seen.map { communityBean(it) }, "hotServerList" to hotServers().take(4).map { communityBean(it) },
                "offcialServerList" to official.map { communityBean(it) })
        }
        on("GET mplatform/channel/findHotChannel") { mapOf("list" to typeChannels(p("serverId")).sortedByDescending { members(it).size }.take(3).map { commChannel(it) }) }
        on("GET mplatform/channel/findTypeChannel") { pageOf(typeChannels(p("serverId")).map { commChannel(it) }, pi("pageNo", 1), pi("pageSize", 20)) }
        on("GET mplatform/channel/lastMessage/{channelId}") {
            val c = channel(v(0)); val last = p("lastMessageId")?.toLongOrNull() ?: 0
            val list = messages.filter { it.s("channelId") == c.s("channelId") && (last <= 0 || it.i("msgId") < last) }.sortedBy { it.i("msgId") }
            mapOf("dataList" to list.takeLast(pi("pageSize", 15)).map { m -> mapOf("chatroomId" to c.i("channelId"), "communityId" to c.i("serverId"),
                "content" to m["content"], "createTime" to m["time"], "serverTime" to m["time"], "tid" to m["time"], "msgId" to m["msgId"],
                "senderUid" to m["from"], "msgContType" to 1, "status" to 1, "monitor" to false) })
        }
        on("GET mplatform/search/server") { pageOf(serversNamed(p("serverName").orEmpty()).map { communityBean(it) }, pi("pageNo", 1), pi("pageSize", 20)) }
        on("GET mplatform/search/channel") { pageOf(channelsNamed(p("channelName").orEmpty()).map { commChannel(it) }, pi("pageNo", 1), pi("pageSize", 20)) }
        on("GET mplatform/search/user") { page(usersNamed(p("nickName").orEmpty()).map { chatUser(it) }, pi("page", pi("pageNo", 1)), pi("pageSize", 20)) }
        on("GET mplatform/search/defaultPage") {
            val me = userOrNull()?.i("userId")
            mapOf("hotServerList" to hotServers().take(6).map { communityBean(it) },
                "searchHistoryList" to me?.let { comm().history[it] }.orEmpty().mapIndexed { n, t -> mapOf("content" to t, "hisrotyId" to n + 1, "userId" to me) })
        }
        on("GET mplatform/search/afterPage") {
            val key = p("content").orEmpty(); if (key.isBlank()) throw Fail("search_10001", "请输入搜索内容")
            mapOf("serverList" to serversNamed(key).take(6).map { communityBean(it) }, "channelList" to channelsNamed(key).take(3).map { commChannel(it) },
                "userList" to usersNamed(key).take(3).map { chatUser(it) })
        }
        on("POST mplatform/search/history/add") {
            val me = uid(); val t = p("content")?.trim().orEmpty(); if (t.isEmpty()) throw Fail("search_10001", "请输入搜索内容")
            synchronized(Comm) { comm().history.getOrPut(me) { mutableListOf() }.apply { remove(t); add(0, t); while (size > 10) removeAt(size - 1) } }; true
        }
        on("POST mplatform/search/history/remove/{userId}") {
            val me = uid(); if (v(0).toIntOrNull() != me) throw Fail("search_10002", "无权操作")
            synchronized(Comm) { comm().history.remove(me) }; mapOf("result" to true, "msg" to "已清空")
        }
        on("GET nn-assist/activity/page") {
            (seed["activities"] as List<*>).map { it as Map<*, *>; LinkedHashMap(it).apply { put("imgUrl", img("activity_${it["activityId"]}")); put("content", it["subtitle"]) } }
                .let { page(it, pi("pageNo", 1), pi("pageSize", 20))["records"] }
        }
        on("GET nn-assist/news/page") {
            noticeList("news").map { n -> mapOf("newsId" to n.i("noticeId"), "title" to n["title"], "digest" to n["digest"], "content" to n["content"],
                "creatTime" to n["publishTime"], "imgUrl" to img("news_${n["noticeId"]}"), "hits" to (comm().newsHits[n.s("noticeId")] ?: 0)) }
                .let { page(it, pi("pageNo", 1), pi("pageSize", 20))["records"] }
        }
        on("GET speed/news/click/{noticeId}") {
            if (notices.none { it.s("noticeId") == v(0) }) throw Fail("news_10001", "资讯不存在")
            synchronized(Comm) { comm().newsHits.merge(v(0), 1, Int::plus) }
        }
    }
}
