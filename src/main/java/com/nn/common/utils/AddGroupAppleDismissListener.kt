/*
 * Dismiss-only click handler: it closes the given dialog and reports the click to the analytics
 * helper, without calling back to the caller.
 */
package com.nn.common.utils

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AddGroupAppleDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
