/*
 * Shows a paged, ranked list of GameBean items and opens a game's detail route when a row is
 * clicked. PagingDataAdapter diffs pages with DIFF_CALLBACK, using gameBaseId for identity and
 * equality for content. Each holder keeps the adapter and reads dataType only at click time,
 * turning it into the direct_path number sent with gameBaseId. bind gives the first three
 * positions background images and numbers every later row.
 */
package com.nn.home.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.db.table.GameBean
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.TypefaceUtil
import com.nn.home.R
import com.nn.home.databinding.HomeItemDayElectBinding
import com.nn.home.ui.activity.DayElectActivity

class HomeDayElectAdapter :
    PagingDataAdapter<GameBean, HomeDayElectAdapter.HomeDayElect>(DIFF_CALLBACK) {

    /**
     * Holds a DayElectActivity.DataType ordinal and is read only when a row is clicked, so
     * changing it also affects rows already on screen.
     */
    var dataType = DayElectActivity.DataType.DAY_ELECT.ordinal
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeDayElect {
        val binding = HomeItemDayElectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomeDayElect(binding, this)
    }

    override fun onBindViewHolder(holder: HomeDayElect, position: Int) {
        // PagingDataAdapter returns null for a placeholder, and such a holder is left unbound with
        // whatever it showed before.
        getItem(position)?.run {
            holder.bind(this, position)
        }
    }

    class HomeDayElect(private val binding: HomeItemDayElectBinding, adapter: HomeDayElectAdapter) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        init {
            binding.root.setOnClickListener(object : DebounceClickListener() {
                override fun onDebounceClick(v: View) {
                    // bean is null until the first bind, so a click on a row that was never bound
                    // does nothing.
                    binding.bean?.run {
                        // For example, OVERSEAS gives 5, and an ordinal outside the three listed
                        // cases falls back to 4, the same as DAY_ELECT.
                        val directPath = when (adapter.dataType) {
                            DayElectActivity.DataType.DAY_ELECT.ordinal -> 4
                            DayElectActivity.DataType.OVERSEAS.ordinal -> 5
                            DayElectActivity.DataType.DOMESTIC.ordinal -> 6
                            else -> {
                                4
                            }
                        }
                        ARouter.getInstance().build("/acc/accelerate/GameDetailActivity")
                            .withString("GAME_BASE_ID", gameBaseId)
                            .withInt("direct_path", directPath)
                            .navigation()
                    }
                }
            })
        }

        fun bind(bean: GameBean, position: Int) {
            // Every branch sets both the index visibility and the background because holders are
            // recycled; without this, a holder that showed position 0 and is reused at position 5
            // would keep the first-place image.
            when (position) {
                0 -> {
                    binding.tvIndex.visibility = View.INVISIBLE
                    binding.root.setBackgroundResource(R.mipmap.home_ic_1)
                }
                1 -> {
                    binding.tvIndex.visibility = View.INVISIBLE
                    binding.root.setBackgroundResource(R.mipmap.home_ic_2)
                }
                2 -> {
                    binding.tvIndex.visibility = View.INVISIBLE
                    binding.root.setBackgroundResource(R.mipmap.home_ic_3)
                }
                else -> {
                    binding.tvIndex.visibility = View.VISIBLE
                    binding.root.background = null
                }
            }
            binding.bean = bean
            binding.tvIndex.setTypeface(TypefaceUtil.truenobd, Typeface.BOLD)
            // Ranks are one-based, so position 3 reads "4"; the first three rows also get text,
            // but it stays invisible.
            binding.tvIndex.text = "${position + 1}"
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
