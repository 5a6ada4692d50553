/*
 * Shows a community's chat channels in one RecyclerView made of stacked vlayout sub-adapters: a
 * hot header and hot channel block, then a more header and a channel list. initData reads the
 * community id from the arguments, builds the adapter chain and asks the view model for both
 * channel sets. The observers set up in initListener feed the results into the adapters. Results
 * that arrive before the adapters exist are dropped.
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
import com.nn.accelerator.databinding.FragmentOldChatGroupBinding
import com.nn.common.base.BaseFragment
import com.nn.common.db.viewmodel.CommunityViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils

class ChatGroupFragment : BaseFragment<FragmentOldChatGroupBinding>() {

    /**
     * Created lazily on first access, and the factory needs a context, so it must not be touched
     * before the fragment is attached.
     */
    private val communityViewModel by viewModels<CommunityViewModel> { InjectorUtils.provideCommunityViewModelFactory(requireContext()) }
    /**
     * Stays 0 until initData reads the arguments; the message update calls in the hot observer
     * send whatever value is here.
     */
    private var communityId = 0L
    /**----------------------------------------------热门频道----------------------------------------------**/
    private lateinit var labelHot: CommonBlockChiefAdapter
    private lateinit var hotAdapter: ChatGroupHotAdapter
    /**----------------------------------------------更多频道----------------------------------------------**/
    private lateinit var labelMore: CommonBlockChiefAdapter
    private lateinit var moreAdapter: ChannelAdapter

    /**
     * The order of this list is the order the sections appear on screen: hot header, hot block,
     * more header, channel list.
     */
    private val adapters: MutableList<DelegateAdapter.Adapter<*>> = mutableListOf()

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOldChatGroupBinding =
        FragmentOldChatGroupBinding.inflate(inflater, container, false)

    override fun initListener() {
        communityViewModel.communityChatRoomHotChannel.observe(viewLifecycleOwner, Observer {
            // 列表在 initData 中建好之前收到的是上一个社区缓存的数据，忽略；initData 会重新请求
            if (it == null || !::hotAdapter.isInitialized) return@Observer
            when (it.status) {
                Status.UPDATE -> {
                    // The whole hot result goes in as a single item, so the hot block always holds
                    // one entry; checkNotNull throws if retData is null.
                    hotAdapter.submitList(listOf(checkNotNull(it.retData)))
                    communityViewModel.updateHotChannelMessages(
                        1,
                        setOf(1),
                        communityId
                    )
                }
                Status.SUCCESS -> {
                    // A null or empty hot list removes the hot header and block and hands the
                    // shortened list back to the DelegateAdapter; the more section stays.
                    if (it.retData?.list.isNullOrEmpty()) {
                        adapters.remove(labelHot)
                        adapters.remove(hotAdapter)
                        (binding.recyclerView.adapter as? DelegateAdapter)?.setAdapters(adapters)
                    } else {
                        hotAdapter.submitList(listOf(checkNotNull(it.retData)))
                        communityViewModel.updateHotChannelMessages(
                            1,
                            setOf(1),
                            communityId
                        )
                    }
                }
                else -> {}
            }
        })
        communityViewModel.communityChatRoomChannel.observe(viewLifecycleOwner, Observer {
            // The same guard as the hot observer: nothing is shown until initData has built
            // moreAdapter.
            if (it == null || !::moreAdapter.isInitialized) return@Observer
            when (it.status) {
                // If retData is null, null is submitted to the channel list.
                Status.SUCCESS -> moreAdapter.submitList(it.retData?.list)
                else -> {}
            }
        })
    }

    override fun initData() {
        // Without arguments nothing is built, the lateinit adapters stay unset, and both observers
        // return early.
        arguments?.let {
            // Falls back to 0 when the key is absent.
            communityId = it.getLong("COMMUNITY_SERVER_ID")
            val virtualLayoutManager = VirtualLayoutManager(requireContext())
            binding.recyclerView.layoutManager = virtualLayoutManager
            val viewPool = RecyclerView.RecycledViewPool()
            binding.recyclerView.setRecycledViewPool(viewPool)
            // Keeps at most 10 spare views of view type 0 in this pool.
            viewPool.setMaxRecycledViews(0, 10)
            val delegateAdapter = DelegateAdapter(virtualLayoutManager, false)
            binding.recyclerView.adapter = delegateAdapter
            // Cleared first, so calling initData again does not stack duplicate sections.
            adapters.clear()
            labelHot = CommonBlockChiefAdapter(R.drawable.ic_hot, getString(R.string.hot))
            adapters.add(labelHot)
            hotAdapter = ChatGroupHotAdapter(lifecycleScope)
            adapters.add(hotAdapter)
            labelMore =
                CommonBlockChiefAdapter(R.drawable.ic_chat_channel_more, getString(R.string.more))
            adapters.add(labelMore)
            val linearLayoutHelperMore = LinearLayoutHelper().apply {
                marginLeft = resources.getDimensionPixelOffset(R.dimen.dp_8)
                marginRight = resources.getDimensionPixelOffset(R.dimen.dp_10)
            }
            moreAdapter = ChannelAdapter(linearLayoutHelperMore)
            adapters.add(moreAdapter)
            delegateAdapter.setAdapters(adapters)
            // The result comes back through communityChatRoomHotChannel, which the hot observer
            // handles.
            communityViewModel.findHotChannel(
                1,
                setOf(1),
                communityId
            )
            // The result comes back through communityChatRoomChannel and fills moreAdapter.
            communityViewModel.findTypeChannel(
                1, 0L,
                setOf(1), communityId, 0, 20
            )
        }
    }
}
