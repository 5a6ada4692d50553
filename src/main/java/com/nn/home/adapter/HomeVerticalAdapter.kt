/*
 * Lists GameBean rows, each with an action button that shows a countTime label, and supports a
 * partial rebind that refreshes only that label. A full bind sets the bean, hides the divider on
 * the last row and fills the label. A non-empty payload skips straight to updateTime with the
 * item's current countTime. Tapping the button picks a route by login state and a version check on
 * packName, then reports code and gameBaseId; tapping elsewhere on the row opens game detail.
 */
package com.nn.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.db.table.GameBean
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.SAUtils
import com.nn.home.databinding.HomeItem2HomeVerticalBinding

class HomeVerticalAdapter : ListAdapter<GameBean, HomeVerticalAdapter.HomeVertical>(DIFF_CALLBACK) {
    /**
     * Read by holders at click time and passed with gameBaseId to
     * SAUtils.saStorehouseNimbleButton; it stays empty until set.
     */
    var code = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeVertical {
        val binding = HomeItem2HomeVerticalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeVertical(binding, this)
    }

    override fun onBindViewHolder(holder: HomeVertical, position: Int) {
        getItem(position)?.run {
            holder.bind(this, position)
        }
    }

    override fun onBindViewHolder(holder: HomeVertical, position: Int, payloads: MutableList<Any>) {
        // The payload contents are never inspected: an empty list means a full bind through the
        // two-argument overload, and any entry at all means only the label is refreshed.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            getItem(position)?.run {
                holder.updateTime(countTime)
            }
        }
    }

    class HomeVertical(
        private val binding: HomeItem2HomeVerticalBinding,
        private val adapter: HomeVerticalAdapter
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // tvAcc has its own listener, so Android delivers a tap on it here rather than to the
            // row listener set below.
            binding.tvAcc.setOnClickListener(object : DebounceClickListener() {
                override fun onDebounceClick(v: View) {
                    binding.bean?.run {
                        // There are three outcomes: not logged in opens the login route, logged in
                        // with a version code above 0 for packName opens the accelerate route, and
                        // any other case opens the detail route. The report call below runs in
                        // every case.
                        if (InjectorUtils.getLoginRepository(binding.root.context).isLogin()) {
                            if (ApkUtils.getVersionCode(binding.root.context, packName) > 0) {
                                ARouter.getInstance()
                                    .build("/acc/accelerate/AccelerateActivity")
                                    .withString("GAME_BASE_ID", gameBaseId)
                                    .navigation()
                            } else {
                                ARouter.getInstance()
                                    .build("/acc/accelerate/GameDetailActivity")
                                    .withString("GAME_BASE_ID", gameBaseId)
                                    .navigation()
                            }
                        } else {
                            ARouter.getInstance().build("/login/OneLoginActivity")
                                .navigation()
                        }
                        SAUtils.saStorehouseNimbleButton(adapter.code, gameBaseId)
                    }
                }
            })
            binding.root.setOnClickListener(object : DebounceClickListener() {
                override fun onDebounceClick(v: View) {
                    binding.bean?.run {
                        ARouter.getInstance()
                            .build("/acc/accelerate/GameDetailActivity")
                            .withString("GAME_BASE_ID", gameBaseId)
                            .navigation()
                    }
                }
            })
        }

        fun bind(bean: GameBean, position: Int) {
            // Compared against itemCount at bind time; with 5 items, position 4 hides the divider
            // and positions 0 to 3 show it.
            binding.line.visibility = if (position == adapter.itemCount - 1) View.GONE else View.VISIBLE
            binding.bean = bean
            updateTime(bean.countTime)
        }

        fun updateTime(countTime: String) {
            // An empty countTime shows the fixed button label; any other value is shown as it is.
            if (countTime.isEmpty()) {
                binding.tvAcc.text = "加速"
            } else {
                binding.tvAcc.text = countTime
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameBean>() {
            // Both checks return false, so DiffUtil matches no old item to a new one and treats
            // every row of a newly submitted list as removed and reinserted.
            override fun areItemsTheSame(oldItem: GameBean, newItem: GameBean): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: GameBean, newItem: GameBean): Boolean {
                return false
            }
        }
    }
}
