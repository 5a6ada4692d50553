/*
 * Pings every candidate release host in two groups, SZ and WH, and picks the fastest URL of each.
 * Pings run concurrently as async tasks on the IO dispatcher, each adding its timing to its
 * group's shared list. Once all finish, both lists are sorted by time and each winner is saved to
 * default shared preferences and NetConfigs.
 */
package com.nn.common.net.tool

import android.net.Uri
import androidx.lifecycle.LifecycleCoroutineScope
import com.elvishew.xlog.XLog
import com.nn.common.base.BaseApplication
import com.nn.common.constant.NetConfigs
import com.nn.common.net.core.Api
import com.nn.common.tool.EnvTool
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PingNN {
    private const val TAG = "PingNN "

    fun pingNN(lifecycleScope: LifecycleCoroutineScope) {
        // Non-release builds keep their configured URLs and never ping.
        if (!EnvTool.isReleaseType) {
            return
        }
        lifecycleScope.launch(GlobalCEH) {
            withContext(Dispatchers.IO) {
                // Orders by ping time, fastest first, so index 0 of a sorted list is the fastest
                // URL.
                class UrlTime(val url: String, val time: Float) : Comparable<UrlTime> {
                    override fun compareTo(other: UrlTime): Int {
                        if (time > other.time) {
                            return 1
                        }
                        if (time < other.time) {
                            return -1
                        }
                        return 0
                    }
                }

                val list = ArrayList<Deferred<Unit>>()

                val szUrlTimeList = ArrayList<UrlTime>()
                val whUrlTimeList = ArrayList<UrlTime>()
                fun ping(url: String, urlTimeList: MutableList<UrlTime>) {
                    val uri = Uri.parse(url)
                    val host = uri.host.toString()
                    val pingEntity = PingNetEntity(host, 3, 5, StringBuffer())
                    val result = PingNet.ping(pingEntity)
                    // Several async pings can append to the same list at once, so each add is
                    // locked on that list.
                    synchronized(urlTimeList) {
                        // A null ping time becomes Float.MAX_VALUE, so a host with no measured
                        // time sorts after any measured one: 12.5 comes before MAX_VALUE.
                        urlTimeList.add(UrlTime(url, result.pingTime ?: Float.MAX_VALUE))
                    }
                    XLog.d(TAG + "ip=" + result.ip)
                    XLog.d(TAG + "time=" + result.pingTime)
                }

                for (url in Host.Release.SZ_URLS) {
                    list.add(async { ping(url, szUrlTimeList) })
                }

                for (url in Host.Release.WH_URLS) {
                    list.add(async { ping(url, whUrlTimeList) })
                }

                // Sorting must wait for every ping, or the lists could still be growing.
                list.forEach { it.await() }

                szUrlTimeList.sort()
                whUrlTimeList.sort()
                val szFastUrl = szUrlTimeList[0].url

                BaseApplication.defaultSp.edit()
                    .putString("PING_SZ_FAST_URL", szFastUrl).apply() // 缓存最快的 SZ 域名
                NetConfigs.BASE_URL = szFastUrl
                // Only the SZ URL is pushed to Api; the WH URL is only stored in NetConfigs.
                Api.setBaseUrl(NetConfigs.BASE_URL)
                XLog.d(TAG + "szFastUrl=$szFastUrl")

                val whFastUrl = whUrlTimeList[0].url

                BaseApplication.defaultSp.edit()
                    .putString("PING_WH_FAST_URL", whFastUrl).apply() // 缓存最快的 WH 域名
                NetConfigs.WH_BASE_URL = whFastUrl
                XLog.d(TAG + "whFastUrl=$whFastUrl")
            }
        }


    }
}
