/*
 * Shows the "my" tab, which binds the current user and the PC account info from LoginViewModel
 * into data-binding variables and sends taps on each row to the login, user, settings, web, log or
 * share screens. PC time starts as pcUserInfo: a positive expiry in seconds either starts the
 * ViewModel countdown or, when the account is paused, is drawn as a fixed value. Each pcDownTime
 * tick goes through setupTime, which writes zero-padded hours, minutes and seconds and switches
 * the pause/resume button on or off. initData asks for the PC time, and onResume reloads user info
 * so the observers get fresh values.
 */
package com.nn.accelerator.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.nn.accelerator.R
import com.nn.accelerator.databinding.FragmentMyBinding
import com.nn.accelerator.ui.activity.my.SettingActivity
import com.nn.accelerator.ui.activity.my.UserActivity
import com.nn.accelerator.application.App
import com.nn.accelerator.utils.ShareDialogTool
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseFragment
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.DensityUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.activity.LogActivity
import com.nn.libminecenter.activity.OneLoginActivity
import kotlinx.coroutines.launch

/**
 * @相对路径 com.nn.accelerator.ui.fragment.MyFragment.kt
 *
 * @Description 我的fragment
 **/
class MyFragment : BaseFragment<FragmentMyBinding>() {


    /**
     * viewModel 的懒初始化
     */
    private val loginViewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(requireContext()) }

    /**
     * 分享dialog
     */
    private var shareDialog: Dialog? = null

    /**
     * Built on first access, so it needs the fragment to be attached (requireContext). It is the
     * bold form of the bundled font and is shared by the three time TextViews.
     */
    private val mainTypeface by lazy {
        val mTypeface =
            ResourcesCompat.getFont(requireContext(), R.font.bernier_regular)
        Typeface.create(mTypeface, Typeface.BOLD)
    }

    /**
     * attachToParent is false, so parent only supplies layout params and the fragment machinery
     * adds the root view itself.
     */
    override fun dataBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentMyBinding {
        return FragmentMyBinding.inflate(inflater, parent, false)
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are not stacked twice if the view is recreated.
     */
    override fun initViewModel() {
        //用户信息
        loginViewModel.user.observe(viewLifecycleOwner) {
            binding.user = it
        }

        //pc用户信息
        loginViewModel.pcUserInfo.observe(viewLifecycleOwner) {
            // The background is set before the null check, so a null info gets the timeout
            // drawable, the default for a null status in getPCTimeBtnBg.
            binding.tvPcBtn.background = getPCTimeBtnBg(it?.pause_status_id)

            //  1已暂停 0运行中
            it?.let { info ->
                //将PC账号信息同步到DataBinding
                binding.pcUser = info

                // A positive expiry on an account that is not paused falls through and starts the
                // countdown below. A positive expiry on a paused account (status 1) stops the
                // countdown and shows the remaining seconds as a fixed value.
                info.expiry_time_samp?.let { timeSamp ->
                    if (timeSamp > 0 && it.pause_status_id != 1) {
                    } else if (timeSamp > 0 && it.pause_status_id == 1) {
                        // The countdown is cancelled first so that later ticks cannot overwrite
                        // the frozen paused time.
                        loginViewModel.cancelPCDownTime()
                        setupTime(it.expiry_time_samp)
                        return@observe
                    }
                }

                //开启新的倒计时
                if (it.expiry_time_samp == null || it.expiry_time_samp!! <= 0) {
                    // A null, zero or negative expiry shows 00:00:00 and a disabled button, with
                    // no countdown started.
                    setupTime(null)
                    return@observe
                }
                // Ticks come back through the pcDownTime observer. For example, 3725 starts the
                // display at 01:02:05.
                loginViewModel.startPCDownTime(it.expiry_time_samp!!)
            } ?: let {
                // With no PC account, the bound info is cleared and the time view is reset to
                // zeros.
                binding.pcUser = null
                setupTime(null)
            }
        }

        //pc时间倒计时
        loginViewModel.pcDownTime.observe(viewLifecycleOwner) {
            // Each tick is drawn first. A negative value means the time has run out, so the
            // countdown is stopped and the view is reset.
            setupTime(it)
            if (it < 0) {
                loginViewModel.cancelPCDownTime()
                // 过期了
                setupTime(null)
            }
        }

        //初始化字体
        binding.tvPcTimeH.typeface = mainTypeface
        // The fonts are set here, once per view creation, using the shared lazy typeface.
        binding.tvPcTimeM.typeface = mainTypeface
        binding.tvPcTimeS.typeface = mainTypeface
    }

    /**
     * Rows that need a login send a logged-out user to OneLoginActivity. Web rows pass WEB_TITLE
     * and WEB_URL in a Bundle for WebActivity to read.
     */
    override fun initListener() {
        //进入用户信息界面
        binding.clMy.setOnClickListener {
            if (!loginViewModel.isLogin()) {
                startActivity(Intent(requireContext(), OneLoginActivity::class.java))
            } else {
                startActivity(Intent(requireActivity(), UserActivity::class.java))
            }
        }

        //进入用户信息界面
        binding.ivUserIcon.setOnClickListener {
            if (!loginViewModel.isLogin()) {
                startActivity(Intent(requireContext(), OneLoginActivity::class.java))
            } else {
                startActivity(Intent(requireActivity(), UserActivity::class.java))
            }
        }


        //公告
        binding.clPublicMessage.setOnClickListener {
            // The notice page opens for any user, logged in or not.
            val intent = Intent(requireContext(), WebActivity::class.java)
            val bundle = Bundle()
            bundle.putString(
                "WEB_TITLE",
                getString(R.string.public_message)
            )
            bundle.putString("WEB_URL", "https://notice.accel.example/mobile/notify.html")
            intent.putExtras(bundle)
            startActivity(intent)
        }

        binding.clOnlineCustomerService.setOnClickListener {
            if (loginViewModel.isLogin()) {
                val intent = Intent(requireContext(), WebActivity::class.java)
                val bundle = Bundle()
                bundle.putString(
                    "WEB_TITLE",
                    getString(R.string.online_customer_service)
                )
                // Customer service is a page bundled in the app's assets, and it is shown only to
                // logged-in users.
                bundle.putString("WEB_URL", "file:///android_asset/tooth.html")
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                startActivity(Intent(requireContext(), OneLoginActivity::class.java))
            }
        }

        // The help center opens without a login check.
        binding.clHelpCenter.setOnClickListener {
            val intent = Intent(requireContext(), WebActivity::class.java)
            val bundle = Bundle()
            bundle.putString(
                "WEB_TITLE",
                getString(R.string.help_center)
            )
            bundle.putString("WEB_URL", "https://m.partner.example/help.html")
            intent.putExtras(bundle)
            startActivity(intent)
        }

        //点击进入app设置界面
        binding.clSetting.setOnClickListener {
            if (loginViewModel.isLogin()) {
                // Settings need a login; otherwise the user goes to the login screen.
                startActivity(Intent(requireContext(), SettingActivity::class.java))
            } else {
                startActivity(Intent(requireContext(), OneLoginActivity::class.java))
            }
        }

        //用户反馈
        binding.clFeedback.setOnClickListener {
            // A userId of 0 counts as no user, so the URL ends with an empty userId parameter.
            val url =
                if (loginViewModel.userId() != 0) "https://feedback.accel.example/app/index.html?userId=" + loginViewModel.userId()
                else "https://feedback.accel.example/app/index.html?userId="
            val intent = Intent(requireContext(), WebActivity::class.java)
            val bundle = Bundle()
            bundle.putString(
                "WEB_TITLE",
                getString(R.string.user_feedback)
            )
            bundle.putString("WEB_URL", url)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        //分享弹窗
        binding.clShare.setOnClickListener {
            // The share dialog is created on the first tap and reused after that.
            if (shareDialog == null) {
                shareDialog = ShareDialogTool.createShareDialog(requireActivity())
            }
            shareDialog?.show()
        }

        //进入日志界面
        binding.clLog.setOnClickListener {
            startActivity(Intent(requireContext(), LogActivity::class.java))
        }

        //PC账号按钮
        binding.tvPcBtn.setOnClickListener {
            //运行中
            if (loginViewModel.pcUserInfo.value?.pause_status_id == 0) {
                // Status 0 (running) asks to confirm a pause. Only callback type 1 sends the
                // request; any other type does nothing.
                DialogUtil.showDoubleButtonDialog(
                    requireContext(),
                    R.string.mine_pause_tip,
                    R.string.cancel,
                    R.string.mine_pause_sure,
                    true
                ) { type ->
                    when (type) {
                        1 -> {
                            // The suspend call runs in the fragment's lifecycleScope, so it is
                            // cancelled if the fragment is destroyed. Success shows a fixed
                            // message, and failure shows the server's retMsg.
                            lifecycleScope.launch {
                                //暂停
                                val bean = loginViewModel.pauseTimeCountStatus()
                                if (bean.status == Status.SUCCESS) {
                                    ToastUtil.show(getString(R.string.mine_pause_success))
                                } else {
                                    ToastUtil.show(bean.retMsg)
                                }
                            }
                        }
                    }
                }
            } else if (loginViewModel.pcUserInfo.value?.pause_status_id == 1) {
                // Status 1 (paused) asks to confirm a resume. A null or any other status makes the
                // tap do nothing.
                DialogUtil.showDoubleButtonDialog(
                    requireContext(),
                    R.string.mine_recover_tip,
                    R.string.cancel,
                    R.string.mine_recover_sure,
                    true
                ) { type ->
                    when (type) {
                        1 -> {
                            // This follows the pause path, but calls recoverTimeCountStatus and
                            // shows its own success message.
                            lifecycleScope.launch {
                                //恢复
                                val bean = loginViewModel.recoverTimeCountStatus()
                                if (bean.status == Status.SUCCESS) {
                                    ToastUtil.show(getString(R.string.mine_recover_success))
                                } else {
                                    ToastUtil.show(bean.retMsg)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The observers in initViewModel pick up the PC time that this call asks for.
     */
    override fun initData() {
        //初始化PC倒计时
        loginViewModel.initPcTimeData()
    }

    override fun onResume() {
        super.onResume()

        //重新加载用户信息
        loginViewModel.reloadUserInfo()
    }

    /**
     * 配置pc时间ui
     */
    private fun setupTime(expiryTimeSamp: Int?) {
        // A non-null value is handled in this block and returns early. Only null reaches the reset
        // code at the end.
        expiryTimeSamp?.apply {
            if (expiryTimeSamp > 0) {
                // Hours are not capped. For example, 3725 gives h=1, m=2, s=5, shown as "01",
                // "02", "05", and 360000 gives "100" hours. With a positive input, all three
                // values are non-negative.
                val h = expiryTimeSamp / 60 / 60
                val m = expiryTimeSamp / 60 % 60
                val s = expiryTimeSamp % 60

                if (h >= 0) {
                    binding.tvPcTimeH.text = if (h < 10) "0$h" else h.toString()
                }
                if (m >= 0) {
                    binding.tvPcTimeM.text = if (m < 10) "0$m" else m.toString()
                }
                if (s >= 0) {
                    binding.tvPcTimeS.text = if (s < 10) "0$s" else s.toString()
                }

                // This branch sets only the enabled state and the text color. The label and
                // background stay as they were set elsewhere.
                binding.tvPcBtn.isEnabled = true
                binding.tvPcBtn.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                // Zero or a negative value gets the same reset as null: zeros, a disabled button,
                // the resume label and the timeout background.
                binding.tvPcTimeH.text = "00"
                binding.tvPcTimeM.text = "00"
                binding.tvPcTimeS.text = "00"
                binding.tvPcBtn.isEnabled = false
                binding.tvPcBtn.text = resources.getString(R.string.mine_resume_time)
                binding.tvPcBtn.background = getPCTimeBtnBg(null)
                binding.tvPcBtn.setTextColor(Color.parseColor("#BCBCBC"))
            }

            return
        }

        // This is the null case, and it matches the reset in the non-positive branch.
        binding.tvPcTimeH.text = "00"
        binding.tvPcTimeM.text = "00"
        binding.tvPcTimeS.text = "00"
        binding.tvPcBtn.isEnabled = false
        binding.tvPcBtn.text = resources.getString(R.string.mine_resume_time)
        binding.tvPcBtn.background = getPCTimeBtnBg(null)
        binding.tvPcBtn.setTextColor(Color.parseColor("#BCBCBC"))
    }

    //  获取PC时间按钮背景色
    //  1已暂停 0运行中
    private fun getPCTimeBtnBg(status: Int?): Drawable? {
        // The timeout drawable is the fallback for null or any status other than 0 or 1.
        var drawableId = R.drawable.btn_pc_timeout_bg

        when (status) {
            1 -> {
                drawableId = R.drawable.btn_pc_start_bg
            }
            0 -> {
                drawableId = R.drawable.btn_pc_pause_bg
            }
        }

        // The application context lets this resolve the drawable even when no fragment context is
        // needed.
        return ContextCompat.getDrawable(App.appCtx, drawableId)
    }

    /**
     * This builds a styled countdown string such as "1时2分5秒". Digits are large, bold and dark, and
     * the unit characters are small and grey. Values are not zero-padded, and leading zero units
     * are left out.
     */
    private fun getFormatPcTime(expiryTimeSamp: Int?): CharSequence {
        val ssb = SpannableStringBuilder()
        val timeNumColor = Color.parseColor("#020202")
        val unitColor = Color.parseColor("#666666")
        val timeNumSize = DensityUtils.dip2px(requireContext(), 26f)
        val unitSize = DensityUtils.dip2px(requireContext(), 10f)
        val mTypeface =
            ResourcesCompat.getFont(requireContext(), R.font.bernier_regular)
        val mainTypeface = Typeface.create(mTypeface, Typeface.BOLD)

        // Any positive input yields h, m or s above zero, so one of the three branches always
        // appends text.
        if (expiryTimeSamp != null && expiryTimeSamp!! > 0) {
            val h = expiryTimeSamp!! / 60 / 60
            val m = expiryTimeSamp!! / 60 % 60
            val s = expiryTimeSamp!! % 60

            // When hours are present, minutes and seconds are always shown, even when they are 0.
            // For example, 3605 gives "1时0分5秒".
            if (h > 0) {
                ssb.append("" + h).append("时").append("" + m).append("分").append("" + s).append("秒")

                // Digits never contain the unit characters, so indexOf finds each unit. For 3725,
                // hAt=1, mAt=3 and sAt=5, giving digit ranges [0,1), [2,3) and [4,5).
                val hAt = ssb.indexOf("时")
                val mAt = ssb.indexOf("分")
                val sAt = ssb.indexOf("秒")

                //颜色
                ssb.setSpan(ForegroundColorSpan(timeNumColor), 0, hAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ssb.setSpan(ForegroundColorSpan(unitColor), hAt, hAt + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                ssb.setSpan(ForegroundColorSpan(timeNumColor), hAt + 1, mAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ssb.setSpan(ForegroundColorSpan(unitColor), mAt, mAt + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                ssb.setSpan(ForegroundColorSpan(timeNumColor), mAt + 1, sAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ssb.setSpan(ForegroundColorSpan(unitColor), sAt, sAt + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                //字号
                ssb.setSpan(AbsoluteSizeSpan(timeNumSize), 0, hAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ssb.setSpan(AbsoluteSizeSpan(unitSize), hAt, hAt + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                ssb.setSpan(AbsoluteSizeSpan(timeNumSize), hAt + 1, mAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ssb.setSpan(AbsoluteSizeSpan(unitSize), mAt, mAt + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                ssb.setSpan(AbsoluteSizeSpan(timeNumSize), mAt + 1, sAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ssb.setSpan(AbsoluteSizeSpan(unitSize), sAt, sAt + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                //字体加粗
                ssb.setSpan(StyleSpan(Typeface.BOLD), 0, hAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ssb.setSpan(StyleSpan(Typeface.BOLD), hAt + 1, mAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ssb.setSpan(StyleSpan(Typeface.BOLD), mAt + 1, sAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            } else if (m > 0) {
                ssb.append("" + m).append("分").append("" + s).append("秒")

                val mAt = ssb.indexOf("分")
                val sAt = ssb.indexOf("秒")

                //颜色
                ssb.setSpan(ForegroundColorSpan(timeNumColor), 0, mAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ssb.setSpan(ForegroundColorSpan(unitColor), mAt, mAt + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                ssb.setSpan(ForegroundColorSpan(timeNumColor), mAt + 1, sAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ssb.setSpan(ForegroundColorSpan(unitColor), sAt, sAt + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                //字号
                ssb.setSpan(AbsoluteSizeSpan(timeNumSize), 0, mAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ssb.setSpan(AbsoluteSizeSpan(unitSize), mAt, mAt + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                ssb.setSpan(AbsoluteSizeSpan(timeNumSize), mAt + 1, sAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ssb.setSpan(AbsoluteSizeSpan(unitSize), sAt, sAt + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                //字体加粗
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ssb.setSpan(TypefaceSpan(mainTypeface), 0, mAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                } else {
                    ssb.setSpan(StyleSpan(Typeface.BOLD), 0, mAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }

                ssb.setSpan(StyleSpan(Typeface.BOLD), mAt + 1, sAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            } else if (s > 0) {
                // With under a minute left, only seconds are shown. For example, 42 gives "42秒"
                // with sAt=2.
                ssb.append("" + s).append("秒")
                val sAt = ssb.indexOf("秒")

                //颜色
                ssb.setSpan(ForegroundColorSpan(timeNumColor), 0, sAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ssb.setSpan(ForegroundColorSpan(unitColor), sAt, sAt + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                //字号
                ssb.setSpan(AbsoluteSizeSpan(timeNumSize), 0, sAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ssb.setSpan(AbsoluteSizeSpan(unitSize), sAt, sAt + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                //字体加粗
                ssb.setSpan(StyleSpan(Typeface.BOLD), 0, sAt, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        } else {
            // Null or a non-positive input shows "0秒". Only the colors are set here, with no size
            // or bold spans.
            ssb.append("0秒")
            ssb.setSpan(ForegroundColorSpan(timeNumColor), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            ssb.setSpan(ForegroundColorSpan(unitColor), 1, ssb.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        return ssb
    }
}
