package com.nn.login

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.nn.accelerator.application.App
import com.nn.common.constant.TEMP_TOKEN
import com.nn.common.utils.InjectorUtils
import com.nn.TestSupport.http
import com.nn.TestSupport.clickProg
import com.nn.TestSupport.waitFor
import com.nn.login.ui.activity.InputVerificationActivity
import com.nn.login.ui.activity.OneLoginActivity
import com.nn.login.ui.activity.PhoneLoginActivity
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

/**
 * One-tap sign-in (stand-in fails) -> PhoneLoginActivity (captcha stand-in, SMS sent by the server)
 * -> InputVerificationActivity with the code the server remembered -> user stored, token set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoginJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
        const val TEL = "13800000001"
    }

    @Before fun reset() { BackendServer.reset(); TEMP_TOKEN = "" }

    @Test
    fun smsCodeLogsInAndStoresUser() {
        val one = Robolectric.buildActivity(OneLoginActivity::class.java).setup().get()
        waitFor("one-tap failure") { one.isFinishing }
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(one).nextStartedActivity.component!!.className)

        val phone = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        phone.findViewById<EditText>(R.id.et_input).setText(TEL)
        phone.findViewById<CheckBox>(R.id.cb_statement).isChecked = true
        clickProg(phone.findViewById(R.id.get_ver))
        waitFor("the code screen") { shadowOf(phone).peekNextStartedActivity() != null }
        assertTrue(BackendServer.requests("u-mobile/gt/validate").isNotEmpty())
        val next = shadowOf(phone).nextStartedActivity
        assertEquals(InputVerificationActivity::class.java.name, next.component!!.className)

        val ver = Robolectric.buildActivity(InputVerificationActivity::class.java, next).setup().get()
        assertEquals(TEL, ver.findViewById<TextView>(R.id.tv_tel_num).text.toString())
        ver.findViewById<EditText>(R.id.cit).setText(BackendServer.smsCodes.getValue(TEL))
        waitFor("login") { ver.isFinishing }
        val repo = InjectorUtils.getLoginRepository(ver)
        assertEquals(BackendServer.tokenOf(10001), repo.token())
        assertTrue(repo.token().isNotEmpty())
    }

    @Test
    fun wrongCodeShowsServerMessageAndClearsField() {
        http("POST", "https://api2.service.example/u-mobile/sendSms", """{"countryCode":86,"telNum":"$TEL"}""")
        val right = BackendServer.smsCodes.getValue(TEL)
        val intent = android.content.Intent().putExtra("tel_num", TEL)
        val ver = Robolectric.buildActivity(InputVerificationActivity::class.java, intent).setup().get()
        val cit = ver.findViewById<EditText>(R.id.cit)
        cit.setText(if (right == "000000") "111111" else "000000")
        waitFor("the error") { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        assertEquals("", cit.text.toString())
        assertFalse(ver.isFinishing)
        assertEquals(null, BackendServer.tokenOf(10001))
    }

    @Test
    fun illegalNumberIsRefusedBeforeCaptcha() {
        val phone = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        phone.findViewById<EditText>(R.id.et_input).setText("12345")
        phone.findViewById<CheckBox>(R.id.cb_statement).isChecked = true
        clickProg(phone.findViewById(R.id.get_ver))
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "请输入正确的手机号" }
        assertTrue(BackendServer.requests("u-mobile/gt/register").isEmpty())
        assertTrue(BackendServer.requests("u-mobile/sendSms").isEmpty())
    }
}
