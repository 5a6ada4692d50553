package com.nn.libinstall.installer.impl.rootless

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * 中转页：打开系统的安装确认界面，返回后结束；[handled] 告诉安装页用户已经处理过确认
 */
class ConfirmationIntentWrapperActivity2 : Activity() {

    companion object {
        private const val EXTRA_CONFIRMATION_INTENT = "confirmation_intent"
        private const val EXTRA_SESSION_ID = "session_id"
        private const val REQUEST_CONFIRM = 1

        @JvmStatic
        var handled = false

        fun start(context: Context, sessionId: String, confirmationIntent: Intent) {
            val intent = Intent(context, ConfirmationIntentWrapperActivity2::class.java)
                .putExtra(EXTRA_SESSION_ID, sessionId)
                .putExtra(EXTRA_CONFIRMATION_INTENT, confirmationIntent)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        @Suppress("DEPRECATION")
        val confirm = intent.getParcelableExtra<Intent>(EXTRA_CONFIRMATION_INTENT)
        if (confirm == null) {
            finish()
            return
        }
        @Suppress("DEPRECATION")
        startActivityForResult(confirm, REQUEST_CONFIRM)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CONFIRM) {
            handled = true
            finish()
        }
    }
}
