package com.nn.common.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference

/**
 *  @description          定位管理类
 */
class NNLocationManager(context: Context) {
    /**
     * Shared by every instance. Callers read these without checking for a fix, and both stay 0.0
     * until a fix is accepted.
     */
    companion object {
        var latitude = 0.0
        var longitude = 0.0
    }

    /**
     * Zero distance and zero time ask each provider to deliver updates as often as it produces
     * them.
     */
    private var MIN_DISTANCE = 0f //单位 米
    private var MIN_TIME = 0L //单位 毫秒
    private val TWO_MINUTES = (1000 * 60 * 2).toLong() //两分钟

    private var locationManager: LocationManager? = null
    private var currentBestLocation: Location? = null
    /**
     * Held weakly so this manager does not keep the context alive. Once the context is collected,
     * addLocationListener does nothing.
     */
    private val wContext: WeakReference<Context> = WeakReference(context)

    //获取定位坐标
    fun addLocationListener() {
        val context = wContext.get()
        context?.apply {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager == null) {
                return
            }
            // Only fine location is checked. Without it the method returns silently and registers
            // no listener.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // Only enabled providers are registered, so with both off the coordinates keep their
            // old values. This request form delivers callbacks on the calling thread's Looper, so
            // the caller must be on a Looper thread.
            if (locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager!!.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    MIN_TIME,
                    MIN_DISTANCE,
                    networkLocationListener
                )
            }

            if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager!!.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    MIN_TIME,
                    MIN_DISTANCE,
                    gpsLocationListener
                )
            }
        }
    }

    fun removeLocationListener() {
        locationManager?.apply {
            removeUpdates(networkLocationListener)
            removeUpdates(gpsLocationListener)
        }
        locationManager = null
    }

    /**
     * 通过网络更新当前位置
     */
    private val networkLocationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // currentBestLocation starts null, so the first fix from either provider is always
            // accepted and both listeners are removed. That makes each addLocationListener call a
            // one-shot request.
            if (isBetterLocation(location, currentBestLocation)) {
                currentBestLocation = location
                latitude = location.latitude
                longitude = location.longitude
                removeLocationListener()
            }
        }

        // Kept as empty overrides for API levels where these methods have no default body.
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    /**
     * 通过GPS更新当前位置
     */
    private val gpsLocationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            if (isBetterLocation(location, currentBestLocation)) {
                currentBestLocation = location
                latitude = location.latitude
                longitude = location.longitude
                removeLocationListener()
            }
        }

        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    /**
     * 判断是否定位到更准确的位置
     *
     * @param location：新的坐标
     * @param currentBestLocation：当前最好坐标
     * @return boolean
     */
    fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
        if (currentBestLocation == null) { // A new location is always better than no location
            return true
        }
        // Check whether the new location fix is newer or older
        val timeDelta = location.time - currentBestLocation.time
        // TWO_MINUTES is 120000 ms. A fix more than that newer wins whatever its accuracy, and one
        // more than that older always loses.
        val isSignificantlyNewer = timeDelta > TWO_MINUTES
        val isSignificantlyOlder = timeDelta < -TWO_MINUTES
        val isNewer = timeDelta > 0
        if (isSignificantlyNewer) { // If it's been more than two minutes since the current location, use the new location
            // because the user has likely moved
            // 两分钟时间
            return true;
        } else if (isSignificantlyOlder) { // If the new location is more than two minutes older, it must be worse
            return false;
        }

        // Check whether the new location fix is more or less accurate
        val accuracyDelta: Float = location.accuracy - currentBestLocation.accuracy
        val isLessAccurate = accuracyDelta > 0f
        val isMoreAccurate = accuracyDelta < 0f
        // Accuracy is a radius in metres, so a larger value is worse. Example: current 20 m and
        // new 150 m, 30 s newer, gives a delta of 130. That is below the 200 m limit, so the fix
        // is accepted only if it comes from the same provider.
        val isSignificantlyLessAccurate = accuracyDelta > 200f

        // Check if the old and new location are from the same provider
        val isFromSameProvider = location.provider == currentBestLocation.provider

        // Determine location quality using a combination of timeliness and accuracy
        return (isMoreAccurate || isNewer && !isLessAccurate || (isNewer && !isSignificantlyLessAccurate && isFromSameProvider))
    }
}
