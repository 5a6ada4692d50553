/*
 * Turns server-issued node, rule, DNS and geo data into the JSON configuration string for the
 * proxy engine. Callers fill a Builder through chained setters, several of which convert server
 * beans into plain strings or local rule objects. build() rejects a missing node or an empty user
 * id and otherwise runs the ProxyConfig constructor. The init block reads the builder once and, by
 * the node's protocol value, yields a Gson-serialized ConfigBean, null when required node fields
 * are missing, or an empty string for any other protocol. The companion object resolves four
 * report URLs from EnvTool once, and every config shares them.
 */
package com.nn.alvetor.service.conf

import com.google.gson.Gson
import com.nn.common.base.BaseApplication
import com.nn.common.bean.AccelerateNode
import com.nn.common.bean.ByPassBean
import com.nn.common.bean.GeoNodeBean
import com.nn.common.bean.SPAConfigBean
import com.nn.common.bean.home.AccNodeAndRuleBean
import com.nn.common.tool.EnvTool
import com.nn.common.utils.ApkUtils

/**
 * 配置bean
 */
class ProxyConfig private constructor(builder: Builder) {

    /**
     * Holds three kinds of result: JSON text on success, null when protocol 1 or 2 lacks a
     * required node field, and "" for any other protocol, so callers must tell null apart from
     * empty.
     */
    var configJson: String? = null

    /**
     * Taken straight from the builder, so it stays null when setDns was never called or only ever
     * got null.
     */
    var dns: List<String>? = null


    /**
     * These values are read once, when the class is initialized, and stay fixed for the process
     * even if the EnvTool environment changes later.
     */
    companion object {

        val heartBeatUrl: String = EnvTool.switchHeartBeatUrl()

        val statisticsUrl: String = EnvTool.switchStatisticsUrl()

        val domainUrl: String = EnvTool.switchDomainUrl()

        val domainRecordUrl: String = EnvTool.switchDomainRecordUrl()
    }

    /**
     * All fields are public vars, so assigning them directly skips the conversions that setByPass,
     * setDns and setGeo perform.
     */
    class Builder {
        var accNode: AccelerateNode? = null
        var byPass: List<ByPassBean.ByPass>? = null
        var dns: List<String>? = null
        var serverDns: List<String>? = null
        var geoMap: Map<String, List<String>>? = null
        /**
         * Left empty, this makes build() return null.
         */
        var userId = ""
        var gameId = ""
        var pkgName = ""
        var speedLimitMap: Map<String, Long>? = null
        /**
         * Nullable with an empty default; init replaces null with "" before it reaches UserInfo.
         */
        var speedSign: String? = ""
        var spaConfigBean: SPAConfigBean? = null
        var abbr = ""
        var token = ""
        var appId = ""
        var dnsPreloadFilePath: String? = null
        var isReportDomain = false

        /**
         * 设置代理节点信息
         * @param accelerateNode 代理节点
         */
        fun setAccNode(accelerateNode: AccelerateNode): Builder {
            this.accNode = accelerateNode
            return this
        }

        /**
         * 根据服务器规则设置bypass规则列表
         * @param bypassList 服务器返回的bypass规则
         */
        fun setByPass(bypassList: List<AccNodeAndRuleBean.ByPass>?): Builder {
            // A null list leaves any earlier byPass value in place rather than clearing it.
            if (bypassList == null) {
                return this
            } else {
                // Each server rule is converted with toLocalRule in input order, and an empty
                // input gives an empty, non-null list.
                val list: MutableList<ByPassBean.ByPass> = ArrayList()
                for (byPass in bypassList) {
                    list.add(byPass.toLocalRule())
                }
                this.byPass = list
            }
            return this
        }

        /**
         * 根据服务器规则设置dns服务器列表，每项为 ip:port
         * @param dnsList 服务器返回的dns
         */
        fun setDns(dnsList: List<AccNodeAndRuleBean.Dns>?): Builder {
            val list: MutableList<String> = ArrayList()
            if (dnsList != null) {
                for (dns in dnsList) {
                    list.add(dns.ip + ":" + dns.port)
                }
            } else {
                return this
            }
            this.dns = list
            return this
        }

        /**
         *  设置服务器域名的dns服务器列表
         *  @param  dnsList ip:port
         */
        fun setServerDns(dnsList: List<String>?): Builder {
            this.serverDns = dnsList
            return this
        }


        /**
         * 根据服务器下发的节点列表设置geoMap
         *
         * @param  geo 服务器返回的节点列表
         */
        fun setGeo(geo: Map<String, GeoNodeBean>?): Builder {
            // A null map keeps any earlier geoMap.
            if (geo == null) {
                return this
            }
            val geoMap = mutableMapOf<String, List<String>>()
            // The input map's keys are ignored and each entry is keyed by the bean's abbr instead.
            // Beans with null nodes are skipped, and when two beans share an abbr, the one visited
            // later replaces the earlier list.
            geo.values.forEach { geoNodeBean ->
                if (geoNodeBean.nodes != null) {
                    val nodes = mutableListOf<String>()
                    // Each node becomes a single string through parseAccJson.
                    geoNodeBean.nodes!!.forEach { node ->
                        nodes.add(node.parseAccJson())
                    }
                    geoMap[geoNodeBean.abbr] = nodes
                }
            }
            this.geoMap = geoMap
            return this
        }


