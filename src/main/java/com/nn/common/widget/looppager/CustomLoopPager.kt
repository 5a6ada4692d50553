/*
 * Wraps a ViewPager in a RelativeLayout, fills it from a LoopPagerAdapter in loadPages and, when
 * looping is on, hides the extra boundary pages from callers. The code treats an adapter count
 * above 3 as the real pages plus one extra page at each end. Positions reported by getCurrentItem
 * and the forwarded page callbacks are shifted back to real 0-based indexes, and setCurrentItem
 * shifts the other way. When scrolling settles on a boundary page, the listener silently jumps to
 * the matching real page. setCircleLoop must come before loadPages, and the position methods need
 * loadPages to have run.
 */
package com.nn.common.widget.looppager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.nn.common.R
import com.nn.common.widget.CustomImageView
import com.nn.common.utils.PixUtils

class CustomLoopPager : RelativeLayout {
    private var viewPager: ViewPager? = null
    private var adapter: LoopPagerAdapter? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    var pagerClickListener: PagerClickListener<*>? = null
        private set
    /**
     * loadPages passes the value current at that call into the adapter, so change it before
     * loading pages.
     */
    private var circleLoop = true

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams = params
        minimumHeight = resources.getDimensionPixelSize(R.dimen.dp_160)
        // With a null parent the layout's root layout attributes are ignored, and addView gives it
        // default params.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.common_loop_pager, null)
        viewPager = view.findViewById(R.id.viewpager)
        addView(view)
    }

    /**
     * 当前位置, 即下标从0开始
     */
    fun getCurrentItem(): Int {
        // adapter!! throws if loadPages was never called; an empty adapter yields -1.
        return if (viewPager == null || adapter!!.count <= 0) {
            -1
        } else {
            /**
             * 开启了循环时, 需要对返回的位置进行修改一下
             */
            var position = viewPager!!.currentItem
            if (circleLoop) {
                var cnt = adapter!!.count
                val realCnt = cnt
                if (cnt > 3) {
                    cnt -= 2
                }
                // Example: adapter count 7 means 5 real pages; position 0 maps to 4, position 6 to
                // 0 and position 3 to 2. With 3 or fewer items the position is returned unchanged.
                if (realCnt > 3) {
                    position = if (position == 0) {
                        // 第一页， 映射到倒数第二页
                        cnt - 1
                    } else if (position == realCnt - 1) {
                        // 倒数第一页, 映射到第一页
                        0
                    } else {
                        position - 1
                    }
                }
            }
            position
        }
    }

    private fun attachPageListener() {
        // This setter keeps one listener only, so reloading pages replaces the previous one rather
        // than adding another.
        viewPager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                if (pageChangeListener != null) {
                    pageChangeListener!!.onPageScrollStateChanged(state)
                }
                var position = viewPager!!.currentItem

                /**
                 * 开启了循环并且页面是静止状态, 则更新viewpager的位置
                 * 如果当前的页面是第一个或者最后一个, 说明需要跳转页面
                 */
                if (state == ViewPager.SCROLL_STATE_IDLE && circleLoop) {
                    val cnt: Int
                    cnt = adapter!!.count
                    if (cnt > 3) {
                        // 第一页跳到倒数第二页
                        if (position == 0) viewPager!!.setCurrentItem(cnt - 2, false)
                        // 最后一页跳到第二页
                        else if (position == cnt - 1) viewPager!!.setCurrentItem(1, false)
                    }
                }
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                if (pageChangeListener != null) {
                    pageChangeListener!!.onPageScrolled(
                        mapPosition(position)[0], positionOffset, positionOffsetPixels
                    )
                }
            }

            override fun onPageSelected(position: Int) {
                if (pageChangeListener != null) {
                    pageChangeListener!!.onPageSelected(mapPosition(position)[0])
                }
            }

            // Returns the real position and the real page count; callers use only the position.
            private fun mapPosition(position: Int): IntArray {
                val realCnt = adapter!!.count
                var cur = position
                var cnt = realCnt
                //开启滚动, 需要对当前位置和总数根据观察到的结果做一定的变动,
                if (circleLoop) {
                    cnt = if (cnt > 3) cnt - 2 else cnt
                    cur = if (realCnt > 3) {
                        if (cur == 0) cnt - 1 else if (cur == realCnt - 1) 0 else cur - 1
                    } else {
                        cur
                    }
                }
                return intArrayOf(cur, cnt)
            }
        })
    }

    /**
     * Each call builds a fresh adapter and listener, so it can also reload new data.
     */
    @Synchronized
    fun loadPages(
        loopData: List<LoopBean?>?,
        onSizeChangeListener: CustomImageView.OnSizeChangeListener? = null
    ) {
        adapter = LoopPagerAdapter(context)
        adapter!!.setData(this, loopData, circleLoop, onSizeChangeListener)
        attachPageListener()
        viewPager!!.adapter = adapter
        // When the adapter is padded, index 1 is the first real page.
        if (circleLoop && adapter!!.count > 1) {
            viewPager!!.currentItem = 1
        }
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        pageChangeListener = listener
    }

    fun setOnPagerClickListener(listener: PagerClickListener<*>?) {
        pagerClickListener = listener
    }


    /**
     * 宽或高为wrap_content时, 使用屏幕宽度或默认高度
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure sizes the children first; the branches below replace only this view's
        // own size, and an exact size on both axes keeps super's result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val fullWidth = PixUtils.getScreenWidth()
        val defaultHeight = resources.getDimensionPixelSize(R.dimen.dp_160)
        // AT_MOST is how wrap_content arrives: width falls back to screen width and height to the
        // default height also used as minimumHeight.
        if (modeWidth == MeasureSpec.AT_MOST && modeHeight == MeasureSpec.AT_MOST) {
            //both wrap, 直接赋值
            setMeasuredDimension(fullWidth, defaultHeight)
        } else if (modeWidth == MeasureSpec.AT_MOST) {
            setMeasuredDimension(fullWidth, height)
        } else if (modeHeight == MeasureSpec.AT_MOST) {
            setMeasuredDimension(width, defaultHeight)
        }
    }

    /**
     * 设置是否开启循环, 默认开启
     */
    fun setCircleLoop(flag: Boolean) {
        circleLoop = flag
    }


    fun setCurrentItem(index: Int) {
        // The index is a real 0-based page; with padding it is moved past the leading extra page,
        // so 0 becomes adapter item 1. adapter!! needs loadPages to have run.
        if (circleLoop && adapter!!.count > 3) {
            try {
                viewPager?.currentItem = index + 1
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            viewPager?.currentItem = index
        }
    }


    fun setHeight(height: Int) {
        // Does nothing if no layout params are set; reassigning them makes the view lay out again
        // with the new height.
        val params = layoutParams
        if (params != null) {
            params.height = height
            layoutParams = params
        }
    }

}
