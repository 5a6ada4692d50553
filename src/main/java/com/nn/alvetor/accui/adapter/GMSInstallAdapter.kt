/*
 * Lists GameBean rows, each with an action button and download progress, and diffs them by
 * gameBaseId. A tap on the button leaves the holder as an adapter position. mListener turns that
 * position into the item and forwards it to the listener set through setOnDownloadActionListener.
 * updateItemDownloadInfo requests a payload rebind, so the holder refreshes its progress bar and
 * text from the item's state.
 */
package com.nn.alvetor.accui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.utils.NoDoubleClickListener
import com.nn.alvetor.databinding.AccGmsItemBinding

class GMSInstallAdapter :
    ListAdapter<GameBean, GMSInstallAdapter.GMSInstallViewHolder>(DIFF_CALLBACK) {

    private var downloadActionListener: ((GameBean) -> Unit)? = null

    /**
     * Looks the item up at tap time, so it reflects the current list after any diff.
     */
    private val mListener: (Int) -> Unit = { position: Int ->
        downloadActionListener?.invoke(getItem(position))
    }

    companion object {
        @SuppressLint("DiffUtilEquals")
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameBean>() {
            override fun areItemsTheSame(oldItem: GameBean, newItem: GameBean): Boolean {
                return oldItem.gameBaseId == newItem.gameBaseId
            }

            override fun areContentsTheSame(oldItem: GameBean, newItem: GameBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun updateItemDownloadInfo(gameBean: GameBean){
        // The position is found by equality against currentList. The payload 0 routes the change
        // to the payload overload of onBindViewHolder.
        this.notifyItemChanged(currentList.indexOf(gameBean),0)
    }

    override fun onBindViewHolder(holder: GMSInstallViewHolder, position: Int, payloads: MutableList<Any>) {
        if(payloads.isNotEmpty()){
            getItem(position).state?.let {
                holder.bindDownloadState(it)

            }
        }
        // The base implementation calls the two-argument onBindViewHolder, so the full bind
        // through binding.game also runs after the progress views are set.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GMSInstallViewHolder {
        return GMSInstallViewHolder(
            AccGmsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mListener
        )
    }


    class GMSInstallViewHolder(private val binding: AccGmsItemBinding, listener: ((Int) -> Unit)?) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.gmsAction.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {

                    // Read on each click rather than captured at bind time. NO_POSITION means the
                    // row is being removed or is not yet laid out, so the tap is dropped.
                    val position = absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        listener?.invoke(position)
                    }
                }

            })
        }

        fun bind(item: GameBean) {
            binding.game = item
        }

        fun bindDownloadState(state: DownloadInfo) {
            AccBindAdapter.bindGMSProgressBar(binding.gmsProgressBar,state)
            AccBindAdapter.bindGMSProgressText(binding.gmsProgressText,state)
        }
    }

    override fun onBindViewHolder(holder: GMSInstallViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    fun setOnDownloadActionListener(listener: (GameBean?) -> Unit) {
        this.downloadActionListener = listener

    }


}
