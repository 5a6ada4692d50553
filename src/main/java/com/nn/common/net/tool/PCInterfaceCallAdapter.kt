/*
 * Synchronous Retrofit adapter for PCResponse bodies that sets the status from the code field
 * rather than throwing. Unlike the NResponse adapter, it has no session handling and maps
 * exceptions to a plain ERROR.
 */
package com.nn.common.net.tool

import com.nn.common.bean.PCResponse
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class PCInterfaceCallAdapter<R>(private val responseType: Type) : CallAdapter<R, PCResponse<out R>>{

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): PCResponse<out R> {
        return try {
            val response = call.execute()
            return if (response.isSuccessful) {
                val apiResponse =
                    response.body() as PCResponse<R>
                // Code "0" means success here; null data becomes EMPTY, otherwise SUCCESS.
                if (apiResponse.code == "0") {
                    if (apiResponse.data == null){
                        apiResponse.status = Status.EMPTY
                    }else{
                        apiResponse.status = Status.SUCCESS
                    }
                } else {
                    apiResponse.status = Status.ERROR
                }
                apiResponse
            } else {
                PCResponse(Status.ERROR)
            }
        } catch (e: Throwable) {
            // Network failures and a null body failing the cast both end as ERROR with no message.
            e.printStackTrace()
            PCResponse(Status.ERROR)
        }
    }
}
