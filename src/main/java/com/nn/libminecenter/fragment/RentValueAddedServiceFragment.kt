/*
 * Runs a coin top-up screen. It shows the account balance, a three-column grid of preset amounts
 * with one full-row custom entry, and a button that opens RechargeActivity with the chosen amount.
 * initViewModel builds the views and the adapter before it observes the view model, and onResume
 * asks the view model to load the amount configuration and the balance. Taps on grid items go to
 * onSingleChoose or judgeCurrentCustomAmount, which update mSelectedPosition, the bean flags and
 * mRechargeAmount. Whether tv_vas_recharge_amount_hint is visible serves as the "an amount is
 * chosen" flag that the recharge button checks.
 */
package com.nn.libminecenter.fragment

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.nn.common.base.BaseFragment
import com.nn.common.bean.RechargeAmountBean
import com.nn.common.db.viewmodel.ValueAddedServiceViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.MyImageSpan
import com.nn.common.utils.SupportHelper
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.gone
import com.nn.common.utils.ext.isVisible
import com.nn.common.utils.ext.visible
import com.nn.libminecenter.R
import com.nn.libminecenter.activity.RechargeActivity
import com.nn.libminecenter.adapter.ValueAddedServicesAdapter
import com.nn.libminecenter.databinding.FragmentRentValueAddedServicesBinding
import kotlinx.android.synthetic.main.fragment_rent_value_added_services.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class RentValueAddedServiceFragment :
    BaseFragment<FragmentRentValueAddedServicesBinding>() {

    private val vasViewModel: ValueAddedServiceViewModel by viewModels {
        InjectorUtils.provideValueAddedServiceViewModelFactory(requireContext())
    }
    /**
     * Created in initRechargeAmount, which is reached through initViewModel, so initListener and
     * the config observer need initViewModel to have run first.
     */
    private lateinit var mAdapter: ValueAddedServicesAdapter

    /**
     * Index of the selected grid entry, where -1 means nothing is selected; starting at 0 treats
     * the first preset as selected.
     */
    private var mSelectedPosition = 0

    /**
     * Backing list shared with the adapter; the custom entry is its last element, and
     * onSingleChoose reaches it through last() and lastIndex.
     */
    private val mRechargeAmountList = ArrayList<RechargeAmountBean>()
    /**
     * Configured amounts in load order; the last element is used both as the adapter's maximum and
     * as the upper stop for the plus button.
     */
    private val mAmountConfigList = ArrayList<Int>()
    /**
     * Amount sent to RechargeActivity; it is set from a preset label, the custom EditText or the
     * plus and minus stepping.
     */
    private var mRechargeAmount = 1
    /**
     * Stays true until the custom entry is picked once; that first pick starts the custom amount
     * at 1 instead of reading the EditText.
     */
    private var mIsFirst = true

    override fun initViewModel() {
        initView()
        vasViewModel.rechargeConfig.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && !it.retData.isNullOrEmpty()) {
                // Each successful load appends the converted nnAmount values to mAmountConfigList,
                // and the last value in the list becomes the adapter's maximum.
                it.retData!!.map { rechargeConfig -> rechargeConfig.nnAmount.toInt() }.apply {
                    mAmountConfigList.addAll(this)
                    //加载充值配置时，同步充值上限
                    mAdapter.setMaxValue(mAmountConfigList.last())
                }
            }
        }

        vasViewModel.accountBalance.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.retData != null) {
                // Formats with two decimals, so 12.5 becomes "12.50"; this text is later passed to
                // RechargeActivity as it is.
                tv_vas_user_n_coin_count.text = String.format("%1$.2f", it.retData)
            }
        }
    }

    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRentValueAddedServicesBinding {
        return FragmentRentValueAddedServicesBinding.inflate(inflater, container, false)
    }

    /**
     * 将tv_vas_user_n_coin_hint文本中的空格换成图片格式
     */
    private fun initMyNCoinHintStyle() {
        // Index 2 is the space between the two words, and the image span on [2, 3) draws the icon
        // in place of that character.
        val ss = SpannableString("我的 币(个)")
        val iconNCoinHint =
            ContextCompat.getDrawable(requireContext(), R.mipmap.icon_n_coin_hint)!!
        //给图片设置大小
        val offset = resources.getDimension(R.dimen.dp_1).toInt()
        // The bounds start 1dp in from the top-left, so the drawn size is the dimen value minus
        // that offset.
        iconNCoinHint.setBounds(
            offset,
            offset,
            resources.getDimension(R.dimen.dp_9).toInt(),
            resources.getDimension(R.dimen.dp_10).toInt()
        )
        val imageSpan = MyImageSpan(iconNCoinHint)
        ss.setSpan(imageSpan, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tv_vas_user_n_coin_hint.text = ss

        val iconCoinHint = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_coin_hint)!!
        //给图片设置大小
        iconCoinHint.setBounds(
            offset,
            offset,
            resources.getDimension(R.dimen.dp_13).toInt(),
            resources.getDimension(R.dimen.dp_13).toInt()
        )
        // The second icon sits to the left of the whole text as a compound drawable;
        // setCompoundDrawables uses the bounds set above, so setBounds must run first.
        tv_vas_user_n_coin_hint.setCompoundDrawables(iconCoinHint, null, null, null)
        //设置图标和文本之间的间距
        tv_vas_user_n_coin_hint.compoundDrawablePadding =
            resources.getDimension(R.dimen.dp_3).toInt()
    }

    private fun initRechargeAmount() {
        mAdapter = ValueAddedServicesAdapter(mRechargeAmountList)
        val layoutManager = GridLayoutManager(requireContext(), 3)
        rv_vas_recharge_list.layoutManager = layoutManager
        rv_vas_recharge_list.adapter = mAdapter
        rv_vas_recharge_list.itemAnimator = null
        // The six presets of type 0 fill two rows of three, and the custom entry of type 1 takes
        // the third row alone.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mRechargeAmountList[position].type == 0) {
                    1 //普通的充值金额条目占一列
                } else {
                    3 //自定义充值金额条目占满一行
                }
            }
        }
    }

    /**
     * Fills the shared list that the adapter displays; the custom entry must stay last for
     * onSingleChoose.
     */
    override fun initData() {
        val rechargeAmountList = arrayListOf(
            RechargeAmountBean("100", 0, false, true),
            RechargeAmountBean("500", 0, false, false),
            RechargeAmountBean("1000", 0, false, false),
            RechargeAmountBean("2000", 0, false, false),
            RechargeAmountBean("3000", 0, false, false),
            RechargeAmountBean("5000", 0, false, false),
            RechargeAmountBean("其他数量", 1, false, false)
        )
        mRechargeAmountList.addAll(rechargeAmountList)
        // Only the hint text is set here; its visibility is left to the selection code and the
        // text-watcher code.
        mRechargeAmount = 10  //默认充值数量为10
        tv_vas_recharge_amount_hint.text =
            getString(R.string.vas_recharge_amount_hint, mRechargeAmount.toString())
    }

    private fun initView() {
        //设置数字字体
        val mTypeFace =
            Typeface.createFromAsset(requireContext().assets, "fonts/bernier.ttf")
        tv_vas_user_n_coin_count.typeface = mTypeFace
        initMyNCoinHintStyle()
        initRechargeAmount()
    }

    /**
     * The click listener and the text listener are registered on mAdapter, so this must run after
     * initViewModel has created it.
     */
    override fun initListener() {
        //adapter中的点击事件
        mAdapter.setOnClickListener { view, position ->
            when (view.id) {
                R.id.tv_vas_item_recharge_amount -> {
                    onSingleChoose(
                        position,
                        mAdapter,
                        view as TextView
                    )
                }
                // Plus and minus step mRechargeAmount through the configured amounts and then
                // store the result as a string in the tapped view's tag.
                R.id.tv_vas_item_increase -> {
                    judgeCurrentCustomAmount(true)
                    view.tag = mRechargeAmount.toString()
                }
                R.id.tv_vas_item_decrease -> {
                    judgeCurrentCustomAmount(false)
                    view.tag = mRechargeAmount.toString()
                }
            }
        }
        // Receives the custom EditText's text; non-empty text becomes the amount and shows the
        // hint.
        mAdapter.setOnTextWatcher {
            if (it.isNotEmpty()) {
                mRechargeAmount = it.toInt()
                tv_vas_recharge_amount_hint.visible()
            } else {
                // Cleared input resets the amount to 1 but hides the hint, so the recharge button
                // then shows the toast instead of starting RechargeActivity.
                mRechargeAmount = 1
                tv_vas_recharge_amount_hint.gone()
            }
            tv_vas_recharge_amount_hint.text =
                getString(R.string.vas_recharge_amount_hint, mRechargeAmount.toString())
        }

        //充值按钮
        btn_vas_recharge.onClick {
            // A hidden hint means no entry is selected or the custom input is empty, so the toast
            // is shown even when mRechargeAmount is still positive.
            if (tv_vas_recharge_amount_hint.isVisible() && mRechargeAmount > 0) {
                requireActivity().startActivity<RechargeActivity>(
                    "USER_N_COIN_COUNT" to tv_vas_user_n_coin_count.text.toString(),          //我的n币
                    "recharge_amount" to mRechargeAmount  //充值数量
                )
            } else {
                ToastUtil.show(R.string.vas_please_choose_recharge_amount)
            }
        }
    }

    /**
     * 自定义充值金额后，重新显示充值金额
     * @param isIncrease true为加号、false为减号
     */
    private fun judgeCurrentCustomAmount(isIncrease: Boolean) {
        // While no configuration has loaded, the amount stays unchanged.
        if (mAmountConfigList.size > 0) {
            if (isIncrease) {
                // Plus moves to the first configured value above the current amount. With [100,
                // 500, 1000], 1 becomes 100 and 600 becomes 1000, and any amount at or above 1000
                // ends at 1000.
                for (i in 0 until mAmountConfigList.size) {
                    if (mRechargeAmount != mAmountConfigList.last()) {
                        if (mRechargeAmount < mAmountConfigList[i]) {
                            mRechargeAmount = mAmountConfigList[i]
                            return
                        }
                    }
                }
                mRechargeAmount = mAmountConfigList.last()
            } else {
                // Minus walks from the end to the first configured value below the current amount.
                // With [100, 500, 1000], 600 becomes 500, and anything at or below 100 becomes
                // 100.
                for (i in mAmountConfigList.size - 1 downTo 0) {
                    if (mRechargeAmount != mAmountConfigList.first()) {
                        if (mRechargeAmount > mAmountConfigList[i]) {
                            mRechargeAmount = mAmountConfigList[i]
                            return
                        }
                    }
                }
                mRechargeAmount = mAmountConfigList.first()
            }
        }
    }

    /**
     * 充值金额选中单个状态
     * @param position 选中的Item索引
     */
    private fun onSingleChoose(
        position: Int,
        adapter: BaseQuickAdapter<*, *>,
        view: TextView
    ) {
        if (mSelectedPosition == position) {//2次点击了同一个条目
            mRechargeAmountList[mSelectedPosition].isSelected = false
            adapter.notifyItemChanged(mSelectedPosition)
            // Deselecting leaves -1, hides the hint and collapses the custom entry, so the button
            // then refuses to recharge.
            mSelectedPosition = -1
            tv_vas_recharge_amount_hint.gone()
            SupportHelper.hideSoftInput(requireActivity())
            //取消选中时，需要隐藏自定义充值数量模块
            mRechargeAmountList.last().isShown = false
            adapter.notifyItemChanged(mRechargeAmountList.lastIndex)
        } else {
            // Only a real previous selection is cleared; right after a deselect there is none.
            if (mSelectedPosition != -1) {
                mRechargeAmountList[mSelectedPosition].isSelected = false
                adapter.notifyItemChanged(mSelectedPosition)
            }
            mRechargeAmountList[position].isSelected = true
            adapter.notifyItemChanged(position)
            //记录本次选中条目索引
            mSelectedPosition = position
            // The preset branch parses the entry's label, so "500" sets the amount to 500; the
            // comparison relies on the custom entry's label from initData.
            if (view.text != "其他数量") {
                SupportHelper.hideSoftInput(requireActivity())
                //选中普通金额时，需要隐藏自定义充值数量模块
                mRechargeAmountList.last().isShown = false
                mRechargeAmount = view.text.toString().toInt()
            } else {
                mRechargeAmountList.last().isShown = true
                if (mIsFirst) {
                    mRechargeAmount = 1
                    mIsFirst = false
                } else {
                    //获取EditText中的具体内容，并设置给全局变量mRechargeAmount
                    val etInsertNCoinCount =
                        (view.parent as View).findViewById<EditText>(R.id.et_vas_input_recharge_amount)
                    val text = etInsertNCoinCount.text.toString()
                    mRechargeAmount = if (text.isNotEmpty()) {
                        text.toInt()
                    } else {
                        //当设置为1时，默认会调用afterTextChanged方法
                        etInsertNCoinCount.setText("1")
                        1
                    }
                }
            }
            tv_vas_recharge_amount_hint.text =
                getString(R.string.vas_recharge_amount_hint, mRechargeAmount.toString())
            // The custom entry is refreshed on every selection so that its changed isShown flag
            // takes effect.
            adapter.notifyItemChanged(mRechargeAmountList.lastIndex)
            tv_vas_recharge_amount_hint.visible()
        }
    }

    /**
     * Both requests repeat on every resume, and their results arrive through the observers set up
     * in initViewModel.
     */
    override fun onResume() {
        super.onResume()
        vasViewModel.rechargeConfig()
        vasViewModel.accountBalance()
    }
}
