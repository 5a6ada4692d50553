/*
 * Holds network settings: fixed timeouts, a download base and a log tag, plus two mutable base
 * URLs that start from Host.Release values.
 */
package com.nn.common.constant

import com.nn.common.net.tool.Host

object NetConfigs {
    //读超时长
    const val READ_TIMEOUT = 10L

    //连接时长
    const val CONNECT_TIMEOUT = 10L

    //域名
    var BASE_URL = Host.Release.SZ_URL

    //武汉服务
    var WH_BASE_URL = Host.Release.WH_URL

    //外网下载地址
    const val DOWNLOAD_BASE = "https://www.baidu.com"


    /** 网络请求的Tag名称  */
    const val NET_TAG = "NetApi"
}
