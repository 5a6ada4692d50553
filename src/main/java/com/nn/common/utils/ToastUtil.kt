/*
 * Shows short or long toasts on the application context and keeps a reference to the last one, so
 * a new message cancels the previous one instead of queueing behind it. Plain messages share one
 * slot and positioned messages use a second slot, so the two kinds never cancel each other. Null
 * or empty text is ignored.
 */
package com.nn.common.utils

import android.text.TextUtils
import android.widget.Toast
import com.nn.common.base.BaseApplication

object ToastUtil {
    private var mToast: Toast? = null
    private var mGravityToast: Toast? = null

    /*--------------------------------ToastMessage-START----------------------------*/
    fun show(strRes: Int) {
        val str = BaseApplication.appCtx.resources.getString(strRes)
        show(str)
    }

    fun show(str: String?) {
        if (TextUtils.isEmpty(str)) {
            return
        }
        mToast?.cancel()
        mToast = Toast.makeText(BaseApplication.appCtx, str, Toast.LENGTH_SHORT)
        mToast?.show()
    }

    /**
     * xOffset and yOffset default to 0, and the gravity applies only to this positioned toast.
     */
    fun show(str: String?, gravity: Int, xOffset: Int = 0, yOffset: Int = 0) {
        if (TextUtils.isEmpty(str)) {
            return
        }
        mGravityToast?.cancel()
        mGravityToast = Toast.makeText(BaseApplication.appCtx, str, Toast.LENGTH_SHORT)

        mGravityToast?.setGravity(gravity, xOffset, yOffset)
        mGravityToast?.show()
    }

    fun showLong(strRes: Int) {
        val str = BaseApplication.appCtx.resources.getString(strRes)
        showLong(str)
    }

    fun showLong(str: String?) {
        if (TextUtils.isEmpty(str)) {
            return
        }
        mToast?.cancel()
        mToast = Toast.makeText(BaseApplication.appCtx, str, Toast.LENGTH_LONG)
        mToast?.show()
    }
    /*--------------------------------ToastMessage-END----------------------------*/
}
