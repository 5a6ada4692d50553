package com.nn.libminecenter

import android.view.View
import android.widget.TextView
import com.nn.accelerator.application.App
import com.nn.common.db.dao.AppDatabase
import com.nn.common.utils.SPUtils
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.TestSupport.http
import com.nn.TestSupport.signIn
import com.nn.TestSupport.waitFor
import com.nn.common.update.AppUpdateActivity
import com.nn.libminecenter.activity.AboutActivity
import com.nn.libminecenter.activity.FollowActivity
import com.nn.libminecenter.activity.MineListActivity
import com.nn.libminecenter.activity.SettingActivity
import com.nn.libminecenter.activity.TaskActivity
import androidx.lifecycle.ViewModelProvider
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.shadows.ShadowNetworkInfo
import com.nn.common.activity.WebActivity
import com.nn.common.constant.WEB_TOKEN
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.utils.InjectorUtils
import kotlinx.coroutines.runBlocking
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
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.io.File
import java.util.concurrent.Executors

/**
 * Settings: the more-menu opens SettingActivity, a toggle is kept; log out from the menu clears
 * the stored user. About -> check for updates offers the stand-in's newer version; clearing the cache
 * empties the cache dir. The followed games (more-menu -> FollowActivity): unfollowing 原神 reaches the stand-in.
 * The duration and feedback pages open with the user's tokens; the task entry opens TaskActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MineListSettingsJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun settingToggleKeptAndLogoutClearsUser() {
        BackendServer.reset()
        val app = RuntimeEnvironment.getApplication()
        signIn()

        val menu = Robolectric.buildActivity(MineListActivity::class.java).setup().get()
        menu.findViewById<View>(R.id.cl_security).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.cl_background).performClick()
        assertTrue(SPUtils.get("after_start_game", false))

        menu.findViewById<View>(R.id.tv_logout).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.positive_btn).performClick()
        waitFor("the log out") { menu.isFinishing }
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast())
        val db = AppDatabase.getDB(app)
        assertEquals(null, Executors.newSingleThreadExecutor().submit<Any?> { db.userDao().selectToken() }.get())
    }

    @Test
    fun aboutScreenOffersTheNewerVersion() {
        BackendServer.reset()
        val menu = Robolectric.buildActivity(MineListActivity::class.java).setup().get()
        menu.findViewById<View>(R.id.cl_about_nn).performClick()
        val open = shadowOf(menu).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, open.component!!.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, open).setup().get()
        about.findViewById<View>(R.id.cl_updates).performClick()
        waitFor("the update offer") { shadowOf(about).peekNextStartedActivity() != null }
        val offer = shadowOf(about).nextStartedActivity
        assertEquals(AppUpdateActivity::class.java.name, offer.component!!.className)
        assertEquals("2.0.0", offer.getStringExtra("version"))
        assertEquals(1, BackendServer.requests("nn-version/version/upgrade").size)
    }

    @Test
    fun followedGameUnfollowed() {
        BackendServer.reset()
        signIn()
        val menu = Robolectric.buildActivity(MineListActivity::class.java).setup().get()
        menu.findViewById<View>(R.id.cl_follow).performClick()
        val open = shadowOf(menu).nextStartedActivity
        assertEquals(FollowActivity::class.java.name, open.component!!.className)
        val follow = Robolectric.buildActivity(FollowActivity::class.java, open).setup().get()
        val list = follow.findViewById<RecyclerView>(R.id.recycler)
        waitFor("the followed games") { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("原神", row.findViewById<TextView>(R.id.tv_name).text.toString())

        row.findViewById<View>(R.id.tv_follow).performClick()
        assertTrue(follow.isChange)
        assertEquals("关注", row.findViewById<TextView>(R.id.tv_follow).text.toString())
        waitForUnfollowSent()

        // 再次打开时列表为空
        val again = Robolectric.buildActivity(FollowActivity::class.java).setup().get()
        val empty = again.findViewById<TextView>(R.id.tv_text)
        waitFor("the empty state") { empty.text.toString() == "还没有关注的游戏" }
        assertEquals(View.GONE, again.findViewById<View>(R.id.recycler).visibility)
    }

    /** Back pressed at once after unfollowing: the followed games are still refreshed and the unfollow still reaches the stand-in. */
    @Test
    fun unfollowThenBackAtOnceRefreshesAndSends() {
        BackendServer.reset()
        signIn()
        var refreshed = false
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("follow_update") { override fun function() { refreshed = true } })
        val steps = Robolectric.buildActivity(FollowActivity::class.java).setup()
        val list = steps.get().findViewById<RecyclerView>(R.id.recycler)
        waitFor("the followed games") { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.tv_follow).performClick()
        steps.get().onBackPressed()
        steps.pause().stop().destroy()
        FunctionManager.getInstance().removeFunction("follow_update")
        assertTrue(refreshed)
        waitForUnfollowSent()
    }

    @Test
    fun durationAndFeedbackPagesCarryTheUsersTokens() {
        BackendServer.reset()
        val app = RuntimeEnvironment.getApplication()
        signIn()
        WEB_TOKEN = "" // the duration entry fetches the web token itself
        runBlocking { InjectorUtils.getHomeRepository(app).getConfig() } // as the start screen does: the report address
        val menu = Robolectric.buildActivity(MineListActivity::class.java).setup().get()
        menu.findViewById<View>(R.id.cl_acc_duration_det).performClick()
        waitFor("the duration page") { shadowOf(menu).peekNextStartedActivity() != null }
        val duration = shadowOf(menu).nextStartedActivity
        assertEquals(WebActivity::class.java.name, duration.component!!.className)
        val webToken = Regex("durationDetail\\?token=(wt\\w+)&").find(duration.getStringExtra("WEB_URL")!!)!!.groupValues[1]
        assertTrue(http("POST", "https://web.service.example/api/user/info", """{"account_token":"$webToken"}""").toString().contains("13800000001"))

        // on Wi-Fi (the host's default mobile network carries no subtype name, which a phone always has)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val config = ViewModelProvider(menu, InjectorUtils.provideHomeViewModelFactory(menu))[HomeViewModel::class.java].globalConfig
        waitFor("the report address") { config.value != null }
        menu.findViewById<View>(R.id.cl_feedback).performClick()
        waitFor("the feedback page") { shadowOf(menu).peekNextStartedActivity() != null }
        val feedback = shadowOf(menu).nextStartedActivity
        assertEquals("帮助与反馈", feedback.getStringExtra("WEB_TITLE"))
        assertTrue(feedback.getStringExtra("WEB_URL")!!.startsWith("https://www.service.example/m/report?token=${BackendServer.tokenOf(10001)}&reqChannel=2&device=%7B"))

        menu.findViewById<View>(R.id.cl_task).performClick()
        assertEquals(TaskActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    @Test
    fun clearCacheEmptiesTheCacheDir() {
        val app = RuntimeEnvironment.getApplication()
        val cached = File(app.cacheDir, "img/a.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3 * 1024)) }
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val size = settings.findViewById<TextView>(R.id.tv_cache)
        assertTrue(size.text.toString(), size.text.toString() != "0K")
        settings.findViewById<View>(R.id.cl_cache).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.positive_btn).performClick()
        waitFor("the cleared cache") { size.text.toString() == "0K" }
        assertTrue(!cached.exists())
    }

    /** The stand-in lists no followed game for the seed user. */
    private fun waitForUnfollowSent() {
        val token = BackendServer.tokenOf(10001)!!
        waitFor("the unfollow") { http("GET", "https://api1.service.example/speed/mobile/game/stared", token = token).getJSONArray("retData").length() == 0 }
    }
}
