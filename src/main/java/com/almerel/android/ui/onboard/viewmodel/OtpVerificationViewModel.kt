/*
 * Runs the OTP step of onboarding. It requests a code for the mobile number held in the
 * repository's shared signup request and keeps LiveData flags for the countdown, the resend option
 * and code entry. It checks that a typed code has four characters before handing login to
 * LoginDelegate on the IO context. Outcomes reach the screen through the LoginCallback, and
 * showOtpError turns a failure into an error code or the invalid-code flag. Notification-token
 * calls are forwarded to NotificationTokenDelegate, and navigation is forwarded to
 * OnboardNavigator.
 */
package com.almerel.android.ui.onboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.token.notification.INotificationToken
import com.almerel.android.network.token.notification.NotificationTokenDelegate
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.onboard.ILogin
import com.almerel.android.ui.onboard.LoginCallback
import com.almerel.android.ui.onboard.LoginDelegate
import com.almerel.android.ui.onboard.model.MobileOtpRequest
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import com.almerel.android.util.logExceptionEvent
import com.almerel.android.util.userjourney.UserJourney
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Serves as both ILogin and INotificationToken by forwarding each interface call to a delegate
 * built from the injected dependencies.
 */
class OtpVerificationViewModel @Inject constructor(
    @Named("UI") private val uiContext: CoroutineContext,
    @Named("IO") private val ioContext: CoroutineContext,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val frcHelper: FrcHelper,
    @Named("app_coroutine_scope") private val applicationCoroutineScope: CoroutineScope,
    private val userJourney: UserJourney,
    private val onboardMainRepository: OnboardMainRepository,
    private val navigator: OnboardNavigator,
    private val retrofit: Retrofit,
) : BaseViewModel(), ILogin, INotificationToken {

    /**
     * Receives the same IO and UI contexts as this view model, and every ILogin.login call is
     * passed to it unchanged.
     */
    private val loginDelegate = LoginDelegate(
        analyticsHelper = analyticsHelper,
        kvStorage = kvStorage,
        apiServices = apiServices,
        frcHelper = frcHelper,
        uiContext = uiContext,
        ioContext = ioContext,
        userJourney = userJourney,
        repository = onboardMainRepository,
        retrofit = retrofit
    )

    /**
     * Gets the app-wide coroutine scope, not viewModelScope, for its token work.
     */
    private val notificationTokenDelegate = NotificationTokenDelegate(
        kvStorage = kvStorage,
        apiServices = apiServices,
        applicationCoroutineScope = applicationCoroutineScope
    )

    /**
     * Stays null until onOtpChanged first runs, so otpVerify does nothing before the user types.
     */
    val otp = MutableLiveData<String>(null)

    val otpEntry = MutableLiveData<Boolean>(false)

    val invalidOtp = MutableLiveData<Boolean>(false)

    /**
     * Read only once, when the view model is built, so it is not refreshed if the signup request
     * changes later.
     */
    val storedMobileNumber = MutableLiveData(onboardMainRepository.signupRequest.value?.mobile)

    val timer = MutableLiveData(false)

    val resendOtp = MutableLiveData(false)

    val supportClicked = SingleLiveEvent<Boolean>()

    val showTooManyRequestsError = SingleLiveEvent<Boolean>()

    /*---------------------------------------------------------------------------------------------------------------------------------------
     * Init values
     -------------------------------------------------------------------------------------------------------------------------------------*/

    fun init() {
        // Starts the countdown with entry enabled and resend hidden, the same state a successful
        // getOtp sets.
        analyticsHelper.logEvent("otp screen shown")
        timer.value = true
        otpEntry.value = true
        resendOtp.value = false
        isLoading.value = false
    }

    fun getOtp() {
        error.value = null
        // Nothing happens when there is no signup request, so no request is sent and loading is
        // never shown.
        onboardMainRepository.signupRequest.value?.let { signupRequest ->
            val mobile = signupRequest.countryCode.orEmpty() + signupRequest.mobile.orEmpty()
            isLoading.value = true
            viewModelScope.launch(context = ioContext) {
                try {
                    apiServices.getOtp(
                        MobileOtpRequest(
                            mobile,
                            signupRequest.countryCode ?: "+91"
                        )
                    )
                    // LiveData.value must be set on the UI context, so the success state is
                    // applied there after the IO call returns.
                    withContext(uiContext) {
                        timer.value = true
                        otpEntry.value = true
                        resendOtp.value = false
                        isLoading.value = false
                    }
                } catch (e: Exception) {
                    // A 429 response clears loading and fires the too-many-requests event, both
                    // posted because this block runs on ioContext.
                    if (e is HttpException && e.code() == 429) {
                        isLoading.postValue(false)
                        showTooManyRequestsError.postValue(true)
                    } else {
                        withContext(uiContext) {
                            isLoading.value = false
                            // -1 marks a network failure, 0 any other failure
                            error.value = when (e) {
                                is ConnectException, is SocketTimeoutException -> -1
                                else -> 0
                            }
                        }
                        // Called only on the non-429 path, after the UI has been updated.
                        logExceptionEvent(analyticsHelper, "otp generation failed", e)
                    }
                }
            }
        }
    }

    fun resendOtp() {
        // Set before the request, so it turns false again only if getOtp succeeds. On failure, or
        // with no signup request, resend stays available.
        resendOtp.value = true
        getOtp()
        analyticsHelper.logEvent("resend otp clicked")
    }


    /*---------------------------------------------------------------------------------------------------------------------------------------
     * UI Events : Click, user-action specific methods
     -------------------------------------------------------------------------------------------------------------------------------------*/

    fun otpVerify(loginCallback: LoginCallback) {
        // Needs exactly four characters that parse as a Long. For example, "12a4" fails, and input
        // that fails is ignored without setting invalidOtp.
        if (otp.value?.length == 4 && otp.value?.toLongOrNull() != null) {
            login(otp.value!!, loginCallback)
        }
    }

    fun onOtpChanged(newOtp: String) {
        // Any edit clears the previous wrong-code flag before the new value is stored.
        invalidOtp.value = false
        otp.value = newOtp
    }


    /*---------------------------------------------------------------------------------------------------------------------------------------
     * Helpers : helper functions and utilities
     -------------------------------------------------------------------------------------------------------------------------------------*/

    fun login(otp: String, loginCallback: LoginCallback) {
        analyticsHelper.logEvent("otp submitted")
        // Fields missing from the signup request become empty strings. The number is sent without
        // its country code, and the country code is sent separately as its name and its code.
        val mobileNumber = onboardMainRepository.signupRequest.value?.mobile.orEmpty()
        val countryCode = onboardMainRepository.signupRequest.value?.countryCodeName.orEmpty()
        val countryCodeVal = onboardMainRepository.signupRequest.value?.countryCode.orEmpty()
        error.value = null
        isLoading.value = true
        // Calls the suspend login override, so the delegate's work starts on ioContext. Loading is
        // not cleared here; that is left to the callback path, for example showOtpError.
        viewModelScope.launch(ioContext) {
            login(
                otp = otp,
                storedMobileNumber = storedMobileNumber.value,
                mobile = mobileNumber,
                countryCodeName = countryCode,
                countryCodeExtension = countryCodeVal,
                callback = loginCallback,
                payload = null
            )
        }
    }

    fun onFinishTimer() {
        // Ends the countdown and offers resend in one step.
        timer.value = false
        resendOtp.value = true
    }

    fun showOtpError(exception: Exception) {
        isLoading.value = false
        // Maps UnknownHostException to -1 and any other non-400 failure to 0. An HTTP 400 sets
        // only invalidOtp and leaves error null.
        when (exception) {
            is UnknownHostException -> {
                error.value = -1
            }
            is HttpException -> {
                // A 400 response is taken as a wrong code and shown inline, not as a general
                // error.
                if (exception.code() == 400) {
                    invalidOtp.value = true
                } else {
                    error.value = 0
                }
            }
            else -> {
                error.value = 0
            }
        }
        logExceptionEvent(analyticsHelper, "otp verification failed", exception)
    }

    fun saveSignUpData(user: User?) {
        viewModelScope.launch(ioContext) {
            // Copies the stored request and replaces only the first and last names. A null user
            // sets both names to null, and nothing is saved when no request exists.
            onboardMainRepository.signupRequest.value?.copy(
                first_name = user?.firstName,
                last_name = user?.lastName
            )?.let { onboardMainRepository.saveSignupRequest(it) }
        }
    }

    fun onSupportClicked() {
        analyticsHelper.logEvent("Click on reach kolo support", mapOf("source" to "OTP screen"))
        // A one-shot event, so the screen reacts once per click and not again after a
        // configuration change.
        supportClicked.value = true
    }


    /*---------------------------------------------------------------------------------------------------------------------------------------
     * Intent events : ViewModel class event triggers to trigger corresponding state events
     -------------------------------------------------------------------------------------------------------------------------------------*/

    fun onChangeMobileClicked() {
        // Navigation is left to the injected navigator, so this view model holds no navigation
        // state.
        navigator.onChangeMobileClicked()
    }

    fun onLoginComplete() {
        navigator.onLoginComplete()
    }

    override fun handleTokenRegister() {
        notificationTokenDelegate.handleTokenRegister()
    }

    /**
     * Suspends in the caller's coroutine, which is ioContext when it is reached through the public
     * login.
     */
    override suspend fun login(
        otp: String?,
        storedMobileNumber: String?,
        mobile: String?,
        countryCodeName: String?,
        countryCodeExtension: String?,
        callback: LoginCallback,
        payload: String?,
    ) {
        loginDelegate.login(
            otp = otp,
            storedMobileNumber = storedMobileNumber,
            mobile = mobile,
            countryCodeName = countryCodeName,
            countryCodeExtension = countryCodeExtension,
            callback = callback,
            payload = payload
        )
    }

    override fun refreshAccessTokenAndRegister() {
        notificationTokenDelegate.refreshAccessTokenAndRegister()
    }

    override suspend fun registerToken(token: String) {
        notificationTokenDelegate.registerToken(token)
    }
}
