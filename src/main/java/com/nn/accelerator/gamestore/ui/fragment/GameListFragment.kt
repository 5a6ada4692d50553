/*
 * Shows one list of games in a 4-column grid, pages it 40 at a time through GameListViewModel, and
 * turns a tap into a download, pause, install or acceleration launch. loadData wires the
 * RecyclerView first, because the observers, swipe refresh and load-more all use the lateinit
 * adapter. initToolbar and pull-to-refresh reset the pager and ask for page 1, and load-more asks
 * for the next page. The list observer pushes diffed data and decides whether more pages may
 * exist, while the state observer handles error codes. A tap is stored in selectedGame, the
 * storage permission is checked, and handleGameClick runs either at once or after the permission
 * is granted.
 */
package com.nn.accelerator.gamestore.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.nn.accelerator.gamestore.R
import com.nn.accelerator.gamestore.adapter.GameListAdapter
import com.nn.accelerator.gamestore.util.GameShowDataDiffItemCallback
import com.nn.accelerator.gamestore.weigets.StaggeredItemDivider
import com.nn.accelerator.application.App
import com.nn.base.BaseViewPagerFragment
import com.nn.datalayer.db.model.GameShowData
import com.nn.datalayer.db.viewmodel.AccelerateViewModel
import com.nn.datalayer.db.viewmodel.GameListViewModel
import com.nn.datalayer.net.retroft.RespType
import com.nn.datalayer.net.retroft.download.DownloadState
import com.shared.base.Router
import com.shared.base.util.DialogFactory
import com.shared.base.util.Logger
import com.shared.base.util.StatusBarHelper
import com.shared.base.util.Toaster
import com.shared.common.helper.install.ApkInstaller
import com.shared.common.helper.paging.PageHelper
import com.shared.data.account.manager.UserManager
import com.shared.data.device.DeviceInfo
import com.shared.data.stat.EventTracker
import java.io.File
import kotlinx.android.synthetic.main.store_fragment_game_list.*
import kotlinx.coroutines.launch

class GameListFragment : BaseViewPagerFragment() {
    
    companion object {
        /**
         * Request code matched in onRequestPermissionsResult so that a tap deferred by the
         * permission dialog can resume.
         */
        const val REQUEST_STORAGE_PERMISSION = 1
    }

    /**
     * Picks the LiveData in observeData: 1 selects completedGames, 2 selects pendingGames, and any
     * other value selects downloadGames. The same value is passed to every addGame request.
     */
    private var gameLocation: Int = 0
    /**
     * Assigned only in setupRecyclerView; initToolbar, the load-more listener and both observers
     * read it, so it must be set before any of them runs.
     */
    private lateinit var adapter: GameListAdapter
    private var games: MutableList<GameShowData> = mutableListOf()
    private var emptyView: View? = null
    private val gameListViewModel: GameListViewModel by viewModels()
    private val accelerateViewModel: AccelerateViewModel by viewModels()
    /**
     * Page size 40; the list observer compares the list size with this value to decide whether
     * another page may exist.
     */
    private val pager: PageHelper = PageHelper(40)
    /**
     * Holds the tapped game across the asynchronous permission request so it can be handled once
     * the result arrives.
     */
    private var selectedGame: GameShowData? = null

