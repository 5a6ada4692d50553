/*
 * Shows a list of ArticleBean items, one ItemFirstPage3Binding row each, kept in an
 * AsyncListDiffer. submitList hands new lists to the differ, which diffs them and posts row
 * changes to this adapter. onBindViewHolder reads the row's item from the differ's current list,
 * and the holder passes it to the binding's data variable. Every row reports the same view type.
 */
package com.nn.accelerator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemFirstPage3Binding
import com.nn.common.bean.ArticleBean

class RecyclerFirstPage2Adapter (

) : RecyclerView.Adapter<RecyclerFirstPage2Adapter.RecyclerFirstPage2ViewHolder>() {


    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ArticleBean> =
            object : DiffUtil.ItemCallback<ArticleBean>() {
                override fun areItemsTheSame(
                    oldItem: ArticleBean,
                    newItem: ArticleBean
                ): Boolean {
                    // Articles are matched by serverId, so one with the same serverId keeps its
                    // row even when it moves.
                    return oldItem.serverId == newItem.serverId
                }

                override fun areContentsTheSame(
                    oldItem: ArticleBean,
                    newItem: ArticleBean
                ): Boolean {
                    // Uses ArticleBean's equals, so a same-serverId article that is not equal to
                    // the old one gets rebound.
                    return oldItem == newItem
                }
            }
    }

    private val differ = AsyncListDiffer<ArticleBean>(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerFirstPage2ViewHolder {
        return RecyclerFirstPage2ViewHolder (
            ItemFirstPage3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerFirstPage2ViewHolder,
        position: Int
    ) {
        holder?.run {
            val o = differ.currentList[position]
            bind(o)
        }
    }

    fun submitList(list: MutableList<ArticleBean?>?) {
        // The new list replaces the old one once the diff finishes; passing null clears every row.
        differ.submitList(list)
    }


    // View type id of the first-page article item
    override fun getItemViewType(position: Int): Int {
        return 11
    }




    class RecyclerFirstPage2ViewHolder (private val binding: ItemFirstPage3Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            articleBean: ArticleBean,
        ) {
            // The binding holds the article from here, and the holder keeps no other reference to
            // it.
            binding.data = articleBean
        }

    }


}
