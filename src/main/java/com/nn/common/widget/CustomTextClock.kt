package com.nn.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 倒计时文本：显示距 endTime（毫秒时间戳）的剩余时间 HH:mm:ss，每秒刷新
 */
class CustomTextClock @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface ClockListener {
        fun timeEnd()
        fun remainFiveMinutes()
    }

    private var clockListener: ClockListener? = null
    private var fiveMinutesNotified = false
    private var ended = false

    var endTime: Long = 0L
        set(value) {
            field = value
            fiveMinutesNotified = false
            ended = false
            removeCallbacks(ticker)
            tick()
        }

    private val ticker = Runnable { tick() }

    fun setClockListener(listener: ClockListener?) {
        clockListener = listener
    }

    private fun tick() {
        val remain = endTime - System.currentTimeMillis()
        if (remain <= 0) {
            text = "00:00:00"
            if (!ended) {
                ended = true
                clockListener?.timeEnd()
            }
            return
        }
        val seconds = remain / 1000
        text = String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        if (remain <= 5 * 60 * 1000 && !fiveMinutesNotified) {
            fiveMinutesNotified = true
            clockListener?.remainFiveMinutes()
        }
        postDelayed(ticker, 1000)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }
}
