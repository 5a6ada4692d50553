package com.nn.libinstall

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.os.Environment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.application.App
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.net.download.DownloadState
import com.nn.common.utils.GameFileUtil
import com.nn.libdownload.DownloadJobTest.Companion.onDb
import com.nn.libdownload.DownloadJobTest.Companion.standInGame
import com.nn.TestSupport.waitFor
import com.nn.libdownload.activity.DownloadManagerActivity
import com.nn.libdownload.adapter.GameDMAdapter
import com.nn.libinstall.installer2.base.SaiPiSessionObserver
import com.nn.libinstall.installer2.base.model.SaiPiSessionState
import com.nn.libinstall.installer2.base.model.SaiPiSessionStatus
import com.nn.libinstall.installer2.impl.FlexSaiPackageInstaller
import com.nn.libinstall.service.InstallerManager
import com.nn.monitor.DataCollectionManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import stubs.server.BackendServer
import java.io.File
import java.net.Proxy
import java.net.URL
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * A finished download installs from the download manager: the apk goes to the system
 * installer; an xapk unpacks its obb to Android/obb and its apks go to one installer session.
 * The install journal reaches the analytics stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
// the stand-in's TLS runs on the JDK's provider, which Conscrypt as first provider breaks
@ConscryptMode(ConscryptMode.Mode.OFF)
class InstallJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun installJournal(result: String) = SensorsDataAPI.sharedInstance().trackedEvents
        .filter { it.name == "installJournal" && it.properties.optString("installJournalResult") == result }

    /** The stand-in's game 1001 downloaded and recorded as finished; the download manager opened and the game's install button tapped. */
    private fun tapInstallOfDownloadedGame(): Pair<DownloadManagerActivity, GameBean> {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val game = standInGame("1001")
        val path = GameFileUtil.getFilePath(game.gameBaseId, game.versionCode, game.downloadUrl, game.location)!!
        File(path).writeBytes(URL(game.downloadUrl).openConnection(Proxy.NO_PROXY).apply { readTimeout = 10_000 }.getInputStream().readBytes())
        val db = AppDatabase.getDB(app)
        onDb {
            db.gameDao().insertGames(game)
            db.downloadDao().insertRecord(DownloadInfo.createNew(game.gameBaseId, game.name, game.downloadUrl,
                game.packName, game.versionCode, path).apply { state = DownloadState.FINISH; percent = 100 })
        }
        val activity = Robolectric.buildActivity(DownloadManagerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(com.nn.libdownload.R.id.dm_recycler_view)
        waitFor("the list") { (list.adapter as GameDMAdapter).currentList.size >= 2 && list.childCount >= 2 }
        list.getChildAt(1).findViewById<android.view.View>(com.nn.libdownload.R.id.game_dm_btn_right).performClick()
        return activity to game
    }

    @Test
    fun apkToSystemInstallerAndXapkWithObb() {
        BackendServer.reset()
        DataCollectionManager.getInstance().enable = true
        DataCollectionManager.getInstance().userId = "10001"
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // the finished game's button installs it
        val (activity, game) = tapInstallOfDownloadedGame()
        var started: Intent? = null
        waitFor("the system installer") { shadowOf(activity).nextStartedActivityForResult?.intent?.also { started = it } != null }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals("application/vnd.android.package-archive", started!!.type)
        assertEquals("com.nn.accelerator.fileProvider", started!!.data!!.authority)

        // the user confirms: the system now has the package at the downloaded version
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = game.packName
            longVersionCode = game.versionCode!!
            applicationInfo = ApplicationInfo().apply { packageName = game.packName }
        })
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null)
        waitFor("the install journal") { installJournal("success").isNotEmpty() }
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.nn.common.R.id.btn_action).performClick()

        // an xapk: obb to Android/obb, two apks into one installer session
        val xapk = File(app.getExternalFilesDir(null), "1001_81101_game.xapk")
        ZipOutputStream(xapk.outputStream()).use { z ->
            for ((name, size) in listOf("base.apk" to 3000, "config.arm64_v8a.apk" to 2000,
                    "Android/obb/${game.packName}/main.81101.${game.packName}.obb" to 5000)) {
                z.putNextEntry(ZipEntry(name)); z.write(ByteArray(size) { (it % 7).toByte() }); z.closeEntry()
            }
        }
        val states = mutableListOf<SaiPiSessionState>()
        FlexSaiPackageInstaller.getInstance(app).registerSessionObserver(object : SaiPiSessionObserver {
            override fun onSessionStateChanged(state: SaiPiSessionState?) { state?.let { states += it } }
        })
        InstallerManager.getInstance().addTask(game.copy().apply {
            state = DownloadInfo.createNew(game.gameBaseId, game.name, game.downloadUrl, game.packName, game.versionCode, xapk.path)
        })
        waitFor("the installer session to be committed") { states.any { it.status() == SaiPiSessionStatus.INSTALLING } &&
            shadowOf(app).registeredReceivers.any { it.broadcastReceiver.javaClass.name.startsWith(FlexSaiPackageInstaller::class.java.name) } }
        val obb = File(Environment.getExternalStorageDirectory(), "Android/obb/${game.packName}/main.81101.${game.packName}.obb")
        assertEquals(5000L, obb.length())

        // the system reports the session installed
        app.sendBroadcast(Intent(FlexSaiPackageInstaller.ACTION_SESSION_RESULT).setPackage(app.packageName)
            .putExtra(FlexSaiPackageInstaller.EXTRA_SAI_SESSION_ID, states.first().sessionId())
            .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS)
            .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, game.packName))
        waitFor("the xapk install") { states.any { it.status() == SaiPiSessionStatus.INSTALLATION_SUCCEED } }
        waitFor("the second install journal") { installJournal("success").size >= 2 }
    }

    /** The user turns on unknown sources in the settings screen and comes back with back: the held game installs. */
    @Test
    fun heldGameInstallsAfterUnknownSourcesAllowedInSettings() {
        BackendServer.reset()
        // as on a fresh start: no install left running by the test before (the manager is a process-wide singleton)
        InstallerManager.getInstance().isInstallRunning = false
        // and FileProvider's path cache (static too) holds the test before's folders
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        val (activity, _) = tapInstallOfDownloadedGame()
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.nn.common.R.id.btn_action).performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)

        // allowed there; the settings screen returns RESULT_CANCELED on back
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        var started: Intent? = null
        waitFor("the system installer") { shadowOf(activity).nextStartedActivityForResult?.intent?.also { started = it } != null }
        assertEquals("application/vnd.android.package-archive", started!!.type)
    }
}
