/*
 * Hosts four bottom-navigation tabs and keeps session-wide wiring alive while the main screen
 * exists. A tab change, from switchUi or a tap, flows into navigationClick, which calls
 * singleOrDoubleClick and then displayFragment. Both read currentIndex, so the tap check must run
 * before displayFragment overwrites it. The logged-in user LiveData drives handlerUser, which runs
 * login setup once per user id and tears down IM and the badge when the user becomes null.
 * String-keyed callbacks registered with FunctionManager let other modules switch tabs or stop
 * work, and receivers and the heartbeat service set up here are released in onDestroy.
 */
package com.nn.accelerator.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.accelerator.databinding.ActivityMainBinding
import com.nn.accelerator.listeners.IMEventListener
import com.nn.accelerator.service.HeartbeatService
import com.nn.common.base.BaseActivity
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.AccelerateViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.MessageViewModel
import com.nn.common.gray.GrayManager
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.utils.InjectorUtils
import com.nn.common.update.UpdateManager
import com.nn.common.utils.CLog
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.LoginStateUtil
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SPUtils
import com.nn.common.utils.ToastUtil
import com.nn.home.ui.fragment.HomeFragment
import com.nn.im.IMKit
import com.nn.alvetor.accui.broadcast.ApkInstallReceiver
import com.nn.alvetor.accui.broadcast.VpnMsgReceiver
import com.nn.alvetor.accui.fragment.LocalGameFragment
import com.nn.alvetor.service.NNVpnService
import com.nn.libdownload.proxy.DownloadApi
import android.text.TextUtils
import com.nn.libminecenter.fragment.MineFragment
import com.nn.message.fragment.MessageFragment
import com.nn.monitor.DataCollectionManager
import com.nn.monitor.utils.Sampler
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import kotlin.system.exitProcess
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Reachable through ARouter at this path; it also receives VPN state callbacks from the
 * VpnMsgReceiver it registers in registerVpnReceiver.
 */
