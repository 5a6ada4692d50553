/*
 * Asks the server for a gray-release update and, when one is offered, opens GrayDialogActivity
 * with the offer's content, url and version as extras. getInstance returns one shared GrayManager
 * created lazily under a lock, and check is a suspend function that makes its network call on the
 * IO dispatcher.
 */
package com.nn.common.gray

import android.content.Context
import android.content.Intent
import com.nn.common.bean.mine.GrayBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.CLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class GrayManager private constructor() {

    companion object {
        @Volatile
        private var instance: GrayManager? = null

        /**
         * 获取 GrayManager 的唯一实例
         */
        @JvmStatic
        fun getInstance(): GrayManager =
            instance ?: synchronized(this) {
                // Reading instance again inside the lock stops two threads that both saw null from
                // creating two instances.
                instance ?: GrayManager().also { instance = it }
            }
    }


    suspend fun check(context: Context) {
      withContext(Dispatchers.IO) {
            val applicationContext = context.applicationContext
            val map = mapOf(
                "appId" to "YOUR_APP_ID",
                "platform" to 2,
                "version" to ApkUtils.getVersionCode(applicationContext),
            )
            val baseResponse = Api.getInstance().grayscaleUpdate(map)
            if (baseResponse.status == Status.SUCCESS) {
                // Waits two seconds before opening the dialog, suspending the coroutine for that
                // time.
                delay(2000)
                // A successful status with null retData throws NullPointerException here, which
                // propagates out of check.
                val grayBean: GrayBean = baseResponse.retData!!
                val intent = Intent(context, GrayDialogActivity::class.java)
                intent.putExtra("content", grayBean.content)
                intent.putExtra("url", grayBean.url)
                intent.putExtra("version", grayBean.version)
                context.startActivity(intent)
            } else {
                // Any status other than SUCCESS is only logged, and no dialog opens.
                CLog.d("检测灰度更新失败 retCode=" + baseResponse.retCode + " retMsg=" + baseResponse.retMsg);
            }
       }
    }

}
