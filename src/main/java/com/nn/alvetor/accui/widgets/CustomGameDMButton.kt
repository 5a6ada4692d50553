/*
 * Shows one of four children from an inflated layout as the stage of a download-and-install flow:
 * download button, progress view, install button or installed button. Each show helper makes one
 * child visible and hides the other three. downloadPrepare and downloadFail both go back to the
 * download button, downloadComplete moves to install, and installComplete moves to installed.
 * updateProgress and downloadPause drive the progress view. The listener setters route each
 * callback through NoDoubleClickListener's onNoDoubleClick instead of attaching it directly.
 */
package com.nn.alvetor.accui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import com.nn.common.utils.NoDoubleClickListener
import com.nn.alvetor.R

class CustomGameDMButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The four child views are looked up once in init, so acc_game_dm_custom_button must contain
     * all four ids.
     */
    private val installButton: AppCompatButton
    private val downloadButton: AppCompatButton
    private val downloadProgressView: NNProgressView
    private val installedButton: AppCompatButton

    init {
        // With this view passed as root, the layout is attached as children of this
        // RelativeLayout, and the returned view is this layout itself, so the lookups below search
        // those children.
        val view = inflate(context, R.layout.acc_game_dm_custom_button, this)
        installButton = view.findViewById(R.id.game_dm_btn_install)
        downloadButton = view.findViewById(R.id.game_dm_btn_download)
        downloadProgressView = view.findViewById(R.id.game_dm_download_progress_view)
        installedButton = view.findViewById(R.id.game_dm_btn_installed)

    }

    fun downloadPrepare() {
        showDownloadButton()
    }

    /**
     * isPaused is flipped on each call rather than set. A progress view that is not paused becomes
     * paused after the first call and unpaused after the second. The visibility steps match
     * showDownloadProgressView.
     */
    fun downloadPause(progress: Float) {
        installedButton.visibility = View.GONE
        installButton!!.visibility = View.GONE
        downloadButton!!.visibility = View.GONE
        downloadProgressView!!.visibility = View.VISIBLE
        downloadProgressView!!.progress = progress
        downloadProgressView!!.isPaused = !downloadProgressView!!.isPaused
    }

    fun downloadFail() {
        showDownloadButton()
    }

    fun downloadComplete() {
        showInstallButton()
    }

    fun installComplete() {
        showInstalledButton()
    }

    private fun showDownloadButton() {
        downloadButton!!.visibility = View.VISIBLE
        installedButton!!.visibility = View.GONE
        installButton!!.visibility = View.GONE
        downloadProgressView!!.visibility = View.GONE
    }

    private fun showInstalledButton() {
        installedButton!!.visibility = View.VISIBLE
        downloadButton!!.visibility = View.GONE
        installButton!!.visibility = View.GONE
        downloadProgressView!!.visibility = View.GONE
    }

    private fun showDownloadProgressView() {
        downloadProgressView!!.visibility = View.VISIBLE
        installButton!!.visibility = View.GONE
        downloadButton!!.visibility = View.GONE
        installedButton!!.visibility = View.GONE
    }

    private fun showInstallButton() {
        installButton!!.visibility = View.VISIBLE
        downloadProgressView!!.visibility = View.GONE
        installedButton!!.visibility = View.GONE
        downloadButton!!.visibility = View.GONE
    }

    /**
     * Every call switches back to the progress view, so a progress update that arrives after
     * downloadComplete hides the install button again.
     */
    fun updateProgress(progress: Float) {
        showDownloadProgressView()
        downloadProgressView!!.progress = progress
    }

    // 设置暂停继续下载点击监听
    fun setPauseDownloadClickListener(onProgressClickListener: NNProgressView.OnProgressClickListener) {
        // The listener replaces any earlier one on the progress view, including one set through
        // the lambda overload below.
        downloadProgressView!!.setOnProgressClickListener(onProgressClickListener)
    }

    fun setPauseDownloadClickListener(block: () -> Unit) {
        // The lambda ignores anything the progress listener receives, so callers cannot tell a
        // pause click from a resume click here.
        downloadProgressView!!.setOnProgressClickListener { block() }
    }

    /**
     * Each setter replaces the previous click listener on its button. This overload passes the
     * clicked button itself on to onClickListener.
     */
    fun setInstallClickListener(onClickListener: OnClickListener) {
        installButton!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                onClickListener.onClick(view)
            }
        })
    }

    fun setInstallClickListener(block: () -> Unit) {
        installButton!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                block()
            }
        })
    }

    /**
     * The two download setters share the one button, so whichever is called last is the one that
     * takes effect.
     */
    fun setDownloadClickListener(onClickListener: OnClickListener) {
        downloadButton!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                onClickListener.onClick(view)
            }
        })
    }

    fun setDownloadClickListener(block: () -> Unit) {
        downloadButton!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                block()
            }
        })
    }

}
