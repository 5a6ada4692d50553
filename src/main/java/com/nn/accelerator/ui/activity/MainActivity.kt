/*
 * Hosts three tab fragments under a bottom bar and switches between them by hiding all and then
 * showing or lazily adding the target, each tagged with its class name. That tag is saved on
 * recreation so the last tab can be shown again. Tab changes come from the bar listener, observed
 * shared LiveData keys and named callbacks registered with FunctionManager; the home and mine tabs
 * need a login first. Permission results start install tracking and a location listener, and each
 * resume recomputes the bar's red dot.
 */
package com.nn.accelerator.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActivityMainBinding
import com.nn.alvetor.accui.fragment.LocalGameFragment as AccelerateFragment
import com.nn.common.base.BaseActivity
import com.nn.common.bean.AnnouncementMsgBean
import com.nn.common.db.viewmodel.CommonViewModel
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.SensitiveWordViewModel
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.struct.FunctionWithParamOnly
import com.nn.common.update.UpdateManager
import com.nn.common.utils.AppUtil
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.NNLocationManager
import com.nn.common.utils.SPUtils
import com.nn.common.utils.ToastUtil
import com.nn.im.IMKit
import com.nn.im.utils.NLog
import com.nn.login.ui.activity.OneLoginActivity
import com.nn.libminecenter.activity.WelcomeUserActivity
import com.nn.libminecenter.fragment.MineFragment
import com.nn.t.home.ui.fragment.THomeFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Public copies of the private tab IDs in the companion object, with the same numbers.
 */
const val ACCELERATE_PAGE_INDEX = 2
const val MY_PAGE_INDEX = 3

const val MAIN_HOME_PAGE_INDEX = 0

/**
 * Same text as KEY_LAST_FRAGMENT_TAG below.
 */
const val LAST_FRAGMENT_TAG = "last_fragment_tag"

