/*
 * Error value carrying a type, a code and a message; ErrorCode holds known code constants.
 */
package com.nn.common.bean

data class DataError(
    val errType: Int, val errorCode: Int, val errorMsg: String
) {
    /**
     * 错误码
     */
    object ErrorCode {
        const val DEFAULT = 0
        //表示数据为空
        const val DATA_EMPTY = 10020
    }
}
