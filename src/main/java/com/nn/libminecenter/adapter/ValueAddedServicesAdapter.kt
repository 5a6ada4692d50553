/*
 * Binds recharge-amount items into one of two layouts chosen by item type: type 0 for fixed
 * amounts and type 1 for a custom-entry row. Taps on the amount text and on the decrease/increase
 * buttons pass the view and its current position to the click listener. The buttons also copy
 * their tag into the input field. A single decimal text watcher is created the first time a custom
 * row is bound, and it reports every edit through the text callback. setMaxValue only has an
 * effect after that watcher exists.
 */
package com.nn.libminecenter.adapter

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.common.bean.RechargeAmountBean
import com.nn.common.utils.ext.setVisible
import com.nn.libminecenter.R
import com.nn.libminecenter.utils.DecimalInputTextWatcher
import org.jetbrains.anko.backgroundResource

/**
 * @des: 充值价格adapter
 */
class ValueAddedServicesAdapter(data: ArrayList<RechargeAmountBean>) :
    BaseMultiItemQuickAdapter<RechargeAmountBean, BaseViewHolder>(data) {

    /**
     * Created from the EditText of the first custom row that is bound, then reattached to the
     * field on every later bind.
     */
    private var mInputTextWatcher: DecimalInputTextWatcher? = null
    /**
     * Starts as a no-op, so taps before setOnClickListener do nothing.
     */
    private var mListener: ((View, Int) -> Unit) = { _, _ -> }
    private var mTextWatcher: ((String) -> Unit) = { _ -> }

    init {
        addItemType(0, R.layout.item_recharge_amount)
        addItemType(1, R.layout.item_recharge_amount_custom)
    }

    override fun convert(holder: BaseViewHolder, item: RechargeAmountBean) {
        val tvAmount = holder.getView<TextView>(R.id.tv_vas_item_recharge_amount)
        tvAmount.text = item.amount
        tvAmount.backgroundResource = if (item.isSelected) R.mipmap.bg_item_recharge_amount_selected else R.mipmap.bg_item_recharge_amount
        tvAmount.setOnClickListener {
            // layoutPosition is read when the tap happens, not when the row is bound, so it
            // follows later moves.
            mListener(it, holder.layoutPosition)
        }
        if (item.type == 1) {
            // 自定义item
            holder.getView<View>(R.id.ll_vas_item_container).setVisible(item.isShown)
            val editText = holder.getView<EditText>(R.id.et_vas_input_recharge_amount)
            editText.setSelection(editText.text.length)
            if (item.isShown) editText.requestFocus() else editText.clearFocus()
            holder.getView<TextView>(R.id.tv_vas_item_decrease).setOnClickListener {
                onDealClickCallback(it, holder, editText)
            }
            holder.getView<TextView>(R.id.tv_vas_item_increase).setOnClickListener {
                onDealClickCallback(it, holder, editText)
            }
            if (mInputTextWatcher == null) {
                mInputTextWatcher =
                    object : DecimalInputTextWatcher(editText, 5, 1) {
                        override fun afterTextChanged(editable: Editable) {
                            super.afterTextChanged(editable)
                            mTextWatcher(editable.toString())
                        }
                    }
            }
            // Removing the watcher before adding it stops repeat binds from registering it twice,
            // which would call mTextWatcher twice per edit.
            editText.removeTextChangedListener(mInputTextWatcher)
            editText.addTextChangedListener(mInputTextWatcher)
        }
    }

    private fun onDealClickCallback(it: View, holder: BaseViewHolder, editText: EditText) {
        mListener(it, holder.layoutPosition)
        // Runs after the click listener, and setText also fires the attached watcher and so
        // mTextWatcher.
        editText.setText(it.tag.toString(), TextView.BufferType.EDITABLE)
        editText.setSelection(it.tag.toString().length)
    }

    fun setOnClickListener(listener: (view: View, position: Int) -> Unit) {
        mListener = listener
    }

    fun setOnTextWatcher(textWatcher: (value: String) -> Unit) {
        mTextWatcher = textWatcher
    }

    fun setMaxValue(maxValue: Int) {
        // Does nothing if no custom row has been bound yet.
        mInputTextWatcher?.setMaxValue(maxValue)
    }

}
