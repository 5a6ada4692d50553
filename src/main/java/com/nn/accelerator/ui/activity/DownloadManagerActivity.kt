/*
 * Shows the user's download tasks as one list split into a "downloading" section and a "download
 * complete" section, with actions to start, pause, install and delete tasks. onResume calls
 * reloadData, which observes the view model's LiveData; mObserver drops IDLE tasks, adds section
 * title rows and submits the result to GameDMAdapter. The adapter's click listeners store the
 * tapped game in handleGame before acting, and the activity-result and permission callbacks read
 * that field later. Installing chains two request codes: 666 returns from PermissionActivity and
 * leads to InstallActivity, and 123 returns from InstallActivity and marks the game INSTALLED.
 */
package com.nn.accelerator.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.nn.accelerator.R
import com.nn.accelerator.adapter.GameDMAdapter
import com.nn.accelerator.databinding.ActivityDownloadManagerBinding
import com.nn.accelerator.application.App
import com.nn.common.activity.PermissionActivity
import com.nn.common.base.BaseActivity
import com.nn.common.bean.GameShowData
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.repository.GameRepository
import com.nn.common.db.viewmodel.AccelerateViewModel
import com.nn.common.db.viewmodel.DownloadTaskViewModel
import com.nn.common.db.viewmodel.GameListViewModel
import com.nn.common.net.download.DownloadState
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadManagerActivity : BaseActivity<ActivityDownloadManagerBinding>() {


    /**
     * Created in initViewModel, so initViewModel must run before initListener and before any
     * LiveData emission reaches mObserver.
     */
    internal lateinit var mAdapter: GameDMAdapter
    internal val mViewModel by viewModels<DownloadTaskViewModel> { InjectorUtils.provideDownloadTaskViewModelFactory(this) }
    private val gameListViewModel by viewModels<GameListViewModel>()
    private val accelerateViewModel by viewModels<AccelerateViewModel>()
    /**
     * The LiveData currently feeding mObserver, kept so reloadData can detach it before observing
     * a new one.
     */
    private var dmData: LiveData<List<GameShowData>>? = null
    private var mIsDeleteMode = false //false 默认模式，true删除模式

    /**
     * The game from the most recent adapter action; the result callbacks read it with !!, so it
     * must be set before InstallActivity or PermissionActivity is started.
     */
    private var handleGame: GameShowData? = null

    /**
     * Only showBottomDeleteButton checks this flag, so repeated show calls do not replay the
     * slide-up animation, while hide always runs.
     */
    private var isShow = false
    /**
     * Both panel animations are built on first use and reused afterwards.
     */
    private var botUpAnim: TranslateAnimation? = null
    private var botDownAnim: TranslateAnimation? = null
    /**
     * Turns the raw task list into the sectioned list the adapter shows; an empty source list also
     * shows the empty view and greys out the right-hand button.
     */
    private val mObserver = Observer<List<GameShowData>> {
        val downloadGames = it.toMutableList()
        if (downloadGames.isEmpty()) {
            mAdapter.submitList(emptyList())
            binding.dmTvRight.setTextColor(ContextCompat.getColor(this, R.color.ash1))
            binding.emptyLayout.emptyView.visibility = View.VISIBLE
            return@Observer
        }

        binding.emptyLayout.emptyView.visibility = View.GONE
        // IDLE tasks are never listed; if every task is IDLE, the adapter gets an empty list but
        // the empty view stays hidden.
        val gameDataList = downloadGames.filter { game ->
            game._downloadState != DownloadState.IDLE
        }.toMutableList()
        if (gameDataList.isEmpty()) {
            mAdapter.submitList(emptyList())
            return@Observer
        }
        // The split treats every task before the first one at or past FINISH as downloading, so it
        // follows the order in which the list arrives. For example, [DOWNLOADING, PAUSE, FINISH,
        // INSTALLED] gives downloading = 2, finishedTaskSize = 2 and finishIndex = 2.
        val first = gameDataList.first()._downloadState
        var firstFinishGame: GameShowData? = null
        val downloading: Int
        val finishedTaskSize: Int
        val finishIndex: Int

        //如果第一个的下载状态是小于下载完成的，认定为存在下载中的游戏
        if (first.ordinal < DownloadState.FINISH.ordinal) {
            firstFinishGame = gameDataList.firstOrNull { game ->
                game._downloadState.ordinal >= DownloadState.FINISH.ordinal
            }
            if (firstFinishGame == null) {
                downloading = gameDataList.size
                finishedTaskSize = 0
                finishIndex = 0
            } else {
                downloading = gameDataList.indexOf(firstFinishGame)
                finishedTaskSize = gameDataList.size - downloading
                finishIndex = downloading
            }
        } else {
            // The first task is already at or past FINISH, so the whole list counts as finished.
            finishIndex = 0
            downloading = 0
            finishedTaskSize = gameDataList.size
        }
        //如果存在下载中的任务，则添加一个下载中标题
        if (downloading > 0) {
            // Adding this title at index 0 moves every task one place down, which is why the
            // finished title below goes at finishIndex + 1. In the example, the FINISH task moves
            // from 2 to 3 and its title is placed at 3, directly before it.
            gameDataList.add(
                0,
                GameShowData.createSearchTitleData("正在下载", downloading)
            )
        }

        if (finishedTaskSize > 0) {
            if (downloading > 0) {
                gameDataList.add(
                    finishIndex + 1,
                    GameShowData.createSearchTitleData("下载完成", finishedTaskSize)
                )
            } else {
                // With no downloading section, the finished title heads the list.
                gameDataList.add(
                    0,
                    GameShowData.createSearchTitleData("下载完成", finishedTaskSize)
                )
            }
        }
        mAdapter.submitList(gameDataList)
    }

    override fun dataBinding(): ActivityDownloadManagerBinding {
        // Sets the layout as the content view and returns its binding for BaseActivity.
        return DataBindingUtil.setContentView(
            this,
            R.layout.activity_download_manager
        )
    }

    override fun initViewModel() {
        mAdapter = GameDMAdapter(this)
        mAdapter.showEmptyView(true)
        binding.dmRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.dmRecyclerView.adapter = mAdapter
        // With no item animator, rows refreshed by submitList or notifyItemChanged redraw in place
        // without change animations.
        binding.dmRecyclerView.itemAnimator = null
    }

    /**
     * 开始下载任务
     */
    private fun startDownload(game: GameShowData) {
        // The local file name is gameId, "_" and the text after the last "/" of downloadUrl. A url
        // ending in "x/y/b.apk" with gameId 12 gives "12_b.apk". A url with no "/" gives
        // lastIndexOf -1 + 1 = 0, so the whole url is used, and a null url gives "12_default".
        game._url = game.downloadUrl
        game._fileName = "${game.gameId}_${game.downloadUrl?.substring((game.downloadUrl?.lastIndexOf("/") ?: -1) + 1) ?: "default"}"
        val externalFilesDir = getExternalFilesDir(null)
        // The target path is the app-specific external files directory joined with the file name.
        game._targetUrl = "${externalFilesDir?.absolutePath}${File.separator}${game._fileName}"
        mViewModel.apply {
            // This launches on the activity's lifecycleScope, not the view model's scope, so the
            // call is cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                addTask(game)
            }
        }
    }

    /**
     * 暂停下载任务
     */
    private fun pauseDownloadTask(game: GameShowData) {
        //暂停下载
        mViewModel.apply {
            lifecycleScope.launch {
                pauseTask(game)
            }
        }
    }


    override fun initListener() {
        mAdapter.apply {
            setDownloadClickListener {
                handleGame = it
                startDownload(it)
            }
            // The same button toggles: a paused task resumes through startDownload and any other
            // state is paused.
            setPauseDownloadClickListener {
                handleGame = it
                if (it._downloadState == DownloadState.PAUSE) {
                    startDownload(it)
                } else {
                    pauseDownloadTask(it)
                }
            }
            setInstallClickListener {
                handleGame = it
                // An existing file is installed directly when the storage permissions are held.
                // Otherwise PermissionActivity runs first, and onActivityResult continues to
                // InstallActivity on code 666.
                if (File(it._targetUrl).exists()) {
                    val targetUrl = it._targetUrl
                    if (targetUrl != null) {
                        //有读写权限，直接安装，无则申请
                        if (PermissionActivity.hasAllPermissions(
                                this@DownloadManagerActivity,
                                PermissionActivity.externalStoragePermission
                            )) {
                            val intent =
                                Intent(this@DownloadManagerActivity, InstallActivity::class.java)
                            intent.putExtra("INSTALL_FILE_PATH", targetUrl)
                            intent.putExtra("INSTALL_PKG_NAME", it._packageName)
                            startActivityForResult(intent, 123)
                        } else {
                            val intent = Intent(
                                this@DownloadManagerActivity,
                                PermissionActivity::class.java
                            )
                            intent.putExtra(
                                "PERMISSION_CODE",
                                4098
                            )
                            startActivityForResult(
                                intent,
                                666
                            )
                        }
                    } else {
                        ToastUtil.show(R.string.file_not_found)
                    }
                } else {
                    //从id列表中移除该id
                    val dmDataList =
                        GameRepository.getInstance(AppDatabase.getDB(App.appCtx)).downloadIds
                            .toMutableList()
                    if (dmDataList.contains(handleGame!!._id)) {
                        Log.e(
                            TAG,
                            "安装游戏 文件不存在. handleGame: $handleGame "
                        )
                        dmDataList.remove(handleGame!!._id)
                    }

                    Log.e(
                        TAG,
                        "安装游戏 移除id处理后. dmDataList: $dmDataList"
                    )
                    App.defaultSp
                        .edit()
                        .putString("DOWNLOAD_GAMES", Gson().toJson(dmDataList))
                        .apply()
                    //重置下载状态和下载进度
                    Log.e(
                        TAG,
                        "安装游戏 文件不存在，修改状态：已安装 》 待下载，且将下载进度值清零，需重新下载"
                    )
                    lifecycleScope.launch {
                        // The database update runs on the IO dispatcher. Setting the state to IDLE
                        // means mObserver will leave the game out of the list on its next
                        // emission.
                        withContext(Dispatchers.IO) {
                            handleGame!!.spiltDownloadInfo().apply {
                                _progress = 0L
                                _total = 0L
                                _downloadState = DownloadState.IDLE
                            }.apply {
                                GameRepository.getInstance(
                                    AppDatabase.getDB(
                                        App.appCtx
                                    )
                                ).downloadDao.updateDownloadState(this)
                            }
                        }
                    }
                    ToastUtil.show(R.string.file_not_found)
                }
            }
        }


        binding.dmTvRight.setOnClickListener {
            // Outside delete mode, the button enters delete mode only when the adapter has real
            // rows. Inside delete mode, it toggles between selecting all rows and clearing the
            // selection.
            if (!mIsDeleteMode) {
                if (mAdapter.realDataSize == 0) {
                    setDefaultMode()
                } else {
                    setDeleteMode()
                }
            } else {
                //判断是否全选
                val checkedGames = mAdapter.checkedGames
                // The selection counts as complete when at least realDataSize rows are checked.
                if (mAdapter.realDataSize <= checkedGames.size) {
                    mAdapter.setAllCancel()
                    binding.dmTvRight.text = getString(R.string.dm_select_all)
                    binding.actDmDelBtn.isEnabled = false
                    hideBottomDeleteButton()
                } else {
                    mAdapter.setAllChecked()
                    binding.dmTvRight.text = getString(R.string.dm_cancel)
                    binding.actDmDelBtn.isEnabled = true
                    showBottomDeleteButton()
                }
            }
        }
        binding.actDmDelBtn.setOnClickListener {
            val checkedGames = mAdapter.checkedGames
            if (checkedGames.isNotEmpty()) {
                DialogUtil.showDoubleButtonDialog(
                    this, getString(R.string.dm_del_tip), null, null, false
                ) { button ->
                    when (button) {
                        // Only button 1 confirms. The steps run in order inside one coroutine, so
                        // the list reloads only after deleteTask returns.
                        1 -> {
                            lifecycleScope.launch {
                                mViewModel.deleteTask(checkedGames)
                                setDefaultMode()
                                reloadData()
                                hideBottomDeleteButton()
                            }
                        }
                        else -> {
                        }
                    }
                }
            } else {
                DialogUtil.showSingleButtonDialog(
                    this, getString(R.string.dm_no_select_game_tip), "", true
                ) {
                }
            }
        }
        //设置删除状态改变监听，用来是否显示底部删除面板
        mAdapter.setOnCheckedStateChangeListener { checkedSize, allItemSize ->
            if (checkedSize > 0) {
                showBottomDeleteButton()
            } else {
                hideBottomDeleteButton()
            }
            //更新右边按钮状态
            if (checkedSize == allItemSize && checkedSize > 0) {
                binding.dmTvRight.text = getString(R.string.dm_cancel)
                binding.actDmDelBtn.isEnabled = true
            } else {
                binding.dmTvRight.text = getString(R.string.dm_select_all)
                binding.actDmDelBtn.isEnabled = checkedSize > 0
            }
        }

    }

    override fun initData() {
        super.initData()
    }

    /**
     * 加载数据
     */
    override fun onResume() {
        super.onResume()
        // The list is reloaded on every resume, so changes made in InstallActivity or elsewhere
        // appear on return.
        reloadData()
    }

    /**
     * 用来重新获取全部下载任务，然后添加监听
     */
     private fun reloadData() {
        // Detaching first keeps the old and new LiveData from both driving mObserver. If
        // reloadDmData returns null, nothing is observed and dmData becomes null.
        dmData?.removeObserver(mObserver)
        dmData = mViewModel.reloadDmData()?.apply {
            observe(this@DownloadManagerActivity, mObserver)
        }
    }

    /**
     * 隐藏删除面板
     */
    fun hideBottomDeleteButton() {
        isShow = false
        if (botDownAnim == null) {
            // Slides the panel from its own position down by its full height (0 to 1 of its
            // height) over 300 ms.
            botDownAnim = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f
            )
            botDownAnim?.duration = 300
        }
        binding.actDmDelBox.startAnimation(botDownAnim)
        binding.actDmDelBox.visibility = View.GONE
    }

    /**
     * 显示删除面板
     */
    private fun showBottomDeleteButton() {
        if (isShow) {
            return
        }
        isShow = true
        if (botUpAnim == null) {
            // Slides the panel up from one full height below its resting place into view, over 300
            // ms.
            botUpAnim = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f
            )
            botUpAnim?.duration = 300
        }
        //显示弹出动画
        binding.actDmDelBox.startAnimation(botUpAnim)
        //显示底部删除区域
        binding.actDmDelBox.visibility = View.VISIBLE
    }


    /**
     * 切换回默认模式
     */
    private fun setDefaultMode() {
        mIsDeleteMode = false
        // Only rows with itemType 0 have their check cleared; rows of other item types are left
        // alone.
        mAdapter.mDiffer.currentList.filter { game ->
            game.itemType == 0
        }.forEach {
            it.checked = false
        }
        mAdapter.delMode = false
        binding.dmTvRight.text = getString(R.string.dm_manager)
    }

    /**
     * 切换到删除模式
     */
    private fun setDeleteMode() {
        mIsDeleteMode = true

        // Entering delete mode always starts with nothing checked.
        mAdapter.mDiffer.currentList.filter { game ->
            game.itemType == 0
        }.forEach {
            it.checked = false
        }
        mAdapter.delMode = true
        binding.dmTvRight.text = getString(R.string.dm_select_all)
    }

    /**
     * 执行下载任务
     */
    private fun doDownload(game: GameShowData) {
        val gameState = game._downloadState
        // When the FORBID_DOWNLOAD preference is set, every state except INSTALLED is blocked.
        val isForbidDownload = App.defaultSp.getBoolean(
            "FORBID_DOWNLOAD", false
        )
        if (isForbidDownload && gameState != DownloadState.INSTALLED) {
            ToastUtil.show(getString(R.string.dm_forbid_download_tip))
            return
        }
        // A task needs a download url unless it is already FINISH or INSTALLED.
        if (gameState != DownloadState.FINISH && gameState != DownloadState.INSTALLED && TextUtils.isEmpty(
                game.downloadUrl
            )
        ) {
            ToastUtil.show(R.string.dm_unable_download)
            return
        }
        when (game._downloadState) {
            DownloadState.WAITING, DownloadState.DOWNLOADING -> {
                //暂停下载
                game._downloadState = DownloadState.PAUSE
                mAdapter.notifyItemChanged(mAdapter.mDiffer.currentList.indexOf(game))
                //暂停下载
                mViewModel.apply {
                    lifecycleScope.launch {
                        pauseTask(game)
                    }
                }
            }
            // This builds the same file name and target path as startDownload, then queues the
            // task.
            DownloadState.CANCEL, DownloadState.IDLE, DownloadState.FAIL, DownloadState.PAUSE -> {
                //开始下载
                game._url = game.downloadUrl
                game._fileName = "${game.gameId}_${game.downloadUrl?.substring((game.downloadUrl?.lastIndexOf("/") ?: -1) + 1) ?: "default"}"
                val externalFilesDir = getExternalFilesDir(null)
                game._targetUrl = "${externalFilesDir?.absolutePath}${File.separator}${game._fileName}"
                mViewModel.apply {
                    lifecycleScope.launch {
                        addTask(game)
                    }
                }
            }
            // This starts InstallActivity without a request code, so a successful install here
            // does not reach the 123 branch in onActivityResult.
            DownloadState.FINISH -> {
                val targetUrl = game._targetUrl
                //跳转到InstallActivity
                if (targetUrl != null) {
                    val pkgName = game._packageName
                    if (pkgName != null) {
                        val intent = Intent(this, InstallActivity::class.java)
                        intent.putExtra("INSTALL_FILE_PATH", targetUrl)
                        intent.putExtra("INSTALL_PKG_NAME", pkgName)
                        startActivity(intent)
                    } else {
                        ToastUtil.show(R.string.file_not_found)
                    }
                } else {
                    ToastUtil.show(R.string.file_not_found)
                }
            }
            else -> {
            }
        }
    }

    /**
     * 检测权限
     */
    private fun checkPermission() {
        val isPermissionGranted = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (isPermissionGranted != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is matched in onRequestPermissionsResult, which continues with
            // doDownload once permission is granted.
            ActivityCompat.requestPermissions(
                this@DownloadManagerActivity,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1
            )
        } else {
            if (handleGame != null) {
                doDownload(handleGame!!)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // An empty result array, which Android delivers when the request is interrupted, is
            // handled the same as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (handleGame != null) {
                    doDownload(handleGame!!)
                }
            } else {
                DialogUtil.showSingleButtonDialog(
                    this, getString(R.string.app_name) + " " + getString(R.string.dm_need_storage_permission_tip), "", true
                ) {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 666 comes back from PermissionActivity; on RESULT_OK, the install is retried for
        // the stored handleGame.
        if (requestCode == 666) {
            if (resultCode == Activity.RESULT_OK && handleGame != null) {
                val intent = Intent(this, InstallActivity::class.java)
                intent.putExtra("INSTALL_FILE_PATH", handleGame!!._targetUrl)
                intent.putExtra("INSTALL_PKG_NAME", handleGame!!._packageName)
                startActivityForResult(intent, 123)

            }
        } else if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            Log.e(TAG, "onActivityResult. 安装结果： $handleGame")
            handleGame!!.apply {
                _downloadState = DownloadState.INSTALLED
                mAdapter.notifyItemChanged(mAdapter.mDiffer.currentList.indexOf(this))
            }
        }
    }

    companion object {
        private const val TAG = "DownloadManagerActivity"
    }

}
