/*
 * Filters the country-code list passed to init by a search string on the IO context, publishes the
 * result through filteredList on the UI context, and logs an analytics event when a code is
 * picked. init must run first, or filtering searches an empty list.
 */
package com.almerel.android.ui.onboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.frc.FrcHelper
import com.almerel.android.ui.onboard.adapter.model.CountryCodeItem
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectCountryCodeViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    @param:Named("IO") private val ioContext: CoroutineContext,
    @param:Named("UI") internal val uiContext: CoroutineContext,
    private val frcHelper: FrcHelper
) : BaseViewModel() {

    var searchText = MutableLiveData<String>("")

    var countryCodeList = listOf<CountryCodeItem>()

    /**
     * This starts from the list held at construction, which is empty, so it stays empty until
     * getFilteredList posts a result.
     */
    var filteredList = MutableLiveData<List<CountryCodeItem>>(countryCodeList)

    fun init(codes: List<CountryCodeItem>) {
        this.countryCodeList = codes
    }

    fun getFilteredList(str: String) {
        viewModelScope.launch(ioContext) {
            // Match by country name (case-insensitive) or by phone code
            val list = if (str == "") {
                // An empty query returns every code unfiltered.
                countryCodeList
            } else {
                countryCodeList.filter {
                    // Phone codes are matched as a plain substring, so "44" matches a phoneCode of
                    // "+44".
                    it.name.lowercase(Locale.getDefault()).contains(str.lowercase(Locale.getDefault())) ||
                        it.phoneCode.contains(str)
                }
            }
            // The result is assigned on uiContext, while the filtering itself runs on ioContext.
            withContext(uiContext) {
                filteredList.value = list
            }
        }
    }

    fun onCountryCodeSelected(countryCodeItem: CountryCodeItem) {
        analyticsHelper.logEvent("country code selected", "country code" to countryCodeItem.nameCode)
    }

}
