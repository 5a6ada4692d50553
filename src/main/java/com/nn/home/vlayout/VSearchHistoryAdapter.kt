/*
 * Shows the search history as a single block of tappable tags inside a vlayout DelegateAdapter
 * section. The adapter reports one row only when the list has entries, and the holder inflates one
 * tag view per entry into a flex container. Taps are sent back to the owning GameSearchActivity,
 * either to run a search with the tag text or to clear the history. historyList is a public var,
 * so a swapped list takes effect on the next bind.
 */
package com.nn.home.vlayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.nn.common.db.table.HistoryBean
import com.nn.common.tool.DebounceClickListener
import com.nn.home.databinding.HomeItemSearchFlexBinding
import com.nn.home.databinding.HomeItemSearchHistoryBinding
import com.nn.home.ui.activity.GameSearchActivity

/**
 * The activity is kept so the view holders can reach its deleteHistory and clickSearch callbacks.
 */
class VSearchHistoryAdapter(private val activity: GameSearchActivity, var historyList: List<HistoryBean>?) :
    DelegateAdapter.Adapter<VSearchHistoryAdapter.VSearchHistoryViewHolder>() {

    class VSearchHistoryViewHolder(
        private val binding: HomeItemSearchHistoryBinding,
        private val adapter: VSearchHistoryAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ivDelete.setOnClickListener(object : DebounceClickListener() {
                override fun onDebounceClick(v: View) {
                    // Set once in init, so rebinding never stacks extra listeners on the delete
                    // icon.
                    adapter.activity.deleteHistory()
                }
            })
        }

        fun bind(historyList: List<HistoryBean>) {
            // The tag holds the last bound list so the tags are only rebuilt when it changes
            if (historyList.isNotEmpty() && binding.flexBox.tag != historyList) {
                binding.flexBox.tag = historyList
                binding.flexBox.removeAllViews()
                // Each rebuild discards every old tag view and inflates one fresh view per entry,
                // in list order: three entries give three child views.
                repeat(historyList.size) {
                    val flexBinding = HomeItemSearchFlexBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        binding.flexBox, false
                    )
                    flexBinding.tvTag.text = historyList[it].content

                    flexBinding.tvTag.setOnClickListener(object : DebounceClickListener() {
                        override fun onDebounceClick(v: View) {
                            // Reads the tag's own text at tap time, which is the entry content set
                            // above.
                            adapter.activity.clickSearch(flexBinding.tvTag.text.toString())
                        }
                    })
                    binding.flexBox.addView(flexBinding.root)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VSearchHistoryViewHolder {
        return VSearchHistoryViewHolder(HomeItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
    }

    override fun onBindViewHolder(holder: VSearchHistoryViewHolder, position: Int) {
        // A null list skips binding, and getItemCount already reports 0 rows in that case.
        historyList?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        // All history shares one row, so the count is only ever 0 or 1, whatever the list size:
        // five entries still give 1.
        return if (historyList.isNullOrEmpty()) 0 else 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }
}
