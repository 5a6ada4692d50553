/*
 * Wraps a download error code with its readable message and the captured exception text.
 */
package com.nn.common.bean.download

class DownloadError(
    val code: Int, // 取值为 [ErrorCode] 中的常量
    throwable: Throwable? = null
) {
    val msg = ErrorCode.convertMsg(code)
    val exception = ExceptionHandler.getExceptionString(throwable)
    fun fullMsg(): String {
        return "$msg\n$exception"
    }
}
