/*
 * Shows a download-management list that mixes title rows and game rows, and tracks which games are
 * selected for deletion. ListAdapter diffs each submitted list by gameBaseId and rebinds changed
 * rows. Tapping a row flips its checkbox, and outside delete mode it also opens the game detail
 * page. The checkbox listener is the only per-row code that edits checkedList, and it reports the
 * new count against realDataSize. bind then restores each checkbox from checkedList, and the bulk
 * methods refill or clear the set and rebind every row.
 */
package com.nn.libdownload.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.elvishew.xlog.XLog
import com.nn.common.utils.CLog
import com.nn.common.utils.NoDoubleClickListener
import com.nn.libdownload.R
import com.nn.libdownload.bean.GameDLBean
import com.nn.libdownload.databinding.DlDmItemGameBinding
import com.nn.libdownload.databinding.DlDmItemTitleBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 游戏下载管理列表适配器
 */
class GameDMAdapter(context: Context) : ListAdapter<GameDLBean, GameDMAdapter.DMViewHolder>(DIFF_CALLBACK) {

    private val mInflater = LayoutInflater.from(context)

    // 是否处于删除模式
    private var mDelMode: Boolean = false
    /**
     * Receives the selected count and realDataSize, which counts only itemType 0 rows, e.g. (4,
     * 10).
     */
    private var mCheckedChangeListener: ((checkedSize: Int, maxSize: Int) -> Unit)? = null

    // 选中的游戏列表（存储选中的游戏对象）
    private val checkedList = mutableSetOf<GameDLBean>()
    /**
     * Called with the row's item when its right button is tapped; while null, those taps do
     * nothing.
     */
    private var controlActionListener: ((game: GameDLBean) -> Unit)? = null

    companion object {
        // DiffUtil回调，优化列表更新性能
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameDLBean>() {
            override fun areItemsTheSame(oldItem: GameDLBean, newItem: GameDLBean): Boolean {
                // Requires a non-empty new id, so two rows with empty ids, such as titles, never
                // count as the same item and are replaced rather than moved.
                return oldItem.game.gameBaseId == newItem.game.gameBaseId && newItem.game.gameBaseId.isNotEmpty()
            }

            override fun areContentsTheSame(oldItem: GameDLBean, newItem: GameDLBean): Boolean {
                // Relies on GameDLBean's equals; any difference it detects triggers a rebind of
                // that row.
                return oldItem == newItem
            }
        }
    }

