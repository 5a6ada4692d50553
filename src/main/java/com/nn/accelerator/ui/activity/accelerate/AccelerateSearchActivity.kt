/*
 * Runs the game search screen, switching between a default view (search history plus hot-search
 * games) and a results view. Every non-empty text change calls search, which shows the progress
 * bar and asks the search view model for results. Two LiveData observers then rebuild one shared
 * list of vlayout section adapters inside a single DelegateAdapter. currentUI records which view
 * is showing, so the clear button reloads recommendations only after results have been displayed.
 * Picking a game closes the screen and hands the game on through a keyed LiveData, and an empty
 * result lets a logged-in user report a missing game.
 */
package com.nn.accelerator.ui.activity.accelerate

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.google.android.material.internal.TextWatcherAdapter
import com.nn.accelerator.R
import com.nn.accelerator.adapter.accelerate.AccelerateSearchEmptyAdapter
import com.nn.accelerator.adapter.accelerate.AccelerateSearchHistoryAdapter
import com.nn.accelerator.adapter.accelerate.AccelerateSearchPromoteAdapter
import com.nn.accelerator.databinding.AccelerateActivitySearchBinding
import com.nn.common.base.BaseActivity
import com.nn.common.bean.AccelerateSearchDefaultBean
import com.nn.common.bean.AccelerateSearchingBean
import com.nn.common.bean.GameShowData
import com.nn.common.db.viewmodel.AccelerateSearchViewModel
import com.nn.common.db.viewmodel.CommonViewModel
import com.nn.common.db.viewmodel.GameListViewModel
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil

/**
 * Registered with ARouter under this path, so other modules open the screen by route rather than
 * by class.
 */
@Route(path = "/app/accelerate/AccelerateSearchActivity")
class AccelerateSearchActivity : BaseActivity<AccelerateActivitySearchBinding>() {

    /**
     * The factory takes the activity. This view model feeds both the default-view and the
     * results-view LiveData.
     */
    private val searchViewModel by viewModels<AccelerateSearchViewModel> {
        InjectorUtils.provideAccelerateSearchViewModelFactory(this)
    }

    private val commonViewModel by viewModels<CommonViewModel> {
        InjectorUtils.provideCommonViewModelFactory()
    }

    private val gameViewModel by viewModels<GameListViewModel>()

    private var keyword: String? = null
    /**
     * Used only as the constant markers 0 and 1 for currentUI.
     */
    private var defaultUI = 0
    private var searchingUI = 1

    /**
     * Starts at defaultUI. defaultSearchUI and displaySearching overwrite it whenever they render.
     */
    private var currentUI = defaultUI

    override fun dataBinding(): AccelerateActivitySearchBinding {
        return DataBindingUtil.setContentView<AccelerateActivitySearchBinding>(
            this,
            R.layout.accelerate_activity_search
        )
    }

    override fun initViewModel() {
        // Null emissions are ignored, so the current view stays as it is.
        searchViewModel.liveDataSearchDefault.observe(this) {
            it?.also { bean -> defaultSearchUI(bean) }
        }
        searchViewModel.liveDataSearching.observe(this) {
            it?.also { bean -> displaySearching(bean) }
        }

        gameViewModel.reportGameResult.observe(this) {
            // Each non-null report result is consumed with clearReportData before the success
            // toast is shown.
            it?.also {
                gameViewModel.clearReportData()
                ToastUtil.show(R.string.toast_game_report_success)
            }
        }
    }

