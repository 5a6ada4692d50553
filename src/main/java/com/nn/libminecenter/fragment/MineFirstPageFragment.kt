/*
 * Shows the signed-in user's account balance and remaining PC time, keeps the time display
 * current, and lets the user refresh, pause, resume or top up that time. initViewModel registers
 * observers on the two view models. onResume and the click handlers trigger loads whose results
 * flow back through those observers into setupTime, which turns a count of seconds into a styled
 * hours/minutes/seconds string. While a pause or resume request is in flight, the toggle button's
 * listener is swapped for countDownListener; countDownTimer restores requestServerListener two
 * seconds after the reply arrives. Dialogs kept in fields are dismissed in onStop.
 */
package com.nn.libminecenter.fragment

import android.app.Dialog
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.nn.common.base.BaseFragment
import com.nn.common.bean.DurationOrderPayedBean
import com.nn.common.bean.NResponse
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.ValueAddedServiceViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.PixUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.TypefaceUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.FragmentMineFirstPageBinding
import com.nn.libminecenter.dialog.RemainTimeMoreDialog

import kotlinx.coroutines.launch

class MineFirstPageFragment : BaseFragment<FragmentMineFirstPageBinding>() {

    /**
     * Character style that overrides the paint's text colour, background colour, text size and
     * typeface for its range; setupTime passes 0 as the background, which is a fully transparent
     * ARGB colour.
     */
    class TextSpan(
        private var textColor: Int,
        private var backgroundColor: Int,
        private var textSize: Int,
        private var typeface: Typeface
    ) : CharacterStyle() {
        override fun updateDrawState(tp: TextPaint?) {
            tp?.bgColor = backgroundColor
            tp?.color = textColor
            // textSize is taken as pixels, so callers pass a value already converted by
            // PixUtils.dp2Px.
            tp?.textSize = textSize.toFloat()
            tp?.typeface = typeface
        }
    }

