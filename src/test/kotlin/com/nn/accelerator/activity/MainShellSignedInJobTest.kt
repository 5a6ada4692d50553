package com.nn.accelerator.activity

import android.net.ConnectivityManager
import android.os.Looper
import com.nn.TestSupport.beats
import com.nn.TestSupport.shownTab
import com.nn.TestSupport.signIn
import com.nn.TestSupport.startBackendAndIm
import com.nn.TestSupport.startedHeartbeat
import com.nn.TestSupport.waitFor
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.common.db.table.BannerBean
import com.nn.common.utils.BannerActionUtil
import com.nn.common.utils.InjectorUtils
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import stubs.server.ImServer

/**
 * Signed in: MainActivity's heartbeat service beats with the user's token; banner jumps (types 4, 7) switch tabs;
 * the network coming back re-checks the age (on_net_connected), the first callback at start does not.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellSignedInJobTest {
    companion object {
        lateinit var im: ImServer
        @BeforeClass @JvmStatic fun start() { im = startBackendAndIm() }
        @AfterClass @JvmStatic fun stop() { im.stop(); BackendServer.stop() }
    }

    @Test
    fun heartbeatServiceBeatsWithTheUsersTokenAndKeepsOneLoop() {
        val user = signIn()
        val service = startedHeartbeat()
        waitFor("beat") { beats().size == 1 }
        assertEquals(user.token, beats()[0].headers["Token"])
        assertFalse(JSONObject(beats()[0].body).getBoolean("lightBeatEnabled"))
        // the answer sets the next beat 60 s away; another start command while the loop runs adds no loop
        service.startCommand(0, 2)
        Thread.sleep(1000)
        assertEquals(1, beats().size)
        service.destroy()
    }

    private fun banner(targetType: Int) = BannerBean(null, 3, 0, 90 + targetType, "", "", targetType, "", "", "")

    @Test
    fun bannerJumpsSwitchToTheMineAndAccelerateTabs() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("signed in") { InjectorUtils.getLoginRepository(main).isLogin() }
        assertEquals("LocalGameFragment", shownTab(main))

        BannerActionUtil.onBannerClick(banner(4)) // expire_time_buy
        assertEquals(R.id.mine, main.binding.bottomNavigation.selectedItemId)
        assertEquals("MineFragment", shownTab(main))
        BannerActionUtil.onBannerClick(banner(7)) // accelerate_jump
        assertEquals(R.id.accelerate, main.binding.bottomNavigation.selectedItemId)
        assertEquals("LocalGameFragment", shownTab(main))
    }

    @Test
    fun networkBackRechecksTheAgeButTheFirstCallbackAtStartDoesNot() {
        signIn()
        val checks = { BackendServer.requests("realName/getAuth").size }
        val atStart = checks()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("age check at sign-in") { checks() > atStart }
        Thread.sleep(500)
        val before = checks()
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val callback = shadowOf(cm).networkCallbacks.single { it.javaClass.enclosingClass == App::class.java }
        callback.onAvailable(cm.activeNetwork!!) // the first callback at start
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
        assertEquals(before, checks())
        callback.onAvailable(cm.activeNetwork!!) // the network is back
        waitFor("age check on network back") { checks() == before + 1 }
    }
}
