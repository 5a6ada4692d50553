/*
 * Dismiss-only click handler: it closes the given dialog and reports the click to analytics, and
 * it passes nothing back to the caller.
 */
package com.nn.common.utils

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AddressWheelDismissListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
