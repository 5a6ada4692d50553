/*
 * Shows one community's page: it reads the server id and back-button flag from the arguments,
 * loads the community's details and joined state, and binds them to the layout. A ViewPager2 with
 * tabs hosts the community's sections, and a slide bar appears only on the voice team tab. The
 * enter button joins or exits through CommunityViewModel, and the status observer keeps isJoined,
 * the bound join state and the member count in step. initData uses communityId, which stays 0
 * until initListener reads it from the arguments.
 */
package com.nn.accelerator.ui.fragment

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.nn.accelerator.R
import com.nn.accelerator.adapter.community.CommunityViewPager2Adapter
import com.nn.accelerator.adapter.community.VOICE_TEAM_IDX
import com.nn.accelerator.databinding.FragmentCommunityBinding
import com.nn.common.utils.VoiceTeamAnimUtil
import com.nn.common.base.BaseFragment
import com.nn.common.bean.CommunityState
import com.nn.common.db.viewmodel.CommunityViewModel
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil

/**
 * 社区入口
 */
class CommunityFragment : BaseFragment<FragmentCommunityBinding>(), VoiceTeamFragment.RvScrollListener {
    /**
     * Tab titles from R.array.community_tabs, looked up by ViewPager2 position when the mediator
     * labels each tab.
     */
    private lateinit var mTabs: Array<String>
    /**
     * Null until initListener creates it, so calls through it before then do nothing.
     */
    private var animUtil: VoiceTeamAnimUtil? = null

    private val communityViewModel: CommunityViewModel by viewModels {
        InjectorUtils.provideCommunityViewModelFactory(requireContext())
    }
    private val homeViewModel: HomeViewModel by viewModels {
        InjectorUtils.provideHomeViewModelFactory(requireContext())
    }

    /**
     * Server id of the shown community; -1 marks a null arguments bundle.
     */
    private var communityId = 0L
    /**
     * Cached membership: a CommunityState with state 1 counts as joined.
     */
    private var isJoined = false

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCommunityBinding.inflate(inflater, container, false)

    override fun initData() {
        communityViewModel.loadCommunityDetail(communityId)
        val value = homeViewModel.findUserLiveData.value
        isJoined = if (value != null) {
            // Joined if any entry in the user's list has this serverId, e.g. ids [5, 9] with
            // communityId 9 gives true; a null retData throws here.
            value.retData!!.list.find { it.serverId == communityId } != null
        } else {
            false
        }
        binding.joinState = if (isJoined) CommunityState(1, communityId) else CommunityState(0, communityId)
        // 增加进入社区的记录
        communityViewModel.addEnterRecord(communityId, 1, 0)
    }

    override fun initListener() {
        // Only a null arguments bundle yields -1; a bundle without this key returns 0 from
        // getLong.
        communityId = arguments?.getLong("COMMUNITY_SERVER_ID") ?: -1
        if (communityId == -1L) {
            ToastUtil.show("无法获取社区信息：communityId=$communityId")
            return
        }
        val needShowBack = arguments?.getBoolean("NEED_SHOW_BACK", false) ?: false
        binding.showBack = if (needShowBack) View.VISIBLE else View.GONE
        binding.ivBack.setOnClickListener {
            FunctionManager.getInstance().invokeFunction("on_community_back_tag")
        }
        // 初始化ViewPager2
        mTabs = resources.getStringArray(R.array.community_tabs)
        binding.viewPager.adapter = CommunityViewPager2Adapter(this, communityId)
        // Swiping is off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        // 关联TabLayout和ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = mTabs[position]
        }.attach()
        // 初始化语聊团队动画配置信息
        animUtil = VoiceTeamAnimUtil(requireContext(), binding.establishMainView, binding.establishMoreBtn)
        binding.establishMoreBtn.setOnClickListener {
            animUtil?.switchShowMode(false)
        }
        // 延迟注册页面切换监听
        Handler().postDelayed({
            binding.viewPager.registerOnPageChangeCallback(mPageChangeCallback)
        }, 500)
        // 加入或退出社区
        binding.tvEnter.setOnClickListener {
            // Branches on the cached isJoined, which the status observer below refreshes after
            // each join or exit.
            if (isJoined) {
                // 已加入，执行退出社区的操作
                DialogUtil.showDoubleButtonDialog(
                    requireContext(),
                    getString(R.string.confirm_exit_community_tip, binding.community?.nickName),
                    getString(R.string.cancel),
                    getString(R.string.exit),
                    true) {
                    // Only the right button exits; cancel keeps the membership.
                    communityViewModel.exitCommunity(communityId)
                }
            } else {
                // 未加入，执行加入社区的操作
                communityViewModel.joinCommunity(communityId)
            }
        }
        // 监听社区详情信息都发生变更
        communityViewModel.communityDetail(communityId).observe(viewLifecycleOwner) {
            binding.community = it
        }
        // 监听加入或退出社区状态发生变更
        communityViewModel.communityStatus.observe(viewLifecycleOwner) {
            // Null statuses and statuses for other communities are ignored.
            if (it != null && it.serverId == communityId) {
                binding.joinState = it
                val lastState = isJoined
                isJoined = it.state == 1
                // Recounts members only when membership flips, e.g. false then state 1 calls
                // updateCommunityMembers(id, true); a repeated identical state does nothing.
                if (lastState != isJoined) {
                    // 加入或退出成功时成员数量发生了变化，需要重新统计
                    communityViewModel.updateCommunityMembers(communityId, isJoined)
                }
            }
        }
    }

    // ViewPager2的切换监听接口
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The slide bar belongs to the voice team tab and is hidden on every other page.
            if (position == VOICE_TEAM_IDX) {
                binding.slideBar.visibility = View.VISIBLE
            } else {
                binding.slideBar.visibility = View.GONE
            }
        }
    }

    /**
     * Called by VoiceTeamFragment while its list scrolls; passes true, where the more button
     * passes false.
     */
    override fun onScroll() {
        // 列表滚动时切换显示模式
        animUtil?.switchShowMode(true)
    }

    override fun onDestroy() {
        // Removes the callback that initListener's delayed post registered.
        binding.viewPager.unregisterOnPageChangeCallback(mPageChangeCallback)
        super.onDestroy()
    }
}
