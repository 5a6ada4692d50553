/*
 * Shows the user's download records in one list, grouped into downloading, finished and installed
 * sections, each under a title row. From there the user can start, pause, resume or install a
 * game, open the accelerator page, or delete selected records. reloadData reads the records and
 * game rows on the IO dispatcher and sorts them into the sections. It then rebuilds mGameMap,
 * keyed by gameBaseId, and submits the list to the adapter. Progress events arrive through
 * MDownloadListener and dispatchDownloadState, which update the matching bean in place and refresh
 * only its row. Installs go through InstallerManager, which reports each stage to
 * InstallStateListener. If unknown-source installs are not yet allowed, games wait in
 * installTaskHolder until the permission screen returns.
 */
package com.nn.libdownload.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.elvishew.xlog.XLog
import com.nn.common.base.BaseActivity
import com.nn.common.broadcast.ResetDownloadStateReceiver
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.db.viewmodel.DownloadTaskViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.download.DownloadState
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.CLog
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.FileUtils
import com.nn.common.utils.GameFileUtil
import com.nn.common.utils.SPUtils
import com.nn.common.utils.ToastUtil
import com.nn.libdownload.R
import com.nn.libdownload.adapter.GameDMAdapter
import com.nn.libdownload.bean.GameDLBean
import com.nn.libdownload.databinding.DlActDownloadManagerBinding
import com.nn.libdownload.proxy.DownloadApi
import com.nn.libdownload.proxy.DownloadStateListener
import com.nn.libinstall.dialog.InstallDialog
import com.nn.libinstall.service.InstallerManager
import com.nn.libinstall.utils.deleteApksCacheDir
import com.nn.libinstall.utils.MiuiUtils
import java.io.File
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Route(path = "/download/DownloadManagerActivity")
class DownloadManagerActivity : BaseActivity<DlActDownloadManagerBinding>() {

    /**
     * Created in initViewModel; initListener and reloadData use it, so initViewModel must have run
     * first or the lateinit access throws.
     */
    internal lateinit var mAdapter: GameDMAdapter
    /**
     * Replaced as a whole by reloadData. It holds title rows as well as game rows, in the order
     * they are shown.
     */
    internal var mDataList: MutableList<GameDLBean>? = null
    /**
     * Holds only real game beans, never title rows, keyed by gameBaseId. Download events for ids
     * not in this map are ignored by dispatchDownloadState and notifyItem.
     */
    internal var mGameMap: MutableMap<String, GameDLBean> = LinkedHashMap()
    /**
     * Created on first access from the store producer and the injected factory. Later accesses
     * return the same instance.
     */
    private val downloadViewModel by ViewModelLazy(DownloadTaskViewModel::class, ViewModelStoreProducer(this), {
        InjectorUtils.provideDownloadTaskViewModelFactory(this)
    })

    private val loginViewModel by ViewModelLazy(LoginViewModel::class, ViewModelStoreProducer2(this), {
        InjectorUtils.provideLoginViewModelFactory(this)
    })

    /**
     * Set only by setDefaultMode and setDeleteMode. It decides what the right-hand toolbar text
     * does when tapped.
     */
    private var mIsDeleteMode = false
    /**
     * Public lock for serialising work on the list. reloadData itself does not take it.
     */
    val mutex = Mutex()
    /**
     * Created on first use by showInstallDialog and then reused for every install stage.
     */
    private var mInstallDlg: InstallDialog? = null
    /**
     * True while the bottom delete box is shown. It makes repeated show or hide calls no-ops, so
     * an animation is never restarted on a box already in that state.
     */
    private var isShow = false
    override fun dataBinding(): DlActDownloadManagerBinding {
        return DataBindingUtil.setContentView(this, R.layout.dl_act_download_manager)
    }

    override fun isUseToolbar(): Boolean {
        return true
    }

    override fun isUseBottomInsets(): Boolean {
        return true
    }

    /**
     * Sets up the user observer and the adapter. With no item animator, the frequent
     * notifyItemChanged calls from progress events redraw rows without change animations.
     */
    override fun initViewModel() {
        //将状态栏 文字图标变回黑色
        setStatusBarFontIconDark(true)

        loginViewModel.user.observe(this, UserObserver())
        mAdapter = GameDMAdapter(this)
        with(binding.dmRecyclerView) {
            layoutManager = LinearLayoutManager(this@DownloadManagerActivity)
            adapter = mAdapter
            itemAnimator = null
        }
    }

