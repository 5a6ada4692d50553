package com.belvetec.ang.util

import com.nn.common.utils.MD5Util
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * 代理心跳用的简单HTTP工具：同步POST JSON，结果经回调返回（调用方已在子线程）
 */
object HttpClientUtils {

    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    interface OnRequestCallBack {
        fun onSuccess(json: String)
        fun onError(errorMsg: String)
    }

    fun encodeByMD5(str: String): String = MD5Util.encodeByMD5(str)

    fun post(url: String, json: String, callBack: OnRequestCallBack) {
        val request = Request.Builder()
            .url(url)
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        try {
            client.newCall(request).execute().use { response ->
                val body = response.body?.string() ?: ""
                if (response.isSuccessful) {
                    callBack.onSuccess(body)
                } else {
                    callBack.onError("HTTP ${response.code} $body")
                }
            }
        } catch (e: Exception) {
            callBack.onError(e.toString())
        }
    }
}
