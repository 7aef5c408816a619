/*
 * Callback that receives a CountryCodeItem once a country code is selected.
 */
package com.almerel.android.ui.onboard.listener

import com.almerel.android.ui.onboard.adapter.model.CountryCodeItem

interface CountryCodeListener {
    fun onCountryCodeSelected(countryCodeItem: CountryCodeItem)
}
