/*
 * Holds one banner; backguard, target and title may be null, the other fields never.
 */
package com.nn.common.bean

data class RentBannerBean(
    val backguard: String?,
    val banner: String,
    val domain: String,
    val target: String?,
    val target_open: Int,
    val title: String?,
    val type: Int
)
