/*
 * Gives the login, account-binding, PC and phone timer and profile screens one lifecycle-bound
 * object that forwards almost every call unchanged to LoginRepository. Suspend methods return the
 * repository's response straight to the caller. The non-suspend launchers start the work in
 * viewModelScope and return nothing, so that work is cancelled when the ViewModel is cleared. The
 * exposed LiveData fields are the repository's own instances, so whatever the repository posts is
 * seen by observers of this ViewModel.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.nn.common.bean.BirthBean
import com.nn.common.bean.HeadData
import com.nn.common.bean.NResponse
import com.nn.common.bean.PCResponse
import com.nn.common.bean.PcUserSettingInfo
import com.nn.common.bean.ReqGeetest
import com.nn.common.bean.RespUpload
import com.nn.common.bean.SPAConfigBean
import com.nn.common.bean.SmsBean
import com.nn.common.db.repository.LoginRepository
import com.nn.common.db.table.PCUserInfo
import com.nn.common.db.table.ThirdBind
import com.nn.common.db.table.UserBean
import com.nn.common.net.tool.GlobalCEH

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class LoginViewModel(private val repository: LoginRepository) : ViewModel() {

    /**
     * This is the same object as repository.downTime and is typed mutable, so any holder of this
     * ViewModel can write values that the repository and its other observers also see.
     */
    val downTime: MutableLiveData<Long> = repository.downTime
    val pcDownTime: LiveData<Int> = repository.pcDownTime
    val phoneDownTime: LiveData<Int> = repository.phoneDownTime
    val user = repository.user
    val geetest = repository.geetest
    /**
     * These are read-only views of repository state; nothing in this class writes to them.
     */
    val thirdBindInfo: LiveData<List<ThirdBind>> = repository.thirdBindInfo
    val pcUserInfo: LiveData<PCUserInfo> = repository.pcUserInfo


    suspend fun checkTelNum(telNum: String): NResponse<String> {
        return repository.checkTelNum(telNum)
    }

    /**
     * Takes the same input as checkTelNum, but the repository answer is a bare Boolean instead of
     * an NResponse.
     */
    suspend fun checkTelNum2(telNum: String): Boolean {
        return repository.checkTelNum2(telNum)
    }

    suspend fun clickGetVer(
        telNum: String,
        countryCode: Int,
    ): NResponse<SmsBean> {
        // Passes viewModelScope so any coroutine the repository launches in it for this request is
        // cancelled along with this ViewModel; cancelTimerJob is forwarded separately.
        return repository.clickGetVer(telNum, countryCode, viewModelScope)
    }

    fun cancelTimerJob() {
        repository.cancelTimerJob()
    }

    suspend fun registerLogin(
        telNum: String,
        smsCode: String,
        countryCode: Int
    ): NResponse<UserBean> {
        return repository.registerLogin(telNum, smsCode, countryCode)
    }

    suspend fun isEjectSex(): NResponse<Boolean> {
        return repository.isEjectSex()
    }

    suspend fun pwdLogin(nnNumber: String, password: String): NResponse<UserBean> {
        return repository.pwdLogin(nnNumber, password)
    }

    suspend fun forgetPwd(
        telNum: String,
        smsCode: String,
        password1: String, password2: String, countryCode: Int
    ): NResponse<String> {
        return repository.forgetPwd(telNum, smsCode, password1, password2, countryCode)
    }

    fun geetestRegister() {
        // Fire-and-forget: the work is launched in viewModelScope with GlobalCEH added to the
        // context. The caller gets no result or exception back, and the work stops when the
        // ViewModel is cleared.
        viewModelScope.launch(GlobalCEH) {
            repository.geetestRegister()
        }
    }

    suspend fun clearMessage() {
        repository.clearMessage()
    }

    fun geetestValidate(req: ReqGeetest) {
        viewModelScope.launch(GlobalCEH) {
            repository.geetestValidate(req)
        }
    }

    fun token(): String {
        return repository.token()
    }

    fun userId(): Int {
        return repository.userId()
    }

    fun isLogin(): Boolean {
        return repository.isLogin()
    }

    suspend fun logout() {
        repository.logout()
    }

    fun checkLogin() {
        // Follows the same fire-and-forget pattern as geetestRegister, so the caller cannot tell
        // when the check has finished.
        viewModelScope.launch(GlobalCEH) {
            repository.checkLogin()
        }
    }

    suspend fun loginByThirdPlatform(openType: String, unionId: String): NResponse<Void> {
        return repository.loginByThirdPlatform(openType, unionId)
    }

    suspend fun bindTelNum(
        openType: String,
        countryCode: Int,
        telNum: String,
        vcode: String,
        unionId: String
    ): NResponse<Void> {
        return repository.bindTelNum(openType, countryCode, telNum, vcode, unionId)
    }

    fun getThirdBindInfo() {
        viewModelScope.launch(GlobalCEH) {
            repository.getThirdBindInfo()
        }
    }

    suspend fun bindOpenPlatformByUserId(openType: String, unionId: String): NResponse<String> {
        return repository.bindOpenPlatformByUserId(openType, unionId)
    }

    suspend fun unbindOpenPlatformByUserId(openType: String): NResponse<String> {
        return repository.unbindOpenPlatformByUserId(openType)
    }

    suspend fun checkOldTelnum(
        countryCode: Int,
        telNum: String, vCode: String
    ): NResponse<String> {
        return repository.checkOldTelnum(countryCode, telNum, vCode)
    }

    suspend fun changeBindTelnum(
        countryCode: Int,
        phoneNum: String, vCode: String
    ): NResponse<String> {
        return repository.changeBindTelnum(countryCode, phoneNum, vCode)
    }

    suspend fun pwdEdit(
        countryCode: Int,
        phone: String, code: String, password: String
    ): NResponse<String> {
        return repository.pwdEdit(countryCode, phone, code, password)
    }

    /**
     * isSetSex defaults to true, so callers that omit it pass true to the repository.
     */
    suspend fun updateUser(userBean: UserBean, isSetSex: Boolean = true): NResponse<String> {
        return repository.updateUser(userBean, isSetSex)
    }

    suspend fun upload(file: File): NResponse<RespUpload> {
        return repository.upload(file)
    }


    /**
     * PC
     */
    fun initPcTimeData() {
        viewModelScope.launch(GlobalCEH) {
            repository.initPcTimeData()
        }
    }

    /**
     * Calls the same repository method as initPcTimeData, but suspends until it finishes and
     * returns its PCResponse, for callers that need the result rather than only launching the
     * call.
     */
    suspend fun getPcTimeData(): PCResponse<PCUserInfo> {
        return repository.initPcTimeData()
    }

    /**
     * Forwards timeSpace unchanged. The PC and phone timers are separate start/cancel pairs, so
     * stopping one does not call the other's cancel.
     */
    fun startPCDownTime(timeSpace: Int) {
        repository.startPCDownTime(timeSpace)
    }

    fun cancelPCDownTime() {
        repository.cancelPCDownTime()
    }

    fun startPhoneDownTime(timeSpace: Int) {
        repository.startPhoneDownTime(timeSpace)
    }

    fun cancelPhoneDownTime() {
        repository.cancelPhoneDownTime()
    }


    /**
     *
     * PC 恢复计时
     */
    suspend fun recoverTimeCountStatus(): NResponse<String> {
        return repository.recoverTimeCountStatus()
    }

    /**
     *
     * PC 暂停计时
     */
    suspend fun pauseTimeCountStatus(): NResponse<String> {
        return repository.pauseTimeCountStatus()
    }

    /**
     *手机 开始计时
     */
    suspend fun startPhoneTime(): NResponse<String> {
        return repository.startPhoneTime()
    }

    /**
     *手机 停止计时
     */
    suspend fun stopPhoneTime(): NResponse<String> {
        return repository.stopPhoneTime()
    }

    fun queryHeadIcon(groupName: String): Flow<PagingData<HeadData>> {
        // cachedIn keeps loaded pages in viewModelScope, so re-collecting the returned Flow reuses
        // them. Each call wraps a fresh repository Flow with its own cache, so callers should keep
        // the returned Flow instead of calling again.
        return repository.queryHeadIcon(groupName).cachedIn(viewModelScope)
    }

    fun report(userId: Int) {
        // Launched with GlobalCEH and not awaited, so the caller learns nothing about whether the
        // report succeeded.
        viewModelScope.launch(GlobalCEH) {
            repository.report(userId)
        }
    }

    /**
     * 检查手机号
     */
    fun checkPhone(phone: String): Boolean {
        // Not suspend: the repository's answer is computed and returned on the calling thread.
        return repository.checkPhone(phone)
    }

    /**
     * 检查密码
     */
    fun checkPassword(password: String): Boolean {
        return repository.checkPassword(password)
    }

    /**
     * 注册
     */
    suspend fun registerByPhone(
        telNum: String,
        smsCode: String,
        countryCode: Int,
        password: String
    ): NResponse<String> {
        return repository.registerByPhone(telNum, smsCode, countryCode, password)
    }

    /**
     * 手机号登录
     */
    suspend fun loginByPhoneSms(
        telNum: String,
        smsCode: String,
        countryCode: Int
    ): NResponse<UserBean> {
        return repository.loginByPhoneSms(telNum, smsCode, countryCode)
    }

    /**
     * 获取配置信息
     */
    suspend fun getPcUserSettingInfo(): PCResponse<PcUserSettingInfo> {
        return repository.getPcUserSettingInfo()
    }

    /**
     *设置pc/手机时间自动续费开关
     * @param isPc pc/手机 true 为pc false 为手机
     * @param autoSwitchOn  true 为打开 false 为关闭
     */
    suspend fun setRemainTimeAutoSwitch(
        isPc: Boolean,
        autoSwitchOn: Boolean
    ): PCResponse<out Any> {
        // The out Any projection lets the repository return a PCResponse of any payload type, but
        // callers can only read that payload as Any.
        return repository.setRemainTimeAutoSwitch(isPc, autoSwitchOn)
    }

    suspend fun getSPAConfig(): Map<String, SPAConfigBean> {
        // A null map from the repository becomes an empty map, so callers never receive null and
        // can look keys up directly.
        return repository.getSPAConfig() ?: emptyMap()
    }

    fun getSpeedWebToken() {
        // Unlike the other launchers, this launch adds no GlobalCEH to its context.
        viewModelScope.launch {
            repository.getSpeedWebToken()
        }
    }

    /**
     * This is the suspend twin of getSpeedWebToken: the caller waits for the repository call, and
     * any exception it throws reaches the caller instead of the scope.
     */
    suspend fun getSpeedWebToken2() {
        repository.getSpeedWebToken()
    }

    fun isNewUser() {
        // This launch also omits GlobalCEH, and the repository's result is discarded here.
        viewModelScope.launch {
            repository.isNewUser()
        }
    }
    /**
     * The suspend twin of isNewUser lets a caller wait for the repository call to complete before
     * continuing.
     */
    suspend fun isNewUser2() {
        repository.isNewUser()
    }

    suspend fun getIndulge(): NResponse<BirthBean> {
        return repository.getIndulge()
    }

    suspend fun setIndulge(
        idName: String,
        idNumber: String,
        whetherTeenConfirm: Boolean
    ): NResponse<String> {
        // Passes the name, identity number and teen-confirmation flag through in the same order
        // they were received.
        return repository.setIndulge(idName, idNumber, whetherTeenConfirm)

    }
}
