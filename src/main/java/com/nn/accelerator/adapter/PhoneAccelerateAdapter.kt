/*
 * Lists local games with ListAdapter, matching old and new entries by gameId, and lets callers
 * refresh just the countdown text of one game without a full rebind. resetCountTime and
 * updateCountTime write countTime straight into the objects held in currentList, then call
 * notifyItemChanged with a payload, and the payload overload of onBindViewHolder routes that to
 * showAccelerate or showCountdown. GameNode.index caches where a game was last found, so most
 * updates skip the search.
 */
package com.nn.accelerator.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.nn.accelerator.adapter.viewholder.PhoneViewHolder
import com.nn.datalayer.db.bean.LocalGame
import com.nn.datalayer.db.model.GameNode

class PhoneAccelerateAdapter : ListAdapter<LocalGame, PhoneViewHolder>(GAME_COMPARATOR) {

    private var itemClickListener: ((Int) -> Unit)? = null

    companion object {
        /**
         * Payload tags for notifyItemChanged; a bind looks only at the first payload it receives.
         */
        const val PAYLOAD_RESET_TIME: Int = 0x000001
        const val PAYLOAD_UPDATE_TIME: Int = 0x000002
        val GAME_COMPARATOR = object : DiffUtil.ItemCallback<LocalGame>() {
            override fun areItemsTheSame(oldItem: LocalGame, newItem: LocalGame): Boolean {
                return oldItem.gameId == newItem.gameId
            }

            override fun areContentsTheSame(oldItem: LocalGame, newItem: LocalGame): Boolean {
                return oldItem == newItem
            }

            // Returns the default, which is null, so changes found by diffing rebind the whole
            // row.
            override fun getChangePayload(oldItem: LocalGame, newItem: LocalGame): Any? {
                return super.getChangePayload(oldItem, newItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneViewHolder {
        return PhoneViewHolder.factory.create(parent)
    }

    override fun onBindViewHolder(holder: PhoneViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind, which goes through to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        if (payloads.first() == PAYLOAD_RESET_TIME) {
            val data = getItem(position)
            holder.showAccelerate(data)
        } else if (payloads.first() == PAYLOAD_UPDATE_TIME) {
            val data = getItem(position)
            holder.showCountdown(data)
        }
    }

    override fun onBindViewHolder(holder: PhoneViewHolder, position: Int) {
        val data = getItem(position)
        holder.run {
            bind(data)
            setListener(itemClickListener!!)
        }
    }

    fun setItemClickListener(l: (Int) -> Unit) {
        itemClickListener = l
    }

    /**
     * Uses the cached index when it is in range and still holds the same gameId; otherwise scans
     * for the gameId, stores the found index back in the node and stops at the first match. If no
     * game matches, nothing changes.
     */
    fun resetCountTime(gameNode: GameNode) {
        if (gameNode.index == -1 || gameNode.index >= currentList.size
            || currentList[gameNode.index].gameId != gameNode.gameId) {
            currentList.forEachIndexed { i, localGame ->
                if (gameNode.gameId == localGame.gameId) {
                    localGame.countTime = ""
                    gameNode.index = i
                    notifyItemChanged(i, PAYLOAD_RESET_TIME)
                    return
                }
            }
        } else {
            val game = currentList[gameNode.index]
            game.countTime = ""
            notifyItemChanged(gameNode.index, PAYLOAD_RESET_TIME)
        }
    }

    /**
     * Clears every countdown and rebinds all rows, instead of using the per-row payload path.
     */
    fun resetAllCountTime() {
        currentList.forEach {
            it.countTime = ""
        }
        notifyDataSetChanged()
    }

    /**
     * Same lookup as resetCountTime, but copies the node's countTime; for example a cached index
     * of 3 in a list of 3 games fails the range check and forces the scan.
     */
    fun updateCountTime(gameNode: GameNode) {
        if (gameNode.index == -1 || gameNode.index >= currentList.size
            || currentList[gameNode.index].gameId != gameNode.gameId) { // 不在当前列表的记录位置上
            currentList.forEachIndexed { i, localGame ->
                if (gameNode.gameId == localGame.gameId) {
                    gameNode.index = i
                    currentList[i].countTime = gameNode.countTime
                    notifyItemChanged(i, PAYLOAD_UPDATE_TIME)
                    return
                }
            }
        } else {
            val game = currentList[gameNode.index]
            game.countTime = gameNode.countTime
            notifyItemChanged(gameNode.index, PAYLOAD_UPDATE_TIME)
        }

    }
}
