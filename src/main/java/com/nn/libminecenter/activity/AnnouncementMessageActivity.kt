/*
 * Shows a list of announcement messages in a RecyclerView with a header, a footer and an empty
 * view, and loads the list through MineViewModel. initViewModel sets up the adapter before it
 * starts the fetch. Because mAdapter is lateinit, initListener must run after that setup, or it
 * throws. Tapping an item reports it as read in a cancellable job and then opens it by noticeType:
 * 3 in an external browser, 1 and 2 in WebActivity, and any other type shows a not-supported
 * toast.
 */
package com.nn.libminecenter.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.widget.TextView

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseActivity
import com.nn.common.bean.AnnouncementMsgBean
import com.nn.common.db.viewmodel.MineViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SysUtil
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.notifyItemChangedWithHeader
import com.nn.libminecenter.R
import com.nn.libminecenter.adapter.AnnouncementMessageAdapter
import com.nn.libminecenter.databinding.ActivityAnnouncementMessageBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.jetbrains.anko.startActivity

@Route(path = "/mine/show/announcementMessage")
class AnnouncementMessageActivity : BaseActivity<ActivityAnnouncementMessageBinding>() {

    private lateinit var mAdapter: AnnouncementMessageAdapter
    /**
     * The adapter holds this same instance. It is cleared and refilled in place, never reassigned,
     * so the adapter keeps seeing the current data.
     */
    private val mAnnouncementList = arrayListOf<AnnouncementMsgBean>()
    /**
     * Holds the latest read-report request, so a new tap can cancel the previous one.
     */
    private var mReadJob: Job? = null

    private val mineViewModel: MineViewModel by viewModels { InjectorUtils.provideMineViewModelFactory(this) }

    override fun dataBinding(): ActivityAnnouncementMessageBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_announcement_message)
    }

    override fun initViewModel() {
        initRecyclerView()
        lifecycleScope.launch(GlobalCEH) {
            val response = mineViewModel.getAnnouncementMsgList()
            if (response.status == Status.SUCCESS && response.retData != null) {
                // A successful but empty list only toasts retMsg and leaves any rows already shown
                // unchanged.
                if (response.retData.isNullOrEmpty()) {
                    ToastUtil.show(response.retMsg)
                } else {
                    if (mAnnouncementList.isNotEmpty()) {
                        mAnnouncementList.clear()
                    }
                    mAnnouncementList.addAll(response.retData!!)
                    // The whole list was replaced, so every row is refreshed rather than
                    // individual items.
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtil.show(response.retMsg)
            }
        }
    }

    private fun initRecyclerView() {
        // Inflated without a parent, because the adapter attaches these views itself.
        val header = layoutInflater.inflate(R.layout.layout_header_announcement_message, null)
        val footer = layoutInflater.inflate(R.layout.layout_footer_announcement_message, null)
        val emptyView = layoutInflater.inflate(R.layout.common_layout_empty_page, null)
        emptyView.findViewById<TextView>(R.id.tv_empty_page_hint).text = "暂无数据"
        mAdapter = AnnouncementMessageAdapter(mAnnouncementList)
        mAdapter.addHeaderView(header)
        mAdapter.addFooterView(footer)
        mAdapter.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.rv_announcement_message).apply {
            layoutManager = LinearLayoutManager(this@AnnouncementMessageActivity)
            adapter = mAdapter
            // Turns off item animations, so the single-row refresh after a read report redraws
            // that row without animating it.
            itemAnimator = null
        }
    }

    override fun initListener() {
        // The position indexes mAnnouncementList directly and is also passed to
        // onAnnouncementRead.
        mAdapter.setOnItemClickListener { _, _, position ->
            onAnnouncementRead(position)
            val bean = mAnnouncementList[position]
            if (bean.noticeType == 1 || bean.noticeType == 2 || bean.noticeType == 3) {
                if (bean.noticeType == 3) {
                    SysUtil.useOtherBrowser(this@AnnouncementMessageActivity, bean.tagetUrl)
                } else {
                    startActivity<WebActivity>(
                        "WEB_TITLE" to bean.title,
                        if (bean.noticeType == 1) "web_content_smart" to bean.content else "WEB_URL" to bean.tagetUrl,
                        "WEB_TYPE_ANNOUNCEMENT" to true
                    )
                }
            } else {
                ToastUtil.show(getString(R.string.common_message_not_support))
            }
        }
    }

    override fun isUseToolbar() = true

    override fun initData() {
        setStatusBarFontIconDark(true)
    }

    private fun onAnnouncementRead(position: Int) {
        // If the user taps row 0 and then row 2 quickly, cancelling can stop row 0's pending
        // result from updating its row, so only the latest tap refreshes.
        mReadJob?.cancel()
        mReadJob = lifecycleScope.launch(GlobalCEH) {
            val response = mineViewModel.onAnnouncementRead(mAnnouncementList[position].noticeId)
            // Only retCode "100" triggers a refresh. Any other code leaves the row as it was, with
            // no message.
            if (response.retCode == "100") {
                // Refreshes just the tapped row, passing its position and 100, instead of
                // redrawing the whole list.
                mAdapter.notifyItemChangedWithHeader(position, 100)
            }
        }
    }
}
