/*
 * City name paired with a selection flag that starts false and can change.
 */
package com.nn.common.bean

data class CityBean(val cityName: String,var isSelected: Boolean = false)
