/*
 * Data class describing one game entry, with one mutable field.
 */
package com.nn.common.db.table

/**
 * All twelve constructor values are read-only and non-null.
 */
data class LocalGame(
    val gameId: String,
    val areaId: Int,
    val downloadUrl: String,
    val gamePic: String,
    val gameThumb: String,
    val hot: Int,
    val location: Int,
    val name: String,
    val packName: String,
    val platform: Int,
    val schemes: String,
    val serverAddr: String
) {
    /**
     * Declared in the body, countTime is excluded from equals, hashCode, toString and copy.
     */
    var countTime = ""
}
