/*
 * Shows tags as tabs over a ViewPager2, plus a three-column grid that holds community search
 * results. initData builds the pager and grid adapters. initViewModel watches the home view
 * model's tags and rebuilds the tab list behind a leading "all" tag. Its observer uses
 * viewPager2MoreAdapter, so initData must have run before the first tag emission. A search filters
 * the current official communities by nickname off the main thread, fills the grid and sets the
 * binding's isSearch flag; clearing the field resets that flag.
 */
package com.nn.accelerator.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.google.android.material.tabs.TabLayoutMediator
import com.nn.accelerator.R
import com.nn.accelerator.adapter.MoreAllAdapter3
import com.nn.accelerator.adapter.ViewPager2MoreAdapter
import com.nn.accelerator.databinding.FragmentMoreBinding
import com.nn.accelerator.utils.MessUtils
import com.nn.common.base.BaseFragment
import com.nn.common.bean.CommunityAndLabel
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.db.viewmodel.MoreViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SoftKeyUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreFragment : BaseFragment<FragmentMoreBinding>() {

    private val homeViewModel: HomeViewModel by viewModels {
        InjectorUtils.provideHomeViewModelFactory(requireContext())
    }

    internal val moreViewModel: MoreViewModel by viewModels {
        InjectorUtils.provideMoreViewModelFactory(requireContext(), -1)
    }

    /**
     * Index 0 is always the "all" tag, so tab positions line up with the pager pages that follow.
     */
    val tagList = mutableListOf(MessUtils.newAllTag())

    lateinit var listAdapter: MoreAllAdapter3
    lateinit var viewPager2MoreAdapter: ViewPager2MoreAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMoreBinding =
        FragmentMoreBinding.inflate(inflater, container, false)

    override fun initViewModel() {
        homeViewModel.tag.observe(viewLifecycleOwner, Observer {
            // A null emission keeps the previous tags, but the list is still resubmitted and the
            // tabs rebuilt.
            if (it != null) {
                tagList.clear()
                tagList.add(MessUtils.newAllTag())
                tagList.addAll(it!!)
            }
            viewPager2MoreAdapter.submitList(tagList)
            // The old mediator is detached so only one mediator drives the tabs; the new one names
            // each tab from tagList at the same position.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = tagList[position].tagName
            }
            tabLayoutMediator?.attach()
        })
    }

    override fun initListener() {
        binding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            return@setOnEditorActionListener if (i == EditorInfo.IME_ACTION_SEARCH) {
                clickSearch()
                true
            } else false
        }
        binding.etSearch.setOnClearListener {
            // executePendingBindings applies the flag change right away instead of on the next
            // frame.
            binding.isSearch = false
            binding.executePendingBindings()
        }
    }

    override fun initData() {
        viewPager2MoreAdapter = ViewPager2MoreAdapter(this)
        // With saving off, the pager does not restore its page state when the view is recreated.
        binding.viewPager.isSaveEnabled = false
        // Swiping is off, so pages change only through the tab layout.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = viewPager2MoreAdapter


        val layoutManager = VirtualLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        val adapter = DelegateAdapter(layoutManager)
        binding.recyclerView.adapter = adapter

        // The adapters field outlives the view, so clearing it stops listAdapter from being added
        // twice when initData runs for a new view.
        adapters.clear()

        val layoutHelper3 = GridLayoutHelper(3)
        layoutHelper3.marginBottom = resources.getDimensionPixelOffset(R.dimen.dp_21)
        layoutHelper3.setHGap(resources.getDimensionPixelOffset(R.dimen.dp_4))
        layoutHelper3.vGap = resources.getDimensionPixelOffset(R.dimen.dp_9)
        layoutHelper3.setAutoExpand(false)//防止自动填充空位
        listAdapter = MoreAllAdapter3(layoutHelper3)
        adapters.add(listAdapter)
        listAdapter.setListener { position ->
            val percent = adapter.findOffsetPosition(position)
            val item = listAdapter.getItem(percent)
            val bundle = Bundle()
            // The tapped community's serverId is the only value handed to the function registered
            // as "fragment_more_all_tag".
            bundle.putLong("serverId", item.community.serverId)
            FunctionManager.getInstance()
                .invokeFunction("fragment_more_all_tag", bundle)
        }
        adapter.setAdapters(adapters)
    }

    private val adapters: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()

    private fun clickSearch() = lifecycleScope.launch {
        val text = binding.etSearch.text.toString()
        // Empty input returns early, leaving the keyboard and the search flag as they were.
        if (TextUtils.isEmpty(text)) return@launch
        SoftKeyUtils.hideSoftKeyboard(requireActivity())
        binding.isSearch = true
        binding.executePendingBindings()
        val tempList = ArrayList<CommunityAndLabel>()
        // The filtering runs on the Default dispatcher; tempList is read only after withContext
        // returns.
        withContext(Dispatchers.Default) {
            val nowOfficialCommunity = moreViewModel.getNowOfficialCommunity()
            for (label in nowOfficialCommunity) {
                // The match is a case-sensitive substring test, and a null nickname never matches.
                if (label.community.nickName?.contains(text) == true) {
                    tempList.add(label)
                }
            }
        }
        // lifecycleScope resumes on the main thread here, so the grid is updated there.
        listAdapter.submitList(tempList)
    }
}
