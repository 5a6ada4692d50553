/*
 * Source-only annotation holding response codes: success 0, fail -1 and cancel -2. Outside code
 * can read them but not set them.
 */
package com.nn.datalayer.net.retroft

@Retention(AnnotationRetention.SOURCE)
annotation class RespType {
    companion object Codes {
        var failCode = -1
            private set
        var cancelCode = -2
            private set
        val successCode = 0
    }
}
