package com.nn.alvetor

import com.nn.TestSupport
import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nn.alvetor.accui.activity.GameDetailActivity
import com.nn.accelerator.application.App
import com.nn.common.db.dao.AppDatabase
import com.nn.common.tool.InjectorUtils
import com.nn.TestSupport.signIn
import com.nn.libdownload.DownloadJobTest.Companion.onDb
import com.nn.libdownload.DownloadJobTest.Companion.standInGame
import com.nn.TestSupport.waitFor
import com.nn.libdownload.bynn.NNDownloadService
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
 * Game detail: info, labels and pictures from the stand-in, follow reaches the server, the
 * button of a game that is not installed starts its download.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
// the stand-in's TLS runs on the JDK's provider, which Conscrypt as first provider breaks
@ConscryptMode(ConscryptMode.Mode.OFF)
class GameDetailJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun detailFollowAndDownload() {
        BackendServer.reset()
        // the database outlives one test: drop the user an earlier test stored (its token is gone)
        onDb { AppDatabase.getDB(app).clearAllTables() }
        val user = InjectorUtils.getLoginRepository(app).user
        val watch = androidx.lifecycle.Observer<com.nn.common.db.table.UserBean?> {}
        user.observeForever(watch)
        waitFor("the stored user to go") { user.value == null }
        user.removeObserver(watch)
        signIn("13800000001")
        val game = standInGame("1001")
        onDb { AppDatabase.getDB(app).gameDao().insertGames(game) }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

        val activity = Robolectric.buildActivity(GameDetailActivity::class.java,
            Intent(app, GameDetailActivity::class.java).putExtra("GAME_BASE_ID", "1001")).setup().get()
        val follow = activity.findViewById<TextView>(R.id.tv_follow)
        waitFor("the detail") { follow.visibility == View.VISIBLE }
        assertEquals("王者荣耀", activity.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("关注", follow.text.toString())
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rv_labels).adapter!!.itemCount)
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rv_pic).adapter!!.itemCount)

        follow.performClick()
        assertEquals("已关注", follow.text.toString())
        waitFor("the follow request") { BackendServer.requests("mobile/game/star").isNotEmpty() }
        val stared = TestSupport.http("GET", "https://api1.service.example/speed/mobile/game/stared",
            token = BackendServer.tokenOf(10001)!!)
        val ids = (0 until stared.getJSONArray("retData").length()).map { stared.getJSONArray("retData").getJSONObject(it).getString("gameBaseId") }
        assertTrue(ids.contains("1001"))

        // not installed: the button downloads the game (a second click within a second counts as a double click)
        Thread.sleep(1100)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.state_view).performClick()
        var started: Intent? = null
        waitFor("the download service") { shadowOf(app).nextStartedService?.also { started = it } != null }
        assertEquals(NNDownloadService::class.java.name, started!!.component!!.className)
        assertTrue(started!!.extras!!.keySet().any { started!!.extras!!.get(it) == "1001" })
    }
}
