/*
 * Holds one channel member's profile and implements Parcelable by hand. writeToParcel writes the
 * eleven fields in constructor order, and Creator.createFromParcel reads them back in that same
 * order, so both sequences must change together.
 */
package com.nn.common.bean.chat

import android.os.Parcel
import android.os.Parcelable

data class MemberBean (
    val channelId: String,
    val channelMemberId: String,
    val channelNickName: String,
    val createTime: String,
    val nickName: String,
    val nnNumber: Int,
    val roldId: Int,
    val serverId: String,
    val sex: String,
    val userId: Int,
    val userUrlNn: String
) :Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(channelId)
            writeString(channelMemberId)
            writeString(channelNickName)
            writeString(createTime)
            writeString(nickName)
            writeInt(nnNumber)
            writeInt(roldId)
            writeString(serverId)
            writeString(sex)
            writeInt(userId)
            writeString(userUrlNn)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberBean> = Creator()
    }
    class Creator : Parcelable.Creator<MemberBean> {
        /**
         * Constructor arguments are evaluated left to right, so each read takes the next value in
         * writeToParcel's order; the !! makes a null string fail here.
         */
        override fun createFromParcel(source: Parcel) = MemberBean(
            with(source) { readString() }!!,
            with(source) { readString() }!!,
            with(source) { readString() }!!,
            with(source) { readString() }!!,
            with(source) { readString() }!!,
            with(source) { readInt() },
            with(source) { readInt() },
            with(source) { readString() }!!,
            with(source) { readString() }!!,
            with(source) { readInt() },
            with(source) { readString() }!!
        )

        override fun newArray(size: Int) = arrayOfNulls<MemberBean>(size)
    }
}
