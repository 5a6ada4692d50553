package com.nn.home

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.nn.accelerator.application.App
import com.nn.TestSupport.host
import com.nn.TestSupport.texts
import com.nn.TestSupport.waitFor
import com.nn.common.db.repository.CommonRepository
import com.nn.t.home.R
import com.nn.t.home.ui.activity.TRankingActivity
import com.nn.t.home.ui.fragment.THomeFragment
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
import com.youth.banner.Banner
import stubs.server.BackendServer

/** T-home: THomeFragment lists the stand-in's newest and hot games; the ranking icon opens TRankingActivity, whose first tab pages the ranking. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class THomeJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun newestAndHotGamesThenTheRanking() {
        BackendServer.reset()
        val activity = host(THomeFragment(), themed = true)

        val newest = activity.findViewById<RecyclerView>(R.id.rv_newest_game)
        val hot = activity.findViewById<RecyclerView>(R.id.rv_hot_game)
        waitFor("the games") { (newest.adapter?.itemCount ?: 0) > 0 && (hot.adapter?.itemCount ?: 0) > 0 }
        // the five catalogue games (the GMS suite is not one), newest id first
        assertEquals(5, newest.adapter!!.itemCount)
        waitFor("the newest row") { texts(newest).firstOrNull() == "我的世界" }
        assertTrue(BackendServer.requests("speed/mobile/game/homeList").isNotEmpty())

        activity.findViewById<android.view.View>(R.id.iv_ranking).performClick()
        val ranking = shadowOf(activity).nextStartedActivity
        assertEquals(TRankingActivity::class.java.name, ranking.component?.className)
        val page = Robolectric.buildActivity(TRankingActivity::class.java, ranking).setup().get()
        waitFor("the ranking") { BackendServer.requests("speed/mobile/game/topList").isNotEmpty() }
        val rv = page.findViewById<RecyclerView>(R.id.rv)
        waitFor("the ranked rows") { (rv?.adapter?.itemCount ?: 0) == 5 }
        assertTrue(BackendServer.requests("speed/mobile/game/topList").first().body.contains("\"topType\":1"))
    }

    @Test
    fun aGameBannerJumpsWithItsGame() {
        BackendServer.reset()
        val activity = host(THomeFragment(), themed = true)
        val jump = CommonRepository.getInstance().obtainLiveData<String>("t_home_banner_click_jump")
        jump.value = null
        val banner = activity.findViewById<Banner<*, *>>(R.id.banner)
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        waitFor("the banner") { banner.realCount > 0 && pages.findViewHolderForAdapterPosition(banner.currentItem) != null }
        // the stand-in's home banner: target type 5 (a game), target 1001
        pages.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()
        waitFor("the jump") { jump.value != null }
        assertEquals("1001", jump.value)
    }

    @Test
    fun swipingTheRankingSelectsItsTab() {
        BackendServer.reset()
        val page = Robolectric.buildActivity(TRankingActivity::class.java).setup().get()
        page.findViewById<ViewPager2>(R.id.vp2).currentItem = 1 // the page change a swipe makes
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, page.findViewById<TabLayout>(R.id.tabs).selectedTabPosition)
    }
}
