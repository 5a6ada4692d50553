/*
 * Lets the signed-in user pick an acceleration-time package from a two-column grid and place an
 * order for it. initData loads the packages through the value-added-service view model and marks
 * one as selected. A tap on an item moves the selection, and the buy button's price text follows
 * it. The buy button places an order, then picks a payment route from the amounts that come back.
 * The package list and the selected index are shared by the loader, the click handler and the
 * order step.
 */
package com.nn.accelerator.ui.activity.accelerate

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActAccelerateTimeRechargeBinding
import com.nn.common.adapter.AccelerateTimeRechargeAdapter
import com.nn.common.base.BaseActivity
import com.nn.common.bean.AcceleratePackageBean
import com.nn.common.bean.DurationOrderBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.ValueAddedServiceViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.activity.RechargeAccelerateTimeActivity

import kotlinx.coroutines.launch

class AccelerateTimeRechargeActivity : BaseActivity<ActAccelerateTimeRechargeBinding>() {

    /**
     * Created in initView; every later use goes through ?., so nothing happens while it is null.
     */
    private var mAdapter: AccelerateTimeRechargeAdapter? = null
    /**
     * Index into mRechargeDurationList of the one checked package. It starts at 0 and is not reset
     * when the list reloads, so the loader expects it to be in range of the new list.
     */
    private var mSelectedPosition = 0
    /**
     * The adapter gets this same list, and the loader refills it in place with clear and addAll,
     * so the adapter sees the new items after notifyDataSetChanged.
     */
    private val mRechargeDurationList = mutableListOf<AcceleratePackageBean>()

