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
import com.nn.common.bean.other.PayEvent
import com.nn.common.db.table.PCUserInfo
import com.nn.common.widget.LoadingDialog
import com.nn.libminecenter.R
import modules.app.common.config.AppConfig
import modules.app.common.decoration.LinearSpaceItemDecoration
import modules.app.common.decoration.SpaceItemDecoration
import modules.app.common.helper.SingleClickListener
import modules.app.common.helper.ViewModelFactoryHelper
import modules.app.common.mvvm.viewmodel.LoginViewModel
import modules.app.common.mvvm.viewmodel.MineViewModel
import modules.app.common.network.api.ApiDispatchers
import modules.app.common.network.api.ResponseStatus
import modules.app.common.util.AppUtils
import modules.app.common.util.ServiceHelper
import modules.app.common.util.StatisticsHelper
import modules.app.common.util.ToastUtils
import modules.app.minecenter.adapter.InterestAdapter
import modules.app.minecenter.adapter.PackageAdapter
import modules.app.minecenter.databinding.ActivityMemberCenterBinding
import modules.app.minecenter.dialog.PayResultDialog
import modules.app.minecenter.dialog.PayTypeDialog
import modules.app.minecenter.util.RemainTimeFormatter
import modules.app.minecenter.util.pay.PayManager
import modules.app.minecenter.util.pay.PayType
import modules.chat.sdk.ChatSdk
import modules.chat.sdk.model.params.ChatParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mine/member/MemberCenterActivity")
class MemberCenterActivity : BaseActivity<ActivityMemberCenterBinding>() {

    private val mineViewModel: MineViewModel by viewModels { ViewModelFactoryHelper.mineFactory(this) }
    private val loginViewModel: LoginViewModel by viewModels { ViewModelFactoryHelper.loginFactory(this) }
    private var isPay: Boolean = false
    private val interestAdapter = InterestAdapter()


    private var mIsBackFromPayApp = false
    private var aliPayJob: Job? = null
    private val iconArgbEvaluator = ArgbEvaluator()
    private var loadingDialog: LoadingDialog? = null
    private var remainTime: Int? = null
    private var hasPhoneCD: Boolean = true
    private var mTypetag: PayType = PayType.WX

    private val startColor by lazy { ContextCompat.getColor(this, R.color.common_00FFFFFF) }

    private val endColor by lazy { ContextCompat.getColor(this, R.color.common_FFFFFF) }

    private val textStartColor by lazy { ContextCompat.getColor(this, R.color.common_000000) }

    private val textEndColor by lazy { ContextCompat.getColor(this, R.color.common_FFFFFF) }

    private val menuAdapter by lazy { PackageAdapter() }

    override fun initData() {
        remainTime = intent.getIntExtra("phone_remain_time", -1)
        // A missing extra yields -1, so any negative value means the caller passed no remaining
        // time and the user info is fetched instead.
        if ((remainTime ?: -1) < 0) {
            lifecycleScope.launch { loginViewModel.refreshUserInfo() }
        }
        initPackageList()
        initInterestList()
        loadTimePackages()

        binding.mainLayout.setOnApplyWindowInsetsListener { _, insets -> insets.consumeSystemWindowInsets() }
    }


    override fun initObserver() {
        loginViewModel.userInfoLiveData().observe(this, {
            it?.let {
                updateUserInfo(it)
            }
        })

        loginViewModel.remainTimeLiveData().observe(this, {
            showRemainTime(it)
        })
    }

    override fun dataBinding(): ActivityMemberCenterBinding {
        return DataBindingUtil
            .setContentView<ViewDataBinding>(this, R.layout.activity_member_center) as ActivityMemberCenterBinding
    }

