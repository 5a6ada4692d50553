package com.nn.im

import androidx.test.core.app.ApplicationProvider
import com.nn.accelerator.application.App
import com.nn.accelerator.listeners.IMEventListener
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.ChatMessage
import com.nn.common.utils.InjectorUtils
import com.nn.TestSupport.startBackendAndIm
import com.nn.TestSupport.signIn
import com.nn.TestSupport.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import stubs.server.BackendServer
import stubs.server.ImServer
import com.nn.im.message.MsgGenerator
import com.nn.im.client.NettyTcpClient
import com.nn.im.handler.LoginAuthRespHandler
import io.netty.buffer.Unpooled
import src.main.protobuf.CMessageProtobuf

/**
 * IMKit asks gw/tcp for the IM stand-in, logs in with the user's token, beats, stores a pushed message
 * (IMEventListener -> Room) and acks it; a sent message is acked by the server and its row gets the server id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class IMJobTest {
    companion object {
        lateinit var im: ImServer
        @BeforeClass @JvmStatic fun start() { im = startBackendAndIm() }
        @AfterClass @JvmStatic fun stop() { im.stop(); BackendServer.stop() }
    }

    @After fun disconnect() = IMKit.getInstance().disconnect()

    private fun loggedIn(): Pair<Int, String> {
        BackendServer.reset()
        val app = ApplicationProvider.getApplicationContext<App>()
        // 同一 JVM 里前一个测试类留下的登录用户（其 token 已随替身重置失效）先清掉
        runBlocking { AppDatabase.getDB(app).userDao().sDeleteAll() }
        waitFor("old user gone") { InjectorUtils.getLoginRepository(app).user.value == null }
        signIn()
        val repo = InjectorUtils.getLoginRepository(app)
        repo.user.observeForever { }
        waitFor("user") { repo.userId() != 0 }
        return repo.userId() to repo.token()
    }

    @Test
    fun logsInBeatsStoresPushedMessageAndSendIsAcked() {
        val (me, token) = loggedIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        IMKit.getInstance().connect(app, me, token, IMEventListener())
        waitFor("IM login") { IMKit.getInstance().isConnected && im.isOnline(me) }
        assertNotNull("heartbeat", im.waitFor(1) { it.fromUid == me })

        val msgId = im.push(20002, me, "晚上开黑吗")
        assertNotNull("ack of the pushed message", im.waitFor(10) { CMsgAckOf(it).msgId == msgId })
        val dao = AppDatabase.getUserDB(app, me.toString()).messageDao()
        waitFor("stored") { runBlocking(Dispatchers.IO) { dao.countFrom(20002, 3, ChatMessage.MsgStatus.UNREAD.status) } == 1 }

        // 发送方先按 tid 存一条发送中的消息，服务端 ack 后写回 msgId
        val sent = MsgGenerator.genP2PTextMsg(me, 20002, "来")
        val tid = (sent.body as CMessageProtobuf.CP2PMsg).tId
        runBlocking(Dispatchers.IO) { dao.insert(ChatMessage(tid = tid, fromUid = me, toUid = 20002, content = "来")) }
        IMKit.getInstance().sendMessage(sent)
        assertNotNull(im.waitFor(9) { it.fromUid == me })
        waitFor("ack stored") { runBlocking(Dispatchers.IO) { dao.getMessageByTid(tid) }?.msgId?.isNotEmpty() == true }
        assertEquals(0, IMKit.getInstance().client!!.msgTimeoutTimerManager.size)
    }

    @Test
    fun wrongTokenIsRefusedAndStaysOffline() {
        val (me, _) = loggedIn()
        IMKit.getInstance().connect(ApplicationProvider.getApplicationContext(), me, "not-my-token", IMEventListener())
        assertNotNull(im.waitFor(3) { it.fromUid == me })
        Thread.sleep(300)
        assertFalse(IMKit.getInstance().isConnected)
        assertFalse(im.isOnline(me))
    }

    @Test
    fun logoutWhileTheAddressIsAskedStaysOffline() {
        val (me, token) = loggedIn()
        IMKit.getInstance().connect(ApplicationProvider.getApplicationContext(), me, token, IMEventListener())
        IMKit.getInstance().disconnect()
        waitFor("the address asked") { BackendServer.requests("gw/tcp").isNotEmpty() }
        Thread.sleep(1000)
        assertNull(IMKit.getInstance().client)
        assertFalse(im.isOnline(me))
    }

    @Test
    fun aClosedClientLeavesNoReconnectThread() {
        val (me, token) = loggedIn()
        IMKit.getInstance().connect(ApplicationProvider.getApplicationContext(), me, token, IMEventListener())
        waitFor("IM login") { IMKit.getInstance().isConnected }
        IMKit.getInstance().disconnect()
        waitFor("im-reconnect ended", 5000) { Thread.getAllStackTraces().keys.none { it.name == "im-reconnect" } }
    }

    @Test
    fun aReceivedFrameIsReleased() {
        val frame = Unpooled.buffer().writeBytes(byteArrayOf(0, 5, 2, 0, 0)) // a heartbeat answer
        LoginAuthRespHandler(NettyTcpClient()).channelRead(null, frame)
        assertEquals(0, frame.refCnt())
    }

    private fun CMsgAckOf(f: ImServer.Frame) = CMessageProtobuf.CMsgAck.parseFrom(f.body)
}
