/*
 * Produces device identifiers and system information. getDeviceUUID derives a stable UUID from two
 * parts. Its high half is the hash of ANDROID_ID; its low half hashes a string of build fields.
 * When ANDROID_ID is empty or the shared value, a random hex id kept in a file under the app's
 * external movies folder replaces it, so later calls rebuild the same UUID. uniquePsuedoID, by
 * contrast, is random and held only in memory. getSystemProperty reads system properties through
 * reflection.
 */
package com.nn.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import java.io.File
import java.lang.reflect.Method
import java.util.Random
import java.util.UUID

object DeviceUtil {

    /**
     * Created on first access and never stored, so it differs on each process start.
     */
    val uniquePsuedoID: String by lazy {
        UUID.randomUUID().toString()
    }

    // BRAND/PRODUCT/DEVICE/ID/INCREMENTAL
    private val buildInfo: String
        get() {
            // Joins the five build fields with "/"; only the string's hash is used, as the low
            // half of the UUID.
            var id = Build.BRAND
            id += "/" + Build.PRODUCT
            id += "/" + Build.DEVICE
            id += "/" + Build.ID
            id += "/" + Build.VERSION.INCREMENTAL
            return id
        }

    private const val MY_ANDROID_ID = "nn.bat"

    private fun getAndroidId(ctx: Context): String {
        return try {
            Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
            ""
        }
    }

    fun getDeviceUUID(context: Context): String {
        return buildDeviceUUID(context)
    }

    // "9774d56d682e549c" is a known shared ANDROID_ID value, not unique per device
    fun isAndroidIdAvailable(context: Context): Boolean {
        val androidId = getAndroidId(context)
        return !TextUtils.isEmpty(androidId) && "9774d56d682e549c" != androidId
    }

    private fun buildDeviceUUID(ctx: Context): String {
        var androidId: String = getAndroidId(ctx)
        val uuid: String
        if (TextUtils.isEmpty(androidId) || "9774d56d682e549c" == androidId) {
            // This is null when external storage is unavailable; the empty or shared id is then
            // hashed as is.
            val path: File? = ctx.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            if (path != null) {
                if (!path.exists())
                    path.mkdirs()
                val uuidFile = File(path, MY_ANDROID_ID)
                if (!uuidFile.exists()) uuidFile.createNewFile()
                // A newly created file reads as empty, which triggers generating three random ints
                // as hex and writing them back. Later calls reuse that file's content.
                androidId = String(uuidFile.readBytes())
                if (androidId.isEmpty()) {
                    val random = Random()
                    androidId = Integer.toHexString(random.nextInt()) + Integer.toHexString(random.nextInt()) + Integer.toHexString(random.nextInt())
                    uuidFile.writeBytes(androidId.toByteArray())
                }
            }
        }
        // Int hashes are sign-extended to Long, so the result is the same for the same id and
        // build string.
        uuid = UUID(androidId.hashCode().toLong(), buildInfo.hashCode().toLong()).toString()
        return uuid
    }

    val systemAndroidVersion: String
        get() {
            return Build.VERSION.RELEASE
        }

    @SuppressLint("PrivateApi")
    fun getSystemProperty(key: String, defaultValue: String): String {
        var value = defaultValue
        try {
            val clazz =
                Class.forName("android.os.SystemProperties")
            val get: Method =
                clazz.getMethod("get", String::class.java, String::class.java)
            // The static get ignores the receiver passed. Any failure, such as a missing class or
            // method, leaves defaultValue.
            value = get.invoke(clazz, key, defaultValue) as String
        } catch (e: Exception) {
        }
        return value
    }

}
