/*
 * Shows the user's chat channels as an expandable list in three groups (created, joined,
 * recommended) chosen by the channel member's roldId, plus a flat list of search results filtered
 * by channel name. initViewModel registers an observer on the view model's channel LiveData,
 * builds both lists, then asks for local and then remote data. Full loads rebuild the groups
 * through getEntity, while local insert, update and delete events patch the group nodes kept in
 * fields. initListener wires pull-to-refresh to a remote reload and the search box to
 * getSearchResult, which reads every group's children from the main adapter; it uses both
 * adapters, so initView must have run before it.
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
import com.nn.accelerator.adapter.chat.ChatVoiceChannelAdapter
import com.nn.accelerator.adapter.chat.ChatVoiceChannelSearchAdapter
import com.nn.accelerator.databinding.FragmentChatChannelBinding
import com.nn.common.base.BaseFragment
import com.nn.common.bean.chat.FirstNode
import com.nn.common.bean.chat.LoadDataType
import com.nn.common.bean.chat.SecondNode
import com.nn.common.db.table.ChatChannel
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

class ChatChannelFragment : BaseFragment<FragmentChatChannelBinding>() {

    /**
     * The view model is scoped to this fragment and its factory runs lazily on first access, with
     * the logged-in user id as a string. That first access is in initViewModel, so the fragment
     * must already be attached for requireContext to succeed.
     */
    private val imChannelViewModel by viewModels<IMChannelViewModel> {
        InjectorUtils.providerIMChannelViewModelFactory(
            requireContext(),
            InjectorUtils.getLoginRepository(requireContext()).userId().toString()
        )
    }

    /**
     * Assigned only in initVoiceChannel; reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mVoiceChannelAdapter: ChatVoiceChannelAdapter

    private lateinit var mSearchAdapter: ChatVoiceChannelSearchAdapter

    // 我创建的
    private lateinit var mChannelCreatedNode: FirstNode

    // 我加入的
    private lateinit var mChannelJoinedNode: FirstNode

    // 推荐的
    private lateinit var mChannelRecommendNode: FirstNode

    /**
     * Holds the node from the most recent item click in the channel list.
     */
    private var mCurrentChannelNode: SecondNode<ChatChannel>? = null

    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChatChannelBinding {
        return FragmentChatChannelBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    override fun initViewModel() {
        // Each emission carries a type that decides how the list changes: remote and local selects
        // replace the whole list, while insert, update and delete patch single children of the
        // current group nodes.
        imChannelViewModel.channel.observe(this) { bean ->
            when (bean.type) {
                LoadDataType.REMOTE_SUCCESS -> {
                    // 返回获取的数据
                    if (!bean.data.isNullOrEmpty()) {
                        // setList replaces all adapter data with three freshly built group nodes.
                        // A null or empty result leaves the current list as it is, so an empty
                        // remote reply does not wipe channels already loaded locally.
                        mVoiceChannelAdapter.setList(getEntity(bean.data!!))
                    }
                }
                LoadDataType.REMOTE_ERROR -> {
                    // 获取数据失败，显示错误原因
                    ToastUtil.show(bean.errMsg)
                }
                LoadDataType.LOCAL_SELECT -> {
                    // 查询本地数据，更新数据源
                    if (!bean.data.isNullOrEmpty()) {
                        mVoiceChannelAdapter.setList(getEntity(bean.data!!))
                    }
                }
                LoadDataType.LOCAL_INSERT -> {
                    // 插入到本地，更新数据源
                    val roleId = bean.data!!
                    // Empty loads build no groups, so a first local insert builds them empty here.
                    if (!::mChannelCreatedNode.isInitialized) mVoiceChannelAdapter.setList(getEntity(emptyList()))
                    // Each inserted channel is appended to the group its roldId selects. For
                    // example, roldId 99 goes to joined, and a channel with no member (null
                    // roldId) goes to recommended.
                    for (channel in roleId) {
                        val roldId = channel.channelMember?.roldId
                        when {
                            // roldId is nullable, and null == 1 is false, so channels without a
                            // member fall through to the recommended branch.
                            roldId == 1 -> {
                                // 我创建的
                                mVoiceChannelAdapter.nodeAddData(
                                    mChannelCreatedNode,
                                    SecondNode(channel)
                                )
                            }
                            roldId == 2 || roldId == 99 -> {
                                // 我加入的
                                mVoiceChannelAdapter.nodeAddData(
                                    mChannelJoinedNode,
                                    SecondNode(channel)
                                )
                            }
                            else -> {
                                // 推荐的
                                mVoiceChannelAdapter.nodeAddData(
                                    mChannelRecommendNode,
                                    SecondNode(channel)
                                )
                            }
                        }

                    }
                }
                LoadDataType.LOCAL_UPDATE -> {
                    // 更新本地数据源
                    val channels = bean.data!!
                    // The group is chosen from the updated channel's roldId, and the old child is
                    // found with ChatChannel's equals, then replaced at the same index. If no
                    // child matches, indexOfFirst gives -1 and nothing changes, so a channel whose
                    // role moved it to another group is not found there and stays where it was.
                    for (channel in channels) {
                        val roldId = channel.channelMember?.roldId
                        when {
                            roldId == 1 -> {
                                // 我创建的
                                val indexOf =
                                    mChannelCreatedNode.childNode?.indexOfFirst { node -> (node as? SecondNode<*>)?.info == channel } ?: -1
                                // The index is within the group node's own children, and
                                // nodeSetData takes it that way, not as a position in the
                                // flattened adapter data.
                                if (indexOf >= 0) {
                                    mVoiceChannelAdapter.nodeSetData(
                                        mChannelCreatedNode, indexOf,
                                        SecondNode(channel)
                                    )
                                }
                            }
                            roldId == 2 || roldId == 99 -> {
                                // 我加入的
                                val indexOf = mChannelJoinedNode.childNode?.indexOfFirst { node -> (node as? SecondNode<*>)?.info == channel } ?: -1
                                if (indexOf >= 0) {
                                    mVoiceChannelAdapter.nodeSetData(
                                        mChannelJoinedNode, indexOf,
                                        SecondNode(channel)
                                    )
                                }
                            }
                            else -> {
                                // 推荐的
                                val indexOf = mChannelRecommendNode.childNode?.indexOfFirst { node -> (node as? SecondNode<*>)?.info == channel } ?: -1
                                if (indexOf >= 0) {
                                    mVoiceChannelAdapter.nodeSetData(
                                        mChannelRecommendNode, indexOf,
                                        SecondNode(channel)
                                    )
                                }
                            }
                        }
                    }
                }
                LoadDataType.LOCAL_DELETE -> {
                    // 从本地数据源删除，更新本地数据源
                    val channels = bean.data!!
                    // Removes only the first child equal to each deleted channel, searching the
                    // group its roldId selects; a channel with no match is skipped.
                    for (channel in channels) {
                        val roldId = channel.channelMember?.roldId
                        when {
                            roldId == 1 -> {
                                // 我创建的
                                val indexOf =
                                    mChannelCreatedNode.childNode?.indexOfFirst { node -> (node as? SecondNode<*>)?.info == channel } ?: -1
                                if (indexOf >= 0) {
                                    mVoiceChannelAdapter.nodeRemoveData(mChannelCreatedNode, indexOf)
                                }
                            }
                            roldId == 2 || roldId == 99 -> {
                                // 我加入的
                                val indexOf = mChannelJoinedNode.childNode?.indexOfFirst { node -> (node as? SecondNode<*>)?.info == channel } ?: -1
                                if (indexOf >= 0) {
                                    mVoiceChannelAdapter.nodeRemoveData(mChannelJoinedNode, indexOf)
                                }
                            }
                            else -> {
                                // 推荐的
                                val indexOf = mChannelRecommendNode.childNode?.indexOfFirst { node -> (node as? SecondNode<*>)?.info == channel } ?: -1
                                if (indexOf >= 0) {
                                    mVoiceChannelAdapter.nodeRemoveData(mChannelRecommendNode, indexOf)
                                }
                            }
                        }
                    }
                }
            }
            // Runs after every event type, local ones too, so the pull-to-refresh indicator stops
            // after any emission, not only after a remote reply.
            requireView().findViewById<SmartRefreshLayout>(R.id.srf_channel).finishRefresh()
        }
        // The lists are built before any data is requested, so both adapters exist by the time a
        // result reaches the observer.
        initView()
        // Local data is asked for first so stored channels can show while the remote request is
        // still running; the remote reply then replaces them if it is non-empty.
        imChannelViewModel.getLocalChannel()
        imChannelViewModel.getChannel()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        initVoiceChannel()
        initVoiceChannelSearchResult()
    }

    /**
     * 搜索结果
     */
    private fun initVoiceChannelSearchResult() {
        // This empty view shows in the search list when no channel name matches the typed text.
        val emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_empty_page, null)
        val tvEmptyHint = emptyView.findViewById<TextView>(R.id.tv_empty_page_hint)
        tvEmptyHint.text = getString(R.string.string_no_result)
        mSearchAdapter = ChatVoiceChannelSearchAdapter(ArrayList())
        mSearchAdapter.setEmptyView(emptyView)
        val footer = layoutInflater.inflate(R.layout.layout_footer_search_result, null)
        mSearchAdapter.setFooterView(footer)
        val rvVoiceChannelSearchResult =
            requireView().findViewById<RecyclerView>(R.id.rv_voice_channel_search_result)
        rvVoiceChannelSearchResult.layoutManager = LinearLayoutManager(requireContext())
        rvVoiceChannelSearchResult.adapter = mSearchAdapter
        // With no item animator, the list replaced on each keystroke appears at once without
        // change animations.
        rvVoiceChannelSearchResult.itemAnimator = null
    }

    private fun initVoiceChannel() {
        val emptyView =
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_page, null)
        val tvEmptyHint = emptyView.findViewById<TextView>(R.id.tv_empty_page_hint)
        tvEmptyHint.text = requireContext().getString(R.string.string_chat_channel_empty_hint)
        val tvEmptyAction = emptyView.findViewById<TextView>(R.id.tv_empty_action)
        tvEmptyAction.visible()
        tvEmptyAction.text = getString(R.string.string_join_voice_channel)
        tvEmptyAction.onClick {

        }

        // Created without data, so its empty view shows until the first non-empty load arrives.
        mVoiceChannelAdapter = ChatVoiceChannelAdapter()
        mVoiceChannelAdapter.setEmptyView(emptyView)
        val rvVoiceChannel = requireView().findViewById<RecyclerView>(R.id.rv_voice_channel)
        rvVoiceChannel.layoutManager = LinearLayoutManager(requireContext())
        rvVoiceChannel.adapter = mVoiceChannelAdapter
    }

    /**
     * Builds the three group nodes from a flat channel list. It also reassigns the group fields,
     * so later insert, update and delete events act on the nodes from the most recent full load.
     * Empty loads don't call it, so a local insert before any non-empty load calls it first.
     */
    private fun getEntity(data: List<ChatChannel>): ArrayList<BaseNode> {
        // The returned list holds only the three group nodes, always in the order created, joined,
        // recommended, even when a group has no children.
        val list = ArrayList<BaseNode>()
        // childNode 是第一级节点的属性的集合 一个第一级节点有多个第二级节点
        // 根据成员角色 roldId 分类：1 为我创建的，2 或 99 为我加入的，其余为推荐
        val channelCreatedBeans = arrayListOf<SecondNode<ChatChannel>>()
        val channelJoinedBeans = arrayListOf<SecondNode<ChatChannel>>()
        val channelRecommendBeans = arrayListOf<SecondNode<ChatChannel>>()
        for (channel in data) {
            val roldId = channel.channelMember?.roldId
            when {
                roldId == 1 -> {
                    // 我创建的
                    channelCreatedBeans.add(SecondNode(channel))
                }
                roldId == 2 || roldId == 99 -> {
                    // 我加入的
                    channelJoinedBeans.add(SecondNode(channel))
                }
                else -> {
                    // 推荐的
                    channelRecommendBeans.add(SecondNode(channel))
                }
            }
        }
        // sortBy orders each group by ChatChannel's natural order, which the language requires to
        // be Comparable. A group of one or zero channels is left unsorted because order cannot
        // change.
        if (channelCreatedBeans.isNotEmpty() && channelCreatedBeans.size > 1) {
            channelCreatedBeans.sortBy { it.info }
        }
        if (channelJoinedBeans.isNotEmpty() && channelJoinedBeans.size > 1) {
            channelJoinedBeans.sortBy { it.info }
        }
        if (channelRecommendBeans.isNotEmpty() && channelRecommendBeans.size > 1) {
            channelRecommendBeans.sortBy { it.info }
        }
        // 我创建的
        mChannelCreatedNode = FirstNode(ArrayList<BaseNode>(channelCreatedBeans), "我创建的")
        // 我加入的
        mChannelJoinedNode = FirstNode(ArrayList<BaseNode>(channelJoinedBeans), "我加入的")
        // 推荐的
        mChannelRecommendNode = FirstNode(ArrayList<BaseNode>(channelRecommendBeans), "推荐")

        // These same node objects are kept in the fields, so later insert, update and delete
        // events change the nodes that are actually shown.
        list.add(mChannelCreatedNode)
        list.add(mChannelJoinedNode)
        list.add(mChannelRecommendNode)

        // When the user has neither created nor joined any channel, the recommended group starts
        // expanded. For example, data whose every roldId is 3 gives two empty groups and an open
        // recommended group.
        if (mChannelCreatedNode.childNode!!.isEmpty() && mChannelJoinedNode.childNode!!.isEmpty()) {
            mChannelRecommendNode.isExpanded = true
        }
        return list
    }

    override fun initListener() {
        // Refresh only reloads remote data; the observer's finishRefresh call ends the indicator
        // once any result comes back.
        requireView().findViewById<SmartRefreshLayout>(R.id.srf_channel).setOnRefreshListener {
            imChannelViewModel.getChannel()
        }
        requireView().findViewById<ClearEditText>(R.id.et_search)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // The cancel button shows only while there is text. The adapter gets the new
                // filter string before it gets new data, and clearing the text empties and hides
                // the results list.
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextView>(R.id.tv_search_cancel)
                        .setVisible(!(s.isNullOrEmpty()))
                    mSearchAdapter.filter = s.toString()
                    when {
                        s.isNullOrEmpty() -> {
                            mSearchAdapter.setNewInstance(arrayListOf())
                            requireView().findViewById<RecyclerView>(R.id.rv_voice_channel_search_result)
                                .gone()
                        }
                        else -> {
                            // Search runs again on every text change, over all channels currently
                            // held by the group nodes.
                            mSearchAdapter.setNewInstance(getSearchResult(s.toString()))
                            requireView().findViewById<RecyclerView>(R.id.rv_voice_channel_search_result)
                                .visible()
                        }
                    }
                }
            })
        requireView().findViewById<ClearEditText>(R.id.et_search)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Hides the keyboard only for the search action with non-empty text; any other
                    // action, or search with empty text, shows the "must not be null" toast.
                    // Returning true consumes every editor action.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH && !(v?.text.isNullOrEmpty())) {
                        SupportHelper.hideSoftInput(requireView().findViewById(R.id.et_search))
                    } else {
                        ToastUtil.show(R.string.string_search_content_must_be_not_null)
                    }
                    return true
                }
            })
        // Resets the filter and results before clearing the text. setText("") also fires
        // afterTextChanged, which takes its empty-text branch and hides the list again.
        requireView().findViewById<TextView>(R.id.tv_search_cancel).onClick {
            requireView().findViewById<TextView>(R.id.tv_search_cancel).gone()
            mSearchAdapter.filter = ""
            mSearchAdapter.setNewInstance(arrayListOf())
            requireView().findViewById<RecyclerView>(R.id.rv_voice_channel_search_result).gone()
            requireView().findViewById<ClearEditText>(R.id.et_search).setText("")
            requireView().findViewById<ClearEditText>(R.id.et_search).clearFocus()
            SupportHelper.hideSoftInput(requireView().findViewById(R.id.et_search))
        }

        // The click records the clicked channel node and shows its position as a toast.
        mVoiceChannelAdapter.setOnNodeClickListener { _, secondNode, position ->
            mCurrentChannelNode = secondNode
            ToastUtil.show(position.toString())
        }
    }

    /**
     * The channels of every group are searched, from each FirstNode's children, since a collapsed
     * group's channels are not in the adapter's flattened data.
     */
    private fun getSearchResult(channelFilter: String): MutableList<ChatChannel> {
        // data is the adapter's flattened list, where expanded groups also appear as their
        // children. Only FirstNode entries are walked, so channels in expanded groups are not
        // counted twice.
        val list = mVoiceChannelAdapter.data
        val allList = arrayListOf<ChatChannel>()
        for (i in list) {
            if (i is FirstNode) {
                // The cast assumes every group child is a SecondNode wrapping a ChatChannel, which
                // holds for every child that getEntity and the insert handler add.
                i.childNode?.forEach { allList.add((it as SecondNode<*>).info as ChatChannel) }
            }
        }
        // The match ignores case; for example, "vo" matches a channel named "Voice Room". An empty
        // filter would match everything, but the text watcher never calls this with empty text.
        return allList.filter {
            it.channel.channelName.contains(channelFilter, true)
        }.toMutableList()
    }
}
