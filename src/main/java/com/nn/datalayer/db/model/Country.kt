/*
 * Holds one country entry with a numeric code, group, icon and ISO code.
 */
package com.nn.datalayer.db.model

data class Country(
    val code: Int,
    val group: String,
    val ico: String,
    val iso_code: String,
    val name: String
)
