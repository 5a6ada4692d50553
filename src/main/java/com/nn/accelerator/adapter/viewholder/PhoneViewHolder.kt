/*
 * Binds one LocalGame row with an icon, a name, a server address and an action button that has two
 * looks. bind loads the icon only when the thumbnail differs from the one tagged on the view. It
 * calls showAccelerate when countTime is empty and showCountdown otherwise. Each of the two show
 * methods sets the button's background, text, colour and size, the address and the flag, so a
 * recycled row drops the other state's look. Button taps report the holder's adapter position.
 */
package com.nn.accelerator.adapter.viewholder

import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.datalayer.db.bean.LocalGame
import com.nn.common.utils.GlideImageUtil

class PhoneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object factory {
        fun create(parent: ViewGroup): PhoneViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_online_accelerate, parent, false)
            return PhoneViewHolder(view)
        }
    }

    val iconView: ImageView = itemView.findViewById<ImageView>(R.id.iv_accelerate_icon)
    val titleView: TextView = itemView.findViewById<TextView>(R.id.tv_accelerate_title)
    val addressView: TextView = itemView.findViewById<TextView>(R.id.tv_addr)
    val actionButton: TextView = itemView.findViewById<TextView>(R.id.tv_online_accelerate)
    val flagView: ImageView = itemView.findViewById<ImageView>(R.id.iv_flag)

    /**
     * This stays null until setListener is called, and taps before then are ignored.
     */
    private var listener :((Int) -> Unit)? = null
    fun setListener(listener: ((Int) -> Unit)){
        this.listener=listener
    }


    fun bind(localGame: LocalGame) {
        // The tag keeps the thumbnail last loaded into iconView, so rebinding the same game does
        // not start the image load again.
        if (iconView.tag == null || iconView.tag.toString() != localGame.gameThumb) {
            GlideImageUtil.loadImage(localGame.gameThumb, iconView)
            iconView.tag = localGame.gameThumb
        }
        titleView.text = localGame.name
        // TextUtils.isEmpty treats null and "" the same way, so a game with no countTime shows the
        // accelerate state.
        if (TextUtils.isEmpty(localGame.countTime)){
            showAccelerate(localGame)
        }else{
            showCountdown(localGame)
        }
    }

    fun showAccelerate(localGame:LocalGame){
        actionButton.setBackgroundResource(R.drawable.acc_bt_bg)
        actionButton.text = itemView.context.resources.getString(R.string.accelerate_text)
        actionButton.setTextColor(ContextCompat.getColor(itemView.context, R.color.deep_orange))
        // getDimension returns pixels, so the unit must be COMPLEX_UNIT_PX; passing the value as
        // sp would scale it a second time.
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.context.resources.getDimension(R.dimen.sp_13))
        if (!TextUtils.isEmpty(localGame.serverAddr)){
            addressView.visibility=View.VISIBLE
            addressView.text=localGame.serverAddr
        }else{
            addressView.visibility=View.GONE
        }
        // The flag shows only in the countdown state.
        flagView.visibility=View.GONE
    }
    fun showCountdown(item:LocalGame){
        actionButton.setBackgroundResource(R.drawable.acc_bt_run_normal)
        // The button shows the countdown string itself in place of a label.
        actionButton.text = item.countTime
        actionButton.setTextColor(ContextCompat.getColor(itemView.context, R.color.orange_1))
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.context.resources.getDimension(R.dimen.sp_13))
        if (!TextUtils.isEmpty(item.serverAddr)){
            addressView.visibility=View.VISIBLE
            addressView.text=item.serverAddr
        }else{
            addressView.visibility=View.GONE
        }
        flagView.visibility=View.VISIBLE
    }


    init {
        actionButton.setOnClickListener {
            // adapterPosition is read at tap time, so it follows the current position, or
            // NO_POSITION after the row is removed.
            listener?.invoke(adapterPosition)
        }
    }
}
