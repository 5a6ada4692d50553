/*
 * Shows paged friend search results in which the title row is itself an item of the paged data,
 * not an extra fixed position. Each FriendUiModel subclass maps to a layout id used as its view
 * type, and that id decides which holder is created. PagingDataAdapter does the paging and diffing
 * through DIFF_CALLBACK, so positions map one-to-one to items and only ChannelUserItem rows are
 * bound with data.
 */
package com.nn.accelerator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.nn.accelerator.R
import com.nn.accelerator.adapter.viewholder.FriendViewHolder
import com.nn.accelerator.adapter.viewholder.SearchTitleViewHolder
import com.nn.accelerator.databinding.ItemFriendBinding
import com.nn.accelerator.databinding.ItemSearchTitleBinding
import com.nn.common.db.viewmodel.FriendUiModel

class SearchFriendAdapter :
    PagingDataAdapter<FriendUiModel, ViewHolder>(DIFF_CALLBACK) {

    /**
     * Layout resource ids serve as view types. Reading the item also triggers page loading; a
     * position whose item is not yet loaded gives null and throws here.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is FriendUiModel.ChannelUserItem -> R.layout.item_friend
        is FriendUiModel.TitleItem -> R.layout.item_search_title
        null -> throw UnsupportedOperationException("Unknown view")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any other view type, here only item_search_title, gets the title holder.
        return if (viewType == R.layout.item_friend) {
            FriendViewHolder(ItemFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            SearchTitleViewHolder(ItemSearchTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // The heading always reads related_friends; a TitleItem's own title is not
                // displayed.
                text = parent.context.resources.getString(R.string.related_friends)
            })
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Title items need no binding, so only user rows reach FriendViewHolder.
        getItem(position)?.let {
            if (it is FriendUiModel.ChannelUserItem) {
                (holder as FriendViewHolder).bind(it.channelUser)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FriendUiModel>() {
            override fun areItemsTheSame(
                oldItem: FriendUiModel,
                newItem: FriendUiModel
            ): Boolean {
                // Items match only when both are the same subclass with the same key, userId for
                // users and title for titles; a user against a title is always false.
                return oldItem is FriendUiModel.ChannelUserItem && newItem is FriendUiModel.ChannelUserItem && oldItem.channelUser.userId == newItem.channelUser.userId ||
                        oldItem is FriendUiModel.TitleItem && newItem is FriendUiModel.TitleItem && oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: FriendUiModel,
                newItem: FriendUiModel
            ): Boolean {
                // Relies on FriendUiModel's equals to decide whether a matching row must be
                // rebound.
                return oldItem == newItem
            }

        }
    }
}
