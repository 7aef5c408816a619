/*
 * Lists occupations in rows that expand to show their services as checkable chips. Each
 * occupation's chips are split into ChipGroups of up to four. updateList is the only way to
 * replace the occupations, the selected service names and the profession shown expanded. Every
 * chip writes into the one shared selection list, and the listener is told whether anything is
 * selected. Tapping a row header toggles its chip area, and only opening it reports the
 * profession.
 */
package com.almerel.android.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.almerel.android.R
import com.almerel.android.databinding.ServiceProviderListItemBinding
import com.almerel.android.network.model.occupation.OccupationItem
import com.almerel.android.util.loadImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import kotlin.math.max
import kotlin.math.min

class ServiceProviderListAdapter(private val listener: ServicesItemClicked) :
    RecyclerView.Adapter<ServiceProviderListAdapter.ServiceProviderViewHolder>() {

    private val listOccupationServices = arrayListOf<OccupationItem>()
    /**
     * updateList assigns the caller's list here rather than a copy, so chip toggles also change
     * that caller-held list.
     */
    private var selectedServices: MutableList<String> = mutableListOf()
    /**
     * This is the maximum number of chips per ChipGroup row.
     */
    private val numColumns = 4
    /**
     * Only the occupation with this id starts expanded on bind, and null expands none.
     */
    private var selectedProfessionId: Int? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceProviderViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.service_provider_list_item,
            parent,
            false
        ) as ServiceProviderListItemBinding

        return ServiceProviderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listOccupationServices.size
    }

    override fun onBindViewHolder(
        holder: ServiceProviderViewHolder,
        position: Int
    ) {
        val item = listOccupationServices[position]
        // Holders are recycled and chips are rebuilt on every bind, so old chip groups must be
        // cleared first or they would pile up.
        holder.binding.chipGroupWrapper.removeAllViews()
        if (selectedProfessionId == null || selectedProfessionId != item.id) {
            holder.binding.chipGroupHorizontalScroll.makeGone()
            holder.binding.checkIconUp.makeGone()
            holder.binding.checkIconDown.makeVisible()
        } else {
            holder.binding.chipGroupHorizontalScroll.makeVisible()
            holder.binding.checkIconUp.makeVisible()
            holder.binding.checkIconDown.makeGone()
        }
        holder.binding.serviceTitle.text = item.profession
        // When there is no image URL, the icon view is left untouched.
        if (item.image != null)
            holder.binding.serviceIcon.loadImageUrl(item.image, R.drawable.ic_profession_list_image)

        // One listener is shared by all chips of this row and is keyed by chip text, so equal
        // service names in different occupations toggle the same entry.
        val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { chip, isChecked ->
            if (isChecked) {
                // A name already in the list is not added again.
                if (!selectedServices.contains(chip.text.toString()))
                    selectedServices.add(chip.text.toString())
            } else if (selectedServices.isNotEmpty()) {
                selectedServices.remove(chip.text.toString())
            }
            // After a non-empty selection is reported, blank and null entries are stripped from
            // the list.
            if (selectedServices.isNotEmpty()) {
                listener.onSelectServices(true)
                (selectedServices as MutableCollection<String?>).removeAll(listOf("", null))
            } else {
                listener.onSelectServices(false)
            }
        }
        item.servicesProvided?.let { servicesProvided ->

            val numTotalChips = servicesProvided.size
            // This is a ceiling division: for example, 10 chips split into rows of 4 gives 2.5,
            // which rounds up to 3 chip groups.
            val numChipGroups =
                Math.ceil(numTotalChips.toDouble() / numColumns.toDouble()).toInt()
            for (row in 0 until numChipGroups) {
                val chipGroup = LayoutInflater.from(holder.binding.chipGroupWrapper.context)
                    .inflate(
                        R.layout.chip_group_style_services,
                        holder.binding.chipGroupWrapper,
                        false
                    ) as ChipGroup

                holder.binding.chipGroupWrapper.addView(chipGroup)

                // Indices are 1-based. With 10 chips, row 0 runs 1..4, row 1 runs 5..8 and row 2
                // runs 9..10, because max(9, 10-4) is 9.
                val chipGroupStartIndex = row * numColumns + 1
                val chipGroupEndIndex = min(numTotalChips, (row + 1) * numColumns)

                // Add chips to the chipGroup
                for (chipIndex in max(chipGroupStartIndex, chipGroupEndIndex - numColumns)..chipGroupEndIndex) {
                    val chip =
                        LayoutInflater.from(chipGroup.context)
                            .inflate(
                                R.layout.services_provided_chips,
                                chipGroup,
                                false
                            ) as Chip

                    chip.setOnCheckedChangeListener(onCheckedChangeListener)

                    // When nothing is selected, chips keep the checked state they were inflated
                    // with.
                    if (selectedServices.isNotEmpty())
                        chip.isChecked =
                            selectedServices.contains(servicesProvided[chipIndex - 1])

                    // The 1-based chipIndex is shifted back by one to read servicesProvided.
                    chip.text = servicesProvided[chipIndex - 1]
                    chipGroup.addView(chip)
                }
            }
        }

        // Expanded state lives only in view visibility. A later rebind resets it to the
        // selectedProfessionId rule.
        holder.binding.serviceRelativeLayout.setOnClickListener {
            if (holder.binding.chipGroupHorizontalScroll.visibility == View.GONE) {
                holder.binding.chipGroupHorizontalScroll.makeVisible()
                holder.binding.checkIconUp.makeVisible()
                holder.binding.checkIconDown.makeGone()
                listener.onOpenProfessionServices(item.profession)
            } else {
                holder.binding.chipGroupHorizontalScroll.makeGone()
                holder.binding.checkIconDown.makeVisible()
                holder.binding.checkIconUp.makeGone()
            }
        }
    }

    /**
     * This replaces the occupations, the selection list and the expanded profession together, then
     * redraws every row.
     */
    fun updateList(
        selectedList: MutableList<String>,
        occupationServicesList: List<OccupationItem>,
        selectedProfessionId: Int?
    ) {
        listOccupationServices.clear()
        listOccupationServices.addAll(occupationServicesList)
        selectedServices = selectedList
        this.selectedProfessionId = selectedProfessionId
        notifyDataSetChanged()
    }

    /**
     * The holder only exposes the binding, and all view work happens in onBindViewHolder.
     */
    inner class ServiceProviderViewHolder(val binding: ServiceProviderListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
