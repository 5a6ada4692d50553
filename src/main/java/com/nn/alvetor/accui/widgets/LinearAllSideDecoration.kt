/*
 * Spaces RecyclerView items along one axis so that each inner gap totals space and both outer ends
 * get the full space. Inner sides get half the space each, and the first and last item get the
 * whole space on their outer side. HORIZONTAL writes the left and right insets; any other
 * orientation value writes top and bottom.
 */
package com.nn.alvetor.accui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearAllSideDecoration(private val space: Int, private val orientation: Int): RecyclerView.ItemDecoration() {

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
        // else branch.
        val itemPosition = parent.getChildAdapterPosition(view)
        parent.adapter?.itemCount?.let { totalCount ->
            val halfSpace = space / 2
            // With a single item, position 0 matches the first branch, so that item gets the full
            // space before it and only half after it.
            when(itemPosition){
                0 -> {  //第一个
                    if (orientation == HORIZONTAL){
                        outRect.set(space, 0, halfSpace, 0)
                    }else{
                        outRect.set(0, space, 0, halfSpace)
                    }
                }
                totalCount-1 -> {  //最后一个
                    if (orientation == HORIZONTAL){
                        outRect.set(halfSpace, 0, space, 0)
                    } else{
                        outRect.set(0, halfSpace, 0, space)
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
