/*
 * Sends periodic signed heartbeat POSTs for a node and user through one shared instance.
 * startHeartBeat schedules a ProxyHeartTask on a Timer made on demand; its first run sends
 * connect=1, later runs send connect=2, and cancelHeartBeat stops both and sends a final
 * connect=0. Only connect=1 packets are retried on failure.
 */
package com.belvetec.ang.util

import android.util.Log
import com.google.gson.Gson
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

class ProxyHeartUtil private constructor() {
    private var mTimer: Timer? = null
    private var mTask: ProxyHeartTask? = null

    /**
     * Empty node or user makes this a no-op; a zero or negative interval falls back to 60 seconds,
     * and heartSpace 30 gives a period of 30000 ms.
     */
    fun startHeartBeat(node: String, user: String, heartSpace: Int) {
        if (node.isEmpty() || user.isEmpty()) {
            return
        }
        var space = heartSpace
        if (space <= 0) {
            space = 60
        }
        if (mTimer == null) {
            mTimer = Timer()
        }
        // Cancelling the old task before replacing it leaves only one schedule on the shared Timer
        // when this is called again; the first run fires at once.
        mTask?.cancel()
        mTask = ProxyHeartTask(node, user)
        mTimer?.schedule(mTask, 0, 1000 * space.toLong())
    }

    /**
     * sendLast runs before mTask is cleared so the final packet still carries node and user; a
     * cancelled Timer cannot be reused, so both fields are nulled for the next start.
     */
    fun cancelHeartBeat() {
        mTask?.cancel()
        mTask?.sendLast()
        mTimer?.cancel()
        mTask = null
        mTimer = null
    }


    class ProxyHeartTask(private val node: String, private val user: String) : TimerTask() {
        var sendConnectedPkg = false
        var repeatCount = 0
        /**
         * The first run sends connect=1 and sets sendConnectedPkg; every later run sends
         * connect=2.
         */
        override fun run() {
            if (!sendConnectedPkg) {
                sendConnectedPkg = true
                sendHeart(1)
            } else {
                sendHeart(2)
            }
        }

        private fun sendHeart(connect: Int) {
            val currentTime = System.currentTimeMillis()
            // mapOf keeps insertion order, so the hashed and posted string stays the same, e.g.
            // {"node":"n","user":"u","connect":1,"dev":1}.
            val params = mapOf(
                "node" to node,
                "user" to user,
                "connect" to connect,
                "dev" to 1
            )
            val json = Gson()
            val jsonData: String = json.toJson(params)
            val pre = StringBuffer()
                .append(currentTime.toString())  //时间戳
                .append("SIGN_SALT_PLACEHOLDER")
                .append(jsonData).toString()
            // The sign hashes timestamp, fixed salt and exact body, and the same timestamp is sent
            // as t.
            val md5 = HttpClientUtils.encodeByMD5(pre)
            val url = "http://heartbeat.example:6200/white?t=$currentTime&sign=$md5"
            Log.d("ProxyHeartUtil", "Request-->$url")
            HttpClientUtils.post(url, jsonData, object : HttpClientUtils.OnRequestCallBack {
                override fun onSuccess(json: String) {
                    Log.d("ProxyHeartUtil", "Response-->Success:$json")
                    try {
                        val jsonObject = JSONObject(json)
                        // A nonzero code, parse failure or request error retries only connect=1:
                        // failures at repeatCount 0 and 1 resend, the third failure resets it to
                        // 0, so at most three attempts.
                        if (jsonObject.optInt("code") != 0 && repeatCount < 2 && connect == 1) {
                            repeatCount++
                            sendHeart(connect)
                        } else {
                            repeatCount = 0
                        }
                    } catch (e: Exception) {
                        Log.d("ProxyHeartUtil", e.stackTraceToString())
                        if (repeatCount < 2 && connect == 1) {
                            repeatCount++
                            sendHeart(connect)
                        } else {
                            repeatCount = 0
                        }
                    }

                }

                override fun onError(errorMsg: String) {
                    Log.d("ProxyHeartUtil", "Response-->Error:$errorMsg")
                    if (repeatCount < 2 && connect == 1) {
                        repeatCount++
                        sendHeart(connect)
                    } else {
                        repeatCount = 0
                    }
                }
            })
        }

        fun sendLast() {
            Thread(Runnable {
                sendHeart(0)
            }).start()
        }
    }

    companion object {

        val instance: ProxyHeartUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProxyHeartUtil() }
    }

    /**
     * Sends one connect=-1 packet on a new thread with the same signing but no node, user or
     * retry, only logging the result.
     */
    fun sendHeartTest() {
        Thread(Runnable {
            val currentTime = System.currentTimeMillis()
            val params = mapOf(
                "connect" to -1
            )
            val json = Gson()
            val jsonData: String = json.toJson(params)
            val pre = StringBuffer()
                .append(currentTime.toString())  //时间戳
                .append("SIGN_SALT_PLACEHOLDER")
                .append(jsonData).toString()
            val md5 = HttpClientUtils.encodeByMD5(pre)
            val url = "http://heartbeat.example:6200/white?t=$currentTime&sign=$md5"
            Log.d("ProxyHeartUtil", "Request-->$url")
            HttpClientUtils.post(url, jsonData, object : HttpClientUtils.OnRequestCallBack {
                override fun onSuccess(json: String) {
                    Log.d("ProxyHeartUtil", "Response-->Success:$json")
                }

                override fun onError(errorMsg: String) {
                    Log.d("ProxyHeartUtil", "Response-->Error:$errorMsg")
                }
            })
        }).start()
    }
}
