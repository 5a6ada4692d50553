/*
 * Closes the given dialog and reports the click to the analytics helper; no callback is involved,
 * so the caller learns nothing of the choice.
 */
package com.nn.common.utils

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BottomItemDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }
}
