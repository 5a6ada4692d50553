/*
 * Fills the local Room database with robot chat messages fetched page by page from the server, so
 * a Paging 3 pager can read them from the database. On refresh it starts at page 1 and clears the
 * stored key. On append it reads the next page number saved under one fixed key row, and prepend
 * never fetches. Each successful page writes its next key and its converted messages, marked as
 * read, in one transaction. A static flag records whether the first page came back empty.
 */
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

@OptIn(ExperimentalPagingApi::class)
class RobotMessagePageKeyedRemoteMediator(
    private val database: AppDatabase,
    private val fromUid: Int,
    private val lastMessageId: Long,
    private val isEarlier: Boolean
) : RemoteMediator<Int, ChatMessage>() {

    private val messageDao = database.messageDao()
    private val remoteKeysDao = database.remoteKeysDao()

    override suspend fun load(loadType: LoadType, state: PagingState<Int, ChatMessage>): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> null
                // Prepend never fetches, so every page after the first is loaded by appending.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKeys = database.withTransaction {
                        remoteKeysDao.getRemoteKeys(remoteRobot)
                    }
                    // A null key ends paging, whether no row exists or a short earlier page stored
                    // null.
                    remoteKeys?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
            // When offline, this reports the end instead of an error, so the pager stops without
            // entering an error state.
            if (!NetUtils.isConnected(BaseApplication.appCtx)) {
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            // Refresh yields null and so starts at page 1, while append uses the stored page
            // number.
            val position = page ?: 1

            val response = Api.getInstance4().getRobotMessageList(
                fromUid,
                lastMessageId,
                isEarlier,
                position,
                state.config.pageSize
            )

            if (response.retCode == "100") {
                val data = response.retData ?: return MediatorResult.Success(endOfPaginationReached = true)
                Logger.d("dataList: ${data.dataList}")
                Logger.e("position: $position")
                Logger.e("dataList size: ${data.dataList.size}")
                // True only when page 1 returns no rows; any later page or any failure sets it
                // false.
                isEmpty = position == 1 && data.dataList.isEmpty()
                database.withTransaction {

                    if (loadType == LoadType.REFRESH) {
                        Logger.e("REFRESH")
                        // The old key is cleared inside the same transaction that writes the new
                        // one, so refresh leaves no stale page number.
                        remoteKeysDao.clearRemoteKeys(remoteRobot)
                    }

                    // With pageSize 20 and position 3, a full page of 20 rows gives nextKey 4,
                    // while 15 rows gives null and the next append ends paging.
                    val nextKey = if (data.dataList.isEmpty() || data.dataList.size < state.config.pageSize) {
                        null
                    } else {
                        position + 1
                    }
                    Logger.e("nextKey: $nextKey")
                    remoteKeysDao.insert(RemoteKeysEntity(remoteRobot, nextKey))
                    
                    val messages = mutableListOf<ChatMessage>()
                    for (it in data.dataList) {
                        Logger.d("RobotMessage: $it")
                        messages.add(ChatMessage.fromRobotMessage(it).apply {
                            status = ChatMessage.MsgStatus.READ.status
                        })
                    }
                    val insertAll = messageDao.insertAll(messages)
                    Logger.e("insertAll: $insertAll")
                }
                // Only an empty page reports the end here; after a short page, paging stops on the
                // following append through the null key.
                MediatorResult.Success(endOfPaginationReached = data.dataList.isEmpty())
            } else {
                isEmpty = false
                MediatorResult.Error(Exception(response.retMsg))
            }
        } catch (e: Exception) {
            isEmpty = false
            MediatorResult.Error(e)
        }
    }

    companion object {
        const val remoteRobot = "remoteRobot"
        /**
         * Shared by every instance, and each load result rewrites it.
         */
        var isEmpty = false
    }
}
