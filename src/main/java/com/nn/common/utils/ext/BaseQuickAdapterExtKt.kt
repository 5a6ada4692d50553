/*
 * Converts data positions to adapter positions by adding the header count, so the right row is
 * refreshed when headers exist; e.g. with one header, data index 2 refreshes adapter row 3.
 */
package com.nn.common.utils.ext

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun BaseNodeAdapter.notifyItemChangedWithHeader(position: Int) {
    notifyItemChanged(position + headerLayoutCount)
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.notifyItemChangedWithHeader(position: Int) {
    notifyItemChanged(position + headerLayoutCount)
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.notifyItemChangedWithHeader(position: Int, payload: Any) {
    notifyItemChanged(position + headerLayoutCount, payload)
}
