/*
 * Declares the Retrofit chat endpoints: friends and friend requests, group and channel lists,
 * private, channel and robot message history, read marks, do-not-disturb, and channel
 * administration such as managers, members, muting, transfer and short links. Identifiers travel
 * as path segments, filters and paging as query parameters, and updates as a Map body, mostly over
 * PUT. The history calls page by lastMessageId with isEarlier; per their comments, 0 is sent on
 * first entry and afterwards the lastMessageId the server returned. findChannelManager and
 * findChannelManagerSnapshot hit the same URL with the same parameters and differ only in being
 * suspend.
 */
package com.nn.common.net.service

import com.nn.common.bean.ChannelConfig
import com.nn.common.bean.ChannelManageBean
import com.nn.common.bean.ChannelSettingBean
import com.nn.common.bean.GroupOrChannelBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.NewFriendBean
import com.nn.common.bean.PageBean
import com.nn.common.bean.ResultBean
import com.nn.common.bean.ShortLinkBean
import com.nn.common.bean.chat.FriendInfoBean
import com.nn.common.bean.chat.FriendRecommendBean
import com.nn.common.bean.chat.FriendSearchResultBean
import com.nn.common.bean.chat.GameLabelFilterBean
import com.nn.common.bean.chat.MemberBean
import com.nn.common.bean.chat.MsgChannelBean
import com.nn.common.bean.chat.MsgPrivateBean
import com.nn.common.bean.chat.MsgRobotBean
import com.nn.common.bean.chat.SensitiveWordBean
import com.nn.common.db.table.ChannelChatBean
import com.nn.common.db.table.ChatConversationBean
import com.nn.common.db.table.ChatFriendBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keeps the Map<String, Any> and Map<String, Any?> bodies free of Java wildcard types, which
 * Retrofit would reject. When a nullable query argument (nickName, userId, ageScope, provinceId,
 * sex, serverId) is null, Retrofit leaves that parameter out of the URL. Boolean path values are
 * written as true or false; for example, getChannelMessageList(5, 0, false, 1, 20) requests
 * conversation/message/channel/5/lastMessageId/0/false?currentPage=1&pageSize=20.
 */
@JvmSuppressWildcards
interface Api4Service {

    /**
     * 获取好友
     */
    @GET("platform/friendsPage")
    fun getFriend(): NResponse<ChatFriendBean>

    /**
     * 获取群组列表
     */
    @GET("platform/channelsPage/1")
    fun getGroup(): NResponse<ChannelChatBean>

    /**
     * 获取频道列表
     */
    @GET("platform/channelsPage/2")
    fun getChannel(): NResponse<ChannelChatBean>

    /**
     * 获取私聊列表
     */
    @GET("platform/messagesPage")
    fun getConversation(): NResponse<List<ChatConversationBean>>

