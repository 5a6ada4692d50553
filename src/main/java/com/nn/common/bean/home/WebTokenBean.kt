/*
 * Wraps a single account token string, keeping its snake_case field name.
 */
package com.nn.common.bean.home

data class WebTokenBean(
    val account_token: String
)
