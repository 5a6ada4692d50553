/*
 * Binds BannerBean images into the banner library's pages, using the bean list passed to
 * BannerAdapter at construction. Each holder copies the click callback when it is created, so
 * setListener must be called before the banner creates its pages. A click reports the position
 * that the banner passes to onBindView.
 */
package com.nn.accelerator.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nn.common.databinding.CommonItemBannerBinding
import com.nn.common.db.table.BannerBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.youth.banner.adapter.BannerAdapter

class LeftHomeBannerImageAdapter(source: List<BannerBean>) : BannerAdapter<BannerBean, LeftHomeBannerImageAdapter.LeftHomeBannerImageViewHolder>(source) {

    private var listener: ((position: Int) -> Unit)? = null


    class LeftHomeBannerImageViewHolder(private val binding: CommonItemBannerBinding, private val listener: ((position: Int) -> Unit)?) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(bannerBean: BannerBean, position: Int) {
            // A null or empty imgUrl leaves the page blank. Glide cancels any load for the view
            // and clears its image, so a recycled page does not show an earlier banner.
            if (!TextUtils.isEmpty(bannerBean.imgUrl)) {
                Glide.with(binding.imageView).load(bannerBean.imgUrl).into(binding.imageView)

                binding.imageView.setOnClickListener {
                    listener?.let { it1 -> it1(position) }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            } else {
                Glide.with(binding.imageView).clear(binding.imageView)
            }
        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): LeftHomeBannerImageViewHolder {
        return LeftHomeBannerImageViewHolder(CommonItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }

    override fun onBindView(holder: LeftHomeBannerImageViewHolder, data: BannerBean, position: Int, size: Int) {
        holder.bind(data, position)
    }

    fun setListener(listener: ((position: Int) -> Unit)) {
        this.listener = listener
    }


}
