/*
 * Reacts to system package broadcasts by taking the package name from the intent's data string and
 * passing it to FunctionManager's "local_list_update" function: code 1 for an install or
 * replacement, code 2 for a removal. Installs are also marked in InstallerManager. Removals that
 * are part of a replacement are skipped, so an update is not reported as an uninstall.
 */
package com.nn.alvetor.accui.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.nn.common.bean.acc.LocalGameUpdateParam
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.CLog
import com.nn.libinstall.service.InstallerManager

/**
 * App广播接收器
 */
class ApkInstallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // 安装
        if (intent?.action.equals(Intent.ACTION_PACKAGE_ADDED)
            || intent?.action.equals(Intent.ACTION_PACKAGE_REPLACED)
        ) {
            val packageName = intent?.dataString ?: return
            CLog.d("接收安装广播：$packageName")
            // The data string looks like "package:com.example.app". Splitting on ":" puts the
            // scheme at index 0 and the name at index 1, so a string with no colon returns early.
            val packageNames = packageName.split(":")
            if (packageNames.size < 2) return
            val newPkgName = packageNames[1]
            FunctionManager.getInstance()
                .invokeFunction(
                    "local_list_update",
                    LocalGameUpdateParam(newPkgName, 1)
                )
            // 标记新的广播安装
            InstallerManager.getInstance().setPackageInstalled(newPkgName)
        }

        // 卸载
        if (intent?.action.equals(Intent.ACTION_PACKAGE_REMOVED) && intent?.getBooleanExtra(Intent.EXTRA_REPLACING, false) != true) {
            val packageName = intent?.dataString ?: return
            CLog.d("接收卸载广播：$packageName")
            val packageNames = packageName.split(":")
            if (packageNames.size < 2) return
            val newPkgName = packageNames[1]
            FunctionManager.getInstance()
                .invokeFunction(
                    "local_list_update",
                    LocalGameUpdateParam(newPkgName, 2)
                )
        }
    }

}
