/*
 * Drives the profile-creation onboarding screen. It fills editable LiveData fields from the
 * repository's pending sign-up request, checks them on verify, and sends a merged copy of that
 * request to the profile API. When a local image is picked, submission takes two passes:
 * processOnboard first calls uploadImage, then onImageUploaded re-enters it with the returned URL
 * and upload turned off. The API call runs on the IO context and saves the returned user, flags
 * and area code. It then switches to the UI context to clear loading and post completion or an
 * error code.
 */
package com.almerel.android.ui.onboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.frc.FrcHelper
import com.almerel.android.locale.LocaleManager
import com.almerel.android.network.model.UserPrivacySettings
import com.almerel.android.network.model.getPropertiesMap
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.onboard.model.SignUpLocation
import com.almerel.android.ui.onboard.model.SignUpRequest
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import com.almerel.android.ui.v3.onboard.model.SearchLocationLaunchType
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.extensions.isWorkLocationUpdated
import java.net.UnknownHostException
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class ProfileCreationViewModel
@Inject
constructor(
    @Named("UI") private val uiContext: CoroutineContext,
    @Named("IO") private val ioContext: CoroutineContext,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val repository: OnboardMainRepository,
    private val localeManager: LocaleManager,
    private val frcHelper: FrcHelper,
    @Named("okhttp_client")
    private val okHttpClient: OkHttpClient,
    private val navigator: OnboardNavigator
) : BaseProfileViewModel(
    uiContext = uiContext,
    ioContext = ioContext,
    apiServices = apiServices,
    kvStorage = kvStorage,
    analyticsHelper = analyticsHelper,
    okHttpClient = okHttpClient
) {

    // Exposes the repository's LiveData directly, so the pending request is shared with other
    // users of the repository rather than copied.
    val signUpRequest: LiveData<SignUpRequest?> = repository.signupRequest

    private val _locationText = MutableLiveData<String>()

    override val firstName = MutableLiveData<String>()
    override val lastName = MutableLiveData<String>()
    override val company = MutableLiveData<String?>()
    override val aboutBio = MutableLiveData<String>()
    override val experience: MutableLiveData<String?> = MutableLiveData(null)
    override val showMobileChecked = MutableLiveData(false)

    override val shopLocation = MutableLiveData<SignUpLocation?>(null)

    val supportClicked = SingleLiveEvent<Boolean?>()

    val locationText: LiveData<String> = _locationText

    // Reads the pending request only once, at construction, so later changes to it do not refresh
    // these fields. The location text falls back to the repository's content location when the
    // request has no location name.
    init {
        firstName.value = signUpRequest.value?.first_name
        lastName.value = signUpRequest.value?.last_name
        aboutBio.value = signUpRequest.value?.about
        company.value = signUpRequest.value?.organization
        _locationText.value =
            (signUpRequest.value?.location?.name ?: repository.getContentLocation()).toString()
        // Uses postValue where the other fields are set directly, so this update reaches observers
        // later, on the main thread.
        remoteImagePath.postValue(signUpRequest.value?.profileImageUrl)
    }

    fun onClickVerify() {
        // Set before validation so later edits, such as onShopLocationDone, re-check their fields
        // after the first attempt.
        doneClickedOnce = true

        val invalid = checkIfFieldsValid()
        // Submission goes ahead only when checkIfFieldsValid returns false.
        if (!invalid) {
            processOnboard(true)
        }
    }

    // Only onClickVerify passes shouldUploadImage as true, and only onImageUploaded passes
    // imageUrl, which keeps the second pass from uploading again.
    private fun processOnboard(shouldUploadImage: Boolean = false, imageUrl: String? = null) {
        isLoading().postValue(true)
        var experienceYears = 0
        val expString = experience.value
        // Home owners always send 0 years. Otherwise the first run of digits is used, so "12
        // years" gives 12, and text with no digits gives 0.
        if (!isHomeOwner() && expString != null) {
            // first run of digits in the experience text
            val matcher = Pattern.compile("[0-9]+").matcher(expString)
            if (matcher.find()) {
                experienceYears = matcher.group().toInt()
            }
        }
        // With no pending request, nothing below runs and nothing is sent.
        var request = signUpRequest.value?.copy(
            about = aboutBio.value,
            first_name = firstName.value,
            last_name = lastName.value,
            organization = company.value,
            experience = experienceYears,
            language = localeManager.getLanguagePref(),
            privacySettings = UserPrivacySettings(showMobileChecked.value),
            stageId = getStage(false)?.id,
            intentList = getUserIntent(false)
        )

        if (request != null) {
            // The stored area code is added only when the request carries neither an area code nor
            // a location.
            if (request.areaCode == null && request.location == null) {
                request = request.copy(areaCode = repository.getAreaCode())
            }
            analyticsHelper.logEvent("onboarding requested")

            // The upload branch stops here. The request is sent later, through onImageUploaded.
            if (imagePath.value.isNotNullOrBlank() && shouldUploadImage) {
                uploadImage()
            } else {
                // The uploaded URL goes both into the visible remote path and into the request
                // body.
                if (imageUrl != null) {
                    remoteImagePath.postValue(imageUrl)
                    request = request.copy(profileImageUrl = imageUrl)
                }
                onboardUser(request)
            }
        }
    }

    private fun onboardUser(newSignUpRequest: SignUpRequest) {
        viewModelScope.launch(ioContext) {
            try {
                // A missing access key is sent as an empty string.
                val userAccessKey = kvStorage.getString("user_access_key") ?: ""
                // A response without a user ends the coroutine before anything is saved.
                val user =
                    apiServices.updateProfileDetails(
                        userAccessKey,
                        newSignUpRequest
                    ).user ?: return@launch
                kvStorage.saveBoolean("user_onboarded", user.onboarded)
                repository.saveUser(user)

                kvStorage.saveBoolean(
                    "work_location_success_nudge_done",
                    user.isWorkLocationUpdated()
                )

                // Prefers the area code that was sent, and otherwise uses the one the server
                // returned.
                val areaCode = newSignUpRequest.areaCode ?: user.areaCode

                analyticsHelper.logEvent("onboarding success")
                analyticsHelper.setUserProperties(user.getPropertiesMap())

                repository.saveSignupRequest(newSignUpRequest)
                // Saves only when the repository holds no positive area code, so an existing one
                // is never overwritten. The area location is stored only together with it.
                if (areaCode != null && repository.getAreaCode() <= 0) {
                    repository.saveAreaCode(areaCode)
                    user.area?.let { repository.saveAreaLocation(it) }
                }

                // LiveData setValue must run on the main thread, hence the switch back to the UI
                // context.
                withContext(uiContext) {
                    isLoading().setValue(false)
                    updateDone.setValue(true)
                }
            } catch (e: Exception) {
                L.nonFatal(e)
                withContext(uiContext) {
                    isLoading().value = false
                    // UnknownHostException, where the host could not be resolved, maps to -1, and
                    // every other failure maps to 0.
                    error.value = if (e is UnknownHostException) -1 else 0
                }
            }
        }
    }

    // Fires the same supportClicked event as onClickGetHelp, but with its own analytics event and
    // source.
    fun onSupportClicked() {
        analyticsHelper.logEvent(
            "Click on reach kolo support",
            mapOf("source" to "complete profile nudge")
        )
        supportClicked.value = true
    }

    override fun onImageUploaded(url: String) {
        processOnboard(false, url)
    }

    override fun onChangeShopLocationMapClicked() {
        navigator.onChangeShopLocationMap(
            R.id.onBoardProfileCreationFragment,
            "create profile"
        )
    }

    override fun onChangeShopLocationSearchClicked() {
        navigator.onChangeShopLocationSearch(
            R.id.onBoardProfileCreationFragment,
            SearchLocationLaunchType.SEARCH_FOR_RESULT,
            "create profile"
        )
    }

    fun onProfileUpdated() {
        navigator.onProfileUpdated()
    }

    // Runs on the UI context so shopLocation can be set directly. If the repository has no sign-up
    // location yet, the current value is left unchanged.
    fun onShopLocationDone() {
        viewModelScope.launch(uiContext) {
            val location = repository.signupLocation.value ?: return@launch
            shopLocation.value = location
            if (doneClickedOnce) {
                checkIfShopLocationValid()
            }
        }
    }

    fun onClickGetHelp() {
        analyticsHelper.logEvent(
            "contact us clicked", "source" to "create profile"
        )
        supportClicked.value = true
    }

    // Matches the source string passed to the navigator in both location handlers.
    override val createOrEditSource = "create profile"
}
