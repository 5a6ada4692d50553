/*
 * Runs a background loop that repeatedly sends a heartbeat request and waits between requests for
 * a period taken from the server's reply. onStartCommand launches the loop as a coroutine in the
 * service's MainScope only when no earlier loop is running, and stores it in heartbeatJob.
 * onDestroy cancels the scope and clears that field. Each request carries the lightBeatEnabled
 * value from the previous successful reply, starting from false. A helper can also put the service
 * in the foreground with an ongoing notification that opens the main activity.
 */
package com.nn.accelerator.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.IBinder
import java.io.IOException

import androidx.core.app.NotificationCompat

import com.elvishew.xlog.XLog
import com.nn.accelerator.R
import com.nn.common.net.core.Api
import com.nn.common.utils.CLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 *Description 心跳服务
 */
class HeartbeatService:Service() {

    /**
     * Cancelled as a whole in onDestroy, which stops the heartbeat loop at its next delay, since
     * delay is cancellable.
     */
    private val mainScope= MainScope()
    /**
     * Null until the first start. It is checked in onStartCommand so that repeated starts do not
     * run two loops at once.
     */
    private var heartbeatJob:Job?=null

    override fun onCreate() {
        super.onCreate()
        CLog.d("心跳服务开启onCreate")
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Both branches launch the same loop. A job that has finished or been cancelled, for
        // example after the auth_40001 break, is replaced. An active job is kept and the method
        // returns early.
        heartbeatJob?.let {
            if (!it.isActive){
                // Dispatchers.Default moves the request off the main thread that MainScope would
                // otherwise use.
                heartbeatJob=mainScope.launch(Dispatchers.Default){
                    var lightBeatEnabled=false
                    while (isActive){
                        // Sends the flag from the last successful reply. A failed round keeps the
                        // previous value.
                        val reqMap= mapOf<String,Boolean>("lightBeatEnabled" to lightBeatEnabled)
                        // On a network IOException the loop waits 60 s and then continues, which
                        // re-checks isActive before retrying.
                        val heartBeatRes=try { Api.getInstance().heartBeat(reqMap).execute() } catch (e: IOException) { CLog.d("心跳异常，网络不通,60s后再次重试"); delay(60000); continue }
                        if (!heartBeatRes.isSuccessful){
                            CLog.d("心跳异常，网络不通,60s后再次重试")
                            delay(60000)
                        }else{
                            val resBody=heartBeatRes.body()

                            if(resBody?.retCode == "100"){
                                resBody.retData?.let{
                                    CLog.d("心跳成功-->$it")
                                    lightBeatEnabled=it.lightBeatEnabled
                                    //下次心跳间隔秒转换为毫秒
                                    val timeout=it.clientBeatInterval*1000L
                                    // Example: a clientBeatInterval of 30 gives a 30000 ms wait
                                    // before the next request.
                                    delay(timeout)
                                }?: kotlin.run {
                                    CLog.d("心跳异常，retData为空，60s后再次重试")
                                    delay(60000)
                                }
                            }else if (resBody?.retCode == "auth_40001"){
                                // Ends the loop with no retry. The job then becomes inactive, so
                                // the next onStartCommand starts a fresh one.
                                break
                            }else{
                                CLog.d("心跳异常，状态码非成功，60s后再次重试")
                                delay(60000)
                            }
                        }
                    }
                }
            }else{
                CLog.d("心跳已开启并是活动的，无需再次启动")
                return START_STICKY
            }
        } ?: kotlin.run {
            // Same loop as above, used for the first start while heartbeatJob is still null.
            heartbeatJob=mainScope.launch(Dispatchers.Default){
                var lightBeatEnabled=false
                while (isActive){
                    val reqMap= mapOf<String,Boolean>("lightBeatEnabled" to lightBeatEnabled)
                    val heartBeatRes=try { Api.getInstance().heartBeat(reqMap).execute() } catch (e: IOException) { CLog.d("心跳异常，网络不通,60s后再次重试"); delay(60000); continue }
                    if (!heartBeatRes.isSuccessful){
                        CLog.d("心跳异常，网络不通,60s后再次重试")
                        delay(60000)
                    }else{
                        val resBody=heartBeatRes.body()

                        if(resBody?.retCode == "100"){
                            resBody.retData?.let{
                                CLog.d("心跳成功-->$it")
                                lightBeatEnabled=it.lightBeatEnabled
                                //下次心跳间隔秒转换为毫秒
                                val timeout=it.clientBeatInterval*1000L
                                delay(timeout)
                            }?: kotlin.run {
                                CLog.d("心跳异常，retData为空，60s后再次重试")
                                delay(60000)
                            }
                        }else if (resBody?.retCode == "auth_40001"){
                            break
                        }else{
                            CLog.d("心跳异常，状态码非成功，60s后再次重试")
                            delay(60000)
                        }
                    }
                }
            }
        }
        // START_STICKY asks the system to recreate the service after the process is killed.
        return START_STICKY
    }

    private fun showNotification(){
        //点击通知后触发跳转页面
        val routeUrl="nnapp://app.example/main?sub_page=local"
        val intentClick=Intent("com.nn.accelerator.activity.MainActivity",Uri.parse(routeUrl))
        // A value from 0 to 99, used both as the PendingIntent request code and as the foreground
        // notification id.
        val responseCode=(Math.random() * 100).toInt()
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this intent's extras
        // instead of creating a new one.
        val resultPendingIntent=PendingIntent.getActivity(applicationContext,responseCode,intentClick,PendingIntent.FLAG_UPDATE_CURRENT)

        var channelIdNotify:String=""
        // Notification channels exist only from Android O, so the channel is registered only on
        // those versions.
        if (android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            channelIdNotify="NN_CH_ID_HEART"
            val nc = NotificationChannel(channelIdNotify, "nn heart service", NotificationManager.IMPORTANCE_HIGH)
            nc.lightColor=Color.DKGRAY
            nc.importance = NotificationManager.IMPORTANCE_NONE
            nc.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(nc)
        }
        val notification= NotificationCompat.Builder(applicationContext,channelIdNotify).apply {
            setSmallIcon(R.mipmap.common_logo_borderless)
            setLargeIcon(BitmapFactory.decodeResource(resources,R.mipmap.common_logo_borderless))
            setContentTitle(resources.getString(R.string.acc_heart_notification_title))

            //设置优先级
            setPriority(NotificationCompat.PRIORITY_MIN)
            //常驻通知，不可滑动清除
            setOngoing(true)
            setShowWhen(true)
            setOnlyAlertOnce(true)
            setContentIntent(resultPendingIntent)
        }.build()
        // Puts the service in the foreground with this notification. cancelNotification undoes
        // this.
        startForeground(responseCode,notification)
        XLog.d("_HeartbeatService showNotification")
    }

    private fun cancelNotification(){
        stopForeground(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the foreground state before the scope and its loop are cancelled.
        cancelNotification()
        mainScope.cancel()
        heartbeatJob=null
        CLog.d("心跳服务销毁onDestroy")
    }

}
