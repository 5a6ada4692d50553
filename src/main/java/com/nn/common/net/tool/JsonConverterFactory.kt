package com.nn.common.net.tool

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 用 Gson 解析响应体、序列化请求体（application/json）
 */
class JsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()

        fun create(gson: Gson): JsonConverterFactory = JsonConverterFactory(gson)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use { adapter.read(gson.newJsonReader(it.charStream())) }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        return Converter<Any?, RequestBody> { value ->
            gson.toJson(value, type).toRequestBody(MEDIA_TYPE)
        }
    }
}
