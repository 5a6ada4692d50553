/*
 * Wraps the channel and friend setting requests in suspend functions that run each call on
 * Dispatchers.IO. Every public request method follows the same path: it calls a private ...Request
 * helper, which creates a Ref.ObjectRef, passes it to a top-level function or an
 * IMSettingRepository* object that stores the result in it, and reads that result back through the
 * response() cast. Three find* methods instead post successful results into the shared LiveData
 * fields. Two methods return paging flows whose sources are built per load. One instance is shared
 * through the companion's getInstance.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.nn.common.bean.ChannelConfig
import com.nn.common.bean.ChannelManageBean
import com.nn.common.bean.ChannelManageItem
import com.nn.common.bean.ChannelSettingBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.ResultBean
import com.nn.common.bean.ShortLinkBean
import com.nn.common.bean.chat.MemberBean
import com.nn.common.db.dao.AppDatabase
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * The constructor is private, so instances come only from the companion's getInstance.
 */
class IMSettingRepository private constructor(private val database: AppDatabase) {
    /**
     * Written only by findSetChannel, and only when that request succeeds; a failed request leaves
     * the last posted value in place for observers.
     */
    val liveDataSetting = MutableLiveData<ChannelSettingBean>()
    /**
     * Written only by findChannelConfig on success; failures leave the previous value untouched.
     */
    val liveDataConfig = MutableLiveData<ChannelConfig>()
    /**
     * Written only by findChannelManagerSnapshot on success, with the same keep-last-value
     * behaviour on failure.
     */
    val liveDataManagerSnapshot = MutableLiveData<ChannelManageBean>()

    suspend fun setStatus(
        channelId: Long,
        uid: Int,
        status: Int
    ): NResponse<String> {
        // The LOADING value is never returned. withContext finishes the block before the return
        // runs, so bean is either replaced by the request's result or the request's exception
        // propagates out of this method. The same holds for each wrapper below that starts from
        // LOADING.
        var bean = NResponse<String>(Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = setStatusRequest(channelId, uid, status)
        }
        return bean
    }

    /**
     * Each call builds a new Pager. The factory lambda makes a fresh paging source whenever Paging
     * needs one, on the first load and after every invalidation, because a source cannot be
     * reused. Pages of 50 items are requested, and with placeholders off the list grows only by
     * loaded items.
     */
    fun findChannelMember(channelId: Long): Flow<PagingData<MemberBean>> {
        return Pager(config = PagingConfig(pageSize = 50,
            enablePlaceholders = false),
            pagingSourceFactory = {
                findChannelMemberSource(channelId)
            }).flow
    }

