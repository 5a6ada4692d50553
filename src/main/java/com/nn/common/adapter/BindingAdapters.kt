/*
 * Supplies data-binding attribute handlers that load images with Glide and fill label and text
 * views from layout expressions. Most handlers store the last bound URL or list in the view's tag.
 * They return early when an equal value arrives again, so repeated rebinds do not restart a load
 * or rebuild the children. Depending on the handler, empty or null input either does nothing or
 * applies a placeholder background.
 */
package com.nn.common.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.nn.common.R
import com.nn.common.bean.acc.LabelDTOS

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("setBannerImg")
    fun bindSetBannerImg(view: ImageView, url: String?) {
        // The tag comparison uses equals, so rebinding an equal URL string skips Glide, while a
        // different URL overwrites the tag before loading. An empty or null URL leaves the current
        // image and tag untouched.
        if (!TextUtils.isEmpty(url) && view.tag != url) {
            view.tag = url
            Glide.with(view)
                .load(url)
                .into(view)
        }
    }

    @JvmStatic
    @BindingAdapter("setUserIcon")
    fun bindSetUserIcon(view: ImageView, url: String?) {
        // Unlike the other image handlers, this one keeps no tag, so each bind with a non-empty
        // URL issues a new Glide request. The image is cropped to a circle, and a failed load
        // shows the default head image.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(view)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.common_ic_default_head)
                .into(view)
        }
    }

    @JvmStatic
    @BindingAdapter("setSearchIcon")
    fun bindSetSearchIcon(view: ImageView, url: String?) {
        if (!TextUtils.isEmpty(url) && view.tag != url) {
            view.tag = url
            // The corner radius is the dp_14 dimension resolved to pixels, which is what
            // RoundedCorners expects.
            val size = view.context.resources.getDimensionPixelSize(R.dimen.dp_14)
            Glide.with(view)
                .load(url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(size)))
                .into(view)
        }
    }

    @JvmStatic
    @BindingAdapter("setHomeIcon")
    fun bindSetHomeIcon(view: ImageView, url: String?) {
        // An empty URL only sets a placeholder background. The tag and the image source stay as
        // they were.
        if (TextUtils.isEmpty(url)) {
            view.setBackgroundResource(R.drawable.common_shape_default_icon)
        } else {
            if (view.tag != url) {
                view.tag = url
                val size = view.context.resources.getDimensionPixelSize(R.dimen.dp_10)
                Glide.with(view)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(size)))
                    .into(view)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setElectGameFlexSquare")
    fun bindSetElectGameFlexSquare(flex: FlexboxLayout, list: List<LabelDTOS>?) {
        // The list is compared with equals, so a new list holding the same labels in the same
        // order counts as unchanged and the children are kept. A null or empty list leaves the
        // existing children in place.
        if (list != null && list.isNotEmpty() && flex.tag != list) {
            flex.tag = list
            flex.removeAllViews()
            val v = flex.context.resources.getDimensionPixelOffset(R.dimen.dp_3)
            val h = flex.context.resources.getDimensionPixelOffset(R.dimen.dp_6)
            val textColor = ContextCompat.getColor(flex.context, R.color.common_B2B2B2)
            val textSize: Float = flex.context.resources.getDimension(R.dimen.sp_12)
            // At most three labels are shown. With five labels the loop builds three views, and
            // with two labels it builds two.
            for (index in 0 until 3.coerceAtMost(list.size)) {
                val textView = TextView(flex.context)
                textView.maxLines = 1
                textView.setBackgroundResource(R.drawable.common_flex_square_4)
                textView.setPadding(h, v, h, v)
                textView.setTextColor(textColor)
                // getDimension already returns pixels scaled for the device, so the size is set in
                // px to avoid scaling it twice.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                textView.text = list[index].gameLabel
                flex.addView(textView)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setSearchFlexSquare")
    fun bindSetSearchFlexSquare(flex: FlexboxLayout, list: List<LabelDTOS>?) {
        if (list != null && list.isNotEmpty() && flex.tag != list) {
            flex.tag = list
            flex.removeAllViews()
            // This follows the same flow as the game handler, but with 1dp vertical padding, 8dp
            // horizontal padding, 13sp text and a different background.
            val v = flex.context.resources.getDimensionPixelOffset(R.dimen.dp_1)
            val h = flex.context.resources.getDimensionPixelOffset(R.dimen.dp_8)
            val textColor = ContextCompat.getColor(flex.context, R.color.common_B2B2B2)
            val textSize: Float = flex.context.resources.getDimension(R.dimen.sp_13)
            for (index in 0 until 3.coerceAtMost(list.size)) {
                val textView = TextView(flex.context)
                textView.maxLines = 1
                textView.setBackgroundResource(R.drawable.common_flex_square_2)
                textView.setPadding(h, v, h, v)
                textView.setTextColor(textColor)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                textView.text = list[index].gameLabel
                flex.addView(textView)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setHomeFlex")
    fun bindSetHomeFlex(flex: FlexboxLayout, list: List<LabelDTOS>?) {
        // These are plain labels with no background or padding. The same three-item cap and tag
        // check still apply.
        if (list != null && list.isNotEmpty() && flex.tag != list) {
            flex.tag = list
            flex.removeAllViews()
            val textColor = ContextCompat.getColor(flex.context, R.color.common_B2B2B2)
            val textSize: Float = flex.context.resources.getDimension(R.dimen.sp_12)
            for (index in 0 until 3.coerceAtMost(list.size)) {
                val textView = TextView(flex.context)
                textView.maxLines = 1
                textView.setTextColor(textColor)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                textView.text = list[index].gameLabel
                flex.addView(textView)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setShortText")
    fun bindSetShortText(view: TextView, text: String?) {
        // Empty or null text shows a placeholder shape and clears the text. Any real text removes
        // the background, so the placeholder does not stay behind content on a reused view.
        if (TextUtils.isEmpty(text)) {
            view.setBackgroundResource(R.drawable.common_shape_empty_short_text)
            view.text = ""
        } else {
            view.background = null
            view.text = text
        }
    }

    @JvmStatic
    @BindingAdapter("setLongText")
    fun bindSetLongText(view: TextView, text: String?) {
        // Mirrors setShortText, but with the long placeholder shape.
        if (TextUtils.isEmpty(text)) {
            view.setBackgroundResource(R.drawable.common_shape_empty_long_text)
            view.text = ""
        } else {
            view.background = null
            view.text = text
        }
    }

}
