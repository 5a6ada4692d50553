/*
 * Runs a screen where the user tops up N coins by a custom amount and buys acceleration-time
 * packages from a two-column grid. initView inflates a header holding the balance, the amount
 * field and the N-coin button, and hands it, with a footer, to the package adapter. onResume asks
 * the view models for the amount config, the balance and the packages, and the observers and
 * loader fill the fields that the widgets read. The text watcher keeps mRechargeAmount in step
 * with the field and the +/- buttons. mSelectedPosition ties the checked grid item to the purchase
 * button label and to the order that gets created.
 */
package com.nn.libminecenter.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.nn.common.adapter.AccelerateTimeRechargeAdapter
import com.nn.common.base.BaseFragment
import com.nn.common.bean.AcceleratePackageBean
import com.nn.common.bean.DurationOrderBean
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.ValueAddedServiceViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.MyImageSpan
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.SupportHelper
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.TypefaceUtil
import com.nn.common.utils.ext.gone
import com.nn.common.utils.ext.visible
import com.nn.libminecenter.R
import com.nn.libminecenter.activity.RechargeAccelerateTimeActivity
import com.nn.libminecenter.activity.RechargeActivity
import com.nn.libminecenter.databinding.FragmentValueAddedServicesBinding
import com.nn.libminecenter.utils.DecimalInputTextWatcher

import kotlinx.coroutines.launch

import kotlin.math.roundToInt

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onTouch
import org.jetbrains.anko.startActivity

class ValueAddedServicesFragment : BaseFragment<FragmentValueAddedServicesBinding>() {

    /**
     * Index into mRechargeDurationList, without any header offset, of the one item this code marks
     * as checked; it survives reloads while it still fits the list.
     */
    private var mSelectedPosition = 0
    /**
     * These views live in mHeaderView, not in the fragment root, and are assigned in initHeader,
     * so they can be used only after initView has run.
     */
    private lateinit var tv_vas_user_n_coin_hint: TextView
    private lateinit var tv_vas_item_decrease: TextView
    private lateinit var tv_vas_item_increase: TextView
    private lateinit var tv_vas_user_n_coin_count: TextView
    private lateinit var tv_vas_recharge_amount_hint: TextView
    private lateinit var et_vas_input_recharge_amount: EditText
    private lateinit var btn_vas_recharge: Button
    private lateinit var cl_recharge_acc_time_hint: ConstraintLayout
    private lateinit var mHeaderView: View
    /**
     * Shows mRechargeDurationList directly, so changes to that list appear only after a notify
     * call on this adapter.
     */
    private lateinit var mAdapter: AccelerateTimeRechargeAdapter
    /**
     * Created in initListener; the rechargeConfig observer calls setMaxValue on it, so it has to
     * be assigned before a config result arrives.
     */
    private lateinit var mInputTextWatcher: DecimalInputTextWatcher

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentValueAddedServicesBinding {
        return FragmentValueAddedServicesBinding.inflate(inflater, container, false)
    }

