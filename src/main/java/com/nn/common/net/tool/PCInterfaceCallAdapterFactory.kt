package com.nn.common.net.tool

import com.nn.common.bean.PCResponse
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * 接口方法直接返回 PCResponse（武汉服务）时使用 PCInterfaceCallAdapter
 */
class PCInterfaceCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != PCResponse::class.java) {
            return null
        }
        return PCInterfaceCallAdapter<Any>(returnType)
    }
}
