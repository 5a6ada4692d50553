/*
 * Declares the Retrofit endpoints the app calls for accounts and login, game lists, acceleration
 * nodes and rules, orders and recharge, notices, community servers and channels, and file upload
 * and download. Paths without a leading slash resolve against the base URL of the Retrofit
 * instance that builds this interface. Methods that take @Url instead send to whatever address the
 * caller passes. Return types are mixed: bare NResponse or PCResponse envelopes, RxJava Observable
 * or Flowable, Retrofit Call, and suspend functions. So the Retrofit instance needs call adapters
 * for every form, and each caller must run its method in the matching style.
 */
package com.nn.common.net.service

import com.nn.common.bean.AccelerateNode
import com.nn.common.bean.AcceleratePackageBean
import com.nn.common.bean.AliCustomerServiceBean
import com.nn.common.bean.AnnouncementMsgBean
import com.nn.common.bean.BirthBean
import com.nn.common.bean.ByPassBean
import com.nn.common.bean.ChannelMsgBean
import com.nn.common.bean.ChannelUser
import com.nn.common.bean.CommunityChannelResult
import com.nn.common.bean.CommunityHotChannelResult
import com.nn.common.bean.CommunityServerResult
import com.nn.common.bean.AppBean2
import com.nn.common.db.table.TagBean
import com.nn.common.bean.DurationOrderBean
import com.nn.common.bean.DurationOrderPayedBean
import com.nn.common.bean.ExerciseBean
import com.nn.common.bean.GameDomain
import com.nn.common.bean.GameShowData
import com.nn.common.bean.GeetestBean
import com.nn.common.bean.GeoNodeBean
import com.nn.common.bean.HeadData
import com.nn.common.bean.HeadIcon
import com.nn.common.bean.MsgChannel
import com.nn.common.bean.NNOrderStatus
import com.nn.common.bean.NResponse
import com.nn.common.bean.NewBean
import com.nn.common.bean.NewUserBean
import com.nn.common.bean.OffcialBean
import com.nn.common.bean.PCResponse
import com.nn.common.bean.PageBean
import com.nn.common.bean.PcServerTimeInfo
import com.nn.common.bean.PcUserSettingInfo
import com.nn.common.bean.RechargeConfigBean
import com.nn.common.bean.RechargeResultBean
import com.nn.common.bean.ReqGeetest
import com.nn.common.bean.RespBindInfo
import com.nn.common.bean.RespBindInfo2
import com.nn.common.bean.RespUpload
import com.nn.common.bean.ResultBean
import com.nn.common.bean.SPAConfigBean
import com.nn.common.bean.SearchAfterBean
import com.nn.common.bean.SearchDefaultBean
import com.nn.common.bean.SmsBean
import com.nn.common.bean.SpeedLimitBean
import com.nn.common.bean.TransDetailBean
import com.nn.common.bean.VersionBean
import com.nn.common.bean.acc.GameDetailBean
import com.nn.common.bean.acc.GameRepo
import com.nn.common.bean.app.HeartBeatBean
import com.nn.common.bean.home.AccNodeAndRuleBean
import com.nn.common.bean.home.HomeBean
import com.nn.common.bean.home.WebTokenBean
import com.nn.common.bean.home.WebTokenSignBean
import com.nn.common.bean.message.MessageBean
import com.nn.common.bean.mine.GrayBean
import com.nn.common.bean.mine.OrderBean
import com.nn.common.db.table.BannerBean
import com.nn.common.db.table.CommunityBean
import com.nn.common.db.table.GameBean
import com.nn.common.db.table.PCUserInfo
import com.nn.common.db.table.ThirdBind
import com.nn.common.db.table.UserBean

import io.reactivex.Flowable
import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

@JvmSuppressWildcards
interface ApiService {

    @POST
    fun getPCUserInfo(
        @Url url: String,
        @Body request: Map<String, Any>
    ): PCResponse<PCUserInfo>

    /**
     * 获取极验配置
     * */
    @POST("u-mobile/gt/register")
    fun geetestRegister(): NResponse<GeetestBean>

    /**
     * 校验极验
     * */
    @POST("u-mobile/gt/validate")
    fun geetestValidate(@Body req: ReqGeetest): NResponse<GeetestBean>

    /**
     * IP定位
     * */
    @GET
    fun getLocationByIp(@Url url: String): Call<String>?

