/*
 * Hosts a two-page ViewPager2 of order lists with custom text tabs, and a calendar button that
 * opens a filter dialog for whichever page is showing. Page 0 holds OrderListTransFragment and
 * page 1 holds OrderListRentFragment. Each dialog callback stores the chosen status and time range
 * in this fragment's fields, sets binding.hasFilters, and broadcasts the filter through
 * FunctionManager under a page-specific name. Selecting a page clears both filter sets and
 * hasFilters, announces the tab through FunctionManager, and restyles the tab labels. initData
 * fills the lateinit tabs and mediator, which makeTabView and onDestroy rely on.
 */
package com.nn.libminecenter.fragment

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.nn.common.base.BaseFragment
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.Logger
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.PixUtils
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.FragmentOrderCenterBinding

/**
 * 订单中心
 */
class OrderCenterFragment : BaseFragment<FragmentOrderCenterBinding>() {

    // 过滤状态
    var mOrderFilterType = 0
    /**
     * Rent-page time range and enable flag, passed into showOrderCalendarDialog and replaced by
     * its callback; mOrderFilterType above is shared by both pages' dialogs.
     */
    var mStartTime: String? = null
    var mEndTime: String? = null
    var mIsCalendarEnable = true

    // 转让过滤状态
    var mTransStartTime: String? = null
    /**
     * With mTransStartTime, this is the transfer page's range handed to showTransCalendarDialog;
     * mPageCallback resets it to null on every page change.
     */
    var mTransEndTime: String? = null
    var mTransIsCalendarEnable = true


    /**
     * Tab labels from R.array.order_center_tabs; the array size sets the page count, and every
     * position other than 0 becomes a rent list.
     */
    private lateinit var tabs: Array<String>
    /**
     * Kept so onDestroy can detach it.
     */
    private lateinit var mediator: TabLayoutMediator

    /**
     * attachToParent is false; the inflated root is returned to the base class.
     */
    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOrderCenterBinding.inflate(inflater, container, false)

