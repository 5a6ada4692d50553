/*
 * Shows the chat tab: a conversation list headed by two fixed cards (a robot card and a new-friend
 * card), plus a search list that appears while the search box has text. initViewModel builds the
 * views through initView, then observes three view models and pushes the robot conversation, the
 * latest new-friend message and the conversation list into the cards and the adapter. initListener
 * wires refresh, search input, row clicks, pinning and read-marking. Read-marking and search run
 * as coroutines in lifecycleScope, each held in its own Job so that a new launch cancels the one
 * before it. The card views are lateinit fields set by initHeaderView, so it must run before the
 * adapters or observers touch them.
 */
package com.nn.accelerator.ui.fragment.chat

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nn.accelerator.R
import com.nn.accelerator.adapter.BindingAdapters
import com.nn.accelerator.adapter.chat.ChatConversationAdapter
import com.nn.accelerator.adapter.chat.ConversationDiffCallback
import com.nn.accelerator.broadcast.NetworkConnectChangedReceiver
import com.nn.accelerator.databinding.FragmentChatConversationBinding
import com.nn.accelerator.ui.activity.chat.FriendChatActivity2
import com.nn.accelerator.ui.activity.chat.GroupChatActivity
import com.nn.accelerator.ui.activity.chat.NewFriendActivity
import com.nn.accelerator.ui.activity.chat.RobotChatActivity
import com.nn.accelerator.widget.SwipeMenuLayout
import com.nn.common.base.BaseFragment
import com.nn.common.bean.chat.RobotMessage
import com.nn.common.db.table.ChatConversationBean
import com.nn.common.db.table.ChatMessage
import com.nn.common.db.viewmodel.IMConversationViewModel
import com.nn.common.db.viewmodel.IMFriendViewModel
import com.nn.common.db.viewmodel.MessageViewModel
import com.nn.common.utils.DateUtils
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SupportHelper
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.gone
import com.nn.common.utils.ext.setVisible
import com.nn.common.utils.ext.visible
import com.nn.base.widget.ClearEditText
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.utils.Log

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

/**功能描述：聊天tab页面
 * *
 */
class ChatConversationFragment : BaseFragment<FragmentChatConversationBinding>() {
  /**
   * Each view model is scoped to this fragment and built by a factory given the logged-in user's
   * id as a string; the lazy delegate calls requireContext() on first access, so the fragment must
   * be attached by then.
   */
  private val imConversationViewModel: IMConversationViewModel by viewModels {
    InjectorUtils.providerIMConversationViewModelFactory(requireContext(),
        InjectorUtils.getLoginRepository(requireContext()).userId().toString())
  }

  private val imMessageViewModel: MessageViewModel by viewModels {
    InjectorUtils.provideMessageViewModelFactory(requireContext(),
        InjectorUtils.getLoginRepository(requireContext()).userId().toString())
  }

  private val imFriendViewModel: IMFriendViewModel by viewModels {
    InjectorUtils.providerIMFriendViewModelFactory(requireContext(),
        InjectorUtils.getLoginRepository(requireContext()).userId().toString())
  }

  /**
   * Both adapters share one type: mConversationAdapter backs the main list with the two header
   * cards, mSearchAdapter backs the search result list.
   */
  private lateinit var mConversationAdapter: ChatConversationAdapter
  private lateinit var mSearchAdapter: ChatConversationAdapter
  /**
   * The header cards and their child views are inflated once in initHeaderView and reused;
   * observers and click handlers write into them directly.
   */
  private lateinit var mRobotConversationView: View
  private lateinit var mNewFriendConversationView: View
  private lateinit var mRobotLastMsgContentView: TextView
  private lateinit var mRobotLastMsgTimeView: TextView
  private lateinit var mNewFriendLastMsgContentView: TextView
  private lateinit var mNewFriendLastMsgTimeView: TextView
  private lateinit var mRobotUnreadView: TextView
  private lateinit var mNewFriendUnreadView: TextView
  private lateinit var mNewFriendRedDotView: View
  // 机器人会话最新消息
  private var mRobotLastMsg: ChatConversationBean? = null
  // 添加好友会话最新消息
  private var mNewFriendLastMsg: ChatMessage? = null

  private lateinit var mNetworkConnectChangedReceiver: NetworkConnectChangedReceiver
  /**
   * Each Job is cancelled before its replacement is launched, so at most one read-marking call per
   * kind and one search run at a time.
   */
  private var mPrivateChatMsgReadJob: Job? = null
  private var mRobotMsgReadJob: Job? = null
  private var mNewFriendMsgReadJob: Job? = null
  private var mSearchJob: Job? = null

