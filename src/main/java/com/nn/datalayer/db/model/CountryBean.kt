/*
 * Pairs the full country list with a separate list of top countries.
 */
package com.nn.datalayer.db.model

data class CountryBean(
    val list_country: List<Country>,
    val top_country: List<Country>
)
