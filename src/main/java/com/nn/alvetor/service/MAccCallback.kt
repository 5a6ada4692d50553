/*
 * Answers engine callbacks for a VPN service. Start and close become numbered UI messages, CPU and
 * memory probes are answered by parsing one run of top, and named events become analytics tracks
 * or notification updates. The service supplies the mode flag, game context and notification
 * methods used throughout. Within this class, only the main-thread network-status branch reads or
 * writes lastDelayNotifyTime.
 */
package com.nn.alvetor.service

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nn.common.utils.CLog
import com.nn.alvetor.service.conf.EventBean
import com.nn.alvetor.util.MessageUtil
import com.nn.monitor.utils.NetworkUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import alvetor.Callback
import org.json.JSONObject

/**
 * Bridges alvetor callbacks to the VPN service: UI messages, resource sampling, analytics tracking
 * and local network alerts.
 */
class MAccCallback(private val service: NNVpnService) : Callback {

    /**
     * These are compared by string equality with localnetstatus data; NET_NORMAL itself is never
     * tested, since any non-alert value clears the status.
     */
    private val NET_NORMAL = "0"//网络正常
    val NET_HIGH_DELAY = "1"//本地网络延迟高
    val NET_INSTABLE = "2"//网络不稳定

    private val gson = Gson()
    /**
     * Epoch millis when the alert throttle window last started; 0 means never, so the first
     * high-delay alert toasts at once.
     */
    var lastDelayNotifyTime = 0L
    override fun onStart() {
        CLog.d("AlveTor: alvetor started")
        MessageUtil.sendMsg2UI(service, 31)
    }

