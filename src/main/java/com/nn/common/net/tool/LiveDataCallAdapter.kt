/*
 * Retrofit call adapter that runs the call synchronously and returns an NResponse whose status
 * reflects the HTTP result and return code, instead of throwing. The call to execute blocks the
 * thread that calls adapt.
 */
package com.nn.common.net.tool

import com.nn.common.bean.NResponse
import com.nn.common.utils.LoginStateUtil
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, NResponse<out R>> {
    override fun responseType(): Type {
        return responseType
    }

    /**
     * Any throwable, including a network error or a null body failing the cast, becomes NET_ERROR
     * with a message from ExceptionHelper.
     */
    override fun adapt(call: Call<R>): NResponse<out R> {
        return try {
            val response = call.execute()
            return if (response.isSuccessful) {
                val apiResponse =
                    response.body() as NResponse<R>
                if (apiResponse.retCode == "100") {
                    // A success with null retData is marked EMPTY, so callers can tell "no data"
                    // apart from data.
                    if (apiResponse.retData == null){
                        apiResponse.status = Status.EMPTY
                    }else{
                        apiResponse.status = Status.SUCCESS
                    }
                } else if (apiResponse.retCode == "auth_40001") {
                    // The session codes also notify LoginStateUtil in addition to setting the
                    // status.
                    apiResponse.status = Status.TOKEN_EXPIRE
                    LoginStateUtil.doOnTokenExpired()
                }else if (apiResponse.retCode == "userver_10007") {
                    apiResponse.status = Status.BE_KICKED
                    LoginStateUtil.doOnBeKicked()
                } else if (apiResponse.retCode == "umid_50002"
                    ||apiResponse.retCode == "umid_50003"
                ){
                    //游戏防沉迷
                    LoginStateUtil.showIndulge(0)
                }else {
                    apiResponse.status = Status.ERROR
                }
                apiResponse
            } else {
                // A non-2xx HTTP result discards the body and returns a bare ERROR response.
                NResponse(Status.ERROR)
            }
        } catch (e: Throwable) {
            val errorMsg = ExceptionHelper.handleException(e)
            NResponse(Status.NET_ERROR, retMsg = errorMsg)
        }
    }
}
