/*
 * Shows an upgrade prompt with scrollable content and an update button. Pressing the button swaps
 * it for a progress bar and percentage text, then calls the callback set by setListener. The
 * caller then drives updateProgress, which moves the bar and rewrites the text from the
 * updating_progress format string. showContent and updateProgress use layout views, so they work
 * only after onCreate has run.
 */
package com.nn.accelerator.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import com.nn.accelerator.R
import kotlinx.android.synthetic.main.dialog_tip_update.*

/**
 * @Description App升级
 **/
class UpdateTipDialog(private val mContext: Context, private val mCancelable: Boolean = true) : Dialog(mContext) {

    // Null until setListener is called; the click handler then skips the call but still switches
    // to the progress views.
    private var listener: (() -> Unit)? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        setContentView(R.layout.dialog_tip_update)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)

        setCancelable(mCancelable)


        initViews()
    }

    private fun initViews() {
        // The bar range is fixed at 0 to 100, so values passed to updateProgress act as
        // percentages.
        update_progress.max = 100
        update_progress.progress = 0

        // Lets long content scroll inside the TextView itself.
        update_content.movementMethod = ScrollingMovementMethod.getInstance()

        update_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Shows 0 at once so the text matches the reset bar before the first
                // updateProgress call.
                update_progress_text.text = String.format(mContext.getString(R.string.updating_progress), 0)
                update_btn.visibility = View.GONE
                update_progress.visibility = View.VISIBLE
                update_progress_text.visibility = View.VISIBLE
                listener?.invoke()
            }
        })

    }

    fun showContent(str: String?) {
        update_content.text = str
    }

    fun updateProgress(pro: Int) {
        update_progress.progress = pro
        update_progress_text.text = String.format(mContext.getString(R.string.updating_progress), pro)
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

}
