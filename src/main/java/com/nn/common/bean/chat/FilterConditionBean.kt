/*
 * Holds one filter option's label and id, plus a mutable selection flag.
 */
package com.nn.common.bean.chat

data class FilterConditionBean(val info: String, var infoId: String, var isSelected: Boolean = false)
