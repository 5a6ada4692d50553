package com.nn.libdownload

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nn.TestSupport.signIn
import com.nn.TestSupport.waitFor
import com.nn.accelerator.application.App
import com.nn.alvetor.accui.activity.AccelerateActivity
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.DownloadInfo
import com.nn.common.net.download.DownloadState
import com.nn.common.utils.InjectorUtils
import com.nn.libdownload.activity.DownloadManagerActivity
import com.nn.libdownload.DownloadJobTest.Companion.onDb
import com.nn.libdownload.DownloadJobTest.Companion.standInGame
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * A downloaded game that is installed and up to date: its button in the download manager opens the
 * acceleration screen. In its own class: ARouter keeps the first Application of the JVM, and this step is
 * an ARouter navigation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DownloadManagerAccelerateJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun installedGameGoesToAccelerate() {
        BackendServer.reset()
        val app = RuntimeEnvironment.getApplication()
        signIn()
        val game = standInGame("1001")
        val db = AppDatabase.getDB(app)
        onDb { db.gameDao().insertGames(game); db.downloadDao().insertRecord(DownloadInfo(gameBaseId = "1001", state = DownloadState.FINISH)) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = game.packName; longVersionCode = game.versionCode!! })

        val activity = Robolectric.buildActivity(DownloadManagerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.dm_recycler_view)
        waitFor("the installed row") { list.childCount >= 2 && InjectorUtils.getLoginRepository(app).isLogin() }
        list.getChildAt(1).findViewById<View>(R.id.game_dm_btn_right).performClick()

        var next: Intent? = null
        waitFor("the acceleration screen") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(AccelerateActivity::class.java.name, next!!.component?.className)
        assertEquals("1001", next!!.getStringExtra("GAME_BASE_ID"))
    }
}
