/*
 * Shows a centered progress dialog whose bar range and starting value come from the secondary
 * constructor. onCreate inflates the layout, sizes the window to three quarters of the screen
 * width and applies the stored values to the bar. After that, showTitle and updateProgress change
 * the title and the bar. Both read views from the layout, so they work only once onCreate has run,
 * which happens when the dialog is first created or shown.
 */
package com.nn.accelerator.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.nn.accelerator.R
import kotlinx.android.synthetic.main.dialog_update.*

class UpdateDialog : Dialog {

    private var maxProgress = 100
    private var progress = 0
    private var cancelable = false

    constructor(context: Context) : super(context)

    // The stored values are read only in onCreate, so they must be set before the dialog is first
    // shown; without arguments maxProgress is 100 and progress is 0.
    constructor(context: Context, cancelable: Boolean, maxProgress: Int = 100, progress: Int = 0) : this(context) {
        this.maxProgress = maxProgress
        this.progress = progress
        this.cancelable = cancelable
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        setContentView(R.layout.dialog_update)

        val dm = context.resources.displayMetrics
        val params: WindowManager.LayoutParams? = this.window?.attributes
        // For example, a 1080-pixel-wide screen gives 1080 * 3 / 4 = 810, and integer division
        // drops any remainder.
        params?.width = dm.widthPixels * 3 / 4
        window?.attributes = params
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        // This runs after setCanceledOnTouchOutside(true), which also turns cancelable on, so this
        // line decides the final state; when false, neither the back key nor outside taps dismiss
        // the dialog.
        setCancelable(cancelable)

        update_progress.max = maxProgress
        update_progress.progress = progress
    }

    fun showTitle(str: String?) {
        update_title.text = str
    }

    fun updateProgress(pro: Int) {
        update_progress.progress = pro
    }

}
