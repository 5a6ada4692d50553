/*
 * Exposes a chat-channel and friend settings repository to the UI layer. Most methods are suspend
 * pass-throughs that run in the caller's coroutine and return the repository's result unchanged.
 * The find* loaders that return nothing instead launch in viewModelScope; their results reach the
 * UI only through the three LiveData fields, which are the repository's own instances. Paged lists
 * are cached in viewModelScope so observers that re-subscribe, for example after a configuration
 * change, reuse the loaded pages.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.nn.common.bean.ChannelConfig
import com.nn.common.bean.ChannelManageBean
import com.nn.common.bean.ChannelManageItem
import com.nn.common.bean.ChannelSettingBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.chat.MemberBean
import com.nn.common.db.repository.IMSettingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class IMSettingViewModel(private val repository: IMSettingRepository) : ViewModel() {

    /**
     * The repository's LiveData is shared directly rather than copied, so whatever findSetChannel,
     * findChannelConfig and findChannelManagerSnapshot post there is what observers see.
     */
    val liveDataSetting: LiveData<ChannelSettingBean> = repository.liveDataSetting
    val liveDataConfig: LiveData<ChannelConfig> = repository.liveDataConfig
    val liveDataManagerSnapshot: LiveData<ChannelManageBean> = repository.liveDataManagerSnapshot


    suspend fun setStatus(channelId: Long, uid: Int, status: Int): NResponse<String> {
        return repository.setStatus(channelId, uid, status)
    }

    /**
     * Each call builds a new cached flow, so callers should collect one instance rather than
     * calling this again per observation.
     */
    fun findChannelMember(channelId: Long): Flow<PagingData<MemberModel>> {
        return repository.findChannelMember(channelId).map {
            it.map { item ->
                MemberModel.MemberItem(item)
            }.insertSeparators { before, after ->
                // Header above the owner/admin block, and a divider where admins end and members begin
                when {
                    // Checked first, so an empty list gets no header at all, because both
                    // neighbours are null and this branch wins before the header branch.
                    after == null -> null
                    // The top header is added even when the first member is not an owner or admin,
                    // since only position is checked here.
                    before == null -> MemberModel.SeparatorItem("群主、管理员")
                    // A divider can only follow an owner or admin (role 1 or 2). For roles [1, 2,
                    // 99, 99] this yields a header at the top, nothing between 1 and 2, a member
                    // divider between 2 and 99, and nothing after that.
                    before.memberBean.roldId != 1 && before.memberBean.roldId != 2 -> null
                    // If the next member's role is anything other than 99, no divider is placed
                    // even after the admin block.
                    after.memberBean.roldId == 99 -> MemberModel.SeparatorItem("成员")
                    else -> null
                }
            }
        }.cachedIn(viewModelScope)
    }


    fun findChannelMember2(channelId: Long): Flow<PagingData<MemberBean>> {
        // Returns the same repository stream without wrapping or separators, for screens that
        // render raw MemberBean rows.
        return repository.findChannelMember(channelId).cachedIn(viewModelScope)
    }

    suspend fun exitChanel(channelId: Long) = repository.exitChanel(channelId)

    suspend fun removeChannel(channelId: Long) = repository.removeChannel(channelId)

    suspend fun transferChannel(channelMemberId: Long) = repository.transferChannel(channelMemberId)

    suspend fun modifyChannel(
        channelId: Long,
        channelImgUrl: String? = null,
        channelName: String? = null,
        enterType: Int = 0,
        joinType: Int = 0,
        password: String? = null
    ) = repository.modifyChannel(channelId, channelImgUrl, channelName, enterType, joinType, password)


    suspend fun friendAlias(alias: String, friendUid: Long, userId: Int) =
        repository.friendAlias(alias, friendUid, userId)

    suspend fun friendBlack(friendUid: Long, userId: Int) = repository.friendBlack(friendUid, userId)

    suspend fun friendBlackOut(friendUid: Long, userId: Int) =
        repository.friendBlackOut(friendUid, userId)

    suspend fun friendDelete(friendUid: Long, userId: Int) = repository.friendDelete(friendUid, userId)

    suspend fun friendQueryNotDisturb(friendUid: Long, userId: Int) =
        repository.friendQueryNotDisturb(friendUid, userId)

    suspend fun friendSetNotDisturb(friendUid: Long, userId: Int, status: Int) =
        repository.friendSetNotDisturb(friendUid, userId, status)

    suspend fun upChannelManager(channelMemberId: String) = repository.upChannelManager(channelMemberId)

    suspend fun downChannelManager(channelMemberId: String) =
        repository.downChannelManager(channelMemberId)


    suspend fun kickOutChannel(channelId: Long, userId: Int) =
        repository.kickOutChannel(channelId, userId)

    suspend fun shutupMember(channelId: Long, duration: Long, channelMemberId: String) =
        repository.shutupMember(channelId, duration, channelMemberId)

    suspend fun modifyChannelShutup(channelId: Long, isShutup: Int) =
        repository.modifyChannelShutup(channelId, isShutup)

    /**
     * Fire-and-forget. The launch is cancelled when the ViewModel is cleared, and any outcome must
     * be read from liveDataSetting.
     */
    fun findSetChannel(channelId: Long, userId: Int) {
        viewModelScope.launch {
            repository.findSetChannel(channelId, userId)
        }
    }

    fun findChannelConfig() {
        viewModelScope.launch {
            repository.findChannelConfig()
        }
    }


    /**
     * The cached paging flow is converted to LiveData, so collection starts when the LiveData
     * gains an active observer.
     */
    fun findChannelManager(channelId: Long): LiveData<PagingData<ChannelManageItem>> =
        repository.findChannelManager(channelId).cachedIn(viewModelScope).asLiveData()

    /**
     * The loaded snapshot is delivered through liveDataManagerSnapshot, not returned to the
     * caller.
     */
    fun findChannelManagerSnapshot(channelId: Long) {
        viewModelScope.launch {
            repository.findChannelManagerSnapshot(channelId)
        }
    }

    suspend fun channelUserNoTalk(channelId: Long, userId: Int) =
        repository.channelUserNoTalk(channelId, userId)

    suspend fun modifyChannelMemberInfo(channelMemberId: String, channelNickname: String) =
        repository.modifyChannelMemberInfo(channelMemberId, channelNickname)


    /**
     * All six arguments are forwarded to the repository in the same order, with no defaults or
     * checks here.
     */
    suspend fun addShortUrl(
        busType: Int,
        channelId: Long,
        content: String,
        duration: Int,
        serverId: Long,
        userId: Int

    ) =
        repository.addShortUrl(busType, channelId, content, duration, serverId, userId)
}
