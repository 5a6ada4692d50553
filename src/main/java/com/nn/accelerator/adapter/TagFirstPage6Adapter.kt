/*
 * Shows a list of strings as colored tags in a RecyclerView. submitList hands each new list to an
 * AsyncListDiffer, which works out the changes against the previous list and sends them to this
 * adapter. getItemCount and onBindViewHolder both read the differ's currentList. Each holder picks
 * its text color and background from the item's position, cycling through four styles.
 */
package com.nn.accelerator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ItemTagBinding

class TagFirstPage6Adapter : RecyclerView.Adapter<TagFirstPage6Adapter.TagFirstPage6ViewHolder>() {


    /**
     * The differ is bound to this adapter, so the updates it computes are sent straight back to
     * it. With DIFF_CALLBACK, equal strings count as the same item.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    class TagFirstPage6ViewHolder(
        private val binding: ItemTagBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private val colors = arrayOf(
            R.color.blue2,
            R.color.orange1,
            R.color.purple1,
            R.color.blue3
        )

        private val shapes = arrayOf(
            R.drawable.shape_tag1,
            R.drawable.shape_tag2,
            R.drawable.shape_tag3,
            R.drawable.shape_tag4
        )

        fun bind(s: String, position: Int) {
            binding.text = s
            // Text color and background cycle every four positions. For example, position 5 gives
            // 5 % 4 = 1, which is orange1 with shape_tag2. Both arrays must keep at least four
            // entries in matching order.
            val index = position % 4
            binding.tvTagName.setTextColor(ContextCompat.getColor(context, colors[index]))
            binding.tvTagName.background = ContextCompat.getDrawable(context, shapes[index])
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getItem(position: Int): String {
        // The position must be below getItemCount, which is the size of the same currentList.
        return differ.currentList[position]
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagFirstPage6ViewHolder {
        return TagFirstPage6ViewHolder(
            ItemTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), parent.context
        )
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: TagFirstPage6ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * The new list appears only after the differ finishes its diff, so currentList keeps the old
     * items until then.
     */
    fun submitList(list: List<String>?) {
        differ.submitList(list)
    }

    companion object {
        /**
         * Both checks use plain string equality, so a tag whose text is unchanged is treated as
         * the same, unchanged item.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }
}
