/*
 * Builds one Retrofit client for the app's base url and hands out service proxies from it. The
 * companion holds a single Api, created from NetConfigs.BASE_URL when the companion is first
 * loaded. Each getter calls retrofit.create, so each call builds a new proxy. setBaseUrl uses
 * reflection to rewrite the base url of that same Retrofit object, so proxies created earlier
 * reach the new host on their next request.
 */
package com.nn.common.net.core

import com.elvishew.xlog.XLog
import com.google.gson.GsonBuilder
import com.nn.common.base.BaseApplication
import com.nn.common.constant.NetConfigs
import com.nn.common.net.interceptor.HeaderInterceptor
import com.nn.common.net.interceptor.LoggerInterceptor
import com.nn.common.net.interceptor.RetryInterceptor
import com.nn.common.net.service.Api2Service
import com.nn.common.net.service.Api3Service
import com.nn.common.net.service.Api4Service
import com.nn.common.net.service.ApiService
import com.nn.common.net.service.IMDispatchService
import com.nn.common.net.tool.JsonConverterFactory
import com.nn.common.net.tool.LiveDataCallAdapterFactory
import com.nn.common.net.tool.PCInterfaceCallAdapterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * 网络操作封装
 */
class Api(baseUrl: String) {
    private val retrofit: Retrofit

    companion object {
        private var api: Api = Api(NetConfigs.BASE_URL)

        /**
         * 返回操作服务
         */
        val instance: ApiService
            @JvmName("instance") get() = api.retrofit.create(ApiService::class.java)

        @JvmStatic
        fun getInstance(): ApiService = instance

        /**
         * 租号搜索服务
         */
        @JvmStatic
        fun getInstance2(): Api2Service = api.retrofit.create(Api2Service::class.java)

        /**
         * 租号订单服务
         */
        @JvmStatic
        fun getInstance3(): Api3Service = api.retrofit.create(Api3Service::class.java)

        /**
         * IM 服务（好友、频道、会话）
         */
        @JvmStatic
        fun getInstance4(): Api4Service = api.retrofit.create(Api4Service::class.java)

        val instance4: Api4Service
            @JvmName("instance4") get() = getInstance4()

        /**
         * IM 调度服务（gw/tcp 取 IM 地址）
         */
        @JvmStatic
        fun getIMDispatchService(): IMDispatchService = api.retrofit.create(IMDispatchService::class.java)

        /**
         * 重置BaseUrl
         */
        fun setBaseUrl(baseUrl: String) {
            try {
                val httpUrl = baseUrl.toHttpUrl()

                // Retrofit keeps baseUrl in a private field, so it is set by reflection. If
                // toHttpUrl or this lookup throws, the old url stays in place.
                val field = api.retrofit::class.java.getDeclaredField("baseUrl")
                field.isAccessible = true
                field.set(api.retrofit, httpUrl)

                // clear cached service methods so they pick up the new base url
                val serviceMethodCacheField = api.retrofit::class.java.getDeclaredField("serviceMethodCache")
                serviceMethodCacheField.isAccessible = true
                val serviceMethodCache = serviceMethodCacheField.get(api.retrofit) as MutableMap<*, *>
                serviceMethodCache.clear()

                XLog.d("reset ApiBaseUrl = $baseUrl")
            } catch (e: Exception) {
                // Errors are only printed. If the cache lookup fails after baseUrl was set, the
                // new url is in place but already cached methods keep the old one.
                e.printStackTrace()
            }
        }
    }

    init {
        // Interceptors run in the order added, so HeaderInterceptor sees each request first and
        // RetryInterceptor last. retryOnConnectionFailure adds OkHttp's own retry on connection
        // failures.
        val okHttpClient = OkHttpClient.Builder()
            // header 拦截器
            .addInterceptor(HeaderInterceptor())
            // log 拦截器
            .addInterceptor(LoggerInterceptor("NetApi", BaseApplication.logToggle))
            // 异常重试拦截器
            .addInterceptor(RetryInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .proxy(Proxy.NO_PROXY)
            .build()
        // retrofit 对象,提供api服务
        val factory = ScalarsConverterFactory.create()

        // Lenient Gson accepts malformed JSON instead of throwing.
        val jsonConverterFactory = JsonConverterFactory.create(GsonBuilder().setLenient().create())

        // Retrofit tries converters in the order added, so the scalars factory claims String and
        // primitive bodies and other types reach the JSON converter. Call adapters are likewise
        // chosen by the first factory that accepts the return type.
        retrofit = Retrofit.Builder()
            .addConverterFactory(factory) // 解析方法
            .addConverterFactory(jsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addCallAdapterFactory(PCInterfaceCallAdapterFactory())
            .client(okHttpClient)
            .baseUrl(baseUrl) // 设置服务器路径
            .build()

        XLog.d("set ApiBaseUrl = $baseUrl")
    }
}
