package com.nn.accelerator.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.nn.accelerator.R
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseApplication
import com.nn.common.constant.URLs
import com.nn.common.utils.SPUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import java.security.Permission

/** App -> WelcomeActivity -> PrivacyTipDialog (its links open the licence and privacy pages); agree -> config fetches -> MainActivity; disagree -> leaves. */
@RunWith(RobolectricTestRunner::class)
class LaunchJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    private var welcome: ActivityController<WelcomeActivity>? = null

    /** Opens the launcher as Android does; destroyed after the test, as it is after finish() on a device. */
    private fun launch() = Robolectric.buildActivity(WelcomeActivity::class.java).also { welcome = it }.setup().get()

    @After
    fun tearDown() { welcome?.destroy() }

    @Before
    fun setUp() {
        BackendServer.reset()
        BaseApplication.channel = ""
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CHANGE_NETWORK_STATE)
        // a device has an Android id; the request headers carry it
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f2c7a91d03e4b68")
        // a person's taps come further apart than the 500 ms double-tap guard; DoubleClickUtil reads the wall clock and
        // outlives a test (on a phone the process ends after "disagree"), so a tap right after the last test's is dropped
        Thread.sleep(600)
    }

    private fun started(from: Activity): Intent {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(from).nextStartedActivity?.let { return it }
            check(System.currentTimeMillis() < end) { "nothing started" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun agreeingFetchesTheConfigAndOpensMain() {
        val welcome = launch()
        // the dialog's two links open the licence and the privacy policy in WebActivity
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.complete_private)
        val spans = text.text as Spanned
        val pages = spans.getSpans(0, spans.length, ClickableSpan::class.java).sortedBy { spans.getSpanStart(it) }
            .map { it.onClick(text); started(welcome) }
        assertEquals(listOf(WebActivity::class.java.name, WebActivity::class.java.name), pages.map { it.component?.className })
        assertEquals(listOf(URLs.LICENSE_URL, URLs.PRIVACY_URL), pages.map { it.getStringExtra("WEB_URL") })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right).performClick()

        assertEquals(MainActivity::class.java.name, started(welcome).component?.className)
        assertTrue(welcome.isFinishing)
        assertTrue(SPUtils.get("isAgreePrivacy", false))
        assertTrue(BackendServer.requests("dict/3/rate_limit").isNotEmpty())
        assertFalse(SPUtils.get("forbid_download", true))
    }

    @Test
    fun disagreeingEndsTheProcessWithoutConsent() {
        val welcome = launch()
        var exitStatus: Int? = null
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) { exitStatus = status; throw SecurityException("exit") }
        })
        try {
            assertThrows(SecurityException::class.java) {
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_left).performClick()
            }
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(0, exitStatus)
        assertFalse(SPUtils.get("isAgreePrivacy", false))
        assertNull(shadowOf(welcome).nextStartedActivity)
    }

    @Test
    fun consentIsAskedOnceAndAForbiddenChannelIsStored() {
        SPUtils.put("isAgreePrivacy", true)
        BaseApplication.channel = "huawei"
        val welcome = launch()

        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, started(welcome).component?.className)
        assertTrue(BackendServer.requests("channel/game/download").single().query.contains("channel=huawei"))
        assertTrue(SPUtils.get("forbid_download", false))
    }
}
