/*
 * Generic response envelope with a return code, payload and message, all nullable. Serializing it
 * fails if retData holds a value that is not serializable.
 */
package com.nn.datalayer.net.retroft

import java.io.Serializable

class BaseResult<T> : Serializable {

    var retCode: String? = null
    var retData: T? = null
    var retMsg: String? = null

    override fun toString(): String {
        return "BaseResult{" +
                "retMsg='" + retMsg + '\''.toString() +
                ", retCode=" + retCode +
                ", retData=" + retData +
                '}'.toString()
    }
}