    /**
     * Built on the first call to showRemainTimeMoreDialog and reused afterwards, so its switch
     * state persists between openings.
     */
    private var remainTimeMoreDialog: RemainTimeMoreDialog? = null
    /**
     * Assigned in initListener, which must run before the refresh icon can be tapped.
     */
    private lateinit var refreshTimeAnim: RotateAnimation
    /**
     * Created the first time showRemainTimeMoreDialog runs; setAutoSwitchTime only shows it
     * through a safe call, so nothing appears there if it was never created.
     */
    private var loadingDialog: Dialog? = null
    /**
     * viewModels is lazy, so requireContext in the factory runs on first access, which has to come
     * after the fragment is attached.
     */
    private val loginViewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }
    private val vasViewModel by viewModels<ValueAddedServiceViewModel> {
        InjectorUtils.provideValueAddedServiceViewModelFactory(requireContext())
    }
    private val mainTypeface = TypefaceUtil.bernier

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineFirstPageBinding {
        return FragmentMineFirstPageBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    override fun initViewModel() {
        // On success the balance is shown with two decimals, e.g. 12.5 becomes "12.50"; statuses
        // other than SUCCESS and NET_ERROR leave the old text in place.
        vasViewModel.accountBalance.observe(viewLifecycleOwner, Observer { balanceResp ->
            if (balanceResp.status == Status.SUCCESS && balanceResp.retData != null) {
                binding.layoutMineFirstPageUserAmount.tvUserAmount.text =
                    String.format("%1$.2f", balanceResp.retData!!)
            } else if (balanceResp.status == Status.NET_ERROR) {
                ToastUtil.show(resources.getString(R.string.common_net_error))
            }
        })
        binding.layoutMineFirstPageUserAmount.tvUserAmount.typeface = mainTypeface

        // The running countdown is cancelled before each new user value is handled. A CD-key time
        // takes priority and starts a countdown; otherwise a positive expiry with pause_status_id
        // 1 is shown frozen under the paused label; any other positive expiry starts a countdown
        // under the resumed label.
        loginViewModel.pcUserInfo.observe(viewLifecycleOwner) {
            loginViewModel.cancelPCDownTime()
            if (it != null) {
                binding.pcUser = it
                if (it.hasCDKeyTime) {
                    val cdkeyTime = it.cdKeyTime
                    setupTime(cdkeyTime)
                    loginViewModel.startPCDownTime(it.cdKeyTime)
                    return@observe
                }
                if (it.expiry_time_samp != null && it.expiry_time_samp!! > 0) {
                    if (it.pause_status_id != null && it.pause_status_id == 1) {
                        setupTime(it.expiry_time_samp)
                        binding.layoutMineFirstPageRemainTime.tvRemainTimeStatus.text =
                            resources.getText(R.string.mine_first_page_status_paused)
                    } else {
                        val expiryTimeSamp = it.expiry_time_samp
                        if (expiryTimeSamp != null && expiryTimeSamp > 0) {
                            setupTime(expiryTimeSamp)
                            loginViewModel.startPCDownTime(expiryTimeSamp)
                            binding.layoutMineFirstPageRemainTime.tvRemainTimeStatus.text =
                                resources.getText(R.string.mine_first_page_status_resumed)
                        } else {
                            setupTime(null)
                        }
                    }
                    return@observe
                }
                setupTime(null)
            } else {
                // A null user clears the binding and shows 00 时 00 分 00 秒.
                binding.pcUser = null
                setupTime(null)
            }
        }
        // Each tick redraws the time. At zero or below the countdown is stopped and zeros are
        // shown. If the current period came from a CD key, time data is loaded again, so whatever
        // time follows is picked up.
        loginViewModel.pcDownTime.observe(viewLifecycleOwner) { data ->
            setupTime(data)
            if (data <= 0) {
                loginViewModel.cancelPCDownTime()
                setupTime(null)
                if(loginViewModel.pcUserInfo.value?.hasCDKeyTime == true){
                    loginViewModel.initPcTimeData()
                }
            }
        }
        // After a successful recharge the LiveData is reset to null so the same success is not
        // handled again when an observer re-attaches; the resulting null value fails the status
        // check. Balance and time are then reloaded.
        vasViewModel.fastRechargeResult.observe(viewLifecycleOwner) { resp: NResponse<DurationOrderPayedBean>? ->
            if (resp?.status == Status.SUCCESS) {
                vasViewModel.fastRechargeResult.postValue(null)
                vasViewModel.accountBalance()
                loginViewModel.initPcTimeData()
            }
        }
    }

    /**
     * The page reloads balance and time each time it becomes visible, and the observers above
     * render the results.
     */
    override fun onResume() {
        super.onResume()
        vasViewModel.accountBalance()
        loginViewModel.initPcTimeData()
    }

    /**
     * Open dialogs are closed when the fragment stops, so they do not stay on screen over other
     * pages.
     */
    override fun onStop() {
        super.onStop()
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
        if (remainTimeMoreDialog != null && remainTimeMoreDialog!!.isShowing) {
            remainTimeMoreDialog!!.dismiss()
        }
    }

    override fun initListener() {
        // One full turn around the icon's own centre, played over 1000 ms.
        refreshTimeAnim = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        refreshTimeAnim.duration = 1000
        refreshTimeAnim.fillBefore = true
        binding.layoutMineFirstPageUserAmount.btnRecharge.setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Recharge is not handled here; it is dispatched through FunctionManager under the
                // "mine_first_page_recharge" key.
                FunctionManager.getInstance().invokeFunction("mine_first_page_recharge")
            }
        })
        binding.layoutMineFirstPageRemainTime.btnToggleRemainTime.setOnClickListener(requestServerListener)
        binding.layoutMineFirstPageRemainTime.ivRefreshTime.setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // The spin plays once per tap and is not tied to how long the request takes.
                binding.layoutMineFirstPageRemainTime.ivRefreshTime.startAnimation(refreshTimeAnim)
                lifecycleScope.launch(GlobalCEH) {
                    val result = loginViewModel.getPcTimeData()
                    // Success gives a short toast, an expired token shows the server message, and
                    // any other status opens a dialog with the error code and message.
                    if (result.status == Status.SUCCESS) {
                        ToastUtil.show("刷新成功")
                    } else if (result.status == Status.TOKEN_EXPIRE) {
                        ToastUtil.show(result.msg)
                    } else {
                        DialogUtil.showSingleButtonDialog(
                            requireContext(),
                            "刷新失败",
                            "错误码：${result.code}\n${result.msg}", false, null, false
                        )
                    }
                }
            }
        })
    }

    /**
     * Splits a count of seconds into parts, e.g. 3725 gives 3725 / 3600 = 1 hour, 125 / 60 = 2
     * minutes and 125 % 60 = 5 seconds, shown as "01 时 02 分 05 秒". A null or non-positive value
     * shows zeros and also sets the toggle button text to the resume string.
     */
    private fun setupTime(expiryTimeSamp: Int?) {
        val hour: Int
        val minute: Int
        val second: Int
        if (expiryTimeSamp == null || expiryTimeSamp <= 0) {
            hour = 0
            minute = 0
            second = 0
            val string = resources.getString(R.string.mine_resume_time)
            binding.layoutMineFirstPageRemainTime.btnToggleRemainTime.text = string
        } else {
            hour = expiryTimeSamp / 3600
            minute = expiryTimeSamp % 3600 / 60
            second = expiryTimeSamp % 3600 % 60
        }

        // Parts are padded to at least two digits; hours have no upper bound, so 100 hours shows
        // as "100".
        val hourText = if (hour < 10) "0$hour" else hour.toString() + ""
        val minuteText = if (minute < 10) "0$minute" else minute.toString() + ""
        val secondText = if (second < 10) "0$second" else second.toString() + ""
        val hourTxt = "$hourText 时 "
        val minuteTxt = "$minuteText 分 "
        val secondTxt = "$secondText 秒"
        val spanBuilder = SpannableStringBuilder(hourTxt + minuteTxt + secondTxt)
        // Each number gets its own span; the unit characters keep the default style
        var span = TextSpan(
            ContextCompat.getColor(requireContext(), R.color.green1),
            0,
            PixUtils.dp2Px(if (hour > 99999) 27 else 33),
            mainTypeface
        )
        // For "01 时 02 分 05 秒" the hour span covers indices 0 to 3, the minute span 4 to 8 and the
        // second span 9 to 13; each range covers the digits plus neighbouring spaces but not the
        // unit character.
        var end = hourTxt.indexOf("时")
        spanBuilder.setSpan(span, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span = TextSpan(
            ContextCompat.getColor(requireContext(), R.color.green1),
            0,
            PixUtils.dp2Px(if (hour > 99999) 27 else 33),
            mainTypeface
        )
        val end1 = hourTxt.length + minuteTxt.indexOf("分")
        spanBuilder.setSpan(span, end + 1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span = TextSpan(
            ContextCompat.getColor(requireContext(), R.color.green1),
            0,
            PixUtils.dp2Px(if (hour > 99999) 27 else 33),
            mainTypeface
        )
        end = hourTxt.length + minuteTxt.length + secondTxt.indexOf("秒")
        spanBuilder.setSpan(span, end1 + 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.layoutMineFirstPageRemainTime.tvRemainTime.text = spanBuilder
    }

    // Restores the toggle button's listener once the waiting period is over
    var countDownTimer: CountDownTimer = object : CountDownTimer(2000, 1000) {
        // The one-second ticks are ignored; only the end of the 2000 ms wait matters.
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            binding.layoutMineFirstPageRemainTime.btnToggleRemainTime.setOnClickListener(
                requestServerListener
            )
        }
    }

    /**
     * Checks run in a fixed order: zero or missing expiry leads to the recharge prompt, a CD-key
     * period opens the details dialog, pause_status_id 1 asks to resume, and 0 asks to pause. Any
     * other status does nothing.
     */
    val requestServerListener: NoDoubleClickListener = object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            if ((loginViewModel.pcUserInfo.value?.expiry_time_samp ?: 0) <= 0) {
                gotoAccelerateTimeRecharge()
                return
            }
            if (loginViewModel.pcUserInfo.value?.hasCDKeyTime == true) {
                showRemainTimeMoreDialog()
            } else if (loginViewModel.pcUserInfo.value?.pause_status_id == 1) {
                DialogUtil.showDoubleButtonDialog(requireContext(),R.string.mine_recover_tip,R.string.cancel,R.string.mine_recover_sure,true){
                        // The button is switched to countDownListener before the request starts,
                        // so further taps only show the waiting toast until countDownTimer
                        // finishes.
                        binding.layoutMineFirstPageRemainTime.btnToggleRemainTime.setOnClickListener(countDownListener)
                        lifecycleScope.launch(GlobalCEH){
                            val result = loginViewModel.recoverTimeCountStatus()
                            val status = result.status
                            if(status == Status.SUCCESS){
                                ToastUtil.show(getString(R.string.mine_recover_success))
                            }else if (status == Status.NET_ERROR){
                                ToastUtil.show(resources.getString(R.string.common_net_error))
                            }else {
                                ToastUtil.show(result.retMsg)
                            }
                            // Cancelling first makes each reply restart the full two-second wait,
                            // even if an earlier wait was still running.
                            countDownTimer.cancel()
                            countDownTimer.start()
                        }
                    }
            } else if (loginViewModel.pcUserInfo.value?.pause_status_id == 0) {
                DialogUtil.showDoubleButtonDialog(requireContext(),R.string.mine_pause_tip,R.string.cancel,R.string.mine_pause_sure,true){
                    binding.layoutMineFirstPageRemainTime.btnToggleRemainTime.setOnClickListener(countDownListener)
                        lifecycleScope.launch(GlobalCEH){
                            val result = loginViewModel.pauseTimeCountStatus()
                            val status = result.status
                            if(status == Status.SUCCESS){
                               ToastUtil.show(getString(R.string.mine_pause_success))
                                // A successful pause is also dispatched through FunctionManager as
                                // "on_duration_pause".
                                FunctionManager.getInstance().invokeFunction("on_duration_pause")
                            }else if (status == Status.NET_ERROR){
                                ToastUtil.show(resources.getString(R.string.common_net_error))
                            }else {
                                ToastUtil.show(result.retMsg)
                            }
                            countDownTimer.cancel()
                            countDownTimer.start()
                        }
                }
            }
        }
    }

    /**
     * Stands in for requestServerListener during the wait and only shows a toast.
     */
    val countDownListener: View.OnClickListener = View.OnClickListener {
        ToastUtil.show(getString(R.string.mine_tips_waiting))
    }

    private fun showRemainTimeMoreDialog() {
        if (remainTimeMoreDialog == null) {
            val context = requireContext()
            // Turning auto-switch off needs an extra confirmation, while turning it on is applied
            // at once.
            remainTimeMoreDialog = RemainTimeMoreDialog(context) { isChecked ->
                if (!isChecked) {
                    val msg = getString(R.string.mine_auto_switch_time_off_tip)
                    DialogUtil.showDoubleButtonDialog(
                        requireContext(), msg,
                        getString(R.string.cancel),
                        getString(R.string.common_dialog_ok),
                        false
                    ) {
                        setAutoSwitchTime(isChecked)
                    }
                } else {
                    setAutoSwitchTime(isChecked)
                }
            }
        }
        remainTimeMoreDialog?.show()
        lifecycleScope.launch(GlobalCEH) {
            // The progress dialog is created on the first call and shown again on later calls,
            // then dismissed at the end of the coroutine whichever branch ran.
            if (loadingDialog == null) {
                loadingDialog = DialogUtil.showProgressDialog(requireContext(), false)
            } else {
                loadingDialog?.show()
            }
            remainTimeMoreDialog?.setupTime(
                mainTypeface,
                loginViewModel.pcUserInfo.value?.expiry_time_samp
            )
            val result = loginViewModel.getPcUserSettingInfo()
            if (result.status == Status.SUCCESS) {
                val data = result.data
                // The setting counts as enabled only when is_use_pause_time equals 1; a missing
                // data object reads as disabled.
                val autoSwitch = data?.is_use_pause_time == 1
                remainTimeMoreDialog?.setAutoSwitchTimeEnable(autoSwitch)
            } else if (result.status == Status.TOKEN_EXPIRE) {
                ToastUtil.show(result.msg)
            } else {
                DialogUtil.showSingleButtonDialog(
                    requireContext(), "获取设置信息失败", "错误码：${result.code}\n${result.msg}", false,
                    null, false
                )
            }
            loadingDialog?.dismiss()
        }
    }

    private fun setAutoSwitchTime(autoSwitch: Boolean) {
        lifecycleScope.launch(GlobalCEH) {
            loadingDialog?.show()
            // The dialog's auto-switch state is updated only when the server accepts the change;
            // on failure it keeps its previous value.
            val result = loginViewModel.setRemainTimeAutoSwitch(true, autoSwitch)
            if (result.status == Status.SUCCESS) {
                remainTimeMoreDialog?.setAutoSwitchTimeEnable(autoSwitch)
            } else if (result.status == Status.TOKEN_EXPIRE) {
                ToastUtil.show(result.msg)
            } else {
                DialogUtil.showSingleButtonDialog(
                    requireContext(), "设置失败", "错误码：${result.code}\n${result.msg}", false,
                    null, false
                )
            }
            loadingDialog?.dismiss()
        }
    }

    private fun gotoAccelerateTimeRecharge() {
        val context = requireContext()
        val msg = getString(R.string.mine_duration_expire_tip)
        // Confirming the expiry prompt goes on to load duration packages; cancelling does nothing.
        DialogUtil.showDoubleButtonDialog(
            context,
            msg,
            getString(R.string.common_dialog_cancel),
            getString(R.string.common_dialog_ok),
            false
        ) {
            loadDurationPackages()
        }
    }

    private fun loadDurationPackages() {
        lifecycleScope.launch(GlobalCEH) {
            // This progress dialog is local to the call and is dismissed as soon as the packages
            // reply arrives, before either branch runs.
            val progressDialog = DialogUtil.showProgressDialog(requireContext(), false)
            val resp = vasViewModel.loadTimePackages(userId = loginViewModel.userId())
            progressDialog.dismiss()
            // The fast-recharge dialog opens only on success with a non-empty package list; a
            // failure or an empty list both show the no-packages toast.
            if (resp.status == Status.SUCCESS && resp.retData?.isNotEmpty() == true) {
                DialogUtil.showFastDurationRechargeDialog(
                    requireContext(),
                    resp.retData!!.toMutableList(),
                    loginViewModel.userId(),
                    loginViewModel.user.value?.nnNumber ?: "",
                    lifecycleScope,
                    vasViewModel
                )
            } else {
                ToastUtil.show(getString(R.string.mine_no_duration_packages_tip))
            }
        }
    }
}
