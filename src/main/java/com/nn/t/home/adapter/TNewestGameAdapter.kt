/*
 * Shows the newest games, each with a button that reads as an accelerate action or, while the item
 * has a countdown text, shows that running time. Callers push timer ticks through updateItem,
 * which writes the text into the held item and posts a TIMING_ACTION payload. recoveryAll clears
 * every text and posts NORMAL_ACTION, and the partial bind turns those payloads into setTiming or
 * setNormal on the view holder. Row clicks go to the single listener set through
 * setOnClickListener.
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
import com.nn.t.home.databinding.TItemNewestGameBinding

class TNewestGameAdapter :
    ListAdapter<GameShowData, TNewestGameAdapter.TNewestGameViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows match by gameId, so a refreshed list keeps a game's row; contents are compared with
         * equals.
         */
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
    /**
     * Payload tags passed to notifyItemChanged and read back by the three-argument
     * onBindViewHolder; any other payload value changes nothing there.
     */
    private val NORMAL_ACTION = 1
    private val TIMING_ACTION = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TNewestGameViewHolder {
        val binding = TItemNewestGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TNewestGameViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: TNewestGameViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onBindViewHolder(
        holder: TNewestGameViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            return super.onBindViewHolder(holder, position, payloads)
        }
        // Several pending payloads at once: keep the state taken from the item by the full bind
        if (payloads.size >= 2) {
            holder.bind(getItem(position))
            return
        }

        // Exactly one payload is left here: NORMAL_ACTION resets the button and TIMING_ACTION
        // shows the item's current countTime.
        when (payloads.last()) {
            NORMAL_ACTION -> {
                holder.setNormal()
            }

            TIMING_ACTION -> {
                holder.setTiming(getItem(position))
            }
        }
    }

    /**
     * A GameNode caches its row in index, with -1 meaning unknown. The cached index is used only
     * if it is in range and that row still holds the same gameId, e.g. index 3 in a list of 5 with
     * that game. Otherwise the list is scanned, the found position is saved into gameNode for the
     * next tick, and only the first match is updated. If nothing matches, nothing changes.
     */
    fun updateItem(gameNode: GameNode) {
        if (gameNode.index != -1 && gameNode.index < currentList.size && currentList[gameNode.index].gameId == gameNode.gameId) {
            // The item is changed in place, so a later full bind of this row also shows the
            // countdown.
            currentList[gameNode.index].countTime = gameNode.countTime
            notifyItemChanged(gameNode.index, TIMING_ACTION)
        } else {
            currentList.forEachIndexed { index, data ->
                if (gameNode.gameId == data.gameId) {
                    gameNode.index = index
                    currentList[index].countTime = gameNode.countTime
                    notifyItemChanged(index, TIMING_ACTION)
                    return
                }
            }
        }
    }

    fun recoveryAll() {
        currentList.forEach {
            // An empty countTime makes bind choose setNormal when a row is later bound in full.
            it.countTime = ""
        }
        notifyItemRangeChanged(0, itemCount, NORMAL_ACTION)
    }

    fun setOnClickListener(onClickListener: (GameShowData) -> Unit) {
        this.onClickListener = onClickListener
    }

    class TNewestGameViewHolder(
        private val binding: TItemNewestGameBinding,
        private val adapter: TNewestGameAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        private val leftDrawable: Drawable? =
            ContextCompat.getDrawable(binding.root.context, R.mipmap.t_ic_fast)

        init {
            leftDrawable?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }

            binding.root.setOnClickListener {
                binding.data?.let {
                    adapter.onClickListener?.invoke(it)
                }
            }
        }

        fun bind(gameShowData: GameShowData) {
            binding.data = gameShowData
            // TextUtils.isEmpty treats null the same as an empty string, so either one leaves the
            // button in its normal state.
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
