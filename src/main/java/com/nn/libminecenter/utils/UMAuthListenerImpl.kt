/*
 * Receives the result of a UMeng third-party login. On success, it hands the caller a short
 * platform code and that platform's unique user id through the constructor lambda. WeChat, QQ and
 * Weibo are the only platforms it accepts; any other outcome ends in a toast instead of a
 * callback.
 */
package com.nn.libminecenter.utils

import android.util.Log
import com.nn.common.base.BaseApplication
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

class UMAuthListenerImpl(private val listener: (String, String) -> Unit) : UMAuthListener {
    override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
        // Only the key names are logged, not their values.
        Log.d("umeng","Complete：${data.keys}")
        val wayType = when (platform) {
            SHARE_MEDIA.WEIXIN -> "wx"
            SHARE_MEDIA.QQ -> "qq"
            SHARE_MEDIA.SINA -> "weibo"
            else -> {
                ToastUtil.show("不支持的第三方平台")
                return
            }
        }
        // 按平台取第三方唯一 id
        val wayOpenId = when (platform) {
            // WeChat and QQ read the unionid entry, and Weibo reads uid. If the entry is missing,
            // the method toasts and returns, so the listener runs only when both the code and the
            // id were found.
            SHARE_MEDIA.WEIXIN -> data["unionid"] ?: run {
                ToastUtil.show("未获取到微信unionid")
                return
            }
            SHARE_MEDIA.QQ -> data["unionid"] ?: run {
                ToastUtil.show("未获取到QQunionid")
                return
            }
            SHARE_MEDIA.SINA -> data["uid"] ?: run {
                ToastUtil.show("未获取到新浪唯一id")
                return
            }
            else -> {
                ToastUtil.show("不支持的第三方平台")
                return
            }
        }

        listener(wayType, wayOpenId)
    }

    override fun onCancel(platform: SHARE_MEDIA, action: Int) {
        Log.d("umeng","取消了")
        // For a platform that getReadableString does not know, the null name prints as the text
        // null.
        ToastUtil.show("${getReadableString(platform)} 取消了授权")
    }

    override fun onStart(platform: SHARE_MEDIA) {
    }

    override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
        Log.d("umeng","失败：" + t.message)
        ToastUtil.show("${getReadableString(platform)} 授权失败：" + t.message)
    }

    fun getReadableString(platform: SHARE_MEDIA): String? {
        return when (platform) {
            SHARE_MEDIA.WEIXIN -> {
                BaseApplication.appCtx.getString(R.string.wachat)
            }
            SHARE_MEDIA.QQ -> {
                BaseApplication.appCtx.getString(R.string.qq)
            }
            SHARE_MEDIA.SINA -> {
                BaseApplication.appCtx.getString(R.string.weibo)
            }
            else -> null
        }
    }
}
