/*
 * Serializable data class for one label entry.
 */
package com.nn.common.db.table

import java.io.Serializable

/**
 * No defaults exist, so callers must pass all seven values; only serverId and localType reject
 * null.
 */
data class LabelBean(
    var serverId: Long,
    var localType: Int,
    var imgUrl: String?,
    var labelId: Int?,
    var labelName: String?,
    var labelType: Int?,
    var platform: Int?,
) : Serializable {

}
