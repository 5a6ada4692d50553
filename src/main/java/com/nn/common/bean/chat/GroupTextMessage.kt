/*
 * Holds one group chat text message: the shared Message fields plus the text, the sender's group
 * role and the sending device type.
 */
package com.nn.common.bean.chat

data class GroupTextMessage(
    override val from: String?,
    override val created_at: Long?,
    override val type: Double?,
    override val to: String?,
    override val senderName: String?,
    val text: String?,
    val roleType: RoleType?,
    val deviceType: DeviceType?,
) : Message {
    //角色
    enum class RoleType(id: Int) {
        ADMIN(1),//管理员
        MANAGER(2),//群主
        MEMBER(99)//群成员
    }

    //设备类型
    enum class DeviceType(id: Int) {
        /**
         * Each id is only a constructor parameter, not a property, so the constants keep no
         * readable id.
         */
        PC(1),
        IOS(2),
        ANDROID(3),
        WEB(4)
    }
}
