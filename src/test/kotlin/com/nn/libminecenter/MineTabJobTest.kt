package com.nn.libminecenter

import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.nn.accelerator.application.App
import com.nn.TestSupport.http
import com.nn.TestSupport.signIn
import com.nn.TestSupport.waitFor
import com.nn.libminecenter.dialog.ChangeTimeStateDialog
import com.nn.libminecenter.dialog.MinePayDialog
import com.nn.libminecenter.dialog.PayStateDialog
import com.nn.libminecenter.fragment.MineFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/**
 * Mine tab: the logged-in user's PC and phone time from the stand-in server, then a package ->
 * MinePayDialog -> the pay stand-in (pays nothing) -> back in the app the order status comes from
 * the server: still unpaid, PayStateDialog shows the failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MineTabJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    /** the mine tab as MainActivity hosts it, after the user with this phone number logged in */
    private fun openMineTab(tel: String): Pair<ActivityController<AppCompatActivity>, MineFragment> {
        BackendServer.reset()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        signIn(tel)
        // the time LiveData is the process's one: wait until it holds this user's, not the previous one's
        waitFor("the user's time") { fragment.loginViewModel.pcUserInfo.value?.mobile == tel }
        return controller to fragment
    }

    @Test
    fun timeLeftShownAndBoughtPackageStaysUnpaid() {
        UnifyPayPlugin.REQUESTS.clear()
        val (controller, fragment) = openMineTab("13800000001")
        val activity = controller.get()

        val pcTime = fragment.binding.tvPcTimeValue
        val phoneTime = fragment.binding.tvPhoneTimeValue
        waitFor("the time left") { pcTime.text.startsWith("0") && !pcTime.text.startsWith("00 时 00") }
        // seed user 10001: 7200 s PC time and 3600 s phone time, counting down
        assertTrue(pcTime.text.toString(), Regex("0[12] 时 \\d\\d 分 \\d\\d 秒").matches(pcTime.text))
        assertTrue(phoneTime.text.toString(), Regex("0[01] 时 \\d\\d 分 \\d\\d 秒").matches(phoneTime.text))
        assertEquals("加速玩家", fragment.binding.tvName.text.toString())

        // the WeChat app is "installed", packages are listed: buy the first one
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val rows = fragment.binding.menuRecycler
        waitFor("the packages") { rows.childCount == 3 }
        // durations in hours, the price per hour computed from them
        assertEquals(listOf("1小时 2.00", "10小时 1.80", "720小时 0.08"), (0 until 3).map { rows.getChildAt(it) }
            .map { "${it.findViewById<TextView>(R.id.tv_hours).text} ${it.findViewById<TextView>(R.id.tv_yuan_hour).text}" })
        fragment.binding.tvPay.performClick()
        val payDialog = ShadowDialog.getLatestDialog() as MinePayDialog
        payDialog.findViewById<TextView>(R.id.tv_now_pay).performClick()
        waitFor("the pay request") { UnifyPayPlugin.REQUESTS.isNotEmpty() }
        val orderNo = Regex("orderNo=(\\d+)").find(UnifyPayPlugin.REQUESTS.single().payData)!!.groupValues[1]

        // back from the (absent) pay app: the screen asks the server, which still has it unpaid
        controller.pause().resume()
        waitFor("the pay result") { ShadowDialog.getLatestDialog() is PayStateDialog }
        val result = ShadowDialog.getLatestDialog()
        assertEquals("支付失败", result.findViewById<TextView>(R.id.tv_title).text.toString())
        val status = http("GET", "https://api1.service.example/nnorder/unified/order/status/$orderNo", token = BackendServer.tokenOf(10001)!!)
        assertEquals(1, status.getJSONObject("retData").getInt("status"))
        assertEquals(1, BackendServer.requests("nnorder/unified/order/create").size)
    }

    @Test
    fun noTimeLeftRefusesToStartAndStartIsRecorded() {
        // seed user 10003 has no PC time: the button asks to recharge and opens nothing
        val (_, poor) = openMineTab("13800000003")
        poor.binding.tvPcStateButton.performClick()
        assertEquals("PC时长不足，请充值！", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog() !is ChangeTimeStateDialog)

        // user 10001's phone time is left but paused (as seeded): starting it goes to the server
        val (_, fragment) = openMineTab("13800000001")
        fragment.binding.tvPhoneStateButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ChangeTimeStateDialog
        dialog.findViewById<TextView>(R.id.tv_right).performClick()
        waitFor("the start") { ShadowToast.getTextOfLatestToast() == fragment.getString(R.string.mine_recover_success) }
        assertEquals(1, BackendServer.requests("api/user/mobile/recover").size)
    }
}
