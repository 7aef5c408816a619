/*
 * Builds a new list of three country code entries on each call, in fixed order: United Arab
 * Emirates, India, Qatar.
 */
package com.almerel.android.util

import com.almerel.android.ui.onboard.adapter.model.CountryCodeItem

object CountryCodeUtils {
    fun getListOfCountries(): List<CountryCodeItem> {
        return mutableListOf<CountryCodeItem>().apply {
            add(CountryCodeItem("ae", "+971", "United Arab Emirates (UAE)", 7, 9))
            add(CountryCodeItem("in", "+91", "India", 10, 10))
            add(CountryCodeItem("qa", "+974", "Qatar", 7, 8))
        }
    }
}
