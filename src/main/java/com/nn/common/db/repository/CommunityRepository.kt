/*
 * Wraps a remote API and a local Room database so that screens can observe community details,
 * membership changes and channel lists through LiveData. Detail reads come from the database, and
 * loadCommunityDetail refreshes that table from the API. Join and exit results go to
 * communityStatus. Channel requests are routed by channelType: type 1 goes to the chat-room
 * LiveData, and types 2 and 4 go to the voice LiveData. findHotChannel must post a hot-channel
 * result before updateHotChannelMessages has anything to refresh.
 */
package com.nn.common.db.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nn.common.bean.ChannelBean
import com.nn.common.bean.ChannelMsgData
import com.nn.common.bean.CommunityChannelResult
import com.nn.common.bean.CommunityHotChannelResult
import com.nn.common.bean.CommunityState
import com.nn.common.bean.NResponse
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.CommunityBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * A single shared instance is reached through getInstance. All network and database work is moved
 * onto Dispatchers.IO, and results reach observers through postValue.
 */
class CommunityRepository(private val database: AppDatabase) {

    private var lastMessageId: Long = 0

    /**
     * Set only by joinCommunity and exitCommunity. Code 1 is posted after a successful join or a
     * failed exit, and code 0 after a successful exit or a failed join.
     */
    val communityStatus = MutableLiveData<CommunityState>()

    /**
     * Any channelType other than 1, 2 or 4 posts to none of these four holders.
     */
    val communityChatRoomHotChannel = MutableLiveData<NResponse<CommunityHotChannelResult>>()
    val communityChatRoomChannel = MutableLiveData<NResponse<CommunityChannelResult>>()
    val communityVoiceHotChannel = MutableLiveData<NResponse<CommunityHotChannelResult>>()
    val communityVoiceChannel = MutableLiveData<NResponse<CommunityChannelResult>>()

    fun communityDetail(communityId: Long): LiveData<CommunityBean?> =
        database.communityDao().selectCommunityDetail(communityId)

    suspend fun loadCommunityDetail(communityId: Long) = withContext(Dispatchers.IO) {
        val result = Api.getInstance().communityDetail(communityId)
        if (result.status == Status.SUCCESS) {
            // Throws if a successful response carries no retData. On a failed response nothing is
            // written, so the LiveData from communityDetail keeps its stored row.
            result.retData!!.localType = 8
            database.communityDao().insert(result.retData)
        }
    }

    suspend fun joinCommunity(communityId: Long) = withContext(Dispatchers.IO) {
        val result = Api.getInstance().joinCommunity(mapOf("serverId" to communityId))
        if (result.status == Status.SUCCESS) {
            communityStatus.postValue(CommunityState(1, communityId))
        } else {
            communityStatus.postValue(CommunityState(0, communityId))
        }
    }

    suspend fun exitCommunity(communityId: Long) = withContext(Dispatchers.IO) {
        val result = Api.getInstance().exitCommunity(mapOf("serverId" to communityId))
        if (result.status == Status.SUCCESS) {
            communityStatus.postValue(CommunityState(0, communityId))
        } else {
            communityStatus.postValue(CommunityState(1, communityId))
        }
    }

    suspend fun findHotChannel(channelType: Int, channelTypeIds: Set<Int>, serverId: Long) = withContext(Dispatchers.IO) {
        val result = Api.getInstance().findHotChannel(channelTypeIds, serverId)
        // On success, each channel is filled with recent messages before the result is posted. A
        // null list returns without posting anything. A failed result is posted as it is, so
        // observers can see the failure.
        if (result.status == Status.SUCCESS) {
            result.retData?.list?.forEach {
                lastMessageId(it)
            } ?: return@withContext
        }
        when(channelType) {
            1 -> communityChatRoomHotChannel.postValue(result)
            2,
            4 -> communityVoiceHotChannel.postValue(result)
        }
    }

