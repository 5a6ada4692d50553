/*
 * Declares the Retrofit endpoints for account renting: banners, game categories and classes,
 * servers and areas, goods search and detail, hot searches, favourites and attribute lists. Every
 * method is a POST, and all but getHotClass and getMobileCategory send a Map body. Only goods is a
 * suspend function. The others return NResponse directly rather than a Call, so they depend on a
 * call adapter registered with the Retrofit instance that builds this service.
 */
package com.nn.common.net.service

import com.nn.common.bean.GoodsCollect
import com.nn.common.bean.NResponse
import com.nn.common.bean.RentArea
import com.nn.common.bean.RentAttrsItem
import com.nn.common.bean.RentBannerBean
import com.nn.common.bean.RentCategory
import com.nn.common.bean.RentGood
import com.nn.common.bean.RentGoodsDetail
import com.nn.common.bean.RentGoodsLabelBean
import com.nn.common.bean.RentHomeDatas
import com.nn.common.bean.RentSearchItem
import com.nn.common.bean.RentSearchItem2
import com.nn.common.bean.RentServer
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Without this, Kotlin exposes Map<String, Any> to Java reflection as Map<String, ? extends
 * Object>, and Retrofit rejects parameter types that contain wildcards.
 */
@JvmSuppressWildcards
interface Api2Service {
    @POST("g/banner/list")
    fun rentBannerList(@Body r: Map<String, Any>): NResponse<List<RentBannerBean>>

    //租号
    @POST("search/web/get-mobile-category")
    fun loadRentHomeData(@Body r: Map<String, Any>): NResponse<RentHomeDatas>

    //获取游戏大类列表
    @POST("search/web/get-mobile-main-class-list")
    fun loadGameTabs(@Body map: Map<String, Any>): NResponse<List<RentGoodsLabelBean>>

    //租号搜索
    @POST("search/web/goods")
    suspend fun goods(@Body map: Map<String, Any>): NResponse<RentGood>

    @POST("search/web/classes")
    fun classes(@Body map: Map<String, Any>): NResponse<List<RentSearchItem2>>

    //获取游戏区服列表
    @POST("g/game/game-server")
    fun gameServer(@Body map: Map<String, Any>): NResponse<List<RentServer>>

    //获取游戏大区服务器列表
    @POST("g/game/game-area-list")
    fun gameAreaList(@Body map: Map<String, Any>): NResponse<List<RentArea>>

    //获取租号详情数据
    @POST("search/web/goods-detail")
    fun goodsDetail(@Body map: Map<String, Any>): NResponse<RentGoodsDetail>

    //获取租号热门搜索
    @POST("search/web/get-hot-class")
    fun getHotClass(): NResponse<List<RentSearchItem>>

    //租号收藏商品
    @POST("search/web/update-collect")
    fun updateCollect(@Body r: Map<String, Any>): NResponse<GoodsCollect>

    //云手机获取属性列表
    @POST("search/web/get-mobile-attrs")
    fun getMobileAttrs(@Body map: Map<String, Any>): NResponse<List<RentAttrsItem>>

    /**
     * Uses the same path as loadRentHomeData, but sends no body, so Retrofit posts an empty one,
     * and the reply is decoded as RentCategory.
     */
    @POST("search/web/get-mobile-category")
    fun getMobileCategory(): NResponse<RentCategory>
}
