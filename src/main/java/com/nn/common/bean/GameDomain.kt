/*
 * Pairs a possibly null host name with its list of IP strings.
 */
package com.nn.common.bean

data class GameDomain(val host: String?, val ipList: List<String>)
