/*
 * Slides ViewPager pages sideways by amounts taken from two dimensions, total and offset. At
 * position -0.5 a page moves right by 0.5·total. At 0.5 it moves by 0.5·total − offset.
 */
package com.nn.accelerator.adapter.transformer

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.nn.accelerator.R

class FirstPage4Transformer(context: Context) : ViewPager.PageTransformer {
    private val offset: Int = context.resources.getDimensionPixelOffset(R.dimen.dp_45)
    private val total: Int = context.resources.getDimensionPixelOffset(R.dimen.dp_79)


    override fun transformPage(
        page: View,
        position: Float
    ) {
        // Pages left of -1 are left unchanged. A page tagged 0 at rest stays in place, while other
        // resting pages shift by total − offset.
        if (position < -1) { // [-Infinity,-1)
        } else if (position < 0) { // [-1,0)
            page.translationX = -total * position
        } else if (position == 0f) {
            if (page.tag == 0) { //第一个0
                page.translationX = 0f
            } else { //其他布满，先平移实际偏移
                page.translationX = 1f * total - offset
            }
        } else if (position <= 1) { // (0,1]
            page.translationX = total * (1 - position) - offset
        }
    }
}
