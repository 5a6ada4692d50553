/*
 * Keeps the local friend table and related conversation rows in line with the server, and wraps
 * the friend network calls used by the chat screens. getAll pulls the full friend and blacklist
 * set and rewrites local rows inside one database transaction. Local single-row edits run on
 * Dispatchers.IO, and those touching both friendDao and conversationDao mostly share a
 * transaction. Paged search and apply lists come back as Pager flows, recommendations are pushed
 * to a LiveData, and other calls hand back the raw NResponse. One instance per process is handed
 * out through getInstance.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.google.gson.Gson
import com.nn.common.bean.NResponse
import com.nn.common.bean.chat.FriendInfoBean
import com.nn.common.bean.chat.FriendRecommendBean
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.paging.NewFriendPagingSource
import com.nn.common.db.paging.SearchFriendPagingSource
import com.nn.common.db.table.Friend
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IMFriendRepository(private val database: AppDatabase) {
    /**
     * Both DAOs come from the same database, so runInTransaction can cover writes to either table.
     */
    private val friendDao = database.friendDao()
    private val conversationDao = database.conversationDao()
    /**
     * Taken once at construction from friendDao.select(), so every caller shares this same object.
     */
    val all = friendDao.select()

    /**
     *  从服务器获取所有联系人，删除已经过时的联系人
     */
    suspend fun getAll() {
        withContext(Dispatchers.IO) {
            val response =
                Api.getInstance4().getFriend()
            // On any non-success status, or a null retData, local rows are left as they were.
            if (response.status == Status.SUCCESS) {
                response.retData?.let { data ->
                    database.runInTransaction {
                        val serverFriendTotalList =
                            mutableListOf<Friend>() // 所有在联系人（含黑名单联系人）
                        // Passes status 2 to every local row before the server list is written
                        // back over it.
                        friendDao.updateAllFriendStatus(2) // 将本地所有联系人设置为非联系人
                        data.friends?.takeIf { it.isNotEmpty() }?.let {
                            serverFriendTotalList.addAll(it)
                        }
                        data.blacks?.takeIf { it.isNotEmpty() }?.let {
                            serverFriendTotalList.addAll(it)
                        }
                        // 如果服务器返回联系人为空，所有联系人数据都是旧数据，都应该删除，也就是都已经处于待删除状态
                        if (serverFriendTotalList.isNotEmpty()) {
                            // 记录本地信息
                            val localDataMap = hashMapOf<String, Boolean>()
                            // Local rows are read before the insert below, so the map holds the
                            // not-disturb flags the user set on this device.
                            friendDao.selectAll().forEach {
                                localDataMap[it.getConversationId()] = it.isNotDisturb()
                            }
                            // 用本地的免打扰状态覆盖服务器的数据
                            serverFriendTotalList.forEach {
                                // Only server entries already stored locally are touched. A local
                                // true overrides the server value, while a missing map value
                                // compares as not true and gives false.
                                if (localDataMap.keys.contains(it.getConversationId())) {
                                    it.setNotDisturb(localDataMap[it.getConversationId()] == true)
                                }
                            }

                            // 插入服务器的联系人最新数据
                            friendDao.insert(serverFriendTotalList)
                            // Picks entries the server itself returned with status 2. Their alias
                            // is cleared, and their conversations get an empty name and status 1.
                            serverFriendTotalList.filter { it.friendData.status == 2 }
                                .let { obsoleteList ->
                                    //将失效联系人的备注字段置空
                                    friendDao.updateAliasInFriendList(
                                        obsoleteList.map { friend -> friend.friendData.friendUid },
                                        ""
                                    )
                                    //将失效联系人的会话切换到默认状态
                                    conversationDao.updateConversationToDefaultInList(
                                        obsoleteList.map { friend -> friend.getConversationId() },
                                        "",
                                        1
                                    )
                                }
                        }
                    }
                }
            }
        }

    }

    /**
     * No dispatcher switch is made here, so the caller's context is used for the DAO call.
     */
    suspend fun queryFriendByUserId(friendUid: Int) = friendDao.select(friendUid)

    /**
     * 根据id获取一个联系人
     */
    fun getFriendInfoByUid(friendUid: Int) = friendDao.getFriendInfoByUid(friendUid)

    /**
     * A null friend does nothing.
     */
    suspend fun insertFriend(friend: Friend?) {
        withContext(Dispatchers.IO) {
            friend?.let { friendDao.insert(it) }
        }
    }

    /**
     * 通过uid删除联系人
     */
    suspend fun deleteFriend(friendUid: Int) {
        withContext(Dispatchers.IO) {
            friendDao.delete(friendUid)
        }
    }

    /**
     * 通过uid修改状态
     */
    suspend fun updateStatus(friendUid: Int, status: Int) {
        withContext(Dispatchers.IO) {
            friendDao.updateStatus(friendUid, status)
        }
    }

    /**
     * 更新联系人数据
     */
    suspend fun update(friend: Friend?) {
        withContext(Dispatchers.IO) {
            friend?.let { friendDao.update(it) }
        }
    }

    /**
     * 更新联系人备注和会话名
     */
    suspend fun updateFriendAliasAndConversation(
        friendUid: Int,
        conversationId: String?,
        alias: String?,
    ) {
        withContext(Dispatchers.IO) {
            database.runInTransaction {
                // Alias and conversation name are written together so the contact list and chat
                // list show the same name.
                friendDao.updateAlias(friendUid, alias)
                conversationDao.updateConversationName(conversationId, alias)
            }
        }
    }
    /**
     * 更新联系人消息免打扰状态和会话状态
     * @param friendUid
     * @param conversationStatus Int
     */
    suspend fun updateConversationStatus(
        friendUid: Int, conversationId: String?, conversationStatus: Int
    ) {
        withContext(Dispatchers.IO) {
            database.runInTransaction {
                // The not-disturb flag is derived from the status: 4 gives true, and any other
                // value, such as 1, gives false.
                friendDao.updateIsNotDisturb(friendUid, conversationStatus == 4)
                conversationDao.updateStatus(conversationId, conversationStatus)
            }
        }
    }


    /**
     * Unlike the alias and status updates above, these two writes are separate statements rather
     * than one runInTransaction block.
     */
    suspend fun updateFriendStatusAnConversationToDefault(
        friendUid: Int,
        conversationId: String?,
        friendStatus: Int,
        conversationStatus: Int,
        alias: String?
    ) {
        withContext(Dispatchers.IO) {
            friendDao.updateFriendToDefault(friendUid, friendStatus, alias)
            conversationDao.updateConversationToDefault(conversationId, alias, conversationStatus)
        }
    }

    /**
     * Written with postValue because getFriendRecommend fills it from an IO thread.
     */
    val recommend = MutableLiveData<NResponse<List<FriendRecommendBean>>>()
    suspend fun getFriendRecommend() {
        withContext(Dispatchers.IO) {
            val response =
                Api.getInstance4().getFriendRecommend()
            // Success republishes only retData. Any other status becomes an ERROR response
            // carrying the server's retMsg and retCode.
            if (response.status == Status.SUCCESS) {
                recommend.postValue(
                    NResponse<List<FriendRecommendBean>>(
                        Status.SUCCESS,
                        retData = response.retData
                    )
                )
            } else {
                recommend.postValue(
                    NResponse<List<FriendRecommendBean>>(
                        Status.ERROR,
                        retMsg = response.retMsg,
                        retCode = response.retCode
                    )
                )
            }
        }
    }

    //搜索结果分页处理
    fun loadFriendSearchResult(
        nickName: String?,
        userId: Int?,
        ageScope: String?,
        provinceId: String?,
        sex: String?
    ) = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 3,
            enablePlaceholders = false,
            initialLoadSize = 10
        ),
        pagingSourceFactory = {
            SearchFriendPagingSource(
                nickName,
                userId,
                ageScope,
                provinceId,
                sex
            )
        }
    ).flow
    //添加朋友请求申请
    suspend fun addFriend (applyUid: Long, toUserId: Long) :NResponse<*>? {
        var response: NResponse<*>? = null
        withContext(Dispatchers.IO) {
            response = Api.getInstance4().addFriend(
                mapOf(
                    "applyUid" to applyUid,
                    "toUserId" to toUserId
                )
            )
        }
        return response
    }

    /**
     * The API result is discarded, so this only fires the request.
     */
    suspend fun findActiveChannel (busId: Long, channelType: Int, no: Int, serverId: String?, size: Int) {
        withContext(Dispatchers.IO) {
            Api.getInstance4().findActiveChannel(busId, channelType, no, serverId, size)
        }
    }

    //加载申请好友列表
    fun loadFriendApplyList(reqChannel: Int, status: Int, userId: Long) = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 3,
            enablePlaceholders = false,
            initialLoadSize = 10
        ),
        pagingSourceFactory = {
            NewFriendPagingSource(
                reqChannel,
                status,
                userId
            )
        }
    ).flow
    //同意添加好友申请
    suspend fun agreeNewFriend (dbId: Long): NResponse<*>? {
        var response: NResponse<*>? = null
        withContext(Dispatchers.IO) {
            response = Api.getInstance4().agreeNewFriend(
                mapOf( "applyId" to dbId)
            )
        }
        return response
    }
    //拒绝添加好友申请
    suspend fun refuseNewFriend (dbId: Long): NResponse<*>? {
        var response: NResponse<*>? = null
        withContext(Dispatchers.IO) {
            // The refuse call passes the id directly rather than in a map.
            response = Api.getInstance4().refuseNewFriend(dbId)
        }
        return response
    }

    suspend fun updateOnlineStatus(friendUid: Int, onlineStatus: Int) {
        withContext(Dispatchers.IO) {
            friendDao.updateOnlineStatus(friendUid, onlineStatus)
        }
    }

    suspend fun updateOnlineDevice(friendUid: Int, onlineDeivce: List<String?>?) {
        withContext(Dispatchers.IO) {
            // The list is stored as a JSON string through Gson. A null list is stored as the text
            // null, and a list like ["pc", null] keeps its null element.
            friendDao.updateOnlineDevice(friendUid, Gson().toJson(onlineDeivce))
        }
    }

    /**
     *  获取好友详细资料
     */
    suspend fun getFriendInfo(friendUid: Int): NResponse<FriendInfoBean>? {
        var response: NResponse<FriendInfoBean>? = null
        withContext(Dispatchers.IO) {
            // The result is passed through unchanged, and nothing is cached locally.
            response = Api.getInstance4().getFriendInfo(friendUid)
        }
        return response
    }

    companion object {

        // For Singleton instantiation
        @Volatile
        private var instance: IMFriendRepository? = null

        /**
         * Double-checked locking on the volatile field gives one instance. After the first call,
         * the database passed in is ignored.
         */
        fun getInstance(database: AppDatabase) =
            instance ?: synchronized(this) {
                instance ?: IMFriendRepository(database).also { instance = it }
            }
    }
}
