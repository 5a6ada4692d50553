/*
 * Serializable record of a chat label's image, id, name, type and platform.
 */
package com.nn.common.db.table

import java.io.Serializable

data class ChatLabelInfoBean(
    val imgUrl: String,
    val labelId: Int,
    val labelName: String,
    val labelType: Int,
    val platform: Int
):Serializable
