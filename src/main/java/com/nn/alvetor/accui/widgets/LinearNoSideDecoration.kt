/*
 * Spaces RecyclerView items along one axis with no inset at the outer ends. Every inner side gets
 * half the space, so two neighbours add up to the space, while the first item's leading side and
 * the last item's trailing side get zero. HORIZONTAL writes the left and right insets; any other
 * orientation value writes top and bottom.
 */
package com.nn.alvetor.accui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearNoSideDecoration(private val space: Int, private val orientation: Int): RecyclerView.ItemDecoration() {

    companion object{
        /**
         * 水平方向
         */
        const val HORIZONTAL = 1

        /**
         * 垂直方向
         */
        const val VERTICAL = 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Can be RecyclerView.NO_POSITION (-1) while an item is being removed, which lands in the
        // else branch with half space on both sides.
        val itemPosition = parent.getChildAdapterPosition(view)
        parent.adapter?.itemCount?.let { totalCount ->
            val halfSpace = space / 2
            // With a single item, position 0 matches the first branch, so that item still gets
            // half the space after it.
            when(itemPosition){
                0 -> {  //第一个
                    if (orientation == HORIZONTAL){
                        outRect.set(0, 0, halfSpace, 0)
                    }else{
                        outRect.set(0, 0, 0, halfSpace)
                    }
                }
                totalCount-1 -> {  //最后一个
                    if (orientation == HORIZONTAL){
                        outRect.set(halfSpace, 0, 0, 0)
                    } else{
                        outRect.set(0, halfSpace, 0, 0)
                    }
                }
                else -> {
                    if (orientation == HORIZONTAL){
                        outRect.set(halfSpace, 0, halfSpace, 0)
                    } else{
                        outRect.set(0, halfSpace, 0, halfSpace)
                    }
                }
            }
        }

    }

}
