/*
 * Reports whether the device has an active network. From Android M on it checks the transports of
 * the active network; on older versions it asks the legacy NetworkInfo whether it is available.
 */
package com.nn.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 *  @description          网络判断类
 */
object NetUtils {
    /**
     * 判断当前是否有网络连接
     *
     * @return
     */
    fun isConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From M on, only Wi-Fi, cellular or VPN transports count, so an active network on any
        // other transport returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // The return inside apply leaves the method whenever capabilities exist, so the elvis
            // branch runs only when they are null, as with no active network.
            networkCapabilities?.apply {
                return this.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        this.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        this.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } ?: return false
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            // With no active network, activeNetworkInfo is null, and comparing that with true
            // yields false.
            return networkInfo?.isAvailable == true
        }
    }
}