        /**
         *  设置用户的id
         *  @param  userId
         */
        fun setUserId(userId: String): Builder {
            this.userId = userId
            return this
        }

        /**
         * 设置游戏id
         * @param gameId 游戏id
         */
        fun setGameId(gameId: String): Builder {
            this.gameId = gameId
            return this
        }


        /**
         * 设置游戏包名
         */
        fun setPackageName(pkgName: String): Builder {
            this.pkgName = pkgName
            return this
        }


        /**
         * 设置流控规则Map
         *
         * @param speedLimitMap 服务器下发的限制带宽值
         */
        fun setSpeedLimitMap(speedLimitMap: Map<String, Long>): Builder {
            this.speedLimitMap = speedLimitMap
            return this
        }

        /**
         * 设置流控的标识
         * @param speedSign 参与计算流控的签名
         */
        fun setSpeedSign(speedSign: String?): Builder {
            this.speedSign = speedSign
            return this
        }


        /**
         * 设置流量上报设置
         */
        fun setSPAConfig(spaConfigBean: SPAConfigBean?): Builder {
            this.spaConfigBean = spaConfigBean
            return this
        }

        /**
         * Null is stored as "", and the same holds for token and appId below.
         */
        fun setAbbr(abbr: String?): Builder {
            this.abbr = abbr ?: ""
            return this
        }

        fun setToken(token: String?): Builder {
            this.token = token ?: ""
            return this
        }

        fun setAppId(appId: String?): Builder {
            this.appId = appId ?: ""
            return this
        }

        fun setDnsPreloadFilePath(dnsPreloadFilePath: String?): Builder {
            this.dnsPreloadFilePath = dnsPreloadFilePath
            return this
        }

        fun setDomainReportEnable(isReportDomain: Boolean): Builder {
            this.isReportDomain = isReportDomain
            return this
        }

        /**
         * Only the node and the user id are checked here. Protocol and credentials are checked
         * later in init, so a non-null result can still carry a null or empty configJson.
         */
        fun build(): ProxyConfig? {
            if (accNode == null) {
                return null
            }
            if (userId.isEmpty()) {
                return null
            }
            return ProxyConfig(this)
        }

    }

