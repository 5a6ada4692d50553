package com.nn.common.bean

data class UnreadBean(
    val hasNewVersion: Boolean,
    val hasNewAnnouncement: Boolean,
)
