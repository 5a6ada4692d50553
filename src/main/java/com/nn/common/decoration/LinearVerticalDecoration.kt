package com.nn.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @title 纵向列表分割线：项间距 itemInterval，首项上方 headOffset，末项下方 footerOffset
 **/
class LinearVerticalDecoration(
    private val itemInterval: Int,
    private val headOffset: Int = 0,
    private val footerOffset: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        outRect.top = if (position == 0) headOffset else 0
        outRect.bottom = if (position == count - 1) footerOffset else itemInterval
    }
}
