package com.nn.accelerator.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.nn.TestSupport.beats
import com.nn.TestSupport.shownTab
import com.nn.TestSupport.startedHeartbeat
import com.nn.TestSupport.waitFor
import com.nn.accelerator.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** MainActivity's four tabs, the nnapp://app.example/main?sub_page= deep link, back twice exits, a guest's heartbeat. */
@RunWith(RobolectricTestRunner::class)
class MainShellJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun deepLinkOpensItsTabTabsSwitchAndBackTwiceExits() {
        val link = Intent("com.nn.accelerator.activity.MainActivity", Uri.parse("nnapp://app.example/main?sub_page=message"))
        val app = RuntimeEnvironment.getApplication()
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val nav = main.binding.bottomNavigation
        assertEquals(R.id.message, nav.selectedItemId)
        assertEquals("MessageFragment", shownTab(main))

        nav.findViewById<View>(R.id.game).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("HomeFragment", shownTab(main))

        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun mineTabSendsAGuestToLoginAndKeepsTheTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.binding.bottomNavigation
        assertEquals("LocalGameFragment", shownTab(main))

        nav.findViewById<View>(R.id.mine).performClick()
        assertEquals(R.id.accelerate, nav.selectedItemId)
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.nn.login.ui.activity.OneLoginActivity", login.component?.className)
    }

    @Test
    fun aGuestsBeatIsRefusedAndTheNextStartBeatsAgain() {
        val service = startedHeartbeat()
        waitFor("beat") { beats().size == 1 }
        assertEquals("", beats()[0].headers["Token"])
        // no token: auth_40001 ends the loop; a start command while the loop runs changes nothing
        waitFor("beat after a new start") { service.startCommand(0, 2); beats().size >= 2 }
        service.destroy()
    }
}
