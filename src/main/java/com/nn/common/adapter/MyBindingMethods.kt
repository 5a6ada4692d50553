package com.nn.common.adapter

import android.widget.ImageView
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

/**
 * 自定义 DataBinding 属性：将 ImageView 的 srcCompat 绑定到 setImageResource
 */
@BindingMethods(
    value = [
        BindingMethod(
            type = ImageView::class,
            attribute = "srcCompat",
            method = "setImageResource"
        )
    ]
)
/**
 * This class only carries the annotation above; its body is empty.
 */
class MyBindingMethods
