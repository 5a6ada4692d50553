/*
 * Room row in banner_data keyed by id; Parcelable for passing between Android components, and also
 * stored inside other rows as JSON lists by Converters.
 */
package com.nn.common.db.table

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "banner_data")
data class BannerBean(
    val gameBaseId: String ?,
    val bannerType: Int,
    val hits: Int,
    @PrimaryKey val id: Int,
    val imgUrl: String,
    val target: String,
    val targetType: Int,
    val intro: String,
    val tips: String,
    val title: String
) : Parcelable
