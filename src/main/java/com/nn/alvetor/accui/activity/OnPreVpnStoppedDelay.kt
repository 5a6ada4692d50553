package com.nn.alvetor.accui.activity

import android.os.Handler

internal class OnPreVpnStoppedDelay(val activity: AccelerateActivity) {

    /**
     * Must run on a thread with a looper, because Handler() with no argument throws otherwise.
     */
    fun run() {
        // Runs the follow-up work 200 ms later on the current looper
        Handler().postDelayed(PreVpnStoppedRunnable(this), 200)
    }
}
