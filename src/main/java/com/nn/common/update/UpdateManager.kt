/*
 * Checks the server for a newer app version, then downloads and installs the package. checkVersion
 * fetches the newest version on the IO dispatcher. By its isUpdate code it opens AppUpdateActivity
 * as a forced or optional prompt, or shows a toast. Optional prompts are remembered in shared
 * preferences, so automatic checks show each version only once. downloadNewApk streams the package
 * to a file on an IO thread and reports progress, failure or completion to a callback on the main
 * thread; the shared disposable stops a second download from starting until the first ends, after
 * which install hands the saved file to the system installer.
 */
package com.nn.common.update

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.nn.common.R
import com.nn.common.base.BaseApplication
import com.nn.common.bean.NResponse
import com.nn.common.bean.VersionBean
import com.nn.common.net.core.Api
import com.nn.common.net.download.DownloadStatus
import com.nn.common.net.tool.Status
import com.nn.common.utils.CLog
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.ToastUtil
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.SoftReference
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only one instance exists, reached through instance or getInstance, so every caller shares the
 * activity reference and the running download.
 */
class UpdateManager private constructor() {
    /**
     * Held softly so that this long-lived singleton does not keep a closed activity alive;
     * checkVersion reads it back and stops if it is gone or finishing.
     */
    private var mActivity: SoftReference<AppCompatActivity>? = null

    //下载
    private var disposable: Disposable? = null

    companion object {
        val instance: UpdateManager
            @JvmName("instance") get() = SingletonHolder.holder

        @JvmStatic
        fun getInstance(): UpdateManager = instance
    }

    /**
     * The JVM initialises the holder object on first access to holder, so the singleton is created
     * lazily and only once, even across threads.
     */
    private object SingletonHolder {
        val holder = UpdateManager()
    }

    /**
     * 检查版本
     *
     * @param activity
     * @param showOther
     */
    suspend fun checkVersion(activity: AppCompatActivity, showOther: Boolean) {
        mActivity = SoftReference(activity)
        var mProgressDlg: Dialog? = null
        // The blocking progress dialog appears only for checks the user starts; silent checks show
        // nothing while waiting.
        if (showOther) {
            mProgressDlg = DialogUtil.showProgressDialog(activity, false)
        }
        val version = withContext(Dispatchers.IO) {
            Api.instance.getNewestVersionSync()
        }
        // Dismissed before the status check so the dialog also closes when the request fails; a
        // failed request then returns without any message.
        mProgressDlg?.dismiss()
        if (version.status != Status.SUCCESS) {
            return
        }
        // isUpdate 1 means a forced update, 2 an optional one and 0 none; any other value, or
        // missing data, does nothing. Each branch re-checks the softly held activity, because it
        // may have finished while the request ran.
        if (version.retData != null && version.retData?.isUpdate == 1 && mActivity?.get() != null) {
            if (mActivity?.get()!!.isFinishing) {
                return
            }
            showMandatoryDialog(activity, version, showOther)
        } else if (version.retData != null && version.retData?.isUpdate == 2 && mActivity?.get() != null) {
            if (mActivity?.get()!!.isFinishing) {
                return
            }
            showUnMandatoryDialog(activity, version, showOther)
        } else if (version.retData != null && version.retData?.isUpdate == 0 && mActivity?.get() != null) {
            // The no-update toast is shown only when the user asked for the check.
            if (showOther) {
                if (mActivity?.get()!!.isFinishing) return
                showNoUpdateDialog()
            }
        }
    }

    /**
     * A bare request with no UI, for callers that handle the response themselves.
     */
    suspend fun checkVersion(): NResponse<VersionBean> {
        return withContext(Dispatchers.IO) {
            Api.instance.getNewestVersionSync()
        }
    }

    /**
     * 展示无更新提示
     */
    private fun showNoUpdateDialog() {
        ToastUtil.show(R.string.common_no_update_tip)
    }

    /**
     * 展示强制更新提示
     *
     * @param versionResponse
     */
    private fun showMandatoryDialog(activity: AppCompatActivity, versionResponse: NResponse<VersionBean>, showOther: Boolean) {
        CLog.d("更新：versionName=" + versionResponse.retData?.versionName + ",content=" + versionResponse.retData?.content)
        val intent = Intent(activity, AppUpdateActivity::class.java)
        intent.putExtra("content", versionResponse.retData?.content)
        intent.putExtra("version", versionResponse.retData?.versionName)
        intent.putExtra("downloadUrl", versionResponse.retData?.url)
        // forceUpdate marks the prompt as mandatory; the optional path leaves this extra unset.
        intent.putExtra("forceUpdate", true)
        activity.startActivity(intent)
    }

