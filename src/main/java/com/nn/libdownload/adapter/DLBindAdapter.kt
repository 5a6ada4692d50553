/*
 * Data-binding adapters that turn a game's install and download status into the label, progress
 * and colors of an NNDownloadProgressView, and into status and speed texts on TextViews. The two
 * button adapters follow the same decision path. They read the stored forbid_download flag and the
 * installed version code, then branch on not installed, installed but older, or installed and
 * current. Within each branch they choose by DownloadState, giving a text and progress pair that
 * one setter chain ending in commit applies. Every call reads fresh values from SPUtils and
 * ApkUtils, so nothing is kept between bindings.
 */
package com.nn.libdownload.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.elvishew.xlog.XLog
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.net.download.DownloadState
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.GameFileUtil
import com.nn.common.utils.SPUtils
import com.nn.libdownload.R
import com.nn.libdownload.bean.GameDLBean
import com.nn.libdownload.widgets.NNDownloadProgressView
import java.text.DecimalFormat

object DLBindAdapter {

    @JvmStatic
    @BindingAdapter("bindDownloadState")
    fun bindDownloadState(view: NNDownloadProgressView, game: GameDLBean?) {
        // The colors are the same in every branch; only the text and the progress value change.
        val textColor = ContextCompat.getColor(view.context, R.color.white)
        val bgColor = ContextCompat.getColor(view.context, R.color.common_BBEEF0)
        val foregroundColor = ContextCompat.getColor(view.context, R.color.common_20C5CE)
        // With no game, the button shows an empty label at full progress.
        if (game == null) {
            view.setText("")
                .setBgColor(bgColor).setForegroundColor(foregroundColor)
                .setTextColor(textColor)
                .setProgress(100).commit()
            return
        }
        // The stored flag reads as false when it has never been set.
        val forbidDl = SPUtils.get("forbid_download", false)
        // A result of 0 or less is treated below as not installed.
        val installedVersionCode = ApkUtils.getVersionCode(view.context, game.game.packName)
        // This tests for a copy that is installed but older than the game's versionCode; for
        // example, installed 5 with game 7 takes this branch, and installed 7 with game 7 does
        // not. A null versionCode compares against 0, so any installed copy then counts as
        // current.
        val (content: String, progress: Int) =
            if (installedVersionCode > 0 && installedVersionCode < (game.game.versionCode
                        ?: 0L)
            ) {
                // This is the expected location of the package file for the game's current
                // version.
                val filePath = GameFileUtil.getFilePath(
                    game.game.gameBaseId,
                    game.game.versionCode,
                    game.game.downloadUrl,
                    game.game.location
                )
                // The tracked download state counts only when it was saved to that exact path; a
                // state for any other file falls through to the update or accelerate label.
                if (game.state?.savedPath == filePath) {
                    when (game.state?.state) {
                        // The label is the literal pattern "%d%%", and the download percent
                        // becomes the progress, with 0 when it is missing.
                        DownloadState.DOWNLOADING, DownloadState.WAITING -> {
                            if (forbidDl) {
                                view.context.getString(R.string.dl_accelerate) to 100
                            } else {
                                "%d%%" to (game.state?.percent ?: 0)
                            }
                        }
                        DownloadState.PAUSE -> {
                            if (forbidDl) {
                                view.context.getString(R.string.dl_accelerate) to 100
                            } else {
                                view.context.getString(R.string.dl_resume) to (game.state?.percent ?: 0)
                            }
                        }
                        DownloadState.FAIL -> {
                            if (forbidDl) {
                                view.context.getString(R.string.dl_accelerate) to 100
                            } else {
                                view.context.getString(R.string.dl_update) to 100
                            }
                        }
                        // A finished download shows install even when downloads are forbidden,
                        // unlike the other states.
                        DownloadState.FINISH -> {
                            view.context.getString(R.string.dl_install) to 100
                        }
                        else -> {
                            // Any other state, including a null one, shows accelerate.
                            view.context.getString(R.string.dl_accelerate) to 100
                        }
                    }
                } else {
                    if (forbidDl) {
                        view.context.getString(R.string.dl_accelerate) to 100
                    } else {
                        view.context.getString(R.string.dl_update) to 100
                    }
                }
            } else {
                // This branch covers both a missing install and an install at or above the game's
                // version; only a missing install can lead to a download action.
                if (installedVersionCode <= 0) {
                    if (forbidDl) {
                        // With downloads forbidden, a game that is not installed shows a
                        // not-installed label instead of a download action.
                        view.context.getString(R.string.dl_not_installed) to 100
                    } else {
                        when (game.state?.state) {
                            DownloadState.DOWNLOADING, DownloadState.WAITING -> {
                                "%d%%" to (game.state?.percent ?: 0)
                            }
                            DownloadState.PAUSE -> {
                                view.context.getString(R.string.dl_resume) to (game.state?.percent ?: 0)
                            }
                            DownloadState.FAIL -> {
                                // A failed first download offers download again, whereas a failed
                                // update above offers update.
                                view.context.getString(R.string.dl_download) to 100
                            }
                            DownloadState.FINISH -> {
                                view.context.getString(R.string.dl_install) to 100
                            }
                            else -> {
                                view.context.getString(R.string.dl_download) to 100
                            }
                        }
                    }
                } else {
                    // The installed copy is current, so only accelerate is offered.
                    view.context.getString(R.string.dl_accelerate) to 100
                }
            }
        view.setText(content)
            .setBgColor(bgColor).setForegroundColor(foregroundColor)
            .setTextColor(textColor)
            .setProgress(progress).commit()
    }

