package com.nn.accelerator.chat

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nn.TestSupport.signIn
import com.nn.TestSupport.texts
import com.nn.TestSupport.waitFor
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.accelerator.ui.activity.chat.FriendSettingActivity
import com.nn.accelerator.ui.activity.chat.NewFriendActivity
import com.nn.common.utils.InjectorUtils
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.server.BackendServer

/** A friend request shows in NewFriendActivity, agreeing makes the two friends; friend settings reach the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FriendsJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    // log in and sync the friend list into the user's database, as the chat lists do before these screens open
    private fun logIn() {
        BackendServer.reset()
        signIn()
        val repo = InjectorUtils.getLoginRepository(App.appCtx)
        repo.user.observeForever { }
        waitFor("user") { repo.userId() == 10001 }
        runBlocking { InjectorUtils.getIMFriendRepository(App.appCtx, "10001").getAll() }
    }

    @Test
    fun agreeingAFriendRequestMakesFriends() {
        // seed.json: 夜猫子 (10003) asked 加速玩家 (10001) to be friends
        logIn()

        val activity = Robolectric.buildActivity(NewFriendActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the request from 夜猫子") { list.findViewHolderForAdapterPosition(0)?.let { "夜猫子" in texts(it.itemView) } == true }

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_agree).performClick()
        waitFor("agree sent") { BackendServer.requests("friend/apply/agree").isNotEmpty() }
        waitFor("10003 befriended on the stand-in") {
            BackendServer.friends.any { (it["userId"] as Number).toInt() == 10001 && (it["friendUid"] as Number).toInt() == 10003 }
        }
    }

    @Test
    fun doNotDisturbIsSavedOnTheServer() {
        // seed.json: 加速玩家 (10001) and 小南 (10002) are friends
        logIn()
        val intent = Intent(App.appCtx, FriendSettingActivity::class.java).putExtra("current_friend_uid", 10002)
        val activity = Robolectric.buildActivity(FriendSettingActivity::class.java, intent).setup().get()
        waitFor("do-not-disturb state read") { BackendServer.requests("conversation/private/status/10001/10002").isNotEmpty() }
        activity.findViewById<View>(R.id.rl_not_disturb).performClick()
        waitFor("do-not-disturb on for 小南") {
            BackendServer.friends.any { (it["userId"] as Number).toInt() == 10001 && (it["friendUid"] as Number).toInt() == 10002 && (it["disturb"] as? Number)?.toInt() == 4 }
        }
    }
}
