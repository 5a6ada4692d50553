/*
 * Serializable data class holding the fields of one friend entry.
 */
package com.nn.common.db.table

import java.io.Serializable

/**
 * Every property has a default, so FriendData() builds an empty record.
 */
data class FriendData(
    var alias: String? = "",
    var extra: String? = "",
    var friendUid: Int = 0,
    var onlineDeveceTypes: MutableList<String>? = null,
    var onlineStatus: Int? = 0,
    var status: Int = 0,
    var userId: Int = 0,
    ) : Serializable {

}
