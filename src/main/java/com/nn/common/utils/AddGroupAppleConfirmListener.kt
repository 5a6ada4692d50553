/*
 * Handles a dialog's confirm click: it closes the dialog, hands the edit field's trimmed text to
 * the callback, then reports the click to the analytics helper.
 */
package com.nn.common.utils

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AddGroupAppleConfirmListener(
    private val dialog: Dialog,
    private val listener: (String) -> Unit,
    private val etNick: EditText
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        listener.invoke(etNick.text.toString().trim())
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
