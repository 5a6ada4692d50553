/*
 * Shows a ranking screen whose TabLayout and ViewPager2 drive each other. initListener loads the
 * text color and sizes, styles tabs as they are selected or unselected, and moves the pager. It
 * also selects the matching tab when the page changes. initData attaches the adapter and builds
 * one custom tab per string-array entry. The tab style fields must be loaded before the first tab
 * is selected.
 */
package com.nn.t.home.ui.activity

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.nn.common.base.BaseActivity
import com.nn.t.home.R
import com.nn.t.home.adapter.TRankingFragmentStateAdapter
import com.nn.t.home.databinding.TActivityRankingBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TRankingActivity : BaseActivity<TActivityRankingBinding>() {

    // 正常状态下的字体颜色
    private var normalTextColor = 0

    // 正常状态下的字体大小
    private var normalTextSize = 0F

    // 选中状态下的字体大小
    private var selectTextSize = 0F

    /**
     * Tab positions are used directly as page indices of this adapter.
     */
    private val adapter = TRankingFragmentStateAdapter(this@TRankingActivity)

    override fun initViewModel() {}

    override fun dataBinding(): TActivityRankingBinding {
        return DataBindingUtil.setContentView(
            this@TRankingActivity,
            R.layout.t_activity_ranking
        )
    }

    override fun initListener() {

        normalTextColor = ContextCompat.getColor(this@TRankingActivity, R.color.white2)
        // getDimension returns pixels, which is why setTextSize below uses COMPLEX_UNIT_PX, so sp
        // is not scaled twice.
        normalTextSize = resources.getDimension(R.dimen.sp_16)
        selectTextSize = resources.getDimension(R.dimen.sp_18)

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // The pager's callback selects the tab that is already selected, which lands here.
            // Setting currentItem to the same position changes no page, so the tab/pager loop
            // stops.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab)?.setTextColor(Color.WHITE)
                tab?.customView?.findViewById<TextView>(R.id.tv_tab)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize)
                if (tab != null) {
                    binding.vp2.currentItem = tab.position
                }
            }

            // The tab goes back to the normal color and size loaded in initListener.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab)?.setTextColor(normalTextColor)
                tab?.customView?.findViewById<TextView>(R.id.tv_tab)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
            }

            // Choosing tab 2 sets the pager to page 2. Its onPageSelected then selects tab 2
            // again, which only fires onTabReselected.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab)?.setTextColor(Color.WHITE)
                tab?.customView?.findViewById<TextView>(R.id.tv_tab)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize)
                if (tab != null) {
                    binding.vp2.currentItem = tab.position
                }
                // Reports the tab choice to the Sensors analytics SDK.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(
                    this,
                    tab
                )
            }
        })

        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Handles a page change from a swipe, so the tab strip follows the pager.
            override fun onPageSelected(position: Int) {
                // With updateSelectedText false, this moves only the indicator; the tab is then
                // selected so its style follows the page.
                binding.tabs.setScrollPosition(position, 0f, false)
                binding.tabs.getTabAt(position)?.select()
            }
        })

    }

    override fun initData() {
        binding.vp2.adapter = adapter

        // Each entry becomes one tab in array order, so entry i is labelled on page i.
        val rankingTab = resources.getStringArray(R.array.t_ranking_tab)
        for (s in rankingTab) {
            val tab = binding.tabs.newTab()
            tab.setCustomView(R.layout.t_tab)
            tab.customView?.findViewById<TextView>(R.id.tv_tab)?.text = s
            binding.tabs.addTab(tab)
        }
        // Selecting tab 0 and showing page 0 makes the first tab start in the selected style.
        binding.tabs.getTabAt(0)?.select()
        binding.vp2.currentItem = 0
    }
}
