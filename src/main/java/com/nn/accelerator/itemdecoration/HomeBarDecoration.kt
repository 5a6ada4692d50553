/*
 * Paints a highlight bitmap behind the selected child of a RecyclerView, with one bitmap for
 * position 0 and another for all other positions. Both draw methods scale the rectangle vertically
 * by the shared offset. startAnim stores the position and runs a 100 ms animator that drives
 * offset from 0 to 1 and invalidates the list each frame, so the highlight grows out from the
 * child's middle.
 */
package com.nn.accelerator.itemdecoration

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nn.accelerator.R

class HomeBarDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var selectedPosition: Int = 0

    private val firstSelect: Bitmap =
        BitmapFactory.decodeResource(context.resources, R.mipmap.home_bar_selected_1)
    private val midSelect: Bitmap =
        BitmapFactory.decodeResource(context.resources, R.mipmap.home_bar_selected_2)

    private val leftOffset = context.resources.getDimension(R.dimen.dp_7)
    private val bottomOffset = context.resources.getDimension(R.dimen.dp_25)

    private val src = Rect()
    private val dst = RectF()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Positions -1 and -2 suppress the highlight; a selected view that is not laid out gives
        // null from findViewByPosition, so nothing is drawn.
        if (selectedPosition == -1 || selectedPosition == -2) return
        val layoutManager = parent.layoutManager
        layoutManager?.let {
            val view = it.findViewByPosition(selectedPosition)
            view?.let { child ->
                if (selectedPosition != 0)
                    drawMid(child, c)
                else
                    drawFirst(child, c)
            }
        }

    }

    /**
     * Vertical growth factor shared by both draw methods; it starts at 1, so a highlight drawn
     * before any animation appears at full size.
     */
    private var offset = 1F
    private fun drawFirst(child: View, canvas: Canvas) {

        val centerY = child.height / 2f
        // The centre is half the child's own height, not its position in the parent, so at offset
        // 1 the top reaches 0. Example: height 100, bottom 100, 25 px extra and offset 0.5 give
        // top 25 and bottom 50 + 75 × 0.5 = 87.5.
        val top = centerY - offset * centerY
        val bottom = centerY + (child.bottom + bottomOffset - centerY) * offset

        src.set(0, 0, firstSelect.width, firstSelect.height)

        dst.set(child.left.toFloat() + leftOffset, top, child.right.toFloat(), bottom)

        canvas.drawBitmap(firstSelect, src, dst, paint)
    }


    private fun drawMid(child: View, canvas: Canvas) {


        val centerY = (child.top + (child.bottom - child.top) / 2f)

        // Here the centre is in parent coordinates, and at offset 1 the rectangle reaches
        // bottomOffset beyond both the child's top and its bottom.
        val top = centerY - (centerY - child.top + bottomOffset) * offset
        val bottom = centerY + (child.bottom + bottomOffset - centerY) * offset

        src.set(0, 0, midSelect.width, midSelect.height)
        dst.set(child.left.toFloat() + leftOffset, top, child.right.toFloat(), bottom)

        canvas.drawBitmap(midSelect, src, dst, paint)
    }

    private var anim: ValueAnimator? = null

    fun startAnim(recyclerView: RecyclerView, position: Int, listener: (() -> Unit)? = null) {
        selectedPosition = position
        // The animator and its update listener are made once, so frames keep invalidating the
        // RecyclerView passed on the first call.
        if (anim == null) {
            anim = ValueAnimator.ofFloat(0F, 1F)
            anim?.duration = 100L
            anim?.addUpdateListener {
                offset = it.animatedValue as Float
                recyclerView.postInvalidateOnAnimation()
            }
        }

        anim?.let {

            // Cancelling a running animation fires onAnimationEnd, so the previous caller's
            // listener still runs; removeAllListeners then drops it but keeps the update listener.
            if (it.isRunning) it.cancel()
            it.removeAllListeners()

            it.addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    listener?.invoke()
                }
            })

            it.start()

        }
    }

}
