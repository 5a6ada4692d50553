/*
 * Shows the user's chat groups as an expandable list in three sections (created, joined,
 * recommended) and lets the user search them by name. Every change arrives through the view
 * model's `group` LiveData. A full load (remote success or local select) rebuilds the whole tree
 * through getEntity. Local insert, update and delete events change only the matching section node
 * in place. getEntity stores the three section headers in fields, and the change events rely on
 * those fields. initListener reads mGroupAdapter and mSearchAdapter, so it depends on
 * initViewModel having already run initView.
 */
package com.nn.accelerator.ui.fragment.chat

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.ChatGroupAdapter
import com.nn.accelerator.adapter.chat.ChatGroupSearchAdapter
import com.nn.accelerator.databinding.FragmentChatGroupBinding
import com.nn.accelerator.ui.activity.chat.GroupChatActivity
import com.nn.common.base.BaseFragment
import com.nn.common.bean.chat.FirstNode
import com.nn.common.bean.chat.LoadDataType
import com.nn.common.bean.chat.SecondNode
import com.nn.common.db.table.ChatChannel
import com.nn.common.db.table.ChatConversationBean
import com.nn.common.db.viewmodel.IMChannelViewModel
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SupportHelper
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.gone
import com.nn.common.utils.ext.setVisible
import com.nn.common.utils.ext.visible
import com.nn.base.widget.ClearEditText
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.jetbrains.anko.sdk27.coroutines.onClick

class ChatGroupFragment : BaseFragment<FragmentChatGroupBinding>() {

    /**
     * Created lazily on first access, through a factory keyed by the logged-in user's id turned
     * into a string.
     */
    private val imChannelViewModel: IMChannelViewModel by viewModels {
        InjectorUtils.providerIMChannelViewModelFactory(
            requireContext(),
            "${InjectorUtils.getLoginRepository(requireContext()).userId()}"
        )
    }

    /**
     * These are assigned only in getEntity, each time a full list is built. The LOCAL_UPDATE and
     * LOCAL_DELETE branches read them without an isInitialized check, so those branches assume a
     * full list has already been built.
     */
    private lateinit var mGroupCreatedNode: FirstNode
    private lateinit var mGroupJoinedNode: FirstNode
    private lateinit var mGroupRecommendNode: FirstNode

    private lateinit var mGroupAdapter: ChatGroupAdapter
    private lateinit var mSearchAdapter: ChatGroupSearchAdapter

    /**
     * Holds the node of the last group row the user clicked.
     */
    private var mCurrentGroupNode: SecondNode<ChatChannel>? = null

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChatGroupBinding {
        return FragmentChatGroupBinding.inflate(inflater, container, false)
    }

