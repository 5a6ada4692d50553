/*
 * Handles an expired or displaced login and opens the indulge screen. Each login handler launches
 * a main-dispatcher coroutine that fires TOKEN_EXPIRED through FunctionManager and logs out
 * through the login repository. It then routes to /mine/login/tokenExpired with EXPIRED_TYPE 0 for
 * expiry or 1 for being kicked. showIndulge only routes.
 */
package com.nn.common.utils

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.base.BaseApplication
import com.nn.common.db.dao.AppDatabase
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LoginStateUtil {

    /**
     * 清除本地保存的用户数据
     */
    private fun cleanUser() {

        // Both the user table and the PC user info table are cleared, from the same database.
        AppDatabase.getDB(BaseApplication.appCtx).userDao().deleteAll()
        AppDatabase.getDB(BaseApplication.appCtx).pcUserInfoDao().deleteAll()

    }

    /**
     * token 过期时调用此方法
     */
    fun doOnTokenExpired() {
        showTokenExpired()
    }

    fun showTokenExpired() {
        // TOKEN_EXPIRED handlers run first and the route comes last, so the screen opens only
        // after logout() returns.
        CoroutineScope(Dispatchers.Main).launch {
            FunctionManager.getInstance().invokeFunction("TOKEN_EXPIRED")
            val loginRepository = InjectorUtils.getLoginRepository(BaseApplication.appCtx)
            loginRepository.logout()
            // FLAG_ACTIVITY_NEW_TASK is needed because navigation() is given no Activity to start
            // from.
            ARouter.getInstance().build("/mine/login/tokenExpired")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withInt("EXPIRED_TYPE", 0).navigation()
        }
    }

    /**
     * 账号被顶，如在别处登陆
     */
    fun doOnBeKicked() {
        showBeKicked()
    }

    /**
     * Handled like expiry (the same event and logout), but with EXPIRED_TYPE 1, so the target
     * screen shows the kicked tip.
     */
    fun showBeKicked() {
        CoroutineScope(Dispatchers.Main).launch {

            FunctionManager.getInstance().invokeFunction("TOKEN_EXPIRED")
            val loginRepository = InjectorUtils.getLoginRepository(BaseApplication.appCtx)
            loginRepository.logout()
            ARouter.getInstance().build("/mine/login/tokenExpired")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withInt("EXPIRED_TYPE", 1).navigation()

        }
    }


    fun showIndulge(isChild: Int) {

        CoroutineScope(Dispatchers.Main).launch {

            BaseApplication.appCtx
            // isChild is passed on unchanged under the key isChild for the target screen to read.
            ARouter.getInstance().build("/mine/show/IndulgeActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withInt("isChild", isChild).navigation()

        }
    }

}
