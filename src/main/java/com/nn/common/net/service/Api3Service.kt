/*
 * Declares the Retrofit order endpoints: list, detail, complaint causes and submission, image
 * upload, PC payment, pay-state check, unlocking and mobile login. All are POSTs with a Map body.
 * Only getOrderList is a suspend function; the rest return NResponse directly through a call
 * adapter registered with Retrofit. uploadImage also carries its image inside that Map rather than
 * as a multipart part.
 */
package com.nn.common.net.service

import com.nn.common.bean.ComplainTypeInfo
import com.nn.common.bean.MobileLogin
import com.nn.common.bean.NResponse
import com.nn.common.bean.OrderDetail
import com.nn.common.bean.OrderListResBean
import com.nn.common.bean.OrderPay
import com.nn.common.bean.OrderState
import com.nn.common.bean.UploadImageResponseInfo
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface Api3Service {

    /**
     * Has the same path, body and result type as getOrderDetail, so the two calls are
     * interchangeable.
     */
    @POST("order/v1/detail")
    fun detail(@Body map: Map<String, Any>): NResponse<OrderDetail>

    /**
     * 订单列表
     */
    @POST("order/v1/list")
    suspend fun getOrderList(
        @Body map: Map<String, Any>
    ): NResponse<OrderListResBean>

    /**
     * 订单详情
     */
    @POST("order/v1/detail")
    fun getOrderDetail(@Body map: Map<String, Any>
    ): NResponse<OrderDetail>

    /**
     * 订单投诉 - 获取投诉类型列表
     */
    @POST("order/complain/cause-list")
    fun getComplainTypeList(@Body map: Map<String, Any>
    ): NResponse<List<ComplainTypeInfo>>

    //上传图片
    @POST("config/upload/upload-image")
    fun uploadImage(@Body map: Map<String, Any>): NResponse<UploadImageResponseInfo>

    //提交投诉信息
    @POST("order/complain/create")
    fun uploadComplainInfo(@Body map: Map<String, Any>): NResponse<Map<String, Int>>

    @POST("order/v1/pc-pay")
    fun pcPay(@Body map: Map<String, Any>): NResponse<OrderPay>

    //订单解锁
    @POST("order/v1/unlock-order")
    fun unlockOrder(@Body map: Map<String, Any>): NResponse<Any>

    @POST("order/v1/pay-check")
    fun payCheck(@Body map: Map<String, Any>): NResponse<OrderState>

    @POST("order/v1/mobile-login")
    fun mobileLogin(@Body map: Map<String, Any>): NResponse<MobileLogin>
}
