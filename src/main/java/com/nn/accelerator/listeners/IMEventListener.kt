/*
 * Supplies the IM connection layer with network status and fixed tuning values, and stores each
 * incoming IM message in the logged-in user's database. dispatchMsg converts the message to a
 * ChatMessage on the caller's thread and opens the per-user database for the current login user
 * id. It then passes the work to a coroutine on the IO dispatcher. There it branches on the header
 * msg type and, for type 21, on the sub type: it inserts messages, updates status by tId, or
 * changes friend status and online devices, then triggers named conversation-refresh functions
 * through FunctionManager.
 */
package com.nn.accelerator.listeners

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nn.accelerator.application.App
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.repository.IMFriendRepository
import com.nn.common.db.repository.LoginRepository
import com.nn.common.db.repository.MessageRepository
import com.nn.common.db.table.ChatMessage
import com.nn.common.struct.FunctionManager
import com.nn.im.adapter.DeviceTypeAdapter
import com.nn.im.adapter.UserStatusAdapter
import com.nn.im.bean.UserStatus
import com.nn.im.interfaces.OnEventListener
import com.nn.im.message.Message
import com.nn.im.utils.NLog
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import src.main.protobuf.CMessageProtobuf

/**
 * Holds no state of its own, so every call reads the application context and repositories afresh.
 */
class IMEventListener : OnEventListener {
    override fun isNetworkAvailable(): Boolean {
        // Uses the application context, so this needs no Activity; it returns false when there is
        // no active network or that network is not connected.
        val cm = App.appCtx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }


    /**
     * This and the three getters below return a fixed 0 whatever the current state.
     */
    override fun getReconnectInterval(): Int {
        return 0
    }

    override fun getConnectTimeout(): Int {
        return 0
    }

    override fun getResendInterval(): Int {
        return 0
    }

    override fun getResendCount(): Int {
        return 0
    }

    override fun getClientReceivedReportMsgType(): Int {
        return 23// 客戶端消息收到服務器確認的回調msg type
    }





