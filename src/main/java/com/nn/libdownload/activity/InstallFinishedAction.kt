/*
 * Success-dialog callback that clears the install-running flag before starting the next install
 * task.
 */
package com.nn.libdownload.activity

import com.nn.libinstall.service.InstallerManager

object InstallFinishedAction : Function0<Unit> by {
    InstallerManager.getInstance().isInstallRunning = false
    InstallerManager.getInstance().startInstallNextTask()
}
