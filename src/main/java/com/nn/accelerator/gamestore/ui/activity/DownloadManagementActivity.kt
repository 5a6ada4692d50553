/*
 * Shows the user's game downloads as one list split into an in-progress section and a finished
 * section, lets the user select and delete entries in an edit mode, and turns a tap on an entry
 * into the next step for its state: pause, start, install or launch acceleration. The rows come
 * from a LiveData supplied by DownloadTaskViewModel; dataObserver inserts section title rows and
 * passes the result to GameDMAdapter, which diffs it against the old rows. enterEditMode and
 * exitEditMode slide the delete bar in or out, while the adapter's selection listener keeps the
 * title bar text and the delete button in step. A tap stores the entry in selectedGame, then
 * adjustStatusBar checks storage permission, and handleDownloadClick runs either at once or later
 * from onRequestPermissionsResult once the permission is granted.
 */
package com.nn.accelerator.gamestore.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.gamestore.R
import com.nn.accelerator.gamestore.adapter.GameDMAdapter
import com.nn.accelerator.gamestore.util.GameShowDataDiffItemCallback
import com.nn.accelerator.application.App
import com.nn.base.BaseActivity
import com.nn.base.widget.CommonTitleBar
import com.nn.datalayer.db.bean.GameBean
import com.nn.datalayer.db.model.GameShowData
import com.nn.datalayer.db.viewmodel.AccelerateViewModel
import com.nn.datalayer.db.viewmodel.DownloadTaskViewModel
import com.nn.datalayer.net.retroft.download.DownloadState
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import shared.core.apk.common.install.ApkInstaller
import shared.core.base.AppScheme
import shared.core.base.util.DialogFactory
import shared.core.base.util.StatusBarHelper
import shared.core.base.util.Toaster
import shared.core.data.cache.user.UserManager
import shared.core.data.device.DeviceInfo
import shared.core.data.stats.EventTracker
import java.io.File
import kotlinx.coroutines.launch

class DownloadManagementActivity : BaseActivity() {

    /**
     * True from enterEditMode until exitEditMode; the title bar's right image only enters edit
     * mode while this is false.
     */
    var editMode = false
    /**
     * The last tapped entry, kept in a field because the permission result that resumes handling
     * arrives later in a separate callback.
     */
    private var selectedGame: GameShowData? = null
    /**
     * Assigned in setupRecyclerView; dataObserver writes to it, so the list must not be observed
     * before setupRecyclerView has run.
     */
    lateinit var mAdapter: GameDMAdapter
    private var editMenuItem: MenuItem? = null
    /**
     * Both animations are built on first use and reused on every later toggle.
     */
    private var enterAnimation: TranslateAnimation? = null
    private var exitAnimation: TranslateAnimation? = null
    private val mViewModel: DownloadTaskViewModel by viewModels()
    private val acceleratorViewModel: AccelerateViewModel by viewModels()
    /**
     * The LiveData currently observed, kept so observeDownloadList can detach dataObserver from it
     * before subscribing to a fresh one.
     */
    private var downloadList: LiveData<List<GameShowData>>? = null

