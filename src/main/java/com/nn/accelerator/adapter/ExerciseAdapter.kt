/*
 * Pages ExerciseBean items through PagingDataAdapter, which diffs them by activityId and then by
 * equality, and shows each one as a card whose left tag marks it as running or finished. Each
 * holder wires a single click listener when it is created. At click time the listener looks up the
 * bean through absoluteAdapterPosition, so a recycled holder opens the item now at its position
 * rather than the one it first showed. The click dispatches on redirectType, either opening
 * WebActivity with inline content or a URL, or asking FunctionManager to open a community by id.
 * Every click is then reported to Sensors analytics.
 */
package com.nn.accelerator.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ItemExercisaBinding
import com.nn.common.activity.WebActivity
import com.nn.common.bean.ExerciseBean
import com.nn.common.struct.FunctionManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ExerciseAdapter : PagingDataAdapter<ExerciseBean, ExerciseAdapter.ExerciseViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ExerciseBean>() {
            override fun areItemsTheSame(oldItem: ExerciseBean, newItem: ExerciseBean): Boolean {
                return oldItem.activityId == newItem.activityId
            }

            override fun areContentsTheSame(oldItem: ExerciseBean, newItem: ExerciseBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The holder receives parent.context and this adapter so its click listener can start
     * activities and read items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder {
        return ExerciseViewHolder(ItemExercisaBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent.context, this)
    }

    /**
     * getItem returns null for paging placeholders, and such rows keep whatever the holder last
     * displayed because bind is skipped.
     */
    override fun onBindViewHolder(holder: ExerciseViewHolder, position: Int) {
        val bean = getItem(position)
        if (bean != null) holder.bind(bean)
    }

    class ExerciseViewHolder(private val binding: ItemExercisaBinding, context: Context, adapter: ExerciseAdapter) : RecyclerView.ViewHolder(binding.root) {


        init {
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // NO_POSITION occurs when the holder is detached or its item was removed
                    // before layout caught up. bean is then null, so nothing opens, but the
                    // tracking call below still runs.
                    val bean = absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { adapter.getItem(it) }
                    if (bean != null) {
                        // Type 1 sends the bean's content under "web_content", type 2 sends target
                        // under "WEB_URL", and type 3 or any unknown value does nothing beyond
                        // tracking.
                        when (bean.redirectType) {
                            1 -> {//内部跳转
                                var intent: Intent? = null
                                intent = Intent(context, WebActivity::class.java)
                                intent.putExtra("WEB_TITLE", bean.title)
                                intent.putExtra("web_content", bean.content)
                                context.startActivity(intent)

                            }
                            2 -> {//跳转网页
                                var intent: Intent? = null
                                intent = Intent(context, WebActivity::class.java)
                                intent.putExtra("WEB_TITLE", bean.title)
                                intent.putExtra("WEB_URL", bean.target)
                                context.startActivity(intent)
                            }
                            3 -> {
                            }
                            4 -> {//跳转到社群
                                // A null communityId skips the navigation entirely.
                                val communityId = bean.communityId?.toLong()
                                if (communityId != null) {
                                    val bundle = Bundle()
                                    bundle.putLong("serverId", communityId)
                                    // The id travels under the key "serverId" to the function
                                    // registered as "fragment_more_all_tag".
                                    FunctionManager.getInstance().invokeFunction("fragment_more_all_tag", bundle)
                                }
                            }
                            else -> {}
                        }
                    }
                    // This runs for every click, even when no bean was found or no redirect
                    // applied.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }

        /**
         * Views driven by layout expressions update on the next frame because
         * executePendingBindings is not called, while tvLeft below is set directly.
         */
        fun bind(data: ExerciseBean) {
            binding.data = data

            // 进行中， 已结束
            when (data.status) {
                // Only status 1 counts as in progress, and any other value, including unknown
                // ones, shows the finished tag and text.
                1 -> {
                    // 进行中 1
                    binding.tvLeft.background = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_activity_tag)
                    binding.tvLeft.text = binding.root.context.getString(R.string.have_in_hand)
                }
                else -> {
                    // 已结束
                    binding.tvLeft.background = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_activity_tag1)
                    binding.tvLeft.text = binding.root.context.getString(R.string.finished)
                }
            }
        }
    }
}
