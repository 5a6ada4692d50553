/*
 * Parcelable request pairing a list of package names with a platform code.
 */
package com.nn.datalayer.db.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReqLocalGame(
    val packages: List<String>,
    val platform: Int
) : Parcelable
