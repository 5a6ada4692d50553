/*
 * Holds hot and new GameShowData lists; the references are fixed, but the lists themselves can be
 * changed in place.
 */
package com.nn.common.bean

data class THomeBean(
    val hotList: MutableList<GameShowData>,
    val newList: MutableList<GameShowData>
)