    /**
     * Wires the toolbar, select-all and delete buttons, the adapter callbacks, the reset
     * broadcast, and the download and install listeners.
     */
    override fun initListener() {
        binding.dmTvRight.setOnClickListener {
            //在编辑和非编辑模式下切换
            if (mIsDeleteMode) {
                setDefaultMode()
            } else {
                // With no records, edit mode is refused: the screen stays in default mode and a
                // toast is shown.
                if (mAdapter.realDataSize == 0) {
                    setDefaultMode()
                    ToastUtil.show(this@DownloadManagerActivity.getString(R.string.dl_has_none_download_record))
                } else {
                    setDeleteMode()
                }
            }
        }
        binding.actDmAllBtn.setOnClickListener {
            //已全部选中时全部取消，否则全选
            if (mAdapter.realDataSize <= mAdapter.checkedGames.size) {
                mAdapter.setAllCancel()
                binding.actDmAllBtn.text = this@DownloadManagerActivity.getString(R.string.dl_select_all)
            } else {
                mAdapter.setAllChecked()
                binding.actDmAllBtn.text = this@DownloadManagerActivity.getString(R.string.dl_select_none)
            }
        }
        //确认后删除选中的下载记录并退出编辑模式
        binding.actDmDelBtn.setOnClickListener(DeleteSelectedClickListener(this))
        // Keeps the select-all label in step with manual checking. With checkedSize 0 and maxSize
        // 0, the label stays select-all.
        mAdapter.setOnCheckedStateChangeListener { checkedSize, maxSize ->
            if (checkedSize == maxSize && checkedSize > 0) {
                binding.actDmAllBtn.text = this@DownloadManagerActivity.getString(R.string.dl_select_none)
            } else {
                binding.actDmAllBtn.text = this@DownloadManagerActivity.getString(R.string.dl_select_all)
            }
        }

        // Decision for a tapped action button. A location of 3 always opens the accelerator. An
        // installed, up-to-date game also opens it. An outdated installed game downloads unless
        // downloads are forbidden, in which case it opens the accelerator. A game that is not
        // installed downloads, or shows a dialog when downloads are forbidden.
        mAdapter.setOnControlActionListener {
            if (it.game.location == 3) {
                //location 为 3 时直接跳转至加速器页面
                gotoAccelerate(it.game.gameBaseId)
            } else {
                //是否禁止下载
                val isForbidDownload = SPUtils.get("forbid_download", false)
                //判断本地包名是否安装了应用
                val installedVC = ApkUtils.getVersionCode(this@DownloadManagerActivity, it.game.packName)

                // A version code above 0 means the package is installed. If versionCode is null it
                // compares as 0, so any installed copy counts as the latest.
                if (installedVC > 0) {
                    //判断当前安装的版本是否为最新版本
                    if (installedVC < (it.game.versionCode ?: 0L)) {

                        //已安装，但不是最新版
                        if (isForbidDownload) {
                            gotoAccelerate(it.game.gameBaseId)
                        } else {
                            downloadOptByState(it)
                        }

                    } else {
                        //已安装，且是最新版跳转到加速器页面
                        gotoAccelerate(it.game.gameBaseId)
                    }

                } else {
                    //未安装
                    if (isForbidDownload) {
                        //禁止下载，弹框提醒
                        DialogUtil.showDialog(
                                this@DownloadManagerActivity,
                                null,
                                this@DownloadManagerActivity.getString(R.string.dl_store_forbid_download_tip)
                        )
                    } else {
                        //未安装，不禁止下载，走常规下载流程
                        downloadOptByState(it)
                    }
                }
            }
        }

        // Registers a named function that re-attaches an install callback for this activity.
        // InstallStateListener.isValidRef invokes it once its own activity reference has been
        // cleared.
        FunctionManager.getInstance()
                .addFunction(object : FunctionNoParamNoResult("REPLAY_INSTALL_LISTENER") {
                    override fun function() {
                        InstallerManager.getInstance().setCallback(InstallStateListener(this@DownloadManagerActivity))
                    }
                })
        //重置下载状态
        val filter = IntentFilter("reset_download_state")
        // The receiver is kept in a field so onDestroy can unregister it.
        resetDownloadReceiver = ResetDownloadStateReceiver(ReloadAction(this))
        registerReceiver(resetDownloadReceiver, filter)

        //初始化安装监听
        InstallerManager.getInstance().setCallback(InstallStateListener(this))

        //初始化下载回调监听
        DownloadApi.getInstance().setDownloadStateListener(MDownloadListener(this))
    }

