/*
 * Shows every game in a four-column grid grouped into sections (recent, hot, then one group per
 * letter), plus a separate grid of search results, a letter side bar and a game-report button.
 * Lists from the view model's allNewDatas are flattened by handleLetter into section header rows
 * followed by their games, stored in the handleLetter field and submitted to the adapter. The side
 * bar's letters, the jump from a letter to a row, the letter chosen while scrolling and
 * localUpdate all read or change that same field. initListener calls methods on mAdapter, which
 * initViewModel creates, so initViewModel must run first.
 */
package com.nn.accelerator.ui.fragment

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.bumptech.glide.Glide
import com.nn.accelerator.R
import com.nn.accelerator.adapter.GameListAllAdapter
import com.nn.accelerator.adapter.GameSearchAdapter
import com.nn.accelerator.databinding.FragmentGameListAllBinding
import com.nn.accelerator.application.App
import com.nn.common.base.BaseFragment
import com.nn.common.bean.GameNewData
import com.nn.common.bean.GameShowData
import com.nn.common.bean.PageInfo
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.repository.LoginRepository
import com.nn.common.db.viewmodel.GameListViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.RespType
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.struct.FunctionWithParamOnly
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * description: 全部游戏 fragment
 */
class GameListAllFragment : BaseFragment<FragmentGameListAllBinding>() {
    /**
     * Inflates the binding without attaching it to the container; the base class is left to add
     * the view.
     */
    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGameListAllBinding {
        Log.e(TAG, "GameListAllFragment create")
        return FragmentGameListAllBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val TAG = "GameListAllFragment"
    }

