/*
 * Loads the game list from the accelerate view model and marks each entry as installed or not by
 * its package version code. It also stores each entry and its list position in the activity's
 * maps, keyed by gameBaseId. For an uninstalled game with a finished download, the download state
 * is reset when the file path is blank or the file is gone. The UI update then runs on the main
 * dispatcher.
 */
package com.nn.libminecenter.activity

import com.nn.common.db.table.GameBean
import com.nn.common.net.download.DownloadState
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.GameFileUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadGameData(activity: GoogleActivity) = LoadDataTask(activity).run()

private class LoadDataTask(
    private val activity: GoogleActivity
) {

    suspend fun run() {
        val list = activity.accelerateViewModel.loadGms()
        var isDownloadFinish = true
        // On a null or empty list nothing is stored, and loadDataUpdate gets true.
        if (!list.isNullOrEmpty()) {
            for ((index, bean) in list.withIndex()) {
                val versionCode = ApkUtils.getVersionCode(activity, bean.packName)
                // A negative version code counts as not installed, and any such game sets
                // isDownloadFinish to false, even when its download has finished.
                if (versionCode < 0) {
                    bean.state = activity.downloadViewModel.loadDownloadInfoById(bean.gameBaseId)
                    if (bean.state?.state == DownloadState.FINISH){
                        val apk = GameFileUtil.getFilePath(
                            bean.gameBaseId,
                            bean.versionCode,
                            bean.downloadUrl,
                            bean.location
                        )
                        if (apk.isNullOrBlank()){
                            bean.state = activity.resetDownloadState(bean.gameBaseId)
                        } else {
                            if (!File(apk).exists()){
                                bean.state = activity.resetDownloadState(bean.gameBaseId)
                            }
                        }
                    }
                    isDownloadFinish = false
                } else {
                    bean.isInstalled = true
                }
                // Because both maps are keyed by gameBaseId, a duplicate id keeps the later bean
                // and its index.
                activity.mGameMap[bean.gameBaseId] = bean
                activity.gameIndex[bean.gameBaseId] = index
            }
        }

        withContext(Dispatchers.Main) {
            activity.loadDataUpdate(isDownloadFinish, list)
        }
    }
}
