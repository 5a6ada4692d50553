/*
 * Shows a paged, vertically spaced news list from HomeViewModel with pull-to-refresh. initListener
 * attaches the adapter, the refresh action and a load-state listener. lazyLoad starts feeding
 * paging data from the view model into that adapter.
 */
package com.nn.accelerator.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.nn.accelerator.R
import com.nn.accelerator.adapter.NewAdapter
import com.nn.accelerator.databinding.FragmentNewBinding
import com.nn.common.base.BaseFragment
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.itemdecoration.SpaceItemVerticalDecoration
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NewFragment : BaseFragment<FragmentNewBinding>() {

    private val viewModel by viewModels<HomeViewModel> { InjectorUtils.provideHomeViewModelFactory(requireContext()) }
    private val adapter by lazy { NewAdapter(viewModel) }

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewBinding {
        return FragmentNewBinding.inflate(inflater, container, false)
    }

    override fun initListener() {
        val spaceVertical = resources.getDimensionPixelOffset(R.dimen.dp_12)
        binding!!.recyclerView.apply {
            addItemDecoration(SpaceItemVerticalDecoration(spaceVertical))
            adapter = this@NewFragment.adapter
        }
        binding!!.refreshLayout.setOnRefreshListener { adapter.refresh() }

        // Every load-state change stops the refresh spinner, whatever the outcome. The first Error
        // found is taken, checking source append, then source prepend, then the combined append
        // and prepend, and it shows one toast.
        adapter.addLoadStateListener { loadState ->
            binding!!.refreshLayout.finishRefresh()
            val errorState = loadState.source.append as? LoadState.Error
                ?: loadState.source.prepend as? LoadState.Error
                ?: loadState.append as? LoadState.Error
                ?: loadState.prepend as? LoadState.Error

            errorState?.let {
                ToastUtil.show("网络错误")
            }
        }

    }

    override fun lazyLoad() {

        // collectLatest cancels an unfinished submitData when a newer PagingData arrives. The
        // coroutine uses the fragment's lifecycleScope, not the view's, so it runs until the
        // fragment is destroyed.
        lifecycleScope.launch {
            viewModel.news().collectLatest {
                adapter.submitData(it)
            }
        }

    }
}