    private var resetDownloadReceiver: BroadcastReceiver? = null
    /**
     * Undoes the two registrations made in initListener. The download listener and install
     * callback only hold weak or soft references to the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetDownloadReceiver?.let {
            unregisterReceiver(it)
        }
        FunctionManager.getInstance().removeFunction("REPLAY_INSTALL_LISTENER")
    }

    /**
     * Logged-in users go to the accelerator page with GAME_BASE_ID. Everyone else goes to the
     * login route instead.
     */
    private fun gotoAccelerate(gameBaseId: String) {
        if (loginViewModel.isLogin()) {
            ARouter.getInstance()
                    .build("/acc/accelerate/AccelerateActivity")
                    .withString("GAME_BASE_ID", gameBaseId)
                    .navigation()
        } else {
            ARouter.getInstance()
                    .build("/login/OneLoginActivity")
                    .navigation()
        }
    }


    /**
     * The record's saved path is compared with the path the latest version would use. If they
     * match, the current state decides the action: WAITING or DOWNLOADING pause, PAUSE resumes,
     * FAIL restarts, and FINISH installs. Otherwise, or for IDLE and null states, a fresh download
     * starts. Every branch except FINISH needs a login and sends guests to the login route.
     */
    private fun downloadOptByState(gameDLBean: GameDLBean) {
        //记录的保存路径与最新版本的路径一致时，按当前下载状态处理，否则重新开始下载
        val latestSavedPath = GameFileUtil.getFilePath(gameDLBean.game.gameBaseId,
                gameDLBean.game.versionCode, gameDLBean.game.downloadUrl, gameDLBean.game.location)
        // A null state makes savedPath null. If getFilePath also returns null the paths compare
        // equal, but the when then falls to its empty else, and the final start-download block
        // runs.
        val isLatestVersionRecord = (gameDLBean.state?.savedPath == latestSavedPath)
        XLog.d("downloadOptByState isLatestVersionRecord=$isLatestVersionRecord, gameDLBean.state=${gameDLBean.state?.state}")

        if (isLatestVersionRecord)
            when (gameDLBean.state?.state) {
                DownloadState.WAITING -> {
                    if (loginViewModel.isLogin()) {
                        DownloadApi.getInstance().pauseDownload(this, gameDLBean.game.gameBaseId)
                    } else {
                        ARouter.getInstance()
                                .build("/login/OneLoginActivity")
                                .navigation()
                    }
                    return
                }

                DownloadState.DOWNLOADING -> {
                    if (loginViewModel.isLogin()) {
                        DownloadApi.getInstance().pauseDownload(this, gameDLBean.game.gameBaseId)
                    } else {
                        ARouter.getInstance()
                                .build("/login/OneLoginActivity")
                                .navigation()
                    }
                    return
                }

                DownloadState.FINISH -> {
                    // Copies the record onto the game, because installGame and InstallerManager
                    // read savedPath through game.state.
                    gameDLBean.game.state = gameDLBean.state
                    // Deferred until the activity is resumed, so permission and install dialogs
                    // are only shown on a visible screen.
                    lifecycleScope.launchWhenResumed {
                        installGame(gameDLBean.game)
                    }
                    return
                }

                DownloadState.PAUSE -> {
                    if (loginViewModel.isLogin()) {
                        DownloadApi.getInstance().resumeDownload(this, gameDLBean.game.gameBaseId)
                    } else {
                        ARouter.getInstance()
                                .build("/login/OneLoginActivity")
                                .navigation()
                    }
                    return
                }
                DownloadState.FAIL -> {
                    if (loginViewModel.isLogin()) {
                        DownloadApi.getInstance().startDownload(this, gameDLBean.game.gameBaseId)
                    } else {
                        ARouter.getInstance()
                                .build("/login/OneLoginActivity")
                                .navigation()
                    }
                    return
                }
                else -> {
                }
            }

        if (loginViewModel.isLogin()) {
            DownloadApi.getInstance().startDownload(this, gameDLBean.game.gameBaseId)
        } else {
            ARouter.getInstance()
                    .build("/login/OneLoginActivity")
                    .navigation()
        }
    }

