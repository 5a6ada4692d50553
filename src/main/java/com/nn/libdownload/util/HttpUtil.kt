/*
 * Classifies HTTP status codes 400, 405 and 502 as bad requests.
 */
package com.nn.libdownload.util

class HttpUtil {

    /**
     * http错误码:400/405/502
     */
    fun httpIsBadRequest(errorCode: Int): Boolean {
        return errorCode == 502 || errorCode == 405 || errorCode == 400
    }

}
