/*
 * Shows a paged list of the members of the channel whose id arrives in the launching intent, and
 * lets the user filter that list by nickname. initData reads the intent extras, then collects the
 * member paging flow, caching each emitted PagingData in sourcePaging. Search and clear both
 * resubmit from that cache, so they do nothing until the first emission arrives. Tapping a member
 * opens one of two settings screens, chosen by the list type. A function registered under
 * "update_member_list" lets other code refresh the adapter.
 */
package com.nn.accelerator.ui.activity.chat

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.filter
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.MemberAdapter
import com.nn.accelerator.databinding.ActivityMemberListBinding
import com.nn.common.base.BaseActivity
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.db.viewmodel.MemberModel
import com.nn.common.itemdecoration.SpaceItemVerticalDecoration
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.utils.InjectorUtils
import com.nn.base.widget.ClearEditText
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class MemberListActivity : BaseActivity<ActivityMemberListBinding>() {
    private val imSettingViewModel: IMSettingViewModel by viewModels { InjectorUtils.provideIMSettingViewModelFactory(this) }

    /**
     * Cancelled before each new search, so only the newest keyword's filtered data is submitted.
     */
    private var searchJob: Job? = null

    override fun dataBinding(): ActivityMemberListBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_member_list)
    }

    private var channelId = 0L
    private var type = 0
    val adapter = MemberAdapter()

    override fun initListener() {
        adapter.setItemListener {
            // type comes from the "member_list_type" extra. 0, which is also the value when the
            // extra is absent, opens GroupMemberSettingsActivity; any other value opens
            // ChannelMemberSettingsActivity.
            if (type == 0) {
                Intent(this, GroupMemberSettingsActivity::class.java).apply {
                    putExtra("member_bean", it)
                }.run {
                    startActivity(this)
                }
            } else {
                Intent(this, ChannelMemberSettingsActivity::class.java).apply {
                    putExtra("member_bean", it)
                }.run {
                    startActivity(this)
                }
            }
        }
        // The registered function holds only a weak reference, so it does not keep this activity
        // alive. After destruction the refresh becomes a no-op.
        val activityRef = WeakReference(this)
        FunctionManager.getInstance().addFunction(object :
            FunctionNoParamNoResult("update_member_list") {
            override fun function() {
                activityRef.get()?.takeIf { !it.isDestroyed }?.adapter?.refresh()
            }
        })

        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val s = view.text.toString()
                    // An empty query returns false and leaves the current list as it is; restoring
                    // the full list goes through onClear instead.
                    if (!TextUtils.isEmpty(s)) {
                        search(s)
                        return true
                    }
                }
                return false
            }
        })
        // Clearing the search box restores the unfiltered member list
        binding.etSearch.setOnClearListener(object : ClearEditText.OnClearListener {
            override fun onClear() {
                // Cancelling an earlier restore keeps two submissions of the same data from
                // overlapping.
                clearJob?.cancel()
                clearJob = lifecycleScope.launch {
                    sourcePaging?.let {
                        adapter.submitData(it)
                    }
                }
            }
        })
    }

    override fun initData() {
        initIntent()
        initAdapter()
    }


    private fun initIntent() {
        // Without the extra the id is 0, and that value is passed unchanged to findChannelMember.
        channelId = intent.getLongExtra("CHANNEL_ID", 0)
        type = intent.getIntExtra("member_list_type", 0)
    }

    /**
     * Holds the latest unfiltered emission. Each search filters this value rather than the
     * previously filtered one, so typing "an" and then "bo" does not narrow results cumulatively.
     */
    private var sourcePaging: PagingData<MemberModel>? = null
    var clearJob: Job? = null

    internal fun initAdapter() {
        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.dp_1)
        binding.recyclerView.addItemDecoration(SpaceItemVerticalDecoration(spacingInPixels))
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch {
            // collectLatest cancels a pending submitData for an older emission when a newer one
            // arrives.
            imSettingViewModel.findChannelMember(channelId).collectLatest {
                sourcePaging = it
                adapter.submitData(it)
            }
        }
    }

    private fun search(keyword: String) {
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            sourcePaging?.let {
                // Only MemberItem entries can pass, so any other MemberModel kind is dropped while
                // a search is active. The match ignores case, so "an" matches "Anna".
                it.filter { member ->
                    var result = false
                    if (member is MemberModel.MemberItem) {
                        result = member.memberBean.channelNickName.contains(keyword, true)
                    }
                    result
                }
            }?.let {
                adapter.submitData(it)
            }
        }

    }

    override fun initViewModel() {
    }
}
