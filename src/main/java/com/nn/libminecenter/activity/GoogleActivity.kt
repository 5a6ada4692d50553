/*
 * Shows a list of games whose download buttons drive a download manager, and installs the finished
 * packages. A tap on an item is routed by the item's current download state to pause, resume,
 * start or finished handling. The start, pause and resume actions are gated first on login and
 * then on storage permission, and `curGameBean` carries the tapped item across the permission
 * prompt. State changes from the download manager come back through a weakly held listener. They
 * update the matching `GameBean` found by `gameBaseId` in `mGameMap` and refresh its row by the
 * position in `gameIndex`. Install requests made before unknown-source installs are allowed wait
 * in `installTaskHolder` until the settings screen returns.
 */
package com.nn.libminecenter.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.base.BaseActivity
import com.nn.common.broadcast.ResetDownloadStateReceiver
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.db.viewmodel.AccelerateViewModel
import com.nn.common.db.viewmodel.DownloadTaskViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.download.DownloadState
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.FileUtils
import com.nn.common.utils.ToastUtil
import com.nn.libdownload.proxy.DownloadApi
import com.nn.libdownload.proxy.DownloadStateListener
import com.nn.libinstall.dialog.InstallDialog
import com.nn.libinstall.service.InstallerManager
import android.text.TextUtils
import com.nn.libminecenter.R
import com.nn.libminecenter.adapter.GoogleAdapter
import com.nn.libminecenter.databinding.MineActivityGoogleBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoogleActivity : BaseActivity<MineActivityGoogleBinding>() {

    override fun dataBinding(): MineActivityGoogleBinding {
        // Inflates `mine_activity_google`, sets it as the content view and returns its binding in
        // one call.
        return DataBindingUtil.setContentView(this, R.layout.mine_activity_google)
    }

    val adapter: GoogleAdapter = GoogleAdapter()
    /**
     * Keyed by `gameBaseId`. Download callbacks for ids missing here still refresh nothing in the
     * bean, because the lookups below skip absent keys.
     */
    var mGameMap = HashMap<String, GameBean>()
    /**
     * Maps `gameBaseId` to its adapter position. It must match the adapter's list order, or
     * `notifyItemChanged` redraws the wrong row.
     */
    var gameIndex = HashMap<String, Int>()
    /**
     * Null means no unknown-sources dialog is pending. A non-null list collects every game
     * requested while the user is in settings.
     */
    var installTaskHolder: MutableList<GameBean>? = null
    /**
     * Remembers the last tapped item so `onRequestPermissionsResult` can redo its action after a
     * grant. Each new tap overwrites it.
     */
    private var curGameBean: GameBean? = null
    /**
     * Registered as a field initializer because `registerForActivityResult` must run before the
     * activity reaches STARTED.
     */
    val apkInstallLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GoogleActivityApkInstallLauncherCallback(this))
    /**
     * If unknown-source installs are allowed on return, every queued game goes to the installer.
     * The queue is dropped either way, so the next installGame call shows the settings dialog
     * again when still needed.
     */
    private val installGameLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || packageManager.canRequestPackageInstalls()) {
            // With a null holder nothing is installed, because of the safe call.
            installTaskHolder?.forEach { bean ->
                if (!FileUtils.checkSDMemorySpace(bean.state?.savedPath)) {
                    ToastUtil.show("剩余内存可能不足")
                }
                InstallerManager.getInstance().addTask(bean)
            }
            installTaskHolder = null
        } else {
            installTaskHolder?.clear()
            installTaskHolder = null
        }
    }
    /**
     * Kept so `onDestroy` can unregister exactly the receiver registered in `initListener`.
     */
    private var resetDownloadReceiver: BroadcastReceiver? = null

    override fun isUseToolbar() = true

    override fun initListener() {
        adapter.onDownloadListener = { bean -> clickDownload(bean) }
        InstallerManager.getInstance().setCallback(GoogleActivityInitListener(this))
        // The action string must equal the one used by the broadcast sender, or the receiver never
        // fires.
        val intentFilter = IntentFilter("reset_download_state")
        val receiver: BroadcastReceiver =
            ResetDownloadStateReceiver(InitDataCallback(this)).also {
                resetDownloadReceiver = it
            }
        registerReceiver(receiver, intentFilter)
        // `MDownloadListener` holds the activity weakly, so the `DownloadApi` singleton does not
        // keep a destroyed activity alive.
        DownloadApi.getInstance().setDownloadStateListener(MDownloadListener(this))
    }

    public override fun initData() {
        setStatusBarFontIconDark(true)
        // The adapter is attached before loading starts, so data delivered by `loadData` has a
        // list to appear in.
        initAdapter()
        loadData()
    }

    override fun initViewModel() {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (resetDownloadReceiver != null) {
            unregisterReceiver(resetDownloadReceiver)
        }
    }

    private fun initAdapter() {
        val recyclerView = binding.recycler
        recyclerView.adapter = adapter
    }

    private fun loadData() {
        // `loadGameData` runs on the IO dispatcher inside the lifecycle scope, so it is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            loadGameData(this@GoogleActivity)
        }
    }

    /**
     * Returns null, without writing anything, when the id is null or has no stored record.
     * Otherwise it sets the record to IDLE with zero progress, saves it and returns that same
     * object.
     */
    suspend fun resetDownloadState(gameBaseId: String?): DownloadInfo? {
        val info = gameBaseId?.let { downloadViewModel.loadDownloadInfoById(it) }
        if (info != null) {
            info.state = DownloadState.IDLE
            info.fileLength = 0
            info.downloadedLength = 0
            info.percent = 0
            info.formatProgress = null
            info.formatSpeed = null
            downloadViewModel.saveDownloadInfo(info)
        }
        return info
    }

    suspend fun updateTip(gameBaseId: String) {
        // Moves the work to the Default dispatcher; the caller suspends until `updateTipOnDefault`
        // finishes.
        withContext(Dispatchers.Default) {
            updateTipOnDefault(gameBaseId)
        }
    }

    private fun clickDownload(bean: GameBean?) {
        // `isInstalled != false` is true for both null and true, so only an explicit false lets
        // the tap through.
        if (bean == null || bean.isInstalled != false) {
            return
        }
        // WAITING or DOWNLOADING pauses, PAUSE resumes and FINISH goes to `finishedDownloadClick`.
        // Any other state, including a null state, starts a download. Only FINISH skips the login
        // and permission checks.
        when (bean.state?.state) {
            DownloadState.WAITING, DownloadState.DOWNLOADING -> {
                if (!loginViewModel.isLogin()) {
                    ARouter.getInstance().build("/login/OneLoginActivity").navigation()
                } else {
                    // Stored before the permission check so that the grant callback can act on
                    // this bean.
                    curGameBean = bean
                    if (ActivityCompat.checkSelfPermission(
                            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestStoragePermission()
                    } else {
                        DownloadApi.getInstance().pauseDownload(this, bean.gameBaseId)
                    }
                }
            }
            DownloadState.PAUSE -> {
                if (!loginViewModel.isLogin()) {
                    ARouter.getInstance().build("/login/OneLoginActivity").navigation()
                } else {
                    curGameBean = bean
                    if (ActivityCompat.checkSelfPermission(
                            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestStoragePermission()
                    } else {
                        DownloadApi.getInstance().resumeDownload(this, bean.gameBaseId)
                    }
                }
            }
            DownloadState.FINISH -> {
                // `launchWhenResumed` suspends the block until the activity is resumed.
                lifecycleScope.launchWhenResumed {
                    finishedDownloadClick(bean, this@GoogleActivity)
                }
            }
            else -> {
                if (!loginViewModel.isLogin()) {
                    ARouter.getInstance().build("/login/OneLoginActivity").navigation()
                } else {
                    curGameBean = bean
                    if (ActivityCompat.checkSelfPermission(
                            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestStoragePermission()
                    } else {
                        DownloadApi.getInstance().startDownload(this, bean.gameBaseId)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 101 is the request code used by requestStoragePermission()
        if (requestCode == 101 && grantResults.size == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The branch is chosen from the bean's state at grant time, which may differ from
                // its state at tap time.
                val bean = curGameBean
                if (bean == null || bean.isInstalled != false) {
                    return
                }
                when (bean.state?.state) {
                    DownloadState.WAITING, DownloadState.DOWNLOADING -> {
                        DownloadApi.getInstance().pauseDownload(this, bean.gameBaseId)
                    }
                    DownloadState.PAUSE -> {
                        DownloadApi.getInstance().resumeDownload(this, bean.gameBaseId)
                    }
                    DownloadState.FINISH -> {
                        // On this path a finished item goes to `finishedPermissionClick`, not to
                        // the tap path's `finishedDownloadClick`.
                        lifecycleScope.launchWhenResumed {
                            finishedPermissionClick(bean, this@GoogleActivity)
                        }
                    }
                    else -> {
                        DownloadApi.getInstance().startDownload(this, bean.gameBaseId)
                    }
                }
            }
        }
    }

    private fun requestStoragePermission() {
        // The toast appears only when the system reports that a rationale applies; the request is
        // issued either way.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            ToastUtil.show("应用需SD卡权限，才能下载")
        }
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            101
        )
    }

    class MDownloadListener(obj: GoogleActivity) : DownloadStateListener {
        /**
         * `get()` returns null once the activity is collected, and the callback then does nothing.
         */
        private val outer = WeakReference(obj)
        override fun onDownloadStateChanged(downloadInfo: DownloadInfo) {
            outer.get()?.dispatchDownloadState(downloadInfo)
        }
    }

    private fun dispatchDownloadState(downloadInfo: DownloadInfo?) {
        if (downloadInfo == null) {
            return
        }
        when (downloadInfo.state) {
            DownloadState.FINISH -> {
                // Every state first updates the row; the FINISH and FAIL branches then add their
                // messages.
                updateItem(downloadInfo)
                lifecycleScope.launch {
                    // The MD5 check runs only for games present in `mGameMap`; a failed check
                    // shows a toast.
                    val bean = mGameMap[downloadInfo.gameBaseId]
                    if (bean != null) {
                        val md5 = bean.md5
                        if (!FileUtils.checkoutFileMD5(md5, downloadInfo)) {
                            ToastUtil.show("文件MD5校验失败")
                            return@launch
                        }
                    }
                }
            }
            DownloadState.FAIL -> {
                updateItem(downloadInfo)
                val gameBaseId = downloadInfo.gameBaseId
                if (TextUtils.isEmpty(gameBaseId)) {
                    return
                }
                // For an unknown id the row update above still ran, but no message is shown.
                val mGameInfo = mGameMap[gameBaseId] ?: return
                val downloadError = downloadInfo.convertError
                // Error code 301 shows its message in a dialog. Any other error shows a toast
                // naming the game, unless the download was cancelled.
                if (downloadError?.code == 301) {
                    val msg = downloadInfo.convertError?.msg ?: ""
                    DialogUtil.showDialog(this, null, msg)
                } else if (!downloadInfo.canceled) {
                    val builder = StringBuilder()
                    builder.append(mGameInfo.name)
                    builder.append(" 本次下载未成功，请联系Acme客服解决哦")
                    ToastUtil.show(builder.toString())
                }
            }
            else -> {
                updateItem(downloadInfo)
            }
        }
    }

    private fun updateItem(task: DownloadInfo?) {
        if (task == null) {
            return
        }
        val gameId = task.gameBaseId
        if (gameId == null || TextUtils.isEmpty(gameId)) {
            return
        }
        // Replaces the bean's state with the callback's object, so the next bind reads the new
        // progress.
        mGameMap[gameId]?.run {
            state = task
        }
        gameIndex[gameId]?.let {
            // Without a payload this triggers a full rebind of the row.
            adapter.notifyItemChanged(it)
        }
    }

    internal fun updateItem(gameId: String?) {
        if (TextUtils.isEmpty(gameId)) {
            return
        }
        // Passes payload 200 so the adapter can run a partial bind of the row instead of a full
        // one.
        gameIndex[gameId]?.let { adapter.notifyItemChanged(it, 200) }
    }

    fun installGame(game: GameBean) {
        // From Android O, installing needs the unknown-sources grant; earlier versions skip
        // straight to the install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
            // The dialog is shown only for the first queued game. Later requests just join the
            // list while the user is away in settings.
            if (installTaskHolder == null) {
                installTaskHolder = ArrayList()
                DialogUtil.showDialog(
                    this@GoogleActivity, null,
                    "安装应用需要打开未知来源权限，请去设置中开启权限", false, "去设置",
                    false
                ) { startInstallPermissionSettingActivity() }
            }
            // Non-null here because it was created just above when it was missing.
            installTaskHolder!!.add(game)
            return
        }
        val download = game.state
        if (!FileUtils.checkSDMemorySpace(download?.savedPath)) {
            ToastUtil.show("剩余内存可能不足")
        }
        InstallerManager.getInstance().addTask(game)
    }

    private fun startInstallPermissionSettingActivity() {
        // The `package:` URI opens the unknown-sources page for this app rather than the general
        // list.
        val packageURI = Uri.parse("package:$packageName")
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        // The result is handled by `installGameLauncher`, which drains or drops the queue.
        installGameLauncher.launch(intent)
    }

    private var mInstallDlg: InstallDialog? = null

    fun showInstallDialog(content: String? = null) {
        // Created lazily and then reused across calls, so repeated calls only update the text.
        if (null == mInstallDlg) {
            mInstallDlg = InstallDialog(this)
        }
        if (mInstallDlg != null && !mInstallDlg!!.isShowing) {
            mInstallDlg!!.show()
        }
        // A null or empty content falls back to the default preparing text.
        if (content.isNullOrEmpty()) {
            mInstallDlg?.setContentText("正在准备安装...")
        } else {
            mInstallDlg?.setContentText(content)
        }
    }

    fun hideInstallDialog() {
        // Dismisses the dialog but keeps the instance, so `showInstallDialog` can show it again.
        mInstallDlg?.dismiss()
    }

    /**
     * `viewModels` creates the view model on first access, using the factory from `InjectorUtils`,
     * and keeps it across configuration changes.
     */
    val accelerateViewModel: AccelerateViewModel by viewModels {
        InjectorUtils.provideAccelerateViewModelFactory(this)
    }

    val downloadViewModel: DownloadTaskViewModel by viewModels {
        InjectorUtils.provideDownloadTaskViewModelFactory(this)
    }

    /**
     * Supplies the `isLogin` check that gates each download action except finished-item handling.
     */
    private val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

}
