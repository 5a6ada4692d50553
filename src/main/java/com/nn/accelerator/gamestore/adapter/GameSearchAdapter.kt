/*
 * Binds search result rows with the name and server address, a hot badge, a thumbnail and a
 * download progress bar whose clicks go to the listener set through setItemClickListener.
 * clearResults empties the shown results in place; LoadMoreModule enables load-more paging.
 */
package com.nn.accelerator.gamestore.adapter

import android.util.TypedValue
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.gamestore.R
import com.nn.accelerator.gamestore.weigets.StoreGameProgressBar
import com.nn.common.utils.GlideImageUtil
import com.nn.datalayer.db.model.GameShowData
import com.nn.datalayer.net.retroft.download.DownloadState
import com.chad.library.adapter.base.module.LoadMoreModule

class GameSearchAdapter(layoutResId: Int, data: MutableList<GameShowData>?) :
    BaseQuickAdapter<GameShowData, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    //监听子项点击事件
    private var itemClickListener: ((GameShowData) -> Unit)? = null
    fun setItemClickListener(listener: (GameShowData) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Clears the adapter's own data list and redraws every row at once.
     */
    fun clearResults(){
        data.clear()
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: GameShowData) {
        // The server address is always appended here, e.g. name "A" with server "B" gives "A(B)".
        helper.setText(R.id.store_game_search_item_name, "${item.name}(${item.serverAddr})")
            .setGone(R.id.store_game_search_item_hot, item.hot == 0)

        val corner=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5f,context.resources.displayMetrics)
        GlideImageUtil.loadImage(item.gameThumb, helper.getView(R.id.store_game_search_item_pic))

        val bar=helper.getView<StoreGameProgressBar>(R.id.store_game_search_item_state)
        // The bar fills only for DOWNLOADING and WAITING, as a Long percent guarded against a zero
        // total: 250 of 1000 gives 25.
        when((item)._downloadState){
            DownloadState.DOWNLOADING,DownloadState.WAITING
            ->
                bar.progress = if(item._total!=0L) ((item._progress*100/item._total)).toInt() else 0
            else->bar.progress = 0
        }
        bar.type = item._downloadState?: DownloadState.IDLE
        bar.invalidate()
        // The listener is rebuilt on each bind so that it captures this row's item, not one from
        // an earlier binding of the recycled view.
        helper.getView<StoreGameProgressBar>(R.id.store_game_search_item_state).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                itemClickListener?.invoke(item)
            }
        })
    }
}
