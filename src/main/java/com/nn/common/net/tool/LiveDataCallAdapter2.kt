/*
 * Turns a Retrofit call into an N2Response by running it synchronously inside adapt and tagging
 * the result with a Status, so every outcome, including transport failures, comes back as a value
 * rather than as an exception.
 */
package com.nn.common.net.tool

import com.nn.common.bean.N2Response

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response

class LiveDataCallAdapter2<R>(private val responseType: Type) :
    CallAdapter<R, N2Response<out R>> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): N2Response<out R> {
        try {
            val response: Response<R> = call.execute()
            return if (response.isSuccessful) {
                @Suppress("UNCHECKED_CAST")
                val body = response.body() as N2Response<R>
                // A successful HTTP reply still counts as ERROR when its code is nonzero, and code
                // 0 with null data gives EMPTY.
                if (body.code != 0){
                    body.status = Status.ERROR
                }else if (body.data == null){
                    body.status = Status.EMPTY
                }else{
                    body.status = Status.SUCCESS
                }
                body
            } else {
                N2Response(Status.ERROR)
            }


        } catch (e: Throwable) {
            return N2Response(Status.NET_ERROR, msg = ExceptionHelper.handleException(e))
        }
    }
}
