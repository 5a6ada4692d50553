/*
 * Wraps the account area's network calls (announcements, followed games, time packages, order
 * history and buying time) in suspend functions that run each request on the IO dispatcher. One
 * shared instance comes from a lazily built singleton. Buying time is a chain: rechargeDuration
 * creates an order, stores its number in curOrderNo and then pays it. checkCurOrderStatus polls
 * that stored order afterwards, so it returns null until an order has been created.
 */
package com.nn.common.db.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.nn.common.bean.AcceleratePackageBean
import com.nn.common.bean.AnnouncementMsgBean
import com.nn.common.bean.DurationOrderBean
import com.nn.common.bean.DurationOrderPayedBean
import com.nn.common.bean.NNOrderStatus
import com.nn.common.bean.NResponse
import com.nn.common.bean.mine.Record
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.paging.OrderPagingSource
import com.nn.common.db.table.GameBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class MineRepository private constructor(private val database: AppDatabase) {

    companion object {
        /**
         * Volatile makes a write to instance by one thread visible to threads that read it without
         * taking the lock.
         */
        @Volatile
        private var instance: MineRepository? = null

        fun getInstance(database: AppDatabase): MineRepository {
            // The unlocked read is the fast path, and the second check inside the lock stops two
            // threads from both building an instance. After the first call, the database argument
            // is ignored and the first instance is returned.
            return instance ?: synchronized(this) {
                instance ?: MineRepository(database).also { instance = it }
            }
        }
    }

    /**
     * 订单记录
     */
    fun orderList(): Flow<PagingData<Record>> = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        pagingSourceFactory = { OrderPagingSource(3) }
    ).flow

    /**
     * 获取公告列表
     */
    suspend fun getAnnouncementMsgList(): NResponse<List<AnnouncementMsgBean>> =
        withContext(Dispatchers.IO) { Api.getInstance().getAnnouncementMsgList() }

    /**
     * 公告阅读消息
     */
    suspend fun onAnnouncementRead(noticeId: String): NResponse<Any> =
        withContext(Dispatchers.IO) { Api.getInstance().onAnnouncementRead(noticeId) }

    /**
     * 是否有未读的公告
     */
    suspend fun isAnnouncementMsgRead(): Boolean = withContext(Dispatchers.IO) {
        // Fetches the list fresh on each call and returns true as soon as any message has read
        // equal to 0. Null retData, an empty list, or a list where every read is non-zero all give
        // false.
        val announcementMsgList = Api.getInstance().getAnnouncementMsgList()
        var hasUnread = false
        announcementMsgList.retData?.let {
            if (it.isNotEmpty()) {
                for (msg in it) {
                    if (msg.read == 0) {
                        hasUnread = true
                        break
                    }
                }
            }
        }
        hasUnread
    }

    /**
     * 已关注游戏
     */
    suspend fun followGame(): NResponse<List<GameBean>> =
        withContext(Dispatchers.IO) { Api.getInstance().followGame() }

    /**
     * 关注游戏
     */
    suspend fun changeFollow(gameBaseId: String, status: String): NResponse<String> =
        withContext(Dispatchers.IO) { Api.getInstance().changeFollow(gameBaseId, status) }

    /**
     * 获取时长套餐
     */
    suspend fun loadTimePackages(userId: Int): NResponse<List<AcceleratePackageBean>> =
        withContext(Dispatchers.IO) {
            // The channel is fixed at 2 and sent alongside the user id.
            Api.getInstance().loadTimePackages(mapOf("channel" to 2, "userId" to userId))
        }

    /**
     * Only rechargeDuration sets this, after an order is created successfully. Nothing clears it,
     * so later checks poll the most recently created order.
     */
    var curOrderNo: String? = null
        private set

    /**
     * 创建订单
     */
    private suspend fun createOrder(
        consumerType: Int,
        goodsId: Int?,
        orderType: Int,
        nbAmount: Int?,
        targetAccount: String?
    ): NResponse<DurationOrderBean> {
        // Every key is always present, even when its value is null.
        val map = mapOf(
            "consumerType" to consumerType,
            "goodsId" to goodsId,
            "nbAmount" to nbAmount,
            "orderType" to orderType,
            "targetAccount" to targetAccount
        )
        return withContext(Dispatchers.IO) { Api.getInstance().createOrder(map) }
    }

    /**
     * 支付订单
     */
    private suspend fun payOrder(
        orderNo: String?,
        payType: Int,
        reserve: String?,
        targetAccount: String?
    ): NResponse<DurationOrderPayedBean> {
        val map = mapOf(
            "orderNo" to orderNo,
            "payType" to payType,
            "reserve" to reserve,
            "targetAccount" to targetAccount
        )
        return withContext(Dispatchers.IO) { Api.getInstance().payOrder(map) }
    }

    /**
     * 订单状态查询，最多查询3次，每次间隔1.5秒
     */
    private suspend fun checkOrderStatus(orderNo: String): NNOrderStatus? {
        return withContext(Dispatchers.IO) {
            var bean: NNOrderStatus? = null
            // At most three attempts, with a 1.5 s delay after each miss. A hit on the second try
            // returns after one delay. Three misses return null after about 4.5 s. A failed
            // response counts as a miss.
            for (i in 0..2) {
                val response = Api.getInstance().checkOrderStatus(orderNo)
                if (response.status == Status.SUCCESS && response.retData?.status == 2) {
                    bean = response.retData
                    break
                }
                delay(1500)
            }
            bean
        }
    }

    /**
     * 订单状态查询
     */
    suspend fun checkCurOrderStatus(): NNOrderStatus? {
        // With no order created yet, this returns null without making a network call.
        val orderNo = curOrderNo ?: return null
        return checkOrderStatus(orderNo)
    }

    /**
     * 购买时长
     */
    suspend fun rechargeDuration(goodsId: Int, payType: Int): NResponse<DurationOrderPayedBean> {
        return withContext(Dispatchers.IO) {
            // Fixes consumerType at 2 and orderType at 3, with no amount or target account.
            val orderR = createOrder(
                consumerType = 2,
                goodsId = goodsId,
                orderType = 3,
                nbAmount = null,
                targetAccount = null
            )
            // On failure, returns ERROR with the creation message. Payment is skipped and
            // curOrderNo is left unchanged.
            if (orderR.status != Status.SUCCESS) {
                return@withContext NResponse(status = Status.ERROR, retMsg = orderR.retMsg)
            }
            // The number is stored before paying, so its status can still be polled if payment
            // fails. This assumes a successful response carries retData; otherwise the non-null
            // assertion throws.
            curOrderNo = orderR.retData!!.orderNo
            return@withContext payOrder(orderR.retData!!.orderNo, payType, null, null)
        }
    }

    /**
     * 埋点上报
     */
    suspend fun sensorReport(durationOperateType: Int): NResponse<String> {
        return withContext(Dispatchers.IO) {
            // The first argument is fixed at 2.
            Api.getInstance().sensorReport(2, durationOperateType)
        }
    }


}
