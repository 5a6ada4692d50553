package com.nn.libminecenter

import android.os.Looper
import android.widget.TextView
import com.nn.TestSupport.host
import com.nn.TestSupport.signIn
import com.nn.TestSupport.waitFor
import com.nn.accelerator.application.App
import com.nn.libminecenter.dialog.ChangeTimeStateDialog
import com.nn.libminecenter.fragment.MineFragment
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/**
 * Mine tab: PC time started and paused again on the server. In its own class: the time LiveData is Room's, of
 * the process's first database, and doesn't refresh in a later test of the same JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PcTimePauseJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun pcTimeStartedThenPausedOnTheServer() {
        // seed user 10001's PC time is left but paused (as seeded): start it, then pause it
        BackendServer.reset()
        val fragment = MineFragment()
        host(fragment, themed = true)
        signIn("13800000001")
        waitFor("the user's time") { fragment.loginViewModel.pcUserInfo.value?.mobile == "13800000001" }
        val button = fragment.binding.tvPcStateButton
        fun dialog() = ShadowDialog.getLatestDialog() as ChangeTimeStateDialog
        button.performClick()
        dialog().findViewById<TextView>(R.id.tv_right).performClick()
        waitFor("PC time counting") { button.text.toString() == fragment.getString(R.string.mine_stop) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's debounce

        button.performClick()
        assertEquals(fragment.getString(R.string.mine_stop_pc_time), dialog().findViewById<TextView>(R.id.tv_title).text.toString())
        dialog().findViewById<TextView>(R.id.tv_right).performClick()
        waitFor("the pause") { ShadowToast.getTextOfLatestToast() == fragment.getString(R.string.mine_pause_success) }
        assertEquals(1, BackendServer.requests("api/user/pause").size)
        waitFor("the paused state") { fragment.binding.tvPcState.text.toString() == fragment.getString(R.string.mine_state_stop) }
        assertEquals(fragment.getString(R.string.mine_start), button.text.toString())
    }
}
