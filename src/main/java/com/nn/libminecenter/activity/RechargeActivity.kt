/*
 * Runs the screen that buys a coin amount passed in the launching intent: it shows the user's
 * account, lets them choose to charge their own or another account and to pay with Alipay or
 * WeChat, and requests an order through vasViewModel. When the order comes back, its payment
 * parameters go to the pay object PayFactory builds for the chosen PayType. The outcome arrives
 * either as a PayEvent on EventBus or, for the "ums" channel, through an order-status query made
 * in onResume after the user returns from the payment app. The listeners, observers and lifecycle
 * methods coordinate through the mCurrent*, mOrderNo and mIsBackFromPayApp fields, and EventBus
 * registration is paired between onStart and onStop.
 */
package com.nn.libminecenter.activity

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseActivity
import com.nn.common.bean.PayEvent
import com.nn.common.constant.URLs
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.ValueAddedServiceViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.AppUtil
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SupportHelper
import com.nn.common.utils.ToastUtil
import com.nn.accelerator.widget.CircleImageView
import com.nn.common.widget.LoadingDialog
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityRechargeBinding
import com.nn.libminecenter.utils.pay.PayFactory
import com.nn.libminecenter.utils.pay.PayType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class RechargeActivity : BaseActivity<ActivityRechargeBinding>() {

    override fun dataBinding(): ActivityRechargeBinding {
        return DataBindingUtil.setContentView<ActivityRechargeBinding>(
            this,
            R.layout.activity_recharge
        )
    }

    private val loginViewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(this) }
    private val vasViewModel by viewModels<ValueAddedServiceViewModel> { InjectorUtils.provideValueAddedServiceViewModelFactory(this) }
    /**
     * Amount read from the "recharge_amount" extra; it is shown as the coin count and sent
     * unchanged with the recharge request.
     */
    private var mChargeAmount: Int = 0
    /**
     * 0 means charging the user's own account and 1 another account; the radio group sets it, and
     * it decides both whether an account number is sent and which error toast appears.
     */
    private var mCurrentChargeType: Int = 0
    private var mUserNCoinCount: Float = 0f
    /**
     * Becomes true only when the created order's cenName is "ums"; onResume consumes it once to
     * query the order status.
     */
    private var mIsBackFromPayApp: Boolean = false
    private var mCurrentPayType: PayType = PayType.ALIPAY
    /**
     * Starts from the "recharge_order_no" extra and is overwritten by each created order;
     * onResume's status query uses it.
     */
    private var mOrderNo: String = ""
    var loadingDialog: LoadingDialog? = null

    override fun initViewModel() {
        loginViewModel.user.observe(this, Observer { userBean ->
            userBean?.let {
                initView(userBean)
            }
        })
        vasViewModel.rechargeCreate.observe(this, Observer { res ->
            res?.let {
                if (it.status == Status.SUCCESS) {
                    it.retData?.let { retData ->
                        mOrderNo = retData.orderNo ?: run {
                            dismissLoading()
                            return@Observer
                        }
                        // Set before the payment app opens, so the onResume that follows the
                        // return triggers the status check.
                        mIsBackFromPayApp = ("ums" == retData.cenName)
                        PayFactory.createPay(mCurrentPayType).pay(
                            this@RechargeActivity,
                            retData.cenName ?: "",
                            retData.payParam ?: ""
                        )
                    }
                } else {
                    // A failure with no message gets a generic network toast; when charging
                    // another account, the server message is replaced by a prompt to enter a
                    // correct account number.
                    if (it.retMsg == null) {
                        ToastUtil.show("网络异常，请稍后再试")
                    } else {
                        if (mCurrentChargeType == 0) {
                            ToastUtil.show(it.retMsg.toString())
                        } else {
                            ToastUtil.show("请输入正确的代充值NN号")
                        }
                    }
                }
                // Runs after both branches, so on success the loading dialog closes as soon as the
                // pay call has been made.
                dismissLoading()
            }
        })

        // Also fires when onStop sets the value to null; the null case only dismisses loading,
        // because the let block is skipped.
        vasViewModel.orderStatus.observe(this, Observer { res ->
            dismissLoading()
            res?.let { onlineOrder ->
                val status = onlineOrder.retData?.status
                // Status 1 is unpaid, 2 is paid and closes the screen, -1 is expired, and any
                // other value or a missing retData gives the unrecognised-status toast.
                when (status) {
                    1 -> ToastUtil.show("订单未支付")
                    2 -> {
                        ToastUtil.show("N币购买成功")
                        finish()
                    }
                    -1 -> ToastUtil.show("订单已过期")
                    else -> ToastUtil.show("抱歉，未能识别订单支付状态")
                }
            }
        })
    }

    /**
     * Called each time the user LiveData emits a non-null user, so the intent extras are re-read
     * and the views are refilled on every emission.
     */
    private fun initView(userBean: UserBean) {
        findViewById<TextView>(R.id.tv_recharge_user_name).text = userBean.nickName
        findViewById<TextView>(R.id.tv_recharge_user_nn_account).text =
            userBean.nnNumber.toString()
        userBean.userUrlNn?.let {
            Glide.with(this)
                .load(it)
                .error(R.mipmap.common_logo)
                .override(150, 150)
                .into(findViewById<CircleImageView>(R.id.civ_recharge_user_icon))
        }

        findViewById<RadioButton>(R.id.rb_recharge_for_self).text =
            getString(R.string.recharge_account_info_for_self, userBean.nnNumber.toString())

        mChargeAmount = intent.getIntExtra("recharge_amount", 0)
        // An absent extra gives 0.
        mUserNCoinCount = intent.getStringExtra("USER_N_COIN_COUNT")?.toFloat() ?: 0f
        mOrderNo = intent.getStringExtra("recharge_order_no") ?: ""
        // Formats to two decimals, so 12.5 is shown as "12.50".
        findViewById<TextView>(R.id.tv_recharge_user_n_coin_count).text =
            getString(R.string.recharge_user_n_coin_count, String.format("%1$.2f", mUserNCoinCount))
        findViewById<TextView>(R.id.tv_recharge_amount_payable).text =
            "￥" + mChargeAmount / 10
        findViewById<TextView>(R.id.tv_recharge_exchange_rate_to_n_coin).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_recharge_exchange_rate_to_n_coin).text =
            getString(R.string.recharge_exchange_rate, mChargeAmount.toString())
        findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.recharge_title) + " " + mChargeAmount + getString(R.string.classifier_ge)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_recharge_nn_account_hint).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_recharge_nn_account_hint).visibility = View.GONE

        findViewById<RadioGroup>(R.id.rg_recharge_info).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_recharge_for_self) {
                mCurrentChargeType = 0
                findViewById<EditText>(R.id.et_recharge_input_other_nn_account).visibility =
                    View.GONE
                // Clearing the field means switching back to the other-account option starts with
                // an empty entry.
                findViewById<EditText>(R.id.et_recharge_input_other_nn_account).setText("")
                SupportHelper.hideSoftInput(findViewById<EditText>(R.id.et_recharge_input_other_nn_account))
            } else if (checkedId == R.id.rb_recharge_for_other) {
                mCurrentChargeType = 1
                findViewById<EditText>(R.id.et_recharge_input_other_nn_account).visibility =
                    View.VISIBLE
                SupportHelper.showSoftInput(findViewById<EditText>(R.id.et_recharge_input_other_nn_account))
            }
        }
        findViewById<RadioGroup>(R.id.rg_recharge_payment).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_recharge_payment_alipay) {
                mCurrentPayType = PayType.ALIPAY
            } else if (checkedId == R.id.rb_recharge_payment_weixin) {
                mCurrentPayType = PayType.WX
            }
        }
        // The pay button's enabled state follows this checkbox only after it changes; its first
        // state comes from the layout.
        findViewById<CheckBox>(R.id.cb_recharge_agree_protocol).setOnCheckedChangeListener { buttonView, isChecked ->
            findViewById<TextView>(R.id.tv_recharge_pay_immediately).isEnabled = isChecked
        }
        findViewById<TextView>(R.id.tv_recharge_protocol).onClick {
            startActivity<WebActivity>(
                "WEB_TITLE" to getString(R.string.nn_account_rent_protocol),
                "WEB_URL" to URLs.PLATFORM_LICENSE_URL
            )
        }
        findViewById<TextView>(R.id.tv_recharge_pay_immediately).onClick {
            // The checks run in order: a non-empty account when charging another account, then the
            // installed app for the chosen channel, and only then the request.
            if (mCurrentChargeType == 1 && findViewById<EditText>(R.id.et_recharge_input_other_nn_account).text.isEmpty()) {
                ToastUtil.show("请输入他人的账号")
                return@onClick
            }
            if (mCurrentPayType == PayType.WX && !AppUtil.checkAppInstalled(
                    this@RechargeActivity,
                    "com.tencent.mm"
                )
            ) {
                ToastUtil.show("未安装微信")
                return@onClick
            }
            if (mCurrentPayType == PayType.ALIPAY && !AppUtil.checkAppInstalled(
                    this@RechargeActivity,
                    "com.eg.android.AlipayGphone"
                )
            ) {
                ToastUtil.show("未安装支付宝")
                return@onClick
            }
            // The account text is sent only for charge type 1; otherwise null is passed.
            vasViewModel.rechargeNCoin(
                2,
                1,
                mChargeAmount,
                if (mCurrentChargeType == 1) findViewById<EditText>(R.id.et_recharge_input_other_nn_account).text.toString() else null,
                mCurrentPayType.type
            )
            // Shown after the request is issued; the rechargeCreate observer dismisses it.
            showLoading()
            if (mCurrentPayType == PayType.ALIPAY) {
                SAUtils.saRechargeReport("支付宝", mChargeAmount)
            } else if (mCurrentPayType == PayType.WX) {
                SAUtils.saRechargeReport("微信", mChargeAmount)
            }
        }
    }

    /**
     * Creates the dialog once and reuses it, and calls show only when it is not already showing.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog!!.setLoadingText("正在支付...")
        }
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    private fun dismissLoading() {
        val dialog = loadingDialog
        if (dialog != null && dialog.isShowing) {
            // Dismisses directly on the main thread and otherwise posts the dismiss through
            // runOnUiThread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                dialog.dismiss()
            } else {
                runOnUiThread { dialog.dismiss() }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so PayEvents are delivered only while the activity
        // is started.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // One-shot: the flag is cleared after the query so later resumes do not query again.
        if (mIsBackFromPayApp) {
            showLoading()
            vasViewModel.checkOrderStatus(mOrderNo)
            mIsBackFromPayApp = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        // A result code of 0 closes the screen; any other code keeps the user here with a failure
        // toast.
        if (event.resultCode == 0) {
            ToastUtil.show("支付成功")
            finish()
        } else {
            ToastUtil.show("支付失败")
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Resetting the status stops an old result from being delivered to the observer again; the
        // null value itself only dismisses loading.
        vasViewModel.orderStatus.value = null//清空上次的订单状态
    }
}
