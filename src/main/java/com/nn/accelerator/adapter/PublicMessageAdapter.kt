/*
 * Binds plain strings into rows of the given layout via BaseQuickAdapter, looking up the
 * tv_content and tv_check_now views of each row.
 */
package com.nn.accelerator.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R

class PublicMessageAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val content = holder.getView<TextView>(R.id.tv_content)
        val checking = holder.getView<TextView>(R.id.tv_check_now)

    }

}
