package com.nn.common.update

import com.nn.TestSupport.waitFor
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.nn.common.R
import com.nn.common.base.BaseApplication
import com.nn.common.gray.GrayDialogActivity
import com.nn.common.gray.GrayManager
import com.nn.common.net.core.Api
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * UpdateManager.checkVersion -> AppUpdateActivity -> download the apk from the stand-in -> install;
 * GrayManager.check -> GrayDialogActivity -> "下次再说" is reported to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    @Test
    fun newVersionIsOfferedDownloadedAndInstalled() {
        BackendServer.reset()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        runBlocking { UpdateManager.getInstance().checkVersion(host, false) }

        val offer = shadowOf(host).nextStartedActivity
        assertEquals(AppUpdateActivity::class.java.name, offer.component?.className)
        assertTrue(offer.getStringExtra("content")!!.contains("新增游戏搜索"))
        assertEquals("2.0.0", offer.getStringExtra("version"))

        val page = Robolectric.buildActivity(AppUpdateActivity::class.java, offer).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("版本号：2.0.0", dialog.findViewById<TextView>(R.id.tvVersion).text.toString())
        dialog.findViewById<View>(R.id.update_btn).performClick()

        val install = dialog.findViewById<View>(R.id.install_btn)
        waitFor("download") { install.visibility == View.VISIBLE }
        assertTrue(BackendServer.requests("files/app-2.0.0.apk").isNotEmpty())
        val apk = File(page.getExternalFilesDir(null), "update_2.0.0.apk")
        assertTrue(apk.length() > 0)
        val installIntent = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installIntent.action)
        assertEquals("application/vnd.android.package-archive", installIntent.type)
    }

    @Test
    fun grayVersionIsOfferedAndLaterIsReported() {
        BackendServer.reset()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        runBlocking { GrayManager.getInstance().check(host) }

        val offer = shadowOf(host).nextStartedActivity
        assertEquals(GrayDialogActivity::class.java.name, offer.component?.className)
        Robolectric.buildActivity(GrayDialogActivity::class.java, offer).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("灰度版本：加速更稳定", dialog.findViewById<TextView>(R.id.tv_line).text.toString())
        dialog.findViewById<View>(R.id.tv_next_time).performClick()

        waitFor("refuse report") { BackendServer.requests("gray/release/refuse").isNotEmpty() }
        assertTrue(BackendServer.requests("gray/release/refuse").single().body.contains("false"))
    }

    @Test
    fun updateDialogFragmentIsRestoredAfterRecreation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        UpdateDialogFragment("新增游戏搜索", "2.0.0", null).show(controller.get().supportFragmentManager, "update")
        shadowOf(Looper.getMainLooper()).idle()
        val restored = controller.recreate().get().supportFragmentManager.findFragmentByTag("update")
        assertTrue(restored is UpdateDialogFragment)
    }

    /** An apk on a host outside the API host lists is fetched from that host as it is. */
    @Test
    fun apkOnAnotherHostIsDownloaded() {
        BackendServer.reset()
        val size = Api.instance.downloadApk("https://www.service.example/files/app-2.0.0.apk")
            .map { it.bytes().size }.subscribeOn(Schedulers.io()).blockingFirst()
        assertTrue(size > 0)
        assertEquals("www.service.example", BackendServer.requests("files/app-2.0.0.apk").single().host)
    }
}
