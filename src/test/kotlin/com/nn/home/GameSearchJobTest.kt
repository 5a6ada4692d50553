package com.nn.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.nn.accelerator.application.App
import com.nn.TestSupport.texts
import com.nn.TestSupport.waitFor
import com.nn.home.dialog.GameReportDialog
import com.nn.home.ui.activity.GameSearchActivity
import com.nn.home.vlayout.VSearchHistoryAdapter
import com.nn.home.vlayout.VSearchRecommendAdapter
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Game search: the stand-in filters its catalogue by the typed name, the searched word is kept in the history; a game it lacks can be reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class GameSearchJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    private fun open(): GameSearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GameSearchActivity::class.java).putExtra("direct_path", 1)
        val activity = Robolectric.buildActivity(GameSearchActivity::class.java, intent).setup().get()
        waitFor("the hot list") { ((activity.findViewById<RecyclerView>(R.id.search_recycler).adapter as? DelegateAdapter)?.itemCount ?: 0) > 0 }
        return activity
    }

    private fun section(activity: GameSearchActivity, index: Int) =
        (activity.findViewById<RecyclerView>(R.id.search_recycler).adapter as DelegateAdapter).findAdapterByIndex(index)

    @Test
    fun searchFiltersTheCatalogueAndTheWordIsKept() {
        BackendServer.reset()
        val activity = open()
        val input = activity.findViewById<EditText>(R.id.et_search)
        input.setText("部落")
        waitFor("the result") { section(activity, 1) is VSearchRecommendAdapter }
        assertEquals(listOf("部落冲突"), (section(activity, 1) as VSearchRecommendAdapter).gameList!!.map { it.name })
        assertTrue(BackendServer.requests("speed/mobile/game/search").single().body.contains("部落"))

        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        activity.finish()

        // a new search page lists the word among the history
        val again = open()
        waitFor("the history") { (section(again, 0) as VSearchHistoryAdapter).historyList?.isNotEmpty() == true }
        assertEquals(listOf("部落"), (section(again, 0) as VSearchHistoryAdapter).historyList!!.map { it.content })
        waitFor("the history tag") { "部落" in texts(again.findViewById(R.id.search_recycler)) }
    }

    @Test
    fun noHitShowsEmptyAndTheReportReachesTheServer() {
        BackendServer.reset()
        val activity = open()
        activity.findViewById<EditText>(R.id.et_search).setText("星际争霸")
        val empty = activity.findViewById<View>(R.id.include_empty)
        waitFor("the empty view") { empty.visibility == View.VISIBLE }

        empty.findViewById<View>(R.id.tv_tell).performClick()
        val dialog = ShadowDialog.getLatestDialog() as GameReportDialog
        val name = dialog.findViewById<EditText>(R.id.et_content)
        name.setText("一个名字超过十二个字的游戏名称啊")
        dialog.findViewById<TextView>(R.id.tv_right).performClick()
        assertEquals("游戏名过长", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        name.setText("星际争霸")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the debounced button takes a second tap only after a pause
        dialog.findViewById<TextView>(R.id.tv_right).performClick()
        waitFor("the report") { BackendServer.requests("speed/gamemaster/gameInfo/report").isNotEmpty() }
        waitFor("the answer") { ShadowToast.getTextOfLatestToast() == "上报成功" }
        assertTrue(BackendServer.requests("speed/gamemaster/gameInfo/report").single().body.contains("星际争霸"))
    }
}