    private  val vasViewModel by viewModels<ValueAddedServiceViewModel> {
        InjectorUtils.provideValueAddedServiceViewModelFactory(this)
    }
    private val loginViewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(this)
    }


    override fun dataBinding(): ActAccelerateTimeRechargeBinding= DataBindingUtil.setContentView(this,R.layout.act_accelerate_time_recharge)

    override fun initViewModel() {
        // The observer does nothing with updates; onRechargeDuration reads user.value directly for
        // nnNumber and falls back to 0 when it is null.
        loginViewModel.user.observe(this) {
        }
    }

    override fun initView() {
        mAdapter = AccelerateTimeRechargeAdapter(
            mRechargeDurationList,
            R.layout.item_time_recharge
        )
        // The footer is inflated without a parent and given to the adapter, which shows it after
        // the package items.
        val view = layoutInflater.inflate(R.layout.layout_footer_recharge_duration, null)
        mAdapter?.setFooterView(view)
        val recyclerView = binding.recyclerView
        recyclerView.run{
            layoutManager = GridLayoutManager(this@AccelerateTimeRechargeActivity, 2)
            adapter = mAdapter
            // With no item animator, the two notifyItemChanged calls in a selection swap redraw at
            // once, with no change animation.
            itemAnimator = null
        }
    }

    override fun initListener() {
        mAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _, position: Int ->
            onSingleChoose(
                position,
                adapter
            )
        }

        binding.buyNow.setOnTextClick{
            onRechargeDuration()
        }
    }

    override fun initData() {
        initRechargeAmount()
    }

    /**
     * 获取可充值的加速时长套餐
     */
    private fun initRechargeAmount() {
        // If the call fails or returns an empty list, nothing changes: the list, the selection and
        // the button text keep their previous state.
        lifecycleScope.launch {
            val it = vasViewModel.loadTimePackages(loginViewModel.userId())
            if(it.status == Status.SUCCESS){
                if(!it.retData.isNullOrEmpty()){
                    mRechargeDurationList.clear()
                    mRechargeDurationList.addAll(it.retData!!)
                    mRechargeDurationList[mSelectedPosition].isChecked = true
                    mAdapter?.notifyDataSetChanged()
                    // A priceUnit of 2 picks the coin text, and any other value picks the RMB
                    // text; both format favourablePrice, and onSingleChoose follows the same rule.
                    if (mRechargeDurationList[mSelectedPosition].priceUnit == 2) {
                        binding.buyNow.setText(getString(
                            R.string.vas_recharge_n_coin_right_now,
                            mRechargeDurationList[mSelectedPosition].favourablePrice
                        ))
                    } else {
                        binding.buyNow.setText(getString(
                            R.string.vas_recharge_rmb_right_now,
                            mRechargeDurationList[mSelectedPosition].favourablePrice
                        ))
                    }
                }
            }
        }
    }

    /**
     * 切换加速时间类别
     */
    private fun onSingleChoose(position: Int, adapter: BaseQuickAdapter<*, *>) {
        // A tap on the item that is already selected changes nothing.
        if (position != mSelectedPosition) {
            mRechargeDurationList[mSelectedPosition].isChecked = false
            // Adapter positions count header rows, so a list index is shifted by
            // headerLayoutCount; with one header, list index 0 is adapter position 1.
            adapter.notifyItemChanged(mSelectedPosition + adapter.headerLayoutCount)
            mRechargeDurationList[position].isChecked = true
            adapter.notifyItemChanged(position + adapter.headerLayoutCount)
            mSelectedPosition = position
            if (mRechargeDurationList[position].priceUnit == 2) {
                binding.buyNow.setText(getString(R.string.vas_recharge_n_coin_right_now,
                    mRechargeDurationList[position].favourablePrice))
            } else {
                binding.buyNow.setText(getString(R.string.vas_recharge_rmb_right_now,
                    mRechargeDurationList[position].favourablePrice))
            }
        }
    }

    /**
     * 充值游戏加速时间
     */
    private fun onRechargeDuration(){
        // With no packages loaded there is nothing to order, so only a toast is shown.
        if (mRechargeDurationList.size > 0) {
            // The button stays in its loading state until the order call returns, whether it
            // succeeds or fails.
            binding.buyNow.loading(true)
            lifecycleScope.launch {
                val it = vasViewModel.durationPlaceOrder(
                    mRechargeDurationList[mSelectedPosition],
                    loginViewModel.userId(),
                    loginViewModel.user.value?.nnNumber ?: 0
                )
                if(it.status == Status.SUCCESS){
                    val data = it.retData
                    val payAmount = data?.payAmount?.toDouble() ?: 0.0
                    val payCoin = data?.payNnAmount?.toDouble() ?: 0.0
                    // For example: payAmount 0 and coin 30 goes to coin payment; 12 and 5 goes to
                    // blended; 12 and 0 goes to RMB. When both are 0 or missing, no branch runs.
                    if (payAmount == 0.0 && payCoin > 0) {
                        //N币支付
                        payByNCoin(data, mRechargeDurationList[mSelectedPosition].priceDuration)
                    } else if (payAmount > 0 && payCoin > 0) {
                        //混合支付
                        payByBlend(data, mRechargeDurationList[mSelectedPosition].priceDuration)
                    } else if (payAmount > 0 && payCoin == 0.0) {
                        //人民币支付
                        payByRMB(data, mRechargeDurationList[mSelectedPosition].priceDuration)
                    }
                }else{
                    ToastUtil.show(it.retMsg)
                }
                binding.buyNow.loading(false)
            }
        } else {
            ToastUtil.show("加速时长不存在")
        }
    }




    /**
     * N币支付
     */
    private suspend fun payByNCoin(data: DurationOrderBean?,priceDuration: Int?) {
        // Without order data nothing can be paid, so the user gets a toast and the method returns.
        if(null == data){
            ToastUtil.show(getString(R.string.order_info_error))
            return
        }
        // The dialog shows the coin amount, or an empty string when it is null; payment starts
        // only when the user confirms.
        DialogUtil.showNCoinPayDialog(this, data.payNnAmount?:"") { isConfirmed ->
            if (isConfirmed) {
                lifecycleScope.launch{
                    // The progress dialog is dismissed after the pay call, whether it succeeds or
                    // fails.
                    val dialog = DialogUtil.showProgressDialog(this@AccelerateTimeRechargeActivity,false)
                    // Pays the existing order by its order number with the three amounts returned
                    // when it was placed.
                    val result = vasViewModel.payDurationOrder(data.orderNo,
                        data.amount,data.payAmount,data.payNnAmount)
                    if(result.status == Status.SUCCESS){
                        DialogUtil.showSingleButtonDialog(
                            this@AccelerateTimeRechargeActivity,
                            getString(R.string.pay_duration_ok),"",true
                        ) {}
                    }else{
                        ToastUtil.show(result.retMsg)
                    }
                    dialog.dismiss()
                }

            }
        }
    }


    /**
     * 人民币支付
     */
    private fun payByRMB(data: DurationOrderBean?,priceDuration: Int?) {
        // RMB-only orders take the same route as blended ones: both open the separate payment
        // screen.
        payByBlend(data,priceDuration)
    }

    /**
     * 混合支付
     */
    private fun payByBlend(data: DurationOrderBean?,priceDuration: Int?) {
        //跳转到支付界面
        val intent = Intent(this@AccelerateTimeRechargeActivity, RechargeAccelerateTimeActivity::class.java)
        val bundle = Bundle()
        // The order goes in as a Parcelable under "order", and a null duration is sent as 0 under
        // "orderDuration".
        bundle.putParcelable("order", data)
        bundle.putInt("orderDuration", priceDuration?:0)
        intent.putExtras(bundle)
        startActivity(intent)
    }

}
