package com.nn.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * 订单筛选用的单选组
 */
class RadioGroupEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs)
