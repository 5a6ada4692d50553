/*
 * Binds each recommended friend into an item_add_friend row: the avatar loads through Glide with
 * the logo as placeholder and error image, the nickname is shown, and friendStatus sets both the
 * button text and whether the button can be tapped. The gender icon appears only when sex has a
 * value.
 */
package com.nn.accelerator.adapter.chat

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.common.bean.chat.FriendRecommendBean
import com.nn.common.utils.ext.gone
import com.nn.common.utils.ext.visible
import com.nn.accelerator.widget.CircleImageView
import org.jetbrains.anko.imageResource

class FriendRecommendAdapter(data:ArrayList<FriendRecommendBean>):BaseQuickAdapter<FriendRecommendBean,BaseViewHolder>(R.layout.item_add_friend,data) {
    override fun convert(holder: BaseViewHolder, item: FriendRecommendBean) {
        val headView = holder.getView<CircleImageView>(R.id.civ_chat_friend_icon)
        val genderView = holder.getView<ImageView>(R.id.iv_chat_friend_gender)
        Glide.with(context).load(item.userUrlNn).placeholder(R.mipmap.logo).error(R.mipmap.logo).into(headView)
        holder.setText(R.id.tv_chat_friend_name,item.nickName)
            .setText(R.id.tv_add_friend_status, context.getString(if(item.friendStatus==4) R.string.common_string_add_friend_applying else R.string.common_string_action_add_friends))
        // An empty sex hides the icon. Any non-empty value other than "man" shows the female icon.
        if(item.sex.isNotEmpty()){
            genderView.visible()
            genderView.imageResource = if(item.sex=="man") R.mipmap.icon_male else R.mipmap.icon_female
        }else{
            genderView.gone()
        }
        // Statuses 4 and -1 both disable the button, but only 4 also changes its text. For
        // example, -1 keeps the add-friends text but cannot be tapped.
        holder.setEnabled(R.id.tv_add_friend_status,(item.friendStatus !=4 && item.friendStatus !=-1))
    }
}
