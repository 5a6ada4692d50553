/*
 * Shows a centred confirmation dialog about downloading a game, built on a data-binding layout
 * that receives the game and the e-sport VIP flag. The constructor or setGameData supplies these,
 * and onCreate copies them into the binding only once, on the first show. The tip text has a
 * clickable span. Confirming starts the download through AriaDownloadService with the
 * "START_DOWNLOAD" action and the game's id, then closes the dialog.
 */
package com.nn.libdownload.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.nn.common.db.table.GameBean
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.ToastUtil
import com.nn.libdownload.R
import com.nn.libdownload.byaria.AriaDownloadService
import com.nn.libdownload.databinding.DlDownloadDlgTipBinding

class DownloadTipDialog(context: Context, private var isESportVip: Boolean = false,
                        private var game: GameBean? = null)
    : Dialog(context) {

    /**
     * This is set in onCreate, so reading it before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DlDownloadDlgTipBinding

    /**
     * This reaches the layout only if it is called before the first show, because onCreate reads
     * these fields once and later calls do not rebind.
     */
    fun setGameData(isESportVip: Boolean, game: GameBean?) {
        this.isESportVip = isESportVip
        this.game = game
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DlDownloadDlgTipBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        window?.let { w ->
            w.attributes?.let {
                // Integer math multiplies first, so a 1080 px screen gives 1080 * 4 / 5 = 864 px,
                // which is 80% of the width.
                it.width = context.resources.displayMetrics.widthPixels * 4 / 5
            }
        }
        window?.let { w ->
            w.attributes?.let {
                it.gravity = Gravity.CENTER
            }
        }
        window?.setBackgroundDrawableResource(R.drawable.common_shape_white_bg_round)

        // With both flags off, outside taps and the back key do nothing, so only ivClose or the
        // positive button can close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.game = game
        binding.isESportVip = isESportVip

        // The span below covers characters 62 up to but not including 66, so the string resource
        // must be at least 66 characters long or setSpan throws.
        val tipText = SpannableString(context.getString(R.string.dl_download_tip))

        // Clickable "report" link inside the tip text
        tipText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.run {
                    isUnderlineText = true
                    color = Color.parseColor("#20C5CE")
                }
            }

            override fun onClick(widget: View) {
                ToastUtil.show("点击举报")
            }
        }, 62, 66, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = tipText

        binding.ivClose.setOnClickListener {
            this.dismiss()
        }

        binding.positiveBtn.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // If game is null, no download is started, but the dialog is still dismissed.
                game?.apply {
                    AriaDownloadService.start(context, "START_DOWNLOAD", this.gameBaseId)
                }
                dismiss()
            }
        })
    }
}
