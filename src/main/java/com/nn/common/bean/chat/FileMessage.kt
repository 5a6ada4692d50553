/*
 * Carries a file's name and uri plus the sender, recipient, time and type fields that Message
 * requires.
 */
package com.nn.common.bean.chat

data class FileMessage(
    override val from: String?,
    override val created_at: Long?,
    override val type: Double?,
    override val to: String?,
    override val senderName: String?,
    val name: String?,
    val uri: String?) : Message