    override fun initListener() {
        // Reject input that carries underline spans (e.g. IME composing text)
        binding.etSearch.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val spannableString = SpannableString(source)
            // Collects every span in the inserted text so each one can be checked for an
            // underline.
            val spans = spannableString.getSpans(0, spannableString.length, Any::class.java)
            spans?.forEach {
                if (it is UnderlineSpan) {
                    // Returning an empty string drops the whole inserted chunk, so text carrying
                    // any underline span, such as a two-character composing word, inserts nothing.
                    return@InputFilter ""
                }
            }
            // Otherwise the source is replaced by an unchanged span copy of itself.
            return@InputFilter spannableString
        })

        binding.etSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Fires on every edit, including setText from a history click. Clearing the text
                // runs no search and does not switch back to the default view.
                keyword = s.toString()
                if (!TextUtils.isEmpty(keyword)) {
                    search(keyword!!)
                }
            }
        })

        // The search key itself runs no query, because the text watcher already did. It only hides
        // the keyboard and saves the keyword to history, and it returns true to consume the
        // action.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.etSearch.text.toString()
                if (!TextUtils.isEmpty(keyword)) {
                    SoftKeyUtils.hideSoftKeyboard(this)
                    searchViewModel.addHistory(keyword!!)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.etSearch.setOnClearListener {
            // In the default view there is nothing to restore. After results, recommend makes
            // liveDataSearchDefault emit and the default view is rebuilt.
            if (currentUI == defaultUI) return@setOnClearListener

            searchViewModel.recommend()
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }

        binding.empty.setOnClickListener {
            emptyGameReport()
        }
    }

    override fun initData() {
        // First load of history and hot games. Without it the screen would stay empty until the
        // user types.
        searchViewModel.recommend()
    }

    /**
     * Rebuilds the default view: a history section first, with a 26dp top margin and 14dp side
     * padding, then a hot-search section. A null or empty list leaves its section out, so with no
     * data the list shows nothing.
     */
    private fun defaultSearchUI(bean: AccelerateSearchDefaultBean) {
        binding.empty.visibility = View.GONE
        binding.pbWaiting.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE

        // The layout manager and delegate adapter are shared with the results view. Reattaching
        // them restores the list after the results view has hidden it.
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = delegateAdapter
        currentUI = defaultUI

        val hp14dimen = getResources().getDimensionPixelOffset(R.dimen.dp_14)
        // Clearing first stops sections from the previous view from piling up, because the same
        // list is reused.
        adapters.clear()
        var mAdapter: DelegateAdapter.Adapter<*>
        bean.historyList?.also {
            if (it.isEmpty()) {
                //没有历史搜索记录
            } else {
                val helper0 = SingleLayoutHelper()
                helper0.marginTop = getResources().getDimensionPixelOffset(R.dimen.dp_26)
                helper0.paddingLeft = hp14dimen
                helper0.paddingRight = hp14dimen
                val adapter = AccelerateSearchHistoryAdapter(helper0)
                adapter.setDeleteListener { clickDeleteHistory() }
                adapter.setClickListener { keyword ->
                    this@AccelerateSearchActivity.keyword = keyword
                    binding.etSearch.setText(keyword)
                    // Puts the cursor after the filled-in history keyword.
                    binding.etSearch.setSelection(keyword.length)
                    search(keyword)
                }
                adapter.submitList(bean.historyList!!)
                mAdapter = adapter
                adapters.add(mAdapter)
            }
        }

        bean.gameList?.also {
            if (it.isEmpty()) {
                //没有推荐游戏数据
            } else {
                val helper1 = SingleLayoutHelper()
                helper1.marginTop = getResources().getDimensionPixelOffset(R.dimen.dp_26)
                val adapter = AccelerateSearchPromoteAdapter(helper1, getString(R.string.hot_search))
                adapter.submitList(bean.gameList!!)
                adapter.setOnClickListener { gameClick(it) }
                mAdapter = adapter
                adapters.add(mAdapter)
            }
        }
        delegateAdapter.setAdapters(adapters)
    }

    /**
     * Renders search results. A null or empty result list hides the list and shows the tappable
     * empty view, and any hot-game list is ignored. Otherwise sections appear in order: results,
     * hot search, and a report footer.
     */
    private fun displaySearching(bean: AccelerateSearchingBean) {
        currentUI = searchingUI
        binding.pbWaiting.visibility = View.GONE
        // The progress bar is hidden first in both branches, because search left it visible.
        if (bean.resultList.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.empty.visibility = View.GONE

            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = delegateAdapter
            adapters.clear()
            var mAdapter: DelegateAdapter.Adapter<*>
            bean.resultList?.also {
                if (it.isNotEmpty()) {
                    val helper = SingleLayoutHelper()
                    helper.marginTop = getResources().getDimensionPixelOffset(R.dimen.dp_26)
                    // The results header also receives the keyword field as it stands when the
                    // results arrive.
                    val adapter = AccelerateSearchPromoteAdapter(helper, getString(R.string.result_search), keyword)
                    adapter.submitList(bean.resultList!!)
                    adapter.setOnClickListener { gameClick(it) }
                    mAdapter = adapter
                    adapters.add(mAdapter)
                }
            }

            bean.gameList?.also {
                if (it.isNotEmpty()) {
                    val helper = SingleLayoutHelper()
                    helper.marginTop = getResources().getDimensionPixelOffset(R.dimen.dp_26)
                    val adapter = AccelerateSearchPromoteAdapter(helper, getString(R.string.hot_search))
                    adapter.submitList(bean.gameList!!)
                    adapter.setOnClickListener { gameClick(it) }
                    mAdapter = adapter
                    adapters.add(mAdapter)
                }
            }

            // The report footer is always appended as the last section when results exist, with
            // 33dp margins above and below.
            val helper = SingleLayoutHelper()
            helper.marginTop = getResources().getDimensionPixelOffset(R.dimen.dp_33)
            helper.marginBottom = getResources().getDimensionPixelOffset(R.dimen.dp_33)
            val adapter = AccelerateSearchEmptyAdapter(helper)
            adapter.setReportListener { emptyGameReport() }

            mAdapter = adapter
            adapters.add(mAdapter)

            delegateAdapter.setAdapters(adapters)
        }
    }

    private fun search(keyword: String) {
        // The list stays hidden until defaultSearchUI or displaySearching makes it visible again.
        binding.recyclerView.visibility = View.GONE
        binding.pbWaiting.visibility = View.VISIBLE
        searchViewModel.gameSearch(keyword)
    }

    /**
     * These are lazy because the layout manager needs the activity as its context, and the
     * delegate adapter is bound to that one layout manager.
     */
    private val layoutManager by lazy { VirtualLayoutManager(this) }
    private val delegateAdapter by lazy { DelegateAdapter(layoutManager) }
    /**
     * This one mutable list is cleared and refilled by both render methods, then handed to
     * setAdapters.
     */
    private val adapters = mutableListOf<DelegateAdapter.Adapter<*>>()

    private fun clickDeleteHistory() {
        // Asks for confirmation before deleting all search history. Cancelling does nothing.
        DialogUtil.showDoubleButtonDialog(
            this,
            R.string.del_all_history,
            R.string.dialog_cancel,
            R.string.dm_delete,
            true
        ) {
            // The right button clears history. Recommendations are then reloaded so the
            // history section disappears.
            searchViewModel.removeHistoryAll()
            searchViewModel.recommend()
        }
    }

    private fun emptyGameReport() {
        DialogUtil.showGameReportDialog(this, true) {
            val userId = InjectorUtils.getLoginRepository(this).userId()
            // A user id of 0 counts as not logged in, so the report is not sent.
            if (userId == 0) {
                ToastUtil.show("请先登录!!")
                return@showGameReportDialog
            }
            // Sends the id as a string together with the value the dialog passes back.
            gameViewModel.reportGame(userId.toString(), it)
        }
    }

    /**
     * 游戏列表点击，finish掉当前页面并通知跳转
     */
    private fun gameClick(it: GameShowData) {
        // The screen is finished before the game is posted. Because postValue delivers later on
        // the main thread, only observers outside this activity act on it.
        finish()
        commonViewModel.obtainLiveData<GameShowData>("accelerate_click_jump")
            .postValue(it)
    }

}
