/*
 * Runs the main screen: a server list in a RecyclerView, a content container whose child fragment
 * displayFragment swaps, and a "more" panel that slides over it. A logged-in user triggers loading
 * of the server list into HomeBarAdapter. Tapping an item runs the decoration's animation and then
 * shows leftHomeFragment or a CommunityFragment for that server. Tapping more plays the ivMore
 * animation, adds or shows MoreFragment and slides it up; reverseLottie runs both backwards and
 * hides it. FunctionManager callbacks let other screens close the panel or open a server, and
 * GLOBAL_DISABLE_TOUCH is raised while the panel slides in.
 */
package com.nn.accelerator.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.adapter.HomeBarAdapter
import com.nn.accelerator.databinding.FragmentHomeBinding
import com.nn.accelerator.itemdecoration.HomeBarDecoration
import com.nn.common.base.BaseFragment
import com.nn.common.constant.GLOBAL_DISABLE_TOUCH
import com.nn.common.db.viewmodel.CommunityViewModel
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.MoreViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.struct.FunctionWithParamOnly
import com.nn.common.utils.InjectorUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Type codes for displayFragment; NO_ADD_TYPE is also what recyclerAdapter.containServer is
     * compared against when a server is not in the list.
     */
    companion object {
        const val NO_ADD_TYPE = -2
        const val EMPTY_TYPE = -3
        const val MORE_TYPE = -1
        const val HOME_TYPE = 0
        const val TO_JOIN_TYPE = 1
    }

    /**
     * Set when a different list item is chosen or bottom navigation fires; the next panel opening
     * then builds a new MoreFragment instead of showing the old one, and clears the flag.
     */
    private var leftClickFlag = false

    private val homeViewModel by viewModels<HomeViewModel> {
        InjectorUtils.provideHomeViewModelFactory(requireContext())
    }

    private val loginViewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }

    private val communityViewModel by viewModels<CommunityViewModel> {
        InjectorUtils.provideCommunityViewModelFactory(requireContext())
    }

    private val moreViewModel by viewModels<MoreViewModel> {
        InjectorUtils.provideMoreViewModelFactory(requireContext(), MORE_TYPE)
    }

    /**
     * A var because displayMoreFragment may replace it with a new instance.
     */
    private var moreFragment: Fragment = MoreFragment()

    /**
     * Created once on first close; drives ivMore progress from 1 to 0.
     */
    private var reverseAnimator: ValueAnimator?= null
    /**
     * Slides fragmentMore; created on first opening and reused after that.
     */
    private var animator: ObjectAnimator? = null
    private val recyclerAdapter by lazy { HomeBarAdapter() }
    private val decoration by lazy { HomeBarDecoration(requireContext()) }
    /**
     * mToPosition and mShouldScroll hold a pending scroll that the scroll listener finishes once
     * the list is idle.
     */
    private var mToPosition = 0
    /**
     * -1 means no item is highlighted (panel open or community disabled); always copied into
     * decoration.selectedPosition.
     */
    private var selectedPosition = 0
    private var mShouldScroll = false
    private val leftHomeFragment = LeftHomeFragment()
    /**
     * Starts at EMPTY_TYPE so the first displayFragment(HOME_TYPE) in initData is not taken as a
     * repeat.
     */
    private var curType = EMPTY_TYPE
    private var curPosition = 0
    private var curServerId = 0L


    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding{
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initStatusBarColor() {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.black2)
    }

    override fun initViewModel() {
        // A null user does nothing; a present user reloads index info and the server list.
        loginViewModel.user.observe(viewLifecycleOwner){
            if(it != null){
                homeViewModel.appIndexInfoPage()
                homeViewModel.findUserServerList(it.userId, true)
            }
        }

        homeViewModel.findUserLiveData.observe(viewLifecycleOwner){
            if(it != null){
                // retData!! throws if a non-null response has no retData.
                recyclerAdapter.submitList(it.retData!!.list)
            }
        }

        communityViewModel.communityStatus.observe(viewLifecycleOwner){
            // Acts only for a logged-in user (userId not 0). State 0 clears the highlight; any
            // other state highlights the position equal to the current item count, e.g. 3 items
            // gives position 3, one past the last item before the reload below.
            if(it != null && loginViewModel.userId() != 0){
                if(it.state == 0){      //disable
                    selectedPosition = -1
                    decoration.selectedPosition = selectedPosition
                }else{
                    selectedPosition = recyclerAdapter.itemCount
                    decoration.selectedPosition = selectedPosition
                    smoothMoveToPosition(binding.recyclerView, selectedPosition)
                }

                homeViewModel.findUserServerList(loginViewModel.userId(), true)
                moreViewModel.appAllOffcialServerPage()
            }
        }
    }

    override fun initListener() {
        binding.recyclerView.addItemDecoration(decoration)

        recyclerAdapter.setCallback{
            clickLeftList(it)
        }
        binding.recyclerView.adapter = recyclerAdapter
        // The list starts empty until findUserLiveData delivers.
        recyclerAdapter.submitList(null)

        binding.moreClickListener =  View.OnClickListener {
            clickMore()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Closes the panel and opens the server whose id is in the Bundle: a back-enabled
        // CommunityFragment by id when containServer returns NO_ADD_TYPE, otherwise the item at
        // the returned index.
        FunctionManager.getInstance().addFunction(object :FunctionWithParamOnly<Bundle>("fragment_more_all_tag"){
            override fun function(t: Bundle) {
                binding.isMoreSelect = false
                reverseLottie()
                val serverId = t.getLong("serverId")
                val index = recyclerAdapter.containServer(serverId)
                selectedPosition = index
                decoration.selectedPosition = selectedPosition
                recyclerAdapter.notifyItemChanged(selectedPosition)
                index.let {
                    if(it == NO_ADD_TYPE){
                        displayFragment(NO_ADD_TYPE, 0, serverId)
                    }else{
                        displayFragment(TO_JOIN_TYPE, index)
                    }
                }
            }
        })

        // Closes the panel and makes the next opening build a new MoreFragment.
        FunctionManager.getInstance().addFunction(object :FunctionNoParamNoResult("bottom_navigation"){
            override fun function() {
                leftClickFlag=true
                binding.isMoreSelect = false
                reverseLottie()
            }
        })

        FunctionManager.getInstance().addFunction(object :FunctionNoParamNoResult(
            "on_community_back_tag"){
            override fun function() {
                clickMore()
            }
        })

        //recyclerView滚动到指定位置
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Second half of a two-step scroll: once the first smoothScrollToPosition settles,
                // the target is on screen and can be aligned to the top.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }
        })

        //适配刘海屏
        binding.llHome.setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight, v.paddingBottom)
            insets
        }
    }

    override fun initData() {
        // Adding MoreFragment first means it is usually already added by the first tap on more; if
        // not, displayMoreFragment waits for lottieListener.
        initMoreFragment()
        displayFragment(HOME_TYPE)
    }

    /**
     * Position 0 is home and any other position is a server at that adapter index; the fragment
     * swap waits for the decoration animation's callback.
     */
    private fun clickLeftList(position: Int){
        if (selectedPosition != position) {
            leftClickFlag = true
        }
        selectedPosition = position

        if(binding.isMoreSelect){
            binding.isMoreSelect = false
            reverseLottie()
        }

        decoration.startAnim(binding.recyclerView, position){
            if (position == HOME_TYPE) {
                displayFragment(HOME_TYPE)
            } else {
                displayFragment(TO_JOIN_TYPE, position)
            }
        }
    }

    private fun clickMore(){
        // Opening remembers the old index so that item is redrawn unhighlighted via
        // notifyItemChanged.
        if (binding.isMoreSelect) {
            binding.isMoreSelect = false //关闭更多菜单
            reverseLottie()
        } else {
            binding.isMoreSelect = true
            val index = selectedPosition
            selectedPosition = -1
            decoration.selectedPosition = selectedPosition
            recyclerAdapter.notifyItemChanged(index)
            displayMoreFragment()
        }
    }

    /**
     * If the panel was never opened, animator is null and only the icon reverses. Touch is
     * re-enabled at once, not when the slide-down ends.
     */
    private fun reverseLottie(){
        if (reverseAnimator == null) {
            reverseAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                addUpdateListener {
                    binding.ivMore.progress = it.animatedValue as Float
                }
            }
        }
        reverseAnimator?.start()
        // Drops any earlier listener so only closeListener runs when the reverse ends, hiding the
        // panel.
        animator?.removeAllListeners()
        animator?.addListener(closeListener)
        animator?.reverse()
        GLOBAL_DISABLE_TOUCH = false
    }

    /**
     * Used when more is tapped before moreFragment is added: after the ivMore animation ends, it
     * puts the fragment in and slides it up.
     */
    private val lottieListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_more, moreFragment, moreFragment::class.java.name)
                    .commitAllowingStateLoss()

            //展示moreFragment 增加了动画
            displayFragmentAnimator()
        }
    }

    private val closeListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Hides only an added fragment.
            if (moreFragment.isAdded) {
                childFragmentManager.beginTransaction().hide(moreFragment).commitAllowingStateLoss()
            }
        }
    }

    private fun initMoreFragment(){
        childFragmentManager.beginTransaction()
                .replace(R.id.fragment_more, moreFragment, moreFragment::class.java.name)
                .commitAllowingStateLoss()
    }

    private fun displayMoreFragment() {
        //说明add还未走完
        if (!moreFragment.isAdded) {
            binding.ivMore.addAnimatorListener(lottieListener)
        } else {
            // Replaces the old instance with a new one after a list click or bottom navigation;
            // otherwise the existing one is shown again.
            if (leftClickFlag) {
                moreFragment = MoreFragment()
                childFragmentManager.beginTransaction()
                        .replace(R.id.fragment_more, moreFragment, moreFragment::class.java.name)
                        .commitAllowingStateLoss()
                leftClickFlag = false
            } else {
                childFragmentManager.beginTransaction().show(moreFragment).commitAllowingStateLoss()
            }
            // Stops a listener left from an earlier not-yet-added opening from firing on this
            // play.
            binding.ivMore.removeAnimatorListener(lottieListener)
            //展示moreFragment 增加了动画
            displayFragmentAnimator()
        }

        // Plays on every path, either alongside the slide or before it via lottieListener.
        binding.ivMore.playAnimation()
    }

    private fun displayFragmentAnimator() {
        if (animator == null) {
            // Starts one panel height below and ends at 0, e.g. a 600px panel moves up 600px in
            // 200ms. The height is read once, so a height of 0 then gives no slide.
            animator = ObjectAnimator.ofFloat(
                    binding.fragmentMore,
                    "translationY",
                    1f * binding.fragmentMore.height,
                    0F
            )
            animator?.duration = 200L
        }

        animator?.let {
            // Listeners are removed before cancel because cancel ends the animation, which would
            // otherwise run closeListener and hide the panel being opened.
            if (it.isRunning) {
                it.removeAllListeners()
                it.cancel()
            }
            // Clears closeListener from a previous close so it does not hide the panel when this
            // slide-up ends.
            it.removeAllListeners()
            it.start()
            GLOBAL_DISABLE_TOUCH = true
        }
    }

    /*0 是home
    * 1 是tojoin server
    *  -1 是more
    *  -2 是还没add的server, 需带serverId打开
    *   -3 是为空
    * */
    private fun displayFragment(type: Int, position: Int = 0, serverId: Long = 0) {
        // Repeat requests are ignored, e.g. tapping the same server twice does not build a new
        // CommunityFragment.
        if ((curType == type) && (curPosition == position) && (curServerId == serverId)) { //当前选中了同一个位置
            return
        }

        curType = type
        curPosition = position
        curServerId = serverId

        val replaceFragment = childFragmentManager.beginTransaction()
        when (type) {
            EMPTY_TYPE -> {
                replaceFragment.replace(R.id.fragment_container, EmptyFragment())
            }
            HOME_TYPE -> {
                // Home always reuses the single leftHomeFragment instance; the other types build
                // new fragments.
                replaceFragment.replace(R.id.fragment_container, leftHomeFragment)
            }
            TO_JOIN_TYPE -> {
                val communityFragment = CommunityFragment()
                val bundle = Bundle()
                // With no item at position, it returns without committing, so the container keeps
                // its fragment.
                val bean = recyclerAdapter.myGetItem(position) ?: return
                bundle.putLong("COMMUNITY_SERVER_ID", bean.serverId)
                bundle.putBoolean("NEED_SHOW_BACK", false)
                communityFragment.arguments = bundle
                replaceFragment.replace(R.id.fragment_container, communityFragment)
            }
            NO_ADD_TYPE -> {  //还没add的server
                val communityFragment = CommunityFragment()
                val bundle = Bundle()
                bundle.putLong("COMMUNITY_SERVER_ID", serverId)
                // Servers not in the list get a back button; list servers do not.
                bundle.putBoolean("NEED_SHOW_BACK", true)
                communityFragment.arguments = bundle
                replaceFragment.replace(R.id.fragment_container, communityFragment)
            }
            else -> {}
        }
        replaceFragment.commitAllowingStateLoss()
    }

    /**
     * Three cases by the visible range. With items 2 to 6 visible: target 1 scrolls to it; target
     * 4 gives movePosition 2 and scrolls by that child's top so item 4 reaches the top; target 9
     * scrolls it into view and sets mShouldScroll so the idle listener calls again to align it.
     */
    fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        val lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            val movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.childCount) {
                val top = mRecyclerView.getChildAt(movePosition).top;
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

}
