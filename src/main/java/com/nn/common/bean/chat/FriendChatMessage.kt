/*
 * Holds one friend chat message: it supplies the Message fields, all nullable, and adds the text
 * plus the sender's role and device.
 */
package com.nn.common.bean.chat

data class FriendChatMessage(
    override val from: String?,
    override val created_at: Long?,
    override val type: Double?,
    override val to: String?,
    override val senderName: String?,
    val text: String?,
    val roleType: RoleType?,
    val deviceType: DeviceType?
) : Message {

    enum class RoleType(id: Int) {
        ADMIN(1),
        MANAGER(2),
        MEMBER(99)
    }

    enum class DeviceType(id: Int) {

        PC(1),
        IOS(2),
        ANDROID(3),
        WEB(4)
    }
}
