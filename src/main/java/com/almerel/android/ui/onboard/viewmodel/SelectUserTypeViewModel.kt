/*
 * Backs the onboarding step where the user picks a user type, keeping the choice as an enum
 * ordinal in LiveData seeded from the repository. On submit it checks connectivity, then on the IO
 * context logs analytics, saves the chosen type and an updated sign-up request to the repository,
 * and sends the type to the API. Success saves the returned user and navigates on the UI context.
 * Failure puts back the earlier request, clears the saved type and raises a snackbar.
 */
package com.almerel.android.ui.onboard.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.getUserTypeSingularEventName
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.UserType
import com.almerel.android.network.state.NetworkStateMonitor
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.onboard.model.SignUpLocation
import com.almerel.android.ui.onboard.model.copyUser
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectUserTypeViewModel @Inject constructor(
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val apiServices: ApiServices,
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    private val repository: OnboardMainRepository,
    private val navigator: OnboardNavigator,
    private val networkMonitor: NetworkStateMonitor
) : BaseViewModel() {
    /**
     * Holds a UserType ordinal rather than the enum. It is read from the repository once, at
     * construction, and later repository changes do not flow into it.
     */
    val userType = MutableLiveData(repository.getUserType().value)
    val storedLocationInfo: LiveData<SignUpLocation?> = repository.signupLocation

    /**
     * Carries string resource ids, either the connectivity message or the generic error shown
     * after a failed submit.
     */
    val showSnackBar = SingleLiveEvent<Int>()

    fun onUserTypeSelected(selectedUserType: UserType) {
        viewModelScope.launch(ioContext) {
            // postValue is needed because this runs on the IO context, so the new value lands
            // later and a submit made straight after may still read the previous choice.
            this@SelectUserTypeViewModel.userType.postValue(selectedUserType.ordinal)
        }
    }

    fun onSubmitClicked() {
        // With no type selected, nothing happens and no message is shown.
        val userType = userType.value ?: return
        performOnlyIfNetworkAvailable(R.string.unable_to_connect_to_internet) {
            viewModelScope.launch(ioContext) {
                // Any ordinal other than home owner or seller/supplier is labelled a service
                // provider here, even one the next mapping rejects.
                val profession = when (userType) {
                    UserType.HOME_OWNER.ordinal -> "home owner"
                    UserType.SELLER_SUPPLIER.ordinal -> "seller/supplier"
                    else -> "service provider"
                }
                analyticsHelper.logEvent("onboard job selected", mutableMapOf("job" to profession))

                // An unmapped ordinal ends the coroutine after the analytics event, before
                // anything is saved or sent.
                val requestUserType = when (userType) {
                    UserType.HOME_OWNER.ordinal -> "ho"
                    UserType.SERVICE_PROVIDER.ordinal -> "sp"
                    UserType.SELLER_SUPPLIER.ordinal -> "seller"
                    else -> return@launch
                }
                // Snapshot taken before the modified copy is saved, so the catch block can restore
                // it.
                val previousSignUpRequest = repository.signupRequest.value
                val signUpRequest = repository.signupRequest.value?.copy(
                    savedUserType = requestUserType
                )
                signUpRequest?.let { repository.saveSignupRequest(it) }
                // The type is saved before the network call, so a failure must undo it.
                repository.saveUserType(userType)
                analyticsHelper.setUserProperty("profession", when (userType) {
                    UserType.HOME_OWNER.ordinal -> "home owner"
                    UserType.SELLER_SUPPLIER.ordinal -> "seller/supplier"
                    else -> "service provider"
                })
                try {
                    // With no stored access key, an empty string is sent instead.
                    val userKey = kvStorage.getString("user_access_key") ?: ""
                    val onboardingResponse = apiServices.setUserOnboardingDetails(userKey, hashMapOf("user_type" to requestUserType))
                    repository.saveUser(onboardingResponse.user)
                    // Saved a second time so the stored request carries the user fields returned
                    // by the server.
                    signUpRequest?.let { requestObject ->
                        repository.saveSignupRequest(requestObject.copyUser(onboardingResponse.user))
                    }
                    getUserTypeSingularEventName(onboardingResponse.user?.savedUserType)?.let { customEvent ->
                        analyticsHelper.logEvent(customEvent)
                    }

                    // Navigation is switched to the UI context.
                    withContext(uiContext) {
                        onUserTypeSubmitted()
                    }
                } catch (e: Exception) {
                    // On failure the saved user type is reset to -1 and the sign-up request
                    // stored before this submit is saved back.
                    previousSignUpRequest?.let { repository.saveSignupRequest(it) }
                    // The snackbar is set through value, which LiveData allows only on the main
                    // thread, hence the switch to the UI context.
                    withContext(uiContext) {
                        repository.saveUserType(-1)
                        showSnackBar.value = R.string.error_generic_message
                    }
                    L.trace("Onboard user type")
                    L.nonFatal(e)
                }
            }
        }
    }

    fun onLocationChangedClicked() {
        navigator.onLocationChangeClicked()
    }

    /**
     * Simply forward to OnboardNavigator to navigate to next screen
     */
    private fun onUserTypeSubmitted() {
        // Turns the stored ordinal back into a UserType and skips navigation when no value is
        // held.
        val userType = UserType.values()[userType.value ?: return]
        navigator.onUserTypeSubmitted(userType)
    }

    /**
     * This function will check whether network is available or not
     * If internet is available then it will perform [action]
     * otherwise will set [showSnackBar] single-live-event value so that
     * user can be notified that for this action, internet connection required.
     */
    private fun performOnlyIfNetworkAvailable(@StringRes errorMsg: Int, action: () -> Unit) {
        // The action runs synchronously on the calling thread. The fallback sets the snackbar
        // through value, so callers must be on the main thread.
        if (networkMonitor.isInternetConnected())
            action()
        else
            showSnackBar.value = errorMsg
    }
}
