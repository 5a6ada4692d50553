/*
 * Callback that clears the install-running flag first, so that startInstallNextTask can then begin
 * the next task.
 */
package com.nn.libdownload.activity

import com.nn.libinstall.service.InstallerManager

object ShowFailureRetryAction : Function0<Unit> by {
    InstallerManager.getInstance().isInstallRunning = false
    InstallerManager.getInstance().startInstallNextTask()
}
