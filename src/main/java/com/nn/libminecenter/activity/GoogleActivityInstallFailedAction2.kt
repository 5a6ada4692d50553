/*
 * Stateless callback with the same steps: it clears the running flag, then starts
 * InstallerManager's next install task.
 */
package com.nn.libminecenter.activity

import com.nn.libinstall.service.InstallerManager

object GoogleActivityInstallFailedAction2 : Function0<Unit> {
    override fun invoke() {
        InstallerManager.getInstance().isInstallRunning = false
        InstallerManager.getInstance().startInstallNextTask()
    }
}
