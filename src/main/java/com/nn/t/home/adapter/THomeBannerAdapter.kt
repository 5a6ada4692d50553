/*
 * Feeds banner entries into the banner library's carousel, inflating one image view per page and
 * loading each entry's imgUrl with Glide, centre-cropped and then rounded. The adapter starts with
 * an empty list, and the pages come from the data the base adapter holds. onBindView does not use
 * the position and size it receives.
 */
package com.nn.t.home.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.nn.common.db.table.BannerBean
import com.nn.t.home.R
import com.nn.t.home.databinding.TItemHomeBannerBinding
import com.youth.banner.adapter.BannerAdapter

class THomeBannerAdapter : BannerAdapter<BannerBean, THomeBannerAdapter.HomeViewHolder>(emptyList()) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val binding = TItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeViewHolder(binding)
    }

    override fun onBindView(holder: HomeViewHolder, data: BannerBean, position: Int, size: Int) {
        holder.bind(data)
    }

    class HomeViewHolder(private val binding: TItemHomeBannerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BannerBean) {
            // With a blank URL no load starts, so the image a recycled holder had before is cleared.
            if (!TextUtils.isEmpty(data.imgUrl)) {
                // The dp dimension is converted to whole pixels, truncated, and used as the corner
                // radius.
                val round = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_7)
                // Loading into a view makes Glide cancel any earlier request still running for
                // that same recycled view.
                Glide.with(binding.iv)
                    .load(data.imgUrl)
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(round)
                            )
                        )
                    )
                    .into(binding.iv)
            } else {
                Glide.with(binding.iv).clear(binding.iv)
            }
        }
    }
}
