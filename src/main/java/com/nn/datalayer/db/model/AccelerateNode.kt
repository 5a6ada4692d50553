/*
 * Describes one proxy node for a game: its connection settings, plus metric strings that can be
 * null and can be changed later.
 */
package com.nn.datalayer.db.model

data class AccelerateNode(
    val alterId: Int,
    val encryptedMethod: String,
    val gameId: String, //游戏id
    val nodeId: String, //节点id
    val protocol: Int,
    val proxyIp: String,
    val proxyPass: String,
    val proxyPort: Int,
    val proxyUser: String,
    var comprehensiveUp: String?,
    var networkDelay: String?,
    var packetLossRate: String?
)
