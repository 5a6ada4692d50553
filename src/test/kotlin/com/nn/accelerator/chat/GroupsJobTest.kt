package com.nn.accelerator.chat

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nn.TestSupport.host
import com.nn.TestSupport.signIn
import com.nn.TestSupport.texts
import com.nn.TestSupport.waitFor
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.GroupChatMessageListAdapter
import com.nn.accelerator.adapter.VoiceChatMembersAdapter
import com.nn.accelerator.application.App
import com.nn.accelerator.ui.activity.chat.GroupChatActivity
import com.nn.accelerator.ui.activity.chat.VoiceChatActivity
import com.nn.accelerator.ui.fragment.chat.ChatGroupFragment
import com.nn.common.bean.chat.GroupTextMessage
import com.nn.common.bean.chat.Message
import com.nn.common.utils.InjectorUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.server.BackendServer

/**
 * The groups page of the chat lists shows the user's groups from the backend stand-in, sorted into sections;
 * tapping one of my groups opens its group chat with the group's messages and the input panel, whose more button
 * opens the voice chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class GroupsJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun groupsPageShowsMyGroupUnderItsSectionAndOpensItsChats() {
        BackendServer.reset()
        // seed.json: 加速玩家 (10001) owns 王者开黑群 (3001, a group); 原神攻略频道 is a channel, not a group
        signIn()

        val page = ChatGroupFragment()
        val host = host(page)
        val groups = page.requireView().findViewById<RecyclerView>(R.id.rv_group)
        waitFor("sections") { "我创建的" in texts(groups) }
        assertTrue("王者开黑群" !in texts(groups))   // sections start collapsed
        groups.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("my group under 我创建的") { "王者开黑群" in texts(groups) }
        assertTrue("原神攻略频道" !in texts(groups))
        assertTrue(BackendServer.requests("platform/channelsPage/1").isNotEmpty())

        BackendServer.addMessage(10002, 0, "3001", "今晚八点开黑")   // the other member's message in the group's history
        (0 until groups.childCount).map { groups.getChildAt(it) }.first { "王者开黑群" in texts(it) }.performClick()
        val chat = Robolectric.buildActivity(GroupChatActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(chat.findViewById<View>(R.id.editTextMessage).isShown)
        waitFor("the group's message") { "今晚八点开黑" in texts(chat.findViewById<RecyclerView>(R.id.recycler_view)) }
        chat.findViewById<View>(R.id.action_more).performClick()
        val voice = Robolectric.buildActivity(VoiceChatActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        assertTrue(voice.findViewById<View>(R.id.editTextMessage).isShown)
    }

    @Test
    fun myGroupMessageShowsAsSentAndOthersAsReceived() {
        BackendServer.reset()
        signIn()   // 加速玩家 (10001)
        val repo = InjectorUtils.getLoginRepository(App.appCtx)
        repo.user.observeForever { }
        waitFor("user") { repo.userId() == 10001 }
        val adapter = GroupChatMessageListAdapter(App.appCtx, object : GroupChatMessageListAdapter.MessageClickListener {
            override fun onMessageClick(position: Int, message: Message) {}
        })
        adapter.submitList(listOf("10001", "10002").map { GroupTextMessage(it, 1L, 0.0, "3001", it, "在吗", null, null) })
        val parent = FrameLayout(App.appCtx)
        assertTrue(adapter.createViewHolder(parent, adapter.getItemViewType(0)) is GroupChatMessageListAdapter.SentMessageViewHolder)
        assertTrue(adapter.createViewHolder(parent, adapter.getItemViewType(1)) is GroupChatMessageListAdapter.ReceivedMessageViewHolder)
    }

    @Test
    fun voiceChatMembersShowTenSlotsOrAllThirty() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = VoiceChatMembersAdapter(activity, null)
        val members = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 5); this.adapter = adapter }
        activity.setContentView(members)
        waitFor("ten slots") { members.childCount == 10 }
        for (showTotal in listOf(true, false)) {
            adapter.showTotal = showTotal
            waitFor("the slots for showTotal $showTotal") { !members.itemAnimator!!.isRunning && (members.childCount > 10) == showTotal }
        }
        assertEquals(10, members.childCount)
    }
}
