/*
 * Lists GameBean items in a ListAdapter diffed by gameBaseId and equality. A row click opens the
 * game detail route, then passes the adapter's code with the item's gameBaseId to
 * SAUtils.saStorehouseNimbleButton. Holders keep a reference to the adapter, so code is read at
 * click time rather than fixed when the holder is created.
 */
package com.nn.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.db.table.GameBean
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.SAUtils
import com.nn.home.databinding.HomeItem2HomeHorizontalBinding

class HomeHorizontalAdapter : ListAdapter<GameBean, HomeHorizontalAdapter.HomeHorizontal>(DIFF_CALLBACK) {
    /**
     * Empty until the caller sets it; whatever value it holds when a row is clicked is the one
     * reported, for every row.
     */
    var code = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeHorizontal {
        val binding = HomeItem2HomeHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeHorizontal(binding, this)
    }

    override fun onBindViewHolder(holder: HomeHorizontal, position: Int) {
        getItem(position)?.run {
            holder.bind(this)
        }
    }

    class HomeHorizontal(private val binding: HomeItem2HomeHorizontalBinding, adapter: HomeHorizontalAdapter): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(object : DebounceClickListener() {
                override fun onDebounceClick(v: View) {
                    binding.bean?.run {
                        // Unlike the other home lists, this adds no direct_path extra, only
                        // GAME_BASE_ID.
                        ARouter.getInstance().build("/acc/accelerate/GameDetailActivity").withString("GAME_BASE_ID", gameBaseId).navigation()

                        // Runs after navigation is requested and only when bean is set, so clicks
                        // on unbound rows report nothing.
                        SAUtils.saStorehouseNimbleButton(adapter.code, gameBaseId)
                    }
                }
            })
        }
        fun bind(bean: GameBean) {
            binding.bean = bean
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameBean>() {
            override fun areItemsTheSame(oldItem: GameBean, newItem: GameBean): Boolean {
                return oldItem.gameBaseId == newItem.gameBaseId
            }

            override fun areContentsTheSame(oldItem: GameBean, newItem: GameBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
