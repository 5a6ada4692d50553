/*
 * Drives a two-page group creation flow held in a ViewFlipper. The first page collects a group
 * name and one header icon from a four-column grid. The second page shows game tabs in a
 * ViewPager2 linked to a TabLayout. The name watcher and the icon click handler each set one of a
 * pair of shared flags, hasGroupName and hasGroupIcon, and both apply the same rule to enable the
 * step1_next button. Pressing that button shows a one-second loading state and then flips to the
 * next page, and the flipper's in-animation listener redraws the step indicator from the displayed
 * child index.
 */
package com.nn.accelerator.ui.activity.chatgroup

import android.os.Handler
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.nn.accelerator.R
import com.nn.accelerator.adapter.TextWatcherAdapter
import com.nn.accelerator.adapter.chatgroup.GroupHeaderAdapter
import com.nn.accelerator.adapter.chatgroup.RelatedGameVP2Adapter
import com.nn.accelerator.databinding.ActCreateGroupBinding
import com.nn.common.base.BaseActivity
import com.nn.common.bean.GroupHeaderBean
import com.nn.common.itemdecoration.GridItemDecoration
import com.nn.common.utils.DensityUtils
import com.nn.base.widget.ClearEditText
import com.nn.accelerator.widget.ProgBotton
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CreateGroupActivity : BaseActivity<ActCreateGroupBinding>() {
    override fun dataBinding(): ActCreateGroupBinding {
        return DataBindingUtil.setContentView(this,R.layout.act_create_group)
    }
    val list = arrayListOf<GroupHeaderBean>()
    private var mHeaderAdapter:GroupHeaderAdapter?=null
    private var currentStep = 0
    // 页签适配器
    private var mTabAdapter: RelatedGameVP2Adapter? = null
    private val stepStr  by lazy { arrayOf("Step1","Step2") }
    override fun initView() {
        // The range 0..10 is inclusive, so eleven beans are added, which fill three rows of the
        // four-column grid (4, 4 and 3).
        for(index in 0 .. 10) list.add(GroupHeaderBean(""))
        mHeaderAdapter = GroupHeaderAdapter(list)
        val recyclerView = binding.step1.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = GridLayoutManager(this,4)
        recyclerView.adapter = mHeaderAdapter
        val space = DensityUtils.dip2px(this, 18f)
        recyclerView.addItemDecoration(GridItemDecoration(space))
        recyclerView.itemAnimator=null

        mTabAdapter = RelatedGameVP2Adapter(this, mGameTabs)
        binding.step2!!.findViewById<ViewPager2>(R.id.vp_game)!!.adapter = mTabAdapter
        // Each tab's label is read by position from mGameTabs.
        TabLayoutMediator(binding.step2!!.findViewById<TabLayout>(R.id.tl_game), binding.step2!!.findViewById<ViewPager2>(R.id.vp_game)) { tab, position ->
            tab.text = mGameTabs[position]
        }.attach()
    }

    private val mGameTabs = listOf("全部", "手游", "端游")

    override fun initListener() {
        binding.ivBack.setOnClickListener { view ->
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.step1.findViewById<ClearEditText>(R.id.et_group_name).addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                // A length of at least two already implies non-empty, so "a" leaves the flag false
                // and "ab" sets it true.
                hasGroupName = s != null && s.isNotEmpty() && s.length>=2

                // The button's enabled state depends on both flags, and the icon click handler
                // repeats this same check, so changing the rule means changing both places.
                if (hasGroupName && hasGroupIcon) {
                    binding.step1.findViewById<ProgBotton>(R.id.step1_next).setTextEnable(true);
                } else {
                    binding.step1.findViewById<ProgBotton>(R.id.step1_next).setTextEnable(false);
                }
            }
        })
        binding.step1.findViewById<ProgBotton>(R.id.step1_next).setOnTextClick { view ->
            onStep1Next()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // This is single-choice selection: the tapped icon is toggled and every other bean is
        // cleared, so at most one icon is checked. Tapping the already checked icon unchecks it
        // and sets hasGroupIcon to false, so tapping position 3 twice leaves no icon selected.
        mHeaderAdapter?.setOnItemClickListener { _, view, position ->

            // 将其他的header icon 设置为未选中状态
            var index = 0
            for (bean in list) {
                if (index == position) {
                    bean.isChecked = !bean.isChecked
                    hasGroupIcon = bean.isChecked
                } else {
                    bean.isChecked = false
                }
                index ++
            }
            // The whole grid is refreshed because any other bean may have been cleared.
            mHeaderAdapter?.notifyDataSetChanged()

            if (hasGroupName && hasGroupIcon) {
                binding.step1.findViewById<ProgBotton>(R.id.step1_next).setTextEnable(true);
            } else {
                binding.step1.findViewById<ProgBotton>(R.id.step1_next).setTextEnable(false);
            }
        }

    }
    /**
     * Both flags start false, so the next button stays disabled until a name and an icon have both
     * been supplied.
     */
    private var hasGroupName = false
    private var hasGroupIcon = false

    /**
     * Puts the button into its loading state, then after 1000 ms ends it and advances the flipper.
     * The step indicator changes only later, when the in-animation ends.
     */
    private fun onStep1Next() {
        binding.step1.findViewById<ProgBotton>(R.id.step1_next).loading(true)
        Handler().postDelayed({
            binding.step1.findViewById<ProgBotton>(R.id.step1_next).loading(false)
            binding.vfCreateGroup.showNext();
        }, 1000)
    }

    override fun initData() {
        setupStep()
    }
    /**
     * Step 0 is drawn immediately, because the animation listener fires only after a flip.
     */
    private fun setupStep() {
        showStepUI(0);
        binding.vfCreateGroup.getInAnimation()
                .setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        // Reading displayedChild here makes the header follow whichever page the
                        // flipper shows after the transition.
                        showStepUI(binding.vfCreateGroup.displayedChild);
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
    }

    /**
     * The active step shows its label from stepStr and its tip, while the inactive step falls back
     * to its plain number and hides its tip. Any step other than 0 or 1 only updates currentStep.
     */
    private fun showStepUI(step: Int) {
        currentStep = step
        when (step) {
            0 -> {
                binding.tvStep1.isSelected = true
                binding.tvStep1.text = stepStr[0]
                binding.tvTip1.visibility = View.VISIBLE
                binding.tvStep2.isSelected = false
                binding.tvStep2.text = "2"
                binding.tvTip2.visibility = View.GONE
            }
            1 -> {
                binding.tvStep1.isSelected = false
                binding.tvStep1.text = "1"
                binding.tvTip1.visibility = View.GONE
                binding.tvStep2.isSelected = true
                binding.tvStep2.text = stepStr[1]
                binding.tvTip2.visibility = View.VISIBLE
            }
        }
    }
}