    /**
     * For each bean, the id is collected and any saved file is deleted, keeping its name without
     * extension. For example, "/x/game.apk" gives "game". Next, each download is removed through
     * DownloadApi and the database rows are deleted in one call. Then the install cache directory
     * for each kept name is removed, and the list is reloaded after a short delay.
     */
    fun deleteTask(deleteList: List<GameDLBean>) {
        // GlobalCEH is passed as the coroutine context for this launch.
        lifecycleScope.launch(GlobalCEH) {
            val filenames = mutableListOf<String>()
            val delIds = mutableListOf<String>()
            deleteList.forEach {
                delIds.add(it.game.gameBaseId)
                val savedPath = it.state?.savedPath
                if (!savedPath.isNullOrEmpty()) {
                    val file = File(savedPath)
                    //获取文件名字
                    filenames.add(file.nameWithoutExtension)
                    // delete() returns false instead of throwing when the file is already gone, so
                    // the loop carries on with the next bean.
                    file.delete()
                }
            }
            delIds.forEach {
                DownloadApi.getInstance().deleteDownload(this@DownloadManagerActivity, it)
            }

            downloadViewModel.deleteDownloads(delIds)

            if (filenames.isNotEmpty()) {
                filenames.forEach {
                    deleteApksCacheDir(applicationContext, it)
                }
            }
            //延迟重新加载资源
            delay(300)
            reloadDataLocked()
        }
    }

    /**
     * Leaves delete mode: the adapter leaves delete mode, the toolbar reads edit again, and the
     * bottom box slides away.
     */
    fun setDefaultMode() {
        mIsDeleteMode = false
        mAdapter.setDelMode(false)
        binding.dmTvRight.text = getString(R.string.dl_edit)
        hideBottomDeleteButton()
    }

    private fun setDeleteMode() {
        mIsDeleteMode = true
        mAdapter.setDelMode(true)
        binding.dmTvRight.text = getString(R.string.dl_complete)
        // Picks the label by the same rule as the select-all button, so re-entering edit mode with
        // everything still checked shows select-none.
        val text = if (mAdapter.realDataSize <= mAdapter.checkedGames.size) {
            this@DownloadManagerActivity.getString(R.string.dl_select_none)
        } else {
            this@DownloadManagerActivity.getString(R.string.dl_select_all)
        }
        binding.actDmAllBtn.text = text
        showBottomDeleteButton()
    }

