/*
 * Shows a sectioned grid of CommunityBean items with a letter side bar that jumps to a section and
 * highlights the section in view. initData builds an ordered map of sections and passes it to
 * initVLayout, which turns each entry into a title adapter followed by a three-column grid adapter
 * inside one DelegateAdapter. Because of that pairing, every section spans list.size + 1 flat
 * positions, and getPositionForSection and firstPositionForChoose rely on the stored map keeping
 * the same order as the adapters. Side-bar jumps go through smoothMoveToPosition, which may need a
 * second pass started by the scroll listener once scrolling stops.
 */
package com.nn.accelerator.ui.fragment.chatgroup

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
import com.nn.accelerator.adapter.chatgroup.RelatedGameAdapter
import com.nn.accelerator.databinding.FmtRelatedGameBinding
import com.nn.common.base.BaseFragment
import com.nn.common.db.table.CommunityBean
import com.nn.common.db.viewmodel.MoreViewModel
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil

class RelatedGameFragment : BaseFragment<FmtRelatedGameBinding>() {


    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FmtRelatedGameBinding {
        // The binding is inflated without attaching to the container; the fragment framework
        // attaches the returned root view.
        return FmtRelatedGameBinding.inflate(inflater, container, false)
    }

    /**
     * Set when a side-bar jump targets a row below the last visible one; the scroll listener
     * repeats the move to mToPosition once scrolling stops.
     */
    private var mShouldScroll = false
    private var mToPosition = 0
    private lateinit var delegateAdapter: DelegateAdapter
    private val adapters = mutableListOf<DelegateAdapter.Adapter<*>>()
    /**
     * Created lazily on first access; the factory calls requireContext, so the first access must
     * happen while the fragment is attached.
     */
    private val moreViewModel by viewModels<MoreViewModel> {
        InjectorUtils.provideMoreViewModelFactory(requireContext(), -1)
    }
    /**
     * Until initVLayout stores the real map this is empty, so getPositionForSection returns -1 and
     * firstPositionForChoose highlights nothing.
     */
    private var map = linkedMapOf<String, List<CommunityBean>>()
    override fun initListener() {
        // A letter with no matching section yields -1 and the jump is skipped.
        binding.sideBar.setOnTouchingLetterChangedListener {
            val position: Int = getPositionForSection(it)
            if (position != -1) {
                smoothMoveToPosition(binding.recyclerView, position)
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Image requests are paused while the list moves and resumed when it comes to
                // rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@RelatedGameFragment).resumeRequests()
                } else {
                    Glide.with(this@RelatedGameFragment).pauseRequests()
                }

                // A pending second-stage jump wins and returns early, so the side-bar highlight is
                // updated only after that follow-up scroll settles.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false
                    smoothMoveToPosition(recyclerView, mToPosition)
                    return
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 只在滑动静止时进行判断
                    val position =
                        (recyclerView.layoutManager as VirtualLayoutManager).findFirstVisibleItemPosition()
                    firstPositionForChoose(position)
                }
            }
        })
    }

    override fun initData() {
        val layoutManager = VirtualLayoutManager(requireActivity())
        delegateAdapter = DelegateAdapter(layoutManager)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.setItemViewCacheSize(150)

        // A dedicated pool raises the recycled-view caps to 10 for view type 7 and 50 for view
        // type 1.
        val recycledViewPool = RecyclerView.RecycledViewPool()
        recycledViewPool.setMaxRecycledViews(7, 10)
        recycledViewPool.setMaxRecycledViews(1, 50)
        binding.recyclerView.setRecycledViewPool(recycledViewPool)

        binding.recyclerView.adapter = delegateAdapter

        // Sections go into a LinkedHashMap so iteration keeps insertion order: hot (4 items), A
        // (8), B (14), which fixes both adapter order and every position computed from the map.
        var hotModels = ArrayList<CommunityBean>()
        hotModels.add(CommunityBean("", "", "", "", 0, "推荐", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        hotModels.add(CommunityBean("", "", "", "", 0, "推荐", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        hotModels.add(CommunityBean("", "", "", "", 0, "推荐", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        hotModels.add(CommunityBean("", "", "", "", 0, "推荐", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))

        val hashMap = linkedMapOf<String, List<CommunityBean>>()
        hashMap["hot"] = hotModels

        var aModels = ArrayList<CommunityBean>()
        aModels.add(CommunityBean("", "", "", "", 0, "A", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels.add(CommunityBean("", "", "", "", 0, "A", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels.add(CommunityBean("", "", "", "", 0, "A", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels.add(CommunityBean("", "", "", "", 0, "A", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels.add(CommunityBean("", "", "", "", 0, "A", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels.add(CommunityBean("", "", "", "", 0, "A", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels.add(CommunityBean("", "", "", "", 0, "A", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels.add(CommunityBean("", "", "", "", 0, "A", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        hashMap["A"] = aModels

        var aModels2 = ArrayList<CommunityBean>()
        aModels2.add(CommunityBean("", "", "", "", 0, "B", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels2.add(CommunityBean("", "", "", "", 0, "B", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels2.add(CommunityBean("", "", "", "", 0, "B", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels2.add(CommunityBean("", "", "", "", 0, "B", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels2.add(CommunityBean("", "", "", "", 0, "B", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels2.add(CommunityBean("", "", "", "", 0, "B", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels2.add(CommunityBean("", "", "", "", 0, "B", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))

        aModels2.add(CommunityBean("", "", "", "", 0, "B", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels2.add(CommunityBean("", "", "", "", 0, "B", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels2.add(CommunityBean("", "", "", "", 0, "B", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels2.add(CommunityBean("", "", "", "", 0, "B", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels2.add(CommunityBean("", "", "", "", 0, "B", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels2.add(CommunityBean("", "", "", "", 0, "B", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))
        aModels2.add(CommunityBean("", "", "", "", 0, "B", 1, "", 1, 1, 1, 1L, "", 1, 1, 1, "", 1, "", 1, 1))

        hashMap["B"] = aModels2

        initVLayout(hashMap)
    }

    /**
     * The grid adapter and local position of the one selected cell; null and -1 mean nothing is
     * selected.
     */
    private var curSelectedAdapter: RelatedGameAdapter? = null
    private var curSelectedPosition = -1
    private fun initVLayout(map: LinkedHashMap<String, List<CommunityBean>>) {
        this.map = map
        // Adapters are built only on the first call; later calls refresh just the recent_visit
        // list.
        if (adapters.isEmpty()) {
            val sectionIndexes = mutableListOf<String>()
            for (map in map) {
                val key = map.key
                var title = key
                val all = map.value
                sectionIndexes.add(key)
                // Only recent_visit and hot get localized titles; other keys are shown as the key
                // itself.
                if (key == "recent_visit") {
                    title = resources.getString(R.string.recent_visit)
                } else if (key == "hot") {
                    title = resources.getString(R.string.hot)
                }
                //分组标题
                val singleLayoutHelper = SingleLayoutHelper()
                singleLayoutHelper.setMarginTop(resources.getDimensionPixelOffset(R.dimen.dp_8))
                singleLayoutHelper.setMarginBottom(resources.getDimensionPixelOffset(R.dimen.dp_8))
                adapters.add(LineTextAdapter(singleLayoutHelper, title))


                // Each section's items are laid out three per row.
                val gridLayoutHelper = GridLayoutHelper(3)
                gridLayoutHelper.setHGap(resources.getDimensionPixelOffset(R.dimen.dp_4))
                gridLayoutHelper.setVGap(resources.getDimensionPixelOffset(R.dimen.dp_9))
                gridLayoutHelper.setAutoExpand(false)
                val gridAdapter = RelatedGameAdapter(gridLayoutHelper)

                adapters.add(gridAdapter)
                gridAdapter.setListener {
                    // The listener value is treated as a flat list position and converted to a
                    // position inside this grid adapter.
                    val offsetPosition = delegateAdapter.findOffsetPosition(it)
                    val item = gridAdapter.getItem(offsetPosition)
                    ToastUtil.show(offsetPosition.toString())
                    curSelectedAdapter?.apply {
                        // The previous cell is cleared only if it is a different cell, in this or
                        // another grid; tapping the selected cell again is left to the toggle
                        // below.
                        if (curSelectedPosition >= 0 && (this !== gridAdapter || curSelectedPosition != offsetPosition)) {
                            getItem(curSelectedPosition)?.isSelected = false
                            notifyItemChanged(curSelectedPosition)
                        }
                    }
                    // Toggling keeps the tracked selection in step: tapping a fresh cell selects
                    // and records it, tapping the selected cell again deselects it and resets
                    // tracking to null and -1.
                    item.isSelected=!item.isSelected
                    if(item.isSelected) {
                        curSelectedAdapter = gridAdapter
                        curSelectedPosition = offsetPosition
                    }else{
                        curSelectedAdapter=null
                        curSelectedPosition=-1
                    }
                    gridAdapter.notifyItemChanged(offsetPosition)
                }
                gridAdapter.submitList(all)
            }

            // The side bar receives keys in map order, matching the adapters and the offsets used
            // in the lookups below.
            binding.sideBar.setIndexes(sectionIndexes)
            delegateAdapter.setAdapters(adapters)
        } else {
            //更新最近访问，其他数据都不用更新
            val list = map["recent_visit"]
            // Index 1 is the grid of the first section; the list is submitted only when that
            // adapter is a MoreAllAdapter2, and a missing key submits an empty list.
            val adapterM = adapters[1]
            if (adapterM is MoreAllAdapter2) {
                adapterM.submitList(list.orEmpty())
            }
        }
    }


    /**
     * 滑动到指定位置
     */
    private fun smoothMoveToPosition(recyclerView: RecyclerView, position: Int) {
        // 第一个可见位置
        val firstItem: Int = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        // 最后一个可见位置
        val lastItem: Int = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))
        // Example with rows 5 to 12 visible: target 3 scrolls directly; target 8 scrolls by the
        // top of child 3 so row 8 reaches the top; target 20 scrolls until row 20 appears, then
        // the idle callback calls again and the middle branch aligns it.
        if (position < firstItem) {
            // 如果跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转
            recyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            // 跳转位置在第一个可见项之后，最后一个可见项之前
            // smoothScrollToPosition根本不会动，此时调用smoothScrollBy来滑动到指定位置
            val movePosition = position - firstItem
            // Guards against a target that no longer maps to an attached child.
            if (movePosition >= 0 && movePosition < recyclerView.childCount) {
                val top = recyclerView.getChildAt(movePosition).top
                recyclerView.smoothScrollBy(0, top)
            }
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged控制再次调用当前方法，从而执行上面的else实现将指定项移动到顶部
            recyclerView.smoothScrollToPosition(position)
            // The target and flag are set after starting the scroll so the idle callback can
            // finish the move.
            mToPosition = position
            mShouldScroll = true
        }
    }

    /**
     * Returns the flat position of a section's title row. With hot (4), A (8), B (14): hot gives
     * 0, A gives 5, B gives 14, and an unknown key gives -1.
     */
    private fun getPositionForSection(section: String): Int {
        var offset = 0
        // For # the result is the position just past the Z section; if no Z key exists the loop
        // falls through to -1.
        if ("#" == section) {
            for ((key, list) in map) {
                if (key == "Z") {
                    return offset + list.size + 1
                }
                offset += list.size + 1
            }
        } else {
            for ((key, list) in map) {
                if (key == section) {
                    return offset
                }
                offset += list.size + 1
            }
        }
        return -1
    }

    /**
     * Walks cumulative section ends to find the section holding the first visible row. With hot
     * (4) and A (8), position 10 passes hot (last index 4) and stops at A (last index 13), so A is
     * highlighted; a position past every section highlights nothing.
     */
    private fun firstPositionForChoose(firstVisibleItemPosition: Int) {
        var offset = 0
        for ((key, list) in map) {
            offset += list.size + 1
            if (firstVisibleItemPosition <= offset - 1) {
                binding.sideBar.setStringForChoose(key)
                break
            }
        }
    }

    override fun initViewModel() {
    }
}
