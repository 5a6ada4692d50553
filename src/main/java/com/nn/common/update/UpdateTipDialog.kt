/*
 * Shows a new-version dialog with the version name and scrollable release notes, then moves
 * through three view states: offer update, download progress, and install. The caller registers
 * setOnUpdateListener to start the download when the update button is tapped. It then feeds
 * percentages to updateProgress and calls setDownloadFinish with the saved file, so the install
 * button hands that path to UpdateManager. Views are looked up in onCreate, so calls made before
 * the dialog is first shown find null views and change nothing on screen.
 */
package com.nn.common.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.nn.common.R
import com.nn.common.utils.NoDoubleClickListener

/**
 * 新版本更新对话框
 */
class UpdateTipDialog(
    private val mContent: String?,
    private val mVersionName: String?,
    private val mContext: Context,
    private val mCancelable: Boolean = false,
    private val mIsNeedForceUpdate: Boolean = false
) : Dialog(
    mContext
) {

    private var updateBtn: TextView? = null
    private var ivDialogClose: TextView? = null
    private var installBtn: TextView? = null
    private var updateProgress: ProgressBar? = null
    private var latestVersion: TextView? = null
    private var updateContent: TextView? = null
    private var updateProgressText: TextView? = null
    private var mDownloadListener: (() -> Unit)? = null
    private var mCancelListener: (() -> Unit)? = null
    private var mApkFilePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_tip_update)

        window?.attributes?.apply {
            // Sizes the dialog to four fifths of the screen width, e.g. 864 pixels on a
            // 1080-pixel-wide display.
            width = context.resources.displayMetrics.widthPixels * 4 / 5
        }
        window?.attributes?.gravity = Gravity.CENTER
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        setCanceledOnTouchOutside(true)
        // Called after setCanceledOnTouchOutside so that a false mCancelable also stops outside
        // taps from cancelling the dialog.
        setCancelable(mCancelable)

        updateProgress = findViewById(R.id.update_progress)
        latestVersion = findViewById(R.id.tvVersion)
        updateContent = findViewById(R.id.update_content)
        updateBtn = findViewById(R.id.update_btn)
        installBtn = findViewById(R.id.install_btn)
        updateProgressText = findViewById(R.id.update_progress_text)
        ivDialogClose = findViewById(R.id.iv_dialog_close)

        initView()
    }

    private fun initView() {
        updateProgress?.max = 100
        updateProgress?.progress = 0
        latestVersion?.text = mVersionName
        updateContent?.text = mContent
        updateContent?.movementMethod = ScrollingMovementMethod.getInstance()
        updateBtn?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                setDownloadUI()
                // Shows 0 percent at once, before the first progress value arrives.
                updateProgressText?.text = String.format(
                    mContext.getString(R.string.common_updating_progress),
                    0
                )
                mDownloadListener?.invoke()
            }
        })

        installBtn?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Does nothing until setDownloadFinish has stored a path.
                mApkFilePath?.let {
                    UpdateManager.instance.install(
                        context,
                        it,
                    )
                }
            }
        })

        ivDialogClose?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                dismiss()
                mCancelListener?.invoke()
            }
        })



        setDefaultUI()
    }

    /**
     * The ProgressBar max is 100, so progress is a percent from 0 to 100, and String.format writes
     * the same value into the progress text.
     */
    fun updateProgress(progress: Int) {
        updateProgress?.progress = progress
        updateProgressText?.text = String.format(
            mContext.getString(R.string.common_updating_progress),
            progress
        )
    }

    fun setOnUpdateListener(listener:() -> Unit) {
        mDownloadListener = listener
    }

    fun setOnCancelListener(listener:() -> Unit) {
        mCancelListener = listener
    }

    private fun setDefaultUI() {
        updateProgress?.isVisible = false
        updateProgressText?.isVisible = false
        updateBtn?.isVisible = true
        installBtn?.isVisible = false
        // With a forced update the close button stays hidden, and the download and finished states
        // hide it as well, so leaving the dialog then depends on mCancelable.
        ivDialogClose?.isVisible = !mIsNeedForceUpdate
    }

    private fun setDownloadUI() {
        updateProgress?.isVisible = true
        updateProgressText?.isVisible = true
        updateBtn?.isVisible = false
        installBtn?.isVisible = false
        ivDialogClose?.isVisible = false
    }

    /**
     * Switches to the install state; the close button stays hidden, so the user can leave only by
     * installing or, if mCancelable allows, by cancelling.
     */
    fun setDownloadFinish(apkPath: String) {
        mApkFilePath = apkPath
        updateProgress?.isVisible = false
        updateProgressText?.isVisible = false
        updateBtn?.isVisible = false
        installBtn?.isVisible = true
        ivDialogClose?.isVisible = false
    }
}
