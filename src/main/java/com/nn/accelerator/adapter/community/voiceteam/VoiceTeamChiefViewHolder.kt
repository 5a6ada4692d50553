/*
 * Keeps the ItemVoiceTeamChiefBinding for the voice-team row, using its root as the item view.
 */
package com.nn.accelerator.adapter.community.voiceteam

import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemVoiceTeamChiefBinding

class VoiceTeamChiefViewHolder(private val binding: ItemVoiceTeamChiefBinding) : RecyclerView.ViewHolder(binding.root) {

}
