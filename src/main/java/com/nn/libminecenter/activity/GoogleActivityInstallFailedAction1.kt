/*
 * Stateless callback that clears InstallerManager's install-running flag, then starts its next
 * queued install task.
 */
package com.nn.libminecenter.activity

import com.nn.libinstall.service.InstallerManager

object GoogleActivityInstallFailedAction1 : Function0<Unit> {
    override fun invoke() {
        InstallerManager.getInstance().isInstallRunning = false
        InstallerManager.getInstance().startInstallNextTask()
    }
}
