/*
 * Shows the user's rental orders as a paged list, and reloads it on pull-to-refresh, a tab switch,
 * a filter change or an OK result from a child screen. Every reload goes through getListData with
 * the filter kept in status, startTime and endTime. getListData cancels the previous collection
 * job before it collects a fresh PagingData flow into the adapter. A scroll listener records the
 * first visible row's position and pixel offset when scrolling stops. Complaint returns and tab
 * switches restore that spot, while buy-again and filter changes wait for the new refresh to
 * finish and then jump to the top.
 */
package com.nn.libminecenter.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.base.BaseFragment
import com.nn.common.db.paging.RentOrderPagingSource
import com.nn.common.db.viewmodel.OrderViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.struct.FunctionWithParamOnly
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.setVisible
import com.nn.libminecenter.R
import com.nn.libminecenter.activity.ComplainActivity
import com.nn.libminecenter.activity.OrderDetailActivity
import com.nn.libminecenter.adapter.OrderListRentPagingAdapter
import com.nn.libminecenter.databinding.FragmentOrderListRentBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Description: 订单中心-游戏租号
 */
class OrderListRentFragment : BaseFragment<FragmentOrderListRentBinding>() {
    /**
     * Lazy delegate: the factory runs on first access and needs the fragment attached, because
     * requireContext throws otherwise.
     */
    private val orderViewModel by viewModels<OrderViewModel> { InjectorUtils.provideOrderViewModelFactory(requireContext()) }
    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mPagingAdapter: OrderListRentPagingAdapter
    /**
     * Current filter, resent on every reload; starts at 0 with no dates.
     */
    private var status = 0 // 状态
    /**
     * Null until set; every call site turns null into "" before querying.
     */
    private var startTime: String? = null // 开始日期
    private var endTime: String? = null // 结束日期

    /**
     * Holds the only live list collection so a new query can cancel the old one.
     */
    private var flowJob: Job? = null

    /**
     * Pixel top of the first visible row at the last scroll stop; 0 until the user has scrolled.
     */
    private var lastOffset = 0
    /**
     * Adapter position of that row; with both fields at 0, a restore lands at the top.
     */
    private var lastPosition = 0

