/*
 * Shows the Google services packages that are missing on the device and drives their download and
 * install. needInstallGms probes three package names, marks the missing ones in the shared
 * gmsInstallState map and, only when one is missing, builds the list adapter. setData must follow:
 * it fills mGameMap by gameBaseId and hands the list to the adapter. Download updates arrive
 * through dispatchDownloadState, which routes each state to a handler that writes the DownloadInfo
 * into the matching GameBean, refreshes its row and sets binding.hasTaskRunning. Taps on a row go
 * through dispatchDownloadAction to the DownloadActionListener, while the all-action button and
 * startDownload call DownloadApi directly.
 */
package com.nn.alvetor.accui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.bean.download.ErrorCode
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.net.download.DownloadState
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.CLog
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.FileUtils
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.ToastUtil
import com.nn.alvetor.accui.adapter.GMSInstallAdapter
import com.nn.alvetor.databinding.AccGmsViewBinding
import com.nn.libdownload.proxy.DownloadApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * 检查GMS
 */
class GmsInstallLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until needInstallGms finds a missing package, so before that, setData and
     * updateItemDownloadInfo change no rows.
     */
    private var mAdapter: GMSInstallAdapter? = null
    private var mList: List<GameBean>? = null
    /**
     * Inflated with attachToRoot true, so the layout becomes this LinearLayout's child as soon as
     * the view is constructed.
     */
    private val binding = AccGmsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Its running jobs are cancelled in onDetachedFromWindow; an MD5 check launched later still
     * runs, so install or re-download follows.
     */
    val scope = MainScope()

    override fun onDetachedFromWindow() {
        // Only the children are cancelled and the scope itself stays active, so onComplete can
        // still launch on it after detach or re-attach.
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    companion object {
        private val gmsPackages = listOf(
                "com.android.vending",
                "com.google.android.gms",
                "com.google.android.play.games"
        )
        /**
         * Lives in the companion, so it is shared by every instance; entries are only ever set to
         * true here and are never removed.
         */
        val gmsInstallState = mutableMapOf<String, Boolean>()   //key为包名
    }

    init {
        orientation = VERTICAL
        // The button toggles: if any item is waiting or downloading, every item is paused;
        // otherwise items with no DownloadInfo are started and all others resumed. Example: one
        // item PAUSE and one DOWNLOADING gives pause for both.
        binding.allAction.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // A user who is not logged in is sent to the login route and nothing is
                // downloaded.
                if (!InjectorUtils.getLoginRepository(context).isLogin()) {
                    ARouter.getInstance().build("/login/OneLoginActivity").navigation()
                    return
                }
                val hasTaskRunning = hasTaskRunning()
                for (gameBean in mGameMap.values) {
                    if (hasTaskRunning) {
                        DownloadApi.getInstance().pauseDownload(context, gameBean.gameBaseId)
                    } else {
                        // A null state means notifyItem has not yet attached any DownloadInfo to
                        // this item.
                        if (gameBean.state == null) {
                            DownloadApi.getInstance().startDownload(context, gameBean.gameBaseId)
                        } else {
                            DownloadApi.getInstance().resumeDownload(context, gameBean.gameBaseId)
                        }
                    }
                }
            }
        })
    }

    /**
     * Returns true if at least one package reports a version code below zero. Each call builds a
     * new adapter when something is missing, so setData must be called again afterwards to refill
     * the list.
     */
    fun needInstallGms(): Boolean {
        var needInstall = false
        for (pkg in gmsPackages) {
            val versionCode: Long = ApkUtils.getVersionCode(context, pkg)
            CLog.d("GMS-->$pkg-->installed=${versionCode > 0L}")
            if (versionCode < 0) {
                gmsInstallState[pkg] = true
                needInstall = true
            }
        }
        if (needInstall) {
            binding.gmsRecyclerView.layoutManager = LinearLayoutManager(context)
            mAdapter = GMSInstallAdapter()
            // Null items passed by the adapter are ignored.
            mAdapter?.setOnDownloadActionListener { it?.let(::dispatchDownloadAction) }
            binding.gmsRecyclerView.adapter = mAdapter
        }
        return needInstall
    }

    /**
     * Turns the current state into the opposite action: FAIL restarts, FINISH installs, PAUSE
     * resumes, WAITING or DOWNLOADING pauses. IDLE, a null state and any other value fall through
     * to a plain start.
     */
    private fun dispatchDownloadAction(game: GameBean) {
        when(game.state?.state){
            DownloadState.FAIL -> {  //下载失败，点击重新下载
                listener?.onStartDownloadTask(game)
                return
            }
            DownloadState.FINISH -> {
                listener?.onInstall(game)
                return
            }
            DownloadState.PAUSE -> {  //下载暂停，点击恢复下载
                listener?.onResumeDownloadTask(game)
                return
            }
            DownloadState.WAITING,
            DownloadState.DOWNLOADING-> {   //下载中，点击暂停下载
                listener?.onPauseDownloadTask(game)
                return
            }
            else -> {}
        }
        listener?.onStartDownloadTask(game)
    }

    /**
     * While null, every row tap, install request and MD5-retry request is dropped.
     */
    private var listener: DownloadActionListener? = null

    interface DownloadActionListener {
        /**
         * 开始下载任务
         */
        fun onStartDownloadTask(game: GameBean)

        /**
         * 暂停下载任务
         */
        fun onPauseDownloadTask(game: GameBean)

        /**
         * 恢复下载任务
         */
        fun onResumeDownloadTask(game: GameBean)

        /**
         * 安装
         */
        fun onInstall(game: GameBean)
    }

    fun setOnDownloadActionListener(listener: DownloadActionListener) {
        this.listener = listener
    }


    /**
     * Keyed by gameBaseId, so a later item with the same id overwrites an earlier one, while the
     * adapter still receives the full list.
     */
    private var mGameMap = mutableMapOf<String, GameBean>()  //gameBaseId作为key，存储游戏信息
    fun setData(gmsInfo: List<GameBean>) {
        // Cleared first so that items left out of the new list are no longer touched by the button
        // or by download callbacks.
        mGameMap.clear()
        gmsInfo.forEach {
            mGameMap[it.gameBaseId] = it
        }
        mAdapter?.submitList(gmsInfo)
    }

    /**
     * Unlike the button, this starts every item that is not FINISH, paused ones included, and asks
     * the listener to install the finished ones.
     */
    fun startDownload() {
        for (gameBean in mGameMap.values) {
            if (gameBean.state?.state != DownloadState.FINISH) {
                DownloadApi.getInstance().startDownload(context, gameBean.gameBaseId)
            } else {
                listener?.onInstall(gameBean)
            }
        }
    }

    /**
     * 判断是否正在下载中
     */
    private fun hasTaskRunning(): Boolean {
        // Only these two states count as running; PAUSE, FAIL, FINISH and IDLE do not.
        val runningSet = listOf( //代表“正在下载”的状态
                DownloadState.WAITING,
                DownloadState.DOWNLOADING)
        var result = false
        for (item in mGameMap.values) {
            if (item.state?.state != null && runningSet.contains(item.state?.state)) {
                result = true
                break
            }
        }
        return result
    }

    /**
     * 分发下载状态改变
     */
    fun dispatchDownloadState(downloadInfo: DownloadInfo?) {
        // A null DownloadInfo falls into the else branch, and onTaskIdle ignores it. onTaskResume
        // is not reached from here.
        when (downloadInfo?.state) {
            DownloadState.WAITING -> {  //排队中
                onTaskPre(downloadInfo)
            }
            DownloadState.DOWNLOADING -> {  //下载中
                onRunning(downloadInfo)
            }
            DownloadState.PAUSE -> {
                onTaskStop(downloadInfo)
            }
            DownloadState.FAIL -> {  //下载失败
                onTaskFail(downloadInfo)
            }
            DownloadState.FINISH -> {
                onComplete(downloadInfo)
            }
            DownloadState.IDLE -> {
                onTaskIdle(downloadInfo)
            }
            else -> {
                onTaskIdle(downloadInfo)
            }
        }
    }

    /**
     * 任务空闲中
     */
    fun onTaskIdle(task: DownloadInfo?) {
        // Going idle may end the last running task, so the flag is recomputed over all items
        // rather than set directly.
        val gameBean: GameBean? = task?.let { notifyItem(it) }
        if (gameBean != null) {
            //更新按钮
            binding.hasTaskRunning = hasTaskRunning()
        }
    }

    /**
     * 任务进行中排队
     */
    fun onTaskPre(task: DownloadInfo?) {
        // A queued task counts as running, so the flag is set to true without scanning the other
        // items.
        val gameBean: GameBean? = task?.let { notifyItem(it) }
        if (gameBean != null) {
            //更新按钮
            binding.hasTaskRunning = true
        }
    }

    /**
     * 任务进行中，下载中
     * @param task 下载任务信息
     */
    fun onRunning(task: DownloadInfo?) {
        val gameBean: GameBean? = task?.let { notifyItem(it) }
        if (gameBean != null) {
            //更新按钮
            binding.hasTaskRunning = true
        }
    }

    /**
     * 恢复下载
     * @param task 下载任务信息
     */
    fun onTaskResume(task: DownloadInfo?) {
        val gameBean: GameBean? = task?.let { notifyItem(it) }
        if (gameBean != null) {
            //更新按钮
            binding.hasTaskRunning = true
        }
    }

    /**
     * 暂停下载
     * @param task 下载任务信息
     */
    fun onTaskStop(task: DownloadInfo?) {
        // Other items may still be running after this one pauses, hence the full recompute.
        val gameBean: GameBean? = task?.let { notifyItem(it) }
        if (gameBean != null) {
            //更新按钮
            binding.hasTaskRunning = hasTaskRunning()
        }
    }

    /**
     * 根据下载任务信息更新游戏Item
     */
    private fun notifyItem(task: DownloadInfo): GameBean? {
        // Tasks whose gameBaseId is not in mGameMap return null, so callers leave the button state
        // unchanged for downloads this view does not list.
        val key: String = task.gameBaseId
        if (mGameMap.containsKey(key)) {
            val gameBean = mGameMap.get(key)
            return if (gameBean != null) {
                gameBean.state = task
                //更新item
                updateItemDownloadInfo(gameBean)
                gameBean
            } else {
                null
            }
        }
        return null
    }

    /**
     * 更新Item的下载信息
     */
    fun updateItemDownloadInfo(gameBean: GameBean) {
        mAdapter?.updateItemDownloadInfo(gameBean)
    }

    /**
     * 下载完成
     * @param task 下载任务信息
     */
    fun onComplete(task: DownloadInfo) {
        // The MD5 check runs in a coroutine, so the install request comes later than the row
        // update made by notifyItem. On a mismatch the listener is asked to start again and the
        // running flag is left as it was.
        val gameBean: GameBean? = task.let { notifyItem(it) }
        if (gameBean != null) {
            scope.launch {
                val isOk = FileUtils.checkoutFileMD5(gameBean.md5, task)
                if (!isOk) {
                    ToastUtil.show("文件MD5校验失败，开始重新下载...");
                    listener?.onStartDownloadTask(gameBean)
                    return@launch
                }
                //更新按钮
                listener?.onInstall(gameBean)
                // Recomputed after the install request; this item is now FINISH and no longer
                // counts as running.
                binding.hasTaskRunning = hasTaskRunning()
            }
        }
    }

    /**
     * 下载失败
     * @param task 下载任务信息
     */
    fun onTaskFail(task: DownloadInfo?) {
        val key = task?.gameBaseId
        if (key != null) {
            val gameBean = task.let { notifyItem(it) }
            if (gameBean != null) {
                val convertError = task.convertError
                // A low-storage error shows its own message with no title. Other failures show the
                // generic dialog unless the task was cancelled, and cancelled failures show
                // nothing. The flag is updated in every case.
                if (convertError != null && convertError.code == ErrorCode.ROM_LOW) {
                    DialogUtil.showDialog(
                            context,
                            null,
                            (task.convertError?.msg ?: "")
                    )
                } else if (!task.canceled) {   //如果不是主动取消
                    DialogUtil.showDialog(
                            context,
                            "下载失败",
                            (mGameMap[key]?.name ?: "") + " 本次下载未成功，请联系acme客服解决哦"
                    )
                }
                //更新按钮
                binding.hasTaskRunning = hasTaskRunning()
            }
            // Logged for any non-null task, even one not in mGameMap.
            CLog.e("下载失败：" + task.convertError)
        }
    }
}