    /**
     * Runs top once for this app's process and returns its CPU figure as a percentage of the total
     * printed before %cpu; any failure yields 0.
     */
    override fun getCpuUsage(pid: Int): Float {
        try {
            val cmd = "top -n 1 -p " + android.os.Process.myPid()
            val process: Process = Runtime.getRuntime().exec(cmd)
            // A non-zero exit is only logged, and the output is still parsed.
            val code = process.waitFor()
            if (code != 0) {
                System.err.println("exit value = " + process.exitValue());
            }
            val `is`: InputStream = process.getInputStream()
            val isReader = InputStreamReader(`is`)
            val bReader = BufferedReader(isReader)
            val strBuffer = StringBuffer()
            var line: String? = null
            try {
                while (bReader.readLine().also { line = it } != null) {
                    strBuffer.append(line + "\n")
                }
            } finally {
                bReader.close()
                process.destroy()
            }
            // Parsing failures are ignored silently; only read failures are logged
            try {
                //USER	PR	NI	VIRT	RES	%CPU	%MEM	S	USER#	THR	ARGS
                val startIndex: Int = strBuffer.indexOf("%cpu") - 3
                // The three characters before the header are the total: with %cpu at index 50,
                // substring(47, 50) such as "800" gives 800. A missing header makes indexOf -1 and
                // the start -4, so the throw lands in the empty catch and 0 is returned.
                val endIndex: Int = strBuffer.indexOf("%cpu")
                val buf = strBuffer.substring(startIndex, endIndex).trim { it <= ' ' }
                val total = buf.toFloat()
                // The process row is located by its name in the top output
                val processStartIndex: Int = strBuffer.indexOf("leigod") - 25
                val processEndIndex: Int = strBuffer.indexOf("leigod")
                val statics = strBuffer.substring(processStartIndex, processEndIndex).trim { it <= ' ' }
                // The first token of the 25-character window before the marker is the process CPU
                // figure.
                val staticCpu = statics.split(" ")[0].toFloat()

                // For example, 12 out of 800 gives 12 / 800 * 100 = 1.5.
                return (staticCpu/total*100)
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 0f
        }
        return 0f
    }

    /**
     * Parses the same top output as getCpuUsage, but the first token of a 37-character window
     * before the marker is the physical memory figure.
     */
    override fun getMemUsage(pid: Int): String {
        var mem = "0"
        try {
            val cmd = "top -n 1 -p " + android.os.Process.myPid()
            val process: Process = Runtime.getRuntime().exec(cmd)
            val code = process.waitFor()
            if (code != 0) {
                System.err.println("exit value = " + process.exitValue());
            }
            val `is`: InputStream = process.getInputStream()
            val isReader = InputStreamReader(`is`)
            val bReader = BufferedReader(isReader)
            val strBuffer = StringBuffer()
            var line: String? = null
            try {
                while ((bReader.readLine().also { line = it }) != null) {
                    strBuffer.append(line + "\n")
                }
            } finally {
                bReader.close()
                process.destroy()
            }
            try {
                //USER	PR	NI	VIRT	RES	%CPU	%MEM	S	USER#	THR	ARGS
                val processStartIndex: Int = strBuffer.indexOf("leigod") - 37
                val processEndIndex: Int = strBuffer.indexOf("leigod")
                val statics = strBuffer.substring(processStartIndex, processEndIndex).trim { it <= ' ' }
                mem = statics.split(" ")[0]
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The memory value is inserted unquoted (0 when it can't be read), and virtual memory is always reported as 0.
        return "{\"phys_mem\":$mem,\"vrtl_mem\":0}"
    }

    override fun onClose() {
        CLog.d("AlveTor: alvetor closed")
        // The service's mIsSwitch flag chooses close message 7 when set and 41 otherwise.
        if (service.mIsSwitch) {
            MessageUtil.sendMsg2UI(service, 7)
        } else {
            MessageUtil.sendMsg2UI(service, 41)
        }
    }

    /**
     * 本地网络状态:
     * 网络正常:0
     * 本地网络延迟高:1
     * 本地网络不稳定:2
     */
    override fun onEvent(event: String?, data: String?): String {
        CLog.d("AlveTor: onEvent-->" + event + "-->" + data)
        when (event) {
            "report_statis" -> {
                try {
                    // The anonymous TypeToken keeps the EventBean element type, so Gson builds
                    // EventBean objects rather than maps.
                    val type = object : TypeToken<List<EventBean>>() {}.type
                    val eventBeanList =
                        gson.fromJson<List<EventBean>>(data, type)
                    // Beans are grouped by event name: the first bean of an event also adds userId
                    // and the game and network fields, later ones add only their item, and a
                    // repeated item overwrites the earlier one. Beans for event a with items x and
                    // y become one speed_engine_a track carrying x, y and the context.
                    val countEventMap = HashMap<String, JSONObject>()
                    for (eventBean in eventBeanList) {
                        if (countEventMap.containsKey(eventBean.event)) {
                            val bean = countEventMap[eventBean.event]!!
                            bean.put(eventBean.item, eventBean.itemValue)
                        } else {
                            val bean = JSONObject()
                            bean.put(eventBean.item, eventBean.itemValue)
                            bean.put("userId", eventBean.userId)
                            bean.put("gamePackageName", service.gamePackageName)
                            bean.put("gameBaseId", service.gameBaseId)
                            bean.put("gameName", service.gameName)
                            bean.put("networkType", NetworkUtil.getNetWorkType(service))
                            countEventMap[eventBean.event] = bean
                        }
                    }
                    for (key in countEventMap.keys) {
                        SensorsDataAPI.sharedInstance()
                            .track("speed_engine_" + key, countEventMap[key])
                        CLog.d("AlveTor: SA-->speed_engine_" + key + "-->" + countEventMap[key])
                    }
                } catch (e: Exception) {
                    // Malformed data or a failing track call is printed, and the batch is dropped.
                    e.printStackTrace()
                }
            }
            "report_event" -> {
                try {
                    // Empty or null data returns without tracking; otherwise the data must parse
                    // as a JSON object.
                    if (TextUtils.isEmpty(data)) return ""
                    val jsonObject = JSONObject(data!!)
                    jsonObject.put("gamePackageName", service.gamePackageName)
                    jsonObject.put("gameBaseId", service.gameBaseId)
                    jsonObject.put("gameName", service.gameName)
                    jsonObject.put("networkType", NetworkUtil.getNetWorkType(service))
                    SensorsDataAPI.sharedInstance().track("speed_engine_event", jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "localnetstatus" -> Handler(Looper.getMainLooper()).post(object : Runnable {
                // Posted to the main looper because it shows a Toast and updates the notification;
                // onEvent has already returned an empty string by then.
                override fun run() {
                    if (data == NET_HIGH_DELAY) {
                        service.updateNotification("本地网络延迟高", "#F04747")
                        val now = System.currentTimeMillis()
                        // Toast at most once every 10 minutes
                        if (lastDelayNotifyTime == 0L || now - lastDelayNotifyTime > 10 * 60 * 1000) {
                            lastDelayNotifyTime = now
                            Toast.makeText(service.applicationContext, "本地网络延迟高", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else if (data == NET_INSTABLE) {
                        service.updateNotification( "网络不稳定", "#F04747")
                        val now = System.currentTimeMillis()
                        // This shares the throttle with the high-delay branch without toasting, so
                        // once the window has lapsed an instability event starts a new one and
                        // holds back high-delay toasts for ten minutes.
                        if (lastDelayNotifyTime == 0L || now - lastDelayNotifyTime > 10 * 60 * 1000) {
                            lastDelayNotifyTime = now
                        }
                    } else {
                        // Any other value, including NET_NORMAL and null, calls updateNotification
                        // with null.
                        service.updateNotification(null)
                    }

                }
            })
            "LocalNetType" -> return NetworkUtil.getNetWorkType(service)
        }
        // Unknown events and every branch except LocalNetType return an empty string.
        return ""
    }


}