    /**
     * Data binding calls this only when both attributes are set on the view, because requireAll
     * defaults to true; the download state arrives as its own DownloadInfo rather than inside the
     * game.
     */
    @JvmStatic
    @BindingAdapter("bindDetailGame", "bindDetailDownload")
    fun bindGameDetailBtnState(
        view: NNDownloadProgressView,
        game: GameBean?,
        state: DownloadInfo?,
    ) {
        XLog.d("game_button state=${game?.state?.state}")
        XLog.d("game_button tag=${view.tag}")
        // A view tagged "1" is left untouched, keeping whatever it last showed.
        if ("1" == view.tag)
            return

        // This text also serves as the fallback label for unknown states and for current installs.
        val forbidVal = view.context.getString(R.string.dl_accelerate)
        val textColor = ContextCompat.getColor(view.context, R.color.white)
        val bgColor = ContextCompat.getColor(view.context, R.color.common_BBEEF0)
        val foregroundColor = ContextCompat.getColor(view.context, R.color.common_20C5CE)
        // Games at location 3 always show the accelerate button
        if (game == null || game.location == 3) {
            view.setText(forbidVal)
                .setBgColor(bgColor).setForegroundColor(foregroundColor)
                .setTextColor(textColor)
                .setProgress(100).commit()
            return
        }

        // As in bindDownloadState, an installed version code of 0 or below below means not
        // installed.
        val forbidDl = SPUtils.get("forbid_download", false)
        val installedVersionCode = ApkUtils.getVersionCode(view.context, game.packName)

        val (content: String, progress: Int) =
            if (installedVersionCode > 0 && installedVersionCode < (game.versionCode
                        ?: 0L)
            ) {
                // Install is offered only when the finished download has the same versionCode as
                // the game; a finished download of another version goes on to the when block.
                if (state?.versionCode == game.versionCode && state?.state == DownloadState.FINISH) {
                    view.context.getString(R.string.dl_install) to 100
                } else {
                    when (state?.state) {
                        // The !! on state is reached only after state?.state matched a non-null
                        // constant, so state is non-null there.
                        DownloadState.DOWNLOADING, DownloadState.WAITING -> {
                            if (forbidDl) {
                                view.context.getString(R.string.dl_accelerate) to 100
                            } else {
                                "%d%%" to (state!!.percent)
                            }
                        }
                        DownloadState.PAUSE -> {
                            if (forbidDl) {
                                view.context.getString(R.string.dl_accelerate) to 100
                            } else {
                                view.context.getString(R.string.dl_resume) to (state!!.percent)
                            }
                        }
                        DownloadState.FAIL -> {
                            if (forbidDl) {
                                view.context.getString(R.string.dl_accelerate) to 100
                            } else {
                                view.context.getString(R.string.dl_update) to 100
                            }
                        }
                        // Reaching FINISH here means the finished download has a versionCode other
                        // than the game's, so update is offered again.
                        DownloadState.FINISH -> {
                            if (forbidDl) {
                                view.context.getString(R.string.dl_accelerate) to 100
                            } else {
                                view.context.getString(R.string.dl_update) to 100
                            }
                        }
                        else -> {
                            forbidVal to 100
                        }
                    }
                }
            } else {
                if (installedVersionCode <= 0) {
                    if (forbidDl) {
                        view.context.getString(R.string.dl_not_installed) to 100
                    } else {
                        // Unlike bindDownloadState, no saved path is compared here; any
                        // DownloadInfo passed in is taken as belonging to this game.
                        when (state?.state) {
                            DownloadState.DOWNLOADING, DownloadState.WAITING -> {
                                "%d%%" to (state!!.percent)
                            }
                            DownloadState.PAUSE -> {
                                view.context.getString(R.string.dl_resume) to (state!!.percent)
                            }
                            DownloadState.FAIL -> {
                                view.context.getString(R.string.dl_download) to 100
                            }
                            DownloadState.FINISH -> {
                                view.context.getString(R.string.dl_install) to 100
                            }
                            else -> {
                                view.context.getString(R.string.dl_download) to 100
                            }
                        }
                    }
                } else {
                    forbidVal to 100
                }
            }
        view.setText(content)
            .setBgColor(bgColor).setForegroundColor(foregroundColor)
            .setTextColor(textColor)
            .setProgress(progress).commit()
    }

