/*
 * Keeps stored download records in step with packages the system installs or removes. When a
 * package-added or package-removed broadcast arrives, the receiver takes the package name from the
 * intent data and wraps it in a one-item source. On an IO thread it then looks up every download
 * record with that name and rewrites its state. Installed records are marked complete, while
 * removed ones go back to idle unless a download is still running, waiting or paused.
 */
package com.nn.accelerator.gamestore.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.nn.accelerator.application.App
import com.nn.datalayer.net.retroft.download.DownloadState
import common.module.base.util.LogUtil
import common.module.store.data.db.AppDatabase
import common.module.store.feature.game.download.GameDownloader
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers

class AppInstallReceiver : BroadcastReceiver() {

    private val database: AppDatabase =
        AppDatabase.getInstance(App.appCtx)

    override fun onReceive(context: Context?, intent: Intent?) {
        LogUtil.log("AppInstallReceiver.onReceive(),action=${intent?.action}")
        if (intent?.action.equals(Intent.ACTION_PACKAGE_ADDED)) {
            // The data string has the form package:<name>, so splitting on the colon leaves the
            // name at index 1; data without a colon is ignored.
            val packageName = intent?.dataString?.split(":") ?: return
            if (packageName.size < 2) {
                return
            }
            // The value map returns is discarded, so the chain exists only to move the database
            // lookup and updates onto an IO thread.
            Observable.create<String>(AddedPackageSource(packageName[1]))
                .map {
                    LogUtil.log("packageName:$it")
                    val received = database.downloadInfoDao().findByPackageName(it)
                    LogUtil.log("received:$received")
                    received.forEach { game ->
                        GameDownloader.getInstance().onAppInstalled(game)
                        // Setting progress equal to total shows the record as fully done, for
                        // example 512 of 512, once the game is installed.
                        game._progress = game._total
                        game._downloadState = DownloadState.INSTALLED
                        database.downloadInfoDao().update(game)
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
        if (intent?.action.equals(Intent.ACTION_PACKAGE_REMOVED) && intent != null) {
            val packageName = intent.dataString?.split(":") ?: return
            if (packageName.size < 2) {
                return
            }
            Observable.create<String>(RemovedPackageSource(packageName[1]))
                .map {
                    LogUtil.log("packageName:$it")
                    val received = database.downloadInfoDao().findByPackageName(it)
                    LogUtil.log("received:$received")
                    received.forEach { game ->
                        if (game._downloadState != DownloadState.DOWNLOADING && game._downloadState != DownloadState.WAITING && game._downloadState != DownloadState.PAUSE) {
                            game._progress = 0
                            game._total = 0
                            game._downloadState = DownloadState.IDLE
                        }
                        // The update runs for every matched record, including those left
                        // unchanged.
                        database.downloadInfoDao().update(game)
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

    /**
     * Emits the single package name to each subscriber and never calls onComplete, so the stream
     * stays open after its one item.
     */
    class AddedPackageSource(private val packageName: String) : ObservableOnSubscribe<String> {
        override fun subscribe(it: ObservableEmitter<String>) {
            it.onNext(packageName)
        }
    }

    /**
     * Same as AddedPackageSource: one name, no completion.
     */
    class RemovedPackageSource(private val packageName: String) : ObservableOnSubscribe<String> {
        override fun subscribe(it: ObservableEmitter<String>) {
            it.onNext(packageName)
        }
    }
}
