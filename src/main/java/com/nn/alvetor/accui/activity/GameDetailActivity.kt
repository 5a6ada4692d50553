/*
 * Shows one game's detail page and drives its main state button through download, update, install
 * and accelerate actions. initData reads the launch extras, registers a download listener and
 * starts a coroutine that loads the page. loadGameInfo sets mGame and loadGameState reads the
 * stored DownloadInfo into mState; every later action depends on both. Taps go through
 * stateViewClick, which chooses among accelerating, downloading, pausing, resuming, installing or
 * an update prompt, based on the installed version code, the forbid_download preference and
 * mState. Download callbacks reach dispatchDownloadState through MDownloadListener. Installs wait
 * in installTaskHolder while the unknown-sources permission is missing, and installGameLauncher
 * flushes or drops them on return from settings.
 */
package com.nn.alvetor.accui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvishew.xlog.XLog
import com.nn.common.activity.PermissionActivity
import com.nn.common.base.BaseActivity
import com.nn.common.bean.GameNode
import com.nn.common.bean.download.ErrorCode
import com.nn.common.broadcast.ResetDownloadStateReceiver
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.db.viewmodel.AccelerateViewModel
import com.nn.common.db.viewmodel.DownloadTaskViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.MineViewModel
import com.nn.common.net.download.DownloadState
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.DensityUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.FileUtils
import com.nn.common.utils.GameFileUtil
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SPUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.TypefaceUtil
import com.nn.alvetor.R
import com.nn.alvetor.accui.adapter.GameDetailPicAdapter
import com.nn.alvetor.accui.adapter.GameLabelAdapter
import com.nn.alvetor.accui.dialog.GameUpdateDialog
import com.nn.alvetor.accui.widgets.LinearNoSideDecoration
import com.nn.alvetor.databinding.AccActivityGameDetailBinding
import com.nn.libdownload.proxy.DownloadApi
import com.nn.libdownload.proxy.DownloadStateListener
import com.nn.libinstall.dialog.InstallDialog
import com.nn.libinstall.service.InstallerManager
import android.text.TextUtils
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 游戏详情
 */
@Route(path = "/acc/accelerate/GameDetailActivity")
class GameDetailActivity : BaseActivity<AccActivityGameDetailBinding>() {

    /**
     * The four view models are created lazily on first access by viewModels, using factories from
     * InjectorUtils.
     */
    internal val accViewModel: AccelerateViewModel by viewModels { InjectorUtils.provideAccelerateViewModelFactory(this) }
    internal val downloadViewModel: DownloadTaskViewModel by viewModels { InjectorUtils.provideDownloadTaskViewModelFactory(this) }
    internal val mineViewModel: MineViewModel by viewModels { InjectorUtils.provideMineViewModelFactory(this) }
    internal val loginViewModel: LoginViewModel by viewModels { InjectorUtils.provideLoginViewModelFactory(this) }
    /**
     * Created on the first showInstallDialog call and reused afterwards.
     */
    private var mInstallDlg: InstallDialog? = null
    /**
     * Built once on the first update prompt and then reused, so the callback captured at creation
     * is the one that always runs.
     */
    private var mGameUpdateDialog: GameUpdateDialog? = null
    /**
     * Set only by loadGameInfo after a successful lookup. stateViewClick, updateTime,
     * updateDownloadBtn and dispatchDownloadState check isInitialized first, because taps and
     * callbacks can arrive before loading ends.
     */
    internal lateinit var mGame: GameBean
    internal lateinit var mGameLabelAdapter: GameLabelAdapter
    internal lateinit var mGameDetailPicAdapter: GameDetailPicAdapter
    /**
     * Null means no stored download record for this game. The when blocks in update and
     * downloadOptByState send null to their else branch, which starts a new download.
     */
    internal var mState: DownloadInfo? = null
    /**
     * Null means no permission prompt is pending. A non-null list means the prompt has been shown
     * and these games are waiting for the unknown-sources setting.
     */
    private var installTaskHolder : MutableList<GameBean>? = null
    /**
     * Defaults to 1 and is replaced in initData by the "direct_path" extra. It is only passed to
     * the SAUtils reporting calls.
     */
    internal var directPath = 1

