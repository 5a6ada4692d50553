/*
 * Holds one article record whose ids, counts, flags and display text are fixed vals, while
 * localType is its only reassignable field.
 */
package com.nn.common.bean

import java.io.Serializable

data class ArticleBean(
    val classificationId: Int,
    val collect: Boolean,
    val collects: Int,
    val comments: Int,
    val forwards: Int,
    val id: Int,
    val like: Boolean,
    val likes: Int,
    val serverId: Long,
    val thumbImage: String,
    val thumbText: String,
    val title: String,
    val top: Int,
    var localType: Int
) : Serializable