@Route(path = "/app/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>(), VpnMsgReceiver.VpnMsgCallback {


    private val loginViewModel by ViewModelLazy(LoginViewModel::class, MainActivityStoreLambda2(this), { InjectorUtils.provideLoginViewModelFactory(this) })
    internal val accelerateViewModel by ViewModelLazy(AccelerateViewModel::class, MainActivityStoreLambda4(this), { InjectorUtils.provideAccelerateViewModelFactory(this) })
    private val messageViewModel by ViewModelLazy(MessageViewModel::class, MainActivityStoreLambda6(this), { InjectorUtils.provideMessageViewModelFactory(this) })
    /**
     * Index of the tab whose fragment is shown. It is -1 until displayFragment first runs, so that
     * first call never takes the already-shown early return.
     */
    internal var currentIndex = -1
    private var firstBackTime = 0L
    /**
     * Dismissed on every user change: when the user becomes null, and before the login-time check
     * in initOnLogin.
     */
    internal var getDurationDialog: Dialog? = null
    /**
     * Set only by the setting_logout callback and cleared by handlerUser when the null user
     * arrives. Other paths to a null user therefore do not open the login screen.
     */
    private var isLogout = false
    /**
     * When true, updateMessageBadge hides the badge whatever the unread count.
     */
    internal var alwaysHideMessageBadge = false

    private var mMsgReceive: BroadcastReceiver? = null
    private var mPackageChangeReceiver: BroadcastReceiver? = null
    private var doubleClickHandler: Handler? = null
    /**
     * Badge view added to the message tab in initData. It stays null if that lookup fails, which
     * turns updateMessageBadge into a no-op.
     */
    private var mMessageBadge: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Deep links that launch the activity are routed the same way as those arriving later
        // through onNewIntent.
        handleIntent(intent)
    }

    /**
     * Keeps HeartbeatService from being started on every resume; onDestroy stops the service and
     * resets the flag.
     */
    private var serviceStarted = false

    override fun onResume() {
        super.onResume()
        // 启动心跳上报服务
        if (!serviceStarted) {
            // The flag is set before the call, so a failed start is only logged and is not retried
            // on later resumes.
            serviceStarted = true
            try {
                startService(Intent(this, HeartbeatService::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A recreated activity starts with currentIndex back at -1, so the saved tab is selected again
     * through the normal switchUi path. getInt yields 0, the home tab, when the key is absent.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState?.let {
            val currentIndex = it.getInt("currentIndex")
            switchUi(currentIndex)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentIndex", currentIndex)
    }

    override fun dataBinding(): ActivityMainBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_main)
    }

    override fun initViewModel() {
        // Every emission, including repeats for the same user, goes to handlerUser, which decides
        // whether login setup must run.
        loginViewModel.user.observe(this) {
            handlerUser(it)
        }
        messageViewModel.unReadCount.observe(this) {
            // A null count is treated as 0, which hides the badge.
            updateMessageBadge(it ?: 0)
        }
    }

    override fun initListener() {
        initSA()
        // The listener returns navigationClick's result. A false return (the mine tab while logged
        // out) leaves the previous tab selected, and the tracking call runs either way.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            val result = navigationClick(it.itemId)
            SensorsDataAutoTrackHelper.trackMenuItem(it)
            result
        }
        // Marks the next null user as an explicit logout and returns to the accelerate tab.
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("setting_logout") {
            override fun function() {
                isLogout = true
                curUserId = 0//退出登录就手动重置了curUserId，用于判断用户信息是否变化，重新刷新接口
                switchUi(ACCELERATE_PAGE_INDEX)
            }
        })
        // Stops the VPN service and every download without changing the tab or the stored user
        // here.
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("TOKEN_EXPIRED") {
            override fun function() {
                NNVpnService.stop(App.appCtx)
                DownloadApi.getInstance().stopDownloadAll(this@MainActivity)
            }
        })
        FunctionManager.getInstance().addFunction(MainActivityInitListener4("should_stop_accelerator"))
        // Index 3 is the mine tab, which opens the login screen instead when nobody is logged in.
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("expire_time_buy") {
            override fun function() {
                switchUi(3)
            }
        })
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("accelerate_jump") {
            override fun function() {
                switchUi(ACCELERATE_PAGE_INDEX)
            }
        })
        FunctionManager.getInstance().addFunction(MainActivityInitListener7(this, "on_net_connected"))
        //消息页加载成功后隐藏角标，并回复 tab_message_count_hided
        FunctionManager.getInstance().addFunction(MainActivityInitListener8(this, "msg_load_success"))
    }

    /**
     * Re-runs the age check after connectivity returns, but only when a stored user has a
     * non-empty token.
     */
    fun onNetConnected() {
        val user = loginViewModel.user
        if (user?.value != null && !TextUtils.isEmpty(user.value?.token)) {
            getIndulge()
        }
    }

    private fun getIndulge() {
        lifecycleScope.launch(GlobalCEH) {
            val retData = loginViewModel.getIndulge().retData
            if (retData != null) {
                // birthDay is parsed with date and time, while now is parsed as a bare date and so
                // counts from midnight. A missing field fails at !! and a string not matching its
                // pattern makes parse throw; either way the exception is raised inside this
                // GlobalCEH coroutine.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val format1 = SimpleDateFormat("yyyy-MM-dd")
                // 假设birthday是用户的出生日期，今天是结束日期
                val birthday = format.parse(retData.birthDay!!)
                val today = format1.parse(retData.now!!)

                // 计算从出生日期到今天的毫秒数差值
                val diffInMillis = today.time - birthday.time

                // 将毫秒差值按每年365天转换为年
                val ageInYears = diffInMillis / 3.1536E10f

                val completeYears = ageInYears.toFloat()

                // 3.1536E10 is 365 × 86,400,000 ms. A difference of 5.0E11 ms gives about 15.9,
                // below 18, so showIndulge(1) is called. At 6.0E11 ms the result is about 19.0 and
                // nothing happens.
                if (completeYears < 18) {
                    LoginStateUtil.showIndulge(1)
                }
            }
        }
    }

    override fun initData() {
        registerVpnReceiver()
        registerPackageChangeReceiver()
        setStatusBarFontIconDark(true)
        // singleOrDoubleClick posts through a null-safe call, so taps handled before this line
        // would post nothing.
        doubleClickHandler = WeakHandler(this, Looper.getMainLooper())
        // A null tint list makes the navigation view draw menu icons in their own colors instead
        // of tinting them.
        binding.bottomNavigation.itemIconTintList = null
        val backgroundTintList = binding.bottomNavigation.backgroundTintList
        try {
            // Reaches into the navigation view's children: child 0 is the menu view, item 1 the
            // accelerate tab and item 2 the message tab. Any failed cast lands in the outer catch
            // and leaves mMessageBadge null.
            val bottomNavigationMenuView = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
            val itemView = bottomNavigationMenuView.getChildAt(1) as BottomNavigationItemView
            val textView = itemView.findViewById<View>(R.id.largeLabel)
            if (textView is TextView) {
                try {
                    // Only the accelerate tab's large label gets the selector colors. A failure
                    // here is logged and the badge setup below still runs.
                    val stateList = ContextCompat.getColorStateList(this, R.color.selector_acc_navigation)
                    textView.setTextColor(stateList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val bottomNav = bottomNavigationMenuView.getChildAt(2) as BottomNavigationItemView
            // Inflating against bottomNav without attaching gives the badge layout params
            // generated by the item view. updateMessageBadge later casts them to
            // FrameLayout.LayoutParams.
            mMessageBadge = layoutInflater.inflate(R.layout.common_number_badge, bottomNav, false) as TextView
            bottomNav.addView(mMessageBadge)
            mMessageBadge?.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Selecting the tab fires the navigation listener, which displays LocalGameFragment.
        switchUi(ACCELERATE_PAGE_INDEX)
        // 检查更新
        lifecycleScope.launch (GlobalCEH) {
            UpdateManager.getInstance().checkVersion(this@MainActivity, false)
        }
    }

    /**
     * Shows the badge only for a logged-in user with a positive count and no forced hide. Every
     * other case hides it, including the default count of 0.
     */
    internal fun updateMessageBadge(count: Int = 0) {
        if (mMessageBadge != null) {
            if (loginViewModel.isLogin() && !alwaysHideMessageBadge && count > 0) {
                val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.dp_15)
                val layoutParams: FrameLayout.LayoutParams =
                    mMessageBadge!!.layoutParams as FrameLayout.LayoutParams
                // The badge is shifted right by half of dp_15 plus dp_1, and up by dp_15 minus
                // dp_2, from its centered position.
                layoutParams.setMargins(
                    dimensionPixelSize / 2 + resources.getDimensionPixelSize(R.dimen.dp_1),
                    -dimensionPixelSize + resources.getDimensionPixelSize(R.dimen.dp_2),
                    0,
                    0
                )
                layoutParams.gravity = Gravity.CENTER
                // Counts of 99 and above are capped: 98 shows "98", while 99 and 120 both show
                // "99+".
                mMessageBadge?.text = if (count >= 99) "99+" else count.toString()
                mMessageBadge?.visibility = View.VISIBLE
            } else {
                mMessageBadge?.visibility = View.GONE
            }
        }
    }

    /**
     * Releases what initData and onResume set up, before super.onDestroy. Each unregister clears
     * its field, so a repeated call does nothing.
     */
    override fun onDestroy() {
        unRegisterVpnReceiver()
        unRegisterPackageChangeReceiver()
        stopService(Intent(this, HeartbeatService::class.java))
        serviceStarted = false
        IMKit.getInstance().disconnect()
        super.onDestroy()
    }

    /**
     * Shows the dialog when Build.BRAND contains either string, compared case-insensitively,
     * unless the showXiaoMi preference is already true.
     */
    private fun showXIMI() {
        val showXiaoMi = SPUtils.get("showXiaoMi", false)

        if (!showXiaoMi && (Build.BRAND.contains("redmi", true) || Build.BRAND.contains(
                "xiaomi",
                true
            )
            )
        ) {
            DialogUtil.showXiaoMiDialog(this)
        }
    }

    private var curUserId: Int = 0
    /**
     * curUserId keeps re-emissions for the same user from running initOnLogin again. The
     * setting_logout handler and a null user (logout, token expired) set it to 0, so logging in
     * again as the same user runs initOnLogin (and the IM connect) again. The token checks run
     * before this guard, on every non-null emission.
     */
    private fun handlerUser(it: UserBean?) {
        CLog.d("MainActivity handlerUser curUserId=$curUserId UserBean=$it")
        // A null user arrives on logout or expiry. isLogout is consumed here, so only one null
        // emission after setting_logout navigates to login.
        if (it == null) {
            if (isLogout) {
                isLogout = false
                CLog.d("MainActivity to OneLoginActivity")
                ARouter.getInstance().build("/login/OneLoginActivity").navigation()
            }
            FunctionManager.getInstance().invokeFunction("home_update")
            getDurationDialog?.dismiss()
            // Uses the default count of 0, which hides the badge.
            updateMessageBadge()
            curUserId = 0
            IMKit.getInstance().disconnect()
        } else {
            // An empty token skips both network calls, but login setup below can still run for a
            // new user id.
            if (!TextUtils.isEmpty(it.token)) {
                getIndulge()
                messageViewModel.getUnReadCount()
            }
            if (curUserId == it.userId)
                return
            curUserId = it.userId
            initOnLogin(it)
        }
    }

    /**
     * Runs once per distinct user id. It logs the user into analytics, runs the server-side
     * reports, connects IM with the user's token and refreshes home. The two coroutines below then
     * run independently on the lifecycle scope.
     */
    private fun initOnLogin(it: UserBean) {
        //sensor data登录
        SensorsDataAPI.sharedInstance().login(it.userId.toString())
        loginViewModel.report(it.userId)
        loginViewModel.getSpeedWebToken()
        loginViewModel.isNewUser()
        //连接 IM（地址取自 gw/tcp）
        IMKit.getInstance().connect(this, it.userId, it.token, IMEventListener())
        //刷新首页
        FunctionManager.getInstance().invokeFunction("home_update")

        lifecycleScope.launch(GlobalCEH) {
            // Any dialog still open from earlier is dismissed before the no-argument initOnLogin
            // call.
            getDurationDialog?.dismiss()
            //检查补偿时长
            initOnLogin()
        }

        lifecycleScope.launch(GlobalCEH) {
            //埋点开关
            val map = loginViewModel.getSPAConfig()
            if (map != null) {
                // Only the entry under key "3" controls collection. A missing entry or any
                // isReport other than 1 disables it, while a null map leaves the current enable
                // flag unchanged.
                val data = map["3"]
                val isReport = data != null && data.isReport == 1
                DataCollectionManager.getInstance().enable = isReport
                if (isReport) {
                    DataCollectionManager.getInstance().userId = it.userId.toString()
                    DataCollectionManager.getInstance().saveSysInfoLog()
                    // The sampler receives rate multiplied by 1000; a missing rate defaults to
                    // 150, which yields 150000.
                    Sampler.getInstance().init(App.appCtx, (map["3"]?.rate ?: 150) * 1000L)
                    Sampler.getInstance().start()
                }
            }
        }
    }


    /**
     * Only changes the selected item; the selection listener then runs navigationClick, so code
     * and taps share one path. Indices outside 0 to 3 are ignored.
     */
    internal fun switchUi(index: Int) {
        when (index) {
            MAIN_HOME_PAGE_INDEX -> {
                binding.bottomNavigation.selectedItemId = R.id.game
            }
            ACCELERATE_PAGE_INDEX -> {
                binding.bottomNavigation.selectedItemId = R.id.accelerate
            }
            MESSAGE_PAGE_INDEX -> {
                binding.bottomNavigation.selectedItemId = R.id.message
            }
            MINE_PAGE_INDEX -> {
                binding.bottomNavigation.selectedItemId = R.id.mine
            }
        }
    }

    /**
     * Returns true for every id except the mine tab while logged out. The mine tab also skips the
     * repeated-tap check, so onClickTime needs only three slots.
     */
    private fun navigationClick(id: Int): Boolean {
        when (id) {
            R.id.game -> {
                singleOrDoubleClick(MAIN_HOME_PAGE_INDEX)
                displayFragment(MAIN_HOME_PAGE_INDEX)
                SAUtils.saNavigationButton(1)
            }
            R.id.accelerate -> {
                singleOrDoubleClick(ACCELERATE_PAGE_INDEX)
                displayFragment(ACCELERATE_PAGE_INDEX)
                SAUtils.saNavigationButton(2)
            }
            R.id.message -> {
                singleOrDoubleClick(MESSAGE_PAGE_INDEX)
                displayFragment(MESSAGE_PAGE_INDEX)
                SAUtils.saNavigationButton(4)
            }
            R.id.mine -> {
                if (!loginViewModel.isLogin()){
                    ARouter.getInstance().build("/login/OneLoginActivity").navigation()
                    return false
                }
                displayFragment(MINE_PAGE_INDEX)
                SAUtils.saNavigationButton(3)
                otherMine()
            }
        }
        return true
    }

    /**
     * Time of the last tap per tab index 0 to 2.
     */
    private val onClickTime = Array(3) { 0L }
    /**
     * Acts only on taps on the tab already shown. The first tap stores its time and posts what=100
     * to fire in 500 ms. A second tap within 500 ms removes that pending 100 and sends 101 at
     * once. Example: taps at t=1000 and t=1300 are 300 apart, under 500, so only 101 is delivered;
     * a lone tap at t=1000 delivers 100 at t=1500.
     */
    private fun singleOrDoubleClick(index: Int) {
        if (index == currentIndex) {   //当前fragment
            val time = onClickTime[index]
            val ctime = System.currentTimeMillis()
            if (ctime - time < 500) {
                doubleClickHandler?.removeMessages(100)
                val msg = Message.obtain()
                msg.what = 101
                msg.obj = index
                doubleClickHandler?.sendMessage(msg)
            } else {
                onClickTime[index] = ctime
                val msg = Message.obtain()
                msg.what = 100
                msg.obj = index
                doubleClickHandler?.sendMessageDelayed(msg, 500)
            }
        }
    }

    private var grayJob: Job? = null
    /**
     * Cancelling the previous job keeps at most one gray check running when the mine tab is opened
     * repeatedly.
     */
    private fun otherMine() {
        loginViewModel.initPcTimeData()
        grayJob?.cancel()
        grayJob = lifecycleScope.launch {
            GrayManager.getInstance().check(this@MainActivity)
        }
    }

    /**
     * Sends the install event with the store channel as DownloadChannel; any failure is only
     * logged.
     */
    private fun trackAppInstall() {
        try {
            val properties = JSONObject()
            properties.put("DownloadChannel", App.appStoreChannel)
            SensorsDataAPI.sharedInstance().trackAppInstall(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 100 matches the READ_PHONE_STATE request in initSA. The install event is sent
        // whether or not the permission was granted.
        if (requestCode == 100) {
            trackAppInstall()
        }
    }

    /**
     * Exits only on a second press within 2000 ms of the press that showed the toast. Presses at
     * t=0 and t=1500 finish the activity; presses at t=0 and t=2500 show the toast again and
     * restart the window.
     */
    override fun onBackPressed() {
        if ((System.currentTimeMillis() - firstBackTime) > 2000) {
            firstBackTime = System.currentTimeMillis()
            ToastUtil.show(R.string.common_again_click_back_app)
        } else {
            finishAfterTransition()
        }
    }

    /**
     * Fragment last shown by displayFragment; onActivityResult forwards results to it.
     */
    private var currentFragment: Fragment? = null

    /**
     * One instance per tab, created with the activity. They are used only when the fragment
     * manager has nothing under the class-name tag, so fragments restored after recreation are
     * reused instead.
     */
    private val navigationFragmentsCreators = hashMapOf<Int, Fragment>(
        MAIN_HOME_PAGE_INDEX to HomeFragment(),
        ACCELERATE_PAGE_INDEX to LocalGameFragment(),
        MESSAGE_PAGE_INDEX to MessageFragment(),
        MINE_PAGE_INDEX to MineFragment()
    )

    /**
     * Hides every fragment in the manager except Glide's, then shows the tagged fragment for the
     * index or adds a fresh one from navigationFragmentsCreators. An unknown index throws before
     * anything is committed.
     */
    private fun displayFragment(index: Int) {
        if (currentIndex == index) {
            CLog.d("displayFragment fail index=$index The fragment has been shown")
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is SupportRequestManagerFragment) {//过滤glide首页本身的fragment
                continue
            }
            transaction.hide(fragment)
        }
        var fragment: Fragment? = null
        when (index) {
            MAIN_HOME_PAGE_INDEX -> {
                fragment = supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name)
            }
            ACCELERATE_PAGE_INDEX -> {
                fragment = supportFragmentManager.findFragmentByTag(LocalGameFragment::class.java.name)
            }
            MESSAGE_PAGE_INDEX -> {
                fragment = supportFragmentManager.findFragmentByTag(MessageFragment::class.java.name)
            }
            MINE_PAGE_INDEX -> {
                fragment = supportFragmentManager.findFragmentByTag(MineFragment::class.java.name)
            }
            else -> {
                throw IndexOutOfBoundsException()
            }
        }
        // 第一次初始化会为null，读取navigationFragmentsCreators集合显示fragment
        if (fragment == null) {
            // Only indices 0 to 3 reach this point, and the map holds all four, so the lookup
            // cannot miss.
            fragment = navigationFragmentsCreators[index]!!
            transaction.add(R.id.nav_host_fragment, fragment, fragment.javaClass.name)
        } else {
            transaction.show(fragment)
        }
        currentFragment = fragment
        // commitAllowingStateLoss lets a switch made after onSaveInstanceState go through without
        // an exception, but that change is not in the saved state.
        transaction.commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()// 提交多个fragment显示，避免重叠
        currentIndex = index
    }

    /**
     * The install event is sent at once below Android M, where runtime permissions do not exist,
     * or when READ_PHONE_STATE is already granted. Otherwise it waits for
     * onRequestPermissionsResult with code 100.
     */
    private fun initSA() {
        SAUtils.saStartup()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            trackAppInstall()
        } else {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    100
                )
            } else {
                trackAppInstall()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // currentFragment is null until the first tab has been displayed, in which case nothing is
        // forwarded.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent ?: return
        // An "exist" extra set to true ends the activity and then the whole process with status 0,
        // so handleIntent is never reached.
        if (intent.getBooleanExtra("exist", false)) {
            finish()
            exitProcess(0)
        }
        handleIntent(intent)
    }

    /**
     * Delivers tab tap messages on the given looper while holding the activity only weakly.
     * Messages arriving after the activity is collected are dropped.
     */
    class WeakHandler(activity: MainActivity, looper: Looper) : Handler(looper) {
        private val weakReference = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val ref = weakReference.get() ?: return
            val index = msg.obj as Int
            // what (100 for a single tap, 101 for a double) is passed to the function registered
            // for the tab. Index 3 has no case and is ignored.
            when (index) {
                MAIN_HOME_PAGE_INDEX -> FunctionManager.getInstance().invokeFunction("home_single_or_double_click", msg.what)
                ACCELERATE_PAGE_INDEX -> FunctionManager.getInstance().invokeFunction("acc_single_or_double_click", msg.what)
                MESSAGE_PAGE_INDEX -> FunctionManager.getInstance().invokeFunction("msg_single_or_double_click", msg.what)
            }
        }
    }

    /**
     * Routes a deep link by its sub_page query parameter. A missing data URI or parameter, or an
     * unknown value, does nothing; mine and login first check the login state.
     */
    private fun handleIntent(intent: Intent?) {
        CLog.d("handleIntent")
        intent ?: return
        val data = intent.data ?: return
        when (data.getQueryParameter("sub_page")) {
            "home" -> {
                switchUi(MAIN_HOME_PAGE_INDEX)
            }
            "local" -> {
                switchUi(ACCELERATE_PAGE_INDEX)
            }
            "message" -> {
                switchUi(MESSAGE_PAGE_INDEX)
            }
            "mine" -> {
                if (!loginViewModel.isLogin()) {
                    ARouter.getInstance().build("/login/OneLoginActivity").navigation()
                } else {
                    switchUi(MINE_PAGE_INDEX)
                }
            }
            "login" -> {
                if (!loginViewModel.isLogin()) {
                    ARouter.getInstance().build("/login/OneLoginActivity").navigation()
                }else{
                    ToastUtil.show("已登录")
                }
            }
            "download_manager" -> {
                ARouter.getInstance().build("/download/DownloadManagerActivity").navigation()
            }
        }
    }

    private fun registerVpnReceiver() {
        // The receiver is built with this activity as its VpnMsgCallback, which links it to the
        // callback methods below.
        mMsgReceive = VpnMsgReceiver(this)
        registerReceiver(mMsgReceive, IntentFilter("com.nn.alvetor.action.UI"))
    }

    private fun unRegisterVpnReceiver() {
        mMsgReceive?.let {
            unregisterReceiver(it)
            mMsgReceive = null
        }
    }

    private fun registerPackageChangeReceiver() {
        mPackageChangeReceiver = ApkInstallReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED")
        intentFilter.addAction("android.intent.action.PACKAGE_REPLACED")
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED")
        // Package broadcasts carry a package: data URI, so without this scheme the filter would
        // match none of them.
        intentFilter.addDataScheme("package")
        registerReceiver(mPackageChangeReceiver, intentFilter)
    }

    private fun unRegisterPackageChangeReceiver() {
        mPackageChangeReceiver?.let {
            unregisterReceiver(it)
            mPackageChangeReceiver = null
        }
    }

    override fun onVpnStartSuccess() {

    }

    /**
     * Failure, stop and pre-stop all reset the same accelerate state: the ping task, the node list
     * and the game list.
     */
    override fun onVpnStartFailure(errMsg: String) {
        accelerateViewModel.cancelPingTask()
        accelerateViewModel.clearAccelerateNodes()
        accelerateViewModel.clearAlreadyGameList()
    }

    override fun onVpnStopSuccess() {
        accelerateViewModel.cancelPingTask()
        accelerateViewModel.clearAccelerateNodes()
        accelerateViewModel.clearAlreadyGameList()
    }

    override fun onVpnRunning() {
    }

    override fun onVpnIdle() {
    }

    override fun onPreVpnStopped() {
        accelerateViewModel.cancelPingTask()
        accelerateViewModel.clearAccelerateNodes()
        accelerateViewModel.clearAlreadyGameList()
    }

    /**
     * Tab indices used as switchUi arguments and navigationFragmentsCreators keys; indices 0 to 2
     * also index onClickTime.
     */
    companion object {
        const val MAIN_HOME_PAGE_INDEX = 0
        const val ACCELERATE_PAGE_INDEX = 1
        const val MESSAGE_PAGE_INDEX = 2
        const val MINE_PAGE_INDEX = 3
    }
}
