/*
 * Login types, each with an integer code from 0 to 3.
 */
package com.nn.common.bean

enum class RentLoginType(type:Int) {
    SIGNER(0),
    ACCOUNT_PWD(1),//账号密码登录
    MOBILE_GAME(2),//手机游戏
    PLATFORM(3),
}
