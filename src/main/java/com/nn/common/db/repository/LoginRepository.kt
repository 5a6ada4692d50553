/*
 * Keeps the signed-in account in step between the remote Api and the Room AppDatabase, and hands
 * results to the UI as NResponse or PCResponse values and as LiveData. Most login paths follow one
 * chain: call the login endpoint, fetch the full profile by user id, replace the cached user row
 * inside a transaction, then refresh PC time data from the WH service. Request tokens come from
 * TEMP_TOKEN first and the cached user second. WH calls first go through getSpeedWebToken and then
 * read WEB_TOKEN. The SMS, PC and phone countdowns run as coroutines whose jobs are kept in
 * fields, so starting one cancels the previous run, and logout cancels the PC and phone ones.
 */
package com.nn.common.db.repository

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nn.common.R
import com.nn.common.base.BaseApplication
import com.nn.common.bean.BirthBean
import com.nn.common.bean.GeetestBean
import com.nn.common.bean.HeadData
import com.nn.common.bean.NResponse
import com.nn.common.bean.NewUserBean
import com.nn.common.bean.PCResponse
import com.nn.common.bean.PcServerTimeInfo
import com.nn.common.bean.PcUserSettingInfo
import com.nn.common.bean.ReqGeetest
import com.nn.common.bean.RespUpload
import com.nn.common.bean.SPAConfigBean
import com.nn.common.bean.SmsBean
import com.nn.common.constant.GEETEST_STATUS
import com.nn.common.constant.NetConfigs
import com.nn.common.constant.NetType
import com.nn.common.constant.TEMP_TOKEN
import com.nn.common.constant.WEB_TOKEN
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.PCUserInfo
import com.nn.common.db.table.ThirdBind
import com.nn.common.db.table.UserBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.I18nUtils
import com.nn.common.utils.MD5Util
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SPUtils
import com.sobot.chat.ZCSobotApi
import java.io.File
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * One instance per process, built from the AppDatabase passed to the first getInstance call; later
 * calls ignore their argument and return that same repository.
 */
class LoginRepository private constructor(internal val database: AppDatabase) {

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: LoginRepository? = null