    /**
     * 根据 userid 获取用户信息
     * */
    @POST("u-mobile/getUserInfoByUserid")
    fun getUserInfoByUserid(@Body reqParams: Map<String, Any>): NResponse<UserBean>

    /**
     * 服务器时间
     * */
    @GET
    fun getWHServerTime(@Url url: String): PCResponse<PcServerTimeInfo>

    /**
     * 用户设置信息
     * */
    @POST
    fun getWHUserSettingInfo(

        @Url url: String,
        @Body request: Map<String, Any>
    ): PCResponse<PcUserSettingInfo>

    /**
     * 获取 WebToken
     * */
    @POST
    fun getWebToken(

        @Url url: String,
        @Body request: Map<String, Any?>
    ): PCResponse<WebTokenBean>

    /**
     * 暂停计时
     * */
    @POST
    fun pauseTimeCountStatus(

        @Url url: String,
        @Body request: Map<String, Any>
    ): PCResponse<MutableList<Any>>

    /**
     * 恢复计时
     * */
    @POST
    fun recoverTimeCountStatus(

        @Url url: String,
        @Body request: Map<String, Any>
    ): PCResponse<MutableList<Any>>

    /**
     * 开始手机计时
     * */
    @POST
    fun startPhoneTime(

        @Url url: String,
        @Body request: Map<String, Any>
    ): PCResponse<MutableList<Any>>

    /**
     * 停止手机计时
     * */
    @POST
    fun stopPhoneTime(

        @Url url: String,
        @Body request: Map<String, Any>
    ): PCResponse<MutableList<Any>>

    /**
     * 设置自动切换剩余时间
     * */
    @POST
    fun setAutoSwitchRemainTime(
        @Url url: String,
        @Body request: Map<String, Any>
    ): PCResponse<Any>

    /***
     * 各个游戏配置的加速节点服务器，
     * 返回 nodeInfo*/
    @POST("speed/gamemaster/nodeInfo/nodeList")
    fun getAccelerateNode(@Body request: Map<String, Any>): NResponse<List<AccelerateNode>>

    /**
     * 各个游戏配置的规则，返回 nodeInfo*/
    @POST("speed/gamemaster/nodeInfo/nodePass")
    fun getAccNodeAndRule(@Body request: Map<String, Any>): NResponse<AccNodeAndRuleBean>


    /**
     * 广告配置
     * */
    @GET("nn-assist/banner/list")
    fun tempHomeBanner(@Query("bannerType") bannerType: String): NResponse<List<BannerBean>>

    /**
     * 免密登录接口（号码一键登录）
     * */
    @POST("u-mobile/oneLogin")
    fun oneLoginVerify(@Body request: Map<String, Any>): NResponse<UserBean>

    /**
     * 账号密码登录
     *
     * */
    @POST("u-mobile/pwdLogin")
    fun pwdLogin(@Body request: Map<String, Any>): NResponse<UserBean>

    /**
     * 账号密码注册
     *
     * */
    @POST("u-mobile/registerLogin")
    fun registerLogin(@Body request: Map<String, Any>): NResponse<UserBean>

    /**
     * 手机号注册
     * */
    @POST("u-mobile/registerByPhone")
    fun registerByPhone(@Body request: Map<String, Any>): NResponse<String>

    /**
     * access_token 续期
     *
     * */
    @POST("u-mobile/getSpeedWebToken")
    @Deprecated("废弃，使用getSpeedWebTokenSign")
    fun getSpeedWebToken(@Body request: Map<String, Any>): NResponse<String>

    /**
     * access_token 续期,返回签名串
     *
     * */
    @POST("u-mobile/getSpeedWebTokenSign")
    fun getSpeedWebTokenSign(): NResponse<WebTokenSignBean>

    /**
     * 游戏列表
     * */
    @POST("speed/gamemaster/gameInfo/appList")
    fun getGameList(@Body request: Map<String, Any>): Observable<NResponse<List<GameBean>>>


    /**
     * 获取游戏所有域名*/
    @GET("speed/gamemaster/gameInfo/mapList")
    fun getGameListAll(): NResponse<Map<String, Any>>


    /***
     * 获取游戏加速域名
     */
    @GET("speed/gamemaster/gameInfo/domains")
    fun getGameDomains(@Query("gameId") gameId: String): NResponse<List<GameDomain>>

