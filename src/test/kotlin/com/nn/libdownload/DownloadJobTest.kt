package com.nn.libdownload

import com.nn.TestSupport.http
import com.nn.TestSupport.waitFor
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nn.accelerator.application.App
import com.nn.common.constant.TEMP_TOKEN
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.net.download.DownloadState
import com.nn.common.utils.GameFileUtil
import com.nn.libdownload.activity.DownloadManagerActivity
import com.nn.libdownload.adapter.DLBindAdapter
import com.nn.libdownload.adapter.GameDMAdapter
import com.nn.libdownload.bynn.NNDownloadManager
import com.nn.libdownload.bynn.NNDownloadService
import com.nn.libdownload.proxy.DownloadApi
import com.nn.libdownload.widgets.NNDownloadProgressView
import com.nn.monitor.DataCollectionManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import stubs.server.BackendServer
import java.io.File
import java.net.InetAddress
import java.net.Proxy
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Download a game from the backend stand-in through DownloadApi -> NNDownloadService ->
 * NNDownloadManager -> DownloadRun, pause, resume with an HTTP range, finish, and see it in
 * DownloadManagerActivity; the download journal reaches the analytics stand-in; a finished download
 * deleted from the manager (edit, select, delete, confirm) loses its file and record; a finished download
 * of another version than the game's offers an update, not an install, on the detail button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
