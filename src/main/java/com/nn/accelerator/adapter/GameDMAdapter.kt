/*
 * Drives a game list with optional title rows, an empty-state row and a delete mode with a
 * checkbox on each game. Rows live in an AsyncListDiffer fed by submitList. View types are layout
 * resource IDs, so onCreateViewHolder inflates whatever layout the type names, and
 * ViewHolder.bindData branches on the binding class it gets. The selection is kept in checkedList
 * and changes through the checkbox listener set in delete mode or through the bulk setters; each
 * checkbox change reports the checked count and the game count. The download, pause and install
 * buttons pass the bound row to callbacks set from outside.
 */
package com.nn.accelerator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.databinding.GameDmItemBinding
import com.nn.accelerator.databinding.GameDmTitleBinding
import com.nn.common.bean.GameShowData
import com.nn.common.databinding.CommonLayoutEmptyViewBinding as LayoutEmptyViewBinding
import com.nn.common.utils.NoDoubleClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GameDMAdapter(mContext: Context) : RecyclerView.Adapter<GameDMAdapter.ViewHolder>() {
    private var mDelMode = false
    /**
     * Membership is matched by gameId in bindData rather than by set equality, and the set is
     * cleared whenever delete mode is set.
     */
    internal val checkedList = mutableSetOf<GameShowData>() //选中
    internal var mCheckedChangeListener: ((Int, Int) -> Unit)? = null //选中监听
    private var showEmptyView = false
    internal var pauseDownloadListener: ((GameShowData) -> Unit)? = null
    internal var installListener: ((GameShowData) -> Unit)? = null
    internal var downloadListener: ((GameShowData) -> Unit)? = null
    private var startDownloadListener: ((GameShowData) -> Unit)? = null

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameShowData>() {
            override fun areItemsTheSame(oldItem: GameShowData, newItem: GameShowData): Boolean {
                // If either item has no gameId, identity falls back to comparing names. Otherwise
                // gameIds must match.
                return if (oldItem.gameId.isNullOrEmpty() || newItem.gameId.isNullOrEmpty()) {
                    oldItem.name == newItem.name
                } else oldItem.gameId == newItem.gameId
            }

            override fun areContentsTheSame(oldItem: GameShowData, newItem: GameShowData): Boolean {
                return oldItem == newItem
            }
        }
    }

    var inflater: LayoutInflater? = null
    val mDiffer = AsyncListDiffer(this, DIFF_CALLBACK)

    val isShowEmptyView: Boolean
        get() = showEmptyView

    /**
     * Only position 0 is the empty row, and only when the flag is on and the differ's list is
     * empty; with even one row, no position is empty.
     */
    fun isEmptyPosition(position: Int): Boolean {
        val realSize = mDiffer.currentList.size
        return position == 0 && showEmptyView && realSize == 0
    }

    /**
     * Rebinds everything only when the flag actually changes, since for an empty list the row
     * count moves between 0 and 1.
     */
    fun showEmptyView(isShow: Boolean) {
        if (isShow != showEmptyView) {
            showEmptyView = isShow
            notifyDataSetChanged()
        }
    }

    init {
        inflater = LayoutInflater.from(mContext)
    }

    /**
     * Returns null only for the empty-state row; other positions index the differ's current list
     * directly.
     */
    fun getItem(position: Int): GameShowData? {
        return if (!isEmptyPosition(position)) {
            mDiffer.currentList[position]
        } else {
            null
        }
    }

    /**
     * Each call, on or off, drops the selection and rebinds all rows so every row picks up the new
     * mode.
     */
    fun setDelMode(delMode: Boolean) {
        mDelMode = delMode
        checkedList.clear()
        notifyDataSetChanged()
    }

    /**
     * Selects only rows whose itemType is 0, so title rows never enter checkedList;
     * mCheckedChangeListener is not invoked here, because rebinding sets each checkbox with its
     * listener detached.
     */
    fun setAllChecked() {
        checkedList.clear()
        checkedList.addAll(getListData())
        notifyDataSetChanged()
    }

    fun setAllCancel() {
        checkedList.clear()
        notifyDataSetChanged()
    }

    /**
     * Games are the rows with itemType 0; with 1 title and 4 games, this returns the 4 games and
     * getRealDataSize returns 4.
     */
    fun getListData(): List<GameShowData> = mDiffer.currentList.filter { it.itemType == 0 }

    fun getCheckedGames(): List<GameShowData> {
        return checkedList.toList()
    }

    /**
     * Passing null empties the list; with showEmptyView on, getItemCount then reports the single
     * empty row.
     */
    fun submitList(list: List<GameShowData>?) {
        mDiffer.submitList(list)
    }

    fun getRealDataSize(): Int {
        val list = mDiffer.currentList
        return list.count { it.itemType == 0 }
    }

    fun setPauseDownloadClickListener(listener: (GameShowData) -> Unit) {
        this.pauseDownloadListener = listener
    }

    fun setStartDownloadClickListener(listener: (GameShowData) -> Unit) {
        this.startDownloadListener = listener
    }

    fun setInstallClickListener(listener: (GameShowData) -> Unit) {
        this.installListener = listener
    }

    fun setDownloadClickListener(listener: (GameShowData) -> Unit) {
        this.downloadListener = listener
    }

    fun setOnCheckedStateChangeListener(listener: (Int, Int) -> Unit) {
        this.mCheckedChangeListener = listener
    }

    /**
     * The returned layout ID is read back as a layout in onCreateViewHolder; itemType -1 gives a
     * title row and any other value gives a game row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isEmptyPosition(position)) {
            R.layout.common_layout_empty_view
        } else {
            val item = getItem(position)
            when (item?.itemType) {
                -1 -> R.layout.game_dm_title
                0 -> R.layout.game_dm_item
                else -> R.layout.game_dm_item
            }
        }
    }

    /**
     * For example, 5 rows give 5, while an empty list gives 1 (the empty-state row) with
     * showEmptyView on and 0 with it off.
     */
    override fun getItemCount(): Int {
        val realSize = mDiffer.currentList.size
        if (realSize > 0) {
            return realSize
        } else if (showEmptyView) {
            return 1
        }
        return 0
    }

    /**
     * Every branch inflates the layout named by viewType; the binding class that results decides
     * how bindData and onBindViewHolder treat the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameDMAdapter.ViewHolder {
        val binding: ViewDataBinding = when (viewType) {
            R.layout.game_dm_title -> {
                DataBindingUtil.inflate(inflater!!, viewType, parent, false)
            }

            R.layout.common_layout_empty_view -> {
                DataBindingUtil.inflate(inflater!!, viewType, parent, false)
            }

            else -> {
                DataBindingUtil.inflate(inflater!!, viewType, parent, false)
            }
        }
        return ViewHolder(binding.root, binding)
    }

    /**
     * The empty position was given the empty-view layout type, so its binding can be cast to that
     * binding; getItem returns null only there, so other positions always have an item.
     */
    override fun onBindViewHolder(holder: GameDMAdapter.ViewHolder, position: Int) {
        if (!isEmptyPosition(position)) {
            val mGame = getItem(position)
            holder.bindData(mGame!!)
        } else {
            val binding = holder.binding as LayoutEmptyViewBinding
            binding.emptyView.visibility = View.VISIBLE
            binding.emptyAction.visibility = View.GONE
        }
    }

    inner class ViewHolder(val view: View, val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: GameShowData) {
            // Title rows only receive the item; the click, checkbox and button wiring applies to
            // game rows alone.
            if (binding is GameDmTitleBinding) {
                binding.setGame(item)
            } else if (binding is GameDmItemBinding) {
                binding.game = item
                // Clicking the row sets the checkbox by whether this game's gameId is already in
                // checkedList; in delete mode that change reaches the listener below and updates
                // the selection, otherwise only the box's state changes.
                this.view.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        val data = checkedList.find {
                            it.gameId == item.gameId
                        }
                        val cb = binding.gameDmCb
                        cb.isChecked = data == null
                    }
                })
                binding.setIsDeleteMode(mDelMode)
                val delMode = mDelMode
                val cb = binding.gameDmCb
                if (delMode) {
                    val data = checkedList.find {
                        it.gameId == item.gameId
                    }
                    // The listener is detached before isChecked is set, because setting it would
                    // otherwise fire the listener left from the game this recycled holder showed
                    // before and add or remove the wrong game.
                    cb.setOnCheckedChangeListener(null)
                    cb.isChecked = data != null
                    // Adds or removes by gameId and calls mCheckedChangeListener only when the
                    // selection really changed; for example, checking a third game among 5 reports
                    // (3, 5).
                    cb.setOnCheckedChangeListener { buttonView, isChecked ->
                        val data = checkedList.find {
                            it.gameId == item.gameId
                        }
                        if (isChecked) { //选中
                            if (data == null) {
                                checkedList.add(item)//将选中加入到checkedList
                                mCheckedChangeListener?.invoke(checkedList.size, getRealDataSize())
                            }
                        } else { //取消选中
                            if (data != null) {
                                checkedList.remove(data)//将选中从到checkedItems中移除
                                mCheckedChangeListener?.invoke(checkedList.size, getRealDataSize())
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                    }
                } else {
                    // Outside delete mode the box is unchecked and left without a listener, so row
                    // clicks do not touch checkedList.
                    cb.isChecked = false
                    cb.setOnCheckedChangeListener(null)
                }
                // The button callbacks are set again on each bind so they pass on the game now
                // shown, not one from an earlier bind.
                binding.gameDmBtnRight.setPauseDownloadClickListener {
                    pauseDownloadListener?.invoke(item)
                }
                binding.gameDmBtnRight.setInstallClickListener {
                    installListener?.invoke(item)
                }
                binding.gameDmBtnRight.setDownloadClickListener {
                    downloadListener?.invoke(item)
                }
                // Forces the visible button to redraw after the new game and its listeners were
                // set.
                if (binding.gameDmBtnRight.visibility == View.VISIBLE) {
                    binding.gameDmBtnRight.invalidate()
                }
            }
        }
    }

}
