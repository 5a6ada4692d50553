package com.nn.common.utils

object RouterConst {
    //下单后的订单结果页
    const val ACT_AFTER_ORDER_NEW = "/mine/order/AfterOrderActivity"
}
