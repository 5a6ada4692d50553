/*
 * Carries one page of SensitiveWord records with its paging counts.
 */
package com.nn.common.bean.chat

import com.nn.common.db.table.SensitiveWord

data class SensitiveWordBean(
    val current: Int,
    val pages: Int,
    val records: List<SensitiveWord>,
    val size: Int,
    val total: Int
)
