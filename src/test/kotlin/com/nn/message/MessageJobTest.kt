package com.nn.message

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nn.TestSupport.http
import com.nn.TestSupport.signIn
import com.nn.TestSupport.waitFor
import com.nn.accelerator.activity.MainActivity
import com.nn.accelerator.application.App
import com.nn.common.activity.WebActivity
import com.nn.common.dialog.NotificationDialog
import com.nn.message.fragment.MessageFragment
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import java.net.Proxy
import java.net.URL

/**
 * Messages tab: MainActivity's tab badge shows the stand-in's unread count until the tab has loaded
 * its notices, listed newest first; opening one marks it read on the server (its unread count drops; an H5 one
 * opens its page, which the stand-in serves),
 * and when the tab's view is made again the notices read here go back to the server in one batch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MessageJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun noticesListedReadingThemChangesTheUnreadCountAndTheBadge() {
        BackendServer.reset()
        val token = signIn().token
        fun unread() = http("GET", "https://api1.service.example/nn-assist/notice/unread", token = token).getInt("retData")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val item = (main.binding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(2) as ViewGroup
        val badge = item.getChildAt(item.childCount - 1) as TextView
        waitFor("the badge") { badge.visibility == View.VISIBLE }
        assertEquals("4", badge.text.toString())

        main.findViewById<View>(com.nn.accelerator.R.id.message).performClick()
        val list = main.findViewById<RecyclerView>(R.id.msg_recycler)
        waitFor("the notices") { (list.adapter?.itemCount ?: 0) == 4 + 1 } // and the footer
        assertTrue(ShadowDialog.getLatestDialog() is NotificationDialog) // first visit of the tab
        waitFor("the badge hidden once the notices are shown") { badge.visibility == View.GONE }
        waitFor("the rows") { list.findViewHolderForAdapterPosition(0) != null }
        val newest = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("原神加速线路升级", newest.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, newest.findViewById<View>(R.id.v_icon).visibility)

        newest.findViewById<View>(R.id.cv).performClick()
        waitFor("the read on the server") { unread() == 3 }
        assertEquals(View.GONE, newest.findViewById<View>(R.id.v_icon).visibility)
        // an H5 notice: WebActivity opens its page, which the stand-in's web host serves
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals("https://www.service.example/m/notice/504", web.getStringExtra("WEB_URL"))
        val page = URL(web.getStringExtra("WEB_URL")).openConnection(Proxy.NO_PROXY).getInputStream().bufferedReader().readText()
        assertTrue(page, page.contains("亚服新增东京节点。"))

        // the tab's view made again: what was read goes to the server in one batch
        val fragment = main.supportFragmentManager.fragments.single { it is MessageFragment }
        main.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        main.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        waitFor("the batch") { BackendServer.requests("nn-assist/notice/readBatch").isNotEmpty() }
        assertEquals("[\"504\"]", BackendServer.requests("nn-assist/notice/readBatch").single().body)
        assertEquals(3, unread())
    }
}
