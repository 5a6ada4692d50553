/*
 * Turns throwables and failed server responses into user-facing message strings for the observers
 * and call adapters.
 */
package com.nn.common.net.tool

import android.net.ParseException
import com.google.gson.JsonParseException
import com.nn.common.R
import com.nn.common.base.BaseApplication
import com.nn.common.bean.NResponse
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException

/**
 * 获取异常错误信息
 */
object ExceptionHelper {

    /**
     * The checks run in order and the first matching type picks the message. NoNetworkException is
     * an IOException but not a socket type, so it reaches its own branch.
     */
    fun handleException(e: Throwable): String {

        var errorMsg: String? = ""

        e.printStackTrace()
        if (e is SocketTimeoutException || e is SocketException || e is UnknownHostException) {
            errorMsg = BaseApplication.getAppCtx().getString(R.string.common_net_error)
        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
            errorMsg = "无法解析数据内容"
        } else if (e is ApiException) {
            // ApiException keeps its text in the cause, so the cause message is read; if it is
            // null, the result below is an empty string.
            errorMsg = e.cause?.message
        } else if (e is IllegalArgumentException) {
            errorMsg = "非法参数异常"
        } else if (e is NoNetworkException) {
            errorMsg = "无网络"
        } else {
            errorMsg = "未知错误" + e.cause?.message.orEmpty()
        }

        return errorMsg ?: ""
    }

    fun handleServerError(resp: NResponse<*>): String {

        val message = resp.retMsg
        return if (message.isNullOrEmpty()) {
            ""
        } else {
            message
        }
    }
}
