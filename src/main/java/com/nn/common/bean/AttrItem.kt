/*
 * Holds one attribute record; only skinList can change after construction.
 */
package com.nn.common.bean

data class AttrItem(
    val class_attr_id: String,
    val cover: String,
    val id: String,
    val pid: Any,
    val priority: String,
    val subIds: List<String>,
    val tags: String,
    val third_key: String,
    val thumb: String,
    val ucFirst: String,
    val val_group_id: String,
    val values: String
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; starts empty for
     * each instance.
     */
    var skinList: ArrayList<AttrItem> = arrayListOf()
}
