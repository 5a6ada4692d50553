/*
 * Shows one kind of message in a vertical list, taking the kind from the fragment arguments and
 * loading it in coroutines on the lifecycle scope. System messages are fetched from the view model
 * page by page. A scroll listener at the bottom of the list asks for the next page, and
 * pull-to-refresh starts over at page 1. The other two kinds are fetched in one batch that
 * replaces the list. Every load goes through loadData, which the isLoading flag keeps to one at a
 * time and which ends by choosing the list, empty or loading layout and the footer state. Tapping
 * a row opens the message's target and then marks it read.
 */
package com.nn.message.fragment

import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.base.BaseFragment
import com.nn.common.bean.message.MessageType
import com.nn.common.bean.other.OnNetChanged
import com.nn.common.db.table.JPushMessage
import com.nn.common.db.table.SystemMessage
import com.nn.message.R
import com.nn.message.activity.MessageListActivity
import com.nn.message.databinding.MessageFragListBinding
import com.nn.common.data.viewmodel.MessageViewModel
import com.nn.common.provider.ViewModelHelper
import com.nn.common.utils.AppLogger
import com.nn.common.utils.AppUtils
import com.nn.common.utils.PageTracker
import com.nn.common.utils.ToastUtils
import com.nn.common.utils.WebUrlBuilder
import com.nn.common.utils.FeedbackUrlBuilder
import com.nn.common.utils.ext.gone
import com.nn.common.utils.ext.show
import com.nn.message.adapter.MessageAdapter
import com.nn.message.listener.MessageClickListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageListFragment :
    BaseFragment<MessageFragListBinding>(),
    MessageClickListener {

    /**
     * Holds a MessageType value. It defaults to SYSTEM and is overwritten from the arguments in
     * initRecyclerView before the first load.
     */
    private var messageType = MessageType.SYSTEM.value
    private val messageAdapter by lazy { MessageAdapter(this, this) }
    /**
     * Paging position for system messages: currentPage is the last page shown and pageCount the
     * total taken from the page response. Starting at 1 and 0 makes currentPage < pageCount false,
     * so no further page is requested until a response sets pageCount.
     */
    private var currentPage: Int = 1
    private var pageCount: Int = 0
    /**
     * Set for the length of a load, so a second loadData call, such as a refresh during a
     * scroll-triggered page load, returns at once instead of running alongside the first.
     */
    private var isLoading: Boolean = false

    private val messageViewModel by viewModels<MessageViewModel> { ViewModelHelper.factory(requireContext()) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MessageFragListBinding = MessageFragListBinding.inflate(inflater, container, false)

    override fun isLazyLoadEnabled(): Boolean = false

    override fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rv.layoutManager = linearLayoutManager
        binding.rv.itemAnimator = null

        binding.rv.adapter = messageAdapter
        // The type must be set before loadData runs, because loadData branches on it. Without
        // arguments the list shows system messages.
        messageType = if (arguments != null) {
            requireArguments().getInt(MessageListActivity.typeKey())
        } else {
            MessageType.SYSTEM.value
        }
        loadData(true, true, false)
    }

    override fun bindListeners() {
        // This registration pairs with the unregister in onDestroy, so OnNetChanged events reach
        // onEvent for the span between them.
        EventBus.getDefault().register(this)

        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Acts only when the last adapter position is visible as the scroll state changes.
                // Example: with currentPage 2 and pageCount 5 this loads page 3; with currentPage
                // 5 and pageCount 5 it only sets the end-of-list footer.
                if (lastVisibleItemPosition == messageAdapter.itemCount - 1) {
                    if (currentPage < pageCount) {
                        loadData(false, false, true)
                    } else {
                        messageAdapter.setFooterState(false, true)
                    }
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh skips the loading layout but resets paging, so page 1 replaces the
            // list.
            loadData(false, true, false)
        }
        binding.layoutEmpty.retry.setOnClickListener {
            // The retry button repeats the first load, loading layout included.
            loadData(true, true, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnNetChanged) {
        if (event.isConnected) {
            reload()
        }
    }

    private fun reload() {
    }

    /**
     * showLoading swaps in the loading layout, reset moves paging back to page 1 and pageCount 0,
     * and nextPage asks for currentPage + 1 instead of currentPage.
     */
    private fun loadData(showLoading: Boolean, reset: Boolean, nextPage: Boolean) {
        lifecycleScope.launch {
            if (isLoading) {
                return@launch
            }
            isLoading = true
            if (showLoading) {
                showLoadingView()
            }
            when (messageType) {
                MessageType.SYSTEM.value -> {
                    if (nextPage) {
                        messageAdapter.setFooterState(true, false)
                    }
                    if (reset) {
                        currentPage = 1
                        pageCount = 0
                    }
                    // Example: after a reset, page is 1; with currentPage 3 and nextPage set, page
                    // is 4. currentPage itself moves only when the response has records.
                    val page = if (nextPage) currentPage + 1 else currentPage
                    val fetchPageList = messageViewModel.fetchSystemPage(page)
                    val records = fetchPageList?.records
                    val messages = arrayListOf<SystemMessage>()
                    if (!records.isNullOrEmpty()) {
                        // Non-empty records imply that fetchPageList is non-null. current and
                        // pages come from the response, so the next scroll check compares against
                        // the response's numbers.
                        currentPage = fetchPageList!!.current
                        pageCount = fetchPageList.pages
                        records.forEach {
                            messages.add(it)
                        }
                    } else {
                        // When a page has no records, locally stored system messages are read
                        // instead, up to the count from getMessageCount. currentPage and pageCount
                        // keep their earlier values.
                        val limit = messageViewModel.getMessageCount()
                        messageViewModel.fetchSystemMessages(limit).forEach {
                            messages.add(it)
                        }
                    }
                    // If both the page and the fallback are empty, the adapter keeps what it
                    // already holds.
                    if (messages.isNotEmpty()) {
                        binding.rv.stopScroll()
                        // Only page 1 and the stored-message fallback replace the list. Later pages
                        // are appended, and a refresh resets to page 1, so its results replace what
                        // was shown.
                        if (currentPage == 1 || records.isNullOrEmpty()){
                            messageAdapter.clear()
                        }
                        messageAdapter.addData(messages)
                    }
                }
                // These two types are not paged. The batch is fetched with the type value as a
                // string and replaces the list even when it is empty. currentPage and pageCount
                // are never changed here, so the footer ends in its end-of-list state and the
                // scroll listener never asks for another page.
                MessageType.PROGRAM.value, MessageType.FEEDBACK.value -> {
                    val pageSize = messageViewModel.getMessageCount()
                    val fetch = messageViewModel.fetchJPushMessages(
                        pageSize,
                        messageType.toString()
                    )
                    val messages = arrayListOf<JPushMessage>()
                    fetch?.forEach {
                        messages.add(it)
                    }
                    binding.rv.stopScroll()
                    messageAdapter.clear()
                    messageAdapter.addData(messages)
                }
            }
            isLoading = false
            binding.refreshLayout.finishRefresh()
            // An empty adapter shows the empty layout whichever branch ran. Otherwise the footer
            // shows whether more system pages remain.
            if (messageAdapter.isEmpty()) {
                showEmptyView()
            } else {
                showListView()
                if (currentPage < pageCount) {
                    messageAdapter.setFooterState(true, false)
                } else {
                    messageAdapter.setFooterState(false, true)
                }
            }
        }
    }

    private fun showListView() {
        binding.rv.show()
        binding.layoutLoading.root.gone()
        binding.layoutEmpty.root.gone()
    }

    private fun showEmptyView() {
        binding.layoutEmpty.errorText.text = getString(R.string.common_no_message)
        binding.layoutEmpty.image.setImageResource(R.mipmap.message_empty)
        binding.rv.gone()
        binding.layoutLoading.root.gone()
        binding.layoutEmpty.root.show()
    }

    private fun showLoadingView() {
        binding.rv.gone()
        binding.layoutLoading.root.show()
        binding.layoutEmpty.root.gone()
    }

    override fun onMessageClick(bean: Parcelable, icon: View?) {
        lifecycleScope.launch {
            // Without a network connection nothing is opened or marked read; the user only sees a
            // toast.
            if (AppUtils.isNetworkAvailable(requireContext()).not()) {
                ToastUtils.showMessage(R.string.common_check_network)
                return@launch
            }
            var result: Boolean
            when (bean) {
                is SystemMessage -> {
                    // noticeType 1 passes the message content to the web screen, 2 passes tagetUrl
                    // to it as a URL, and 3 hands tagetUrl to AppUtils.openWebUrl. Any other value
                    // opens nothing, but the message is still marked read below.
                    when (bean.noticeType) {
                        1 -> {
                            ARouter.getInstance().build("/common/WebActivity")
                                .withString("WEB_TITLE", bean.title)
                                .withString("web_content_smart", bean.content)
                                .navigation()
                        }
                        2 -> {
                            ARouter.getInstance().build("/common/WebActivity")
                                .withString("WEB_TITLE", bean.title)
                                .withString("WEB_URL", bean.tagetUrl)
                                .navigation()
                        }
                        3 -> {
                            AppUtils.openWebUrl(requireContext(), bean.tagetUrl)
                        }
                    }
                }
                is JPushMessage -> {
                    if (bean.messageType != MessageType.FEEDBACK) {
                        // targetType "1" opens target as a web URL and "2" opens a game detail
                        // screen with target as GAME_BASE_ID. Other values open nothing.
                        when (bean.targetType) {
                            "1" -> {
                                // The target is used only when it is non-empty and not the literal
                                // text null; otherwise the tap only marks the message read.
                                if (!TextUtils.isEmpty(bean.target) && "null" != bean.target) {
                                    ARouter.getInstance().build("/common/WebActivity")
                                        .withString("WEB_TITLE", bean.title)
                                        .withString("WEB_URL", bean.target)
                                        .navigation()
                                }
                            }
                            "2" -> {
                                if (!TextUtils.isEmpty(bean.target) && "null" != bean.target) {
                                    ARouter.getInstance()
                                        .build("/acc/accelerate/GameDetailActivity")
                                        .withString("GAME_BASE_ID", bean.target)
                                        .navigation()
                                }
                            }
                        }
                    } else {
                        PageTracker.begin()
                        val target = bean.target
                        // A target containing feedId= is turned into a URL by FeedbackUrlBuilder
                        // alone. Any other target, null included, goes to WebUrlBuilder together
                        // with the feedback base URL from the view model.
                        val url = if (target != null && target.contains("feedId=")) {
                            FeedbackUrlBuilder.buildUrl(target)
                        } else {
                            WebUrlBuilder.build(
                                messageViewModel.getFeedbackUrl(),
                                bean.target
                            )
                        }
                        AppLogger.d("FeedbackUtil", url)
                        ARouter.getInstance().build("/common/WebActivity")
                            .withString("WEB_TITLE", getString(R.string.common_my_feedback))
                            .withString("WEB_URL", url)
                            .navigation()
                    }
                }
            }
            // Every message type reaches this point once the network check passes. The unread icon
            // is hidden only when markAsRead returns true and the row supplied an icon.
            result = messageViewModel.markAsRead(bean)
            if (result && icon != null) {
                icon.gone()
            }
            PageTracker.end()
        }
    }
}
