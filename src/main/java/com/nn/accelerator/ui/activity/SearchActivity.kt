/*
 * Shows a search screen as one RecyclerView whose sections are swapped between a default page (hot
 * servers and search history) and a result page (servers, channels, users). Data comes from
 * SearchViewModel LiveData into initSearchDefault or displaySearchAfter. Each of these clears the
 * shared adapters list, adds a title adapter and a content adapter for every non-empty section,
 * then hands the list to the DelegateAdapter. delegateAdapter is lateinit and is assigned only in
 * initData, so nothing may build a page or call search() before that. currentUI records which page
 * is showing, so clearing the box reloads the defaults only from the result page.
 */
package com.nn.accelerator.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.nn.accelerator.R
import com.nn.accelerator.adapter.ChannelAdapter
import com.nn.accelerator.adapter.FriendAdapter
import com.nn.accelerator.adapter.LineTextAdapter
import com.nn.accelerator.adapter.MoreAllAdapter2
import com.nn.accelerator.adapter.SearchAdapter3
import com.nn.accelerator.adapter.SearchAfterTitleAdapter
import com.nn.accelerator.databinding.ActivitySearchBinding
import com.nn.common.base.BaseActivity
import com.nn.common.bean.SearchAfterBean
import com.nn.common.bean.SearchDefaultBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.SearchViewModel
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.launch

