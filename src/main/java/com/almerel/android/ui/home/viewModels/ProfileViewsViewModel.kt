/*
 * Loads profile-view analytics for a chosen number of days and publishes empty, success or error
 * states through analyticsLiveData. It also holds the day options read through FrcHelper under
 * SET_LAST_DAYS_VALUE and two Distribution lists that start empty. getAnalytics first posts an
 * empty Resource and fetches on the IO context. It then switches to the UI context to set the
 * result, except for non-HTTP failures, which it posts from the IO context.
 */
package com.almerel.android.ui.home.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.Resource
import com.almerel.android.network.model.SetDays
import com.almerel.android.network.model.Value
import com.almerel.android.network.model.analytics.AnalyticsResponse
import com.almerel.android.network.model.analytics.Data
import com.almerel.android.network.model.analytics.Distribution
import com.almerel.android.storage.keyvalue.KVStorage
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class ProfileViewsViewModel @Inject constructor(
        private val apiServices: ApiServices,
        private val kvStorage: KVStorage,
        private val analyticsHelper: AnalyticsHelper,
        private val frcHelper: FrcHelper,
        @Named("IO")
        private val ioContext: CoroutineContext,
        @Named("UI")
        private val uiContext: CoroutineContext
) : BaseViewModel() {

    val analyticsLiveData = MutableLiveData<Resource<AnalyticsResponse>>()
    /**
     * Never cleared, so each getDaysValue call appends the configured values again. Calling it
     * twice with three options leaves six entries.
     */
    val daysList = arrayListOf<Value>()

    var viewersList = emptyList<Distribution>()

    var viewersFromList = emptyList<Distribution>()

    fun getDaysValue() {
        // A missing model or a null setDays list leaves daysList unchanged.
        frcHelper.getModel("SET_LAST_DAYS_VALUE", SetDays::class.java)?.let {
            it.setDays?.let { daysList.addAll(it) }
        }
    }

    /**
     * Returns true only when all three distributions are present, so a single null one makes it
     * false.
     */
    fun checkList(data: Data): Boolean {
        return data.areaViewDistribution != null && data.categoryViewDistribution != null && data.professionViewDistribution != null
    }

    fun getAnalytics(days: Int) {
        viewModelScope.launch(ioContext) {
            // Called from the IO context, hence postValue rather than setting the value directly.
            analyticsLiveData.postValue(Resource.empty())
            try {
                val token = kvStorage.getString("user_access_key") ?: ""
                val analyticsData = apiServices.getProfileAnalytics(token, days)
                withContext(uiContext) {
                    // If the response is not a success but still carries data, neither branch sets
                    // a state, so observers keep the empty state posted before the request.
                    if (analyticsData.isSuccess()) {
                        analyticsLiveData.value = Resource.success(analyticsData)
                    } else {
                        if (analyticsData.data == null)
                            analyticsLiveData.value = Resource.error(null, NullPointerException())
                    }
                }
            } catch (e: HttpException) {
                withContext(uiContext) {
                    // A 403 and any other HTTP code are both reported as errors.
                    analyticsLiveData.value = Resource.error(e.message(), e)
                }
            } catch (e: Exception) {
                analyticsLiveData.postValue(Resource.error(e.message, e))
            }
        }
    }
}
