package com.nn.libminecenter

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.WheelPicker
import com.nn.accelerator.application.App
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.MD5Util
import com.nn.TestSupport.http
import com.nn.TestSupport.signIn
import com.nn.TestSupport.clickProg
import com.nn.TestSupport.waitFor
import com.nn.libminecenter.activity.ChangePasswordActivity
import com.nn.libminecenter.activity.IndulgeActivity
import com.nn.libminecenter.activity.ProfileActivity
import com.nn.libminecenter.activity.SettingActivity
import com.nn.libminecenter.activity.UpdatePhoneActivity
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** Real name, profile, password and bound phone change, each from the logged-in seed user 10001. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccountJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Before fun login() {
        BackendServer.reset()
        signIn()
    }

    private fun me() = http("POST", "https://api1.service.example/u-mobile/getUserInfoByUserid", """{"userId":10001}""",
        BackendServer.tokenOf(10001)!!).getJSONObject("retData")

    @Test
    fun realNameIsAuthenticated() {
        val page = Robolectric.buildActivity(IndulgeActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.et_name).setText("张三")
        page.findViewById<EditText>(R.id.et_id).setText("11010519491231002X")
        page.findViewById<View>(R.id.tv_sure).performClick()
        waitFor("the success card") { page.findViewById<View>(R.id.cv_success).visibility == View.VISIBLE }
        assertEquals("成功", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, page.findViewById<View>(R.id.cv_input).visibility)
    }

    @Test
    fun shortIdNumberIsRefusedWithoutRequest() {
        val page = Robolectric.buildActivity(IndulgeActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.et_name).setText("张三")
        page.findViewById<EditText>(R.id.et_id).setText("1101051949123100")
        page.findViewById<View>(R.id.tv_sure).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "身份证号码格式不正确" }
        assertTrue(BackendServer.requests("realName/doAuth").isEmpty())
    }

    @Test
    fun nicknameIsSaved() {
        val page = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitFor("the user") { page.binding.tvNick.text.toString() == "加速玩家" }
        page.findViewById<View>(R.id.cl_nick).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_nick).setText("夜行者")
        dialog.findViewById<View>(R.id.tv_right).performClick()
        waitFor("the saved user") { page.binding.bean?.nickName == "夜行者" }
        page.binding.executePendingBindings()
        assertEquals("夜行者", page.binding.tvNick.text.toString())
        assertEquals("夜行者", me().getString("nickName"))
    }

    @Test
    fun sexIsSaved() {
        val page = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitFor("the user") { page.binding.tvNick.text.toString() == "加速玩家" }
        assertEquals("男", page.binding.tvSex.text.toString())
        page.findViewById<View>(R.id.cl_sex).performClick()
        val item = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_photograph)
        assertEquals("女", item.text.toString())
        item.performClick()
        waitFor("the saved user") { page.binding.bean?.sex == "female" }
        page.binding.executePendingBindings()
        assertEquals("女", page.binding.tvSex.text.toString())
        assertEquals("female", me().getString("sex"))
    }

    /** The profile's birthday dialog with its wheels turned in this order and confirmed: the date the page then shows, and the server's. */
    private fun birthdayPicked(vararg picks: Pair<Int, Int>): Pair<String, String> {
        val page = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitFor("the user") { page.binding.tvBirthday.text.toString() == "1998-05-20" }
        page.findViewById<View>(R.id.cl_birthday).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        for ((id, v) in picks)
            dialog.findViewById<WheelPicker>(id).let { it.selectItem(it.data.indexOf(v)) }
        dialog.findViewById<View>(R.id.tv_right).performClick()
        waitFor("the saved user") { page.binding.bean?.birthday != "1998-05-20" }
        page.binding.executePendingBindings() // 旧用户的迟到回调会先把页面改回旧日期
        return page.binding.tvBirthday.text.toString() to me().getString("birthday")
    }

    @Test
    fun birthdayIsSaved() {
        assertEquals("2000-03-07" to "2000-03-07", birthdayPicked(R.id.wyp_year to 2000, R.id.wyp_month to 3, R.id.wyp_day to 7))
    }

    @Test
    fun birthdayInFebruaryOfALeapYearKeepsTheTwentyNinth() {
        // 1 月 31 日换到 2 月：日轮按 2024 年只剩 29 天，选中的日子随之落到 29
        assertEquals("2024-02-29" to "2024-02-29",
            birthdayPicked(R.id.wyp_year to 2024, R.id.wyp_month to 1, R.id.wyp_day to 31, R.id.wyp_month to 2))
    }

    @Test
    fun addressIsSavedWithItsNames() {
        val page = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitFor("the user") { page.binding.tvAddress.text.toString() == "广东省深圳市" }
        page.findViewById<View>(R.id.cl_address).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val wheels = dialog.findViewById<ViewGroup>(R.id.wap)
        for ((n, v) in listOf("湖北省", "宜昌市").withIndex()) (wheels.getChildAt(n) as WheelPicker).let { it.selectItem(it.data.indexOf(v)) }
        dialog.findViewById<View>(R.id.tv_right).performClick()
        assertEquals("湖北省-宜昌市", page.binding.tvAddress.text.toString())
        waitFor("the saved user") { page.binding.tvAddress.text.toString() == "湖北省宜昌市" }
        assertEquals(listOf("湖北省", "宜昌市"), me().let { listOf(it.getString("provinceName"), it.getString("cityName")) })
    }

    @Test
    fun headIconIsPickedAndShown() {
        val page = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitFor("the user") { page.binding.tvNick.text.toString() == "加速玩家" }
        page.binding.ivIcon.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        var grid: RecyclerView? = null
        waitFor("the icons of all groups") { grid = dialog.findViewById(R.id.recycler_view); grid?.adapter?.itemCount == 6 }
        waitFor("the icon views") { grid!!.childCount == 6 }
        grid!!.getChildAt(2).performClick()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        val url = "https://api1.service.example/img/channel_avatar_girl_1.png"
        waitFor("the profile's icon") { page.binding.bean?.userUrlNn == url }
        assertEquals("更新头像成功", ShadowToast.getTextOfLatestToast())
        assertEquals(url, me().getString("userUrlNn"))
    }

    @Test
    fun boundPhoneIsChangedWithBothCodes() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        var open: Intent? = null
        waitFor("the user's number") {
            settings.findViewById<View>(R.id.cl_bind_phone).performClick()
            open = shadowOf(settings).nextStartedActivity
            open?.getStringExtra("phone_number") != null
        }
        val steps = Robolectric.buildActivity(UpdatePhoneActivity::class.java, open).setup()
        val b = steps.get().binding
        assertEquals("138****0001", b.include1.vfStep1TvPhone.text.toString())
        val sent = BackendServer.requests("u-mobile/sendSms").size
        b.include1.vfStep1VcBtn.performClick()
        waitFor("the old number's SMS") { BackendServer.requests("u-mobile/sendSms").size > sent }
        val oldCode = BackendServer.smsCodes.getValue("13800000001")
        b.include1.vfStep1Vc.setText(if (oldCode == "000000") "111111" else "000000")
        clickProg(b.include1.vfStep1Next)
        waitFor("the server's refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        b.include1.vfStep1Vc.setText(oldCode)
        clickProg(b.include1.vfStep1Next)
        waitFor("step 2") { b.vfChangePhone.displayedChild == 1 }
        b.include2.vfStep2Phone.setText("13900000009")
        clickProg(b.include2.vfStep2Next)
        assertEquals(2, b.vfChangePhone.displayedChild)
        b.include3.vfStep3VcBtn.performClick()
        waitFor("the new number's SMS") { BackendServer.smsCodes["13900000009"] != null }
        b.include3.vfStep3Vc.setText(BackendServer.smsCodes.getValue("13900000009"))
        clickProg(b.include3.vfStep3Ok)
        waitFor("step 4") { b.vfChangePhone.displayedChild == 3 }
        assertEquals("13900000009", me().getString("telNum"))
        steps.pause().stop().destroy() // 它的验证码观察者清空共用的 geetest 值，留着会截走后面页面的
    }

    @Test
    fun passwordIsChangedWithSmsCodeAndUserLoggedOut() {
        val page = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        waitFor("the masked phone") { page.findViewById<TextView>(R.id.modify_pwd_step1_phone).text.toString() == "138****0001" }
        page.findViewById<View>(R.id.modify_pwd_step1_vc_btn).performClick()
        waitFor("the SMS") { BackendServer.smsCodes["13800000001"] != null }
        page.findViewById<EditText>(R.id.modify_pwd_step1_vc).setText(BackendServer.smsCodes.getValue("13800000001"))
        page.findViewById<EditText>(R.id.modify_pwd_step1_new).setText("newPass99")
        page.findViewById<EditText>(R.id.modify_pwd_step1_confirm).setText("newPass99")
        clickProg(page.findViewById(R.id.modify_pwd_step1_next))
        val flipper = page.findViewById<ViewFlipper>(R.id.modify_pwd_view_flipper)
        waitFor("step 2") { flipper.displayedChild == 1 }
        waitFor("logged out") { !InjectorUtils.getLoginRepository(page).isLogin() }
        val relogin = http("POST", "https://api1.service.example/u-mobile/pwdLogin",
            """{"countryCode":86,"telNum":"13800000001","pwdEncry":"${MD5Util.encodeByMD5("newPass99")}"}""")
        assertEquals("100", relogin.getString("retCode"))
    }

    @Test
    fun weakPasswordIsRefusedBeforeCodeCheck() {
        val page = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.modify_pwd_step1_vc).setText("123456")
        page.findViewById<EditText>(R.id.modify_pwd_step1_new).setText("abcdefg")
        page.findViewById<EditText>(R.id.modify_pwd_step1_confirm).setText("abcdefg")
        clickProg(page.findViewById(R.id.modify_pwd_step1_next))
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == page.getString(R.string.pass_error) }
        assertTrue(BackendServer.requests("u-mobile/checkOldTelnum").isEmpty())
    }
}
