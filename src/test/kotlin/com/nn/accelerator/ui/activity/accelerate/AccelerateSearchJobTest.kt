package com.nn.accelerator.ui.activity.accelerate

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nn.TestSupport.texts
import com.nn.TestSupport.waitFor
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.server.BackendServer

/** Accelerator variant: AccelerateSearchActivity shows the stand-in's recommended games, then the games matching the typed name, or for a name it lacks the empty state that offers the report; a name searched with the keyboard's key is listed under a readable history title when the page opens again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccelerateSearchJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun searchShowsTheServersMatchingGames() {
        BackendServer.reset()
        val activity = Robolectric.buildActivity(AccelerateSearchActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the recommended games") { "热门搜索" in texts(list) && "原神" in texts(list) }

        activity.findViewById<EditText>(R.id.et_search).setText("部落")
        waitFor("the result") { "搜索结果" in texts(list) }
        waitFor("the hot section under the result") { "热门搜索" in texts(list) }
        // the result section, ahead of the hot one, lists just the matching game
        val shown = texts(list)
        val result = shown.subList(shown.indexOf("搜索结果") + 1, shown.indexOf("热门搜索"))
        assertTrue(result.toString(), "部落冲突" in result && "原神" !in result && "王者荣耀" !in result)
        assertTrue(BackendServer.requests("speed/mobile/game/accelerate/search").last().body.contains("部落"))

        // a name the stand-in lacks: the empty state says so and offers the report
        activity.findViewById<EditText>(R.id.et_search).setText("星露谷")
        val empty = activity.findViewById<View>(R.id.empty)
        waitFor("the empty state") { empty.isShown }
        assertEquals(listOf("没有找到想要的游戏？点击上报"), texts(empty))
        assertNotNull(activity.findViewById<ImageView>(R.id.icon).drawable)

        // the keyboard's search key saves the name; the page opened again lists it under a dark title
        activity.findViewById<EditText>(R.id.et_search).apply { setText("部落"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val again = Robolectric.buildActivity(AccelerateSearchActivity::class.java).setup().get()
        val againList = again.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the history") { "搜索历史" in texts(againList) && "部落" in texts(againList) }
        assertEquals(ContextCompat.getColor(again, R.color.acc_text_dark), again.findViewById<TextView>(R.id.tv_title).currentTextColor)
    }
}
