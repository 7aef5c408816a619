/*
 * Lists Occupation entries as cards that show a title, an optional icon and a selected state. The
 * adapter keeps its own copy of the list, which updateList refills before redrawing everything. A
 * tap reports only the occupation id through onSelectItem. Any change in selection has to come
 * back as a new list through updateList, because the adapter never changes selected itself.
 */
package com.almerel.android.ui.onboard.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.LayoutOccupationListItemBinding
import com.almerel.android.ui.onboard.model.Occupation
import com.almerel.android.util.loadImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class OccupationListAdapter(
    private val onSelectItem: (id: Int) -> Unit
) : RecyclerView.Adapter<OccupationListAdapter.OccupationViewHolder>() {

    /**
     * Owned by the adapter: callers hand in lists that get copied here, so later changes to their
     * list objects do not show until the next updateList.
     */
    private val listOccupation = ArrayList<Occupation>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OccupationViewHolder {
        return OccupationViewHolder(
            LayoutOccupationListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = listOccupation.size

    override fun onBindViewHolder(holder: OccupationViewHolder, position: Int) {
        holder.bind(listOccupation[position])
    }

    fun updateList(newList: List<Occupation>) {
        // Clearing and then refilling keeps the same ArrayList instance, and notifyDataSetChanged
        // rebinds every row.
        listOccupation.clear()
        listOccupation.addAll(newList)
        notifyDataSetChanged()
    }

    inner class OccupationViewHolder(val binding: LayoutOccupationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(occupation: Occupation) {
            binding.occupationTitle.text = occupation.title
            // With a null image, loadImageUrl is not called for this bind.
            occupation.image?.let {
                binding.occupationIcon.loadImageUrl(
                    it,
                    R.drawable.ic_profession_list_image
                )
            }
            // A selected card gets the tinted background and a visible check icon; any other card
            // gets white and a gone icon.
            binding.root.setCardBackgroundColor(if (occupation.selected) Color.parseColor("#FFD9BD") else Color.WHITE)
            if (occupation.selected) {
                makeVisible(binding.checkIcon)
            } else {
                makeGone(binding.checkIcon)
            }
            // The listener is set again on every bind, so it always reports the id of the
            // occupation bound most recently.
            binding.root.setOnClickListener { onSelectItem(occupation.id) }
        }
    }
}
