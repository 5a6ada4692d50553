/*
 * Runs a screen for finding and adding chat friends, with a recommendation list fed by the view
 * model and a paged search list driven by the search box and a filter dialog. Search text and
 * filter choices are kept in mutable fields that getFriendSearchList reads each time it restarts
 * the paged query. Both lists send taps to showFriendInfo and onApplyFriend, which update the
 * tapped item's status and redraw its row through notifyItemChanged. initListener uses the
 * adapters and dialog that initView creates, so it relies on initView having run first.
 */
package com.nn.accelerator.ui.activity.chat

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.FriendRecommendAdapter
import com.nn.accelerator.adapter.chat.FriendSearchResultAdapter
import com.nn.accelerator.databinding.ActivityAddFriendBinding
import com.nn.accelerator.widget.im.ChatFriendInfoDialog
import com.nn.accelerator.widget.im.FilterFriendInfoDialog
import com.nn.common.base.BaseActivity
import com.nn.common.bean.FriendInfoType
import com.nn.common.bean.chat.FriendRecommendBean
import com.nn.common.db.paging.SearchFriendPagingSource
import com.nn.common.db.table.ChatUserBean
import com.nn.common.db.table.Friend
import com.nn.common.db.table.FriendData
import com.nn.common.db.viewmodel.IMFriendViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.gone
import com.nn.common.utils.ext.isNumber
import com.nn.common.utils.ext.setVisible
import com.nn.common.utils.ext.visible
import kotlinx.android.synthetic.main.activity_add_friend.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick

