/*
 * Shows the player's local games with per-game acceleration timing, plus a panel for installing
 * the GMS suite, and routes download and install actions for those games. initData loads the GMS
 * panel and starts a refresh, and loadLocalGameList fills mDataMap (keyed by package name) and
 * mDataList (display order) and submits the list to mAdapter. Changes made elsewhere arrive
 * through FunctionManager entries named "local_list_update" and "acc_single_or_double_click", and
 * through the gameNode LiveData, and are applied to those two collections in place. Download
 * progress flows from DownloadApi through MDownloadListener into gmsLayout. Installs go to
 * InstallerManager, or wait in installTaskHolder until unknown-source installs are allowed.
 */
package com.nn.alvetor.accui.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.Aria
import com.google.gson.Gson
import com.nn.common.activity.PermissionActivity
import com.nn.common.base.BaseFragment
import com.nn.common.bean.GameNode
import com.nn.common.bean.acc.LocalGameUpdateParam
import com.nn.common.broadcast.ResetDownloadStateReceiver
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.db.viewmodel.AccelerateViewModel
import com.nn.common.db.viewmodel.DownloadTaskViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.extension.getDefaultDPreference
import com.nn.common.net.download.DownloadState
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionWithParamOnly
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.CLog
import com.nn.common.utils.DensityUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.FileUtils
import com.nn.common.utils.GameFileUtil
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.SPUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.gone
import com.nn.common.utils.ext.visible
import com.nn.alvetor.R
import com.nn.alvetor.accui.activity.GameListActivity
import com.nn.alvetor.accui.adapter.LocalGameAdapter
import com.nn.alvetor.accui.widgets.GmsInstallLayout
import com.nn.alvetor.accui.widgets.LinearAllSideDecoration
import com.nn.alvetor.databinding.AccFmtLocalGameBinding
import com.nn.libdownload.proxy.DownloadApi
import com.nn.libdownload.proxy.DownloadStateListener
import com.nn.libinstall.dialog.InstallDialog
import com.nn.libinstall.service.InstallerManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.File
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocalGameFragment : BaseFragment<AccFmtLocalGameBinding>() {

    /**
     * A single adapter instance for the fragment's lifetime, so item updates from observers and
     * FunctionManager callbacks always reach the list on screen.
     */
    val mAdapter = LocalGameAdapter()
    /**
     * Lookup from package name to the bean shown in the list; gameNode updates and
     * "local_list_update" events find their row through it, so it must hold the same objects as
     * mDataList.
     */
    var mDataMap: MutableMap<String, GameBean>? = null
    /**
     * Backing list handed to mAdapter.submitList; the "local_list_update" handler reorders and
     * removes entries here directly and then notifies the adapter by index.
     */
    var mDataList: MutableList<GameBean>? = null
    //是否展示的是推荐游戏,本地没有查询到游戏
    var isRecommend = false

    val mViewModel by viewModels<AccelerateViewModel> {
        InjectorUtils.provideAccelerateViewModelFactory(requireContext())
    }

    private val downloadViewModel by viewModels<DownloadTaskViewModel> {
        InjectorUtils.provideDownloadTaskViewModelFactory(requireContext())
    }

    val loginViewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }

    private var mInstallDlg: InstallDialog? = null

    /**
     * Created once on the first resume and reused, so DownloadApi gets the same listener object on
     * every later resume.
     */
    private var mListener: MDownloadListener? = null

    /**
     * 下载GMS回调
     */
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    val gmsPermissionResult = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Runs only when storage permission was granted from the GMS install prompt; on denial
            // nothing happens and the panel keeps its state.
            binding.gmsLayout.startDownload()
        }
    }


    /**
     * Holds only the most recent game awaiting storage permission; two requests before the grant
     * mean only the second one is downloaded.
     */
    private var downloadGameHolder: GameBean? = null

    private val gamePermissionResult: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Starts the download by gameBaseId after the grant; a game without a gameBaseId
                // is silently skipped.
                downloadGameHolder?.let { it ->
                    it.gameBaseId?.let {
                        DownloadApi.getInstance().startDownload(requireContext(), it)
                    }
                }
            }
        }

    /**- 确认弹窗--结果回调 */
    internal val apkInstallLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ApkInstallResultCallback<Any>(this)
        )

    /**
     * 引导用户打开未知应用程序安装设置，数据要还原
     */
    private var installTaskHolder: MutableList<GameBean>? = null
    /**
     * If unknown-source installs are allowed on return, every queued game is added to the
     * installer. The queue is dropped either way, so the next installGame call shows the
     * settings dialog again when still needed.
     */
    private val installGameLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Below Android O there is no per-app unknown-source permission, so returning from
            // settings there always counts as allowed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || requireContext().packageManager.canRequestPackageInstalls()
            ) {
                //同意安装未知应用,安装游戏
                installTaskHolder?.forEach { data ->
                    if (FileUtils.checkSDMemorySpace(data.state?.savedPath).not()) {
                        ToastUtil.show("剩余内存可能不足")
                    }
                    InstallerManager.getInstance().addTask(data)
                }
                installTaskHolder = null
                return@registerForActivityResult
            }
            // On refusal the queued games are discarded, not retried; the player has to ask for
            // the install again.
            installTaskHolder?.clear()
            installTaskHolder = null
        }

    //viewBinding
    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): AccFmtLocalGameBinding =
        AccFmtLocalGameBinding.inflate(inflater, container, false)

    override fun initViewModel() {
        super.initViewModel()
        // Observed with the fragment as lifecycle owner; a null node is ignored.
        mViewModel.gameNode.observe(this) {
            if (it == null) {
                return@observe
            }
            // When the new node is for a different area than the last one shown, the previous
            // game's timer text is blanked on both the bean and the node. For example, moving from
            // area A to area B clears the count shown on A's row before B's row is updated.
            if (latestUpdateNode != null && latestUpdateNode?.areaId != it.areaId) {
                latestUpdateNode?.let { node ->
                    val bean = mDataMap?.get(node.packName)
                    bean?.let { b ->
                        b.countTime = ""
                        node.countTime = ""
                        mAdapter.updateItem(b, node)
                    }
                }
            }
            // Nodes whose package is not in the current list are ignored, and latestUpdateNode
            // keeps pointing at the last node that matched a row.
            val bean = mDataMap?.get(it.packName)
            bean?.let { b ->
                latestUpdateNode = it
                mAdapter.updateItem(b, it)
            }
        }
    }

    override fun initListener() {
        //去玩游戏按钮
        binding.emptyView.tvTell.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                startActivity(Intent(requireContext(), GameListActivity::class.java))
            }
        })
        //游戏商店
        binding.accGameStore.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                startActivity(Intent(requireContext(), GameListActivity::class.java))
            }
        })
        //搜索游戏
        binding.accLocalSearch.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                lifecycleScope.launch {
                    openGameSearch()
                }
            }
        })
        //列表点击回调
        mAdapter.setItemClickListener(LocalGameItemListener(this))
        //刷新回调
        binding.refreshLayout.setOnRefreshListener(LocalGameRefreshListener(this))
        //GMS下载相关回调
        binding.gmsLayout.setOnDownloadActionListener(LocalGameDownloadListener(this))

        //本地游戏增删改的回调监听
        FunctionManager.getInstance().addFunction(LocalListUpdateResult(this))
        //监听首页双击/单击回调
        FunctionManager.getInstance().addFunction(object :
            FunctionWithParamOnly<Int>("acc_single_or_double_click") {
            // 100 jumps to the top without animation and then triggers a refresh; 101 only
            // smooth-scrolls; any other value does nothing.
            override fun function(param: Int?) {
                when (param) {
                    100 -> {
                        //首页单击监听
                        binding.recyclerView.scrollToPosition(0)
                        binding.refreshLayout.autoRefresh()
                    }
                    101 -> binding.recyclerView.smoothScrollToPosition(0)
                }
            }

        })
        //点击区域，在快速双击的情况下多处理
        binding.rootView.setOnClickListener { view: View? ->
            if (System.currentTimeMillis() - topClickTime < 500) {
                binding.recyclerView.smoothScrollToPosition(0)
            } else {
                topClickTime = System.currentTimeMillis()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The layout manager, item decoration and adapter are attached here, once; calling
        // initListener twice would add a second decoration.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(LinearAllSideDecoration(resources.getDimensionPixelOffset(R.dimen.dp_10), LinearAllSideDecoration.VERTICAL))
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        //显示所有游戏入口的小手动画
        showAllGameEntranceGuide()
        //监听重置下载状态通知
        resetDownloadReceiver =
            ResetDownloadStateReceiver { lifecycleScope.launch(GlobalCEH) { reloadGmsListAfterInstall() } }
        // Registered on the host activity with the activity still attached; onDestroy unregisters
        // the same receiver, so the two calls must stay paired.
        activity?.registerReceiver(
            resetDownloadReceiver, IntentFilter("reset_download_state")
        )
    }

    private var resetDownloadReceiver: BroadcastReceiver? = null

    override fun onDestroy() {
        super.onDestroy()
        // A no-op if initListener never ran, because the receiver field is still null.
        resetDownloadReceiver?.run {
            activity?.unregisterReceiver(this)
        }
    }

    private fun listenInstallCallback() {
        InstallerManager.getInstance().setCallback(LocalGameFragmentInstallCallback(this))
    }

    public override fun initData() {
        // Runs under GlobalCEH so an exception while loading is handled there instead of crashing
        // the coroutine.
        lifecycleScope.launch(GlobalCEH) {
            binding.emptyView.tvDes.text = getString(R.string.acc_no_local_game_tip)
            binding.emptyView.tvTell.text = getString(R.string.acc_go_to_see)
            // With the "forbid_download" preference set, the GMS panel is never loaded here, but
            // the local game refresh still runs.
            if (!SPUtils.get("forbid_download", false)) {
                loadGMSList(true)
            }
            binding.refreshLayout.autoRefresh()
        }
    }

    suspend fun loadLocalGameList() {
        val result = mViewModel.loadLocalGames()
        binding.refreshLayout.finishRefresh()
        // A null or empty sorted list leaves mDataMap, mDataList and the adapter contents as they
        // were and only switches the view state.
        if (result.sortedData.isNullOrEmpty()) {
            binding.viewState = 2
        } else {
            binding.viewState = 0
            mDataMap = result.packageMapData.toMutableMap()
            mDataList = result.sortedData.toMutableList()
            isRecommend = result.isRecommend
            mAdapter.submitList(mDataList)
        }
    }

    /**
     * init is true only from initData, so the GMS install prompt shows at most once per load from
     * there and not on later reloads.
     */
    suspend fun loadGMSList(init: Boolean = false) {
        val params = binding.refreshLayout.layoutParams as ConstraintLayout.LayoutParams
        // When GMS is not needed, the panel is hidden and the list gets a 26 dp top margin instead
        // of the 10 dp used when the panel is visible.
        if (!binding.gmsLayout.needInstallGms()) {
            binding.gmsLayout.visibility = View.GONE
            params.topMargin = DensityUtils.dip2px(requireContext(), 26f)
            binding.refreshLayout.layoutParams = params
            return
        }
        // Registers this fragment with the download library only on the path where GMS items may
        // be shown.
        Aria.download(this).register()
        val gmsList = mViewModel.loadGms()
        if (gmsList.isNullOrEmpty()) {
            binding.gmsLayout.visibility = View.GONE
            params.topMargin = DensityUtils.dip2px(requireContext(), 26f)
            binding.refreshLayout.layoutParams = params
            return
        }
        val data = ArrayList<GameBean>()
        for (bean in gmsList) {
            val packName = bean.packName
            // Keeps only beans with a package name whose entry in GmsInstallLayout.gmsInstallState
            // is exactly true; missing or false entries are dropped.
            if (packName == null || GmsInstallLayout.gmsInstallState[packName] != true) {
                continue
            }
            bean.state = downloadViewModel.loadDownloadInfoById(bean.gameBaseId)
            // Only finished downloads are checked against disk; paused or running ones keep the
            // state loaded from the database.
            if (bean.state?.state == DownloadState.FINISH) {
                val filePath = GameFileUtil.getFilePath(
                    bean.gameBaseId, bean.versionCode, bean.downloadUrl, bean.location
                )
                //安装包路径无效或文件已被删除时重置下载状态
                if (filePath.isNullOrBlank()) {
                    // Resetting writes the cleared record back to the database as well, so the
                    // panel then shows the item as not downloaded.
                    bean.state = resetDownloadState(bean.gameBaseId)
                } else if (!File(filePath).exists()) {
                    bean.state = resetDownloadState(bean.gameBaseId)
                }
            }
            data.add(bean)
        }
        binding.gmsLayout.setData(data)
        binding.gmsLayout.visibility = View.VISIBLE
        // Shrinks the list's top margin from 26 dp to 10 dp to sit under the visible GMS panel.
        params.topMargin = DensityUtils.dip2px(requireContext(), 10f)
        binding.refreshLayout.layoutParams = params
        if (init) {
            showGMSInstallDialog()
        }
    }

    private fun showGMSInstallDialog() {
        DialogUtil.showSureDlg(
            requireContext(), null, "检测到您的设备未安装GMS套件，是否立即安装？", null, false
        ) { sure: Boolean ->
            if (sure) {
                // The GMS download starts from the permission callback, not here, so a denied
                // permission means no download.
                gmsPermissionResult.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }
    }

    fun startDownloadTask(game: GameBean) {
        // All three download actions require login first; a logged-out user is sent to the login
        // route and the action is dropped, not queued.
        if (!loginViewModel.isLogin()) {
            ARouter.getInstance().build("/login/OneLoginActivity").navigation()
            return
        }
        // With storage permission already granted the download starts at once; otherwise the game
        // is held and started from gamePermissionResult.
        if (PermissionActivity.hasAllPermissions(requireContext(), PermissionActivity.externalStoragePermission)) {
            DownloadApi.getInstance().startDownload(requireContext(), game.gameBaseId)
        } else {
            downloadGameHolder = game
            gamePermissionResult.launch("android.permission.WRITE_EXTERNAL_STORAGE")
        }
    }

    fun pauseDownloadTask(game: GameBean) {
        if (!loginViewModel.isLogin()) {
            ARouter.getInstance().build("/login/OneLoginActivity").navigation()
            return
        }
        DownloadApi.getInstance().pauseDownload(requireContext(), game.gameBaseId)
    }

    fun resumeDownloadTask(game: GameBean) {
        if (!loginViewModel.isLogin()) {
            ARouter.getInstance().build("/login/OneLoginActivity").navigation()
            return
        }
        DownloadApi.getInstance().resumeDownload(requireContext(), game.gameBaseId)
    }

    fun installGame(game: GameBean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && !requireContext().packageManager.canRequestPackageInstalls()
        ) {
            //没有安装未知应用权限时先缓存安装任务，授权后再安装
            if (installTaskHolder == null) {
                // The queue and the settings dialog are created only by the first call without
                // permission; later calls before the player returns from settings just add to the
                // same queue.
                installTaskHolder = ArrayList()
                DialogUtil.showDialog(
                    requireContext(), null, "安装应用需要打开未知来源权限，请去设置中开启权限",
                    btnTxt = "去设置", isCancelable = false
                ) {
                    startInstallPermissionSettingActivity()
                }
            }
            // Every game is queued, including the one that opened the dialog, and
            // installGameLauncher then installs or drops them all together.
            installTaskHolder?.add(game)
            return
        }
        // Low storage only triggers a toast; the install task is still added.
        if (FileUtils.checkSDMemorySpace(game.state?.savedPath).not()) {
            ToastUtil.show("剩余内存可能不足")
        }
        InstallerManager.getInstance().addTask(game)
    }

    private fun startInstallPermissionSettingActivity() {
        // Opens the unknown-sources settings screen for this app's own package, and the result
        // comes back to installGameLauncher.
        val uri = Uri.parse("package:" + requireContext().packageName)
        val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri)
        installGameLauncher.launch(intent)
    }

    fun showInstallDialog(content: String? = null) {
        // The dialog is built once and reused, so repeated calls only update its text.
        if (mInstallDlg == null) {
            mInstallDlg = InstallDialog(requireContext())
        }
        // Avoids calling show on a dialog that is already visible.
        if (mInstallDlg?.isShowing == false) {
            mInstallDlg?.show()
        }
        // A null or empty text falls back to the default preparing message.
        if (content.isNullOrEmpty()) {
            mInstallDlg?.setContentText("正在准备安装...")
        } else {
            mInstallDlg?.setContentText(content)
        }
    }

    fun hideInstallDialog() {
        // Any Throwable from dismiss is caught and printed, so calling this when the dialog was
        // never built or the window is gone does not crash.
        try {
            mInstallDlg?.dismiss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun showAllGameEntranceGuide() {
        // The timer hides the guide four seconds after start; its one-second ticks do nothing.
        val timer = GuideCountDownTimer(binding)
        binding.llAllGameGuide.visible()
        timer.start()
        // Moves the guide up 5 px, back, down 5 px and back over each two-second cycle, repeating
        // without end.
        val animation = ObjectAnimator.ofFloat(
            binding.llAllGameGuide, "translationY", 0f, -5f, 0f, 5f, 0f
        )
        animation.duration = 2000
        animation.repeatCount = ValueAnimator.INFINITE
        animation.repeatMode = ValueAnimator.RESTART
        animation.interpolator = LinearInterpolator()
        animation.start()
    }

    private fun dispatchDownloadState(downloadInfo: DownloadInfo) {
        binding.gmsLayout.dispatchDownloadState(downloadInfo)
    }

    override fun onResume() {
        super.onResume()
        // The installer callback and download listener are set again on every resume, so each
        // return to this fragment points both at it.
        listenInstallCallback()
        listenDownloadState()
        resumeAccTimer()
    }

    private fun listenDownloadState() {
        // Only the first resume creates the listener.
        if (mListener == null) {
            mListener = MDownloadListener(this)
        }
        mListener?.let {
            DownloadApi.getInstance().setDownloadStateListener(it)
        }
    }

    /**
     * 加速进程仍在运行时恢复上次加速游戏的计时
     */
    private fun resumeAccTimer() {
        // The timer is restored only while the VPN process is running and both the saved game JSON
        // and area id are non-empty.
        if (!ApkUtils.isVpnProcessRunning()) {
            return
        }
        val lastAccGame = SPUtils.get("lastAccGame", "")
        val lastAccAreaId = SPUtils.get("lastAccAreaId", "")
        if (lastAccGame.isEmpty()) {
            return
        }
        // A JSON string that Gson parses to null ends the restore early.
        val bean = Gson().fromJson(lastAccGame, GameBean::class.java) ?: return
        if (lastAccAreaId.isEmpty()) {
            return
        }
        // A stored time of 0 means no start time is known, and counting resumes from 0 seconds.
        val lastAccTime = requireContext().getDefaultDPreference().getLong("last_accelerate_time", 0L)
        var seconds = 0L
        if (lastAccTime != 0L) {
            // Whole seconds since the stored start, e.g. 125 400 ms later gives 125; a zero or
            // negative result, such as after a clock change, stays 0.
            val passed = (System.currentTimeMillis() - lastAccTime) / 1000
            if (passed > 0L) {
                seconds = passed
            }
        }
        // The node is added before the timer starts, so the gameNode observer can match the
        // package name to a row when ticks arrive.
        mViewModel.addGameNode(bean.packName.toString(), bean.name, bean.gameThumb, lastAccAreaId)
        mViewModel.startAccumulationTimer(lastAccAreaId, seconds)
    }

    suspend fun resetDownloadState(gameBaseId: String?): DownloadInfo? {
        // Returns null without touching the database when the id is null or no record exists.
        val info = downloadViewModel.loadDownloadInfoById(gameBaseId ?: return null)
        info?.let {
            // Progress fields are cleared and the same object is saved and returned, so callers
            // can assign it straight to bean.state.
            it.state = DownloadState.IDLE
            it.fileLength = 0L
            it.downloadedLength = 0L
            it.percent = 0
            it.formatProgress = null
            it.formatSpeed = null
            downloadViewModel.saveDownloadInfo(it)
        }
        return info
    }

    /**
     * 点击第一个Tab的时候，双击回到顶部
     */
    private var topClickTime: Long = 0

    /**
     * The last node applied to a row; when the area changes, its row's timer text is cleared.
     */
    private var latestUpdateNode: GameNode? = null

    /**
     * Handles "local_list_update" events: type 0 moves a game to the top, type 1 reloads the whole
     * list after an install, and type 2 removes an uninstalled game.
     */
    class LocalListUpdateResult(localGameFragment: LocalGameFragment) :
        FunctionWithParamOnly<LocalGameUpdateParam>("local_list_update") {

        /**
         * Soft reference, so once the fragment is collected, events are silently ignored.
         */
        private val fragmentRef = SoftReference(localGameFragment)

        override fun function(param: LocalGameUpdateParam?) {
            fragmentRef.get()?.let { fragment ->
                when (param?.type) {
                    //游戏点击或者插入时调用
                    0 -> {
                        // Games not in the current map are ignored.
                        val bean = fragment.mDataMap?.get(param.packName) ?: return
                        val index = fragment.mAdapter.getIndex(bean)
                        // A game already at index 0, or not found, is left in place. For index 3,
                        // the bean moves to position 0 and rows 0 to 3 are refreshed, since each
                        // of them shifts.
                        if (index > 0) {
                            fragment.mDataList?.remove(bean)
                            fragment.mDataList?.add(0, bean)
                            CLog.d("index=$index")
                            //自动移动游戏顶部不仅是要Notify还需要去更新数据库
                            fragment.mViewModel.saveLocalGameLastUseTime(param.packName)
                            fragment.mAdapter.notifyItemRangeChanged(0, index + 1)
                            // Scrolls to the top one second later, after the range change has been
                            // applied.
                            Handler().postDelayed(
                                ScrollToTopRunnable(fragment),
                                1000
                            )
                        }
                    }

                    //安装完游戏
                    1 -> {
                        // Waits 2 seconds before reloading the local games, then replaces
                        // mDataMap and mDataList with the fresh data.
                        fragment.lifecycleScope.launch {
                            // Unlike loadLocalGameList, this path does not update isRecommend or
                            // the empty-state view.
                            delay(2000)
                            val result = fragment.mViewModel.loadLocalGames()
                            fragment.mDataMap = result.packageMapData.toMutableMap()
                            fragment.mDataList = result.sortedData.toMutableList()
                            fragment.mAdapter.submitList(fragment.mDataList)
                        }
                    }
                    //删除游戏
                    2 -> {
                        //停止加速器，停止游戏
                        if (fragment.mViewModel.isGameRunningByPackName(param.packName)) {
                            // The accelerator is stopped for a running game even when that game is
                            // not in the current list.
                            FunctionManager.getInstance().invokeFunction("should_stop_accelerator")
                        }
                        // The map entry is removed before the adapter lookup, so when the index
                        // check fails the map and the list no longer match.
                        val isListed = fragment.mDataMap?.containsKey(param.packName) ?: false
                        if (!isListed) return
                        val bean = fragment.mDataMap?.remove(param.packName) ?: return
                        val index = fragment.mAdapter.getIndex(bean)
                        // The list entry is removed only when the adapter still knows the bean.
                        if (index < 0) return
                        fragment.mDataList?.remove(bean) //本地数据移除游戏
                        fragment.mViewModel.removeLocalGameLastUseTime(param.packName)
                        fragment.mAdapter.notifyItemRemoved(index) //列表移除游戏
                        // An emptied list is reloaded through reloadLocalGameList instead of being
                        // left blank.
                        if (fragment.mDataList?.size == 0) { //空游戏列表
                            fragment.lifecycleScope.launch {
                                fragment.reloadLocalGameList()
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Counts 4000 ms in 1000 ms steps; only the end of the count matters here.
     */
    class GuideCountDownTimer(binding: AccFmtLocalGameBinding) :
        CountDownTimer(4000, 1000) {

        /**
         * Soft reference to the binding, so a finished timer does nothing if the binding was
         * collected.
         */
        private val ref = SoftReference(binding)

        override fun onTick(millisUntilFinished: Long) {

        }

        /**
         * Hides the guide when the four seconds are up.
         */
        override fun onFinish() {
            ref.get()?.llAllGameGuide?.clearAnimation()
            ref.get()?.llAllGameGuide?.gone()
        }
    }

    /**
     * Forwards every download state change to the GMS panel while the fragment is still reachable.
     */
    class MDownloadListener(fragment: LocalGameFragment) :
        DownloadStateListener {

        /**
         * Weak reference, so the listener held by DownloadApi does not keep the fragment alive.
         */
        private val outer = WeakReference(fragment)

        override fun onDownloadStateChanged(downloadInfo: DownloadInfo) {
            outer.get()?.let { fragment ->
                fragment.dispatchDownloadState(downloadInfo)
            }
        }

    }

    /**
     * Built lazily on first access, from InstallingGamesFactory.
     */
    internal val installingGames: MutableMap<String, GameBean> by lazy(InstallingGamesFactory)
}
