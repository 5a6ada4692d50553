/*
 * Application start-up that, in every process, runs Installer.install and sets up the X5 browser
 * kernel, then runs AppInitializer.init only in the main process.
 */
package com.nn.accelerator.ui.application

import com.nn.accelerator.application.App
import com.tencent.smtt.sdk.QbSdk

import common.base.startup.task.AppInitializer
import common.extra.boot.hook.Installer

class GameMasterApp : App() {

    override fun onCreate() {
        super.onCreate()
        Installer.install(this)
        initBrowserKernel()
        if (isMainProcess()) {
            AppInitializer.init()
        }

    }

    // 初始化腾讯 X5 浏览器内核
    private fun initBrowserKernel() {
        QbSdk.initX5Environment(applicationContext, null)
    }

}
