/*
 * Builds a share dialog that sits at the bottom of the screen at full screen width, with four
 * buttons that each share the same web link to a different SHARE_MEDIA target. A tap first
 * dismisses the dialog. It then runs a ShareAction with the shared webShareInfo and shareListener,
 * and finally reports the tapped view to SensorsDataAutoTrackHelper. The link and the callback are
 * held by the object, so every dialog it creates reuses them.
 */
package com.nn.accelerator.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.common.utils.ToastUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareDialogTool {

    /**
     * Built once, when the object is first used, and reused for every share. It reads App.appCtx,
     * so that context must already be set by then.
     */
    private val webShareInfo = UMWeb("https://m.sharesite.example").apply {
        title = App.appCtx.getString(R.string.share_title)//标题
        description = App.appCtx.getString(R.string.share_description)//描述
        setThumb(UMImage(App.appCtx, R.mipmap.logo))
    }

    /**
     * One callback serves all four buttons. It turns the share result into a toast, and onError
     * appends the throwable's message, which prints as null when the throwable has none.
     */
    private val shareListener = object : UMShareListener {
        override fun onResult(platform: SHARE_MEDIA) {
            ToastUtil.show("分享成功")
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            ToastUtil.show("分享取消")
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            ToastUtil.show("分享失败：${t.message}")
        }

        // Nothing is shown when sharing starts; only a result, a cancel or an error produces a
        // toast.
        override fun onStart(platform: SHARE_MEDIA) {
        }
    }

    fun createShareDialog(context: Activity): Dialog {
        return Dialog(context, R.style.HeadPortraitDialog).also {
            val dialogView =
                LayoutInflater.from(context).inflate(R.layout.dialog_share_to, null)
            it.setContentView(dialogView)
            // The width is set to the screen's pixel width and the gravity to bottom. The changed
            // attributes are assigned back to the window afterwards so that it applies them.
            val params = it.window!!.attributes
            params.width = context.resources.displayMetrics.widthPixels
            params.gravity = Gravity.BOTTOM
            it.window!!.attributes = params
            // Inside these listeners, it is the dialog and it2 is the tapped view. Each handler
            // dismisses the dialog, starts the share, then reports the click. The four handlers
            // differ only in the SHARE_MEDIA value.
            dialogView.findViewById<View>(R.id.share_to_wechat).setOnClickListener { it2 ->
                it.dismiss()
                ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(webShareInfo)
                    .setCallback(shareListener)
                    .share()
                SensorsDataAutoTrackHelper.trackViewOnClick(it2)
            }
            dialogView.findViewById<View>(R.id.share_to_timeline).setOnClickListener { it2 ->
                it.dismiss()
                ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(webShareInfo)
                    .setCallback(shareListener)
                    .share()
                SensorsDataAutoTrackHelper.trackViewOnClick(it2)
            }
            dialogView.findViewById<View>(R.id.share_to_qq).setOnClickListener { it2 ->
                it.dismiss()
                ShareAction(context).setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(webShareInfo)
                    .setCallback(shareListener)
                    .share()
                SensorsDataAutoTrackHelper.trackViewOnClick(it2)
            }
            dialogView.findViewById<View>(R.id.share_to_weibo).setOnClickListener { it2 ->
                it.dismiss()
                ShareAction(context).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(webShareInfo)
                    .setCallback(shareListener)
                    .share()
                SensorsDataAutoTrackHelper.trackViewOnClick(it2)
            }
        }
    }
}
