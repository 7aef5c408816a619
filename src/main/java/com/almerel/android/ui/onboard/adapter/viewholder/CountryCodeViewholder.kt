/*
 * Binds one CountryCodeItem to a row: getCountryNameWithCode gives the text, and a tap passes the
 * item itself to the listener.
 */
package com.almerel.android.ui.onboard.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ItemCountryCodeBinding
import com.almerel.android.ui.onboard.adapter.model.CountryCodeItem
import com.almerel.android.ui.onboard.listener.BottomSheetItemSelectListener
import com.almerel.android.util.getCountryNameWithCode

/**
 * A row of the country code picker: shows "India (+91)" and reports a tap to the listener.
 */
class CountryCodeViewholder(
    private val binding: ItemCountryCodeBinding,
    private val listener: BottomSheetItemSelectListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(countryCodeItem: CountryCodeItem) {
        binding.countryTv.text = countryCodeItem.getCountryNameWithCode()
        // A new listener is set on each bind, so a recycled row reports the item it shows now.
        binding.root.setOnClickListener { listener.onItemSelect(countryCodeItem) }
    }
}
