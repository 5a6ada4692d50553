/*
 * Holds rent home data as two nullable lists, of Category and PreClass, whose elements may also be
 * null, so readers must check both the list and each entry.
 */
package com.nn.common.bean

data class RentHomeDatas(
    val categoryList: List<Category?>?,
    val preClassList: List<PreClass?>?
) {
    /**
     * Flags such as is_show_hot and is_show_recent are kept as strings, not booleans.
     */
    data class Category(
        val classes: List<RentGame>?,
        val hotData: List<RentGame>?,
        val id: String?,
        val is_show_hot: String?,
        val is_show_recent: String?,
        val recentData: List<RentGame>?,
        val show_type: String?,
        val title: String?
    )

    data class PreClass(
        val banner: String?,
        val class_id: String?,
        val class_image: String?,
        val cover: String?,
        val icon: String?,
        val id: String?,
        val sort: String?,
        val status: String?,
        val title: String?
    )
}