    override fun getLayoutId(): Int = R.layout.store_fragment_game_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, which falls through to the downloadGames
            // list.
            gameLocation = it.getInt("gameLocation")
        }
    }

    /**
     * With the permission missing, it asks and defers the tap; otherwise it handles selectedGame
     * at once. If the fragment has no activity, nothing happens.
     */
    private fun checkStoragePermission() {
        activity?.let { activity ->
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
                // Uses the fragment's requestPermissions, so the answer is delivered to this
                // fragment's onRequestPermissionsResult.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ),
                    REQUEST_STORAGE_PERMISSION
                )
            } else {
                selectedGame?.let(::handleGameClick)
            }
        }
    }

    private fun setupRecyclerView() {
        // 列数
        val spanCount = 4
        // A plain GridLayoutManager with 4 equal columns is used despite the variable name.
        val staggeredGridLayoutManager =
            GridLayoutManager(requireContext(), spanCount)
        store_game_list_rv.layoutManager = staggeredGridLayoutManager

        // 设置item之间的边距
        val spacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5f, requireContext().resources.displayMetrics
        ).toInt()
        // Together with the 5dp spacing, includeEdge is handed to the divider, which spaces the
        // grid items.
        val includeEdge = true
        store_game_list_rv.addItemDecoration(
            StaggeredItemDivider(
                spanCount,
                spacing,
                includeEdge
            )
        )

        adapter = GameListAdapter(R.layout.store_game_list_item, games)
        store_game_list_rv.adapter = adapter
        adapter.animationEnable = false
        // 禁用动画
        store_game_list_rv.itemAnimator = null
        // setDiffNewData in the list observer relies on this callback to compute the changes
        // between old and new lists.
        adapter.setDiffCallback(GameShowDataDiffItemCallback())
        // A tap only records the game; downloading or launching waits until the storage permission
        // check passes.
        adapter.setItemClickListener { gameShowData: GameShowData ->
            selectedGame = gameShowData
            checkStoragePermission()
        }
    }

    private fun setupLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The pager advances before the request, so the page after the last loaded one is the
            // one requested.
            pager.nextPage()
            gameListViewModel.addGame(gameLocation, pager.page(), pager.pageSize(), 0)
        }
        // Loads automatically when the end is reached, but not while the items do not yet fill the
        // screen.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun setupSwipeRefresh() {
        store_game_list_srl.setColorSchemeColors(Color.rgb(47, 223, 189))
        // Pull-to-refresh reuses initToolbar, so a refresh always restarts from the first page.
        store_game_list_srl.setOnRefreshListener { initToolbar() }
    }
    
    private fun observeData() {

        // Inflated once without a parent and shared by both observers as the adapter's empty view.
        emptyView = layoutInflater.inflate(R.layout.store_game_list_empty_view, null)
        // Null states are ignored. For any other state, the first matching branch acts, and the
        // closing steps then always run.
        gameListViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            if(state == null){
                return@Observer
            }
            emptyView?.let { adapter.setEmptyView(it) }
            val code = state.code
            when {
                (code == 10020) -> {
                    if(pager.page() == 1){
                        adapter.setList(null)
                    }else{
                        store_game_list_srl.isRefreshing = false
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }

                state.respType == RespType.netError() -> {
                    Toaster.show(R.string.store_net_error_tip)
                }

                state.respType == RespType.serverError() && state.message.isNotEmpty() -> {
                    Toaster.show(state.message)
                }

            }
            // Runs for every non-null state: it stops the spinner and disables load-more until the
            // list observer enables it again, then calls clearAll on the view model.
            store_game_list_srl.isRefreshing = false
            adapter.loadMoreModule.isEnableLoadMore = false
            adapter.loadMoreModule.loadMoreComplete()
            gameListViewModel.clearAll()
        })
        // The when expression only chooses which LiveData to observe, based on gameLocation.
        when (gameLocation) {
            1 -> {
                gameListViewModel.completedGames
            }
            2 -> {
                gameListViewModel.pendingGames
            }
            else -> {
                gameListViewModel.downloadGames
            }
        }.observe(viewLifecycleOwner, Observer {
            emptyView?.let { view -> adapter.setEmptyView(view) }
            // A new mutable copy is handed to the adapter, which then diffs it against the rows it
            // shows.
            adapter.setDiffNewData(it.toMutableList())
            if(it.isEmpty()){
                adapter.loadMoreModule.loadMoreEnd()
                return@Observer
            }
            // With 80 items, 80 % 40 = 0, so more pages may exist and load-more stays on. With 95
            // items, the remainder of 15 means the last page was short, so loading ends.
            if(it.size % pager.pageSize() != 0){
                adapter.loadMoreModule.loadMoreEnd()
            }else{
                adapter.loadMoreModule.isEnableLoadMore = true
                adapter.loadMoreModule.loadMoreComplete()
            }
            store_game_list_srl.isRefreshing = false

            Logger.d("gameList onChanged")
        })
        
    }
    
    /**
     * Order matters: setupRecyclerView creates the adapter that the other three steps use.
     */
    override fun loadData() {
        setupRecyclerView()
        observeData()
        setupSwipeRefresh()
        setupLoadMore()
    }

    /**
     * Load-more stays off while page 1 reloads; it comes back on only when the list observer sees
     * a full page.
     */
    override fun initToolbar() {
        adapter.loadMoreModule.isEnableLoadMore = false
        pager.reset()
        store_game_list_srl.isRefreshing = true
        gameListViewModel.addGame(gameLocation, pager.page(), pager.pageSize(), 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the refresh spinner and clears its animation when the fragment's view goes away.
        store_game_list_srl.isRefreshing = false
        store_game_list_srl.clearAnimation()
    }

    override fun onPause() {
        // Swipe refresh is off while paused and is switched back on in onResume.
        store_game_list_srl.isEnabled = false
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // Only one permission is requested, so only the first result is checked. A denial
            // leaves the tap unhandled.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectedGame?.let(::handleGameClick)
            }
        }
    }

    override fun onResume() {
        store_game_list_srl.isEnabled = true
        super.onResume()
    }

    private fun startAccelerate(data: GameShowData) {
        // Opens the accelerate page, passing the game's name, server address, package, id and
        // images as extras.
        val intent = Intent("com.nn.accelerator.action.GameAccelerate")
        intent.data = Router.Page.ACCELERATE.toUri()
        intent.putExtra("game_accelerate_title", data.name)
            .putExtra("game_accelerate_address", data.serverAddr)
            .putExtra("game_package", data.packName)
            .putExtra("game_id", data.gameId)
            .putExtra("game_logo", data.gamePic)
            .putExtra("game_notification_icon", data.gameThumb)
        startActivity(intent)
    }

    /**
     * Runs gates in order: login, the forbid-download flag and a missing download URL. It then
     * acts on the game's current download state.
     */
    private fun handleGameClick(data: GameShowData) {
        val isLogin = UserManager.getInstance(App.appCtx).isLogin();
        if (!isLogin) {
            startActivity(Intent("com.nn.accelerator.action.PreLoginActivity"))
            return
        }
        val state: DownloadState = data._downloadState
        // When FORBID_DOWNLOAD is set in the default preferences, only installed games can still
        // be tapped, since acceleration needs no download.
        if (App.defaultSp.getBoolean("FORBID_DOWNLOAD", false) && state !== DownloadState.INSTALLED) {
            val forbidDownloadTip = getString(R.string.store_forbid_download_tip)
            Toaster.show(forbidDownloadTip)
            return
        }
        // FINISH and INSTALLED games need no URL; every other state needs a non-empty downloadUrl
        // to continue.
        if ((state !== DownloadState.FINISH
                    && state !== DownloadState.INSTALLED) && TextUtils.isEmpty(data.downloadUrl)) {
            Toaster.show(R.string.store_unable_download)
            return
        }
        when (data._downloadState) {
            DownloadState.WAITING, DownloadState.DOWNLOADING -> {
                // The row shows as paused right away; deleteGame then runs in a coroutine.
                data._downloadState = DownloadState.PAUSE
                adapter.notifyItemChanged(adapter.data.indexOf(data))
                lifecycleScope.launch{
                    gameListViewModel.deleteGame(data)
                }
            }

            DownloadState.IDLE,
            DownloadState.CANCEL,
            DownloadState.FAIL,
            DownloadState.PAUSE -> {
                data._url = data.downloadUrl
                // 取下载地址最后一个"/"之后的部分作为文件名
                val splitIndex = data.downloadUrl?.substring((data.downloadUrl?.lastIndexOf("/") ?: -1) + 1) ?: "default"
                data._fileName = "${data.gameId}_$splitIndex"
                data._targetUrl =
                    "${requireContext().getExternalFilesDir(null)?.absolutePath}${File.separator}${data._fileName}"
                lifecycleScope.launch{
                    // Saving the game with its URL, file name and target path is the only step in
                    // this method that starts a download.
                    gameListViewModel.saveGame(data)
                }
                EventTracker.onEvent(App.appCtx, "download_click", DeviceInfo.getInstance().getInfo())
            }

            DownloadState.FINISH -> {
                // 点击已完成
                val targetUrl = data._targetUrl
                if (targetUrl != null) {
                    // Installs the stored file path; a finished game with no stored path shows a
                    // file-not-found toast.
                    ApkInstaller.install(requireContext(), targetUrl)
                } else {
                    Toaster.show(R.string.store_file_not_found)
                }
            }

            DownloadState.INSTALLED -> {
                //点击加速
                if (StatusBarHelper.isServiceRunning(
                        requireContext(),
                        "com.belvetec.ang.service.V2RayVpnService"
                    ) && !accelerateViewModel.isAccelerating(data.gameId)
                    )
                {
                    DialogFactory.showConfirm(
                        requireContext(), R.string.accelerate_switch_tip,
                        R.string.cancel, R.string.ok,
                        true
                    ) {
                        if (it == 1) {
                            startAccelerate(data)
                        }
                    }

                } else {
                    startAccelerate(data)
                }
            }
            else -> {}
        }
    }
}
