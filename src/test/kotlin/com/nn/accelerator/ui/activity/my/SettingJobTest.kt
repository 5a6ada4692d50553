package com.nn.accelerator.ui.activity.my

import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.common.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Settings toggles are stored; "about" opens AboutActivity, which shows the version and opens the website. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingJobTest {

    @Test
    fun togglesAreStoredAndAboutOpensWebsite() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val prefs = PreferenceManager.getDefaultSharedPreferences(setting)
        // 未设置时：启动游戏后加速默认关，双倍加速默认开
        assertFalse(setting.findViewById<SwitchCompat>(R.id.switch_compat).isChecked)
        assertTrue(setting.findViewById<SwitchCompat>(R.id.switch_double_speed).isChecked)
        setting.findViewById<View>(R.id.rl_after_start_game).performClick()
        setting.findViewById<View>(R.id.rl_enable_double_speed).performClick()
        assertTrue(prefs.getBoolean("after_start_game", false))
        assertFalse(prefs.getBoolean("enable_double_speed", true))

        setting.findViewById<View>(R.id.about_nn).performClick()
        val toAbout = shadowOf(setting).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, toAbout.component?.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, toAbout).setup().get()
        val version = about.getString(R.string.version, about.packageManager.getPackageInfo(about.packageName, 0).versionName)
        assertEquals(version, about.findViewById<TextView>(R.id.tv_cur_version).text.toString())

        about.findViewById<View>(R.id.cl_website).performClick()
        val web = shadowOf(about).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals("https://m.accelerator.example", web.getStringExtra("WEB_URL"))
    }
}
