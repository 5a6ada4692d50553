/*
 * Wraps a list of per-channel-type config entries in one immutable holder.
 */
package com.nn.common.bean

data class ChannelConfig(val list: List<ChannelConfigItem>)
