/*
 * Shows a one-to-one chat with a friend whose uid and last viewed message id come from the
 * launching intent. Messages load as paged data from MessageViewModel into a reversed list once
 * the logged-in user is observed. Friend details arrive through IMFriendViewModel, fill the
 * toolbar and are kept in mFriend. The avatar dialog's block-list and re-invite actions read
 * mFriend. The input panel calls back through ModuleProxy to keep the list at its newest end, to
 * collapse, and to turn long clicks off while recording.
 */
package com.nn.accelerator.ui.activity.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.PrivateChatPagingAdapter
import com.nn.accelerator.databinding.ActivityFriendChat2Binding
import com.nn.accelerator.widget.im.ChatFriendInfoDialog
import com.nn.accelerator.widget.im.RecyclerViewSpacesItemDecoration
import com.nn.accelerator.widget.im.emoji.InputPanel
import com.nn.common.base.BaseActivity
import com.nn.common.bean.chat.Container
import com.nn.common.bean.FriendInfoType
import com.nn.common.db.table.Friend
import com.nn.common.db.viewmodel.IMFriendViewModel
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.MessageViewModel
import com.nn.common.interfaces.ModuleProxy
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.PixUtils
import com.nn.common.utils.StatusBarUtil
import com.nn.common.utils.ToastUtil
import com.nn.im.utils.NLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

class FriendChatActivity2 : BaseActivity<ActivityFriendChat2Binding>(), ModuleProxy {

    /**
     * Stays 0 until initViewModel reads the "friendUid" extra; 0 is also the default when the
     * extra is absent and is treated as missing.
     */
    private var friendUid: Int = 0
    /**
     * Set in onCreate from the "lastMessageId" extra, defaulting to 0, so it is non-null when the
     * user observer unwraps it with !!.
     */
    private var lastMessageId : Long? = null

    private lateinit var inputPanel: InputPanel

    /**
     * Each action keeps its own job so a repeated tap cancels the earlier request before starting
     * a new one.
     */
    private var deleteJob: Job? = null
    private var blackJob: Job? = null
    private var inviteJob: Job? = null

    private val loginViewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    /**
     * Both this factory and the IMFriendViewModel factory are scoped to the logged-in user's id,
     * passed as a string.
     */
    internal val messageViewModel by viewModels<MessageViewModel> {
        InjectorUtils.provideMessageViewModelFactory(this, InjectorUtils.getLoginRepository(this).userId().toString())
    }

    private val imFriendViewModel by viewModels<IMFriendViewModel> {
        InjectorUtils.providerIMFriendViewModelFactory(this, InjectorUtils.getLoginRepository(this).userId().toString())
    }

    private val imSettingViewModel by viewModels<IMSettingViewModel> {
        InjectorUtils.provideIMSettingViewModelFactory(this)
    }

    internal var mFriend: Friend? = null

    /**
     * Created on first use with the current user's id, which the adapter receives at construction.
     */
    internal val mAdapter: PrivateChatPagingAdapter by lazy {
        PrivateChatPagingAdapter(InjectorUtils.getLoginRepository(this).userId())
    }

    companion object {

        /**
         * @param friendUid 好友Id
         * @param lastMessageId 上次浏览的消息ID
         */
        @JvmStatic
        @JvmOverloads
        fun startFriendChat(context: Context, friendUid: Int , lastMessageId: Long = 0L) {
            // The extra keys must match those read back in onCreate and initViewModel.
            // @JvmOverloads lets Java callers omit lastMessageId, which then defaults to 0.
            val intent = Intent(context, FriendChatActivity2::class.java)
            intent.putExtra("friendUid", friendUid)
            intent.putExtra("lastMessageId", lastMessageId)
            context.startActivity(intent)
        }
    }

