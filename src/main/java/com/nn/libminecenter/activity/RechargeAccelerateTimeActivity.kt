/*
 * Shows a duration order passed in the intent, takes payment through Alipay or WeChat, and then
 * confirms with the server whether the order was paid. initViewModel reads the order and
 * subscribes to the user and order-status LiveData. The pay button asks the view model for payment
 * parameters and hands them to a PayFactory payer. The result comes back either as a PayEvent over
 * EventBus or, for the "ums" channel, when the activity resumes. Both paths call checkOrderStatus,
 * and the orderStatus observer reports the outcome and closes the loading dialog.
 */
package com.nn.libminecenter.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Looper
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseActivity
import com.nn.common.bean.DurationOrderBean
import com.nn.common.bean.DurationOrderPayedBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.PayEvent
import com.nn.common.constant.URLs
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.ValueAddedServiceViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.AppUtil
import com.nn.common.utils.ToastUtil
import com.nn.accelerator.widget.CircleImageView
import com.nn.common.widget.LoadingDialog
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityRechargeTimeBinding
import com.nn.libminecenter.utils.pay.PayFactory
import com.nn.libminecenter.utils.pay.PayType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/mine/order/RechargeAccelerateTimeActivity")
class RechargeAccelerateTimeActivity : BaseActivity<ActivityRechargeTimeBinding>() {