        @JvmStatic
        fun getInstance(database: AppDatabase) =
            instance ?: synchronized(this) {
                instance ?: LoginRepository(database).also { instance = it }
            }
    }

    // 清除我的消息
    suspend fun clearMessage() {
        // The delete runs on the IO dispatcher, so this can be called from a main-thread
        // coroutine.
        withContext(Dispatchers.IO) {
            database.messageDao().deleteAllMessages()
        }
    }

    suspend fun checkTelNum(telNum: String): NResponse<String> {
        // Starts as LOADING. It is changed in place only for the blank-number case and is
        // otherwise replaced by the Api response, so a blank number never reaches the network.
        var result = NResponse<String>(Status.LOADING)
        withContext(Dispatchers.Default) {
            if (TextUtils.isEmpty(telNum)) {
                result.retMsg = "手机号不能为空！"
                result.status = Status.ERROR
                // return@withContext leaves only the lambda; the function still returns result
                // with the ERROR status set above.
                return@withContext
            }
            result = Api.getInstance().checkTelNum(mapOf("telNum" to telNum))
        }
        return result
    }

    suspend fun checkTelNum2(telNum: String): Boolean {
        return withContext(Dispatchers.Default) {
            // Reduces the Api response to a Boolean, so any status other than SUCCESS yields
            // false.
            Api.getInstance().checkTelNum(mapOf("telNum" to telNum)).status == Status.SUCCESS
        }
    }

    /** 点击获取验证码 */
    suspend fun clickGetVer(telNum: String, countryCode: Int, viewModelScope: CoroutineScope): NResponse<SmsBean> {
        // The previous countdown is cancelled before a new one starts, so only one job posts to
        // downTime. The countdown starts before the SMS request is sent and keeps running whatever
        // that request returns.
        downTimeJob?.cancel()
        downTimeJob = GlobalScope.async { downTime() }
        return sendSms(telNum, countryCode)
    }

    /**
     * Seconds left before another code can be requested, posted once per second by downTime();
     * cancelTimerJob posts null so observers can tell that no countdown is active.
     */
    val downTime = MutableLiveData<Long>()
    /**
     * Holds the running SMS countdown so that clickGetVer and cancelTimerJob can cancel it.
     */
    private var downTimeJob: Job? = null

    fun cancelTimerJob() {
        downTimeJob?.cancel()
        // postValue can be called from any thread; the null is delivered to observers on the main
        // thread.
        downTime.postValue(null)
    }


    /** 发送短信 */
    private suspend fun sendSms(telNum: String, countryCode: Int): NResponse<SmsBean> {
        var result = NResponse<SmsBean>(Status.LOADING)
        withContext(Dispatchers.IO) {
            // Country code and number go through unchanged, and bizType is the same fixed value on
            // every call from here.
            result = Api.getInstance().sendSms(mapOf("countryCode" to countryCode, "telNum" to telNum, "bizType" to "2"))
        }
        return result
    }

    /** 重新获取验证码倒计时 */
    private suspend fun downTime() {
        // Each pass posts the current value before decrementing it, so the first value observers
        // receive is 60, and the passes are one second apart.
        var time = 60L
        withContext(Dispatchers.Default) {
            for (i in 0..61) {
                downTime.postValue(time--)
                delay(1000)
            }
        }
    }

    /**
     * Room-backed LiveData of the cached user. Its value is null until Room has delivered a row,
     * which is why token() falls back to a direct DAO query and isLogin() can report false early.
     */
    val user: LiveData<UserBean> = database.userDao().select()

    /** 注册登录 */
    suspend fun registerLogin(
        telNum: String,
        smsCode: String,
        countryCode: Int,
    ): NResponse<UserBean> {
        // The blank phone number is checked before the blank code, so with both blank only the
        // phone message is returned.
        var result = NResponse<UserBean>(Status.LOADING)
        withContext(Dispatchers.IO) {
            when {
                TextUtils.isEmpty(telNum) -> {
                    result.status = Status.ERROR
                    result.retMsg = I18nUtils.noEmpty4()
                }
                TextUtils.isEmpty(smsCode) -> {
                    result.status = Status.ERROR
                    result.retMsg = I18nUtils.noEmpty3()
                }
                else -> {
                    val param = mutableMapOf<String, Any>()
                    param["countryCode"] = countryCode
                    param["smsCode"] = smsCode
                    param["smsCodeKey"] = ""
                    param["telNum"] = telNum
                    // Each later step runs only if the previous one returned SUCCESS. The first
                    // failing response is returned as it is, so on failure the stored user row is
                    // left untouched.
                    result = Api.getInstance().registerLogin(param)
                    if (result.status == Status.SUCCESS) {
                        result = getUserInfoByUserid(result)
                        if (result.status == Status.SUCCESS) {
                            result = updateUserDao(result)
                            // The PCResponse from initPcTimeData is discarded, so a WH failure
                            // does not change the login result.
                            initPcTimeData()
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Takes the id and token from the login response. A missing bean gives id 0, which the other
     * overload turns into ERROR without a request. A missing token falls back to token().
     */
    private suspend fun getUserInfoByUserid(response: NResponse<UserBean>): NResponse<UserBean> {
        lateinit var result: NResponse<UserBean>
        withContext(Dispatchers.IO) {
            val userBean = response.retData
            result = getUserInfoByUserid(userBean?.userId ?: 0, userBean?.token ?: token())
        }
        return result
    }

    /** 通过 id 获取用户信息 */
    private suspend fun getUserInfoByUserid(userid: Int, token: String = token()): NResponse<UserBean> {
        // Ids of zero or below return ERROR with no retMsg and no network call.
        if (userid <= 0) {
            return NResponse(Status.ERROR)
        }
        lateinit var result: NResponse<UserBean>
        withContext(Dispatchers.IO) {
            // The helper receives the ref, and the result is read from response.element
            // afterwards. The cast is unchecked because of erasure, so a different payload type
            // would only fail where retData is used.
            val response = Ref.ObjectRef<NResponse<*>>()
            loginRepositoryGetUserInfoByUserid(token, userid, response)
            @Suppress("UNCHECKED_CAST")
            result = response.element as NResponse<UserBean>
        }
        return result
    }

    /** 账号检查 */
    suspend fun checkLogin() {
        // Refreshes the stored user with the profile for userId(). Before saving, the profile's
        // token is replaced with token(), so the cached row keeps the current session token.
        // Non-success responses are ignored and the old row stays.
        withContext(Dispatchers.IO) {
            val param = mutableMapOf<String, Any>()
            param["userId"] = userId()
            val response = Api.getInstance().getUserInfoByUserid(param)
            if (response.status == Status.SUCCESS) {
                response.retData?.token = token()
                updateUserDao(response)
            }
        }
    }

    /**
     * Delete and insert run in one Room transaction, so observers of user never see an empty table
     * in between and at most one user row remains. retData!! throws if a SUCCESS response has no
     * data.
     */
    private suspend fun updateUserDao(response: NResponse<UserBean>): NResponse<UserBean> {
        database.withTransaction {
            database.userDao().deleteAll()
            database.userDao().insert(response.retData!!)
        }
        return response
    }

    /** 数据上报 */
    suspend fun report(userId: Int) {
        withContext(Dispatchers.IO) {
            Api.getInstance().report(mapOf("userId" to userId))
        }
    }

    // 优先使用临时 token，其次为当前用户或数据库中的 token
    fun token(): String {
        if (!TextUtils.isEmpty(TEMP_TOKEN)) {
            return TEMP_TOKEN
        }
        // When the user LiveData has no value yet, the token is read straight from the DAO on the
        // calling thread.
        var token = user.value?.token ?: database.userDao().selectToken()
        if (TextUtils.isEmpty(token)) {
            token = TEMP_TOKEN
        }
        // The elvis covers a null coming back from selectToken().
        return token ?: ""
    }

    /**
     * 0 stands for no loaded user; isLogin and the third-party bind methods treat it as logged
     * out.
     */
    fun userId(): Int = user.value?.userId ?: 0

    fun isLogin(): Boolean {
        // Needs both a loaded row and a non-zero id, so a row whose userId is 0 still counts as
        // logged out.
        return user.value != null && userId() != 0
    }

    suspend fun isEjectSex(): NResponse<Boolean> {
        return withContext(Dispatchers.IO) {
            Api.getInstance().isEjectSex()
        }
    }

    /** 账号密码登录 */
    suspend fun pwdLogin(nnNumber: String, password: String): NResponse<UserBean> {
        var response = NResponse<UserBean>(Status.LOADING)
        withContext(Dispatchers.IO) {
            when {
                // The account field is checked before the password, so only the first blank field
                // is reported.
                TextUtils.isEmpty(nnNumber) -> {
                    response.status = Status.ERROR
                    response.retMsg = I18nUtils.noEmpty1()
                }
                TextUtils.isEmpty(password) -> {
                    response.status = Status.ERROR
                    response.retMsg = I18nUtils.noEmpty2()
                }
                else -> {
                    // * 根据手机号 邮箱  nn号进行匹配 发送不同参数
                    val idParam: String
                    val param = mutableMapOf<String, Any>()
                    // * 手机号
                    val regex = "^1[3-9]\\d{9}$"
                    val p = Pattern.compile(regex) // 正则表达式
                    val m = p.matcher(nnNumber) // 操作的字符串
                    val b = m.find() // 返回是否匹配到
                    if (b) {
                        idParam = "countryCode"
                        param[idParam] = 86
                        param["telNum"] = nnNumber
                    } else {
                        // Input that is not a phone number but contains @ is sent as email, and
                        // anything else, for example 12345, is sent as nnNumber.
                        if (nnNumber.contains("@")) {
                            // * 邮箱
                            idParam = "email"
                            param[idParam] = nnNumber
                        } else {
                            // * nn号
                            idParam = "nnNumber"
                            param[idParam] = nnNumber
                        }
                    }
                    // 密码加密
                    val pwdEncry = MD5Util.encodeByMD5(password)
                    param["pwdEncry"] = pwdEncry

                    // Same chain as registerLogin: login, then profile fetch, then replace the
                    // cached row and refresh PC data, each step only after a SUCCESS.
                    response = Api.getInstance().pwdLogin(param)
                    if (response.status == Status.SUCCESS) {
                        response = getUserInfoByUserid(response)
                        if (response.status == Status.SUCCESS) {
                            response = updateUserDao(response)
                            initPcTimeData()
                        }
                    }
                }
            }
        }
        return response
    }

    /** 忘记密码 参数：@param telNum 电话号码 @param smsCode 验证码  @param password1 密码 @param password2 确定密码 */
    suspend fun forgetPwd(
        telNum: String,
        smsCode: String,
        password1: String,
        password2: String,
        countryCode: Int,
    ): NResponse<String> {
        var result = NResponse<String>(Status.LOADING)
        withContext(Dispatchers.IO) {
            // Checks run in the order phone, code, password, confirmation, and only the first
            // failure is reported.
            when {
                TextUtils.isEmpty(telNum) -> {
                    result.status = Status.ERROR
                    result.retMsg = I18nUtils.noEmpty4()
                }
                TextUtils.isEmpty(smsCode) -> {
                    result.status = Status.ERROR
                    result.retMsg = I18nUtils.noEmpty3()
                }
                TextUtils.isEmpty(password1) -> {
                    result.status = Status.ERROR
                    result.retMsg = I18nUtils.noEmpty2()
                }
                TextUtils.isEmpty(password2) -> {
                    result.status = Status.ERROR
                    result.retMsg = BaseApplication.appCtx.getString(R.string.common_confirm_password_empty)
                }
                else -> {
                    // Requires 6 to 20 characters that are not made only of digits, only lowercase
                    // letters, only uppercase letters, or only other characters. For example,
                    // abcdef fails as all lowercase and abc123 passes. checkPassword uses the same
                    // pattern.
                    val passwordValid = Pattern.compile("^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?!([^(0-9a-zA-Z)])+$).{6,20}$")
                        .matcher(password1).find()
                    if (!passwordValid) {
                        result.status = Status.ERROR
                        result.retMsg = I18nUtils.passError1()
                    } else if (password1 != password2) {
                        result.status = Status.ERROR
                        result.retMsg = I18nUtils.passError2()
                    } else {
                        val param = mutableMapOf<String, Any>()
                        param["countryCode"] = countryCode
                        param["smsCode"] = smsCode
                        param["telNum"] = telNum
                        // 密码加密
                        val pwdEncry = MD5Util.encodeByMD5(password1)
                        param["pwdEncry"] = pwdEncry
                        // Only the server is changed here; no local user or token state is
                        // touched.
                        result = Api.getInstance().forgetPwd(param)
                    }
                }
            }
        }
        return result
    }

    /** 防沉迷查询 */
    suspend fun getIndulge(): NResponse<BirthBean> {
        var result = NResponse<BirthBean>(Status.LOADING)
        withContext(Dispatchers.IO) {
            val param = mutableMapOf<String, Any>()
            // whetherAvailable is sent with the same value on every call.
            param["whetherAvailable"] = 1
            result = Api.getInstance().getIndulge(param)
        }
        return result
    }

    /** 防沉迷填报 */
    suspend fun setIndulge(idName: String, idNumber: String, whetherTeenConfirm: Boolean): NResponse<String> {
        var result = NResponse<String>(Status.LOADING)
        withContext(Dispatchers.IO) {
            // Name, id number and the teen flag are passed through without any local validation.
            val param = mutableMapOf<String, Any>()
            param["idName"] = idName // 真实姓名
            param["idNumber"] = idNumber // 身份证号码
            param["whetherTeenConfirm"] = whetherTeenConfirm // 是否青少年家长确认
            result = Api.getInstance().setIndulge(param)
        }
        return result
    }

    /**
     * Sends the one-click process id, token and auth code with countryCode fixed at 86. It then
     * follows the same profile-fetch, save and PC-refresh chain as the other logins.
     */
    suspend fun oneLoginVerify(
        process_id: String,
        token: String,
        authCode: String,
    ): NResponse<UserBean> {
        var response = NResponse<UserBean>(Status.LOADING)
        withContext(Dispatchers.IO) {
            val param = mutableMapOf<String, Any>()
            param["countryCode"] = 86
            param["geeToken"] = token
            param["geeProcessId"] = process_id
            param["authcode"] = authCode
            response = Api.getInstance().oneLoginVerify(param)
            if (response.status == Status.SUCCESS) {
                response = getUserInfoByUserid(response)
                if (response.status == Status.SUCCESS) {
                    response = updateUserDao(response)
                    initPcTimeData()
                }
            }
        }
        return response
    }

    /**
     * 极验接口
     */
    val geetest = MutableLiveData<NResponse<GeetestBean>>()
    /**
     * Both geetest calls post to the shared geetest LiveData, and the type field (GT_API1 here,
     * GT_API2 in geetestValidate) lets observers tell register from validate. On success the
     * global GEETEST_STATUS is set before posting, and retData!! throws if that response has no
     * data.
     */
    suspend fun geetestRegister() {
        withContext(Dispatchers.IO) {
            val geetestResponse = Api.getInstance().geetestRegister()
            geetestResponse.type = NetType.GT_API1
            if (geetestResponse.status == Status.SUCCESS) {
                GEETEST_STATUS = geetestResponse.retData!!.status
            }
            geetest.postValue(geetestResponse)
        }
    }

    /**
     * Unlike geetestRegister, this does not touch GEETEST_STATUS; only the response is posted.
     */
    suspend fun geetestValidate(req: ReqGeetest) {
        withContext(Dispatchers.IO) {
            val geetestResponse =
                Api.getInstance().geetestValidate(req)
            geetestResponse.type = NetType.GT_API2
            geetest.postValue(geetestResponse)
        }
    }

    /** ==========================退出登录=。============================= */
    suspend fun logout() {
        // Stops the PC and phone countdowns and clears TEMP_TOKEN, so token() no longer prefers
        // it. Then it empties the user and PC info tables, after which isLogin() turns false once
        // user updates.
        withContext(Dispatchers.IO) {
            cancelPCDownTime()
            cancelPhoneDownTime()
            TEMP_TOKEN = ""
            database.userDao().sDeleteAll()
            database.pcUserInfoDao().sDeleteAll()
            // 关闭客服
            ZCSobotApi.outCurrentUserZCLibInfo(BaseApplication.appCtx)
        }
    }

    /** ==========================三方登录=。============================= */
    suspend fun loginByThirdPlatform(openType: String, unionId: String): NResponse<Void> {
        // Ends in one of three outcomes: ERROR with the server message, SHOULD_BIND_PHONE when
        // isBind is anything other than 1, or SUCCESS after the profile is saved. Only status and
        // retMsg are set; retData stays empty.
        val result = NResponse<Void>(Status.LOADING)
        withContext(Dispatchers.IO) {
            val param = mutableMapOf<String, Any>()
            param["openType"] = openType
            param["unionId"] = unionId
            val response = Api.getInstance().getBindInfo(param)
            if (response.status != Status.SUCCESS) {
                result.status = Status.ERROR
                result.retMsg = response.retMsg
            } else {
                val thirdUserBean = response.retData!!
                if (thirdUserBean.isBind != 1) {
                    // 需要绑定手机号
                    result.status = Status.SHOULD_BIND_PHONE
                } else {
                    // TEMP_TOKEN is set before the profile fetch, so from here on token() returns
                    // this account's token even if that fetch fails.
                    TEMP_TOKEN = thirdUserBean.token
                    // 已绑定手机号
                    val userId = thirdUserBean.userId
                    val token = thirdUserBean.token
                    val userInfoResponse = getUserInfoByUserid(userId, token)
                    if (userInfoResponse.status != Status.SUCCESS) {
                        result.status = Status.ERROR
                        result.retMsg = userInfoResponse.retMsg
                    } else {
                        updateUserDao(userInfoResponse)
                        initPcTimeData()
                        result.status = Status.SUCCESS
                    }
                }
            }
        }
        return result
    }

    suspend fun bindTelNum(
        openType: String,
        countryCode: Int,
        telNum: String,
        vcode: String,
        unionId: String,
    ): NResponse<Void> {
        // 第三方绑定账号：
        // 1. 绑定手机号并登录
        // 2. 获取用户信息
        val result = NResponse<Void>(Status.LOADING)
        withContext(Dispatchers.IO) {
            val param1 = mutableMapOf<String, Any>()
            param1["openType"] = openType
            param1["countryCode"] = countryCode
            param1["telNum"] = telNum
            param1["smsCode"] = vcode
            param1["unionId"] = unionId
            val bindResponse = Api.getInstance().bindTelNumAndLogin(param1)
            // On failure, status, code and message are all copied from the bind response, so
            // callers can branch on the server's code.
            if (bindResponse.status != Status.SUCCESS) {
                result.status = bindResponse.status
                result.retCode = bindResponse.retCode
                result.retMsg = bindResponse.retMsg
            } else {
                // 绑定成功
                database.userDao().deleteAll()
                TEMP_TOKEN = bindResponse.retData!!.token
                // 获取用户信息
                val userId = bindResponse.retData!!.userId
                val token = bindResponse.retData!!.token
                val userInfoResponse = getUserInfoByUserid(userId, token)
                if (userInfoResponse.status != Status.SUCCESS) {
                    result.status = Status.ERROR
                    result.retMsg = userInfoResponse.retMsg
                } else {
                    // Unlike the other login paths, this does not refresh PC time data.
                    updateUserDao(userInfoResponse)
                    result.status = Status.SUCCESS
                }
            }
        }
        return result
    }

    /**
     * Returns ERROR early, with no network call, when no user id is loaded.
     */
    suspend fun getThirdBindInfo(): NResponse<List<ThirdBind>> {
        var response = NResponse<List<ThirdBind>>(Status.LOADING)
        if (userId() == 0) {
            response.apply {
                status = Status.ERROR
                retMsg = BaseApplication.appCtx.getString(R.string.common_user_login_state_error)
            }
            return response
        }
        withContext(Dispatchers.IO) {
            val param = mutableMapOf<String, Any>()
            param["userId"] = userId()
            response = Api.getInstance().getOpenBindInfo(param)
            // On retCode 100 the local table is cleared and refilled, which updates thirdBindInfo;
            // an empty or null list leaves the table empty.
            if (response.retCode == "100") {// * 成功
                database.thirdBindDao().deleteAll()
                response.retData?.let {
                    if (it.isNotEmpty()) {
                        database.thirdBindDao().insertAll(response.retData!!)
                    }
                }
            }
        }
        return response
    }

    // * 三方绑定信息
    var thirdBindInfo: LiveData<List<ThirdBind>> = database.thirdBindDao().getAllBindInfo()

    /**
     * Needs a loaded user id. After retCode 100 it reloads the list through getThirdBindInfo so
     * thirdBindInfo reflects the new binding, and the reload's own result is dropped.
     */
    suspend fun bindOpenPlatformByUserId(openType: String, unionId: String): NResponse<String> {
        var response = NResponse<String>(Status.LOADING)
        if (userId() == 0) {
            response.apply {
                status = Status.ERROR
                retMsg = BaseApplication.appCtx.getString(R.string.common_user_login_state_error)
            }
            return response
        }
        withContext(Dispatchers.IO) {
            val param = mutableMapOf<String, Any>()
            param["openType"] = openType
            param["unionId"] = unionId
            param["userId"] = userId()
            response = Api.getInstance().bindOpenPlatformByUserId(param)
            if (response.retCode == "100") {
                // * 成功
                getThirdBindInfo()
            }
        }
        return response
    }

    /**
     * Same flow as bindOpenPlatformByUserId, but only openType and the user id are sent.
     */
    suspend fun unbindOpenPlatformByUserId(openType: String): NResponse<String> {
        var response = NResponse<String>(Status.LOADING)
        if (userId() == 0) {
            response.apply {
                status = Status.ERROR
                retMsg = BaseApplication.appCtx.getString(R.string.common_user_login_state_error)
            }
            return response
        }
        withContext(Dispatchers.IO) {
            val param = mutableMapOf<String, Any>()
            param["openType"] = openType
            param["userId"] = userId()
            response = Api.getInstance().unbindOpenPlatformByUserId(param)
            if (response.retCode == "100") {
                // * 成功
                getThirdBindInfo()
            }
        }
        return response
    }

    suspend fun checkOldTelnum(
        countryCode: Int,
        telNum: String,
        vCode: String,
    ): NResponse<String> {
        var result = NResponse<String>(Status.LOADING)
        withContext(Dispatchers.IO) {
            val param = mutableMapOf<String, Any>()
            param["countryCode"] = countryCode
            param["telNum"] = telNum
            param["smsCode"] = vCode
            result = Api.getInstance().checkOldTelnum(param)
        }
        return result
    }

    /**
     * Uses userId() of the loaded user and changes nothing locally, so the cached row shows the
     * new number only after a refresh such as checkLogin.
     */
    suspend fun changeBindTelnum(
        countryCode: Int,
        phoneNum: String,
        vCode: String,
    ): NResponse<String> {
        var result = NResponse<String>(Status.LOADING)
        withContext(Dispatchers.IO) {
            val param = mutableMapOf<String, Any>()
            param["countryCode"] = countryCode
            param["smsCode"] = vCode
            param["telNum"] = phoneNum
            param["userId"] = userId()
            result = Api.getInstance().changeBindTelnum(param)
        }
        return result
    }

    /**
     * Blank-able text fields go as empty strings, while cityId, provinceId and birthday may go as
     * null. sex is sent only when isSetSex is true. On SUCCESS the given bean is inserted locally,
     * without the delete that updateUserDao does.
     */
    suspend fun updateUser(
        userBean: UserBean,
        isSetSex: Boolean = false,
    ): NResponse<String> {
        var result = NResponse<String>(Status.LOADING)
        withContext(Dispatchers.IO) {
            val param = mutableMapOf<String, Any?>()
            param["cityId"] = userBean.cityId
            param["nickName"] = userBean.nickName ?: ""
            param["provinceId"] = userBean.provinceId
            param["userId"] = userBean.userId
            param["userUrl"] = userBean.userUrl ?: ""
            param["userUrlNn"] = userBean.userUrlNn ?: ""
            param["birthday"] = userBean.birthday
            // * 个人签名
            param["signature"] = userBean.signature ?: ""
            // * 是否只是为了设置性别
            if (isSetSex) {
                param["sex"] = userBean.sex
            }
            result = Api.getInstance().updateUser(param)
            if (result.status == Status.SUCCESS) {
                database.userDao().insert(userBean)
            }
        }
        return result
    }

    /**
     * LiveData of the single PC info row written by getPCUserInfo.
     */
    val pcUserInfo = database.pcUserInfoDao().select()

    /**
     * Delegates to uploadFile on the IO dispatcher and returns its response unchanged.
     */
    suspend fun upload(file: File): NResponse<RespUpload> {
        return withContext(Dispatchers.IO) {
            uploadFile(file)
        }
    }

    suspend fun pwdEdit(
        countryCode: Int,
        phone: String,
        code: String,
        password: String,
    ): NResponse<String> {
        // Hashes the password like the other password calls and returns the Api response directly,
        // with no local checks or state changes.
        return withContext(Dispatchers.IO) {
            val params = mutableMapOf<String, Any>()
            params["countryCode"] = countryCode
            params["pwdEncry"] = MD5Util.encodeByMD5(password)
            params["smsCode"] = code
            params["telNum"] = phone
            Api.getInstance().pwdEdit(params)
        }
    }

    /** ==========================start 界面控制============================= */

    /**
    获取token
     */
    suspend fun getSpeedWebToken() {
        // A token is requested only while WEB_TOKEN is empty, so once it is set every WH call
        // reuses it. Each caller below reads WEB_TOKEN right after this returns.
        withContext(Dispatchers.IO) {
            // 不存在token时调接口获取
            if (TextUtils.isEmpty(WEB_TOKEN)) {
                // 先从深圳服务取签名，再到武汉服务换 token
                com.nn.common.db.repository.getSpeedWebToken()
            }
        }
    }


    /**
     * Remaining seconds of the PC and phone countdowns, posted once per second by their jobs.
     */
    val pcDownTime = MutableLiveData<Int>()
    val phoneDownTime = MutableLiveData<Int>()
    /**
     * Jobs of the running countdowns, kept so that a restart or logout can cancel them.
     */
    private var pcTimeJob: Job? = null
    private var phoneTimeJob: Job? = null

    /**
     * 获取用户PC设置信息
     */
    suspend fun getPcUserSettingInfo(): PCResponse<PcUserSettingInfo> {
        return withContext(Dispatchers.IO) {
            getSpeedWebToken()
            val url = NetConfigs.WH_BASE_URL + "api/user/switch/info"
            // The WH endpoints take the web token as account_token rather than the login token().
            Api.getInstance().getWHUserSettingInfo(url, mapOf("account_token" to WEB_TOKEN))
        }
    }

    /**
     * 设置自动剩余时间转化
     *
     * @param isPc 是pc还是手机
     * @param autoSwitchOn 转换的状态
     */
    suspend fun setRemainTimeAutoSwitch(
        isPc: Boolean,
        autoSwitchOn: Boolean,
    ): PCResponse<Any> {
        return withContext(Dispatchers.IO) {
            getSpeedWebToken()
            val url = NetConfigs.WH_BASE_URL + "api/user/switch"
            val params = mutableMapOf<String, Any>()
            params["account_token"] = WEB_TOKEN
            // isPc picks which field is sent and the other is left out, so each call changes only
            // one setting; the state is sent as the string 1 or 0.
            if (isPc) {
                params["is_use_pause_time"] = if (autoSwitchOn) "1" else "0"
            } else {
                params["is_use_mobile_pause_time"] = if (autoSwitchOn) "1" else "0"
            }
            Api.getInstance().setAutoSwitchRemainTime(url, params)
        }
    }

    /**
     * 获取和控制model 界面信息
     */
    suspend fun initPcTimeData(): PCResponse<PCUserInfo> {
        // Runs after each successful SMS, password, one-click and third-party login. It returns
        // the response of getPCUserInfo, which also stores the row.
        return withContext(Dispatchers.IO) {
            getSpeedWebToken()
            getPCUserInfo(WEB_TOKEN)
        }
    }

    /**
     * 获取会员信息
     */
    private suspend fun getPCUserInfo(webToken: String): PCResponse<PCUserInfo> {
        // 获取界面数据
        val pcUserInfoDataResponse = Api.getInstance().getPCUserInfo(NetConfigs.WH_BASE_URL + "api/user/info", mapOf("account_token" to webToken))
        // On failure the response is returned unchanged, nothing is stored, and SAUtils receives
        // the server message or an empty string.
        if (pcUserInfoDataResponse.status != Status.SUCCESS) {
            SAUtils.saWebToken(3, 2, pcUserInfoDataResponse.msg ?: "")
            return pcUserInfoDataResponse
        } else {
            // 服务器时间
            try {
                // Any parse or network error is caught below. Derived fields not yet computed by
                // then keep their values, and the row is still stored afterwards.
                val serverTime = getWHServerTime()
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                val expiredTime = simpleDateFormat.parse(pcUserInfoDataResponse.data?.expired_experience_time.let { if (it.isNullOrBlank()) "1970-01-01 00:00:00" else it }).time
                val blackExpiredTime = simpleDateFormat.parse(pcUserInfoDataResponse.data?.black_expired_time.let { if (it.isNullOrBlank()) "1970-01-01 00:00:00" else it }).time
                // 手机挂机timer
                val phoneReaminTime = simpleDateFormat.parse(pcUserInfoDataResponse.data?.mobile_experience_time.let { if (it.isNullOrBlank()) "1970-01-01 00:00:00" else it }).time
                var currentTime = System.currentTimeMillis()
                // Device time is used only when the server time is null or empty.
                if (!serverTime.data?.time.isNullOrEmpty()) {
                    val currentTimeDate = simpleDateFormat.parse(serverTime.data?.time)
                    currentTime = currentTimeDate.time
                }
                // If expired_experience_time is 10:00:30 and the server time is 10:00:00, the
                // difference is 30000 ms, so hasCDKeyTime is true and cdKeyTime is 30. A
                // difference under 2000 ms counts as no time. A blank end time becomes the epoch,
                // which gives a negative difference and false flags.
                pcUserInfoDataResponse.data?.hasCDKeyTime = (expiredTime - currentTime) >= 2 * 1000
                // CD-KEY Time
                pcUserInfoDataResponse.data?.cdKeyTime = ((expiredTime - currentTime) / 1000).toInt()
                pcUserInfoDataResponse.data?.isBlackCard = (blackExpiredTime - currentTime) >= 2 * 1000
                // Phone Time
                pcUserInfoDataResponse.data?.hasPhoneCD = (phoneReaminTime - currentTime) >= 2 * 1000
                // * 手机挂机剩余时间
                pcUserInfoDataResponse.data?.phoneCDTime = ((phoneReaminTime - currentTime) / 1000).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // data!! throws if a SUCCESS response has no data; appUserId ties the stored row to
            // the current local user.
            pcUserInfoDataResponse.data!!.appUserId = userId()

            // Delete and insert in one transaction keep a single PC info row and spare observers
            // an empty state.
            database.withTransaction {
                database.pcUserInfoDao().deleteAll()
                database.pcUserInfoDao().insert(pcUserInfoDataResponse.data!!)
            }
            SAUtils.saWebToken(3, 1, "")
            return pcUserInfoDataResponse
        }
    }

    /**
     * 获取挂机服务器时间
     */
    suspend fun getWHServerTime(): PCResponse<PcServerTimeInfo> {
        // Delegates to the top-level helper on the IO dispatcher and returns its response.
        return withContext(Dispatchers.IO) {
            loginRepositoryGetWHServerTime2()
        }
    }

    /**
     * The result starts as EMPTY and becomes one of: UPDATE when the server reports the state
     * already changed, with the row refreshed; ERROR with the server code and message; or SUCCESS
     * with retCode 100 after the row is refreshed. It stays EMPTY if that final refresh fails.
     */
    suspend fun recoverTimeCountStatus(): NResponse<String> {
        val result = NResponse<String>(Status.EMPTY)
        withContext(Dispatchers.IO) {
            getSpeedWebToken()
            //pc端开启界面倒计时控制
            val url = NetConfigs.WH_BASE_URL + "api/user/recover"
            val response = Api.getInstance().recoverTimeCountStatus(
                url, mapOf(
                    "account_token" to WEB_TOKEN, "mobile_option" to 1
                )
            )
            if (response.status != Status.SUCCESS) {
//                400804： 当前计时已自动开启，请刷新状态
                if (response.code == "400804") {
                    getPCUserInfo(WEB_TOKEN)
                    result.status = Status.UPDATE
                    result.retCode = response.code
                    result.retMsg = BaseApplication.appCtx.getString(R.string.common_status_updated)
                    return@withContext
                }
                result.status = Status.ERROR
                result.retCode = response.code
                result.retMsg = response.msg
                return@withContext
            }
            val pcResponse = getPCUserInfo(WEB_TOKEN)
            if (pcResponse.status == Status.SUCCESS) {
                result.status = Status.SUCCESS
                result.retCode = "100"
                return@withContext
            }
        }
        return result
    }

    /**
     * Same flow and outcomes as recoverTimeCountStatus, against the pause endpoint with 400803 as
     * the refresh-and-UPDATE code.
     */
    suspend fun pauseTimeCountStatus(): NResponse<String> {
        val result = NResponse<String>(Status.EMPTY)
        withContext(Dispatchers.IO) {
            getSpeedWebToken()
            //pc端暂停界面倒计时控制
            val url = NetConfigs.WH_BASE_URL + "api/user/pause"
            val response = Api.getInstance().pauseTimeCountStatus(
                url, mapOf(
                    "account_token" to WEB_TOKEN, "mobile_option" to 1
                )
            )
            if (response.status != Status.SUCCESS) {
//                400803: 当前计时已自动关闭，请刷新状态
                if (response.code == "400803") {
                    getPCUserInfo(WEB_TOKEN)
                    result.status = Status.UPDATE
                    result.retCode = response.code
                    result.retMsg = BaseApplication.appCtx.getString(R.string.common_status_updated)
                    return@withContext
                }
                result.status = Status.ERROR
                result.retCode = response.code
                result.retMsg = response.msg
                return@withContext
            }
            val pcResponse = getPCUserInfo(WEB_TOKEN)
            if (pcResponse.status == Status.SUCCESS) {
                result.status = Status.SUCCESS
                result.retCode = "100"
                return@withContext
            }
        }
        return result
    }

    /**
     * Same flow as recoverTimeCountStatus, against the mobile recover endpoint.
     */
    suspend fun startPhoneTime(): NResponse<String> {
        val result = NResponse<String>(Status.EMPTY)
        withContext(Dispatchers.IO) {
            getSpeedWebToken()
            //手机端开启界面倒计时控制
            val url = NetConfigs.WH_BASE_URL + "api/user/mobile/recover"
            val response = Api.getInstance().startPhoneTime(
                url, mapOf(
                    "account_token" to WEB_TOKEN, "mobile_option" to 1
                )
            )
            if (response.status != Status.SUCCESS) {
//                400804： 当前计时已自动开启，请刷新状态
                if (response.code == "400804") {
                    getPCUserInfo(WEB_TOKEN)
                    result.status = Status.UPDATE
                    result.retCode = response.code
                    result.retMsg = BaseApplication.appCtx.getString(R.string.common_status_updated)
                    return@withContext
                }
                result.status = Status.ERROR
                result.retCode = response.code
                result.retMsg = response.msg
                return@withContext
            }
            val pcResponse = getPCUserInfo(WEB_TOKEN)
            if (pcResponse.status == Status.SUCCESS) {
                result.status = Status.SUCCESS
                result.retCode = "100"
                return@withContext
            }
        }
        return result
    }

    /**
     * Same flow as pauseTimeCountStatus, against the mobile pause endpoint.
     */
    suspend fun stopPhoneTime(): NResponse<String> {
        val result = NResponse<String>(Status.EMPTY)
        withContext(Dispatchers.IO) {
            getSpeedWebToken()
            //手机端暂停界面倒计时控制
            val url = NetConfigs.WH_BASE_URL + "api/user/mobile/pause"
            val response = Api.getInstance().stopPhoneTime(
                url, mapOf(
                    "account_token" to WEB_TOKEN, "mobile_option" to 1
                )
            )
            if (response.status != Status.SUCCESS) {
//                400803: 当前计时已自动关闭，请刷新状态
                if (response.code == "400803") {
                    getPCUserInfo(WEB_TOKEN)
                    result.status = Status.UPDATE
                    result.retCode = response.code
                    result.retMsg = BaseApplication.appCtx.getString(R.string.common_status_updated)
                    return@withContext
                }
                result.status = Status.ERROR
                result.retCode = response.code
                result.retMsg = response.msg
                return@withContext
            }
            val pcResponse = getPCUserInfo(WEB_TOKEN)
            if (pcResponse.status == Status.SUCCESS) {
                result.status = Status.SUCCESS
                result.retCode = "100"
                return@withContext
            }
        }
        return result
    }

    /**
     * Cancelling first keeps one PC countdown at a time. The loop runs timeSpace + 1 times, so
     * with timeSpace 3 it posts 3, 2, 1, 0 one second apart.
     */
    fun startPCDownTime(timeSpace: Int) {
        pcTimeJob?.cancel()
        pcTimeJob = GlobalScope.async { pcDownTime(timeSpace) }
    }

    /**
     * Only cancels; nothing is posted, so observers keep the last value shown.
     */
    fun cancelPCDownTime() {
        pcTimeJob?.cancel()
    }

    /** PC 挂机倒计时 */
    private suspend fun pcDownTime(timeSpace: Int) {
        var time = timeSpace
        withContext(Dispatchers.Default) {
            for (i in 0..timeSpace) {
                pcDownTime.postValue(time--)
                delay(1000)
            }
        }
    }

    /**
     * Same counting as the PC countdown, launched directly. Its job is separate, so the PC and
     * phone countdowns can run at the same time.
     */
    fun startPhoneDownTime(timeSpace: Int) {
        phoneTimeJob?.cancel()
        phoneTimeJob = GlobalScope.launch {
            var time = timeSpace
            for (i in 0..timeSpace) {
                phoneDownTime.postValue(time--)
                delay(1000)
            }
        }
    }

    fun cancelPhoneDownTime() {
        phoneTimeJob?.cancel()
    }

    /** ==========================end=。============================= */

    fun queryHeadIcon(groupName: String): Flow<PagingData<HeadData>> = Pager(
        config = PagingConfig(50, enablePlaceholders = false),
        pagingSourceFactory = loginRepositoryQueryHeadIcon(groupName)).flow

    //验证
    fun checkPhone(phone: String): Boolean {
        // The same 11-digit pattern as pwdLogin; with ^ and $ the whole string must match, so a
        // 12-digit input fails.
        val regex1 = "^1[3-9]\\d{9}$"
        val p = Pattern.compile(regex1) // 正则表达式
        val m = p.matcher(phone) // 操作的字符串
        return m.find() // 返回是否匹配到
    }

    //验证密码是否合法
    fun checkPassword(password: String): Boolean {
        // The same rule as forgetPwd: 6 to 20 characters and not made of a single character class.
        val regex1 = "^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?!([^(0-9a-zA-Z)])+$).{6,20}$"
        val p = Pattern.compile(regex1) // 正则表达式
        val m = p.matcher(password) // 操作的字符串
        return m.find() // 返回是否匹配到
    }

    //注册账号
    suspend fun registerByPhone(
        telNum: String,
        smsCode: String,
        countryCode: Int,
        password: String,
    ): NResponse<String> {
        // No blank or strength checks run here and nothing is stored; checkPhone and checkPassword
        // exist for that.
        var result = NResponse<String>(Status.LOADING)
        withContext(Dispatchers.IO) {
            val params = mutableMapOf<String, Any>()
            params["countryCode"] = countryCode
            params["pwdEncry"] = MD5Util.encodeByMD5(password)
            params["smsCode"] = smsCode
            params["telNum"] = telNum
            result = Api.getInstance().registerByPhone(params)
        }
        return result
    }

    //验证码登陆
    suspend fun loginByPhoneSms(telNum: String, smsCode: String, countryCode: Int): NResponse<UserBean> {
        // Same checks and chain as registerLogin; only the endpoint differs.
        var result = NResponse<UserBean>(Status.LOADING)
        withContext(Dispatchers.IO) {
            when {
                TextUtils.isEmpty(telNum) -> {
                    result.status = Status.ERROR
                    result.retMsg = I18nUtils.noEmpty4()
                }
                TextUtils.isEmpty(smsCode) -> {
                    result.status = Status.ERROR
                    result.retMsg = I18nUtils.noEmpty3()
                }
                else -> {
                    val param = mutableMapOf<String, Any>()
                    param["countryCode"] = countryCode
                    param["smsCode"] = smsCode
                    param["smsCodeKey"] = ""
                    param["telNum"] = telNum
                    result = Api.getInstance().loginByPhoneSms(param)
                    if (result.status == Status.SUCCESS) {
                        result = getUserInfoByUserid(result)
                        if (result.status == Status.SUCCESS) {
                            result = updateUserDao(result)
                            initPcTimeData()
                        }
                    }
                }
            }
        }
        return result
    }

    // * 缓存SPA配置
    suspend fun getSPAConfig(): Map<String, SPAConfigBean>? {
        var config: Map<String, SPAConfigBean>? = null
        // The cached copy is used only within one hour, since 1000 * 60 * 60 = 3,600,000 ms after
        // the stored time.
        val time = SPUtils.get("spa_configs_time", 0L) as Long
        if (time > 0 && System.currentTimeMillis() - time < 1000 * 60 * 60) {
            val json = SPUtils.get("spa_configs", "")
            if (json.length > 0) {
                // Gson needs the generic map type supplied by this helper to rebuild Map<String,
                // SPAConfigBean>.
                config = Gson().fromJson(json, LoginRepositoryGetSPAConfig().type)
                // A cache that parses but does not hold exactly 2 entries is treated as stale and
                // refetched.
                if (config != null && config.size == 2) {
                    return config
                }
            }
        }
        withContext(Dispatchers.IO) {
            val res = Api.getInstance().getSPAConfig("1,3")
            // The JSON and its time are written only on success. If the fetch fails, config keeps
            // whatever the cache parse produced, which may be null.
            if (res.status == Status.SUCCESS && res.retCode == "100") {
                config = res.retData
                // 缓存配置及缓存时间
                SPUtils.put("spa_configs", Gson().toJson(config))
                SPUtils.put("spa_configs_time", System.currentTimeMillis())
            }
        }
        return config
    }

    suspend fun isNewUser() {
        withContext(Dispatchers.IO) {
            val response = Api.getInstance().isNewUser()
            if (response.status == Status.SUCCESS) {
                // utype 0 and 1 both send the registration event, OLD_USER sends the login event,
                // and any other value sends neither. retData!! throws if SUCCESS comes without
                // data.
                when {
                    response.retData!!.utype == 0 -> {
                        SAUtils.trackV2("nn_regist_success")
                    }
                    response.retData!!.utype == 1 -> {
                        SAUtils.trackV2("nn_regist_success")
                    }
                    response.retData!!.utype == NewUserBean.OLD_USER -> {
                        SAUtils.trackV2("nn_login_success")
                    }
                }
                //完善性别生日
                if (!response.retData!!.whether_sex_setting || !response.retData!!.whether_birthday_setting) {
                    SAUtils.trackV2("nn_pop_comepletion_sex/birthday", mapOf("refer" to "login"))
                }
            }
        }
    }
}
