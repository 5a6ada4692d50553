/*
 * Fixed indices 0, 1 and 2 for the community, channel and friends items.
 */
package com.nn.accelerator.adapter

const val COMMUNITY_ITEM_INDEX = 0
const val CHANNEL_ITEM_INDEX = 1
const val FRIENDS_ITEM_INDEX = 2
