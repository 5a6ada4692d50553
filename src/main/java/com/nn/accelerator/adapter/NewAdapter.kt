/*
 * Shows paged NewBean items through a PagingDataAdapter, which receives pages from the paging
 * library and diffs them with DIFF_CALLBACK. Each holder binds one item. A tap records the click
 * through the HomeViewModel and opens WebActivity with the item's title and content.
 */
package com.nn.accelerator.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemNewBinding
import com.nn.common.activity.WebActivity
import com.nn.common.bean.NewBean
import com.nn.common.db.viewmodel.HomeViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NewAdapter(private val viewModel: HomeViewModel) : PagingDataAdapter<NewBean, NewAdapter.NewViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewViewHolder {
        val binding = ItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewViewHolder(binding, parent.context, this)
    }

    override fun onBindViewHolder(holder: NewViewHolder, position: Int) {
        // A null item is a placeholder for data not yet loaded, and such a row is left unbound.
        val item = getItem(position)
        item?.let {
            holder.bind(it)
        }
    }

    class NewViewHolder(private val binding: ItemNewBinding, context: Context, adapter: NewAdapter) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The position is read at click time rather than at bind time because items
                    // can move after binding. NO_POSITION means the holder has no current
                    // position; then nothing is opened, but the click is still tracked.
                    val position = absoluteAdapterPosition
                    val data = if (position != RecyclerView.NO_POSITION) adapter.getItem(position) else null
                    data?.let {
                        adapter.viewModel.newsClick(it.newsId)
                        // The activity is started from the parent view's context captured when the
                        // holder was created.
                        val intent = Intent(context, WebActivity::class.java)
                        intent.putExtra("WEB_TITLE", it.title)
                        intent.putExtra("web_content", it.content)
                        context.startActivity(intent)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }

        fun bind(data: NewBean){
            binding.data = data
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<NewBean> =
            object : DiffUtil.ItemCallback<NewBean>() {
                // newsId identifies an item across pages, so a changed title or content under the
                // same newsId is redrawn in place.
                override fun areItemsTheSame(oldItem: NewBean, newItem: NewBean): Boolean {
                    return oldItem.newsId == newItem.newsId
                }

                override fun areContentsTheSame(oldItem: NewBean, newItem: NewBean): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
