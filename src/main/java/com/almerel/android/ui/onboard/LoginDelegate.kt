/*
 * Logs a user in, either with a phone number and OTP or with a payload sent to a separate
 * endpoint, then stores the session and drives the screen through LoginCallback. login reads the
 * current area code, calls one endpoint, and passes the response to processApiResponse, then sets
 * analytics user properties. processApiResponse saves the token and flags and clears pre-signup
 * keys through resetPreSignUpStoredData. It then fills area and content location only where they
 * are unset, fetches onboarding lists and records the user type. Finally it switches to uiContext
 * to set up SDKs and navigate.
 */
package com.almerel.android.ui.onboard

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.domain.model.UserType
import com.almerel.android.events.sync.data.NetworkConfig
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.getPropertiesMap
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.onboard.model.LoginRequest
import com.almerel.android.ui.onboard.model.LoginResponse
import com.almerel.android.ui.onboard.model.copyUser
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.util.HOME_OWNER_ID
import com.almerel.android.util.SELLER_SUPPLIER_ID
import com.almerel.android.util.getAppFlavour
import com.almerel.android.util.userjourney.UserJourney
import kotlin.coroutines.CoroutineContext
import java.net.UnknownHostException
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Retrofit

class LoginDelegate constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    private val frcHelper: FrcHelper,
    private val uiContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    private val userJourney: UserJourney,
    private val repository: OnboardMainRepository,
    private val retrofit: Retrofit
) : ILogin {
    override suspend fun login(
        otp: String?,
        storedMobileNumber: String?,
        mobile: String?,
        countryCodeName: String?,
        countryCodeExtension: String?,
        callback: LoginCallback,
        payload: String?
    ) {
        val fullMobileNumber = countryCodeExtension + mobile
        val loginRequest = LoginRequest(fullMobileNumber, countryCodeName.orEmpty(), otp)
        try {
            // Read before the network call, so the pre-login value can be restored by
            // resetPreSignUpStoredData.
            val areaCode = repository.getAreaCode()
            // A non-empty payload takes precedence, and the OTP request built above is then not
            // sent.
            val loginResponse =
                if (!payload.isNullOrEmpty()) apiServices.truecallerLogin(payload)
                else apiServices.login(loginRequest)
            processApiResponse(loginResponse, callback, storedMobileNumber, areaCode)
            // Runs only after processApiResponse has already called gotoNextScreen.
            initUserProperties(loginResponse, mobile)
        } catch (e: Exception) {
            withContext(uiContext) {
                // HTTP 429 gets its own message. Every other exception goes to showError,
                // including any thrown from the storage steps inside processApiResponse.
                if (e is HttpException && e.code() == 429) {
                    callback.showTooManyRequestsError()
                } else {
                    callback.showError(e)
                }
            }
        }
    }

    private fun initUserProperties(result: LoginResponse, mobileNumber: String?) {
        analyticsHelper.apply {
            val profession_id = repository.signupRequest.value?.profession_id
            when (profession_id) {
                HOME_OWNER_ID -> {
                }
                0 -> {
                }
                else -> {
                    when (profession_id) {
                        null -> {
                        }
                        else -> {
                        }
                    }
                }
            }
            // Properties are set only when the response carries a user. The language uses the
            // repository's current selection first and falls back to the user's stored language.
            val user = result.data.user
            if (user != null) {
                setUserId(user.id)
                val map: MutableMap<String, Any?> = mutableMapOf()
                map["appFlavour"] = getAppFlavour()
                map["language_group"] = repository.language.value ?: user.language
                map["content_location"] = kvStorage.getString("content_location_area_str")
                setUserProperties(map)
                setUserProperties(user.getPropertiesMap())
            }
        }
    }

    private suspend fun processApiResponse(
        result: LoginResponse?, callback: LoginCallback, storedMobileNumber: String?,
        storedAreaCode: Int?
    ) {
        // A null response is reported as a NullPointerException on the UI context, and nothing is
        // stored.
        if (result == null) {
            withContext(uiContext) { callback.showError(NullPointerException()) }
            return
        }
        // Saved first because fetchAndStoreOnboardSettings reads the token back from this same
        // key.
        kvStorage.saveString(
            "user_access_key",
            result.data.accessToken
        )
        val user = result.data.user
        // A missing user or a null onboarded value is stored as false.
        val isOnboarded = user?.onboarded ?: false
        kvStorage.saveBoolean("user_onboarded", isOnboarded)

        // The stored FCM token is cleared and the session-expired flag is reset for the new
        // session.
        kvStorage.removeKey("user_fcm_token")
        kvStorage.saveBoolean("_user_session_expired", false)

        resetPreSignUpStoredData(user, storedAreaCode)
        if (user != null) repository.saveUser(user)

        // Saving Signup location and language code from response
        val areaCode = user?.areaCode ?: repository.signupRequest.value?.areaCode

        // The area code comes from the user, or else from the pending signup request. It is
        // written only while the repository value is 0 or less. For example, with a stored value
        // of 0 and a user area code of 12, the area becomes 12, and the content location becomes
        // 12 too if it is also unset. With a stored value of 5, nothing changes.
        val areaLocation = user?.area

        // Content location is only filled in when the area code was not set yet
        if (areaCode != null && repository.getAreaCode() <= 0) {
            repository.saveAreaCode(areaCode)
            areaLocation?.let { repository.saveAreaLocation(it) }
            if (repository.getContentLocationCode() <= 0) {
                repository.saveContentLocationCode(areaCode)
                areaLocation?.let { repository.saveContentLocation(it) }
            }
        }
        repository.saveLanguageRemote(repository.language.value ?: user?.language)

        // Errors inside this call are caught there, so login continues even if the settings cannot
        // be fetched.
        fetchAndStoreOnboardSettings(callback)

        userJourney.updateSessionCount()

        if (user != null) {

            user.professionId?.let {
                // HOME_OWNER_ID maps to HOME_OWNER and SELLER_SUPPLIER_ID maps to SELLER_SUPPLIER.
                // Any other positive id maps to SERVICE_PROVIDER, and 0 or a negative id maps to
                // -1. A null professionId stores nothing, so the key removed in
                // resetPreSignUpStoredData stays absent.
                val userType = if (it == HOME_OWNER_ID) {
                    UserType.HOME_OWNER.ordinal
                } else if (it > 0 && it != HOME_OWNER_ID && it != SELLER_SUPPLIER_ID) {
                    UserType.SERVICE_PROVIDER.ordinal
                } else if (it == SELLER_SUPPLIER_ID)
                    UserType.SELLER_SUPPLIER.ordinal
                else
                    -1

                kvStorage.saveInt("USER_TYPE", userType)
            }
        }

        // The order is: SDK init, push registration and the refresh worker on the UI context; then
        // the analytics event and saveSignUpData on ioContext; then gotoNextScreen last.
        withContext(ioContext) {

            withContext(uiContext) {
                callback.initSendBirdSdk(result.data.user)
                callback.registerPushNotification()
                callback.checkAndRunRefreshWorker()
            }

            analyticsHelper.logEvent("sign up successful")

            callback.saveSignUpData(result.data.user)

            withContext(uiContext) {
                callback.gotoNextScreen()
            }
        }
        // The analytics network config gets the new token only after the navigation callback has
        // run.
        result.data?.accessToken?.let {
            analyticsHelper.setNetworkConfig(
                NetworkConfig(
                    retrofit,
                    it
                )
            )
        }
    }

    /**
     * The three pre-signup keys are removed whether or not a user came back. The rest runs only
     * for a non-null user.
     */
    private suspend fun resetPreSignUpStoredData(user: User?, storedAreaCode: Int?) {
        kvStorage.removeKey("USER_TYPE")
        kvStorage.removeKey("SAVED_STAGE")
        kvStorage.removeKey("SAVED_USER_INTENT")

        if (user == null) return

        // The area and content codes read before login are restored separately, each only where
        // the repository value is 0 or less.
        if (storedAreaCode != null && repository.getAreaCode() <= 0) {
            repository.saveAreaCode(storedAreaCode)
        }
        if (storedAreaCode != null && repository.getContentLocationCode() <= 0) {
            repository.saveContentLocationCode(storedAreaCode)
        }
        repository.saveUser(user)
        // The user is merged into the pending signup request, and its areaCode is then replaced by
        // the pre-login value, even when that is null. Nothing is saved if there is no pending
        // request.
        val signupRequest = repository.signupRequest.value?.copyUser(user)
        val afterUserReset = signupRequest?.copy(areaCode = storedAreaCode)

        afterUserReset?.let { repository.saveSignupRequest(it) }
    }

    /**
     * Returns true only for a home-owner profession whose stage is not flagged as updated. A null
     * user yields false.
     */
    private fun shouldSetHomeStage(result: LoginResponse): Boolean {
        return  (result.data.user?.isUserStageUpdated != true &&
                result.data.user?.professionId == HOME_OWNER_ID )
    }

    private suspend fun fetchAndStoreOnboardSettings(callBack: LoginCallback?) {
        try {
            val accessToken =
                kvStorage
                    .getString("user_access_key").toString()
            // Falls back to "en" when no language has been stored.
            val languageCode = kvStorage.getString("language_key")
                ?: "en"
            val apiResponse = apiServices.getOccupationList(accessToken, languageCode)

            val locationList = apiResponse.data.location_list
            // Each list and model is saved under its own key. A failure partway leaves the earlier
            // keys already written.
            kvStorage.saveModelList("locations", locationList)

            val occupationList = apiResponse.data.occupation_list
            kvStorage.saveModelList("occupations", occupationList)

            val userIntent = apiResponse.data.userIntent
            kvStorage.saveModel("user intent", userIntent)

            val stage = apiResponse.data.stage
            kvStorage.saveModel("stage", stage)

            // A missing shop-in-navigation flag is stored as false.
            kvStorage.saveBoolean("is_shop_in_nav_enabled", apiResponse.data.isShowShopInNav ?: false)

        } catch (e: Exception) {
            // Only UnknownHostException reaches the callback, as a no-internet error. Other
            // failures are ignored.
            withContext(uiContext) {
                (e as? UnknownHostException)?.let {
                    callBack?.showNoInternetError()
                }
            }
        }
    }
}
