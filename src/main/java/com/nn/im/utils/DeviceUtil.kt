/*
 * Builds a device identifier string from the system ANDROID_ID. When that id is empty or equals
 * one rejected value, it uses random hex kept in a file in the app's external movies directory
 * instead. The hash of the chosen id and a hash of build properties form the two halves of a UUID.
 */
package com.nn.im.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import java.io.File
import java.io.IOException
import java.util.Random
import java.util.UUID

object DeviceUtil {

    private const val MY_ANDROID_ID: String = "nn.bat"

    /**
     * Generated once per process and never stored, so it changes on each launch.
     */
    val uniquePsuedoID: String by lazy {

        UUID.randomUUID().toString()
    }

    /**
     * Feeds the UUID's low half, so a system update that changes ID or INCREMENTAL also changes
     * the device UUID.
     */
    private val buildInfo: String
        get() = "${Build.BRAND}/${Build.PRODUCT}/${Build.DEVICE}/${Build.ID}/${Build.VERSION.INCREMENTAL}"

    private fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @Throws(IOException::class)
    fun getDeviceUUID(context: Context): String =buildDeviceUUID(context)

    fun isAndroidIdAvailable(context: Context): Boolean {
        val androidId = getAndroidId(context)
        // Uses the same test as buildDeviceUUID, so true means buildDeviceUUID reads and writes no
        // file.
        return !(TextUtils.isEmpty(androidId) || androidId == "9774d56d682e549c")
    }

    @Throws(IOException::class)
    private fun buildDeviceUUID(context: Context): String {

        var androidId: String = getAndroidId(context)
        if ( TextUtils.isEmpty(androidId) || androidId == "9774d56d682e549c") {
            // No usable ANDROID_ID: fall back to a random id persisted in app storage
            val externalDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            if ( externalDir != null && !externalDir.exists()) {
                externalDir.mkdirs()
            }
            val file = File(externalDir, MY_ANDROID_ID)
            if (!file.exists()) {
                file.createNewFile()
            }
            // An empty file marks first use; existing content is reused so the id survives
            // restarts.
            androidId = file.readBytes().toString(Charsets.UTF_8)
            if(androidId.isEmpty()) {
                val random = Random()
                // Three unpadded hex ints of 1 to 8 chars each, so the stored id is 3 to 24 chars
                // long.
                androidId =
                    Integer.toHexString(random.nextInt()) + Integer.toHexString(random.nextInt()) + Integer.toHexString(
                        random.nextInt()
                    )
                file.writeBytes(androidId.toByteArray(Charsets.UTF_8))
            }
        }

        // Each 32-bit hash is sign-extended to 64 bits, e.g. a hash of -1 becomes
        // 0xFFFFFFFFFFFFFFFF.
        val deviceUuid = UUID(androidId.hashCode().toLong(), (buildInfo.hashCode()).toLong())

        return deviceUuid.toString()
    }

    val systemAndroidVersion: String
        get() = Build.VERSION.RELEASE
}
