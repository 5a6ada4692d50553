/*
 * Carries one tip entry (game id, image url, target, target type, title) and makes it Parcelable.
 * It writes its fields to the Parcel in a fixed order, and the Parcel constructor reads them back
 * in that same order. CREATOR rebuilds instances through that constructor.
 */
package com.nn.common.bean.acc

import android.os.Parcel
import android.os.Parcelable

@Deprecated("use com.nn.common.db.table.BannerBean instead.")
data class TipsDTOS(
    val gameBaseId: String?,
    val imgUrl: String?,
    val target: String?,
    val targetType: Int?,
    val title: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them; a zero flag int gives a null
     * targetType, otherwise the next int is the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameBaseId)
        parcel.writeString(imgUrl)
        parcel.writeString(target)
        // presence flag followed by the value when present
        if (targetType != null) {
            parcel.writeInt(1)
            parcel.writeInt(targetType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the static creator field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<TipsDTOS> {
        override fun createFromParcel(parcel: Parcel): TipsDTOS {
            return TipsDTOS(parcel)
        }

        override fun newArray(size: Int): Array<TipsDTOS?> {
            return arrayOfNulls(size)
        }
    }
}
