/*
 * Lists Server entries with an icon loaded by Glide from headImgUrl and the server name.
 */
package com.nn.accelerator.adapter.chat

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.common.bean.chat.Server

class FollowCommunityAdapter(
    dataList: ArrayList<Server>
) : BaseQuickAdapter<Server, BaseViewHolder>(R.layout.item_friend_follow_community, dataList) {

    override fun convert(holder: BaseViewHolder, item: Server) {
        val imageView = holder.getView<ImageView>(R.id.iv_community_icon)
        // Glide's request follows the adapter's context lifecycle, and a failed load shows the
        // default game icon.
        Glide.with(context)
            .load(item.headImgUrl)
            .error(R.mipmap.ic_game_default).into(imageView)
        holder.setText(R.id.tv_community_name, item.serverName)
    }

}
