package com.nn.accelerator.chat

import androidx.recyclerview.widget.RecyclerView
import com.nn.TestSupport.host
import com.nn.TestSupport.signIn
import com.nn.TestSupport.texts
import com.nn.TestSupport.waitFor
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.accelerator.ui.fragment.chat.ChatGroupFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.server.BackendServer

/** J25: the groups page of the chat lists shows the user's groups from the backend stand-in, sorted into sections. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class GroupsJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun groupsPageShowsMyGroupUnderItsSection() {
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
    }
}
