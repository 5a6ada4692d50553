/*
 * Holds a selectable search entry; only isSelected is var, so selection can change in place, and
 * equality also compares it.
 */
package com.nn.common.bean

data class SearchItem(val cover: String, val id: String, val value: String, var isSelected: Boolean)
