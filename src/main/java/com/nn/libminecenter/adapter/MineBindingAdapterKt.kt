/*
 * Top-level data-binding adapters that format wallet records and order details into text views and
 * load a rounded image. Each adapter does nothing when its bound value is null, which leaves the
 * view's current content in place. The JvmName fixes the JVM class these static functions are
 * compiled into.
 */
@file:JvmName("MineBindingAdapterKt")

package com.nn.libminecenter.adapter

import android.text.SpannableString
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.nn.common.bean.OrderDetail
import com.nn.common.bean.OrderStatus
import com.nn.common.bean.Record
import com.nn.libminecenter.R

@BindingAdapter("showTransAmt")
fun showTransAmt(textView: TextView, record: Record?) {
    record?.let {
        /**
         * inOutFlag 0 uses the income pattern, and any other value uses the expense pattern.
         */
        val showStr: String = if (record.inOutFlag == 0) {//收入
            String.format(
                textView.resources.getString(R.string.order_in_amount),
                record.transAmt.toString())
        } else {//支出
            String.format(
                textView.resources.getString(R.string.order_out_amount),
                record.transAmt.toString())
        }
        val builder = SpannableString(showStr)
        textView.text = builder
        /**
         * setCompoundDrawables does not apply the drawable's intrinsic size, so bounds are set
         * explicitly: from 1dp to 13dp gives a 12dp square inset by 1dp.
         */
        val gold = ContextCompat.getDrawable(textView.context,R.mipmap.icon_coin_hint)!!
        gold.setBounds(
            textView.context.resources.getDimension(R.dimen.dp_1).toInt(),
            textView.context.resources.getDimension(R.dimen.dp_1).toInt(),
            textView.context.resources.getDimension(R.dimen.dp_13).toInt(),
            textView.context.resources.getDimension(R.dimen.dp_13).toInt())
        textView.setCompoundDrawables(gold, null, null, null)
        textView.compoundDrawablePadding =
            textView.context.resources.getDimension(R.dimen.dp_3).toInt()
    }
}

@BindingAdapter("bindOrderStatus")
fun bindOrderStatus(textView: AppCompatTextView, orderDetailInfo: OrderDetail?) {
    orderDetailInfo?.let {
        // Status is compared with enum ordinals, so the match depends on OrderStatus declaration
        // order, and a status matching none of them leaves the text unchanged.
        when {
            it.status == OrderStatus.ONGOING.ordinal -> {
                textView.text = textView.resources.getString(R.string.order_status_ongoing)
            }
            it.status == OrderStatus.COMPLETED.ordinal -> {
                textView.text = textView.resources.getString(R.string.order_status_completed)
            }
            it.status == OrderStatus.COMPLAINING.ordinal -> {
                textView.text = textView.resources.getString(R.string.order_status_complain)
            }
            it.status == OrderStatus.CANCELED.ordinal -> {
                textView.text = textView.resources.getString(R.string.order_status_canceled)
            }
        }
    }
}

@BindingAdapter("roundedCornerImage")
fun roundedCornerImage(view: AppCompatImageView, imageUrl: String?) {
    imageUrl?.let{
        // The image is decoded at 50dp by 50dp with 8dp rounded corners, and a null URL leaves the
        // view's current image.
        Glide.with(view)
            .load(imageUrl)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(view.context.resources.getDimensionPixelOffset(R.dimen.dp_8))))
            .override(view.context.resources.getDimensionPixelOffset(R.dimen.dp_50),
                view.context.resources.getDimensionPixelOffset(R.dimen.dp_50))
            .into(view)
    }

}

@BindingAdapter("splitOrderTime")
fun splitOrderTime(textView: AppCompatTextView, orderStartTime : String?) {
    orderStartTime?.let {time->
        val items = time.split(" ")
        // Example: "2022-09-19 11:11:11" gives "11:11:11", and cutting at the last colon gives
        // "11:11". A value with no space leaves the text unchanged.
        if (items.size > 1) {//2022-09-19 11:11:11
            val timeStr = items[1].substring(0, items[1].lastIndexOf(":"))
            textView.text = timeStr
        }
    }
}

@BindingAdapter("splitOrderDate")
fun splitOrderDate(textView: AppCompatTextView, orderStartTime : String?) {
    orderStartTime?.let {time->
        val items = time.split(" ")
        if (items.size > 1) {//2022-09-19 11:11:11
            // For "2022-09-19 11:11:11" this is "2022-09-19", the part before the first space.
            val timeStr = items[0]
            textView.text = timeStr
        }
    }
}

@BindingAdapter("showHours")
fun showHours(textView: TextView, hours: Int?) {
    hours?.let {
        when {
            // Zero or negative clears the text. From 1 to 23 it is shown as hours. From 24 up it
            // is shown as whole days by integer division, so 50 becomes 2.
            it <= 0 -> {
                textView.text = ""
            }
            it < 24 -> {
                textView.text = String.format(textView.resources.getString(R.string.order_detail_hour), it)
            }
            else -> {
                val day = it / 24
                textView.text = String.format(textView.resources.getString(R.string.order_detail_day), day)
            }
        }
    }
}

@BindingAdapter("caculateAmount")
fun caculateAmount(textView: AppCompatTextView, orderDetailInfo: OrderDetail?) {
    orderDetailInfo?.let {
        // amount is converted to Float before it is passed to the resource format pattern.
        textView.text = String.format(textView.resources.getString(R.string.order_detail_goods_amount_total), it.amount.toFloat())
    }
}
