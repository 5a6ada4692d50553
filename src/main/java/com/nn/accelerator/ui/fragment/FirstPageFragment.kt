/*
 * Shows the home page as one RecyclerView in which a VirtualLayoutManager stacks several
 * sub-adapters through a DelegateAdapter. initViewModel first builds the empty list and then
 * observes the view model's community home data, passing each non-null response to handlerData.
 * The first successful response creates four sub-adapters in a fixed order and installs them.
 * Later successes only resubmit the community cards and the channel list into those same adapters.
 * Pull-to-refresh forces a reload through the view model, and scrolling near the end asks it for
 * more active channels.
 */
package com.nn.accelerator.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.nn.accelerator.R
import com.nn.accelerator.adapter.ChannelAdapter
import com.nn.accelerator.adapter.FirstPageAdapter1
import com.nn.accelerator.adapter.FirstPageAdapter2
import com.nn.accelerator.adapter.FirstPageAdapter5
import com.nn.accelerator.databinding.FragmentFirstPageBinding
import com.nn.common.base.BaseFragment
import com.nn.common.bean.AppBean2
import com.nn.common.bean.AppCommunityCard
import com.nn.common.bean.NResponse
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import kotlinx.coroutines.launch

class FirstPageFragment : BaseFragment<FragmentFirstPageBinding>() {

    /**
     * The factory comes from InjectorUtils using the fragment's context, and viewModels scopes the
     * view model to this fragment.
     */
    private val homeViewModel: HomeViewModel by viewModels {
        InjectorUtils.provideHomeViewModelFactory(requireContext())
    }

    //存储所有Adapter的集合
    private val adapters = ArrayList<DelegateAdapter.Adapter<*>>()
    /**
     * Created in initRecycler; handlerData and the enter listener both use it, so initRecycler
     * must run before any data arrives.
     */
    private lateinit var delegateAdapter: DelegateAdapter


    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFirstPageBinding {
        return FragmentFirstPageBinding.inflate(inflater, container, false)
    }

    override fun initViewModel() {
        // 观察者在 onStart 就可能收到已缓存的数据（早于 onResume），所以列表先在这里建好
        initRecycler()
        // Null values are skipped here, and handlerData itself ignores any status other than
        // SUCCESS.
        homeViewModel.communityHomeData.observe(viewLifecycleOwner) { info ->
            if (info != null) {
                handlerData(info)
            }
        }
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            // Runs in the view lifecycle's scope, so the coroutine is cancelled with the view;
            // finishRefresh runs only after forceAppIndexInfoPage returns.
            viewLifecycleOwner.lifecycleScope.launch {
                homeViewModel.forceAppIndexInfoPage()
                binding.refreshLayout.finishRefresh()
            }
        }

        // 接近列表底部时加载更多频道
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as VirtualLayoutManager
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                val count = layoutManager.itemCount
                // Loads when the last visible position plus five plus the attached child count
                // reaches the item total; e.g. 40 items, 10 children, last visible 25 gives
                // 25+5+10=40, so it loads. The check runs on each scroll state change.
                if (lastPosition + 5 + layoutManager.childCount >= count) {
                    homeViewModel.findActiveChannel()
                }
            }
        })
    }

    private fun initRecycler() {
        //创建VirtualLayoutManager对象
        val virtualLayoutManager = VirtualLayoutManager(requireContext())
        //设置布局管理器
        binding.recyclerView.layoutManager = virtualLayoutManager
        delegateAdapter = DelegateAdapter(virtualLayoutManager)
        binding.recyclerView.adapter = delegateAdapter
    }

    private fun handlerData(response: NResponse<AppBean2>) {
        if (response.status == Status.SUCCESS) {

            // The adapters list serves as the built-once flag, since it is empty only before the
            // first successful response. retData is asserted non-null here and below, so a SUCCESS
            // response without data throws.
            if (adapters.isEmpty()) {
                val communityCard = response.retData!!.communityCard
                val activeChannelList = response.retData!!.activeChannelList

                run {
                    //单一布局
                    val singleLayoutHelper = SingleLayoutHelper()
                    // This header adapter takes nothing from the response.
                    val firstPageAdapter1 = FirstPageAdapter1(singleLayoutHelper)
                    adapters.add(firstPageAdapter1)
                }

                //社区卡片数据
                run {
                    //线性布局
                    val linearLayoutHelper = LinearLayoutHelper()
                    val firstPageAdapter2 = FirstPageAdapter2(linearLayoutHelper, lifecycleScope)
                    firstPageAdapter2.setEnterListener { position ->
                        val groupPosition = delegateAdapter.findOffsetPosition(position)
                        val entity: AppCommunityCard = firstPageAdapter2.getItem(groupPosition)
                        val args = Bundle()
                        args.putLong("serverId", entity.community.serverId)
                        // Passes the card's community serverId under the key serverId to whatever
                        // is registered as fragment_more_all_tag.
                        FunctionManager.getInstance().invokeFunction("fragment_more_all_tag", args)
                    }
                    firstPageAdapter2.setPageChangeListener { parentPosition, childPosition ->
                        Log.i("zero", "parentPosition=$parentPosition")
                        Log.i("zero", "childPosition=$childPosition")
                    }
                    firstPageAdapter2.submitList(communityCard)
                    adapters.add(firstPageAdapter2)
                }

                run {
                    //单一布局
                    val singleLayoutHelper = SingleLayoutHelper()
                    // Like the first header, this adapter takes nothing from the response.
                    val firstPageAdapter5 = FirstPageAdapter5(singleLayoutHelper)
                    adapters.add(firstPageAdapter5)
                }

                //频道数据
                run {
                    //线性布局
                    val linearLayoutHelper = LinearLayoutHelper()
                    linearLayoutHelper.apply {
                        marginLeft = resources.getDimensionPixelOffset(R.dimen.dp_8)
                        marginRight = resources.getDimensionPixelOffset(R.dimen.dp_10)
                    }
                    val channelAdapter = ChannelAdapter(linearLayoutHelper)
                    channelAdapter.submitList(activeChannelList)
                    adapters.add(channelAdapter)
                }
                // The order of adding sets both the on-screen order and indices 1 and 3, which the
                // refresh branch casts back to.
                delegateAdapter.setAdapters(adapters)
                // Called only after the first build, not on later refreshes.
                homeViewModel.lastMessageIdMore()
            } else {
                //刷新社区卡片
                run {
                    // Relies on the build order above: index 1 is the community card adapter and
                    // index 3 is the channel adapter, so reordering the runs breaks these casts.
                    val firstPageAdapter2 = adapters[1] as FirstPageAdapter2
                    firstPageAdapter2.submitList(response.retData!!.communityCard)
                }

                //刷新频道数据
                run {
                    val channelAdapter = adapters[3] as ChannelAdapter
                    channelAdapter.submitList(response.retData!!.activeChannelList)
                }
                // Adapters 0 and 2 are never resubmitted; only the two data-backed adapters change
                // before the list is installed again.
                delegateAdapter.setAdapters(adapters)
            }

        }
    }


}
