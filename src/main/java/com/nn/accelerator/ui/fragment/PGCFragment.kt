/*
 * Shows a single PGCAdapter section inside a vlayout RecyclerView. initListener copies the
 * community id from the fragment arguments, and initData wires a VirtualLayoutManager, a dedicated
 * view pool and a DelegateAdapter whose only child adapter is pgcAdapter.
 */
package com.nn.accelerator.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.nn.accelerator.R
import com.nn.accelerator.adapter.community.pgc.PGCAdapter
import com.nn.accelerator.databinding.FragmentPgcBinding
import com.nn.common.base.BaseFragment

class PGCFragment : BaseFragment<FragmentPgcBinding>() {

    private lateinit var pgcAdapter: PGCAdapter
    private val adapters: MutableList<DelegateAdapter.Adapter<*>> = mutableListOf()

    private var communityId = 0L

    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPgcBinding {
        return FragmentPgcBinding.inflate(inflater, container, false)
    }

    override fun initListener() {
        arguments?.let {
            // getLong returns 0 for a missing key, so communityId stays 0 in that case as well as
            // when there are no arguments at all.
            communityId = it.getLong("COMMUNITY_SERVER_ID")
        }
    }

    override fun initData() {
        val manager = VirtualLayoutManager(requireContext())
        binding.recyclerView.layoutManager = manager
        val pool = RecyclerView.RecycledViewPool()
        binding.recyclerView.setRecycledViewPool(pool)
        // Caps the pool at 10 recycled holders for view type 0.
        pool.setMaxRecycledViews(0, 10)
        val adapter = DelegateAdapter(manager, false)
        binding.recyclerView.adapter = adapter
        val moreHelper = LinearLayoutHelper()
        moreHelper.marginLeft = resources.getDimensionPixelOffset(R.dimen.dp_8)
        moreHelper.marginRight = resources.getDimensionPixelOffset(R.dimen.dp_10)
        pgcAdapter = PGCAdapter(moreHelper)
        // setAdapters takes the whole list, so clearing first keeps a repeated initData from
        // registering pgcAdapter twice.
        adapters.clear()
        adapters.add(pgcAdapter)

        adapter.setAdapters(adapters)
    }

}
