/*
 * A fragment that shows a paged list in a RecyclerView inside a pull-to-refresh layout, and
 * switches between the list and an error view according to the adapter's refresh load state. Two
 * callbacks registered by name with FunctionManager set startTime and endTime and call
 * getListData: one from a filter map, the other with a fixed default range that also restores the
 * scroll spot. A scroll listener records the first child's position and top offset whenever
 * scrolling stops, and scrollRecyclerViewToLastPosition replays them. mPagingAdapter must be
 * assigned in onViewCreated before initListener uses it, or the lateinit read throws.
 */
package com.nn.libminecenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.base.BaseFragment
import com.nn.common.db.viewmodel.MineViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.struct.FunctionWithParamOnly
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.TimeUtils
import com.nn.libminecenter.R
import com.nn.libminecenter.adapter.OrderListTransPagingAdapter
import com.nn.libminecenter.databinding.FragmentOrderListTransBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class OrderListTransFragment : BaseFragment<FragmentOrderListTransBinding>() {

    /**
     * Built lazily on first access, and the factory uses requireContext, so it must not be read
     * before the fragment is attached.
     */
    private val orderViewModel by viewModels<MineViewModel> {
        InjectorUtils.provideMineViewModelFactory(requireContext())
    }

    /**
     * Set only by the two FunctionManager callbacks; null when the filter map has no value for the
     * key.
     */
    private var startTime: String? = null
    private var endTime: String? = null

    /**
     * Both start at 0, so restoring before any scroll has ended lands on item 0 with no offset.
     */
    private var lastPosition = 0
    private var lastOffset = 0

    private var flowJob: Job? = null
    private lateinit var mPagingAdapter: OrderListTransPagingAdapter

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderListTransBinding {
        return FragmentOrderListTransBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mPagingAdapter = OrderListTransPagingAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mPagingAdapter

        // With no item animator, pages that refresh in place are redrawn without change
        // animations.
        binding.recyclerView.itemAnimator = null

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The !! throws at view creation if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider)!!)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            getListData()
        }
        // Each load-state change ends the refresh spinner. While the refresh is Loading, both the
        // list and the error view are hidden, because the list shows only for NotLoading and the
        // error view only for Error.
        mPagingAdapter.addLoadStateListener {
            binding.refreshLayout.finishRefresh()

            //列表视图
            binding.recyclerView.visibility =
                if (it.source.refresh is LoadState.NotLoading) View.VISIBLE else View.GONE
            //错误视图
            binding.layoutNetErrorView.errorView.visibility =
                if (it.source.refresh is LoadState.Error) View.VISIBLE else View.GONE
        }

        //空视图监听
        binding.layoutEmptyView.emptyAction.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Starts the layout's refresh so the listener above calls getListData; the error
                // button below does the same.
                binding.refreshLayout.autoRefresh()
            }
        })

        //错误视图监听
        binding.layoutNetErrorView.errorAction.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                binding.refreshLayout.autoRefresh()
            }

        })

        FunctionManager.getInstance()
            .addFunction(object : FunctionWithParamOnly<Map<String, Any>>("order_trans_filter_action") {
                override fun function(param: Map<String, Any>) {
                    // A missing key gives null, but a value that is not a String makes this cast
                    // throw.
                    val timeStart = param["startTime"] as String?
                    val timeEnd = param["endTime"] as String?

                    startTime = if (timeStart  != null) {
                        TimeUtils.getTransTime(timeStart)
                    } else {
                        null
                    }
                    endTime = if (timeEnd != null) {
                        TimeUtils.getTransTime(timeEnd)
                    } else {
                        null
                    }

                    getListData()
                }
            })

        FunctionManager.getInstance()
            .addFunction(object : FunctionNoParamNoResult("order_center_tab_trans_selected_action") {
                override fun function() {
                    // The range is reset and the list reloaded before the saved scroll spot is
                    // replayed. The collector at the end of initListener still scrolls to 0 each
                    // time a refresh settles to NotLoading.
                    startTime = TimeUtils.getMockDate()
                    endTime = TimeUtils.getCurrentDate()

                    getListData()
                    scrollRecyclerViewToLastPosition()
                }

            })

        //停止滚动时记录第一个可见条目的位置和偏移量
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Child 0 is the first attached view. Its top is negative when partly scrolled
                    // off: top -40 on item 7 is later restored as position 7, offset -40.
                    val lastItem = layoutManager.getChildAt(0)

                    lastItem?.let {
                        lastOffset = lastItem.top
                        lastPosition = layoutManager.getPosition(lastItem)
                    }
                }
            }
        })

        //刷新完成后滚动到顶部
        lifecycleScope.launchWhenResumed {
            // The refresh state is compared between emissions, so append or prepend loads never
            // scroll the list, and the collection pauses while the fragment is not resumed.
            mPagingAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    binding.recyclerView.scrollToPosition(0)
                }
        }
    }

    private fun scrollRecyclerViewToLastPosition() {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // Puts item lastPosition at lastOffset pixels from the top. For example, (7, -40) leaves
        // 40px of item 7 hidden above the edge.
        layoutManager.scrollToPositionWithOffset(lastPosition, lastOffset)
    }

    override fun initData() {
    }

    override fun initViewModel() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        getListData()
    }

    private fun getListData() {
    }
}
