/*
 * Gives the login, registration and account screens one entry point to LoginRepository. Its result
 * properties are read once at construction for the UI to observe. Every method forwards to that
 * repository, and a few adapt their arguments first, such as bindTel building its request object.
 * uploadFile and updateUser also take an observer supplied by the caller for their results.
 */
package com.nn.datalayer.db.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.nn.datalayer.db.bean.UserBean
import com.nn.datalayer.db.model.ReqBindTelNum
import com.nn.datalayer.db.model.RespUpload
import com.nn.datalayer.net.retroft.BaseResult

import app.common.data.db.dao.ThirdBindDao
import app.common.data.db.repository.LoginRepository
import app.common.data.net.api.observer.ResultObserver

import java.io.File

/**
 * 登录 ViewModel
 * 使用统一的 Repository 处理所有登录逻辑
 */
class LoginViewModel(application: Application) : AndroidViewModel(application) {

    // 通过单例获取 Repository 实例
    private val repository = LoginRepository.getInstance(application)

    // LiveData 代理（方便 Activity/Fragment 观察）
    val userInfo = repository.userInfo
    val loginResult = repository.loginResult
    val bindResult = repository.bindResult
    val sendCodeResult = repository.sendCodeResult
    val registerResult = repository.registerResult
    val thirdBinds = repository.thirdBinds
    val uploadResult = repository.uploadResult

    fun login(phoneNumber: String, password: String, countryCode: Int, loginType: Int) =
        repository.login(phoneNumber, password, countryCode, loginType)

    fun checkCode(code: String) = repository.checkCode(code)

    fun getSessionId(): String = repository.getSessionId()

    fun logout() = repository.logout()

    // 代理方法（暴露给 UI 层使用）
    fun getSettings(): ThirdBindDao = repository.settings

    fun clear() = repository.clear()

    fun isLoggedIn(): Boolean = repository.isLoggedIn()

    fun getLastPhone(): String? = repository.getLastPhone()

    fun getAccessToken(): String? = repository.getAccessToken()

    fun registerByPhone(phone: String, code: String, password: String) =
        repository.registerByPhone(phone, code, password)

    fun resetPassword(phone: String, code: String, password: String) =
        repository.resetPassword(phone, code, password)

    /**
     * Takes a context from the caller in addition to the Application the repository was obtained
     * with.
     */
    fun init(context: Context) = repository.init(context)

    fun reset() = repository.reset()

    fun updateStatus(s: String?, type: Int) = repository.updateStatus(s, type)

    fun load() = repository.load()

    /**
     * Third-party sign-in, forwarded to the repository's loginThird with the token, the user id
     * and the login type in that order.
     */
    fun loginByOther(token: String, userId: String, type: Int) =
        repository.loginThird(token, userId, type)

    /**
     * Suspends until the repository has refreshed the session; anything it returns is dropped.
     */
    suspend fun refreshSession() { repository.refreshSession() }

    /**
     * Both Geetest arguments are nullable and passed on as given, so any handling of null is left
     * to the repository.
     */
    fun verifyGeetest(bean: GT3ConfigBean?, util: GT3GeetestUtils?) =
        repository.verifyGeetest(bean, util)

    /**
     * The five strings go into ReqBindTelNum by position, so their order here must match that
     * constructor: open type, country code, number, verification code, union id.
     */
    fun bindTel(
        openType: String,
        countryCode: String,
        telNum: String,
        vcode: String,
        unionid: String
    ) = repository.bindTel(
        ReqBindTelNum(openType, countryCode, telNum, vcode, unionid)
    )

    fun sendCode(code: String) = repository.sendCode(code)

    fun loginBySms(phoneNum: String, code: String) = repository.loginBySms(phoneNum, code)

    /**
     * The file and the observer are passed on as they are; the upload outcome reaches the caller
     * through that observer.
     */
    fun uploadFile(file: File, observer: ResultObserver<BaseResult<RespUpload>>) =
        repository.uploadFile(file, observer)

    fun updateUser(
        userBean: UserBean,
        observer: ResultObserver<BaseResult<String>>
    ) = repository.updateUser(userBean, observer)
}
