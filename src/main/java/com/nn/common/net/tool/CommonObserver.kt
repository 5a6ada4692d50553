/*
 * Observer base that interprets NResponse results by return code and routes them to the subclass
 * onSuccess or onError. Code "100" is success. Two session codes cancel every tracked request and
 * start the logout path. Any other code, or a value that is not an NResponse, becomes a
 * SERVER_ERR, while network failures arrive from BaseObserver as NET_ERR and go straight to
 * onError.
 */
package com.nn.common.net.tool

import android.content.Intent
import android.text.TextUtils
import com.nn.common.base.BaseApplication
import com.nn.common.bean.NResponse
import com.nn.common.db.dao.AppDatabase
import com.nn.common.utils.ApkUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class CommonObserver<T> : BaseObserver<T>() {

    override fun doOnSubscribe(d: Disposable) {
        onPrepare(d)
    }

    override fun doOnError(respType: Int, errorMsg: String) {
        onError(respType, errorMsg)

        if (respType == RespType.NET_ERR) {
            if (!TextUtils.isEmpty(errorMsg)) {
            }
        }
    }

    override fun doOnNext(t: T) {
        if (t is NResponse<*>) {
            when (t.retCode) {
                "100" -> {
                    onSuccess(t)
                }
                "auth_40001" ->{
                    // Disposing the other requests first stops them from reporting the same
                    // session loss again.
                    cancelAllRequest()
                    onTokenInvalid("Token已过期")
                }
                "userver_10007" ->{
                    cancelAllRequest()
                    onTokenInvalid("已在其他设备登录")
                }
                else -> {
                    // The server's retMsg becomes the error text, or an empty string when retMsg
                    // is null or empty.
                    onError(RespType.SERVER_ERR, ExceptionHelper.handleServerError(t))
                }
            }
        } else {
            onError(RespType.SERVER_ERR, "数据格式错误")
        }
    }

    protected abstract fun onError(respType: Int, errorMsg: String)

    protected abstract fun onSuccess(t: T)

    override fun doOnCompleted() {

    }

    open fun onPrepare(d: Disposable) {
    }

    companion object {
        /**
         * Shared by all instances, so several failing requests in one burst trigger logout only
         * once.
         */
        private var latestLoginErrorTime = 0L
    }

    private fun onTokenInvalid(retMsg: String?){
        val now = System.currentTimeMillis()
        // A call within 5000 ms of the last accepted one is ignored; for example, a second expiry
        // 3000 ms later returns here.
        if (now - latestLoginErrorTime < 5000) {
            return
        }
        latestLoginErrorTime = now
        try {
            // User rows are deleted on an IO coroutine, so opening the login page below does not
            // wait for the deletion.
            GlobalScope.launch(Dispatchers.IO) {
                AppDatabase.getDB(BaseApplication.getAppCtx()).userDao().deleteAll()
            }

            // Broadcast failures are caught on their own so that the login page is still opened.
            try {
                val i = Intent()
                i.action = "com.nn.alvetor.action.service"
                i.setPackage("com.nn.accelerator")
                i.putExtra("key", 4)
                i.putExtra("content", "")
                i.putExtra("pageName", "")
                BaseApplication.getAppCtx().sendBroadcast(i)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            ApkUtils.gotoLoginPage()
        } catch (e: Exception) {
            ApkUtils.gotoLoginPage()
        }
    }

}
