/*
 * Banner adapter for the home carousel, built on the youth Banner library's BannerAdapter and
 * starting with an empty list. onCreateHolder inflates one item layout per page, and onBindView
 * passes each BannerBean to its holder. The holder loads the image with a center crop and rounded
 * corners, or clears the view when the bean has no image URL.
 */
package com.nn.alvetor.accui.adapter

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
import com.nn.alvetor.R
import com.nn.alvetor.databinding.AccItemHomeBannerBinding
import com.youth.banner.adapter.BannerAdapter

class AccHomeBannerAdapter : BannerAdapter<BannerBean, AccHomeBannerAdapter.HomeViewHolder>(emptyList()) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return HomeViewHolder(
            AccItemHomeBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindView(holder: HomeViewHolder, data: BannerBean, position: Int, size: Int) {
        holder.bind(data)
    }

    class HomeViewHolder(private val binding: AccItemHomeBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BannerBean) {
            // An empty imgUrl skips the load and clears any image left on a reused holder.
            if (!TextUtils.isEmpty(data.imgUrl)) {
                // The corner radius comes from the dp_7 dimension resource, converted to pixels
                // for the current screen density.
                val dimensionPixelOffset = binding.root.context.resources
                    .getDimensionPixelOffset(R.dimen.dp_7)
                Glide.with(binding.iv)
                    .load(data.imgUrl)
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(dimensionPixelOffset)
                            )
                        )
                    )
                    .into(binding.iv)
            } else {
                // Clearing cancels any pending request for this view, so a slow earlier load
                // cannot draw into it later.
                Glide.with(binding.iv).clear(binding.iv)
                binding.iv.setImageDrawable(null)
            }
        }
    }
}
