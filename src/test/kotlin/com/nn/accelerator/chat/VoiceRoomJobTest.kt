package com.nn.accelerator.chat

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.nn.accelerator.R
import com.nn.accelerator.ui.activity.AudioRoomActivity
import com.nn.accelerator.application.App
import io.agora.rtc.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * AudioRoomActivity joins the voice channel named by CHANNEL_ID through the voice SDK stand-in,
 * mutes on the mute button, and leaves on end call; without the microphone permission it only asks for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class VoiceRoomJobTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private fun engine() = RtcEngine.create(app, "probe", null)

    @Test
    fun joinsMutesAndLeaves() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val intent = Intent(app, AudioRoomActivity::class.java).putExtra("CHANNEL_ID", 7)
        val controller = Robolectric.buildActivity(AudioRoomActivity::class.java, intent).setup()
        assertEquals("7", engine().channel)

        val mute = controller.get().findViewById<View>(R.id.iv_audio_mute)
        mute.performClick()
        assertTrue(mute.isSelected)
        assertTrue(engine().isLocalAudioMuted)

        controller.get().findViewById<View>(R.id.iv_audio_end_call).performClick()
        assertTrue(controller.get().isFinishing)
        controller.destroy()
        assertNull(engine().channel)
    }

    @Test
    fun withoutMicrophonePermissionItAsksAndDoesNotJoin() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val page = Robolectric.buildActivity(AudioRoomActivity::class.java).setup().get()
        val request = shadowOf(page).lastRequestedPermission
        assertEquals(AudioRoomActivity.PERMISSION_REQ_ID_RECORD_AUDIO, request.requestCode)
        assertNull(engine().channel)
    }
}