class AddFriendActivity : BaseActivity<ActivityAddFriendBinding>() {
    override fun dataBinding(): ActivityAddFriendBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_add_friend)
    }

    /**
     * The view model factory is keyed by the logged-in user's id, passed as a string.
     */
    private val imFriendViewModel: IMFriendViewModel by viewModels {
        InjectorUtils.providerIMFriendViewModelFactory(
            this,
            InjectorUtils.getLoginRepository(this).userId().toString()
        )
    }

    override fun initViewModel() {
        // On success the contents of mRecommendList are replaced in place, not the reference,
        // because the adapter was built over this same list. A success with null retData leaves
        // the list as it was, and any other status only shows the server message.
        imFriendViewModel.recommend.observe(this) { result ->
            if (result.status == Status.SUCCESS) {
                result.retData?.let { list ->
                    if (mRecommendList.isNotEmpty()) {
                        mRecommendList.clear()
                    }
                    mRecommendList.addAll(list)
                    mFriendRecommendAdapter.setList(mRecommendList)
                }
            } else {
                ToastUtil.show(result.retMsg)
            }
        }
    }

    /**
     * Backing list for the recommendation adapter; the click handlers index into it by adapter
     * position, so it must stay in step with the adapter's data.
     */
    private val mRecommendList = ArrayList<FriendRecommendBean>()

    private lateinit var mFriendRecommendAdapter: FriendRecommendAdapter

    private lateinit var mFilterFriendInfoDialog: FilterFriendInfoDialog

    override fun initView() {
        initRecommendList()
        initSearchList()
    }

    private lateinit var mSearchResultAdapter: FriendSearchResultAdapter

    private fun initSearchList() {
        mSearchResultAdapter = FriendSearchResultAdapter()

        mSearchResultAdapter.addChildClickViewIds(R.id.tv_add_friend_status)

        rv_add_friends_search.run {
            layoutManager = LinearLayoutManager(this@AddFriendActivity)
            adapter = mSearchResultAdapter
            // With no item animator, the status changes sent through notifyItemChanged redraw the
            // row without a change animation.
            itemAnimator = null
        }
        mFilterFriendInfoDialog = FilterFriendInfoDialog(this@AddFriendActivity)
    }

    private fun initRecommendList() {
        val emptyViewFriendRecommend =
            layoutInflater.inflate(R.layout.layout_empty_page, null)
        val emptyImgFriendRecommend =
            emptyViewFriendRecommend.findViewById<ImageView>(R.id.iv_empty_page_hint)
        emptyImgFriendRecommend.setImageResource(R.mipmap.bg_chat_friends_empty_view)
        val emptyTxtFriendRecommend =
            emptyViewFriendRecommend.findViewById<TextView>(R.id.tv_empty_page_hint)
        // The adapter shows the inflated empty-page view whenever the recommendation list has no
        // items.
        mFriendRecommendAdapter = FriendRecommendAdapter(mRecommendList).apply {
            setEmptyView(emptyViewFriendRecommend)
            addChildClickViewIds(R.id.tv_add_friend_status)
        }

        rv_add_friends.run {
            layoutManager = LinearLayoutManager(this@AddFriendActivity)
            adapter = mFriendRecommendAdapter
            itemAnimator = null
        }
        mFilterFriendInfoDialog = FilterFriendInfoDialog(this@AddFriendActivity)
    }


    /**
     * Holds the running search collection so each new search can cancel the previous one.
     */
    private var searchJob: Job? = null
    /**
     * Set on every text change so the next opening of the filter dialog resets its selections;
     * cleared once the dialog has been opened.
     */
    private var mIsNeedResetFilter: Boolean = false
    private var mNikeName: String? = null
    private var mUserId: Int? = null
    private var mAgeScope: String? = null
    private var mProvinceId: String? = null
    private var mSex: String? = null

    override fun initListener() {
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Any change to the keyword discards the age, province and sex filters, so each
                // new keyword starts unfiltered.
                mAgeScope = null
                mProvinceId = null
                mSex = null

                mIsNeedResetFilter = true

                iv_result_filter.setImageResource(R.mipmap.icon_filter_enable)

                // The trimmed text is only used for the emptiness check; the untrimmed text below
                // becomes the query.
                val key = editable?.trim()
                if (!key.isNullOrEmpty()) {
                    ll_result_filter.visible()
                    rv_add_friends_search.visible()

                    editable.toString().let {
                        // Text accepted by isNumber is sent as a user id with no nickname, for
                        // example "10086" gives mUserId 10086. Any other text, such as "abc", is
                        // sent as a nickname with no user id.
                        if (it.isNumber()) {
                            mNikeName = null
                            mUserId = it.toInt()
                        } else {
                            mNikeName = it
                            mUserId = null
                        }

                        getFriendSearchList()
                    }
                } else {
                    // Clearing the box hides the filter bar, the search results and the search
                    // empty view.
                    ll_result_filter.gone()
                    rv_add_friends_search.gone()
                    emptyView.gone()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        ll_result_filter.onClick {
            // Passes the reset flag and then clears it, so the dialog resets only on its first
            // opening after the text changes.
            mFilterFriendInfoDialog.showDialog(mIsNeedResetFilter)
            mIsNeedResetFilter = false
        }

        ll_new_batch.onClick {
            // Requests a fresh batch of recommendations and scrolls back to the top, where the new
            // items will appear.
            imFriendViewModel.getFriendRecommend()
            rv_add_friends.scrollToPosition(0)
        }

        empty_action.onClick {
            // Retry repeats the search using the current keyword and filter fields.
            getFriendSearchList()
        }

        mFriendRecommendAdapter.setOnItemClickListener { adapter, _, position ->
            val friend = mRecommendList[position]
            showFriendInfo(adapter, friend, position)
        }

        mFriendRecommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            val friend = mRecommendList[position]
            if (view.id == R.id.tv_add_friend_status) {
                onApplyFriend(adapter, friend, position)
            }
        }

        /**
         * 好友搜索列表
         */
        mSearchResultAdapter.apply {
            addLoadStateListener {
                // The empty view follows static flags on SearchFriendPagingSource rather than the
                // adapter's item count.
                emptyView.setVisible(SearchFriendPagingSource.isEmpty || SearchFriendPagingSource.isNetError)
                // The filter button is enabled or disabled only while no filter is active, so a
                // filtered search that returns nothing still lets the user change the filter.
                if (mAgeScope == null && mProvinceId == null && mSex == null) {
                    ll_result_filter.isEnabled = !SearchFriendPagingSource.isEmpty
                    tv_result_filter.isEnabled = !SearchFriendPagingSource.isEmpty
                    iv_result_filter.setImageResource(
                        if (SearchFriendPagingSource.isEmpty) R.mipmap.icon_filter_disable
                        else R.mipmap.icon_filter_enable
                    )
                }

                // The refresh state chooses the empty-view message: a no-results hint when loading
                // has finished, and a tap-to-retry prompt with the retry action shown on error.
                when (it.source.refresh) {
                    is LoadState.NotLoading -> {
                        empty_text.text = "没有搜索到任何信息\n请重新输入关键词"
                        empty_action.gone()
                    }

                    is LoadState.Loading -> {
                        empty_action.gone()
                    }

                    is LoadState.Error -> {
                        empty_text.text = "搜索失败，点击重试"
                        empty_action.visible()
                    }

                    else -> {

                    }
                }
            }

            // Search items come from the paging adapter by position, and a null item is ignored.
            setOnItemClickListener { adapter, _, position ->
                getItemByPosition(position)?.let {
                    showFriendInfo(adapter, it, position)
                }
            }

            setOnItemChildClickListener { adapter, view, position ->
                getItemByPosition(position)?.let {
                    if (view.id == R.id.tv_add_friend_status) {
                        onApplyFriend(adapter, it, position)
                    }
                }
            }
        }

        // The dialog returns a map; any key it does not contain leaves that filter null. The icon
        // shows the finished state when at least one filter is set.
        mFilterFriendInfoDialog.setOnConfirmListener {
            mAgeScope = it["ageScope"]
            mProvinceId = it["provinceId"]
            mSex = it["sex"]

            iv_result_filter.setImageResource(
                if (mAgeScope == null && mProvinceId == null && mSex == null) R.mipmap.icon_filter_enable
                else R.mipmap.icon_filter_enable_finish
            )

            getFriendSearchList()
        }

        // Resetting clears all three filters and searches again with the keyword alone.
        mFilterFriendInfoDialog.setOnResetListener {
            mAgeScope = null
            mProvinceId = null
            mSex = null

            iv_result_filter.setImageResource(R.mipmap.icon_filter_enable)
            getFriendSearchList()
        }
    }

    /**
     * Builds a Friend from the recommendation bean so ChatFriendInfoDialog can display it. The
     * dialog's single-click action sends the same friend request as the row's add button.
     */
    private fun showFriendInfo(
        adapter: Any,
        it: FriendRecommendBean,
        position: Int
    ) {
        val friend2 = Friend(
            FriendData("", null, it.userId),
            ChatUserBean(it.nickName, it.nnNumber, null, null, it.userUrlNn, it.signature)
        )

        // A status of 4 opens the dialog in applying mode; every other status, including -1 and 1,
        // opens it in add-friend mode.
        val type = if (it.friendStatus == 4) FriendInfoType.APPLYING else FriendInfoType.ADD_FRIEND

        ChatFriendInfoDialog(this@AddFriendActivity, friend2, lifecycleScope, type).apply {
            setOnSingleClickListener { _ ->
                onApplyFriend(adapter, it, position)
            }
        }.show()
    }

    /**
     * Updates the row before the result is known: the status is set to -1 while the request is in
     * flight, then to 4 when retCode is "100", or back to 1 with the server message shown
     * otherwise. For example, a "100" response turns the row into the applying state.
     */
    private fun onApplyFriend(
        adapter: Any,
        it: FriendRecommendBean,
        position: Int
    ) {
        it.friendStatus = -1
        notifyItemChanged(adapter, position)
        // Launched in lifecycleScope, so the request is cancelled together with the activity.
        lifecycleScope.launch {
            val user = InjectorUtils.getLoginRepository(this@AddFriendActivity).user.value ?: return@launch
            val response = imFriendViewModel.addFriend(user.userId.toLong(), it.userId.toLong())
            if (response?.retCode == "100") {
                it.friendStatus = 4
                notifyItemChanged(adapter, position)
            } else {
                it.friendStatus = 1
                notifyItemChanged(adapter, position)
                ToastUtil.show(response?.retMsg)
            }
        }
    }

    /**
     * Takes the adapter as Any because both list adapters route their clicks here; only these two
     * adapter types get a row refresh, and any other type is ignored.
     */
    private fun notifyItemChanged(
        adapter: Any,
        position: Int
    ) {
        when (adapter) {
            is FriendRecommendAdapter -> {
                adapter.notifyItemChanged(position)
            }
            is FriendSearchResultAdapter -> adapter.notifyItemChanged(position)
        }
    }


    override fun initData() {
        // Loads the first batch of recommendations; the result arrives through the observer in
        // initViewModel.
        imFriendViewModel.getFriendRecommend()
    }

    private fun getFriendSearchList() {
        // Cancelling first stops an older query's collection from pushing stale pages into the
        // adapter.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // Submitting empty data first clears the old results right away, before the new
            // query's first page arrives.
            mSearchResultAdapter.submitData(PagingData.empty())
            imFriendViewModel.getFriendSearchResult(
                mNikeName,
                mUserId,
                mAgeScope,
                mProvinceId, mSex
            ).collectLatest { pagingData ->
                mSearchResultAdapter.submitData(pagingData)
            }
        }
    }

}
