/*
 * Parcelable game label that writes three nullable strings in constructor order.
 */
package com.nn.common.bean.acc

import android.os.Parcel
import android.os.Parcelable

data class LabelDTOS(
    val gameBaseId: String?,
    val gameLabel: String?,
    val gameLabelId: String?
) : Parcelable {
    class Creator : Parcelable.Creator<LabelDTOS> {
        override fun createFromParcel(input: Parcel): LabelDTOS {
            // Arguments are positional, so they rely on reads happening in the order gameBaseId,
            // gameLabel, gameLabelId, as writeToParcel writes them.
            return LabelDTOS(input.readString(), input.readString(), input.readString())
        }

        override fun newArray(size: Int): Array<LabelDTOS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelDTOS> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameBaseId)
        parcel.writeString(gameLabel)
        parcel.writeString(gameLabelId)
    }
}
