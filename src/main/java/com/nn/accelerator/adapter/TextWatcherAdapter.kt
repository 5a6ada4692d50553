package com.nn.accelerator.adapter

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher 的空实现，只需重写关心的回调
 */
open class TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
