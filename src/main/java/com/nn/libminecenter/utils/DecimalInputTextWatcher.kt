package com.nn.libminecenter.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 数字输入限制：整数部分最多 integerLength 位，小数部分最多 decimalLength 位，
 * 设置了上限后超出的值改为上限。子类重写 afterTextChanged 时先调 super。
 */
open class DecimalInputTextWatcher(
    private val editText: EditText,
    private val integerLength: Int,
    private val decimalLength: Int
) : TextWatcher {

    private var maxValue: Int? = null

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        var fixed = text
        // 去掉整数部分多余的前导 0，"007" 变成 "7"
        while (fixed.length > 1 && fixed.startsWith("0") && fixed[1] != '.') {
            fixed = fixed.substring(1)
        }
        val dot = fixed.indexOf('.')
        var intPart = if (dot >= 0) fixed.substring(0, dot) else fixed
        var decPart = if (dot >= 0) fixed.substring(dot + 1) else null
        if (intPart.length > integerLength) intPart = intPart.substring(0, integerLength)
        if (decPart != null) {
            decPart = if (decimalLength <= 0) null else decPart.take(decimalLength)
        }
        fixed = if (decPart != null) "$intPart.$decPart" else intPart
        val max = maxValue
        if (max != null && fixed.isNotEmpty() && fixed != ".") {
            val value = fixed.toDoubleOrNull()
            if (value != null && value > max) fixed = max.toString()
        }
        if (fixed != text) {
            // 改写时先移除自己，避免递归回调
            editText.removeTextChangedListener(this)
            s.replace(0, s.length, fixed)
            editText.addTextChangedListener(this)
        }
    }
}
