/*
 * Shows a list of GameBean rows, each with a title, a progress bar, a percent label and one action
 * button whose label and background follow the item's install and download state. DiffUtil matches
 * rows by gameBaseId and uses GameBean equality to decide whether a row must be redrawn. A full
 * bind draws the row from the installed flag or the download state. A bind carrying any payload
 * only switches the row to the installed look and marks the item installed. Button taps go,
 * debounced, to onDownloadListener with the item the holder last bound.
 */
package com.nn.libminecenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.db.table.GameBean
import com.nn.common.net.download.DownloadState
import com.nn.common.tool.DebounceClickListener
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineItemGoogleBinding

class GoogleAdapter(var onDownloadListener: ((GameBean?) -> Unit)? = null) : ListAdapter<GameBean, GoogleAdapter.GoogleViewHolder>(
    DIFF_CALLBACK) {

    companion object {
        //完整更新
        const val COMPLETE_ACTION = 200

        /**
         * The same gameBaseId means the same row, so a changed download state for one game updates
         * that row in place instead of removing and inserting it.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoogleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MineItemGoogleBinding.inflate(inflater, parent, false)
        return GoogleViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: GoogleViewHolder, position: Int) {
        val bean = getItem(position)
        bean?.let {
            holder.bind(it)
        }
    }

    override fun onBindViewHolder(holder: GoogleViewHolder, position: Int, payloads: MutableList<Any>) {
        // The payload contents are not inspected: any non-empty payload takes the short path that
        // only draws the installed state, while an empty list falls back through super to the full
        // bind.
        if (payloads.isNotEmpty()) {
            val bean = getItem(position)
            bean?.let {
                holder.complete(it)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    class GoogleViewHolder(private val binding: MineItemGoogleBinding, adapter: GoogleAdapter) : RecyclerView.ViewHolder(binding.root) {
        private var bean: GameBean? = null

        init {
            // The listener is attached once per holder and reads the bean field at tap time, so
            // after recycling it reports the item most recently passed to bind, or null if bind
            // has not run yet.
            binding.tvGms.setOnClickListener(object : DebounceClickListener() {
                override fun onDebounceClick(v: View) {
                    //处理gms下载
                    adapter.onDownloadListener?.invoke(bean)
                }
            })
        }

        fun bind(bean: GameBean) {
            this.bean = bean
            binding.tvGmsTitle.text = bean.name
            // isInstalled is nullable, so only an explicit true counts as installed; null or false
            // falls through to the download state.
            if (bean.isInstalled == true) {//已安装
                binding.tvGms.text = binding.root.context.getString(R.string.mine_complete)
                binding.pbGms.progress = 100
                binding.tvGmsProgress.text = String.format("%d%%", 100)
                binding.tvGms.setBackgroundResource(R.drawable.mine_shape_download_complete)
            } else {
                //处理gms的状态
                when (bean.state?.state) {
                    DownloadState.WAITING, DownloadState.DOWNLOADING -> {
                        // A missing state or percent counts as 0, and the value is then clamped to
                        // 0..100, so 130 shows 100% and -5 shows 0%.
                        var percent: Int = ((bean.state?.percent ?: 0))
                        //取值范围0-100
                        if (percent < 0) percent = 0
                        if (percent > 100) percent = 100
                        binding.tvGms.text = binding.root.context.getString(R.string.mine_download)
                        binding.pbGms.progress = percent
                        binding.tvGmsProgress.text = String.format("%d%%", percent)
                    }

                    DownloadState.FINISH -> {
                        binding.tvGms.text = binding.root.context.getString(R.string.mine_install)
                        binding.pbGms.progress = 100
                        binding.tvGmsProgress.text = String.format("%d%%", 100)
                    }

                    DownloadState.PAUSE -> {
                        var percent: Int = ((bean.state?.percent ?: 0))
                        //取值范围0-100
                        if (percent < 0) percent = 0
                        if (percent > 100) percent = 100
                        binding.tvGms.text = binding.root.context.getString(R.string.mine_continue)
                        binding.pbGms.progress = percent
                        binding.tvGmsProgress.text = String.format("%d%%", percent)
                    }

                    else -> {
                        // Any other state, including a null state, shows a fresh download button
                        // at 0%.
                        binding.tvGms.text = binding.root.context.getString(R.string.mine_download)
                        binding.pbGms.progress = 0
                        binding.tvGmsProgress.text = String.format("%d%%", 0)
                    }
                }
                // Resetting the background matters because holders are recycled: a holder that
                // last showed an installed game would otherwise keep the complete background.
                binding.tvGms.setBackgroundResource(R.drawable.mine_shape_download_normal)
            }
        }

        fun complete(bean: GameBean) {
            // Marks the item object itself installed, so a later full bind of that same object
            // keeps the installed look instead of the old download progress.
            bean.isInstalled = true
            binding.tvGms.text = binding.root.context.getString(R.string.mine_complete)
            binding.pbGms.progress = 100
            binding.tvGmsProgress.text = String.format("%d%%", 100)
            binding.tvGms.setBackgroundResource(R.drawable.mine_shape_download_complete)
        }
    }
}
