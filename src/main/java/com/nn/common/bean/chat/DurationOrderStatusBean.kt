/*
 * Carries one record as plain data with no behaviour of its own, and every property is nullable,
 * so callers must handle any field being absent.
 */
package com.nn.common.bean.chat

/**
 * Money-like amounts and times stay raw strings, so arithmetic or date comparison needs parsing
 * first; generated equality spans all thirty properties.
 */
data class DurationOrderStatusBean(
    val amount: String?,
    val consumeType: Int?,
    val countryCode: Int?,
    val createBy: String?,
    val createTime: String?,
    val dbId: String?,
    val expireTime: String?,
    val favourableAmount: String?,
    val giveDuration: Int?,
    val mail: String?,
    val mobile: String?,
    val nnFavourableAmount: String?,
    val nnNumber: Int?,
    val orderNo: String?,
    val payAmount: String?,
    val payNnAmount: String?,
    val payTime: String?,
    val payType: Int?,
    val priceDuration: Int?,
    val pushStatus: Int?,
    val remark: String?,
    val setMealDbId: String?,
    val setMealPriceName: String?,
    val setMealPriceType: Int?,
    val setMealType: Int?,
    val source: Int?,
    val status: Int?,
    val updateBy: String?,
    val updateTime: String?,
    val userId: Int?
)