    companion object {

        /**
         * These codes tell the branches of onActivityResult apart.
         */
        const val REQCODE_BUY_ONECE_MORE = 10000  // 再来一单
        const val REQCODE_COMPLAIN = 10001  // 投诉
        const val REQCODE_DETAIL = 10002  // 订单详情
    }

    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOrderListRentBinding {
        return FragmentOrderListRentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        mPagingAdapter = OrderListRentPagingAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mPagingAdapter
        // No item animator, so rows do not run change animations when a refresh replaces the list.
        binding.recyclerView.itemAnimator = null

        // 分割线
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider)!!)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

    }

    override fun initListener() {

        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh starts a whole new query with the current filter instead of
            // refreshing the existing PagingData.
            getListData(status, startTime ?: "", endTime ?: "")
        }

        mPagingAdapter.setOrderDetailClicklistener {
            val intent = Intent(context, OrderDetailActivity::class.java)
            // The order id is passed as a String extra.
            intent.putExtra("key_order_id", it.order_id.toString())
            startActivityForResult(intent, OrderListRentFragment.REQCODE_DETAIL)
        }

        mPagingAdapter.setComplainClicklistener {
            val intent = Intent(context, ComplainActivity::class.java)
            intent.putExtra("key_order_id", it.order_id.toString())
            startActivityForResult(intent, OrderListRentFragment.REQCODE_COMPLAIN)
        }

        mPagingAdapter.setBuyOneMoreClicklistener {
            //再来一单
            val postcard = ARouter.getInstance().build("/rent/game/RentGameDetailsActivity")
                .withInt("goods_id", it.goods_id)
            try {
                // Resolves the route to its destination class; if no route is registered, the
                // click does nothing.
                LogisticsCenter.completion(postcard)
            } catch (e: NoRouteFoundException) {
                return@setBuyOneMoreClicklistener
            }
            // The Intent is built by hand so that this fragment's startActivityForResult is used
            // and its onActivityResult gets REQCODE_BUY_ONECE_MORE.
            val buyIntent = Intent(requireContext(), postcard.destination)
            buyIntent.putExtras(postcard.extras)
            startActivityForResult(buyIntent, OrderListRentFragment.REQCODE_BUY_ONECE_MORE)
        }

        // tab切换 重置筛选条件
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult(
            "order_center_tab_rent_selected_action"
        ) {
            // Called through FunctionManager under this key when the rent tab is selected. It
            // clears the filter to status 0 with empty dates and reloads.
            override fun function() {
                Logger.e("游戏租号 切换tab 重置筛选条件")
                status = 0
                startTime = ""
                endTime = ""
                getListData(status, startTime ?: "", endTime ?: "")

                // Runs at once against the items already laid out, before the new load arrives.
                scrollRecyclerViewToLastPosition()
            }
        })

        // 订单筛选
        FunctionManager.getInstance().addFunction(object :
            FunctionWithParamOnly<Map<String, Any>>("order_filter_action") {
            override fun function(param: Map<String, Any>) {
                // The as Int cast throws if "status" is missing or not an Int. Missing date keys
                // become null and are then sent as "".
                status = param["status"] as Int
                startTime = param["startTime"] as String?
                endTime = param["endTime"] as String?
                getListData(status, startTime ?: "", endTime ?: "")

                scrollRecyclerViewToTop()
            }
        })

        // Flow: 加载状态监听Refresh
        mPagingAdapter.addLoadStateListener { loadState ->
            binding.refreshLayout.finishRefresh()

            // Every load-state change first ends the refresh spinner. On a refresh error the list
            // is cleared by submitting empty PagingData; submitData suspends, so it needs a
            // coroutine.
            if (loadState.source.refresh is LoadState.Error) {
                ToastUtil.show(resources.getString(R.string.common_net_error))
                lifecycleScope.launch {
                    mPagingAdapter.submitData(PagingData.empty())
                }
                // Whether the error view shows depends on RentOrderPagingSource.isNetError(), not
                // on the error alone.
                binding.layoutNetErrorView.errorView.setVisible(RentOrderPagingSource.isNetError())
                binding.layoutEmptyView.emptyView.setVisible(false)
            } else if (loadState.source.refresh is LoadState.NotLoading) {
                // After a finished refresh the empty and error views follow flags read from
                // RentOrderPagingSource.
                binding.layoutEmptyView.emptyView.setVisible(RentOrderPagingSource.isEmpty())
                binding.layoutNetErrorView.errorView.setVisible(RentOrderPagingSource.isNetError())
            } else {
                // While loading, both views are hidden.
                binding.layoutEmptyView.emptyView.setVisible(false)
                binding.layoutNetErrorView.errorView.setVisible(false)
            }
        }

        binding.layoutEmptyView.emptyAction.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // autoRefresh fires the refresh listener, which calls getListData.
                binding.refreshLayout.autoRefresh()
            }
        })

        binding.layoutNetErrorView.errorAction.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                binding.refreshLayout.autoRefresh()
            }
        })

        // 添加滚动监听
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Position is saved only when scrolling stops, not on each frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止时保存状态
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Child 0 is the topmost attached row and may be partly off screen. Its top of
                    // -40, for example, is restored as offset -40, so the same row sits 40px above
                    // the top again.
                    val firstVisibleView = layoutManager.getChildAt(0)
                    if (firstVisibleView != null) {
                        lastOffset = firstVisibleView.top
                        lastPosition = layoutManager.getPosition(firstVisibleView)

                        Logger.e("onScrollStateChanged lastOffset: ${lastOffset}")
                        Logger.e("onScrollStateChanged lastPosition: ${lastPosition}")

                    }
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        Logger.e("onResume")
    }

    override fun initData() {
        getListData(status, startTime ?: "", endTime ?: "")
    }

    /**
     * 滚动指定位置
     */
    private fun scrollRecyclerViewToLastPosition() {
        // Scrolls at once to the saved row and offset, without waiting for any reload.
        val recyclerView = binding.recyclerView
        // 滚动到之前保存的位置
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(lastPosition, lastOffset)
    }

    /**
     * 滚动到顶部
     */
    private fun scrollRecyclerViewToTop() {
        // Waits for the next full refresh cycle before scrolling. distinctUntilChangedBy ignores
        // repeats of the same refresh state. dropWhile skips states until a Loading is seen, so a
        // NotLoading left over from the old data does not count. The first NotLoading after that
        // resumes the coroutine.
        lifecycleScope.launch {
            mPagingAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }   // 只有当刷新状态变化时才触发回调
                .dropWhile { it.refresh !is LoadState.Loading }
                .filter { it.refresh is LoadState.NotLoading }   // 只有当刷新完成后才触发回调
                .first()
            binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * 请求订单列表
     */
    private fun getListData(status:Int, startTime: String, endTime: String){
        // Cancelling stops the old query from submitting pages after the filter changes.
        // collectLatest likewise drops an unfinished submitData when the flow emits again.
        flowJob?.cancel()
        flowJob = lifecycleScope.launch {
            orderViewModel.loadOrderList(status, startTime, endTime).collectLatest {
                mPagingAdapter.submitData(it)
            }
        }
    }

    //回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK triggers a reload; a cancelled child screen leaves the list as it is.
        if (requestCode == REQCODE_BUY_ONECE_MORE && resultCode == Activity.RESULT_OK) {
            Logger.e("再来一单 onActivityResult")
            getListData(status, startTime ?: "", endTime ?: "")

            scrollRecyclerViewToTop()
        } else if (requestCode == REQCODE_COMPLAIN && resultCode == Activity.RESULT_OK) {
            Logger.e("投诉 onActivityResult lastPosition: $lastPosition ")
            Logger.e("投诉 onActivityResult lastOffset: $lastOffset ")

            getListData(status, startTime ?: "", endTime ?: "")

            // 投诉 滚动到之前保存的位置
            scrollRecyclerViewToLastPosition()
        } else if (requestCode == REQCODE_DETAIL && resultCode == Activity.RESULT_OK) {
            Logger.e("详情 onActivityResult")
            // A null Intent or a missing "type" extra matches no branch, so nothing reloads. Type
            // 20000 follows the buy-again path and 20001 follows the complaint path.
            when(data?.getIntExtra("type", 0)){
                20000  -> { // 详情内再来一单
                    Logger.e("详情再来一单")
                    getListData(status, startTime ?: "", endTime ?: "")

                    scrollRecyclerViewToTop()
                }
                20001  -> { // 详情内投诉
                    Logger.e("详情投诉")
                    getListData(status, startTime ?: "", endTime ?: "")

                    scrollRecyclerViewToLastPosition()
                }
            }
        }
    }

}
