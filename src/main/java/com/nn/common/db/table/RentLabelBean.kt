/*
 * Data class wrapping one required content string.
 */
package com.nn.common.db.table

/**
 * Unlike LabelBean, this class is not Serializable.
 */
data class RentLabelBean(
    var content: String,
    ) {

}
