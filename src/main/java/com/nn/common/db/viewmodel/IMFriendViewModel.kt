/*
 * Connects UI code to IMFriendRepository for friend data, and holds no state of its own. Local
 * friend reads come back as LiveData or as suspend results. Writes and network requests either
 * launch in viewModelScope or are suspend calls for the caller to await. Paged search and apply
 * lists are returned as Flow cached in the same scope. `all` and `recommend` point straight at the
 * repository's own objects.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.nn.common.bean.NResponse
import com.nn.common.bean.NewFriendBean
import com.nn.common.bean.chat.FriendInfoBean
import com.nn.common.bean.chat.FriendRecommendBean
import com.nn.common.db.repository.IMFriendRepository
import com.nn.common.db.table.Friend

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class IMFriendViewModel(private val repository: IMFriendRepository) : ViewModel() {

    /**
     * 我的所有好友
     */
    val all: LiveData<List<Friend>> = repository.all

    /**
     * This is the repository's MutableLiveData instance itself, so observers here see whatever is
     * set on it, and UI code holding this reference could set it too.
     */
    val recommend: MutableLiveData<NResponse<List<FriendRecommendBean>>> = repository.recommend

    /**
     * Fire-and-forget. The call returns immediately with no result, and the launched work stops if
     * the ViewModel is cleared before it finishes.
     */
    fun getAll() {
        viewModelScope.launch {
            repository.getAll()
        }
    }

    // 查询好友资料
    suspend fun queryFriendByUserId(friendId: Int): Friend? {
        // The suspend methods run in the caller's coroutine, not viewModelScope, so the caller
        // chooses the scope and receives any exception directly.
        return repository.queryFriendByUserId(friendId)
    }

    /**
     * 从本地查询好友信息
     */
    fun getFriendInfoByUid(friendId: Int): LiveData<Friend> {
        return repository.getFriendInfoByUid(friendId)
    }

    fun insertFriend(friend: Friend) {
        viewModelScope.launch {
            repository.insertFriend(friend)
        }
    }

    fun deleteFriend(friendUid:Int) {
        viewModelScope.launch {
            repository.deleteFriend(friendUid)
        }
    }

    fun updateStatus(friendUid: Int, status: Int) {
        viewModelScope.launch {
            repository.updateStatus(friendUid,status)
        }
    }

    /**
     * 更新本地好友表
     */
    fun update(friend: Friend) {
        viewModelScope.launch {
            repository.update(friend)
        }
    }

    /**
     * 修改好友备注，更新好友表，并更新会话表的昵称
     */
    suspend fun updateFriendAliasAndConversation(
        friendUid: Int,
        conversationId: String?,
        alias: String?,
    ) {
        // Unlike insertFriend or update, this is not launched here. A caller can await it so that
        // both the friend and conversation writes finish before it continues.
        repository.updateFriendAliasAndConversation(friendUid, conversationId, alias)
    }

    /**
     *修改好友和会话关系
     */
    suspend fun updateConversationStatus(
        friendUid: Int,
        conversationId: String?,
        conversationStatus: Int,
    ) {
        repository.updateConversationStatus(friendUid, conversationId, conversationStatus)
    }

    /**
     * 修改好友和会话状态为默认值
     */
    suspend fun updateFriendStatusAnConversationToDefault(
        friendUid: Int,
        conversationId: String?,
        friendStatus: Int,
        conversationStatus: Int,
        alias: String?,
    ) {
        repository.updateFriendStatusAnConversationToDefault(
            friendUid,
            conversationId,
            friendStatus,
            conversationStatus,
            alias
        )
    }

    //获取好友推荐
    fun getFriendRecommend() {
        viewModelScope.launch {
            repository.getFriendRecommend()
        }
    }

    //搜索好友
    fun getFriendSearchResult(
        nickName: String?,
        userId: Int?,
        ageScope: String?,
        provinceId: String?,
        sex: String?,
    ): Flow<PagingData<FriendRecommendBean>> {
        // Each call builds a new paging flow. Call it once per set of filters and keep the result;
        // cachedIn shares the loaded pages in viewModelScope, so collecting the kept flow again
        // does not restart paging.
        return repository.loadFriendSearchResult(nickName, userId, ageScope, provinceId, sex).cachedIn(viewModelScope)
    }

    /**
     * Expression body, so the return type is inferred from the repository call and passed through
     * unchanged.
     */
    suspend fun addFriend(applyUid: Long, toUserId: Long)=repository.addFriend(applyUid,toUserId)


    suspend fun findActiveChannel(
        busId: Long,
        channelType: Int,
        no: Int,
        serverId: String?,
        size: Int,
    ) {
        repository.findActiveChannel(busId, channelType, no, serverId, size)
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    //好友申请列表
    fun loadFriendApplyList(reqChannel: Int, status: Int, userId: Long):Flow<PagingData<NewFriendBean>> {
        // The same paging rule as the search applies: keep the returned flow rather than calling
        // this again for each collector.
        return repository.loadFriendApplyList(reqChannel,status,userId).cachedIn(viewModelScope)
    }

    suspend fun agreeNewFriend(dbId: Long)= repository.agreeNewFriend(dbId)

    suspend fun refuseNewFriend(dbId: Long)= repository.refuseNewFriend(dbId)

    suspend fun getFriendInfo(friendUid: Int)= repository.getFriendInfo(friendUid)
}
