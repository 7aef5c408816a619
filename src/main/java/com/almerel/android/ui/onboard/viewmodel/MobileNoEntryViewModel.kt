/*
 * Runs the mobile-number step of onboarding. Typing or choosing a country updates LiveData, and
 * the enableNext mediator checks the number's length against that country's limits. saveSignUpData
 * builds a signup request from the current number and country (or from a Truecaller profile) and
 * saves it in the shared onboardMainRepository. Unless a Truecaller profile was given, it then
 * requests an OTP and reports progress, errors and success through LiveData before calling the
 * navigator. Login, guest registration and notification-token calls go to delegates, to
 * userRegisterer or to the navigator, and login reads the mobile number this class saved in the
 * repository.
 */
package com.almerel.android.ui.onboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.getSignUpDataFromProfile
import com.almerel.android.exception.ApiResponseNotSuccessfulException
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.component.UserRegisterer
import com.almerel.android.network.model.User
import com.almerel.android.network.token.notification.INotificationToken
import com.almerel.android.network.token.notification.NotificationTokenDelegate
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.onboard.ILogin
import com.almerel.android.ui.onboard.LoginCallback
import com.almerel.android.ui.onboard.LoginDelegate
import com.almerel.android.ui.onboard.adapter.model.CountryCodeItem
import com.almerel.android.ui.onboard.component.OnboardEventsHelper
import com.almerel.android.ui.onboard.model.MobileOtpRequest
import com.almerel.android.ui.onboard.model.SignUpRequest
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import com.almerel.android.util.CountryCodeUtils
import com.almerel.android.util.isNetworkConnectionIssue
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.logExceptionEvent
import com.almerel.android.util.userjourney.UserJourney
import com.truecaller.android.sdk.TrueProfile
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Retrofit

