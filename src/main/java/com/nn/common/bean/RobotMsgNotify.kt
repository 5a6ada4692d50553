/*
 * Holds a chatroom notification: the room id and name, the sender uid and nickname, an extend
 * string, and a list of id-name pairs.
 */
package com.nn.common.bean

data class RobotMsgNotify(
    val attrib: Attrib,
    val chatroomId: Int,
    val chatroomName: String,
    val extend: String,
    val fromUid: Int,
    val nickName: String,
    val on: List<On>
) {
    data class Attrib(
        val k: String
    )

    data class On(
        val id: Int,
        val name: String
    )
}
