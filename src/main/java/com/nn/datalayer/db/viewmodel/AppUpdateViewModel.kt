/*
 * Lets the UI request an app update check, passing the caller's callback straight to the
 * UpdateChecker instance, which delivers a VersionBean result.
 */
package com.nn.datalayer.db.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.nn.datalayer.db.model.VersionBean

import app.common.data.db.repository.UpdateChecker

class AppUpdateViewModel(application: Application) : AndroidViewModel(application) {
    private val updateChecker = UpdateChecker.getInstance()


    /**
     * 检查应用更新
     * @param callback 版本检查结果回调
     */
    fun checkUpdate(callback: (result: VersionBean) -> Unit) =
        updateChecker.checkUpdate(callback)
}
