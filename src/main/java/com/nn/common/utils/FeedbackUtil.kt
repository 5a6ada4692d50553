package com.nn.common.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import org.json.JSONObject

object FeedbackUtil {
    fun buildFeedbackUrl(context: Context, baseUrl: String, token: String): String? {
        // A null return means no URL. Callers must handle it, since the toast is the only other
        // signal.
        if (TextUtils.isEmpty(baseUrl)) {
            ToastUtil.show("上报地址获取失败，请重启应用!!")
            return null
        }
        val obj = JSONObject()
        obj.put("model", Build.MODEL)
        obj.put("netStatus", AppUtil.getNetworkType(context))
        obj.put("netType", AppUtil.getNetworkOperatorName(context))
        obj.put("nnVersion", AppUtil.getVersionName(context))
        obj.put("osVersion", Build.VERSION.RELEASE)
        val jsonStr = obj.toString()
        // With an empty token the token parameter is omitted. The device JSON is appended to the
        // query as an encoded value.
        return if (TextUtils.isEmpty(token)) {
            baseUrl + "?reqChannel=2&device=${Uri.encode(jsonStr)}"
        } else {
            "$baseUrl?token=${Uri.encode(token)}&reqChannel=2&device=${Uri.encode(jsonStr)}"
        }
    }
}
