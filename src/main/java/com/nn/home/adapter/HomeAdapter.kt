/*
 * Drives the home screen list as a ListAdapter over HomeModel rows, giving each of three row kinds
 * (banner carousel, horizontal game strip, vertical game list) its own layout and view holder.
 * getItemViewType returns the layout resource id, and onCreateViewHolder uses that id to choose
 * the holder. Countdown updates come in through updateTime with a GameNode. findNotifyItem finds
 * that game in the current list, writes countTime into it and sends the node as a partial-bind
 * payload, so only one inner row of a vertical holder is redrawn. The vertical holder's refresh
 * button sets verticalUpdateFlag so that the next updateTime call searches even for a node already
 * marked invalid.
 */
package com.nn.home.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.adapter.BindingAdapters
import com.nn.common.bean.GameNode
import com.nn.common.bean.home.HomeBean
import com.nn.common.db.repository.HomeModel
import com.nn.common.db.table.BannerBean
import com.nn.common.decoration.LinearHorizontalDecoration
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.BannerActionUtil
import com.nn.common.utils.SAUtils
import com.nn.home.R
import com.nn.home.databinding.HomeItemHomeBannerBinding
import com.nn.home.databinding.HomeItemHomeHorizontalBinding
import com.nn.home.databinding.HomeItemHomeVerticalBinding
import com.nn.home.indicator.EllipseIndicator
import com.nn.home.ui.activity.DayElectActivity
import com.nn.home.ui.activity.ElectGameActivity
import com.nn.home.ui.fragment.HomeFragment

/**
 * The fragment is kept so the nested holders can start activities from it, observe its view
 * lifecycle and ask it to refresh a block.
 */