    override fun initListener() {
        EventBus.getDefault().register(this)

        binding.btnRecharge.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                showPayTypeDialog()
            }
        })

        binding.btnBack.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                finish()
            }
        })

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val measuredHeight = binding.toolBar.measuredHeight
            // The scroll offset is clamped to the toolbar height, so the ratio stays in 0..1. For
            // example, a height of 120 and scrollY 60 give 0.5, and scrollY 300 gives 1.
            val cy = MathUtils.clamp(scrollY.toFloat(), 0F, measuredHeight.toFloat())
            val ratio = cy / binding.toolBar.measuredHeight
            updateToolbarByScroll(ratio)
        })
        binding.tvService.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                callService()
            }
        })
        binding.btnService.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                callService()
            }
        })
    }

    /**
     * 咨询客服
     */
    fun callService() {
        if (loginViewModel.isLogin()) {
            val params = ChatParams()
            params.userId = AppConfig.getUserId()
            params.isShowOrder = true
            params.isShowFeedback = false
            params.isShowRecord = true
            ChatSdk.start(this, params)
            StatisticsHelper.onCallStart(1)
        } else {
            ServiceHelper.showDefault()
        }
    }


    /**
     * 滚动时修改 textView，toolbar, iconView 颜色
     */
    private fun updateToolbarByScroll(ratio: Float) {
        val curIconColor = iconArgbEvaluator.evaluate(ratio, startColor, endColor) as Int
        // The text goes from white to black while the background goes from transparent to white,
        // so the two colour pairs are passed in opposite order.
        val textColor = iconArgbEvaluator.evaluate(ratio, textEndColor, textStartColor) as Int

        binding.toolBar.setBackgroundColor(curIconColor)
        binding.tvTitle.setTextColor(textColor)
        // The back icon and status bar mode change only at the exact ends of the range. In between
        // they keep whatever was set at the last end reached.
        if (ratio == 1.0f) {
            binding.ivBack.setImageResource(R.mipmap.common_ic_back_black)
            setStatusBarDarkMode(true)
        } else if (ratio == 0f) {
            binding.ivBack.setImageResource(R.mipmap.common_ic_back_white)
            setStatusBarDarkMode(false)
        }
    }


    override fun onResume() {
        super.onResume()

        if (mIsBackFromPayApp) {
            // The flag is cleared before checking so that a later resume does not start a second
            // status check.
            mIsBackFromPayApp = false
            checking()
        }
    }

    /**
     * 延时3秒检查状态
     */
    private fun checking() {
        // The result dialog starts in LOADING and is passed on, so checkPayState switches that
        // same dialog to SUCCESS or FAIL instead of opening a new one.
        val resultDialog = PayResultDialog(this).apply { setStatus(PayResultDialog.Status.LOADING).show() }
        MainScope().launch {
            delay(3000)
            // showLoading is false because the result dialog already shows progress during the
            // 3000 ms wait.
            checkPayState(resultDialog, false)
        }
    }

    private fun showPayTypeDialog() {
        PayTypeDialog(this) {
            when {
                it == PayType.WX && !AppUtils.isAppInstalled(this, "com.tencent.mm") -> {
                    ToastUtils.showToast(getString(R.string.mine_uninstalled_wechat))
                }
                it == PayType.ALIPAY && !AppUtils.isAppInstalled(this, "com.eg.android.AlipayGphone") -> {
                    ToastUtils.showToast(getString(R.string.mine_uninstalled_alipay))
                }
                else -> onRechargeDuration(it)
            }
            return@PayTypeDialog true
        }.show()
    }

    /**
     * 支付完成后检查支付状态
     */
    private fun checkPayState(dialog: PayResultDialog? = null, showLoading: Boolean = true) {
        // Any earlier check is cancelled, so only the latest order status reaches the dialogs.
        aliPayJob?.cancel()
        aliPayJob = lifecycleScope.launch {
            if (showLoading) this@MemberCenterActivity.showLoading()

            val order = mineViewModel.checkOrderStatus()
            dismissLoading()
            // Only status 2 counts as paid. Any other value, including a null order, is treated as
            // a failure, and the status is recorded as text, so a null order is tracked as "null".
            when (order?.status) {
                2 -> {
                    lifecycleScope.launch {
                        // isPay is set before the refresh so that the user-info update it triggers
                        // goes through the paid branch of showExpiryTime, which shows and saves
                        // the new expiry time.
                        isPay = true
                        loginViewModel.refreshUserInfo()
                    }
                    if (dialog != null && dialog.isShowing) {
                        dialog.setStatus(PayResultDialog.Status.SUCCESS)
                    } else {
                        PayResultDialog(this@MemberCenterActivity).setStatus(PayResultDialog.Status.SUCCESS).show()
                    }
                    // A null user id is tracked as an empty string.
                    StatisticsHelper.trackPay(true, mineViewModel.getUserId() ?: "", mTypetag.type, "")
                }
                else -> {
                    if (dialog != null && dialog.isShowing) {
                        dialog.setStatus(PayResultDialog.Status.FAIL)
                    } else {
                        PayResultDialog(this@MemberCenterActivity).setStatus(PayResultDialog.Status.FAIL).show()
                    }
                    StatisticsHelper.trackPay(false, mineViewModel.getUserId() ?: "", mTypetag.type, "${order?.status}")
                }
            }
        }
    }

    /**
     * 更新用户信息，和时间
     */
    private fun updateUserInfo(pcUserInfo: PCUserInfo?) {
        if (pcUserInfo == null) {
            binding.tvRemainTime.text = RemainTimeFormatter.format(this, null)
            return
        }
        hasPhoneCD = pcUserInfo.hasPhoneCD
        // hasPhoneCD also decides whether showRemainTime may overwrite this text.
        if (hasPhoneCD) {
            binding.tvRemainTime.text = RemainTimeFormatter.format(this, remainTime)
        } else {
            showExpiryTime(pcUserInfo)
        }
    }

    /**
     * 过期时间显示
     */
    private fun showExpiryTime(pcUserInfo: PCUserInfo) {
        val expiryTime = pcUserInfo.mobile_expiry_time_samp
        if (expiryTime == null || expiryTime <= 0) {
            binding.tvRemainTime.text = RemainTimeFormatter.format(this, null)
            return
        }
        // Until a payment succeeds, the remaining time passed in the intent is shown rather than
        // the expiry time.
        if (!isPay) {
            binding.tvRemainTime.text = RemainTimeFormatter.format(this, remainTime)
            return
        }

        val pause_status = pcUserInfo.mobile_pause_status
        // A paused state shows the expiry time but neither saves it nor resets isPay, so the next
        // user-info update still takes the paid path.
        if (pause_status != null && pause_status == 1) {
            binding.tvRemainTime.text = RemainTimeFormatter.format(this, expiryTime)
            return
        }
        if (isPay) {
            binding.tvRemainTime.text = RemainTimeFormatter.format(this, expiryTime)
            loginViewModel.saveExpiryTime(expiryTime)
            isPay = false  //显示过后需要重置 isPay
        }
    }

    /**
     * 显示剩余时间
     */
    private fun showRemainTime(downTime: Int) {
        // Countdown ticks update the text only when positive and only when the user has no
        // hasPhoneCD.
        if (downTime > 0 && !hasPhoneCD) {
            binding.tvRemainTime.text = RemainTimeFormatter.format(this, downTime)
        }
    }

    /**
     * 感兴趣 初始化
     */
    private fun initInterestList() {
        binding.rcvInterests.layoutManager = GridLayoutManager(this, 2)
        val vSpace = resources.getDimensionPixelOffset(R.dimen.dp_11)
        val hSpace = resources.getDimensionPixelOffset(R.dimen.dp_15)
        val space = SpaceItemDecoration(vSpace, vSpace)
        space.setLeftSpace(hSpace)
        space.setRightSpace(hSpace)
        binding.rcvInterests.addItemDecoration(space)
        binding.rcvInterests.adapter = interestAdapter
        interestAdapter.setCanSelect(true)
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
        binding.rcvPackage.addItemDecoration(LinearSpaceItemDecoration(space, hSpace, hSpace))
        binding.rcvPackage.adapter = menuAdapter
    }

    /**
     * 加载时间套餐
     */
    private fun loadTimePackages() {
        // Packages are fetched only while the list is empty, so repeated calls do not reload it.
        if (menuAdapter.itemCount == 0) {
            lifecycleScope.launch(ApiDispatchers.IO) {
                val response = mineViewModel.fetchTimePackages(loginViewModel.getUserGroupId())
                if (response.status == ResponseStatus.SUCCESS) {
                    menuAdapter.submitList(response.retData!!)
                }
            }
        }
    }

    /**
     * 充值时间
     */
    private fun onRechargeDuration(typetag: PayType) {
        lifecycleScope.launch(ApiDispatchers.IO) {
            showLoading()
            val selectedItem = menuAdapter.getSelectedItem()
            val response = mineViewModel.createRechargeOrder(selectedItem.setMealDetailId!!, typetag.type)
            if (response.status == ResponseStatus.SUCCESS) {
                val cenName = response.retData?.cenName
                val payParam = response.retData?.payParam
                // Both cenName and payParam are needed to start payment. If either is null or
                // empty, the order is dropped with an error toast.
                if (cenName.isNullOrEmpty() || payParam.isNullOrEmpty()) {
                    dismissLoading()
                    ToastUtils.showToast(getString(R.string.mine_pay_params_error))
                    return@launch
                }
                // The pay type is stored before paying so trackPay reports the channel the user
                // actually chose.
                mTypetag = typetag
                PayManager[typetag].pay(this@MemberCenterActivity, cenName, payParam)
                // The flag is set only after handing off to the pay app, so the next onResume runs
                // checking() once. The loading dialog stays up until checkPayState dismisses it.
                mIsBackFromPayApp = true
            } else {
                ToastUtils.showToast(response.retMsg)
                dismissLoading()
            }
        }
    }

    private fun showLoading() {
        // One loading dialog is created lazily and reused for every show and dismiss.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).apply {
                setLoadingText(getString(R.string.mine_paying))
            }
        }
        if (loadingDialog?.isShowing != true) {
            // Any exception thrown while showing or dismissing the dialog is ignored.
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
        super.onDestroy()
        // This pairs with the register call in initListener.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
    }
}