    /**
     * 获取敏感词列表
     */
    @GET("platform/config/sensitiveWord/findAll")
    fun getSensitiveWords(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NResponse<SensitiveWordBean>

    /**
     * 加好友
     */
    @POST("friend/apply")
    fun addFriend(@Body param: Map<String, Any>): NResponse<Any>

    /**
     * 获取新的好友列表
     *
     * @param reqChannel 渠道 1等于讨论组 2等于群组 3等于频道 4等于书信 5等于好友
     * @param userId 用户id
     * @param status 状态 status传0 表示查询 待同意 的申请列表 如果传1 表示查询 已同意 申请列表
     *
     */
    @GET("friend/apply/list/{reqChannel}/{userId}/{status}")
    suspend fun getNewFriends(
        @Path("reqChannel") reqChannel: Int,
        @Path("userId") userId: Long,
        @Path("status") status: Int,
        @Query("no") no: Int,
        @Query("size") size: Int,
    ): NResponse<List<NewFriendBean>>

    /**
     * 同意好友申请
     */
    @PUT("friend/apply/agree")
    fun agreeNewFriend(@Body param: Map<String, Any>): NResponse<Any>

    /**
     * 拒绝好友申请
     */
    @PUT("friend/refuse/{friendApplyId}")
    fun refuseNewFriend(@Path("friendApplyId") friendApplyId: Long): NResponse<Any>

    /**
     * 获取游戏标签筛选：游戏大师模块
     */
    @GET("platform/config/gamemaster/label/list")
    fun getGameLabel(): NResponse<List<GameLabelFilterBean>>

    /**
     * 获取推荐列表 游戏大师模块
     */
    @GET("platform/recommend/user")
    fun getFriendRecommend(): NResponse<List<FriendRecommendBean>>

    /**
     * 好友搜索结果 游戏大师模块
     */
    @GET("platform/search/user")
    suspend fun getFriendSearchResult(
        @Query("nickName") nickName: String?,
        @Query("userId") userId: Int?,
        @Query("ageScope") ageScope: String?,
        @Query("provinceId") provinceId: String?,
        @Query("sex") sex: String?,
        @Query("page") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NResponse<FriendSearchResultBean>

    /**
     * 获取好友信息
     */
    @GET("platform/userPage/{userId}")
    fun getFriendInfo(@Path("userId") userId: Int): NResponse<FriendInfoBean>

    /**
     * 获取私聊消息列表
     */
    @GET("conversation/message/fromUid/{fromUid}/toUid/{toUid}/lastMessageId/{lastMessageId}/{isEarlier}")
    suspend fun getPrivateMessageList(
        @Path("fromUid") fromUid: Int,
        @Path("toUid") toUid: Int,
        @Path("lastMessageId") lastMessageId: Long,
        @Path("isEarlier") isEarlier: Boolean,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): NResponse<MsgPrivateBean>

    /**
     * 获取频道消息列表
     * @param channelId 频道ID
     * @param lastMessageId 第一次进入该频道聊天时，初始化传递0,其余时候传递后台返回的lastMessageId
     * @param isEarlier 是否查询更早的消息
     */
    @GET("conversation/message/channel/{channelId}/lastMessageId/{lastMessageId}/{isEarlier}")
    suspend fun getChannelMessageList(
        @Path("channelId") channelId: Long,
        @Path("lastMessageId") lastMessageId: Long,
        @Path("isEarlier") isEarlier: Boolean,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): NResponse<MsgChannelBean>

    /**
     * 获取AI机器人聊天信息列表
     * @param fromUid
     * @param lastMessageId lastMessageId= 0 表示 进入聊天默认查询 最新的消息， ！=0 表示 点向上箭头顶部刷新 或直接传入0表示初始进入聊天
     * @param isEarlier isEarlier=true 表示点向上箭头顶部刷新
     * @param currentPage 当前页
     */
    @GET("conversation/message/fromUid/{fromUid}/lastMessageId/{lastMessageId}/{isEarlier}")
    suspend fun getRobotMessageList(
        @Path("fromUid") fromUid: Int,
        @Path("lastMessageId") lastMessageId: Long,
        @Path("isEarlier") isEarlier: Boolean,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): NResponse<MsgRobotBean>

    /**
     * 修改好友备注
     */
    @PUT("friend/friend/alias")
    fun friendAlias(@Body param: Map<String, Any>): NResponse<Any>

    /**
     * 好友拉黑
     */
    @PUT("friend/friend/black")
    fun friendBlack(@Body param: Map<String, Any>): NResponse<Any>

    /**
     * 删除好友拉黑列表的好友
     */
    @PUT("friend/friend/blackOut")
    fun friendBlackOut(@Body param: Map<String, Any>): NResponse<Any>

    /**
     * 删除好友
     */
    @GET("friend/friend/delete/{userId}/{friendUid}")
    fun friendDelete(
        @Path("userId") userId: Int,
        @Path("friendUid") friendUid: Long
    ): NResponse<Any>

    /**
     * 查询好友免打扰
     *
     * @param owner 归属者
     * @param friendUid 好友的uid
     */
    @GET("conversation/private/status/{owner}/{friendUid}")
    fun friendQueryNotDisturb(
        @Path("owner") owner: Int,
        @Path("friendUid") friendUid: Long
    ): NResponse<Int>

    /**
     * 设置好友免打扰
     */
    @PUT("conversation/private/statusById/conversation/{friendUid}/{owner}/{status}")
    fun friendSetNotDisturb(
        @Path("friendUid") friendUid: Long,
        @Path("owner") owner: Int,
        @Path("status") status: Int
    ): NResponse<Any>

    /**
     * 私聊全部消息已读
     */
    @GET("conversation/private/read/conversation/{conversationId}/owner/{owner}/lastMessage/{lastMessageId}")
    fun privateChatAllMsgRead(
        @Path("conversationId") conversationId: String,
        @Path("owner") owner: Int,
        @Path("lastMessageId") lastMessageId: Long
    ): NResponse<Any>

    /**
     * AI机器人全部消息已读
     */
    @GET("conversation/robot/read/conversation/{conversationId}/owner/{owner}/lastMessage/{lastMessageId}")
    fun robotAllMsgRead(
        @Path("conversationId") conversationId: String,
        @Path("owner") owner: Int,
        @Path("lastMessageId") lastMessageId: Long
    ): NResponse<Any>

    /**
     * 搜索频道或群组
     * @param busId 群ID或频道ID
     * @param channelType 频道类型
     * @param no 页数
     * @param serverId 区服
     * @param size 每页数量
     */
    @GET("channel/business/findActiveChannel")
    fun findActiveChannel(
        @Query("busId") busId: Long,
        @Query("channelType") channelType: Int,
        @Query("no") no: Int,
        @Query("serverId") serverId: String?,
        @Query("size") size: Int
    ): NResponse<List<GroupOrChannelBean>>

    /**
     * 频道配置
     */
    @GET("channel/business/findChannelConfig")
    fun findChannelConfig(): NResponse<ChannelConfig>

    /**
     * 查找频道管理员列表 kotlin协程版
     * @param pathChannelId 路径频道ID
     * @param channelId 频道id
     * @param no 页数
     * @param size 每页数量
     */
    @GET("channel/business/findChannelManager/{channelId}")
    suspend fun findChannelManager(
        @Path("channelId") pathChannelId: Long,
        @Query("busId") channelId: Int,
        @Query("no") no: Int,
        @Query("size") size: Int
    ): NResponse<ChannelManageBean>

    /**
     * 查找频道管理员列表，同步版
     * @param pathChannelId 路径频道ID
     * @param channelId 频道id
     * @param no 页数
     * @param size 每页数量
     */
    @GET("channel/business/findChannelManager/{channelId}")
    fun findChannelManagerSnapshot(
        @Path("channelId") pathChannelId: Long,
        @Query("busId") channelId: Int,
        @Query("no") no: Int,
        @Query("size") size: Int
    ): NResponse<ChannelManageBean>

    /**
     * 查找频道成员列表
     */
    @GET("channel/business/findChannelMember/{channelId}")
    suspend fun findChannelMember(
        @Path("channelId") channelId: Long,
        @Query("busId") accountId: Int,
        @Query("no") no: Int,
        @Query("size") size: Int
    ): NResponse<PageBean<MemberBean>>

    /**
     * 频道设置信息
     *
     * @param channelId 频道ID
     * @param userId 用户ID
     */
    @GET("platform/findSetChannel/{channelId}")
    fun findSetChannel(
        @Path("channelId") channelId: Long,
        @Query("userId") userId: Int
    ): NResponse<ChannelSettingBean>

    /**
     * 退出频道
     */
    @PUT("channel/business/exitChanel")
    fun exitChanel(@Body param: Map<String, Any>): NResponse<ResultBean>

    /**
     * 解散频道
     */
    @PUT("channel/business/removeChannel")
    fun removeChannel(@Body param: Map<String, Any>): NResponse<ResultBean>

    /**
     * 提高成员权限,升任管理员
     */
    @PUT("channel/business/upChannelManager")
    fun upChannelManager(@Body param: Map<String, Any>): NResponse<ResultBean>

    /**
     * 降低管理权限
     */
    @PUT("channel/business/downChannelManager")
    fun downChannelManager(@Body param: Map<String, Any>): NResponse<ResultBean>

    /**
     * 转让群主/频道主
     *
     * @param param String转入群组参数 ：busId群id，channelId创建者id，toId接收转让的成员id
     */
    @PUT("channel/business/transferChannel")
    fun transferChannel(@Body param: Map<String, Any>): NResponse<ResultBean>

    /**
     * 把成员踢出频道
     *
     * @param param String默认参数 ：busId群id，channelId创建者id，memberId要踢的成员id
     */
    @PUT("channel/business/kickOutChannel")
    fun kickOutChannel(@Body param: Map<String, Any>): NResponse<ResultBean>

    /**
     * 编辑频道
     * type 1:密码 2:手机号 3：名称 4：简介 6：通知用户 7：申请记录 8：仅允许加入的玩家直接发言
     */
    @PUT("channel/business/modifyChannel")
    fun modifyChannel(@Body param: Map<String, Any>): NResponse<ResultBean>

    /**
     * 批量禁言
     * type 1 取消禁言， 2 禁言一小时 , 3 禁言一天
     */
    @PUT("channel/business/shutupMember")
    fun shutupMember(@Body param: Map<String, Any?>): NResponse<ResultBean>

    /**
     * 修改频道用户头像，昵称
     */
    @PUT("channel/business/modifyChannelMemberInfo")
    fun modifyChannelMemberInfo(@Body param: Map<String, Any?>): NResponse<ResultBean>

    /**
     * 查询频道用户禁言时长
     */
    @GET("channel/online/user/channelUserNoTalk/{channelId}/{userId}")
    fun channelUserNoTalk(
        @Path("channelId") channelId: Long,
        @Path("userId") userId: Int
    ): NResponse<Long>

    /**
     * 设置频道免打扰
     */
    @GET("conversation/channel/status/channel/{channelId}/user/{uid}/status/{status}")
    fun setStatus(
        @Path("channelId") channelId: Long,
        @Path("uid") uid: Int,
        @Path("status") status: Int
    ): NResponse<String>

    /**
     * 修改频道禁言状态
     */
    @PUT("channel/business/modifyChannelShutup")
    fun modifyChannelShutup(@Body param: Map<String, Any>): NResponse<ResultBean>

    /**
     * 生成短链
     */
    @POST("channel/business/addShortUrl")
    fun addShortUrl(@Body param: Map<String, Any>): NResponse<ShortLinkBean>
}
