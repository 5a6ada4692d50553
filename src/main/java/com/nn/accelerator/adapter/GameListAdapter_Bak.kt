/*
 * Binds each GameShowData into a BaseQuickAdapter row with load-more support, filling the game
 * name, the server address and a rounded thumbnail, and hiding the hot badge when hot is 0. A tap
 * on the row root calls the listener given to setOnClickListener and then reports the click to
 * Sensors analytics.
 */
package com.nn.accelerator.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.common.bean.GameShowData
import com.nn.common.utils.GlideImageUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GameListAdapter_Bak(layoutResId: Int, data: MutableList<GameShowData>?) : BaseQuickAdapter<GameShowData, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    private var mOnClickListener:((GameShowData)->Unit)? = null
    override fun convert(holder: BaseViewHolder, item: GameShowData) {
        holder.setText(R.id.tv_game_name,item.name)
            .setGone(R.id.iv_game_hot, item.hot == 0)
            .setText(R.id.server_address, item.serverAddr) // 线路
        GlideImageUtil.loadRoundedImage(context, item.gameThumb, holder.getView<ImageView>(R.id.iv_game_pic))

        // The listener is read at tap time, so it can be set after rows are bound; with none set,
        // the tap is still tracked.
        holder.getView<View>(R.id.root).setOnClickListener {
            mOnClickListener?.invoke(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    fun setOnClickListener(listener: ((GameShowData) -> Unit)){
        this.mOnClickListener = listener
    }

}
