/*
 * Shows the signed-in user's incoming friend applications in a paged list and lets the user accept
 * or reject each one, either from the row or from a profile dialog. initData restarts the paging
 * flow from IMFriendViewModel and feeds it to the adapter; it runs on pull-to-refresh and whenever
 * the newest new-friend message has subType 0. A load-state listener toggles the empty and error
 * views from flags kept on NewFriendPagingSource. Accept and reject change the row's status at
 * once, then restore it if the request fails.
 */
package com.nn.accelerator.ui.activity.chat

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.nn.accelerator.R
import com.nn.accelerator.adapter.friend.NewFriendAdapter
import com.nn.accelerator.databinding.ActNewFriendBinding
import com.nn.accelerator.widget.im.ChatFriendInfoDialog
import com.nn.common.base.BaseActivity
import com.nn.common.bean.FriendInfoType
import com.nn.common.bean.NewFriendBean
import com.nn.common.db.paging.NewFriendPagingSource
import com.nn.common.db.table.ChatUserBean
import com.nn.common.db.table.Friend
import com.nn.common.db.table.FriendData
import com.nn.common.db.viewmodel.IMFriendViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.MessageViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.gone
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * @Desc: 新朋友
 */
class NewFriendActivity : BaseActivity<ActNewFriendBinding>() {
    /**
     * Created in initView. The listeners in initListener use safe calls, so they attach only if
     * initView has already run.
     */
    var mAdapter: NewFriendAdapter? = null

    /**
     * Scoped to the logged-in user's id, turned into a string for the factory. The friend view
     * model below is built the same way.
     */
    private val imMessageViewModel: MessageViewModel by viewModels {
        InjectorUtils.provideMessageViewModelFactory(
            this, "${InjectorUtils.getLoginRepository(this).userId()}"
        )
    }

    internal val imFriendViewModel: IMFriendViewModel by viewModels {
        InjectorUtils.providerIMFriendViewModelFactory(
            this, "${InjectorUtils.getLoginRepository(this).userId()}"
        )
    }

    internal val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    /**
     * The coroutine that is currently collecting the paging flow. initData cancels it so that only
     * one flow submits pages to the adapter.
     */
    private var loadJob: Job? = null

    override fun dataBinding(): ActNewFriendBinding {
        return DataBindingUtil.setContentView(this, R.layout.act_new_friend)
    }

    override fun initViewModel() {
        // Null or empty emissions are ignored. Only the first element's subType decides whether
        // the list is reloaded.
        imMessageViewModel.latestNewFriendMsg.observe(this, Observer {
            if (it != null && it.isNotEmpty()) {
                if (it[0].subType == 0) {
                    initData()
                }
            }
        })
    }

    override fun initView() {
        mAdapter = NewFriendAdapter()

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        // With no item animator, the repeated notifyItemChanged calls made during accept or reject
        // update the row without a change animation.
        recyclerView.itemAnimator = null

        val emptyText = binding.emptyView.emptyText
        emptyText.text = "暂无数据"
        val emptyAction = binding.emptyView.emptyAction
        emptyAction.gone()

    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
        // Reacts only to the source's refresh state. Append and prepend states never change these
        // views.
        mAdapter?.addLoadStateListener { loadStates ->
            when (val refresh = loadStates.source.refresh) {
                is LoadState.Error -> {
                    ToastUtil.show(resources.getString(R.string.common_net_error))
                    // submitData suspends, so it is launched in a coroutine. Clearing the list
                    // keeps stale rows from staying under the error view.
                    lifecycleScope.launch {
                        mAdapter?.submitData(PagingData.empty())
                    }
                    // The error view follows the source's network flag, not the error itself. A
                    // non-network failure shows neither the error view nor the empty view.
                    binding.errorView.errorView.visibility =
                        if (NewFriendPagingSource.isNetError) VISIBLE else GONE
                    binding.emptyView.emptyView.visibility = GONE
                }

                is LoadState.NotLoading -> {
                    binding.emptyView.emptyView.visibility =
                        if (NewFriendPagingSource.isEmpty) VISIBLE else GONE
                    binding.errorView.errorView.visibility =
                        if (NewFriendPagingSource.isNetError) VISIBLE else GONE
                }

                else -> {
                    // While loading, both overlays stay hidden.
                    binding.emptyView.emptyView.visibility = GONE
                    binding.errorView.errorView.visibility = GONE
                }
            }
        }
        mAdapter?.setOnAgreeListener(object : (NewFriendBean, Int) -> Unit {
            override fun invoke(data: NewFriendBean, position: Int) {
                agreeNewFriend(data, position)
            }
        })
        mAdapter?.setOnItemClickListener(object : (NewFriendBean, Int) -> Unit {
            override fun invoke(data: NewFriendBean, position: Int) {
                showFriendInfo(data, position)
            }
        })
    }

