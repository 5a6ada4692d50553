/*
 * Each row is one URL string loaded by Glide. Taps come back to the listener as the row's adapter
 * position, not the URL, so the caller indexes into its own copy of the list.
 */
package com.nn.alvetor.accui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.nn.alvetor.R
import com.nn.alvetor.databinding.AccItemGameDetailPicBinding

// 游戏详情主页，游戏图片数据源适配器，设置图片，点击查看事件
class GameDetailPicAdapter(private val listener: (Int) -> Unit) :
    ListAdapter<String, GameDetailPicAdapter.GameDetailPicVH>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK =
            @SuppressLint("DiffUtilEquals")
            object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                    // A URL is both the identity and the content, so duplicate URLs in one list
                    // count as the same item to the diff.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                    return oldItem == newItem
                }

            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameDetailPicVH {
        return GameDetailPicVH(
            AccItemGameDetailPicBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: GameDetailPicVH, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    class GameDetailPicVH(
        private val binding: AccItemGameDetailPicBinding,
        private val listener: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Checked because a tap can arrive while the row is being removed, when the
                // adapter position is NO_POSITION.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                    listener.invoke(absoluteAdapterPosition)
            }
        }

        fun bind(picUrl: String) {
            // Glide.with(view) ties the request to that view's lifecycle. The placeholder shows
            // while loading, and the default game icon replaces a failed load. Loading into the
            // same ImageView on rebind replaces the recycled row's earlier request.
            Glide.with(binding.ivPic).load(picUrl).placeholder(R.drawable.acc_game_detail_pic_holder)
                .error(R.mipmap.common_ic_game_default)
                .into(binding.ivPic)
        }
    }
}
