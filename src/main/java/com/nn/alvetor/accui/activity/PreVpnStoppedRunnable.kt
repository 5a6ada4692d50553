/*
 * When run, shows the activity's staged preSwitchGame and its area; does nothing if none is
 * staged.
 */
package com.nn.alvetor.accui.activity

internal class PreVpnStoppedRunnable(private val owner: OnPreVpnStoppedDelay): Runnable{
    override fun run() {
        owner.activity.preSwitchGame?.let {
            owner.activity.updateGameInfo(it, owner.activity.preSwitchAreaId)
        }
    }

}
