package com.nn.common.constant

object Constants {
    //微信 appId（下单时以订单返回的 appId 为准）
    var WX_APP_KEY = "YOUR_APP_ID"
}
