/*
 * Watches connectivity broadcasts for MainActivity and stops the session when the network stays
 * down during acceleration. It registers itself with the activity as soon as it is constructed.
 * release cancels any pending check and unregisters it. A lost-network broadcast while
 * GameAccelerateActivity2 reports accelerating starts one delayed check. A connected broadcast
 * cancels that check, so only an outage still present after the delay ends the session.
 */
package com.nn.accelerator.ui.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.nn.accelerator.ui.activity.GameAccelerateActivity2
import com.nn.accelerator.ui.activity.MainActivity
import lib.core.base.util.Logger
import lib.core.base.util.StatusBarHelper
import lib.support.app.manager.SessionManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkConnectChangedReceiver(private val activity: MainActivity) : BroadcastReceiver() {

    /**
     * A finished job is not cleared, so after one check has run, a later loss starts no new check
     * until a connected broadcast resets this to null.
     */
    private var reconnectJob: Job? = null

    init {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        activity.registerReceiver(this, intentFilter)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent!!.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val info: NetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO)
        // A missing extra counts as unavailable and takes the lost branch.
        val isAvailable = info?.isAvailable ?: false
        if (isAvailable && NetworkInfo.State.CONNECTED == info?.state) {
            Logger.d("zero", "onReceive onAvailable")
            reconnectJob?.cancel()
            reconnectJob = null
        } else {
            Logger.d("zero", "onReceive onLost")
            if (GameAccelerateActivity2.isAccelerating() && reconnectJob == null) {
                // Re-check after a short grace period before stopping
                reconnectJob = GlobalScope.launch {
                    // Example: a loss at 0 s followed by a connected broadcast at 1 s cancels the
                    // job inside delay, so stopSession never runs. If the network is still down at
                    // 2 s, the session is stopped.
                    delay(2000)
                    if (!StatusBarHelper.isNetworkAvailable(activity)) {
                        SessionManager.stopSession(activity)
                    }
                }
            }
        }
    }

    fun release() {
        reconnectJob?.cancel()
        // Call this at most once per instance, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        activity.unregisterReceiver(this)
    }
}
