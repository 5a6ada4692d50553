package com.nn.datalayer.db.model

/**
 * 极验证码-提交参数（User-滑块验证）
 * @param geetest_challenge String 第一次调登录registerswitch后获取到的值
 * @param geetest_validate String 用户通过验证后极验的返回值。
 * @param geetest_seccode String 极验的返回值：按照生成规则计算,这里按照规则传值。
 * @param gt_server_status Int
 * @constructor
 */
data class ReqValidate(
    val geetest_challenge: String, // 第一次调登录registerswitch后获取到的值
    val geetest_seccode: String, // 极验的返回值：按照生成规则计算,这里按照规则传值。
    val geetest_validate: String, // 用户通过验证后极验的返回值。
    var gt_server_status: Int
)
