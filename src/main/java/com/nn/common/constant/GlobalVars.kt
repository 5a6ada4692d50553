package com.nn.common.constant

//武汉服务的 account_token（getSpeedWebToken 取得）
var WEB_TOKEN: String = ""

//登录、绑定过程中的临时 token
var TEMP_TOKEN: String = ""

//极验状态（登录返回）
var GEETEST_STATUS: Int = 0

//为 true 时 AutoCoordinatorLayout 拦截全部触摸
var GLOBAL_DISABLE_TOUCH: Boolean = false

//是否新用户（神策上报 is_new）
var isNewUser: Boolean = false

//同 isNewUser
@set:JvmName("setNewUserFlag")
var newUser: Boolean
    get() = isNewUser
    set(value) {
        isNewUser = value
    }