  /**
   * Inflated without attaching to the container; attachment is left to the fragment.
   */
  override fun dataBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ) = FragmentChatConversationBinding.inflate(inflater, container, false)

  override fun initViewModel() {
    // Must run first: the observers below write into header views and adapters that initView
    // creates, and reading an unset lateinit throws.
    initView()

    // Only the first element of the robot list is kept and rendered; a null or empty list leaves
    // the card as it was.
    imConversationViewModel.robot.observe(this, {
      it?.let { robotMsgList ->
        if (robotMsgList.isNotEmpty()) {
          mRobotLastMsg = robotMsgList[0]
          setRobotConversation(mRobotLastMsg!!)
        }
      }
    })

    // 获取好友申请消息记录列表
    imMessageViewModel.latestNewFriendMsg.observe(this, {
      it?.let { newFriendMsg ->
        if (newFriendMsg.isNotEmpty()) {
          mNewFriendLastMsg = newFriendMsg[0]
          // subType 0 renders the content and shows the red dot unless status is 2, the value the
          // click handler writes when marking read; any other subType blanks the content text.
          if (mNewFriendLastMsg != null && mNewFriendLastMsg!!.subType == 0) {
            BindingAdapters.bindRobotNotifyContent(mNewFriendLastMsgContentView, mNewFriendLastMsg)
            mNewFriendRedDotView.setVisible(mNewFriendLastMsg?.status != 2)
          } else {
            mNewFriendLastMsgContentView.text = ""
          }
        }
      }
      // Ends the pull-to-refresh animation whether or not data arrived.
      requireView().findViewById<SmartRefreshLayout>(R.id.srf_conversation).finishRefresh()
    })

    // 获取聊天会话列表
    imConversationViewModel.conversation.observe(this, { msgList ->
      if (!msgList.isNullOrEmpty()) {
        // Copied into an ArrayList and diffed with ConversationDiffCallback; a null or empty list
        // replaces the data with an empty list without diffing.
        val conversationList: ArrayList<ChatConversationBean> = arrayListOf()
        msgList.forEach { item ->
          conversationList.add(item)
        }
        if (conversationList.isNotEmpty()) {
          // 设置数据
          mConversationAdapter.setDiffNewData(conversationList)
        }
      } else {
        mConversationAdapter.setNewInstance(ArrayList())
      }
      requireView().findViewById<SmartRefreshLayout>(R.id.srf_conversation).finishRefresh()
    })
  }

  // 设置机器人会话最新消息
  private fun setRobotConversation(robotConversation: ChatConversationBean) {
    // An empty payload is skipped since there is nothing to parse; otherwise lastMessageContent is
    // JSON for a RobotMessage whose subType picks the branch below.
    if (robotConversation.lastMessageContent.isEmpty()) {
      return
    }
    val robotMsg = Gson().fromJson(robotConversation.lastMessageContent, RobotMessage::class.java)
    // Subtypes 3, 4 and 11 carry a notifyContent JSON map and never touch the badge, preview or
    // time: 3 and 4 set the friend with id fromUid to status 3 or 2, and 11 only logs. fromUid
    // goes through toInt, so a non-numeric value throws NumberFormatException.
    when (robotMsg.subType) {
      3 -> {
        val contact: Map<String, String> = Gson().fromJson(robotMsg.notifyContent,
            object : TypeToken<Map<String, String>>() {}.type)
        contact["fromUid"]?.let { imFriendViewModel.updateStatus(it.toInt(), 3) }
      }
      4 -> {
        val contact: Map<String, String> = Gson().fromJson(robotMsg.notifyContent,
            object : TypeToken<Map<String, String>>() {}.type)
        contact["fromUid"]?.let { imFriendViewModel.updateStatus(it.toInt(), 2) }
      }
      11 -> {
        val contact: Map<String, String> = Gson().fromJson(robotMsg.notifyContent,
            object : TypeToken<Map<String, String>>() {}.type)
        if (contact["fromUid"] != null) {
          Log.d("robotMsg", contact.toString())
        }
      }
      else -> {
        // 普通消息
        if (robotConversation.unreadCount != null && robotConversation.unreadCount!! > 0) {
          // 有未读消息
          mRobotUnreadView.text = if(robotConversation.unreadCount!! > 99) "99+" else robotConversation.unreadCount.toString()
          // A positive count is shown capped at two digits: 150 shows "99+", 42 shows "42"; a null
          // or zero count hides the badge.
          mRobotUnreadView.visible()
        } else {
          // 没有未读消息
          mRobotUnreadView.gone()
        }

        // 会话最新消息
        if (mRobotLastMsgTimeView.tag != null
            && robotMsg.createTime != 0L
            && mRobotLastMsgTimeView.tag.toString().toLong() >= robotMsg.createTime
        ) {
          // 不晚于当前显示的消息时间戳
          return
        }
        // Reached only past the time check: the time view's tag holds the createTime last shown,
        // and a message with nonzero createTime that is not later returns early, e.g. tag 1000
        // with createTime 900 or 1000 is dropped, while createTime 0 always redraws.
        BindingAdapters.bindRobotNotifyContent(mRobotLastMsgContentView,
            ChatMessage.fromRobotMessage(robotMsg)
        )
        // 消息时间
        mRobotLastMsgTimeView.tag = robotMsg.createTime
        // The tag set just above is what the next call compares against.
        mRobotLastMsgTimeView.text = DateUtils.showMsgTime(robotMsg.createTime)
      }
    }
  }

  // 广播接收者
  private fun initReceiver() {
    val intentFilter = IntentFilter()
    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
    intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
    // 网络变化监听
    mNetworkConnectChangedReceiver = NetworkConnectChangedReceiver()
    requireContext().registerReceiver(mNetworkConnectChangedReceiver, intentFilter)
  }

  private fun initView() {
    // Order matters: initMsgConversation adds the header views that initHeaderView inflates.
    initHeaderView()
    initMsgConversation()
    initMsgSearchResult()
  }

  private fun initMsgSearchResult() {
    // The empty view carries the no-result hint, shown when a search returns nothing.
    val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_page, null)
    emptyView.findViewById<TextView>(R.id.tv_empty_page_hint).text =
      getString(R.string.string_no_result)
    mSearchAdapter = ChatConversationAdapter(arrayListOf())
    // Search rows can't be swiped open, and only the row container is registered for clicks, so
    // the search click handler always treats a click as opening that conversation.
    mSearchAdapter.setSwipeEnable(false)
    mSearchAdapter.setEmptyView(emptyView)
    val footerView = layoutInflater.inflate(R.layout.layout_footer_search_result, null)
    mSearchAdapter.setFooterView(footerView)
    mSearchAdapter.addChildClickViewIds(
      R.id.cl_item_conversation_container
    )
    requireView().findViewById<RecyclerView>(R.id.rv_message_conversation_search_result).apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = mSearchAdapter
      // With the item animator removed, replaced rows are redrawn without change animations.
      itemAnimator = null
    }
  }

  private fun initMsgConversation() {
    mConversationAdapter = ChatConversationAdapter(arrayListOf())
    // Robot card first, then new-friend card, so both sit above the conversation rows in that
    // order.
    mConversationAdapter.addHeaderView(mRobotConversationView)
    mConversationAdapter.addHeaderView(mNewFriendConversationView)
    // The container opens the chat; the top and delete views in the swipe menu pin or remove the
    // conversation. initListener dispatches on these three ids.
    mConversationAdapter.addChildClickViewIds(
        R.id.cl_item_conversation_container,
        R.id.tv_item_conversation_top,
        R.id.tv_item_conversation_delete
    )
    requireView().findViewById<RecyclerView>(R.id.rv_message_conversation).apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = mConversationAdapter
      itemAnimator = null
    }

    // 设置DiffUtil.itemCallback
    mConversationAdapter.setDiffCallback(ConversationDiffCallback())
  }

  private fun initHeaderView() {
    // 初始化机器人会话
    mRobotConversationView = layoutInflater.inflate(R.layout.item_conversation_robot,  null)
    mRobotLastMsgContentView = mRobotConversationView.findViewById(R.id.tv_item_conversation_content)
    mRobotLastMsgTimeView = mRobotConversationView.findViewById(R.id.tv_item_conversation_time)
    mRobotUnreadView = mRobotConversationView.findViewById(R.id.tv_item_conversation_unread_count)

    // 新的朋友消息卡片
    mNewFriendConversationView = layoutInflater.inflate(R.layout.item_conversation_new_friend, null)
    // 消息内容
    mNewFriendLastMsgContentView =
        mNewFriendConversationView.findViewById(R.id.tv_item_conversation_content)
    mNewFriendLastMsgTimeView = mNewFriendConversationView.findViewById(R.id.tv_item_conversation_time)
    mNewFriendUnreadView =
        mNewFriendConversationView.findViewById(R.id.tv_item_conversation_unread_count)
    mNewFriendRedDotView = mNewFriendConversationView.findViewById(R.id.v_item_conversation_red_dot)
  }

  override fun initListener() {
    // 设置刷新监听事件
    requireView().findViewById<SmartRefreshLayout>(R.id.srf_conversation).setOnRefreshListener {
      // Only asks for a reload; the observers end the spinner when values arrive.
      imConversationViewModel.getConversation()
    }

    // 监听输入
    requireView().findViewById<ClearEditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Every change updates the adapter filter, then either clears and hides the results or
        // starts a new search, which cancels any search still running.
        requireView().findViewById<TextView>(R.id.tv_search_cancel).setVisible(!s.isNullOrEmpty())
        mSearchAdapter.setFilter(s.toString())
        if (s.isNullOrEmpty()) {
          // 输入内容为空
          mSearchAdapter.setNewInstance(arrayListOf())
          requireView().findViewById<RecyclerView>(R.id.rv_message_conversation_search_result).gone()
        } else {
          // 输入内容
          getSearchResult(s.toString())
          requireView().findViewById<RecyclerView>(R.id.rv_message_conversation_search_result).visible()
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })

    // Returns true so the event is consumed either way; the keyboard is hidden only for the search
    // action with non-empty text.
    requireView().findViewById<ClearEditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH && !v?.text.isNullOrEmpty()) {
        // 点击软键盘搜索键,隐藏键盘
        SupportHelper.hideSoftInput(requireView().findViewById(R.id.et_search))
      } else {
        ToastUtil.show(R.string.string_search_content_must_be_not_null)
      }
      true
    }

    requireView().findViewById<TextView>(R.id.tv_search_cancel).apply {
      // 点击删除按钮清空内容
      onClick {
        // Results are cleared before setText(""), which fires afterTextChanged with empty text and
        // repeats the clearing and hiding.
        gone()
        mSearchAdapter.setFilter("")
        mSearchAdapter.setNewInstance(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_message_conversation_search_result).gone()
        requireView().findViewById<ClearEditText>(R.id.et_search).setText("")
        requireView().findViewById<ClearEditText>(R.id.et_search).clearFocus()
        // 隐藏软键盘
        SupportHelper.hideSoftInput(requireView().findViewById(R.id.et_search))

      }
    }

    // 监听会话列表点击事件
    mConversationAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
      val itemData = baseQuickAdapter.getItem(position) as ChatConversationBean
      // Dispatches on the id of the clicked child, matching the ids registered in
      // initMsgConversation.
      when (view.id) {
        R.id.cl_item_conversation_container -> {
          onItemClick(itemData)
        }
        R.id.tv_item_conversation_top -> {
          // 置顶
          onMsgTop(view, baseQuickAdapter, position)
        }
        R.id.tv_item_conversation_delete -> {
          imConversationViewModel.delete(mConversationAdapter.getItem(position))
        }
      }
    }

    // 搜索结果监听事件
    mSearchAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
      val item = baseQuickAdapter.getItem(position) as ChatConversationBean
      // Search rows are beans built in getSearchResult; onItemClick decides by their itemType.
      onItemClick(item)
    }

    mRobotConversationView.onClick {
      // 进入机器人会话
      RobotChatActivity.startRobotChat(requireContext(), mRobotLastMsg?.lastMessageId ?: 0L)
      mRobotLastMsg?.let { robotMsg ->
        if (robotMsg.unreadCount != null && robotMsg.unreadCount!! > 0) {
          // 更新会话已读状态
          mRobotMsgReadJob?.cancel()
          mRobotMsgReadJob = lifecycleScope.launch {
            val response =
              imConversationViewModel.robotAllMsgRead(robotMsg.conversationId, robotMsg.on ?: 0, robotMsg.lastMessageId)
            // Only retCode "100" counts as success: the unread count is zeroed locally and saved
            // through update; any other code, or a null response, shows retMsg as a toast.
            if (response?.retCode == "100") {
              //更新会话未读数
              robotMsg.unreadCount = 0
              // 更新会话信息
              imConversationViewModel.update(robotMsg)
            } else {
              ToastUtil.show(response?.retMsg)
            }
          }
        }
      }
    }

    // 添加好友信息列表
    mNewFriendConversationView.onClick {
      // 进入新的朋友消息列表
      requireActivity().startActivity<NewFriendActivity>()
      // status is set to 2 in memory before the bulk update, so a second click skips launching
      // another job.
      mNewFriendLastMsg?.let { newFriendMsg ->
        if (newFriendMsg.status != 2) {
          mNewFriendMsgReadJob?.cancel()
          mNewFriendMsgReadJob = lifecycleScope.launch {
            // 修改为已读
            newFriendMsg.status = 2
            // 更新所有的新朋友信息状态为已读
            imMessageViewModel.updateNewFriendMsgRead()
          }
        }
      }
    }
  }

  private fun getSearchResult(msgFilter: String) {
    // Cancelling the earlier search keeps its results from landing after newer ones.
    mSearchJob?.cancel()
    mSearchJob = lifecycleScope.launch {
      // 获取消息列表数据
      val searchResult = mutableListOf<ChatConversationBean>()
      // 获取登录用户id
      val loginUserId = InjectorUtils.getLoginRepository(requireContext()).userId()
      // Each character of the filter is wrapped in % wildcards and appended, so "ab" becomes
      // "%a%%b%", which as a LIKE pattern matches text containing a and later b.
      val sql = StringBuilder()
      // 每个字符前后加通配符
      val msgFilterSearch = msgFilter.map { item -> sql.append("%$item%") }
      val messageItemList = imMessageViewModel.getSearchResult(sql.toString())
      messageItemList.map { message ->
        val user = if (message.fromUid == loginUserId) {
          // 发送人是我
          imFriendViewModel.queryFriendByUserId(message.toUid)
        } else {
          imFriendViewModel.queryFriendByUserId(message.fromUid)
        }

        user?.let { imFriend ->
          val friendInfo = imFriend.friendInfo
          val friendData = imFriend.friendData
          // Built as conversationType 2; identity and names come from friendInfo, and a null alias
          // becomes "".
          searchResult.add(
              ChatConversationBean(
                  conversationId = message.conversationId,
                  conversationType = 2,
                  lastMessageContent = message.content,
                  lastMessageId = message.msgId.toLong(),
                  userId = friendInfo.userId,
                  nickName = friendInfo.nickName,
                  userUrlNn = friendInfo.userUrlNn,
                  sex = friendInfo.sex,
                  friendUid = friendInfo.userId,
                  alias = friendData.alias ?: "",
                  updateTime = message.updateTime
              )
          )
        }
      }

      // Replaces the search data once, after all lookups, keeping the order of messageItemList.
      mSearchAdapter.setNewInstance(searchResult)
      Log.d("searchMsgResult","$msgFilter ${messageItemList.map { it.content }}")

    }
  }

  private fun onItemClick(item: ChatConversationBean) {
    // 跳转单独聊天界面
    when (item.itemType) {
      2 -> {
        // itemType 2 opens the private chat and then marks it read; 3 opens the group chat with
        // the whole bean; any other type does nothing.
        FriendChatActivity2.startFriendChat(requireContext(), item.userId!!, item.lastMessageId)
        // 更新会话已读状态
        mPrivateChatMsgReadJob?.cancel()
        mPrivateChatMsgReadJob = lifecycleScope.launch {
          val loginId = InjectorUtils.getLoginRepository(requireContext()).userId()
          val response = imConversationViewModel.privateChatAllMsgRead(item.conversationId, loginId, item.lastMessageId)
          // On "100" the unread count is zeroed, the list is redrawn, then the bean is saved;
          // otherwise retMsg is shown.
          if (response?.retCode == "100") {
            //更新会话未读数
            item.unreadCount = 0
            // 通知UI变更会话已读状态
            mConversationAdapter.notifyDataSetChanged()
            // 更新会话信息
            imConversationViewModel.update(item)
          } else {
            ToastUtil.show(response?.retMsg)
          }
        }
      }
      3 -> {
        GroupChatActivity.startGroupChat(requireContext(), item)
      }
    }
  }

  /**
   * Closes the swipe menu (the view's parent is cast to SwipeMenuLayout) and toggles pinning: a
   * pinned row gets topTime 0, an unpinned one the current millis, so later pins hold larger
   * times. isTop() is read again after the change, so the label shows the action now available,
   * "取消置顶" right after pinning.
   */
  private fun onMsgTop(view: View, adapter: BaseQuickAdapter<*, *>, position: Int) {
    (view.parent as SwipeMenuLayout).quickClose()
    // position indexes the adapter's data list directly.
    val adapterItem = (adapter.data as ArrayList<ChatConversationBean>)[position]
    val textView = view as TextView
    // 置顶或取消置顶
    adapterItem.apply {
      topTime = if (isTop()) 0L else System.currentTimeMillis()
      // 更新会话信息
      imConversationViewModel.update(adapterItem)
      textView.text = if (isTop()) "取消置顶" else "置顶"
    }
  }
}