    override fun initViewModel() {
        // The observer is bound to the fragment's lifecycle. Every emission is first routed by its
        // LoadDataType, then ends by stopping the pull-to-refresh animation.
        imChannelViewModel.group.observe(this, { bean ->
            when (bean.type) {
                LoadDataType.REMOTE_SUCCESS -> {
                    val data = bean.data
                    // A null or empty remote result keeps the current list on screen; it does not
                    // clear it.
                    if (!data.isNullOrEmpty()) {
                        mGroupAdapter.setList(getEntity(data))
                    }
                }
                LoadDataType.REMOTE_ERROR -> {
                    ToastUtil.show(bean.errMsg)
                }
                LoadDataType.LOCAL_SELECT -> {
                    bean.data.run {
                        if (!isNullOrEmpty()) {
                            mGroupAdapter.setList(getEntity(this))
                        }
                    }
                }
                LoadDataType.LOCAL_INSERT -> {
                    // If no full list has been built yet, the inserted batch becomes the whole
                    // list. Otherwise each channel is appended to its section by roldId. For
                    // example, roldId 99 goes to the joined section, and a channel whose
                    // channelMember is null goes to recommended.
                    if (!::mGroupCreatedNode.isInitialized) {
                        mGroupAdapter.setList(getEntity(bean.data!!))
                    } else bean.data!!.forEach {
                        when (it.channelMember?.roldId) {
                            1 -> {
                                mGroupAdapter.nodeAddData(mGroupCreatedNode, SecondNode(it))
                            }
                            2, 99 -> {
                                mGroupAdapter.nodeAddData(mGroupJoinedNode, SecondNode(it))
                            }
                            else -> {
                                mGroupAdapter.nodeAddData(mGroupRecommendNode, SecondNode(it))
                            }
                        }
                    }
                }
                LoadDataType.LOCAL_UPDATE -> {
                    bean.data!!.forEach {
                        when (it.channelMember?.roldId) {
                            1 -> {
                                // The row is found by equality between the stored ChatChannel and
                                // the incoming one, so whether it matches depends on ChatChannel's
                                // equals. A null child list or an index of -1 skips the update. A
                                // match is replaced with a new SecondNode that wraps the incoming
                                // channel.
                                val position = mGroupCreatedNode.childNode?.indexOfFirst { node -> (node as? SecondNode<*>)?.info == it }
                                if (position != null && position >= 0) {
                                    mGroupAdapter.nodeSetData(mGroupCreatedNode, position, SecondNode(it))
                                }
                            }
                            2, 99 -> {
                                val position = mGroupJoinedNode.childNode?.indexOfFirst { node -> (node as? SecondNode<*>)?.info == it }
                                if (position != null && position >= 0) {
                                    mGroupAdapter.nodeSetData(mGroupJoinedNode, position, SecondNode(it))
                                }
                            }
                            else -> {
                                val position = mGroupRecommendNode.childNode?.indexOfFirst { node -> (node as? SecondNode<*>)?.info == it }
                                if (position != null && position >= 0) {
                                    mGroupAdapter.nodeSetData(mGroupRecommendNode, position, SecondNode(it))
                                }
                            }
                        }
                    }
                }
                LoadDataType.LOCAL_DELETE -> {
                    bean.data!!.forEach {
                        when (it.channelMember?.roldId) {
                            1 -> {
                                // Rows are matched the same way as in updates. A channel with no
                                // equal entry in its section is ignored, and so is one whose
                                // roldId now points to a different section from where it sits.
                                val position = mGroupCreatedNode.childNode?.indexOfFirst { node -> (node as? SecondNode<*>)?.info == it }
                                if (position != null && position >= 0) {
                                    mGroupAdapter.nodeRemoveData(mGroupCreatedNode, position)
                                }
                            }
                            2, 99 -> {
                                val position = mGroupJoinedNode.childNode?.indexOfFirst { node -> (node as? SecondNode<*>)?.info == it }
                                if (position != null && position >= 0) {
                                    mGroupAdapter.nodeRemoveData(mGroupJoinedNode, position)
                                }
                            }
                            else -> {
                                val position = mGroupRecommendNode.childNode?.indexOfFirst { node -> (node as? SecondNode<*>)?.info == it }
                                if (position != null && position >= 0) {
                                    mGroupAdapter.nodeRemoveData(mGroupRecommendNode, position)
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
            // This also runs for local events, so a refresh that is in progress is finished by
            // whichever emission comes first.
            requireView().findViewById<SmartRefreshLayout>(R.id.srf_group).finishRefresh()
        })


        // The adapters must exist before any data arrives, so the views are set up before either
        // load is started. The local copy is requested first and the remote one second.
        initView()

        imChannelViewModel.getLocalGroup()
        imChannelViewModel.getGroup()
    }

    private fun initView() {
        initGroup()
        initGroupSearchResult()
    }

    private fun initGroupSearchResult() {

        // The empty view is inflated with no parent and then handed to the adapter.
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_page, null)
        emptyView.findViewById<TextView>(R.id.tv_empty_page_hint).text = getString(R.string.string_no_result)

        mSearchAdapter = ChatGroupSearchAdapter(mutableListOf()).apply {
            setEmptyView(emptyView)

            val footer = layoutInflater.inflate(R.layout.layout_footer_search_result, null)
            setFooterView(footer)

        }

        requireView().findViewById<RecyclerView>(R.id.rv_group_search_result).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mSearchAdapter
            // Item animations are turned off. The search list's contents are replaced on every
            // keystroke.
            itemAnimator = null
        }
    }

    private fun initGroup() {
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_page, null)

        emptyView.findViewById<TextView>(R.id.tv_empty_page_hint).text = requireContext().getString(R.string.string_chat_group_empty_hint)

        emptyView.findViewById<TextView>(R.id.tv_empty_action).apply {
            visible()
            text = getString(R.string.string_join_group)
            // The action only resets the group list to an empty list, which leaves the empty view
            // showing.
            onClick {
                mGroupAdapter.setList(mutableListOf())
            }
        }

        mGroupAdapter = ChatGroupAdapter().apply {
            setEmptyView(emptyView)
        }

        requireView().findViewById<RecyclerView>(R.id.rv_group)
            .apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mGroupAdapter
            }
    }

    /**
     * Channels are sorted into sections by roldId: 1 means created, 2 or 99 means joined, and any
     * other value, including a null member, means recommended. For example, [A role 1, B role 99,
     * C no member] becomes created [A], joined [B] and recommended [C]. All three headers are
     * always returned, even empty ones. As a side effect, the section header fields are replaced.
     */
    private fun getEntity(data: List<ChatChannel>): ArrayList<BaseNode> {
        val result = ArrayList<BaseNode>()

        val createdList = ArrayList<SecondNode<ChatChannel>>()
        val joinedList = ArrayList<SecondNode<ChatChannel>>()
        val recommendList = ArrayList<SecondNode<ChatChannel>>()

        data.forEach {
            when (it.channelMember?.roldId) {
                1 -> {//created
                    createdList.add(SecondNode(it))
                }
                2, 99 -> {//joined
                    joinedList.add(SecondNode(it))
                }
                else -> {//recommend
                    recommendList.add(SecondNode(it))
                }
            }

        }

        // sortBy on `info` requires ChatChannel to be Comparable. Lists of zero or one item are
        // not sorted.
        if (createdList.isNotEmpty() && createdList.size > 1) {
            createdList.sortBy { it.info }
        }
        if (joinedList.isNotEmpty() && joinedList.size > 1) {
            joinedList.sortBy { it.info }
        }
        if (recommendList.isNotEmpty() && recommendList.size > 1) {
            recommendList.sortBy { it.info }
        }


        mGroupCreatedNode = FirstNode(ArrayList<BaseNode>(createdList), "我创建的")
        result.add(mGroupCreatedNode)

        mGroupJoinedNode = FirstNode(ArrayList<BaseNode>(joinedList), "我加入的")
        result.add(mGroupJoinedNode)

        mGroupRecommendNode = FirstNode(ArrayList<BaseNode>(recommendList), "推荐")
        // The recommended section opens expanded only when the user has neither created nor joined
        // any group.
        if (mGroupCreatedNode.childNode!!.isEmpty() && mGroupJoinedNode.childNode!!.isEmpty()) {
            mGroupRecommendNode.isExpanded = true
        }
        result.add(mGroupRecommendNode)

        return result
    }

    override fun initData() {
    }

    override fun initListener() {
        // Pull-to-refresh requests only the remote load. Its result returns through the same
        // observer.
        requireView().findViewById<SmartRefreshLayout>(R.id.srf_group).setOnRefreshListener {
            imChannelViewModel.getGroup()
        }

        requireView().findViewById<ClearEditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // On every edit, the cancel button is shown only while there is text. The filter
            // string goes to the search adapter, and the result list is refilled from
            // getSearchResult or cleared and hidden.
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<TextView>(R.id.tv_search_cancel).setVisible(!s.isNullOrEmpty())
                mSearchAdapter.setFilter(s.toString())
                if (s.isNullOrEmpty()) {
                    mSearchAdapter.setNewInstance(mutableListOf())
                    requireView().findViewById<RecyclerView>(R.id.rv_group_search_result).gone()
                } else {
                    // The List returned by getSearchResult is cast to the mutable type that
                    // setNewInstance takes.
                    mSearchAdapter.setNewInstance(getSearchResult(s.toString()) as MutableList<ChatChannel>?)
                    requireView().findViewById<RecyclerView>(R.id.rv_group_search_result).visible()
                }
            }

        })

