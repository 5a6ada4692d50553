package com.nn.common.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.nn.common.bean.HeadData
import com.nn.common.databinding.CommonItemHeadIconBinding

/**
 * This is a paged list of avatars with at most one selected item. selectedIndex -1 means nothing
 * is selected.
 */
class HeadIconAdapter : PagingDataAdapter<HeadData, HeadIconAdapter.HeadIconViewHolder>(DIFF_CALLBACK) {
    class HeadIconViewHolder(
        private val binding: CommonItemHeadIconBinding, private val adapter: HeadIconAdapter
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, so the position is read at click time, not at
            // bind time.
            binding.root.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // A null item (a paging placeholder) ignores the click.
                adapter.getItem(absoluteAdapterPosition)?.let {
                    //回调点击
                    if (adapter.itemListener != null) {
                        // The item listener decides whether to select: returning true moves the
                        // selection, false leaves it. notifyDataSetChanged rebinds every row, so
                        // the previous selection is cleared.
                        if (adapter.itemListener!!.invoke(it, absoluteAdapterPosition)) {
                            //可以执行选中
                            adapter.selectedIndex = absoluteAdapterPosition
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        fun bind(headData: HeadData, position: Int) {
            // The avatar key is httpUrl + filePath. setFirstSelect matches against the same
            // concatenation, so both must stay in the same format.
            val headId = headData.httpUrl + headData.filePath
            if (!TextUtils.isEmpty(headId)) {
                if (binding.icon.tag != headId) {
                    binding.icon.tag = headId

                    Glide.with(binding.icon)
                        .load(headId)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.icon)
                }
            }
            // The selection state is set on every bind, outside the tag check, so recycled holders
            // always show the current selection.
            binding.fl.isSelected = adapter.selectedIndex == position
        }
    }

    //选中
    private var selectedIndex = -1
    private var itemListener: ((HeadData, Int) -> Boolean)? = null
    fun setItemListener(listener: (HeadData, Int) -> Boolean) {
        itemListener = listener
    }

    /**
     * This does not notify the adapter. The caller must trigger a rebind for the change to show.
     */
    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HeadData>() {
            /**
             * Called to check whether two objects represent the same item.
             *
             *
             * For example, if your items have unique ids, this method should check their id equality.
             *
             *
             * Note: `null` items in the list are assumed to be the same as another `null`
             * item and are assumed to not be the same as a non-`null` item. This callback will
             * not be invoked for either of those cases.
             *
             * @param oldItem The item in the old list.
             * @param newItem The item in the new list.
             * @return True if the two items represent the same object or false if they are different.
             *
             * @see .areContentsTheSame
             */
            override fun areItemsTheSame(oldItem: HeadData, newItem: HeadData): Boolean {
                // Items are treated as the same avatar when their ids match.
                return oldItem.id == newItem.id
            }

            /**
             * Called to check whether two items have the same data.
             *
             *
             * This information is used to detect if the contents of an item have changed.
             *
             *
             * This method to check equality instead of [Object.equals][Object] so
             * that you can change its behavior depending on your UI.
             *
             *
             * For example, if you are using DiffUtil with a
             * [RecyclerView.Adapter][ ], you should make sure to return true from this method if the
             * two objects are not equal but the ViewHolder should not be recreated.
             *
             *
             * This method is called only if [.areItemsTheSame] returns
             * `true` for these items.
             *
             *
             * Note: `null` items in the list are assumed to be the same as another `null`
             * item and are assumed to not be the same as a non-`null` item. This callback will
             * not be invoked for either of those cases.
             *
             * @param oldItem The item in the old list.
             * @param newItem The item in the new list.
             * @return True if the contents of the items are the same or false if they are different.
             *
             * @see .areItemsTheSame
             */
            override fun areContentsTheSame(oldItem: HeadData, newItem: HeadData): Boolean {
                // Content is compared with HeadData equality. A change in any compared field
                // rebinds the row.
                return oldItem == newItem
            }
        }
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder][RecyclerView.ViewHolder] of the given
     * type to represent an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeadIconViewHolder {
        val binding = CommonItemHeadIconBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HeadIconViewHolder(binding, this)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @ExperimentalPagingApi
    override fun onBindViewHolder(holder: HeadIconViewHolder, position: Int) {
        // Null items (placeholders not yet loaded) are not bound.
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    /**
     * @param userUrlNn : 新头像链接
     * 仅当尚未选中且新头像链接不为空时，将选中项设为与该链接匹配的头像
     */
    fun setFirstSelect(userUrlNn: String?) {
        // This only acts when nothing is selected yet and the URL is non-empty. It scans the
        // snapshot of currently loaded items, skipping nulls. If several items match, the last one
        // wins. It does not notify the adapter.
        if (selectedIndex == -1 && !TextUtils.isEmpty(userUrlNn)) {
            snapshot().forEachIndexed { index, headData ->
                headData?.let {
                    if (userUrlNn == it.httpUrl + it.filePath) {
                        setSelectedIndex(index)
                    }
                }
            }
        }
    }
}
