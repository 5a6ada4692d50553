/*
 * Shows a paged message list backed by MessageViewModel. Pull-to-refresh and reaching the end of
 * the list both go through loadData, which asks the view model for a page. The messages observer
 * then merges that page into MessageAdapter, sets the footer and switches between the list and the
 * empty view. currentPage, pageCount and isLoading are shared by the loader, the scroll listener
 * and that observer. Callbacks registered by name with FunctionManager let other code scroll this
 * list to the top, refresh it after reconnecting, or stop the "msg_load_success" call, and
 * scrolling fades the toolbar between two resource colors.
 */
package com.nn.message.fragment

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.math.MathUtils
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.base.BaseApplication
import com.nn.common.base.BaseFragment
import com.nn.common.bean.message.MessageItemBean
import com.nn.common.db.viewmodel.MessageViewModel
import com.nn.common.dialog.NotificationDialog
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.struct.FunctionWithParamOnly
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SysUtil
import com.nn.common.utils.ToastUtil
import com.nn.message.R
import com.nn.message.adapter.MessageAdapter
import com.nn.message.databinding.MessageFragmentMessageBinding
import com.nn.message.manager.OnMessageClickListener

/**
 * 消息页面
 */
class MessageFragment : BaseFragment<MessageFragmentMessageBinding>(), OnMessageClickListener {

