/*
 * Defines integer request result codes: zero means success, and negative values separate network
 * failures from server failures.
 */
package com.nn.common.net.tool

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class RespType() {
    companion object {
        /**
         * 请求成功
         */
        val SUCCESS = 0

        /**
         * 请求失败网络异常
         */
        val NET_ERR = -1

        /**
         * 请求失败 服务器异常
         */
        val SERVER_ERR = -2

    }
}
