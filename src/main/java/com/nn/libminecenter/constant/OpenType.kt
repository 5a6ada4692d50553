/*
 * String keys naming the platform of an authorization login callback.
 */
package com.nn.libminecenter.constant

object OpenType {

    /**
     * 授权登录的类型
     */
    const val BIND_TYPE_WEIBO = "weibo" //新浪微博回调
    const val BIND_TYPE_WX = "wx" //微信回调
    const val BIND_TYPE_QQ = "qq" //QQ回调

}