    /**
     * 上传错误信息和记录
     * */
    @POST("speed/gamemaster/gameInfo/report")
    fun reportGame(@Body request: Map<String, Any>): Observable<NResponse<Boolean>>

    /**
     * 版本更新
     * @param reqParams
     * */
    @POST("speed/gamemaster/gameInfo/version")
    fun getNewestVersion(@Body reqParams: Map<String, Any>): Observable<NResponse<VersionBean>>

    /**
     * 查询更新更新版本信息
     * @param packageName 包名
     * */
    @GET("speed/gamemaster/version/apply/upgrade")
    fun upgrade(@Query("packageName") packageName: String): NResponse<String>

    /**
     * 查询更新更新版本信息 同步请求
     * */
    @GET("nn-version/version/upgrade")
    fun getNewestVersionSync(): NResponse<VersionBean>

    /**
     * 是否弹出性别设置
     * */
    @POST("u-mobile/isEjectSex")
    fun isEjectSex(): NResponse<Boolean>

    /**
     * 是否为新用户
     * */
    @POST("u-mobile/user/whether/client")
    fun isNewUser(): NResponse<NewUserBean>

    /**
     * 上传文件
     * @param groupName
     * @param file
     * */
    @Multipart
    @POST("fdfs/fastdfs/file/upload")
    fun upload(
        @Part("groupName") groupName: RequestBody,
        @Part file: MultipartBody.Part

    ): NResponse<RespUpload>

    /** 修改用户信息 */
    @POST("u-mobile/updateUser")
    fun updateUser(@Body request: Map<String, Any?>): NResponse<String>

    /**
     * 查询用户头像
     * @param request
     *
     * */
    @POST("mplatform/fastdfs/file/query")
    suspend fun queryHeadIcon(@Body request: Map<String, Any>): NResponse<HeadIcon>

    /**
     * 查询所有头像
     * @param request
     *
     * */
    @POST("mplatform/fastdfs/file/query/all")
    suspend fun queryAllHeadIcon(@Body request: Map<String, Any>): NResponse<MutableList<HeadData>>

    /**
     * 绑定手机号并登录
     *
     * */
    @POST("u-mobile/bindTelnum4Open")
    fun bindTelNumAndLogin(@Body request: Map<String, Any>): NResponse<RespBindInfo2>


    /**
     * 查询微信绑定信息
     * */
    @POST("u-mobile/isBindTelnumByunionId")
    fun getBindInfo(@Body request: Map<String, Any>): NResponse<RespBindInfo>

    /**
     * 忘记密码
     * */
    @POST("u-mobile/forgetPwd")
    fun forgetPwd(@Body request: Map<String, Any?>): NResponse<String>

    /**
     * 修改密码
     * */
    @POST("u-mobile/pwdEdit")
    fun pwdEdit(@Body request: Map<String, Any>): NResponse<String>

    /**
     * 修改绑定手机
     * */
    @POST("u-mobile/changeBindTelnum")
    fun changeBindTelnum(@Body request: Map<String, Any>): NResponse<String>

    /**
     * 校验是否为老手机号信息
     * */
    @POST("u-mobile/checkOldTelnum")
    fun checkOldTelnum(@Body request: Map<String, Any>): NResponse<String>


    /**
     * 根据 userid 查询第三方平台绑定关系
     * */
    @POST("u-mobile/getOpenBindInfo")
    fun getOpenBindInfo(@Body request: Map<String, Any>): NResponse<List<ThirdBind>>


    /**
     * 根据 userid 绑定第三方平台
     * */
    @POST("u-mobile/bindByuserId")
    fun bindOpenPlatformByUserId(@Body request: Map<String, Any>): NResponse<String>

    /**
     * 解绑第三方平台绑定
     * */
    @POST("u-mobile/removeBindByuserId")
    fun unbindOpenPlatformByUserId(@Body request: Map<String, Any>): NResponse<String>

    /**
     * 收藏的游戏列表
     * */
    @GET("speed/mobile/game/stared")
    fun followGame(): NResponse<List<GameBean>>

    /**
     * 发送短信
     * */
    @POST("u-mobile/sendSms")
    fun sendSms(@Body reqParams: Map<String, Any>): NResponse<SmsBean>

    /**
     * 手机验证码登录
     * */
    @POST("u-mobile/loginByPhoneSms")
    fun loginByPhoneSms(@Body requestParams: Map<String, Any>): NResponse<UserBean>

