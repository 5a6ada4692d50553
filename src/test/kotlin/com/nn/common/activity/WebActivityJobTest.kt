package com.nn.common.activity

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import com.nn.common.R
import com.nn.common.base.BaseApplication
import com.nn.common.utils.NNJavascriptInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** WebActivity shows the title, loads the page and closes on the nnapp://webFinish link. */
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

    /** The page's "nn" bridge (pay() does nothing yet) and an nnapp:// link, which opens the main screen's sub page. */
    @Test
    fun bridgeAndAppLinkFromPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("WEB_URL", "https://www.service.example/m/help")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)

        (shadowOf(webView).getJavascriptInterface("nn") as NNJavascriptInterface).pay()
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)

        val link = "nnapp://app.example/main?sub_page=message"
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse(link), started.data)
        val target = activity.packageManager.resolveActivity(started, 0)
        assertEquals("com.nn.accelerator.activity.MainActivity", target?.activityInfo?.name)
    }

    /** In mobile-login mode the account is filled into the login page only, not into a page on another host it leads to. */
    @Test
    fun mobileLoginFillsTheAccountOnTheLoginPageOnly() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("WEB_URL", "https://www.service.example/m/login")
            .putExtra("web_type_mobile_Login", true)
            .putExtra("web_user_name", "13800000001")
            .putExtra("web_password", "pw-123456")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)

        shadowOf(webView).webViewClient.onPageFinished(webView, "https://other.example/m/login")
        assertFalse(shadowOf(webView).lastLoadedUrl.contains("pw-123456"))
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://www.service.example/m/login?step=2")
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("\"pw-123456\""))
    }
}
