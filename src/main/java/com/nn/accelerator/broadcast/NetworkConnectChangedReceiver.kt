/*
 * Turns system network broadcasts into NetworkEvent posts on the default EventBus, each with type
 * "type_not_network" and a connected flag. Each branch checks the same action against a different
 * constant, so one broadcast produces at most one post. Wi-Fi being switched on or off is only
 * logged. A Wi-Fi network-state change posts whether its NetworkInfo is CONNECTED. A connectivity
 * change posts true only for a Wi-Fi or mobile network that is both connected and available.
 */
package com.nn.accelerator.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Parcelable
import com.nn.common.bean.NetworkEvent
import com.nn.common.utils.Logger
import org.greenrobot.eventbus.EventBus

class NetworkConnectChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // 这个监听wifi的打开与关闭，与wifi的连接无关
        if (WifiManager.WIFI_STATE_CHANGED_ACTION == intent.action) {
            val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)
            Logger.d("wifiState:$wifiState")
        }
        // 这个监听wifi的连接状态即是否连上了一个有效无线路由
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION == intent.action) {
            val parcelableExtra = intent.getParcelableExtra<Parcelable>(WifiManager.EXTRA_NETWORK_INFO)
            parcelableExtra?.let {
                val isConnected = (it as NetworkInfo).state == NetworkInfo.State.CONNECTED
                Logger.d("isConnected:${isConnected}")

                EventBus.getDefault().post(NetworkEvent("type_not_network", isConnected))
            }

        }

        // 监听网络连接，包括wifi和移动数据的打开和关闭,以及连接上可用的连接都会接到监听
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            //获取联网状态的NetworkInfo对象
            val info = intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
            if (info != null) {
                // A network must be CONNECTED and available to count as up. A connected Ethernet
                // network posts nothing, while any network that is not connected or not available
                // posts false.
                if (NetworkInfo.State.CONNECTED == info.state && info.isAvailable) {
                    if (info.type == ConnectivityManager.TYPE_WIFI || info.type == ConnectivityManager.TYPE_MOBILE) {
                        Logger.d(getConnectionType(info.type) + "连上")
                        EventBus.getDefault().post(NetworkEvent("type_not_network", true))
                    }
                } else {
                    Logger.d(getConnectionType(info.type) + "断开")
                    EventBus.getDefault().post(NetworkEvent("type_not_network", false))
                }
            }
        }
    }

    /**
     * Maps TYPE_MOBILE and TYPE_WIFI to labels for the log text. Any other type returns an empty
     * label, so the log line shows only the connected or disconnected suffix.
     */
    private fun getConnectionType(type: Int): String {
        var connType = ""
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "移动网络"
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络"
        }
        return connType
    }
}
