/*
 * Lists occupation choices as tappable rows and tracks a single selected row. A tap sends the
 * row's shown profession text to the listener and stores that row as selected. It then redraws all
 * rows, so only the selected one shows the pressed state.
 */
package com.almerel.android.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.JobTypeItemsBinding
import com.almerel.android.network.model.occupation.OccupationItem
import com.almerel.android.util.loadImageUrl

class JobTypeAdapter(val list: List<OccupationItem>, val listener: (String) -> Unit) :
    RecyclerView.Adapter<JobTypeAdapter.JobTypeViewHolder>() {

    /**
     * -1 means no row is selected yet, because no row position matches it.
     */
    var selectedPosition = -1
    inner class JobTypeViewHolder(val binding: JobTypeItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OccupationItem) {
            binding.root.setOnClickListener {
                listener.invoke(binding.jobTypeEditView.text.toString())
                selectedPosition = adapterPosition
                notifyDataSetChanged()

            }
            // Pressed state is recomputed on every bind, so the full redraw clears rows that have
            // lost the selection.
            binding.root.isPressed=(adapterPosition==selectedPosition)
            binding.jobTypeEditView.isPressed=(adapterPosition==selectedPosition)
            // The image is loaded only for a non-null, non-blank URL.
            item.image?.let {
                if (it.isNotBlank()) {
                    binding.jobImageView.loadImageUrl(item.image)
                }

            }

            binding.jobTypeEditView.setText(item.profession)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobTypeViewHolder {
        return JobTypeViewHolder(JobTypeItemsBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: JobTypeViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
