/*
 * Immutable request payload of device, game, platform, point, timestamp and version values.
 */
package com.nn.datalayer.db.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable implementation for Bundle and Intent passing.
 */
@Parcelize
data class ReqAccelerateNode(
    val deviceId: String,
    val gameId: String,
    val platform: Int,
    val point: String,
    val timeStamp: Long,
    val version: Int,
    val appName: String = ""
) :
    Parcelable
