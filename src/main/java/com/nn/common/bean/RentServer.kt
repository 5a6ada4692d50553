/*
 * Pairs a game_server string with an integer id as one immutable value.
 */
package com.nn.common.bean

data class RentServer(val game_server: String, val id: Int)
