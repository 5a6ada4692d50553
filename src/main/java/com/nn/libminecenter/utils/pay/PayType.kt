package com.nn.libminecenter.utils.pay

/**
 * 支付方式，type 为下单接口的 payType
 */
enum class PayType(val type: Int) {
    ALIPAY(1),
    WX(2)
}
