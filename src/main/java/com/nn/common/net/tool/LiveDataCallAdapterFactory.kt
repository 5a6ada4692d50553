package com.nn.common.net.tool

import com.nn.common.bean.NResponse
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * 接口方法直接返回 NResponse 时使用 LiveDataCallAdapter（同步执行并填好 status）
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != NResponse::class.java) {
            return null
        }
        return LiveDataCallAdapter<Any>(returnType)
    }
}
