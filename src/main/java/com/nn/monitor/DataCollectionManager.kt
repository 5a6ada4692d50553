/*
 * Turns app events into message objects and sends each one to the Sensors Data analytics SDK under
 * a fixed event name. Every save method follows the same path. It returns early unless enable is
 * true and userId is set. It then builds a message and stamps the user id. If an injected context
 * is still alive, it adds the network type, plus the operator name when not on Wi-Fi. Finally it
 * flattens the message by reflection into a string map wrapped in a JSONObject. Callers share one
 * instance through getInstance. Call inject before any save, or no network fields are filled in.
 */
package com.nn.monitor

import android.content.Context
import com.nn.monitor.messages.GameAccMessage
import com.nn.monitor.messages.GameDownloadMessage
import com.nn.monitor.messages.GameDownloadSpeedMessage
import com.nn.monitor.messages.GameInstallMessage
import com.nn.monitor.messages.SPAMessage
import com.nn.monitor.messages.SystemMessage
import com.nn.monitor.utils.NetworkUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale

class DataCollectionManager {

    companion object {
        /**
         * Only a weak reference is kept, so this static field does not hold the context alive. If
         * it has been cleared, events are still sent, just without network data.
         */
        private var ctxRef: WeakReference<Context>? = null
        fun inject(context: Context) {
            // The application context is stored, not the one passed in, so an activity given here
            // is never the object referenced.
            ctxRef = WeakReference(context.applicationContext)
        }

        /**
         * SYNCHRONIZED lazy creation means the first getInstance call from any thread builds
         * exactly one instance.
         */
        private val INSTANCE: DataCollectionManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DataCollectionManager()
        }

