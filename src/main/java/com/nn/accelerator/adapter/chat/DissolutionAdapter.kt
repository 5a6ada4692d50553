/*
 * Lists strings as checkable rows and keeps the checked ones in selectedList. Tapping a row flips
 * its checkbox, adds or removes that string from the set, then calls the switch listener with 0
 * when the set is empty and 1 otherwise. Rows are diffed by string equality through DIFF_CALLBACK.
 */
package com.nn.accelerator.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemShareBinding

class DissolutionAdapter : ListAdapter<String, DissolutionAdapter.GroupShareViewHolder>(DIFF_CALLBACK) {
    /**
     * Receives 0 when nothing is selected and 1 when at least one item is, after every toggle.
     */
    private var switchListener: ((state: Int) -> Unit)? = null
    /**
     * Keyed by string value, so two equal strings in the list share one selection entry.
     */
    val selectedList = HashSet<String>()
    class GroupShareViewHolder(
        private val binding: ItemShareBinding,
        private val adapter: DissolutionAdapter
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.llItem.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or laid out, and
                // getItem would fail with it, so the tap is ignored then.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                binding.cb.isChecked = !binding.cb.isChecked
                val item = adapter.getItem(absoluteAdapterPosition)
                if (binding.cb.isChecked) {
                    adapter.selectedList.add(item)
                } else {
                    adapter.selectedList.remove(item)
                }
                // This runs on every toggle, so the listener can receive 1 several times in a row
                // as more items are checked.
                if (adapter.selectedList.isEmpty()) {
                    adapter.switchListener?.invoke(0)
                } else {
                    adapter.switchListener?.invoke(1)
                }
            }
        }
    }


    companion object {
        /**
         * Identity and contents are both plain string equality, so a changed string counts as one
         * item removed and another inserted.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<String> =
            object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(
                    oldItem: String,
                    newItem: String
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: String,
                    newItem: String
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupShareViewHolder {
        // The adapter is passed in so the holder can reach selectedList and the switch listener.
        return GroupShareViewHolder(
            ItemShareBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), this
        )
    }

    /**
     * A new listener replaces any earlier one.
     */
    fun setSwitchListener(switchListener: ((Int) -> Unit)) {
        this.switchListener = switchListener
    }

    override fun onBindViewHolder(holder: GroupShareViewHolder, position: Int) {
    }
}
