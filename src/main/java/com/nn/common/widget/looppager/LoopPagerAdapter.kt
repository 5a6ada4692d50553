package com.nn.common.widget.looppager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.nn.common.widget.CustomImageView

/**
 * 轮播适配器：循环时在首尾各加一页（首页放最后一项，尾页放第一项），滑到边上时由 CustomLoopPager 跳回真实页
 */
class LoopPagerAdapter(private val context: Context) : PagerAdapter() {
    private var pager: CustomLoopPager? = null
    private val pages = ArrayList<LoopBean?>()
    private var realCount = 0
    private var onSizeChangeListener: CustomImageView.OnSizeChangeListener? = null

    fun setData(
        pager: CustomLoopPager,
        data: List<LoopBean?>?,
        circleLoop: Boolean,
        onSizeChangeListener: CustomImageView.OnSizeChangeListener?
    ) {
        this.pager = pager
        this.onSizeChangeListener = onSizeChangeListener
        pages.clear()
        val list = data.orEmpty()
        realCount = list.size
        if (circleLoop && list.size > 1) {
            pages.add(list.last())
            pages.addAll(list)
            pages.add(list.first())
        } else {
            pages.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pages.size

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val bean = pages[position]
        val view = CustomImageView(context)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        view.onSizeChangeListener = onSizeChangeListener
        Glide.with(view).load(bean?.getImageUrl()).into(view)
        val real = if (pages.size > realCount) (position - 1 + realCount) % realCount else position
        view.setOnClickListener {
            (pager?.pagerClickListener as? PagerClickListener<LoopBean?>)?.onPagerClick(real, bean)
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
