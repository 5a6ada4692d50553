/*
 * Maps the integer "key" extra of each broadcast to an action on the held VPN service: 1 reports
 * tunnel status to the UI, 4 disconnects, 5 connects and 6 disconnects as a switch.
 */
package com.nn.alvetor.service.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.VpnService
import com.nn.alvetor.service.NNVpnService
import com.nn.alvetor.util.MessageUtil
import java.lang.ref.SoftReference

class NNVpnServiceReceiver(vpnService: NNVpnService) : BroadcastReceiver() {

    /**
     * With a soft reference the receiver does not hold the service strongly; once it is cleared,
     * every broadcast is ignored.
     */
    internal var mReference: SoftReference<NNVpnService> = SoftReference(vpnService)

    override fun onReceive(context: Context?, intent: Intent?) {
        mReference.get()?.apply {
            // A missing extra gives 0 and a null intent gives null, so neither matches any branch.
            val key = intent?.getIntExtra("key", 0)
            when {
                key != null && key == 1 -> {
                    // prepare returns non-null while user consent is still needed, so 12 means no
                    // tunnel or no consent and 11 means ready.
                    if (mTun == null || VpnService.prepare(this) != null) {
                        MessageUtil.sendMsg2UI(this, 12)
                    } else {
                        MessageUtil.sendMsg2UI(this, 11)
                    }
                }
                key != null && key == 2 -> {
                }
                key != null && key == 4 ->
                    disconnect()
                key != null && key == 5 -> {
                    // configs and gamePackageName must be present or these lines throw; dns may be
                    // null.
                    val configs = intent!!.getStringExtra("configs")!!
                    val gamePackageName = intent.getStringExtra("gamePackageName")!!
                    val allProxy = intent.getBooleanExtra("allProxy", false)
                    val dns = intent.getStringExtra("dns")

                    connect(configs, gamePackageName, dns, allProxy)
                }
                key != null && key == 6 ->
                    disconnect(isSwitch = true)
            }
        }
    }
}
