/*
 * Web addresses the app opens: a bundled asset page, remote pages, and percent-encoded agreement
 * and privacy pages.
 */
package com.nn.common.constant

object URLs {

    /**
     * 其他服务
     */


    //在线客服
    const val ONLINE_SERVICE = "file:///android_asset/tooth.html"

    //公告消息
    const val PUBLIC_MESSAGE_URL = "https://jiasu.speedapp.example/mobile/notify.html"

    //帮助中心
    const val HELP_CENTER_URL = "https://m.helpsite.example/help.html"

    //城域网防断线排障指导 测试地址
    const val ANTI_DISCONNECTION_DEBUG =  "https://test1-rent.speedapp.example/m/baike/difficult"
    /**
     * This is the release counterpart of the test address above; callers choose which one to use.
     */
    const val ANTI_DISCONNECTION_RELEASE = "https://www.speedapp.example/m/baike/difficult"

    //反馈
    const val FEEDBACK_URL = "https://op.speedapp.example/app/index.html?"

    //网站
    const val OFFICIAL_WEBSITE_URL = "https://m.speedapp.example"

    //条件
    val LICENSE_URL = "https://op.speedapp.example/app/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html"

    //条件
    val PLATFORM_LICENSE_URL = "https://op.speedapp.example/app/App%E5%B9%B3%E5%8F%B0%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html"

    //条件
    val RENT_LICENSE_URL = "https://op.speedapp.example/app/App%E7%A7%9F%E5%8F%B7%E5%B9%B3%E5%8F%B0%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html"

    //隐私政策
    val PRIVACY_URL = "https://op.speedapp.example/app/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"
}
