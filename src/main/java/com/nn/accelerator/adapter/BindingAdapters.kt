/*
 * Data-binding adapters turn nullable model values into view state: text, images loaded through
 * Glide, backgrounds, visibility and enabled flags. The binding code the framework generates calls
 * each function whenever its attribute's bound expression changes. Each call gets the target view
 * and the current value. Only bindGameThumb keeps anything between calls, holding the last url in
 * the view's tag. Many adapters return early on null and leave the view as it was last bound, so a
 * recycled view can keep earlier content. Others write an explicit default for null.
 */
package com.nn.accelerator.adapter

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nn.accelerator.R
import com.nn.accelerator.utils.MoonUtil
import com.nn.alvetor.accui.widgets.CustomGameDMButton
import com.nn.common.bean.ChannelMember
import com.nn.common.bean.GameNode
import com.nn.common.bean.GameShowData
import com.nn.common.bean.OrderDetail
import com.nn.common.bean.OrderStatus
import com.nn.common.bean.chat.GroupTextMessage
import com.nn.common.db.table.ChatMessage
import com.nn.common.db.table.UserBean
import com.nn.datalayer.net.retroft.download.DownloadState
import com.nn.common.utils.Logger
import com.nn.common.utils.TimeUtils
import kotlin.jvm.JvmStatic

object BindingAdapters {