    private val mViewModel: GameListViewModel by viewModels()
    /**
     * Needs a context from its factory, so it can only be resolved after the fragment is attached.
     */
    private val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }
    private val adapters: MutableList<DelegateAdapter.Adapter<*>> = mutableListOf()

    override fun lazyLoad() {
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Leaving the screen drops any search: the text is cleared and search mode is turned off.
     * executePendingBindings applies the change at once instead of on the next frame.
     */
    override fun onPause() {
        super.onPause()
        binding.etSearch.setText("")
        binding.isSearch = false
        binding.executePendingBindings()
    }

    /**
     * An empty list is ignored, so the rows already shown stay. A build that is still running is
     * cancelled first, so an older result cannot overwrite a newer one. The coroutine runs on the
     * main thread and does only the grouping on Dispatchers.Default.
     */
    private fun handleNewDatas(gameList: List<GameNewData>) {
        if (gameList.isEmpty()) return
        job?.cancel()
        job = lifecycleScope.launch {
            handleLetter = handleLetter(gameList)
            binding.sideBar.setIndexes(handleSidebar(handleLetter))
            mAdapter.submitList(handleLetter)
        }
    }

    /**
     * Returns the letters of rows whose itemType is -1, in list order. The span lookup also draws
     * those rows full width as headers. Example: rows [header "hot", game, header "A", game, game]
     * give ["hot", "A"].
     */
    private suspend fun handleSidebar(gameList: List<GameShowData>): List<String> {
        val titleList: MutableList<String> = mutableListOf()
        withContext(Dispatchers.Default) {
            gameList.forEach {
                if (it.itemType == -1) {
                    titleList.add(it.letter)
                }
            }
        }
        return titleList
    }

    /**
     * Builds the flat list: the "recent_visit" group, then "hot", then the "全部" group split by
     * letter. Groups keep the order in which each letter first appears and are not sorted.
     * Example: letters A, B, A, C give header A, both A games, header B, the B game, header C, the
     * C game. Games in recent and hot have their letter field overwritten in place, so the sidebar
     * lookup and localUpdate can find them.
     */
    private suspend fun handleLetter(gameList: List<GameNewData>): MutableList<GameShowData> {
        val mutableGameList = gameList.toMutableList()
        val gameListNew = mutableListOf<GameShowData>()
        withContext(Dispatchers.Default) {
            mutableGameList.firstOrNull { it.title == "recent_visit" }?.let {
                gameListNew.add(GameShowData.createLetterTitleData("最近", "recent_visit", 1))
                it.gameShowDataList.forEach { game -> game.letter = "recent_visit" }
                gameListNew.addAll(it.gameShowDataList)
            }
            mutableGameList.firstOrNull { it.title == "hot" }?.let {
                gameListNew.add(GameShowData.createLetterTitleData("热门", "hot", 2))
                it.gameShowDataList.forEach { game -> game.letter = "hot" }
                gameListNew.addAll(it.gameShowDataList)
            }
            // The group is copied so that the removals below do not change the view model's list.
            val gameListMutable = mutableGameList.firstOrNull { it.title == "全部" }?.gameShowDataList?.toMutableList()
            while (true) {
                if (gameListMutable.isNullOrEmpty()) {
                    break
                }
                val next = gameListMutable.firstOrNull() ?: break
                // A game with a null letter ends the loop, so it and every game still left are not
                // shown.
                val letter = next.letter ?: break
                gameListNew.add(GameShowData.createLetterTitleData(letter, letter, 0))
                val toDeleteList = gameListMutable.filter { it.letter == letter }
                gameListNew.addAll(toDeleteList)
                // The first remaining game always matches its own letter, so each pass removes at
                // least one item and the loop ends.
                gameListMutable.removeAll(toDeleteList)
            }
        }
        return gameListNew
    }

    private lateinit var mAdapter: GameListAllAdapter

    /**
     * The flat list last built. Its indexes are used as adapter positions by the side bar lookup,
     * by the scroll listener and by localUpdate.
     */
    private var handleLetter: MutableList<GameShowData> = mutableListOf()
    private var job: Job? = null

    override fun initViewModel() {
        mAdapter = GameListAllAdapter(requireContext())
        mAdapter.showEmptyView(true)
        // Four columns. The empty view and header rows take all four, and each game takes one.
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mAdapter.isEmptyPosition(position) || mAdapter.getItem(position)?.itemType == -1) {
                    gridLayoutManager.spanCount
                } else {
                    1
                }
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = mAdapter
        // With no item animator, replacing or reordering rows redraws at once without animating.
        binding.recyclerView.itemAnimator = null
        initSearchResultRecyclerView()
        // 全部游戏
        mViewModel.allNewDatas().observe(viewLifecycleOwner, {
            // A null list clears the grid, which leaves only the empty view.
            Logger.e("allNewDatas onChanged")
            if (it != null) {
                handleNewDatas(it)
            } else {
                mAdapter.submitList(emptyList())
            }
        })
        // 全部游戏 list请求错误
        mViewModel.requestError.observe(viewLifecycleOwner, { dataError ->
            if (dataError == null) {
                // A null error, error code 10020 and network errors all clear the grid. Only the
                // network case shows a toast. Error types that no branch matches leave the grid as
                // it is.
                mAdapter.submitList(emptyList())
            } else if (dataError.errorCode == 10020) {
                mAdapter.submitList(emptyList())
            } else if (dataError.errType == RespType.NET_ERR) {
                mAdapter.submitList(emptyList())
                ToastUtil.show("无法连接服务器")
            } else if (dataError.errType == RespType.SERVER_ERR) {
                mAdapter.submitList(emptyList())
                if (dataError.errorMsg.isNotEmpty()) {
                    ToastUtil.show(dataError.errorMsg)
                }
            }
            // Runs after every emission, including ones that no branch handled.
            mViewModel.cleanRequestError()
        })
        //游戏搜索结果 list 请求错误
        mViewModel.searchError.observe(viewLifecycleOwner, { dataError ->
            if (dataError == null) {
                // Same handling as the full-list errors, but it also hides the search title.
                gameSearchAdapter.submitList(emptyList())
                binding.tvSearchTitle.visibility = View.GONE
            } else if (dataError.errorCode == 10020) {
                gameSearchAdapter.submitList(emptyList())
                binding.tvSearchTitle.visibility = View.GONE
            } else if (dataError.errType == RespType.NET_ERR) {
                gameSearchAdapter.submitList(emptyList())
                binding.tvSearchTitle.visibility = View.GONE
                ToastUtil.show("无法连接服务器")
            } else if (dataError.errType == RespType.SERVER_ERR) {
                binding.tvSearchTitle.visibility = View.GONE
                gameSearchAdapter.submitList(emptyList())
                if (dataError.errorMsg.isNotEmpty()) {
                    ToastUtil.show(dataError.errorMsg)
                }
            }
            mViewModel.cleanSearchError()
        })
        // An empty result hides the search title. Nothing in this observer shows it again.
        mViewModel.searchData.observe(viewLifecycleOwner, {
            if (it.isEmpty()) {
                binding.tvSearchTitle.visibility = View.GONE
            }
            gameSearchAdapter.submitList(it)
        })
        // 游戏上报
        mViewModel.reportGameResult.observe(viewLifecycleOwner, {
            // Null values are skipped. The stored result is cleared before the success toast is
            // shown.
            if (it == null) return@observe
            mViewModel.clearReportData()
            Toast.makeText(requireContext(), resources.getString(R.string.toast_game_report_success), Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Searches what the adapter currently shows, not handleLetter. A null or empty id returns
     * null. For a game that appears in both recent and its letter group, the recent row comes
     * first and is the one returned.
     */
    fun getCurrentGame(id: String?): GameShowData? {
        if (id.isNullOrEmpty()) {
            Logger.e("getCurrentGame id is null")
            return null
        }
        return mAdapter.mDiffer.currentList.find { it.gameId == id }
    }

    override fun initListener() {
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("user_login") {
            // Runs when another screen invokes "user_login": it blanks the grid and reloads the
            // whole list.
            override fun function() {
                Logger.e("登录成功")
                lifecycleScope.launch {
                    mAdapter.submitList(emptyList())
                    mViewModel.loadGameListAll()
                }
            }
        })
        // 空数据时点击刷新
        mAdapter.setRefreshClickListener {
            // Starts the pull-to-refresh, which then runs the refresh listener set below.
            binding.refreshLayout.autoRefresh()
            Logger.d("空数据刷新")
        }
        // 点击事件
        mAdapter.setItemClickListener {
            // The clicked item is handed to whatever function is registered under
            // "fragment_game_list_tag".
            FunctionManager.getInstance().invokeFunction("fragment_game_list_tag", it)
        }
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // finishRefresh runs only once loadGameListAll has returned inside this coroutine, so
            // the spinner stays up until then.
            viewLifecycleOwner.lifecycleScope.launch {
                mViewModel.loadGameListAll()
                binding.refreshLayout.finishRefresh()
            }
        }
        // 搜索
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the keyboard's search action is consumed. Any other action returns false,
                // so the default handling runs.
                clickSearch()
                true
            } else
                false
        }
        // Same reset as onPause, done when the cancel button is tapped.
        binding.clickCancel = View.OnClickListener {
            binding.etSearch.setText("")
            binding.isSearch = false
            binding.executePendingBindings()
        }
        // 分组的快速查找侧栏
        binding.sideBar.setOnTouchingLetterChangedListener { s ->
            val position = getPositionForSection(s)
            // -1 means no row carries that letter, and the tap is then ignored.
            if (position != -1) {
                smoothMoveToPosition(binding.recyclerView, position)
            }
        }
        // 滚动的时候加载图片，配置显示的分组的信息
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Glide image loads are paused while the list moves and resumed once it stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) Glide.with(this@GameListAllFragment).resumeRequests() else Glide.with(this@GameListAllFragment).pauseRequests()
                // This is the second step of smoothMoveToPosition. When the target was below the
                // visible rows, the first scroll only brings it into view. Calling the method
                // again once scrolling stops takes the visible branch and aligns the target with
                // the top.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false
                    smoothMoveToPosition(recyclerView, mToPosition)
                } else {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The cast holds because GridLayoutManager extends LinearLayoutManager.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        Log.e(TAG, "onScrollStateChanged. lastVisibleItemPosition = ${layoutManager.findLastVisibleItemPosition()}")
                        Log.e(TAG, "onScrollStateChanged. layoutManager.itemCount = ${layoutManager.itemCount}")
                        layoutManager.itemCount
                        //第一个可见的item position
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        // The side bar highlights the letter of the first row on screen.
                        firstPositionForChoose(firstVisibleItemPosition)
                    }
                }
            }
        })
        binding.clickReport = View.OnClickListener {
            // Users who are not logged in are sent to the login activity by its action string
            // instead of seeing the dialog.
            val isLogin = LoginRepository.getInstance(AppDatabase.getDB(App.appCtx)).isLogin()
            if (isLogin) {
                DialogUtil.showGameReportDialog(requireContext(), true) {
                    // If there is no user id, the lambda returns and nothing is reported.
                    mViewModel.reportGame(loginViewModel.user.value?.userId?.toString() ?: return@showGameReportDialog, it)
                }
            } else {
                startActivity(Intent("com.nn.libminecenter.activity.OneLoginActivity"))
            }
        }

        // 快速跳转到指定游戏的位置
        FunctionManager.getInstance().addFunction(object : FunctionWithParamOnly<String>("all_item_select") {
            override fun function(param: String) {
                // Lets another screen select a game in this grid by its id string.
                mAdapter.setSelected(param)
            }
        })

        // 本地数据同步更新
        FunctionManager.getInstance().addFunction(object : FunctionWithParamOnly<GameShowData>("accelerate_game_update_data") {
            // Lets another screen move a game it has just accelerated into the recent group.
            override fun function(param: GameShowData) {
                localUpdate(param)
            }
        })
    }

    // 本地更新已经加速过的游戏
    private fun localUpdate(gameShowData: GameShowData) {
        // Puts the game at index 1, just below the recent header at index 0. This assumes the
        // recent group, if there is one, opens handleLetter. The copy is tagged "recent_visit" so
        // the side bar and later updates treat it as part of that group.
        val copy = gameShowData.copy()
        copy.letter = "recent_visit"
        if (gameShowData.letter != "recent_visit") {
            var moved = false
            // 已在最近游戏组里的游戏移到组内第一位
            for (i in 0 until handleLetter.size) {
                val item = handleLetter[i]
                if (item.letter == "recent_visit" && item.gameId == gameShowData.gameId) {
                    handleLetter.removeAt(i)
                    handleLetter.add(1, copy)
                    moved = true
                }
                if (item.letter != "recent_visit") break
            }
            if (!moved) {
                // The group holds at most five rows: the header plus four games. Example: [header,
                // a, b, c, d] has five rows, so d at index 4 is dropped and the copy goes in at
                // index 1, giving [header, copy, a, b, c].
                var recentSize = 0  //最近游戏组条目个数（含标题）
                for (i in 0 until handleLetter.size) {
                    if (handleLetter[i].letter == "recent_visit") recentSize++ else break
                }
                when (recentSize) {
                    0 -> { //说明没有最近游戏组
                        handleLetter.add(0, GameShowData.createLetterTitleData("最近", "recent_visit", 1))
                        handleLetter.add(1, copy)
                    }
                    5 -> { //最近游戏组已满，去掉最后一个
                        handleLetter.removeAt(4)
                        handleLetter.add(1, copy)
                    }
                    else -> {
                        handleLetter.add(1, copy)
                    }
                }
            }
        } else {
            // The game is already tagged as recent. It is found by equality, removed and put back
            // at index 1.
            val indexOf = handleLetter.indexOf(gameShowData)
            handleLetter.removeAt(indexOf)
            handleLetter.add(1, copy)
        }
        // Only the in-memory list has changed at this point. setSelected(1) is the only adapter
        // call that follows.
        mAdapter.setSelected(1)
    }

    private fun initSearchResultRecyclerView() {
        // Same four-column layout as the main grid. Only the empty view spans the full width.
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (gameSearchAdapter.isEmptyPosition(position)) {
                    gridLayoutManager.spanCount
                } else {
                    1
                }
            }
        }
        binding.gameSearchRecyclerView.layoutManager = gridLayoutManager

        // Keeps ten off-screen views and gives the grid its own recycled pool that holds up to
        // eight views of view type 1. Nested scrolling is turned off.
        binding.gameSearchRecyclerView.setItemViewCacheSize(10)
        binding.gameSearchRecyclerView.itemAnimator = null
        val viewPool = RecyclerView.RecycledViewPool()
        binding.gameSearchRecyclerView.setRecycledViewPool(viewPool)
        binding.gameSearchRecyclerView.isNestedScrollingEnabled = false
        viewPool.setMaxRecycledViews(1, 8)
        gameSearchAdapter = GameSearchAdapter(requireContext())
        // The search grid starts without an empty view.
        gameSearchAdapter.showEmptyView(false)
        gameSearchAdapter.setItemClickListener {
            Log.e(TAG, "initSearchResultRecyclerView. $it")
            FunctionManager.getInstance().invokeFunction("fragment_game_list_tag", it)
        }
        binding.gameSearchRecyclerView.adapter = gameSearchAdapter
    }

    /**
     * Text that is blank after trimming is ignored. Otherwise the keyboard is hidden, search mode
     * is shown and a search request is made. Results arrive through the searchData and searchError
     * observers.
     */
    private fun clickSearch() {
        lifecycleScope.launch {
            val text = binding.etSearch.text.toString()
            val trim = text.trim()
            if (TextUtils.isEmpty(trim)) return@launch
            SoftKeyUtils.hideSoftKeyboard(requireActivity())
            binding.isSearch = true
            binding.executePendingBindings()

            val showData: MutableList<GameShowData> = ArrayList()
            mViewModel.loadSearchList(0, 1, 40, 0, trim, 0)
        }
    }

    private var mSearchData: LiveData<List<GameShowData>>? = null

    private val mObserver = Observer<List<GameShowData>> {
        val toMutableList = it.toMutableList()
        if (toMutableList.isEmpty()) {
            gameSearchAdapter.submitList(emptyList())
        } else {
            gameSearchAdapter.submitList(it)
            mSearchData?.removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * These hold a pending second scroll step that the scroll listener finishes once scrolling
     * stops.
     */
    private var mShouldScroll = false // 是否应该滚动
    private var mToPosition = 0 // 记录要跳转的位置

    /**
     * Handles three cases. Example with rows 10 to 20 visible: target 5 is smooth-scrolled to
     * directly. Target 15 is five children past the first, so the list scrolls by that child's top
     * and the row ends up at the top. Target 30 is scrolled toward and recorded so that the
     * listener can align it afterwards.
     */
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        if (position < 0) return

        // 第一个可见位置
        val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
        // 最后一个可见位置
        val lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1))
        when {
            position < firstItem -> mRecyclerView.smoothScrollToPosition(position) // 在第一个可见位置之前

            position <= lastItem -> { // 要跳转的位置在可见位置内
                // 跳转位置 偏移量
                val movePosition = position - firstItem
                if (movePosition in 0 until mRecyclerView.childCount) {
                    val top = mRecyclerView.getChildAt(movePosition).top
                    mRecyclerView.smoothScrollBy(0, top)
                }
            }
            else -> { //要跳转的位置不在可见位置
                mRecyclerView.smoothScrollToPosition(position)
                mToPosition = position
                mShouldScroll = true
            }
        }
    }

    /**
     * "#" jumps to the last row. Any other string finds the first row with that letter, which is
     * the group's header because headers are added before their games.
     */
    private fun getPositionForSection(section: String): Int {
        return if (section == "#") {
            handleLetter.lastIndex
        } else {
            handleLetter.indexOfFirst {
                it.letter == section
            }
        }
    }

    /**
     * The adapter position is used as an index into handleLetter. This assumes the adapter shows
     * exactly that list. Negative positions and an empty list are ignored.
     */
    private fun firstPositionForChoose(firstVisibleItemPosition: Int) {
        if (handleLetter.isEmpty()) return
        if (firstVisibleItemPosition < 0) return
        Log.e(TAG, "firstPositionForChoose. $firstVisibleItemPosition")
        val firstVisibleItem: GameShowData = handleLetter[firstVisibleItemPosition]
        Log.e(TAG, "firstVisibleItem. $firstVisibleItem")
        val letter = firstVisibleItem.letter
        Log.e(TAG, "letter. $letter")
        binding.sideBar.setStringForChoose(letter)
    }

    private lateinit var gameSearchAdapter: GameSearchAdapter
    private val pageInfo: PageInfo = PageInfo(20)

    private var recentSize = 0 //最近游戏个数
    private var hotSize = 0//热门游戏个数
}
