/*
 * Describes one purchasable package with its prices and durations, plus a mutable selection flag.
 * Equality and hashing cover only the nine constructor properties.
 */
package com.nn.common.bean

data class AcceleratePackageBean(
    val appId: String?,
    val favourablePrice: String?,
    val giveDuration: Int?,
    val originalPrice: String?,
    val priceDuration: Int?,
    val pricePerHour: String?,
    val priceUnit: Int?,
    val setMealDetailId: Int?,
    val setMealName: String?
) {
    //是否选中
    var isChecked = false

    /**
     * isChecked is left out, so toggling the selection never changes equality or the hash, and two
     * packages that differ only in that flag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcceleratePackageBean) return false
        return (this.appId == other.appId && this.favourablePrice == other.favourablePrice && this.giveDuration == other.giveDuration
                && this.originalPrice == other.originalPrice && this.priceDuration == other.priceDuration && this.pricePerHour == other.pricePerHour
                && this.priceUnit == other.priceUnit && this.setMealDetailId == other.setMealDetailId && this.setMealName == other.setMealName)
    }

    /**
     * Every property is nullable, and Kotlin's Any?.hashCode() gives 0 for null, so a package
     * whose properties are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + favourablePrice.hashCode()
        result = 31 * result + giveDuration.hashCode()
        result = 31 * result + originalPrice.hashCode()
        result = 31 * result + priceDuration.hashCode()
        result = 31 * result + pricePerHour.hashCode()
        result = 31 * result + priceUnit.hashCode()
        result = 31 * result + setMealDetailId.hashCode()
        result = 31 * result + setMealName.hashCode()
        return result
    }
}
