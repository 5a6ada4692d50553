/*
 * Logs each request and its response through XLog when isShow is true; otherwise it only passes
 * the call down the chain. Failures from proceed are replaced by ResponseBuilder's response, which
 * is then logged like any other. Text response bodies are read in full to log them and then
 * re-wrapped in a new body, because reading consumes the stream. The loggerInterceptor property is
 * separate from intercept: it builds an OkHttp HttpLoggingInterceptor that writes to the Android
 * log.
 */
package com.nn.common.net.interceptor

import android.text.TextUtils
import android.util.Log
import com.elvishew.xlog.XLog
import com.nn.common.net.tool.ResponseBuilder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.MediaType
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import java.io.IOException

class LoggerInterceptor @JvmOverloads constructor(t: String, private val isShow: Boolean = false) : Interceptor {
    private var tag: String = t

    // 获取LoggingInterceptor 输入请求和响应日志
    val loggerInterceptor: HttpLoggingInterceptor
        get() {
            // 日志级别
            val level = HttpLoggingInterceptor.Level.BODY       //输入全部内容
            // 定义输出Http日志
            val loggingInterceptor =
                HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                    override fun log(message: String) {
                        Log.d("NetApi", "--->$message")
                    }
                })
            loggingInterceptor.level = level
            // 不输出登录凭证
            loggingInterceptor.redactHeader("token")
            // Each read of the property builds a fresh instance at BODY level with the token
            // header redacted; nothing here adds it to a client.
            return loggingInterceptor
        }


    init {
        // The tag is used only to size log chunks in logLongMessage; the XLog calls do not receive
        // it.
        if (TextUtils.isEmpty(tag)) {
            tag = "NetApi"
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // 拿到进行网络请求的请求对象
        val request = chain.request()
        // 打印
        logForRequest(request)
        // 对请求进行处理，并且获取响应Response
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            // The built response still goes through logForResponse below.
            ResponseBuilder.buildResponse(request = request)
        }
        return logForResponse(response)
    }

    private fun logLongMessage(msg: String) {
        var msg = msg
        // For the default tag "NetApi" (6 chars) each chunk is 1995 chars, so a 4000-char message
        // is logged as 1995, 1995 and 10 chars.
        val MAX_LOG_LENGTH = 2001 - tag.length
        while (msg.length > MAX_LOG_LENGTH) {
            val logContent = msg.substring(0, MAX_LOG_LENGTH)
            msg = msg.substring(MAX_LOG_LENGTH)
            XLog.d(logContent);

        }
        XLog.d(msg);
    }

    /**
     * 打印响应结果
     *
     * @param response
     * @return
     */
    private fun logForResponse(response: Response): Response {
        if (!isShow) {
            return response
        }
        try {
            XLog.e("========response=======")
            // The rebuilt response shares the same body object, so reading it below also consumes
            // the body of the original response.
            val clone = response.newBuilder().build()
            XLog.d("url : " + clone.request.url);
            XLog.d("code : " + clone.code);
            XLog.d("protocol : " + clone.protocol);
            if (!TextUtils.isEmpty(clone.message))
                XLog.d("message : " + clone.message);

            val body = clone.body
            if (body != null) {
                val mediaType = body.contentType()
                if (mediaType != null) {
                    XLog.d("responseBody's contentType : " + mediaType);
                    if (isText(mediaType)) {
                        // string() reads the whole body into memory and closes it, so a
                        // replacement body must be returned.
                        val resp = body.string()
                        logLongMessage("responseBody's content : $resp")
                        val mBody = ResponseBody.create(mediaType, resp)
                        // Returns a copy carrying a new body made from the same text, so later
                        // readers still get the content; this branch returns before the end marker
                        // is logged.
                        return response.newBuilder().body(mBody).build()
                    } else {
                        // Non-text bodies are never read, so the original response is returned
                        // with its stream untouched.
                        XLog.d("responseBody's content :  maybe [file part] , too large too print , ignored!");
                    }
                }
            }
            XLog.e("========response end=======");
        } catch (e: Exception) {
            // Any logging failure is only printed; the response is still returned.
            e.printStackTrace();
        }

        return response
    }

    /**
     * 打印[请求]参数
     *
     * @param request
     */
    private fun logForRequest(request: Request) {
        if (!isShow) {
            return
        }
        try {
            val url = request.url.toString();
            val headers = request.headers;

            XLog.e("========request=======");
            XLog.d("method : " + request.method);
            XLog.d("url : " + url);
            if (headers != null && headers.size > 0) {
                // 不输出登录凭证
                val shownHeaders = if (headers["token"] != null) headers.newBuilder().set("token", "██").build() else headers
                XLog.d("headers : " + shownHeaders);
            }
            val requestBody = request.body;
            if (requestBody != null) {
                val mediaType = requestBody.contentType();
                if (mediaType != null) {
                    XLog.d("requestBody's contentType : " + mediaType);
                    if (isText(mediaType)) {
                        XLog.d("requestBody's content : " + bodyToString(request));
                    } else {
                        XLog.d("requestBody's content : " + bodyToString(request));
                    }
                }
            }
            XLog.e("========request end=======");
        } catch (e: Exception) {
            e.printStackTrace();
        }

    }

    /**
     * 判断请求体或响应体的类型
     *
     * @param mediaType
     * @return
     */
    private fun isText(mediaType: MediaType): Boolean {
        if (mediaType.type == "text") {
            return true
        }
        if (mediaType.subtype == "json" ||
            mediaType.subtype == "xml" ||
            mediaType.subtype == "html" ||
            mediaType.subtype == "webviewhtml"
        )
            return true
        return false
    }

    /**
     * 把请求体转换为字符串

     * @param request
     * @return
     */
    private fun bodyToString(request: Request): String {
        return try {
            // The copy shares the original body object; writeTo only serialises it into a local
            // buffer.
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            // A null body leaves the buffer empty, so nothing is decoded.
            copy.body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "something error when show requestBody."
        }
    }
}
