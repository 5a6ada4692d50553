/*
 * Shows the signed-in user's friends in an expandable list with two header nodes, one for normal
 * friends and one for blocked friends, plus a search overlay over the same data. The
 * `IMFriendViewModel.all` LiveData feeds `setFriendList`. That method splits the rows into the two
 * groups, sorts them, hands the header list to `ChatFriendAdapter`, and refreshes each header's
 * "online/total" label. Search filters the last received rows by display name, and a tapped result
 * is matched back to its node in the adapter by friend uid. Blocked friends open a dialog whose
 * buttons launch unblock or restore requests in `lifecycleScope`. `initView` must run before the
 * observer is registered, because `setFriendList` uses the lateinit adapters and header nodes.
 */
package com.nn.accelerator.ui.fragment.chat

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.ChatFriendAdapter
import com.nn.accelerator.adapter.chat.ChatFriendSearchAdapter
import com.nn.accelerator.databinding.FragmentChatFriendBinding
import com.nn.accelerator.ui.activity.chat.AddFriendActivity
import com.nn.accelerator.ui.activity.chat.FriendChatActivity2
import com.nn.accelerator.ui.activity.chat.FriendSettingActivity
import com.nn.accelerator.widget.im.ChatFriendInfoDialog
import com.nn.common.base.BaseFragment
import com.nn.common.bean.FriendInfoType
import com.nn.common.bean.chat.FirstNode
import com.nn.common.bean.chat.SecondNode
import com.nn.common.db.table.Friend
import com.nn.common.db.viewmodel.IMFriendViewModel
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SupportHelper
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.gone
import com.nn.common.utils.ext.setVisible
import com.nn.common.utils.ext.visible
import com.nn.base.widget.ClearEditText
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Fragment hosting the friend list and its search results; both RecyclerViews are looked up with
 * `requireView`, so setup only works once the view exists.
 */
class ChatFriendFragment : BaseFragment<FragmentChatFriendBinding>() {

