package com.nn.libminecenter

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.application.App
import com.nn.TestSupport.texts
import com.nn.TestSupport.waitFor
import com.nn.common.activity.WebActivity
import com.nn.libminecenter.activity.AboutActivity
import com.nn.libminecenter.activity.AnnouncementMessageActivity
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

/** Announcements: About -> AnnouncementMessageActivity lists the stand-in's notices; a tap marks it read and shows its content. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AnnouncementJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun noticesListedAndOneReadShowsItsContent() {
        BackendServer.reset()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.cl_announcement).performClick()
        val open = shadowOf(about).nextStartedActivity
        assertEquals(AnnouncementMessageActivity::class.java.name, open.component?.className)

        val page = Robolectric.buildActivity(AnnouncementMessageActivity::class.java, open).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_announcement_message)
        waitFor("the notices") { list.adapter!!.itemCount == 1 + 4 + 1 } // header, the seed's notices, footer
        waitFor("the rows") { list.findViewHolderForAdapterPosition(2) != null }
        // newest first: 504, then 503 (type 1: its content shown in the app)
        assertEquals("版本更新 查看详情", texts(list.findViewHolderForAdapterPosition(2)!!.itemView).single { it.endsWith("查看详情") })

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor("the read on the server") { BackendServer.requests("nn-assist/notice/read").isNotEmpty() }
        assertEquals("noticeId=503", BackendServer.requests("nn-assist/notice/read").single().query)
        val web = shadowOf(page).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        val shown = Robolectric.buildActivity(WebActivity::class.java, web).setup().get()
        val data = shadowOf(shown.findViewById<WebView>(com.nn.common.R.id.web_view)).lastLoadDataWithBaseURL.data
        assertTrue(data, data.contains("新增游戏搜索与关注。"))
    }
}
