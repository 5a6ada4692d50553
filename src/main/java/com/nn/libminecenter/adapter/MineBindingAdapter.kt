/*
 * Binding adapter that maps a sex code string to a localized label on a TextView.
 */
package com.nn.libminecenter.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.nn.libminecenter.R
import kotlin.jvm.JvmStatic

object MineBindingAdapter {

    @BindingAdapter("setSex")
    @JvmStatic
    fun bindSetSex(view: TextView, sex: String?) {
        // A null or empty value leaves the current text unchanged.
        if (TextUtils.isEmpty(sex)) {
            return
        }
        // Matching is exact and case-sensitive, so any other non-empty value shows the unset
        // label.
        when (sex) {
            "female" -> view.text = view.context.resources.getString(R.string.mine_woman)
            "man" -> view.text = view.context.resources.getString(R.string.mine_man)
            else -> view.text = view.context.resources.getString(R.string.mine_sex_unset)
        }
    }
}
