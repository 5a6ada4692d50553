/*
 * Clears the installer manager's running flag, then has it start its next install task.
 */
package com.nn.alvetor.accui.fragment

import com.nn.libinstall.service.InstallerManager

private val InstallFailedRetryAction = {
    InstallerManager.getInstance().isInstallRunning = false
    InstallerManager.getInstance().startInstallNextTask()
}
