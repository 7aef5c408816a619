/*
 * Holds the discover screen's UI state as LiveData and reports search clicks to analytics. The
 * currently selected tab decides both the value emitted on searchClick and the source attached to
 * the logged event.
 */
package com.almerel.android.ui.home.viewModels

import androidx.lifecycle.MutableLiveData
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.storage.keyvalue.KVStorage
import javax.inject.Inject

class DiscoverViewModel @Inject constructor(
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel(), IDiscoverViewModel {
    val showDisplayUnverifiedError = MutableLiveData<Boolean>()
    val searchClick = MutableLiveData<Int>()
    val currentTab = MutableLiveData<Int>()

    val filterVisible = MutableLiveData<Boolean>()
    val filterButtonClick = MutableLiveData<Boolean>()
    /**
     * Created on first access and starts at 0, so observers see a count before any filter is
     * applied.
     */
    val filterCount by lazy { MutableLiveData<Int>(0) }

    override fun onSearchClick() {
        // Tab 0 emits 0. Any other tab, or no tab set yet (null), emits 1.
        searchClick.value = if ((this.currentTab.value == 0)) 0 else 1
        analyticsHelper.logEvent(
            "Search Clicked",
            mutableMapOf(
                "source" to
                        when {
                            // Only tab 1 is logged as the service provider source. Tab 0, null or
                            // any other value logs Discover Designs.
                            currentTab.value == 1 -> "Discover Service Provider"
                            else -> "Discover Designs"
                        }
            )
        )
    }

    override fun isUserOnboarded(): Boolean {
        // Reads the stored onboarding flag from key-value storage on each call.
        return kvStorage.getBoolean("user_onboarded")
    }
}
