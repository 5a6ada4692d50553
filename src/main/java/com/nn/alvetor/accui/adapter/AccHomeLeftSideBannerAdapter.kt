/*
 * ListAdapter for the home side banner list, where DiffUtil compares new lists against the old
 * one. Rows are matched by id and redrawn when the items are not equal. Each holder shows a 42x42
 * icon and a title. It reports clicks to the constructor's listener as the adapter position,
 * through NoDoubleClickListener, which the name indicates drops rapid repeat taps. Holders whose
 * banner has an empty title are cleared instead of drawn.
 */
package com.nn.alvetor.accui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nn.common.db.table.BannerBean
import com.nn.common.utils.NoDoubleClickListener
import com.nn.alvetor.R
import com.nn.alvetor.databinding.AccItemLeftSideBannerBinding

class AccHomeLeftSideBannerAdapter(private val listener: (Int) -> Unit) :
    ListAdapter<BannerBean, AccHomeLeftSideBannerAdapter.AccHomeLeftSideBannerVH>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<BannerBean> =
            object : DiffUtil.ItemCallback<BannerBean>() {
                // Items with the same id are treated as one row, so a change in other fields gives
                // a change animation rather than a remove and insert.
                override fun areItemsTheSame(oldItem: BannerBean, newItem: BannerBean) = oldItem.id == newItem.id

                // Uses the class's equals. Rows whose beans are equal are not rebound.
                override fun areContentsTheSame(oldItem: BannerBean, newItem: BannerBean) = oldItem == newItem
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccHomeLeftSideBannerVH {
        return AccHomeLeftSideBannerVH(
            AccItemLeftSideBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener
        )
    }

    override fun onBindViewHolder(holder: AccHomeLeftSideBannerVH, position: Int) {
        // The let guard skips binding if getItem returns null.
        getItem(position)?.let { holder.bind(it, position) }
    }

    class AccHomeLeftSideBannerVH(
        private val binding: AccItemLeftSideBannerBinding,
        private val listener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder, not on every bind, so reuse never stacks
            // listeners. The position is read at click time, so it reflects the row's current
            // place.
            binding.root.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // RecyclerView returns NO_POSITION for a holder no longer tied to adapter
                    // data, for example one being removed, so such clicks are ignored.
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                        return
                    }
                    listener.invoke(absoluteAdapterPosition)
                }
            })
        }

        fun bind(banner: BannerBean, position: Int) {
            val title = banner.title
            // An empty title clears the image and text and returns, so a reused holder shows
            // nothing from its previous banner.
            if (TextUtils.isEmpty(title)) {
                Glide.with(binding.textBannerIv).clear(binding.textBannerIv)
                binding.textBannerTv.text = ""
                return
            }
            // Placeholder and error share the default text-banner icon, and the image is decoded
            // at a fixed 42x42.
            Glide.with(binding.textBannerIv)
                .load(banner.imgUrl)
                .placeholder(R.mipmap.acc_ic_text_banner_default)
                .error(R.mipmap.acc_ic_text_banner_default)
                .override(42, 42)
                .into(binding.textBannerIv)
            binding.textBannerTv.text = title
        }
    }

}
