package com.nn.common.bean

data class GameNewData(
    var title: String,
    val gameShowDataList: List<GameShowData>
) {
    // Two entries count as equal when their titles match.
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is GameNewData) {
            return false
        }
        // gameShowDataList is ignored, and since title is a var, equality can change after
        // reassignment.
        return title == other.title
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }
}
