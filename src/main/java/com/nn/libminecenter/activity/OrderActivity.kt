/*
 * Shows a paged order list from MineViewModel in a RecyclerView under a pull-to-refresh layout.
 * initData attaches the adapter and collects the order paging flow, passing each PagingData to it.
 * The load-state listener then stops the refresh spinner and picks the empty or populated view
 * state. Pulling down reloads the adapter.
 */
package com.nn.libminecenter.activity

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.nn.common.base.BaseActivity
import com.nn.common.db.viewmodel.MineViewModel
import com.nn.common.utils.InjectorUtils
import com.nn.libminecenter.R
import com.nn.libminecenter.adapter.OrderPagingAdapter
import com.nn.libminecenter.databinding.MineActivityOrderBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OrderActivity : BaseActivity<MineActivityOrderBinding>() {
    private val mineViewModel: MineViewModel by viewModels {
        InjectorUtils.provideMineViewModelFactory(this)
    }
    private val listAdapter = OrderPagingAdapter()


    override fun dataBinding(): MineActivityOrderBinding {
        return DataBindingUtil.setContentView(this, R.layout.mine_activity_order)
    }

    override fun initListener() {
        listAdapter.addLoadStateListener {
            // Only a finished source refresh is handled here; loading or error states leave the
            // spinner and view state as they were.
            if (it.source.refresh is LoadState.NotLoading) {
                // View state 2 is shown for an empty list, 0 once there are items
                if (listAdapter.itemCount == 0) {
                    binding.srl.finishRefresh()
                    binding.setViewState(2)
                } else {
                    binding.srl.finishRefresh()
                    binding.setViewState(0)
                }
            }
        }
        binding.srl.setOnRefreshListener {
            // The adapter reloads through the data already submitted, so no new collect is
            // started.
            listAdapter.refresh()
        }
    }

    override fun initViewModel() {
    }

    override fun initData() {
        setStatusBarFontIconDark(true)
        initAdapter()
        loadData()
    }

    override fun isUseToolbar(): Boolean {
        return true
    }

    private fun initAdapter() {
        binding.recycler.adapter = listAdapter
    }

    private fun loadData() {
        // The collect runs until the activity's lifecycle scope is cancelled.
        lifecycleScope.launch {
            mineViewModel.orderList().collect {
                listAdapter.submitData(it)
            }
        }
    }


}