    private val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(this@RechargeAccelerateTimeActivity)
    }

    private val vasViewModel: ValueAddedServiceViewModel by viewModels {
        InjectorUtils.provideValueAddedServiceViewModelFactory(this@RechargeAccelerateTimeActivity)
    }

    /**
     * Read from the intent with a default of 0 and used only in the title text.
     */
    private var mOrderDuration: Int = 0
    var loadingDialog: LoadingDialog? = null
    internal var mOrder: DurationOrderBean? = null

    /**
     * Changed only by the radio group listener, which sets ALIPAY or WX; any other checked id
     * leaves it as it is.
     */
    internal var mCurrentPayType: PayType = PayType.ALIPAY
    //用于支付宝/微信支付跳转返回时更新UI
    internal var mIsBackFromPayApp: Boolean = false


    override fun initViewModel() {
        // If the order is missing, the method returns before either observer is registered, so the
        // user info is never filled in and no status is ever reported.
        mOrder = intent.getParcelableExtra("order")
        mOrderDuration = intent.getIntExtra("orderDuration", 0)

        if (mOrder == null) {
            ToastUtil.show(getString(R.string.pay_params_error))
            return
        }

        // Null user values are ignored, so the views are filled only once a user bean arrives.
        loginViewModel.user.observe(this, Observer { bean ->
            bean?.let {
                initView(it)
            }
        })

        // The dialog is dismissed before the null check, so the null written in onStop only closes
        // the dialog. Status 1 means unpaid and -1 expired, 2 finishes the activity, and a null
        // retData falls to the unrecognised branch.
        vasViewModel.orderStatus.observe(this, Observer {
            dismissLoading()
            it?.apply {
                when (it.retData?.status) {
                    1 -> ToastUtil.show("订单未支付")
                    2 -> {
                        ToastUtil.show("购买套餐成功")
                        finish()
                    }
                    -1 -> {
                        ToastUtil.show("订单已过期")
                    }
                    else -> {
                        ToastUtil.show("报歉，未能识别订单支付状态")
                    }
                }
            }
        })
    }


    private fun initView(userBean: UserBean) {
        findViewById<TextView>(R.id.tv_recharge_user_name).text = userBean.nickName
        findViewById<TextView>(R.id.tv_recharge_user_nn_account).text = userBean.nnNumber
        userBean.userUrlNn?.let {
            Glide.with(this).load(it).error(R.mipmap.common_logo).override(150, 150).into(findViewById<CircleImageView>(R.id.civ_recharge_user_icon))
        }
        findViewById<TextView>(R.id.recharge_for_self).text = getString(R.string.recharge_account_info_for_self, userBean.nnNumber)

        // A null or empty balance becomes "0.00" and is then reformatted to two decimals; for
        // example "12.5" is shown as 12.50. A non-numeric string would throw in toFloat.
        val nBalance = if (mOrder?.balance.isNullOrEmpty()) "0.00" else mOrder?.balance
        findViewById<TextView>(R.id.tv_recharge_user_n_coin_count).text = getString(R.string.recharge_user_n_coin_count, String.format("%1$.2f", nBalance?.toFloat() ?: 0f))

        // Unlike the balance, the payable amount is shown as stored, so "9.9" displays as "￥9.9".
        val needPay = if (mOrder?.payRmb.isNullOrEmpty()) "0.00" else mOrder?.payRmb
        findViewById<TextView>(R.id.tv_recharge_amount_payable).text = "￥$needPay"

        val needDeduction = if (mOrder?.totalPayAmount.isNullOrEmpty()) "0.00" else mOrder?.totalPayAmount
        val reduceOneN = if (mOrder?.nnCurrency.isNullOrEmpty()) "0.00" else mOrder?.nnCurrency
        findViewById<TextView>(R.id.tv_recharge_exchange_rate_to_n_coin).text = getString(R.string.recharge_time_deduction_tip, needDeduction, reduceOneN)

        // Appends the hour count to the title; for example a duration of 5 fills order_detail_hour
        // with 5.
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.recharge_time_title) + " " + getString(R.string.order_detail_hour, mOrderDuration)
    }


    override fun initListener() {
        //选择支付方式
        findViewById<RadioGroup>(R.id.rg_recharge_payment).setOnCheckedChangeListener { group, checkedId ->
            when {
                checkedId == R.id.rb_recharge_payment_alipay -> mCurrentPayType = PayType.ALIPAY
                checkedId == R.id.rb_recharge_payment_weixin -> mCurrentPayType = PayType.WX
            }

        }
        //同意协议
        findViewById<CheckBox>(R.id.cb_recharge_agree_protocol).setOnCheckedChangeListener { buttonView, isChecked ->
            findViewById<TextView>(R.id.tv_recharge_pay_immediately).isEnabled = isChecked
        }
        //跳转协议
        findViewById<TextView>(R.id.tv_recharge_protocol).onClick {
            startActivity<WebActivity>("WEB_TITLE" to getString(R.string.nn_account_rent_protocol),
                    "WEB_URL" to URLs.PLATFORM_LICENSE_URL)
        }

        findViewById<TextView>(R.id.tv_recharge_pay_immediately).onClick {
            // The package check runs before any network request, so a missing wallet app stops the
            // flow without showing the loading dialog.
            if (mCurrentPayType == PayType.WX && !AppUtil.checkAppInstalled(this@RechargeAccelerateTimeActivity, "com.tencent.mm")) {
                ToastUtil.show("未安装微信")
                return@onClick
            }
            if (mCurrentPayType == PayType.ALIPAY && !AppUtil.checkAppInstalled(this@RechargeAccelerateTimeActivity, "com.eg.android.AlipayGphone")) {
                ToastUtil.show("未安装支付宝")
                return@onClick
            }
            lifecycleScope.launch(GlobalCEH) {
                // The two trailing arguments are passed as null for this order type.
                val status = vasViewModel.payOrder(mOrder?.orderNo.orEmpty(), mCurrentPayType.type, null, null)
                if (status.status == Status.SUCCESS) {
                    // On SUCCESS the response is cast on the assumption that it carries
                    // DurationOrderPayedBean data.
                    val cenName: String? = (status as NResponse<DurationOrderPayedBean>).retData?.cenName
                    val payParam: String? = (status as NResponse<DurationOrderPayedBean>).retData?.payParam

                    // Both the channel name and the pay parameter are required; if either is
                    // missing the user sees a parameter error and nothing is paid.
                    if (cenName.isNullOrEmpty()) {
                        ToastUtil.show(getString(R.string.pay_params_error))
                        dismissLoading()
                        return@launch
                    }

                    if (payParam.isNullOrEmpty()) {
                        ToastUtil.show(getString(R.string.pay_params_error))
                        dismissLoading()
                        return@launch
                    }
                    val payType = PayFactory.createPay(mCurrentPayType)
                    payType.pay(this@RechargeAccelerateTimeActivity, cenName, payParam)
                    // Only the "ums" channel relies on onResume to poll the order status. The
                    // other channels wait for a PayEvent.
                    mIsBackFromPayApp = "ums" == cenName
                } else {
                    ToastUtil.show(status.retMsg)
                }
                // Runs on every path that does not return early, including failure, so the dialog
                // opened at the tap is always closed here.
                dismissLoading()
            }
            showLoading()
        }
    }

    override fun dataBinding(): ActivityRechargeTimeBinding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_time)

    internal fun showLoading() {
        // Created lazily once and then reused for every later payment attempt.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.setLoadingText("正在支付...")
        }
        // Shows the dialog only when it is not already visible, so repeated calls do not stack
        // dialogs.
        if (null == loadingDialog || !loadingDialog!!.isShowing) {
            loadingDialog?.show()
        }
    }

    internal fun dismissLoading() {
        loadingDialog?.run {
            if (isShowing) {
                // Dismisses directly on the main thread; calls from any other thread are posted to
                // the UI thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    dismiss()
                } else {
                    runOnUiThread {
                        this.dismiss()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so PayEvents are delivered only while the activity is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Set only after a "ums" payment. Clearing it afterwards means later resumes do not query
        // the status again, and the loading dialog stays open until the orderStatus observer
        // dismisses it.
        if (mIsBackFromPayApp) {
            //从第三方App返回，刷新UI
            showLoading()
            mOrder?.orderNo?.apply {
                vasViewModel.checkOrderStatus(this)
            }
            mIsBackFromPayApp = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        // A resultCode of 0 counts as success and triggers a server check. Any other code closes
        // the dialog at once.
        if (0 == event.resultCode) {
            mOrder?.orderNo?.apply {
                vasViewModel.checkOrderStatus(this)
            }
        } else {
            ToastUtil.show("支付失败")
            dismissLoading()
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Clearing the LiveData stops the last status from being replayed when the observer
        // becomes active again, which could otherwise show the message again or finish the
        // activity a second time.
        vasViewModel.orderStatus.value = null
    }

}
