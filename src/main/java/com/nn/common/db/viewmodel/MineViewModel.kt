/*
 * Passes profile-area requests for orders, announcements, followed games, time packages, recharge
 * and reporting on to MineRepository, adding only paging caching. The suspend wrappers run in the
 * caller's coroutine and return repository results unchanged. getCurOrderNo reads the repository's
 * current order number at the moment of the call.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.nn.common.bean.mine.Record
import com.nn.common.db.repository.MineRepository
import kotlinx.coroutines.flow.Flow

class MineViewModel(private val repository: MineRepository) : ViewModel() {

    /**
     * cachedIn ties the cached pages to viewModelScope; calling orderList again produces a new
     * cached flow rather than reusing the earlier one.
     */
    fun orderList(): Flow<PagingData<Record>> {
        return repository.orderList().cachedIn(viewModelScope)
    }

    suspend fun getAnnouncementMsgList() = repository.getAnnouncementMsgList()

    suspend fun onAnnouncementRead(noticeId: String) = repository.onAnnouncementRead(noticeId)

    suspend fun isAnnouncementMsgRead() = repository.isAnnouncementMsgRead()

    // 收藏区
    suspend fun followGame() = repository.followGame()

    suspend fun changeFollow(gameBaseId: String, status: String) =
        repository.changeFollow(gameBaseId, status)

    suspend fun loadTimePackages(userId: Int) =
        repository.loadTimePackages(userId)

    suspend fun rechargeDuration(goodsId: Int, payType: Int) =
        repository.rechargeDuration(goodsId,payType)

    /**
     * 请求用户的充值订单的状态
     */
    suspend fun checkCurOrderStatus() =
        repository.checkCurOrderStatus()

    /**
     * 上报时长操作
     * @param durationOperateType 时长操作类型
     */
    suspend fun sensorReport(durationOperateType: Int) =
        repository.sensorReport(durationOperateType)

    /**
     * Read on every call rather than stored, so it reflects whatever value the repository holds at
     * that time.
     */
    fun getCurOrderNo() = repository.curOrderNo
}
