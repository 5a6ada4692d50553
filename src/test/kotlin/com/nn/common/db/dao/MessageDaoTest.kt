package com.nn.common.db.dao

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.nn.common.db.table.ChatMessage
import com.nn.common.db.table.ChatMessage.MsgStatus
import com.nn.common.db.table.MsgBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Chat messages and notices as the IM listener and the messages tab store them (in-memory AppDatabase).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageDaoTest {
    private lateinit var db: AppDatabase
    private lateinit var dao: MessageDao

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        dao = db.messageDao()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun unreadCountsKeepRobotAndFriendsApart() {
        dao.insertAll(
            listOf(
                ChatMessage(tid = 1, fromUid = 7, toUid = 1, status = MsgStatus.UNREAD.status),
                ChatMessage(tid = 2, fromUid = 7, toUid = 1, status = MsgStatus.READ.status),
                ChatMessage(tid = 3, fromUid = 8, toUid = 1, status = MsgStatus.UNREAD.status),
                ChatMessage(tid = 4, fromUid = 7, toUid = 1, sessionType = 3, status = MsgStatus.UNREAD.status),
                ChatMessage(tid = 5, fromUid = 0, toUid = 1, sessionType = 3, status = MsgStatus.UNREAD.status)
            )
        )

        assertEquals(1, dao.getPrivateMsgUnreadCount(7))
        assertEquals(1, dao.getPrivateMsgUnreadCount(8))
        assertEquals(0, dao.getPrivateMsgUnreadCount(9))
        assertEquals(2, dao.getRobotMsgUnreadCount())
    }

    @Test
    fun ackStoresServerIdAndStatusOnTheMessageWithThatTid() {
        dao.insert(ChatMessage(tid = 42, fromUid = 1, toUid = 7, content = "你好"))
        dao.insert(ChatMessage(tid = 43, fromUid = 1, toUid = 7, content = "在吗"))

        dao.updateMsgIdStatusByTid(42, "srv-42", MsgStatus.READ.status)

        val acked = dao.getMessageByTid(42)!!
        assertEquals("srv-42", acked.msgId)
        assertEquals(MsgStatus.READ.status, acked.status)
        assertEquals("1:7", acked.conversationId)
        assertEquals(MsgStatus.SENDING.status, dao.getMessageByTid(43)!!.status)
        assertNull(dao.getMessageByTid(44))
    }

    @Test
    fun noticesArePerUserNewestFirstAndReadOnesCanBeFound() {
        dao.insertMessage(
            listOf(
                MsgBean("7", "n1", title = "旧公告", publishTime = 100),
                MsgBean("7", "n2", title = "新公告", publishTime = 200, read = 1),
                MsgBean("8", "n1", title = "旧公告", publishTime = 100)
            )
        )

        assertEquals(listOf("n2", "n1"), dao.getLimitedMessages("7").map { it.noticeId })
        assertEquals(listOf("n2"), dao.getReadMessage("7").map { it.noticeId })

        // marking n1 read for user 8 leaves user 7's copy unread
        dao.updateMessage(MsgBean("8", "n1", title = "旧公告", publishTime = 100, read = 1, sent = 1))
        assertEquals(listOf("n2"), dao.getReadMessage("7").map { it.noticeId })
        assertEquals(1, dao.getReadMessage("8").single().sent)
        assertEquals(3, dao.allMessages.size)
    }
}
