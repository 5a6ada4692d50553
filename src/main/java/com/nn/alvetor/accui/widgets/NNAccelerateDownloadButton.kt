/*
 * Wraps four child controls from one inflated layout (an accelerate control, a download control, a
 * forbid-download button and an update button) and switches between them as the caller reports
 * accelerate or download states. Most state methods hide three children, show one, then forward
 * the state to that child. downloadFail and accelerateAnimCancel only forward the state and leave
 * visibility as it was. Listener setters pass callbacks straight through to the child that owns
 * the action, so they can be set once, apart from any state calls.
 */
package com.nn.alvetor.accui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import com.nn.common.net.download.DownloadState
import com.nn.alvetor.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NNAccelerateDownloadButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the start-game, stop-accelerate and accelerate-progress callbacks below; the
     * start-game setters map to its left click and the stop-accelerate setters to its right click.
     */
    private val accelerateButton: NNAccelerateButton
    /**
     * Receives the download progress, pause, failure and completion calls, and holds the
     * start-download and install callbacks.
     */
    private val downloadButton: NNDownloadButton
    private val forbidDownloadButton: Button
    private val updateButton: Button
    var type = DownloadState.IDLE

    init {
        // Inflating with this as root attaches the layout's children directly, so the lookups
        // below search this view; an id missing from that layout would put null into a non-null
        // property and fail at construction.
        val view = View.inflate(context, R.layout.acc_layout_accelerate_download, this)
        accelerateButton = view.findViewById(R.id.btn_accelerate)
        downloadButton = view.findViewById(R.id.btn_download)
        forbidDownloadButton = view.findViewById(R.id.btn_forbid_download)
        updateButton = view.findViewById(R.id.btn_update)
    }

    /**
     * Shows only the update button and touches neither child control's own state, so the next
     * state call decides what returns.
     */
    fun newGameVersionValid() {
        accelerateButton.visibility = View.GONE
        downloadButton.visibility = View.GONE
        forbidDownloadButton.visibility = View.GONE
        updateButton.visibility = View.VISIBLE
    }

    /**
     * Resets the download control before showing it, unlike downloadProgressUpdate, which keeps
     * whatever the control holds and only feeds it the new value.
     */
    fun downloadPrepare() {
        accelerateButton.visibility = View.GONE
        downloadButton.reset()
        downloadButton.visibility = View.VISIBLE
        forbidDownloadButton.visibility = View.GONE
        updateButton.visibility = View.GONE
    }

    /**
     * Each call sets the visibility of all four children before passing the progress on, so it
     * also brings back the download view if another state method hid it.
     */
    fun downloadProgressUpdate(progress: Float) {
        accelerateButton.visibility = View.GONE
        downloadButton.visibility = View.VISIBLE
        forbidDownloadButton.visibility = View.GONE
        updateButton.visibility = View.GONE
        downloadButton.updateProgress(progress)
    }

    fun downloadPause(progress: Float) {
        accelerateButton.visibility = View.GONE
        downloadButton.visibility = View.VISIBLE
        forbidDownloadButton.visibility = View.GONE
        updateButton.visibility = View.GONE
        downloadButton.paused(progress)
    }

    /**
     * Only forwards the failure; if the download control is hidden at that moment, it stays
     * hidden.
     */
    fun downloadFail() {
        downloadButton.fail()
    }

    fun downloadComplete() {
        accelerateButton.visibility = View.GONE
        downloadButton.visibility = View.VISIBLE
        forbidDownloadButton.visibility = View.GONE
        updateButton.visibility = View.GONE
        downloadButton.complete()
    }

    /**
     * Returns to the accelerate layout and resets both child controls, not only the visible one.
     */
    fun reset() {
        accelerateButton.visibility = View.VISIBLE
        downloadButton.visibility = View.GONE
        forbidDownloadButton.visibility = View.GONE
        updateButton.visibility = View.GONE
        accelerateButton.reset()
        downloadButton.reset()
    }

    /**
     * The accelerate-side counterpart of downloadPrepare: it resets first, then shows the control.
     */
    fun acceleratePrepare() {
        accelerateButton.reset()
        accelerateButton.visibility = View.VISIBLE
        downloadButton.visibility = View.GONE
        forbidDownloadButton.visibility = View.GONE
        updateButton.visibility = View.GONE
    }

    fun accelerateAnimStart() {
        accelerateButton.visibility = View.VISIBLE
        downloadButton.visibility = View.GONE
        forbidDownloadButton.visibility = View.GONE
        updateButton.visibility = View.GONE
        accelerateButton.startAnim()
    }

    /**
     * Like downloadFail, it changes no visibility, so the cancel only takes visible effect while
     * the accelerate control is shown.
     */
    fun accelerateAnimCancel() {
        accelerateButton.cancelAnim()
    }

    fun accelerateSuccess() {
        accelerateButton.visibility = View.VISIBLE
        downloadButton.visibility = View.GONE
        forbidDownloadButton.visibility = View.GONE
        updateButton.visibility = View.GONE
        accelerateButton.accelerateSuccess()
    }

    fun accelerateFail() {
        accelerateButton.visibility = View.VISIBLE
        downloadButton.visibility = View.GONE
        forbidDownloadButton.visibility = View.GONE
        updateButton.visibility = View.GONE
        accelerateButton.accelerateFail()
    }

    fun acceleratorStop() {
        accelerateButton.visibility = View.VISIBLE
        downloadButton.visibility = View.GONE
        forbidDownloadButton.visibility = View.GONE
        updateButton.visibility = View.GONE
        accelerateButton.acceleratorStop()
    }

    /**
     * The interface overloads pass a null listener on unchanged rather than ignoring it.
     */
    fun setStartGameClickListener(onLeftClickListener: NNComposeButton.OnLeftClickListener?) {
        accelerateButton.setOnLeftClickListener(onLeftClickListener)
    }

    fun setStartGameClickListener(block: () -> Unit) {
        accelerateButton.setOnLeftClickListener(block)
    }

    fun setStopAccelerateClickListener(onRightClickListener: NNComposeButton.OnRightClickListener?) {
        accelerateButton.setOnRightClickListener(onRightClickListener)
    }

    fun setStopAccelerateClickListener(block: () -> Unit) {
        accelerateButton.setOnRightClickListener(block)
    }

    fun setAccelerateProgressChangeListener(onProgressChangeListener: NNProgressView.OnProgressChangeListener) {
        accelerateButton.setOnProgressChangeListener(onProgressChangeListener)
    }

    fun setAccelerateProgressChangeListener(block: (progress: Float) -> Unit) {
        accelerateButton.setOnProgressChangeListener(block)
    }

    fun setAccelerateProgressClickListener(onProgressClickListener: NNProgressView.OnProgressClickListener) {
        accelerateButton.setOnProgressClickListener(onProgressClickListener)
    }

    fun setAccelerateProgressClickListener(block: () -> Unit) {
        accelerateButton.setOnProgressClickListener(block)
    }

    fun setDownloadProgressChangeListener(onProgressChangeListener: NNProgressView.OnProgressChangeListener) {
        downloadButton.setOnProgressChangeListener(onProgressChangeListener)
    }

    fun setDownloadProgressChangeListener(block: (progress: Float) -> Unit) {
        downloadButton.setOnProgressChangeListener(block)
    }

    fun setDownloadProgressClickListener(onProgressClickListener: NNProgressView.OnProgressClickListener) {
        downloadButton.setOnProgressClickListener(onProgressClickListener)
    }

    fun setDownloadProgressClickListener(block: () -> Unit) {
        downloadButton.setOnProgressClickListener(block)
    }

    fun setInstallGameClickListener(clickListener: OnClickListener) {
        downloadButton.setInstallGameClickListener(clickListener)
    }

    fun setInstallGameClickListener(block: () -> Unit) {
        downloadButton.setInstallGameClickListener(block)
    }

    fun setStartAccelerateClickListener(listener: OnClickListener) {
        accelerateButton.setStartAccelerateClickListener(listener)
    }

    fun setStartAccelerateClickListener(block: () -> Unit) {
        accelerateButton.setStartAccelerateClickListener(block)
    }

    fun setStartDownloadClickListener(listener: OnClickListener) {
        downloadButton.setStartDownloadClickListener(listener)
    }

    fun setStartDownloadClickListener(block: () -> Unit) {
        downloadButton.setStartDownloadClickListener(block)
    }

    fun setForbidDownloadClickListener(block: () -> Unit) {
        // Block runs before the click is reported, so an exception thrown from block skips the
        // report.
        forbidDownloadButton.setOnClickListener {
            block.invoke()
            // report the click to the analytics SDK
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Installs the listener as given, without the analytics report that the lambda overload adds.
     */
    fun setForbidDownloadClickListener(listener: OnClickListener) {
        forbidDownloadButton.setOnClickListener(listener)
    }

    /**
     * Shows only the forbid-download button and leaves the state of both child controls untouched.
     */
    fun forbidDownload() {
        accelerateButton.visibility = View.GONE
        downloadButton.visibility = View.GONE
        updateButton.visibility = View.GONE
        forbidDownloadButton.visibility = View.VISIBLE
    }

    /**
     * The update button has only this lambda setter, which runs block and then reports the click,
     * in the same order as the forbid-download setter.
     */
    fun setUpdateDownloadClickListener(block: () -> Unit) {
        updateButton.setOnClickListener {
            block.invoke()
            // report the click to the analytics SDK
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
