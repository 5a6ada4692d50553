/*
 * Declares the Retrofit endpoints for account money and timed acceleration packages: package list,
 * transaction detail, package ordering and payment, balances, top-up orders and their status.
 * Timed-package orders are created and paid through two separate calls. Both kinds of order are
 * then queried by an order number placed in the URL path. Only transDetail is a suspend function;
 * the others return NResponse directly through a call adapter registered with Retrofit.
 */
package com.nn.common.net.service

import com.nn.common.bean.AcceleratePackageBean
import com.nn.common.bean.DurationOrderBean
import com.nn.common.bean.DurationOrderPayedBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.RechargeResultBean
import com.nn.common.bean.TransDetailBean
import com.nn.common.bean.chat.DurationOrderStatusBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Keeps the Map<String, Any> bodies free of Java wildcard types, which Retrofit refuses.
 * redPacketBalance is a POST with no body, so Retrofit sends an empty one.
 */
@JvmSuppressWildcards
interface Api6Service {
    /**
     * 加速包列表
     */
    @POST("order/account/speed/setmeal/list")
    fun loadTimePackages(@Body body: Map<String, Any>): NResponse<List<AcceleratePackageBean>>

    /**
     * 交易详情
     */
    @POST("order/account/trans/detail")
    suspend fun transDetail(@Body body: Map<String, Any>): NResponse<TransDetailBean>

    /**
     * 计时包下单
     */
    @POST("speed/setmeal/order/create")
    fun durationPlaceOrder(@Body body: Map<String, Any>): NResponse<DurationOrderBean>

    /**
     * 计时包支付下单
     */
    @POST("speed/setmeal/order/pay")
    fun payDurationOrder(@Body body: Map<String, Any>): NResponse<DurationOrderPayedBean>

    /**
     * 查询计时包支付订单状态
     *
     * @param orderNo  订单编号
     */
    @GET("nnorder/speed/setmeal/order/qry/{orderNo}")
    fun rechargeDurationOrderStatus(
        @Path("orderNo") orderNo: String
    ): NResponse<DurationOrderStatusBean>

    /**
     * 获取红包余额
     */
    @POST("order/account/redpacket/balance")
    fun redPacketBalance(
    ): NResponse<Float>

    /**
     * 获取账户余额
     */
    @GET("order/account/balance")
    fun accountBalance(
    ): NResponse<Float>

    /**
     * 充值下单
     */
    @POST("order/create/pay")
    fun rechargeCreate(@Body body: Map<String, Any>): NResponse<RechargeResultBean>

    /**
     * 查询充值支付订单状态
     *
     * @param orderNo  订单编号
     */
    @GET("order/qry/status/{orderNo}")
    fun rechargeQryStatus(
        @Path("orderNo") orderNo: String
    ): NResponse<String>

}