    /**
     * The builder is read only during construction, so later changes to the builder do not reach
     * this config.
     */
    init {
        dns = builder.dns
        configJson = when (builder.accNode?.protocol) {
            1 -> run {
                val server: ConfigBean.ServerBean
                // Values are trimmed before the emptiness check, so whitespace-only fields count
                // as missing and return null.
                val method = builder.accNode?.encryptedMethod?.trim()
                val password = builder.accNode?.proxyPass?.trim()
                val ip = builder.accNode?.proxyIp?.trim()
                val port = builder.accNode?.proxyPort
                if (method.isNullOrEmpty() || password.isNullOrEmpty() || ip.isNullOrEmpty() || port == null) {
                    return@run null
                }
                // For this protocol, the first auth field is always empty and only the trimmed
                // password is passed.
                val authBean =
                    ConfigBean.ServerBean.AuthBean("", password)
                // The whole node is serialized into one string, which fills all three server lists
                // below.
                val geoList = builder.accNode?.parseAccJson() ?: ""
                // The map is copied, so the builder's geoMap is never mutated. "cn" is then forced
                // to direct, replacing any server-supplied "cn" entry.
                val geoMap = builder.geoMap?.toMutableMap() ?: mutableMapOf("cn" to listOf("direct"))
                geoMap["cn"] = listOf("direct")
                server = ConfigBean.ServerBean(
                    authBean,
                    listOf(geoList),
                    listOf(geoList),
                    listOf(geoList),
                    builder.serverDns,
                    geoMap
                )

                // Without a heartbeat cycle on the node, 150 is used.
                val heartBeatBean = ConfigBean.ReportBean.HeartBeatBean(
                    builder.accNode?.heartbeatCycle ?: 150,
                    heartBeatUrl
                )
                val whiteBean = ConfigBean.ReportBean.WhiteBean("")
                // Reporting is on only when isReport is exactly 1. A missing SPA config gives
                // reporting off and a rate of 150.
                val statisticsBean = ConfigBean.ReportBean.StatisticsBean(
                    builder.spaConfigBean?.isReport == 1,
                    statisticsUrl,
                    builder.spaConfigBean?.rate ?: 150
                )
                // The domain record interval is fixed at 180 regardless of server data.
                val domainRecordBean = ConfigBean.ReportBean.DomainRecordBean(
                    domainRecordUrl,
                    180
                )
                val domainBean = ConfigBean.ReportBean.DomainBean(builder.isReportDomain, domainUrl)
                val reportBean = ConfigBean.ReportBean(
                    heartBeatBean,
                    whiteBean,
                    statisticsBean,
                    domainBean,
                    domainRecordBean
                )
                val userInfo = ConfigBean.UserInfo(
                    builder.userId,
                    builder.speedSign ?: "",
                    builder.token,
                    builder.appId,
                    ApkUtils.getVersionCode(BaseApplication.appCtx).toString()
                )
                val gameInfo = ConfigBean.GameInfo(builder.gameId, builder.abbr)
                // logToggle picks level "all" or "none", and both write to the external cache dir.
                // That path is null when Android reports no external cache directory.
                val logBean = if (BaseApplication.logToggle) ConfigBean.LogBean(
                    "all",
                    null,
                    null,
                    null, BaseApplication.appCtx.externalCacheDir?.toString()
                ) else ConfigBean.LogBean(
                    "none",
                    null,
                    null,
                    null, BaseApplication.appCtx.externalCacheDir?.toString()
                )
                // Network testing is always off, with 30 passed as its second value.
                val netTestConfig = ConfigBean.NetTestConfig(false, 30)
                val option = ConfigBean.Option("local")
                val dnsPreload = ConfigBean.PreloadBean.DomainPreLoad(builder.dnsPreloadFilePath)
                val preloadBean = ConfigBean.PreloadBean(dnsPreload)
                val configBean = ConfigBean(
                    server, builder.byPass,
                    reportBean, userInfo, gameInfo, builder.speedLimitMap, logBean,
                    netTestConfig,
                    option, preloadBean
                )
                // Gson's default settings leave out null fields, so an unset serverDns, byPass or
                // speedLimitMap is absent from the JSON rather than written as null.
                Gson().toJson(configBean)
            }
            // Unlike protocol 1, these values are not trimmed, so whitespace-only fields pass the
            // check below.
            2 -> run {
                val server: ConfigBean.ServerBean
                val user = builder.accNode?.proxyUser
                val password = builder.accNode?.proxyPass
                val ip = builder.accNode?.proxyIp
                val port = builder.accNode?.proxyPort
                // Auth is built before validation, so a missing field still gets interpolated as
                // "null" here, though run then returns null. For example, user "u", password "p"
                // and method "m" give "u:p" and "m:p", and a null method gives ":p".
                val auth = ConfigBean.ServerBean.AuthBean(
                    "$user:$password",
                    "${builder.accNode?.encryptedMethod ?: ""}:${password}"
                )

                if (user.isNullOrEmpty() || password.isNullOrEmpty() || ip.isNullOrEmpty() || port == null) {
                    return@run null
                }
                val geoList = builder.accNode?.parseAccJson() ?: ""
                val geoMap = builder.geoMap?.toMutableMap() ?: mutableMapOf("cn" to listOf("direct"))
                geoMap["cn"] = listOf("direct")

                val heartBeatBean = ConfigBean.ReportBean.HeartBeatBean(
                    builder.accNode?.heartbeatCycle ?: 150,
                    heartBeatUrl
                )
                val whiteBean = ConfigBean.ReportBean.WhiteBean("")
                val statisticsBean = ConfigBean.ReportBean.StatisticsBean(
                    builder.spaConfigBean?.isReport == 1,
                    statisticsUrl,
                    builder.spaConfigBean?.rate ?: 150)
                val domainRecordBean = ConfigBean.ReportBean.DomainRecordBean(
                    domainRecordUrl,
                    180
                )
                val domainBean = ConfigBean.ReportBean.DomainBean(builder.isReportDomain, domainUrl)
                val reportBean = ConfigBean.ReportBean(
                    heartBeatBean,
                    whiteBean,
                    statisticsBean,
                    domainBean,
                    domainRecordBean
                )
                // This uses the same server layout as protocol 1, and only the auth bean differs.
                server =  ConfigBean.ServerBean(
                    auth,
                    listOf(geoList),
                    listOf(geoList),
                    listOf(geoList),
                    builder.serverDns,
                    geoMap
                )
                val userInfo = ConfigBean.UserInfo(
                    builder.userId,
                    builder.speedSign ?: "",
                    builder.token,
                    builder.appId,
                    ApkUtils.getVersionCode(BaseApplication.appCtx).toString()
                )
                val gameInfo = ConfigBean.GameInfo(builder.gameId, builder.abbr)
                val logBean = if (BaseApplication.logToggle) ConfigBean.LogBean(
                    "all",
                    null,
                    null,
                    null, BaseApplication.appCtx.externalCacheDir?.toString()
                ) else ConfigBean.LogBean(
                    "none",
                    null,
                    null,
                    null, BaseApplication.appCtx.externalCacheDir?.toString()
                )
                val netTestConfig = ConfigBean.NetTestConfig(false, 30)
                val option = ConfigBean.Option("local")
                val dnsPreload = ConfigBean.PreloadBean.DomainPreLoad(builder.dnsPreloadFilePath)
                val preloadBean = ConfigBean.PreloadBean(dnsPreload)
                val configBean = ConfigBean(
                    server, builder.byPass,
                    reportBean, userInfo, gameInfo, builder.speedLimitMap, logBean,
                    netTestConfig,
                    option, preloadBean
                )
                Gson().toJson(configBean)
            }
            else -> {
                ""
            }
        }
    }

}
