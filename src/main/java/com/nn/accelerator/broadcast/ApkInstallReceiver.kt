/*
 * Keeps local download records in step with package installs and removals. On install, every
 * record for the package is cancelled in DownloadManager, marked fully downloaded and INSTALLED,
 * and saved. On removal that is not part of an update, INSTALLED records go back to FINISH if
 * their APK file still exists. Otherwise they go to IDLE with zeroed progress, and their ids are
 * dropped from the download-id list saved under DOWNLOAD_GAMES. All database work runs on an
 * RxJava io thread.
 */
package com.nn.accelerator.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.nn.accelerator.application.App
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.repository.AccelerateRepository
import com.nn.common.db.repository.GameRepository
import com.nn.common.net.download.DownloadManager
import com.nn.common.net.download.DownloadState
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File

class ApkInstallReceiver : BroadcastReceiver() {

    /**
     * Both repositories are resolved when the receiver is created, from App.appCtx rather than the
     * context passed to onReceive.
     */
    private val gameRepository = GameRepository.getInstance(AppDatabase.getDB(App.appCtx as Context))
    private val accelerateRepository = AccelerateRepository.getInstance(AppDatabase.getDB(App.appCtx as Context))

    override fun onReceive(context: Context?, intent: Intent?) {


        // String?.equals is null-safe, so a null intent or action simply skips this branch.
        if (intent?.action.equals(Intent.ACTION_PACKAGE_ADDED)) {
            intent?:return
            val data = intent.dataString ?: return
            // The data string has the form "package:<name>". Splitting at ":" puts the package
            // name second. With fewer than two parts no package is known, so nothing is done.
            val temp = data.split(":")
            if (temp.size < 2) {
                return
            }
            val s = temp[1]

            // Emitting the one package name moves the DAO lookup and updates inside map onto an io
            // scheduler thread, off the receiver's main thread.
            Observable.create<String> { t -> t.onNext(s) }
                .map {
                    Log.e(TAG, "onReceive ACTION_PACKAGE_ADDED . $it")
                    gameRepository.downloadDao.getDownloadStateByPkg(it).let { downloadInfos ->
                        downloadInfos.forEach { info ->
                            DownloadManager.getInstance().cancelDownload(info)
                            // Progress is set equal to total so the record reads as fully
                            // downloaded.
                            info.set_progress(info.get_total())
                            info.set_downloadState(DownloadState.INSTALLED)
                            // 修改下载器状态
                            gameRepository.downloadDao.updateDownloadState(info)
                        }
                    }
                }

                .subscribeOn(Schedulers.io())
                .subscribe()

        }

        if (intent?.action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
            intent?:return
            // EXTRA_REPLACING marks the removal half of an app update. The records stay INSTALLED,
            // because an ADDED broadcast for the same package follows.
            if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                return
            }
            val data = intent.dataString ?: return
            val temp = data.split(":")
            if (temp.size < 2) {
                return
            }
            val s = temp[1]

            Observable.create<String> { t -> t.onNext(s) }
                .map {
                    Log.e(TAG, "onReceive ACTION_PACKAGE_REMOVED . $it")
                    gameRepository.downloadDao.getDownloadStateByPkg(it).let { downloadInfos ->
                        var dmDataList = gameRepository.downloadIds.toMutableList()
                        Log.e(TAG, "卸载广播 移除id处理前. dmDataList: $dmDataList")

                        downloadInfos.forEach { down ->
                            if (down.get_downloadState() == DownloadState.INSTALLED) {
                                Log.e(TAG, "卸载广播. 已安装 down: $down ")

                                val path = down.get_targetUrl()?:""
                                // If the APK is still on disk it can be reinstalled without
                                // downloading again. Otherwise zeroed progress and total with IDLE
                                // force a fresh download, and the id leaves the saved list.
                                if (File(path).exists()) {
                                    Log.e(TAG, "卸载广播. 安装包文件存在，修改状态：已安装 》 下载完成")
                                    down.set_downloadState(DownloadState.FINISH)
                                } else {
                                    Log.e(TAG, "安装包文件不存在，修改状态：已安装 》 待下载，且将下载进度值清零，需重新下载")
                                    down.set_progress(0L)
                                    down.set_total(0L)
                                    down.set_downloadState(DownloadState.IDLE)
                                    if (dmDataList.contains(down.get_id())) {
                                        Log.e(TAG, "卸载广播. down: $down ")
                                        dmDataList.remove(down.get_id())
                                    }
                                }
                                gameRepository.downloadDao.updateDownloadState(down)
                            }
                        }
                        Log.e(TAG, "卸载广播 移除id处理后. dmDataList: $dmDataList")
                        // The list is rewritten as Gson JSON after every removal broadcast, even
                        // when no id was removed.
                        App.defaultSp.edit().putString("DOWNLOAD_GAMES",Gson().toJson(dmDataList)).apply()
                    }
                }

                .subscribeOn(Schedulers.io())
                .subscribe()

        }
    }

    companion object {
        private const val TAG = "AppInstallReceiver"
    }
}
