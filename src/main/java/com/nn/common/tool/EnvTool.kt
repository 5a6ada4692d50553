/*
 * Holds environment state and builds the endpoint addresses the app reports to. switchSZWH enables
 * release mode and replaces the two base URLs in NetConfigs with addresses stored in shared
 * preferences; each URL stays unchanged when its key is absent. Most other functions append a
 * fixed path to Host.Release.SZ_URL.
 */
package com.nn.common.tool

import com.nn.common.base.BaseApplication
import com.nn.common.constant.NetConfigs
import com.nn.common.constant.WEB_TOKEN
import com.nn.common.net.tool.Host

/**
 * 环境切换
 */
object EnvTool {

    /**
     * Only switchSZWH sets this, and nothing here sets it back to false.
     */
    var isReleaseType = false

    /**
     * 使用测速得到的最快深圳、武汉节点地址
     */
    fun switchSZWH() {
        isReleaseType = true
        val nodeSZUrl = BaseApplication.defaultSp.getString("PING_SZ_FAST_URL", null)
        val nodeWHUrl = BaseApplication.defaultSp.getString("PING_WH_FAST_URL", null)
        if (nodeSZUrl != null) {
            NetConfigs.BASE_URL = nodeSZUrl
        }
        if (nodeWHUrl != null) {
            NetConfigs.WH_BASE_URL = nodeWHUrl
        }
    }


    fun switchDuration(): String {
        return "https://www.service.example/m/durationDetail?token=$WEB_TOKEN" +
                "&reqChannel=2&appId=YOUR_APP_ID"
    }

    /**
     * 战绩统计上报
     */
    fun switchStatisticsUrl(): String {
        // The path has no leading slash, so the result is well formed only if SZ_URL ends with
        // one.
        return Host.Release.SZ_URL + "nn-assist/report/engine"
    }

    /**
     * 域名上报、优选上报
     */
    fun switchDomainUrl(): String {
        return Host.Release.SZ_URL + "speed/gamemaster/gameInfo/domain/upload"
    }

    /**
     * 域名上报、优选上报(新)
     */
    fun switchDomainRecordUrl(): String {
        return Host.Release.SZ_URL + "nn-assist/report/common"
    }


    /**
     * 心跳链接
     */
    fun switchHeartBeatUrl(): String {
        return "http://whitelist.service.example:6200/white"
    }
}
