/*
 * Coroutine exception handler that logs a fixed message and prints the stack trace, registered
 * under the standard CoroutineExceptionHandler key.
 */
package com.nn.common.net.tool

import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** 处理全局异常信息 */
object GlobalCEH : CoroutineExceptionHandler{
    override val key: CoroutineContext.Key<*>
        get() = CoroutineExceptionHandler

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("GlobalCEH", "有错误")
        exception.printStackTrace()
    }

}
