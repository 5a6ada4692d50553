/*
 * Lets the user either dissolve a chat channel or transfer it, depending on which mode an adapter
 * switch reports. A fixed list of strings feeds the adapter, and the search field narrows that
 * list. The switch callback sets the mode flag and rebuilds the options menu, so only the matching
 * action shows. Selecting that action opens a confirmation dialog, then launches a
 * lifecycle-scoped request through the view model. Success opens MainActivity; failure shows a
 * toast.
 */
package com.nn.accelerator.ui.activity.chat

import android.content.Intent
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.DissolutionAdapter
import com.nn.accelerator.databinding.ActivityDissolutionBinding
import com.nn.accelerator.activity.MainActivity
import com.nn.common.base.BaseActivity
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.itemdecoration.SpaceItemVerticalDecoration
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DissolutionActivity : BaseActivity<ActivityDissolutionBinding>() {

    private val imSettingViewModel: IMSettingViewModel by viewModels {
        InjectorUtils.provideIMSettingViewModelFactory(this)
    }

    private val adapter = DissolutionAdapter()

    /**
     * The only data source for the adapter: search results are filtered from it, and clearing the
     * search resubmits it whole.
     */
    private val sourceList=listOf("A","B","C","D","A")

    /**
     * Read from the CHANNEL_ID extra in initData; stays 0 when the extra is absent.
     */
    private var channelId: Long = 0L

    /**
     * Starts true, so the dissolve action shows until the switch reports a nonzero value.
     */
    private var isDissolution: Boolean = true

    /**
     * Kept so that confirming again cancels the earlier request before a new one starts.
     */
    private var removeChannelJob: Job? = null

    private var transferChannelJob: Job? = null

    override fun dataBinding(): ActivityDissolutionBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_dissolution)
    }

    override fun initViewModel() {}

    override fun initListener() {
        setSupportActionBar(binding.toolBar)
        binding.toolBar.setNavigationOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        adapter.setSwitchListener {
            // For example, the switch reports 0 for dissolve mode and any other value for transfer
            // mode. invalidateOptionsMenu makes onPrepareOptionsMenu run again to swap the visible
            // item.
            isDissolution = it == 0
            invalidateOptionsMenu()
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val keyword = v.text.toString()
                    // An empty keyword leaves the current list in place, but the search action is
                    // still consumed by returning true.
                    if (!TextUtils.isEmpty(keyword)) {
                        filterData(keyword)
                    }
                    true
                }
                else -> false
            }
        }

        binding.etSearch.setOnClearListener {
            adapter.submitList(sourceList)
        }
    }

    override fun initData() {
        channelId = intent.getLongExtra("CHANNEL_ID", 0L)
        val padding = resources.getDimensionPixelOffset(R.dimen.dp_1)
        binding.recyclerView.addItemDecoration(SpaceItemVerticalDecoration(padding))
        binding.recyclerView.adapter = adapter
        adapter.submitList(sourceList)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dissolution_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Exactly one of the two actions is visible at a time, chosen by the mode flag.
        if (isDissolution) {
            menu.findItem(R.id.dissolution).isVisible=true
            menu.findItem(R.id.transfer).isVisible=false
        } else {
            menu.findItem(R.id.dissolution).isVisible=false
            menu.findItem(R.id.transfer).isVisible=true
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.dissolution -> {
                removeChannel()
            }
            R.id.transfer -> {
                transferChannel()
            }
        }
        // Tracking runs after the superclass call for every item, and the superclass result is
        // returned whichever item was picked.
        return super.onOptionsItemSelected(item).also {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        }
    }

    private fun filterData(keyword: String) {
        val filterList = ArrayList<String>()
        for (item in sourceList) {
            // This is a case-insensitive substring match. For example, the keyword "a" keeps both
            // "A" entries, and "x" produces an empty list.
            if (item.contains(keyword, true)) {
                filterList.add(item)
            }
        }
        adapter.submitList(filterList)
    }

    private fun removeChannel() {
        DialogUtil.showDoubleButtonDialog(this, "是否解散群", "取消", "确定", true) {
            run {
                removeChannelJob?.cancel()
                // Because the job runs in lifecycleScope, it is cancelled if the activity is
                // destroyed before the response arrives.
                removeChannelJob = lifecycleScope.launch {
                    val response=imSettingViewModel.removeChannel(channelId)
                    // "100" marks a successful request
                    if (response.retCode == "100") {
                        // On success this starts MainActivity without finishing this activity.
                        val intent = Intent(this@DissolutionActivity, MainActivity::class.java)
                        startActivity(intent)
                    } else {
                        ToastUtil.show("解散群聊失败")
                    }
                }
            }
        }
    }

    private fun transferChannel() {
        DialogUtil.showDoubleButtonDialog(this, "是否确认转让给XXXX", "取消", "确定", true) {
            run {
                transferChannelJob?.cancel()
                transferChannelJob = lifecycleScope.launch {
                    val response=imSettingViewModel.transferChannel(0L)
                    if (response.retCode == "100") {
                        val intent = Intent(this@DissolutionActivity, MainActivity::class.java)
                        startActivity(intent)
                    } else {
                        ToastUtil.show("转让群聊失败")
                    }
                }
            }
        }
    }

}
