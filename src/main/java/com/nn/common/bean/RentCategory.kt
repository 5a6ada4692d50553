/*
 * Groups Category and PreClass lists; neither list reference may be null.
 */
package com.nn.common.bean

data class RentCategory(
    val categoryList: List<Category>,
    val preClassList: List<PreClass>
)