    /**
     * 耗时统计结果上报
     * */
    @POST("assist/sensor/data/duration/{durationOperateType}/{durationType}/report")
    fun sensorReport(
        @Path("durationType") durationType: Int,
        @Path("durationOperateType") durationOperateType: Int
    ): NResponse<String>

    /**
     * 账户余额
     * */
    @GET("nnorder/order/account/balance")
    fun accountBalance(): NResponse<Float>

    /**
     * 红包余额
     */
    @POST("nnorder/order/account/redpacket/balance")
    fun redPacketBalance(): NResponse<Float>

    /**
     * 游戏套餐
     * */
    @POST("nnorder/order/account/speed/setmeal/list")
    fun loadTimePackages(@Body body: Map<String, Any>): NResponse<List<AcceleratePackageBean>>

    /**
     * 检测订单状态
     * */
    @GET("nnorder/unified/order/status/{orderNo}")
    fun checkOrderStatus(@Path("orderNo") orderNo: String): NResponse<NNOrderStatus>

    /**
     * 创建订单
     * */
    @POST("nnorder/unified/order/create")
    fun createOrder(@Body body: Map<String, Any?>): NResponse<DurationOrderBean>

    /**
     *
     * 订单支付
     */
    @POST("nnorder/unified/order/pay")
    fun payOrder(@Body body: Map<String, Any?>): NResponse<DurationOrderPayedBean>

    /**
     * 创建订单
     * */
    @POST("nnorder/speed/setmeal/order/create")
    fun durationPlaceOrder(@Body body: Map<String, Any>): NResponse<DurationOrderBean>

    /**
     *
     * 订单支付
     */
    @POST("nnorder/speed/setmeal/order/pay")
    fun payDurationOrder(@Body body: Map<String, Any>): NResponse<DurationOrderPayedBean>

    /**
     * 本地游戏列表
     * */
    @POST("speed/mobile/game/local")
    fun getLocalGames(@Body body: Map<String, Any>): NResponse<List<GameBean>>

    /**
     * 广告游戏点击统计
     * */
    @GET("speed/banner/click/{id}")
    fun bannerClick(@Path("id") id: Int): NResponse<Any>

    /**
     * 公告点击统计
     * */
    @GET("speed/news/click/{noticeId}")
    fun newsClick(@Path("noticeId") noticeId: Int): NResponse<Any>

    /**
     *  首页 banner, 每日推荐,查看更多
     *
     * */
    @POST("speed/mobile/game/daily/recommend")
    fun dayRecommend(@Body body: Map<String, Any>): NResponse<PageBean<GameBean>>

    /**
     * 首页 banner, 游戏分区
     *
     * */
    @GET("speed/mobile/game/columd/detail")
    fun homeBlockDetail(@Query("code") code: String): NResponse<MutableList<GameBean>>

    /**
     * 首页banner,改版为游戏分区
     * */
    @GET("speed/mobile/game/index")
    fun homeData(@Query("code") code: String): NResponse<MutableList<HomeBean>>

    /**
     * 推荐游戏
     * */
    @GET("speed/mobile/game/recommendgame")
    fun recommendGame(): NResponse<List<GameBean>>

    /**
     * 游戏排行榜
     * */
    @POST("speed/mobile/game/top")
    fun gameRank(@Body body: Map<String, Any>): NResponse<PageBean<GameBean>>

    /**
     * T版排行榜，topType 1-4
     * */
    @POST("speed/mobile/game/topList")
    fun topList(@Body body: Map<String, Any>): NResponse<MutableList<GameShowData>>

    /**
     * T版首页最新游戏、热门游戏
     * */
    @GET("speed/mobile/game/homeList")
    fun homeList(): NResponse<com.nn.common.bean.THomeBean>

    /**
     * 游戏搜索
     * */
    @POST("speed/mobile/game/search")
    fun gameSearch2(@Body body: Map<String, Any>): NResponse<MutableList<GameBean>>

    /**
     * 取消或添加收藏
     * */
    @PUT("speed/mobile/game/star")
    fun changeFollow(@Query("gameBaseId") id: String, @Query("status") status: String): NResponse<String>

    /**
     * 取消或添加关注
     * */
    @GET("speed/user/follow")
    fun gameFollow(@QueryMap reqParams: Map<String, Any>): Observable<NResponse<Boolean>>

