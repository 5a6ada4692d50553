/*
 * Gives each cell of a GridLayoutManager offsets so items are spaced by mSpace, with or without
 * outer edges. Column and row come from the layout position alone, so each item is treated as one
 * span.
 */
package com.nn.common.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间隔数据项装饰器
 *
 */
class GridItemDecoration @JvmOverloads constructor(
    private var mSpace: Int,
    private var mIncludeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        parent.layoutManager?.also { layoutManager ->
            if (layoutManager is GridLayoutManager) {
                // item position
                val position = parent.getChildLayoutPosition(view)
                if (position != RecyclerView.NO_POSITION) {
                    // column count
                    val columns = layoutManager.spanCount
                    // This holds the adapter's item count, not a row count; with 7 items and 3
                    // columns, lastRow = (7-1)/3 = 2.
                    val rows = parent.adapter!!.itemCount
                    val lastRow = (rows - 1) / columns
                    val column = position % columns
                    val row = position / columns
                    if (mIncludeEdge) {
                        // Makes outer edges and inner gaps all equal mSpace. For example, with
                        // mSpace 30 and 3 columns, columns 0, 1 and 2 get left/right of 30/10,
                        // 20/20 and 10/30.
                        outRect.left = mSpace - column * mSpace / columns
                        outRect.right = (column + 1) * mSpace / columns
                        if (row != lastRow) {
                            outRect.bottom = mSpace
                        }
                    } else {
                        // Outer edges stay at zero and inner gaps equal mSpace. For example, with
                        // mSpace 30 and 3 columns, the left/right pairs are 0/20, 10/10 and 20/0.
                        outRect.left = column * mSpace / columns
                        outRect.right = mSpace - (column + 1) * mSpace / columns
                        if (position >= columns) {
                            outRect.top = mSpace
                        }
                    }
                }
            }
        }
    }
}
