/*
 * Lays out text tabs in rows and starts a new row when the next tab would pass the view's width.
 * addTabs inflates one TextView per string. onMeasure pads each child, measures it at its natural
 * size and derives the height from the row count. onLayout repeats the same running-x walk to
 * place the children, so both passes must keep identical arithmetic or tabs fall outside the
 * measured height.
 */
package com.nn.accelerator.gamestore.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.nn.accelerator.gamestore.R

import kotlin.jvm.JvmOverloads

class AutoWrapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ViewGroup(context, attrs, defStyle) {

    /**
     * These defaults are overwritten in init with dimension resources, so they only matter if the
     * resources fail to load.
     */
    private var PADDING_HOR = 10
    private var PADDING_VERTICAL = 5
    private var SIDE_MARGIN = 10
    private var TEXT_MARGIN = 10

    private lateinit var inflater: LayoutInflater

    init {
        this.PADDING_HOR = resources.getDimensionPixelSize(R.dimen.dp_17)
        this.PADDING_VERTICAL = resources.getDimensionPixelSize(R.dimen.dp_7)
        this.SIDE_MARGIN = resources.getDimensionPixelSize(R.dimen.dp_17)
        this.TEXT_MARGIN = resources.getDimensionPixelSize(R.dimen.dp_12)
        inflater = LayoutInflater.from(context)
    }


    private fun createTab(text: String): TextView {
        val tab = inflater.inflate(R.layout.store_search_history_item, null) as TextView
        tab.text = text
        tab.tag = text
        tab.setOnClickListener {
        }
        return tab
    }

    // 添加数据
    fun addTabs(tabs: Set<String>?) {
        // A null or empty set adds nothing, and existing tabs are never cleared, so repeated calls
        // append.
        if (tabs.isNullOrEmpty()) return
        tabs.forEach {
            addView(createTab(it))
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        val screenW = r - l
        var posX = SIDE_MARGIN
        var line = 1
        for (i in 0 until count) {
            val child = getChildAt(i)
            val childW = child.measuredWidth
            val childH = child.measuredHeight
            // posX becomes the right edge of this child, e.g. with screenW 300, posX 250, a 60px
            // child and TEXT_MARGIN 12 it gives 322 > 300, so the child wraps and sits at
            // SIDE_MARGIN..SIDE_MARGIN+60.
            posX += (childW + TEXT_MARGIN)
            if (posX > screenW) {
                posX = childW + SIDE_MARGIN
                line++
            }
            val posY = TEXT_MARGIN * line + childH * line
            // The first child carries one TEXT_MARGIN too many in posX; it is placed one margin to
            // the left and posX is pulled back, so it starts at SIDE_MARGIN.
            if (i == 0) {
                child.layout(posX - childW - TEXT_MARGIN, posY - childH, posX - TEXT_MARGIN, posY)
                posX -= TEXT_MARGIN
            } else {
                child.layout(posX - childW, posY - childH, posX, posY)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val screenW = MeasureSpec.getSize(widthMeasureSpec)

        // extra space added below the last line
        val autoWrapVh = resources.getDimensionPixelSize(R.dimen.dp_12)

        var width = SIDE_MARGIN
        var line = 1
        var height = 0
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // Padding is applied before every measure so each tab's measured size already includes
            // it.
            child.setPadding(PADDING_HOR, PADDING_VERTICAL, PADDING_HOR, PADDING_VERTICAL)
            // Passing 0 for both specs means UNSPECIFIED, so each tab takes its natural size
            // regardless of this view's width.
            child.measure(0, 0)

            val childW = child.measuredWidth
            val childH = child.measuredHeight
            width += (childW + TEXT_MARGIN)
            if (width > screenW) {
                width = childW + SIDE_MARGIN
                line++
            }
            if (i == 0) width -= TEXT_MARGIN
            // Height is taken from the last child's row; with no children it stays 0 and only
            // autoWrapVh is reported.
            height = TEXT_MARGIN * line + childH * line
        }

        // Width is always the full spec size, whatever the measure mode.
        setMeasuredDimension(screenW, height + autoWrapVh)
    }
}
