/*
 * Shows a pull-to-refresh, paged list of exercises. The list data comes from
 * HomeViewModel.exercise() and is handed to one shared ExerciseAdapter, which initListener sets
 * up. The adapter's load-state listener ends the refresh spinner and shows a toast when paging
 * reports an append or prepend error.
 */
package com.nn.accelerator.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.nn.accelerator.R
import com.nn.accelerator.adapter.ExerciseAdapter
import com.nn.accelerator.databinding.FragmentExerciseBinding
import com.nn.common.base.BaseFragment
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.itemdecoration.SpaceItemVerticalDecoration
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ExerciseFragment : BaseFragment<FragmentExerciseBinding>() {
    /**
     * The factory is built from requireContext(), so the first access must happen while the
     * fragment is attached.
     */
    private val viewModel by viewModels<HomeViewModel> { InjectorUtils.provideHomeViewModelFactory(requireContext()) }
    private val adapter by lazy { ExerciseAdapter() }
    override fun initListener() {
        val spaceHorizontal = resources.getDimensionPixelOffset(R.dimen.dp_13)
        binding.recyclerView.addItemDecoration(SpaceItemVerticalDecoration(spaceHorizontal))
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { adapter.refresh() }
        // This runs on every load-state change, so finishRefresh is called repeatedly, not only
        // after a pull.
        adapter.addLoadStateListener {
            binding.refreshLayout.finishRefresh()
            // The first error found wins, and refresh errors are not checked here.
            val error = it.source.append as? LoadState.Error
                ?: it.source.prepend as? LoadState.Error
                ?: it.append as? LoadState.Error
                ?: it.prepend as? LoadState.Error
            error?.let {
                //接口错误
                ToastUtil.show("网络错误")
            }
        }
    }

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentExerciseBinding {
        return FragmentExerciseBinding.inflate(inflater, container, false)
    }

    override fun lazyLoad() {
        lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives.
            viewModel.exercise().collectLatest {
                adapter.submitData(it)
            }
        }
    }
}
