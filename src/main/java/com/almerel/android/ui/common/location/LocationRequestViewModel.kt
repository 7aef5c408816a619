/*
 * Backs the location bottom sheet by reading the user profile and the saved area code and name
 * from key-value storage. It also logs the sheet's shown, click and dismiss events to analytics.
 */
package com.almerel.android.ui.common.location

import androidx.lifecycle.MutableLiveData
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import javax.inject.Inject

class LocationRequestViewModel @Inject constructor(
    val kvStorage: KVStorage,
    val analyticsHelper: AnalyticsHelper,
) : BaseViewModel() {

    /**
     * Read from "user_profile" once, on first access. Later storage writes are not seen unless the
     * value is set again.
     */
    val user: MutableLiveData<User> by lazy {
        MutableLiveData(kvStorage.getModel("user_profile", User::class.java))
    }

    fun getSavedArea(): Pair<Long, String?> {
        return Pair(
            kvStorage.getLong("SAVED_AREA_CODE"),
            kvStorage.getString("SAVE_AREA_LOCATION")
        )
    }

    /**
     * Reading user.value here forces the lazy load. A missing areaCode or area is sent as a null
     * value.
     */
    fun trackShown() {
        analyticsHelper.logEvent(
            "location unserviceable screen shown",
            mapOf(
                "source" to "location change bottomsheet",
                "areaCode" to user.value?.areaCode,
                "city" to user.value?.area,
            )
        )
    }

    fun trackClick() {
        analyticsHelper.logEvent(
            "location unserviceable change click"
        )
    }

    fun trackDismiss() {
        analyticsHelper.logEvent(
            "location unserviceable screen dismissed"
        )
    }
}
