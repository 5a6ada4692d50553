/*
 * Tab bar that gives every added tab an inflated custom view holding its title, a state-driven
 * indicator bar and optional badges, styled from XML attributes read once in the constructor. The
 * layout registers itself as its own selection listener. Selecting a tab enlarges and bolds its
 * title and reports it to the Sensors analytics helper, while unselecting restores the normal
 * size. It keeps references to the red-dot view of a tab titled "设置" and the count view of a tab
 * titled "消息", so showMyRedDot and showUnreadCount can update them later.
 */
package com.nn.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.nn.common.R
import com.nn.common.utils.ext.gone
import com.nn.common.utils.ext.visible
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/*
自定义tab布局
 */
class CustomTabLayout : TabLayout, TabLayout.OnTabSelectedListener {
    private var indicatorHeight = 0f
    private var indicatorSelectColor = 0
    private var indicatorMarginStart = 0f
    private var indicatorMarginEnd = 0f
    private var textSize = 0f
    /**
     * Resource id of a custom indicator drawable; 0 means the plain indicatorSelectColor is used
     * instead.
     */
    private var indicatorDrawable = 0
    private var indicatorWidth = 0f
    /**
     * Applied as horizontal padding on the title text, not on the indicator.
     */
    private var indicatorOverStart = 0f
    private var indicatorOverEnd = 0f
    private var selectTextSize = 0f
    /**
     * Set only when a tab titled exactly "设置" is created; while null, showMyRedDot does nothing.
     */
    private var redDotView: View? = null
    private var unreadCount: TextView? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout)
            indicatorHeight =
                typedArray.getDimension(R.styleable.CustomTabLayout_indicator_height, 0f)
            indicatorSelectColor =
                typedArray.getColor(R.styleable.CustomTabLayout_indicator_select_color, Color.BLACK)
            // Dimensions come back in pixels; the fallbacks 14f, 12f and 18f are returned
            // unscaled, as raw pixels, when the attribute is absent.
            indicatorMarginStart =
                typedArray.getDimension(R.styleable.CustomTabLayout_indicator_margin_start, 14f)
            indicatorMarginEnd =
                typedArray.getDimension(R.styleable.CustomTabLayout_indicator_margin_end, 14f)
            textSize =
                typedArray.getDimension(R.styleable.CustomTabLayout_text_size, 12f)
            indicatorDrawable =
                typedArray.getResourceId(R.styleable.CustomTabLayout_indicator_drawable, 0)
            indicatorWidth =
                typedArray.getDimension(R.styleable.CustomTabLayout_indicator_width, 0f)
            indicatorOverStart =
                typedArray.getDimension(R.styleable.CustomTabLayout_indicator_over_start, 0f)
            indicatorOverEnd =
                typedArray.getDimension(R.styleable.CustomTabLayout_indicator_over_end, 0f)
            selectTextSize =
                typedArray.getDimension(R.styleable.CustomTabLayout_select_text_size, 18f)
            typedArray.recycle()
        }
        // Listening to its own selections is what keeps title size and weight in step with the
        // selected tab.
        addOnTabSelectedListener(this)
    }

    @SuppressLint("InflateParams")
    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        val customView = tab.view
        val title = tab.text
        // The custom view is installed before super.addTab, so the tab is added with it already in
        // place; tab.view serves only as the parent for inflating layout params.
        tab.customView = createTabCustomView(title, customView)
        super.addTab(tab, position, setSelected)
    }

    /**
     * 创建自定义的Tab布局
     */
    private fun createTabCustomView(title: CharSequence?, v: View): View {
        val customView = LayoutInflater.from(context)
            .inflate(R.layout.common_layout_custom_tab, v as LinearLayout?, false)
        val customTextView =
            customView.findViewById<TextView>(R.id.layout_custom_tab_tv_content)
        // Matching is on the exact title text; a later tab with the same title replaces the stored
        // reference.
        if (title == "设置") {
            redDotView = customView.findViewById(R.id.v_red_hint)
        }
        if (title == "消息") {
            unreadCount = customView.findViewById(R.id.tv_count_hint)
        }
        customTextView.text = title
        //设置tab上的文字颜色
        customTextView.setTextColor(tabTextColors)
        //设置字体大小
        customTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        customTextView.setPadding(
            indicatorOverStart.toInt(),
            0,
            indicatorOverEnd.toInt(),
            0
        )
        val indicatorView =
            customView.findViewById<View>(R.id.layout_custom_tab_indicator)
        val indicatorParams =
            indicatorView.layoutParams as RelativeLayout.LayoutParams
        // Dimensions are truncated to whole pixels, e.g. 12.7f becomes 12.
        indicatorParams.width = indicatorWidth.toInt()
        indicatorParams.height = indicatorHeight.toInt()
        indicatorParams.leftMargin = indicatorMarginStart.toInt()
        indicatorParams.rightMargin = indicatorMarginEnd.toInt()
        indicatorView.layoutParams = indicatorParams
        indicatorView.background = createStateListDrawable()
        return customView
    }

    /**
     * 创建选中和未选中状态
     */
    private fun createStateListDrawable(): Drawable {
        val stateListDrawable = StateListDrawable()
        val selectDrawable = if (indicatorDrawable == 0) {
            ColorDrawable(indicatorSelectColor)
        } else {
            resources.getDrawable(indicatorDrawable, null)
        }
        // StateListDrawable picks the first matching entry, so the selected state must come before
        // the empty state set. That empty set matches every other state and shows a transparent
        // ColorDrawable.
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_selected),
            selectDrawable
        )
        stateListDrawable.addState(
            IntArray(0), ColorDrawable()
        )
        return stateListDrawable
    }

    override fun onTabSelected(tab: Tab?) {
        changeTabTextSize(tab, selectTextSize)
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabUnselected(tab: Tab?) {
        changeTabTextSize(tab, textSize)
    }

    /**
     * Reselecting leaves the current size and weight unchanged.
     */
    override fun onTabReselected(tab: Tab?) {

    }

    /**
     * The textSize parameter shadows the field. Weight is chosen from the tab's own isSelected at
     * the time of the call, not from which callback invoked it.
     */
    private fun changeTabTextSize(tab: Tab?, textSize: Float) {
        val customView = tab?.customView ?: return
        val customTextView =
            customView.findViewById<TextView>(R.id.layout_custom_tab_tv_content)
        customTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        if (tab.isSelected) {
            //如果选中则需要改变字体粗细
            customTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            customTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    //设置我的tab页红点
    fun showMyRedDot(isShow: Boolean) {
        // Changes visibility directly, so call it on the main thread, unlike showUnreadCount,
        // which posts itself there.
        redDotView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    //设置消息页数量
    fun showUnreadCount(count: Int) {
        // Posting to the main looper lets callers on any thread update the badge.
        Handler(Looper.getMainLooper()).post(Runnable {
            val tv: TextView = unreadCount ?: return@Runnable
            if (count > 0) {
                tv.visible()
                // Counts above 99 are capped: 7 shows "7" and 150 shows "99+"; zero or negative
                // hides the view.
                tv.text = if (count > 99) "99+" else count.toString()
            } else {
                tv.gone()
            }
        })
    }
}
