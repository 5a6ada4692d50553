/*
 * Turns a lambda taking the dialog itself into a click listener that runs it, then passes the
 * dialog and button index to SensorsDataAutoTrackHelper.
 */
package com.belvetec.ang.extension

import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class KAlertDialogBuilderNegativeButton3(
    private val f: (DialogInterface) -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface,which:Int) {
        f.invoke(dialog)
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

}
