package com.nn.accelerator

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import java.io.File

/**
 * The start command (README): `mvn -q test -Dtest=StartApp`. Runs the app as Android would, with the
 * backend stand-in: the Application and the launcher from the manifest, consent in the privacy dialog,
 * then the main screen and its tabs. Each screen is saved to target/screenshots/.
 * Not a test: its name is outside surefire's test patterns, so `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        BackendServer.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // install-time (normal) permissions the manifest asks for; a device grants them on install
            shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_NETWORK_STATE)
            // a device has an Android id; Robolectric leaves it unset
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2c7a91d03e4b68")
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val welcome = open(launch)
            shot("1-welcome", welcome, ShadowDialog.getLatestDialog())
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right).performClick()
            val main = open(next(welcome))
            val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            shot("2-main", main)
            for (tab in listOf(R.id.game, R.id.message, R.id.mine)) {
                nav.findViewById<View>(tab).performClick()
                settle()
                shot("3-" + main.resources.getResourceEntryName(tab), main)
            }
        } finally {
            BackendServer.stop()
        }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /** The activity the given one starts next (the app's work runs on background threads meanwhile). */
    private fun next(from: Activity): Intent {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(from).nextStartedActivity?.let { return it }
            check(System.currentTimeMillis() < end) { "${from.javaClass.simpleName} started nothing" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Lets requests to the stand-in finish and their results reach the main thread. */
    private fun settle() {
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun shot(name: String, activity: Activity, dialog: Dialog? = null) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.let {
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        val file = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }
}
