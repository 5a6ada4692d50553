/*
 * Feeds paged GameBean rows into a RecyclerView and forwards a tapped game to a single optional
 * callback. Each holder keeps a reference to the adapter and looks up the item when the row is
 * tapped, so a click reports the data currently at that position, not the item bound earlier. The
 * callback is stored through setItemClickListener and read on each click, so it can be set or
 * replaced after holders already exist.
 */
package com.nn.alvetor.accui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.db.table.GameBean
import com.nn.common.utils.NoDoubleClickListener
import com.nn.alvetor.databinding.AccItemGameListBinding

class GameListAdapter (mContext:Context)  : PagingDataAdapter<GameBean, GameListAdapter.ViewHolder>(DIFF_CALLBACK)  {

    class  ViewHolder(val binding: AccItemGameListBinding,adapter: GameListAdapter): RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    val pos = absoluteAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return
                    // getItem returns null for a position whose page is not loaded, and the
                    // callback is null until it is set; in either case the tap does nothing.
                    adapter.getItem(pos)?.let {
                        adapter.itemClicklistener?.invoke(it);
                    }
                }
            })
        }
        fun bindData(item : GameBean?,position:Int) {
            binding.gameBean = item;
        }
    }
    private var itemClicklistener : ((GameBean) -> Unit)? = null
    var inflater: LayoutInflater? = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            AccItemGameListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),this
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // A placeholder position yields null here, and that null is handed to the binding
        // unchanged.
        holder.bindData(getItem(position), position)
    }
    fun setItemClickListener(listener:(GameBean) -> Unit){
        itemClicklistener = listener
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameBean>() {
            override fun areItemsTheSame(oldItem: GameBean, newItem: GameBean) =
                (oldItem.gameBaseId == newItem.gameBaseId)


            override fun areContentsTheSame(oldItem: GameBean, newItem: GameBean) =
                oldItem == newItem
        }
    }
}
