package com.nn.libminecenter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nn.TestSupport.http
import com.nn.TestSupport.signIn
import com.nn.TestSupport.waitFor
import com.nn.accelerator.activity.MainActivity
import com.nn.accelerator.application.App
import com.nn.alvetor.util.MessageUtil
import com.nn.common.db.dao.AppDatabase
import com.nn.common.utils.InjectorUtils
import com.nn.libdownload.bynn.NNDownloadService
import com.nn.libminecenter.activity.TokenExpiredActivity
import com.nn.login.ui.activity.OneLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import stubs.server.BackendServer

/**
 * Token expired (it stops the VPN and the downloads): the server revokes the signed-in user's token, the
 * messages tab asks for the user's notices, the stand-in answers auth_40001: MainActivity's TOKEN_EXPIRED handler stops
 * VPN and downloads, the user is logged out and TokenExpiredActivity shows, whose button leads to the login page. A
 * sign-in on another phone (userver_10007) shows the kicked tip instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TokenExpiredJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Signed in, MainActivity shown with the unread count the valid token loaded; [lose] ends the token on the server */
    private fun signedInMainLosingToken(lose: (String) -> Unit): Intent {
        BackendServer.reset()
        val token = signIn().token
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val item = (main.binding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(2) as ViewGroup
        val badge = item.getChildAt(item.childCount - 1) as TextView
        waitFor("the unread count with the valid token") { badge.visibility == View.VISIBLE }
        lose(token)
        // the messages tab then asks for this user's notices
        main.findViewById<View>(com.nn.accelerator.R.id.message).performClick()
        var expired: Intent? = null
        waitFor("the expired screen") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == TokenExpiredActivity::class.java.name }?.also { expired = it } != null }
        return expired!!
    }

    /** One test: ARouter keeps the first Application of the JVM, and both cases end in an ARouter navigation. */
    @Test
    fun revokedTokenLogsOutStopsVpnAndDownloadsAndShowsTheExpiredScreenAndASecondSignInShowsTheKickedTip() {
        val expired = signedInMainLosingToken { BackendServer.expireToken(it) }

        assertTrue(BackendServer.requests("nn-assist/notice/loginPage").isNotEmpty())
        assertNull(runBlocking { withContext(Dispatchers.IO) { AppDatabase.getDB(app).userDao().selectToken() } })
        waitFor("the app's user gone") { !InjectorUtils.getLoginRepository(app).isLogin() }
        assertEquals("", runBlocking { withContext(Dispatchers.IO) { InjectorUtils.getLoginRepository(app).token() } })
        // TOKEN_EXPIRED: the VPN service is told to stop (message 4) and the download service to stop all
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == MessageUtil.ACTION_SERVICE && it.getIntExtra("key", 0) == 4 })
        val services = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertTrue(services.any { it.component?.className == NNDownloadService::class.java.name && it.getStringExtra("KEY") == "STOP_DOWNLOAD_ALL" })

        val screen = Robolectric.buildActivity(TokenExpiredActivity::class.java, expired).setup().get()
        assertEquals("登录已过期，请重新登录", screen.findViewById<TextView>(R.id.expired_tip).text.toString())
        screen.findViewById<View>(R.id.tv_go_login).performClick()
        assertEquals(OneLoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)

        // the same user signs in on another phone: this one's token is refused as replaced
        val kicked = signedInMainLosingToken {
            http("POST", "https://api2.service.example/u-mobile/sendSms", """{"countryCode":86,"telNum":"13800000001","bizType":"2"}""")
            http("POST", "https://api2.service.example/u-mobile/loginByPhoneSms",
                """{"countryCode":86,"telNum":"13800000001","smsCode":"${BackendServer.smsCodes.getValue("13800000001")}"}""")
        }
        waitFor("the app's user gone") { !InjectorUtils.getLoginRepository(app).isLogin() }
        val kickedScreen = Robolectric.buildActivity(TokenExpiredActivity::class.java, kicked).setup().get()
        assertEquals("您的账号已在其他设备登录，如非本人操作，请及时修改密码", kickedScreen.findViewById<TextView>(R.id.expired_tip).text.toString())
    }
}
