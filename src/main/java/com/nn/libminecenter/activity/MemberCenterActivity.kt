/*
 * Shows a member center screen where the user picks a time package, pays through an external
 * payment app and sees their remaining time. initData loads the package list and, when the intent
 * carries no remaining time, asks LoginViewModel for time data; the observers set up in
 * initViewModel feed user info and countdown ticks into the remaining-time text. A recharge click
 * opens MinePayDialog, onRechargeDuration hands pay parameters for the selected package to
 * PayFactory and sets mIsBackFromPayApp. The next onResume then waits three seconds and
 * checkPayState queries the order, and a successful order sets isPay so showExpiryTime starts a
 * countdown.
 */
package com.nn.libminecenter.activity

import android.animation.ArgbEvaluator
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.math.MathUtils
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.nn.common.base.BaseActivity
import com.nn.common.bean.PayEvent
import com.nn.common.db.table.PCUserInfo
import com.nn.common.widget.LoadingDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.MineViewModel
import com.nn.common.decoration.BisectionGridDecoration
import com.nn.common.decoration.LinearHorizontalDecoration
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.AppUtil
import com.nn.common.utils.SAUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.adapter.InterestAdapter
import com.nn.libminecenter.adapter.MenuAdapter
import com.nn.libminecenter.databinding.ActivityMemberCenterBinding
import com.nn.libminecenter.dialog.MinePayDialog
import com.nn.libminecenter.dialog.PayStateDialog
import com.nn.libminecenter.utils.SpannableStringUtils
import com.nn.libminecenter.utils.pay.PayFactory
import com.nn.libminecenter.utils.pay.PayType
import com.sobot.chat.ZCSobotApi
import com.sobot.chat.api.model.Information
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The route path is what ARouter uses to open this screen by path.
 */
@Route(path = "/mine/member/MemberCenterActivity")
class MemberCenterActivity : BaseActivity<ActivityMemberCenterBinding>() {

    private val mineViewModel: MineViewModel by viewModels { InjectorUtils.provideMineViewModelFactory(this) }
    private val loginViewModel: LoginViewModel by viewModels { InjectorUtils.provideLoginViewModelFactory(this) }
    /**
     * True from a successful order check until showExpiryTime has started the countdown; it
     * decides whether an expiry time is shown instead of the intent's remaining time.
     */
    private var isPay: Boolean = false
    private val interestAdapter = InterestAdapter()


    /**
     * Set after the pay app is launched and consumed once by onResume, so only the first return
     * triggers a status check.
     */
    private var mIsBackFromPayApp = false
    /**
     * Holds the latest order status check; starting a new check cancels one still running.
     */
    private var aliPayJob: Job? = null
    private val iconArgbEvaluator = ArgbEvaluator()
    private var loadingDialog: LoadingDialog? = null
    /**
     * Comes from the "phone_remain_time" extra, which is -1 when absent.
     */
    private var remainTime: Int? = null
    /**
     * Starts true and is updated from user info; while true, showRemainTime ignores countdown
     * ticks.
     */
    private var hasPhoneCD: Boolean = true
    /**
     * Pay type last handed to PayFactory; checkPayState reports it to analytics.
     */
    private var mTypetag: PayType = PayType.WX

    /**
     * Lazy, so the color lookup happens on the first scroll event, after the activity has a
     * context.
     */
    private val startColor by lazy { ContextCompat.getColor(this, R.color.common_00FFFFFF) }

    private val endColor by lazy { ContextCompat.getColor(this, R.color.common_FFFFFF) }

    private val textStartColor by lazy { ContextCompat.getColor(this, R.color.common_000000) }

    private val textEndColor by lazy { ContextCompat.getColor(this, R.color.common_FFFFFF) }

    private val menuAdapter by lazy { MenuAdapter() }

