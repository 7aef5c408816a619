/*
 * Shows a fixed list of lead status history entries as a timeline in a RecyclerView. Each row is
 * inflated in onCreateViewHolder and filled by the holder's bind. bind also receives the adapter
 * position, so it can hide the connecting dividers at the two ends of the list. The list is taken
 * once in the constructor, and the adapter never changes it.
 */
package com.almerel.android.ui.requirements.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.SpStatusHistoryItemLayoutBinding
import com.almerel.android.ui.requirements.data.SpLeadStatusHistory
import com.almerel.android.util.isNotNullOrBlank

class LeadStatusHistoryAdapter(
    private val steps: List<SpLeadStatusHistory>
) : RecyclerView.Adapter<LeadStatusHistoryAdapter.LeadStatusHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeadStatusHistoryViewHolder {
        val binding = SpStatusHistoryItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LeadStatusHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LeadStatusHistoryViewHolder, position: Int) {
        val step = steps[position]
        holder.bind(step, position) // Pass position to determine if it's the first or last item
    }

    override fun getItemCount(): Int = steps.size

    inner class LeadStatusHistoryViewHolder(val binding: SpStatusHistoryItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(statusHistory: SpLeadStatusHistory, position: Int) {

            binding.status.text = statusHistory.title

            // The optional colour string tints both the status text and the flag icon. When color
            // is null, neither view's colour is changed here.
            statusHistory.color?.let {
                binding.status.setTextColor(Color.parseColor(it))
                binding.flagIcon.setColorFilter(Color.parseColor(it))
            }
            binding.createdAt.text = statusHistory.createdAt

            // The remark text is set even when it is blank. Only the container's visibility
            // depends on isNotNullOrBlank holding for the remarks.
            binding.remark.setTextResizable(statusHistory.remarks)
            binding.remarksContainer.visibility = if (statusHistory.remarks.isNotNullOrBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Show the top divider only if it's not the first item
            binding.topDivider.visibility = if (position == 0) View.GONE else View.VISIBLE

            // Show the bottom divider only if it's not the last item
            binding.bottomDivider.visibility = if (position + 1 >= steps.size) View.GONE else View.VISIBLE


        }
    }
}