    /**
     * Expects every unfinished entry (state below FINISH) before every finished one, and inserts a
     * title row at the head of each non-empty section. Example: states [DOWNLOADING, PAUSE,
     * FINISH, INSTALLED, FINISH] give [in-progress title (2), DOWNLOADING, PAUSE, finished title
     * (3), FINISH, INSTALLED, FINISH].
     */
    private val dataObserver = Observer<List<GameShowData>> {
        // A mutable copy, so the title rows are added without changing the list held by the
        // LiveData.
        val excludedList = it.toMutableList()
        // An empty list is still handed to the adapter so that the old rows are cleared.
        if (excludedList.isEmpty()) {
            mAdapter.setDiffNewData(excludedList)
            return@Observer
        }
        var downloadingCount = 0
        var downloadedCount = 0
        var downloadedTitleIndex = 0
        // 判断是有正在下载的任务
        if (excludedList.first()._downloadState < DownloadState.FINISH) {
            // The first entry at or past FINISH marks where the finished section starts; states
            // are compared as ordered values.
            val last =
                excludedList.firstOrNull { game -> game._downloadState >= DownloadState.FINISH }
            // With no finished entry, every entry counts as in progress and no finished title is
            // added.
            if (last == null) {
                downloadingCount = excludedList.size
            } else {
                // In the example the boundary is index 2, so downloadedCount is 5 - 2 = 3 and
                // downloadingCount is 2.
                downloadedTitleIndex = excludedList.indexOf(last)
                downloadedCount = excludedList.size - downloadedTitleIndex
                downloadingCount = downloadedTitleIndex
            }
        } else {
            // 只有已下载的
            downloadedCount = excludedList.size
        }
        // 有正在下载的才加入标题
        if (downloadingCount > 0) {
            // Inserting at 0 shifts every original entry down by one index.
            excludedList.add(
                0,
                GameShowData.createSearchTitleData("正在下载", downloadingCount)
            )
        }
        // 有已经下载完成的
        if (downloadedCount > 0) {
            // 有正在下载的
            if (downloadingCount > 0) {
                // The +1 makes up for the shift caused by the in-progress title: the boundary at
                // index 2 now sits at 3, so the finished title goes just before the first finished
                // entry.
                excludedList.add(
                    downloadedTitleIndex + 1,
                    GameShowData.createSearchTitleData("下载完成", downloadedCount)
                )
            } else {
                // Only finished entries exist, so their title leads the list.
                excludedList.add(
                    0,
                    GameShowData.createSearchTitleData("下载完成", downloadedCount)
                )
            }
        }
        // The diff callback set in setupRecyclerView works out which rows changed, were inserted
        // or were removed.
        mAdapter.setDiffNewData(excludedList)
    }

    override fun getLayoutId() = R.layout.store_act_download_management

    /**
     * Builds the list and its listeners before initData starts observing the data.
     */
    override fun initViews() {
        super.initViews()
        setupRecyclerView()
    }

