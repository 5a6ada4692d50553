/*
 * Clears and reads the device logcat buffer. logcat dumps lines from three tags on the computation
 * scheduler and passes the text to the callback on the main thread. With flushing on, it clears
 * the buffer before each read and retries.
 */
package com.nn.accelerator.utils

import android.os.SystemClock
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object EngineLogUtil {

    suspend fun clearLogcat() {
        withContext(Dispatchers.IO) {
            try {
                val cmds = arrayOf("logcat", "-c")
                val process = Runtime.getRuntime().exec(cmds)
                // waitFor keeps the suspend call from returning until the clear has finished.
                process.waitFor()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun logcat(shouldFlushLog:Boolean, callback: (String) -> Unit) {
        try {
            Observable
                .create<String> {
                    var log = getLogContent(shouldFlushLog)
                    // i counts the retries left. While the log exceeds 100 characters, a new read
                    // follows after 500 ms, at most 4 times, so a log that stays long gives 5
                    // reads.
                    var i = 4
                    // 需要刷新日志时，延时500ms后重新读取，最多重试4次
                    while (shouldFlushLog) {
                        // 如果i等于0，或者日志长度未超过底线直接跳出
                        val limitLog = 100//日志长度底线
                        if (0 == i) {
                            break
                        } else if (log.length <= limitLog) {
                            break
                        }
                        SystemClock.sleep(500)
                        log = getLogContent(shouldFlushLog)
                        i --
                    }
                    it.onNext(log)
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    callback(it)
                }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getLogContent(shouldFlushLog:Boolean): String {
        if (shouldFlushLog) {
            val cmds = arrayOf("logcat", "-c")
            val process = Runtime.getRuntime().exec(cmds)
            process.waitFor()
        }
        // -d dumps the buffer and exits, -v time adds timestamps, and -s hides every tag except
        // the three listed.
        val cmds = mutableListOf("logcat", "-d", "-v", "time", "-s", "GoLog,tun2socks,com.belvetec.ang")
       var log = Runtime.getRuntime().exec(cmds.toTypedArray()).inputStream.bufferedReader().use {
            it.readText()
        }
        // Only the last 10000 characters are kept, so a 12000-character dump loses its first 2000.
        if (log.length > 10000) log = log.substring(log.length - 10000)
        return log
    }
}
