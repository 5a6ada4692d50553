/*
 * Drives a game search screen: it shows a default page of search history and recommendations from
 * the view model's hotSearch data, searches again on every text change, and then shows either a
 * results page or an empty state. The default and results pages are each built once as a list of
 * V-Layout adapters, cached by UiType ordinal, and refilled on later visits. Both pages render
 * through one shared DelegateAdapter. The binding's viewState selects the list (0), the
 * in-progress state (1) or the empty state (2). clickSearch sets isHistory before setText, so the
 * search that the text change starts is flagged.
 */
package com.nn.home.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.google.android.material.internal.TextWatcherAdapter
import com.nn.common.base.BaseActivity
import com.nn.common.bean.home.GameSearchDefaultBean
import com.nn.common.bean.home.GameSearchResultBean
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import com.nn.base.widget.ClearEditText
import com.nn.home.R
import com.nn.home.databinding.HomeActivitySearchBinding
import com.nn.home.dialog.GameReportDialog
import com.nn.home.vlayout.VSearchHistoryAdapter
import com.nn.home.vlayout.VSearchRecommendAdapter
import com.nn.home.vlayout.VSearchTitleAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Route(path = "/home/GameSearchActivity")
class GameSearchActivity : BaseActivity<HomeActivitySearchBinding>() {

    private val homeViewModel by viewModels<HomeViewModel> { InjectorUtils.provideHomeViewModelFactory(this) }

    private var searchJob: Job? = null

    /**
     * Keyed by UiType.ordinal. The refill code casts cached adapters by position (0 and 2 for
     * default, 1 and 3 for results), so changing the build order breaks it.
     */
    private val adapterMap = HashMap<Int, List<DelegateAdapter.Adapter<*>>>()

    /**
     * Read only by onClear, so it skips reloading hot search when the default page is already
     * showing.
     */
    private var currentUI: UiType = UiType.DEFAULT_UI

    /**
     * Sent with every gameSearch2 call. It comes from the "direct_path" intent extra and defaults
     * to 1.
     */
    private var directPath = 1

    /*
      V-Layout
     */
    private val layoutManager: VirtualLayoutManager by lazy { VirtualLayoutManager(this) }
    private val delegateAdapter: DelegateAdapter by lazy { DelegateAdapter(layoutManager) }
    /**
     * True only between clickSearch's setText and the end of the search that the text change
     * launches.
     */
    private var isHistory: Boolean = false

    override fun dataBinding(): HomeActivitySearchBinding {
        return DataBindingUtil.setContentView<HomeActivitySearchBinding>(this, R.layout.home_activity_search)
    }

    override fun initViewModel() {
        homeViewModel.run {
            // Each non-null emission shows the default page, so calling hotSearch again (from
            // initData or onClear) returns the screen to it.
            hotSearch.observe(this@GameSearchActivity) { bean ->
                bean?.let {
                    defaultSearchUI(bean)
                }
            }
        }
    }

