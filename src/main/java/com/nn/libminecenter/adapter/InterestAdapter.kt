/*
 * Shows cards in one of two sets, a gold set of six and a pink set of four, each with an icon, two
 * text lines and a set-specific background. The list holds only placeholder strings, which fix the
 * card count and let DiffUtil tell the two sets apart. The actual content comes from the position
 * and the shared isGold flag when each card is bound. switchGold is the only call here that fills
 * the list, and it sets the flag before submitting the matching strings.
 */
package com.nn.libminecenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineItemInterestBinding

/**
 * The list starts empty, so no cards appear until switchGold is called.
 */
class InterestAdapter() : ListAdapter<String, InterestAdapter.InterestViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Read by every bind, so it must be set before the new list is submitted; rows bound for that
     * list then use the matching set.
     */
    private var isGold = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MineItemInterestBinding.inflate(inflater, parent, false)
        return InterestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        // The item string is never read; position and the flag alone pick the card. For example,
        // position 4 with isGold true shows the gold5 icon with the mine_acc and
        // mine_accelerated_promotion2 texts.
        holder.bind(position, isGold)
    }

    fun switchGold(isGold: Boolean) {
        this.isGold = isGold
        // No string in one set equals a string in the other, so switching sets makes DiffUtil
        // treat every old row as removed and every new one as inserted, and all visible cards are
        // rebound with the new flag. Calling it again with the same value submits an equal list,
        // which produces no changes.
        if (isGold) {
            submitList(
                listOf(
                    "gold1", "gold2", "gold3", "gold4", "gold5", "gold6"
                )
            )
        } else {
            submitList(listOf("pink1", "pink2", "pink3", "pink4"))
        }
    }

    class InterestViewHolder(private val binding: MineItemInterestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, isGold: Boolean) {
            val resources = binding.root.context.resources
            if (isGold) {
                // Only positions 0 to 5 are mapped here. For any other position, the icon and both
                // texts keep whatever the recycled holder showed last, and only the background
                // below is set.
                when (position) {
                    0 -> {
                        binding.icIcon.setImageResource(R.mipmap.mine_ic_interest_gold1)
                        binding.tvTop.text = resources.getString(R.string.mine_time_share)
                        binding.tvBottom.text = resources.getString(R.string.mine_pc_with_phone2)
                    }

                    1 -> {
                        binding.icIcon.setImageResource(R.mipmap.mine_ic_interest_gold2)
                        binding.tvTop.text = resources.getString(R.string.mine_alone_ip)
                        binding.tvBottom.text = resources.getString(R.string.mine_ip)
                    }

                    2 -> {
                        binding.icIcon.setImageResource(R.mipmap.mine_ic_interest_gold3)
                        binding.tvTop.text = resources.getString(R.string.mine_flag)
                        binding.tvBottom.text = resources.getString(R.string.mine_svip)
                    }

                    3 -> {
                        binding.icIcon.setImageResource(R.mipmap.mine_ic_interest_gold4)
                        binding.tvTop.text = resources.getString(R.string.mine_server)
                        binding.tvBottom.text = resources.getString(R.string.mine_server_vip)
                    }

                    4 -> {
                        binding.icIcon.setImageResource(R.mipmap.mine_ic_interest_gold5)
                        binding.tvTop.text = resources.getString(R.string.mine_acc)
                        binding.tvBottom.text =
                            resources.getString(R.string.mine_accelerated_promotion2)
                    }

                    5 -> {
                        binding.icIcon.setImageResource(R.mipmap.mine_ic_interest_gold6)
                        binding.tvTop.text = resources.getString(R.string.mine_fast_download)
                        binding.tvBottom.text = resources.getString(R.string.mine_download_upgrade2)
                    }
                }
                // This is set after the when for every position, so a holder recycled between the
                // two sets always gets the background of the current set.
                binding.root.setBackgroundResource(R.drawable.mine_shape_interest_gold)
            } else {
                // The pink set maps positions 0 to 3, matching the four strings submitted by
                // switchGold(false).
                when (position) {
                    0 -> {
                        binding.icIcon.setImageResource(R.mipmap.mine_ic_interest1)
                        binding.tvTop.text = resources.getString(R.string.mine_dedicated_line)
                        binding.tvBottom.text =
                            resources.getString(R.string.mine_optimal_acceleration)
                    }

                    1 -> {
                        binding.icIcon.setImageResource(R.mipmap.mine_ic_interest2)
                        binding.tvTop.text =
                            resources.getString(R.string.mine_exclusive_acceleration)
                        binding.tvBottom.text = resources.getString(R.string.mine_exclusive_ip)
                    }

                    2 -> {
                        binding.icIcon.setImageResource(R.mipmap.mine_ic_interest3)
                        binding.tvTop.text =
                            resources.getString(R.string.mine_ultimate_acceleration)
                        binding.tvBottom.text =
                            resources.getString(R.string.mine_accelerated_promotion)
                    }

                    3 -> {
                        binding.icIcon.setImageResource(R.mipmap.mine_ic_interest4)
                        binding.tvTop.text = resources.getString(R.string.mine_fast_download)
                        binding.tvBottom.text = resources.getString(R.string.mine_download_upgrade)
                    }
                }
                binding.root.setBackgroundResource(R.drawable.mine_shape_interest)
            }
        }

    }
}
