package com.nn.common.constant

//第三方 SDK 配置
object Config3rdParty {
    //极验一键登录 appId
    const val JY_APP_ID = "YOUR_APP_ID"
}
