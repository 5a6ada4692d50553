/*
 * Shows one of three child buttons from a single inflated layout and offers a state API that
 * callers drive from download and acceleration events. Every state method except downloadFail and
 * accelerateAnimCancel first sets the visibility of all three children, so a caller can jump into
 * any mode without a prior prepare call, and then passes the state change to the visible child.
 * The listener setters keep no state of their own: each passes a listener object to a child or
 * wraps a Kotlin lambda into one.
 */
package com.nn.accelerator.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import com.nn.accelerator.R
import com.nn.alvetor.accui.widgets.NNAccelerateButton
import com.nn.alvetor.accui.widgets.NNComposeButton
import com.nn.alvetor.accui.widgets.NNDownloadButton
import com.nn.alvetor.accui.widgets.NNProgressView
import com.nn.common.net.download.DownloadState
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 加速和下载按钮
 *
 * 同一时间只显示加速按钮、下载按钮或禁止下载按钮中的一个
 */
class NNAccelerateDownloadButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val accelerateButton: NNAccelerateButton
    private val downloadButton: NNDownloadButton
    private val forbidDownloadButton: Button
    var type: DownloadState = DownloadState.IDLE
    
    init {
        // Passing this as root attaches the layout's views to this RelativeLayout and returns it,
        // so the lookups below search the inflated children; the layout must define all three ids.
        val root = inflate(context, R.layout.acc_layout_accelerate_download, this)
        accelerateButton = root.findViewById(R.id.btn_accelerate)
        downloadButton = root.findViewById(R.id.btn_download)
        forbidDownloadButton = root.findViewById(R.id.btn_forbid_download)
        
    }

    fun downloadPrepare() {
        accelerateButton.visibility = GONE
        // Resetting before showing keeps an earlier download's progress or completed look from
        // appearing when the button becomes visible.
        downloadButton.reset()
        downloadButton.visibility = VISIBLE
        forbidDownloadButton.visibility = GONE
    }
    
    /**
     * Meant for each progress tick; it reapplies download-mode visibility every time, so an update
     * that arrives while the accelerate or forbid view is showing switches the widget back to the
     * download button.
     */
    fun downloadProgressUpdate(progress: Float) {
        accelerateButton.visibility = GONE
        downloadButton.visibility = VISIBLE
        forbidDownloadButton.visibility = GONE
        downloadButton.updateProgress(progress)
    }
    
    fun downloadPause(progress: Float) {
        accelerateButton.visibility = GONE
        downloadButton.visibility = VISIBLE
        forbidDownloadButton.visibility = GONE
        downloadButton.paused(progress)
    }
    
    /**
     * Changes only the download button's own state and leaves visibility alone, so the failure is
     * seen only if download mode is already on screen.
     */
    fun downloadFail() {
        downloadButton.fail()
    }
    
    fun downloadComplete() {
        accelerateButton.visibility = GONE
        downloadButton.visibility = VISIBLE
        forbidDownloadButton.visibility = GONE
        downloadButton.complete()
    }
    
    /**
     * Returns to accelerate mode and clears both children, so no progress or result state carries
     * into the next cycle.
     */
    fun reset() {
        accelerateButton.visibility = VISIBLE
        downloadButton.visibility = GONE
        forbidDownloadButton.visibility = GONE
        accelerateButton.reset()
        downloadButton.reset()
    }
    
    fun acceleratePrepare() {
        // Unlike reset, this clears only the accelerate button; the hidden download button keeps
        // whatever state it last had.
        accelerateButton.reset()
        accelerateButton.visibility = VISIBLE
        downloadButton.visibility = GONE
        forbidDownloadButton.visibility = GONE
    }
    
    fun accelerateAnimStart() {
        accelerateButton.visibility = VISIBLE
        downloadButton.visibility = GONE
        forbidDownloadButton.visibility = GONE
        accelerateButton.startAnim()
    }
    
    /**
     * Stops only the accelerate button's animation and leaves every visibility as it is.
     */
    fun accelerateAnimCancel() {
        accelerateButton.cancelAnim()
    }
    
    /**
     * Like the other accelerate states, this also hides the forbid-download button.
     */
    fun accelerateSuccess() {
        accelerateButton.visibility = VISIBLE
        downloadButton.visibility = GONE
        forbidDownloadButton.visibility = GONE
        accelerateButton.accelerateSuccess()
    }
    
    fun accelerateFail() {
        accelerateButton.visibility = VISIBLE
        downloadButton.visibility = GONE
        forbidDownloadButton.visibility = GONE
        accelerateButton.accelerateFail()
    }
    
    fun acceleratorStop() {
        accelerateButton.visibility = VISIBLE
        downloadButton.visibility = GONE
        forbidDownloadButton.visibility = GONE
        accelerateButton.acceleratorStop()
    }
    
    /**
     * In each setter pair the object overload passes the caller's listener straight to the child
     * (null included here), while the lambda overload wraps the block in a new listener that
     * ignores any event argument.
     */
    fun setStartGameClickListener(onLeftClickListener: NNComposeButton.OnLeftClickListener?) {
        accelerateButton.setOnLeftClickListener(onLeftClickListener)
    }
    
    fun setStartGameClickListener(block: () -> Unit) {
        accelerateButton.setOnLeftClickListener {
            block.invoke()
        }
    }
    
    fun setStopAccelerateClickListener(onRightClickListener: NNComposeButton.OnRightClickListener?) {
        accelerateButton.setOnRightClickListener(onRightClickListener)
    }
    
    fun setStopAccelerateClickListener(block: () -> Unit) {
        accelerateButton.setOnRightClickListener {
            block.invoke()
        }
    }
    
    fun setAccelerateProgressChangeListener(onProgressChangeListener: NNProgressView.OnProgressChangeListener) {
        accelerateButton.setOnProgressChangeListener(onProgressChangeListener)
    }
    
    /**
     * The progress value the child reports reaches block unchanged.
     */
    fun setAccelerateProgressChangeListener(block: (progress: Float) -> Unit) {
        accelerateButton.setOnProgressChangeListener { progress ->
            block.invoke(progress)
        }
    }
    
    fun setAccelerateProgressClickListener(onProgressClickListener: NNProgressView.OnProgressClickListener) {
        accelerateButton.setOnProgressClickListener(onProgressClickListener)
    }
    
    fun setAccelerateProgressClickListener(block: () -> Unit) {
        accelerateButton.setOnProgressClickListener {
            block.invoke()
        }
    }
    
    fun setDownloadProgressChangeListener(onProgressChangeListener: NNProgressView.OnProgressChangeListener) {
        downloadButton.setOnProgressChangeListener(onProgressChangeListener)
    }
    
    fun setDownloadProgressChangeListener(block: (progress: Float) -> Unit) {
        downloadButton.setOnProgressChangeListener { progress ->
            block.invoke(progress)
        }
    }
    
    fun setDownloadProgressClickListener(onProgressClickListener: NNProgressView.OnProgressClickListener) {
        downloadButton.setOnProgressClickListener(onProgressClickListener)
    }
    
    fun setDownloadProgressClickListener(block: () -> Unit) {
        downloadButton.setOnProgressClickListener {
            block.invoke()
        }
    }
    
    fun setInstallGameClickListener(clickListener: View.OnClickListener) {
        downloadButton.setInstallGameClickListener(clickListener)
    }
    
    fun setInstallGameClickListener(block: () -> Unit) {
        downloadButton.setInstallGameClickListener {
            block.invoke()
        }
    }
    
    fun setStartAccelerateClickListener(listener: View.OnClickListener) {
        accelerateButton.setStartAccelerateClickListener(listener)
    }
    
    fun setStartAccelerateClickListener(block: () -> Unit) {
        accelerateButton.setStartAccelerateClickListener {
            block.invoke()
        }
    }
    
    fun setStartDownloadClickListener(listener: View.OnClickListener) {
        downloadButton.setStartDownloadClickListener(listener)
    }
    
    fun setStartDownloadClickListener(block: () -> Unit) {
        downloadButton.setStartDownloadClickListener {
            block.invoke()
        }
    }
    
    /**
     * The analytics click is reported only after block returns, so an exception thrown by block
     * skips it; the overload below installs the caller's listener as given, with no analytics call
     * added here.
     */
    fun setForbidDownloadClickListener(block: () -> Unit) {
        forbidDownloadButton.setOnClickListener {
            block.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    
    fun setForbidDownloadClickListener(listener: View.OnClickListener) {
        forbidDownloadButton.setOnClickListener(listener)
    }
    
    /**
     * Hides both children without resetting them; leaving this mode goes through another state
     * method, which sets all three visibilities again.
     */
    fun forbidDownload() {
        accelerateButton.visibility = GONE
        downloadButton.visibility = GONE
        forbidDownloadButton.visibility = VISIBLE
    }
}
