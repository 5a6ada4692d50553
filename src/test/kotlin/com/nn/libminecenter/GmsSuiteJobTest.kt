package com.nn.libminecenter

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.application.App
import com.nn.common.db.dao.AppDatabase
import com.nn.common.net.download.DownloadState
import com.nn.common.utils.InjectorUtils
import com.nn.TestSupport.signIn
import com.nn.TestSupport.texts
import com.nn.TestSupport.waitFor
import com.nn.libdownload.DownloadJobTest.Companion.onDb
import com.nn.libdownload.bynn.NNDownloadService
import com.nn.libminecenter.activity.GoogleActivity
import com.nn.libminecenter.activity.MineListActivity
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import stubs.server.BackendServer
import java.io.File
import java.net.Proxy
import java.net.URL
import java.time.Duration

/**
 * Google suite: the more-menu opens GoogleActivity, which lists the stand-in's GMS apps; a row's
 * button downloads the apk from the stand-in, and once finished hands it to the system installer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class GmsSuiteJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun gmsRowDownloadsAndInstalls() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 1 shl 20, 1 shl 20, 1 shl 20)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)

        val activity = googleActivityOpened()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(listOf("谷歌服务框架", "0%", "下载"), texts(list.getChildAt(0)))

        // the row's button downloads the apk through the download service
        list.getChildAt(0).findViewById<View>(R.id.tv_gms).performClick()
        val service = Robolectric.buildService(NNDownloadService::class.java).create()
        while (true) service.withIntent(shadowOf(app).nextStartedService ?: break).startCommand(0, 1)
        waitFor("the download to finish") { list.childCount == 1 && texts(list.getChildAt(0)) == listOf("谷歌服务框架", "100%", "安装") }
        val record = onDb { AppDatabase.getDB(app).downloadDao().loadDownloadInfoById("1006") }!!
        assertEquals(DownloadState.FINISH, record.state)
        assertEquals(1, BackendServer.requests("files/1006.apk").size)
        val served = URL(record.downloadUrl).openConnection(Proxy.NO_PROXY).getInputStream().readBytes()
        assertArrayEquals(served, File(record.savedPath).readBytes())

        // installing hands the apk to the system installer
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        list.getChildAt(0).findViewById<View>(R.id.tv_gms).performClick()
        var started: Intent? = null
        waitFor("the system installer") { shadowOf(activity).nextStartedActivityForResult?.intent?.also { started = it } != null }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals("application/vnd.android.package-archive", started!!.type)
    }

    /** The user once denied the camera elsewhere: a row's download still asks for storage. */
    @Test
    fun downloadAsksForStorageAfterCameraDenied() {
        val activity = googleActivityOpened()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        list.getChildAt(0).findViewById<View>(R.id.tv_gms).performClick()
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
    }

    /** The seed user signed in, the more-menu opens GoogleActivity, and its one GMS row shows. */
    private fun googleActivityOpened(): GoogleActivity {
        BackendServer.reset()
        signIn()
        // the main screen keeps the signed-in user observed
        val user = InjectorUtils.getLoginRepository(RuntimeEnvironment.getApplication()).user.apply { observeForever { } }
        waitFor("the stored user") { user.value != null }
        val menu = Robolectric.buildActivity(MineListActivity::class.java).setup().get()
        menu.findViewById<View>(R.id.cl_google).performClick()
        val activity = Robolectric.buildActivity(GoogleActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        waitFor("the GMS rows") { activity.findViewById<RecyclerView>(R.id.recycler).childCount == 1 }
        return activity
    }
}