    private var botDownAnim: TranslateAnimation? = null
    private var botUpAnim: TranslateAnimation? = null
    /**
     * The slide-down animation is built once and cached. It moves the box from its place down by
     * its own full height over 300 ms. The box is set to GONE right after the animation starts.
     */
    private fun hideBottomDeleteButton() {
        if (!isShow) {
            return
        }
        isShow = false
        if (botDownAnim == null) {
            botDownAnim = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 1.0f).apply {
                duration = 300
            }
        }
        binding.actDmDelBox.startAnimation(botDownAnim)
        binding.actDmDelBox.visibility = View.GONE
    }

    /**
     * Mirror of hideBottomDeleteButton: the box slides up from one height below into place, and it
     * becomes VISIBLE.
     */
    private fun showBottomDeleteButton() {
        if (isShow) {
            return
        }
        isShow = true
        if (botUpAnim == null) {
            botUpAnim = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f).apply {
                duration = 300
            }
        }
        binding.actDmDelBox.startAnimation(botUpAnim)
        binding.actDmDelBox.visibility = View.VISIBLE
    }

    /**
     * Each resume re-registers the install and download callbacks and reloads the list. Changes
     * made while the screen was hidden, such as installs done elsewhere, are therefore picked up.
     */
    override fun onResume() {
        super.onResume()
        InstallerManager.getInstance().setCallback(InstallStateListener(this))
        DownloadApi.getInstance().setDownloadStateListener(MDownloadListener(this))
        lifecycleScope.launch(GlobalCEH) {
            reloadDataLocked()
        }
    }

    /**
     * Every state refreshes the row first. FINISH for a listed game then runs
     * DispatchDownloadStateBlock. FAIL for a listed game shows a dialog, reloads the list and logs
     * the error. A null info reaches the else branch, where notifyItem does nothing.
     */
    private fun dispatchDownloadState(downloadInfo: DownloadInfo?) {
        when (downloadInfo?.state) {
            DownloadState.FINISH -> {
                notifyItem(downloadInfo)
                // Reloads, checks the file MD5 and then installs the finished game.
                if (mGameMap.containsKey(downloadInfo.gameBaseId)) {
                    lifecycleScope.launch {
                        DispatchDownloadStateBlock(this@DownloadManagerActivity, downloadInfo).execute()
                    }
                }
            }
            DownloadState.FAIL -> {
                notifyItem(downloadInfo)
                if (mGameMap.containsKey(downloadInfo.gameBaseId)) {
                    val downloadError = downloadInfo.convertError
                    // Error code 301 shows the message carried by the error itself. Any other
                    // failure shows the generic failure dialog naming the game, unless the
                    // download was canceled.
                    if (downloadError != null && downloadError.code == 301) {
                        DialogUtil.showDialog(this, null, downloadInfo.convertError?.msg ?: "")
                    } else if (!downloadInfo.canceled) {
                        DialogUtil.showDialog(this, "下载失败", "${mGameMap[downloadInfo.gameBaseId]?.game?.name ?: ""} 本次下载未成功，请联系nn客服解决哦")
                    }
                    lifecycleScope.launch {
                        reloadDataLocked()
                    }
                    CLog.e("下载失败:${downloadInfo.convertError}")
                }
            }
            else -> notifyItem(downloadInfo)
        }
    }

    /**
     * Stores the same DownloadInfo on both the bean and its game, then recomputes hasNew. Example:
     * installed version 5 with a latest versionCode of 7 gives true; a game that is not installed
     * gives false. Only that game's row is redrawn, and only if the adapter still has it.
     */
    private fun notifyItem(task: DownloadInfo?) {
        task?.gameBaseId?.let {
            if (mGameMap.containsKey(it)) {
                mGameMap[it]?.let { bean ->
                    bean.game.state = task
                    bean.state = task

                    val installedVC = ApkUtils.getVersionCode(this, bean.game.packName)
                    bean.hasNew = installedVC > 0 && installedVC < (bean.game.versionCode ?: 0L)

                    val position = mAdapter.getPositionById(it)
                    if (position != RecyclerView.NO_POSITION) {
                        mAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Holds the activity weakly. Once the activity is collected, events are dropped instead of
     * keeping it in memory.
     */
    class MDownloadListener(obj: DownloadManagerActivity) : DownloadStateListener {
        private val outer: WeakReference<DownloadManagerActivity> = WeakReference(obj)

        override fun onDownloadStateChanged(downloadInfo: DownloadInfo) {
            outer.get()?.dispatchDownloadState(downloadInfo)
        }
    }

    /**
     * Creates the dialog on first use and shows it only if it is hidden, so repeated stage updates
     * change the text of a single dialog. A null or empty content uses the default preparing text.
     */
    internal fun showInstallDialog(content: String? = null) {
        if (mInstallDlg == null) {
            mInstallDlg = InstallDialog(this)
        }
        mInstallDlg?.also {
            if (!it.isShowing) {
                mInstallDlg?.show()
            }
        }
        if (content.isNullOrEmpty()) {
            mInstallDlg?.setContentText("正在准备安装...")
        } else {
            mInstallDlg?.setContentText(content)
        }
    }

    fun hideInstallDialog() {
        mInstallDlg?.dismiss()
    }

    /**
     * On Android O and later, without unknown-source permission, the game is held instead of
     * installed. Only the first held game creates the holder and shows the settings dialog, so
     * several games share one prompt. Otherwise the game is queued in InstallerManager.
     */
    fun installGame(game: GameBean) {
        //没有安装未知来源应用的权限时，先暂存任务并引导用户去设置中开启
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
            if (installTaskHolder == null) {
                installTaskHolder = mutableListOf()
                DialogUtil.showDialog(this, null, "安装应用需要打开未知来源权限，请去设置中开启权限",
                        false, "去设置", false) {
                    startInstallPermissionSettingActivity()
                }
            }
            installTaskHolder?.add(game)
            return
        }
        // Low free space only shows a warning toast; the task is still queued.
        if (!FileUtils.checkSDMemorySpace(game.state?.savedPath)) {
            ToastUtil.show("剩余内存可能不足")
        }
        InstallerManager.getInstance().addTask(game)
    }

    /**
     * Opens the system screen for this app's unknown-source permission. The action string is the
     * one Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES holds, and the package uri targets this app.
     * The result lands in installGameLauncher.
     */
    private fun startInstallPermissionSettingActivity() {
        val uri = Uri.parse("package:$packageName")
        val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri)
        installGameLauncher.launch(intent)
    }

    /**
     * Passes install stages from InstallerManager to the activity through a SoftReference. Each
     * callback first runs isValidRef, which re-arms the callback through the replay function once
     * the reference is empty.
     */
    class InstallStateListener(act: DownloadManagerActivity) : InstallerManager.InstallStateCallback() {
        private val mActRef = SoftReference(act)

        /**
         * Shows the installing text, then hands the system installer intent to apkInstallLauncher,
         * whose result callback continues the flow.
         */
        override fun onInstallSingleApk(apkInstallIntent: Intent) {
            if (isValidRef()) {
                mActRef.get()?.also {
                    CLog.d("onInstallSingleApk...")
                    it.showInstallDialog("正在安装...")
                    it.apkInstallLauncher.launch(apkInstallIntent)
                }
            }
        }

        /**
         * With no activity left, this clears the manager's isInstallRunning flag instead of
         * showing anything.
         */
        override fun onInstallationSuccess(gameBaseId: String?, packageName: String?) {
            super.onInstallationSuccess(gameBaseId, packageName)
            CLog.d("onInstallationSuccess--->gameBaseId=$gameBaseId,packageName=$packageName")
            if (isValidRef()) {
                if (mActRef.get() != null) {
                    showSuccess()
                }
            } else {
                InstallerManager.getInstance().isInstallRunning = false
            }
        }

        /**
         * Hides the progress dialog, reloads the list when the activity is resumed, and shows a
         * success dialog whose confirm action is ShowSuccessInstallDialogAction.
         */
        private fun showSuccess() {
            mActRef.get()?.also {
                it.hideInstallDialog()
                it.lifecycleScope.launchWhenResumed {
                    it.reloadDataLocked()
                }
                DialogUtil.showDialog(it, null, it.getString(R.string.dl_install_success), false,
                        it.getString(R.string.ok), false, ShowSuccessInstallDialogAction(it))
            }
        }

        /**
         * Same pattern as onInstallationSuccess: show the failure if the activity is alive,
         * otherwise clear isInstallRunning.
         */
        override fun onInstallationFailed(gameBaseId: String?, errors: Array<String>) {
            if (isValidRef()) {
                if (mActRef.get() != null) {
                    showFailure(errors)
                }
            } else {
                InstallerManager.getInstance().isInstallRunning = false
            }
        }

        /**
         * On MIUI a dedicated dialog is shown whatever the errors are. Elsewhere the first error
         * message is logged and shown. With an empty array, a ShowFailureRetryAction is created
         * instead of a dialog.
         */
        private fun showFailure(errors: Array<String>) {
            mActRef.get()?.also {
                it.hideInstallDialog()
                if (MiuiUtils.isMiui()) {
                    DialogUtil.showXiaoMiDialog(it, XiaoMiDismissAction)
                } else {
                    if (errors.isNotEmpty()) {
                        CLog.e("onInstallationFailed:${errors[0]}")
                        DialogUtil.showDialog(it, it.getString(R.string.dl_install_failure), errors[0], false,
                                it.getString(R.string.ok), false, ShowFailureAction)
                    } else {
                        ShowFailureRetryAction()
                    }
                }
            }
        }

        /**
         * onPreInstall, onUnPacking and onInstalling only change the text of the one shared
         * install dialog; onInstallComplete hides it.
         */
        override fun onPreInstall() {
            CLog.d("onPreInstall...")
            if (isValidRef()) {
                mActRef.get()?.also {
                    it.showInstallDialog()
                }
            }
        }

        override fun onUnPacking() {
            CLog.d("onUnPacking...")
            if (isValidRef()) {
                mActRef.get()?.also {
                    it.showInstallDialog(it.getString(R.string.dl_unpacking))
                }
            }
        }

        override fun onInstalling() {
            CLog.d("onInstalling...")
            if (isValidRef()) {
                mActRef.get()?.also {
                    it.showInstallDialog(it.getString(R.string.dl_installing))
                }
            }
        }

        override fun onInstallComplete() {
            CLog.d("onInstallComplete.")
            if (isValidRef()) {
                mActRef.get()?.also {
                    it.hideInstallDialog()
                }
            }
        }

        /**
         * Returns false when the activity has been collected. As a side effect it invokes the
         * replay function, so a new callback for the still-registered activity replaces this one.
         */
        private fun isValidRef(): Boolean {
            if (mActRef.get() == null) {
                FunctionManager.getInstance().invokeFunction("REPLAY_INSTALL_LISTENER")
                return false
            }
            return true
        }
    }

    /**
     * Null means no permission prompt is pending. A non-null list collects the games that wait for
     * the unknown-source permission.
     */
    private var installTaskHolder: MutableList<GameBean>? = null
    /**
     * If unknown-source installs are allowed on return, every held game is queued. The held games
     * are dropped either way.
     */
    private val installGameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Below Android O there is no per-app unknown-source permission, so this branch always
        // queues the held games there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || packageManager.canRequestPackageInstalls()) {
            installTaskHolder?.also { task ->
                task.forEach {
                    if (!FileUtils.checkSDMemorySpace(it.state?.savedPath)) {
                        ToastUtil.show("剩余内存可能不足")
                    }
                    InstallerManager.getInstance().addTask(it)
                }
            }
            installTaskHolder = null
        } else {
            installTaskHolder?.clear()
            installTaskHolder = null
        }
    }
    /**
     * Whatever the system installer returns, the result of the install is checked and the list
     * reloaded; the queue moves to the next task from the result dialog.
     */
    private val apkInstallLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ApkInstallResultCallback(this))

    /**
     * Loads every download record on the IO dispatcher, keyed by gameBaseId, then loads the game
     * rows for those ids. Games without a record are skipped. An installed game goes to the
     * installed section whatever its download state, with hasNew set when it is outdated.
     * Otherwise the state picks the downloading or finished section. Example: 2 downloading and 1
     * installed give [title(2), d1, d2, title(1), i1], five rows, and three map entries.
     */
    suspend fun reloadData() {
        CLog.d("reload Download Task Data.")
        val tmpList = mutableListOf<GameDLBean>()
        val tmpMap = mutableMapOf<String, GameDLBean>()
        // Only the temporary list and map are built here. mGameMap, mDataList and the binding are
        // changed after withContext returns, back on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            val infos = downloadViewModel.loadAllRecord()
            if (!infos.isNullOrEmpty()) {
                val infoMaps = mutableMapOf<String, DownloadInfo>()
                for (info in infos) {
                    CLog.d("download state = ${info.state}")
                    infoMaps[info.gameBaseId] = info
                }
                val keys = infoMaps.keys.toList()
                if (keys.isEmpty()) mAdapter.submitList(emptyList())
                val games = downloadViewModel.loadRealGameByIds(keys).orEmpty()

                val downList = mutableListOf<GameDLBean>()
                val finishList = mutableListOf<GameDLBean>()
                val installList = mutableListOf<GameDLBean>()
                for (game in games) {
                    val record = infoMaps[game.gameBaseId] ?: continue
                    //对下载记录进行分类
                    val installedVC = ApkUtils.getVersionCode(this@DownloadManagerActivity, game.packName)
                    if (installedVC > 0) {
                        val bean = if (installedVC < (game.versionCode
                                        ?: 0L)) GameDLBean(game, record, true) else GameDLBean(game, record)
                        installList.add(bean)
                        tmpMap[game.gameBaseId] = bean
                        continue
                    }
                    // States outside the listed ones match the empty else, so those records are
                    // left off the list.
                    when (record.state) {
                        DownloadState.IDLE, DownloadState.FAIL, DownloadState.PAUSE, DownloadState.WAITING, DownloadState.DOWNLOADING -> {
                            val bean = GameDLBean(game, record)
                            downList.add(bean)
                            tmpMap[game.gameBaseId] = bean
                        }
                        DownloadState.FINISH -> {
                            val path = GameFileUtil.getFilePath(game.gameBaseId, game.versionCode, game.downloadUrl, game.location)
                            // With no path to check, the finished record is deleted from the
                            // database and dropped from the list.
                            if (path == null) {
                                downloadViewModel.deleteDownloadInfo(record.gameBaseId)
                                continue
                            }
                            val file = File(path)
                            // A finished record whose file has disappeared is reset to IDLE with
                            // zeroed progress and saved. It is then shown under downloading, so
                            // the user can download it again.
                            if (!file.exists()) {
                                record.apply {
                                    state = DownloadState.IDLE
                                    fileLength = 0
                                    downloadedLength = 0
                                    percent = 0
                                    formatProgress = null
                                    formatSpeed = null
                                }
                                downloadViewModel.saveDownloadInfo(record)
                                val bean = GameDLBean(game, record)
                                downList.add(bean)
                                tmpMap[game.gameBaseId] = bean
                            } else {
                                val bean = GameDLBean(game, record)
                                finishList.add(bean)
                                tmpMap[game.gameBaseId] = bean
                            }
                        }
                        else -> {
                        }
                    }
                }
                if (downList.size > 0) {
                    // A title row is a GameDLBean with a name-only GameBean, a null state and -1
                    // as its last argument. Its text carries the section count.
                    tmpList.add(GameDLBean(createTitleLabel("正在下载(${downList.size})"), null, false, false, -1))
                    tmpList.addAll(downList)
                }
                if (finishList.size > 0) {
                    tmpList.add(GameDLBean(createTitleLabel("下载成功(${finishList.size})"), null, false, false, -1))
                    tmpList.addAll(finishList)
                }
                if (installList.size > 0) {
                    tmpList.add(GameDLBean(createTitleLabel("已安装(${installList.size})"), null, false, false, -1))
                    tmpList.addAll(installList)
                }
            }
        }
        mGameMap.clear()
        mGameMap.putAll(tmpMap)
        mDataList = tmpList
        CLog.d("reload:list size = ${mDataList?.size}")
        // viewState is 2 for an empty list and 0 otherwise; the layout binding reads it.
        if (mDataList.isNullOrEmpty()) {
            binding.viewState = 2
        } else {
            binding.viewState = 0
        }
        // While the RecyclerView is computing a layout, submission is posted through
        // ReloadRunnable, so adapter data is not changed in the middle of a layout pass.
        if (binding.dmRecyclerView.isComputingLayout) {
            binding.dmRecyclerView.post(ReloadRunnable(this))
        } else {
            mAdapter.submitList(mDataList)
        }
    }

    /**
     * Loads the record by id, zeroes its length, progress and speed fields, sets it to IDLE, saves
     * it and returns it. It returns null when no record exists, and nothing is saved in that case.
     */
    suspend fun resetDownloadState(gameBaseId: String): DownloadInfo? {
        return downloadViewModel.loadDownloadInfoById(gameBaseId)?.apply {
            state = DownloadState.IDLE
            fileLength = 0
            downloadedLength = 0
            percent = 0
            formatProgress = null
            formatSpeed = null
            downloadViewModel.saveDownloadInfo(this)
        }
    }

    /**
     * Title rows use a bare GameBean with only the name set, and are displayed from that name.
     */
    private fun createTitleLabel(str: String): GameBean {
        return GameBean().apply {
            this.name = str
        }
    }

}
