/*
 * Shows a centered dialog with a title and a progress bar, sized to three quarters of the screen
 * width on a transparent background. The constructors only store the max, progress and cancelable
 * values. onCreate inflates the layout, binds the views and applies those values. updateProgress
 * and setTitle write to lateinit views, so they must not run before onCreate.
 */
package com.nn.common.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.TextView

import com.nn.common.R

class UpdateDialog : Dialog {
    private lateinit var mTvTitle: TextView
    private var max = 100
    private var progress = 0
    private var mCancelable = false
    //进度条
    private lateinit var progressBar: ProgressBar

    constructor(context: Context) : super(context)

    /**
     * The values are only kept in fields here and reach the progress bar when onCreate runs.
     */
    constructor(context: Context, cancelable: Boolean, max: Int = 100, progress: Int = 0) : this(
        context
    ) {
        this.max = max
        this.progress = progress
        mCancelable = cancelable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)//居中
        setContentView(R.layout.common_dialog_update)
        progressBar = findViewById(R.id.update_progress)
        mTvTitle = findViewById(R.id.update_title)
        // 设置宽度为屏宽的3/4
        val wl = window?.attributes
        val m = context.resources.displayMetrics
        // Multiplies before dividing in integer math, so a 1080 px wide screen gives 1080 * 3 / 4
        // = 810 px.
        wl?.width = m.widthPixels * 3 / 4
        window?.attributes = wl
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        // This runs after setCanceledOnTouchOutside(true), which also turns cancelable on.
        // Restoring mCancelable here means false blocks both the back key and outside taps.
        setCancelable(mCancelable)
        progressBar.max = max
        progressBar.progress = progress
    }

    /**
     *更新进度条进度
     * @param progress
     */
    fun updateProgress(progress: Int) {
        progressBar.progress = progress
    }

    /**
     * 修改标题
     * @param title 标题
     */
    fun setTitle(title: String) {
        mTvTitle.text = title
    }
}
