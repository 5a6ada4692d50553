/*
 * Shows a list of GameBean rows, each with game info, an accelerate button and up to four tip
 * banners, and reports taps on them to a single listener. Rows are diffed by gameBaseId, so a row
 * is rebound in full only when a bean with the same id changes in content. A countdown tick goes
 * through updateItem, which copies the GameNode's countTime into the bean and sends the node as a
 * change payload. That payload path redraws only the accelerate button. Click handlers are set
 * once per holder and look up the bean by position at tap time.
 */
package com.nn.alvetor.accui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nn.common.bean.GameNode
import com.nn.common.db.table.BannerBean
import com.nn.common.db.table.GameBean
import com.nn.common.utils.NoDoubleClickListener
import com.nn.alvetor.R
import com.nn.alvetor.databinding.AccItemLocalGameBinding

class LocalGameAdapter :
    ListAdapter<GameBean, LocalGameAdapter.LocalGameViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Identity is gameBaseId and content is GameBean equality, so an equal id with different
         * content rebinds that row instead of removing and inserting it.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameBean>() {
            override fun areItemsTheSame(oldItem: GameBean, newItem: GameBean): Boolean {
                return oldItem.gameBaseId == newItem.gameBaseId
            }

            override fun areContentsTheSame(oldItem: GameBean, newItem: GameBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Stays null until setItemClickListener is called; taps before then are dropped by the safe
     * calls.
     */
    private var itemChildClickListener: LocalGameItemChildClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalGameViewHolder {
        val binding = AccItemLocalGameBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LocalGameViewHolder(binding, this)
    }


    override fun onBindViewHolder(holder: LocalGameViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: LocalGameViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read, and it is cast to GameNode to match what updateItem
        // sends; with no payload the call falls through to the full bind.
        if (!payloads.isNullOrEmpty()) {
            val gameNode = payloads[0] as GameNode
            holder.bindNode(gameNode)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    class LocalGameViewHolder(
        private val binding: AccItemLocalGameBinding,
        adapter: LocalGameAdapter
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once per holder and read the position at tap time, so a recycled
         * holder reports its current bean; an unresolved position makes getItemParam return null,
         * which is passed on to the listener.
         */
        init {
            //初始化viewholder的事件监听
            binding.gameLayout.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    adapter.itemChildClickListener?.onItemClick(adapter.getItemParam(absoluteAdapterPosition))
                }
            })
            binding.gameAccelerate.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    adapter.itemChildClickListener?.onItemAccClick(adapter.getItemParam(absoluteAdapterPosition))
                }
            })

            binding.llBanner1.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    adapter.getItemParam(absoluteAdapterPosition)?.run outer@{
                        // Unlike the other three banners, run here is not a safe call, so
                        // onItemTipClick is still called, with a null tip, when the list is null
                        // or empty.
                        tipDTOS?.takeIf { it.isNotEmpty() }?.get(0).run {
                            adapter.itemChildClickListener?.onItemTipClick(this@outer, this)
                        }
                    }
                }
            })

            binding.llBanner2.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    adapter.getItemParam(absoluteAdapterPosition)?.run outer@{
                        // The size check guards the index: with two tips, llBanner2 reports it[1],
                        // while llBanner3 and llBanner4 do nothing.
                        tipDTOS?.takeIf { it.size > 1 }?.let {
                            adapter.itemChildClickListener?.onItemTipClick(this@outer, it[1])
                        }
                    }
                }
            })

            binding.llBanner3.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    adapter.getItemParam(absoluteAdapterPosition)?.run outer@{
                        tipDTOS?.takeIf { it.size > 2 }?.let {
                            adapter.itemChildClickListener?.onItemTipClick(this@outer, it[2])
                        }
                    }
                }
            })

            binding.llBanner4.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    adapter.getItemParam(absoluteAdapterPosition)?.run outer@{
                        tipDTOS?.takeIf { it.size > 3 }?.let {
                            adapter.itemChildClickListener?.onItemTipClick(this@outer, it[3])
                        }
                    }
                }
            })

            binding.introduction.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    adapter.itemChildClickListener?.onItemIntroClick(adapter.getItemParam(absoluteAdapterPosition))
                }
            })

        }


        private fun setupTip(
            ll: LinearLayout,
            iv: ImageView,
            tv: TextView,
            tip: BannerBean
        ) {
            ll.visibility = View.VISIBLE
            // The image is requested at 42 by 42 pixels, and the default banner icon shows while
            // loading and on failure.
            Glide.with(iv).load(tip.imgUrl).placeholder(R.mipmap.acc_ic_text_banner_default)
                .error(R.mipmap.acc_ic_text_banner_default).override(42, 42).into(iv)
            tv.text = tip.title
        }


        fun bind(item: GameBean) {
            binding.game = item
            // All slots and dividers are hidden first because holders are reused and may keep
            // visibility from an earlier bean. Each tip then reveals its own slot, and hv1 to hv3
            // appear only with the second to fourth slots; with three tips, slots one to three
            // plus hv1 and hv2 show. Tips past the fourth are ignored, and a null or empty list
            // hides the whole banner area.
            item.tipDTOS?.takeIf { it.isNotEmpty() }?.run {
                binding.llBanner1.visibility = View.GONE
                binding.llBanner2.visibility = View.GONE
                binding.llBanner3.visibility = View.GONE
                binding.llBanner4.visibility = View.GONE
                binding.hv1.visibility = View.GONE
                binding.hv2.visibility = View.GONE
                binding.hv3.visibility = View.GONE
                forEachIndexed { index, bannerBean ->
                    when (index) {
                        0 -> {
                            setupTip(binding.llBanner1, binding.ivTip1, binding.tvTip1, bannerBean)
                        }

                        1 -> {
                            setupTip(binding.llBanner2, binding.ivTip2, binding.tvTip2, bannerBean)
                            binding.hv1.visibility = View.VISIBLE
                        }

                        2 -> {
                            setupTip(binding.llBanner3, binding.ivTip3, binding.tvTip3, bannerBean)
                            binding.hv2.visibility = View.VISIBLE
                        }

                        3 -> {
                            setupTip(binding.llBanner4, binding.ivTip4, binding.tvTip4, bannerBean)
                            binding.hv3.visibility = View.VISIBLE
                        }
                    }
                }
                binding.bannerLayout.visibility = View.VISIBLE
            } ?: kotlin.run {
                binding.bannerLayout.visibility = View.GONE
            }

        }

        /**
         * Refreshes only the accelerate button from the node's countTime and leaves the rest of
         * the row as it was bound.
         */
        fun bindNode(node: GameNode) {
            AccBindAdapter.bindAccelerateTimeOnButton(binding.gameAccelerate, node.countTime)
        }

    }

    interface LocalGameItemChildClickListener {
        fun onItemClick(gameBean: GameBean?)
        fun onItemAccClick(gameBean: GameBean?)
        fun onItemTipClick(gameBean: GameBean?, tip: BannerBean?)
        fun onItemIntroClick(gameBean: GameBean?)
    }

    /**
     * Scans currentList by gameBaseId and returns the first match, or -1 when no bean has that id.
     */
    fun getIndex(gameBean: GameBean): Int {
        var index = 0
        for (item in currentList) {
            if (item.gameBaseId == gameBean.gameBaseId) {
                return index
            }
            index++
        }
        return -1
    }

    fun updateItem(gameBean: GameBean, gameNode: GameNode) {
        val index = getIndex(gameBean)
        // The passed bean is updated in place before the row is notified, and the node payload
        // routes the redraw to bindNode.
        gameBean.countTime = gameNode.countTime
        notifyItemChanged(index, gameNode)
    }

    fun getItemParam(position: Int): GameBean? {
        // getItem throws for a position outside currentList, such as -1 from a detached holder;
        // the exception is logged and null returned.
        return try {
            getItem(position)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Replaces any earlier listener, so only one receives row events.
     */
    fun setItemClickListener(listener: LocalGameItemChildClickListener) {
        this.itemChildClickListener = listener
    }
}
