/*
 * Parcelable area entry for a game, holding a server address and a hot-speed count. It also
 * carries a UI selection flag that is not parcelled.
 */
package com.nn.common.bean.acc

import android.os.Parcel
import android.os.Parcelable

data class AreaDTOS(
    val abbr: String?,
    val gameId: String,
    val hotSpeed: Int = 0,
    val serverAddr: String
) : Parcelable {
    /**
     * Declared outside the constructor, so it is excluded from equals, hashCode, copy and the
     * parcel, and it is false again after unparcelling.
     */
    var selected: Boolean =false
    class Creator : Parcelable.Creator<AreaDTOS> {
        override fun createFromParcel(input: Parcel): AreaDTOS {
            // Read order must match writeToParcel. The !! throws if gameId or serverAddr was
            // written as null.
            return AreaDTOS(
                abbr = input.readString(),
                gameId = input.readString()!!,
                hotSpeed = input.readInt(),
                serverAddr = input.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AreaDTOS?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaDTOS> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(abbr)
        parcel.writeString(gameId)
        parcel.writeInt(hotSpeed)
        parcel.writeString(serverAddr)
    }
}