    override fun initData() {
        remainTime = intent.getIntExtra("phone_remain_time", -1)
        // A missing extra gives -1, so time data is fetched here and arrives through the observers
        // in initViewModel.
        if ((remainTime ?: -1) < 0) {
            lifecycleScope.launch { loginViewModel.initPcTimeData() }
        }
        // The lists get their adapters before loadTimePackages, which checks menuAdapter.itemCount
        // and submits into it.
        initPackageList()
        initInterestList()
        loadTimePackages()

        // Consumes the system window insets so the layout's children do not receive them.
        binding.mainLayout.setOnApplyWindowInsetsListener { _, insets -> insets.consumeSystemWindowInsets() }
    }


    override fun initViewModel() {
        // Null user info is skipped here, so updateUserInfo's null branch is not reached through
        // this observer.
        loginViewModel.pcUserInfo.observe(this, {
            it?.let {
                updateUserInfo(it)
            }
        })

        loginViewModel.phoneDownTime.observe(this, {
            showRemainTime(it)
        })
    }

    override fun dataBinding(): ActivityMemberCenterBinding {
        return DataBindingUtil
            .setContentView<ViewDataBinding>(this, R.layout.activity_member_center) as ActivityMemberCenterBinding
    }

    override fun initListener() {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)

        binding.btnRecharge.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                showPayTypeDialog()
            }
        })

        binding.btnBack.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                finish()
            }
        })

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val measuredHeight = binding.toolBar.measuredHeight
            // Example: a 200 px toolbar and scrollY 50 give ratio 0.25; scrollY 400 is clamped to
            // 200 and gives exactly 1.
            val cy = MathUtils.clamp(scrollY.toFloat(), 0F, measuredHeight.toFloat())
            val ratio = cy / binding.toolBar.measuredHeight
            updateToolbarByScroll(ratio)
        })
        binding.tvService.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                callService()
            }
        })
        binding.btnService.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                callService()
            }
        })
    }

    /**
     * 咨询客服
     */
    fun callService() {
        // Users who are not logged in are sent to the login route instead of the chat.
        if (loginViewModel.isLogin()) {
            // 客服与 MineListActivity 相同，走智齿
            val information = Information()
            information.app_key = "YOUR_SOBOT_APP_KEY"
            information.isShowLeftBackPop = true
            information.isUseVoice = false
            information.isHideMenuVedio = true
            ZCSobotApi.openZCChat(this, information)
            SAUtils.saServeButton(1)
        } else {
            ARouter.getInstance().build("/login/OneLoginActivity").navigation()
        }
    }


    /**
     * 滚动时修改 textView，toolbar, iconView 颜色
     */
    private fun updateToolbarByScroll(ratio: Float) {
        // The text color runs the opposite way to the background: ratio 0 gives startColor with
        // textEndColor, ratio 1 gives endColor with textStartColor.
        val curIconColor = iconArgbEvaluator.evaluate(ratio, startColor, endColor) as Int
        val textColor = iconArgbEvaluator.evaluate(ratio, textEndColor, textStartColor) as Int

        binding.toolBar.setBackgroundColor(curIconColor)
        binding.tvTitle.setTextColor(textColor)
        // The back icon and status bar icons only switch at the exact ends; for ratios in between
        // they keep their last state, which the clamp in the scroll listener makes reachable.
        if (ratio == 1.0f) {
            binding.ivBack.setImageResource(R.mipmap.common_ic_back_black)
            setStatusBarFontIconDark(true)
        } else if (ratio == 0f) {
            binding.ivBack.setImageResource(R.mipmap.common_ic_back_white)
            setStatusBarFontIconDark(false)
        }
    }


    override fun onResume() {
        super.onResume()

        if (mIsBackFromPayApp) {
            // Cleared before checking so a later resume does not start a second check.
            mIsBackFromPayApp = false
            checking()
        }
    }

    /**
     * 延时3秒检查状态
     */
    private fun checking() {
        // PayStateDialog has no loading state, so the loading dialog covers the 3000 ms wait and
        // checkPayState opens the result dialog.
        showLoading()
        // The loading dialog is already shown, so checkPayState is told not to show it again; it
        // dismisses it once the status arrives.
        lifecycleScope.launch {
            delay(3000)
            checkPayState(null, false)
        }
    }

    private fun showPayTypeDialog() {
        // The lambda gets the chosen PayType and returns true in every branch; a missing pay app
        // only produces a toast.
        MinePayDialog(this) {
            when {
                it == PayType.WX && !AppUtil.checkAppInstalled(this, "com.tencent.mm") -> {
                    ToastUtil.show(getString(R.string.mine_uninstalled_wechat))
                }
                it == PayType.ALIPAY && !AppUtil.checkAppInstalled(this, "com.eg.android.AlipayGphone") -> {
                    ToastUtil.show(getString(R.string.mine_uninstalled_alipay))
                }
                else -> onRechargeDuration(it)
            }
            return@MinePayDialog true
        }.show()
    }

    /**
     * 支付完成后检查支付状态
     */
    private fun checkPayState(dialog: PayStateDialog? = null, showLoading: Boolean = true) {
        aliPayJob?.cancel()
        aliPayJob = lifecycleScope.launch {
            if (showLoading) this@MemberCenterActivity.showLoading()

            // Suspends until the status arrives; a null order falls through to the failure branch.
            val order = mineViewModel.checkCurOrderStatus()
            dismissLoading()
            when (order?.status) {
                // Only status 2 takes the success path; every other value, including null, counts
                // as failure.
                2 -> {
                    lifecycleScope.launch {
                        // isPay is set before the reload, so the refreshed user info reaches
                        // showExpiryTime with isPay true and starts the countdown.
                        isPay = true
                        loginViewModel.initPcTimeData()
                    }
                    // A dialog passed in and still showing is switched in place; otherwise a new
                    // one is shown. checking passes null, so it always gets a new dialog.
                    if (dialog != null && dialog.isShowing) {
                        dialog.switch(PayStateDialog.UiType.SUCCESS)
                    } else {
                        PayStateDialog(this@MemberCenterActivity).switch(PayStateDialog.UiType.SUCCESS).show()
                    }
                    // A null order number is tracked as an empty string.
                    SAUtils.saMinePayButton(true, mineViewModel.getCurOrderNo() ?: "", mTypetag.type, "")
                }
                else -> {
                    if (dialog != null && dialog.isShowing) {
                        dialog.switch(PayStateDialog.UiType.FAIL)
                    } else {
                        PayStateDialog(this@MemberCenterActivity).switch(PayStateDialog.UiType.FAIL).show()
                    }
                    // The failure event carries the status as text, which is "null" when no order
                    // came back.
                    SAUtils.saMinePayButton(false, mineViewModel.getCurOrderNo() ?: "", mTypetag.type, "${order?.status}")
                }
            }
        }
    }

    /**
     * 更新用户信息，和时间
     */
    private fun updateUserInfo(pcUserInfo: PCUserInfo?) {
        if (pcUserInfo == null) {
            binding.tvRemainTime.text = SpannableStringUtils.getSpannable(this, null)
            return
        }
        hasPhoneCD = pcUserInfo.hasPhoneCD
        // With hasPhoneCD the intent's remainTime is shown and the countdown observer stays idle.
        if (hasPhoneCD) {
            binding.tvRemainTime.text = SpannableStringUtils.getSpannable(this, remainTime)
        } else {
            showExpiryTime(pcUserInfo)
        }
    }

    /**
     * 过期时间显示
     */
    private fun showExpiryTime(pcUserInfo: PCUserInfo) {
        val expiryTime = pcUserInfo.mobile_expiry_time_samp
        // A missing or non-positive expiry clears the time text the same way null user info does.
        if (expiryTime == null || expiryTime <= 0) {
            binding.tvRemainTime.text = SpannableStringUtils.getSpannable(this, null)
            return
        }
        // Before a payment in this screen, the intent's remaining time is shown even when an
        // expiry exists.
        if (!isPay) {
            binding.tvRemainTime.text = SpannableStringUtils.getSpannable(this, remainTime)
            return
        }

        val pause_status = pcUserInfo.mobile_pause_status
        // With pause status 1 the expiry is shown without a countdown and isPay stays true for the
        // next update.
        if (pause_status != null && pause_status == 1) {
            binding.tvRemainTime.text = SpannableStringUtils.getSpannable(this, expiryTime)
            return
        }
        if (isPay) {
            binding.tvRemainTime.text = SpannableStringUtils.getSpannable(this, expiryTime)
            // Starts the countdown whose ticks come back through phoneDownTime into
            // showRemainTime.
            loginViewModel.startPhoneDownTime(expiryTime)
            isPay = false  //显示过后需要重置 isPay
        }
    }

    /**
     * 显示剩余时间
     */
    private fun showRemainTime(downTime: Int) {
        // Ticks of zero or below are ignored, so the text keeps its last positive value.
        if (downTime > 0 && !hasPhoneCD) {
            binding.tvRemainTime.text = SpannableStringUtils.getSpannable(this, downTime)
        }
    }

    /**
     * 感兴趣 初始化
     */
    private fun initInterestList() {
        // Two columns, with the same vertical spacing passed for both gaps and a horizontal
        // padding on each side.
        binding.rcvInterests.layoutManager = GridLayoutManager(this, 2)
        val vSpace = resources.getDimensionPixelOffset(R.dimen.dp_11)
        val hSpace = resources.getDimensionPixelOffset(R.dimen.dp_15)
        val space = BisectionGridDecoration(vSpace, vSpace)
        space.paddingLeft = hSpace
        space.paddingRight = hSpace
        binding.rcvInterests.addItemDecoration(space)
        binding.rcvInterests.adapter = interestAdapter
    }

    /**
     * 菜单menu 初始化
     */
    private fun initPackageList() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rcvPackage.layoutManager = layoutManager
        val hSpace = resources.getDimensionPixelOffset(R.dimen.dp_15)
        val space = resources.getDimensionPixelOffset(R.dimen.dp_10)
        binding.rcvPackage.addItemDecoration(LinearHorizontalDecoration(space, hSpace, hSpace))
        binding.rcvPackage.adapter = menuAdapter
    }

    /**
     * 加载时间套餐
     */
    private fun loadTimePackages() {
        // Packages are loaded only while the adapter is empty.
        if (menuAdapter.itemCount == 0) {
            lifecycleScope.launch(GlobalCEH) {
                val response = mineViewModel.loadTimePackages(loginViewModel.userId())
                if (response.status == Status.SUCCESS) {
                    menuAdapter.submitList(response.retData!!)
                }
            }
        }
    }

    /**
     * 充值时间
     */
    private fun onRechargeDuration(typetag: PayType) {
        lifecycleScope.launch(GlobalCEH) {
            showLoading()
            // The selected package must have a non-null setMealDetailId, or the `!!` throws inside
            // this coroutine.
            val selectedItem = menuAdapter.getSelectedBean()
            val response = mineViewModel.rechargeDuration(selectedItem.setMealDetailId!!, typetag.type)
            if (response.status == Status.SUCCESS) {
                val cenName = response.retData?.cenName
                val payParam = response.retData?.payParam
                // Both fields are needed to start the payment; if either is empty the loading
                // dialog is closed and an error toast shown.
                if (cenName.isNullOrEmpty() || payParam.isNullOrEmpty()) {
                    dismissLoading()
                    ToastUtil.show(getString(R.string.mine_pay_params_error))
                    return@launch
                }
                mTypetag = typetag
                // The loading dialog stays open through the handoff and is closed by checkPayState
                // after the return.
                PayFactory.createPay(typetag).pay(this@MemberCenterActivity, cenName, payParam)
                mIsBackFromPayApp = true
            } else {
                ToastUtil.show(response.retMsg)
                dismissLoading()
            }
        }
    }

    /**
     * One dialog is created lazily and reused; exceptions from show and dismiss are swallowed.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).apply {
                setLoadingText(getString(R.string.mine_paying))
            }
        }
        if (loadingDialog?.isShowing != true) {
            try {
                loadingDialog?.show()
            } catch (ignore: Exception) {
            }
        }
    }

    private fun dismissLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            try {
                loadingDialog!!.dismiss()
            } catch (ignore: Exception) {
            }
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a window
        // being torn down.
        dismissLoading()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
    }
}