    /**
     * If conversion fails, the message is logged and dropped, so nothing is written and no
     * conversation refresh fires.
     */
    override fun dispatchMsg(msg: Message<*>) {
        val chatMessage = ChatMessage.fromProtoMessage(msg)
        if (chatMessage == null) {
            NLog.i("dispatchMsg fail ,reason: chatMessage fromProtoMessage is null")
            return
        }
        NLog.i("chatMessage: $chatMessage")
        // The user database is looked up from the login record in the shared database, so each
        // user id has its own database; this lookup happens before the coroutine starts.
        val db = AppDatabase.getUserDB(
            App.appCtx,
            LoginRepository.getInstance(AppDatabase.getDB(App.appCtx)).userId().toString()
        )
        val messageRepository = MessageRepository.getInstance(db)
        val imFriendRepository = IMFriendRepository.getInstance(db)
        // Everything below runs on an IO background thread, so dispatchMsg returns before any
        // insert or update has finished.
        GlobalScope.launch(Dispatchers.IO) {
            when (msg.msgHead.msgType.toInt()) {
                // Type 9 is stored as UNREAD, and then the private chat list is told to refresh.
                9 -> {
                    chatMessage.status = ChatMessage.MsgStatus.UNREAD.status
                    messageRepository.insert(chatMessage)
                    FunctionManager.getInstance().invokeFunction("update_private_chat_conversation")
                }

                10 -> {
                    // Precondition: a type 10 body must be a CMsgAck, otherwise this cast throws
                    // inside the coroutine.
                    val body = msg.body as CMessageProtobuf.CMsgAck
                    val tId = body.tId
                    val msgId = body.msgId
                    NLog.i("tid: $tId")
                    NLog.i("msgId: $msgId")
                    // Marks the stored message with this tId as READ and records its msgId; the
                    // query that follows only logs the result.
                    messageRepository.updateMsgIdStatusByTid(
                        tId,
                        msgId,
                        ChatMessage.MsgStatus.READ.status
                    )
                    val queryMessageByTid = messageRepository.getMessageByTid(tId)
                    NLog.i("queryMessageByTid: $queryMessageByTid")
                    FunctionManager.getInstance().invokeFunction("update_private_chat_conversation")
                }

                21 -> {
                    // Every type 21 message is marked UNREAD, but sub type 11 and unlisted sub
                    // types are never inserted, so the status only takes effect for 0, 1, 3 and 4.
                    chatMessage.status = ChatMessage.MsgStatus.UNREAD.status
                    when (chatMessage.subType) {
                        0 -> {
                            messageRepository.insert(chatMessage)
                            FunctionManager.getInstance().invokeFunction("update_robot_conversation")
                        }

                        1 -> {
                            messageRepository.insert(chatMessage)
                            // The list returned here is not used.
                            imFriendRepository.getAll()
                            FunctionManager.getInstance().invokeFunction("update_robot_conversation")
                        }

                        3 -> {
                            messageRepository.insert(chatMessage)
                            // content is parsed as a JSON object into a map, and Gson yields JSON
                            // numbers as Double, so fromUid must arrive as a JSON string. Example:
                            // {"fromUid":"42"} sets friend 42 to status 2, while {"fromUid":42}
                            // fails the String cast, which is caught and printed.
                            val response = Gson().fromJson<Map<String, Any>>(
                                chatMessage.content,
                                object : TypeToken<Map<String, Any>>() {}.type
                            )
                            try {
                                val uid = response["fromUid"] as String
                                imFriendRepository.updateStatus(uid.toInt(), 2)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        4 -> {
                            messageRepository.insert(chatMessage)
                            // Same as sub type 3: insert the message, then set the sender's friend
                            // status to 2.
                            val response = Gson().fromJson<Map<String, Any>>(
                                chatMessage.content,
                                object : TypeToken<Map<String, Any>>() {}.type
                            )
                            try {
                                val uid = response["fromUid"] as String
                                imFriendRepository.updateStatus(uid.toInt(), 2)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        11 -> {
                            NLog.i("content: ${chatMessage.content}")
                            try {
                                // Moshi is built with both custom adapters for each sub type 11
                                // message; a JSON null yields a null userStatus, and then nothing
                                // is updated.
                                val moshi = Moshi.Builder()
                                    .add(DeviceTypeAdapter())
                                    .add(UserStatusAdapter())
                                    .build()
                                val userStatusAdapter =
                                    moshi.adapter(UserStatus::class.java)
                                val userStatus = userStatusAdapter.fromJson(chatMessage.content)
                                NLog.i("fromUid: ${chatMessage.fromUid}")
                                NLog.i("userStatus: $userStatus")
                                userStatus?.let { it ->
                                    val deviceType = it.deviceType.map { it.number.toString() }
                                    NLog.i("UserStatusDeviceType", deviceType.toString())
                                    when (it.status) {
                                        CMessageProtobuf.UserStatusType.E_USER_ONLINE -> {
                                            // Online stores flag 1 and offline stores flag 0. Both
                                            // then replace the stored device list with the one
                                            // just received. Neither inserts a message or fires a
                                            // refresh.
                                            imFriendRepository.updateOnlineStatus(
                                                chatMessage.fromUid,
                                                1
                                            )
                                            imFriendRepository.updateOnlineDevice(
                                                chatMessage.fromUid,
                                                deviceType
                                            )
                                        }

                                        CMessageProtobuf.UserStatusType.E_USER_OFFINE -> {
                                            imFriendRepository.updateOnlineStatus(
                                                chatMessage.fromUid,
                                                0
                                            )
                                            imFriendRepository.updateOnlineDevice(
                                                chatMessage.fromUid,
                                                deviceType
                                            )
                                        }

                                        // A profile change is accepted but changes nothing here.
                                        CMessageProtobuf.UserStatusType.E_USER_PROFILE_CHANGE -> {
                                        }

                                        else -> {
                                            NLog.i("IMEventListener_UserStatus: $userStatus")
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                NLog.e("Exception: ${e.message}")
                                e.printStackTrace()
                            }
                        }

                        else -> {
                        }
                    }
                }

                else -> {
                    // Any other msg type is stored as converted, with no status set and no
                    // conversation refresh.
                    messageRepository.insert(chatMessage)
                }
            }
        }
    }
}
