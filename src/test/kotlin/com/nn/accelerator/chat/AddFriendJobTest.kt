package com.nn.accelerator.chat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.nn.TestSupport.signIn
import com.nn.TestSupport.texts
import com.nn.TestSupport.waitFor
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.accelerator.ui.activity.chat.AddFriendActivity
import com.nn.accelerator.widget.im.FilterFriendInfoDialog
import com.nn.common.utils.InjectorUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer

/** AddFriendActivity shows the recommended users, searches by nickname and sends a friend request the stand-in records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AddFriendJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    private fun RecyclerView.rowTexts(i: Int) = findViewHolderForAdapterPosition(i)?.let { texts(it.itemView) }.orEmpty()

    @Test
    fun searchAndAskToBeFriends() {
        // seed.json: 加速玩家 (10001) is friends with 小南 (10002), not with 夜猫子 (10003)
        BackendServer.reset()
        signIn()
        val repo = InjectorUtils.getLoginRepository(App.appCtx)
        repo.user.observeForever { }
        waitFor("user") { repo.userId() == 10001 && repo.user.value != null }

        val activity = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        val recommended = activity.findViewById<RecyclerView>(R.id.rv_add_friends)
        waitFor("recommended 夜猫子") { "夜猫子" in recommended.rowTexts(0) }
        assertEquals(1, recommended.adapter!!.itemCount)

        activity.findViewById<EditText>(R.id.et_search).setText("夜猫")
        val results = activity.findViewById<RecyclerView>(R.id.rv_add_friends_search)
        waitFor("search result 夜猫子") { "夜猫子" in results.rowTexts(0) }
        assertEquals(1, results.adapter!!.itemCount)

        results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_add_friend_status).performClick()
        waitFor("row shows 申请中") { "申请中" in results.rowTexts(0) }
        val apply = BackendServer.requests("friend/apply").single()
        assertEquals(mapOf("applyUid" to 10001, "toUserId" to 10003),
            org.json.JSONObject(apply.body).let { j -> j.keys().asSequence().associateWith { j.getInt(it) } })
        // the request now waits for 夜猫子 on the stand-in
        waitFor("apply recorded") { BackendServer.applies.any { it["applyUserId"] == 10001 && it["receiverId"] == 10003 && it["status"] == 0 } }
    }

    @Test
    fun resettingTheFilterSearchesWithoutIt() {
        // seed.json: 夜猫子 (10003) is a man
        BackendServer.reset()
        signIn()
        val activity = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_search).setText("夜猫")
        val results = activity.findViewById<RecyclerView>(R.id.rv_add_friends_search)
        waitFor("search result 夜猫子") { "夜猫子" in results.rowTexts(0) }

        activity.findViewById<View>(R.id.ll_result_filter).performClick()
        waitFor("the filter") { ShadowDialog.getLatestDialog() is FilterFriendInfoDialog }
        val dialog = ShadowDialog.getLatestDialog() as FilterFriendInfoDialog
        val genders = dialog.findViewById<RecyclerView>(R.id.rv_filter_gender)
        waitFor("gender rows") { genders.findViewHolderForAdapterPosition(2) != null }
        genders.findViewHolderForAdapterPosition(2)!!.itemView.performClick()   // 女
        dialog.findViewById<View>(R.id.btn_filter_confirm).performClick()
        waitFor("no woman named 夜猫") { BackendServer.requests("platform/search/user").last().query.contains("sex=female") && results.adapter!!.itemCount == 0 }

        activity.findViewById<View>(R.id.ll_result_filter).performClick()
        waitFor("the filter again") { dialog.isShowing }
        dialog.findViewById<View>(R.id.btn_filter_reset).performClick()
        waitFor("夜猫子 again") { "夜猫子" in results.rowTexts(0) }
    }
}