    /**
     * Registered in initListener and unregistered in onDestroy.
     */
    private var resetDownloadReceiver:BroadcastReceiver? = null
    /**
     * When true, onBackPressed invokes the "follow_update" function after leaving the page.
     */
    internal var isChange = false

    /**
     * Registered in a property initializer so registration happens before the activity is started,
     * which the Activity Result API requires.
     */
    internal val apkInstallLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ApkInstallLauncherCallback(this)
    )
    /**
     * Result of the unknown-sources settings page. If unknown-source installs are allowed on
     * return, every queued game is handed to the installer; otherwise the whole queue is dropped.
     */
    private val installGameLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Below Android O there is no per-app unknown-sources permission, so the queued installs
        // go ahead without a check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || packageManager.canRequestPackageInstalls()) {
            installTaskHolder?.forEach { task->
                if (!FileUtils.checkSDMemorySpace(task.state?.savedPath)) {
                    ToastUtil.show("剩余内存可能不足")
                }
                InstallerManager.getInstance().addTask(task)
            }
            // Reset to null so that the next installGame call, if the permission is still missing,
            // shows the prompt again instead of quietly queueing.
            installTaskHolder = null
        } else {
            // When the permission was not granted, the queued games are discarded and not retried.
            installTaskHolder?.clear()
            installTaskHolder = null
        }
    }
    /**
     * Result of PermissionActivity launched by startDownloadTask. Only RESULT_OK starts the
     * download; any other result cancels it with a dialog.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                DownloadApi.getInstance().startDownload(this, mGame.gameBaseId)
            } else {
                DialogUtil.showDialog(this, null, "因权限不够，下载已取消")
            }
        }

    /**
     * Inflates the layout and sets it as the content view in one step, returning the generated
     * binding.
     */
    override fun dataBinding(): AccActivityGameDetailBinding {
        return DataBindingUtil.setContentView(this, R.layout.acc_activity_game_detail)
    }

    override fun initViewModel() {
        loginViewModel.user.observe(this, UserObserver())
        // Countdown updates for any game reach this observer; updateTime ignores nodes whose
        // packName differs from mGame.
        accViewModel.gameNode.observe(this, object : Observer<GameNode> {
            override fun onChanged(node: GameNode) {
                if (node != null) {
                    updateTime(node)
                }
            }
        })
    }

    override fun initListener() {
        setStatusBarFontIconDark(false)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvFollow.setOnClickListener(GameDetailActivityFollowListener(this))

        binding.tvGameHot.setTypeface(TypefaceUtil.truenobd, Typeface.BOLD) //粗体

        //标签 adapter
        binding.rvLabels.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The 8dp gap is converted to pixels for the decoration.
        binding.rvLabels.addItemDecoration(LinearNoSideDecoration(DensityUtils.dip2px(this, 8f), LinearNoSideDecoration.HORIZONTAL))
        mGameLabelAdapter = GameLabelAdapter(GameDetailActivityIntHandler3)
        binding.rvLabels.adapter = mGameLabelAdapter
        binding.rvLabels.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        //游戏描述图片 adapter
        binding.rvPic.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPic.addItemDecoration(LinearNoSideDecoration(DensityUtils.dip2px(this, 8f), LinearNoSideDecoration.HORIZONTAL))
        mGameDetailPicAdapter = GameDetailPicAdapter(GameDetailActivityIntHandler4)
        binding.rvPic.adapter = mGameDetailPicAdapter

        binding.stateView.setOnClickListener(object :NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View) {
                stateViewClick()
            }
        })

        //设置安装回调
        InstallerManager.getInstance().setCallback(InstallStateListener(this))

        //状态重置
        val intentFilter = IntentFilter("reset_download_state")
        // The receiver listens for the "reset_download_state" action and reports to a callback
        // that holds this activity.
        resetDownloadReceiver = ResetDownloadStateReceiver(ResetDownloadCallback(this))
        //注册广播接收者
        registerReceiver(resetDownloadReceiver, intentFilter)
    }

    /**
     * Main button handler. Example: installed versionCode 5, mGame.versionCode 7, downloads
     * allowed, game not running, no auto-update extra, mState PAUSE → update() →
     * resumeDownloadTask. With the same numbers and mState null, the update dialog is shown
     * instead.
     */
    fun stateViewClick(){
        XLog.d("downloadOptByState1=" + mState?.state)
        // Taps before the game has loaded are ignored.
        if (!::mGame.isInitialized) return

        // Games with location 3 skip every install and version check and go straight to
        // acceleration.
        if (mGame.location != null && mGame.location == 3) {
            gotoAccelerate()
            return
        }
        val forbid_download = SPUtils.get("forbid_download", false)
        // A value of 0 or less is treated as not installed, so only the download path applies.
        val versionCode = ApkUtils.getVersionCode(this, mGame.packName)
        if (versionCode <= 0) { //没安装过版本
            if (forbid_download) {
                //设置限制之后只能加速不能下载更新
                DialogUtil.showDialog(this@GameDetailActivity, null, getString(R.string.store_forbid_download_tip))
            } else {
                downloadOptByState()
            }
        } else {
            // A null mGame.versionCode counts as 0, so an installed game is then never treated as
            // outdated and goes to acceleration.
            if (versionCode < mGame.versionCode ?: 0L) {
                // When downloads are forbidden, or the game is running, an outdated install is
                // accelerated as it is instead of being updated.
                if (forbid_download || accViewModel.isGameRunningByPackName(mGame.packName)) {
                    gotoAccelerate()
                } else {
                    XLog.d("downloadOptByState2=" + mState?.state)
                    // Passing false only reads the auto-update flag and leaves it in the intent.
                    val autoDownload = isAutoUpdate(false)
                    if (autoDownload) {
                        //判断任务状态，正在下载
                        if (arrayOf(DownloadState.WAITING, DownloadState.DOWNLOADING).contains(mState?.state)) {
                            isAutoUpdate(true)
                            return
                        }
                    }
                    // A paused, waiting or downloading task is toggled by update(): active tasks
                    // pause and paused tasks resume.
                    if (arrayOf(DownloadState.PAUSE, DownloadState.WAITING, DownloadState.DOWNLOADING).contains(mState?.state)) {
                        update()
                    } else {
                        // isAutoUpdate(true) consumes the flag, so only the first tap starts the
                        // update without asking.
                        if (isAutoUpdate(true)) {
                            downloadOptByState(true)
                        } else if (mState?.state == DownloadState.FINISH) {
                            mGame.state = mState
                            // launchWhenResumed defers installGame until the activity is resumed,
                            // because it may show a dialog or hand the file to the installer.
                            lifecycleScope.launchWhenResumed {
                                installGame(mGame)
                            }
                        } else {
                            //启动弹窗提示
                            mGameUpdateDialog = mGameUpdateDialog ?: GameUpdateDialog(this, mGame.gameThumb) {
                                if (it) {
                                    downloadOptByState(true)
                                } else {
                                    gotoAccelerate()
                                }
                            }
                            mGameUpdateDialog?.show()
                        }
                    }
                }
            } else {
                gotoAccelerate()
            }
        }
    }

    /**
     * The flag is removed only when it is true and clean is requested. Example: the first call
     * with clean=true returns true, and every later call returns false.
     */
    fun isAutoUpdate(clean: Boolean): Boolean {
        val autoUpdate = intent?.getBooleanExtra("GAME_AUTO_UPDATE", false) ?: false
        if (autoUpdate && clean)
            intent?.removeExtra("GAME_AUTO_UPDATE")
        return autoUpdate
    }

    /**
     * An empty countTime rebinds the page from mGame and mState. Any other value shows the
     * countdown text on the button at full progress.
     */
    private fun updateTime(node: GameNode) {

        if (!::mGame.isInitialized) return
        if (mGame.packName != node.packName) return
        if (TextUtils.isEmpty(node.countTime)) {
            binding.game = mGame
            binding.state = mState
            binding.executePendingBindings()
        } else {
            binding.stateView.setText(node.countTime).commit()
            binding.stateView.setProgress(100)
        }
    }

    /**
     * Unregisters the receiver registered in initListener, so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetDownloadReceiver?.let{
            unregisterReceiver(it)
        }
    }

    /**
     * The follow refresh is invoked after the default back handling, only when isChange was set.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isChange) {
            //刷新一下页面关注
            FunctionManager.getInstance().invokeFunction("follow_update")
        }
    }

    /**
     * Logged-out users are routed to the login page and reported with button code 3 instead of
     * being accelerated.
     */
    private fun gotoAccelerate() {
        if (loginViewModel.isLogin()) {
            AccelerateActivity.start(this, mGame.gameBaseId)
        } else {
            ARouter.getInstance().build("/login/OneLoginActivity").navigation()
            SAUtils.saDetailsButton(3,directPath,mGame.gameBaseId)
        }
    }

    /**
     * Same state mapping as downloadOptByState, but starting from FAIL or any other state also
     * reports button code 2 and a game update. startDownloadTask adds its own code 1 report when
     * the storage permission is already held.
     */
    private fun update() {
        when (mState?.state) {
            DownloadState.DOWNLOADING, DownloadState.WAITING -> {
                pauseDownloadTask()
            }
            DownloadState.PAUSE -> {
                resumeDownloadTask()
            }
            DownloadState.FAIL -> {
                startDownloadTask()
                SAUtils.saDetailsButton(2,directPath,mGame.gameBaseId)
                SAUtils.saGameUpdate(mGame.gameBaseId)
            }
            DownloadState.FINISH -> {
                mGame.state = mState
                lifecycleScope.launchWhenResumed {
                    installGame(mGame)
                }
            }
            else -> {
                startDownloadTask()
                SAUtils.saDetailsButton(2,directPath,mGame.gameBaseId)
                SAUtils.saGameUpdate(mGame.gameBaseId)
            }
        }
    }

    /**
     * Passing isAutoUpdate=true delegates to update(), so the update reporting calls are made.
     */
    private fun downloadOptByState(isAutoUpdate: Boolean = false) {
        if (isAutoUpdate) {
            update()
            return
        }
        when (mState?.state) {
            DownloadState.DOWNLOADING, DownloadState.WAITING -> {
                pauseDownloadTask()
            }
            DownloadState.PAUSE -> {
                resumeDownloadTask()
            }
            DownloadState.FAIL -> {
                startDownloadTask()
            }
            // A finished download is installed from mState, which is copied onto mGame so the
            // installer gets the saved path.
            DownloadState.FINISH -> {
                mGame.state = mState
                lifecycleScope.launchWhenResumed {
                    installGame(mGame)
                }
            }
            else -> {
                startDownloadTask()
            }
        }
    }

    //更新下载按钮
    private fun updateDownloadBtn(downloadInfo: DownloadInfo?) {
        // Download info for other games is ignored; only this game's info replaces mState and
        // refreshes the button binding.
        if (!::mGame.isInitialized) return
        if (downloadInfo?.gameBaseId == mGame.gameBaseId) {
            mState = downloadInfo
            binding.state = mState
        }
    }

    /**
     * Opens the unknown-sources settings for this package. It is only reached from installGame on
     * Android O and later, and the result is handled by installGameLauncher.
     */
    private fun startInstallPermissionSettingActivity() {
        val packageURI: Uri = Uri.parse("package:$packageName")
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        installGameLauncher.launch(intent)
    }

    /**
     * Holds the activity through a WeakReference, so this listener alone does not keep a closed
     * activity reachable; once the activity is collected, callbacks are dropped.
     */
    class MDownloadListener(ac: GameDetailActivity) : DownloadStateListener {
        private val outer = WeakReference(ac)

        override fun onDownloadStateChanged(downloadInfo: DownloadInfo) {
            outer.get()?.run {
                dispatchDownloadState(downloadInfo)
            }
        }
    }

    companion object {
        /**
         * The extra keys written here are the ones read by loadGameInfo, initData and
         * isAutoUpdate.
         */
        fun start(context: Context, gameBaseId: String,directPath: Int,autoUpdate: Boolean) {
            val intent = Intent(context, GameDetailActivity::class.java)
            intent.putExtra("GAME_BASE_ID", gameBaseId)
            intent.putExtra("direct_path", directPath)
            intent.putExtra("GAME_AUTO_UPDATE", autoUpdate)
            context.startActivity(intent)
        }
    }

    /**
     * Example: two games finish while the permission is missing. The first creates the list, shows
     * the prompt and is queued; the second is only appended. On return from settings, both are
     * installed or both are dropped.
     */
    internal fun installGame(game: GameBean) {
        //下载完成 检查
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && !packageManager.canRequestPackageInstalls()
        ) {
            if (installTaskHolder == null) {
                installTaskHolder = mutableListOf()
                DialogUtil.showDialog(
                    this,
                    null,
                    "安装应用需要打开未知来源权限，请去设置中开启权限",
                    btnTxt = "去设置",
                    isCancelable = false
                ) {
                    startInstallPermissionSettingActivity()
                }
            }
            installTaskHolder?.add(game)
            return
        }
        // When the permission is already granted, low storage only warns and the install still
        // proceeds.
        if (!FileUtils.checkSDMemorySpace(game.state?.savedPath)) {
            ToastUtil.show("剩余内存可能不足")
        }
        InstallerManager.getInstance().addTask(game)
    }

    /**
     * The dialog is shown only if it is not already showing and the activity is not finishing; a
     * failure to show is printed and swallowed. Null or empty content falls back to the default
     * preparing text.
     */
    internal fun showInstallDialog(content: String? = null) {
        if (mInstallDlg == null) {
            mInstallDlg = InstallDialog(this)
        }
        mInstallDlg?.run {
            if (!isShowing && !this@GameDetailActivity.isFinishing) {
                try {
                    show()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        if (content.isNullOrEmpty()) mInstallDlg?.setContentText("正在准备安装...") else mInstallDlg?.setContentText(content)
    }

    internal fun hideInstallDialog() {
        mInstallDlg?.dismiss()
    }

    /**
     * direct_path falls back to 1 when the launch intent does not carry it.
     */
    public override fun initData() {
        directPath = intent.getIntExtra("direct_path", 1)

        //设置下载监听
        DownloadApi.getInstance().setDownloadStateListener(MDownloadListener(this))

        // GlobalCEH is the coroutine exception handler for failures thrown while the page loads.
        lifecycleScope.launch(GlobalCEH) {
            loadPage()
        }
    }

    /**
     * Returns true when the page cannot load, after showing a dialog that leaves the page, and
     * false once mGame is set. A missing GAME_BASE_ID and a failed lookup are handled the same
     * way.
     */
    internal suspend fun loadGameInfo(): Boolean {
        //数据源
        val gameBaseId = intent?.getStringExtra("GAME_BASE_ID")
        if (null == gameBaseId) {
            DialogUtil.showDialog(this@GameDetailActivity, null, "游戏数据未找到", null) { onBackPressed() }
            return true
        }
        val gameBean = accViewModel.loadGameBeanById(gameBaseId)
        if (null == gameBean) {
            DialogUtil.showDialog(this@GameDetailActivity, null, "游戏数据未找到", null, BackPressedAction(this@GameDetailActivity))
            return true
        }
        mGame = gameBean
        return false
    }

    /**
     * Runs on the IO dispatcher and sets mState as a side effect. A FINISH record is only checked
     * against the file on disk: the record is reset when the file is gone and deleted when no path
     * can be built.
     */
    internal suspend fun loadGameState(): DownloadInfo? {
        withContext(Dispatchers.IO) {
            val downloadInfo = downloadViewModel.loadDownloadInfoById(mGame.gameBaseId)
            mState = downloadInfo
            if (downloadInfo?.state == DownloadState.FINISH) {
                val path = GameFileUtil.getFilePath(mGame.gameBaseId, mGame.versionCode, mGame.downloadUrl, mGame.location)
                if (null != path) {
                    // The record is reset to IDLE with zero lengths and percent and saved, so the
                    // next tap downloads the file again instead of installing a file that is not
                    // there.
                    if (!File(path).exists()) {
                        mState?.apply {
                            state = DownloadState.IDLE
                            fileLength = 0
                            downloadedLength = 0
                            percent = 0
                            formatProgress = null
                            formatSpeed = null
                            downloadViewModel.saveDownloadInfo(this)
                        }
                    }
                } else {
                    // Inside apply, gameBaseId is the record's own field, so the stored record is
                    // deleted before mState is cleared.
                    mState?.apply {
                        downloadViewModel.deleteDownloadInfo(gameBaseId)
                    }
                    mState = null
                }
            }
        }
        return mState
    }

    /**
     * Requires login first. With the storage permission it starts the download and reports button
     * code 1; without it, permissionLauncher starts the download only after the permission page
     * returns RESULT_OK.
     */
    private fun startDownloadTask() {
        if (!loginViewModel.isLogin()) {
            ARouter.getInstance().build("/login/OneLoginActivity").navigation()
            return
        }
        if (PermissionActivity.hasAllPermissions(this, PermissionActivity.externalStoragePermission)) {
            DownloadApi.getInstance().startDownload(this, mGame.gameBaseId)
            SAUtils.saDetailsButton(1, directPath, mGame.gameBaseId)
        } else {
            //跳转授权页面
            val intent = Intent(this, PermissionActivity::class.java)
            intent.putExtra("PERMISSION_CODE", PermissionActivity.CODE_EXTERNAL_STORAGE)
            permissionLauncher.launch(intent)
        }
    }

    /**
     * Like resumeDownloadTask, it sends logged-out users to login and leaves the task unchanged.
     */
    private fun pauseDownloadTask() {
        if (!loginViewModel.isLogin()) {
            ARouter.getInstance().build("/login/OneLoginActivity").navigation()
            return
        }
        DownloadApi.getInstance().pauseDownload(this, mGame.gameBaseId)
    }

    private fun resumeDownloadTask() {
        if (!loginViewModel.isLogin()) {
            ARouter.getInstance().build("/login/OneLoginActivity").navigation()
            return
        }
        DownloadApi.getInstance().resumeDownload(this, mGame.gameBaseId)
    }

    /**
     * Every state refreshes the button through updateDownloadBtn. Only this game's FINISH and FAIL
     * events trigger the completion check or the error dialogs.
     */
    private fun dispatchDownloadState(downloadInfo: DownloadInfo?) {
        if (!::mGame.isInitialized) return
        when (downloadInfo?.state) {
            DownloadState.FINISH -> {
                updateDownloadBtn(downloadInfo)
                if (downloadInfo?.gameBaseId == mGame.gameBaseId) {
                    lifecycleScope.launch {
                        dispatchDownloadStateCheck(downloadInfo)
                    }
                }
            }
            DownloadState.FAIL -> {
                updateDownloadBtn(downloadInfo)
                if (downloadInfo?.gameBaseId == mGame.gameBaseId) {
                    val error = downloadInfo?.convertError
                    // A ROM_LOW error shows its own message, or an empty one when msg is null,
                    // instead of the generic failure dialog.
                    if (error != null && error.code == ErrorCode.ROM_LOW) {
                        //禁止下载时提示错误信息
                        DialogUtil.showDialog(this@GameDetailActivity, null, error.msg
                            ?: "")
                        return
                    }
                    // A download cancelled by the user fails without any dialog.
                    if (downloadInfo?.canceled == true) {
                        return
                    }
                    DialogUtil.showDialog(this@GameDetailActivity, "下载失败", "本次下载未成功，请联系nn客服解决哦")
                }
            }
            else -> {
                updateDownloadBtn(downloadInfo)
            }
        }
    }

    override fun isUseBottomInsets(): Boolean {
        return true
    }
}
