/*
 * Sets item offsets for a grid RecyclerView so that neighbouring items share one gap: each inner
 * edge gets half of hGap or vGap, and the outer edges of the first and last column and row get the
 * padding properties instead. Layout managers other than GridLayoutManager keep the default
 * offsets from super.
 */
package com.nn.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @title 网格布局分割线
 **/
class BisectionGridDecoration(private val hGap: Int, private val vGap: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Read on every getItemOffsets call, so a change applies to offsets computed after it.
     */
    var paddingLeft: Int = 0
    var paddingRight: Int = 0
    var paddingTop: Int = 0
    var paddingBottom: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.layoutManager is GridLayoutManager) {
            val manager = parent.layoutManager as GridLayoutManager
            val position = parent.getChildLayoutPosition(view)
            if (position == RecyclerView.NO_POSITION) {  //判断view是否还存在recyclerView上
                return
            }
            val count = parent.adapter!!.itemCount    //视图总数
            val spanCount = manager.spanCount         //获取一行的item个数
            // Index of the last row, e.g. 10 items with spanCount 3 gives (10-1)/3 = 3, so
            // position 9 falls in the last row.
            val rowCount = (count - 1) / spanCount        //最后一行的行位置
            val widthCol = position % spanCount       //列位置
            val heightCol = position / spanCount      //行位置
            // Integer halving drops an odd remainder: hGap 9 gives 4 per side, so two neighbours
            // end up 8 apart.
            val bisectionHorizontalGap = hGap / 2     //水平分割线
            val bisectionVerticalGap = vGap / 2       //垂直分割线
            // With spanCount 3 and hGap 10, position 4 is column 1 and gets 5 on each side; with
            // spanCount 1 this first branch always wins.
            if (widthCol == 0) { //第一列和最后一列只计算一半
                outRect.left = paddingLeft
                outRect.right = bisectionHorizontalGap
            } else if (widthCol == spanCount - 1) {
                outRect.left = bisectionHorizontalGap
                outRect.right = paddingRight
            } else {
                outRect.left = bisectionHorizontalGap
                outRect.right = bisectionHorizontalGap
            }
            // A grid with only one row matches this branch, not the last-row branch.
            if (heightCol == 0) {    //第一行和最后一行只计算一半
                outRect.top = paddingTop
                outRect.bottom = bisectionVerticalGap
            } else if (heightCol == rowCount) {
                outRect.top = bisectionVerticalGap
                outRect.bottom = paddingBottom
            } else {
                outRect.top = bisectionVerticalGap
                outRect.bottom = bisectionVerticalGap
            }
        }
    }
}
