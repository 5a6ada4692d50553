/*
 * Holds one image chat message: the shared Message fields plus the image's uri string.
 */
package com.nn.common.bean.chat

data class ImageMessage(
    override val from: String?,
    override val created_at: Long?,
    override val type: Double?,
    override val to: String?,
    override val senderName: String?,
    val uri: String?,
) : Message
