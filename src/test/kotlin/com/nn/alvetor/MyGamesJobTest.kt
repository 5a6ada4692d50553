package com.nn.alvetor

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.adapter.GameListAllAdapter
import com.nn.accelerator.adapter.GameListCivilAdapter
import com.nn.accelerator.adapter.PreOnlineGameSearchAdapter
import com.nn.accelerator.databinding.ItemPreOnlineBinding
import androidx.databinding.DataBindingUtil
import com.nn.common.bean.GameShowData
import com.nn.alvetor.accui.activity.GameListActivity
import com.nn.alvetor.accui.adapter.GameListAdapter
import com.nn.alvetor.accui.adapter.LocalGameAdapter
import com.nn.alvetor.accui.fragment.LocalGameFragment
import com.nn.alvetor.accui.fragment.LocalGameRefreshListener
import com.nn.accelerator.application.App
import com.nn.TestSupport.host
import com.nn.TestSupport.texts
import android.Manifest
import android.view.View
import org.robolectric.shadows.ShadowDialog
import com.nn.TestSupport.waitFor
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
 * My games tab: the installed games the stand-in server knows show in LocalGameFragment, above them the
 * stand-in's GMS suite (no GMS on the device), whose install prompt starts its download; the
 * game store button opens GameListActivity, whose GameListAllFragment pages the server's catalogue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
// the stand-in's TLS runs on the JDK's provider, which Conscrypt as first provider breaks
@ConscryptMode(ConscryptMode.Mode.OFF)
class MyGamesJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun installedGamesShowAndTheStoreListsTheCatalogue() {
        BackendServer.reset()
        for (pkg in listOf("com.tencent.tmgp.sgame", "com.example.notagame")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg }
            })
        }
        val fragment = LocalGameFragment()
        val activity = host(fragment, themed = true)
        // the user pulls the list to refresh
        LocalGameRefreshListener(fragment).onRefresh(fragment.binding.refreshLayout)

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("my games") { (list.adapter as LocalGameAdapter).currentList.isNotEmpty() }
        assertEquals(listOf("王者荣耀"), (list.adapter as LocalGameAdapter).currentList.map { it.name })
        assertTrue(BackendServer.requests("mobile/game/local").first().body.contains("com.example.notagame"))

        // the GMS row: the stand-in's suite; agreeing to the install prompt starts its download
        val gms = fragment.binding.gmsLayout.findViewById<RecyclerView>(R.id.gms_recycler_view)
        waitFor("the GMS row") { fragment.binding.gmsLayout.visibility == View.VISIBLE && gms.childCount == 1 }
        assertEquals("谷歌服务框架", texts(gms.getChildAt(0)).first())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()
        waitFor("the GMS download") { shadowOf(app).peekNextStartedService() != null }
        val download = shadowOf(app).nextStartedService
        assertEquals(listOf("START_DOWNLOAD", "1006"), listOf(download.getStringExtra("KEY"), download.getStringExtra("GAME_BASE_ID")))

        // the game store
        fragment.requireView().findViewById<android.view.View>(R.id.acc_game_store).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(GameListActivity::class.java.name, intent.component!!.className)
        val store = Robolectric.buildActivity(GameListActivity::class.java, intent).setup().get()
        var games: RecyclerView? = null
        waitFor("the store's first page") {
            games = store.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            (games?.adapter as? GameListAdapter)?.snapshot()?.isNotEmpty() == true
        }
        val names = (games!!.adapter as GameListAdapter).snapshot().items.map { it.name }
        assertTrue(names.containsAll(listOf("王者荣耀", "我的世界")))
    }

    @Test
    fun gameListsSwapTheirEmptyRowForTheGamesAndBack() {
        // the accelerator's game lists show an empty row until games come, and again once they are gone
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(com.nn.accelerator.R.style.AppTheme) }.setup().get()
        val game = GameShowData.createSearchTitleData("", 0).copy(gameId = "1001", name = "王者荣耀")
        val games = listOf(game, game.copy(gameId = "1002", name = "原神"))
        val all = GameListAllAdapter(activity)
        val civil = GameListCivilAdapter(activity).apply { showEmptyView(true) }
        for ((adapter, submit) in listOf<Pair<RecyclerView.Adapter<*>, (List<GameShowData>) -> Unit>>(all to all::submitList, civil to civil::submitList)) {
            val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
            activity.setContentView(list)
            waitFor("the empty row") { list.childCount == 1 }
            submit(games)
            waitFor("the games") { list.childCount == 2 && texts(list).containsAll(listOf("王者荣耀", "原神")) && !list.itemAnimator!!.isRunning }
            submit(emptyList())
            waitFor("the empty row again") { list.childCount == 1 && "王者荣耀" !in texts(list) && !list.itemAnimator!!.isRunning }
        }
    }

    @Test
    fun aPreOnlineSearchResultShowsItsFollowAndOpensOnATap() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(com.nn.accelerator.R.style.AppTheme) }.setup().get()
        val opened = mutableListOf<Int>()
        val adapter = PreOnlineGameSearchAdapter().apply { setListener { opened += it } }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        adapter.submitList(mutableListOf(GameShowData.createSearchTitleData("", 0).copy(gameId = "1001", name = "王者荣耀", hasFollowed = 1)))
        waitFor("the result") { list.childCount == 1 }
        list.getChildAt(0).performClick()
        assertEquals(listOf(0), opened)
        assertTrue(DataBindingUtil.getBinding<ItemPreOnlineBinding>(list.getChildAt(0))!!.hasFollowed)
    }
}
