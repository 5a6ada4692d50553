/*
 * Immutable holder for user, device, channel, timestamp and sign values; data class equality
 * compares all ten fields.
 */
package com.nn.common.bean.home

data class WebTokenSignBean(
    val app_id: String,
    val country_code: Int,
    val hardware_id: String,
    val nn_number: Int,
    val os_type: Int,
    val phone: String,
    val sign: String,
    val src_channel: String,
    val ts: String,
    val user_id: Int
)