    /**
     * Returns the layout resource as the view type, so onCreateViewHolder can inflate it directly;
     * any itemType other than -1 gets the game layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.itemType) {
            -1 -> R.layout.dl_dm_item_title
            0 -> R.layout.dl_dm_item_game
            else -> R.layout.dl_dm_item_game
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DMViewHolder {
        // Both branches inflate identically; the binding class produced by the layout decides
        // which listeners DMViewHolder attaches.
        val binding = if (viewType == R.layout.dl_dm_item_title) {
            DataBindingUtil.inflate<ViewDataBinding>(mInflater, viewType, parent, false)
        } else {
            DataBindingUtil.inflate<ViewDataBinding>(mInflater, viewType, parent, false)
        }
        return DMViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: DMViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * ViewHolder类
     */
    inner class DMViewHolder(val binding: ViewDataBinding, val adapter: GameDMAdapter) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are attached once per holder and look up the position on each event, because a
         * recycled holder shows different items over time.
         */
        init {
            when (binding) {
                is DlDmItemGameBinding -> {
                    binding.root.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            // NO_POSITION means the holder is being removed or its position is not
                            // yet laid out, so getItem cannot be used.
                            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                                return
                            }

                            val data = getItem(absoluteAdapterPosition)
                            // Matches by gameBaseId rather than by object, since checkedList may
                            // hold instances from an earlier submitted list.
                            val checkedItem = checkedList.firstOrNull { it.game.gameBaseId == data.game.gameBaseId }
                            XLog.d("_DlDmItemGameBinding $checkedItem")
                            // 点击切换选中状态
                            if (checkedItem != null) {
                                // Changing isChecked fires the checkbox listener below, which does
                                // the actual add or remove on checkedList.
                                binding.gameDmCb.isChecked = false
                            } else {
                                binding.gameDmCb.isChecked = true
                            }

                            // 正常模式下点击跳转游戏详情
                            if (!mDelMode) {
                                val gameBaseId = getItem(absoluteAdapterPosition).game.gameBaseId
                                // 使用ARouter进行跳转
                                ARouter.getInstance().build("/acc/accelerate/GameDetailActivity")
                                    .withString("GAME_BASE_ID", gameBaseId)
                                    .navigation()
                            }
                        }
                    })
                    binding.gameDmBtnRight.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                                return
                            }
                            controlActionListener?.let { action ->
                                val data = getItem(absoluteAdapterPosition)
                                action(data)
                            }
                        }
                    })

                    binding.gameDmCb.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                                // The click is still reported to analytics before returning.
                                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                                return
                            }

                            val data = adapter.getItem(absoluteAdapterPosition)
                            val checkedItem = checkedList.firstOrNull { it.game.gameBaseId == data.game.gameBaseId }

                            if (isChecked) {
                                if (checkedItem == null) {
                                    // The id check above keeps duplicates out; the listener fires
                                    // only on a real change, e.g. 3 of 10 selected becomes (4,
                                    // 10).
                                    checkedList.add(data)
                                    CLog.e("add game gameId=${data.game.gameBaseId}")
                                    mCheckedChangeListener?.invoke(checkedList.size, realDataSize)
                                }
                            } else {
                                checkedItem?.let {
                                    checkedList.remove(it)
                                    CLog.e("remove game gameId=${data.game.gameBaseId}")
                                    mCheckedChangeListener?.invoke(checkedList.size, realDataSize)
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                        }
                    })
                }
                else -> {
                    // Title rows take no clicks.
                    binding.root.setOnClickListener(null)
                }
            }
        }

        fun bind(data: GameDLBean) {
            when (binding) {
                is DlDmItemTitleBinding -> binding.title = data.game.name
                is DlDmItemGameBinding -> {
                    binding.game = data
                    binding.isDeleteMode = mDelMode
                    if (mDelMode) {
                        // 恢复选中状态
                        val checkedItem = checkedList.firstOrNull { it.game.gameBaseId == data.game.gameBaseId }
                        // CompoundButton only fires its listener when the value changes; here the
                        // value mirrors checkedList, so restoring it neither adds nor removes
                        // anything.
                        binding.gameDmCb.isChecked = checkedItem != null
                        CLog.d("checkedList.size=${checkedList.size},data.gameBaseId=${data.game.gameBaseId},isChecked=${binding.gameDmCb.isChecked}")
                    } else {
                        // Forcing the box off outside delete mode also drops this game from
                        // checkedList through the listener, if it was there.
                        binding.gameDmCb.isChecked = false
                    }
                    if (binding.gameDmBtnRight.visibility == View.VISIBLE) {
                        // Redraws the right button only when it is shown.
                        binding.gameDmBtnRight.invalidate()
                    }
                }
            }
        }
    }

    /**
     * 设置删除模式
     */
    fun setDelMode(delMode: Boolean) {
        mDelMode = delMode
        // Selection never carries across a mode switch; the full rebind updates isDeleteMode and
        // every checkbox.
        checkedList.clear()
        notifyDataSetChanged()
    }

    /**
     * 获取真实数据数量（排除标题项）
     */
    val realDataSize: Int get() = currentList.count { it.itemType == 0 }

    /**
     * 根据ID获取位置
     */
    fun getPositionById(id: String): Int {
        // Returns -1 when no row has this id; title rows are counted in the position.
        return currentList.indexOfFirst { it.game.gameBaseId == id }
    }

    /**
     * 获取原始数据列表（过滤后的有效数据）
     */
    fun getListData(): List<GameDLBean> {
        // Keeps only game rows, dropping titles.
        return currentList.filter { it.itemType == 0 }
    }

    /**
     * 获取选中的游戏列表。A snapshot, so later selection changes do not affect the returned list.
     */
    val checkedGames: List<GameDLBean> get() = checkedList.toList()

    /**
     * 全选
     */
    fun setAllChecked() {
        checkedList.clear()
        // The checked listener is not called here, either directly or through rebinding, because
        // every game is already in the set when bind checks its box, so callers must refresh their
        // counts themselves.
        checkedList.addAll(getListData())
        notifyDataSetChanged()
    }

    /**
     * 取消全选
     */
    fun setAllCancel() {
        // As with select-all, unchecking during the rebind finds nothing left to remove, so the
        // checked listener is not notified.
        checkedList.clear()
        notifyDataSetChanged()
    }

    /**
     * 设置选中状态变化监听
     */
    fun setOnCheckedStateChangeListener(listener: (checkedSize: Int, maxSize: Int) -> Unit) {
        // Replaces any earlier listener; only one is kept.
        mCheckedChangeListener = listener
    }

    /**
     * 设置控制按钮点击监听
     */
    fun setOnControlActionListener(listener: (game: GameDLBean) -> Unit) {
        // Replaces any earlier listener; only one is kept.
        controlActionListener = listener
    }
}