    /**
     * This sets a status line: install finished when the installed copy is current, otherwise a
     * text chosen by download state.
     */
    @JvmStatic
    @BindingAdapter("bindGameDownSize")
    fun bindGameDownSize(view: TextView, game: GameDLBean?) {
        // A null game leaves the current text in place.
        game ?: return

        // The progress text is read from game.game.state, while the when below branches on
        // game.state.
        var content = game.game.state?.formatProgress
        if (content.isNullOrBlank()) {
            content = view.context.getString(R.string.dl_downloading)
        }
        val installedVersionCode = ApkUtils.getVersionCode(view.context, game.game.packName)
        // An installed version at or above the game's version counts as finished; for example,
        // installed 7 with game 7 does. With a null versionCode, any installed copy counts as
        // finished.
        if (installedVersionCode > 0 && installedVersionCode >= (game.game.versionCode
                ?: 0L)
        )
            content = view.context.getString(R.string.dl_install_finished)
        else
            content = when (game.state?.state) {
                // Only DOWNLOADING shows the progress text, or the downloading label when that
                // text is blank.
                DownloadState.DOWNLOADING -> {
                    content
                }
                DownloadState.WAITING -> {
                    view.context.getString(R.string.dl_waiting)
                }
                DownloadState.PAUSE -> {
                    view.context.getString(R.string.dl_paused)
                }
                DownloadState.FAIL -> {
                    view.context.getString(R.string.dl_task_idle)
                }
                DownloadState.FINISH -> {
                    view.context.getString(R.string.dl_download_finished)
                }
                else -> {
                    view.context.getString(R.string.dl_task_idle)
                }
            }
        view.text = content
    }

    /**
     * A speed is shown only while a download is active or waiting; in every other case the text is
     * cleared.
     */
    @JvmStatic
    @BindingAdapter("bindGameDownSpeed")
    fun bindGameDownSpeed(view: TextView, game: GameDLBean?) {
        // Unlike bindGameDownSize, a missing game or state clears the text rather than leaving it
        // in place.
        game ?: let {
            view.text = null
            return
        }
        val state = game.game.state ?: let {
            view.text = null
            return
        }

        var content = state.formatSpeed
        // A blank speed is turned into null so that the view shows nothing.
        if (content.isNullOrBlank()) {
            content = null
        }

        val installedVersionCode = ApkUtils.getVersionCode(view.context, game.game.packName)
        // A current install hides the speed whatever the download state is.
        if (installedVersionCode > 0 && installedVersionCode >= (game.game.versionCode
                ?: 0L)
        )
            view.text = null
        else
            view.text = when (state.state) {
                DownloadState.DOWNLOADING, DownloadState.WAITING -> {
                    content
                }
                else -> {
                    null
                }
            }
    }

    /**
     * The size is divided by 1024 at each step, and the largest unit whose value is above 1 is
     * chosen, with two decimal places; for example, 3221225472 gives gByte = 3.0, so "3.00 GB".
     */
    private fun formatSize(size: Long): String {
        var kByte = size / 1024.0
        var mByte = kByte / 1024.0
        var gByte = mByte / 1024.0
        var tByte = gByte / 1024.0
        val df = DecimalFormat("0.00")
        // Each test is strictly greater than 1, so an exact unit boundary stays in the lower unit.
        // 1536 gives kByte = 1.5, so "1.50 KB". 1024 gives kByte = 1.0, so "1024.00 B". 1048576 gives
        // "1024.00 KB".
        return if (tByte > 1) {
            df.format(tByte) + " TB"
        } else if (gByte > 1) {
            df.format(gByte) + " GB"
        } else if (mByte > 1) {
            df.format(mByte) + " MB"
        } else if (kByte > 1) {
            df.format(kByte) + " KB"
        } else {
            df.format(size.toDouble()) + " B"
        }
    }
}
