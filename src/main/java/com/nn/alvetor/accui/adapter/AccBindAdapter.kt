/*
 * Data Binding adapters that fill accelerator-screen views from nullable models. Generated binding
 * code calls them as static methods because of @JvmStatic. Each method takes a view and a value
 * and sets its text, text size, visibility, image or progress, with a fallback for null. The
 * thumbnail loader keeps the last URL in the view's tag to skip repeat loads. The download methods
 * derive their output from a DownloadInfo state, and the version and action methods also ask
 * ApkUtils for the version code of the installed package.
 */
package com.nn.alvetor.accui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.nn.common.bean.GameNode
import com.nn.common.bean.acc.AreaDTOS
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.net.download.DownloadState
import com.nn.common.utils.ApkUtils
import com.nn.alvetor.R

@SuppressLint("SetTextI18n")
object AccBindAdapter {

    /**
     * 设置游戏头像
     */
    @JvmStatic
    @BindingAdapter("bindGameThumb")
    fun bindGameThumb(view: ImageView, url: String?) {
        // A matching tag means this URL was already requested for this view, so rebinding the same
        // data starts no new load. A null URL on a view whose tag is still null also returns here,
        // so no placeholder is set.
        if (view.tag == url) {
            return
        }
        // The tag is stored before the load starts, so a second bind with the same URL returns
        // early even while the first load is still running.
        view.tag = url
        // Placeholder and error use the same default icon. The 150x150 override makes Glide decode
        // at that size, whatever the view's bounds.
        Glide.with(view)
            .load(url)
            .placeholder(R.mipmap.common_ic_game_default)
            .error(R.mipmap.common_ic_game_default)
            .override(150, 150)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter(value = ["bindAccelerateTime"])
    fun bindAccelerateTime(view: TextView, game: GameNode?) {
        if (game != null) {
            // countTime is shown as given. A null game shows a zeroed clock instead.
            view.text = game.countTime
        } else {
            view.text = "00:00:00"
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindAccelerateTimeOnButton"])
    fun bindAccelerateTimeOnButton(view: TextView, countTime: String?) {
        // Null or empty time shows the accelerate label at 14sp, otherwise the time at 12sp. Both
        // branches set the size, so a reused view switching states gets the right size back.
        if (TextUtils.isEmpty(countTime)) {
            view.textSize = 14f
            view.text = view.context.getString(R.string.acc_accelerate)
        } else {
            view.textSize = 12f
            view.text = countTime
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindGameSubscript"])
    fun bindGameSubscript(view: ImageView, subscript: String?) {
        // Each of the four codes picks its own tag icon and shows the view. Any other value,
        // including null, hides it.
        when (subscript) {
            "1" -> {
                view.setImageResource(R.mipmap.acc_ic_game_tag_free)
                view.visibility = View.VISIBLE
            }

            "2" -> {
                view.setImageResource(R.mipmap.acc_ic_game_tag_hot)
                view.visibility = View.VISIBLE
            }

            "3" -> {
                view.setImageResource(R.mipmap.acc_ic_game_tag_new)
                view.visibility = View.VISIBLE
            }

            "4" -> {
                view.setImageResource(R.mipmap.acc_ic_game_tag_limited_free)
                view.visibility = View.VISIBLE
            }

            else -> {
                view.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindAreaName"])
    fun bindAreaName(view: TextView, areaDTOS: List<AreaDTOS>?) {
        // No areas leaves the view INVISIBLE, so it still takes up layout space. Exactly one area
        // shows its serverAddr, and two or more show the all-areas label.
        if (areaDTOS.isNullOrEmpty()) {
            view.visibility = View.INVISIBLE
        } else if (areaDTOS.size == 1) {
            view.visibility = View.VISIBLE
            view.text = areaDTOS[0].serverAddr
        } else {
            view.visibility = View.VISIBLE
            view.text = view.context.getString(R.string.acc_all_area)
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["bindGameNewVersionVisibility"])
    fun bindGameNewVersionVisibility(view: View, game: GameBean?) {
        // A null game or a null or empty packName hides the view without querying the package
        // manager.
        if (game?.packName.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            val versionCode = ApkUtils.getVersionCode(view.context, game?.packName)
            // The view shows only when an installed version exists (result above 0) and is lower
            // than the game's versionCode. For example, installed 5 against 7 shows it, and 7
            // against 7 hides it.
            if (versionCode > 0 && versionCode < (game?.versionCode ?: 0L)) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["bindLocalGameExtLayoutVisibility"])
    fun bindLocalGameExtLayoutVisibility(view: View, game: GameBean?) {
        // Shown when the game has at least one tip or a non-empty intro, and hidden for a null
        // game.
        view.visibility =
            if (game != null && (game.tipDTOS.isNullOrEmpty().not() || game.intro.isNullOrEmpty()
                    .not())
            ) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter(value = ["bindGMSProgressBar"])
    fun bindGMSProgressBar(view: ProgressBar, state: DownloadInfo?) {
        if (state == null) {
            view.progress = 0
            return
        }
        when (state.state) {
            // Waiting, downloading and paused all show the stored percent, clamped to 0..100, so
            // 130 becomes 100 and -5 becomes 0.
            DownloadState.WAITING, DownloadState.DOWNLOADING, DownloadState.PAUSE -> {
                val progress = state.percent
                view.progress = progress.coerceIn(0, 100)
            }
            DownloadState.FINISH -> {
                view.progress = 100
            }
            else -> {
                // Any other state resets the bar to 0.
                view.progress = 0
            }
        }
    }

    /**
     * 设置进度文本
     */
    @JvmStatic
    @BindingAdapter(value = ["bindGMSProgressText"])
    fun bindGMSProgressText(view: TextView, state: DownloadInfo?) {
        if (state == null) {
            view.text = "0%"
            return
        }
        // Same branches and clamping as bindGMSProgressBar, so text and bar agree. For example,
        // percent 42 gives "42%", with %% producing the literal sign.
        when (state.state) {
            DownloadState.WAITING, DownloadState.DOWNLOADING, DownloadState.PAUSE -> {
                val progress = state.percent
                view.text = String.format("%d%%", progress.coerceIn(0, 100))
            }
            DownloadState.FINISH -> {
                view.text = "100%"
            }
            else -> {
                view.text = "0%"
            }
        }
    }

    /**
     * 设置操作按钮文本
     */
    @JvmStatic
    @BindingAdapter(value = ["bindGMSActionText"])
    fun bindGMSActionText(view: TextView, game: GameBean?) {
        val versionCode = ApkUtils.getVersionCode(view.context, game?.packName)
        // The installed check comes first, so an installed package shows the done label whatever
        // its download state.
        if (versionCode > 0) {
            view.text = "完成"
            return
        }
        // Without a game or download info the button offers to download.
        if (game?.state == null) {
            view.text = "下载"
            return
        }
        // The label names the next action: a finished file can be installed, a paused one
        // continued, and an active or waiting one paused.
        when (game.state?.state) {
            DownloadState.FINISH -> {
                view.text = "安装"
            }
            DownloadState.PAUSE -> {
                view.text = "继续"
            }
            DownloadState.WAITING, DownloadState.DOWNLOADING -> {
                view.text = "暂停"
            }
            else -> {
                view.text = "下载"
            }
        }
    }
}
