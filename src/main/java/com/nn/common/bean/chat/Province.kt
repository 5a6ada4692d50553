/*
 * Holds a province id and name plus a selection flag that defaults to false.
 */
package com.nn.common.bean.chat

data class Province(var provinceId: Int, var provinceName: String, var isSelected: Boolean = false)
