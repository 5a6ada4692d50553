/*
 * Adds a section with a single row to a vlayout DelegateAdapter, inflating one
 * ItemVoiceTeamChiefBinding and laying it out with a new LinearLayoutHelper.
 */
package com.nn.accelerator.adapter.community.voiceteam

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.nn.accelerator.databinding.ItemVoiceTeamChiefBinding

class VoiceTeamChiefAdapter : DelegateAdapter.Adapter<VoiceTeamChiefViewHolder>() {
    /**
     * This is set only in onCreateViewHolder, so reading it earlier throws because it is lateinit.
     */
    private lateinit var mContext: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceTeamChiefViewHolder {
        mContext = parent.context
        val binding = ItemVoiceTeamChiefBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return VoiceTeamChiefViewHolder(binding)
    }

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    /**
     * The count is fixed at one, so the section always shows one row.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: VoiceTeamChiefViewHolder, position: Int) {

    }

}
