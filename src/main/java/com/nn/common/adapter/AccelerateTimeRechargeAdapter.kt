/*
 * Binds each accelerate-time package row in a BaseQuickAdapter list, switching the row's look on
 * the item's isChecked flag. convert shows a corner badge when favourablePrice is 30 or 328. It
 * then builds a styled per-hour price string and writes the discount price and the struck-through
 * original price, either in coin form or in yuan form depending on priceUnit. The checked and
 * unchecked branches run the same steps and differ only in colours, the selection marker and the
 * row background, so an edit to one branch usually needs the same edit in the other.
 */
package com.nn.common.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.common.R
import com.nn.common.base.BaseApplication
import com.nn.common.bean.AcceleratePackageBean
import com.nn.common.utils.DensityUtils
import com.nn.common.utils.ext.isNumber

/**
 * The item list and the row layout id go straight to BaseQuickAdapter. That layout must contain
 * every view id convert looks up, such as iv_vas_hint, tv_unit_price, tv_hours, favorable_price,
 * original_price, iv_selected and cl_item.
 */
class AccelerateTimeRechargeAdapter(datas: MutableList<AcceleratePackageBean>, resId: Int) : BaseQuickAdapter<AcceleratePackageBean, BaseViewHolder>(resId, datas) {

    /**
     * The adapter calls this on each bind, including for recycled holders. That is why visibility,
     * texts, colours and background are set explicitly here instead of being left at their layout
     * defaults.
     */
    override fun convert(holder: BaseViewHolder, item: AcceleratePackageBean) {
        holder.setVisible(R.id.iv_selected, item.isChecked)
        val ivVasHint = holder.getView<ImageView>(R.id.iv_vas_hint)
        // favourablePrice is a string, and isNumber is checked before toInt is attempted. Only the
        // exact values 30 and 328 show a badge, each with its own image. For example, "30" shows
        // the popular badge, while "29" hides the view.
        if (item.favourablePrice != null
            && item.favourablePrice!!.isNumber()
            && intArrayOf(30, 328).contains(item.favourablePrice!!.toInt())
        ) {
            ivVasHint.visibility = View.VISIBLE
            if (item.favourablePrice!!.toInt() == 30) {
                ivVasHint.setImageResource(R.mipmap.common_ic_vas_the_most_popular)
            }
            if (item.favourablePrice!!.toInt() == 328) {
                ivVasHint.setImageResource(R.mipmap.common_ic_vas_the_most_discount)
            }
        } else {
            // The badge uses GONE rather than being left alone, because a recycled view may still
            // show the badge from an earlier item.
            ivVasHint.visibility = View.GONE
        }
        if (!item.isChecked) {
            // price unit 2 means the price is given in n币
            val spString = when (item.priceUnit) {
                2 -> {
                    SpannableString("约" + item.pricePerHour + "n币/小时")
                }
                else -> {
                    SpannableString("约" + item.pricePerHour + "元/小时")
                }
            }
            spString.setSpan(AbsoluteSizeSpan(9, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spString.setSpan(ForegroundColorSpan(Color.parseColor("#DCDDDE")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The end index comes from pricePerHour's length, falling back to 0 when it is null.
            // The true flag on AbsoluteSizeSpan makes the size dip rather than pixels.
            spString.setSpan(AbsoluteSizeSpan(21, true), 1, (item.pricePerHour?.length
                ?: 0) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spString.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, (item.pricePerHour?.length
                ?: 0) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spString.setSpan(AbsoluteSizeSpan(9, true), (item.pricePerHour?.length
                ?: 0) + 1, spString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spString.setSpan(ForegroundColorSpan(Color.parseColor("#DCDDDE")), (item.pricePerHour?.length
                ?: 0) + 1, spString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.tv_unit_price, spString)
            // A null priceDuration is shown as 0小时.
            holder.setText(R.id.tv_hours, "${item.priceDuration ?: 0}小时")
                .setTextColor(R.id.tv_hours, Color.parseColor("#9FA4AB"))
            if (item.priceUnit == 2) {
                // Character positions matter here. "优惠价:" fills 0..4, "¥" sits at 4 and a space
                // sits at 5. The span 4..5 therefore swaps the ¥ for the coin image, and 5..end
                // styles the space and the amount. Adding or removing characters before the amount
                // shifts all of these indices.
                val str = "优惠价:¥ " + item.favourablePrice
                val spString2 = SpannableString(str)
                spString2.setSpan(AbsoluteSizeSpan(10, true),
                    0,
                    4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spString2.setSpan(ForegroundColorSpan(Color.parseColor("#9FA4AB")),
                    0,
                    4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // setBounds sizes the coin icon to 12dp square, because ImageSpan draws the
                // drawable at its bounds.
                val drawable =
                    ContextCompat.getDrawable(BaseApplication.appCtx, R.mipmap.common_ic_gold_coin)
                // If the drawable cannot be loaded, neither favorable_price nor original_price is
                // written in this pass.
                if (drawable != null) {
                    drawable.setBounds(0,
                        0,
                        DensityUtils.dip2px(BaseApplication.appCtx, 12f),
                        DensityUtils.dip2px(BaseApplication.appCtx, 12f))
                    spString2.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                        4,
                        5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spString2.setSpan(AbsoluteSizeSpan(10, true),
                        5,
                        spString2.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spString2.setSpan(ForegroundColorSpan(Color.parseColor("#9FA4AB")),
                        5,
                        spString2.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.setText(R.id.favorable_price, spString2)
                    // In coin mode the original price gets an "n币" suffix. In the else branch it
                    // gets a "¥" prefix instead.
                    holder.setText(R.id.original_price, item.originalPrice + "n币")
                }
            } else {
                // Non-coin prices are plain text in a single colour, with no image span.
                holder.setText(R.id.favorable_price, "优惠价:¥" + item.favourablePrice)
                    .setTextColor(R.id.favorable_price, Color.parseColor("#9FA4AB"))
                holder.setText(R.id.original_price, "¥" + item.originalPrice)
            }
            val tvOriginalPrice = holder.getView<TextView>(R.id.original_price)
            val tp: TextPaint = tvOriginalPrice.paint
            // Assigning flags replaces the paint's whole flag set with the strike-through flag
            // alone, rather than adding that flag to the existing ones.
            tp.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.setVisible(R.id.iv_selected, false)
            // Unchecked rows use bg1 and hide iv_selected. The checked branch below uses bg2 and
            // shows it.
            holder.setBackgroundResource(R.id.cl_item, R.drawable.common_recharge_time_bg1)
        } else {
            // price unit 2 means the price is given in n币
            val spString = when (item.priceUnit) {
                2 -> {
                    SpannableString("约" + item.pricePerHour + "n币/小时")
                }
                else -> {
                    SpannableString("约" + item.pricePerHour + "元/小时")
                }
            }
            spString.setSpan(AbsoluteSizeSpan(9, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spString.setSpan(ForegroundColorSpan(Color.parseColor("#DCDDDE")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spString.setSpan(AbsoluteSizeSpan(21, true), 1, (item.pricePerHour?.length
                ?: 0) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spString.setSpan(ForegroundColorSpan(Color.parseColor("#FFCF33")), 1, (item.pricePerHour?.length
                ?: 0) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spString.setSpan(AbsoluteSizeSpan(9, true), (item.pricePerHour?.length
                ?: 0) + 1, spString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spString.setSpan(ForegroundColorSpan(Color.parseColor("#DCDDDE")), (item.pricePerHour?.length
                ?: 0) + 1, spString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.tv_unit_price, spString)
            holder.setText(R.id.tv_hours, "${item.priceDuration ?: 0}小时")
                .setTextColor(R.id.tv_hours, Color.parseColor("#DCDDDE"))
            if (item.priceUnit == 2) {
                // This uses the same index layout as the unchecked coin string: 0..4 is the label,
                // 4..5 is the coin image over ¥, and 5..end is the amount.
                val str = "优惠价:¥ " + item.favourablePrice
                val spString2 = SpannableString(str)
                spString2.setSpan(AbsoluteSizeSpan(10, true),
                    0,
                    4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spString2.setSpan(ForegroundColorSpan(Color.parseColor("#DCDDDE")),
                    0,
                    4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val drawable =
                    ContextCompat.getDrawable(BaseApplication.appCtx, R.mipmap.common_ic_gold_coin)
                if (drawable != null) {
                    drawable.setBounds(0,
                        0,
                        DensityUtils.dip2px(BaseApplication.appCtx, 12f),
                        DensityUtils.dip2px(BaseApplication.appCtx, 12f))
                    spString2.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                        4,
                        5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spString2.setSpan(AbsoluteSizeSpan(10, true),
                        5,
                        spString2.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spString2.setSpan(ForegroundColorSpan(Color.parseColor("#DCDDDE")),
                        5,
                        spString2.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.setText(R.id.favorable_price, spString2)
                    holder.setText(R.id.original_price, item.originalPrice + "n币")
                }
            } else {
                holder.setText(R.id.favorable_price, "优惠价:¥" + item.favourablePrice)
                    .setTextColor(R.id.favorable_price, Color.parseColor("#DCDDDE"))
                holder.setText(R.id.original_price, "¥" + item.originalPrice)
            }
            val tvOriginalPrice = holder.getView<TextView>(R.id.original_price)
            val tp: TextPaint = tvOriginalPrice.paint
            tp.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.setVisible(R.id.iv_selected, true)
            holder.setBackgroundResource(R.id.cl_item, R.drawable.common_recharge_time_bg2)
        }
    }

}