        requireView().findViewById<ClearEditText>(R.id.et_search).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The listener returns true on every path, so it always consumes the editor
                // action. Non-empty text of any action just hides the keyboard. Empty text shows
                // the "must not be empty" toast, even for IME_ACTION_SEARCH.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || !v?.text.isNullOrEmpty()) {
                    if (!v?.text.isNullOrEmpty()) {
                        SupportHelper.hideSoftInput(requireView().findViewById<ClearEditText>(R.id.et_search))
                        return true
                    }
                }
                ToastUtil.show(R.string.string_search_content_must_be_not_null)
                return true
            }

        })

        // Clearing the search resets the filter and the results by hand. setText("") then fires
        // afterTextChanged, which runs the same clearing again.
        requireView().findViewById<TextView>(R.id.tv_search_cancel).onClick {
            //cancel, clean the filter
            requireView().findViewById<TextView>(R.id.tv_search_cancel).gone()
            mSearchAdapter.setFilter("")
            mSearchAdapter.setNewInstance(mutableListOf())
            requireView().findViewById<RecyclerView>(R.id.rv_group_search_result).gone()
            requireView().findViewById<ClearEditText>(R.id.et_search).setText("")
            requireView().findViewById<ClearEditText>(R.id.et_search).clearFocus()
            SupportHelper.hideSoftInput(requireView().findViewById<ClearEditText>(R.id.et_search))
        }

        // A group the user belongs to, meaning channelMember is not null, opens the group chat
        // with its channelId converted to an Int. A recommended group only shows a toast.
        mGroupAdapter.setOnNodeClickListener { view, secondNode, position ->
            mCurrentGroupNode = secondNode
            if (secondNode.info.channelMember != null) {
                //you is the group member, go to chat

                GroupChatActivity.startGroupChat(requireContext(), ChatConversationBean(channelId = secondNode.info.channel.channelId.toInt()))

            } else {
                ToastUtil.show("recommended")

            }
        }

        // A click on a child view of a search result shows that item's string form in a toast.
        mSearchAdapter.setOnItemChildClickListener { adapter, view, position ->
            ToastUtil.show("${adapter.getItem(position)}")
        }

    }

    /**
     * Only the SecondNode entries currently in the group adapter's data list are searched; section
     * headers are skipped. The name match is case-insensitive, so the filter "ab" matches "Lab
     * Group".
     */
    private fun getSearchResult(groupFilter: String): List<ChatChannel> {
        val nodes = mGroupAdapter.data.filter { it is SecondNode<*> } as List<SecondNode<ChatChannel>>
        return nodes.map { it.info }.filter { it.channel.channelName.contains(groupFilter, true) }
    }
}
