package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 本地私聊消息（新的在前）；收到、发出或从服务器同步的消息写库后失效重载
 */
class PrivateMessageLocalPagingSource(
    private val database: AppDatabase,
    private val uid: Int,
    private val friendUid: Int
) : PagingSource<Int, ChatMessage>() {

    private val observer = object : InvalidationTracker.Observer("chat_message") {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        database.invalidationTracker.addObserver(observer)
        registerInvalidatedCallback { database.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatMessage> = try {
        LoadResult.Page(withContext(Dispatchers.IO) { database.messageDao().getPrivateMessages(uid, friendUid) }, null, null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, ChatMessage>): Int? = null
}
