/*
 * Holds expires, token and mainUrlAndToken, with equals and hashCode covering all three fields.
 */
package com.nn.common.bean

/**
 * Description: 阿里客服
 */
data class AliCustomerServiceBean(
    val expires: Long,
    val token: String,
    var mainUrlAndToken: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AliCustomerServiceBean) return false

        return expires == other.expires && token == other.token && mainUrlAndToken == other.mainUrlAndToken
    }

    /**
     * mainUrlAndToken is var, so reassigning it changes the hash of an existing instance.
     */
    override fun hashCode(): Int {
        var result = expires.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + mainUrlAndToken.hashCode()
        return result
    }}
