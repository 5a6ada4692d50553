/*
 * Shows robot chat messages in a paging list laid out in reverse, opened through startRobotChat
 * with a lastMessageId extra. initData reads that id and queries local messages on the IO
 * dispatcher. If the query finds any, they are shown as one fixed PagingData. If it finds none,
 * getListData collects paged data from MessageViewModel starting at that id. initListener reacts
 * to adapter load states: it scrolls after each refresh, sets the empty view from the mediator's
 * shared flag, and clears the list on errors. Clicks on messages and action buttons only write log
 * lines.
 */
package com.nn.accelerator.ui.activity.chat

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.RobotChatPagingAdapter
import com.nn.accelerator.databinding.ActivityRobotChatBinding
import com.nn.common.base.BaseActivity
import com.nn.common.db.mediator.RobotMessagePageKeyedRemoteMediator
import com.nn.common.db.table.ChatMessage
import com.nn.common.db.viewmodel.MessageViewModel
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class RobotChatActivity : BaseActivity<ActivityRobotChatBinding>() {

    /**
     * Set in initData from the intent extra, with 0 when the extra is absent, so it is not null
     * after initData runs.
     */
    private var lastMessageId: Long? = null
    private lateinit var mRecyclerView: RecyclerView

    private val mAdapter: RobotChatPagingAdapter by lazy {
        RobotChatPagingAdapter(this, object : RobotChatPagingAdapter.MessageClickListener {
            override fun onMessageClick(message: ChatMessage) {
                Logger.e("onMessageClick message: $message")
                // Only logs: subTypes 0 to 2 take one log line, the listed channel-related values
                // take another, and every other subType does nothing.
                when (message.subType) {
                    0, 1, 2 -> {
                        Logger.e("显示好友资料卡")
                    }
                    21, 22, 23, 26, 27, 29, 40, 41, 42, 43 -> {
                        Logger.e("显示频道资料卡")
                    }
                    else -> {

                    }
                }
            }
        }, object : RobotChatPagingAdapter.ActionClickListener {
            override fun onActionClick(actionType: Int, message: ChatMessage) {
                Logger.e("onActionClick actionType： $actionType \n message: $message")
                // Only subTypes 0 and 21 are handled; actionType 0 takes the first branch and any
                // other value, such as 1 or 2, takes the second.
                if (message.subType == 0) {
                    if (actionType == 0) {
                        Logger.e("请求加好友, 拒绝")
                    } else {
                        Logger.e("请求加好友, 同意")
                    }
                } else if (message.subType == 21) {
                    if (actionType == 0) {
                        Logger.e("申请加入频道, 拒绝")
                    } else {
                        Logger.e("申请加入频道, 同意")
                    }
                }
            }
        })
    }

    private val messageViewModel: MessageViewModel by viewModels {
        // The factory is keyed by the logged-in user id as a string; the view model is created on
        // first access, which is the local query in initData.
        InjectorUtils.provideMessageViewModelFactory(this, InjectorUtils.getLoginRepository(this).userId().toString())
    }

    override fun dataBinding(): ActivityRobotChatBinding = DataBindingUtil.setContentView(this, R.layout.activity_robot_chat)

    override fun initView() {
        mRecyclerView = binding.recyclerView
        // 第二个参数是方向，第三个参数是反序，true表示从底部开始，false表示从顶部向下
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        mRecyclerView.layoutManager = manager
        mRecyclerView.adapter = mAdapter
        // Hides the action button inside the empty layout; initListener controls only the empty
        // view itself.
        binding.layoutEmptyView.emptyAction.visibility = View.GONE
    }

    override fun initData() {
        lastMessageId = intent.getLongExtra("lastMessageId", 0L)
        Logger.i("lastMessageId: $lastMessageId")

        lifecycleScope.launch(Dispatchers.IO) {
            // 从本地获取初始化数据
            val data = messageViewModel.loadRobotMessageLocal(lastMessageId?.toString() ?: "", true)
            Logger.i("data: ${data.size}")
            if (data.isEmpty()) {
                // 本地无数据就分页加载
                val fromUid: Int = InjectorUtils.getLoginRepository(this@RobotChatActivity).userId()
                getListData(fromUid, lastMessageId ?: 0L, true)
            } else {
                // A static PagingData loads no further pages, so in this branch nothing is fetched
                // beyond the local rows.
                mAdapter.submitData(PagingData.from(data))
            }
        }
    }

    suspend fun getListData(fromUid: Int, lastMessageId: Long, isEarlier: Boolean) {
        // Requests pages of 10 starting at lastMessageId. collectLatest drops work on an older
        // PagingData when a newer one arrives, and this call suspends for as long as the flow
        // stays active.
        messageViewModel.loadRobotMessageList(fromUid, lastMessageId, isEarlier, 10).collectLatest {
            Logger.e("getListData")
            // Each new emission marks robot messages as read before it is shown.
            messageViewModel.updateRobotMsgRead()
            mAdapter.submitData(it)
        }
    }

    override fun initViewModel() {

    }

    override fun initListener() {
        // 刷新完成后滚动到顶部
        lifecycleScope.launchWhenCreated {
            // distinctUntilChangedBy lets only changes in refresh state through, so the scroll
            // runs once per finished refresh; in a reversed layout, position 0 is drawn at the
            // bottom edge.
            mAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { mRecyclerView.scrollToPosition(0) }
        }

        // source.refresh follows the local paging source, not the remote mediator, so mediator
        // failures do not show up in this check.
        mAdapter.addLoadStateListener { loadState ->
            when(loadState.source.refresh) {
                is LoadState.NotLoading -> {
                    // Empty-view visibility comes from the mediator's isEmpty flag, not from the
                    // adapter's item count.
                    binding.layoutEmptyView.emptyView.visibility = if (RobotMessagePageKeyedRemoteMediator.isEmpty) View.VISIBLE else View.GONE
                }
                is LoadState.Loading -> {
                    binding.layoutEmptyView.emptyView.visibility = View.GONE
                }
                is LoadState.Error -> {
                    ToastUtil.show(resources.getString(R.string.common_net_error))
                    // submitData suspends, so it needs a coroutine; submitting empty data clears
                    // the list after the error toast.
                    lifecycleScope.launch {
                        mAdapter.submitData(PagingData.empty())
                    }
                    binding.layoutEmptyView.emptyView.visibility = View.GONE
                }
            }

        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun startRobotChat(context: Context, lastMessageId: Long = 0L) {
            val intent = Intent(context, RobotChatActivity::class.java)
            intent.putExtra("lastMessageId", lastMessageId)
            context.startActivity(intent)
        }
    }
}
