/*
 * Backs a sectioned download-management list: rows of type -1 show a section title with a count,
 * and rows of type 0 show one game with a thumbnail, status text and either a progress button or a
 * delete-mode checkbox. setDelMode switches between the two row modes and empties the selection.
 * While delete mode is on, checkbox toggles add or remove games in checkedList and report (checked
 * count, number of type-0 rows) to the checked-change listener. setAllChecked and setAllCancel
 * rebuild the selection in bulk and redraw without calling that listener, so callers read
 * getCheckedGames afterwards.
 */
package com.nn.accelerator.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.alvetor.accui.widgets.CustomGameDMButton
import com.nn.common.bean.GameShowData
import com.nn.datalayer.net.retroft.download.DownloadState
import com.nn.common.utils.GlideImageUtil

class GameDMAdapter2(data: MutableList<GameShowData>?) :
    BaseMultiItemQuickAdapter<GameShowData, BaseViewHolder>(data) {

    /**
     * When true, every game row shows its checkbox instead of the state button; it changes only
     * through setDelMode, which also empties the selection.
     */
    private var mDelMode: Boolean = false

    // 选中的game项
    private val checkedList: MutableSet<GameShowData> = mutableSetOf()

    /**
     * Receives the game whose state button was tapped; while it is null, taps do nothing.
     */
    private var mListener: ((GameShowData) -> Unit)? = null

    // 选中游戏状态变更监听器(checked, total)
    private var mCheckedChangeListener: ((Int, Int) -> Unit)? = null

    init {
        // These item types must match GameShowData.itemType: -1 for section titles and 0 for
        // games; convert dispatches on the same two values.
        addItemType(-1, R.layout.game_dm_title)
        addItemType(0, R.layout.game_dm_item)
    }

    fun setDelMode(delMode: Boolean) {
        this.mDelMode = delMode
        checkedList.clear()
        notifyDataSetChanged()
    }

    fun setAllChecked() {
        this.checkedList.clear()
        // Only type-0 rows are selectable, so title rows are filtered out; the checked listener is
        // not invoked here.
        this.checkedList.addAll(data.filter { it.itemType == 0 })
        notifyDataSetChanged()
    }

    fun setAllCancel() {
        this.checkedList.clear()
        notifyDataSetChanged()
    }

    fun getCheckedGames(): List<GameShowData> {
        return checkedList.toList()
    }

    override fun convert(holder: BaseViewHolder, item: GameShowData) {
        when (holder.itemViewType) {
            -1 -> handleTitle(holder, item)
            0 -> handleGame(holder, item)
        }
    }

    private fun handleTitle(holder: BaseViewHolder, item: GameShowData) {
        // The title reads as the name followed by _total in full-width parentheses, e.g. _total 3
        // gives the name then （3）.
        holder.setText(R.id.game_dm_tv_title, "${item.name}（${item._total}）")
    }

    @SuppressLint("SetTextI18n")
    private fun handleGame(holder: BaseViewHolder, item: GameShowData) {
        Log.e(TAG, "handleGame. $item")

        // Percent of _total done, guarded against division by zero; e.g. _progress 50 of _total
        // 200 gives 25f.
        val progress = if (item._total == 0L) 0f else item._progress * 100f / item._total

        GlideImageUtil.loadRoundedImage(context, item.gameThumb, holder.getView<ImageView>(R.id.game_dm_iv_game_pic))

        // Joins the formatted progress and speed; if both are missing the string is blank and the
        // downloading label is used. That text only appears while DOWNLOADING, and every other
        // state shows serverAddr.
        val speed = "${item.formatProgress ?: ""}   ${item.formatSpeed ?: ""}".let { speed ->
            val text = if (speed.isBlank()) {
                context.getString(R.string.dm_downloading)
            } else {
                speed
            }
            when (item._downloadState) {
                DownloadState.DOWNLOADING -> {
                    text
                }

                else -> {
                    item.serverAddr
                }
            }
        }
        holder.setText(R.id.game_dm_tv_game_name, item.name)
            .setText(R.id.game_dm_tv_summary, speed)

        val stateBtn = holder.getView<CustomGameDMButton>(R.id.game_dm_btn_right)
        val checkBox = holder.getView<AppCompatCheckBox>(R.id.game_dm_cb)
        // Detach the recycled view's old listener before setting isChecked; otherwise restoring
        // the checkbox state would fire the previous row's handler and change checkedList.
        checkBox.setOnCheckedChangeListener(null)
        if (mDelMode) {
            checkBox.visibility = View.VISIBLE
            stateBtn.visibility = View.GONE
            // Membership is matched by gameId rather than by object, so a rebuilt item with the
            // same id stays checked.
            checkBox.isChecked = checkedList.find { it.gameId == item.gameId } != null
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                val find = checkedList.find { it.gameId == item.gameId }
                if (isChecked) {
                    // Only real changes to the set notify the listener, so a repeated event with
                    // an unchanged state reports nothing.
                    if (find == null) {
                        checkedList.add(item)
                        mCheckedChangeListener?.invoke(checkedList.size, realDataSize)
                    }
                } else if (find != null) {
                    checkedList.remove(find)
                    mCheckedChangeListener?.invoke(checkedList.size, realDataSize)
                }

            }
        } else {
            checkBox.visibility = View.GONE
            stateBtn.visibility = View.VISIBLE
            checkBox.isChecked = false
            checkBox.setOnCheckedChangeListener(null)
        }

        // Progress is shown only while downloading or waiting; any other state resets the button
        // to 0.
        when (item._downloadState) {
            DownloadState.DOWNLOADING, DownloadState.WAITING -> {
                stateBtn.updateProgress(progress)
            }

            else -> {
                stateBtn.updateProgress(0f)
            }
        }
        stateBtn.setOnClickListener {
            mListener?.invoke(item)
        }
    }

    /**
     * Counts game rows only; this is the total in (checked, total) callbacks.
     */
    val realDataSize: Int
        get() = data.count { it.itemType == 0 }

    fun setOnStateBtnClickListener(listener: (GameShowData) -> Unit) {
        mListener = listener
    }

    /**
     * 选择游戏监听
     * @param listener (checked, total)
     */
    fun setOnCheckedStateChangeListener(listener: (Int, Int) -> Unit) {
        mCheckedChangeListener = listener
    }

    companion object {

        private const val TAG = "GameDMAdapter"
    }
}
