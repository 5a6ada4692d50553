/*
 * Asks the dispatch endpoint, through a Retrofit Call, for a user's IM server address.
 */
package com.nn.common.net.service

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface IMDispatchService {

    @GET("gw/tcp")
    fun getServerAddress(@Query("userId") userId: Int): Call<String?>?
}