    private val vasViewModel: ValueAddedServiceViewModel by viewModels {
        InjectorUtils.provideValueAddedServiceViewModelFactory(requireContext())
    }
    private val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }

    /**
     * Shared by reference with mAdapter, so loadDurationPackages replaces its contents in place
     * instead of assigning a new list.
     */
    private val mRechargeDurationList = ArrayList<AcceleratePackageBean>()

    /**
     * Amounts from the recharge config; the +/- stepping uses the first and last entries as lower
     * and upper bounds, and the last entry is also the input maximum.
     */
    private val mAmountConfigList = ArrayList<Int>()

    /**
     * Whole amount from the field; the hint shows it divided by 10, e.g. 10 shows 1.0. It is 1
     * while the field is empty.
     */
    private var mRechargeAmount = 10 /* 充值N币 */

    override fun initViewModel() {
        initView()
        loginViewModel.user.observe(viewLifecycleOwner, object : Observer<UserBean?> {
            override fun onChanged(userDb: UserBean?) {
            }
        })
        vasViewModel.rechargeConfig.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                // Only a successful, non-empty result replaces the config; a failed or empty one
                // keeps the previous amounts.
                if (it.retData != null && it.retData!!.isNotEmpty()) {
                    val pItem = it.retData
                    if (pItem!!.isNotEmpty()) {
                        if (mAmountConfigList.size > 0) {
                            mAmountConfigList.clear()
                        }
                        mAmountConfigList.addAll(pItem.map { i -> i.nnAmount.toInt() })
                        // Caps typed input at the last config amount.
                        mInputTextWatcher.setMaxValue(mAmountConfigList.last())
                    }
                }
            }
        }
        vasViewModel.accountBalance.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.retData != null) {
                // Formats to two decimals, e.g. 12.5 becomes 12.50; onRechargeNCoin passes this
                // text on as the balance.
                tv_vas_user_n_coin_count.text = "%1\$.2f".format(it.retData)
            }
        }
    }

    private fun initView() {
        // The header views have to exist before the hint is styled and before the adapter receives
        // the header, hence this order.
        initHeader()
        initMyNCoinHintStyle()
        initRechargeAmount()
        // The cover is shown here, and its click handler in initListener is empty, so taps on it
        // are consumed instead of reaching the views below.
        requireView().findViewById<RelativeLayout>(R.id.rl_vas_cover).visibility = View.VISIBLE
    }

    private fun initHeader() {
        // Inflated without a parent because the adapter attaches it as a header row.
        mHeaderView = layoutInflater.inflate(R.layout.layout_header_vas, null)
        tv_vas_user_n_coin_hint = mHeaderView.findViewById(R.id.tv_vas_user_n_coin_hint)
        tv_vas_item_decrease = mHeaderView.findViewById(R.id.tv_vas_item_decrease)
        tv_vas_item_increase = mHeaderView.findViewById(R.id.tv_vas_item_increase)
        tv_vas_user_n_coin_count = mHeaderView.findViewById(R.id.tv_vas_user_n_coin_count)
        tv_vas_recharge_amount_hint = mHeaderView.findViewById(R.id.tv_vas_recharge_amount_hint)
        et_vas_input_recharge_amount = mHeaderView.findViewById(R.id.et_vas_input_recharge_amount)
        btn_vas_recharge = mHeaderView.findViewById(R.id.btn_vas_recharge)
        cl_recharge_acc_time_hint = mHeaderView.findViewById(R.id.cl_recharge_acc_time_hint)
        cl_recharge_acc_time_hint.visibility = View.VISIBLE
    }

    private fun initMyNCoinHintStyle() {
        tv_vas_user_n_coin_count.typeface = TypefaceUtil.bernier
        val myCoinCountHint = SpannableString("我的 币(个)")
        var drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_n_coin_hint)!!.apply {
            setBounds(resources.getDimension(R.dimen.dp_1).toInt(), resources.getDimension(R.dimen.dp_1).toInt(), resources.getDimension(R.dimen.dp_9).toInt(), resources.getDimension(R.dimen.dp_10).toInt())
        }
        val imageSpan = MyImageSpan(drawable)
        // The span covers index 2, the space between the two words, so the N-coin icon is drawn in
        // place of that space.
        myCoinCountHint.setSpan(imageSpan, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tv_vas_user_n_coin_hint.text = myCoinCountHint
        drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_coin_hint)!!.apply {
            setBounds(resources.getDimension(R.dimen.dp_1).toInt(), resources.getDimension(R.dimen.dp_1).toInt(), resources.getDimension(R.dimen.dp_13).toInt(), resources.getDimension(R.dimen.dp_13).toInt())
        }
        // setCompoundDrawables uses the bounds already on the drawable, which is why they are set
        // by hand above.
        tv_vas_user_n_coin_hint.setCompoundDrawables(drawable, null, null, null)
        tv_vas_user_n_coin_hint.compoundDrawablePadding = resources.getDimension(R.dimen.dp_3).toInt()
    }

    private fun initRechargeAmount() {
        mAdapter = AccelerateTimeRechargeAdapter(mRechargeDurationList, R.layout.common_item_time_recharge)
        mAdapter.addHeaderView(mHeaderView)
        val footerView = layoutInflater.inflate(R.layout.common_layout_footer_recharge_duration, null)
        mAdapter.setFooterView(footerView)
        requireView().findViewById<RecyclerView>(R.id.rv_vas_recharge_list).layoutManager = GridLayoutManager(requireContext(), 2)
        requireView().findViewById<RecyclerView>(R.id.rv_vas_recharge_list).adapter = mAdapter
        // With no item animator, the notifyItemChanged calls made on a selection change redraw
        // without the default change animation.
        requireView().findViewById<RecyclerView>(R.id.rv_vas_recharge_list).itemAnimator = null
    }

    private fun loadDurationPackages() {
        // Runs in the fragment's lifecycle scope with GlobalCEH as the exception handler, so it is
        // cancelled along with the fragment.
        lifecycleScope.launch(GlobalCEH) {
            val packageList = vasViewModel.loadTimePackages(loginViewModel.userId())
            if (packageList.status == Status.SUCCESS) {
                // A failed or empty result leaves the old list, selection and button label on
                // screen.
                if (packageList.retData != null && packageList.retData!!.isNotEmpty()) {
                    mRechargeDurationList.clear()
                    mRechargeDurationList.addAll(
                        packageList.retData!!
                    )
                    // mSelectedPosition is kept across reloads while it still fits, so the same index
                    // is re-checked in the fresh list. Otherwise the first package is checked.
                    if (mSelectedPosition >= mRechargeDurationList.size) mSelectedPosition = 0
                    // Only this item gets isChecked set here; onSingleChoose then moves the flag.
                    mRechargeDurationList[mSelectedPosition].isChecked = true
                    mAdapter.notifyDataSetChanged()
                    /* 判断当前选中的信息是n币还是RMB */
                    if (mRechargeDurationList[mSelectedPosition].priceUnit == 2) {
                        // A priceUnit of 2 selects the N-coin label and any other value the RMB
                        // label, both filled with favourablePrice; onSingleChoose applies the same
                        // rule.
                        requireView().findViewById<Button>(R.id.btn_vas_recharge_duration).text = getString(R.string.common_vas_recharge_n_coin_right_now, mRechargeDurationList[mSelectedPosition].favourablePrice)
                    } else {
                        requireView().findViewById<Button>(R.id.btn_vas_recharge_duration).text = getString(R.string.common_vas_recharge_rmb_right_now, mRechargeDurationList[mSelectedPosition].favourablePrice)
                    }
                }
            }
        }
    }

    override fun initData() {
        et_vas_input_recharge_amount.setText(mRechargeAmount.toString(), TextView.BufferType.EDITABLE)
        et_vas_input_recharge_amount.setSelection(mRechargeAmount.toString().length)
        // The hint value is the amount divided by 10, e.g. 10 gives 1.0.
        tv_vas_recharge_amount_hint.text = getString(R.string.vas_recharge_amount_hint, (mRechargeAmount / 10.0f).toString())
    }

    override fun initListener() {
        tv_vas_item_decrease.onClick {
            setInputAmount(false)
        }
        tv_vas_item_increase.onClick {
            setInputAmount(true)
        }
        mInputTextWatcher = object : DecimalInputTextWatcher(et_vas_input_recharge_amount, 6, 1) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                if (s.isNotEmpty()) {
                    // Non-empty text is read as a whole number. The hint visibility set here is
                    // what onRechargeNCoin checks to tell whether the field is empty.
                    mRechargeAmount = s.toString().toInt()
                    tv_vas_recharge_amount_hint.visible()
                } else {
                    // An empty field leaves the amount at 1 and hides the hint, which makes
                    // onRechargeNCoin refuse the recharge.
                    mRechargeAmount = 1
                    tv_vas_recharge_amount_hint.gone()
                }
                tv_vas_recharge_amount_hint.text = getString(R.string.vas_recharge_amount_hint, (mRechargeAmount / 10.0f).toString())
            }
        }
        et_vas_input_recharge_amount.addTextChangedListener(mInputTextWatcher)
        et_vas_input_recharge_amount.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    if (et_vas_input_recharge_amount.text.isNullOrEmpty()) {
                        // Leaving an empty field restores 10, and the watcher then sets
                        // mRechargeAmount back to 10 and shows the hint again.
                        et_vas_input_recharge_amount.setText("10")
                    }
                }
                // List scrolling is stopped on every focus change of the field and on every touch
                // of it.
                requireView().findViewById<RecyclerView>(R.id.rv_vas_recharge_list).stopScroll()
            }
        }
        et_vas_input_recharge_amount.onTouch { _, _ ->
            requireView().findViewById<RecyclerView>(R.id.rv_vas_recharge_list).stopScroll()
        }
        // onSingleChoose treats position as an index into mRechargeDurationList and adds the
        // header offset itself.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onSingleChoose(position, adapter)
        }
        /* 拦截遮罩层的点击 */
        requireView().findViewById<RelativeLayout>(R.id.rl_vas_cover).onClick {

        }
        btn_vas_recharge.onClick {
            onRechargeNCoin()
        }
        requireView().findViewById<Button>(R.id.btn_vas_recharge_duration).onClick {
            onRechargeDuration()
        }
    }

    /**
     * 自定义金额
     * */
    private fun setInputAmount(boolean: Boolean) {
        // An empty field jumps to 1 without stepping. Otherwise the amount moves to a neighbouring
        // config value and is written back, which runs the watcher again.
        if (et_vas_input_recharge_amount.text.isNullOrEmpty()) {
            et_vas_input_recharge_amount.setText("1")
        } else {
            judgeCurrentCustomAmount(boolean)
            et_vas_input_recharge_amount.setText(mRechargeAmount.toString())
        }
        // Clearing focus also runs the focus listener, which acts only on an empty field, and the
        // field is not empty at this point.
        if (et_vas_input_recharge_amount.hasFocus()) {
            et_vas_input_recharge_amount.clearFocus()
            SoftKeyUtils.hideSoftKeyboard(requireActivity())
        }
    }

    private fun onRechargeDuration() {
        // With no packages loaded, only a toast is shown.
        if (mRechargeDurationList.size > 0) {
            // While the progress bar shows, the button is hidden, so no second order can be
            // requested until this coroutine ends.
            requireView().findViewById<ProgressBar>(R.id.pb_vas_recharge_duration).visible()
            requireView().findViewById<Button>(R.id.btn_vas_recharge_duration).gone()
            lifecycleScope.launch(GlobalCEH) {
                // The selected package is read once here; the pay branches read mSelectedPosition
                // again to get its duration.
                val packageId = mRechargeDurationList[mSelectedPosition]
                val orderResponse = vasViewModel.createOrder(
                    3,
                    packageId.setMealDetailId,
                    3,
                    null,
                    null
                )
                if (orderResponse.status == Status.SUCCESS) {
                    val orderDetail = orderResponse.retData
                    // Missing amounts count as 0.0, so a null order matches none of the branches
                    // below.
                    val orderRmb = orderDetail?.payRmb?.toDouble() ?: 0.0
                    val orderNCoin = orderDetail?.nnCurrency?.toDouble() ?: 0.0
                    // Splits by currency: payRmb 0 with nnCurrency 30 goes to payByNCoin, 6 with
                    // 30 goes to payByBlend, and 6 with 0 goes to payByRMB. When both are 0,
                    // nothing is started.
                    if (orderRmb == 0.0 && orderNCoin > 0) {
                        /* 纯n币购买 */
                        payByNCoin(orderDetail, mRechargeDurationList[mSelectedPosition].priceDuration)
                    } else {
                        if (orderRmb > 0 && orderNCoin > 0) {
                            /* 混合购买 */
                            payByBlend(orderDetail, mRechargeDurationList[mSelectedPosition].priceDuration)
                        } else if (orderRmb > 0 && orderNCoin == 0.0) {
                            /* 纯RMB购买 */
                            payByRMB(orderDetail, mRechargeDurationList[mSelectedPosition].priceDuration)
                        }
                    }
                } else {
                    ToastUtil.show(orderResponse.retMsg)
                }
                // Restores the button after every branch, including the ones that only open the
                // payment dialog or activity.
                requireView().findViewById<ProgressBar>(R.id.pb_vas_recharge_duration).gone()
                requireView().findViewById<Button>(R.id.btn_vas_recharge_duration).visible()
            }
        } else {
            ToastUtil.show("加速时长不存在")
        }
    }

    private suspend fun payByNCoin(retData: DurationOrderBean?, priceDuration: Int?) {
        // A null order only shows an error toast.
        if (retData == null) {
            ToastUtil.show(getString(R.string.common_order_info_error))
            return
        }
        val context = requireContext()
        DialogUtil.showNCoinPayDialog(context, retData.nnCurrency.orEmpty()) {
            // Only a true callback value starts the payment, in its own coroutine.
            if (it) {
                lifecycleScope.launch(GlobalCEH) {
                    val progressDialog = DialogUtil.showProgressDialog(requireContext(), false)
                    // A null orderNo is sent as an empty string.
                    val orderResponse = vasViewModel.payOrder(retData.orderNo.orEmpty(), -1, null, null)
                    if (orderResponse.status == Status.SUCCESS) {
                        DialogUtil.showSingleButtonDialog(requireContext(), getString(R.string.common_pay_duration_ok), "", true) {
                        }
                        // After a successful payment the balance and the package list are
                        // reloaded.
                        vasViewModel.accountBalance()
                        loadDurationPackages()
                    } else {
                        ToastUtil.show(orderResponse.retMsg)
                    }
                    // Dismissed on both success and failure.
                    progressDialog.dismiss()
                }
            }
        }
    }

    private fun payByRMB(retData: DurationOrderBean?, priceDuration: Int?) {
        // RMB-only orders open the same activity as mixed ones.
        payByBlend(retData, priceDuration)
    }

    private fun payByBlend(retData: DurationOrderBean?, priceDuration: Int?) {
        val intent = Intent(requireContext(), RechargeAccelerateTimeActivity::class.java).apply {
            val bundle = Bundle().apply {
                // The order travels as a Parcelable under "order", and a null duration is sent as
                // 0.
                putParcelable("order", retData)
                putInt("orderDuration", priceDuration ?: 0)
            }
            putExtras(bundle)
        }
        startActivity(intent)
    }

    private fun onRechargeNCoin() {
        // A visible hint means the field is not empty, so together with a positive amount this
        // checks that a value was entered.
        if (tv_vas_recharge_amount_hint.visibility == View.VISIBLE && mRechargeAmount > 0) {
            val coin = mRechargeAmount / 10.0f
            // Amounts under 10 are refused, e.g. 5 gives 0.5.
            if (coin < 1) {
                ToastUtil.show("n币数量10个起充")
                return
            }
            et_vas_input_recharge_amount.clearFocus()
            SupportHelper.hideSoftInput(et_vas_input_recharge_amount)
            // Amounts not ending in 0 are rounded to the nearest ten, and the field is updated to
            // match: 25 gives 2.5, which rounds to 3, so 30; 24 gives 20.
            if (!mRechargeAmount.toString().endsWith("0")) {
                mRechargeAmount = coin.roundToInt() * 10
                et_vas_input_recharge_amount.setText(mRechargeAmount.toString())
            }
            // The displayed balance text and the final amount are passed to RechargeActivity.
            requireActivity().startActivity<RechargeActivity>(
                "USER_N_COIN_COUNT" to tv_vas_user_n_coin_count.text.toString(),
                "recharge_amount" to mRechargeAmount
            )
        } else {
            ToastUtil.show(R.string.vas_please_choose_recharge_amount)
        }
    }

    private fun onSingleChoose(position: Int, adapter: BaseQuickAdapter<*, *>) {
        // Tapping the item that is already selected does nothing.
        if (position != mSelectedPosition) {
            mRechargeDurationList[mSelectedPosition].isChecked = false
            // Adapter rows count the header, so the data index is shifted by headerLayoutCount;
            // with the one header added here, package 0 is adapter row 1.
            adapter.notifyItemChanged(mSelectedPosition + adapter.headerLayoutCount)
            mRechargeDurationList[position].isChecked = true
            adapter.notifyItemChanged(position + adapter.headerLayoutCount)
            mSelectedPosition = position

            /* 判断当前选中的信息是n币还是RMB */
            if (mRechargeDurationList[position].priceUnit == 2) {
                requireView().findViewById<Button>(R.id.btn_vas_recharge_duration).text = getString(R.string.common_vas_recharge_n_coin_right_now, mRechargeDurationList[position].favourablePrice)
            } else {
                requireView().findViewById<Button>(R.id.btn_vas_recharge_duration).text = getString(R.string.common_vas_recharge_rmb_right_now, mRechargeDurationList[position].favourablePrice)
            }

        }
    }

    /**
     * 判断当前金额所在区间
     *
     * @param boolean 为true说明点击"+"，为false说明点击"-"
     * */
    private fun judgeCurrentCustomAmount(boolean: Boolean) {
        // With no config loaded, the amount stays unchanged. With the config 10, 50, 100, plus
        // from 30 gives 50 and minus from 30 gives 10.
        if (mAmountConfigList.size > 0) {
            if (boolean) {
                for (j in mAmountConfigList.indices) {
                    // At the top value, or above every config value, the loop assigns nothing and
                    // the amount falls to the last entry, so plus from 150 gives 100.
                    if (mRechargeAmount != mAmountConfigList.last()) {
                        if (mRechargeAmount < mAmountConfigList[j]) {
                            mRechargeAmount = mAmountConfigList[j]
                            return
                        }
                    }
                }
                mRechargeAmount = mAmountConfigList.last()
            } else {
                // Scans from the end for the largest value below the amount. At or below the first
                // entry nothing matches and the amount becomes the first entry, so minus from 5
                // gives 10.
                for (j in mAmountConfigList.size - 1 downTo 0) {
                    if (mRechargeAmount != mAmountConfigList.first()) {
                        if (mRechargeAmount > mAmountConfigList[j]) {
                            mRechargeAmount = mAmountConfigList[j]
                            return
                        }
                    }
                }
                mRechargeAmount = mAmountConfigList.first()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        /* 初始化充值列表 */
        vasViewModel.rechargeConfig()
        vasViewModel.accountBalance()
        loadDurationPackages()
    }

}
