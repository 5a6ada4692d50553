package com.nn.alvetor

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.nn.accelerator.application.App
import com.nn.TestSupport.waitFor
import com.nn.libminecenter.activity.MemberCenterActivity
import com.nn.libminecenter.dialog.MinePayDialog
import com.nn.libminecenter.dialog.PayStateDialog
import org.json.JSONObject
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
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import com.nn.libminecenter.R as MR

/**
 * No time left: starting the acceleration offers to buy time -> MemberCenterActivity lists the server's packages,
 * the order is created on the stand-in and handed to the pay stand-in (pays nothing) -> the pay state says it failed.
 * In its own class: ARouter keeps the first Application of the JVM, and this job's step is an ARouter navigation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccelerateBuyTimeJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun noTimeLeftGoesToMemberCenterWhereTheBoughtPackageStaysUnpaid() {
        UnifyPayPlugin.REQUESTS.clear()
        // seed user 10003 has no phone time: starting offers to buy some
        val (c, _) = AccelerateJobTest.openGame("13800000003")
        c.get().findViewById<View>(R.id.state_view).performClick()
        waitFor("the offer") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.positive_btn)?.text == "去购买" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()
        var next: Intent? = null
        waitFor("the member center") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(MemberCenterActivity::class.java.name, next!!.component?.className)

        // the member center lists the server's packages: the second is bought with Alipay
        val m = Robolectric.buildActivity(MemberCenterActivity::class.java, next).setup()
        val packages = m.get().findViewById<RecyclerView>(MR.id.rcv_package)
        waitFor("the packages") { packages.childCount == 3 }
        assertEquals("10小时", packages.getChildAt(1).findViewById<TextView>(MR.id.tv_hours).text.toString())
        packages.getChildAt(1).performClick()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        m.get().findViewById<View>(MR.id.btn_recharge).performClick()
        val pay = ShadowDialog.getLatestDialog() as MinePayDialog
        pay.findViewById<View>(MR.id.rb_ali).performClick()
        pay.findViewById<View>(MR.id.tv_now_pay).performClick()
        waitFor("the pay request") { UnifyPayPlugin.REQUESTS.isNotEmpty() }
        val order = JSONObject(BackendServer.requests("nnorder/unified/order/create").single().body)
        assertEquals(2, order.getInt("goodsId"))

        // back from the (absent) pay app: the server still has the order unpaid
        m.pause().resume()
        waitFor("the pay result") { ShadowDialog.getLatestDialog() is PayStateDialog }
        assertEquals("支付失败", ShadowDialog.getLatestDialog().findViewById<TextView>(MR.id.tv_title).text.toString())
    }
}
