package com.nn.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.application.App
import com.nn.common.bean.GameNode
import com.nn.alvetor.accui.activity.GameDetailActivity
import com.nn.common.db.repository.HomeModel
import com.nn.home.adapter.HomeAdapter
import com.nn.home.ui.activity.DayElectActivity
import com.nn.home.ui.activity.ElectGameActivity
import com.nn.home.ui.fragment.HomeFragment
import com.nn.TestSupport.host
import com.nn.TestSupport.texts
import com.nn.TestSupport.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import com.youth.banner.Banner
import stubs.server.BackendServer

/**
 * Home tab: HomeFragment shows the banner and the game blocks the stand-in serves; a block's "more" opens
 * ElectGameActivity with that block's games, a day-picks button DayElectActivity with its ranking; a game banner
 * opens GameDetailActivity (the only test of its class: ARouter keeps the first Application of the JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HomeJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun blocksFromTheServerAndMoreAndDayPicksOpenTheirLists() {
        BackendServer.reset()
        val activity = host(HomeFragment(), themed = true)

        val list = activity.findViewById<RecyclerView>(R.id.home_recycler)
        // seed: blocks hot (horizontal), new (vertical), daily (horizontal), after the banner
        val adapter = list.adapter as HomeAdapter
        fun blocks() = adapter.currentList.map {
            when (it) {
                is HomeModel.HorizontalItem -> "H:" + it.data.name
                is HomeModel.VerticalItem -> "V:" + it.data.name
                is HomeModel.BannerItem -> "B:" + it.list.size
            }
        }
        val names = listOf("王者荣耀", "原神", "绝地求生", "我的世界", "部落冲突")
        waitFor("the blocks") { blocks() == listOf("B:2", "H:热门推荐", "V:新游速递", "H:每日精选") }
        waitFor("the first block's games") { texts(list).containsAll(listOf("热门推荐", "王者荣耀", "原神")) }
        assertEquals(listOf("1002", "1004", "1005"), (adapter.currentList[2] as HomeModel.VerticalItem).data.columnList.map { it.gameBaseId }.sorted())
        assertTrue(BackendServer.requests("nn-assist/banner/list").any { it.query == "bannerType=3" })

        // "more" of the hot block
        val hot = list.findViewHolderForAdapterPosition(1)!!.itemView
        hot.findViewById<View>(R.id.tv_more).performClick()
        val more = shadowOf(activity).nextStartedActivity
        assertEquals(ElectGameActivity::class.java.name, more.component?.className)
        assertEquals("hot", more.getStringExtra("home_code"))

        val page = Robolectric.buildActivity(ElectGameActivity::class.java, more).setup().get()
        val games = page.findViewById<RecyclerView>(R.id.list_recycler)
        waitFor("the block's games") { (games.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("王者荣耀", "原神", "绝地求生").sorted(), texts(games).filter { it in names }.sorted())
        assertEquals("热门推荐", page.findViewById<TextView>(R.id.tv_title).text.toString())

        // day picks: the overseas button lists that region's games ranked by score (location 1 in the seed)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_overseas).performClick()
        val picks = shadowOf(activity).nextStartedActivity
        assertEquals(DayElectActivity::class.java.name, picks.component?.className)
        val ranked = Robolectric.buildActivity(DayElectActivity::class.java, picks).setup().get().findViewById<RecyclerView>(R.id.list_recycler)
        waitFor("the ranked games") { ranked.childCount > 0 }
        assertEquals(listOf("王者荣耀", "我的世界"), texts(ranked).filter { it in names })
        assertTrue(BackendServer.requests("speed/mobile/game/top").first().body.contains("\"location\":1"))

        // the first banner names a game (targetType 5): a tap opens that game's detail page (ARouter)
        val banner = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Banner<*, *>>(R.id.banner)
        banner.stop().setCurrentItem(1, false) // the loop's first real page: the seed's banner 1
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        waitFor("the banner page") { pages.findViewHolderForAdapterPosition(1) != null }
        pages.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GameDetailActivity::class.java.name, detail.component?.className)
        assertEquals("1001", detail.getStringExtra("GAME_BASE_ID"))
    }

    @Test
    fun twoCountdownsInOneVerticalBlockWithinAFrameBothShow() {
        BackendServer.reset()
        val activity = host(HomeFragment(), themed = true)
        val list = activity.findViewById<RecyclerView>(R.id.home_recycler)
        val adapter = list.adapter as HomeAdapter
        waitFor("the new games block") { adapter.currentList.getOrNull(2) is HomeModel.VerticalItem }
        list.scrollToPosition(2)
        val games = (adapter.currentList[2] as HomeModel.VerticalItem).data.columnList
        waitFor("its games") { texts(list).containsAll(games.map { it.name }) }
        // two games of the same row get their countdowns before the next layout: one bind carries both. They tick
        // again each poll, as the countdowns do, so a late reload of the home list doesn't leave them unset
        waitFor("both countdowns", 5000) {
            adapter.updateTime(GameNode(games[0].packName!!, games[0].name, "", "", countTime = "00:00:30"))
            adapter.updateTime(GameNode(games[1].packName!!, games[1].name, "", "", countTime = "00:01:30"))
            texts(list).containsAll(listOf("00:00:30", "00:01:30"))
        }
    }
}
