/*
 * Drives a bottom sheet about a single requirement's lead status. init requests the status on
 * ioContext. Guests get a sign-up prompt. Otherwise the response either triggers an automatic
 * navigation, held until the sheet has been open one second, or is published through
 * leadStatusData so the view can show the options. The send-proposal click validates the lead with
 * the API before it navigates or reports an error. The unlock click builds a deeplink priced from
 * its argument or from the published status. All UI output goes through postValue, since results
 * arrive on background coroutines.
 */
package com.almerel.android.ui.requirements.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.network.model.User
import com.almerel.android.network.model.requirement.LeadsStatusData
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.util.isGuestUser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

import kotlin.coroutines.CoroutineContext

class RequirementInterestOptionBottomSheetPresenter(
        private val requirement: Requirement,
        private val coroutineScope: CoroutineScope,
        private val ioContext: CoroutineContext,
        private val apiServices: ApiServices,
        private val kvStorage: KVStorage,
        private val analyticsHelper: AnalyticsHelper,
        private val fromReqDetails: Boolean
) {

    /**
     * Stays 0 until init sets it, and in that case executeBottomSheetAction sees a huge elapsed
     * time and runs actions at once.
     */
    private var bottomSheetStartTime: Long = 0L

    private val _leadStatusData = MutableLiveData<LeadsStatusData>()
    val leadStatusData: LiveData<LeadsStatusData> = _leadStatusData

    private val _showFullScreenLoading = MutableLiveData<Boolean>()
    val showFullScreenLoading: LiveData<Boolean> = _showFullScreenLoading

    val navigationTo = SingleLiveEvent<NavigationTo>()

    val showErrorMessage = SingleLiveEvent<Int>()

    val showSignUpPrompt = SingleLiveEvent<Boolean>()

    private val eventsHelper = RequirementDetailsEventHelper(analyticsHelper, null)

    fun init() {
        fetchLeadStatus(firstAttempt = true)
        bottomSheetStartTime = System.currentTimeMillis()
    }

    fun onClickSendProposal() {
        // Hidden again inside the validateError callback.
        _showFullScreenLoading.postValue(true)
        eventsHelper.onRequirementOptionSelected("no client contact")
        // The callback runs on the ioContext coroutine, so it reports back only through postValue.
        validateError("interest") { noError ->
            if (noError) {
                val url = Url(
                        null,
                        UrlType.REQUIREMENT_SHARE_INTEREST,
                        arrayListOf(UrlParam("requirement", requirement))
                )
                navigationTo.postValue(GotoDeeplink(url))
            } else {
                showErrorMessage.postValue(R.string.generic_action_error)
            }
            _showFullScreenLoading.postValue(false)
        }
    }

    /**
     * The price comes from the argument, else from the last published regularPrice. If both are
     * null, the elvis return leaves the function before anything is posted, so no navigation
     * happens. Auto-navigation passes the price explicitly because leadStatusData is not posted on
     * that path.
     */
    fun onClickUnlockClientDetails(price: Int? = null) {
        eventsHelper.onRequirementOptionSelected("get client contact")
        navigationTo.postValue(
                GotoDeeplink(
                        Url(
                                requirement.id,
                                UrlType.REQ_UNLOCK_CLIENT,
                                listOf(
                                        UrlParam("requirement", requirement),
                                        UrlParam(
                                                "credit_expense",
                                                price
                                                        ?: leadStatusData.value?.regularPrice
                                                        ?: return
                                        ),
                                        UrlParam("is_from_req_details", fromReqDetails)
                                )
                        )
                )
        )
    }

    /**
     * Calls noError once per request path: false for a missing key or any exception, and otherwise
     * the API's success flag.
     */
    private fun validateError(leadType: String, noError: (Boolean) -> Unit) {
        coroutineScope.launch(ioContext) {
            try {
                // A missing key is reported as an error, without a request.
                val userAccessKey = kvStorage.getString("user_access_key")
                        ?: return@launch noError(false)
                val response = apiServices.validateLead(
                        userAccessKey,
                        requirement.id,
                        leadType
                )
                noError(response.isSuccess())
            } catch (e: Exception) {
                noError(false)
            }
        }
    }

    /**
     * attempt counts requests and starts at 1. For example, if attempts 1, 2 and 3 fail, the next
     * would be 4, which exceeds MAX_RETRIES, so at most three requests are sent. Each retry is
     * launched at once, without delay. Guest users and a missing access key end the call quietly
     * without retrying.
     */
    private fun fetchLeadStatus(firstAttempt: Boolean, attempt: Int = 1) {
        coroutineScope.launch(ioContext) {
            try {
                val loggedInUser = kvStorage.getModel("user_profile", User::class.java)
                if (loggedInUser.isGuestUser()) {
                    showSignUpPrompt.postValue(true)
                    return@launch
                }

                val userAccessKey = kvStorage.getString("user_access_key")
                        ?: return@launch
                val response = apiServices.getReqLeadStatus(
                        userAccessKey,
                        requirement.id
                )

                // Retries pass firstAttempt false, so the analytics event is logged only if the
                // first request succeeds.
                if (firstAttempt) {
                    eventsHelper.onRequirementInterestClicked(
                            requirement,
                            response.data
                    )
                }

                // When a navigation was scheduled, the status is not published, so the view never
                // renders the options for it.
                if (!triggerNavigationBasedOnLeadStatus(response.data)) {
                    _leadStatusData.postValue(response.data)
                }
            } catch (e: Exception) {
                var currentAttempt = attempt + 1
                // Any other failure, including non-HTTP exceptions and 5xx codes, is retried.
                if (e is HttpException && e.code() in 400..499) {
                    // no retry on 4xx errors
                    currentAttempt = MAX_RETRIES + 1
                }
                if (currentAttempt <= MAX_RETRIES) {
                    fetchLeadStatus(firstAttempt = false, attempt = currentAttempt)
                }
            }
        }
    }

    /**
     * For example, a response 300 ms after init waits 700 ms in a new ioContext coroutine. A
     * response after 1500 ms gives a negative wait and runs the action on the calling thread.
     */
    private fun executeBottomSheetAction(action: Runnable) {
        // Keep the bottom sheet open for at least 1s before running the action
        val waitTime = BOTTOM_SHEET_MIN_DURATION_MS - (System.currentTimeMillis() - bottomSheetStartTime)
        if (waitTime > 0) {
            coroutineScope.launch(ioContext) {
                delay(waitTime)
                action.run()
            }
        } else {
            action.run()
        }
    }

    /**
     * Returns true when a navigation was scheduled. interestShown takes precedence over
     * leadUnlocked, and an unlocked lead without clientData falls through to false and shows the
     * options.
     */
    private fun triggerNavigationBasedOnLeadStatus(leadStatusData: LeadsStatusData): Boolean {
        if (leadStatusData.interestShown == true) {
            executeBottomSheetAction {
                onClickUnlockClientDetails(leadStatusData.regularPrice)
            }
            return true
        } else if (leadStatusData.leadUnlocked == true && leadStatusData.clientData != null) {
            executeBottomSheetAction {
                // Builds a tel: URL from the client's phone.
                navigationTo.postValue(GotoDeeplink(Url("tel:" + leadStatusData.clientData.phone, UrlType.EXTERNAL_CONTACT)))
            }
            return true
        }
        return false
    }

    companion object {
        // Minimum time the bottom sheet stays open before a navigation action
        private const val BOTTOM_SHEET_MIN_DURATION_MS = 1000L
        /**
         * Counts total requests including the first, not extra retries.
         */
        private const val MAX_RETRIES = 3
    }
}
