/*
 * Shows game search results as a diffed list and colors the characters of each game name that
 * match the search keyword. Each holder keeps a reference to its adapter and reads the keyword and
 * the click listener from it when it binds or is clicked. A click passes the row's bound
 * GameShowData to the listener and is also reported to SensorsData auto-tracking.
 */
package com.nn.accelerator.adapter.accelerate

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.databinding.AccelerateItemSearchListBinding
import com.nn.common.bean.GameShowData
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 游戏加速搜索列表
 */
class AccelerateSearchListAdapter(
    private val keyword: String? = null
) : ListAdapter<GameShowData, AccelerateSearchListAdapter.AccelerateSearchListViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows count as the same item when gameId matches, and the contents count as equal under
         * GameShowData equality, so a changed entry with the same id redraws only its own row.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameShowData>() {
            override fun areItemsTheSame(oldItem: GameShowData, newItem: GameShowData): Boolean {
                return oldItem.gameId == newItem.gameId
            }

            override fun areContentsTheSame(oldItem: GameShowData, newItem: GameShowData): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Holders read this on each click rather than copying it, so a listener set after the holders
     * exist still fires; when it is null, clicks are only tracked.
     */
    private var onClickListener: ((GameShowData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccelerateSearchListViewHolder {
        val binding = AccelerateItemSearchListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccelerateSearchListViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: AccelerateSearchListViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }

    fun setOnClickListener(onClickListener: ((GameShowData) -> Unit)?) {
        this.onClickListener = onClickListener
    }

    class AccelerateSearchListViewHolder(
        private val binding: AccelerateItemSearchListBinding,
        private val adapter: AccelerateSearchListAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Resolved once per holder and reused for every span that this holder creates.
         */
        private val highLightColor = ContextCompat.getColor(binding.root.context, R.color.color_blue_50adff)

        init {
            binding.root.setOnClickListener { view ->
                binding.data?.let {
                    adapter.onClickListener?.invoke(it)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        fun bind(gameShowData: GameShowData) {
            binding.data = gameShowData
            setHighLight(gameShowData)
        }

        private fun setHighLight(bean: GameShowData) {
            // A null or empty keyword shows the plain name, which also keeps the keyword!! below
            // from running on null.
            if (TextUtils.isEmpty(adapter.keyword)) {
                binding.tvGameName.text = bean.name
            } else {
                val cs: CharSequence = bean.name
                val builder = SpannableString(cs)
                // Highlight the first occurrence of each keyword character in the name
                for (c in adapter.keyword!!.toCharArray()) {
                    val subPosition = cs.indexOf(c)
                    if (subPosition != -1)
                        // The span covers exactly one character, from subPosition up to but not
                        // including subPosition + 1.
                        builder.setSpan(ForegroundColorSpan(highLightColor), subPosition, subPosition + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                binding.tvGameName.text = builder
            }
        }
    }
}
