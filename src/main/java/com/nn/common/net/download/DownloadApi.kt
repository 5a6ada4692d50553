/*
 * Lazily creates one DownloadApi. It holds an OkHttp client with logging, a 5 s connect timeout
 * and a 20 s read timeout, plus a Retrofit built on that client. getService creates a new service
 * proxy, such as DownloadApiService, on each call.
 */
package com.nn.common.net.download

import com.nn.common.base.BaseApplication
import com.nn.common.net.interceptor.LoggerInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class DownloadApi private constructor() {

    companion object {
        const val CONNECT_TIMEOUT: Long = 5
        const val READ_TIMEOUT: Long = 20
        val instance: DownloadApi by lazy { DownloadApi() }
    }

    private var mClient: OkHttpClient = OkHttpClient().newBuilder()
            .addInterceptor(LoggerInterceptor("NetApi", BaseApplication.logToggle))
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .build()

    val okhttpClient: OkHttpClient
        get() = mClient

    private var retrofitBuilder: Retrofit.Builder

    @Volatile
    private var retrofit: Retrofit

    init {
        // Retrofit.Builder requires a base url; a request passing an absolute @Url replaces it.
        retrofitBuilder = Retrofit.Builder()
                .client(mClient)
                .baseUrl("https://www.baidu.com")
        retrofit = retrofitBuilder.build()
    }

    fun <T> getService(service: Class<T>): T {
        return retrofit.create(service)
    }


}