    override fun initListener() {
        binding.ivCalendar.setOnClickListener(object : NoDoubleClickListener() {
            // Picks the dialog by current page; a page index other than 0 or 1 opens nothing.
            override fun onNoDoubleClick(v: View) {
                //订单转让
                if (binding.viewPager.currentItem == 0) {
                    DialogUtil.showTransCalendarDialog(
                        requireContext(),
                        mOrderFilterType,
                        mTransStartTime,
                        mTransEndTime,
                        mTransIsCalendarEnable,
                        true
                    ) { t, startTime, endTime, isCalendarEnable ->
                        Logger.e("orderFilterType: $t")
                        Logger.e("startTime: $startTime")
                        Logger.e("endTime: $endTime")
                        Logger.e("isCalendarEnable: $isCalendarEnable")
                        // Stored values are passed back in on the next open, so the dialog reopens
                        // with the last choice.
                        mOrderFilterType = t
                        mTransStartTime = startTime
                        mTransEndTime = endTime
                        mTransIsCalendarEnable = isCalendarEnable

                        // 最外层订单过滤
                        //订单状态不为0，或startTime、endTime任一不为null，即视为有过滤条件
                        val hasFilterConditions = t != 0 || startTime != null || endTime != null
                        // Example: t = 0 with both times null gives false; t = 2 or any non-null
                        // time gives true.
                        binding.hasFilters = hasFilterConditions

                        // The transfer broadcast carries only the time range, not the status t.
                        mutableMapOf(
                            "startTime" to startTime,
                            "endTime" to endTime
                        ).run {
                            FunctionManager.getInstance()
                                .invokeFunction(
                                    "order_trans_filter_action",
                                    this
                                )
                        }
                    }
                } else if (binding.viewPager.currentItem == 1) {
                    //租赁列表
                    DialogUtil.showOrderCalendarDialog(
                        requireContext(),
                        mOrderFilterType,
                        mStartTime,
                        mEndTime,
                        mIsCalendarEnable,
                        true
                    ) { t, startTime, endTime, isCalendarEnable ->
                        Logger.e("orderFilterType: $t")
                        Logger.e("startTime: $startTime")
                        Logger.e("endTime: $endTime")
                        Logger.e("isCalendarEnable: $isCalendarEnable")
                        // This writes the same status field the transfer branch writes.
                        mOrderFilterType = t
                        mStartTime = startTime
                        mEndTime = endTime
                        mIsCalendarEnable = isCalendarEnable

                        // 最外层订单过滤
                        //订单状态不为0，或startTime、endTime任一不为null，即视为有过滤条件
                        val hasFilterConditions = t != 0 || startTime != null || endTime != null
                        binding.hasFilters = hasFilterConditions

                        // Unlike the transfer branch, the rent broadcast includes the status under
                        // "status".
                        mutableMapOf(
                            "status" to t,
                            "startTime" to startTime,
                            "endTime" to endTime
                        ).run {
                            FunctionManager.getInstance()
                                .invokeFunction(
                                    "order_filter_action",
                                    this
                                )
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        // Must be read before the adapter is set, because getItemCount and makeTabView index this
        // array.
        tabs = resources.getStringArray(R.array.order_center_tabs)

        //ViewPager2的用户输入开关，默认为true，当设置为false时，用户不能使用滑动来切换fragment
        binding.viewPager.isUserInputEnabled = false
        //ViewPager2预加载（离屏页限制）
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Pages are created through childFragmentManager and tied to this fragment's lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            override fun getItemCount() = tabs.size
            // Position 0 maps to transfer orders; any other position maps to rent orders.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> OrderListTransFragment()
                else -> OrderListRentFragment()
            }
        }

        // With autoRefresh false, tabs are not rebuilt when the adapter's data changes.
        mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            false
        ) { tab, position ->
            tab.customView = makeTabView(position)
        }
        // Attaching builds one tab per page, calling makeTabView for each position.
        mediator.attach()
        // The callback is a property initialised at construction, so it already exists here even
        // though it is declared below.
        binding.viewPager.registerOnPageChangeCallback(mPageCallback)

        //延迟切换到第一页
        binding.viewPager.post {
            // Posted, so it runs after initData returns; false switches pages without a scroll
            // animation.
            binding.viewPager.setCurrentItem(0, false)
        }
    }

    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            //ViewPager2切换的时候，清空过滤状态
            binding.hasFilters = false

            // Both pages' filters are cleared, so the next dialog on either page opens with
            // defaults and hasFilters stays consistent.
            mOrderFilterType = 0
            mStartTime = null
            mEndTime = null
            mIsCalendarEnable = true

            // 重置转让的过滤条件
            mTransStartTime = null
            mTransEndTime = null
            mTransIsCalendarEnable = true

            // Only positions 0 and 1 send an announcement.
            when (position) {
                //订单转让
                0 -> {
                    FunctionManager.getInstance().invokeFunction(
                        "order_center_tab_trans_selected_action"
                    )
                }

                //我的订单
                1 -> {
                    FunctionManager.getInstance().invokeFunction(
                        "order_center_tab_rent_selected_action"
                    )
                }
            }

            //改变TabLayout字体的样式（选中时为粗体，而正常为普通）
            binding.tabLayout.run {
                // The selected tab gets a bold 13sp label, and every other tab a normal 13sp
                // label.
                for (i in 0 until tabCount) {
                    val tab = getTabAt(i)
                    if (tab != null && tab.position == position) {
                        (tab.customView as TextView).apply {
                            textSize = 13f
                            typeface = Typeface.DEFAULT_BOLD
                        }
                    } else {
                        (tab?.customView as TextView).apply {
                            textSize = 13f
                            typeface = Typeface.DEFAULT
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the centred TextView used as each tab's custom view.
     */
    private fun makeTabView(position: Int) = TextView(requireContext()).apply {
        gravity = Gravity.CENTER
        // Index-aligned with states: black16 when selected, white4 otherwise.
        var colors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.black16),
            ContextCompat.getColor(requireContext(), R.color.white4)
        )
        // ColorStateList takes the first matching state set; the empty set matches everything, so
        // it must stay last.
        val states: Array<IntArray> = arrayOf(
            intArrayOf(
                android.R.attr.state_selected
            ),
            intArrayOf()
        )
        setTextColor(ColorStateList(states, colors))
        // Selector drawable for the tab background.
        background = resources.getDrawable(R.drawable.selector_order_center_tab_view)

        text = tabs[position]
        textSize = 13f
        // dp2Px converts 35 dp to pixels for the fixed tab height; the padding below uses the same
        // conversion.
        height = PixUtils.dp2Px(35)
        setPadding(
            PixUtils.dp2Px(16),
            PixUtils.dp2Px(5),
            PixUtils.dp2Px(16),
            PixUtils.dp2Px(5)
        )
    }

    /**
     * Detaches the mediator and unregisters the callback before super.onDestroy.
     */
    override fun onDestroy() {
        //解绑
        mediator.detach()
        binding.viewPager.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

}
