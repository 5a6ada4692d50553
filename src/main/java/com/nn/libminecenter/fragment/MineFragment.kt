/*
 * Renders a "mine" screen that shows PC and phone time balances, lets the user pause or resume
 * each, and sells time packages. The login view model's pcUserInfo drives handlerPcUser. That
 * method clears both countdowns, picks a display state for each side and may start a new
 * countdown. The ticks then arrive through pcDownTime and phoneDownTime. A purchase goes clickPay
 * → MinePayDialog → onRechargeDuration → PayFactory. It ends in checkPayState, reached either from
 * an EventBus PayEvent or from onResume when mIsBackFromPayApp is set. The mTypetag, aliPayJob and
 * loadingDialog fields carry that payment state across these calls. switchUi swaps between three
 * visual styles.
 */
package com.nn.libminecenter.fragment

import android.animation.ArgbEvaluator
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.math.MathUtils
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.base.BaseFragment
import com.nn.common.bean.PayEvent
import com.nn.common.db.table.PCUserInfo
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.MineViewModel
import com.nn.common.decoration.BisectionGridDecoration
import com.nn.common.decoration.LinearHorizontalDecoration
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.AppUtil
import com.nn.common.utils.SAUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.TypefaceUtil
import com.nn.common.widget.LoadingDialog
import com.nn.libminecenter.R
import com.nn.libminecenter.activity.MineListActivity
import com.nn.libminecenter.activity.ProfileActivity
import com.nn.libminecenter.adapter.InterestAdapter
import com.nn.libminecenter.adapter.MenuAdapter
import com.nn.libminecenter.adapter.MenuGoldAdapter
import com.nn.libminecenter.databinding.MineFragmentMineBinding
import com.nn.libminecenter.dialog.ChangeTimeStateDialog
import com.nn.libminecenter.dialog.ExpireDialog
import com.nn.libminecenter.dialog.MinePayDialog
import com.nn.libminecenter.dialog.PayStateDialog
import com.nn.libminecenter.dialog.RemainTimeMoreDialog
import com.nn.libminecenter.utils.SpannableStringUtils
import com.nn.libminecenter.utils.pay.PayFactory
import com.nn.libminecenter.utils.pay.PayType
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<MineFragmentMineBinding>() {

    val loginViewModel: LoginViewModel by activityViewModels {
        InjectorUtils.provideLoginViewModelFactory(
            requireContext()
        )
    }

    private val mineViewModel: MineViewModel by activityViewModels {
        InjectorUtils.provideMineViewModelFactory(
            requireContext()
        )
    }
    /**
     * Holds the time packages fetched by loadTimePackages and supplies the selected package to
     * onRechargeDuration. Its item count also serves as the "already loaded" test.
     */
    private val menuAdapter by lazy(MineFragmentMenuAdapterFactory)
    /**
     * Shown only in the TAB_VIP style. setMenuAdapterGold fills it with fixed placeholder entries
     * rather than server data.
     */
    private val menuGoldAdapter by lazy(MineFragmentMenuGoldAdapterFactory)
    /**
     * Created eagerly and attached once in initInterestsAdapter. switchUi toggles only its gold
     * style.
     */
    private val interestAdapter = InterestAdapter()
    /**
     * Blends startColor into endColor for the toolbar background as the content scrolls.
     */
    private val iconArgbEvaluator = ArgbEvaluator()
    /**
     * Lazy because requireContext() only works once the fragment is attached. This is the toolbar
     * colour at scroll offset 0.
     */
    private val startColor by lazy {
        ContextCompat.getColor(
            requireContext(),
            com.nn.libminecenter.R.color.common_00FFFFFF
        )
    }
    /**
     * Toolbar colour once the content has scrolled at least one toolbar height.
     */
    private val endColor by lazy {
        ContextCompat.getColor(
            requireContext(),
            com.nn.libminecenter.R.color.common_FFFFFF
        )
    }
    /**
     * Lets showExpireDialog open the expiry dialog at most once per fragment instance. Nothing in
     * this class sets it back to true.
     */
    private var onlyExpireFlag = true
    val mainTypeface = TypefaceUtil.bernier
    /**
     * Job of the most recent checkPayState. It is cancelled before a new check starts, so a check
     * that is still suspended never reaches its result dialog.
     */
    private var aliPayJob: Job? = null
    /**
     * Built on the first showLoading and reused after that. dismissLoading only hides it.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set after a payment is handed off whose cenName is "ums". onResume runs checkPayState once
     * and clears the flag. Other channels reach checkPayState only through a PayEvent.
     */
    private var mIsBackFromPayApp = false
    /**
     * Kept so a later showExpireDialog call with enough time left can dismiss the dialog it
     * opened.
     */
    private var expireDialog: Dialog? = null
    /**
     * setAutoSwitchTime and setAutoSwitchTime2 update its toggle only when this is non-null.
     */
    var remainTimeMoreDialog: RemainTimeMoreDialog? = null

    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MineFragmentMineBinding {
        return MineFragmentMineBinding.inflate(inflater, container, false)
    }

    /**
     * Observers use viewLifecycleOwner, so they detach when the view is destroyed and never touch
     * a stale binding. A null user info is passed on to reset the UI. Null countdown values are
     * ignored.
     */
    override fun initViewModel() {
        binding.viewModel = loginViewModel
        loginViewModel.pcUserInfo.observe(viewLifecycleOwner) { userEntity ->
            handlerPcUser(userEntity)
        }
        loginViewModel.pcDownTime.observe(viewLifecycleOwner) {
            it?.let {
                handlerPcTime(it)
            }
        }
        loginViewModel.phoneDownTime.observe(viewLifecycleOwner) {
            it?.let { handlerPhoneTime(it) }
        }
    }

    override fun initListener() {
        binding.ivIcon.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(view: View?) {
                showUserInfo()
            }
        })

        // Returns clickMore's result, so only the "more" item counts as consumed. The tracking
        // call runs for every item.
        binding.toolBar.setOnMenuItemClickListener { item ->
            val click = clickMore(item)
            SensorsDataAutoTrackHelper.trackMenuItem(item);
            click
        }

        // The tab hands its id straight to switchUi. Only TAB_ACC and TAB_VIP change anything
        // there; other values hit the empty else branch.
        binding.mineTab.setOnSwitchTabListener {
            switchUi(uiType = it)
        }
        binding.tvPhoneStateButton.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(view: View?) {
                clickPhoneButton()
            }
        })
        binding.tvPcStateButton.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(view: View?) {
                clickPCButton()
            }
        })

        binding.tvPay.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(view: View?) {
                clickPay()
            }
        })

        // The scroll offset is clamped to [0, toolbar height] and then divided by that height,
        // giving a fraction from 0 to 1. For example, with a 168px toolbar, scrollY 84 gives 0.5
        // and scrollY 400 gives 1. It relies on the toolbar already being measured.
        binding.nsvContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val fraction =
                MathUtils.clamp(scrollY.toFloat(), 0F, binding.toolBar.measuredHeight.toFloat()) /
                        binding.toolBar.measuredHeight
            setArgbEvaluator(fraction)
        })
    }

    /**
     * switchUi(NORMAL) attaches menuAdapter before initMenuAdapter adds its layout manager and
     * decoration. loadTimePackages then fills that same adapter.
     */
    override fun initData() {
        switchUi(uiType = MineFragment.NORMAL)
        initMenuAdapter()
        initInterestsAdapter()
        loadTimePackages()
    }

    /**
     * 登录后回到首屏样式
     */
    fun showFirst() {
        switchUi(uiType = NORMAL)
    }

    /**
     * Runs when show/hide makes the fragment visible again. Because loadTimePackages only fetches
     * when the list is empty, this acts as a retry after an empty or failed load.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadTimePackages()
        }
    }

    /**
     * A value of 0 gives startColor and a fully transparent title; 1 gives endColor and an opaque
     * title. ArgbEvaluator.evaluate returns Any, hence the cast to Int.
     */
    private fun setArgbEvaluator(value: Float) {
        val color = iconArgbEvaluator.evaluate(value, startColor, endColor)
        binding.toolBar.setBackgroundColor(color as Int)
        binding.tvTitle.alpha = value
    }

    /**
     * Consumes the return-from-payment flag, so the status check runs only on the first resume
     * after such a payment.
     */
    override fun onResume() {
        super.onResume()
        if (mIsBackFromPayApp) {
            checkPayState()
            mIsBackFromPayApp = false
        }
    }

    /**
     * Register and unregister are paired over start and stop. PayEvents are therefore only
     * delivered while the fragment is started, and EventBus never sees a second register of the
     * same subscriber.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it opens dialogs. A resultCode of 0 still goes through a
     * server-side order check. Any other code shows the failure dialog at once and clears the
     * loading dialog left by onRechargeDuration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(payEvent: PayEvent) {
        if (payEvent.resultCode == 0) {
            checkPayState()
        } else {
            PayStateDialog(requireContext())
                .switch(PayStateDialog.UiType.FAIL)
                .show()
            dismissLoading()
        }
    }

    /**
     * Only order status 2 counts as paid. Any other status, or a null bean, shows failure and
     * reports the status as the reason; a null bean gives the reason "null". On success it asks
     * the login view model to reload time data before showing the success dialog. Both analytics
     * reports use mTypetag, the method of the last payment started.
     */
    private fun checkPayState() {
        aliPayJob?.cancel()
        aliPayJob = lifecycleScope.launch {
            showLoading()
            // Suspends while the loading dialog is visible. The dialog is dismissed before either
            // result dialog appears, whatever the outcome.
            val orderStatusBean = mineViewModel.checkCurOrderStatus()
            dismissLoading()
            if (orderStatusBean?.status != 2) {
                PayStateDialog(requireContext())
                    .switch(PayStateDialog.UiType.FAIL)
                    .show()
                SAUtils.saMinePayButton(
                    isSuccess = false,
                    orderId = mineViewModel.getCurOrderNo() ?: "",
                    method = mTypetag.type,
                    reason = orderStatusBean?.status.toString()
                )
            } else {
                loginViewModel.initPcTimeData()
                SAUtils.saMinePayButton(
                    isSuccess = true,
                    orderId = mineViewModel.getCurOrderNo() ?: "",
                    method = mTypetag.type,
                    reason = ""
                )
                PayStateDialog(requireContext())
                    .switch(PayStateDialog.UiType.SUCCESS)
                    .show()
            }
        }
    }

    /**
     * Horizontal list with 10dp between items and 15dp before the first and after the last. Called
     * once from initData; another call would stack a second decoration.
     */
    private fun initMenuAdapter() {
        val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.menuRecycler.layoutManager = linearLayoutManager
        val dp15 = resources.getDimensionPixelOffset(R.dimen.dp_15)
        val dp10 = resources.getDimensionPixelOffset(R.dimen.dp_10)
        val itemDecoration = LinearHorizontalDecoration(
            itemInterval = dp10,
            headOffset = dp15,
            footerOffset = dp15
        )
        binding.menuRecycler.addItemDecoration(itemDecoration)
    }

    private fun setMenuAdapterPink() {
        // Swaps only the adapter; the layout manager and decoration set in initMenuAdapter stay in
        // place.
        binding.menuRecycler.adapter = menuAdapter
    }

    private fun setMenuAdapterGold() {
        binding.menuRecycler.adapter = menuGoldAdapter
        // Seven empty strings act as fixed placeholder rows for the gold style.
        menuGoldAdapter.submitList(listOf("", "", "", "", "", "", ""))
    }

    /**
     * Two-column grid with 11dp gaps both ways and 15dp of padding at the sides.
     */
    private fun initInterestsAdapter() {
        binding.interestsRecycler.layoutManager =
            GridLayoutManager(requireContext(), 2)
        val dp11 = resources.getDimensionPixelOffset(R.dimen.dp_11)
        val dp15 = resources.getDimensionPixelOffset(R.dimen.dp_15)
        binding.interestsRecycler.addItemDecoration(
            BisectionGridDecoration(hGap = dp11, vGap = dp11).apply {
                paddingLeft = dp15
                paddingRight = dp15
            })
        binding.interestsRecycler.adapter = interestAdapter
    }

    /**
     * 进入用户信息
     */
    private fun showUserInfo() {
        if (!loginViewModel.isLogin()) {
            ARouter.getInstance().build("/login/OneLoginActivity")
                .navigation()
        } else {
            startActivity(Intent(requireContext(), ProfileActivity::class.java))
        }
    }

    /**
     * 更多
     */
    private fun clickMore(item: MenuItem): Boolean {
        return if (item.itemId == R.id.more) {
            startActivity(Intent(requireContext(), MineListActivity::class.java))
            true
        } else {
            false
        }
    }

    /**
     * Cancels both countdowns first, so a new user info never leaves an old timer running. The PC
     * side and the phone side then each settle into one of four states: countdown time
     * (hasCDKeyTime / hasPhoneCD), running, paused, or no time.
     */
    private fun handlerPcUser(pcUserInfo: PCUserInfo?) {
        loginViewModel.cancelPCDownTime()
        loginViewModel.cancelPhoneDownTime()
        // With no user info, both sides show an empty time, a stopped state and a start button,
        // and the VIP mark is hidden.
        if (pcUserInfo == null) {
            binding.tvPhoneTimeValue.text =
                SpannableStringUtils.getSpannable(requireContext(), null)
            binding.tvPcTimeValue.text =
                SpannableStringUtils.getSpannable(requireContext(), null)
            binding.tvPhoneState.text =
                getResources().getString(R.string.mine_state_stop)
            binding.tvPcState.text =
                getResources().getString(R.string.mine_state_stop)
            binding.tvPhoneStateButton.text =
                getResources().getString(R.string.mine_start)
            binding.tvPcStateButton.text =
                getResources().getString(R.string.mine_start)
            binding.ivVip.visibility = View.GONE
        } else {
            binding.ivVip.visibility = if (pcUserInfo.isBlackCard) View.VISIBLE else View.GONE
            if (!pcUserInfo.hasCDKeyTime) {
                binding.tvPcState.visibility = View.VISIBLE
                // Only a positive expiry counts as time left. Null or 0 falls through to the
                // no-time branch.
                if (pcUserInfo.expiry_time_samp != null && pcUserInfo.expiry_time_samp!! > 0) {
                    // A pause status of 1 means paused. Null or any other value is treated as
                    // running. For example, expiry 7200 with status 0 starts a countdown from 7200
                    // and the button reads stop.
                    if (pcUserInfo.pause_status_id == null || pcUserInfo.pause_status_id != 1) {
                        binding.tvPcTimeValue.text =
                            SpannableStringUtils.getSpannable(
                                requireContext(),
                                pcUserInfo.expiry_time_samp
                            )
                        loginViewModel.startPCDownTime(pcUserInfo.expiry_time_samp!!)
                        binding.tvPcTimeKey.text = getString(R.string.mine_pc_time)
                        binding.tvPcState.text =
                            SpannableStringUtils.getStateSpannable(requireContext())
                        binding.tvPcStateButton.text = getResources().getString(R.string.mine_stop)
                    } else {
                        binding.tvPcTimeValue.text =
                            SpannableStringUtils.getSpannable(
                                requireContext(),
                                pcUserInfo.expiry_time_samp
                            )
                        binding.tvPcTimeKey.text = getString(R.string.mine_pc_time)
                        binding.tvPcState.text = getResources().getString(R.string.mine_state_stop)
                        binding.tvPcStateButton.text =
                            getResources().getString(R.string.mine_start)
                    }
                } else {
                    binding.tvPcTimeValue.text = SpannableStringUtils.getSpannable(
                        requireContext(),
                        null
                    )
                    binding.tvPcTimeKey.text = getString(R.string.mine_pc_time)
                    binding.tvPcState.text =
                        getResources().getString(R.string.mine_state_stop)
                    binding.tvPcStateButton.text = getResources().getString(R.string.mine_start)
                }
            } else {
                binding.tvPcTimeKey.text = getString(R.string.mine_pc_cd)
                binding.tvPcTimeValue.text =
                    SpannableStringUtils.getSpannable(
                        requireContext(),
                        pcUserInfo.cdKeyTime
                    )
                binding.tvPcState.visibility = View.GONE
                binding.tvPcStateButton.text = getString(R.string.mine_more)
                loginViewModel.startPCDownTime(pcUserInfo.cdKeyTime)
            }

            // The phone side follows the same rules as the PC side, using hasPhoneCD,
            // mobile_expiry_time_samp, mobile_pause_status and phoneCDTime.
            if (!pcUserInfo.hasPhoneCD) {
                binding.tvPhoneState.visibility = View.VISIBLE
                if (pcUserInfo.mobile_expiry_time_samp != null && pcUserInfo.mobile_expiry_time_samp!! > 0) {
                    if (pcUserInfo.mobile_pause_status == null || pcUserInfo.mobile_pause_status != 1) {
                        binding.tvPhoneTimeValue.text =
                            SpannableStringUtils.getSpannable(
                                requireContext(),
                                pcUserInfo.mobile_expiry_time_samp
                            )
                        loginViewModel.startPhoneDownTime(pcUserInfo.mobile_expiry_time_samp!!)
                        binding.tvPhoneTimeKey.text = getString(R.string.mine_phone_time)
                        binding.tvPhoneState.text =
                            SpannableStringUtils.getStateSpannable(requireContext())
                        binding.tvPhoneStateButton.text =
                            getResources().getString(R.string.mine_stop)
                    } else {
                        binding.tvPhoneTimeValue.text =
                            SpannableStringUtils.getSpannable(
                                requireContext(),
                                pcUserInfo.mobile_expiry_time_samp
                            )
                        binding.tvPhoneTimeKey.text = getString(R.string.mine_phone_time)
                        binding.tvPhoneState.text =
                            getResources().getString(R.string.mine_state_stop)
                        binding.tvPhoneStateButton.text =
                            getResources().getString(R.string.mine_start)
                    }
                } else {
                    binding.tvPhoneTimeValue.text =
                        SpannableStringUtils.getSpannable(requireContext(), null)
                    binding.tvPhoneTimeKey.text = getString(R.string.mine_phone_time)
                    binding.tvPhoneState.text =
                        getResources().getString(R.string.mine_state_stop)
                    binding.tvPhoneStateButton.text = getResources().getString(R.string.mine_start)
                }
            } else {
                binding.tvPhoneTimeKey.text = getString(R.string.mine_phone_cd)
                binding.tvPhoneTimeValue.text =
                    SpannableStringUtils.getSpannable(
                        requireContext(),
                        pcUserInfo.phoneCDTime
                    )
                binding.tvPhoneState.visibility = View.GONE
                binding.tvPhoneStateButton.text = getString(R.string.mine_more)
                loginViewModel.startPhoneDownTime(pcUserInfo.phoneCDTime)
            }
        }
    }


    /**
     * Called on each PC countdown tick. A value of 0 or below stops the timer and shows an empty,
     * stopped state; otherwise it shows the value. When the expired time was countdown time
     * (hasCDKeyTime), it also asks the view model to reload the time data.
     */
    private fun handlerPcTime(downTime: Int) {
        if (downTime <= 0) {
            loginViewModel.cancelPCDownTime()
            binding.tvPcTimeValue.text =
                SpannableStringUtils.getSpannable(requireContext(), null)
            binding.tvPcState.text = getResources().getString(R.string.mine_state_stop)

            if (loginViewModel.pcUserInfo.value?.hasCDKeyTime == true) {
                loginViewModel.initPcTimeData()
            }
        } else {
            binding.tvPcTimeValue.text =
                SpannableStringUtils.getSpannable(requireContext(), downTime)
        }
    }

    /**
     * Mirrors handlerPcTime for the phone countdown, reloading on expiry only when hasPhoneCD is
     * true.
     */
    private fun handlerPhoneTime(downTime: Int) {
        if (downTime <= 0) {
            loginViewModel.cancelPhoneDownTime()
            binding.tvPhoneTimeValue.text =
                SpannableStringUtils.getSpannable(requireContext(), null)
            binding.tvPhoneState.text = getResources().getString(R.string.mine_state_stop)
            if (loginViewModel.pcUserInfo.value?.hasPhoneCD == true) {
                loginViewModel.initPcTimeData()
            }
        } else {
            binding.tvPhoneTimeValue.text =
                SpannableStringUtils.getSpannable(requireContext(), downTime)
        }
    }

    /**
     * 手机按钮
     */
    private fun clickPhoneButton() {
        if (loginViewModel.pcUserInfo.value == null) {
            ToastUtil.show("状态未同步，无法操作")
            return
        }
        if (loginViewModel.pcUserInfo.value?.hasPhoneCD == true) {
            showRemainTimeMoreDialog(false)
        } else {
            if ((loginViewModel.pcUserInfo.value?.mobile_expiry_time_samp
                    ?: 0) <= 0
            ) {
                ToastUtil.show("手机时长不足，请充值！")
            } else {
                if (loginViewModel.pcUserInfo.value?.mobile_pause_status == null ||
                    loginViewModel.pcUserInfo.value?.mobile_pause_status != 1
                ) {
                    ChangeTimeStateDialog(this).switchUi(ChangeTimeStateDialog.UiType.PHONE_STOP)
                        .show()
                } else {
                    ChangeTimeStateDialog(this).switchUi(ChangeTimeStateDialog.UiType.PHONE_START)
                        .show()
                }
            }
        }
    }

    /**
     * Starts the phone resume request. Its sensor report (1) is sent only on success. The tap
     * event code 1 is recorded immediately, before the request finishes, so it is counted whatever
     * the result.
     */
    fun startPhoneTime() {
        lifecycleScope.launch {
            val response = loginViewModel.startPhoneTime()
            if (response.status == Status.SUCCESS) {
                ToastUtil.show(R.string.mine_recover_success)
                mineViewModel.sensorReport(1)
            } else {
                ToastUtil.show(response.retMsg)
            }
        }
        SAUtils.saMineTimeButton(1)
    }

    /**
     * The named function is invoked in every case except a black-card user whose PC
     * pause_status_id is 0. Tap codes across the four time methods are: 0 phone stop, 1 phone
     * start, 2 PC stop, 3 PC start.
     */
    fun stopPhoneTime() {
        if (loginViewModel.pcUserInfo.value != null &&
            loginViewModel.pcUserInfo.value?.isBlackCard == true &&
            loginViewModel.pcUserInfo.value?.pause_status_id == 0
        ) {
        } else {
            FunctionManager.getInstance().invokeFunction("should_stop_accelerator")
        }
        lifecycleScope.launch {
            val response = loginViewModel.stopPhoneTime()
            if (response.status == Status.SUCCESS) {
                ToastUtil.show(R.string.mine_pause_success)
                mineViewModel.sensorReport(2)
            } else {
                ToastUtil.show(response.retMsg)
            }
        }
        SAUtils.saMineTimeButton(0)
    }

    /**
     * PC按钮
     */
    private fun clickPCButton() {
        if (loginViewModel.pcUserInfo.value == null) {
            ToastUtil.show("状态未同步，无法操作")
            return
        }
        if (loginViewModel.pcUserInfo.value?.hasCDKeyTime == true) {
            showRemainTimeMoreDialog(true)
        } else {
            if ((loginViewModel.pcUserInfo.value?.expiry_time_samp ?: 0) <= 0) {
                ToastUtil.show("PC时长不足，请充值！")
            } else {
                if (loginViewModel.pcUserInfo.value?.pause_status_id == null ||
                    loginViewModel.pcUserInfo.value?.pause_status_id != 1
                ) {
                    ChangeTimeStateDialog(this).switchUi(ChangeTimeStateDialog.UiType.PC_STOP)
                        .show()
                } else {
                    ChangeTimeStateDialog(this).switchUi(ChangeTimeStateDialog.UiType.PC_START)
                        .show()
                }
            }
        }
    }

    /**
     * Resumes PC time. Unlike startPhoneTime, it sends no sensor report on success.
     */
    fun startPCTime() {
        lifecycleScope.launch {
            val response = loginViewModel.recoverTimeCountStatus()
            if (response.status == Status.SUCCESS) {
                ToastUtil.show(R.string.mine_recover_success)
            } else {
                ToastUtil.show(response.retMsg)
            }
        }
        SAUtils.saMineTimeButton(3)
    }

    /**
     * Pauses PC time. The result is shown as a toast, and tap code 2 is recorded before the
     * request completes.
     */
    fun stopPCTime() {
        if (loginViewModel.pcUserInfo.value?.mobile_pause_status == null || loginViewModel.pcUserInfo.value?.mobile_pause_status != 0) {
            FunctionManager.getInstance().invokeFunction("should_stop_accelerator")
        }
        lifecycleScope.launch {
            val response = loginViewModel.pauseTimeCountStatus()
            if (response.status == Status.SUCCESS) {
                ToastUtil.show(R.string.mine_pause_success)
            } else {
                ToastUtil.show(response.retMsg)
            }
        }
        SAUtils.saMineTimeButton(2)
    }

    /**
     * 去充值
     */
    private fun clickPay() {
        MinePayDialog(requireContext(), this::onRechargeDuration).show()
    }

    /**
     * Records the method of the last payment handed off, for checkPayState's analytics. It stays
     * WX until a payment is actually started.
     */
    private var mTypetag: PayType = PayType.WX;

    /**
     * Returns true on every path. It first checks that the payment app for the chosen type is
     * installed, by package name. It then orders the selected package with the chosen method. The
     * loading dialog shown here stays up after the hand-off, until onEvent's failure branch or
     * checkPayState hides it.
     */
    private fun onRechargeDuration(typetag: PayType): Boolean {
        if (typetag == PayType.WX && !AppUtil.checkAppInstalled(requireContext(), "com.tencent.mm")) {
            ToastUtil.show("未安装微信")
            return true
        }

        if (typetag == PayType.ALIPAY && !AppUtil.checkAppInstalled(
                requireContext(),
                "com.eg.android.AlipayGphone"
            )
        ) {
            ToastUtil.show("未安装支付宝")
            return true;
        }

        // GlobalCEH receives any exception thrown inside this coroutine.
        lifecycleScope.launch(GlobalCEH) {
            showLoading()
            val accelerateTimeBean = menuAdapter.getSelectedBean()
            val response = mineViewModel.rechargeDuration(
                accelerateTimeBean?.setMealDetailId!!,
                typetag.type
            )
            if (response.status == Status.SUCCESS) {
                val orderPayedBean = response.retData
                val payType = orderPayedBean?.cenName
                val payParam = orderPayedBean?.payParam
                // Both cenName and payParam must be non-empty. Otherwise it shows a
                // parameter-error toast and dismisses loading without touching mTypetag.
                if (payType.isNullOrEmpty()) {
                    ToastUtil.show(getString(R.string.pay_params_error))
                    dismissLoading()
                    return@launch
                }
                if (payParam.isNullOrEmpty()) {
                    ToastUtil.show(getString(R.string.pay_params_error))
                    dismissLoading()
                    return@launch
                }
                mTypetag = typetag
                // PayFactory picks the implementation from the chosen PayType, while the server's
                // cenName and payParam are passed through to pay().
                PayFactory.createPay(payType = typetag).pay(requireActivity(), payType, payParam)
                mIsBackFromPayApp = "ums" == payType
            } else {
                ToastUtil.show(response.retMsg)
                dismissLoading()
            }
        }
        return true;
    }

    /**
     * Fetches only while the adapter is empty, so repeated calls from initData and onHiddenChanged
     * do not refetch. A failed response leaves the list empty, and the next call tries again.
     */
    private fun loadTimePackages() {
        if (menuAdapter.getItemCount() == 0) {
            lifecycleScope.launch(GlobalCEH) {
                val userId = loginViewModel.userId()
                val response = mineViewModel.loadTimePackages(userId)
                if (Status.SUCCESS == response.status) {
                    menuAdapter.submitList(response.retData!!)
                }
            }
        }
    }

    /**
     * Creates the dialog once with its paying text, and only calls show when it is not already
     * visible, so repeated calls do not stack.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext());
            loadingDialog?.setLoadingText("正在支付...");
        }
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    private fun dismissLoading() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss();
        }
    }

    /**
     * A null time is treated as Int.MAX_VALUE, so it never triggers the dialog, and the !! below
     * never receives null. For example: 1800 on the first call opens the dialog; 1800 again does
     * nothing; 5000 later dismisses it.
     */
    private fun showExpireDialog(mobileExpiryTime: Int?) {
        if (onlyExpireFlag && (mobileExpiryTime ?: Int.MAX_VALUE) < 3600) {
            onlyExpireFlag = false
            expireDialog = ExpireDialog(requireContext(), MineFragmentExpireDialogAction)
                .switch(
                    type = ExpireDialog.UiType.TIME_RUN_OUT,
                    expiryTime = mobileExpiryTime!!
                )
            expireDialog?.show()
        } else {
            if ((mobileExpiryTime ?: Int.MAX_VALUE) >= 3600) {
                expireDialog?.dismiss()
            }
        }
    }

    /**
     * Runs the suspending dialog opener in lifecycleScope, with GlobalCEH handling failures.
     */
    private fun showRemainTimeMoreDialog(isPc: Boolean) {
        lifecycleScope.launch(GlobalCEH) {
            openRemainTimeMoreDialog(isPc)
        }
    }

    /**
     * Fire-and-forget version. The dialog's toggle changes only on success; otherwise the
     * response's msg is shown as a toast.
     */
    fun setAutoSwitchTime(isPc: Boolean, autoSwitch: Boolean) {
        lifecycleScope.launch(GlobalCEH) {
            val response = loginViewModel.setRemainTimeAutoSwitch(isPc, autoSwitch)
            if (response.status == Status.SUCCESS) {
                remainTimeMoreDialog?.setAutoSwitchTimeEnable(autoSwitch)
            } else {
                ToastUtil.show(response.msg)
            }
        }
    }

    /**
     * Same effect as setAutoSwitchTime, but runs in the caller's coroutine, so the caller resumes
     * only after the request and the toggle update finish.
     */
    suspend fun setAutoSwitchTime2(isPc: Boolean, autoSwitch: Boolean) {
        val response = loginViewModel.setRemainTimeAutoSwitch(isPc, autoSwitch)
        if (response.status == Status.SUCCESS) {
            remainTimeMoreDialog?.setAutoSwitchTimeEnable(autoSwitch)
        } else {
            ToastUtil.show(response.msg)
        }
    }

    /**
     * NORMAL and TAB_ACC differ only in showing the divider and phone title versus the tab bar.
     * TAB_VIP switches to the gold pay button, the gold menu adapter and the gold interests style.
     * Both non-VIP styles hide the VIP mark that handlerPcUser may have shown, so whichever of the
     * two runs last decides. Unknown values change nothing.
     */
    private fun switchUi(uiType: Int) {
        when (uiType) {
            NORMAL -> {
                binding.line.visibility = View.VISIBLE
                binding.tvPhoneTitle.visibility = View.VISIBLE
                binding.mineTab.visibility = View.GONE
                binding.ivVip.visibility = View.GONE
                binding.tvTip.text = getString(R.string.mine_phone_use)
                binding.tvPay.setBackgroundResource(R.drawable.mine_shape_pay)
                binding.tvPay.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.common_FC4E76
                    )
                )
                binding.tvPay.text = getString(R.string.mine_pay_immediately)
                binding.tvPrivilege.text = getString(R.string.mine_package_benefits)
                setMenuAdapterPink()
                interestAdapter.switchGold(isGold = false)
            }
            TAB_ACC -> {
                binding.line.visibility = View.GONE
                binding.tvPhoneTitle.visibility = View.GONE
                binding.mineTab.visibility = View.VISIBLE
                binding.ivVip.visibility = View.GONE
                binding.tvTip.text = getString(R.string.mine_phone_use)
                binding.tvPay.setBackgroundResource(R.drawable.mine_shape_pay)
                binding.tvPay.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.common_FC4E76
                    )
                )
                binding.tvPay.text = getString(R.string.mine_pay_immediately)
                binding.tvPrivilege.text = getString(R.string.mine_package_benefits)
                setMenuAdapterPink()
                interestAdapter.switchGold(isGold = false)
            }
            TAB_VIP -> {
                binding.line.visibility = View.GONE
                binding.tvPhoneTitle.visibility = View.GONE
                binding.mineTab.visibility = View.VISIBLE
                binding.ivVip.visibility = View.VISIBLE
                binding.tvTip.text = getString(R.string.mine_pc_with_phone)
                binding.tvPay.setBackgroundResource(R.drawable.mine_shape_pay_gold)
                binding.tvPay.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.common_72430D
                    )
                )
                binding.tvPay.text = getString(R.string.mine_activate_now)
                binding.tvPrivilege.text = getString(R.string.mine_vip)
                setMenuAdapterGold()
                interestAdapter.switchGold(isGold = true)
            }
            else -> {}
        }
    }

    override fun isUseToolBar(): Boolean {
        return true
    }

    /**
     * Style ids used by switchUi; the tab listener passes TAB_ACC and TAB_VIP in directly.
     */
    companion object {
        const val NORMAL = 0
        const val TAB_ACC = 1
        const val TAB_VIP = 2

    }
}