class MainActivity : BaseActivity<ActivityMainBinding>() {
    private val loginViewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(this) }
    private val homeViewModel by viewModels<HomeViewModel> { InjectorUtils.provideHomeViewModelFactory(this) }
    private val commonViewModel by viewModels<CommonViewModel> { InjectorUtils.provideCommonViewModelFactory() }
    private val sensitiveWordViewModel by viewModels<SensitiveWordViewModel> { InjectorUtils.provideSensitiveWordViewModelFactory(this) }

    /**
     * Set only by displayFragment; onActivityResult forwards results to it.
     */
    private var currentFragment: Fragment? = null

    /**
     * Time of the last back press that showed the exit toast; the starting value 0 makes the first
     * press always show the toast.
     */
    private var firstBackTime = 0L

    /**
     * Lazy, so it is first built by initLocation, the permission result or onDestroy, whichever
     * runs first.
     */
    private val locationManager : NNLocationManager by lazy {
        NNLocationManager(applicationContext)
    }

    /**
     * Factories run only when displayFragment finds no fragment with the class-name tag, so each
     * tab is built once per fragment manager.
     */
    private val navigationFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        ID_HOME to { THomeFragment() },
        ID_ACCELERATE to { AccelerateFragment() },
        ID_MY to { MineFragment() }
    )

    private var redDotJob : Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity_main 与 activity/MainActivity 共用：本页显示 Lottie 底栏
        binding.bottomNavigation.visibility = View.GONE
        binding.lottieBottomNavigation.visibility = View.VISIBLE

        // On first launch the accelerate tab is shown. After recreation the fragment manager has
        // already restored the fragments, so the saved tag is only used to show one again and set
        // the bar; if no fragment has that tag, the accelerate tab is shown instead.
        if (savedInstanceState == null) { //首次进入
            displayFragment(ID_ACCELERATE)
            binding.lottieBottomNavigation.selectedItemId(R.id.accelerate)
        } else {
            val last = savedInstanceState.getString(KEY_LAST_FRAGMENT_TAG)
            val fragment = supportFragmentManager.findFragmentByTag(last)
            if (fragment == null) {
                displayFragment(ID_ACCELERATE)
                binding.lottieBottomNavigation.selectedItemId(R.id.accelerate)
            } else supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
            if (last == THomeFragment::class.java.name) {
                binding.lottieBottomNavigation.selectedItemId(R.id.home)
            } else if (last == AccelerateFragment::class.java.name) {
                binding.lottieBottomNavigation.selectedItemId(R.id.accelerate)
            } else if (last == MineFragment::class.java.name) {
                binding.lottieBottomNavigation.selectedItemId(R.id.my)
            }
        }

        // The dialog is considered only while the stored flag is false, and only when Build.BRAND
        // contains either brand substring, ignoring case.
        if (!SPUtils.get("showXiaoMi", false)) {
            if (Build.BRAND.contains("redmi", true) || Build.BRAND.contains("xiaomi", true)) {
                DialogUtil.showXiaoMiDialog(this)
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Glide's request-manager fragment is attached to the activity but is not a tab, so it is
        // skipped when recording the first visible fragment.
        for (f in supportFragmentManager.fragments) {
            if (f.isVisible && f !is SupportRequestManagerFragment) {
                outState.putString(KEY_LAST_FRAGMENT_TAG, f.javaClass.name)
                break
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun dataBinding(): ActivityMainBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_main)
    }

    override fun initViewModel() {

        // A null user clears the avatar and falls back to the accelerate tab; a signed-in user is
        // logged into analytics by id, reported and gets the avatar.
        loginViewModel.user.observe(this, Observer {
            if (it == null) { //没有登录
                binding.lottieBottomNavigation.setHeadUrl(null)
                showMyFragment()
            } else {
                SensorsDataAPI.sharedInstance().login(it.userId.toString())
                loginViewModel.report(it.userId)
                binding.lottieBottomNavigation.setHeadUrl(it.userUrlNn)
                NLog.e("user changed!")
            }
        })
        // Null values are ignored, so only non-null posts switch tabs: this key opens the mine tab
        // and the two below open the accelerate tab.
        commonViewModel.obtainLiveData<Any>("value_services_jump").observe(this, Observer {
            it ?: return@Observer
            displayFragment(ID_MY)
            binding.lottieBottomNavigation.selectedItemId(R.id.my)
        })

        commonViewModel.obtainLiveData<Any>("accelerate_click_jump").observe(this, Observer {
            it ?: return@Observer
            displayFragment(ID_ACCELERATE)
            binding.lottieBottomNavigation.selectedItemId(R.id.accelerate)
        })

        commonViewModel.obtainLiveData<Any>("t_home_banner_click_jump").observe(this, Observer {
            it ?: return@Observer
            displayFragment(ID_ACCELERATE)
            binding.lottieBottomNavigation.selectedItemId(R.id.accelerate)
        })
    }


    private var welcomeUserJob: Job? = null

    private fun startWelcomeUser() {
        welcomeUserJob?.cancel()
        welcomeUserJob = lifecycleScope.launch {
            val result = loginViewModel.isEjectSex()
            if (result.status == Status.SUCCESS) {
                val b = result.retData
                if (b != null && b) {
                    Logger.e("跳转性别选择页面")
                    startActivity(Intent(this@MainActivity, WelcomeUserActivity::class.java))
                }
            }
        }
    }

    override fun initListener() {
        initLocation()

        // Accelerate is always allowed. Home and mine need a login: without one the login screen
        // opens, the bar snaps back to accelerate, and the handler returns before checkLogin runs.
        binding.lottieBottomNavigation.setOnNavigationItemSelectedListener {
            if (it == R.id.accelerate) {
                displayFragment(ID_ACCELERATE)
                FunctionManager.getInstance().invokeFunction("bottom_navigation")
            } else if (it == R.id.home) {
                if (!loginViewModel.isLogin()) {
                    startActivity(Intent(this@MainActivity, OneLoginActivity::class.java))
                    binding.lottieBottomNavigation.selectedItemId(R.id.accelerate)
                    return@setOnNavigationItemSelectedListener
                }
                displayFragment(ID_HOME)
                FunctionManager.getInstance().invokeFunction("bottom_navigation")
            } else if (it == R.id.my) {
                if (!loginViewModel.isLogin()) {
                    startActivity(Intent(this@MainActivity, OneLoginActivity::class.java))
                    binding.lottieBottomNavigation.selectedItemId(R.id.accelerate)
                    return@setOnNavigationItemSelectedListener
                }

                displayFragment(ID_MY)
                FunctionManager.getInstance().invokeFunction("bottom_navigation")
            }
            // Runs for every selection that was not turned back, including ids that match none of
            // the three branches.
            loginViewModel.checkLogin()
        }

        // Named callbacks that other code invokes through FunctionManager by string; this one
        // moves the bar's selection to accelerate.
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("setting_logout") {
            override fun function() {
                Logger.e("退出登录")
                binding.lottieBottomNavigation.selectedItemId(R.id.accelerate)
            }
        })

        // Acts only when the mine fragment has already been added; otherwise nothing happens.
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("on_login") {
            override fun function() {
                val fragment = supportFragmentManager.findFragmentByTag(MineFragment::class.java.name)
                if (fragment != null && fragment is MineFragment) {
                    fragment.showFirst()
                }
            }
        })

        FunctionManager.getInstance().addFunction(object : FunctionWithParamOnly<Boolean>("show_red_dot") {
            override fun function(param: Boolean) {
                binding.lottieBottomNavigation.showMyRedDot(param)
            }
        })

        FunctionManager.getInstance().addFunction(object : FunctionWithParamOnly<Int>("show_unread_count") {
            override fun function(param: Int) {
                binding.lottieBottomNavigation.showUnreadHint(param)
            }
        })

        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("accelerate_jump") {
            override fun function() {
                displayFragment(ID_ACCELERATE)
                binding.lottieBottomNavigation.selectedItemId(R.id.accelerate)
            }
        })

    }

    override fun initData() {
        lifecycleScope.launch { UpdateManager.getInstance().checkVersion(this@MainActivity, false) }
    }


    /**
     * Reads the channel from manifest meta-data; any failure in building the properties or in
     * tracking is printed and swallowed.
     */
    private fun trackAppInstall() {
        try {
            val properties = JSONObject()
            properties.put("DownloadChannel", AppUtil.getAppMetaData(this, "UMENG_CHANNEL"))
            SensorsDataAPI.sharedInstance().trackAppInstall(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showMyFragment() {
        displayFragment(ID_ACCELERATE)
        binding.lottieBottomNavigation.selectedItemId(R.id.accelerate)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 100 comes from initLocation, which requests phone state and then fine location, so
        // the results are read in that order and two entries are required.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults.size > 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                trackAppInstall()
            }

            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                locationManager.addLocationListener()
            }
        }
    }


    override fun onBackPressed() {
        // Example: a press at 10,000 ms after one at 8,500 is 1,500 ms apart and closes the
        // screen; a press at 11,000 is 2,500 ms apart, so the toast shows again and the clock
        // restarts.
        if (System.currentTimeMillis() - firstBackTime > 2000) { //如果两次按键时间间隔大于2秒，则不退出
            firstBackTime = System.currentTimeMillis()
            ToastUtil.show(R.string.again_click_back_app)
        } else { //否则退出程序
            this.finishAfterTransition()
        }
    }

    override fun onDestroy() {
        // Accessing the lazy locationManager here builds it if it was never used.
        locationManager.removeLocationListener()
        IMKit.getInstance().disconnect()
        super.onDestroy()
    }

    /**
     * 显示碎片
     *
     * @param id 需要显示碎片的id
     */
    private fun displayFragment(id: Int) {

        // Everything happens in one transaction, so hiding the old tab and showing or adding the
        // new one commit together.
        val transaction = supportFragmentManager.beginTransaction()
        val fragments = supportFragmentManager.fragments
        // Every fragment except Glide's is hidden, the target included; the target is shown again
        // below.
        for (f in fragments) {
            if (f !is SupportRequestManagerFragment) {
                transaction.hide(f)
            }
        }
        var fragment: Fragment?
        when (id) {
            ID_HOME -> { //首页
                fragment = supportFragmentManager.findFragmentByTag(THomeFragment::class.java.name)
            }
            ID_ACCELERATE -> { //加速页面
                fragment = supportFragmentManager.findFragmentByTag(AccelerateFragment::class.java.name)
            }
            ID_MY -> { //我的页面
                fragment = supportFragmentManager.findFragmentByTag(MineFragment::class.java.name)
            }
            else -> {
                // Ids other than the three tabs throw before anything is committed.
                throw IndexOutOfBoundsException()
            }
        }

        // A missing fragment is created from the factory map and added with its class name as tag,
        // which matches the lookups above and the saved state.
        if (fragment == null) {
            fragment = navigationFragmentsCreators[id]!!()
            transaction.add(R.id.nav_host_fragment, fragment, fragment.javaClass.name)
        } else {
            transaction.show(fragment)
        }
        currentFragment = fragment
        // Allowing state loss lets callbacks switch tabs after state was saved without throwing,
        // though such a change may not survive recreation.
        transaction.commitAllowingStateLoss()
    }

    private fun initLocation() {
        // Before API 23, permissions are granted at install, so tracking and location start
        // directly. Otherwise both start only if both permissions are held; if either is missing,
        // both are requested with code 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                trackAppInstall()
                locationManager.addLocationListener()
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        android.Manifest.permission.READ_PHONE_STATE,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ), 100
                )
            }
        } else {
            trackAppInstall()
            locationManager.addLocationListener()
        }
    }


    override fun onResume() {
        super.onResume()

        // The previous check is cancelled, so resumes in quick succession do not update the dot
        // out of order.
        redDotJob?.cancel()
        redDotJob = lifecycleScope.launch {
            val response = UpdateManager.getInstance().checkVersion()
            val versionBean = response.retData
            // The dot shows when isUpdate is 1 or 2 or any announcement has read equal to 0; a
            // null response body counts as false. Example: isUpdate 0 with one unread item shows
            // the dot.
            val needRedDot = versionBean?.isUpdate == 1 || versionBean?.isUpdate == 2

            val announcementListResponse = homeViewModel.getAnnouncementMsgList()
            val list = announcementListResponse.retData as MutableList<AnnouncementMsgBean>?
            binding.lottieBottomNavigation.showMyRedDot(needRedDot || list?.any { it.read==0 }?:false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Delivered when this activity is reused; an intent with "exist" set to true closes it.
        if (intent != null && intent.getBooleanExtra("exist", false)) {
            this.finish()
        }
    }

    companion object {
        private const val KEY_LAST_FRAGMENT_TAG = "last_fragment_tag"
        /**
         * Keys of the factory map, and the only ids displayFragment accepts.
         */
        private const val ID_ACCELERATE = 2
        private const val ID_HOME = 0
        private const val ID_MY = 3
    }

}