    /**
     * 点赞或取消
     * */
    @GET("speed/user/like")
    fun gameLike(@QueryMap reqParams: Map<String, Any>): Observable<NResponse<Boolean>>

    /**
     * 查询本地玩家点赞的游戏
     * */
    @GET("speed/user/querylikeGames")
    fun queryLikedGames(): Observable<NResponse<Array<String>>>

    /**
     * 查询本地玩家关注的游戏
     * */
    @GET("speed/user/queryfollowGames")
    fun queryFollowedGames(): Observable<NResponse<Array<String>>>

    /**
     * 消息列表
     * */
    @GET("nn-assist/notice/page")
    fun getMessages(@QueryMap request: Map<String, Any>): NResponse<MessageBean>

    /**
     * 消息列表-登录后
     * */
    @GET("nn-assist/notice/loginPage")
    fun getMessagesLogined(@QueryMap request: Map<String, Any>): NResponse<MessageBean>

    /**
     * 获取加速时已购买并且已使用的时长
     * @param body body参数
     *
     * */
    @POST("account/acc/transDetailQry")
    suspend fun transDetail(@Body body: Map<String, Any>): NResponse<TransDetailBean>

    /**
     * 根据游戏Id获取游戏信息
     * @param body
     *
     * */
    @POST("speed/mobile/game/repo")
    suspend fun repo(@Body body: Map<String, Any>): NResponse<GameRepo>

    /**
     * 根据游戏Id获取游戏详情
     * @param gameId
     *
     * */
    @GET("speed/mobile/game/detail")
    fun getGameDetail(@Query("gameBaseId") gameId:String): NResponse<GameDetailBean>

    /**
     * banner 列表
     * @param bannerType
     *
     * */
    @GET("nn-assist/banner/list")
    fun banner(@Query("bannerType") bannerType: String): NResponse<List<BannerBean>>

    /**
     * 首页 banner
     * @param bannerType
     *
     * */
    @GET("nn-assist/banner/list")
    fun homeBanner(@Query("bannerType") bannerType:String): NResponse<List<BannerBean>>

    /**
     * 热门搜索
     *
     * */
    @GET("speed/mobile/game/hotsearch")
    fun hotSearch(): NResponse<List<GameBean>>

    /**
     * 字典查询
     * @param key
     *
     * */
    @GET("speed/gamemaster/dict/{dictType}/{dictCode}/{key}")
    fun dict(@Path("dictType") dictType:Int,@Path("dictCode") dictCode:String,@Path("key") key:String): NResponse<String>

    /**
     * 根据标记获取到对应的开关状态
     * @param eventTypeArr
     *
     * */
    @GET("speed/event/open")
    fun getSPAConfig(@Query("eventTypeArr")eventTypeArr:String): NResponse<Map<String, SPAConfigBean>>

    /**
     * 未读消息总数
     * */
    @GET("nn-assist/notice/unread")
    fun getUnReadCount(@QueryMap request: Map<String, @JvmSuppressWildcards Any?>): NResponse<Int>

    /**
     * 消息已读
     * */
    @GET("nn-assist/notice/read")
    fun messageClick(@QueryMap request: Map<String, @JvmSuppressWildcards Any?>): NResponse<Any>

    /**
     * 消息全读
     * */
    @POST("nn-assist/notice/readBatch")
    fun messagesClick(@Body jsonArray: RequestBody): NResponse<Any>

    /**
     * 获取规则
     * */
    @GET("speed/gamemaster/nodeInfo/byPass")
    fun getByPass():NResponse<ByPassBean>

    /**
     * 限速配置
     * */
    @GET("speed/gamemaster/dict/3/rate_limit")
    fun getSpeedLimit(): NResponse<List<SpeedLimitBean>>

    /**
     *  获取地区节点
     *
     * */
    @POST("speed/gamemaster/nodeInfo/backNode")
    fun geoNodes(): NResponse<List<GeoNodeBean>>

    /**
     * 获取地区规则
     *
     * */
    @POST("speed/gamemaster/nodeInfo/areaRule")
    fun geoNodes2(): NResponse<Map<String, GeoNodeBean>>

    /***
     * 渠道是否禁止下载
     * @param channel
     * @param versionName
     *
     * */
    @GET("nn-version/version/channel/game/download")
    fun isChannelForbidDownload(
            @Query("channel") channel: String,
            @Query("version") versionName: String
    ): Call<NResponse<String>>

