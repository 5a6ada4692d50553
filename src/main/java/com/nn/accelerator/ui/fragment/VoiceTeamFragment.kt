/*
 * Lists a community's voice channels in one vlayout RecyclerView built from four stacked sections:
 * a hot label, the hot channel block, a second label and the channel list. initData builds the
 * sections and then asks CommunityViewModel for hot and typed channels. The LiveData observers
 * registered in initListener push the results into hotAdapter and moreAdapter. Both observers skip
 * data until the lateinit adapters exist, so nothing is shown if initData ran without arguments.
 * Drag starts on the list are forwarded to an optional RvScrollListener set from outside.
 */
package com.nn.accelerator.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.nn.accelerator.R
import com.nn.accelerator.adapter.ChannelAdapter
import com.nn.accelerator.adapter.common.CommonBlockChiefAdapter
import com.nn.accelerator.adapter.community.chatgroup.ChatGroupHotAdapter
import com.nn.accelerator.adapter.community.voiceteam.VoiceTeamChiefAdapter
import com.nn.accelerator.databinding.FragmentVoiceTeamBinding
import com.nn.common.base.BaseFragment
import com.nn.common.db.viewmodel.CommunityViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils

class VoiceTeamFragment : BaseFragment<FragmentVoiceTeamBinding>() {

    private lateinit var moreAdapter: ChannelAdapter
    private lateinit var labelHot: CommonBlockChiefAdapter
    private lateinit var labelMore: VoiceTeamChiefAdapter
    private lateinit var hotAdapter: ChatGroupHotAdapter
    private val adapters: MutableList<DelegateAdapter.Adapter<*>> = mutableListOf()

    private val communityViewModel: CommunityViewModel by viewModels {
        InjectorUtils.provideCommunityViewModelFactory(requireContext())
    }

    private var communityId = 0L
    
    private var mListener: RvScrollListener? = null
    /**
     * Only the change into SCROLL_STATE_DRAGGING notifies mListener, so a fling or a programmatic
     * scroll on its own never calls onScroll.
     */
    private val mOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                mListener?.onScroll()
            }
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVoiceTeamBinding {
        return FragmentVoiceTeamBinding.inflate(inflater, container, false)
    }

    override fun initListener() {
        communityViewModel.communityVoiceHotChannel.observe(viewLifecycleOwner, Observer {
            // 列表在 initData 中建好之前收到的是上一个社区缓存的数据，忽略；initData 会重新请求
            if (it == null || !::hotAdapter.isInitialized) return@Observer
            if (it.status == Status.SUCCESS) {
                // An empty or missing list drops both the hot label and the hot block and re-sets
                // the DelegateAdapter, so the remaining sections close up.
                if (it.retData?.list.isNullOrEmpty()) {
                    adapters.remove(labelHot)
                    adapters.remove(hotAdapter)
                    (binding.recyclerView.adapter as? DelegateAdapter)?.setAdapters(adapters)
                    return@Observer
                }
                // The whole retData object becomes the single item of hotAdapter, and
                // updateHotChannelMessages is then called with the same type 2, set {2, 4} and
                // communityId that findHotChannel used.
                hotAdapter.submitList(listOf(it.retData!!))
                communityViewModel.updateHotChannelMessages(2, setOf(2, 4), communityId)
            } else if (it.status == Status.UPDATE) {
                hotAdapter.submitList(listOf(it.retData!!))
                communityViewModel.updateHotChannelMessages(2, setOf(2, 4), communityId)
            }
        })
        communityViewModel.communityVoiceChannel.observe(viewLifecycleOwner, Observer {
            if (it == null || !::moreAdapter.isInitialized) return@Observer
            // Statuses other than SUCCESS are ignored, so the list keeps whatever it showed
            // before.
            if (it.status == Status.SUCCESS) {
                moreAdapter.submitList(it.retData?.list)
            }
        })
    }

    override fun initData() {
        // Without arguments nothing below runs: no adapters, no scroll listener and no requests.
        arguments?.let { it ->
            communityId = it.getLong("COMMUNITY_SERVER_ID")
            val manager = VirtualLayoutManager(requireContext())
            binding.recyclerView.layoutManager = manager
            val pool = RecyclerView.RecycledViewPool()
            binding.recyclerView.setRecycledViewPool(pool)
            pool.setMaxRecycledViews(0, 10)
            val adapter = DelegateAdapter(manager, false)
            binding.recyclerView.adapter = adapter
            labelHot = CommonBlockChiefAdapter(R.drawable.ic_hot, getString(R.string.hot))
            // DelegateAdapter lays out child adapters in list order, which fixes the section order
            // as hot label, hot block, second label, channel list.
            adapters.add(labelHot)
            hotAdapter = ChatGroupHotAdapter(lifecycleScope)
            adapters.add(hotAdapter)
            labelMore = VoiceTeamChiefAdapter()
            adapters.add(labelMore)
            val moreHelper = LinearLayoutHelper()
            moreHelper.marginLeft = resources.getDimensionPixelOffset(R.dimen.dp_8)
            moreHelper.marginRight = resources.getDimensionPixelOffset(R.dimen.dp_10)
            moreAdapter = ChannelAdapter(moreHelper, false)
            adapters.add(moreAdapter)

            adapter.setAdapters(adapters)

            // The requests come only after every adapter is assigned, because the observers drop
            // any data that arrives while the lateinit adapters are still unset.
            binding.recyclerView.addOnScrollListener(mOnScrollListener)
            communityViewModel.findHotChannel(2, setOf(2, 4), communityId)
            communityViewModel.findTypeChannel(2, 0, setOf(2, 4), communityId, 0, 20)
        }
    }

    /**
     * Callback through which a host learns that the user began dragging the list.
     */
    interface RvScrollListener {
        fun onScroll()
    }

    override fun onDestroy() {
        binding.recyclerView.removeOnScrollListener(mOnScrollListener)
        super.onDestroy()
    }

    fun setScrollListener(scrollListener: RvScrollListener) {
        mListener = scrollListener
    }

}
