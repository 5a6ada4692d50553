/*
 * Shows a centered privacy consent dialog whose message links to the terms of service and privacy
 * policy pages, and reports the user's choice through the listener. The constructor builds the
 * whole view at once: initView sizes the window and disables cancelling, then setSpan turns two
 * ranges of the message string into links that open WebActivity with a title and URL. Each of the
 * two buttons passes its answer to the listener first and only then dismisses the dialog.
 */
package com.nn.accelerator.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.nn.accelerator.R
import com.nn.accelerator.databinding.DialogPrivacyBinding
import com.nn.common.activity.WebActivity
import com.nn.common.constant.URLs
import com.nn.common.utils.NoDoubleClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * The listener gets false from the left button and true from the right one, once for each click
 * that reaches onNoDoubleClick.
 */
class PrivacyTipDialog(context: Context, private val listener: ((Boolean) -> Unit)) : Dialog(context) {

    init {
        initView()
    }

    private fun initView() {
        val binding = DialogPrivacyBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)

        val dm: DisplayMetrics = context.resources.displayMetrics
        // The window takes 4/5 of the screen width and 3/5 of its height, so a 1080 x 2340 px
        // display gives an 864 x 1404 px dialog.
        window?.attributes?.width = dm.widthPixels * 4 / 5
        window?.attributes?.height = dm.heightPixels * 3 / 5
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With outside touches and the back key both unable to cancel, users can close the dialog
        // only through the two buttons below.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        setSpan(binding)

        binding.tvLeft.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                listener.invoke(false)
                dismiss()
            }
        })

        binding.tvRight.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                listener.invoke(true)
                dismiss()
            }
        })

    }

    /**
     * Characters 5 up to 11 (end exclusive) of the complete_private string become the terms link,
     * and 12 to the end become the privacy link. The offsets therefore have to fit that string's
     * wording in every locale, and a string shorter than 12 characters would make setSpan throw.
     */
    private fun setSpan(binding: DialogPrivacyBinding) {
        val completePrivate = context.getString(R.string.complete_private)
        val spanStr = SpannableString(completePrivate)
        //设置可点击部分的颜色，去掉下划线
        val termService = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false  //去掉默认的下划线
                ds.color = Color.parseColor("#20C5CE") //链接文字颜色
            }

            // Opens WebActivity with the page title and URL in the WEB_TITLE and WEB_URL extras,
            // then hands the view to the Sensors helper to record the click.
            override fun onClick(view: View) {
                val intentUser = Intent(context, WebActivity::class.java)
                intentUser.putExtra("WEB_TITLE", context.getString(R.string.terms_of_service))
                intentUser.putExtra("WEB_URL", URLs.LICENSE_URL)
                context.startActivity(intentUser)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        spanStr.setSpan(termService, 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val private = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false  //去掉默认的下划线
                ds.color = Color.parseColor("#20C5CE") //链接文字颜色
            }

            // Same flow as the terms link, but with the privacy policy title and URL.
            override fun onClick(view: View) {
                val intentUser = Intent(context, WebActivity::class.java)
                intentUser.putExtra("WEB_TITLE", context.getString(R.string.privacy_policy))
                intentUser.putExtra("WEB_URL", URLs.PRIVACY_URL)
                context.startActivity(intentUser)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        spanStr.setSpan(private, 12, completePrivate.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        //设置这句话可以点击
        binding.completePrivate.movementMethod = LinkMovementMethod.getInstance()
        binding.completePrivate.text = spanStr
    }
}