    override fun dataBinding(): ActivityFriendChat2Binding =
        DataBindingUtil.setContentView(this, R.layout.activity_friend_chat2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.black2))
        // Adds the top system inset to the toolbar's top padding and keeps its other paddings, so
        // the toolbar content sits below the status bar. The insets are returned unconsumed.
        binding.friendChatToolBar.setOnApplyWindowInsetsListener { view, windowInsets ->
            val top = windowInsets.systemWindowInsetTop
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            windowInsets
        }

        lastMessageId = intent.getLongExtra("lastMessageId", 0)

        Logger.e("friendUid: $friendUid")
        Logger.e("lastMessageId: $lastMessageId")

        inputPanel = InputPanel(
            this, friendUid,
            Container(this, this, true)
            , binding.root, false
        )
    }

    override fun initView() {
        super.initView()

        // reverseLayout is true, so adapter position 0 is drawn at the bottom. That is why every
        // scrollToPosition(0) in this class moves to the bottom edge of the list.
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = mAdapter
        // With no item animator, items replaced by a paging refresh redraw in place without change
        // animations.
        binding.recyclerView.itemAnimator = null

        val params = HashMap<String, Int>(2)
        params["top_decoration"] = PixUtils.dp2Px(7)
        params["bottom_decoration"] = PixUtils.dp2Px(7)
        binding.recyclerView.addItemDecoration(RecyclerViewSpacesItemDecoration(params))
    }

    override fun initViewModel() {

        // Each emission of the user starts another message load for the friend/user pair, passing
        // isEarlier as true. It also pushes the user's avatar URL to the adapter.
        loginViewModel.user.observe(this) {
            getListData(friendUid, it.userId, lastMessageId!!, true)
            mAdapter.updateUserAvatar(it.userUrlNn)
        }

        friendUid = intent.getIntExtra("friendUid", 0)
        // A zero uid shows a toast and finishes the activity.
        if (friendUid == 0) {
            ToastUtil.show("未获取到好友 ID")
            finish()
        }

        // A null result is only logged, so mFriend keeps its previous value and may still be null.
        imFriendViewModel.getFriendInfoByUid(friendUid).observe(this) {
            if (it != null) {
                NLog.e("好友信息: $it")
                mFriend = it
                // 好友信息
                initFriendInfo(it)
                // 好友状态
                inputPanel.updateFriendStatus(it.friendData.status)
            } else {
                Logger.e("好友信息获取失败")
            }
        }
    }

    /**
     * 初始化好友信息
     */
    private fun initFriendInfo(friend: Friend) {
        Glide.with(this)
            .load(friend.friendInfo.userUrlNn)
            .placeholder(R.mipmap.logo)
            .error(R.mipmap.logo)
            .into(binding.ivAvatar)

        // Offline friends get an avatar at 40% opacity.
        binding.ivAvatar.alpha = if (friend.isOnline()) 1F else 0.4F

        binding.tvName.text = friend.getShowName()
        binding.tvLoginStatus.text = friend.getDeviceType()
    }

    override fun initListener() {
        super.initListener()

        binding.btnBackspace.setOnClickListener {
            finish()
        }

        binding.ivAvatar.setOnClickListener {
            val dialog = ChatFriendInfoDialog(
                this, mFriend, lifecycleScope,
                mFriend?.getFriendStatusType() ?: FriendInfoType.DEFAULT
            )
            // A blocked friend's dialog offers two actions: unblock only, or unblock and
            // re-invite. Any other friend gets a settings entry and a single action.
            if (mFriend?.isBlocked() == true) {
                dialog.setOnLeftClickListener {
                    removeFromBlockList()
                }
                dialog.setOnRightClickListener {
                    removeFromBlockListAndInviteAgain()
                }
            } else {
                dialog.setOnSettingClickListener {
                    startActivity<FriendSettingActivity>(
                        "current_friend_uid" to (mFriend?.friendData?.friendUid ?: friendUid)
                    )
                }
                dialog.setOnSingleClickListener {
                    // The single action only re-invites when the friend's status type is
                    // ADD_FRIEND. Otherwise the click does nothing here.
                    if (mFriend?.getFriendStatusType() == FriendInfoType.ADD_FRIEND) {
                        inviteAgain()
                    }
                }
            }
            dialog.show()
        }

        lifecycleScope.launchWhenCreated {
            // distinctUntilChangedBy on refresh skips emissions where only append or prepend state
            // changed. The filter then passes only finished refreshes. For example,
            // Loading→NotLoading scrolls once, and later append-only updates do not scroll.
            mAdapter.loadStateFlow
                .distinctUntilChangedBy {
                    it.refresh
                }.filter {
                    it.refresh is LoadState.NotLoading
                }.collect {
                    Logger.e("recyclerView scrollToPosition 0")
                    binding.recyclerView.scrollToPosition(0)
                }
        }
    }

    /**
     * 重新邀请
     */
    internal fun inviteAgain() {
        inviteJob?.cancel()
        inviteJob = lifecycleScope.launch {
            // mFriend must already be loaded, since !! throws when it is null. A retCode of "100"
            // is the only value treated as success.
            val response = imFriendViewModel.addFriend(loginViewModel.userId().toLong(), mFriend!!.friendData.friendUid.toLong())
            if (response?.retCode == "100") {
                mFriend?.apply {
                    imFriendViewModel.updateFriendStatusAnConversationToDefault(
                        friendData.friendUid, getConversationId(), 4, 1, ""
                    )
                }
            } else {
                ToastUtil.show("添加好友失败")
            }
        }
    }


    /**
     * 移除黑名单并重新邀请
     */
    internal fun removeFromBlockListAndInviteAgain() {
        blackJob?.cancel()
        blackJob = lifecycleScope.launch {
            // The unblock call and the add-friend call always run one after the other, whatever
            // the first returns. The friend is restored locally only when both return "100".
            val response = imSettingViewModel.friendBlackOut(mFriend!!.friendData.friendUid.toLong(), loginViewModel.userId())
            val addFriendResponse = imFriendViewModel.addFriend(loginViewModel.userId().toLong(), mFriend!!.friendData.friendUid.toLong())
            if (response.retCode == "100" && addFriendResponse?.retCode == "100") {
                mFriend?.apply {
                    imFriendViewModel.updateFriendStatusAnConversationToDefault(
                        friendData.friendUid, getConversationId(), 4, 1, ""
                    )
                }
            } else {
                ToastUtil.show("恢复好友失败")
            }
        }
    }


    /**
     * 从黑名单移除
     */
    internal fun removeFromBlockList() {
        deleteJob?.cancel()
        deleteJob = lifecycleScope.launch {
            // This path passes 2 as the status where the two invite paths pass 4; the other
            // arguments are the same.
            val response = imSettingViewModel.friendBlackOut(mFriend!!.friendData.friendUid.toLong(), loginViewModel.userId())
            if (response.retCode == "100") {
                mFriend?.apply {
                    imFriendViewModel.updateFriendStatusAnConversationToDefault(
                        friendData.friendUid, getConversationId(), 2, 1, ""
                    )
                }
            } else {
                ToastUtil.show("移出黑名单失败")
            }
        }
    }


    private fun getListData(fromUid: Int, toUid: Int, lastMessageId: Long, isEarlier: Boolean) {
        lifecycleScope.launchWhenCreated {
            // collectLatest cancels the block for an earlier PagingData when a new one arrives.
            // Every emission first marks all messages between the two uids as read, then submits
            // the data to the adapter.
            messageViewModel.loadPrivateMessageList(fromUid, toUid, lastMessageId, isEarlier, 10)
                .collectLatest {
                    // 把所有同 fromUid 和 toUid 的消息设置为已读
                    messageViewModel.updatePrivateMsgRead(fromUid, toUid)

                    mAdapter.submitData(it)

                    // A second scroll to the newest item is posted 500 ms later.
                    binding.recyclerView.postDelayed({
                        Logger.e("recyclerView postDelayed scrollToPosition 0")
                        binding.recyclerView.scrollToPosition(0)
                    }, 500)
                }
        }
    }


    override fun onInputPanelExpand() {
        // Expanding the input panel shrinks the visible list, so this keeps the newest message in
        // view.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun shouldCollapseInputPanel() {
        inputPanel.collapse(false)
    }

    override fun isLongClickEnabled(): Boolean {
        // Long clicks are refused while the input panel is recording.
        return !inputPanel.isRecording
    }

}
