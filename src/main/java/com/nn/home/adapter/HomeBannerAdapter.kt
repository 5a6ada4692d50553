/*
 * Feeds a banner view from the youth banner library with BannerBean pages, inflating one
 * data-binding row per page and passing each item's imgUrl to the layout's url variable. The
 * adapter starts with an empty list, so no page appears until data is supplied through the
 * BannerAdapter base.
 */
package com.nn.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nn.common.db.table.BannerBean
import com.nn.home.databinding.HomeItem2HomeBannerBinding
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter: BannerAdapter<BannerBean, HomeBannerAdapter.BannerViewHolder>(emptyList()) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = HomeItem2HomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindView(holder: BannerViewHolder, data: BannerBean, position: Int, size: Int) {
        holder.bind(data)
    }

    class BannerViewHolder(private val binding: HomeItem2HomeBannerBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: BannerBean) {
            binding.url = data.imgUrl
        }
    }
}