    /**
     * Scoped to the activity, so this view model and its LiveData are shared with anything else in
     * the same activity; the factory comes from InjectorUtils.
     */
    private val messageViewModel by activityViewModels<MessageViewModel> {
        InjectorUtils.provideMessageViewModelFactory(requireContext())
    }
    private val messageAdapter: MessageAdapter by lazy {
        // The fragment is passed twice, the second time as the OnMessageClickListener that
        // receives item clicks.
        MessageAdapter(this, this)
    }
    private val iconArgbEvaluator = ArgbEvaluator()
    /**
     * Both colors are lazy because requireContext() throws before the fragment is attached.
     */
    private val startColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.common_00FFFFFF) }
    private val endColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.common_FFFFFF) }

    /**
     * Set by loadData and cleared when any messages result arrives, so the scroll listener does
     * not start a second next-page request while one is pending.
     */
    private var isLoading: Boolean = false
    /**
     * Set while the user has no token; the next user value with a token triggers one automatic
     * refresh and clears it.
     */
    private var loginInvoke = false
    /**
     * Running sum of onScrolled dy values, reset to 0 whenever page 1 arrives; it drives the
     * toolbar fade.
     */
    private var scrolledY: Int = 0
    /**
     * Both page values come from the last successful result; a refresh resets them to 1 and 0
     * before requesting.
     */
    private var currentPage: Int = 1
    private var pageCount: Int = 0
    /**
     * Time of the last toolbar tap that did not count as a double tap.
     */
    private var topClickTime : Long = 0

    /**
     * While true, every successful load calls "msg_load_success"; the "tab_message_count_hided"
     * callback sets it false, but only after a load has set needCallbackHideTabMessageCount.
     */
    internal var hideTabMessageCount = true
    internal var needCallbackHideTabMessageCount = false


    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): MessageFragmentMessageBinding {
        return MessageFragmentMessageBinding.inflate(inflater, container, false)
    }

    override fun isUseToolBar(): Boolean {
        return true
    }

    /**
     * Repeats the "msg_load_success" call on return when a load has succeeded and no hide report
     * has switched it off.
     */
    override fun onResume() {
        super.onResume()
        if (hideTabMessageCount && needCallbackHideTabMessageCount) {
            FunctionManager.getInstance().invokeFunction("msg_load_success")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Does the same when a hidden fragment is shown again, since onResume does not run for
        // show and hide changes.
        if (!hidden) {
            if (hideTabMessageCount && needCallbackHideTabMessageCount) {
                FunctionManager.getInstance().invokeFunction("msg_load_success")
            }
        }
    }

    override fun initViewModel() {
        binding.viewModel = messageViewModel

        messageViewModel.user.observe(viewLifecycleOwner, {
            // A non-empty token syncs message status each time the user value is emitted.
            if (!it?.token.isNullOrEmpty()) {
                messageViewModel.syncMessageStatue()
                if (loginInvoke) {
                    loginInvoke = false
                    binding.srl.autoRefresh()
                }
            } else {
                loginInvoke = true
            }
        })

        messageViewModel.messages.observe(viewLifecycleOwner, {
            isLoading = false

            binding.srl.finishRefresh()

            var isLoadFailed = false
            // A null record list counts as a failed load: a toast, the footer set to (false,
            // true), and the page values and current items left unchanged.
            if (it?.getRecords() == null) {
                isLoadFailed = true
                ToastUtil.show(getString(R.string.message_load_failed))
                messageAdapter.setFooter(false, true)
            } else {
                currentPage = it.getCurrent()
                pageCount = it.getPages()
                // Page 1 means a fresh list, so scrolling is reset and the adapter cleared before
                // adding. Example: a refresh returns current 1 of 3 pages, the list is replaced,
                // and since 1 < 3 the footer becomes (true, false).
                if (currentPage == 1) {
                    binding.msgRecycler.scrollToPosition(0)
                    binding.msgRecycler.scrollTo(0,0)
                    scrolledY =0
                    messageAdapter.clear()
                }
                messageAdapter.addData(it.getRecords())
                if (hideTabMessageCount) {
                    needCallbackHideTabMessageCount = true
                    FunctionManager.getInstance().invokeFunction("msg_load_success")
                }
            }
            if (messageAdapter.isEmpty()) {
                messageAdapter.setFooter(false, false)
                binding.vBg.setBackgroundColor(Color.WHITE)
                showEmpty()
            } else {
                binding.vBg.setBackgroundColor(resources.getColor(R.color.common_F5F5F5, null))
                showContent()

                // (true, false) is the same footer set when a next page starts loading; every
                // other case with items uses (false, true).
                if (currentPage < pageCount) {
                    if (isLoadFailed) {
                        messageAdapter.setFooter(false, true)
                    } else {
                        messageAdapter.setFooter(true, false)
                    }
                } else {
                    messageAdapter.setFooter(false, true)
                }
            }
        })
    }

    override fun initListener() {
        binding.msgRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast relies on the LinearLayoutManager set in initData.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Runs only when the scroll state changes while the last adapter position is
                // visible.
                if (lastVisibleItem == messageAdapter.itemCount - 1) {
                    if (currentPage < pageCount) {
                        if (isLoading) {
                            return
                        }
                        messageAdapter.setFooter(true, false)
                        loadData(false, nextPage = true)
                    } else {
                        messageAdapter.setFooter(false, true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrolledY += dy

                // The ratio is the scrolled distance over the toolbar height, clamped. Example:
                // height 150 and scrolledY 75 give 0.5, and anything past 150 gives 1.
                val ratio = MathUtils.clamp(scrolledY.toFloat(), 0f, binding.toolBar.measuredHeight.toFloat()) / binding.toolBar.measuredHeight
                setArgbEvaluator(ratio)
            }
        })

        binding.srl.setOnRefreshListener {
            loadData(true, nextPage = false)
        }

        binding.layoutEmptyView.emptyAction.setOnClickListener {
            // The empty view is hidden first, then autoRefresh starts a load through the refresh
            // listener.
            binding.layoutEmptyView.emptyView.visibility = View.GONE
            binding.srl.autoRefresh()
        }

        //连续两次点击：到顶部
        binding.toolBar.setOnClickListener {
            // Two taps within 500 ms scroll to the top. The second tap does not update
            // topClickTime, so a third quick tap also scrolls.
            if(System.currentTimeMillis() - topClickTime < 500){
                binding.msgRecycler.smoothScrollToPosition(0)
            }else{
                topClickTime = System.currentTimeMillis()
            }
        }
        // Registered by name: 100 scrolls to the top and refreshes, 101 only scrolls, and any
        // other value, including null, does nothing.
        FunctionManager.getInstance().addFunction(object : FunctionWithParamOnly<Int>("msg_single_or_double_click") {
            override fun function(param: Int?) {
                if(param == 100 ){
                    binding.msgRecycler.smoothScrollToPosition(0)
                    binding.srl.autoRefresh()
                }else if (param == 101){
                    binding.msgRecycler.smoothScrollToPosition(0)
                }
            }
        })
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("tab_message_count_hided") {
            override fun function() {
                // 角标已隐藏，不再重复通知
                if (needCallbackHideTabMessageCount) {
                    hideTabMessageCount = false
                }
            }
        })

        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("on_net_connected") {
            override fun function() {
                onNetConnected()
            }
        })
    }

    override fun initData() {
        // 空View
        binding.layoutEmptyView.emptyText.text = getString(R.string.message_empty)//空白页文字描述
        binding.layoutEmptyView.emptyIcon.setImageResource(R.mipmap.message_empty)//空白页图标
        binding.layoutEmptyView.emptyAction.visibility = View.GONE //刷新按钮

        // 消息View
        binding.msgRecycler.layoutManager = LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.VERTICAL }
        // The adapter is attached here; autoRefresh at the end starts the first load through the
        // refresh listener.
        binding.msgRecycler.adapter = messageAdapter

        // The flag is written before the dialog is shown, so the dialog appears at most once for
        // these stored preferences.
        if (BaseApplication.defaultSp.getBoolean("IS_FIRST_CLICK_MESSAGE_TAB", true)) {
            // 第一次点击消息tab，展示推送弹窗
            BaseApplication.defaultSp.edit().putBoolean("IS_FIRST_CLICK_MESSAGE_TAB", false).apply()

            NotificationDialog(requireContext()).show()
        }

        binding.srl.autoRefresh()
    }

    /**
     * 消息点击回调
     */
    override fun onMessageClick(bean: MessageItemBean) {
        // The click is passed to the view model before the type check, whatever the notice type.
        messageViewModel.messageClick(bean)
        when {
            //没有通知类型：非网络数据，不可点击
            bean.getNoticeType() == null -> ToastUtil.show(getString(R.string.message_is_cache))
            //通知类型 1：原生函数详情   2：H5的详情   3：第三方浏览器
            bean.getNoticeType() == 1 -> {//跳转到原生的详情页，富文本展示内容，忽略tagetUrl链接
                // Type 1 opens WebActivity with the title and content, and type 2 opens it with
                // the title and URL; only these two report the read through SAUtils.
                ARouter.getInstance().build("/common/WebActivity")
                    .withString("WEB_TITLE", bean.getTitle())
                    .withString("web_content_smart", bean.getContent())
                    .navigation()
                SAUtils.saReadMessage()
            }
            bean.getNoticeType() == 2 -> {//跳转H5链接展示详情
                ARouter.getInstance().build("/common/WebActivity")
                    .withString("WEB_TITLE", bean.getTitle())
                    .withString("WEB_URL", bean.getTagetUrl())
                    .navigation()
                SAUtils.saReadMessage()
            }
            bean.getNoticeType() == 3 -> {//第三方浏览器打开链接
                SysUtil.useOtherBrowser(requireContext(), bean.getTagetUrl())
            }
            else -> ToastUtil.show(getString(R.string.common_message_not_support))
        }
    }

    fun onNetConnected() {
        // Refreshes only when the list is empty or the adapter reports cached data, so live data
        // already shown is not reloaded.
        if (messageAdapter.itemCount == 0 || messageAdapter.isCache()) {//当前为空或者为缓存数据，刷新
            binding.srl.autoRefresh()
        }
    }

    private fun setArgbEvaluator(ratio: Float) {
        // ArgbEvaluator blends each ARGB channel: ratio 0 gives startColor and 1 gives endColor.
        // ivBg fades the opposite way, for example ratio 0.25 gives alpha 0.75.
        val color = iconArgbEvaluator.evaluate(ratio, startColor, endColor) as Int
        binding.toolBar.setBackgroundColor(color)
        binding.ivBg.alpha = MathUtils.clamp(1f - ratio, 0f, 1f)
    }

    /**
     * currentPage itself only moves when the observer reads getCurrent. Example: with currentPage
     * 2, a next-page load requests 3, while a refresh requests 1.
     */
    private fun loadData(isRefresh: Boolean, nextPage: Boolean) {
        isLoading = true
        // 重置
        if (isRefresh) {
            currentPage = 1
            pageCount = 0
        }

        // The empty view is hidden for every load; the observer shows it again if the adapter
        // stays empty.
        binding.layoutEmptyView.emptyView.visibility = View.GONE

        var reqPage = currentPage
        // 下一页
        if (nextPage) {
            reqPage = currentPage + 1
        }

        messageViewModel.loadMessage(reqPage)
    }

    private fun showContent() {
        // Shows the list and hides the empty view; showEmpty below does the reverse.
        binding.msgRecycler.visibility = View.VISIBLE
        binding.layoutEmptyView.emptyView.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.msgRecycler.visibility = View.GONE
        binding.layoutEmptyView.emptyView.visibility = View.VISIBLE
    }
}
