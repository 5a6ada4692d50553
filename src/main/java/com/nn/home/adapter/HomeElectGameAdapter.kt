/*
 * Shows a list of GameBean items submitted through ListAdapter, which diffs them with
 * DIFF_CALLBACK using gameBaseId for identity and equality for content. Each row binds its bean
 * into the layout and sets the tvMark typeface. Clicking a bound row opens the game detail route
 * with its gameBaseId and a direct_path of 3.
 */
package com.nn.home.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.db.table.GameBean
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.TypefaceUtil
import com.nn.home.databinding.HomeItemElectGameBinding

class HomeElectGameAdapter :
    ListAdapter<GameBean, HomeElectGameAdapter.HomeElectGame>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeElectGame {
        val binding = HomeItemElectGameBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomeElectGame(binding)
    }

    override fun onBindViewHolder(holder: HomeElectGame, position: Int) {
        getItem(position)?.run {
            holder.bind(this, position)
        }
    }

    class HomeElectGame(private val binding: HomeItemElectGameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(object : DebounceClickListener() {
                override fun onDebounceClick(v: View) {
                    // Reads the bean last bound to this holder, so the click targets whatever item
                    // the recycled row now shows; before any bind it is null and the click is
                    // ignored.
                    binding.bean?.run {
                        ARouter.getInstance().build("/acc/accelerate/GameDetailActivity")
                            .withString("GAME_BASE_ID", gameBaseId)
                            .withInt("direct_path", 3)
                            .navigation()
                    }
                }
            })
        }

        fun bind(bean: GameBean, position: Int) {
            binding.bean = bean
            binding.tvMark.setTypeface(TypefaceUtil.truenobd, Typeface.BOLD)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameBean>() {
            override fun areItemsTheSame(oldItem: GameBean, newItem: GameBean): Boolean {
                // Items that share a gameBaseId count as the same row, so an updated item keeps
                // its holder and is rebound only when equals reports a change.
                return oldItem.gameBaseId == newItem.gameBaseId
            }

            override fun areContentsTheSame(oldItem: GameBean, newItem: GameBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
