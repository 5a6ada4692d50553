/*
 * Shows paged search results for one of three kinds: communities, channels or friends, chosen by
 * an intent extra. initData reads that kind into currentType, attaches the matching adapter and
 * layout, and may start a search from a prefilled keyword. search picks the view-model query by
 * currentType and streams its pages into that adapter through dataJob. The adapter's load-state
 * callbacks drive the progress bar and error toast, so initData must set currentType before search
 * runs.
 */
package com.nn.accelerator.ui.activity

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.nn.accelerator.R
import com.nn.accelerator.adapter.SearchChannelAdapter
import com.nn.accelerator.adapter.SearchCommunityAdapter
import com.nn.accelerator.adapter.SearchFriendAdapter
import com.nn.accelerator.databinding.ActivitySearchServerBinding
import com.nn.common.base.BaseActivity
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.SearchViewModel
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchServerActivity : BaseActivity<ActivitySearchServerBinding>() {

    private val loginViewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(
            this
        )
    }

    private val searchViewModel by viewModels<SearchViewModel> {
        InjectorUtils.provideSearchViewModelFactory(this)
    }

    /**
     * Set once in initData and read by search; a value outside 0..2 leaves the list without an
     * adapter and makes search do nothing.
     */
    private var currentType = 0

    /**
     * Holds the one running result collection, so a new search can cancel it and stale pages stop
     * reaching the adapter.
     */
    private var dataJob: Job? = null

    companion object {
        const val SERVER_TYPE = 0
        const val CHANNEL_TYPE = 1
        const val FRIENDS_TYPE = 2
    }

    /**
     * Lazy, so only the adapter matching currentType is ever built.
     */
    private val communityAdapter by lazy {
        SearchCommunityAdapter()
    }

    private val channelAdapter by lazy {
        SearchChannelAdapter()
    }

    private val friendAdapter by lazy {
        SearchFriendAdapter()
    }


    override fun dataBinding(): ActivitySearchServerBinding =
        DataBindingUtil.setContentView<ActivitySearchServerBinding>(
            this,
            R.layout.activity_search_server
        )


    override fun initListener() {
        binding.clickBack = View.OnClickListener { finish() }

        binding.clickCancel = View.OnClickListener { finish() }

        // Only the search action is consumed; other actions return false so default handling
        // continues. An empty keyword is consumed but ignored, and the keyboard stays open.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding.etSearch.text.toString()
                if (!TextUtils.isEmpty(keyword)) {
                    SoftKeyUtils.hideSoftKeyboard(this)
                    search(keyword)
                }
                true
            } else {
                false
            }
        }

    }

    override fun initData() {
        // A missing extra gives 0, which is SERVER_TYPE.
        currentType = intent.getIntExtra("search_more_type",0)
        when (currentType) {
            SERVER_TYPE -> {
                // Three-column grid, unlike the single-column channel and friend lists.
                binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
                binding.recyclerView.adapter = communityAdapter
                communityAdapter.addLoadStateListener {
                    onLoadStateListener(it)
                }
            }
            CHANNEL_TYPE -> {
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                binding.recyclerView.adapter = channelAdapter
                channelAdapter.addLoadStateListener {
                    onLoadStateListener(it)
                }
            }
            FRIENDS_TYPE -> {
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                binding.recyclerView.adapter = friendAdapter
                friendAdapter.addLoadStateListener {
                    onLoadStateListener(it)
                }
            }

        }

        // The progress bar is shown right away so it appears before the first load-state callback
        // arrives.
        val keywordSearch = intent.getStringExtra("search_keyword")
        if (keywordSearch != null) {
            binding.etSearch.setText(keywordSearch)
            binding.pbWaiting.visibility = View.VISIBLE
            search(keywordSearch)
        }
    }

    private fun onLoadStateListener(loadState: CombinedLoadStates) {
        // The bar stays visible only while the source refresh is loading. A failed refresh just
        // hides the bar, because only append and prepend are checked for errors below.
        val refresh = loadState.source.refresh
        binding.pbWaiting.visibility =
            if (refresh is LoadState.Loading) View.VISIBLE else View.GONE

        // Show a network error toast if any append/prepend state failed
        val error = loadState.source.append as? LoadState.Error
            ?: loadState.source.prepend as? LoadState.Error
            ?: loadState.append as? LoadState.Error
            ?: loadState.prepend as? LoadState.Error
        // The first error found wins, so each callback raises at most one toast.
        error?.let {
            ToastUtil.show("网络错误")
        }
    }

    private fun search(keyword: String) {
        when (currentType) {
            SERVER_TYPE -> {
                dataJob?.cancel()
                // lifecycleScope cancels this on destroy, and collectLatest drops an unfinished
                // submitData when a newer page set arrives.
                dataJob = lifecycleScope.launch {
                    searchViewModel.findPersonBynickName(keyword)
                        .collectLatest(communityAdapter::submitData)
                }
            }
            CHANNEL_TYPE -> {
                dataJob?.cancel()
                dataJob = lifecycleScope.launch {
                    searchViewModel.findChanelByName(keyword).collectLatest(channelAdapter::submitData)
                }
            }
            FRIENDS_TYPE -> {
                dataJob?.cancel()
                dataJob = lifecycleScope.launch {
                    // Unlike the community query, the friend query also passes the current user id
                    // from loginViewModel.
                    searchViewModel.findPersonBynickName(
                        keyword,
                        loginViewModel.userId()
                    )
                        .collectLatest(friendAdapter::submitData)
                }
            }
        }
    }
}