class MobileNoEntryViewModel @Inject constructor(
    @Named("UI") private val uiContext: CoroutineContext, @Named("IO") private val ioContext: CoroutineContext,
    private val analyticsHelper: AnalyticsHelper, private val kvStorage: KVStorage,
    private val apiServices: ApiServices, private val frcHelper: FrcHelper,
    @Named("app_coroutine_scope")
    private val applicationCoroutineScope: CoroutineScope,
    private val userJourney: UserJourney, private val onboardMainRepository: OnboardMainRepository,
    private val userRegisterer: UserRegisterer, private val navigator: OnboardNavigator,
    retrofit: Retrofit,
) : BaseViewModel(), ILogin, INotificationToken {

    /**
     * Does the real work for the ILogin.login override near the end, which only forwards here.
     */
    private val loginDelegate = LoginDelegate(
        analyticsHelper,
        kvStorage,
        apiServices,
        frcHelper,
        uiContext,
        ioContext,
        userJourney,
        onboardMainRepository,
        retrofit
    )
    /**
     * Gets the application-wide coroutine scope instead of viewModelScope, and the
     * INotificationToken overrides all forward to it.
     */
    private val notificationTokenDelegate = NotificationTokenDelegate(kvStorage, apiServices, applicationCoroutineScope)


    /**
     * Holds the raw typed text and is null until the first call to onMobileNumberChanged.
     */
    private val mobileNumber = MutableLiveData<String?>(null)

    /**
     * Built once at construction, from remote config if it parses or else from the bundled list.
     * It is declared before the init block because init reads its first entry.
     */
    val countryCodes: List<CountryCodeItem> = getCountryCodesList()
    val countryCode: MutableLiveData<CountryCodeItem?> = MutableLiveData()
    /**
     * Recomputed whenever the number or the country changes.
     */
    val enableNext: MediatorLiveData<Boolean>
    val progress = MutableLiveData(false)
    /**
     * The first value is usable only if the remote prompt flag is also on, and the second is the
     * raw usable value.
     */
    val trueCallerUsable = SingleLiveEvent<Pair<Boolean, Boolean>>()

    private val _otpGenerated = MutableLiveData<Boolean>()
    val otpGenerated: LiveData<Boolean> = _otpGenerated

    private val _errorMessage = MutableLiveData<Int>()
    val errorMessage: LiveData<Int> = _errorMessage

    /**
     * Read once when the view model is created, so later remote config changes do not affect this
     * instance.
     */
    private val trueCallerPromptEnabled = frcHelper.getBoolean("ENABLE_TRUECALLER_PROMPT")

    private val _showGuestButton = MutableLiveData(true)
    val showGuestButton: LiveData<Boolean> = _showGuestButton

    val showTooManyRequestsError = SingleLiveEvent<Boolean>()

    val showCountryCodeSelection = SingleLiveEvent<Boolean>()

    private val eventsHelper = OnboardEventsHelper(analyticsHelper)


    init {
        enableNext = MediatorLiveData<Boolean>().apply {
            addSource(mobileNumber) { value = isContinueEnabled(it.toString()) }
            addSource(countryCode) { value = isContinueEnabled(mobileNumber.value.toString()) }
        }
        // Picks the first entry as the default country, so countryCodes must not be empty or this
        // indexing throws.
        countryCode.value = countryCodes[0]
    }


    fun onMobileNumberChanged(mobileNo: String) {
        mobileNumber.value = mobileNo
    }

    /**
     * The range is inclusive at both ends. For example, with minLimit 10 and maxLimit 10, "98765"
     * gives false and "9876543210" gives true. With no country selected, the result is false.
     */
    private fun isContinueEnabled(mobileNumber: String): Boolean {
        val countryCode = countryCode.value ?: return false
        val minimumDigits = countryCode.minLimit
        val maximumDigits = countryCode.maxLimit
        val numberLength = mobileNumber.length
        return minimumDigits <= numberLength && maximumDigits >= numberLength
    }

    /**
     * Truecaller login, which sends no OTP and no country code extension and runs the delegate
     * login on ioContext.
     */
    fun login(mobileNo: String, payLoad: String, countryCodeName: String?, loginCallback: LoginCallback) {
        analyticsHelper.logEvent(
            "click on truecaller login",
            mapOf("number" to mobileNo, "source" to "truecaller prompt")
        )
        progress.value = true
        viewModelScope.launch(ioContext) {
            // This is the request saved by saveSignUpData, and it is null if nothing has been
            // saved yet.
            val storedMobileNumber = onboardMainRepository.signupRequest.value?.mobile
            login(
                otp = null,
                storedMobileNumber = storedMobileNumber,
                mobile = mobileNo,
                countryCodeName = countryCodeName.orEmpty(),
                countryCodeExtension = "",
                callback = loginCallback,
                payload = payLoad
            )
        }
    }

    fun handleTrueCallerError(errorType: Int) {
        // 14: the user chose to enter another phone number
        if (errorType == 14)
            analyticsHelper.logEvent("click on another phone number")
        // Logged for every error type, including 14.
        analyticsHelper.logEvent("truecaller error", mutableMapOf("error" to errorType.toString()))
    }

    fun updateGuestUserBtnState(isGuestEnabled: Boolean) {
        _showGuestButton.value = isGuestEnabled
    }

    fun onTrueCallerPrompted() {
        analyticsHelper.logEvent("truecaller login prompt")
    }

    fun onCountryCodeClicked() {
        analyticsHelper.logEvent("click on change country code")
        showCountryCodeSelection.value = true
    }

    /**
     * With a Truecaller profile, the number and country name come from the profile. Without one,
     * they come from the typed number and the selected country. In both cases the phone code comes
     * from the selected country.
     */
    fun saveSignUpData(user: User? = null, trueProfile: TrueProfile? = null) {
        viewModelScope.launch {
            var signUpRequest = if (trueProfile != null) getSignUpDataFromProfile(user,
                countryCode.value?.phoneCode,
                trueProfile.phoneNumber,
                null,
                trueProfile.countryCode.uppercase(Locale.getDefault()))
            else getSignUpDataFromProfile(user,
                countryCode.value?.phoneCode,
                mobileNumber.value,
                null,
                countryCode.value?.nameCode?.uppercase(Locale.getDefault()))

            // The user's mobile replaces the built one only when it is not null, and a blank first
            // or last name keeps the value already built.
            if (user != null) signUpRequest = signUpRequest.copy(
                mobile = user.mobile ?: signUpRequest.mobile,
                first_name = user.name?.ifBlank { signUpRequest.first_name },
                last_name = user.lastName?.ifBlank { signUpRequest.last_name } ?: signUpRequest.last_name)
            onboardMainRepository.saveSignupRequest(signUpRequest)
            // A Truecaller profile is already verified, so the OTP request is made only for a
            // typed number.
            if (trueProfile == null) getOtp(signUpRequest)
        }
    }

    fun clearOtpStatus() {
        _otpGenerated.postValue(false)
    }

    private suspend fun getOtp(signUpRequest: SignUpRequest) {
        // The OTP request gets the country code and number joined into one string, plus the
        // country code on its own.
        val mobile = signUpRequest.countryCode + signUpRequest.mobile
        eventsHelper.logPhoneNumberSubmitted()
        try {
            // postValue is used here, so these updates are valid from any thread.
            progress.postValue(true)
            // A null country code returns before any network call is made.
            val response = apiServices.getOtp(MobileOtpRequest(mobile, signUpRequest.countryCode ?: return))
            progress.postValue(false)
            if (response.isSuccess()) {
                _otpGenerated.postValue(true)
                onOtpGenerated()
            } else {
                _errorMessage.postValue(R.string.error_generic_message)
                logError(ApiResponseNotSuccessfulException)
            }
        } catch (exception: Exception) {
            progress.postValue(false)
            // HTTP 429 (too many requests) raises its own one-shot event instead of a message in
            // errorMessage.
            if (exception is HttpException && exception.code() == 429) {
                showTooManyRequestsError.postValue(true)
            } else {
                // Network problems get the connection message, and every other failure gets the
                // generic one.
                if (isNetworkConnectionIssue(exception)) _errorMessage.postValue(R.string.unable_to_connect_to_internet)
                else _errorMessage.postValue(R.string.error_generic_message)

            }
            // Logged for every failure, including 429.
            logError(exception)
        }
    }

    private fun logError(exception: Exception) {
        logExceptionEvent(analyticsHelper, "otp generation failed", exception)
    }

    /**
     * Navigation happens only after a successful response, once otpGenerated has been posted as
     * true.
     */
    private fun onOtpGenerated() {
        navigator.onOtpGenerated()
    }

    fun onTrueCallerLoginComplete() {
        navigator.onTrueCallerLoginComplete()
    }

    /**
     * Registration runs on ioContext. The results are then set on uiContext, because assigning
     * LiveData.value needs the main thread.
     */
    fun onGuestUserFlow() {
        viewModelScope.launch(ioContext) {
            val registeredInfo = userRegisterer.registerUser()
            if (registeredInfo.success) {
                withContext(uiContext) { navigator.onGuestUserRegistered() }
            } else {
                withContext(uiContext) {
                    // An existing user also hides the guest button, so it cannot be tapped again.
                    if (registeredInfo.isExistingUser) {
                        _showGuestButton.value = false
                        _errorMessage.value = R.string.already_logged_in_error_message
                    } else _errorMessage.value = R.string.error_generic_message
                }

            }
        }
        // Runs right after the launch, before registration finishes.
        analyticsHelper.logEvent("continue as guest clicked")
    }

    fun updateTrueCallerUsable(usable: Boolean) {
        trueCallerUsable.value = Pair(usable && trueCallerPromptEnabled, usable)
    }


    /**
     * A null source is logged as "splash screen".
     */
    fun logLoginScreenShown(source: String?) {
        analyticsHelper.logEvent(
            "login screen shown",
            mapOf("source" to (source ?: "splash screen"), "flowSource" to "login")
        )
    }

    fun onClickBack() {
        analyticsHelper.logEvent("Click on back", "source" to "login")
    }

    fun onClickTrueCallerLogin() {
        analyticsHelper.logEvent("click on truecaller login", "source" to "login")
    }

    fun onSelectCountryCode(countryCodeItem: CountryCodeItem) {
        // postValue delivers the change later on the main thread, and enableNext recomputes then.
        countryCode.postValue(countryCodeItem)
    }

    /**
     * A remote config string that is not blank and parses takes priority, and a parse failure
     * falls through to the bundled list.
     */
    private fun getCountryCodesList(): List<CountryCodeItem> {
        val countryCodeString = frcHelper.getString("COUNTRY_CODE_CONFIG")
        if (countryCodeString.isNotNullOrBlank())
            try {
                val type = object : TypeToken<List<CountryCodeItem>>() {}.type
                return Gson().fromJson(countryCodeString, type)
            } catch (e: Exception) {
                // malformed remote config falls back to the bundled list
            }
        return CountryCodeUtils.getListOfCountries()
    }

    /**
     * Only forwards the call, as do refreshAccessTokenAndRegister and registerToken below.
     */
    override fun handleTokenRegister() {
        notificationTokenDelegate.handleTokenRegister()
    }

    /**
     * The delegate does the whole login, and callback receives the outcome.
     */
    override suspend fun login(
        otp: String?,
        storedMobileNumber: String?,
        mobile: String?,
        countryCodeName: String?,
        countryCodeExtension: String?,
        callback: LoginCallback,
        payload: String?
    ) {
        loginDelegate.login(otp, storedMobileNumber, mobile, countryCodeName, countryCodeExtension, callback, payload)
    }

    override fun refreshAccessTokenAndRegister() {
        notificationTokenDelegate.refreshAccessTokenAndRegister()
    }

    override suspend fun registerToken(token: String) {
        notificationTokenDelegate.registerToken(token)
    }

}