    override fun initData() {
        super.initData()
        // The first subscription; later calls re-subscribe after deletions.
        observeDownloadList()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this@DownloadManagementActivity)
        findViewById<RecyclerView>(R.id.store_act_dm_rv).layoutManager = layoutManager
        // Starts empty; dataObserver supplies all rows.
        mAdapter = GameDMAdapter(mutableListOf())
        val diffItemCallback = GameShowDataDiffItemCallback()
        // Must be set before setDiffNewData is called, since the diffing relies on this callback.
        mAdapter.setDiffCallback(diffItemCallback)
        // 点击CheckBox逻辑
        mAdapter.setOnItemChildClickListener(CheckBoxItemListener)
        // A row tap only records the entry; adjustStatusBar then decides whether handling waits
        // for a permission grant.
        mAdapter.setItemClickListener { data ->
            selectedGame = data
            // 下载逻辑
            this@DownloadManagementActivity.adjustStatusBar()
        }
        findViewById<RecyclerView>(R.id.store_act_dm_rv).adapter = mAdapter
        // Removing the item animator turns off row change animations, including those from
        // notifyItemChanged when a download's state changes.
        findViewById<RecyclerView>(R.id.store_act_dm_rv).itemAnimator = null
        mAdapter.setEmptyView(R.layout.store_dm_empty_view)
        findViewById<TextView>(R.id.store_act_dm_del_btn).setOnClickListener {
            // Deletion needs at least one checked entry; otherwise a tip is shown and nothing
            // changes.
            val delList = mAdapter.getSelectedList()
            if (delList.isNotEmpty()) {
                // Only a callback code of 1 deletes; any other code leaves the entries as they
                // are.
                DialogFactory.showConfirm(
                    this@DownloadManagementActivity, null,
                    getString(R.string.store_download_del_tip), null, false
                ) { code ->
                    if (code == 1) {
                        // Deletes the entries one by one inside the lifecycle scope, then leaves
                        // edit mode and subscribes again so the list reflects the deletions.
                        lifecycleScope.launch {
                            delList.forEach { game -> mViewModel.deleteGame(game) }
                            exitEditMode()
                            observeDownloadList()
                        }
                    }
                }
            } else {
                DialogFactory.showTip(
                    this@DownloadManagementActivity, null,
                    getString(R.string.store_not_select_game_tip)
                )
            }
        }
        // Left image goes back, right image enters edit mode, and right text toggles select-all
        // while in edit mode.
        findViewById<CommonTitleBar>(R.id.store_dm_title_bar).setOnTextViewClickListener(object :
            CommonTitleBar.OnTextViewClickListener {
            override fun OnLeftImgClick() {
                this@DownloadManagementActivity.onBackPressed()
            }

            override fun OnRightImgClick() {
                // 进入编辑模式
                if (!editMode) {
                    // With no entries, edit mode is not entered; a tip is shown and the edit-mode
                    // state is reset.
                    if (mAdapter.getNormalItemCount() == 0) {
                        DialogFactory.showTipRes(
                            this@DownloadManagementActivity,
                            -1,
                            R.string.store_no_download_task
                        )
                        exitEditMode()
                    } else {
                        enterEditMode()
                    }
                }
            }

            override fun OnRightTvClick() {
                // 全选
                if (mAdapter.getNormalItemCount() <= mAdapter.getSelectedList().size) {
                    mAdapter.clearSelection()
                    findViewById<CommonTitleBar>(R.id.store_dm_title_bar).rightTv.text =
                        getString(R.string.store_dm_sel_all)
                    findViewById<TextView>(R.id.store_act_dm_del_btn).isEnabled = false
                } else {
                    mAdapter.selectAllNormal()
                    findViewById<CommonTitleBar>(R.id.store_dm_title_bar).rightTv.text =
                        getString(R.string.cancel)
                    findViewById<TextView>(R.id.store_act_dm_del_btn).isEnabled = true
                }
            }
        })
        // 选中项改变时更新标题
        mAdapter.setSelectionChangedListener { selectedCount, allSelectableCount ->
            if (selectedCount == allSelectableCount && selectedCount > 0) {
                // The text offers "cancel" only when every selectable entry is checked and there
                // is at least one; otherwise it offers select-all. Delete stays enabled for any
                // non-zero selection, so 2 of 5 gives the select-all text with delete enabled.
                findViewById<CommonTitleBar>(R.id.store_dm_title_bar).rightTv.text =
                    getString(R.string.cancel)
                findViewById<TextView>(R.id.store_act_dm_del_btn).isEnabled = true
            } else {
                findViewById<CommonTitleBar>(R.id.store_dm_title_bar).rightTv.text =
                    getString(R.string.store_dm_sel_all)
                findViewById<TextView>(R.id.store_act_dm_del_btn).isEnabled = selectedCount > 0
            }
        }
        // Leaves edit mode without deleting anything.
        findViewById<TextView>(R.id.store_act_dm_down_btn).setOnClickListener {
            this.exitEditMode()
        }
    }

    /**
     * Copies a checkbox's checked state onto the item at the clicked position; that item must be a
     * GameBean, because the cast is unchecked.
     */
    private object CheckBoxItemListener : OnItemChildClickListener {
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            if (view.id == R.id.store_game_dm_cb) {
                val item = adapter.getItem(position) as GameBean
                item.checked = (view as AppCompatCheckBox).isChecked
            }
        }
    }

    /**
     * Detaches first so that repeated calls never leave two live subscriptions delivering into
     * dataObserver.
     */
    private fun observeDownloadList() {
        // 先删除再订阅
        downloadList?.removeObserver(dataObserver)
        // Each call gets a new LiveData from the view model, which replaces the one stored in
        // downloadList.
        downloadList = mViewModel.getDownloadGames()
        // Observation is tied to this activity's lifecycle, so updates stop when it is destroyed.
        downloadList?.observe(this@DownloadManagementActivity, dataObserver)
    }

    /**
     * Slides the delete bar down by its own height over 300 ms and hides it, clears every row's
     * check and turns off the adapter's edit mode.
     */
    private fun exitEditMode() {
        editMode = false
        // 退出编辑模式
        if (exitAnimation == null) {
            exitAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
            )
            exitAnimation?.duration = 300
        }
        // Only rows whose itemType is 0 have their check cleared; every row is cast to
        // GameShowData.
        val checkList = mAdapter.data
        val excludedList = arrayListOf<GameShowData>()
        checkList.forEach { game ->
            game as GameShowData
            if (game.itemType == 0) {
                excludedList.add(game)
            }
        }
        excludedList.forEach { game -> game.checked = false }
        // The animation starts before the bar is set to GONE.
        findViewById<ConstraintLayout>(R.id.store_act_dm_del_box).startAnimation(exitAnimation)
        findViewById<ConstraintLayout>(R.id.store_act_dm_del_box).visibility = View.GONE
        mAdapter.setEditMode(false)
        editMenuItem?.icon =
            this@DownloadManagementActivity.getDrawable(R.mipmap.store_ic_dm_edit)
        findViewById<CommonTitleBar>(R.id.store_dm_title_bar).switchRightTvAndImg(true)
    }

    /**
     * Shows the delete bar and slides it up from one bar height below over 300 ms, with nothing
     * checked and the title text set to select-all.
     */
    private fun enterEditMode() {
        editMode = true
        if (enterAnimation == null) {
            // 进入编辑模式
            enterAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
            )
            enterAnimation?.duration = 300
        }
        val checkList = mAdapter.data
        val excludedList = arrayListOf<GameShowData>()
        checkList.forEach { game ->
            game as GameShowData
            if (game.itemType == 0) {
                excludedList.add(game)
            }
        }
        // Clearing the checks here means each edit session starts with no entry selected.
        excludedList.forEach { game -> game.checked = false }
        findViewById<ConstraintLayout>(R.id.store_act_dm_del_box).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.store_act_dm_del_box).startAnimation(enterAnimation)
        mAdapter.setEditMode(true)
        findViewById<CommonTitleBar>(R.id.store_dm_title_bar).switchRightTvAndImg(false)
        // The right text starts as select-all in gray; the selection listener updates it
        // afterwards.
        findViewById<CommonTitleBar>(R.id.store_dm_title_bar).setRightTv(
            R.string.store_dm_sel_all,
            ContextCompat.getColor(this, R.color.common_text_gray)
        )
    }

    companion object {
        /**
         * Request code shared by adjustStatusBar and onRequestPermissionsResult.
         */
        private const val REQUEST_EXT_STORAGE = 1
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_EXT_STORAGE) {
            // An empty result array, as when the request is cancelled, is treated as a denial and
            // shows the permission tip.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectedGame?.let { this@DownloadManagementActivity.handleDownloadClick(it) }
            } else {
                DialogFactory.showTip(
                    this@DownloadManagementActivity, null,
                    getString(R.string.app_name) + " " +
                            getString(R.string.store_need_storage_permission_tip)
                )
            }
        }
    }

    /**
     * Runs handleDownloadClick for selectedGame only when WRITE_EXTERNAL_STORAGE is granted;
     * otherwise it requests the permission and leaves the rest to onRequestPermissionsResult.
     */
    private fun adjustStatusBar() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_EXT_STORAGE
            )
        } else {
            selectedGame?.let { this@DownloadManagementActivity.handleDownloadClick(it) }
        }
    }

    /**
     * Starts acceleration through an implicit intent, using an action string and a route URI, with
     * the game's name, server address, package, id and images as extras.
     */
    private fun launchAccelerate(item: GameShowData) {
        val intent = Intent("com.nn.accelerator.action.GameAccelerate")
        intent.data = AppScheme.Route.GAME_ACCELERATE.toUri()
        intent.putExtra("game_accelerate_title", item.name)
            .putExtra("game_accelerate_address", item.serverAddr)
            .putExtra("game_package", item.packName)
            .putExtra("game_id", item.gameId)
            .putExtra("game_logo", item.gamePic)
            .putExtra("game_notification_icon", item.gameThumb)
        startActivity(intent)
    }

    /**
     * @description 下载按钮点击事件处理逻辑
     */
    private fun handleDownloadClick(item: GameShowData) {
        // A user who is not logged in is sent to the pre-login screen, and the tap does nothing
        // else.
        val loginInfo = UserManager.getInstance(App.appCtx).isLoggedIn()
        if (!loginInfo) {
            val intent = Intent("com.nn.accelerator.action.PreLoginActivity")
            startActivity(intent)
            return
        }
        val downloadState = item._downloadState
        val sharedPreferences = App.defaultSp
        // When the FORBID_DOWNLOAD preference is true, every state except INSTALLED is blocked,
        // which includes installing a finished file.
        if (sharedPreferences.getBoolean("FORBID_DOWNLOAD", false) && downloadState != DownloadState.INSTALLED) {
            Toaster.show(getString(R.string.store_forbid_download_tip))
            return
        }
        // A download URL is required only in the states that may start a download; FINISH and
        // INSTALLED work without one.
        if (downloadState != DownloadState.FINISH
            && downloadState != DownloadState.INSTALLED
        ) {
            // 没有地址无法进行下载
            if (TextUtils.isEmpty(item.downloadUrl)) {
                Toaster.showRes(R.string.store_unable_download)
                return
            }
        }
        // Each tap moves the entry one step on by its current state; states not listed here do
        // nothing.
        when (item._downloadState) {
            DownloadState.WAITING, DownloadState.DOWNLOADING -> {
                // 进入等待或者下载中，此时点击开始状态：进入等待或下载中，结束状态：暂停
                item._downloadState = DownloadState.PAUSE
                mAdapter.notifyItemChanged(mAdapter.data.indexOf(item))
                lifecycleScope.launch {
                    mViewModel.saveGame(item)
                }
            }
            DownloadState.IDLE, DownloadState.CANCEL, DownloadState.FAIL, DownloadState.PAUSE -> {
                // For a new, cancelled, failed or paused entry, records the URL, file name and
                // target path on the item before saving it and reporting the click.
                item._url = item.downloadUrl
                // The name is the game id, an underscore, and the URL after its last "/".
                // Example: id 12 and "files/a.apk" give "12_a.apk". A URL with no "/" is used
                // whole, and a null URL gives "default".
                item._fileName =
                    item.gameId.toString() + "_" + (item.downloadUrl?.substring(
                        (item.downloadUrl?.lastIndexOf("/") ?: -1) + 1
                    ) ?: "default")
                // The file goes in the app's external files directory, so 12 and "files/a.apk"
                // give "<dir>/12_a.apk".
                item._targetUrl = getExternalFilesDir(null)?.absolutePath + File.separator +
                        item._fileName
                lifecycleScope.launch {
                    mViewModel.saveGame(item)
                }
                // 上报下载点击事件
                EventTracker.onEvent(
                    App.appCtx,
                    "download_click",
                    DeviceInfo.getInstance().getEventParams()
                )
            }
            // Installs from the path saved when the download began; with no path, shows a
            // file-not-found message.
            DownloadState.FINISH -> {
                // 下载完成,开始进行安装
                val targetPath = item._targetUrl
                if (targetPath != null) {
                    ApkInstaller.install(this@DownloadManagementActivity, targetPath)
                } else {
                    Toaster.showRes(R.string.store_file_not_found)
                }
            }
            // If the service named here is running and this game is not the one being accelerated,
            // the user must confirm the switch (callback position 1); otherwise acceleration
            // starts at once.
            DownloadState.INSTALLED -> {
                if (StatusBarHelper.isServiceRunning(
                        this@DownloadManagementActivity,
                        "com.belvetec.ang.service.V2RayVpnService"
                    ) && !acceleratorViewModel.isAccelerating(item.gameId)
                ) {
                    DialogFactory.showConfirmRes(
                        this@DownloadManagementActivity, R.string.accelerate_switch_tip,
                        R.string.cancel,
                        R.string.ok, true
                    ) { pos ->
                        if (pos == 1) {
                            this@DownloadManagementActivity.launchAccelerate(item)
                        }
                    }
                } else {
                    this@DownloadManagementActivity.launchAccelerate(item)
                }
            }
            else -> {
            }
        }
    }
}
