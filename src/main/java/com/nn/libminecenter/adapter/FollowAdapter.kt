/*
 * Shows games in a ListAdapter whose diff keys rows by gameBaseId, and binds each row through data
 * binding. Each view holder sets its listeners once, when it is created, and reads the current
 * item from binding.bean at click time. A recycled holder therefore acts on whichever game was
 * bound last. Tapping the follow button flips its selected state and label in place, then reports
 * gameBaseId with "0" or "1" to changeListener. Tapping anywhere else on the row opens the game
 * detail route through ARouter, passing GAME_BASE_ID.
 */
package com.nn.libminecenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.db.table.GameBean
import com.nn.common.tool.DebounceClickListener
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineItemFollowBinding

class FollowAdapter(
    // 关注状态回调 (gameBaseId, isFollow)
    var changeListener: ((String, String) -> Unit)? = null
) : ListAdapter<GameBean, FollowAdapter.FollowViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows match when gameBaseId matches, and their content counts as unchanged when
         * GameBean's equals holds.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder {
        val binding = MineItemFollowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FollowViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item, position)
        }
    }

    class FollowViewHolder(
        private val binding: MineItemFollowBinding,
        followAdapter: FollowAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listeners are built once per holder rather than on each bind, so they must read
         * binding.bean when clicked instead of capturing an item.
         */
        init {
            binding.tvFollow.setOnClickListener(object : DebounceClickListener() {
                override fun onDebounceClick(v: View) {
                    // After toggling, the selected state gets the mine_no_follow label and reports
                    // "0", and the unselected state gets mine_yes_follow and reports "1".
                    binding.tvFollow.isSelected = !binding.tvFollow.isSelected
                    val followState = if (binding.tvFollow.isSelected) {
                        binding.tvFollow.text = binding.tvFollow.context.getString(R.string.mine_no_follow)
                        "0"
                    } else {
                        binding.tvFollow.text = binding.tvFollow.context.getString(R.string.mine_yes_follow)
                        "1"
                    }
                    // Nothing is reported if no item has been bound yet.
                    binding.bean?.let { item ->
                        followAdapter.changeListener?.invoke(item.gameBaseId, followState)
                    }
                }
            })
            binding.root.setOnClickListener(object : DebounceClickListener() {
                override fun onDebounceClick(v: View) {
                    binding.bean?.let { item ->
                        ARouter.getInstance().build("/acc/accelerate/GameDetailActivity")
                            .withString("GAME_BASE_ID", item.gameBaseId)
                            .navigation()
                    }
                }
            })
        }

        /**
         * Only the binding variable is set; the layout's expressions render the game fields.
         */
        fun bind(gameBean: GameBean, position: Int) {
            binding.bean = gameBean
        }
    }
}
