/*
 * Wraps channel manage entries; the list may be null as well as empty.
 */
package com.nn.common.bean

data class ChannelManageBean(
    val list: List<ChannelManageItem>?
)
