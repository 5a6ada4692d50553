/*
 * Declares one Retrofit POST that sends a Map body and returns the recharge configuration list.
 */
package com.nn.common.net.service

import com.nn.common.bean.NResponse
import com.nn.common.bean.RechargeConfigBean
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface Api5Service {
    @POST("recharge/config/find")
    fun rechargeConfig(@Body body: Map<String, Any>): NResponse<List<RechargeConfigBean>>
}
