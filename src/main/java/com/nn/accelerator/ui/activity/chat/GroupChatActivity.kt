/*
 * Shows a group chat screen made of a bottom-anchored paged message list, a toolbar filled with
 * fixed text and images, and an input panel handed to BaseChatActivity through the overridden
 * setters. startGroupChat stores the conversation in the intent, and initData reads it back to get
 * the channel id. getListData then collects the view model's paging flow into mAdapter, cancelling
 * any earlier collection first. A load-state watcher scrolls the list to position 0 after each
 * refresh finishes.
 */
package com.nn.accelerator.ui.activity.chat

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.GroupChatPagingAdapter
import com.nn.accelerator.databinding.ActivityGroupChatBinding
import com.nn.accelerator.widget.im.ChatInputPanel
import com.nn.accelerator.widget.im.RecyclerViewSpacesItemDecoration
import com.nn.common.db.table.ChatConversationBean
import com.nn.common.db.viewmodel.ChatViewModel
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.PixUtils
import com.nn.common.utils.StatusBarUtil
import com.nn.common.utils.ToastUtil
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class GroupChatActivity : BaseChatActivity<ActivityGroupChatBinding>() {

    companion object {
        public fun startGroupChat(context: Context, conversationBean: ChatConversationBean) {
            val intent = Intent(context, GroupChatActivity::class.java)
            // The key must match the one read in initData. The cast selects the Serializable
            // overload of putExtra.
            intent.putExtra("messageConversationBean", conversationBean as Serializable)
            context.startActivity(intent)
        }
    }

    override fun dataBinding(): ActivityGroupChatBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_group_chat);
    }


    /**
     * Holds the running paging collection so that a later getListData call can cancel it before
     * starting another.
     */
    private var flowJob: Job? = null

    override fun setOnChatPanelStateListener(): ChatInputPanel.OnChatPanelStateListener {
        return object : ChatInputPanel.OnChatPanelStateListener {
            override fun onShowInputMethodPanel() {
                Logger.e("弹出软键盘")
                // With the reversed layout, position 0 sits at the bottom edge, so this keeps that
                // item visible above the keyboard.
                messageRecyclerView.scrollToPosition(0)
            }
        }
    }

    override fun setChatInputPanel(): ChatInputPanel {
        return binding.chatInputPanel
    }

    override fun setMessageRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun setBodyLayout(): ViewGroup {
        return binding.layoutBody
    }

    internal val chatViewModel: ChatViewModel by viewModels {
        InjectorUtils.provideChatViewModelFactory(this)
    }

    internal val mAdapter: GroupChatPagingAdapter by lazy {
        GroupChatPagingAdapter()
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.black2))
        // Pads the toolbar top by the system window inset so it clears the status bar. The insets
        // are returned unconsumed, so other views still receive them.
        binding.layoutGroupChatToolBar.root.setOnApplyWindowInsetsListener { view, insets ->
            view.setPadding(
                view.paddingLeft,
                insets.systemWindowInsetTop,
                view.paddingRight,
                view.paddingBottom
            )
            insets
        }
        binding.layoutGroupChatToolBar.ivGroupIcon.setImageResource(R.mipmap.logo)
        binding.layoutGroupChatToolBar.tvGroupTag.text = "PUBG"
        binding.layoutGroupChatToolBar.tvGroupGame.text = "第八赛季开黑群"
        binding.layoutGroupChatToolBar.tvGroupMemberCount.text = "(25412)"
        binding.layoutGroupChatToolBar.tvGroupId.text = "215486"
        binding.layoutGroupChatToolBar.civGroupIcons.setSrcList(
            arrayListOf(
                "https://b-ssl.duitang.com/uploads/item/201811/04/20181104223950_vygmz.thumb.700_0.jpeg",
                "https://b-ssl.duitang.com/uploads/item/201807/11/20180711091152_FakCJ.thumb.700_0.jpeg",
                "https://b-ssl.duitang.com/uploads/item/201811/04/20181104223952_zfhli.thumb.700_0.jpeg"
            )
        )
        binding.layoutGroupChatToolBar.tvGroupOnlineMembersCount.text = "256542人在线"
        // reverseLayout = true lays items out from the bottom, with adapter position 0 nearest the
        // input panel.
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        messageRecyclerView.layoutManager = layoutManager
        messageRecyclerView.adapter = mAdapter
        // Removing the item animator disables the default change and move animations when pages
        // are submitted.
        messageRecyclerView.itemAnimator = null
        // RecyclerViewSpacesItemDecoration looks up these keys, giving 10dp of top and bottom
        // spacing.
        val decorations = HashMap<String, Int>(2)
        decorations["bottom_decoration"] = PixUtils.dp2Px(10)
        decorations["top_decoration"] = PixUtils.dp2Px(10)
        messageRecyclerView.addItemDecoration(
            RecyclerViewSpacesItemDecoration(decorations)
        )
    }

    override fun initListener() {
        super.initListener()
        lifecycleScope.launchWhenCreated {
            // Only changes in refresh state pass through here, so append and prepend updates do
            // not trigger scrolling. The filter then fires once each time a refresh reaches
            // NotLoading.
            mAdapter.loadStateFlow.distinctUntilChangedBy {
                it.refresh
            }.filter {
                it.refresh is LoadState.NotLoading
            }.collect {
                messageRecyclerView.scrollToPosition(0)
            }
        }
        binding.layoutGroupChatToolBar.actionBack.setOnClickListener {
            finish()
        }
        binding.layoutGroupChatToolBar.actionShare.setOnClickListener {
            ToastUtil.show("分享")
        }
        binding.layoutGroupChatToolBar.actionMore.setOnClickListener {
            ToastUtil.show("更多")
            // Besides the toast, this opens the voice channel screen.
            VoiceChatActivity.startVoiceChannel(this)
        }
    }

    override fun initData() {
        // The cast fails if the extra is missing or has another type, and !! throws if channelId
        // is null. The first load always passes 0 and true.
        getListData((intent.getSerializableExtra("messageConversationBean") as ChatConversationBean).channelId!!.toLong(), 0, true)
    }

    private fun getListData(channelId: Long, lastMessageId: Long, isEarlier: Boolean) {
        flowJob?.cancel()
        // launchWhenCreated suspends the block while the lifecycle is below CREATED. collectLatest
        // cancels an unfinished submitData when a newer PagingData arrives.
        flowJob = lifecycleScope.launchWhenCreated {
            val flow = chatViewModel.loadChannelMessageList(channelId, lastMessageId, isEarlier)
            flow.collectLatest {
                mAdapter.submitData(it)
            }
        }
    }

    override fun initViewModel() {
    }
}
