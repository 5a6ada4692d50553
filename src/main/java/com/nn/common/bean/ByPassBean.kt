/*
 * Holds nullable lists of nested ByPass and Dns records; every field may be null.
 */
package com.nn.common.bean

data class ByPassBean(
    val byPassList: List<ByPass>?, val dsList: List<Dns>?
) {
    data class ByPass(
        val host: List<String>?, val serv: List<String>?
    )

    data class Dns(
        val ip: String?, val port: Int?
    )
}