// the stand-in's TLS runs on the JDK's provider, which Conscrypt as first provider breaks
@ConscryptMode(ConscryptMode.Mode.OFF)
class DownloadJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()

        /** the game as the stand-in's catalogue serves it */
        fun standInGame(id: String): GameBean {
            val list = http("GET", "https://api1.service.example/speed/mobile/game/columd/detail?code=hot").getJSONArray("retData")
            val json = (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("gameBaseId") == id }
            return Gson().fromJson(json.toString(), GameBean::class.java)
        }

        fun <T> onDb(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get(20, TimeUnit.SECONDS)
    }

    private val app = RuntimeEnvironment.getApplication()
    private val db by lazy { AppDatabase.getDB(app) }
    private lateinit var game: GameBean

    @Before
    fun setUp() {
        BackendServer.reset()
        TEMP_TOKEN = "token-of-a-logged-in-user"
        DataCollectionManager.getInstance().enable = true
        DataCollectionManager.getInstance().userId = "10001"
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 1 shl 20, 1 shl 20, 1 shl 20)
        game = standInGame("1001")
        onDb { db.gameDao().insertGames(game) }
    }

    /** the service runs each command Android would deliver to it */
    private val service by lazy { Robolectric.buildService(NNDownloadService::class.java).create() }

    private fun deliverServiceCommands() {
        while (true) {
            val intent: Intent = shadowOf(app).nextStartedService ?: return
            service.withIntent(intent).startCommand(0, 1)
        }
    }

    private fun record(): DownloadInfo? = onDb { db.downloadDao().loadDownloadInfoById("1001") }

    @Test
    fun downloadPauseResumeFinishAndShowInManager() {
        val path = GameFileUtil.getFilePath(game.gameBaseId, game.versionCode, game.downloadUrl, game.location)!!
        val served = URL(game.downloadUrl).openConnection(Proxy.NO_PROXY).apply { readTimeout = 10_000 }.getInputStream().readBytes()
        BackendServer.requests.clear()

        // start, and pause while the task is still being prepared: the database is busy with
        // another write, so the prepared task waits to store its record
        val release = CountDownLatch(1)
        val busy = CountDownLatch(1)
        Thread {
            val w = db.openHelper.writableDatabase
            w.beginTransaction()
            busy.countDown()
            release.await()
            w.endTransaction()
        }.start()
        busy.await()
        DownloadApi.getInstance().startDownload(app, "1001")
        deliverServiceCommands()
        waitFor("the task to be prepared") { NNDownloadManager.getInstance().isTaskInDownloading("1001") }
        DownloadApi.getInstance().pauseDownload(app, "1001")
        deliverServiceCommands()
        release.countDown()
        waitFor("the pause to be stored") { record()?.state == DownloadState.PAUSE }
        Thread.sleep(300)
        assertTrue(BackendServer.requests("files/1001.apk").isEmpty())

        // part of the file is already on disk: resuming asks only for the rest
        File(path).writeBytes(served.copyOfRange(0, 1000))
        DownloadApi.getInstance().resumeDownload(app, "1001")
        deliverServiceCommands()
        waitFor("the download to finish") { record()?.state == DownloadState.FINISH }

        val get = BackendServer.requests("files/1001.apk").single()
        assertEquals("bytes=1000-", get.headers["Range"])
        assertTrue(get.query.startsWith("sign="))
        assertArrayEquals(served, File(path).readBytes())
        assertEquals(served.size.toLong(), record()!!.downloadedLength)

        val journal = SensorsDataAPI.sharedInstance().trackedEvents.filter { it.name == "downJournal" }
        assertTrue(journal.any { it.properties.optString("downJournalResult") == "success" && it.properties.optString("downJournalGameId") == "1001" })

        val activity = Robolectric.buildActivity(DownloadManagerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.dm_recycler_view)
        waitFor("the list") { (list.adapter?.itemCount ?: 0) >= 2 }
        val rows = (list.adapter as GameDMAdapter).currentList
        assertEquals("下载成功(1)", rows[0].game.name)
        assertEquals("1001", rows[1].game.gameBaseId)
        assertEquals(View.VISIBLE, list.visibility)
    }

    @Test
    fun finishedDownloadDeletedInManager() {
        val path = GameFileUtil.getFilePath(game.gameBaseId, game.versionCode, game.downloadUrl, game.location)!!
        DownloadApi.getInstance().startDownload(app, "1001")
        deliverServiceCommands()
        waitFor("the download to finish") { record()?.state == DownloadState.FINISH }
        assertTrue(File(path).exists())

        val activity = Robolectric.buildActivity(DownloadManagerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.dm_recycler_view)
        waitFor("the rows") { list.childCount >= 2 }
        activity.findViewById<View>(R.id.dm_tv_right).performClick()
        waitFor("the edit mode") { list.getChildAt(1).findViewById<View>(R.id.game_dm_cb).visibility == View.VISIBLE }
        list.getChildAt(1).performClick()
        activity.findViewById<View>(R.id.act_dm_del_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.positive_btn).performClick()

        waitFor("the record to go") { deliverServiceCommands(); record() == null && list.adapter!!.itemCount == 0 }
        assertFalse(File(path).exists())
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun finishedDownloadOfAnotherVersionOffersUpdateOnDetailButton() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = game.packName; longVersionCode = game.versionCode!! - 2 })
        val button = NNDownloadProgressView(app)
        DLBindAdapter.bindGameDetailBtnState(button, game, DownloadInfo(gameBaseId = "1001", versionCode = game.versionCode!! - 1, state = DownloadState.FINISH))
        var label: String? = null
        button.draw(object : Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { label = text }
        })
        assertEquals(app.getString(R.string.dl_update), label)
    }

    @Test
    fun finishedDownloadStaysFinishedWhenAllDownloadsStop() {
        DownloadApi.getInstance().startDownload(app, "1001")
        deliverServiceCommands()
        waitFor("the download to finish") { BackendServer.requests("files/1001.apk").isNotEmpty() && record()?.state == DownloadState.FINISH }

        // an expired token stops all downloads; the finished one is not turned into a paused one
        DownloadApi.getInstance().stopDownloadAll(app)
        deliverServiceCommands()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        assertEquals(DownloadState.FINISH, record()!!.state)
    }

    @Test
    fun pausedWhileItsPictureLoadsLeavesNoDownloadNotification() {
        // the game's picture comes from a slow host: it answers only after the pause
        val slowHost = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val picture = Executors.newSingleThreadExecutor().submit<Socket> { slowHost.accept() }
        game.gameThumb = "http://${slowHost.inetAddress.hostAddress}:${slowHost.localPort}/1001.png"
        onDb { db.gameDao().insertGames(game) }
        DownloadApi.getInstance().startDownload(app, "1001")
        deliverServiceCommands()
        waitFor("the picture to be asked for") { picture.isDone }
        DownloadApi.getInstance().pauseDownload(app, "1001")
        deliverServiceCommands()
        shadowOf(Looper.getMainLooper()).idle()
        picture.get().close()
        slowHost.close()
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1001))
    }
}
