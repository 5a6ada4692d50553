/*
 * Process-wide uncaught-exception handler kept as a single instance; register saves the current
 * default handler and installs this one. On a crash it builds a text report of device and app
 * details plus stack traces, then waits 3 seconds and ends the process.
 */
package com.nn.base.util

import android.os.Process
import com.nn.accelerator.application.App
import android.os.Build
import com.nn.common.utils.AppUtil
import com.nn.common.utils.DeviceUtil
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Locale

class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    var previousHandler: Thread.UncaughtExceptionHandler? = null
    private val extraInfo = HashMap<String, String>()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA)
    var crashTip = "应用开小差了，稍后重启下，亲！"

    fun register() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread?, e: Throwable?) {
        // handleCrash returns true for every non-null throwable, so the previous handler is
        // reached only for a null throwable; a null throwable with no previous handler also takes
        // the exit path.
        if (!handleCrash(e) && previousHandler != null) {
            previousHandler!!.uncaughtException(t, e)
        } else {
            try {
                // An interrupted sleep is only printed; the exit below still runs.
                Thread.sleep(3000L)
            } catch (ex: InterruptedException) {
                ex.printStackTrace()
            }

            System.exit(0)
            Process.killProcess(Process.myPid())
        }

    }


    private fun handleCrash(e: Throwable?): Boolean {
        if (e == null) {
            return false
        }
        // deviceInfo becomes deviceId=<uuid>,<model> and appInfo becomes
        // versionName=<name>,versionCode=<code>, all read through App.instance's context.
        var report = buildCrashReport("deviceId=" + DeviceUtil.getDeviceUUID(App.instance.getContext()) + ","+Build.MODEL, "versionName=" + AppUtil
                .getVersionName(App.instance.getContext()) + ",versionCode=" + AppUtil.getVersionCode(App.instance.getContext()), e)

        return true
    }

    private fun buildCrashReport(deviceInfo: String, appInfo: String, e: Throwable): String {
        val stringBuffer = StringBuffer()
                .append("deviceInfo=" + deviceInfo + "\n")
                .append("appInfo=" + appInfo + "\n")
        // Get the StackTrace from the exception and write that also
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        // Write the stacktrace to the string writer
        var cause: Throwable? = e.cause
        // Appends each cause's own full trace after the top one, nearest cause first.
        while (cause != null) {
            cause.printStackTrace(pw)
            cause = cause.cause
        }
        // Closing flushes the writer into sw before its text is read.
        pw.close()
        return stringBuffer.append(sw.toString()).toString()
    }

    private object InstanceHolder {
        val crashHandler = CrashHandler()
    }

    companion object {

        val instance: CrashHandler = CrashHandler.InstanceHolder.crashHandler
    }
}
