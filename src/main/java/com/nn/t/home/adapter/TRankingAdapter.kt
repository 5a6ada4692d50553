/*
 * Backs a paged ranking list whose rows show a badge for the top three positions and an accelerate
 * button that either reads as an action or shows a running countdown. Timer ticks come in through
 * updateItem, which sets countTime on the loaded item and posts a TIMING_ACTION payload.
 * recoveryAll clears every countdown and rebinds all rows. The partial bind turns payloads into
 * setTiming or setNormal on the holder, and clicks on the icon or the button reach the listener
 * given to setOnClickListener.
 */
package com.nn.t.home.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.bean.GameNode
import com.nn.common.bean.GameShowData
import com.nn.t.home.R
import com.nn.t.home.databinding.TItemRankingBinding

class TRankingAdapter :
    PagingDataAdapter<GameShowData, TRankingAdapter.TRankingViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameShowData>() {
            override fun areItemsTheSame(oldItem: GameShowData, newItem: GameShowData): Boolean {
                return oldItem.gameId == newItem.gameId
            }

            override fun areContentsTheSame(oldItem: GameShowData, newItem: GameShowData): Boolean {
                return oldItem == newItem
            }
        }
    }

    private var onClickListener: ((GameShowData) -> Unit)? = null
    private val NORMAL_ACTION = 1
    private val TIMING_ACTION = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TRankingViewHolder {
        val binding = TItemRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TRankingViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: TRankingViewHolder, position: Int) {
        // Paging can return null for a row that is not loaded yet, and such a row is left as it
        // was.
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun onBindViewHolder(
        holder: TRankingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            return super.onBindViewHolder(holder, position, payloads)
        }

        // When several payloads are pending, only the last one is applied, so a tick posted after
        // a reset still shows the countdown.
        when (payloads.last()) {
            NORMAL_ACTION -> {
                holder.setNormal()
            }

            TIMING_ACTION -> {
                getItem(position)?.let {
                    holder.setTiming(it)
                }
            }
        }
    }

    fun updateItem(gameNode: GameNode) {
        // snapshot() holds the loaded items, with null for any unloaded one. The cached
        // gameNode.index is used when it is in range and still names the same game. Otherwise
        // every loaded row with that gameId gets the new time and a payload, and gameNode.index
        // ends up on the last such row.
        val snapshot = snapshot()
        if (gameNode.index != -1 && gameNode.index < snapshot.size && snapshot[gameNode.index]?.gameId == gameNode.gameId) {
            snapshot[gameNode.index]?.apply {
                this.countTime = gameNode.countTime
            }
            notifyItemChanged(gameNode.index, TIMING_ACTION)
        } else {
            for (index in snapshot.indices) {
                snapshot[index]?.let {
                    if (gameNode.gameId == it.gameId) {
                        gameNode.index = index
                        it.countTime = gameNode.countTime
                        notifyItemChanged(index, TIMING_ACTION)
                    }
                }
            }
        }
    }

    fun recoveryAll() {
        snapshot().forEach {
            it?.apply {
                this.countTime = ""
            }
        }
        // Every row is rebound in full, and because countTime is now empty, bind then chooses
        // setNormal.
        notifyDataSetChanged()
    }

    fun setOnClickListener(onClickListener: (GameShowData) -> Unit) {
        this.onClickListener = onClickListener
    }

    class TRankingViewHolder(
        private val binding: TItemRankingBinding,
        private val adapter: TRankingAdapter
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * setCompoundDrawables draws a drawable at its own bounds, so the bounds are set once
         * below to its intrinsic size.
         */
        private val leftDrawable: Drawable? =
            ContextCompat.getDrawable(binding.root.context, R.mipmap.t_ic_fast)

        init {
            leftDrawable?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }

            // binding.data is read at click time, so the click reports the item last bound. Before
            // the first bind, or when no listener is set, the click does nothing.
            binding.flAccelerate.setOnClickListener {
                binding.data?.let {
                    adapter.onClickListener?.invoke(it)
                }
            }

            binding.ivIcon.setOnClickListener {
                binding.data?.let {
                    adapter.onClickListener?.invoke(it)
                }
            }
        }

        fun bind(gameShowData: GameShowData, position: Int) {
            // Positions 0 to 2 get the first, second and third badges, and this code leaves ivRank
            // unchanged for any later position.
            when (position) {
                0 -> binding.ivRank.setImageResource(R.mipmap.t_ic_one)
                1 -> binding.ivRank.setImageResource(R.mipmap.t_ic_two)
                2 -> binding.ivRank.setImageResource(R.mipmap.t_ic_three)
            }
            binding.position = position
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
            binding.tvAccelerate.text =
                binding.root.context.getString(R.string.t_accelerate)
        }

        fun setTiming(gameShowData: GameShowData) {
            binding.flAccelerate.setBackgroundResource(R.drawable.t_shape_accelerate_running_button)
            binding.tvAccelerate.setCompoundDrawables(null, null, null, null)
            binding.tvAccelerate.text = gameShowData.countTime
        }
    }
}
