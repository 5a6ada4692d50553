/*
 * Lets the user pick one friend from a searchable list and share a channel with them. The channel
 * comes from `imSettingViewModel`'s observed settings through `handleData`. The search box filters
 * `sourceList` by nickname, and clearing the box resubmits `sourceList` in full. `send` turns the
 * channel into JSON and posts it with `addShortUrl`, along with the intent's share duration and
 * the selected friend's uid. On success the activity finishes with `RESULT_OK`.
 */
package com.nn.accelerator.ui.activity.chat

import android.app.Activity
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.FriendShareAdapter
import com.nn.accelerator.databinding.ActivityFriendShareBinding
import com.nn.common.base.BaseActivity
import com.nn.common.bean.Channel
import com.nn.common.bean.ChannelSettingBean
import com.nn.common.db.table.Friend
import com.nn.common.db.viewmodel.IMFriendViewModel
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.itemdecoration.SpaceItemVerticalDecoration
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.base.widget.ClearEditText
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FriendShareActivity : BaseActivity<ActivityFriendShareBinding>() {
    private val imFriendViewModel: IMFriendViewModel by viewModels {
        // The factory is keyed by the logged-in user's id, converted to a string.
        InjectorUtils.providerIMFriendViewModelFactory(this, InjectorUtils.getLoginRepository(this).userId().toString())
    }
    private val imSettingViewModel: IMSettingViewModel by viewModels {
        InjectorUtils.provideIMSettingViewModelFactory(this)
    }

    private val adapter = FriendShareAdapter()

    /**
     * Passed unchanged as the channel id argument of `addShortUrl`; nothing in this class
     * reassigns it.
     */
    private var channelId = 1000000003L
    /**
     * Set only by `handleData`; while it is null, `send` returns without doing anything.
     */
    private var channel: Channel? = null
    /**
     * The unfiltered list: `filterData` reads from it, and clearing the search box resubmits it.
     */
    private var sourceList: List<Friend>? = null
    /**
     * Read from the `share_duration` extra (0 when absent) and forwarded to `addShortUrl`.
     */
    private var duration = 0

    override fun dataBinding(): ActivityFriendShareBinding {
        val binding = DataBindingUtil.setContentView<ActivityFriendShareBinding>(
            this,
            R.layout.activity_friend_share
        )
        return binding
    }

    override fun initViewModel() {
        imSettingViewModel.liveDataSetting.observe(this, Observer {
            // Null settings are ignored, so `channel` keeps its previous value.
            if (it != null) {
                handleData(it)
            }
        })
    }

    override fun initListener() {
        binding.toolBar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.send) {
                // Blocking here with a toast also guarantees that the `!!` on the selected item in
                // `send` holds.
                if (adapter.getSelectedItem() == null) {
                    ToastUtil.show("请选择好友")
                    return@setOnMenuItemClickListener true
                }
                send()
            }
            // Every menu item click is reported as consumed, not only the send item.
            true
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = v.text.toString()
                // An empty keyword leaves the list as it is; only the clear button restores the
                // full list.
                if (!TextUtils.isEmpty(keyword)) {
                    filterData(keyword)
                }
                return@setOnEditorActionListener true
            }
            false
        }
        binding.etSearch.setOnClearListener(object : ClearEditText.OnClearListener {
            override fun onClear() {
                adapter.submitList(sourceList)
            }

        })
    }

    override fun initData() {
        initIntent()
        initAdapter()
        lifecycleScope.launch {
        }
    }

    private fun initIntent() {
        duration = intent.getIntExtra("share_duration", 0)
    }

    private fun initAdapter() {
        val space = resources.getDimensionPixelOffset(R.dimen.dp_1)
        binding.recyclerView.addItemDecoration(SpaceItemVerticalDecoration(space))
        binding.recyclerView.adapter = adapter
    }

    private fun handleData(channelSettingBean: ChannelSettingBean) {
        channel = channelSettingBean.channel
    }

    private fun filterData(keyword: String) {
        // With no source data, the adapter keeps whatever it currently shows.
        if (sourceList.isNullOrEmpty()) return
        val filters = ArrayList<Friend>()
        val size = sourceList!!.size
        for (i in 0..size - 1) {
            val friend = sourceList!![i]
            val nickName = friend.friendInfo.nickName
            // Case-insensitive substring match: keyword "ann" matches "Joanna". Friends with a
            // null nickname never match.
            if (nickName != null && nickName.contains(keyword, true)) {
                filters.add(friend)
            }
        }
        adapter.submitList(filters)
    }

    private var sendJob: Job? = null
    private fun send() {
        if (channel == null) return
        // Cancelling the previous job keeps repeated send taps from running overlapping requests.
        sendJob?.cancel()
        sendJob = lifecycleScope.launch {
            val json = Gson().toJson(channel)
            val response =
                imSettingViewModel.addShortUrl(3, channelId, json, duration, 0L, adapter.getSelectedItem()!!.friendData.friendUid)
            // On failure the server's message is shown and the screen stays open for another try.
            if (response.status == Status.SUCCESS) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtil.show(response.retMsg)
            }
        }
    }
}
