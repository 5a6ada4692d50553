/*
 * Spaces grid items evenly by splitting each horizontal gap between the two neighbouring cells by
 * column, with optional outer edges when includeEdge is set.
 */
package com.nn.accelerator.gamestore.weigets

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredItemDivider(val spanCount: Int, val pxSpacing: Int, val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Staggered layouts supply the real spanIndex; other layouts fall back to position modulo
        // spanCount.
        val column = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex
            ?: (position % spanCount)

        if (includeEdge) {
            // With spanCount 2 and 20px: column 0 gets left 20 and right 10, column 1 gets left 10
            // and right 20, so every gap is 20.
            outRect.left = pxSpacing - column * pxSpacing / spanCount
            outRect.right = (column + 1) * pxSpacing / spanCount
            // Only the first row gets top spacing; every item gets bottom spacing.
            if (position < spanCount) {
                outRect.top = pxSpacing
            }
            outRect.bottom = pxSpacing
        } else {
            outRect.left = column * pxSpacing / spanCount
            outRect.right = pxSpacing - (column + 1) * pxSpacing / spanCount
            // Without edges, spacing sits above every row except the first.
            if (position >= spanCount) {
                outRect.top = pxSpacing
            }
        }
    }
}
