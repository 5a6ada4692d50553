package com.nn.common.activity

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.nn.common.R
import com.nn.common.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J4: WebActivity shows the title, loads the page and closes on the nnapp://webFinish link. */
@RunWith(RobolectricTestRunner::class)
class WebActivityJobTest {

    @Test
    fun showsTitleLoadsUrlAndClosesOnFinishLink() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("WEB_TITLE", "在线客服")
            .putExtra("WEB_URL", "https://www.service.example/m/notice")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

        assertEquals("在线客服", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals("https://www.service.example/m/notice", shadowOf(webView).lastLoadedUrl)

        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "nnapp://webFinish")
        assertTrue(activity.isFinishing)
    }
}
