/*
 * Holds one acceleration node's proxy settings and measured figures, and turns them into JSON or a
 * protocol-specific connection address. equals and hashCode both cover all fifteen constructor
 * properties, so nodes that match field by field count as equal.
 */
package com.nn.common.bean

import com.google.gson.Gson

/**
 * Description: 游戏节点对象
 */
data class AccelerateNode(
    val alterId: Int,
    val encryptedMethod: String,
    val gameId: String,
    val heartbeatCycle: Int = 150,
    val nodeId: String,
    val protocol: Int,
    val proxyIp: String,
    val proxyPass: String,
    val proxyPort: Int,
    val proxyUser: String,
    val speedSign: String?,
    var comprehensiveUp: String?,
    var networkDelay: String?,
    var stability: String?,
    val bandwidth: String?
) {

    //转为String
    override fun toString(): String {
        // Gson serializes every property by reflection, and a default Gson leaves out properties
        // that hold null.
        return Gson().toJson(this, AccelerateNode::class.java)
    }

    //按协议拼接对应的连接地址
    fun parseAccJson(): String {
        return when (protocol) {
            // proxyUser is not used here: encryptedMethod sits before the colon, and the same
            // query string is always appended.
            1 -> ("ss://" + encryptedMethod + ":" + proxyPass + "@" + proxyIp + ":" + proxyPort + "?encrypt=true&noipv6=true")
            2 -> ("s5://" + proxyUser + ":" + proxyPass + "@" + proxyIp + ":" + proxyPort)
            else -> ""
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccelerateNode) return false
        return (this.alterId == other.alterId && this.encryptedMethod == other.encryptedMethod && this.gameId == other.gameId
                && this.heartbeatCycle == other.heartbeatCycle && this.nodeId == other.nodeId && this.protocol == other.protocol
                && this.proxyIp == other.proxyIp && this.proxyPass == other.proxyPass && this.proxyPort == other.proxyPort
                && this.proxyUser == other.proxyUser && this.speedSign == other.speedSign && this.comprehensiveUp == other.comprehensiveUp
                && this.networkDelay == other.networkDelay && this.stability == other.stability && this.bandwidth == other.bandwidth)
    }

    /**
     * Nullable properties go through Kotlin's Any?.hashCode(), which gives 0 for null. Since
     * comprehensiveUp, networkDelay and stability are var, reassigning any of them changes the
     * hash.
     */
    override fun hashCode(): Int {
        var result = alterId
        result = 31 * result + encryptedMethod.hashCode()
        result = 31 * result + gameId.hashCode()
        result = 31 * result + heartbeatCycle
        result = 31 * result + nodeId.hashCode()
        result = 31 * result + protocol
        result = 31 * result + proxyIp.hashCode()
        result = 31 * result + proxyPass.hashCode()
        result = 31 * result + proxyPort
        result = 31 * result + proxyUser.hashCode()
        result = 31 * result + speedSign.hashCode()
        result = 31 * result + comprehensiveUp.hashCode()
        result = 31 * result + networkDelay.hashCode()
        result = 31 * result + stability.hashCode()
        result = 31 * result + bandwidth.hashCode()
        return result
    }
}
