package com.nn.libminecenter

import com.nn.accelerator.application.App
import com.nn.common.constant.TEMP_TOKEN
import com.nn.common.utils.InjectorUtils
import com.nn.TestSupport.clickProg
import com.nn.TestSupport.waitFor
import com.nn.libminecenter.activity.PassLoginActivity
import com.nn.libminecenter.activity.PhoneLoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** Password login: PhoneLoginActivity's "密码登录" entry -> PassLoginActivity -> pwdLogin at the stand-in -> user stored, token set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PasswordLoginJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
        const val TEL = "13800000001"
    }

    @Before fun reset() { BackendServer.reset(); TEMP_TOKEN = "" }

    @Test
    fun passwordLogsInAndStoresUser() {
        val phone = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        phone.binding.passLogin.performClick()
        val next = shadowOf(phone).nextStartedActivity
        assertEquals(PassLoginActivity::class.java.name, next.component!!.className)

        val page = Robolectric.buildActivity(PassLoginActivity::class.java, next).setup().get()
        page.binding.etNn.setText(TEL)
        page.binding.etPass.setText("abc12345")
        clickProg(page.binding.login)
        waitFor("login") { page.isFinishing }
        val repo = InjectorUtils.getLoginRepository(page)
        assertTrue(repo.token().isNotEmpty())
        assertEquals(BackendServer.tokenOf(10001), repo.token())
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val page = Robolectric.buildActivity(PassLoginActivity::class.java).setup().get()
        page.binding.etNn.setText(TEL)
        page.binding.etPass.setText("abc12346")
        clickProg(page.binding.login)
        waitFor("the error") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertFalse(page.isFinishing)
        assertEquals(null, BackendServer.tokenOf(10001))
    }
}
