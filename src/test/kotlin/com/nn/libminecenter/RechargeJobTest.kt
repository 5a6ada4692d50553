package com.nn.libminecenter

import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.CheckBox
import android.widget.TextView
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.nn.accelerator.application.App
import com.nn.TestSupport.signIn
import com.nn.TestSupport.waitFor
import com.nn.libminecenter.activity.RechargeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/**
 * Buy N-coins: RechargeActivity creates the order on the server and hands it to the pay
 * stand-in, which pays nothing; on return the screen asks the server and says the order is unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RechargeJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun nCoinRechargeStaysUnpaid() {
        BackendServer.reset()
        UnifyPayPlugin.REQUESTS.clear()
        val app = RuntimeEnvironment.getApplication()
        signIn()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })

        val controller = Robolectric.buildActivity(RechargeActivity::class.java,
            Intent(app, RechargeActivity::class.java).putExtra("recharge_amount", 100).putExtra("USER_N_COIN_COUNT", "12.5"))
        val activity = controller.setup().get()
        val name = activity.findViewById<TextView>(R.id.tv_recharge_user_name)
        waitFor("the user") { name.text.isNotEmpty() }
        assertEquals("加速玩家", name.text.toString())

        val pay = activity.findViewById<TextView>(R.id.tv_recharge_pay_immediately)
        activity.findViewById<CheckBox>(R.id.cb_recharge_agree_protocol).isChecked = true
        pay.performClick()
        // the order is handed to the pay stand-in only after the server's answer reached the screen
        waitFor("the pay request") { UnifyPayPlugin.REQUESTS.isNotEmpty() }
        val create = BackendServer.requests("nnorder/unified/order/create").single()
        assertEquals(100, org.json.JSONObject(create.body).getInt("nbAmount"))
        val orderNo = Regex("orderNo=(\\d+)").find(UnifyPayPlugin.REQUESTS.single().payData)!!.groupValues[1]

        // back from the (absent) pay app
        controller.pause().resume()
        waitFor("the status check") { ShadowToast.getTextOfLatestToast() == "订单未支付" }
        assertTrue(BackendServer.requests("nnorder/unified/order/status/$orderNo").isNotEmpty())
        assertFalse(activity.isFinishing)
    }
}
