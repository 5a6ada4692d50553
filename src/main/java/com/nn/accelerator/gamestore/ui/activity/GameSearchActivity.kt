/*
 * Runs a game search screen with a 4-column result grid, hot tags and a saved search history. The
 * search bar and the history chips both call performSearch, which resets gamePager and asks
 * GameListViewModel for page one. Load-more then asks for later pages with the same keyword.
 * LiveData observers put results into gameAdapter and decide whether paging goes on, and an error
 * state stops it. Tapping a game stores it in pendingGame and checks storage permission, then
 * handleDownloadClick acts on the game's download state: it pauses, starts, installs or launches
 * acceleration.
 */
package com.nn.accelerator.gamestore.ui.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.nn.accelerator.gamestore.R
import com.nn.accelerator.gamestore.adapter.GameSearchAdapter
import com.nn.accelerator.gamestore.adapter.SearchHistoryAdapter
import com.nn.accelerator.gamestore.ui.dialog.ReportGameDialog
import com.nn.accelerator.gamestore.util.GameShowDataDiffItemCallback
import com.nn.accelerator.gamestore.weigets.GameSearchBar
import com.nn.accelerator.gamestore.weigets.StaggeredItemDivider
import com.nn.accelerator.application.App
import com.nn.base.BaseActivity
import com.nn.datalayer.db.model.GameShowData
import com.nn.datalayer.db.viewmodel.AccelerateViewModel
import com.nn.datalayer.db.viewmodel.GameListViewModel
import com.nn.datalayer.db.viewmodel.LoginViewModel
import com.nn.datalayer.net.retroft.RespType
import com.nn.datalayer.net.retroft.download.DownloadState
import common.modules.base.Links
import common.modules.base.util.ActivityCleaner
import common.modules.base.util.DialogFactory
import common.modules.base.util.StatusBarHelper
import common.modules.base.util.Toaster
import common.modules.data.account.manager.UserManager
import common.modules.data.device.DeviceInfo
import common.modules.data.stats.EventTracker
import common.modules.feature.support.install.ApkInstaller
import common.modules.feature.support.paging.Pager
import kotlinx.coroutines.launch
import java.io.File

class GameSearchActivity : BaseActivity() {

    /**
     * Set true by loadHotTags and false by performSearch.
     */
    private var hotTagShown = false
    private lateinit var emptyView: View
    private lateinit var reportDialog: Dialog
    private lateinit var progressDialog: Dialog
    /**
     * Written on every grid tap and read after the permission check, which may finish later in
     * onRequestPermissionsResult. Readers check isInitialized, because a permission result can
     * arrive before any tap.
     */
    private lateinit var pendingGame : GameShowData

