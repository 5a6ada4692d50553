/*
 * Wraps one hot-channel row around a pager. The holder creates its page adapter once, with the
 * parent adapter's lifecycle scope. Each bind then only submits a new channel list to that
 * adapter, so the pager, its transformer and its adapter are reused when the row is recycled.
 */
package com.nn.accelerator.adapter.community.chatgroup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.adapter.ViewPager2FirstPage4Adapter
import com.nn.accelerator.adapter.transformer.FirstPage4Transformer
import com.nn.accelerator.databinding.ItemChatGroupHotBinding
import com.nn.common.bean.ChannelBean

class ChatGroupHotViewHolder(
    private val binding: ItemChatGroupHotBinding,
    context: Context,
    adapter: ChatGroupHotAdapter)
    :RecyclerView.ViewHolder(binding.root) {

    private val pagerAdapter = ViewPager2FirstPage4Adapter(adapter.lifecycleScope)
    init {
        binding.viewPager.setPageTransformer(true, FirstPage4Transformer(context))
        // Keeps up to two pages on each side of the current one attached.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter
    }

    fun bind(channels:List<ChannelBean>) {
        pagerAdapter.submitList(channels)
    }
}
