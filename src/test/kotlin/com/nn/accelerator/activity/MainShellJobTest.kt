package com.nn.accelerator.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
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

/** J2: MainActivity's four tabs, the nnapp://app.example/main?sub_page= deep link, back twice exits. */
@RunWith(RobolectricTestRunner::class)
class MainShellJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    private fun shownTab(main: MainActivity) =
        main.supportFragmentManager.fragments.single { it.id == R.id.nav_host_fragment && !it.isHidden }.javaClass.simpleName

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
}