    /**
     * Unsynchronized lazy, created on first use; observeViewModels in initData is the first to use
     * it.
     */
    private val gameListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(GameListViewModel::class.java)
    }

    private val accelerateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(AccelerateViewModel::class.java)
    }

    private lateinit var gameAdapter: GameSearchAdapter
    private val games  = mutableListOf<GameShowData>()
    /**
     * The page size of 20 also drives the end-of-list test in the allGames observer.
     */
    private val gamePager = Pager(20)
    /**
     * Hot-tag requests always start from a reset page, with 4 as the page size.
     */
    private val hotTagPager = Pager(4)
    private var keyword = ""
    /**
     * Time of the last accepted loadHotTags call, in epoch milliseconds, used for the 1000 ms
     * throttle.
     */
    private var lastClickTime = 0L

    /**
     * Newest query first, with no duplicates. It is replaced by a fresh list whenever stored
     * history is read back.
     */
    private var searchHistory = mutableListOf<String>()
    private val gson = Gson()
    private lateinit var historyAdapter: SearchHistoryAdapter

    companion object {
        const val CLICK_INTERVAL_MS = 1000
    }

    override fun getLayoutId() = R.layout.store_act_game_search

    /**
     * setupRecyclerView must run first, because it creates gameAdapter and emptyView, which the
     * observers, load-more setup and loadHotTags use. setupHistoryList creates historyAdapter,
     * which performSearch and loadSearchHistory need.
     */
    override fun initData()  {
        // reportDialog stays up while a report request runs and is dismissed by the loading
        // observer. progressDialog is shown before an install and dismissed in onStop.
        reportDialog = DialogFactory.createProgressDialog(this, false)
        progressDialog = DialogFactory.createProgressDialog(this, false)
        setupRecyclerView()
        observeViewModels()
        setupLoadMore()
        setupItemClick()
        setupSearchBar()
        loadHotTags()
        setupHistoryList()
    }

    private fun setupLoadMore() {
        // Moves to the next page and calls addGame with the current keyword. The other arguments
        // match the removeGame call in performSearch.
        gameAdapter.loadMoreModule.setOnLoadMoreListener {
            gamePager.nextPage()
            gameListViewModel.addGame(
                0,
                gamePager.page,
                gamePager.pageSize,
                0,
                keyword
            )
        }

        gameAdapter.loadMoreModule.isAutoLoadMore = true
        // A first page that does not fill the screen will not fire load-more by itself.
        gameAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun setupSearchBar() {
        findViewById<GameSearchBar>(R.id.act_search_gsb).setSearchListener { query ->
            performSearch(query)
        }
        // Clearing the bar goes back to hot tags and reloads history. loadHotTags does nothing if
        // called within 1000 ms of its last accepted call.
        findViewById<GameSearchBar>(R.id.act_search_gsb).setOnClearListener {
            loadHotTags()
            loadSearchHistory()
        }
    }

    private fun loadSearchHistory() {
        // Null means no history was ever saved, so the section stays hidden.
        val historyJson = App.defaultSp.getString("SEARCH_HISTORY", null)
        if (historyJson != null) {
            // Gson parses the stored JSON array. toMutableList gives performSearch and initToolbar
            // a list they can change. A stored "[]" yields size 0, which hides the section.
            searchHistory = (gson.fromJson(historyJson, Array<String>::class.java).toMutableList())
            findViewById<ConstraintLayout>(R.id.store_act_search_history).apply {
                if (searchHistory.size==0) visibility = View.GONE
                else {
                    visibility = View.VISIBLE
                    historyAdapter.setItems(searchHistory)
                }
            }
        } else {
            findViewById<ConstraintLayout>(R.id.store_act_search_history).visibility = View.GONE
        }
    }

    private fun loadHotTags() {
        // Ignore repeated requests within CLICK_INTERVAL_MS
        val now = System.currentTimeMillis()
        // lastClickTime belongs to this activity instance, so the 1000 ms window is not shared
        // with other instances; it also covers the call made from initData.
        if (now - lastClickTime < CLICK_INTERVAL_MS) return
        lastClickTime = now

        // Load-more stays off while hot tags are shown, so scrolling them never calls addGame with
        // a search keyword. The allGames observer turns it back on when a full page arrives.
        gameAdapter.loadMoreModule.isEnableLoadMore = false
        hotTagPager.reset()
        hotTagShown = true
        findViewById<TextView>(R.id.store_act_search_hot_tag).visibility = View.VISIBLE
        // Hot tags use the same removeGame call as a search, with 1 as the last argument and no
        // keyword.
        gameListViewModel.removeGame(
            0,
            hotTagPager.page,
            hotTagPager.pageSize,
            1
        )
    }

    private fun setupHistoryList() {
        // Wrapping rows aligned to the start, so history chips flow like tags across lines.
        val layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        findViewById<RecyclerView>(R.id.store_act_search_hrv).layoutManager = layoutManager
        historyAdapter = SearchHistoryAdapter()
        historyAdapter.setItemClickListener {
            // Puts the chip's text in the bar before searching, so the bar shows the query being
            // run.
            findViewById<GameSearchBar>(R.id.act_search_gsb).setSearchString(it)
            performSearch(it)
        }
        findViewById<RecyclerView>(R.id.store_act_search_hrv).adapter = historyAdapter

        // The delete icon opens the confirm dialog built in initToolbar.
        findViewById<AppCompatImageView>(R.id.store_act_search_del_history).setOnClickListener {
            initToolbar()
        }
        // Runs last because it calls historyAdapter.setItems.
        loadSearchHistory()
    }

    private fun observeViewModels() {

        gameListViewModel.currentGame.observe(this) {
            // Finds the row with indexOf, so GameShowData equality decides which row is redrawn.
            gameAdapter.notifyItemChanged(gameAdapter.data.indexOf(it))
        }

        // Null values are skipped. Every other state shows one message picked by code or type,
        // then turns off load-more, completes it and calls clearAll on the view model.
        gameListViewModel.state.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            // The empty view is attached only once a response arrives, so an empty grid before the
            // first reply shows no empty view.
            gameAdapter.setEmptyView(emptyView)
            if (it.code==10020) {
                gameAdapter.clearResults()
                gameAdapter.notifyDataSetChanged()
            }  else if (it.type == RespType.codes.networkError()) {
                Toaster.showRes(R.string.store_net_error_tip)
            } else if (it.type == RespType.codes.serverMessage() && it.message.isNotEmpty()) {
                Toaster.showText(it.message)
            }
            gameAdapter.loadMoreModule.isEnableLoadMore = false
            gameAdapter.loadMoreModule.loadMoreComplete()
            gameListViewModel.clearAll()
        })

        gameListViewModel.allGames.observe(this) {
            gameAdapter.setEmptyView(emptyView)
            // setDiffNewData diffs against the current rows using the callback set in
            // setupRecyclerView.
            gameAdapter.setDiffNewData(it.toMutableList())
            if (it.isEmpty()) {
                gameAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                // A short last page ends paging. For example, 45 games give 45 % 20 = 5, so
                // loading ends. 40 games give 0, so load-more stays on and the next page is
                // requested on scroll.
                if (it.size % gamePager.pageSize != 0) {
                    gameAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    gameAdapter.loadMoreModule.isEnableLoadMore = true
                    gameAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

        // Carries the result of a report request. Only true shows the success tip. Both true and
        // false refresh the list and close reportDialog.
        gameListViewModel.loading.observe(this) {
            if (it == null) {
                return@observe
            }
            if (it && !isFinishing) {
                DialogFactory.showTip(this, getString(R.string.store_report_success))
            }

            gameListViewModel.refresh()
            if (reportDialog.isShowing) reportDialog.dismiss()
        }
    }

    private fun showReportDialog() {
        val dialog = ReportGameDialog(this)
        // The listener's argument goes to bindGame along with the user id. The user id falls back
        // to "" when LoginViewModel has no user info.
        dialog.setReportListener {
            if (isFinishing) {
                return@setReportListener
            }
            reportDialog.show()
            val userId = ViewModelProvider(this).get(LoginViewModel::class.java).getUserInfo().value?.userId ?: ""
            gameListViewModel.bindGame(userId, it)
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // peekDecorView can return null before the window has a decor view, so hiding the
            // keyboard is skipped in that case.
            val view = window.peekDecorView()
            view?.let {
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
        dialog.show()

        // Handler() with no looper binds to the calling thread's looper, here the main thread.
        // Focus and the soft keyboard are requested 200 ms after show().
        Handler().postDelayed({
            dialog.findViewById<EditText>(R.id.report_dialog_content).apply {
                requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }, 200)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityCleaner.release(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the one adjustStatusBar uses.
        if (requestCode == 1) {
            // grantResults is empty when the request is interrupted, which is treated like a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (this::pendingGame.isInitialized) {
                    handleDownloadClick(pendingGame)
                }
            } else {
                DialogFactory.showMessage(this, null, getString(R.string.app_name)+" "+getString(R.string.store_need_storage_permission_tip))
            }
        }
    }


    override fun onStop() {
        super.onStop()
        // Guarded with isInitialized because onStop can run before initData has created the
        // dialog.
        if (this::progressDialog.isInitialized && progressDialog.isShowing) progressDialog.dismiss()
    }

    /**
     * Gates downloads on WRITE_EXTERNAL_STORAGE. If it is missing, the flow continues in
     * onRequestPermissionsResult; otherwise pendingGame is handled at once.
     */
    private fun adjustStatusBar() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            if (this::pendingGame.isInitialized) {
                handleDownloadClick(pendingGame)
            }
        }
    }

    /**
     * Opens the delete-history confirmation, reached from the delete icon.
     */
    private fun initToolbar() {
        DialogFactory.showConfirm(
            this,
            R.string.store_del_history_tip,
            R.string.cancel,
            R.string.delete,
            true,
            fun(it: Int) {
                // Only a callback value of 1 clears the history. Storing gson's "[]" makes
                // loadSearchHistory hide the section later.
                if (it == 1) {
                    searchHistory.clear()
                    historyAdapter.setItems(searchHistory)
                    findViewById<ConstraintLayout>(R.id.store_act_search_history).visibility =
                        View.GONE
                    App.defaultSp.edit().putString("SEARCH_HISTORY", gson.toJson(searchHistory)).apply()
                }
            }
        )
    }

    private fun setupRecyclerView() {
        // Inflated with no parent and used as the adapter's empty view. Its "tell us" link opens
        // the report dialog.
        emptyView = layoutInflater.inflate(R.layout.store_game_search_empty_view, null)
        emptyView.findViewById<View>(R.id.search_tell_us).setOnClickListener {
            showReportDialog()
        }

        val manager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.store_act_search_rv).layoutManager = manager
        // Converts 5 dp to pixels, truncated. At density 3.0 this gives 15 px.
        val halfSpace = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics
        ).toInt()
        findViewById<RecyclerView>(R.id.store_act_search_rv).addItemDecoration(StaggeredItemDivider(4, halfSpace, true))
        gameAdapter = GameSearchAdapter(R.layout.store_game_search_item, games)
        gameAdapter.isAnimationFirstOnly = true
        gameAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        findViewById<RecyclerView>(R.id.store_act_search_rv).adapter = gameAdapter
        // Animations are configured and then turned off. With itemAnimator null, per-row
        // notifyItemChanged calls redraw without change animations.
        gameAdapter.animationEnable = false
        findViewById<RecyclerView>(R.id.store_act_search_rv).itemAnimator = null
        val diffCallback = GameShowDataDiffItemCallback()
        gameAdapter.setDiffCallback(diffCallback)
    }

    private fun setupItemClick() {
        // pendingGame is stored before the permission check so the permission callback can resume
        // with the same game.
        gameAdapter.setItemClickListener { game: GameShowData ->
            pendingGame = game
            adjustStatusBar()
        }
    }

    /**
     * Null or blank queries do nothing. Otherwise the method hides the hot-tag label and history,
     * restarts paging from gamePager's reset page, and moves the query to the front of the saved
     * history. For example, history [b, a] becomes [a, b] after searching "a".
     */
    private fun performSearch(query: String?) {
        if (query.isNullOrBlank()) return
        keyword = query
        hotTagShown = false
        findViewById<TextView>(R.id.store_act_search_hot_tag).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.store_act_search_history).visibility = View.GONE
        gamePager.reset()
        gameListViewModel.removeGame(
            0,
            gamePager.page,
            gamePager.pageSize,
            0,
            keyword
        )
        if (searchHistory.contains(query)) {
            searchHistory.remove(query)
        }
        searchHistory.add(0, query)
        historyAdapter.setItems(searchHistory)
        val json = gson.toJson(searchHistory)
        App.defaultSp.edit().putString("SEARCH_HISTORY", json).apply()
    }



    /**
     * Order of checks: a user who is not logged in is sent to the pre-login action. The
     * FORBID_DOWNLOAD flag blocks every state except INSTALLED. An empty downloadUrl blocks the
     * states that still need a download. After these checks, the branch is chosen by
     * _downloadState.
     */
    private fun handleDownloadClick(game: GameShowData) {
        if (!UserManager.getInstance(App.appCtx).isLoggedIn()) {
            startActivity(Intent("com.nn.accelerator.action.PreLoginActivity"))
            return
        }
        val sp = App.defaultSp
        val state = game._downloadState

        if (sp.getBoolean("FORBID_DOWNLOAD", false) && state != DownloadState.INSTALLED) {
            val forbidMsg = getString(R.string.store_forbid_download_tip)
            Toaster.showText(forbidMsg)
            return
        }
        if (state != DownloadState.FINISH && state != DownloadState.INSTALLED) {
            if (TextUtils.isEmpty(game.downloadUrl)) {
                Toaster.showRes(R.string.store_unable_download)
                return
            }
        }

        when (state) {
            // An active or queued download is marked PAUSE and its row redrawn at once. deleteGame
            // then runs in a lifecycle coroutine, which is cancelled if the activity is destroyed.
            DownloadState.WAITING, DownloadState.DOWNLOADING -> {
                game._downloadState = DownloadState.PAUSE
                gameAdapter.notifyItemChanged(gameAdapter.data.indexOf(game))
                lifecycleScope.launch {
                    gameListViewModel.deleteGame(game)
                }
            }
            DownloadState.IDLE, DownloadState.CANCEL, DownloadState.FAIL, DownloadState.PAUSE -> {
                game._url = game.downloadUrl
                // The file name is gameId plus the text after the last "/" of the URL. For
                // example, gameId 12 with ".../files/app.apk" gives "12_app.apk". A URL with no
                // "/" keeps the whole URL, since lastIndexOf returns -1 and substring starts at 0.
                game._fileName = "${game.gameId}_${game.downloadUrl?.let { it.substring(it.lastIndexOf("/")+1) } ?: "default"}"
                // The target path is the file name under the app's external files directory.
                game._targetUrl = "${getExternalFilesDir(null)?.absolutePath}${File.separator}${game._fileName}"
                lifecycleScope.launch {
                    gameListViewModel.saveGame(game)
                }
                EventTracker.onEvent(App.appCtx, "download_click", DeviceInfo.getInstance().extras())
            }
            DownloadState.FINISH -> {
                // apply returns the path, so the elvis lambda runs only when _targetUrl is null.
                // In that case a file-not-found toast appears and no progress dialog is shown.
                game._targetUrl?.apply {
                    progressDialog.show()
                    ApkInstaller.install(this@GameSearchActivity, this)
                } ?: {
                    Toaster.showRes(R.string.store_file_not_found)
                }()
            }
            DownloadState.INSTALLED -> {
                // Asks for confirmation only when the named VPN service is running and the view
                // model reports this game as not accelerating. Declining, or any callback value
                // other than 1, does nothing.
                val needConfirm =
                    StatusBarHelper.isServiceRunning(this@GameSearchActivity, "com.belvetec.ang.service.V2RayVpnService") && !accelerateViewModel.isAccelerating(game.gameId)
                if (needConfirm) {
                    DialogFactory.showConfirm(this, R.string.accelerate_switch_tip, R.string.cancel, R.string.ok, true,object :Function1<Int, Unit> {
                        override fun invoke(it: Int) {
                            if (it==1) startAccelerate(game)
                        }
                    })
                } else {
                    startAccelerate(game)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Starts acceleration through an implicit intent with the ACCELERATE scheme URI. The game's
     * name, server address, package, id and images are passed as extras.
     */
    private fun startAccelerate(data: GameShowData) {
        val intent = Intent("com.nn.accelerator.action.GameAccelerate")
        intent.data = Links.Scheme.ACCELERATE.uri()
        intent.putExtra("game_accelerate_title", data.name)
            .putExtra("game_accelerate_address", data.serverAddr)
            .putExtra("game_package", data.packName)
            .putExtra("game_id", data.gameId)
            .putExtra("game_logo", data.gamePic)
            .putExtra("game_notification_icon", data.gameThumb)

        startActivity(intent)
    }
}