    /**
     * 展示非强制更新提示
     *
     * @param versionResponse
     * @param showOther 是否展示非更新提示
     */
    private fun showUnMandatoryDialog(activity: AppCompatActivity, versionResponse: NResponse<VersionBean>, showOther: Boolean) {
        val ignoreVersionSet = LinkedHashSet<Long>()
        // Ignored versions are stored as a comma-separated list of version codes, for example
        // "3,5"; blank pieces, such as the one an empty string splits into, are filtered out.
        val ignoreVersionStr = BaseApplication.defaultSp.getString("IGNORED_VERSION", "") ?: ""
        ignoreVersionStr.split(",").filter { s -> s.isNotBlank() }.forEach { s ->
            ignoreVersionSet.add(s.toLong())
        }
        val version = versionResponse.retData?.version ?: 0L
        // Automatic checks skip a version that was already shown or one with no code (0);
        // user-started checks always show the prompt.
        if (!showOther && (version == 0L || ignoreVersionSet.contains(version))) {
            return
        }
        CLog.d("更新：versionName=" + versionResponse.retData?.versionName + ",content=" + versionResponse.retData?.content)

        val intent = Intent(activity, AppUpdateActivity::class.java)
        intent.putExtra("content", versionResponse.retData?.content)
        intent.putExtra("version", versionResponse.retData?.versionName)
        intent.putExtra("downloadUrl", versionResponse.retData?.url)
        activity.startActivity(intent)

        // Recording the version keeps later automatic checks quiet for it. With stored "3,5" and
        // version 7 the builder yields ",3,5,7", and replaceFirst drops the leading comma to save
        // "3,5,7". The LinkedHashSet keeps the order and drops a duplicate when a user-started
        // check shows a version already stored.
        if (version != 0L) {
            ignoreVersionSet.add(version)
            val sb = StringBuilder()
            for (ignoreCode in ignoreVersionSet) {
                sb.append(",").append(ignoreCode)
            }
            BaseApplication.defaultSp.edit().putString("IGNORED_VERSION", sb.toString().replaceFirst(",", "")).apply()
        }
    }

    /**
     * 开始下载
     *
     * @param savePath
     * @param url
     */
    @Synchronized
    fun downloadNewApk(savePath: String, url: String, callback: ((Int, Int, String) -> Unit)?) {
        // Together with @Synchronized, this lets only one download run; a call made while one is
        // active is ignored and never calls back.
        if (disposable != null && !disposable!!.isDisposed) return
        disposable =
                Api.instance.downloadApk(url)
                    .flatMap { response ->
                        Flowable.create(FlowableOnSubscribe<DownloadStatus> { e ->
                            var `is`: InputStream? = null
                            var fos: OutputStream? = null
                            try {
                                val file = File(savePath)
                                val buffer = ByteArray(1024)
                                var len: Int
                                var current: Long = 0
                                val downStatus = DownloadStatus()
                                `is` = response.byteStream()
                                fos = FileOutputStream(file)
                                // contentLength can be -1 when the size is unknown; progress is
                                // then reported as 0 in the subscriber.
                                val fileSize = response.contentLength()
                                downStatus.totalSize = fileSize
                                // Stops early when the subscriber cancels; the same DownloadStatus
                                // object is updated and emitted for every chunk.
                                while (`is`.read(buffer).also { len = it } != -1 && !e.isCancelled) {
                                    fos.write(buffer, 0, len)
                                    current += len.toLong()
                                    downStatus.downloadSize = current
                                    e.onNext(downStatus)
                                }
                                fos.flush()
                                e.onComplete()
                            } catch (ex: Exception) {
                                e.onError(ex)
                            } finally {
                                // The streams and the response body are closed whether the copy
                                // finished, failed or was cancelled.
                                closeQuietly(`is`)
                                closeQuietly(fos)
                                closeQuietly(response)
                            }
                        }, BackpressureStrategy.LATEST)
                    }
                    .toObservable()
                    .debounce(200, TimeUnit.MICROSECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { downloadStatus ->
                            val progress = if (downloadStatus.totalSize > 0)
                                (downloadStatus.downloadSize * 100 / downloadStatus.totalSize).toInt() else 0
                            // Code 1 carries progress as a percentage; for example, 512000 of
                            // 2048000 bytes gives 25.
                            callback?.invoke(1, progress, "")
                        },
                        {
                            // Clearing disposable lets downloadNewApk start again after a failure;
                            // the callback then receives code -1.
                            if (disposable != null && !disposable!!.isDisposed) {
                                disposable?.dispose()
                                disposable = null
                            }
                            callback?.invoke(-1, 0, "下载失败")
                        }
                    ) {
                        // The same reset happens on completion, followed by code 2 with 100
                        // percent.
                        if (disposable != null && !disposable!!.isDisposed) {
                            disposable?.dispose()
                            disposable = null
                        }
                        callback?.invoke(2, 100, "下载完成")
                    }
    }

    /**
     * 静默关闭流
     *
     * @param closeable
     */
    private fun closeQuietly(closeable: Closeable?) {
        // Runtime exceptions from close are rethrown, while checked ones such as IOException are
        // swallowed.
        try {
            closeable?.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
        }
    }

    /**
     * 安装
     */
    fun install(context: Context, mSavePath: String) {
        val file = File(mSavePath)
        var i = Intent(Intent.ACTION_VIEW)
        // 判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // provider authorities
                val apkUri =
                    FileProvider.getUriForFile(
                        context.applicationContext,
                        "com.nn.accelerator.fileProvider", file
                    )
                i = Intent(Intent.ACTION_VIEW)
                // NEW_TASK is needed because the context passed in may not be an activity.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                i.setDataAndType(apkUri, "application/vnd.android.package-archive")
            } catch (ex: Exception) {
                ex.printStackTrace()
                // If the content URI cannot be built, the install is tried once with a plain file
                // URI, and the method returns whether or not that succeeds.
                val tempIntent = Intent()
                tempIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                tempIntent.action = Intent.ACTION_VIEW
                tempIntent.setDataAndType(
                    Uri.fromFile(file),
                    "application/vnd.android.package-archive"
                )
                try {
                    context.startActivity(tempIntent)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return
            }
        } else {
            i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // A missing installer or a rejected intent is only logged.
        try {
            context.startActivity(i)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
