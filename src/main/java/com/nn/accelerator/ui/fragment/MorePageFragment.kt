/*
 * Shows the communities for one game tag in a three-column grid and opens a tag page when an item
 * is tapped. The view model is built from the "gameTagId" argument. initData builds the grid
 * adapter, and lazyLoad asks the view model for the servers of that tag. The observer in
 * initViewModel passes each non-null result to the first entry of the shared adapters list, so it
 * shows nothing until initVLayout has filled that list.
 */
package com.nn.accelerator.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.nn.accelerator.adapter.MoreAllAdapter3
import com.nn.accelerator.databinding.FragmentMorePageBinding
import com.nn.common.base.BaseFragment
import com.nn.common.db.viewmodel.MoreViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils

class MorePageFragment : BaseFragment<FragmentMorePageBinding>() {
    /**
     * The factory reads "gameTagId" with requireArguments, so the fragment must be created with an
     * arguments bundle. If the key is absent, getInt returns 0.
     */
    private val moreViewModel: MoreViewModel by viewModels {
        InjectorUtils.provideMoreViewModelFactory(
            requireContext(),
            requireArguments().getInt("gameTagId")
        )
    }

    private val adapters: MutableList<DelegateAdapter.Adapter<*>> = mutableListOf()

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMorePageBinding {
        return FragmentMorePageBinding.inflate(inflater, container, false)
    }

    override fun initViewModel() {
        moreViewModel.tagCommunity.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // A result that arrives while the list is still empty is skipped rather than kept
                // for later.
                if (adapters.isNotEmpty()) {
                    (adapters[0] as MoreAllAdapter3).submitList(data)
                }
            }
        }
    }

    override fun lazyLoad() {
        val gameTagId = requireArguments().getInt("gameTagId")
        moreViewModel.findServerByGameTag(gameTagId)
    }

    override fun initListener() {

    }

    override fun initData() {
        initVLayout()
    }

    private fun initVLayout() {
        val layoutManager = VirtualLayoutManager(requireContext())
        binding!!.recyclerView.layoutManager = layoutManager
        val adapter = DelegateAdapter(layoutManager, false)
        binding!!.recyclerView.adapter = adapter
        // Clearing first keeps index 0 pointing at the grid adapter built below, which is the
        // entry the observer casts to MoreAllAdapter3.
        adapters.clear()
        val gridLayoutHelper = GridLayoutHelper(3)
        gridLayoutHelper.setMarginBottom(resources.getDimensionPixelOffset(com.nn.accelerator.R.dimen.dp_21))
        //设置子元素之间的horizontal_gap，单位为px
        gridLayoutHelper.setHGap(resources.getDimensionPixelOffset(com.nn.accelerator.R.dimen.dp_4))
        //设置子元素之间的vertical_gap，单位为px
        gridLayoutHelper.setVGap(resources.getDimensionPixelOffset(com.nn.accelerator.R.dimen.dp_9))
        gridLayoutHelper.setAutoExpand(false)
        val more = MoreAllAdapter3(gridLayoutHelper)
        more.setListener { position: Int ->
            val offsetPosition = adapter.findOffsetPosition(position)
            val item = more.getItem(offsetPosition)
            val bundle = Bundle()
            bundle.putLong("serverId", item.community.serverId)
            // The tapped item's serverId is passed under "serverId" to whatever is registered as
            // "fragment_more_all_tag".
            FunctionManager.getInstance().invokeFunction("fragment_more_all_tag", bundle)
        }
        adapters.add(more)
        adapter.setAdapters(adapters)
    }
}
