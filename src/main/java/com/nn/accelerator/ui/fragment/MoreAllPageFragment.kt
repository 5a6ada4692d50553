/*
 * Shows community servers as groups, each a title row followed by a three-column grid, with a
 * letter side bar for jumping between groups. A non-null user triggers a page request; the
 * observed map builds the adapters once through a DelegateAdapter. The side bar and the scroll
 * listener convert between group keys and flat list positions by adding each group's size plus one
 * header row, so both depend on the map order matching the adapter order. initRecycler must run
 * before data arrives, because initVLayout uses delegateAdapter.
 */
package com.nn.accelerator.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.bumptech.glide.Glide
import com.nn.accelerator.R
import com.nn.accelerator.adapter.LineTextAdapter
import com.nn.accelerator.adapter.MoreAllAdapter2
import com.nn.accelerator.databinding.FragmentMoreAllPageBinding
import com.nn.common.base.BaseFragment
import com.nn.common.db.table.CommunityBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.MoreViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils

class MoreAllPageFragment : BaseFragment<FragmentMoreAllPageBinding>() {


    private val moreViewModel: MoreViewModel by viewModels {
        InjectorUtils.provideMoreViewModelFactory(requireContext(), -1)
    }
    private val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }

    /**
     * Holds a header adapter then a grid adapter for each map key, in map order, so index 1 is the
     * first group's grid.
     */
    private val adapters: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()
    private lateinit var delegateAdapter: DelegateAdapter

    /**
     * Set when a side-bar target lies below the visible rows; once the first smooth scroll goes
     * idle, the scroll listener moves to mToPosition again so the group lands at the top.
     */
    private var mShouldScroll = false//是否移动
    private var mToPosition = 0

    /**
     * Last grouping received; getPositionForSection and firstPositionForChoose compute positions
     * from it.
     */
    private var map: LinkedHashMap<String, List<CommunityBean>> = LinkedHashMap()

    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMoreAllPageBinding {
        return FragmentMoreAllPageBinding.inflate(inflater, container, false)
    }

    override fun initViewModel() {
        // 观察者在 onStart 就可能收到已缓存的数据（早于 onResume），所以列表先在这里建好
        initRecycler()

        moreViewModel.offcialLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Copying into a LinkedHashMap keeps the received group order, which the position
                // arithmetic depends on.
                initVLayout(LinkedHashMap(it))
            }
        }

        loginViewModel.user.observe(viewLifecycleOwner) {
            if (it != null) {
                // Each non-null user emission requests the server page again.
                moreViewModel.appAllOffcialServerPage()
            }
        }


    }

    override fun initListener() {
        binding.sideBar.setOnTouchingLetterChangedListener {
            val position: Int = getPositionForSection(it)
            if (position != -1) {
                moveToPosition(binding.recyclerView, position)
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@MoreAllPageFragment).resumeRequests()
                } else {
                    Glide.with(this@MoreAllPageFragment).pauseRequests()
                }
                // 0 is SCROLL_STATE_IDLE; an idle state after a user scroll instead highlights the
                // letter of the group under the first visible row.
                if (mShouldScroll && newState == 0) {
                    mShouldScroll = false
                    moveToPosition(recyclerView, mToPosition)
                } else if (newState == 0) {
                    val layoutManager = recyclerView.layoutManager as VirtualLayoutManager?
                    val findFirstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                    firstPositionForChoose(findFirstVisibleItemPosition)
                }
            }
        })
    }


    private fun initVLayout(map: LinkedHashMap<String, List<CommunityBean>>) {
        this.map = map
        // Adapters are built only on the first non-empty emission; later emissions only resubmit
        // the "recent_visit" list to adapters[1], and other groups keep their first data.
        if (adapters.isEmpty()) {
            val list = mutableListOf<String>()
            map.forEach {
                var tag = it.key
                val data = it.value
                // The side bar receives the raw key, not the localized title, so
                // getPositionForSection can match letters against map keys.
                list.add(tag)
                if (tag == "recent_visit") {
                    tag = resources.getString(R.string.recent_visit)
                } else if (tag == "hot") {
                    tag = resources.getString(R.string.hot)
                }

                val helper = SingleLayoutHelper()
                helper.marginTop = resources.getDimensionPixelOffset(R.dimen.dp_8)
                helper.marginBottom = resources.getDimensionPixelOffset(R.dimen.dp_8)
                val adapter = LineTextAdapter(helper, tag)
                adapters.add(adapter)


                val helper2 = GridLayoutHelper(3)
                helper2.hGap = resources.getDimensionPixelOffset(R.dimen.dp_4)
                helper2.vGap = resources.getDimensionPixelOffset(R.dimen.dp_9)
                helper2.setAutoExpand(false)

                val gridAdapter = MoreAllAdapter2(helper2)
                // The callback gets a position in the whole list; findOffsetPosition turns it into
                // this grid's own index before getItem.
                gridAdapter.setListener {
                    val offsetPosition = delegateAdapter.findOffsetPosition(it)
                    val item = gridAdapter.getItem(offsetPosition)
                    val  bundle = Bundle()
                    bundle.putLong("serverId",item.serverId)
                    FunctionManager.getInstance().invokeFunction("fragment_more_all_tag",bundle)
                }
                adapters.add(gridAdapter)
                gridAdapter.submitList(data)
            }
            binding.sideBar.setIndexes(list)
            delegateAdapter.setAdapters(adapters)
        } else {
            val list = map["recent_visit"]
            (adapters[1] as? MoreAllAdapter2)?.submitList(list.orEmpty())
        }
    }

    private fun initRecycler() {
        val layoutManager = VirtualLayoutManager(requireActivity())
        delegateAdapter = DelegateAdapter(layoutManager)
        // Clearing lets initVLayout rebuild the adapters when the view is recreated but the
        // fragment instance is kept.
        adapters.clear()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setItemViewCacheSize(150)

        val recycledPool = RecyclerView.RecycledViewPool()
        recycledPool.setMaxRecycledViews(7, 10)
        recycledPool.setMaxRecycledViews(1, 50)
        binding.recyclerView.setRecycledViewPool(recycledPool)
        binding.recyclerView.adapter = delegateAdapter
    }


    /**
     * 滑动到item指定位置
     */
    private fun moveToPosition(recyclerView: RecyclerView, position: Int) {
        // Layout positions of the first and last attached children bound the visible range.
        val firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(
                recyclerView.childCount - 1))
        // A target above the range is scrolled to directly and ends at the top; one inside it is
        // scrolled by its child's top so it aligns at the top; one below only reaches the bottom
        // edge, hence the second pass.
        if (position < firstItem) {
            recyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            val movePosition = position - firstItem
            if (movePosition >= 0 && movePosition < recyclerView.childCount) {
                val top = recyclerView.getChildAt(movePosition).top
                recyclerView.smoothScrollBy(0, top)
            }
        } else {
            recyclerView.smoothScrollToPosition(position)
            mToPosition = position
            mShouldScroll = true
        }
    }

    /**
     * 返回索引字母对应分组在列表中的位置，未找到时返回 -1
     */
    private fun getPositionForSection(section: String): Int {
        var i = 0
        if (section == "#") {
            for (entry in map.entries) {
                val key = entry.key
                val value = entry.value
                if (key == "Z") {
                    // "#" maps to the row just after the "Z" group; with A holding 3 items and Z
                    // holding 2, A ends at 3 and Z's header is at 4, so 4 + 2 + 1 = 7. Without a
                    // "Z" key the result is -1.
                    return i + value.size + 1
                }
                i += value.size + 1
            }
        } else {
            for ((key, value) in map) {
                if (key == section) {
                    // Each group takes its size plus one header row; with A holding 3 items and B
                    // holding 2, A starts at 0 and B at 4.
                    return i
                }
                i += value.size + 1
            }
        }
        return -1
    }


    /**
     * The running total is one past each group's last row, so the first group whose last row is at
     * or after the visible position is chosen; with A holding 3 and B holding 2, position 5 fails
     * A (5 > 3) and matches B (5 <= 6). A position past every group selects nothing.
     */
    private fun firstPositionForChoose(firstVisibleItemPosition: Int) {
        var i = 0
        map.forEach {
            i += it.value.size + 1
            if (firstVisibleItemPosition <= i - 1) {
                binding.sideBar.setStringForChoose(it.key)
                return
            }

        }
    }


}
