/*
 * Holds one game's fields as nullable strings plus a mutable localDataType, and orders games by
 * game_ucfirst.
 */
package com.nn.common.bean

/**
 * Game info
 */
data class RentGame(
    val banner: String?,
    val business_class_id: String?,
    val category_id: String?,
    val class_image: String?,
    val cover: String?,
    val game_id: String?,
    val game_ucfirst: String?,
    val icon: String?,
    val id: String?,
    val priority: String?,
    val title: String?,
    var localDataType: Int = 0
) : Comparable<RentGame> {
    companion object {
        /**
         * sub title Instance
         */
        fun createTitleInstance(title: String): RentGame {
            // Builds an entry whose only set field is title, with localDataType 1 setting it apart
            // from entries left at the default 0.
            return RentGame(null, null, null, null, null, null, null, null, null, null, title, 1)
        }
    }

    /**
     * A null game_ucfirst sorts first, and two nulls compare equal.
     */
    override fun compareTo(other: RentGame): Int {
        if (game_ucfirst == null) {
            return if (other.game_ucfirst == null) 0 else -1
        }
        if (other.game_ucfirst == null) {
            return 1
        }
        if (game_ucfirst == other.game_ucfirst) {
            return 0
        }
        // Otherwise uses String ordering, so "A" sorts before "B" and uppercase letters before
        // lowercase ones.
        return if (game_ucfirst!! > other.game_ucfirst!!) {
            1
        } else -1
    }
}
