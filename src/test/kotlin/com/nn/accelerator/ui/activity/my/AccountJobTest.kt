package com.nn.accelerator.ui.activity.my

import com.nn.TestSupport
import android.view.View
import android.widget.TextView
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.common.utils.InjectorUtils
import com.nn.libminecenter.activity.ChangePasswordActivity
import com.nn.libminecenter.activity.UpdatePhoneActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/** The account screen masks the phone number, shows the third-party bind states and opens the phone and password pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AccountJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun showsAccountAndOpensPhoneAndPasswordPages() {
        BackendServer.reset()
        TestSupport.signInAfresh()

        val page = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        TestSupport.waitFor("phone shown") { page.findViewById<TextView>(R.id.tv_phone_number).text.toString() == "138****0001" }
        TestSupport.waitFor("bind states") { page.findViewById<TextView>(R.id.tv_wachat_action).text.toString() == "绑定" }

        page.findViewById<View>(R.id.tv_phone_number).performClick()
        val phone = shadowOf(page).nextStartedActivity
        assertEquals(UpdatePhoneActivity::class.java.name, phone.component?.className)
        assertEquals("13800000001", phone.getStringExtra("phone_number"))

        page.findViewById<View>(R.id.tv_change).performClick()
        assertEquals(ChangePasswordActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun aNumberShorterThanElevenIsShownAsStored() {
        BackendServer.reset()
        val app = RuntimeEnvironment.getApplication()
        val vm = TestSupport.signInAfresh()
        TestSupport.waitFor("signed in") { vm.user.value != null }
        // 账号的手机号是一个 8 位的香港号码
        BackendServer.users.first { it["telNum"] == "13800000001" }.apply { put("telNum", "61234567"); put("countryCode", 852) }
        runBlocking { InjectorUtils.getLoginRepository(app).checkLogin() }
        TestSupport.waitFor("number stored") { vm.user.value?.telNum == "61234567" }

        val page = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        TestSupport.waitFor("phone shown") { page.findViewById<TextView>(R.id.tv_phone_number).text.toString() == "61234567" }
    }
}