    /**
     * The view's tag holds the last url that was loaded. A rebind with the same url, as happens
     * when a list row is rebound, starts no new Glide request. A null url is also stored and
     * passed to Glide, and the default game image is set as both placeholder and error drawable.
     * override(150, 150) asks Glide to decode at that pixel size instead of the view's measured
     * size.
     */
    @JvmStatic
    @BindingAdapter(value = ["bindGameThumb"])
    fun bindGameThumb(view: ImageView, url: String?) {
        // Only reload when the bound url changes
        if (view.tag != url) {
            view.tag = url
            Glide.with(view).load(url).placeholder(R.mipmap.ic_game_default)
                .error(R.mipmap.ic_game_default).override(150, 150).into(view)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindGameDownloadInfo"])
    fun bindGameDownloadInfo(view: TextView, game: GameShowData?) {
        if (game != null) {
            // Three spaces separate progress and speed. If both are null the string is only
            // spaces, so isBlank is true and the downloading label replaces it. For example, "12MB
            // 1MB/s" is kept as it is.
            var string = "${game.formatProgress ?: ""}   ${game.formatSpeed ?: ""}"
            if (string.isBlank()) {
                string = view.context.getString(R.string.dm_downloading)
            }
            // Every state except DOWNLOADING discards the text built above and shows serverAddr,
            // or nothing when that is null. The progress and speed text, and the downloading
            // label, can therefore only appear while downloading.
            when (game._downloadState) {
                DownloadState.DOWNLOADING -> {}
                else -> {
                    string = game.serverAddr ?: ""
                }
            }
            view.text = string
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindGameDownloadState"])
    fun bindGameDownloadState(view: CustomGameDMButton, game: GameShowData?) {
        game?.apply {
            Log.e("bindGameDownloadState", " _downloadState: ${_downloadState}")
            // DOWNLOADING and WAITING both show live progress. PAUSE keeps the bar at its
            // percentage, and FAIL and CANCEL share the failure look. States not listed leave the
            // button as it was.
            when (_downloadState) {
                DownloadState.DOWNLOADING, DownloadState.WAITING -> {
                    // Progress becomes a percentage for the button. For example, _progress 250
                    // with _total 1000 gives 25f. A zero total gives 0f and avoids dividing by
                    // zero.
                    val progressF = if (_total != 0L) {
                        (_progress * 100 / _total).toFloat()
                    } else 0f
                    view.updateProgress(progressF)
                }

                DownloadState.IDLE -> view.downloadPrepare()

                DownloadState.PAUSE -> {
                    // Same percentage as the downloading branch, so a paused button keeps the
                    // position it had reached.
                    val progressF = if (_total != 0L) {
                        (_progress * 100 / _total).toFloat()
                    } else 0f
                    Log.e("bindGameDownloadState", " _progress:${_progress}  _total:${_total} progressF:${progressF}")
                    view.downloadPause(progressF)
                }
                DownloadState.FINISH -> view.downloadComplete()
                DownloadState.INSTALLED -> view.installComplete()

                DownloadState.FAIL, DownloadState.CANCEL -> view.downloadFail()

                else -> {}
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["gameShowData"])
    fun bindGameDownloadTitle(view: TextView, game: GameShowData?) {
        if (game != null) {
            // The title shows the raw _total next to the name with no unit. For example, name
            // "Demo" with _total 2048 gives "Demo ( 2048)".
            view.text = "${game.name} ( ${game._total})"
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindDownloadBadge"])
    fun bindDownloadBadge(view: View, game: GameShowData?) {
        if (game != null) {
            // The badge shows only while a download is active or queued. Every other state, and a
            // null game, hides it.
            view.visibility = when (game._downloadState) {
                DownloadState.DOWNLOADING, DownloadState.WAITING -> View.VISIBLE
                else -> View.GONE
            }
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindAccelerateTime"])
    fun bindAccelerateTime(view: TextView, game: GameNode?) {
        if (game != null) {
            view.text = game.countTime
        } else {
            // A null node still writes a zeroed clock, so a reused view never keeps an old running
            // time.
            view.text = "00:00:00"
        }
    }

    @BindingAdapter("bindOrderDetailLoginType")
    @JvmStatic
    fun bindOrderDetailLoginType(textView: AppCompatTextView, orderDetailInfo: OrderDetail?) {
        orderDetailInfo?.apply {
            // login_type 0 and 1 have their own labels. Every other value, including negatives,
            // shows the mobile-game label.
            textView.text = when (login_type) {
                0 -> textView.resources.getString(R.string.order_detail_label_login_type_signer)
                1 -> textView.resources.getString(R.string.order_detail_label_login_type_account_pwd)
                else -> textView.resources.getString(R.string.order_detail_label_login_type_mobile_game)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("caculateOrderCountdow")
    fun caculateOrderCountdow(textView: AppCompatTextView, orderDetailInfo: OrderDetail?) {
        orderDetailInfo?.apply {
            // status is compared with enum ordinals, so it must hold the enum's position, not its
            // name. A status outside these four leaves whatever text the view already had.
            when (orderDetailInfo.status) {
                OrderStatus.ONGOING.ordinal -> {
                    // Only an ongoing order gets a live countdown to end_time. The other listed
                    // states show a fixed label or empty text.
                    textView.text = TimeUtils.calculateCountdown(orderDetailInfo.end_time)
                }

                OrderStatus.COMPLETED.ordinal -> {
                    textView.text =
                        textView.resources.getString(R.string.order_detail_order_state_completed)
                }

                OrderStatus.COMPLAINING.ordinal -> {
                    textView.text = ""
                }

                OrderStatus.CANCELED.ordinal -> {
                    textView.text =
                        textView.resources.getString(R.string.order_detail_order_state_canceled)
                }
            }

        }
    }

    @JvmStatic
    @BindingAdapter("caculateOrderCountdowInListPage")
    fun caculateOrderCountdowInListPage(textView: AppCompatTextView, orderDetailInfo: OrderDetail?) {
        orderDetailInfo?.apply {
            // Unlike the detail-page adapter, every non-ongoing status clears the text here, so
            // list rows never show a state label. A null order still leaves the text untouched.
            if (orderDetailInfo.status == OrderStatus.ONGOING.ordinal) {
                textView.text = TimeUtils.calculateCountdown(orderDetailInfo.end_time)
            } else
                textView.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("showSexString")
    fun showSexString(textView: TextView, sex: String?) {
        if (sex != null) {
            // Only the exact lowercase strings "man" and "female" map to a label. Any other value,
            // such as "Man" or "", falls through to the same fallback label that null uses.
            when (sex) {
                "man" -> textView.text = "男"
                "female" -> textView.text = "女"
                else -> textView.text = "保密"
            }
        } else
            textView.text = "保密"
    }

    @JvmStatic
    @BindingAdapter("showAddress")
    fun showAddress(textView: TextView, user: UserBean?) {
        if (null != user) {
            val sb = StringBuilder()
            // The flag is set when the province is non-empty or both province and city are
            // non-null. Province "P" with city "C" gives "P-C", province "P" alone gives "P", a
            // null province with city "C" gives "C", and otherwise the placeholder branch below runs.
            var flag = false
            val provinceName = user.provinceName
            if(null != provinceName){
                if(provinceName.isNotEmpty()){
                    sb.append(provinceName)
                    flag = true
                }
                user.cityName?.let {
                    if(it.isNotEmpty()){
                        sb.append("-" + it)
                    }
                    flag = true
                }
            }
            // The flag stays false only when province is null, or when province is empty and city
            // is null. For example, a null province with city "C" reaches here and yields "C",
            // while an empty province with a null city gets the placeholder.
            if(!flag){
                user.cityName?.let {
                    if(it.isNotEmpty()){
                        sb.append(it)
                    }
                }?:sb.append("请选择")
            }
            textView.text = sb.toString()
        } else
            textView.text = "请选择"
    }

    @JvmStatic
    @BindingAdapter(value = ["bindDeviceType"])
    fun bindDeviceType(imageView: ImageView, deviceType: GroupTextMessage.DeviceType?) {
        deviceType?.apply {
            // A null type returns early and leaves the previous icon. Enum values not listed also
            // leave the icon unchanged.
            when (deviceType) {
                GroupTextMessage.DeviceType.PC -> imageView.setImageResource(R.mipmap.ic_device_type_pc)
                GroupTextMessage.DeviceType.IOS -> imageView.setImageResource(R.mipmap.ic_device_type_ios)
                GroupTextMessage.DeviceType.ANDROID -> imageView.setImageResource(R.mipmap.ic_device_type_android)
                GroupTextMessage.DeviceType.WEB -> imageView.setImageResource(R.mipmap.ic_device_type_web)
                else -> {}
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindGroupMessageBg")
    fun bindGroupMessageBg(textView: TextView, message: GroupTextMessage?) {
        message?.apply {
            // Messages from sender id "1001" use the sender bubble
            if ("1001" == this.from) {
                // The background is set on every bind in both branches, so a recycled row switches
                // bubble style correctly when the sender changes.
                textView.background =
                    textView.context.resources.getDrawable(R.mipmap.bg_group_chat_sender)
            } else {
                textView.background =
                    textView.context.resources.getDrawable(R.mipmap.bg_chat_receiver)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("showMicSequence")
    fun showMicSequence(textView: TextView, micSequence: Int?) {
        // 99 shows the owner badge, 1 to 29 show the number on a badge, and any other value hides
        // the view. The badge branches set it visible again.
        micSequence?.apply {
            when (micSequence) {
                99 -> {
                    //房主
                    textView.background =
                        textView.context.resources.getDrawable(R.mipmap.icon_voice_chat_admin)
                    textView.text = ""
                    textView.visibility = View.VISIBLE
                }
                in 1..29 -> {
                    //1-29
                    textView.background =
                        textView.context.resources.getDrawable(R.drawable.bg_voice_chat_mic_sequency)
                    // The seat number itself is the badge text. For example, 7 shows "7" on the
                    // sequence background.
                    textView.text = micSequence.toString()
                    textView.visibility = View.VISIBLE
                }
                else -> {
                    //neither
                    textView.visibility = View.GONE
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindLinkServerVisible"])
    fun bindLinkServerVisible(view: View, isSelected: Boolean) {
        // Only the selected state is set, not visibility. Any selector drawable or colour state
        // list on the view decides what changes.
        view.isSelected = isSelected
    }

    @JvmStatic
    @BindingAdapter(value = ["bindVoiceChannelImg"])
    fun bindVoiceChannelImg(view: ImageView, url: String?) {
        // Null or empty urls skip Glide entirely and show the logo at once. Any other url is
        // loaded at 39×39 pixels, and the logo covers loading and failure.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.mipmap.logo)
        } else {
            Glide.with(view)
                .load(url)
                .placeholder(R.mipmap.logo)
                .error(R.mipmap.logo)
                .override(39, 39)
                .into(view)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindVoiceChannelOnlineCount"])
    fun bindVoiceChannelOnlineCount(view: TextView, onlineNum: Int?) {
        onlineNum?.apply {
            // Single-digit counts are zero-padded to two characters. For example, 7 becomes "07"
            // and 12 stays "12".
            view.text = if (this < 10) "0$this" else this.toString()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindVoiceChannelServerImg"])
    fun bindVoiceChannelServerImg(view: ImageView, url: String?) {
        // A null url does nothing and keeps the previous image. Any non-null url, including an
        // empty one, goes to Glide at 12×12 pixels.
        url?.apply {
            Glide.with(view)
                .load(url)
                .placeholder(R.mipmap.logo)
                .error(R.mipmap.logo)
                .override(12, 12)
                .into(view)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindVoiceChatMemberAvatar"])
    fun bindVoiceChatMemberAvatar(view: ImageView, member: ChannelMember?) {
        if (member != null) {
            // A present member always goes through Glide, even if userUrlNn is missing, and the
            // logo is its placeholder and error image. Only a null member shows the separate
            // empty-seat image.
            Glide.with(view)
                .load(member.userUrlNn)
                .placeholder(R.mipmap.logo)
                .error(R.mipmap.logo)
                .override(51, 51)
                .into(view)
        } else {
            view.setImageResource(R.mipmap.ic_voice_chat_member_placeholder)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindVoiceStatus"])
    fun bindVoiceStatus(view: ImageView, voiceStatus: ChannelMember.VoiceStatus?) {
        voiceStatus?.apply {
            // Statuses other than speaking and muting hide the view, and those two branches make
            // it visible again.
            when (this) {
                ChannelMember.VoiceStatus.SPEAKING -> {
                    view.setImageResource(R.mipmap.icon_voice_chat_speaking)
                    view.visibility = View.VISIBLE
                }
                ChannelMember.VoiceStatus.MUTING -> {
                    view.setImageResource(R.mipmap.icon_voice_chat_muting)
                    view.visibility = View.VISIBLE
                }
                else -> {
                    view.visibility = View.GONE
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindGameLabel"])
    fun bindGameLabel(view: ImageView, subLabel: Int?) {
        // Labels 1 to 4 each pick a tag image and make the view visible. Any other value,
        // including null, hides it, so a recycled view never keeps a stale tag.
        when (subLabel) {
            1 -> {
                view.setImageResource(R.mipmap.ic_game_tag_free)
                view.visibility = View.VISIBLE
            }
            2 -> {
                view.setImageResource(R.mipmap.ic_game_tag_hot)
                view.visibility = View.VISIBLE
            }
            3 -> {
                view.setImageResource(R.mipmap.ic_game_tag_new)
                view.visibility = View.VISIBLE
            }
            4 -> {
                view.setImageResource(R.mipmap.ic_game_tag_limited_free)
                view.visibility = View.VISIBLE
            }
            else -> {
                view.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindRobotNotifyContent"])
    fun bindRobotNotifyContent(view: TextView, message: ChatMessage?) {
        message?.apply {
            try {
                // content is parsed as a JSON object into a map. With Gson's default handling of
                // untyped values, JSON numbers arrive as Double, which is why extend is cast to
                // Double below.
                val gson = Gson()
                val map: Map<String, Any>? =
                    gson.fromJson(
                        content,
                        object : TypeToken<Map<String?, Any?>?>() {}.getType()
                    )
                // Gson returns null for null content. In that case no branch runs and the text
                // stays as it was.
                map?.let {
                    // subType chooses the template. Types 0, 1, 2 and 21 fill it with nickName,
                    // and most others fill it with chatroomName. Type 6 shows the raw content, and
                    // unknown types show the message's toString.
                    when (subType) {
                        0 -> {
                            view.text = String.format(
                                view.resources.getString(R.string.robot_msg_req_add_friend),
                                it["nickName"] as String
                            )
                        }

                        1 -> {
                            view.text = String.format(
                                view.resources.getString(R.string.robot_msg_agree_add_friend),
                                it["nickName"] as String
                            )
                        }

                        2 -> {
                            view.text = String.format(
                                view.resources.getString(R.string.robot_msg_refuse_add_friend),
                                it["nickName"] as String
                            )
                        }

                        21 -> {
                            view.text = String.format(
                                view.resources.getString(R.string.robot_msg_req_enter_channel),
                                it["nickName"] as String
                            )
                        }
                        22 -> {
                            view.text = String.format(
                                view.resources.getString(R.string.robot_msg_req_create_channel),
                                it["chatroomName"] as String
                            )
                        }

                        23 -> {
                            view.text = String.format(
                                view.resources.getString(R.string.robot_msg_refuse_enter_channel),
                                it["chatroomName"] as String
                            )
                        }

                        40 -> {
                            view.text = String.format(
                                view.resources.getString(R.string.robot_msg_channel_agree_enter),
                                it["chatroomName"] as String
                            )
                        }

                        41 -> {
                            view.text = String.format(
                                view.resources.getString(R.string.robot_msg_channel_set_admin),
                                it["chatroomName"] as String
                            )
                        }

                        42 -> {
                            view.text = String.format(
                                view.resources.getString(R.string.robot_msg_channel_unset_admin),
                                it["chatroomName"] as String
                            )
                        }

                        43 -> {
                            // extend is read as seconds, since it is divided by 3600 and 86400
                            // below. A missing or non-number extend fails the cast and ends in the
                            // catch block.
                            val muted_duration = it["extend"] as Double
                            val channelName = it["chatroomName"] as String
                            // The value is truncated before the zero test, so 0.5 counts as
                            // lifted. Under one day whole hours are shown: 7200 gives 2 and 5400
                            // gives 1. From one day up whole days are shown: 172800 gives 2.
                            if (muted_duration.toInt() == 0) {
                                view.text = String.format(
                                    view.resources.getString(R.string.robot_msg_muted_resume),
                                    channelName
                                )
                            } else if (muted_duration < 86400) {
                                view.text = String.format(
                                    view.resources.getString(R.string.robot_msg_muted_hours),
                                    channelName,
                                    (muted_duration / 3600).toInt()
                                )
                            } else {
                                view.text = String.format(
                                    view.resources.getString(R.string.robot_msg_muted_days),
                                    channelName,
                                    (muted_duration / 86400).toInt()
                                )
                            }
                        }

                        29 -> {
                            view.text = String.format(
                                view.resources.getString(R.string.robot_msg_channel_dismiss),
                                it["chatroomName"] as String
                            )
                        }

                        26 -> {
                            view.text = String.format(
                                view.resources.getString(R.string.robot_msg_leave_chanel),
                                it["chatroomName"] as String
                            )
                        }

                        27 -> {
                            view.text = String.format(
                                view.resources.getString(R.string.robot_msg_chanel_kickoff),
                                it["chatroomName"] as String
                            )
                        }

                        6 -> {
                            view.text = this.content
                        }

                        else -> {
                            view.text = this.toString()
                        }
                    }
                }
            } catch (e: Exception) {
                // Malformed JSON, a missing key, or a value of the wrong type all land here, and
                // the raw content is shown instead.
                Logger.e(e.message.toString())
                view.text = this.content
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindUserAvatar"])
    fun bindUserAvatar(view: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.mipmap.logo)
        } else {
            Glide.with(view)
                .load(url)
                .placeholder(R.mipmap.logo)
                .error(R.mipmap.logo)
                .override(36, 36)
                .into(view)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindMessageContent"])
    fun bindMessageContent(view: TextView, content: String?) {
        // Null or empty content skips the call, so the view keeps any text it already had.
        if(!TextUtils.isEmpty(content)){
            MoonUtil.identifyFaceExpression(view.context, view, content, 0)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindNewFriendBtnState"])
    fun bindNewFriendBtnState(view: TextView, state: Int?) {
        // Only state 0 leaves the button enabled. Every other value, including -1, unknown numbers
        // and null, disables it and shows a status label.
        when (state){
            -1 -> {
                view.text = "同意"
                view.isEnabled = false
            }
            0 -> {
                view.text = "同意"
                view.isEnabled = true
            }
            1 -> {
                view.text = "已同意"
                view.isEnabled = false
            }
            2 -> {
                view.text = "已忽略"
                view.isEnabled = false
            }
            3 -> {
                view.text = "已过期"
                view.isEnabled = false
            }
            4 -> {
                view.text = "已拒绝"
                view.isEnabled = false
            }
            else -> {
                view.text = "未知"
                view.isEnabled = false
            }
        }
    }
}
