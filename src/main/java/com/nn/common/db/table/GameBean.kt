/*
 * Stores one game as a Room table row and carries it between Android components as a Parcel.
 * writeToParcel and the private Parcel constructor are a matched pair: every field is written and
 * read back in the same fixed order. Nullable numbers and lists are preceded by a 1/0 presence
 * flag, and lists also by their size. The @Ignore properties in the class body are neither columns
 * nor parcelled, so they come back at their defaults.
 */
package com.nn.common.db.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.nn.common.bean.acc.AreaDTOS
import com.nn.common.bean.acc.LabelDTOS
import kotlinx.parcelize.parcelableCreator

@Entity
data class GameBean(

    @PrimaryKey val gameBaseId: String,

    val location: Int?,

    var downloadUrl: String?,

    var packName: String?,

    var name: String,

    val foreignName: String?,

    var gamePic: String?,

    var gameThumb: String,

    val intro: String?,

    val introUrl: String?,

    val areaDTOS: List<AreaDTOS>?,

    val labelDTOS: List<LabelDTOS>?,

    val tipDTOS: List<BannerBean>?,

    val md5: String?,

    val middleImage: String?,

    var signature: String?,

    val gameVersion: String?,

    val versionCode: Long?,

    val score: Float?,

    val isFree: Int?,

    val subscript: String?

) : Parcelable {

    /**
     * Must read exactly the sequence writeToParcel writes, because adding or reordering a field on
     * one side only shifts every later read. For example, location 7 is written as 1 then 7 and
     * read back as 7, while null is written as a lone 0. gameBaseId, name and gameThumb use !!, so
     * a null string read there throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<AreaDTOS>().also { list ->
            val size = parcel.readInt()
            // The element count comes from the size written just before it. An empty list is
            // written as 1 then 0 and returns as an empty list, not null.
            repeat(size) { list.add(AreaDTOS.CREATOR.createFromParcel(parcel)) }
        } ,
        if (parcel.readInt() == 0) null else ArrayList<LabelDTOS>().also { list ->
            val size = parcel.readInt()
            repeat(size) { list.add(LabelDTOS.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else ArrayList<BannerBean>().also { list ->
            val size = parcel.readInt()
            repeat(size) { list.add(parcelableCreator<BannerBean>().createFromParcel(parcel)) }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * Non-null strings get empty text, versionCode, score and isFree get zero, and every other
     * field is null.
     */
    constructor() : this(
        "",
        null,
        null,
        null,
        "",
        null,
        null,
        "",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        0,
        0F,
        0,
        null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameBaseId)
        if (location != null) {
            parcel.writeInt(1)
            parcel.writeInt(location)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(downloadUrl)
        parcel.writeString(packName)
        parcel.writeString(name)
        parcel.writeString(foreignName)
        parcel.writeString(gamePic)
        parcel.writeString(gameThumb)
        parcel.writeString(intro)
        parcel.writeString(introUrl)
        if (areaDTOS != null) {
            parcel.writeInt(1)
            parcel.writeInt(areaDTOS.size)
            areaDTOS.forEach {
                // Each element writes itself with flags 0, matching the element CREATOR used to
                // read it back.
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (labelDTOS != null) {
            parcel.writeInt(1)
            parcel.writeInt(labelDTOS.size)
            labelDTOS.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (tipDTOS != null) {
            parcel.writeInt(1)
            parcel.writeInt(tipDTOS.size)
            tipDTOS.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(md5)
        parcel.writeString(middleImage)
        parcel.writeString(signature)
        parcel.writeString(gameVersion)
        // versionCode is a Long and score is a Float, so these writes must stay paired with
        // readLong and readFloat in the Parcel constructor.
        if (versionCode != null) {
            parcel.writeInt(1)
            parcel.writeLong(versionCode)
        } else {
            parcel.writeInt(0)
        }
        if (score != null) {
            parcel.writeInt(1)
            parcel.writeFloat(score)
        } else {
            parcel.writeInt(0)
        }
        if (isFree != null) {
            parcel.writeInt(1)
            parcel.writeInt(isFree)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(subscript)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds a static CREATOR field on GameBean.
     */
    companion object CREATOR : Parcelable.Creator<GameBean> {
        override fun createFromParcel(parcel: Parcel): GameBean {
            return GameBean(parcel)
        }

        override fun newArray(size: Int): Array<GameBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Runtime-only state: because these sit outside the primary constructor, they are also left
     * out of equals, hashCode, copy and toString.
     */
    @Ignore
    var state: DownloadInfo? = null

    @Ignore
    var localGameLastUseTime: String = ""

    @Ignore
    var countTime: String = ""

    @Ignore
    var isInstalled: Boolean? = false
}
