/*
 * Forwards community actions from the UI to CommunityRepository. Every method except
 * communityDetail starts a coroutine in viewModelScope, calls the repository method of the same
 * name and returns at once. Results are not returned; they come back through the LiveData fields,
 * which are the repository's own LiveData objects exposed unchanged. Launched work is cancelled
 * with viewModelScope when the ViewModel is cleared.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nn.common.bean.CommunityChannelResult
import com.nn.common.bean.CommunityHotChannelResult
import com.nn.common.bean.CommunityState
import com.nn.common.bean.NResponse
import com.nn.common.db.repository.CommunityRepository
import com.nn.common.db.table.CommunityBean

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CommunityViewModel(private val repository: CommunityRepository) : ViewModel() {

    val communityStatus: LiveData<CommunityState> = repository.communityStatus
    /**
     * Holds only the coroutine started by updateHotChannelMessages, so that method can cancel its
     * earlier run; the other launches are not tracked.
     */
    private var job: Job? = null

    fun loadCommunityDetail(communityId: Long) {
        viewModelScope.launch {
            repository.loadCommunityDetail(communityId)
        }
    }

    /**
     * Starts no coroutine and returns the repository's LiveData for this id directly; its value is
     * nullable, so observers must handle a null CommunityBean.
     */
    fun communityDetail(communityId: Long): LiveData<CommunityBean?> {
        return repository.communityDetail(communityId)
    }

    fun joinCommunity(communityId: Long) {
        viewModelScope.launch {
            repository.joinCommunity(communityId)
        }
    }

    fun exitCommunity(communityId: Long) {
        viewModelScope.launch {
            repository.exitCommunity(communityId)
        }
    }

    fun findHotChannel(
        channelType: Int,
        channelTypeIds: Set<Int>,
        serverId: Long
    ) {
        viewModelScope.launch {
            repository.findHotChannel(channelType, channelTypeIds, serverId)
        }
    }

    fun findTypeChannel(
        channelType: Int,
        busId: Long,
        channelTypeIds: Set<Int>,
        serverId: Long,
        no: Int,
        size: Int
    ) {
        viewModelScope.launch {
            repository.findTypeChannel(
                channelType,
                busId,
                channelTypeIds,
                serverId,
                no,
                size
            )
        }
    }

    // Only one update runs at a time; a new request cancels the previous one.
    fun updateHotChannelMessages(channelType: Int, channelTypeIds: Set<Int>, serverId: Long) {
        // The job is null before the first call, hence the safe call; cancelling a job that has
        // already finished does nothing.
        job?.cancel()
        job = viewModelScope.launch {
            repository.updateHotChannelMessages(channelType, channelTypeIds, serverId)
        }
    }

    fun updateCommunityMembers(communityId: Long, isJoined: Boolean) {
        viewModelScope.launch {
            repository.updateCommunityMembers(communityId, isJoined)
        }
    }

    fun addEnterRecord(
        busId: Long,
        busType: Int,
        enterType: Int
    ) {
        viewModelScope.launch {
            repository.addEnterRecord(busId, busType, enterType)
        }
    }

    /**
     * Each field is read once, at construction, so it holds the same LiveData instance as the
     * repository; values the repository posts appear here without copying.
     */
    val communityChatRoomHotChannel: LiveData<NResponse<CommunityHotChannelResult>?> =
        repository.communityChatRoomHotChannel

    val communityChatRoomChannel: LiveData<NResponse<CommunityChannelResult>?> =
        repository.communityChatRoomChannel

    val communityVoiceHotChannel: LiveData<NResponse<CommunityHotChannelResult>?> =
        repository.communityVoiceHotChannel

    val communityVoiceChannel: LiveData<NResponse<CommunityChannelResult>?> =
        repository.communityVoiceChannel

}
