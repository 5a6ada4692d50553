/*
 * Turns a tapped banner into navigation. onBannerClick branches on the banner's targetType and
 * either opens target in an external browser, routes by path through ARouter, or asks
 * FunctionManager to run a named function. Every click, including one with an unlisted type that
 * does nothing else, is then reported through SAUtils with the banner's id.
 */
package com.nn.common.utils

import android.content.Intent
import android.net.Uri

import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.base.BaseApplication
import com.nn.common.constant.WEB_TOKEN
import com.nn.common.db.table.BannerBean
import com.nn.common.struct.FunctionManager

object BannerActionUtil {
    fun onBannerClick(data: BannerBean) {
        // Types 1 and 14 append account_token to target, using & when target already has a ? and ?
        // otherwise; e.g. page?x=1 becomes page?x=1&account_token= followed by WEB_TOKEN.
        when (data.targetType) {
            1 -> {
                //跳外部浏览器
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // NEW_TASK is needed because the activity is started from the application
                    // context, not an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val uri: Uri = Uri.parse("${data?.target}${if (data?.target?.contains("?") == true) "&" else "?"}account_token=${WEB_TOKEN}")
                    intent.data = uri
                    BaseApplication.appCtx.startActivity(intent)
                } catch (e: Exception) {
                    // A missing browser or other launch failure is printed and swallowed, so the
                    // click is still reported.
                    e.printStackTrace()
                }
            }
            6 -> {
                //公告广播
                ARouter.getInstance().build("/mine/show/announcementMessage")
                    .navigation()
            }
            7 -> {
                //跳转到新手加速界面
                FunctionManager.getInstance().invokeFunction("accelerate_jump")
            }
            14 -> {
                ARouter.getInstance().build("/common/WebActivity")
                    .withString("WEB_TITLE", data.title)
                    .withString("WEB_URL", "${data?.target}${if (data?.target?.contains("?") == true) "&" else "?"}account_token=${WEB_TOKEN}")
                    .navigation()
            }
            9 -> {
                //跳外部浏览器
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Unlike type 1, the target is opened as given, with no token appended.
                    val uri: Uri = Uri.parse(data.target)
                    intent.data = uri
                    BaseApplication.appCtx.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                //跳转购买页面
                FunctionManager.getInstance().invokeFunction("expire_time_buy")
            }
            5 -> {
                // The target's string form is passed as the game id.
                ARouter.getInstance().build("/acc/accelerate/GameDetailActivity")
                    .withString("GAME_BASE_ID", data.target.toString())
                    .navigation()
            }
        }
        //点击埋点
        SAUtils.saActivityButton(data.id)
    }

}
