/*
 * Formats a Throwable into one multi-line text block. It writes the exception's toString and then
 * each stack frame on its own line, repeats the same for its direct cause, and frames everything
 * with banner lines.
 */
package com.nn.common.bean.download

/**
 * 异常处理器
 */
object ExceptionHandler {
    /**
     * 获取异常详细信息
     *
     * @param ex
     * @return String
     */
    fun getExceptionString(ex: Throwable?): String {
        // A null throwable gives an empty string rather than the banner-only text.
        if (ex == null) {
            return ""
        }
        val builder = StringBuilder()
        builder.append("ExceptionDetailed:\n")
        builder.append("====================Exception Info====================\n")
        builder.append(ex.toString())
        builder.append("\n")
        for (stack in ex.stackTrace) {
            builder.append(stack.toString())
            builder.append("\n")
        }
        // Only the immediate cause is appended; deeper causes in the chain and suppressed
        // exceptions are left out.
        var cause: Throwable? = ex.cause
        if (cause != null) {
            builder.append("【Caused by】: ").append(cause.toString()).append("\n")
            for (stack in cause.stackTrace) {
                builder.append(stack.toString())
                builder.append("\n")
            }
        }
        builder.append("===================================================")
        return builder.toString()
    }
}