        fun getInstance(): DataCollectionManager = INSTANCE
    }

    /**
     * Master switch, false until a caller sets it. While it is false every save method returns
     * before doing any work.
     */
    var enable: Boolean = false
    /**
     * While this is null, every save method drops its event without any error.
     */
    var userId: String? = null


    fun saveSysInfoLog() {
        if (!enable) return
        // The value is copied into a local, so the non-null value stays fixed for the rest of the
        // call even if userId is reassigned meanwhile.
        val uid = this.userId ?: return
        val message = SystemMessage()
        message.userId = uid
        ctxRef?.get()?.let {
            message.networkType = NetworkUtil.getNetWorkType(it)
            if (NetworkUtil.isWifiConnected(it).not()) { //非wifi才获取 运营商
                message.isp = NetworkUtil.getOperatorName(it)
            }
        }
        val jsonObject = JSONObject(beanToMap(message))
        SensorsDataAPI.sharedInstance().track("mobileJournal", jsonObject)
    }

    fun saveSPALog(cpu: String, mem: String, traffic: String) {
        if (!enable) return
        val uid = this.userId ?: return
        val message = SPAMessage(cpu, mem, traffic)
        message.userId = uid
        ctxRef?.get()?.let {
            message.networkType = NetworkUtil.getNetWorkType(it)
            if (NetworkUtil.isWifiConnected(it).not()) { //非wifi才获取 运营商
                message.isp = NetworkUtil.getOperatorName(it)
            }
        }
        val jsonObject = JSONObject(beanToMap(message))
        SensorsDataAPI.sharedInstance().track("performanceJournal", jsonObject)
    }


    /**
     * All twelve arguments go to GameAccMessage in the order received, so this order must stay in
     * step with that constructor.
     */
    fun saveAccLog(
            result: String, message: String?, accNodeTD: String, dnsCacheTD: String, geoInfoTD: String,
            speedLimitTD: String, sniffingTD: String, accTD: String, nodeInfo: String, gameName: String, gamePackage: String, gameBaseId: String
    ) {
        if (!enable) return
        val uid = this.userId ?: return
        val accMessage = GameAccMessage(result, message, accNodeTD, dnsCacheTD, geoInfoTD,
                speedLimitTD, sniffingTD, accTD, nodeInfo, gameName, gamePackage, gameBaseId)
        accMessage.userId = uid
        ctxRef?.get()?.let {
            accMessage.networkType = NetworkUtil.getNetWorkType(it)
            if (NetworkUtil.isWifiConnected(it).not()) { //非wifi才获取 运营商
                accMessage.isp = NetworkUtil.getOperatorName(it)
            }
        }
        val jsonObject = JSONObject(beanToMap(accMessage))
        SensorsDataAPI.sharedInstance().track("speedupJournal", jsonObject)
    }

    fun saveDownloadLog(downloadResult: String, errMsg: String, packageName: String, gameName: String, gameId: String) {
        if (!enable) return
        val uid = this.userId ?: return
        val message = GameDownloadMessage(downloadResult, errMsg, packageName, gameName, gameId)
        message.userId = uid
        ctxRef?.get()?.let {
            message.networkType = NetworkUtil.getNetWorkType(it)
            if (NetworkUtil.isWifiConnected(it).not()) { //非wifi才获取 运营商
                message.isp = NetworkUtil.getOperatorName(it)
            }
        }
        val jsonObject = JSONObject(beanToMap(message))
        SensorsDataAPI.sharedInstance().track("downJournal", jsonObject)
    }

    /**
     * The Long values reach the event as text through beanToMap, so a timeDuration of 1500 is sent
     * as "1500".
     */
    fun saveDownloadSpeedLog(startTime: String, endTime: String, timeDuration: Long, downloadBytes: Long, avgSpeed: Long, packageName: String, gameName: String, gameId: String) {
        if (!enable) return
        val uid = this.userId ?: return
        val message = GameDownloadSpeedMessage(startTime, endTime, timeDuration, downloadBytes, avgSpeed, packageName, gameName, gameId)
        message.userId = uid
        ctxRef?.get()?.let {
            message.networkType = NetworkUtil.getNetWorkType(it)
            if (NetworkUtil.isWifiConnected(it).not()) { //非wifi才获取 运营商
                message.isp = NetworkUtil.getOperatorName(it)
            }
        }
        val jsonObject = JSONObject(beanToMap(message))
        SensorsDataAPI.sharedInstance().track("downSpeedJournal", jsonObject)
    }

    fun saveInstallLog(installResult: String, errMsg: String, packageName: String, gameName: String, gameId: String, ) {
        if (!enable) return
        val uid = this.userId ?: return
        val message = GameInstallMessage(installResult, errMsg, packageName, gameName, gameId)
        message.userId = uid
        ctxRef?.get()?.let {
            message.networkType = NetworkUtil.getNetWorkType(it)
            if (NetworkUtil.isWifiConnected(it).not()) { //非wifi才获取 运营商
                message.isp = NetworkUtil.getOperatorName(it)
            }
        }
        val jsonObject = JSONObject(beanToMap(message))
        SensorsDataAPI.sharedInstance().track("installJournal", jsonObject)
    }


    private fun beanToMap(javaBean: Any): Map<String, String> {
        val map = HashMap<String, String>()
        // Methods lists every public method, including inherited ones, so getters declared on a
        // base class are collected too.
        for (method in javaBean.javaClass.methods) {
            try {
                // Only names starting with "get" are matched. Boolean getters named with "is" are
                // therefore left out of the map.
                if (method.name.startsWith("get") && method.name != "getClass") {
                    val name = method.name.let {
                        val field = it.substring(it.indexOf("get") + 3)
                        // For example, "getNetworkType" gives "NetworkType", and lowercasing its
                        // first character gives "networkType". A method named just "get" would
                        // leave an empty string, and indexing it throws, which the catch below
                        // skips.
                        field.lowercase(Locale.ROOT)[0].toString() + field.substring(1)
                    }
                    // A null result becomes an empty string, so every matched getter still gets a
                    // key.
                    val value = method.invoke(javaBean)?.toString() ?: ""
                    map[name] = value
                }
            } catch (e: Exception) {
                //ignore
            }
        }
        return map
    }

}
