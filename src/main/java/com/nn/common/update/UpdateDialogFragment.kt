/*
 * Wraps UpdateTipDialog in a DialogFragment. onCreateDialog builds the dialog from the content, a
 * version label and the cancel and force-update flags, then attaches the download listener.
 * updateProgress and setDownloadFinish forward to that dialog and do nothing while it has not been
 * built yet.
 */
package com.nn.common.update

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.nn.common.R

/**
 * 下载对话框
 * @property mContent 内容
 * @property mDownloadListener 下载监听
 * @property mIsNeedForceUpdate 是否强制更新true是强制更新
 * @property updateDialog UpdateTipDialog?
 */
class UpdateDialogFragment(
    private val mContent: String? = null,
    private val mVersionName: String? = null,
    private val mDownloadListener: (() -> Unit)? = null,
    private val mCancelable: Boolean = false,
    private val mIsNeedForceUpdate: Boolean = false
) : DialogFragment() {
    /**
     * Stays null until onCreateDialog runs, so the forwarding methods are no-ops before then.
     */
    private var updateDialog: UpdateTipDialog? = null
    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.common_dialog_tip_update, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The string template turns a null mVersionName into the text "null" in the label.
        updateDialog =
            UpdateTipDialog(mContent, "版本号：$mVersionName", requireContext(), mCancelable, mIsNeedForceUpdate)
        updateDialog?.apply {
            // The listener is attached only when one was passed in.
            mDownloadListener?.let {
                this.setOnUpdateListener(it)
            }
        }
        // The non-null assertion holds because the field was assigned just above.
        return updateDialog!!
    }

    /**
     *更新进度条进度
     * @param progress
     */
    fun updateProgress(progress: Int) {
        updateDialog?.updateProgress(progress)
    }

    fun setDownloadFinish(apkPath: String) {
        updateDialog?.setDownloadFinish(apkPath)
    }
}
