package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.dao.MessageDao
import com.nn.common.db.table.ChatMessage

/**
 * 本地机器人消息（新的在前），chat_message 表变化时失效重载，供 RobotMessagePageKeyedRemoteMediator 写库后刷新
 */
class RobotMessageLocalPagingSource(private val database: AppDatabase) : PagingSource<Int, ChatMessage>() {

    private val observer = object : InvalidationTracker.Observer("chat_message") {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        database.invalidationTracker.addObserver(observer)
        registerInvalidatedCallback { database.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatMessage> = try {
        LoadResult.Page(database.messageDao().getMessagesBySession(MessageDao.ROBOT_SESSION_TYPE), null, null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, ChatMessage>): Int? = null
}
