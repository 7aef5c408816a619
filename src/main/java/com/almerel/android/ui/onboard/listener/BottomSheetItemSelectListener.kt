/*
 * Lets a bottom sheet hand the chosen CountryCodeItem back to its host.
 */
package com.almerel.android.ui.onboard.listener

import com.almerel.android.ui.onboard.adapter.model.CountryCodeItem

interface BottomSheetItemSelectListener {
    fun onItemSelect(countryCodeItem: CountryCodeItem)
}
