/*
 * Shows discover sections. Each section has a title, a view-all link and a horizontal RecyclerView
 * of its users backed by a DiscoverSectionUserAdapter. A full bind rebuilds the inner layout
 * manager and adapter. A bind with payloads keeps the existing inner list and applies each
 * Payloads.ChildUpdate by refreshing one inner item, leaving the title untouched. Clicks at both
 * levels go to the same ProfessionItemListener.
 */
package com.almerel.android.ui.home.v2.professional.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.LayoutDiscoverSectionBinding
import com.almerel.android.network.model.discover.DiscoverSection
import com.almerel.android.ui.home.adapter.DiscoverSectionUserAdapter
import com.almerel.android.ui.home.adapter.discover.Payloads
import com.almerel.android.ui.home.listener.ProfessionItemListener
import com.almerel.android.util.NestedRecyclerviewTouchListener

@Suppress("DuplicatedCode")
class ProfessionalsSectionAdapter(
    callback: DiffUtil.ItemCallback<DiscoverSection>,
    val listener: ProfessionItemListener
) : ListAdapter<DiscoverSection, ProfessionalsSectionAdapter.ProfessionalsSectionItemViewHolder>(callback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfessionalsSectionItemViewHolder {
        val binding = LayoutDiscoverSectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProfessionalsSectionItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ProfessionalsSectionItemViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position), position)
    }

    override fun onBindViewHolder(
        holder: ProfessionalsSectionItemViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        // An empty payload list means RecyclerView wants a full rebind, so the row is bound
        // exactly as in the two-argument overload.
        if (payloads.isEmpty()) {
            holder.bind(getItem(position), position)
        } else {
            // Several payloads can be merged into one bind call, and each is applied in order
            // against the same holder.
            payloads.forEach { payload -> partialUpdate(holder, payload) }
        }
    }

    inner class ProfessionalsSectionItemViewHolder(
        val binding: LayoutDiscoverSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: DiscoverSection,
            position: Int
        ) {
            binding.sectionTitleText.setText(item.displayTitle)
            binding.viewAll.setOnClickListener {
                // Reports the section's position at the time of the click, which moves when
                // sections above it are inserted or removed without a rebind.
                listener.onViewAllClick(bindingAdapterPosition)
            }
            val layoutManager = LinearLayoutManager(
                binding.discoverSectionRV.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.discoverSectionRV.run {
                setLayoutManager(layoutManager)
                // The inner adapter gets the section position at bind time, which stays fixed
                // until this row is fully bound again.
                adapter = DiscoverSectionUserAdapter(
                    item.usersList, position, listener
                )
            }
            binding.discoverSectionRV.addOnItemTouchListener(NestedRecyclerviewTouchListener())
        }
    }

    private fun partialUpdate(holder: ProfessionalsSectionItemViewHolder, payload: Any?) {
        // Payloads of any other type are ignored, so they cause no change at all.
        when (payload) {
            is Payloads.ChildUpdate -> {
                val adapter = holder.binding.discoverSectionRV.adapter
                // If the inner list has no DiscoverSectionUserAdapter set, the update is dropped.
                if (adapter is DiscoverSectionUserAdapter) {
                    // payload.position indexes a user in the inner horizontal list, not a section
                    // in this adapter.
                    adapter.notifyItemChanged(payload.position)
                }
            }
        }
    }
}
