/*
 * Wraps three inflated child views (a start area, an NNProgressView and an install button) into
 * one download control and switches between them so that only one is visible at a time. Callers
 * drive it with updateProgress, paused, fail or reset, and complete as download events arrive.
 * Each of these picks the view to show and, where needed, sets the progress view's progress and
 * paused flag. Click and progress listeners are not stored here but passed straight to the child
 * view they belong to, with start and install clicks wrapped in NoDoubleClickListener.
 */
package com.nn.alvetor.accui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.nn.common.utils.NoDoubleClickListener
import com.nn.alvetor.R

/**
 * 集成开始下载、下载中、下载完成三个状态切换的下载组件
 */
class NNDownloadButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val downloadStartView: LinearLayout
    private val downloadProgressView: NNProgressView
    private val downloadSuccessView: Button

    init {
        // Passing this as root attaches the inflated children to this RelativeLayout and returns
        // it, so findViewById on the result finds all three views.
        val view = View.inflate(context, R.layout.acc_nn_download_button, this)
        downloadStartView = view.findViewById(R.id.btn_download_game)
        downloadProgressView = view.findViewById(R.id.download_progress_view)
        downloadSuccessView = view.findViewById(R.id.btn_install_game)
    }

    /**
     * Each show helper sets one child VISIBLE and the other two GONE, which keeps exactly one
     * state view visible.
     */
    private fun showDownloadStartView() {
        downloadStartView.visibility = View.VISIBLE
        downloadProgressView.visibility = View.GONE
        downloadSuccessView.visibility = View.GONE
    }

    private fun showDownloadProgressView() {
        downloadProgressView.visibility = View.VISIBLE
        downloadStartView.visibility = View.GONE
        downloadSuccessView.visibility = View.GONE
    }

    private fun showDownloadSuccessView() {
        downloadSuccessView.visibility = View.VISIBLE
        downloadProgressView.visibility = View.GONE
        downloadStartView.visibility = View.GONE
    }

    /**
     * Does not clear the paused flag itself; the progress setter clears it only when the value
     * changes, so after paused(40) a call to updateProgress(40) keeps the paused text.
     */
    fun updateProgress(progress: Float) {
        showDownloadProgressView()
        downloadProgressView.progress = progress
    }

    fun fail() {
        reset()
    }

    /**
     * Order matters: the progress setter resets isPaused to false whenever the value changes, so
     * the flag is set after progress to keep the paused state.
     */
    fun paused(progress: Float) {
        downloadProgressView.progress = progress
        downloadProgressView.isPaused = true
        showDownloadProgressView()
    }

    /**
     * Setting progress to 0 fires the progress view's change listener with 0, even when progress
     * was already 0.
     */
    fun reset() {
        downloadProgressView.progress = 0f
        downloadProgressView.isPaused = false
        showDownloadStartView()
    }

    /**
     * Progress value and paused flag stay as they were; only the visible view switches.
     */
    fun complete() {
        showDownloadSuccessView()
    }

    fun setOnProgressChangeListener(onProgressChangeListener: NNProgressView.OnProgressChangeListener) {
        downloadProgressView.setOnProgressChangeListener(onProgressChangeListener)
    }

    fun setOnProgressChangeListener(block: (progress: Float) -> Unit) {
        downloadProgressView.setOnProgressChangeListener(block)
    }

    fun setOnProgressClickListener(onProgressClickListener: NNProgressView.OnProgressClickListener) {
        downloadProgressView.setOnProgressClickListener(onProgressClickListener)
    }

    /**
     * NNProgressView wraps this block in an extra 500 ms gap check, which the interface overload
     * above does not get.
     */
    fun setOnProgressClickListener(block: () -> Unit) {
        downloadProgressView.setOnProgressClickListener(block)
    }

    fun setInstallGameClickListener(clickListener: OnClickListener) {
        // Each call replaces any earlier click listener on the install button, and the given
        // listener runs only from onNoDoubleClick.
        downloadSuccessView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                clickListener.onClick(v)
            }
        })
    }

    fun setInstallGameClickListener(block: () -> Unit) {
        downloadSuccessView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                block()
            }
        })
    }

    fun setStartDownloadClickListener(clickListener: OnClickListener) {
        downloadStartView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                clickListener.onClick(v)
            }
        })
    }

    fun setStartDownloadClickListener(block: () -> Unit) {
        downloadStartView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                block()
            }
        })
    }

}
