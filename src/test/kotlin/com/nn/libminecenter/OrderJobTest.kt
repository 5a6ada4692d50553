package com.nn.libminecenter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.application.App
import com.nn.TestSupport.http
import com.nn.TestSupport.signIn
import com.nn.TestSupport.waitFor
import com.nn.common.db.viewmodel.OrderViewModel
import com.nn.common.utils.InjectorUtils
import com.nn.libminecenter.activity.ComplainActivity
import com.nn.libminecenter.activity.OrderActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** Orders: OrderActivity lists the user's orders as the stand-in server keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OrderJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun orderActivityListsTheUsersOrders() {
        BackendServer.reset()
        val app = RuntimeEnvironment.getApplication()
        signIn()
        http("POST", "https://api1.service.example/nnorder/unified/order/create",
            """{"consumerType":2,"goodsId":2,"orderType":3}""", BackendServer.tokenOf(10001)!!)

        val activity = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        waitFor("the orders") { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("10小时", list.getChildAt(0).findViewById<TextView>(R.id.tv_remark).text.toString())
    }

    @Test
    fun pullToRefreshEndsOnAnEmptyOrderList() {
        BackendServer.reset()
        signIn()
        val activity = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        waitFor("the empty view") { activity.binding.viewState == 2 }
        val srl = activity.binding.srl
        srl.autoRefresh()
        waitFor("the pull") { srl.isRefreshing }
        waitFor("the refresh to end") { !srl.isRefreshing }
        assertEquals(2, activity.binding.viewState)
    }

    private fun complaintScreenOfASignedInUser(): ComplainActivity {
        BackendServer.reset()
        signIn()
        return Robolectric.buildActivity(ComplainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ComplainActivity::class.java).putExtra(ComplainActivity.KEY_ORDER_ID, "900001")).setup().get()
    }

    @Test
    fun complaintNeedsTheScreenshotItsCauseAsksFor() {
        val activity = complaintScreenOfASignedInUser()
        val chips = activity.findViewById<ViewGroup>(R.id.flexboxlayout)
        waitFor("the causes") { chips.childCount == 3 }
        fun chip(title: String) = (0 until chips.childCount).map { chips.getChildAt(it).findViewById<TextView>(R.id.tv) }.first { it.text == title }
        val commit = activity.findViewById<View>(R.id.action_complain_commit)

        chip("账号无法登录").performClick()
        commit.performClick()
        assertEquals("请上传账号无法登录截图", ShadowToast.getTextOfLatestToast())
        assertTrue(BackendServer.requests("order/complain/create").isEmpty())

        chip("其他").performClick()
        activity.findViewById<EditText>(R.id.et_complain_add_other_reason).setText("账号被找回")
        Thread.sleep(1100) // the commit button ignores a second tap within half a second
        commit.performClick()
        waitFor("the complaint") { BackendServer.requests("order/complain/create").isNotEmpty() }
        assertTrue(BackendServer.requests("order/complain/create").single().body.contains("账号被找回"))
    }

    /** A screen that starts observing the causes after they loaded gets only the next list, not the held one. */
    @Test
    fun laterObserverOfTheCausesGetsOnlyTheNextList() {
        val activity = complaintScreenOfASignedInUser()
        waitFor("the causes") { activity.findViewById<ViewGroup>(R.id.flexboxlayout).childCount == 3 }
        val causes = ViewModelProvider(activity, InjectorUtils.provideOrderViewModelFactory(activity))
            .get(OrderViewModel::class.java).complainTypeList

        val seen = mutableListOf<Int>()
        causes.observe(activity) { seen += it.size }
        assertEquals(emptyList<Int>(), seen)
        causes.value = causes.value!!.take(1)
        assertEquals(listOf(1), seen)
    }
}
