/*
 * Backs the profile edit screen: editable LiveData fields are seeded once from the repository's
 * cached user and work location, and saving sends an update request built from that cached user
 * plus the edited values. updateProfile logs analytics, stops when checkIfFieldsValid returns
 * true, then either saves directly or goes through uploadImage. onImageUploaded writes the new
 * image URL into the cached user before saving. A successful save clears isLoading and then either
 * raises showWorkLocationNudge or sets updateDone; dismissing the nudge sheet sets updateDone
 * afterwards.
 */
package com.almerel.android.ui.onboard.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.User
import com.almerel.android.network.model.UserPrivacySettings
import com.almerel.android.network.model.getPropertiesMap
import com.almerel.android.network.transformers.ProfileDetailTransformer
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.navigation.GoToEditShopLocation
import com.almerel.android.ui.common.model.navigation.GoToShopLocationSearch
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.onboard.model.SignUpRequest
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.util.extensions.isWorkLocationUpdated
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

class ProfileEditViewModel @Inject constructor(
    @Named("UI") private val uiContext: CoroutineContext,
    @Named("IO") private val ioContext: CoroutineContext,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    @Named("okhttp_client") private val okHttpClient: OkHttpClient,
    private val onboardMainRepository: OnboardMainRepository
) : BaseProfileViewModel(uiContext, ioContext, apiServices, kvStorage, analyticsHelper, okHttpClient) {

    /**
     * The fields below read userData.value only once, at construction, so later repository updates
     * do not refresh them, and a missing user leaves them null.
     */
    val userData = onboardMainRepository.getUser()
    override val firstName = MutableLiveData<String>(userData.value?.firstName)
    override val lastName = MutableLiveData<String>(userData.value?.lastName)
    override val company = MutableLiveData(userData.value?.company)
    override val aboutBio = MutableLiveData<String>(userData.value?.about)
    override val experience = MutableLiveData(userData.value?.experience)
    /**
     * The hidePhone flag seeds this field, and updateProfileChanges passes it back unchanged into
     * UserPrivacySettings.
     */
    override val showMobileChecked = MutableLiveData<Boolean>(userData.value?.privacySettings?.hidePhone)
    override val shopLocation = MutableLiveData(onboardMainRepository.getWorkLocation())
    override val createOrEditSource = "edit profile"

    val signUpRequest: LiveData<SignUpRequest?> = onboardMainRepository.signupRequest
    val navigateTo = SingleLiveEvent<NavigationTo>()
    val showWorkLocationNudge = SingleLiveEvent<Boolean>()

    override fun onImageUploaded(url: String) {
        // With no cached user the URL is dropped and nothing is saved.
        val user = onboardMainRepository.getUser().value ?: return
        val userUpdated = user.copy(
            profileImageUrl = url
        )
        // The save runs on the IO context, then switches to the UI context because LiveData.value
        // must be set on the main thread.
        viewModelScope.launch(ioContext) {
            onboardMainRepository.saveUser(userUpdated)

            withContext(uiContext) {
                remoteImagePath.value = url
                // The user is re-read from the repository here, so the request carries the new
                // profileImageUrl.
                updateProfileChanges()
            }
        }
    }

    fun updateProfile() {
        // The bio event fires only for non-blank text, while the saved event below fires on every
        // call, even when validation stops the save.
        if (!aboutBio.value.isNullOrBlank()) {
            analyticsHelper.logEvent(
                "updateProfile",
                mutableMapOf(Pair("type", "bio"))
            )
        }
        analyticsHelper.logEvent("edit profile saved")
        // A true result from the check aborts the save.
        if (checkIfFieldsValid()) return
        if (imagePath.value.isNullOrBlank()) {
            updateProfileChanges()
        } else {
            uploadImage()
        }
    }

    override fun isHomeOwner(): Boolean {
        val user = kvStorage.getModel("user_profile", User::class.java)
        // Returns false when no profile is stored or its type is anything other than "ho".
        return user?.savedUserType == "ho"
    }

    override fun onChangeShopLocationMapClicked() {
        navigateTo.value = GoToEditShopLocation
    }

    override fun onChangeShopLocationSearchClicked() {
        navigateTo.value = GoToShopLocationSearch
    }

    fun onShopLocationDone() {
        // postValue is used, and when no signup location is set the current value is kept.
        shopLocation.postValue(onboardMainRepository.signupLocation.value ?: return)
    }

    private fun updateProfileChanges() {
        val user = onboardMainRepository.getUser().value ?: return
        // Experience is the first number in the entered text, capped at 15
        val pt: Pattern = Pattern.compile("\\d+")
        val exp = experience.value
        // Null text is matched as "0" and gives 0, but text without digits gives null. For example
        // "20 years" gives 20, capped to 15, and "3-5" gives 3.
        val m: Matcher = pt.matcher(exp ?: "0")
        val expNumber: Int? = if (m.find()) {
            (m.group().toLong().takeIf { it <= 15L } ?: 15L).toInt()
        } else {
            null
        }

        // The transformer's request is the base, and these fields overwrite it. Null names and bio
        // are sent as empty strings.
        val request = ProfileDetailTransformer.getRequestData(user).copy(
            about = aboutBio.value ?: "",
            firstName = firstName.value ?: "",
            lastName = lastName.value ?: "",
            experience = expNumber,
            profileImageUrl = user.profileImageUrl,
            privacySettings = UserPrivacySettings(showMobileChecked.value),
            stageId = getStage(local = false)?.id,
            intentList = getUserIntent(local = false),
            professionId = user.professionId,
            areaCode = user.areaCode
        )

        // Set on the calling thread before the launch, so the loading state shows at once.
        isLoading.value = true
        viewModelScope.launch(ioContext) {
            try {
                // The snapshot is taken before saveUser so the old work location can be compared
                // with the new one.
                val beforeSaveUser = userData.value
                val response = apiServices.updateProfileDetails(kvStorage.getString("user_access_key").orEmpty(), request)
                val user = response.user
                // A null user in the response yields empty analytics properties.
                val analytics = user?.getPropertiesMap() ?: mapOf()
                analyticsHelper.setUserProperties(analytics)
                onboardMainRepository.saveUser(user)

                // The nudge shows at most once per stored flag: only when the work location was
                // not updated before this save, is updated now, and the flag is unset. The flag is
                // saved right away.
                val showWorkLocationNudge = !beforeSaveUser.isWorkLocationUpdated()
                        && user.isWorkLocationUpdated()
                        && !kvStorage.getBoolean("work_location_success_nudge_done")
                if (showWorkLocationNudge) {
                    kvStorage.saveBoolean("work_location_success_nudge_done", true)
                }

                withContext(uiContext) {
                    isLoading.value = false
                    // The nudge replaces updateDone here, and onBottomSheetDismiss completes the
                    // flow instead.
                    if (showWorkLocationNudge) {
                        this@ProfileEditViewModel.showWorkLocationNudge.value = true
                    } else {
                        updateDone.value = true
                    }
                }
            } catch (exception: Exception) {
                // The trace string is built but not logged or kept.
                Log.getStackTraceString(exception)
                withContext(uiContext) {
                    isLoading.value = false
                    // Any failure in the request, parsing or saving reports error code 1.
                    error.value = 1
                }
            }
        }
    }

    /**
     * Closing the nudge sheet is what finally signals completion after a work-location save.
     */
    fun onBottomSheetDismiss() {
        analyticsHelper.logEvent("snippet closed", mapOf(
            "snippetType" to "office location added successfully",
            "source" to createOrEditSource))
        updateDone.value = true
    }

    fun onBottomSheetShown() {
        analyticsHelper.logEvent("snippet shown", mapOf(
            "snippetType" to "office location added successfully",
            "source" to createOrEditSource))
    }
}
