/*
 * Immutable value that holds a head icon, a name and an Int status.
 */
package com.nn.common.bean

data class GroupNotificationBean(
    val headIcon: String,
    val name: String,
    val status: Int
)
