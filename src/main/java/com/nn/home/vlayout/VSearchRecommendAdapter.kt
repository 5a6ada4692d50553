/*
 * Lists recommended games, one row per entry, in a vertical vlayout section. Each row's data
 * binding holds its GameBean. A tap reads that bean, opens the game detail screen through ARouter
 * with the game's base id, and records the tap along with the search type given to the adapter.
 * The click listener is set once per holder and looks up the current bean at tap time, so a
 * recycled holder reports the game it now shows.
 */
package com.nn.home.vlayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.nn.common.db.table.GameBean
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.SAUtils
import com.nn.home.databinding.HomeItemSearchRecommendBinding

/**
 * searchType is passed unchanged to the analytics call on every tap.
 */
class VSearchRecommendAdapter(var gameList: List<GameBean>?, private val searchType: Int) :
    DelegateAdapter.Adapter<VSearchRecommendAdapter.VSearchRecommendViewHolder>() {
    class VSearchRecommendViewHolder(
        private val binding: HomeItemSearchRecommendBinding,
        private val adapter: VSearchRecommendAdapter
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(object : DebounceClickListener() {
                override fun onDebounceClick(v: View) {
                    // A holder that has not been bound yet has no bean, so a tap on it does
                    // nothing.
                    binding.bean?.let {
                        ARouter.getInstance()
                            .build("/acc/accelerate/GameDetailActivity")
                            .withString("GAME_BASE_ID", it.gameBaseId)
                            .navigation()
                        SAUtils.saSearchList(adapter.searchType, it.gameBaseId)
                    }
                }
            })
        }

        fun bind(gameBean: GameBean, position: Int) {
            binding.bean = gameBean
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VSearchRecommendViewHolder {
        return VSearchRecommendViewHolder(HomeItemSearchRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
    }

    override fun onBindViewHolder(holder: VSearchRecommendViewHolder, position: Int) {
        // Binding is positional: row n shows gameList[n], which matches the count returned below.
        gameList?.get(position)?.let { holder.bind(it, position) }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are created.
        return gameList?.size ?: 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }
}
