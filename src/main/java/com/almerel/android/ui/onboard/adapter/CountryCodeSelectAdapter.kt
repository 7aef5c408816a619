/*
 * Shows CountryCodeItem rows in a RecyclerView, binding each one by position and giving every view
 * holder it creates the same selection listener. The whole list can be swapped through updateList,
 * which redraws every row.
 */
package com.almerel.android.ui.onboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ItemCountryCodeBinding
import com.almerel.android.ui.onboard.adapter.model.CountryCodeItem
import com.almerel.android.ui.onboard.adapter.viewholder.CountryCodeViewholder
import com.almerel.android.ui.onboard.listener.BottomSheetItemSelectListener

class CountryCodeSelectAdapter(
    private var countryList: List<CountryCodeItem>,
    private val listener: BottomSheetItemSelectListener
) : RecyclerView.Adapter<CountryCodeViewholder>() {

    /**
     * Each call to onCreateViewHolder overwrites this field, so it only holds the most recent
     * inflation; every holder keeps the binding it was built with.
     */
    private lateinit var binding: ItemCountryCodeBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeViewholder {
        binding = ItemCountryCodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CountryCodeViewholder(binding, listener)
    }

    override fun onBindViewHolder(holder: CountryCodeViewholder, position: Int) {
        holder.bind(countryList[position])
    }

    /**
     * Replaces the list reference, and notifyDataSetChanged then rebinds all rows because no diff
     * is computed.
     */
    fun updateList(list: List<CountryCodeItem>) {
        this.countryList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return countryList.size
    }
}
