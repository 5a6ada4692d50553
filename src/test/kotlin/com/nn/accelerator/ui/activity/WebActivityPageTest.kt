package com.nn.accelerator.ui.activity

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Other version: ui/WebActivity shows the title, loads the page and follows http links inside. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WebActivityPageTest {

    @Test
    fun showsTitleAndLoadsPageAndLinks() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("web_title", "用户协议")
            .putExtra("web_url", "https://m.acme.example/app/License.html")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

        assertEquals("用户协议", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals("https://m.acme.example/app/License.html", shadowOf(webView).lastLoadedUrl)

        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://m.acme.example/app/Privacy.html")
        assertEquals("https://m.acme.example/app/Privacy.html", shadowOf(webView).lastLoadedUrl)
    }
}