class HomeAdapter(private val fragment: HomeFragment)
    : ListAdapter<HomeModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Set to true only by the vertical refresh button. It is read and cleared by the next
     * updateTime call, which then runs the search even if gameNode.isInValid is true.
     */
    private var verticalUpdateFlag = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a layout id from getItemViewType. Any id other than the banner or
        // horizontal layout gets a vertical holder.
        return when(viewType){
            R.layout.home_item_home_banner -> {
                val binding = HomeItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeTypeBanner(binding, this)
            }
            R.layout.home_item_home_horizontal -> {
                val binding = HomeItemHomeHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeTypeHorizontal(binding, this)
            }
            else -> {
                val binding = HomeItemHomeVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeTypeVertical(binding, this)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // isLast lets the last horizontal or vertical row hide its divider line and add bottom
        // padding.
        val isLast = (position == itemCount - 1)
        // These casts rely on getItemViewType having chosen the matching holder type for the same
        // position.
        when(val data = getItem(position)){
            is HomeModel.BannerItem -> (holder as HomeTypeBanner).bind(data.list)
            is HomeModel.HorizontalItem -> (holder as HomeTypeHorizontal).bind(data.data, isLast)
            is HomeModel.VerticalItem -> (holder as HomeTypeVertical).bind(data.data, isLast)
            else -> {}
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload this is a full bind. With payloads, each one is read, and only
        // a GameNode sent to a vertical row has any effect.
        if (payloads.isEmpty()) {
            // With no payload, the base implementation falls through to the two-argument
            // onBindViewHolder, which does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads that are not a GameNode, and GameNode payloads aimed at a non-vertical
            // holder, are ignored.
            for (payload in payloads) when (payload) {
                is GameNode -> {
                    if (holder is HomeTypeVertical) {
                        // Only the inner game row is refreshed. The title, divider and padding of
                        // the block stay as they are.
                        holder.updateTime(payload)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)){
            is HomeModel.BannerItem -> R.layout.home_item_home_banner
            is HomeModel.HorizontalItem -> R.layout.home_item_home_horizontal
            is HomeModel.VerticalItem -> R.layout.home_item_home_vertical
            // A null item at the position throws instead of falling back to a layout.
            null -> throw UnsupportedOperationException("Unknown view")
        }
    }

    fun getVerticalUpdateFlag(): Boolean {
        return verticalUpdateFlag
    }

    fun setVerticalUpdateFlag(flag: Boolean) {
        verticalUpdateFlag = flag
    }

    /**
     * If the flag is set, it is cleared and the search always runs. If the flag is clear, a node
     * marked invalid by an earlier failed search is skipped. For example, a node whose game was
     * missing from the list last time is not searched again until refresh sets the flag.
     */
    fun updateTime(gameNode: GameNode) {
        if (verticalUpdateFlag) {
            verticalUpdateFlag = false
            findNotifyItem(gameNode)
            return
        }
        if (!gameNode.isInValid) {
            findNotifyItem(gameNode)
        }
    }

    private fun findNotifyItem(node: GameNode) {
        // This fast path uses the indices cached from an earlier match. It is taken only when both
        // indices are in range, the row is still a VerticalItem and the game at that slot has the
        // same packName. Example: if parentIndex=2 and childIndex=1, but slot 1 of row 2 now holds
        // a different packName, the full scan below runs instead.
        if (node.parentIndex != -1 && node.parentIndex < currentList.size) {
            if (currentList[node.parentIndex] is HomeModel.VerticalItem && node.childIndex != -1) {
                if (node.childIndex < (currentList[node.parentIndex] as HomeModel.VerticalItem).data.columnList.size) {
                    if ((currentList[node.parentIndex] as HomeModel.VerticalItem).data.columnList[node.childIndex].packName == node.packName) {
                        node.isInValid = false
                        (currentList[node.parentIndex] as HomeModel.VerticalItem).data.columnList[node.childIndex].countTime = node.countTime
                        // The node goes out as a payload. The payload onBindViewHolder passes it
                        // to HomeTypeVertical.updateTime, which redraws only the child row at
                        // childIndex.
                        notifyItemChanged(node.parentIndex, node)
                        return
                    }
                }
            }
        }
        // The full scan takes the first vertical row and game with a matching packName. It stores
        // their indices in the node so the next update can use the fast path.
        currentList.forEachIndexed { parentIndex, homeModel ->
            if (homeModel is HomeModel.VerticalItem) {
                homeModel.data.columnList.forEachIndexed { childIndex, gameBean ->
                    if (node.packName == gameBean.packName) {
                        node.parentIndex = parentIndex
                        node.childIndex = childIndex
                        node.isInValid = false
                        gameBean.countTime = node.countTime
                        notifyItemChanged(parentIndex, node)
                        return
                    }
                }
            }
        }
        // The game was found in no vertical row, so updateTime skips this node from now on unless
        // verticalUpdateFlag is set.
        node.isInValid = true
    }

    /**
     * 轮播区域
     */
    class HomeTypeBanner(
        private val binding: HomeItemHomeBannerBinding,
        private val adapter: HomeAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder. bind replaces its data for each banner row.
         */
        private val bannerAdapter = HomeBannerAdapter()

        init {
            // The listener casts each clicked item to BannerBean, which holds because bind only
            // supplies BannerBean lists.
            binding.banner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(adapter.fragment.viewLifecycleOwner)
                .setIndicator(EllipseIndicator(binding.banner.context))
                .setOnBannerListener { data, position ->
                    BannerActionUtil.onBannerClick(data as BannerBean)
                }
            // The three entry buttons each open DayElectActivity with a DataType ordinal under
            // "data_type". They pass 1, 2 or 3 to SAUtils.saStorehouseFixButton.
            binding.clRecommend.setOnClickListener(object : DebounceClickListener() {
                override fun onDebounceClick(v: View) {
                    adapter.fragment.startActivity(Intent(adapter.fragment.requireContext(),
                        DayElectActivity::class.java).apply {
                        putExtra("data_type", DayElectActivity.DataType.DAY_ELECT.ordinal)
                    })
                    SAUtils.saStorehouseFixButton(1)
                }
            })
            binding.clOverseas.setOnClickListener(object : DebounceClickListener() {
                override fun onDebounceClick(v: View) {
                    adapter.fragment.startActivity(Intent(adapter.fragment.requireContext(),
                        DayElectActivity::class.java).apply {
                        putExtra("data_type", DayElectActivity.DataType.OVERSEAS.ordinal)
                    })
                    SAUtils.saStorehouseFixButton(2)
                }
            })
            binding.clDomestic.setOnClickListener(object : DebounceClickListener() {
                override fun onDebounceClick(v: View) {
                    adapter.fragment.startActivity(Intent(adapter.fragment.requireContext(),
                        DayElectActivity::class.java).apply {
                        putExtra("data_type", DayElectActivity.DataType.DOMESTIC.ordinal)
                    })
                    SAUtils.saStorehouseFixButton(3)
                }
            })
        }

        fun bind(list: List<BannerBean>){
            bannerAdapter.setDatas(list)
            // The whole banner is redrawn, because setDatas replaces the full list.
            bannerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 水平区域
     */
    class HomeTypeHorizontal(
        private val binding: HomeItemHomeHorizontalBinding,
        adapter: HomeAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept for the "more" click listener, which is set up once in init. Before the first bind
         * the field is null and a click does nothing.
         */
        private var bean: HomeBean? = null
        private val listAdapter = HomeHorizontalAdapter()

        init {
            val layoutManager = LinearLayoutManager(binding.root.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            binding.gameRecycler.layoutManager = layoutManager
            // The decoration gets the dp_8 offset first and then the dp_15 offset twice.
            val horizontal = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_8)
            val vertical = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_15)
            binding.gameRecycler.addItemDecoration(
                LinearHorizontalDecoration(horizontal, vertical, vertical))
            binding.gameRecycler.adapter = listAdapter
            binding.tvMore.setOnClickListener(object : DebounceClickListener() {
                override fun onDebounceClick(v: View) {
                    bean?.let {
                        adapter.fragment.startActivity(Intent(
                            adapter.fragment.requireContext(),
                            ElectGameActivity::class.java
                        ).apply {
                            putExtra("home_title", it.name)
                            putExtra("home_code", it.code)
                        })
                    }
                }
            })
        }

        fun bind(bean: HomeBean, isLast: Boolean) {
            this.bean = bean
            // The block code is handed to the inner adapter before the new games are submitted.
            listAdapter.code = bean.code
            BindingAdapters.bindSetLongText(binding.tvTitle, bean.name)
            binding.line.isVisible = !isLast
            // Padding is reset in the else branch because holders are recycled. Without it, a
            // holder reused from the last row would keep the extra bottom padding.
            if (isLast) {
                val dp15 = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_15)
                binding.root.setPadding(0, 0, 0, dp15)
            } else {
                binding.root.setPadding(0, 0, 0, 0)
            }
            // Once the diff is committed, the strip scrolls back to its first game, so a recycled
            // holder does not keep the previous block's scroll offset.
            listAdapter.submitList(bean.columnList) {
                binding.gameRecycler.scrollToPosition(0)
            }
        }
    }

    /**
     * 垂直区域
     */
    class HomeTypeVertical(
        private val binding: HomeItemHomeVerticalBinding,
        homeAdapter: HomeAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read by the refresh click listener to get the block code. It is null until the first
         * bind.
         */
        private var bean: HomeBean? = null
        private val listAdapter = HomeVerticalAdapter()

        init {
            binding.gameRecycler.layoutManager = LinearLayoutManager(binding.root.context)
            binding.gameRecycler.adapter = listAdapter
            // The drawable is spun by animating its level from 0 to 10000. With repeatCount 1 it
            // plays twice, about 2000 ms in total. The one animator is reused on every click.
            val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.home_anim_rotate)
            binding.tvRefresh.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
            val animator = ObjectAnimator.ofInt(drawable,"level",0, 10000)
                .apply {
                    duration = 1000
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = 1
                }
            binding.tvRefresh.setOnClickListener(object : DebounceClickListener() {
                override fun onDebounceClick(v: View) {
                    animator.start()
                    bean?.let {
                        // The flag is set before the fragment is asked to refresh the block by its
                        // code.
                        homeAdapter.setVerticalUpdateFlag(true)
                        homeAdapter.fragment.updateBlockWithCode(it.code)
                    }
                }
            })
        }

        fun bind(bean: HomeBean, isLast: Boolean) {
            this.bean = bean
            listAdapter.code = bean.code
            BindingAdapters.bindSetLongText(binding.tvTitle, bean.name)
            binding.line.isVisible = !isLast
            if (isLast) {
                val dp15 = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_15)
                binding.root.setPadding(0, 0, 0, dp15)
            } else {
                binding.root.setPadding(0, 0, 0, 0)
            }
            // Unlike the horizontal strip, the scroll position is not reset here.
            listAdapter.submitList(bean.columnList)
        }

        fun updateTime(gameNode: GameNode) {
            // childIndex was filled in by findNotifyItem before this payload was sent. The node is
            // passed on as the inner adapter's payload.
            listAdapter.notifyItemChanged(gameNode.childIndex, gameNode)
        }
    }

    companion object {
        /**
         * Both checks always return false, so every submitted list treats each row as a different
         * item and all rows get a full rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HomeModel>() {
            override fun areItemsTheSame(oldItem: HomeModel, newItem: HomeModel): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: HomeModel, newItem: HomeModel): Boolean {
                return false
            }

            private fun isBanner(oldItem: HomeModel, newItem: HomeModel): Boolean {
                return oldItem is HomeModel.BannerItem && newItem is HomeModel.BannerItem
                        && oldItem.list == newItem.list
            }

            private fun isHorizontal(oldItem: HomeModel, newItem: HomeModel): Boolean {
                return oldItem is HomeModel.HorizontalItem && newItem is HomeModel.HorizontalItem
                        && oldItem.data.columnList == newItem.data.columnList
            }

            private fun isVertical(oldItem: HomeModel, newItem: HomeModel): Boolean {
                return oldItem is HomeModel.VerticalItem && newItem is HomeModel.VerticalItem
                        && oldItem.data.columnList == newItem.data.columnList
            }
        }
    }
}
