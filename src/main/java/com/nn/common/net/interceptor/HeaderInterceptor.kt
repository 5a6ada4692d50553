/*
 * Stamps each outgoing request with a set of headers, then hands it down the chain. The headers
 * carry the stored login token, fixed client and platform codes, device and OS identifiers, the
 * app version code, the last known coordinates and the channel name. If proceeding throws, the
 * exception is swallowed and ResponseBuilder.buildResponse supplies the response, so callers of
 * this interceptor never see it.
 */
package com.nn.common.net.interceptor

import com.nn.common.base.BaseApplication
import com.nn.common.net.tool.ResponseBuilder
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.DeviceUtil
import com.nn.common.utils.NNLocationManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // addHeader appends rather than replaces, so a header the caller already set is sent
        // twice. Every value is read on each call, so the timestamp and coordinates belong to the
        // moment of this request. The anonymousId falls back to the device UUID when the analytics
        // shared instance is null.
        val builder = request.newBuilder()
            .addHeader("token", InjectorUtils.getLoginRepository(BaseApplication.appCtx).token())
            .addHeader("appId", "YOUR_APP_ID")
            .addHeader("timeStamp", System.currentTimeMillis().toString())
            .addHeader("signType", "1")
            .addHeader("sign", "")
            .addHeader("version", ApkUtils.getVersionCode(BaseApplication.appCtx).toString())
            .addHeader("reqChannel", "2")
            .addHeader("deviceId", DeviceUtil.getDeviceUUID(BaseApplication.appCtx))
            .addHeader("appName", "example_accelerator")
            .addHeader("osVersion", DeviceUtil.systemAndroidVersion)
            .addHeader("longitude", "${NNLocationManager.longitude}")
            .addHeader("latitude", "${NNLocationManager.latitude}")
            .addHeader("platform", "2")
            .addHeader("registerCanal", BaseApplication.channelName)
            .addHeader("anonymousId", SensorsDataAPI.sharedInstance()?.anonymousId ?: DeviceUtil.getDeviceUUID(BaseApplication.appCtx))
            .addHeader("busiType", "nn_aksjfdasoifnkls")

        return try {
            chain.proceed(builder.build())
        } catch (e: Exception) {
            // The replacement is built from the original request, without the added headers.
            ResponseBuilder.buildResponse(request = request)
        }
    }
}
