package com.nn.accelerator.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.TestSupport.host
import com.nn.TestSupport.startBackendAndIm
import com.nn.TestSupport.texts
import com.nn.TestSupport.waitFor
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.PrivateChatPagingAdapter
import com.nn.accelerator.adapter.chat.RobotChatPagingAdapter
import com.nn.accelerator.application.App
import com.nn.accelerator.listeners.IMEventListener
import com.nn.accelerator.ui.activity.chat.FriendChatActivity2
import com.nn.accelerator.ui.activity.chat.RobotChatActivity
import com.nn.accelerator.ui.fragment.chat.ChatConversationFragment
import com.nn.accelerator.utils.GsonUtils
import com.nn.common.bean.chat.MsgContentType
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.ChatMessage
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.im.IMKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import src.main.protobuf.CMessageProtobuf
import stubs.server.BackendServer
import stubs.server.ImServer

/** In FriendChatActivity2 a typed text goes out through IMKit to the IM stand-in and shows as a sent row; a pushed one shows and is read; a pushed robot notice is acked, stored and shows in RobotChatActivity opened from the conversations page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ChatJobTest {
    companion object {
        lateinit var im: ImServer
        @BeforeClass @JvmStatic fun start() { im = startBackendAndIm() }
        @AfterClass @JvmStatic fun stop() { im.stop(); BackendServer.stop() }
    }

    @After fun disconnect() = IMKit.getInstance().disconnect()

    /** 加速玩家 (10001) signs in, syncs friends (seed.json: 小南 10002) and goes online on the IM stand-in */
    private fun online() {
        BackendServer.reset()
        val repo = InjectorUtils.getLoginRepository(App.appCtx)
        assertEquals(Status.SUCCESS, runBlocking { repo.pwdLogin("13800000001", "abc12345") }.status)
        repo.user.observeForever { }
        waitFor("user") { repo.userId() == 10001 }
        runBlocking { InjectorUtils.getIMFriendRepository(App.appCtx, "10001").getAll() }
        IMKit.getInstance().connect(App.appCtx, 10001, repo.token(), IMEventListener())
        waitFor("IM login") { IMKit.getInstance().isConnected && im.isOnline(10001) }
    }

    /** returns the open chat with 小南 */
    private fun chatWithXiaonan(): FriendChatActivity2 {
        online()
        val intent = Intent(App.appCtx, FriendChatActivity2::class.java).putExtra("friendUid", 10002)
        val activity = Robolectric.buildActivity(FriendChatActivity2::class.java, intent).setup().get()
        waitFor("小南 can be messaged") { "小南" in activity.findViewById<View>(R.id.tv_name).let(::texts) && activity.findViewById<View>(R.id.editTextMessage).isEnabled }
        return activity
    }

    private fun rows(activity: android.app.Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    @Test
    fun sentTextReachesTheImServerAndShows() {
        val activity = chatWithXiaonan()
        activity.findViewById<EditText>(R.id.editTextMessage).setText("晚上开黑吗")
        activity.findViewById<View>(R.id.buttonSendMessage).performClick()

        waitFor("P2P message on the IM stand-in") { im.waitFor(9, 0) { it.fromUid == 10001 && it.toUid == 10002 } != null }
        assertEquals("晚上开黑吗", CMessageProtobuf.CP2PMsg.parseFrom(im.waitFor(9, 0)!!.body).content)
        waitFor("sent row") { "晚上开黑吗" in rows(activity) }
        assertEquals("", activity.findViewById<EditText>(R.id.editTextMessage).text.toString())
    }

    @Test
    fun pushedTextShowsAndIsMarkedRead() {
        val activity = chatWithXiaonan()
        im.push(10002, 10001, "在吗")
        waitFor("received row") { "在吗" in rows(activity) }
        val dao = AppDatabase.getUserDB(App.appCtx, "10001").messageDao()
        waitFor("read") { runBlocking(Dispatchers.IO) { dao.countFrom(10002, 3, ChatMessage.MsgStatus.UNREAD.status) } == 0 }
    }

    @Test
    fun pushedRobotNoticeIsAckedAndShowsInRobotChat() {
        online()
        val msgId = im.pushRobot(0, 10001, CMessageProtobuf.MsgRobotType.E_ROBOT_REQ_ADD_FRIEND, """{"fromUid":"10003","nickName":"夜猫子"}""")
        assertNotNull("robot ack", im.waitFor(22) { CMessageProtobuf.CRobotMsgNotifyAck.parseFrom(it.body).msgId == msgId })
        val dao = AppDatabase.getUserDB(App.appCtx, "10001").messageDao()
        waitFor("stored") { runBlocking(Dispatchers.IO) { dao.getRobotMsgUnreadCount() } == 1 }

        // 会话页的机器人会话卡片打开机器人聊天
        val page = ChatConversationFragment()
        val host = host(page)
        waitFor("robot conversation") { page.requireView().findViewById<View>(R.id.tv_item_conversation_content) != null }
        (page.requireView().findViewById<View>(R.id.tv_item_conversation_content).parent.parent as View).performClick()
        var started: Intent? = null
        waitFor("RobotChatActivity started") { shadowOf(host).nextStartedActivity?.also { started = it } != null }
        assertEquals(RobotChatActivity::class.java.name, started!!.component!!.className)
        val activity = Robolectric.buildActivity(RobotChatActivity::class.java, started).setup().get()
        waitFor("robot row") { "夜猫子 请求添加你为好友" in rows(activity) }
        // 好友申请是可处理的通知：行里有同意/拒绝按钮
        assertNotNull("agree button", activity.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById(R.id.action_agree))
    }

    @Test
    fun eachRobotNoticeIsParsedFromItsOwnContent() {
        assertEquals("王者开黑群", GsonUtils.getRobotMsgNotify("""{"chatroomName":"王者开黑群"}""").chatroomName)
        assertEquals("原神攻略频道", GsonUtils.getRobotMsgNotify("""{"chatroomName":"原神攻略频道"}""").chatroomName)
    }

    @Test
    fun conversationWithPlainTextLastMessageIsStored() {
        online()
        BackendServer.addMessage(10002, 10001, null, "在吗")
        val repo = InjectorUtils.getIMConversationRepository(App.appCtx, "10001")
        runBlocking { repo.getConversation() }
        val stored = runBlocking { repo.queryConversationById("10001_10002") }
        assertEquals("在吗", stored?.lastMessageContent)
    }

    /** In the private and robot chats (reversed lists: position + 1 is the older row shown above) a row shows its time when that older row is five minutes or more before it, or there is none, whatever order rows are bound in */
    @Test
    fun rowTimeFollowsTheOlderRowNotTheBindOrder() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // newest first: 2 minutes after the middle one, which is 10 minutes after the oldest
        val msgs = listOf(720_000L, 600_000L, 0L).mapIndexed { i, t -> ChatMessage(tid = i + 1L, createTime = 1_700_000_000_000L + t, fromUid = 10001, contentType = MsgContentType.E_TEXT_MSGCONTENT_TYPE.type) }
        val robot = RobotChatPagingAdapter(host, object : RobotChatPagingAdapter.MessageClickListener { override fun onMessageClick(message: ChatMessage) {} }, null)
        for (adapter in listOf<PagingDataAdapter<ChatMessage, RecyclerView.ViewHolder>>(PrivateChatPagingAdapter(10001), robot)) {
            adapter.submitData(host.lifecycle, PagingData.from(msgs))
            waitFor("rows") { adapter.itemCount == 3 }
            // bound from the bottom row up as a reversed list first lays out, then out of order as when scrolling back and forth
            for (position in listOf(0, 1, 2, 0, 2, 1)) {
                val holder = adapter.createViewHolder(FrameLayout(host), adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
                assertEquals("${adapter.javaClass.simpleName} row $position", position != 0, holder.itemView.findViewById<View>(R.id.tv_msg_time).visibility == View.VISIBLE)
            }
        }
    }
}