/**
 * @des 搜索页
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    /**
     * Values stored in currentUI to tell the default page from the result page.
     */
    companion object {
        const val DEFAULT_UI = 0
        const val RESULT_UI = 1
    }

    private val searchViewModel by viewModels<SearchViewModel>(
        factoryProducer = { InjectorUtils.provideSearchViewModelFactory(this) })

    private val loginViewModel by viewModels<LoginViewModel>(
        factoryProducer = { InjectorUtils.provideLoginViewModelFactory(this) })

    private lateinit var delegateAdapter: DelegateAdapter
    /**
     * Shared by both page builders and cleared at the start of each, so it only ever holds the
     * sections of the page now shown; clickDeleteHistory searches it for the history adapter.
     */
    private val adapters = mutableListOf<DelegateAdapter.Adapter<out RecyclerView.ViewHolder>>()
    /**
     * Starts at 0, which equals DEFAULT_UI, matching the default page requested in initData.
     */
    private var currentUI = 0
    /**
     * Last submitted search text, set by the IME search action or a history click and sent to
     * SearchServerActivity by the "more" title listeners; null until the first search.
     */
    private var keyword: String? = null

    override fun dataBinding(): ActivitySearchBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_search)
    }

    override fun initViewModel() {
        // Null emissions are ignored; the transition is started before the adapters are replaced
        // so the swap of sections is animated.
        searchViewModel.searchDefaultLiveData.observe(this, {
            it ?: return@observe
            startAnim()
            initSearchDefault(it.retData!!)
        })

        searchViewModel.searchAfterLiveData.observe(this, {
            it ?: return@observe
            // Hides the progress bar that search() showed while the request was running.
            binding.pbWaiting.visibility = View.GONE
            startAnim()
            displaySearchAfter(it.retData!!)
        })
    }

    /**
     * beginDelayedTransition captures the current layout of recyclerView and animates to the state
     * at the next frame, so it must run before the sections change.
     */
    private fun startAnim() {
        val transition = TransitionInflater.from(this)
            .inflateTransition(R.transition.retrieve_pass_toggle)
        TransitionManager.beginDelayedTransition(binding.recyclerView, transition)
    }

    override fun initListener() {
        binding.clickCancel = View.OnClickListener { finishAfterTransition() }
        // Only the search action is consumed. An empty box still returns true, so nothing happens
        // and the keyboard stays open; other actions return false and get default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // keyword is overwritten before the emptiness check, so an empty submission leaves
                // it as an empty string.
                keyword = binding.etSearch.text.toString()
                if (!TextUtils.isEmpty(keyword)) {
                    SoftKeyUtils.hideSoftKeyboard(this)
                    search(keyword!!)
                }
                true
            } else {
                false
            }
        }

        // On the default page there is nothing to restore. On the result page the defaults are
        // reloaded, and their observer sets currentUI back to DEFAULT_UI.
        binding.etSearch.setOnClearListener {
            if (currentUI == DEFAULT_UI) {
                return@setOnClearListener
            }
            searchViewModel.searchDefaultPage()
        }
    }

    /**
     * Focuses the box, builds the DelegateAdapter on the same VirtualLayoutManager the
     * RecyclerView uses, and only then requests the default page.
     */
    override fun initData() {
        autoSoftInputMode()
        val manager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(manager)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = delegateAdapter
        searchViewModel.searchDefaultPage()
    }

    /**
     * Builds the hot-server title and a three-column grid, then the history list. A null or empty
     * list skips its whole section, so with both empty the page is blank.
     */
    private fun initSearchDefault(retData: SearchDefaultBean) {
        currentUI = DEFAULT_UI
        adapters.clear()
        val padding = resources.getDimensionPixelOffset(R.dimen.dp_14)
        // 热门服
        val hotServerList = retData.hotServerList
        if (!hotServerList.isNullOrEmpty()) {
            // 标题
            val helper = SingleLayoutHelper()
            helper.paddingTop = resources.getDimensionPixelOffset(R.dimen.dp_10)
            helper.paddingBottom = resources.getDimensionPixelOffset(R.dimen.dp_14)
            helper.paddingLeft = padding
            helper.paddingRight = padding
            val titleAdapter = LineTextAdapter(helper, resources.getString(R.string.hot_community))
            adapters.add(titleAdapter)

            // 网格
            val gridHelper = GridLayoutHelper(3).apply {
                hGap = resources.getDimensionPixelOffset(R.dimen.dp_10)
                vGap = resources.getDimensionPixelOffset(R.dimen.dp_10)
                setPadding(padding, 0, padding, 0)
                setAutoExpand(false)
            }
            val serverAdapter = MoreAllAdapter2(gridHelper).apply {
                setListener { position ->
                    delegateAdapter.findOffsetPosition(position).also {
                        val item = getItem(it)
                        val args = Bundle().apply { putLong("serverId", item.serverId) }
                        // Opens the server page through the FunctionManager registry under this
                        // key with the tapped serverId, then closes the search screen.
                        FunctionManager.getInstance().invokeFunction("fragment_more_all_tag", args)
                        finishAfterTransition()
                    }
                }
            }
            serverAdapter.submitList(retData.hotServerList)
            adapters.add(serverAdapter)
        }

        // 搜索历史
        val his = retData.searchHistoryList
        if (!his.isNullOrEmpty()) {
            val helper = SingleLayoutHelper().apply {
                marginTop = resources.getDimensionPixelOffset(R.dimen.dp_18)
                marginBottom = resources.getDimensionPixelOffset(R.dimen.dp_16)
                setPadding(padding, 0, padding, 0)
            }
            // Delete asks for confirmation first; a tapped entry is put in the box with the cursor
            // at its end and searched at once.
            val hisAdapter = SearchAdapter3(helper).apply {
                setDeleteListener { clickDeleteHistory() }
                setClickListener {
                    keyword = it
                    binding.etSearch.setText(it)
                    binding.etSearch.setSelection(it.length)
                    search(it)
                }
            }
            hisAdapter.submitList(retData.searchHistoryList)
            adapters.add(hisAdapter)
        }

        // Replaces every sub-adapter in one call, so sections from the previous page do not
        // remain.
        delegateAdapter.setAdapters(adapters)
    }

    /**
     * Builds the servers, channels and users sections in that fixed order. Each title adapter gets
     * index 0, 1 or 2, and the same number is sent as search_more_type when its "more" link is
     * tapped.
     */
    private fun displaySearchAfter(searchAfterBean: SearchAfterBean) {
        currentUI = RESULT_UI
        adapters.clear()
        val padding = resources.getDimensionPixelOffset(R.dimen.dp_14)
        // 社区
        val list = searchAfterBean.serverList
        if (!list.isNullOrEmpty()) {
            // adapter1 标题
            var helper: LayoutHelper = SingleLayoutHelper().apply {
                paddingTop = resources.getDimensionPixelOffset(R.dimen.dp_10)
                paddingBottom = resources.getDimensionPixelOffset(R.dimen.dp_14)
                paddingLeft = padding
                paddingRight = padding
            }
            val titleAdapter = SearchAfterTitleAdapter(helper, 0).apply {
                setListener {
                    val intent = Intent(this@SearchActivity, SearchServerActivity::class.java).apply {
                        putExtra("search_more_type", 0)
                        // keyword is read when the link is tapped; it only changes on a submitted
                        // search or a history click, so it matches the shown results.
                        putExtra("search_keyword", keyword)
                    }
                    startActivity(intent)
                }
            }
            adapters.add(titleAdapter)

            // adapter2 服
            helper = GridLayoutHelper(3).apply {
                hGap = resources.getDimensionPixelOffset(R.dimen.dp_10)
                vGap = resources.getDimensionPixelOffset(R.dimen.dp_10)
                setPadding(padding, 0, padding, 0)
                setAutoExpand(false)
            }
            // Same offset lookup and navigation as the hot-server grid on the default page.
            val communityAdapter = MoreAllAdapter2(helper).apply {
                setListener { position ->
                    delegateAdapter.findOffsetPosition(position).also {
                        val item = getItem(it)
                        val args = Bundle().apply { putLong("serverId", item.serverId) }
                        FunctionManager.getInstance().invokeFunction("fragment_more_all_tag", args)
                        finishAfterTransition()
                    }
                }
            }
            communityAdapter.submitList(searchAfterBean.serverList)
            adapters.add(communityAdapter)
        }

        // 频道
        val channel = searchAfterBean.channelList
        if (!channel.isNullOrEmpty()) {
            // adapter1 标题
            var helper: LayoutHelper = SingleLayoutHelper().apply {
                marginTop = resources.getDimensionPixelOffset(R.dimen.dp_21)
                marginBottom = resources.getDimensionPixelOffset(R.dimen.dp_10)
                setPadding(padding, 0, padding, 0)
            }
            val titleAdapter = SearchAfterTitleAdapter(helper, 1).apply {
                setListener {
                    val intent = Intent(this@SearchActivity, SearchServerActivity::class.java).apply {
                        putExtra("search_more_type", 1)
                        putExtra("search_keyword", keyword)
                    }
                    startActivity(intent)
                }
            }
            adapters.add(titleAdapter)

            // adapter2 频道
            helper = LinearLayoutHelper().apply {
                setPadding(padding, 0, padding, 0)
            }
            // No click listener is set here for channel rows, nor for user rows below.
            val channelAdapter = ChannelAdapter(helper)
            channelAdapter.submitList(searchAfterBean.channelList)
            adapters.add(channelAdapter)
        }

        // 用户
        val user = searchAfterBean.userList
        if (!user.isNullOrEmpty()) {
            // adapter1 标题
            var helper: LayoutHelper = SingleLayoutHelper().apply {
                marginTop = resources.getDimensionPixelOffset(R.dimen.dp_21)
                marginBottom = resources.getDimensionPixelOffset(R.dimen.dp_10)
                setPadding(padding, 0, padding, 0)
            }
            val titleAdapter = SearchAfterTitleAdapter(helper, 2).apply {
                setListener {
                    val intent = Intent(this@SearchActivity, SearchServerActivity::class.java).apply {
                        putExtra("search_more_type", 2)
                        putExtra("search_keyword", keyword)
                    }
                    startActivity(intent)
                }
            }
            adapters.add(titleAdapter)

            // adapter2 用户
            helper = LinearLayoutHelper().apply {
                setPadding(padding, 0, padding, 0)
            }
            val userAdapter = FriendAdapter(helper)
            userAdapter.submitList(searchAfterBean.userList)
            adapters.add(userAdapter)
        }

        // Sections with empty lists were skipped, so a search with no matches shows an empty list.
        delegateAdapter.setAdapters(adapters)
    }

    private fun autoSoftInputMode() {
        // Focus plus SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard when the screen appears.
        binding.etSearch.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    private fun search(keyword: String) {
        // Clears the old page while waiting; the progress bar stays until searchAfterLiveData
        // delivers a result.
        delegateAdapter.setAdapters(null)
        binding.pbWaiting.visibility = View.VISIBLE
        searchViewModel.searchAfterPage(keyword)
    }

    /**
     * Confirming launches a coroutine in lifecycleScope, so the request is cancelled if the
     * activity is destroyed. The call removes history for the logged-in user id; on failure the
     * server message is toasted only if present.
     */
    private fun clickDeleteHistory() {
        DialogUtil.showDoubleButtonDialog(this,
            R.string.del_all_history,
            R.string.dialog_cancel,
            R.string.dm_delete,
            true) {
            run {
                // 点击了确定
                lifecycleScope.launch {
                    val response = searchViewModel.removeByUserId(loginViewModel.userId())
                    if (response.status == Status.SUCCESS) {
                        // If the user has moved to the result page meanwhile, adapters holds no
                        // SearchAdapter3 and nothing is updated; otherwise the history rows are
                        // emptied in place.
                        adapters.filterIsInstance<SearchAdapter3>().firstOrNull()?.submitList(emptyList())
                    } else {
                        response.retMsg?.let { ToastUtil.show(it) }
                    }
                }
            }
        }
    }
}