    override fun initListener() {
        /**过滤下划线**/
        binding.etSearch.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            val string = SpannableString(source)
            // If any span in the inserted text is an UnderlineSpan, returning "" drops the whole
            // insertion. Otherwise the source is kept as a SpannableString.
            string.getSpans(0, string.length, Any::class.java)?.forEach {
                if (it is UnderlineSpan) return@InputFilter ""
            }
            string
        })
        //输入框输入完成后自动搜索
        binding.etSearch.addTextChangedListener(object : TextWatcherAdapter() {
            // This fires on deletions too. Because search ignores empty text, clearing the field
            // keeps the current page until onClear runs.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //删除搜索不展示搜索历史
                search(s.toString())
            }
        })
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text watcher has already run the search. This action only saves non-empty
                // text to history and hides the keyboard. Returning true consumes the search
                // action, and any other action falls through with false.
                binding.etSearch.text.toString().run {
                    if (!TextUtils.isEmpty(this)) {
                        //点击键盘搜索添加到数据库
                        homeViewModel.addHistory(this)
                        SoftKeyUtils.hideSoftKeyboard(this@GameSearchActivity)
                    }
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        //清空内容后恢复默认搜索页
        binding.etSearch.setOnClearListener(object : ClearEditText.OnClearListener {
            override fun onClear() {
                if (currentUI != UiType.DEFAULT_UI) {
                    homeViewModel.hotSearch()
                }
            }
        })
        binding.tvCancel.setOnClickListener {
            finish()
        }
        binding.includeEmpty.run {
            tvTell.setOnClickListener {
                gameReport()
            }
        }
    }

    override fun initData() {
        setStatusBarFontIconDark(true)
        //从哪里进入搜索
        directPath = intent.getIntExtra("direct_path", 1)
        homeViewModel.hotSearch()
    }

    private fun defaultSearchUI(bean: GameSearchDefaultBean) {
        // The layout manager and adapter are reassigned on each call, so this page can be shown
        // again after the empty state.
        binding.viewState = 0
        binding.searchRecycler.layoutManager = layoutManager
        binding.searchRecycler.adapter = delegateAdapter
        currentUI = UiType.DEFAULT_UI
        // The first call builds three adapters in order: history, title, recommendations. Later
        // calls only replace the lists on the cached history and recommendation adapters.
        if (adapterMap.containsKey(UiType.DEFAULT_UI.ordinal)) {
            adapterMap[UiType.DEFAULT_UI.ordinal]!!.run {
                (this[0] as VSearchHistoryAdapter).historyList = bean.historyList
                (this[2] as VSearchRecommendAdapter).gameList = bean.gameList
            }
        } else {
            val adapter = mutableListOf<DelegateAdapter.Adapter<*>>().apply {
                add(VSearchHistoryAdapter(this@GameSearchActivity, bean.historyList))
                add(VSearchTitleAdapter(getString(R.string.home_popular_recommendation)))
                add(VSearchRecommendAdapter(bean.gameList, 2))
            }
            adapterMap[UiType.DEFAULT_UI.ordinal] = adapter
        }
        // setAdapters replaces the whole delegate content, which is how one RecyclerView switches
        // between pages.
        delegateAdapter.setAdapters(adapterMap[UiType.DEFAULT_UI.ordinal])
    }

    private fun displaySearching(resultBean: GameSearchResultBean) {
        binding.viewState = 0
        binding.searchRecycler.layoutManager = layoutManager
        binding.searchRecycler.adapter = delegateAdapter
        currentUI = UiType.SEARCHING_UI
        // The first call builds result title, results, hot title and hot list. Later calls refill
        // only positions 1 and 3.
        if (adapterMap.containsKey(UiType.SEARCHING_UI.ordinal)) {
            adapterMap[UiType.SEARCHING_UI.ordinal]!!.run {
                (this[1] as VSearchRecommendAdapter).gameList = resultBean.result
                (this[3] as VSearchRecommendAdapter).gameList = resultBean.hot
            }
        } else {
            val adapter = mutableListOf<DelegateAdapter.Adapter<*>>().apply {
                add(VSearchTitleAdapter(getString(R.string.home_result_search)))
                add(VSearchRecommendAdapter(resultBean.result, 1))
                add(VSearchTitleAdapter(getString(R.string.home_popular_recommendation)))
                add(VSearchRecommendAdapter(resultBean.hot, 2))
            }
            adapterMap[UiType.SEARCHING_UI.ordinal] = adapter
        }
        delegateAdapter.setAdapters(adapterMap[UiType.SEARCHING_UI.ordinal])
    }

    /**
     * 搜索
     */
    fun search(text: String) {
        // Empty text changes nothing: there is no state change and no cancel.
        if (TextUtils.isEmpty(text)) return
        binding.viewState = 1
        // The previous query's job is cancelled before a new one starts. For example, typing "ab"
        // quickly cancels the coroutine for "a".
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            val result = homeViewModel.gameSearch2(text.trim(), isHistory, directPath)
            // A null result means there are no matches: viewState 2 shows the empty state, whose
            // tvTell opens the report dialog.
            if (result == null) {
                currentUI = UiType.EMPTY_UI
                binding.viewState = 2
            } else {
                displaySearching(result)
                binding.viewState = 0
            }
            // This runs after either branch, so the history flag applies to one search only.
            isHistory = false
        }
    }

    /**
     * 点击单个关键字搜索
     */
    fun clickSearch(text: String) {
        if (TextUtils.isEmpty(text)) return
        // This must be set before setText, because setText fires onTextChanged, which calls search
        // and reads the flag.
        isHistory = true
        binding.etSearch.setText(text)
    }

    /**
     * 删除历史搜索
     */
    fun deleteHistory() {
        // The dialog returns confirm true only for the clear choice, and only then are the stored
        // histories deleted.
        DialogUtil.showSureDlg(
            this, "温馨提示", "是否清空搜索历史记录", false,
            "保留", "清空", true
        ) { confirm ->
            if (confirm) {
                homeViewModel.deleteHistory()
            }
        }
    }

    private fun gameReport() {
        GameReportDialog(this) {
            lifecycleScope.launch {
                homeViewModel.gameReport(it).run {
                    // A retCode of "100" is treated as success. Any other code shows the server's
                    // retMsg.
                    if (this.retCode == "100")
                        ToastUtil.show("上报成功")
                    else
                        ToastUtil.show(this.retMsg)
                }
            }
        }.show()
    }

    /**
     * Each ordinal is used as an adapterMap key. EMPTY_UI never gets cached adapters.
     */
    enum class UiType {
        DEFAULT_UI,     //默认UI
        SEARCHING_UI,   //搜索UI
        EMPTY_UI,       //空UI
    }
}
