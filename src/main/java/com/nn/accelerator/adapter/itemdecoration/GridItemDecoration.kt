/*
 * Computes per-item spacing for a RecyclerView that uses a GridLayoutManager, splitting the gap
 * between columns so that cells in a row keep equal widths. getItemOffsets works out the item's
 * column and row from its layout position and the span count. It then fills outRect using one of
 * two schemes, chosen by includeEdge.
 */
package com.nn.accelerator.adapter.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration @JvmOverloads constructor(var space: Int, var includeEdge: Boolean = true) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The cast here and adapter!! below need a GridLayoutManager and an adapter to be set
        // before layout, or this throws.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val col = layoutManager.spanCount
        val adapter = parent.adapter
        val totalCount = adapter!!.itemCount
        val parentPosition = parent.getChildLayoutPosition(view)
        val subIndex = parentPosition % col
        // This is the index of the last row: 10 items in 4 columns gives (10-1)/4 = 2.
        val totalRows = (totalCount - 1) / col
        val rowIndex = parentPosition / col
        if (includeEdge) {
            // With space 12 and 4 columns, column 0 gets left 12 and right 3, and column 3 gets
            // left 3 and right 12. Neighbours add up to 12 (3 + 9), and the outer edges get the
            // full space.
            outRect.left = space - subIndex * space / col //可简单证明这样的结果始终大于0
            outRect.right = (subIndex + 1) * space / col
            if (rowIndex != totalRows) { //不是最后一行
                outRect.bottom = space
            }
        } else {
            // With space 12 and 4 columns, column 0 gets left 0 and right 9, and column 3 gets
            // left 9 and right 0. The outer edges stay flush and each inner gap is 12.
            outRect.left = subIndex * space / col
            outRect.right = space - (subIndex + 1) * space / col
            if (parentPosition >= col) {
                outRect.top = space //不是第一行
            }
            outRect.bottom = 0
        }
    }
}
