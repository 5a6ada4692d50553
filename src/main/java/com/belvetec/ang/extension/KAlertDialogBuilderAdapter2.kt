/*
 * Wraps a lambda given the clicked button or item index as a click listener; the lambda runs
 * first, then SensorsDataAutoTrackHelper records the click.
 */
package com.belvetec.ang.extension

import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class KAlertDialogBuilderAdapter2(
    private val f: (Int) -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface,which:Int) {
        f.invoke(which)
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

}