    /**
     * Optimistic update. The status becomes -1 while the request is in flight. For example, a row
     * at 0 goes to -1, then to 1 when retCode is "100", or back to 0 on any other result.
     */
    private fun agreeNewFriend(data: NewFriendBean, position: Int) {
        lifecycleScope.launch {
            val currentStatus = data.status
            data.status = -1
            mAdapter?.notifyItemChanged(position)
            val response = imFriendViewModel.agreeNewFriend(data.dbId)
            if (response?.retCode == "100") {
                data.status = 1
                mAdapter?.notifyItemChanged(position)
                // On success the friend list is reloaded as well, so the new friend appears there.
                imFriendViewModel.getAll() // 刷新好友列表
            } else {
                data.status = currentStatus
                mAdapter?.notifyItemChanged(position)
                // A null response also lands here. Its status is then null, so the generic failure
                // toast is shown.
                if (response?.status == Status.NET_ERROR) {
                    ToastUtil.show(getString(R.string.common_net_error))
                } else {
                    ToastUtil.show("添加好友失败")
                }
            }
        }
    }

    /**
     * Works the same way as agreeNewFriend, but a successful refusal sets the status to 4 and does
     * not reload the friend list.
     */
    private fun rejectNewFriend(data: NewFriendBean, position: Int) {
        lifecycleScope.launch {
            val currentStatus = data.status
            data.status = -1
            mAdapter?.notifyItemChanged(position)
            val response = imFriendViewModel.refuseNewFriend(data.dbId)
            if (response?.retCode == "100") {
                data.status = 4
                mAdapter?.notifyItemChanged(position)
            } else {
                data.status = currentStatus
                mAdapter?.notifyItemChanged(position)
                if (response?.status == Status.NET_ERROR) {
                    ToastUtil.show(getString(R.string.common_net_error))
                } else {
                    ToastUtil.show("操作失败")
                }
            }
        }
    }

    private fun showFriendInfo(data: NewFriendBean, position: Int) {
        // Builds a Friend from the applicant's profile. An nnNumber that is not numeric becomes
        // null, and a missing signature becomes an empty string.
        val friendData = FriendData("", friendUid = data.user.userId)
        val userInfo = ChatUserBean(
            data.user.nickName,
            data.user.nnNumber?.toIntOrNull(),
            userUrlNn = data.user.userUrlNn,
            signature = data.user.signature ?: ""
        )
        val bean = Friend(friendData, userInfo)
        val dialog = ChatFriendInfoDialog(
            this,
            bean,
            lifecycleScope,
            if (data.status == 0) FriendInfoType.NEW_FRIEND else FriendInfoType.DEFAULT
        )
        // Both buttons reuse the row's data and position, so the list row updates just as it does
        // for the inline actions.
        dialog.setOnLeftClickListener {
            rejectNewFriend(data, position)
        }
        dialog.setOnRightClickListener {
            agreeNewFriend(data, position)
        }
        dialog.show()
    }

    override fun initData() {
        // Cancelling first stops an older collection from submitting pages after the new one
        // starts.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // The adapter is emptied before the new flow emits, so old rows do not linger while it
            // loads.
            mAdapter?.submitData(PagingData.empty())
            imFriendViewModel.loadFriendApplyList(
                2, 0, loginViewModel.userId().toLong()
            ).collectLatest {
                // This runs on every emission. The first emission stops the pull-to-refresh
                // indicator. collectLatest cancels a pending submitData when a newer PagingData
                // arrives.
                binding.refreshLayout.finishRefresh()
                mAdapter?.submitData(it)
            }
        }
    }
}