    /**
     * The factory lambda runs lazily on first access and calls `requireContext`, so the view model
     * can only be touched while the fragment is attached.
     */
    private val loginViewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(requireContext()) }

    private val imFriendViewModel: IMFriendViewModel by viewModels {
        // Scoped to the user id read from the login repository at first access; a later account
        // change does not rebuild this instance.
        InjectorUtils.providerIMFriendViewModelFactory(requireContext(), InjectorUtils.getLoginRepository(requireContext()).userId().toString())
    }

    private val imSettingViewModel: IMSettingViewModel by viewModels { InjectorUtils.provideIMSettingViewModelFactory(requireContext()) }

    /**
     * Assigned in `initFriend` and `initFriendSearchResult`; any access before `initView` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var mFriendAdapter: ChatFriendAdapter
    private lateinit var mSearchAdapter: ChatFriendSearchAdapter

    private lateinit var mFriendListNode: FirstNode
    private lateinit var mBlockListNode: FirstNode

    /**
     * Last friend list received from the database; used both to skip identical emissions and as
     * the source for search filtering.
     */
    private val mQueryDBResult = mutableListOf<Friend>()

    /**
     * Holds the two header nodes, friends first and blocked second; `onRefreshFirstNode` relies on
     * the friends header being at adapter position 0.
     */
    private val mRelationList = mutableListOf<BaseNode>()

    private val mFriendList = mutableListOf<BaseNode>()
    private val mBlockList = mutableListOf<BaseNode>()

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentChatFriendBinding.inflate(inflater, container, false)


    /**
     * Views and adapters are built first, so the observer's first delivery finds them ready.
     */
    override fun initViewModel() {
        initView()

        imFriendViewModel.all.observe(this, {
        Log.d("currentFriendViewModel", it.size.toString())
            setFriendList(it)
            // Pull-to-refresh only triggers getAll, so the spinner is stopped when new data
            // arrives here.
            requireView().findViewById<SmartRefreshLayout>(R.id.srf_friend).finishRefresh()
        })
    }

    /**
     * Rebuilds both groups from a fresh emission. For example, take unblocked A (online),
     * unblocked C (offline) and blocked B (offline): friends becomes [A, C] sorted, blocked
     * becomes [B], and the labels become "1/2" and "0/1".
     */
    private fun setFriendList(friendList: List<Friend>?) {

        // List equality compares element by element, so an emission equal to the stored rows skips
        // the rebuild; a null input never matches and clears everything.
        if (mQueryDBResult == friendList) {
            return
        }

        mQueryDBResult.clear()
        mFriendList.clear()
        mBlockList.clear()
        if (!friendList.isNullOrEmpty()) {
            mQueryDBResult.addAll(friendList)
            for (it in mQueryDBResult) {
                if (it.isBlocked()) {
                    mBlockList.add(SecondNode(it))
                } else {
                    mFriendList.add(SecondNode(it))
                }
            }

            // `sortBy` orders by `Friend`'s own Comparable ordering; lists of zero or one entries
            // need no sort.
            if (mFriendList.size > 1) {
                mFriendList.sortBy {
                    (it as SecondNode<Friend>).info
                }
            }

            if (mBlockList.size > 1) {
                mBlockList.sortBy {
                    (it as SecondNode<Friend>).info
                }
            }

            // Only the friends header is forced open; the blocked header keeps whatever expansion
            // state it had.
            if (mFriendList.isNotEmpty()) {
                mFriendListNode.isExpanded = true
            }

            mFriendAdapter.setList(mRelationList)
        } else {
            // A null or empty emission removes even the headers, so the adapter shows its empty
            // page with the add-friend action.
            mFriendAdapter.setList(mutableListOf())
        }

        // Runs on both branches; after an empty emission both labels read "0/0".
        onRefreshFirstNode()
    }

    private fun initView() {
        initFriend()
        initFriendSearchResult()
    }

    private fun initFriendSearchResult() {
        // Empty page shown when a search has no match.
        val emptyPage = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_page, null)
        emptyPage.findViewById<TextView>(R.id.tv_empty_page_hint).text = getString(R.string.string_no_result)
        mSearchAdapter = ChatFriendSearchAdapter(mutableListOf())
        // Taps on the avatar go to the child-click listener, which opens the info dialog instead
        // of the chat.
        mSearchAdapter.addChildClickViewIds(R.id.civ_chat_friend_icon)
        mSearchAdapter.setEmptyView(emptyPage)
        val footView = layoutInflater.inflate(R.layout.layout_footer_search_result, null)
        mSearchAdapter.addFooterView(footView)
        val rvFriendSearchResult = requireView().findViewById<RecyclerView>(R.id.rv_friend_search_result)
        rvFriendSearchResult.layoutManager = LinearLayoutManager(requireContext())
        rvFriendSearchResult.adapter = mSearchAdapter
        rvFriendSearchResult.itemAnimator = null
    }

    private fun initFriend() {
        // Both headers start expanded with a "0/0" label until the first data arrives.
        mFriendListNode = FirstNode(mFriendList, getString(R.string.string_friends), true, "0/0")
        mBlockListNode = FirstNode(mBlockList, getString(R.string.string_blocks), true, "0/0")
        mRelationList.add(mFriendListNode)
        mRelationList.add(mBlockListNode)
        val emptyPage = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_page, null)
        emptyPage.findViewById<TextView>(R.id.tv_empty_page_hint).text = requireContext().getString(R.string.string_chat_friend_empty_hint)
        val emptyAction = emptyPage.findViewById<TextView>(R.id.tv_empty_action)
        emptyAction.visible()
        // Opens `AddFriendActivity` with no extras.
        emptyAction.onClick {
            AnkoInternals.internalStartActivity(requireActivity(), AddFriendActivity::class.java, arrayOf())
        }
        mFriendAdapter = ChatFriendAdapter()
        mFriendAdapter.setEmptyView(emptyPage)
        val rvFriend = requireView().findViewById<RecyclerView>(R.id.rv_friend)
        rvFriend.layoutManager = LinearLayoutManager(requireContext())
        rvFriend.adapter = mFriendAdapter
        rvFriend.itemAnimator = null
    }


    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srf_friend).setOnRefreshListener { imFriendViewModel.getAll() }

        requireView().findViewById<ClearEditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            // Every edit recomputes the results from `mQueryDBResult`: empty text hides the result
            // list and the cancel button, and any other text shows both.
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<TextView>(R.id.tv_search_cancel).setVisible(!s.isNullOrEmpty())
                mSearchAdapter.setFilter(s.toString())
                if (s.isNullOrEmpty()) {
                    mSearchAdapter.setNewInstance(mutableListOf())
                    requireView().findViewById<RecyclerView>(R.id.rv_friend_search_result).gone()
                } else {
                    mSearchAdapter.setNewInstance(getSearchResult(s.toString()))
                    requireView().findViewById<RecyclerView>(R.id.rv_friend_search_result).visible()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Always returns true, so the IME action is consumed. A search action with text only hides
        // the keyboard, since the watcher has already shown the results; any other action, or
        // empty text, shows a toast.
        requireView().findViewById<ClearEditText>(R.id.et_search).setOnEditorActionListener { v: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!v?.text.isNullOrEmpty()) {
                    SupportHelper.hideSoftInput(requireView().findViewById(R.id.et_search))
                    return@setOnEditorActionListener true
                }
            }
            ToastUtil.show(R.string.string_search_content_must_be_not_null)
            true
        }

        // Clears the search state directly; `setText("")` also fires the watcher, which repeats
        // the empty-text branch.
        requireView().findViewById<TextView>(R.id.tv_search_cancel).onClick {
            requireView().findViewById<TextView>(R.id.tv_search_cancel).gone()
            mSearchAdapter.setFilter("")
            mSearchAdapter.setNewInstance(mutableListOf())
            requireView().findViewById<RecyclerView>(R.id.rv_friend_search_result).gone()
            requireView().findViewById<ClearEditText>(R.id.et_search).setText("")
            requireView().findViewById<ClearEditText>(R.id.et_search).clearFocus()
            SupportHelper.hideSoftInput(requireView().findViewById(R.id.et_search))
        }

        // A blocked friend opens the info dialog; any other friend opens the chat. The `!!` throws
        // if the friend's userId is null.
        mFriendAdapter.setOnNodeClickListener { _, secondNode, _ ->
            val info = secondNode.info.copy()
            if (info.isBlocked()) {
                mCurrentFriendNode = secondNode
                showFriendInfoDialog(secondNode)
            } else {
                FriendChatActivity2.startFriendChat(requireContext(), info.friendInfo.userId!!)
            }
        }

        // A child tap opens the info dialog whatever the friend's blocked state.
        mFriendAdapter.setOnNodeChildClickListener { _, secondNode, _ ->
            mCurrentFriendNode = secondNode
            showFriendInfoDialog(secondNode)
        }

        mSearchAdapter.setOnItemClickListener { _, _, position ->
            val item = mSearchAdapter.getItem(position)
            // -1 means no match; only the first `SecondNode` in the adapter's current data with
            // the same friend uid is taken. If none is found, a toast is shown.
            var targetPosition = -1
            // Locate the first friend node with the same friend uid
            mFriendAdapter.data.forEachIndexed { index, baseNode ->
                if (baseNode is SecondNode<*>) {
                    if (targetPosition == -1 && item.friendData.friendUid == (baseNode.info as Friend).friendData.friendUid) {
                        targetPosition = index
                    }
                }
            }

            if (targetPosition != -1) {
                // A blocked match uses the node taken from the adapter data rather than the search
                // item, so the dialog works on the list's own node.
                if (item.isBlocked()) {
                    mCurrentFriendNode = mFriendAdapter.data[targetPosition] as SecondNode<Friend>
                    showFriendInfoDialog(mFriendAdapter.data[targetPosition] as SecondNode<Friend>)
                } else {
                    // A match that isn't blocked opens the chat with that friend.
                    FriendChatActivity2.startFriendChat(requireContext(), item.friendInfo.userId!!)
                }
            } else {
                ToastUtil.show("好友不存在")
            }
        }

        // Avatar taps in the search results always open the info dialog, after the same uid lookup
        // used for row clicks.
        mSearchAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mSearchAdapter.getItem(position)
            var targetPosition = -1
            mFriendAdapter.data.forEachIndexed { index, baseNode ->
                if (baseNode is SecondNode<*>) {
                    if (targetPosition == -1 && item.friendData.friendUid == (baseNode.info as Friend).friendData.friendUid) {
                        targetPosition = index
                    }
                }
            }
            if (targetPosition != -1) {
                mCurrentFriendNode = mFriendAdapter.data[targetPosition] as SecondNode<Friend>
                showFriendInfoDialog(mFriendAdapter.data[targetPosition] as SecondNode<Friend>)
            } else {
                ToastUtil.show("好友不存在")
            }
        }
    }

    /**
     * Case-insensitive substring match on the display name, so "al" matches "Alice" and "Sal". The
     * result is a new list, so the search adapter never shares `mQueryDBResult`.
     */
    private fun getSearchResult(friendFilter: String): MutableList<Friend> {
        return if (mQueryDBResult.isNotEmpty()) {
            mutableListOf(*mQueryDBResult.filter { it.getShowName().contains(friendFilter, true) }.toTypedArray())
        } else {
            mutableListOf()
        }
    }

    /**
     * Records the node whose info dialog was opened most recently.
     */
    private var mCurrentFriendNode: SecondNode<Friend>? = null

    /**
     * The dialog type follows the blocked flag. Blocked friends get left (unblock) and right
     * (restore) actions; other friends get chat and settings actions.
     */
    private fun showFriendInfoDialog(secondNode: SecondNode<Friend>) {
        val info = secondNode.info
        val friendInfoType = if (info.isBlocked()) FriendInfoType.BLOCKED else FriendInfoType.CHAT
        val infoDialog = ChatFriendInfoDialog(requireContext(), info, lifecycleScope, friendInfoType)
        if (info.isBlocked()) {
            infoDialog.setOnLeftClickListener {
                // Cancels an unblock request still in flight, so repeated taps never run two at
                // once.
                deleteJob?.cancel()
                deleteJob = lifecycleScope.launch {
                    val friendBlackOut = imSettingViewModel.friendBlackOut(info.friendData.friendUid.toLong(), loginViewModel.userId())
                    // A retCode of "100" counts as success and updates the local friend and
                    // conversation state; any other code only shows a toast and leaves local state
                    // unchanged.
                    if (friendBlackOut.retCode == "100") {
                        imFriendViewModel.updateFriendStatusAnConversationToDefault(info.friendData.friendUid, info.getConversationId(), 2, 1, "")
                    } else {
                        ToastUtil.show("移出黑名单失败")
                    }
                }
            }

            infoDialog.setOnRightClickListener {
                blackJob?.cancel()
                blackJob = lifecycleScope.launch {
                    val blackOut = imSettingViewModel.friendBlackOut(info.friendData.friendUid.toLong(), loginViewModel.userId())
                    // Runs after the unblock call has finished. Both calls must return "100", and
                    // a null add result counts as failure, even if the unblock already went
                    // through.
                    val blackIn = imFriendViewModel.addFriend(loginViewModel.userId().toLong(), info.friendData.friendUid.toLong())
                    if (blackOut.retCode == "100" && blackIn?.retCode == "100") {
                        imFriendViewModel.updateFriendStatusAnConversationToDefault(info.friendData.friendUid, info.getConversationId(), 4, 1, "")
                    } else {
                        ToastUtil.show("恢复好友失败")
                    }
                }
            }
        } else {
            infoDialog.setOnSingleClickListener {
                FriendChatActivity2.startFriendChat(requireContext(), info.friendInfo.userId!!)
            }

            infoDialog.setOnSettingClickListener {
                // The settings screen receives the friend uid under the "current_friend_uid"
                // extra.
                AnkoInternals.internalStartActivity(requireActivity(), FriendSettingActivity::class.java, arrayOf(Pair("current_friend_uid", info.friendData.friendUid)))
            }
        }

        infoDialog.show()
    }

    /**
     * One job per dialog action, so cancelling an unblock never touches a running restore.
     */
    internal var deleteJob: Job? = null
    internal var blackJob: Job? = null

    /**
     * The label is "online/total"; five children with two online give "2/5". A null child list
     * would render as "null/null" through the string template.
     */
    private fun onRefreshFirstNode() {
        mFriendListNode.info = "${mFriendListNode.childNode?.count { (it as SecondNode<Friend>).info.isOnline() }}/${mFriendListNode.childNode?.size}"
        mBlockListNode.info = "${mBlockListNode.childNode?.count { (it as SecondNode<Friend>).info.isOnline() }}/${mBlockListNode.childNode?.size}"
        // Position 0 is the friends header, while the blocked header's position is looked up. The
        // payload asks the adapter for a partial rebind of the header.
        mFriendAdapter.notifyItemChanged(0, 0b1111000)
        mFriendAdapter.notifyItemChanged(mFriendAdapter.getItemPosition(mBlockListNode), 0b1111000)
    }
}
