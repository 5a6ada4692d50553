/*
 * Binds a download manager list that mixes section titles (type -1) and game rows (type 0),
 * showing each game's download state as text and as a progress bar. In edit mode a checkbox
 * replaces the bar. Ticking it adds or removes the game in selectedItems, matched by gameId, then
 * reports the selected and total game-row counts to the selection listener. clearSelection,
 * selectAllNormal and setEditMode each reset selectedItems and redraw every row, so checkboxes
 * re-read the set on the next bind. Taps on the progress bar go to the item click listener set by
 * the host.
 */
package com.nn.accelerator.gamestore.adapter

import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.gamestore.R
import com.nn.accelerator.gamestore.weigets.StoreGameProgressBar
import com.nn.common.utils.GlideImageUtil
import com.nn.datalayer.db.model.GameShowData
import com.nn.datalayer.net.retroft.download.DownloadState

class GameDMAdapter(data: MutableList<GameShowData>?) :
    BaseMultiItemQuickAdapter<GameShowData, BaseViewHolder>(data) {

    //条目类型 0:游戏项 -1:标题
    init {
        addItemType(0,R.layout.store_game_dm_item)
        addItemType(-1,R.layout.store_game_dm_title)
    }

    /**
     * Holds the games ticked in edit mode; every call to setEditMode clears it, so a selection
     * never carries over from one edit session to the next.
     */
    private val selectedItems= mutableSetOf<GameShowData>()
    //监听子项点击事件
    private var itemClickListener: ((GameShowData) -> Unit)? = null
    fun setItemClickListener(listener: (GameShowData) -> Unit) {
        itemClickListener = listener
    }
    //选中监听
    private var selectionChangedListener: ((selectedCount: Int, totalCount: Int) -> Unit)? =
        null
    fun setSelectionChangedListener(listener: (selectedCount: Int, totalCount: Int) -> Unit) {
        selectionChangedListener = listener
    }
    /**
     * When true, game rows show a checkbox instead of the progress bar; it changes only through
     * setEditMode.
     */
    private var editMode=false

    /**
     * 获取选中项
     */
    fun getSelectedList(): List<GameShowData> {
        return selectedItems.toList()
    }

    /**
     * 获取列表中非标题个数
     */
    fun getNormalItemCount(): Int {
        // Counts game rows (itemType 0) and leaves out titles; this is the total passed to the
        // selection listener.
        return data.count { it.itemType == 0 }
    }

    fun clearSelection() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Ticks every game row and redraws, but does not call selectionChangedListener, so a count
     * shown by the host gets no update from here.
     */
    fun selectAllNormal() {
        selectedItems.clear()
        val allNormalItems = data.filter { it.itemType == 0 }
        selectedItems.addAll(allNormalItems)
        notifyDataSetChanged()
    }

    /**
     * 设置编辑模式
     * @param enabled true:编辑模式 false:普通模式
     */
    fun setEditMode(enabled: Boolean) {
        editMode = enabled
        selectedItems.clear()
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: GameShowData) {
        when(holder.itemViewType){
            0->{
                bindGameItem(holder,item)
            }
            -1->{
                bindTitleItem(holder,item)
            }
        }
    }

    private fun bindGameItem(holder: BaseViewHolder, item: GameShowData){
        //进度
        val progress = if (item._total == 0L) 0 else (item._progress * 100 / item._total).toInt()
        val corner=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5f,context.resources.displayMetrics)
        GlideImageUtil.loadImage(item.gameThumb, holder.getView(R.id.store_game_dm_pic))

        //将速度和进度信息显示在第二行
        var secondaryText = "${(item).formatProgress ?: ""}   ${(item).formatSpeed ?: ""}"
        // When both format fields are null, the string holds only spaces and falls back to the
        // downloading label.
        if(secondaryText.isBlank()){
            secondaryText=context.getString(R.string.store_downloading)
        }

        // Every state except DOWNLOADING overwrites the text, so progress and speed show only
        // while downloading; a null state falls into else.
        when((item)._downloadState){
            DownloadState.IDLE -> secondaryText=context.getString(R.string.store_not_started)
            DownloadState.WAITING -> secondaryText=context.getString(R.string.store_waiting2)//等待中
            DownloadState.DOWNLOADING -> {}//下载中
            DownloadState.PAUSE -> secondaryText=context.getString(R.string.store_paused)//已暂停
            DownloadState.FAIL -> secondaryText=context.getString(R.string.store_download_failed)//下载失败
            DownloadState.CANCEL -> secondaryText=context.getString(R.string.store_canceled)//已取消
            DownloadState.FINISH -> secondaryText=context.getString(R.string.store_download_success)//下载成功
            DownloadState.INSTALLED -> secondaryText=context.getString(R.string.store_installed)//已安装
            else -> secondaryText=context.getString(R.string.store_unknown)//未知
        }

        holder.setText(R.id.store_game_dm_name,"${item.name}(${item.serverAddr})")
            .setText(R.id.store_game_dm_secondary, secondaryText)

        val bar=holder.getView<StoreGameProgressBar>(R.id.store_game_dm_progress)
        val cb=holder.getView<AppCompatCheckBox>(R.id.store_game_dm_cb)
        // The old listener is detached before isChecked is set. A recycled holder still carries
        // the previous item's listener, and setting the state would fire it and change the
        // selection for the wrong game.
        cb.setOnCheckedChangeListener(null)
        if(editMode){
            cb.visibility=View.VISIBLE
            bar.visibility=View.GONE
            // Membership is looked up by gameId rather than by object equality.
            cb.isChecked=selectedItems.find { it.gameId==item.gameId }!=null
            cb.setOnCheckedChangeListener(DmCheckChangeListener(item,this,item,holder))
        }else{
            cb.visibility=View.GONE
            bar.visibility=View.VISIBLE
            cb.isChecked=false
            cb.setOnCheckedChangeListener(null)
        }
        // A null state is drawn as IDLE.
        bar.type = item._downloadState?: DownloadState.IDLE
        // Only DOWNLOADING and WAITING show a fill; other states reset it to 0 so a recycled bar
        // does not keep an old value.
        when((item._downloadState)){
            DownloadState.DOWNLOADING,DownloadState.WAITING
            ->bar.progress = progress
            else->bar.progress = 0
        }
        if(bar.visibility==View.VISIBLE){
            bar.invalidate()
        }
        // Only the progress bar forwards clicks to itemClickListener, not the whole row.
        holder.getView<View>(R.id.store_game_dm_progress).setOnClickListener(DmItemClickListener(item,this,item,holder))
    }

    private fun bindTitleItem(holder: BaseViewHolder, item: GameShowData){
        // Title rows show _total in full-width parentheses after the name, e.g. name "A" with
        // _total 3 gives "A（3）".
        holder.setText(R.id.store_dm_title_tv,"${item.name}（${item._total}）")
    }

    /**
     * Created fresh for each edit-mode bind and captures that row's item; as a nested class it
     * reads and writes the adapter's private selectedItems directly.
     */
    private class DmCheckChangeListener(val item: GameShowData, val adapter: GameDMAdapter, val data:GameShowData, val holder:BaseViewHolder): CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Looking up by gameId means a repeated check adds no duplicate, and unchecking
            // removes the stored instance even if it is a different object with the same gameId.
            val exists = adapter.selectedItems.find { it.gameId == item.gameId }
            if (isChecked) {
                // The listener fires only when the set actually changes; for example, ticking a
                // third game out of 5 game rows reports (3, 5).
                if (exists == null) {
                    adapter.selectedItems.add(item)
                    // 通知状态变化
                    adapter.selectionChangedListener?.invoke(
                        adapter.selectedItems.size,
                        adapter.getNormalItemCount()
                    )
                }
            } else {
                if (exists != null) {
                    adapter.selectedItems.remove(exists)
                    // 通知状态变化
                    adapter.selectionChangedListener?.invoke(
                        adapter.selectedItems.size,
                        adapter.getNormalItemCount()
                    )
                }
            }
        }
    }

    private class DmItemClickListener(val item: GameShowData, val adapter: GameDMAdapter, val data:GameShowData, val holder:BaseViewHolder):View.OnClickListener{
        override fun onClick(v: View?) {
            adapter.itemClickListener?.invoke(item)
        }
    }
}
