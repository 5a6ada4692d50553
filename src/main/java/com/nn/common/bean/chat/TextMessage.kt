/*
 * A Message with text; every field is nullable, so readers must null-check.
 */
package com.nn.common.bean.chat

data class TextMessage(
    override val from: String?,
    override val created_at: Long?,
    override val type: Double?,
    override val to: String?,
    override val senderName: String?,
    val text: String?
) : Message
