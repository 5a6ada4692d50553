package com.nn.alvetor.accui.activity

import android.content.DialogInterface

/**
 * Holds no state, so one shared instance can serve every dialog.
 */
internal object GameAreaSelectDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Nothing to do when the area select dialog is dismissed
    }
}
