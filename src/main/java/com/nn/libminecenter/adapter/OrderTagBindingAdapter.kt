/*
 * Data binding attributes that choose which platform logo an order row shows, from login_type and
 * goods_platform. The PC logo is shown for SIGNER or PLATFORM logins, and in those cases both
 * phone logos are hidden. The Android and iOS logos need goods_platform 2 and 1 respectively, so
 * at most one of the three logos is visible. A null order hides every logo.
 */
package com.nn.libminecenter.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.nn.common.bean.OrderDetail
import com.nn.common.bean.RentLoginType

/**
 * 描述: 订单列表 订单tag视图logo
 */
object OrderTagBindingAdapter {

    // 显示 PC logo
    @BindingAdapter("showPCTag")
    @JvmStatic
    fun showPCTag(imageView: ImageView, orderDetailInfo: OrderDetail?) {
        orderDetailInfo?.let {
            // login_type is compared with enum ordinals, so reordering the RentLoginType constants
            // changes which orders match.
            imageView.visibility =
                if (orderDetailInfo.login_type == RentLoginType.SIGNER.ordinal || orderDetailInfo.login_type == RentLoginType.PLATFORM.ordinal) View.VISIBLE else View.GONE
        } ?: run {
            imageView.visibility = View.GONE
        }
    }

    // 显示 Android logo
    @BindingAdapter("showAndroidTag")
    @JvmStatic
    fun showAndroidTag(imageView: ImageView, orderDetailInfo: OrderDetail?) {
        orderDetailInfo?.let {
            // For example, a non-SIGNER, non-PLATFORM order with goods_platform 2 shows this logo;
            // the same order with goods_platform 1 hides it.
            imageView.visibility =
                if (orderDetailInfo.login_type == RentLoginType.SIGNER.ordinal || orderDetailInfo.login_type == RentLoginType.PLATFORM.ordinal || orderDetailInfo.goods_platform != 2) View.GONE else View.VISIBLE
        } ?: run {
            imageView.visibility = View.GONE
        }
    }

    // 显示 iOS logo
    @BindingAdapter("showIOSTag")
    @JvmStatic
    fun showIOSTag(imageView: ImageView, orderDetailInfo: OrderDetail?) {
        orderDetailInfo?.let {
            imageView.visibility =
                if (orderDetailInfo.login_type == RentLoginType.SIGNER.ordinal || orderDetailInfo.login_type == RentLoginType.PLATFORM.ordinal || orderDetailInfo.goods_platform != 1) View.GONE else View.VISIBLE
        } ?: run {
            imageView.visibility = View.GONE
        }
    }

}
