/*
 * Runs the onboarding step where the user picks the services they offer. Occupations are loaded
 * once from key-value storage into memory, and searches filter them into a separate list that is
 * signalled through isSearchEnabled. Continuing needs at least one selected service and a
 * connection; it writes the choice into both the stored user profile and the pending sign-up
 * request, then hands off to the navigator. Skipping stores a flag and navigates without saving
 * any services. fetchOccupationList should run before searchServices, because search reads the
 * in-memory occupation list.
 */
package com.almerel.android.ui.onboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.getSignUpDataFromProfile
import com.almerel.android.network.model.User
import com.almerel.android.network.model.occupation.OccupationItem
import com.almerel.android.network.state.NetworkStateMonitor
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.onboard.model.SignUpRequest
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.search.getSearchServicesList
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServicesProvidedViewModel @Inject constructor(
    @Named("UI") private val uiContext: CoroutineContext,
    @Named("IO") private val ioContext: CoroutineContext,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val repository: OnboardMainRepository,
    private val navigator: OnboardNavigator,
    private val networkMonitor: NetworkStateMonitor,
) : BaseViewModel() {

    var selectedProfessionId: Int? = null
    var selectedServices: MutableList<String> = mutableListOf()
    var allOccupationList: MutableList<OccupationItem> = mutableListOf()
    /**
     * Cleared and refilled on every search, so it only ever holds the results of the latest query.
     */
    var searchServicesList: MutableList<String> = mutableListOf()

    val isSelectedServices = MutableLiveData(false)
    val isSearchEnabled = MutableLiveData(false)
    val user = repository.getUser()
    val signUpRequest = repository.signupRequest
    val showSnackBar = SingleLiveEvent<Int>()
    fun onContinueClicked() {
        if (selectedServices.isNotEmpty()) {
            performOnlyIfNetworkAvailable(R.string.unable_to_connect_to_internet) {
                val profile = repository.getUser().value
                // With no saved sign-up request yet, one is built from the current profile
                // instead.
                val signUp = repository.signupRequest.value ?: getSignUpDataFromProfile(profile)
                val signUpRequest = signUp.copy(companies = emptyList(), services = selectedServices)
                // Both saves finish on the IO context before the UI context is entered, so
                // navigation happens only after the profile and request are stored.
                viewModelScope.launch(ioContext) {
                    val eventProps = mutableMapOf(
                        "all selected services" to signUpRequest.services, "source" to "onboarding"
                    )
                    analyticsHelper.logEvent(event = "services selected", properties = eventProps)
                    // With no stored profile, only the sign-up request is saved.
                    if (profile != null) {
                        val updateProfile = profile.copy(services = selectedServices)
                        repository.saveUser(updateProfile)
                    }
                    repository.saveSignupRequest(signUpRequest)
                    withContext(uiContext) {
                        onServicesSelected()
                    }
                }
            }
        }
    }

    fun searchServices(searchQuery: String) {
        searchServicesList.clear()
        // Only an empty query hides the results; a query of spaces still runs a search.
        if (searchQuery.isEmpty()) isSearchEnabled.value = false
        else {
            analyticsHelper.logEvent(
                event = "search services made", properties = mutableMapOf("search query" to searchQuery)
            )
            searchServicesList.addAll(getSearchServicesList(searchQuery, allOccupationList))
            isSearchEnabled.value = true
        }
    }

    fun onClickSkip() {
        // viewModelScope runs on the main dispatcher, so the flag is written there before
        // navigating.
        viewModelScope.launch {
            kvStorage.saveBoolean("service_selection_skipped", true)
            onServicesSelected()
        }
    }

    fun trackClick(openProfessionServices: String?) {
        analyticsHelper.logEvent(
            event = "view services",
            properties = mutableMapOf("profession" to openProfessionServices, "source" to "onboarding")
        )
    }

    fun fetchOccupationList() {
        isLoading().value = true
        analyticsHelper.logEvent("onboarding services screen shown")

        // The load runs only while the list is empty, so repeated calls do not add duplicates; if
        // storage holds no list, the elvis adds the empty list to itself and nothing changes.
        if (allOccupationList.isEmpty()) {
            val occupationList = kvStorage.getModelListMap("occupations", OccupationItem::class.java)
            // Stored entries are raw maps; numeric ids come back as Double
            allOccupationList.addAll(
                occupationList?.map {
                    // An entry whose profession or image_url is missing, or whose id is not
                    // numeric, makes these casts throw; an id of 12.0 becomes 12.
                    OccupationItem(
                        it["profession"] as String,
                        it["image_url"] as String,
                        (it["id"] as Double).toInt(),
                        it["company"] as List<Any?>?,
                        it["services"] as List<String>?
                    )
                } ?: allOccupationList
            )
        }
        isLoading().value = false
        // Leaves selectedProfessionId null when no sign-up request exists yet.
        getProfessionId()

    }

    private fun getProfessionId() {
        selectedProfessionId = signUpRequest.value?.profession_id
    }

    private fun onServicesSelected() {
        navigator.onServicesSelected()
    }

    private fun performOnlyIfNetworkAvailable(
        errorMsg: Int,
        action: () -> Unit
    ) {
        // When offline, the action is dropped rather than queued, and the message's string
        // resource id is sent once to the snackbar event.
        if (networkMonitor.isInternetConnected()) action()
        else showSnackBar.value = errorMsg
    }
}