    /***
     * 注册用户渠道上报
     * @param body
     *
     * */
    @POST("mplatform/channel/business/addEnterRecord")
    fun addEnterRecord(@Body body: Map<String, Any>): NResponse<ResultBean>

    /***
     * 下载文件
     * @param url
     * */
    @GET
    @Streaming
    fun downloadApk2(@Header("RANGE") start: String, @Url url: String): Call<ResponseBody>

    /***
     * 下载文件
     * @param url
     * */
    @GET
    @Streaming
    fun downloadApk(@Url url: String): Flowable<ResponseBody>

    /**
     * 充值接口
     * */
    @POST("nnorder/order/create/pay")
    fun rechargeCreate(@Body body: Map<String, Any>): NResponse<RechargeResultBean>

    /**
     * 充值列表接口
     * */
    @POST("nnorder/recharge/config/find")
    fun rechargeConfig(@Body body: Map<String, Any>): NResponse<MutableList<RechargeConfigBean>>


    /**
     * 填充实名姓名和身份证号
     * */
    @POST("u-mobile/api/realName/doAuth")
    fun setIndulge(@Body body: Map<String, Any>): NResponse<String>

    /**
     * 获取用户姓名等
     * */
    @POST("u-mobile/api/realName/getAuth")
    fun getIndulge(@Body request: Map<String, Any>): NResponse<BirthBean>

    /**
     * 是否显示补忘记充值
     * */
    @GET("nnorder/activity/existsRepay")
    fun existsRepay(): NResponse<Boolean>

    /**
     * 补发忘记充值
     * */
    @GET("nnorder/activity/doRepay")
    fun doRepay(): NResponse<Boolean>

    /**
     *
     * 心跳接口
     *
     */
    @POST("u-mobile/status/heartBeat/client/beat")
    fun heartBeat(@Body body: Map<String, Any>): Call<NResponse<HeartBeatBean>>

    /**
     * 游戏异常上报
     * */
    @POST("speed/gamemaster/gameInfo/report")
    fun gameReport(@Body body: Map<String, Any>): NResponse<String>

    /**
     * 注册登录上报
     * */
    @POST("tracking/sensor/register-login/report")
    fun report(@Body body: Map<String, Any>): NResponse<Any>

    /***************阿里云客户***************/

    /** 公告信息列表 */
    @GET("nn-assist/notice/list")
    fun getAnnouncementMsgList(): NResponse<List<AnnouncementMsgBean>>

    /** 公告已读 */
    @GET("nn-assist/notice/read")
    fun onAnnouncementRead(@Query("noticeId") noticeId: String): NResponse<Any>

    /** 阿里客服信息 */
    @POST("third-busi/busi/getCloudBabyElephantToken")
    fun getAliCloudService(@Body body: Map<String, Any>): NResponse<AliCustomerServiceBean>

    /**
     * 灰度更新
     */
    @POST("nn-version/version/gray/release/update")
    fun grayscaleUpdate(@Body body: Map<String, Any>): NResponse<GrayBean>

    /**
     * 拒绝灰度更新
     */
    @POST("nn-version/version/gray/release/refuse")
    fun grayRefuse(@Body body: Map<String, Any>): NResponse<String>

    /**
     * 订单列表
     */
    @GET("nnorder/unified/order/list/h5/{pageNum}/{pageSize}/{orderType}")
    suspend fun orderList(@Path("pageNum") page: Int, @Path("pageSize") size: Int, @Path("orderType") type: Int): NResponse<OrderBean>

    /**
     * 加速搜索：推荐游戏
     */
    @GET("speed/mobile/game/accelerate/recommend")
    fun recommend(): NResponse<List<GameShowData>>

    /**
     * 加速搜索：按名称搜索游戏
     */
    @POST("speed/mobile/game/accelerate/search")
    fun gameSearch(@Body body: Map<String, String>): NResponse<List<GameShowData>>

    /**
     * 校验手机号是否可用
     */
    @POST("u-mobile/checkTelnum")
    fun checkTelNum(@Body request: Map<String, Any>): NResponse<String>

    /**
     * 活动列表
     */
    @GET("nn-assist/activity/page")
    suspend fun exercise(@Query("type") type: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): NResponse<List<ExerciseBean>>

    /**
     * 资讯列表
     */
    @GET("nn-assist/news/page")
    suspend fun news(@Query("type") type: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): NResponse<List<NewBean>>

