/*
 * Shows the hot-game list through a ListAdapter that diffs items by gameId and by equals, and
 * switches each row's accelerate button between a normal state and a countdown state. updateItem
 * writes a new countTime into the matching item of currentList in place and asks for a partial
 * rebind with TIMING_ACTION. recoveryAll clears every countTime and rebinds all rows with
 * NORMAL_ACTION. The payload overload of onBindViewHolder reads that marker to call setNormal or
 * setTiming on the holder. Clicks reach the listener through the holder's reference to the
 * adapter.
 */
package com.nn.t.home.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.bean.GameNode
import com.nn.common.bean.GameShowData
import com.nn.t.home.R
import com.nn.t.home.databinding.TItemHotGameBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class THotGameAdapter :
    ListAdapter<GameShowData, THotGameAdapter.THotGameViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<GameShowData> =
            object : DiffUtil.ItemCallback<GameShowData>() {
                override fun areItemsTheSame(
                    oldItem: GameShowData,
                    newItem: GameShowData
                ): Boolean {
                    return oldItem.gameId == newItem.gameId
                }

                override fun areContentsTheSame(
                    oldItem: GameShowData,
                    newItem: GameShowData
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    private var onClickListener: ((game: GameShowData) -> Unit)? = null

    // Payload markers for partial rebinds
    private val NORMAL_ACTION = 1
    private val TIMING_ACTION = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): THotGameViewHolder {
        val binding = TItemHotGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return THotGameViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: THotGameViewHolder, position: Int) {
        val data = getItem(position)
        data?.let { holder.bind(data) }
    }

    override fun onBindViewHolder(
        holder: THotGameViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // When several payloads were merged into one rebind, the item keeps the state taken
            // from it by the full bind rather than picking one of them.
            if (payloads.size >= 2) {
                holder.bind(getItem(position))
            } else {
                // A single payload is compared against the two markers, and any other value makes
                // no further change here.
                val flag = payloads.last()
                if (flag == NORMAL_ACTION) {
                    holder.setNormal()
                } else if (flag == TIMING_ACTION) {
                    val gameShowData = getItem(position)
                    holder.setTiming(gameShowData)
                }
            }
        }
    }

    fun updateItem(gameNode: GameNode) {
        // The cached index is used only when it is in range and still points at the same gameId.
        // For example, index 3 in a list of 3 items, or a row that now holds another game, falls
        // back to the scan.
        if (gameNode.index == -1 || gameNode.index >= currentList.size || currentList[gameNode.index].gameId != gameNode.gameId) {
            // Cached index is stale, look the game up by id
            val iterator = currentList.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val iterator = iterator.next()
                if (gameNode.gameId == iterator.gameId) {
                    // The found position is written back into gameNode so the next update for this
                    // game can skip the scan. A gameId that is not in the list changes nothing.
                    gameNode.index = index
                    currentList[index].countTime = gameNode.countTime
                    notifyItemChanged(index, TIMING_ACTION)
                    break
                }
                index++
            }
        } else {
            currentList[gameNode.index].countTime = gameNode.countTime
            notifyItemChanged(gameNode.index, TIMING_ACTION)
        }
    }

    fun recoveryAll() {
        // bind treats an empty countTime as the normal state, so rows that are fully rebound later
        // also show normal.
        currentList.forEach { it.countTime = "" }
        notifyItemRangeChanged(0, itemCount, NORMAL_ACTION)
    }

    /**
     * Holders read this field on each click, so a listener set after the rows exist still applies.
     */
    fun setOnClickListener(onClickListener: (game: GameShowData) -> Unit) {
        this.onClickListener = onClickListener
    }

    class THotGameViewHolder(private val binding: TItemHotGameBinding, private val adapter: THotGameAdapter) : RecyclerView.ViewHolder(binding.root) {

        /**
         * setCompoundDrawables uses the drawable's own bounds, so they are set once in init, and
         * without them the icon would not be drawn.
         */
        private val leftDrawable: Drawable? = ContextCompat.getDrawable(binding.root.context, R.mipmap.t_ic_fast)

        init {

            leftDrawable?.setBounds(0, 0, leftDrawable.intrinsicWidth, leftDrawable.intrinsicHeight)

            binding.root.setOnClickListener {

                // binding.data is null before the first bind, so a click at that point only
                // reaches the analytics call.
                binding.data?.let {
                    adapter.onClickListener?.invoke(binding.data!!)
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }

        fun bind(gameShowData: GameShowData) {
            // The item stored on the binding here is what the click handler later passes to the
            // listener.
            binding.data = gameShowData

            if (TextUtils.isEmpty(gameShowData.countTime)) {
                setNormal()
            } else {
                setTiming(gameShowData)
            }
        }

        fun setNormal() {
            binding.flAccelerate.setBackgroundResource(R.mipmap.t_ic_newest_game_bg)
            binding.tvAccelerate.setCompoundDrawables(leftDrawable, null, null, null)
            binding.tvAccelerate.text = binding.root.context.getString(R.string.t_accelerate)
        }

        fun setTiming(gameShowData: GameShowData) {
            binding.flAccelerate.setBackgroundResource(R.drawable.t_shape_accelerate_running_button)
            binding.tvAccelerate.setCompoundDrawables(null, null, null, null)
            binding.tvAccelerate.text = gameShowData.countTime
        }
    }
}
