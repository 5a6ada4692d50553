/*
 * Exposes chat history as paged flows, one for private conversations and one for channels, through
 * one lazily created shared instance. Each call builds a new Pager whose factory creates a fresh
 * paging source from the caller's arguments, so a rebuilt source keeps the same query.
 */
package com.nn.common.db.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.nn.common.bean.chat.ChannelMessage
import com.nn.common.bean.chat.PrivateMessage
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.paging.ChannelMessagePagingSource
import com.nn.common.db.paging.PrivateMessagePagingSource

import kotlinx.coroutines.flow.Flow

class ChatRepository private constructor(private val database: AppDatabase) {

    companion object {
        @Volatile
        private var INSTANCE: ChatRepository? = null

        /**
         * The second null check inside synchronized stops two racing threads from each creating a
         * repository; later calls with another database still get the first instance.
         */
        fun getInstance(database: AppDatabase): ChatRepository = INSTANCE ?: synchronized(this) {

            INSTANCE ?: ChatRepository(database).also {
                INSTANCE = it
            }
        }
    }

    /**
     * Loads pages of 15, fetching more when 3 items remain; without placeholders, the list holds
     * only loaded items.
     */
    fun loadPrivateMessageList(
        fromUid: Int,
        toUid: Int,
        lastMessageId: Long,
        isEarlier: Boolean
    ): Flow<PagingData<PrivateMessage>> = Pager(
        config = PagingConfig(
            pageSize = 15,
            prefetchDistance = 3,
            enablePlaceholders = false,
            initialLoadSize = 15
        ),
        pagingSourceFactory = {
            PrivateMessagePagingSource(
                fromUid,
                toUid,
                lastMessageId,
                isEarlier
            )
        }
    ).flow


    /**
     * Same paging settings, keyed by channel id instead of a user pair.
     */
    fun loadChannelMessageList(
        channelId: Long,
        lastMessageId: Long,
        isEarlier: Boolean
    ): Flow<PagingData<ChannelMessage>> = Pager(
        config = PagingConfig(
            pageSize = 15,
            prefetchDistance = 3,
            enablePlaceholders = false,
            initialLoadSize = 15
        ),
        pagingSourceFactory = {
            ChannelMessagePagingSource(
                channelId,
                lastMessageId,
                isEarlier
            )
        }
    ).flow
}
