/*
 * Fixed page positions for the chat pager, numbered from zero.
 */
package com.nn.accelerator.adapter

const val CONVERSATION_PAGE_INDEX = 0

const val FRIENDS_PAGE_INDEX = 1

const val GROUP_PAGE_INDEX = 2

const val VOICE_CHANNEL_PAGE_INDEX = 3
