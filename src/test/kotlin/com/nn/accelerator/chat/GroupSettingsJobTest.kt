package com.nn.accelerator.chat

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.nn.TestSupport.signIn
import com.nn.TestSupport.texts
import com.nn.TestSupport.waitFor
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.accelerator.ui.activity.chat.ChannelMemberSettingsActivity
import com.nn.accelerator.ui.activity.chat.ChannelSettingActivity
import com.nn.accelerator.ui.activity.chat.DissolutionActivity
import com.nn.accelerator.ui.activity.chat.GroupSettingActivity
import com.nn.common.bean.chat.MemberBean
import com.nn.common.utils.InjectorUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer

/** Group settings show the group from the backend stand-in; do-not-disturb is saved there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class GroupSettingsJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    /** A fresh stand-in and its seed user 加速玩家 (10001), the owner of the groups below, signed in and loaded. */
    private fun ownerSignedIn() {
        BackendServer.reset()
        signIn()
        val repo = InjectorUtils.getLoginRepository(App.appCtx)
        repo.user.observeForever { }
        waitFor("user") { repo.userId() == 10001 }
    }

    @Test
    fun groupSettingsShowTheGroupAndSaveDoNotDisturb() {
        // seed.json: 加速玩家 (10001) owns 周末上分群 (1000000003, the group the settings screens name), with 小南 (10002)
        ownerSignedIn()

        val activity = Robolectric.buildActivity(GroupSettingActivity::class.java, Intent(App.appCtx, GroupSettingActivity::class.java)).setup().get()
        val root = activity.findViewById<View>(R.id.group_info).rootView
        waitFor("group name, members and limit") {
            activity.findViewById<TextView>(R.id.tv_name).text.toString() == "周末上分群" &&
                "(2/200)" in texts(root) && "小南" in texts(activity.findViewById(R.id.recycler_view))
        }

        activity.findViewById<View>(R.id.rl_msg_dont_disturb).performClick()
        val group = BackendServer.channels.first { it["channelId"] == "1000000003" }
        waitFor("do-not-disturb saved for 10001") { (group["status_10001"] as? Number)?.toInt() == 2 }
        assertEquals(activity.getString(R.string.receive_messages_without_warning),
            activity.findViewById<TextView>(R.id.tv_group_msg_setting).text.toString())
    }

    @Test
    fun muteRowMutesTheMemberAndASecondTapUnmutes() {
        // seed.json: 加速玩家 (10001) owns 周末上分群 (1000000003) with 小南 (10002); the stand-in's member id is channelId * 100000 + userId
        ownerSignedIn()

        val member = MemberBean("1000000003", "100000000310002", "小南", "", "小南", 10002, 99, "", "", 10002, "")
        val activity = Robolectric.buildActivity(ChannelMemberSettingsActivity::class.java,
            Intent(App.appCtx, ChannelMemberSettingsActivity::class.java).putExtra("member_bean", member)).setup().get()
        val muted = activity.findViewById<SwitchCompat>(R.id.switch_no_speak)
        waitFor("mute state read") { BackendServer.requests("channelUserNoTalk/1000000003/10002").isNotEmpty() }
        assertFalse(muted.isChecked)

        activity.findViewById<View>(R.id.rl_no_speak).performClick()
        waitFor("小南 muted and shown so") { BackendServer.requests("shutupMember").size == 1 && muted.isChecked }
        activity.findViewById<View>(R.id.rl_no_speak).performClick()
        waitFor("小南 unmuted and shown so") { BackendServer.requests("shutupMember").size == 2 && !muted.isChecked }
        assertEquals(0, org.json.JSONObject(BackendServer.requests("shutupMember")[1].body).getInt("duration"))
    }

    @Test
    fun groupSettingsShowTheGroupTheyAreOpenedFor() {
        // seed.json: 加速玩家 (10001) owns 王者开黑群 (3001) too
        ownerSignedIn()

        val intent = Intent(App.appCtx, GroupSettingActivity::class.java).putExtra("CHANNEL_ID", 3001L)
        val activity = Robolectric.buildActivity(GroupSettingActivity::class.java, intent).setup().get()
        waitFor("group name") { activity.findViewById<TextView>(R.id.tv_name).text.toString() == "王者开黑群" }
    }

    @Test
    fun dissolvingFromGroupSettingsRemovesThatGroup() {
        // seed.json: 加速玩家 (10001) owns 王者开黑群 (3001)
        ownerSignedIn()

        val settings = Robolectric.buildActivity(GroupSettingActivity::class.java,
            Intent(App.appCtx, GroupSettingActivity::class.java).putExtra("CHANNEL_ID", 3001L)).setup().get()
        settings.findViewById<View>(R.id.tv_dissolution_group).performClick()
        val dissolution = Robolectric.buildActivity(DissolutionActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        shadowOf(dissolution).clickMenuItem(R.id.dissolution)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_stop).performClick()
        waitFor("王者开黑群 dissolved") { BackendServer.channels.none { it["channelId"] == "3001" } }
    }

    @Test
    fun channelSettingsRenameTheChannel() {
        // seed.json: 加速玩家 (10001) owns 王者开黑群 (3001)
        ownerSignedIn()

        val intent = Intent(App.appCtx, ChannelSettingActivity::class.java).putExtra("CHANNEL_ID", 3001L)
        val activity = Robolectric.buildActivity(ChannelSettingActivity::class.java, intent).setup().get()
        waitFor("old name shown") { activity.findViewById<TextView>(R.id.tv_channel_name).text.toString() == "王者开黑群" }
        activity.findViewById<View>(R.id.rl_channel_name).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_nickname).setText("周五开黑")
        dialog.findViewById<View>(R.id.tv_right).performClick()
        waitFor("channel renamed") { BackendServer.channels.first { it["channelId"] == "3001" }["channelName"] == "周五开黑" }
        waitFor("new name shown") { activity.findViewById<TextView>(R.id.tv_channel_name).text.toString() == "周五开黑" }
    }

    @Test
    fun avatarRowsShowTheFirstUrlsOfALongerListAndLeaveTheListAsItIs() {
        val urls = listOf("u1", "u2", "u3", "u4", "u5", "u6")
        val mutable = urls.toMutableList()
        val row = com.nn.accelerator.widget.ColumnImageView(App.appCtx).apply { setSrcList(mutable) }
        val icons = com.nn.common.widget.ColumnImageView(App.appCtx).apply { setSrcList(urls) }
        waitFor("five and four avatar slots") { row.source?.size == 5 && icons.bitmapMap.size == 4 }
        assertEquals(urls, mutable)
    }

    @Test
    fun avatarRowsTakeANewListOnlyWhenTheMainThreadRunsSoNotWhileItDraws() {
        val icons = com.nn.common.widget.ColumnImageView(App.appCtx).apply { setSrcList(listOf("u1", "u2")) }
        val reversed = com.nn.common.widget.ColumnImageView(App.appCtx).apply { setSrcList2(listOf("u1", "u2")) }
        Thread.sleep(500) // the main looper does not run here, as when it is busy drawing
        assertEquals(listOf(null, null, true, true), listOf(icons.source, reversed.source, icons.bitmapMap.isEmpty(), reversed.bitmapMap.isEmpty()))
        waitFor("two avatar slots each") { icons.bitmapMap.size == 2 && reversed.bitmapMap.size == 2 }
    }

    @Test
    fun countTextStaysCentredOnItsBadgeWhenTheRowIsDrawnAgainWithTheOnlineFigure() {
        val icons = com.nn.common.widget.ColumnImageView(App.appCtx).apply {
            source = listOf("u1"); bitmapMap[0] = null; setNumber(3); setOnline(5)
        }
        val countAligns = mutableListOf<Paint.Align>()
        val canvas = object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                if (text == "3") countAligns += paint.textAlign
            }
        }
        icons.draw(canvas)
        icons.draw(canvas)
        assertEquals(listOf(Paint.Align.CENTER, Paint.Align.CENTER), countAligns)
    }

    @Test
    fun settingTheOnlineFigureOrCountAfterLayoutLaysTheRowOutAgain() {
        val icons = com.nn.common.widget.ColumnImageView(App.appCtx).apply { source = listOf("u1") }
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        fun laidOutWidth() = icons.run { measure(unspecified, unspecified); layout(0, 0, measuredWidth, measuredHeight); width }
        val bare = laidOutWidth()
        icons.setOnline(5)
        assertEquals(bare + App.appCtx.resources.getDimensionPixelOffset(R.dimen.dp_33), laidOutWidth())
        icons.setNumber(3)
        assertTrue(icons.isLayoutRequested)
    }
}
