/*
 * Same steps as the other install-failed callback: clear the running flag, then start
 * InstallerManager's next install task.
 */
package com.nn.alvetor.accui.activity

import com.nn.libinstall.service.InstallerManager

internal object GameDetailActivityInstallFailed2 : Function0<Unit> {
    override fun invoke() {
        //安装失败 继续安装
        InstallerManager.getInstance().isInstallRunning = false
        InstallerManager.getInstance().startInstallNextTask();
    }
}
