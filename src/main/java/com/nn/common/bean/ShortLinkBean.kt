/*
 * Immutable pair of a mark string and a url string, compared field by field.
 */
package com.nn.common.bean

data class ShortLinkBean(val mark: String, val url: String)
