package com.nn.alvetor.accui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.nn.alvetor.R
import com.nn.alvetor.accui.adapter.AccBindAdapter
import com.nn.alvetor.accui.broadcast.VpnMsgReceiver
import com.nn.alvetor.accui.dialog.AccModeDialog
import com.nn.alvetor.accui.dialog.GameAreaDialog
import com.nn.alvetor.accui.dialog.ProxyPermissionDialog
import com.nn.alvetor.databinding.AccActivityAccelerateBinding
import com.nn.alvetor.service.NNVpnService
import com.nn.alvetor.service.conf.ProxyConfig
import com.nn.alvetor.util.MessageUtil
import com.nn.common.base.BaseActivity
import com.nn.common.bean.acc.AreaDTOS
import com.nn.common.constant.URLs
import com.nn.common.db.table.GameBean
import com.nn.common.db.viewmodel.AccelerateViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.MineViewModel
import com.nn.common.extension.getDefaultDPreference
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.tool.InjectorUtils
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.CLog
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SPUtils
import com.nn.common.utils.ToastUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 游戏加速：选区服、选模式，拉取节点生成加速配置，VPN授权后启动加速服务，
 * 加速服务的状态经 VpnMsgReceiver 回到界面
 */
@Route(path = "/acc/accelerate/AccelerateActivity")
class AccelerateActivity : BaseActivity<AccActivityAccelerateBinding>(), VpnMsgReceiver.VpnMsgCallback {

    internal val accelerateViewModel by ViewModelLazy(AccelerateViewModel::class, AccelerateActivityStore1(this), { InjectorUtils.provideAccelerateViewModelFactory(this) })
    internal val loginViewModel by ViewModelLazy(LoginViewModel::class, AccelerateActivityStore2(this), { InjectorUtils.provideLoginViewModelFactory(this) })
    internal val mineViewModel by ViewModelLazy(MineViewModel::class, AccelerateActivityStore3(this), { InjectorUtils.provideMineViewModelFactory(this) })

    //本次加速的配置
    internal var proxyConfig: ProxyConfig? = null

    //当前界面上的游戏
    internal var handleGame: GameBean? = null

    //当前选择的区服
    internal var handleArea: AreaDTOS? = null
    internal var accStartTime = 0L
    internal var proxyPermissionDialog: ProxyPermissionDialog? = null
    internal var isAccelerateStarting = false
    internal var isFirstUrge = false

    //加速中打开了其他游戏：等上一个游戏的加速停止后再显示
    internal var preSwitchGame: GameBean? = null
    internal var preSwitchAreaId: String? = null
    internal var shouldSwitchGame = false

    internal var startGameGuideAnim = ScaleAnimation(
        1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 600
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
    }
    internal val feedbackBaseUrl = URLs.FEEDBACK_URL

    private var vpnMsgReceiver: BroadcastReceiver? = null
    private var gameAreaDialog: GameAreaDialog? = null

