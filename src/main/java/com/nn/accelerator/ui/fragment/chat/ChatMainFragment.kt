/*
 * Hosts the chat screen: a tab pager of user lists, a drop-down menu that opens the add-friend,
 * join-group and create-group screens, and the conversation rows kept through
 * IMConversationViewModel. initViewModel builds the popup, registers a robot-message function and
 * a private-chat function with the shared FunctionManager (each holding this fragment), then
 * requests conversations and friends. updateConversation and createConversation are public and
 * write conversation rows through the conversation view model. The popup field is lateinit, so
 * initChatMoreFunction must run before the more icon is tapped.
 */
package com.nn.accelerator.ui.fragment.chat

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.nn.accelerator.R
import com.nn.accelerator.adapter.ViewPager2UserAdapter
import com.nn.accelerator.databinding.FragmentChatMainBinding
import com.nn.accelerator.ui.activity.chat.AddFriendActivity
import com.nn.accelerator.ui.activity.chat.JoinGroupOrChannelActivity
import com.nn.accelerator.ui.activity.chatgroup.CreateGroupActivity
import com.nn.common.base.BaseFragment
import com.nn.common.db.table.ChatConversationBean
import com.nn.common.db.table.ChatMessage
import com.nn.common.db.table.ChatUserBean
import com.nn.common.db.table.Friend
import com.nn.common.db.viewmodel.IMConversationViewModel
import com.nn.common.db.viewmodel.IMFriendViewModel
import com.nn.common.db.viewmodel.MessageViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import kotlinx.coroutines.Job
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class ChatMainFragment : BaseFragment<FragmentChatMainBinding>(){

    /**
     * Each view model factory is scoped to the logged-in user's id as a string; the delegate
     * builds it on first access, and requireContext throws if that happens while the fragment is
     * detached.
     */
    val imConversationViewModel: IMConversationViewModel by viewModels {
        InjectorUtils.providerIMConversationViewModelFactory(requireContext(), InjectorUtils.getLoginRepository(requireContext()).userId().toString())
    }
    val imMessageViewModel: MessageViewModel by viewModels {
        InjectorUtils.provideMessageViewModelFactory(requireContext(), InjectorUtils.getLoginRepository(requireContext()).userId().toString())
    }

    val imFriendViewModel: IMFriendViewModel by viewModels {
        InjectorUtils.providerIMFriendViewModelFactory(requireContext(), InjectorUtils.getLoginRepository(requireContext()).userId().toString())
    }

    /**
     * Assigned only in initChatMoreFunction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mChatMoreFunctionWindow: PopupWindow
    private var mRobotMsgJob: Job? = null

    override fun dataBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentChatMainBinding {
        return FragmentChatMainBinding.inflate(inflater, parent, false)
    }

    override fun initStatusBarColor() {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.black2)
    }

    /**
     * The popup is built first, then both message functions are registered, then the conversation
     * and friend loads are started.
     */
    override fun initViewModel() {
        initChatMoreFunction()

        initRobotMsgListener()

        initPrivateChatListener()

        initGroupChatListener()

        imConversationViewModel.getConversation()
        imFriendViewModel.getAll()
    }

    private fun initRobotMsgListener() {
        // Registers the function under the key "update_robot_conversation" with the
        // FunctionManager singleton.
        FunctionManager.getInstance().addFunction(RobotMsgFunction(this, "update_robot_conversation"))
    }

    private var updatePrivateChatJob: Job? = null
    private fun initPrivateChatListener() {
        FunctionManager.getInstance().addFunction(PrivateChatFunction(this, "update_private_chat_conversation"))
    }

    /**
     * Mutates the caller's bean in place, then persists it; unreadCount replaces the stored value
     * rather than adding to it.
     */
    fun updateConversation(message: ChatMessage, conversation: ChatConversationBean, friend: Friend, unreadCount: Int) {
        conversation.apply {
            lastMessageContent = message.content
            // An empty msgId becomes 0, "1024" becomes 1024L, and a non-numeric id throws
            // NumberFormatException.
            lastMessageId = if (message.msgId.isNotEmpty()) message.msgId.toLong() else 0
            updateTime = message.updateTime
            nickName = friend.friendInfo.nickName
            alias = friend.friendData.alias ?: ""
            // Status is 4 when the friend is marked not-disturb and 1 otherwise;
            // createConversation uses the same rule.
            status = if (friend.isNotDisturb()) 4 else 1
            this.unreadCount = unreadCount
        }
        imConversationViewModel.update(conversation)
    }

    /**
     * The caller supplies the conversation id; lastMessageId follows the same empty-to-0
     * conversion as updateConversation.
     */
    fun createConversation(id: String, message: ChatMessage, friendInfo: ChatUserBean, friend: Friend, unreadCount: Int) {
        // The new conversation is always type 2, and both friendUid and userId take the
        // friend's userId.
        imConversationViewModel.insert(
            ChatConversationBean(
                conversationId = id,
                conversationType = 2,
                lastMessageContent = message.content,
                lastMessageId = if (message.msgId.isNotEmpty()) message.msgId.toLong() else 0,
                status = if (friend.isNotDisturb()) 4 else 1,
                unreadCount = unreadCount,
                friendUid = friendInfo.userId,
                nickName = friend.friendInfo.nickName,
                alias = friend.friendData.alias ?: "",
                userUrlNn = friendInfo.userUrlNn,
                sex = friendInfo.sex,
                userId = friendInfo.userId,
                updateTime = message.updateTime
            )
        )
    }

    /**
     * Swiping is disabled, so pages change only through the tabs.
     */
    override fun initListener() {
        binding.viewPager.apply {
            adapter = ViewPager2UserAdapter(this@ChatMainFragment)
            isUserInputEnabled = false
        }
        // Tab titles are indexed by page position, so the string array needs at least as many
        // entries as the adapter has pages.
        val tabText = resources.getStringArray(R.array.user_tabs)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabText[position]
        }.attach()

        // Shows the popup anchored just below the tapped icon.
        requireView().findViewById<ImageView>(R.id.iv_chat_more).onClick {
            mChatMoreFunctionWindow.showAsDropDown(it)
        }

    }

    /**
     * Initial loading is started from initViewModel instead.
     */
    override fun initData() {
    }

    private fun initChatMoreFunction() {
        mChatMoreFunctionWindow = PopupWindow(requireContext()).apply {
            contentView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_popup_chat_more_function, null).apply {
                // Each menu entry starts its screen, then dismisses the popup so it is not left
                // open on return.
                findViewById<View>(R.id.ll_invite_friends).onClick {
                    requireContext().startActivity<AddFriendActivity>()
                    mChatMoreFunctionWindow.dismiss()
                }
                findViewById<View>(R.id.ll_join_group).onClick {
                    requireContext().startActivity<JoinGroupOrChannelActivity>()
                    mChatMoreFunctionWindow.dismiss()
                }
                findViewById<View>(R.id.ll_create_group).onClick {
                    requireContext().startActivity<CreateGroupActivity>()
                    mChatMoreFunctionWindow.dismiss()
                }
            }
            setBackgroundDrawable(ColorDrawable(0xFFFFF))
            // Together with isFocusable, this lets a tap outside the window dismiss it.
            isOutsideTouchable = true
            isFocusable = true
        }
        // Replacing the listener bypasses the view's own inset handling, while the insets are
        // still returned unchanged to the caller.
        binding.llChat.setOnApplyWindowInsetsListener { _, insets -> insets }

    }

    private fun initGroupChatListener() {
    }

}
