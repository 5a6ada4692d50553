/*
 * Shows a full-width, bottom-anchored dialog with a friend's avatar, display name, number and
 * signature, and picks which action buttons appear from the FriendInfoType passed in. onCreate
 * runs initView, initData and initListener in that order. initView creates communityAdapter, and
 * the coroutine launched by initData later fills it with the friend's servers fetched through
 * IMFriendRepository. Callers set click callbacks through the four setters; each wired button runs
 * its callback and then dismisses. Callbacks default to no-ops, so a button with no callback just
 * closes the dialog.
 */
package com.nn.accelerator.widget.im

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.FollowCommunityAdapter
import com.nn.accelerator.application.App
import com.nn.common.bean.FriendInfoType
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.repository.IMFriendRepository
import com.nn.common.db.repository.LoginRepository
import com.nn.common.db.table.Friend
import com.nn.common.utils.ext.visible
import com.nn.accelerator.widget.CircleImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 设置好友资料信息Dialog
 */
@SuppressLint("SetTextI18n")
class ChatFriendInfoDialog(
    context: Context,
    private val friend: Friend?,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val type: FriendInfoType = FriendInfoType.DEFAULT,
) : Dialog(context, R.style.HeadPortraitDialog) {

    /**
     * Runs for btn_friend_info_click. The left and right callbacks run for the refuse and accept
     * buttons, and the setting callback runs for the settings icon. Each lambda is read at click
     * time, so a setter can be called before or after show.
     */
    private var singleListener: (View) -> Unit = {}
    private var leftListener: (View) -> Unit = {}
    private var rightListener: (View) -> Unit = {}
    private var settingListener: (View) -> Unit = {}
    private lateinit var communityAdapter: FollowCommunityAdapter
    /**
     * Holds the running fetch so a later initData call cancels the previous one before it launches
     * another.
     */
    private var friendInfoJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_friend_info)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        // Uses the screen width in pixels; together with bottom gravity this lays the dialog out
        // as a bottom sheet.
        window!!.attributes.width = context.resources.displayMetrics.widthPixels
        window!!.attributes.gravity = Gravity.BOTTOM
        // Everything below runs only for a non-null friend; otherwise the views keep their layout
        // defaults.
        friend?.run {
            Glide.with(context).load(friend.friendInfo.userUrlNn)
                .error(R.mipmap.logo).into(findViewById<CircleImageView>(R.id.civ_friend_info_icon))
            findViewById<TextView>(R.id.tv_friend_info_name).let {
                //设置备注
                it.text = if (friend.friendData.alias.isNullOrEmpty()) {
                    friend.friendInfo.nickName
                } else {
                    (friend.friendData.alias + "(${friend.friendInfo.nickName})")
                }
            }
            findViewById<TextView>(R.id.tv_friend_info_nn_account).let {
                it.text = friend.friendInfo.nnNumber.toString()
            }
            findViewById<TextView>(R.id.tv_friend_info_signature).let {
                it.text = friend.friendInfo.signature
            }
            communityAdapter = FollowCommunityAdapter(arrayListOf())
            findViewById<RecyclerView>(R.id.rv_friend_info_follow_community).run {
                // Four communities per row.
                layoutManager = GridLayoutManager(context, 4)
                adapter = communityAdapter
                // No item animator, so setList replaces the grid without change animations.
                itemAnimator = null
            }

            // DEFAULT and any other type fall into the empty else branch, leaving the buttons as
            // the layout declares them.
            when (type) {
                FriendInfoType.CHAT -> {

                    // In chat mode the settings icon is hidden for a blocked friend.
                    findViewById<ImageView>(R.id.iv_friend_info_setting).let {
                        it.visibility =
                            if (friend.isBlocked()) View.GONE
                            else View.VISIBLE
                    }
                    findViewById<Button>(R.id.btn_friend_info_click).let {
                        it.text = context.getString(R.string.common_string_chat)
                        it.visible()
                    }
                }
                FriendInfoType.ADD_FRIEND -> {
                    findViewById<Button>(R.id.btn_friend_info_click).let {
                        it.text = context.getString(R.string.common_string_action_add_friends)
                        it.visible()
                        it.isEnabled = true
                    }
                }
                FriendInfoType.APPLYING -> {
                    findViewById<Button>(R.id.btn_friend_info_click).let {
                        it.text = context.getString(R.string.common_string_add_friend_applying)
                        it.visible()
                        // Disabled, so the click listener set in initListener cannot fire while
                        // the request is pending.
                        it.isEnabled = false
                    }
                }
                FriendInfoType.NEW_FRIEND -> {
                    findViewById<Button>(R.id.btn_friend_info_refuse).let {
                        it.visible()
                    }
                    findViewById<Button>(R.id.btn_friend_info_accept).let {
                        it.visible()
                    }

                }
                // Reuses the refuse and accept buttons with block-list texts, so the left callback
                // means delete from the list and the right callback means recover.
                FriendInfoType.BLOCKED -> {
                    findViewById<Button>(R.id.btn_friend_info_refuse).let {
                        it.text = context.getString(R.string.common_string_delete_from_block_list)
                    }
                    findViewById<Button>(R.id.btn_friend_info_accept).let {
                        it.text = context.getString(R.string.common_string_recover_from_block_list)
                    }
                    findViewById<Button>(R.id.btn_friend_info_refuse).let {
                        it.visible()
                    }
                    findViewById<Button>(R.id.btn_friend_info_accept).let {
                        it.visible()
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun initData() {
        // Opens the per-user database named by the logged-in userId, which is read from the shared
        // database.
        val user = AppDatabase.getUserDB(
            App.appCtx,
            LoginRepository.getInstance(
                AppDatabase.getDB(App.appCtx)
            ).userId().toString()
        )
        val repository = IMFriendRepository.getInstance(user)
        friendInfoJob?.cancel()
        friendInfoJob = lifecycleScope.launch {
            val response = repository.getFriendInfo(
                friend?.friendData?.friendUid ?: 0
            )
            val retData = response?.retData
            // Only retCode "100" with non-null retData counts as success; any other response
            // leaves the grid empty.
            if (response?.retCode == "100" && retData != null) {
                val servers = retData.servers
                // An empty server list is skipped, so the adapter keeps its initial empty list.
                if (servers.isNotEmpty()) {
                    communityAdapter.setList(servers)
                }
            }
        }
    }

    private fun initListener() {

        findViewById<Button>(R.id.btn_friend_info_click).setOnClickListener {
            singleListener(it)
            // The callback runs before dismiss, while the dialog's views are still attached.
            dismiss()
        }
        findViewById<Button>(R.id.btn_friend_info_refuse).setOnClickListener {
            leftListener(it)
            dismiss()
        }
        findViewById<Button>(R.id.btn_friend_info_accept).setOnClickListener {
            rightListener(it)
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_friend_info_setting).setOnClickListener {
            settingListener(it)
            dismiss()
        }
        // Both close areas dismiss without running any callback.
        findViewById<View>(R.id.v_close_area1).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.v_close_area2).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Replaces any earlier callback, since only one is kept per button.
     */
    fun setOnSingleClickListener(listener: (View) -> Unit) {
        singleListener = listener
    }

    fun setOnLeftClickListener(listener: (View) -> Unit) {
        leftListener = listener
    }

    fun setOnRightClickListener(listener: (View) -> Unit) {
        rightListener = listener
    }

    fun setOnSettingClickListener(listener: (View) -> Unit) {
        settingListener = listener
    }

}
