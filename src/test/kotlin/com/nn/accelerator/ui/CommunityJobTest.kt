package com.nn.accelerator.ui

import com.nn.TestSupport.host
import com.nn.TestSupport.signIn
import com.nn.TestSupport.waitFor
import com.nn.TestSupport.texts
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.accelerator.ui.fragment.CommunityFragment
import com.nn.accelerator.ui.fragment.HomeFragment
import com.nn.accelerator.widget.ChannelEstablishSlideBar
import com.nn.common.db.dao.AppDatabase
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import java.time.Duration

/**
 * Community home (joined communities in the left bar, a community's tabs and channels), joining and leaving,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CommunityJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
        private var loggedIn = false
    }

    @Before
    fun logIn() {
        // log in once: a later reset would leave the app holding a token the stand-in no longer knows
        if (loggedIn) return
        BackendServer.reset()
        // 加速玩家 (10001) has joined 王者荣耀社区 (7001) in seed.json
        signIn()
        loggedIn = true
    }

    @Test
    fun homeBarListsJoinedCommunitiesAndOpensItsTabsAndChannels() {
        val home = HomeFragment()
        val host = host(home)

        val bar = home.binding.recyclerView
        waitFor("joined communities") { (bar.adapter?.itemCount ?: 0) == 2 }   // 首页 + 王者荣耀社区
        waitFor("bar laid out") { bar.findViewHolderForAdapterPosition(1) != null }
        bar.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        waitFor("community page") { home.childFragmentManager.fragments.any { it is CommunityFragment && it.isResumed } }
        val community = home.childFragmentManager.fragments.first { it is CommunityFragment } as CommunityFragment
        val tabs = community.binding.tabLayout
        assertEquals(listOf("聊天室", "战绩", "语聊车队"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        waitFor("community detail") { community.binding.community?.nickName == "王者荣耀社区" }
        waitFor("channels of 7001") { "王者开黑群" in texts(community.binding.root) }
        assertTrue("原神攻略频道" !in texts(community.binding.root))
        assertTrue(BackendServer.requests("mplatform/channel/business/addEnterRecord").any { it.body.contains("7001") })
    }

    @Test
    fun joiningAnOpenedCommunityAddsItToTheBarAndLeavingAsksFirst() {
        val home = HomeFragment()
        val host = host(home)
        val bar = home.binding.recyclerView
        waitFor("joined communities") { (bar.adapter?.itemCount ?: 0) == 2 }

        // 搜索页、更多页选中一个未加入的社区：原神社区 (7002)
        FunctionManager.getInstance().invokeFunction("fragment_more_all_tag", Bundle().apply { putLong("serverId", 7002L) })
        waitFor("community page") { home.childFragmentManager.fragments.any { it is CommunityFragment && it.isResumed } }
        val community = home.childFragmentManager.fragments.first { it is CommunityFragment } as CommunityFragment
        community.binding.tvEnter.performClick()
        waitFor("joined 7002") { (bar.adapter?.itemCount ?: 0) == 3 }
        assertEquals(1, BackendServer.requests("mplatform/server/join").size)

        community.binding.tvEnter.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(BackendServer.requests("mplatform/server/exit").isEmpty())
        dialog.findViewById<View>(com.nn.common.R.id.tv_stop).performClick()
        waitFor("left 7002") { (bar.adapter?.itemCount ?: 0) == 2 }
    }

    @Test
    fun reloadingATagListKeepsTheStoredCommunityDetail() {
        runBlocking { InjectorUtils.getCommunityRepository(App.appCtx).loadCommunityDetail(7001L) }
        // 王者荣耀社区 carries game tag 1 (seed.json); the "more" page of that tag reloads its list
        runBlocking { InjectorUtils.getMoreRepository(App.appCtx).findServerByGameTag(1) }
        val detail = runBlocking { AppDatabase.getDB(App.appCtx).communityDao().selectCommunityDetailSync(7001L) }
        assertEquals("王者荣耀社区", detail?.nickName)
    }

    @Test
    fun anUnjoinedCommunityOpensWithABackButton() {
        val home = HomeFragment()
        val host = host(home)
        waitFor("joined communities") { (home.binding.recyclerView.adapter?.itemCount ?: 0) == 2 }

        // 未加入的原神社区 (7002) 从更多页打开，带返回按钮
        FunctionManager.getInstance().invokeFunction("fragment_more_all_tag", Bundle().apply { putLong("serverId", 7002L) })
        waitFor("community page") { home.childFragmentManager.fragments.any { it is CommunityFragment && it.isResumed } }
        val community = home.childFragmentManager.fragments.first { it is CommunityFragment } as CommunityFragment
        assertEquals(View.VISIBLE, community.binding.ivBack.visibility)
        community.binding.ivBack.performClick()
        assertEquals(true, home.binding.isMoreSelect)
    }

    @Test
    fun slideBarSwitchedToMoreHidesMainAndBackHidesOnlyItsMoreButton() {
        val page = LayoutInflater.from(host(Fragment(), themed = true)).inflate(R.layout.fragment_community, null)
        val bar = page.findViewById<ChannelEstablishSlideBar>(R.id.slide_bar).apply { visibility = View.VISIBLE }
        bar.switchShowMode(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, bar.getChildAt(0).visibility)
        assertEquals(View.VISIBLE, bar.getChildAt(1).visibility)
        bar.switchShowMode(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(View.GONE, bar.getChildAt(1).visibility)
    }
}
