/*
 * Confirm click handler for a dialog holding a WheelAreaPicker: it closes the dialog, passes the
 * picker's province and city to the callback, then reports the click.
 */
package com.nn.common.utils

import android.app.Dialog
import android.view.View
import com.nn.common.widget.wheelpicker.model.Province.City
import com.nn.common.widget.wheelpicker.model.Province
import com.nn.common.widget.wheelpicker.widgets.WheelAreaPicker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AddressWheelConfirmListener(
    private val dialog: Dialog,
    private val listener: (Province, City) -> Unit,
    private val wap: WheelAreaPicker
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // Both values are read when the click happens, so they match whatever the wheels show at
        // confirm time.
        listener.invoke(wap.getProvince1(), wap.getCity1())
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }
}