    /**
     * 社区详情
     */
    @GET("mplatform/server/detail/{serverId}")
    fun communityDetail(@Path("serverId") serverId: Long): NResponse<CommunityBean>

    /**
     * 加入社区
     */
    @POST("mplatform/server/join")
    fun joinCommunity(@Body body: Map<String, Any>): NResponse<Any>

    /**
     * 退出社区
     */
    @POST("mplatform/server/exit")
    fun exitCommunity(@Body body: Map<String, Any>): NResponse<Any>

    /**
     * 按游戏标签分页查询社区
     */
    @GET("mplatform/server/findServerByGameTag")
    fun findServerByGameTag(
        @Query("gameTagId") gameTagId: Int,
        @Query("busId") busId: Long,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NResponse<CommunityServerResult>

    /**
     * 官方社区（历史、热门、全部）
     */
    @GET("mplatform/server/appAllOffcialServerPage")
    fun appAllOffcialServerPage(): NResponse<OffcialBean>

    /**
     * 社区热门频道
     */
    @GET("mplatform/channel/findHotChannel")
    fun findHotChannel(
        @Query("channelTypeIds") channelTypeIds: Set<Int>,
        @Query("serverId") serverId: Long
    ): NResponse<CommunityHotChannelResult>

    /**
     * 社区按类型分页查询频道
     */
    @GET("mplatform/channel/findTypeChannel")
    fun findTypeChannel(
        @Query("busId") busId: Long,
        @Query("channelTypeIds") channelTypeIds: Set<Int>,
        @Query("pageNo") pageNo: Int,
        @Query("serverId") serverId: Long,
        @Query("pageSize") pageSize: Int
    ): NResponse<CommunityChannelResult>

    /**
     * 频道最近的消息
     */
    @GET("mplatform/channel/lastMessage/{channelId}")
    fun lastMessageId(
        @Path("channelId") channelId: Int,
        @Query("lastMessageId") lastMessageId: Long,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NResponse<ChannelMsgBean>

    /**
     * 个人中心留言列表
     */
    @GET("mplatform/message/list/{owner}")
    fun getMsgList(@Path("owner") owner: Int): NResponse<List<MsgChannel>>

    /**
     * 搜索社区
     */
    @GET("mplatform/search/server")
    suspend fun findServerByName(
        @Query("serverName") serverName: String,
        @Query("type") type: Int,
        @Query("busId") busId: Long,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NResponse<CommunityServerResult>

    /**
     * 搜索频道
     */
    @GET("mplatform/search/channel")
    suspend fun findChanelByName(
        @Query("channelName") channelName: String,
        @Query("type") type: Int,
        @Query("busId") busId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NResponse<CommunityChannelResult>

    /**
     * 按昵称搜索用户
     */
    @GET("mplatform/search/user")
    suspend fun findPersonBynickName(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): NResponse<PageBean<ChannelUser>>

    /**
     * 搜索默认页（热门社区、搜索历史）
     */
    @GET("mplatform/search/defaultPage")
    fun searchDefaultPage(): NResponse<SearchDefaultBean>

    /**
     * 搜索结果页
     */
    @GET("mplatform/search/afterPage")
    fun searchAfterPage(@Query("content") content: String): NResponse<SearchAfterBean>

    /**
     * 记录搜索历史
     */
    @POST("mplatform/search/history/add")
    fun addSearchHistory(@Body body: Map<String, String>): NResponse<Any>

    /**
     * 清空搜索历史
     */
    @POST("mplatform/search/history/remove/{userId}")
    fun removeByUserId(@Path("userId") userId: Int): NResponse<ResultBean>

    /**
     * 社区首页：社区卡片与活跃频道
     */
    @GET("mplatform/server/appIndexInfoPage")
    fun appIndexInfoPage(): NResponse<AppBean2>

    /**
     * 用户已加入的社区
     */
    @GET("mplatform/server/findUserServerList/{userId}")
    fun findUserServerList(@Path("userId") userId: Int): NResponse<CommunityServerResult>

    /**
     * 社区首页分页加载活跃频道
     */
    @GET("mplatform/channel/findActiveChannel")
    fun findActiveChannel(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): NResponse<CommunityChannelResult>

    /**
     * 社区游戏标签
     */
    @GET("mplatform/server/gameTag/list")
    fun gameTagList(): NResponse<List<TagBean>>
}
