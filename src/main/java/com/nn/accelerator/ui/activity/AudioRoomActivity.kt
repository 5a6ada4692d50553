/*
 * Runs a voice call in an RTC channel whose name is the integer CHANNEL_ID extra. The engine is
 * created and the channel joined only once RECORD_AUDIO is held, either at once in onCreate or
 * later from the permission callback. Engine callbacks arrive off the main thread and are
 * re-posted to it before showing toasts. Button handlers toggle a view's selected state and mute
 * local audio or switch the speakerphone to match, and onDestroy leaves the channel and destroys
 * the engine.
 */
package com.nn.accelerator.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActivityAudioRoomBinding
import com.nn.common.base.BaseActivity
import com.nn.common.utils.ToastUtil

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine

import java.util.Locale

class AudioRoomActivity : BaseActivity<ActivityAudioRoomBinding>() {

    private var mRtcEngine: RtcEngine? = null
    /**
     * Int.MAX_VALUE doubles as the default when the extra is missing, which makes the channel name
     * "2147483647".
     */
    private var channelId = Int.MAX_VALUE
    override fun dataBinding(): ActivityAudioRoomBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_audio_room)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取参数
        this.channelId = intent.getIntExtra("CHANNEL_ID", Int.MAX_VALUE)

        // Ask for permissions at runtime.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO)) {
            initAgoraEngineAndJoinChannel()
        }
    }

    /**
     * Returns true when the permission is already granted; otherwise it starts the system request
     * and returns false, leaving the join to onRequestPermissionsResult with the same code.
     */
    private fun checkSelfPermission(permission: String, requestCode: Int): Boolean {

        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(permission),
                requestCode
            )
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array means the request was interrupted, so emptiness is checked before
        // index 0 is read.
        if (requestCode == PERMISSION_REQ_ID_RECORD_AUDIO && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            initAgoraEngineAndJoinChannel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The channel is left while the engine still exists; clearing the field afterwards turns
        // later ?. calls into no-ops.
        leaveChannel()
        RtcEngine.destroy()
        mRtcEngine = null
    }

    private fun initAgoraEngineAndJoinChannel() {
        initializeAgoraEngine()
        joinChannel()
    }

    /**
     * Event handler registered into RTC engine for RTC callbacks.
     * Note that UI operations needs to be in UI thread because RTC
     * engine deals with the events in a separate thread.
     */
    private val mRtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onUserOffline(uid: Int, reason: Int) {
            runOnUiThread { onRemoteUserLeft(uid, reason) }
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            runOnUiThread { onRemoteUserVoiceMuted(uid, muted) }
        }
    }

    private fun initializeAgoraEngine() {
        try {
            mRtcEngine = RtcEngine.create(baseContext, getString(R.string.agora_app_id), mRtcEventHandler)
        } catch (e: Exception) {
            // A creation failure is not recovered: it propagates with the original stack trace
            // folded into the message text.
            throw RuntimeException(
                "NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e)
            )
        }
    }

    private fun joinChannel() {

        // Token and optional info are null and the uid is 0; if the engine is null, nothing is
        // joined.
        mRtcEngine?.joinChannel(
            null, channelId.toString(),
            null, 0
        )
    }

    private fun leaveChannel() {
        mRtcEngine?.leaveChannel()
    }

    internal fun onRemoteUserLeft(uid: Int, reason: Int) {
        // Masking with 0xFFFFFFFF prints the uid as an unsigned 32-bit value, so uid -1 shows as
        // 4294967295.
        ToastUtil.show(String.format(Locale.US, "user %d left %d", uid.toLong() and 0xFFFFFFFFL, reason))
        findViewById<View>(R.id.quick_tips_when_use_agora_sdk).visibility = View.VISIBLE
    }

    internal fun onRemoteUserVoiceMuted(uid: Int, muted: Boolean) {
        ToastUtil.show(String.format(Locale.US, "user %d muted or unmuted %b", uid.toLong() and 0xFFFFFFFFL, muted))
    }

    fun onLocalAudioMuteClicked(view: View) {
        val iv = view as ImageView
        // The selected state drives everything: a tinted icon means muted, and the engine is given
        // the state after the toggle.
        if (iv.isSelected) {
            iv.isSelected = false
            iv.clearColorFilter()
        } else {
            iv.isSelected = true
            iv.setColorFilter(resources.getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY)
        }

        mRtcEngine?.muteLocalAudioStream(iv.isSelected)
    }

    fun onSwitchSpeakerphoneClicked(view: View) {
        val iv = view as ImageView
        if (iv.isSelected) {
            iv.isSelected = false
            iv.clearColorFilter()
        } else {
            iv.isSelected = true
            iv.setColorFilter(resources.getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY)
        }

        mRtcEngine?.setEnableSpeakerphone(view.isSelected)
    }

    /**
     * Finishing leads to onDestroy, which leaves the channel.
     */
    fun onEncCallClicked(view: View) {
        finish()
    }

    companion object {
        const val PERMISSION_REQ_ID_RECORD_AUDIO = 22
    }
}