    private fun lastMessageId(channel: ChannelBean) {
        // Runs as a blocking call on the caller's IO thread, once per channel, so loading many
        // channels takes that many sequential requests. A failed request leaves the channel's
        // three lists as they were.
        val result = Api.getInstance().lastMessageId(channel.channelId, 0, 1, 15)
        if (result.status == Status.SUCCESS) {
            val list = result.retData!!.dataList
            val list1 = mutableListOf<ChannelMsgData>()
            val list2 = mutableListOf<ChannelMsgData>()
            val list3 = mutableListOf<ChannelMsgData>()
            val count = list.size
            // Distribute the messages round-robin over the three lists
            for (i in 0 until count) {
                when {
                    i % 3 == 0 -> {
                        list1.add(list[i])
                    }
                    i % 3 == 1 -> {
                        list2.add(list[i])
                    }
                    else -> {
                        list3.add(list[i])
                    }
                }
            }
            channel.dataList1 = list1
            channel.dataList2 = list2
            channel.dataList3 = list3
        }
    }

    suspend fun updateHotChannelMessages(channelType: Int, channelTypeIds: Set<Int>, serverId: Long) = withContext(
        Dispatchers.IO) {
        // Waits 15 seconds, then refreshes copies of the channels already posted by
        // findHotChannel. If nothing was posted for this type, nothing happens.
        delay(15000)
        when(channelType) {
            1 -> {
                // Reads the value most recently set on this LiveData. If no list has been posted
                // yet, the refresh stops here.
                val list = communityChatRoomHotChannel.value?.retData?.list?.map { it.copy() } ?: return@withContext
                list.forEach {
                    lastMessageId(it)
                }
                // The copies go out in a new response, so observers get the new message lists
                // with status UPDATE while the posted instance stays untouched.
                communityChatRoomHotChannel.postValue(NResponse(Status.UPDATE, retData = CommunityHotChannelResult(list)))
            }
            2,
            4 -> {
                val list = communityVoiceHotChannel.value?.retData?.list?.map { it.copy() } ?: return@withContext
                list.forEach {
                    lastMessageId(it)
                }
                communityVoiceHotChannel.postValue(NResponse(Status.UPDATE, retData = CommunityHotChannelResult(list)))
            }
        }
    }

    /**
     * Unlike findHotChannel, this posts the response without checking its status, so observers
     * must look at the status themselves.
     */
    suspend fun findTypeChannel(channelType: Int, busId: Long, channelTypeIds: Set<Int>, serverId: Long, no: Int, size: Int) = withContext(Dispatchers.IO) {
        val result = Api.getInstance().findTypeChannel(busId, channelTypeIds, no, serverId, size)
        when(channelType) {
            1 -> communityChatRoomChannel.postValue(result)
            2,
            4 -> communityVoiceChannel.postValue(result)
        }
    }

    suspend fun updateCommunityMembers(communityId: Long, joined: Boolean) = withContext(Dispatchers.IO) {
        // Stops if the community is not stored locally or its member count is null.
        val detail = database.communityDao().selectCommunityDetailSync(communityId) ?: return@withContext
        if (detail.mambers != null) {
            // A leave never takes the count below zero. For example, a count of 0 with joined
            // false stays 0, and a count of 5 with joined true becomes 6.
            detail.mambers = if (joined) detail.mambers!! + 1 else {
                if (detail.mambers!! > 0) detail.mambers!! - 1 else 0
            }
            database.communityDao().insert(detail)
        }
    }

    suspend fun addEnterRecord(busId: Long, busType: Int, enterType: Int) {
        withContext(Dispatchers.IO) {
            // The API result is discarded, so callers get no sign of failure.
            Api.getInstance().addEnterRecord(mapOf(
                "busId" to busId,
                "busType" to busType,
                "enterType" to enterType
            ))
        }
    }

    companion object {

        @Volatile
        private var INSTANCE: CommunityRepository? = null

        /**
         * Double-checked locking: the volatile field lets the fast path skip the lock, and the
         * second check inside the lock stops two threads from both creating an instance. The
         * database passed on later calls is ignored once an instance exists.
         */
        fun getInstance(database: AppDatabase): CommunityRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CommunityRepository(database).also {
                    INSTANCE = it
                }
            }
        }
    }
}
