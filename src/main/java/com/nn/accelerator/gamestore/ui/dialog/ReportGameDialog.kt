/*
 * Shows a centred report dialog, three quarters of the screen wide, with a text box, a cancel
 * button and a commit button. The caller sets a listener with setOnReportListener. On commit the
 * dialog closes and passes the trimmed text to that listener unless the text is empty.
 */
package com.nn.accelerator.gamestore.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import com.nn.accelerator.gamestore.R

class ReportGameDialog(context: Context) : Dialog(context) {

    private var reportListener: ((content: String)-> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setGravity(Gravity.CENTER)

        setContentView(R.layout.store_dialog_report)

        val dm: DisplayMetrics = context.resources.displayMetrics
        val params = window?.attributes
        // Multiplying before the integer division keeps precision, for example a 1080-pixel-wide
        // screen gives an 810-pixel dialog.
        params?.width = dm.widthPixels * 3 / 4
        window?.attributes = params

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        setCanceledOnTouchOutside(true)
        setCancelable(true)

        findViewById<TextView>(R.id.common_dialog_btn_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.common_dialog_btn_commit).setOnClickListener {
            // The dialog is dismissed before the content check, so a blank entry closes it without
            // calling the listener.
            dismiss()
            val etContent = findViewById<EditText>(R.id.report_dialog_content)
            val content = etContent.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                return@setOnClickListener
            }
            reportListener?.invoke(content)
        }
    }

    /**
     * Must be set before the user taps commit; a later call replaces the earlier listener, and
     * with none set the text is dropped.
     */
    fun setOnReportListener(reportClicked: (String) -> Unit) {
        reportListener = reportClicked
    }
}
