/*
 * Carries an order's price, currency and balance strings between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fourteen fields in the
 * same order, or values land in the wrong fields. businessOrderId and datas are never written, so
 * a copy rebuilt from a Parcel always has them null.
 */
package com.nn.common.bean

import android.os.Parcel
import android.os.Parcelable

data class DurationOrderBean(
    val orderNo: String?,
    val priceName: String?,
    val reqChannel: Int?,
    val totalAmount: String?,   //总价
    val totalPayAmount: String?,   //应付总额
    val totalNnCurrency: String?,   //nb
    val balance: String?, //我的余额
    val discountAmount: String?, //优惠金额
    val nnFavourablePrice: String?,
    val nnOriginalPrice: String?,   //原价
    val nnCurrency: String?,   //nb
    val favourablePrice: String?,
    val originalPrice: String?,   //原价
    val payRmb: String?,
    val businessOrderId: String? = null, //业务订单号
    val datas: OrderDatas? = null, //下单人信息
) : Parcelable {

    //下单人信息（不随 Parcel 传递）
    data class OrderDatas(
        val photoUrl: String?,
        val durationUnit: String?,
        val province: String?,
        val phone: String?,
        val nameName: String?
    )

    /**
     * Reads values back in the exact order writeToParcel wrote them. readValue restores a null
     * reqChannel, and the as? cast turns any non-Int value into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(priceName)
        // writeValue stores a type tag with the value, so a null reqChannel survives the round
        // trip, which writeInt could not do.
        parcel.writeValue(reqChannel)
        parcel.writeString(totalAmount)
        parcel.writeString(totalPayAmount)
        parcel.writeString(totalNnCurrency)
        parcel.writeString(balance)
        parcel.writeString(discountAmount)
        parcel.writeString(nnFavourablePrice)
        parcel.writeString(nnOriginalPrice)
        parcel.writeString(nnCurrency)
        parcel.writeString(favourablePrice)
        parcel.writeString(originalPrice)
        parcel.writeString(payRmb)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable requires
     * for rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<DurationOrderBean> {
        override fun createFromParcel(parcel: Parcel): DurationOrderBean {
            return DurationOrderBean(parcel)
        }

        override fun newArray(size: Int): Array<DurationOrderBean?> {
            return arrayOfNulls(size)
        }
    }

}
