/*
 * Closes the dialog, then calls the callback with the fixed value 0, so one shared (Int) -> Unit
 * callback can tell this item from the one sending 1.
 */
package com.nn.common.utils

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BottomItemSelectZeroListener(
    private val dialog: Dialog,
    private val listener: (Int) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        listener.invoke(0)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }
}
