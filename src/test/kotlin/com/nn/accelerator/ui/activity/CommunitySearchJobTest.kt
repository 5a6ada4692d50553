package com.nn.accelerator.ui.activity

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nn.TestSupport.texts
import com.nn.TestSupport.waitFor
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.accelerator.widget.CustomLottie
import com.nn.accelerator.widget.LottieBottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import stubs.server.BackendServer

/**
 * Community search: SearchActivity shows the communities the stand-in finds for a keyword, "查看更多" opens
 * SearchServerActivity with the paged list, and a community there leads to the (other-version) main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CommunitySearchJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun searchListsCommunitiesAndMoreOpensTheFullList() {
        BackendServer.reset()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val input = search.findViewById<EditText>(R.id.et_search)
        input.setText("社区")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = search.findViewById<RecyclerView>(R.id.recycler_view)
        // the default page lists hot communities too; the results page has the "查看更多" titles
        val more = search.getString(R.string.look_more)
        waitFor("search results") { find(list, more) != null }
        assertTrue(texts(list).containsAll(listOf("王者荣耀社区", "原神社区", "绝地求生社区")))
        assertEquals(1, BackendServer.requests("mplatform/search/afterPage").size)

        find(list, more)!!.performClick()
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(SearchServerActivity::class.java.name, intent.component!!.className)
        val server = Robolectric.buildActivity(SearchServerActivity::class.java, intent).setup().get()
        val all = server.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the paged list") { "绝地求生社区" in texts(all) }
        assertTrue(BackendServer.requests("mplatform/search/server").isNotEmpty())

        // a community opens the main screen, which shows its own bottom bar
        all.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val main = shadowOf(server).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val shell = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        assertEquals(View.VISIBLE, shell.findViewById<View>(R.id.lottie_bottom_navigation).visibility)

        // the mine tab's head squashes and is still on its way back halfway through the run
        shell.findViewById<LottieBottomNavigationView>(R.id.lottie_bottom_navigation).selectedItemId(R.id.my)
        // frame by frame: idleFor runs a running animation's frames through to its end
        val halfway = SystemClock.uptimeMillis() + 500
        while (SystemClock.uptimeMillis() < halfway) shadowOf(Looper.getMainLooper()).runOneTask()
        assertTrue(shell.findViewById<CustomLottie>(R.id.my).scaleOffset > 0f)
    }

    @Test
    fun aNarrowerSearchOnTheFullListShowsJustItsResults() {
        BackendServer.reset()
        // communities, then channels: the first keyword finds all the named ones, the second only the first of them
        for ((type, words) in listOf(0 to listOf("社区", "王者", "王者荣耀社区", "绝地求生社区"), 1 to listOf("群", "王者", "王者开黑群", "周末上分群"))) {
            val intent = Intent(RuntimeEnvironment.getApplication(), SearchServerActivity::class.java)
                .putExtra("search_more_type", type).putExtra("search_keyword", words[0])
            val server = Robolectric.buildActivity(SearchServerActivity::class.java, intent).setup().get()
            val all = server.findViewById<RecyclerView>(R.id.recycler_view)
            waitFor("the first results") { words[3] in texts(all) }
            server.findViewById<EditText>(R.id.et_search).apply { setText(words[1]) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            waitFor("the narrower results") { all.childCount == 2 && !all.itemAnimator!!.isRunning }
            assertTrue(texts(all).toString(), words[2] in texts(all) && words[3] !in texts(all))
        }
    }
}
