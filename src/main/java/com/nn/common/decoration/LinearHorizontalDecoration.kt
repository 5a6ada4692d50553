package com.nn.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @title 横向列表分割线：项间距 itemInterval，首项左侧 headOffset，末项右侧 footerOffset
 **/
class LinearHorizontalDecoration(
    private val itemInterval: Int,
    private val headOffset: Int = 0,
    private val footerOffset: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) headOffset else 0
        outRect.right = if (position == count - 1) footerOffset else itemInterval
    }
}