    private val vpnPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), VpnPermissionLauncherCallback(this)
    )

    override fun dataBinding(): AccActivityAccelerateBinding {
        return DataBindingUtil.setContentView(this, R.layout.acc_activity_accelerate)
    }

    override fun initViewModel() {
        //登录状态来自用户表，观察后isLogin()才有值
        loginViewModel.user.observe(this, UserObserver())
        accelerateViewModel.gameNode.observe(this) {
            if (it != null && it.packName == handleGame?.packName && binding.isAccelerated == true) {
                binding.gameNode = it
            }
        }
        accelerateViewModel.accelerateInfo.observe(this) {
            if (binding.isAccelerated == true) {
                binding.accelerateInfo = it
            }
        }
    }

    override fun initListener() {
        setStatusBarFontIconDark(false)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivCustomerService.setOnClickListener {
            ARouter.getInstance().build("/common/WebActivity")
                .withString("WEB_TITLE", getString(R.string.acc_user_feedback))
                .withString("WEB_URL", feedbackBaseUrl)
                .navigation()
        }
        binding.clGameArea.setOnClickListener { showGameAreaDialog() }
        binding.clDelay.setOnClickListener { showAccModeDialog() }
        binding.llUrge.setOnClickListener {
            handleGame?.let { game ->
                lifecycleScope.launch(GlobalCEH) {
                    UpgradeRequest(game, this@AccelerateActivity).run()
                    showUrge()
                }
            }
        }
        binding.gameImg.setOnClickListener { launchGame() }
        binding.stateView.setOnClickListener {
            when {
                isAccelerateStarting -> return@setOnClickListener
                binding.isAccelerated == true -> {
                    handleGame?.let { SAUtils.saAcceleratorStopButton(it.gameBaseId) }
                    NNVpnService.stop(this)
                }
                else -> startAccelerate()
            }
        }
        setAccDefaultUI()
    }

    override fun initData() {
        lifecycleScope.launch(GlobalCEH) {
            loadGameData()
        }
    }

    /**
     * 显示游戏信息，areaId为空时选第一个区服
     */
    internal fun updateGameInfo(game: GameBean, areaId: String?) {
        handleGame = game
        shouldSwitchGame = false
        preSwitchGame = null
        preSwitchAreaId = null
        binding.gameInfo = game
        binding.tvGameTitle.text = game.name
        AccBindAdapter.bindGameThumb(binding.gameImg, game.gameThumb)
        handleArea = game.areaDTOS?.firstOrNull { it.gameId == areaId } ?: game.areaDTOS?.firstOrNull()
        binding.tvGameArea.text = handleArea?.serverAddr ?: getString(R.string.acc_select_area)
        setAccDefaultUI()
        showUrge()
    }

    internal fun setAccDefaultUI() {
        binding.isAccelerated = false
        binding.accelerateInfo = null
        binding.gameNode = null
        binding.stateView.stopLoading()
        binding.stateView.setText(getString(R.string.acc_accelerate)).setProgress(0)
        binding.tvGameSubTitle.text = binding.gameInfo?.foreignName
        hideStartGameGuide()
    }

    private fun setAcceleratedUI() {
        binding.isAccelerated = true
        binding.stateView.stopLoading()
        binding.stateView.setText(getString(R.string.acc_stop_accelerate)).setProgress(100)
        binding.tvGameSubTitle.text = getString(R.string.acc_accelerating)
        showStartGameGuide()
    }

    /**
     * 游戏本地版本高于平台版本时显示催更
     */
    internal fun showUrge() {
        val game = handleGame
        val installed = ApkUtils.getVersionCode(this, game?.packName)
        val urge = !isFirstUrge && game?.versionCode != null && installed > 0 && installed > game.versionCode!!
        binding.llUrge.visibility = if (urge) View.VISIBLE else View.GONE
    }

    internal fun registerVpnReceiver() {
        if (vpnMsgReceiver == null) {
            vpnMsgReceiver = VpnMsgReceiver(this)
            ContextCompat.registerReceiver(
                this, vpnMsgReceiver, IntentFilter(MessageUtil.ACTION_UI), ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        //询问加速服务当前状态，回复11（运行中）或12（未运行）
        MessageUtil.sendMsg2Service(this, 1, "")
    }

    private fun startAccelerate() {
        if (!loginViewModel.isLogin()) {
            ARouter.getInstance().build("/login/OneLoginActivity").navigation()
            return
        }
        val game = handleGame ?: return
        val area = handleArea
        if (area == null) {
            showGameAreaDialog()
            return
        }
        isAccelerateStarting = true
        binding.stateView.setText(getString(R.string.acc_starting))
        binding.stateView.startLoading()
        SAUtils.saAcceleratorStartButton(game.gameBaseId)
        lifecycleScope.launch(GlobalCEH) {
            //没有加速时长不能加速：移动端游戏看手机时长，location为3的游戏看PC时长
            val isPc = game.location == 3
            val timeInfo = loginViewModel.getPcTimeData()
            val info = timeInfo.data
            //体验时长或购买的时长，有一种即可
            val hasTime = timeInfo.status == Status.SUCCESS && info != null &&
                    if (isPc) info.hasCDKeyTime || (info.expiry_time_samp ?: 0) > 0
                    else info.hasPhoneCD || (info.mobile_expiry_time_samp ?: 0) > 0
            if (!hasTime) {
                DialogUtil.showSureDlg(
                    this@AccelerateActivity, null, getString(R.string.acc_no_time_tip), getString(R.string.acc_go_buy), true
                ) {
                    if (it) {
                        ARouter.getInstance().build("/mine/member/MemberCenterActivity").navigation()
                    }
                }
            }
            val callback: (Boolean) -> Unit =
                if (isPc) PcAccTimeCallback(this@AccelerateActivity, game, area)
                else CheckMobileAccTimeCallback(this@AccelerateActivity, game, area)
            callback(hasTime)
        }
    }

    /**
     * 获取加速节点和规则，选延迟最低的节点，生成加速配置后申请VPN权限
     */
    internal suspend fun getAccelerateNode(game: GameBean, area: AreaDTOS) {
        val response = accelerateViewModel.getAccNodeAndRule(area.gameId, game)
        val nodeAndRule = response.retData
        if (response.status != Status.SUCCESS || nodeAndRule == null || nodeAndRule.speedNodeList.isEmpty()) {
            ToastUtil.show(response.retMsg ?: getString(R.string.acc_start_failure))
            doOnAccError()
            return
        }
        val index = accelerateViewModel.sniffingNode(nodeAndRule.speedNodeList)
        val node = nodeAndRule.speedNodeList[index]
        SPUtils.put("lastAccNode", Gson().toJson(node))
        val geo = accelerateViewModel.getGeoNodeMap(game)
        val speedLimit = accelerateViewModel.getSpeedLimit(accelerateViewModel.hasSpeedLimitInfo())
        val spaConfig = loginViewModel.getSPAConfig()["3"]
        val domains = accelerateViewModel.getGameDomains(area.gameId, game)
        //域名预解析列表交给加速内核
        val preloadFile = withContext(Dispatchers.IO) {
            try {
                File(cacheDir, "dns_preload_${area.gameId}.json").apply { writeText(Gson().toJson(domains)) }.absolutePath
            } catch (e: Exception) {
                null
            }
        }
        proxyConfig = ProxyConfig.Builder()
            .setAccNode(node)
            .setByPass(nodeAndRule.byPasses)
            .setDns(nodeAndRule.dsList)
            .setGeo(if (geo.status == Status.SUCCESS) geo.retData else null)
            .setUserId(loginViewModel.userId().toString())
            .setGameId(area.gameId)
            .setPackageName(game.packName ?: "")
            .setSpeedLimitMap(speedLimit)
            .setSpeedSign(node.speedSign)
            .setSPAConfig(spaConfig)
            .setAbbr(area.abbr)
            .setToken(loginViewModel.token())
            .setDnsPreloadFilePath(preloadFile)
            .setDomainReportEnable(nodeAndRule.isReportDomain == 1)
            .build()
        if (proxyConfig == null) {
            CLog.e("加速配置生成失败")
            doOnAccError()
            return
        }
        reqVpnPermissionAndStartProxy()
    }

    /**
     * 没有VPN权限时先请求授权，结果在VpnPermissionLauncherCallback里处理
     */
    internal fun reqVpnPermissionAndStartProxy() {
        val intent = VpnService.prepare(this)
        if (intent != null) {
            vpnPermissionLauncher.launch(intent)
        } else {
            VpnPermissionLauncherCallback(this).onActivityResult(ActivityResult(RESULT_OK, null))
        }
    }

    internal fun doOnAccError() {
        isAccelerateStarting = false
        setAccDefaultUI()
        ToastUtil.show(getString(R.string.acc_start_failure))
    }

    private fun showGameAreaDialog() {
        val areas = handleGame?.areaDTOS
        if (areas.isNullOrEmpty()) {
            return
        }
        if (binding.isAccelerated == true || isAccelerateStarting) {
            ToastUtil.show(getString(R.string.acc_stop_before_switch_area))
            return
        }
        areas.forEach { it.selected = it.gameId == handleArea?.gameId }
        val dialog = gameAreaDialog ?: GameAreaDialog(this).also {
            it.setListener { area ->
                handleArea = area
                binding.tvGameArea.text = area.serverAddr
            }
            it.setOnDismissListener(GameAreaSelectDismissListener)
            gameAreaDialog = it
        }
        dialog.showWithData(areas)
    }

    private fun showAccModeDialog() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var wifi = false
        var cellular = false
        cm.allNetworks.forEach { network ->
            cm.getNetworkCapabilities(network)?.let {
                wifi = wifi || it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                cellular = cellular || it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            }
        }
        AccModeDialog(this, wifi, cellular).apply {
            setListener { mode ->
                SPUtils.put("acc_mode", mode)
                //电竞模式同时使用WiFi和移动网络（双通道）
                SPUtils.put("enable_double_speed", mode == AccModeDialog.AccMode.E_SPORTS)
            }
        }.show()
    }

    private fun showStartGameGuide() {
        binding.rlStartGameGuide.visibility = View.VISIBLE
        binding.tvAllGameGuide.visibility = View.VISIBLE
        binding.ivStartGameGuide.startAnimation(startGameGuideAnimRef(this).get())
    }

    private fun hideStartGameGuide() {
        binding.ivStartGameGuide.clearAnimation()
        binding.rlStartGameGuide.visibility = View.GONE
        binding.tvAllGameGuide.visibility = View.GONE
    }

    private fun launchGame() {
        if (binding.isAccelerated != true) {
            return
        }
        val launch = handleGame?.packName?.let { packageManager.getLaunchIntentForPackage(it) }
        if (launch != null) {
            startActivity(launch)
        }
    }

    /**
     * 加速启动成功：记录本次加速的游戏与区服，开始计时与测速
     */
    override fun onVpnStartSuccess() {
        val game = handleGame ?: return
        val area = handleArea ?: return
        isAccelerateStarting = false
        val now = System.currentTimeMillis()
        SPUtils.put("lastAccGame", Gson().toJson(game))
        SPUtils.put("lastAccAreaId", area.gameId)
        getDefaultDPreference().edit().putLong("last_accelerate_time", now).apply()
        accelerateViewModel.saveAccTimeDuration(now - accStartTime)
        accelerateViewModel.saveAccLog("success", "加速成功", game)
        accelerateViewModel.addGameNode(game.packName ?: "", game.name, game.gameThumb, area.gameId)
        accelerateViewModel.startAccumulationTimer(area.gameId, 0)
        accelerateViewModel.startPingTask()
        setAcceleratedUI()
    }

    override fun onVpnStartFailure(errMsg: String) {
        isAccelerateStarting = false
        accelerateViewModel.saveAccLog("failure", errMsg, handleGame)
        doOnAccError()
        if (errMsg.isNotEmpty()) {
            ToastUtil.show(errMsg)
        }
    }

    override fun onVpnStopSuccess() {
        onAccStopped()
        setAccDefaultUI()
    }

    /**
     * 加速服务运行中：打开的是别的游戏就先停止（切换），否则恢复加速中的界面
     */
    override fun onVpnRunning() {
        if (shouldSwitchGame) {
            MessageUtil.sendMsg2Service(this, 6, "")
            return
        }
        val lastGame = SPUtils.get("lastAccGame", "")
        if (lastGame.isEmpty()) {
            return
        }
        val game = Gson().fromJson(lastGame, GameBean::class.java) ?: return
        val areaId = SPUtils.get("lastAccAreaId", "")
        if (binding.isAccelerated != true) {
            updateGameInfo(game, areaId)
            val lastAccTime = getDefaultDPreference().getLong("last_accelerate_time", 0L)
            val seconds = if (lastAccTime == 0L) 0L else ((System.currentTimeMillis() - lastAccTime) / 1000).coerceAtLeast(0L)
            accelerateViewModel.addGameNode(game.packName ?: "", game.name, game.gameThumb, areaId)
            accelerateViewModel.startAccumulationTimer(areaId, seconds)
            accelerateViewModel.startPingTask()
            setAcceleratedUI()
        }
    }

    override fun onVpnIdle() {
        if (shouldSwitchGame) {
            preSwitchGame?.let { updateGameInfo(it, preSwitchAreaId) }
        }
    }

    override fun onPreVpnStopped() {
        onAccStopped()
        setAccDefaultUI()
        OnPreVpnStoppedDelay(this).run()
    }

    /**
     * 加速已停止：停止计时、测速，暂停时长计费
     */
    private fun onAccStopped() {
        isAccelerateStarting = false
        val game = handleGame
        val areaId = SPUtils.get("lastAccAreaId", "")
        if (areaId.isNotEmpty()) {
            accelerateViewModel.removeGameNode(areaId)
        }
        accelerateViewModel.cancelPingTask()
        SPUtils.put("lastAccGame", "")
        SPUtils.put("lastAccAreaId", "")
        lifecycleScope.launch(GlobalCEH) {
            if (game?.location == 3) loginViewModel.pauseTimeCountStatus() else loginViewModel.stopPhoneTime()
        }
    }

    override fun onDestroy() {
        vpnMsgReceiver?.let {
            unregisterReceiver(it)
            vpnMsgReceiver = null
        }
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, gameBaseId: String) {
            val intent = Intent(context, AccelerateActivity::class.java)
            intent.putExtra("GAME_BASE_ID", gameBaseId)
            context.startActivity(intent)
        }
    }
}
