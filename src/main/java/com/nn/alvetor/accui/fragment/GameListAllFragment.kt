/*
 * Shows a four-column paged grid of games filtered by a location string, switching between
 * content, loading and empty views as the paging refresh state changes. initData reads the
 * location and calls onRefresh, which starts collecting paged data from the view model and hands
 * each page set to the adapter. mAdapter is created in initListener, so that must run before
 * onRefresh submits data. The host activity must be a GameListActivity, because the load-state
 * listener casts to it to stop its refresh indicator.
 */
package com.nn.alvetor.accui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.nn.common.base.BaseFragment
import com.nn.common.db.viewmodel.AccelerateViewModel
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SAUtils
import com.nn.alvetor.R
import com.nn.alvetor.accui.activity.GameDetailActivity
import com.nn.alvetor.accui.activity.GameListActivity
import com.nn.alvetor.accui.adapter.GameListAdapter
import com.nn.alvetor.databinding.AccFragmentGameListBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GameListAllFragment : BaseFragment<AccFragmentGameListBinding>() {

    /**
     * 筛选模式
     */
    private lateinit var location: String

    /**
     * 适配器
     */
    private lateinit var mAdapter: GameListAdapter

    /**
     * 流控制
     */
    private var flowJob: Job? = null

    /**
     * 第一次加载
     */
    private var isFirstLoad = true

    /**
     * Created lazily on first access through the factory from InjectorUtils, so it is scoped to
     * this fragment.
     */
    private val mViewModel: AccelerateViewModel by viewModels {
        InjectorUtils.provideAccelerateViewModelFactory(requireContext())
    }

    override fun dataBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = AccFragmentGameListBinding.inflate(inflater, container, false)

    override fun initViewModel() {
        binding.emptyView.tvDes.text = getString(R.string.acc_game_list_empty_tip)
        binding.emptyView.tvTell.visibility = View.GONE
        binding.loadingView.tvWaiting.text = getString(R.string.acc_game_list_loading_tip)
    }

    override fun initListener() {
        mAdapter = GameListAdapter(requireContext()).apply {
            // location is read when the item is clicked, so it must already have been set by
            // initData.
            setItemClickListener {
                GameDetailActivity.start(requireContext(), it.gameBaseId, 1, false)
                SAUtils.saSpeedStorehouseButton(location, it.gameBaseId)
            }
        }
        binding.recyclerView.run {
            adapter = mAdapter
            layoutManager = GridLayoutManager(requireContext(), 4)
            itemAnimator = DefaultItemAnimator()
        }
        // View states: 0 = content, 1 = loading, 2 = empty
        mAdapter.addLoadStateListener { load ->
            when {
                // The first NotLoading with zero items is skipped and leaves the view state as it
                // was. For example, an idle state reported before any data arrives only clears
                // isFirstLoad, while a later refresh that returns zero items shows the empty view.
                load.source.refresh is LoadState.NotLoading -> {
                    (activity as GameListActivity).finishRefresh()
                    if (mAdapter.itemCount == 0) {
                        if (isFirstLoad) {
                            isFirstLoad = false
                        } else {
                            binding.setViewState(2)
                        }
                    } else {
                        binding.setViewState(0)
                    }
                }
                // A failed refresh shows the empty view rather than an error view, and still stops
                // the host's refresh indicator.
                load.source.refresh is LoadState.Error -> {
                    binding.setViewState(2)
                    (activity as GameListActivity).finishRefresh()
                }
                load.source.refresh is LoadState.Loading -> {
                    binding.setViewState(1)
                }
            }
        }
    }

    override fun initData() {
        // Falls back to "1,2" when there are no arguments or the key is missing.
        location = arguments?.getString("location") ?: "1,2"
        onRefresh()
    }

    fun onRefresh() {
        // Cancelling the old job keeps a single collector feeding the adapter. collectLatest also
        // drops an unfinished submission when newer data arrives.
        flowJob?.cancel()
        flowJob = lifecycleScope.launch {
            mViewModel.loadGamesByLocation(location).collectLatest {
                mAdapter.submitData(it)
            }
        }
    }
}
