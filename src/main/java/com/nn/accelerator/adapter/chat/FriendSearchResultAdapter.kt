/*
 * Shows paged friend search results in item_add_friend rows through view binding, with the same
 * text, enabled and gender rules as the recommendation list. PagingDataAdapter diffs pages with
 * DIFF_CALLBACK. Each onBindViewHolder fills the row and then attaches click handlers, which
 * report the position read when the click happens. The listeners and child ids are only checked at
 * bind time, so set them before rows bind; rows already on screen pick up later changes only when
 * they are rebound.
 */
package com.nn.accelerator.adapter.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ItemAddFriendBinding
import com.nn.common.bean.chat.FriendRecommendBean
import com.nn.common.utils.ext.gone
import com.nn.common.utils.ext.visible
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textResource

class FriendSearchResultAdapter : PagingDataAdapter<FriendRecommendBean, FriendSearchResultAdapter.FriendSearchViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FriendRecommendBean>() {
            // Rows are matched by userId and their contents are compared with equals, so how
            // FriendRecommendBean defines equality decides when a row is rebound.
            override fun areItemsTheSame(oldItem: FriendRecommendBean, newItem: FriendRecommendBean): Boolean = oldItem.userId==newItem.userId
            override fun areContentsTheSame(oldItem: FriendRecommendBean, newItem: FriendRecommendBean): Boolean = oldItem==newItem
        }
    }

    /**
     * Stays null until setOnItemClickListener is called; while it is null, no row click handler is
     * attached.
     */
    private var onItemClickListener: ((PagingDataAdapter<*, *>, View, Int) -> Unit)? = null
    /**
     * The LinkedHashSet drops duplicate ids and keeps the order in which they were added, which is
     * the order their handlers are attached.
     */
    val childClickViewIds: LinkedHashSet<Int> = LinkedHashSet()
    private var onItemChildClickListener: ((PagingDataAdapter<*, *>, View, Int) -> Unit)? = null

    /**
     * Ids added here apply only to rows bound afterwards.
     */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        for (viewId in viewIds) {
            childClickViewIds.add(viewId)
        }
    }


    override fun onBindViewHolder(holder: FriendSearchViewHolder, position: Int) {
        // getItem returns null for a placeholder; binding is then skipped, but click handlers are
        // still attached below.
        getItem(position)?.run { holder.bind(this) }
        // Handlers are reattached on every bind. setOnClickListener replaces the previous handler,
        // so a recycled view never keeps two.
        bindViewClickListener(holder, position)
    }

    private fun bindViewClickListener(viewHolder: FriendSearchResultAdapter.FriendSearchViewHolder, position: Int) {
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener { view ->
                val currentPosition = viewHolder.bindingAdapterPosition
                // The position is read when the click happens, not when the row was bound, because
                // rows can move after binding. NO_POSITION, seen during removal or a pending
                // update, drops the callback.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(this, view, currentPosition)
                }
                // The tracking call runs even when the click was dropped for NO_POSITION.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        if (onItemChildClickListener != null) {
            for (id in childClickViewIds) {
                // Ids that are not in this row's layout give null and are skipped.
                viewHolder.itemView.findViewById<View?>(id)?.let { childView ->
                    if (!childView.isClickable) {
                        // Forces the view to be clickable so that a view which is not clickable by
                        // default still delivers the tap.
                        childView.setClickable(true)
                    }
                    childView.setOnClickListener { view ->
                        val currentPosition = viewHolder.bindingAdapterPosition
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            onItemChildClickListener?.invoke(this, view, currentPosition)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            }
        }
    }


    /**
     * Each holder gets its own inflated binding; it is attached to the parent only by
     * RecyclerView, hence false.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendSearchViewHolder {
        val binding = ItemAddFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FriendSearchViewHolder(binding)
    }

    /**
     * The listener is only stored here; rows already bound get it when they are next rebound.
     */
    fun setOnItemClickListener(onItemClickListener: (adapter: PagingDataAdapter<*, *>, view: View, position: Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemChildClickListener(onItemChildClickListener: (adapter: PagingDataAdapter<*, *>, view: View, position: Int) -> Unit) {
        this.onItemChildClickListener = onItemChildClickListener
    }

    // 暴露 getItem 方法
    fun getItemByPosition(position: Int): FriendRecommendBean? {
        // This can be null for a placeholder, so callers using the position from a click callback
        // must handle null.
        return getItem(position) // 直接调用基类的 getItem 方法
    }

    class FriendSearchViewHolder(val binding: ItemAddFriendBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view is set on each call, so a recycled holder shows no state left over from its
         * previous friend.
         */
        fun bind(friend: FriendRecommendBean) {
            // Glide.with(view) ties the load to that view, and into() cancels any earlier load
            // still running on the same ImageView.
            Glide.with(binding.civChatFriendIcon).load(friend.userUrlNn)
                .error(R.mipmap.logo).placeholder(R.mipmap.logo).into(binding.civChatFriendIcon)
            binding.tvChatFriendName.text = friend.nickName
            binding.tvAddFriendStatus.textResource = if (friend.friendStatus == 4) R.string.common_string_add_friend_applying else R.string.common_string_action_add_friends
            binding.tvAddFriendStatus.isEnabled = (friend.friendStatus !=4 && friend.friendStatus !=-1)
            if(friend.sex.isNotEmpty()){
                binding.ivChatFriendGender.visible()
                binding.ivChatFriendGender.imageResource = if(friend.sex=="man") R.mipmap.icon_male else R.mipmap.icon_female
            }else{
                binding.ivChatFriendGender.gone()
            }
        }
    }
}
