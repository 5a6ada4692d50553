/*
 * Callback that clears the install-running flag, shows the activity's install dialog, and then
 * starts the next install task, in that order.
 */
package com.nn.libdownload.activity

import com.nn.libinstall.service.InstallerManager

class ShowSuccessInstallDialogAction(private val activity: DownloadManagerActivity): Function0<Unit> by {
    InstallerManager.getInstance().isInstallRunning = false
    activity.showInstallDialog()
    InstallerManager.getInstance().startInstallNextTask()
}