    /**
     * This and the other ResultBean wrappers differ only in which helper they call and which
     * arguments they forward.
     */
    suspend fun exitChanel(channelId: Long): NResponse<ResultBean> {
        var bean = NResponse<ResultBean>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = exitChanelRequest(channelId)
        }
        return bean
    }

    suspend fun removeChannel(channelId: Long): NResponse<ResultBean> {
        var bean = NResponse<ResultBean>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean =removeChannelRequest(channelId)
        }
        return bean
    }

    suspend fun transferChannel(channelMemberId: Long): NResponse<ResultBean> {
        var bean = NResponse<ResultBean>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean =  transferChannelRequest(channelMemberId)
        }
        return bean
    }

    suspend fun modifyChannel(
        channelId: Long,
        channelImgUrl: String? = null,
        channelName: String? = null,
        enterType: Int = 0,
        joinType: Int = 0,
        password: String? = null
    ): NResponse<ResultBean> {
        var bean = NResponse<ResultBean>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = modifyChannelRequest(channelId, channelImgUrl, channelName, enterType, joinType, password)
        }
        return bean
    }

    suspend fun friendAlias(
        alias: String?,
        friendUid: Long,
        userId: Int
    ): NResponse<out Any> {
        // The local is NResponse<Any> but is returned as NResponse<out Any>, so callers can read
        // the payload as Any but cannot store a new one through this reference.
        var bean = NResponse<Any>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = friendAliasRequest(alias, friendUid, userId)
        }
        return bean
    }

    suspend fun friendBlack(friendUid: Long, userId: Int): NResponse<out Any> {
        var bean = NResponse<Any>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = friendBlackRequest(friendUid, userId)
        }
        return bean

    }

    suspend fun friendBlackOut(friendUid: Long, userId: Int): NResponse<out Any> {
        var bean = NResponse<Any>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = friendBlackOutRequest(friendUid, userId)
        }
        return bean
    }

    suspend fun friendDelete(friendUid: Long, userId: Int): NResponse<out Any> {
        var bean = NResponse<Any>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = friendDeleteRequest(friendUid, userId)
        }
        return bean
    }


    suspend fun friendQueryNotDisturb(
        friendUid: Long,
        userId: Int
    ): NResponse<Int> {
        var bean = NResponse<Int>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = friendQueryNotDisturbRequest(friendUid, userId)
        }
        return bean
    }

    suspend fun friendSetNotDisturb(
        friendUid: Long,
        userId: Int,
        status: Int
    ): NResponse<out Any> {
        var bean = NResponse<Any>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = friendSetNotDisturbRequest(friendUid, userId, status)
        }
        return bean
    }

    suspend fun upChannelManager(channelMemberId: String?): NResponse<ResultBean> {
        var bean = NResponse<ResultBean>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = upChannelManagerRequest(channelMemberId)
        }
        return bean
    }

    suspend fun downChannelManager(channelMemberId: String?): NResponse<ResultBean> {
        var bean = NResponse<ResultBean>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = downChannelManagerRequest(channelMemberId)
        }
        return bean
    }

    suspend fun kickOutChannel(channelId: Long, userId: Int): NResponse<ResultBean> {
        var bean = NResponse<ResultBean>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = kickOutChannelRequest(channelId, userId)
        }
        return bean
    }

    suspend fun shutupMember(
        channelId: Long,
        duration: Long,
        channelMemberId: String?
    ): NResponse<ResultBean> {
        var bean = NResponse<ResultBean>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = shutupMemberRequest(channelId, duration, channelMemberId)
        }
        return bean
    }

    suspend fun modifyChannelShutup(
        channelId: Long,
        isShutup: Int
    ): NResponse<ResultBean> {
        var bean = NResponse<ResultBean>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean =  modifyChannelShutupRequest(channelId, isShutup)
        }
        return bean
    }

    /**
     * Returns nothing; callers get the result only through liveDataSetting. postValue is used
     * because the block runs on an IO thread. If several posts land before the main thread handles
     * them, observers see only the last one.
     */
    suspend fun findSetChannel(channelId: Long, userId: Int) {
        withContext(Dispatchers.IO){
            val req = Api.getInstance4().findSetChannel(channelId, userId)
            if(req.status == Status.SUCCESS) {

                liveDataSetting.postValue(req.retData)
            }
        }
    }

    /**
     * Same pattern as findSetChannel, feeding liveDataConfig; this request takes no arguments.
     */
    suspend fun findChannelConfig() {
        withContext(Dispatchers.IO){
            val req = Api.getInstance4().findChannelConfig()
            if(req.status == Status.SUCCESS) {

                liveDataConfig.postValue(req.retData)
            }
        }
    }

    /**
     * Same paging setup as findChannelMember (50 per page, no placeholders), with a new manager
     * source built for each load.
     */
    fun findChannelManager(channelId: Long): Flow<PagingData<ChannelManageItem>> {
        return Pager(config = PagingConfig(pageSize = 50,
            enablePlaceholders = false),
            pagingSourceFactory = {
                findChannelManagerSource(channelId)
            }).flow
    }

    suspend fun findChannelManagerSnapshot(channelId: Long) {
        withContext(Dispatchers.IO){
            // The three trailing arguments are fixed, so every snapshot request sends the same
            // values; only channelId comes from the caller.
            val req = Api.getInstance4().findChannelManagerSnapshot(channelId, 0, 1, 4)
            if(req.status == Status.SUCCESS) {

                liveDataManagerSnapshot.postValue(req.retData)
            }
        }
    }

    suspend fun channelUserNoTalk(channelId: Long, userId: Int): NResponse<Long> {
        var bean = NResponse<Long>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = channelUserNoTalkRequest(channelId, userId)
        }
        return bean
    }

    suspend fun modifyChannelMemberInfo(
        channelMemberId: String?,
        channelNickname: String?
    ): NResponse<ResultBean> {
        var bean = NResponse<ResultBean>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = modifyChannelMemberInfoRequest(channelMemberId, channelNickname)
        }
        return bean
    }

    /**
     * content may be null here; addShortUrlRequest turns null into an empty string before the
     * request object is built.
     */
    suspend fun addShortUrl(
        busType: Int,
        channelId: Long,
        content: String?,
        duration: Int,
        serverId: Long,
        userId: Int
    ): NResponse<ShortLinkBean> {
        var bean = NResponse<ShortLinkBean>(status = Status.LOADING)
        withContext(Dispatchers.IO) {
            bean = addShortUrlRequest(busType, channelId, content, duration, serverId, userId)
        }
        return bean
    }

    /*
     * 各请求的实现在同目录的 IMSettingRepository*.kt、KickOutChannel.kt 等文件中，
     * 结果经 Ref.ObjectRef 带回
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Ref.ObjectRef<*>.response(): T = element as T

    /**
     * Every helper has this shape: a fresh Ref.ObjectRef is created, the callee stores its result
     * in element, and response() casts element to the declared return type. Because generics are
     * erased, that cast checks nothing at this point. A mismatch surfaces only where the value is
     * later used as a concrete type. Here the ref comes first, followed by channelId, uid and
     * status.
     */
    private fun setStatusRequest(channelId: Long, uid: Int, status: Int): NResponse<String> =
        Ref.ObjectRef<Any?>().also { com.nn.common.db.repository.setStatus(it, channelId, uid, status) }.response()

    /**
     * IMSettingRepositoryFindChannelMember is built with the channel id and invoked at once; the
     * result of that invoke is what the Pager factory hands to Paging.
     */
    private fun findChannelMemberSource(channelId: Long) = IMSettingRepositoryFindChannelMember(channelId)()

    /**
     * Suspend helpers like this one build an IMSettingRepository* object holding the ref and
     * suspend in its invoke(). The non-suspend helpers call a top-level function of this package
     * and occupy the IO thread until it returns.
     */
    private suspend fun exitChanelRequest(channelId: Long): NResponse<ResultBean> =
        Ref.ObjectRef<Any>().also { IMSettingRepositoryExitChanel(channelId, it).invoke() }.response()

    private fun removeChannelRequest(channelId: Long): NResponse<ResultBean> =
        Ref.ObjectRef<Any?>().also { com.nn.common.db.repository.removeChannel(channelId, it) }.response()

    private fun transferChannelRequest(channelMemberId: Long): NResponse<ResultBean> =
        Ref.ObjectRef<Any?>().also { com.nn.common.db.repository.transferChannel(channelMemberId, it) }.response()

    private fun modifyChannelRequest(
        channelId: Long, channelImgUrl: String?, channelName: String?, enterType: Int, joinType: Int, password: String?
    ): NResponse<ResultBean> = Ref.ObjectRef<Any?>().also {
        com.nn.common.db.repository.modifyChannel(channelId, channelImgUrl, channelName, enterType, joinType, password, it)
    }.response()

    /**
     * A null alias is replaced by an empty string before it is passed on; friendUid and userId go
     * through unchanged.
     */
    private suspend fun friendAliasRequest(alias: String?, friendUid: Long, userId: Int): NResponse<Any> =
        Ref.ObjectRef<Any>().also { IMSettingRepositoryFriendAlias(alias ?: "", friendUid, userId, it).invoke() }.response()

    private suspend fun friendBlackRequest(friendUid: Long, userId: Int): NResponse<Any> =
        Ref.ObjectRef<Any>().also { IMSettingRepositoryFriendBlack(friendUid, userId, it).invoke() }.response()

    private suspend fun friendBlackOutRequest(friendUid: Long, userId: Int): NResponse<Any> =
        Ref.ObjectRef<Any>().also { IMSettingRepositoryFriendBlackOut(friendUid, userId, it).invoke() }.response()

    /**
     * The ref comes first and userId precedes friendUid, the reverse of this method's own
     * parameter order; keep that order when editing the call.
     */
    private suspend fun friendDeleteRequest(friendUid: Long, userId: Int): NResponse<Any> =
        Ref.ObjectRef<Any>().also { IMSettingRepositoryFriendDelete(it, userId, friendUid).invoke() }.response()

    /**
     * Same argument order as friendDeleteRequest: ref, userId, then friendUid. response() casts
     * the element to NResponse<Int>.
     */
    private suspend fun friendQueryNotDisturbRequest(friendUid: Long, userId: Int): NResponse<Int> =
        Ref.ObjectRef<Any>().also { IMSettingRepositoryFriendQueryNotDisturb(it, userId, friendUid).invoke() }.response()

    /**
     * Not suspend, and the order is ref, friendUid, userId, status, unlike the two helpers above.
     */
    private fun friendSetNotDisturbRequest(friendUid: Long, userId: Int, status: Int): NResponse<Any> =
        Ref.ObjectRef<Any?>().also { com.nn.common.db.repository.friendSetNotDisturb(it, friendUid, userId, status) }.response()

    /**
     * Null member ids become empty strings here and in downChannelManagerRequest.
     * shutupMemberRequest and modifyChannelMemberInfoRequest pass null through as given.
     */
    private suspend fun upChannelManagerRequest(channelMemberId: String?): NResponse<ResultBean> =
        Ref.ObjectRef<Any?>().also { com.nn.common.db.repository.upChannelManager(channelMemberId ?: "", it) }.response()

    /**
     * Same null handling as upChannelManagerRequest, but routed through an
     * IMSettingRepositoryDownChannelManager object instead of a top-level function.
     */
    private suspend fun downChannelManagerRequest(channelMemberId: String?): NResponse<ResultBean> =
        Ref.ObjectRef<Any>().also { IMSettingRepositoryDownChannelManager(channelMemberId ?: "", it).invoke() }.response()

    private fun kickOutChannelRequest(channelId: Long, userId: Int): NResponse<ResultBean> =
        Ref.ObjectRef<Any?>().also { com.nn.common.db.repository.kickOutChannel(channelId, userId, it) }.response()

    /**
     * channelMemberId is forwarded as given, null included, and the ref is the last argument.
     */
    private fun shutupMemberRequest(channelId: Long, duration: Long, channelMemberId: String?): NResponse<ResultBean> =
        Ref.ObjectRef<Any?>().also { com.nn.common.db.repository.shutupMember(channelId, duration, channelMemberId, it) }.response()

    private fun modifyChannelShutupRequest(channelId: Long, isShutup: Int): NResponse<ResultBean> =
        Ref.ObjectRef<Any?>().also { com.nn.common.db.repository.modifyChannelShutup(channelId, isShutup, it) }.response()

    /**
     * Builds and invokes IMSettingRepositoryFindChannelManager for the channel; the Pager factory
     * in findChannelManager calls this on every load.
     */
    private fun findChannelManagerSource(channelId: Long) = IMSettingRepositoryFindChannelManager(channelId)()

    /**
     * The argument order is ref, channelId, userId; response() casts the element to
     * NResponse<Long>.
     */
    private suspend fun channelUserNoTalkRequest(channelId: Long, userId: Int): NResponse<Long> =
        Ref.ObjectRef<Any>().also { IMSettingRepositoryChannelUserNoTalk(it, channelId, userId).invoke() }.response()

    private fun modifyChannelMemberInfoRequest(channelMemberId: String?, channelNickname: String?): NResponse<ResultBean> =
        Ref.ObjectRef<Any?>().also { com.nn.common.db.repository.modifyChannelMemberInfo(channelMemberId, channelNickname, it) }.response()

    private suspend fun addShortUrlRequest(
        busType: Int, channelId: Long, content: String?, duration: Int, serverId: Long, userId: Int
    ): NResponse<ShortLinkBean> = Ref.ObjectRef<Any>().also {
        // content becomes an empty string when null. The other five values keep addShortUrl's
        // parameter order, and the ref goes last.
        IMSettingRepositoryAddShortUrl(busType, channelId, content ?: "", duration, serverId, userId, it).invoke()
    }.response()

    companion object {
        // @Volatile makes a write of instance by one thread visible to other threads, so the
        // unlocked first read in getInstance sees either null or the assigned repository.
        @Volatile
        private var instance: IMSettingRepository? = null

        // Double-checked locking: the fast path returns an existing instance without locking. Only
        // when it is null does a thread take the lock and check again, so two threads racing on
        // first use still create a single repository. The database argument matters only for that
        // first creation; later calls return the same object whatever database they pass.
        fun getInstance(database: AppDatabase) =
            instance ?: synchronized(this) {
                instance ?: IMSettingRepository(database).also { instance = it }
            }
    }
}
