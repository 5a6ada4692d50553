package com.nn.alvetor.service

import alvetor.Alvetor
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.nn.alvetor.R
import com.nn.alvetor.service.receiver.NNVpnServiceReceiver
import com.nn.alvetor.util.MessageUtil
import com.nn.common.utils.CLog
import java.io.File

/**
 * 加速服务：建立VPN隧道并交给加速内核(alvetor)，内核状态经 MAccCallback 发回界面
 */
class NNVpnService : VpnService(), alvetor.VpnService {

    var mTun: ParcelFileDescriptor? = null

    //为切换游戏而停止时为true，内核停止回调据此通知界面7而不是41
    var mIsSwitch = false
    var gamePackageName = ""
    var gameBaseId = ""
    var gameName = ""

    private var mReceiver: NNVpnServiceReceiver? = null
    private var channelId = ""

    override fun onCreate() {
        super.onCreate()
        channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel() else ""
        mReceiver = NNVpnServiceReceiver(this)
        ContextCompat.registerReceiver(
            this, mReceiver, IntentFilter(MessageUtil.ACTION_SERVICE), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val configs = intent?.getStringExtra("configs")
        //系统重启服务时没有加速配置，不再恢复
        if (configs == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        gameBaseId = intent.getStringExtra("gameBaseId") ?: ""
        gameName = intent.getStringExtra("gameName") ?: ""
        connect(
            configs, intent.getStringExtra("gamePackageName") ?: "",
            intent.getStringExtra("dns"), intent.getBooleanExtra("allProxy", false)
        )
        return START_NOT_STICKY
    }

    /**
     * 启动加速：配置内核，建立隧道（只代理游戏本身，allProxy时代理除本应用外的全部应用），再启动内核
     * @param dns Gson格式的 ip:port 列表
     */
    fun connect(configs: String, gamePackageName: String, dns: String?, allProxy: Boolean) {
        //正在加速其他游戏时先停止
        if (mTun != null) {
            mIsSwitch = true
            Alvetor.close()
            closeTun()
        }
        mIsSwitch = false
        this.gamePackageName = gamePackageName
        updateNotification(null)
        try {
            Alvetor.configure(configs)
            val builder = Builder()
                .setSession(gameName.ifEmpty { gamePackageName })
                .setMtu(VPN_MTU)
                .addAddress(VPN_ADDRESS, 32)
                .addRoute("0.0.0.0", 0)
            val dnsList: List<String>? =
                if (dns.isNullOrEmpty()) null else Gson().fromJson(dns, DnsListTypeToken().type)
            dnsList?.forEach {
                //系统DNS不带端口
                builder.addDnsServer(it.substringBefore(':'))
            }
            if (allProxy) {
                builder.addDisallowedApplication(packageName)
            } else {
                builder.addAllowedApplication(gamePackageName)
            }
            val tun = builder.establish() ?: throw IllegalStateException("未获得VPN授权")
            mTun = tun
            Alvetor.startFD(tun.fd.toLong(), this, MAccCallback(this))
            writeState("1")
        } catch (e: Exception) {
            CLog.e("alvetor connect failed: $e")
            closeTun()
            writeState("0")
            MessageUtil.sendMsg2UI(this, 32, e.message ?: "加速启动失败")
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    /**
     * 停止加速，内核停止后回调onClose通知界面
     * @param isSwitch 为切换游戏而停止，界面收到的是7（切换前已停止）而不是41
     */
    fun disconnect(isSwitch: Boolean = false) {
        mIsSwitch = isSwitch
        Alvetor.close()
        closeTun()
        writeState("0")
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun protect(socket: Long): Boolean {
        return protect(socket.toInt())
    }

    override fun onRevoke() {
        //用户在系统中关闭了VPN或其他应用占用了VPN
        disconnect()
    }

    override fun onDestroy() {
        mReceiver?.let {
            unregisterReceiver(it)
            mReceiver = null
        }
        if (mTun != null) {
            Alvetor.close()
            closeTun()
            writeState("0")
        }
        super.onDestroy()
    }

    /**
     * 前台通知，text为网络提示（为null时显示加速中），color为提示文字颜色
     */
    fun updateNotification(text: String?, color: String = "#999999") {
        val content = SpannableString(text ?: getString(R.string.acc_vpn_notification_running))
        if (text != null) {
            content.setSpan(ForegroundColorSpan(Color.parseColor(color)), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.acc_ic_vpn_notification)
            .setContentTitle(getString(R.string.acc_vpn_notification_title, gameName))
            .setContentText(content)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE))
        }
        startForeground(NOTIFICATION_ID, builder.build())
    }

    private fun createNotificationChannel(): String {
        val channel = NotificationChannel(CHANNEL_ID, getString(R.string.acc_vpn_channel_name), NotificationManager.IMPORTANCE_LOW)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        return CHANNEL_ID
    }

    private fun closeTun() {
        try {
            mTun?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mTun = null
    }

    /**
     * 加速状态写入文件，界面进程据此判断加速进程是否在运行（ApkUtils.isVpnProcessRunning）
     */
    private fun writeState(state: String) {
        try {
            File(getExternalFilesDir(null), "state.txt").writeText(state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "nn_vpn"
        private const val VPN_MTU = 1500
        private const val VPN_ADDRESS = "10.10.0.2"

        fun start(
            ctx: Context, gamePackageName: String, gameBaseId: String, gameName: String,
            configs: String, dns: List<String>?, allProxy: Boolean
        ) {
            val intent = Intent(ctx, NNVpnService::class.java)
            intent.putExtra("gamePackageName", gamePackageName)
            intent.putExtra("gameBaseId", gameBaseId)
            intent.putExtra("gameName", gameName)
            intent.putExtra("configs", configs)
            intent.putExtra("dns", Gson().toJson(dns ?: emptyList<String>()))
            intent.putExtra("allProxy", allProxy)
            ContextCompat.startForegroundService(ctx, intent)
        }

        fun stop(ctx: Context) {
            MessageUtil.sendMsg2Service(ctx, 4, "")
        }
    }
}
