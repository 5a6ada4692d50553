package com.nn.common.db.mediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.nn.common.base.BaseApplication
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.ChatMessage
import com.nn.common.db.table.RemoteKeysEntity
import com.nn.common.net.core.Api
import com.nn.common.utils.Logger
import com.nn.common.utils.NetUtils

/**
 * Pages private messages between fromUid and toUid from the API into the Room message table, and
 * stores the next page number as a remote key.
 */
@OptIn(ExperimentalPagingApi::class)
class PrivateMessagePageKeyedRemoteMediator(
    private val database: AppDatabase,
    private val fromUid: Int,
    private val toUid: Int,
    private val lastMessageId: Long,
    private val isEarlier: Boolean
) : RemoteMediator<Int, ChatMessage>() {

    companion object {
        /**
         * Every instance reads and writes this same key row, whatever the two user ids are.
         */
        private const val remoteLabel = "remotePrivateMessage"
    }

    private val messageDao = database.messageDao()
    private val remoteKeysDao = database.remoteKeysDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ChatMessage>
    ): MediatorResult {
        try {
            val page = when (loadType) {
                LoadType.REFRESH -> null
                // Only forward loading is supported, so prepend is always reported as finished.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKeys = database.withTransaction {
                        remoteKeysDao.getRemoteKeys(remoteLabel)
                    }

                    // A stored null nextKey means the last loaded page was short or empty, so
                    // APPEND ends here without a network call.
                    remoteKeys?.nextKey
                        ?: return MediatorResult.Success(endOfPaginationReached = true)

                }
            }

            // When offline, this returns success with the end reached rather than an error, so
            // paging stops and only the rows already in the database are shown.
            if (!NetUtils.isConnected(BaseApplication.appCtx)) {
                return MediatorResult.Success(endOfPaginationReached = true)
            }

            // REFRESH has no stored key and always starts at page 1.
            val position = page ?: 1

            val result = Api.getInstance4().getPrivateMessageList(
                fromUid,
                toUid,
                lastMessageId, isEarlier,
                position,
                state.config.pageSize
            )

            // Only retCode "100" counts as success; any other code becomes an Error that carries
            // retMsg.
            if (result.retCode == "100") {
                val newData = result.retData
                if (newData == null) {
                    return MediatorResult.Success(endOfPaginationReached = true)
                } else {
                    Logger.d("dataList: ${newData.dataList}")
                    Logger.e("position: $position")
                    Logger.e("dataList size: ${newData.dataList.size}")

                    // The key and the messages are written in one transaction, so the next APPEND
                    // never sees a key without its page of rows.
                    database.withTransaction {
                        if (loadType == LoadType.REFRESH) {
                            Logger.e("REFRESH")
                            // Refresh clears only the key; stored messages are not deleted before
                            // the new page is inserted.
                            remoteKeysDao.clearRemoteKeys(remoteLabel)
                        }
                        // For example, with pageSize 20 on page 3, 20 items give nextKey 4, while
                        // 12 items give null.
                        val nextKey =
                            if (newData.dataList.isEmpty() || newData.dataList.size < state.config.pageSize) {
                                null
                            } else {
                                position + 1
                            }

                        Logger.e("nextKey: $nextKey")

                        remoteKeysDao.insert(RemoteKeysEntity(remoteLabel, nextKey))

                        val list = mutableListOf<ChatMessage>()
                        newData.dataList.forEach {
                            list.add(ChatMessage.fromPrivateMessage(it).apply {
                                // Every message loaded here is stored with READ status.
                                status = ChatMessage.MsgStatus.READ.status
                            })
                        }

                        messageDao.insertAll(list)
                    }

                    // A short but non-empty page returns false here, but its null key makes the
                    // next APPEND finish.
                    return MediatorResult.Success(endOfPaginationReached = newData.dataList.isEmpty())
                }

            } else {
                return MediatorResult.Error(Exception(result.retMsg))
            }
        } catch (e: Exception) {
            return MediatorResult.Error(e)
        }
    }

}
