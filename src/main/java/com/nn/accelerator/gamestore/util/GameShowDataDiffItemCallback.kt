/*
 * Lets DiffUtil compare GameShowData lists: rows are matched by gameId, then a matched row counts
 * as changed when equals finds any difference.
 */
package com.nn.accelerator.gamestore.util

import androidx.recyclerview.widget.DiffUtil
import com.nn.datalayer.db.model.GameShowData

class GameShowDataDiffItemCallback : DiffUtil.ItemCallback<GameShowData>() {
    /**
     * Returns the default payload (null), so a changed row gets a full rebind rather than a
     * partial update.
     */
    override fun getChangePayload(oldItem: GameShowData, newItem: GameShowData): Any? {
        return super.getChangePayload(oldItem, newItem)
    }

    override fun areItemsTheSame(oldItem: GameShowData, newItem: GameShowData): Boolean =
        oldItem.gameId == newItem.gameId

    override fun areContentsTheSame(oldItem: GameShowData, newItem: GameShowData): Boolean =
        oldItem == newItem
}
