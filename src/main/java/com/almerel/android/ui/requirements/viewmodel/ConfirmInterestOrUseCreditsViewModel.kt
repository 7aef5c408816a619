/*
 * Runs a screen where the user either spends credits to unlock a requirement's client contact or
 * only shares interest in it. init stores the data, stages screen properties and fetches the
 * credit balance, which is posted as a needed/available pair. Continue first validates the lead on
 * the IO context. On success, the contact option shows a confirm-spend sheet whose confirmation
 * redeems credits, records the id in the session edit list and closes the flow; the interest
 * option opens a share-interest deeplink. A failed validation or a credits-page visit sets
 * startedBuyFlow, so the balance is fetched again when the screen becomes visible.
 */
package com.almerel.android.ui.requirements.viewmodel

import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.constant.ScreenType
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.string.StringResData
import com.almerel.android.ui.common.model.string.StringResWithArgsData
import com.almerel.android.ui.home.model.CommonScreenProperties
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.requirements.component.RequirementDetailOptions
import com.almerel.android.ui.requirements.component.RequirementDetailsEventHelper
import com.almerel.android.ui.requirements.data.RequirementCreditsData
import com.almerel.android.ui.requirements.data.RequirementEditList
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addSource
import com.almerel.android.util.isHomeOwner
import com.almerel.android.util.resources.ResourcesProvider
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ConfirmInterestOrUseCreditsViewModel @Inject constructor(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val resourcesProvider: ResourcesProvider,
    val analyticsHelper: AnalyticsHelper,
    @Named("IO") private val ioContext: CoroutineContext,
    private val sessionStorage: SessionStorage,
    private val urlResolver: UrlResolver
) : BaseViewModel() {

    private var data: RequirementCreditsData? = null
    /**
     * First value is the credits needed (1 when unknown), second is the fetched balance (0 when
     * the response has none).
     */
    val creditsDetails = SingleLiveEvent<Pair<Int, Int>>()
    val navigationTo = SingleLiveEvent<NavigationTo>()
    val options = SingleLiveEvent<RequirementDetailOptions>()
    /**
     * Balance from the previous successful fetch, null before the first one or after a failed one;
     * compared with each new balance to spot a purchase.
     */
    private var balanceCredits: Int? = null
    private val requirementsEventsHelper = RequirementDetailsEventHelper(analyticsHelper, null)
    /**
     * Starts on the contact option; in onClickContinue any value other than this exact string
     * takes the interest path.
     */
    private var currentOption = "get client contact"
    private var startedBuyFlow = false
    /**
     * True at start so the first balance fetch logs a screen visit; cleared once that event is
     * logged and set again on return from a buy flow.
     */
    private var triggerScreenEvent = true

    fun init(data: RequirementCreditsData) {
        this.data = data
        setScreenProperties()
        getBalanceCredits()
    }

    fun onSelectOption(isChecked: Boolean, option: String) {
        if (isChecked && currentOption != option) {
            requirementsEventsHelper.onRequirementOptionSelected(option)
        }
        // Unchecking never changes the selection, so unchecking the selected option leaves it
        // selected; checking a new option logs once and then switches to it.
        currentOption = if (!isChecked) currentOption else option
    }

    fun onClickContinue() {
        val data = data?.requirement ?: return
        requirementsEventsHelper.onRequirementOptionScreenContinueClicked(currentOption, pageSource)
        if (currentOption == "get client contact") {
            // The callback runs inside the IO coroutine, which is why the branches below post
            // their values rather than set them.
            validateError(data.id, "call") { noError ->
                if (noError) {
                    onClickUnlockClientDetails()
                } else {
                    startedBuyFlow = true
                }
            }
        } else {
            validateError(data.id, "interest") { noError ->
                if (noError) {
                    onlyShareInterestClicked()
                } else {
                    startedBuyFlow = true
                }
            }
        }
    }

    private fun onClickUnlockClientDetails() {
        // A null neededCredits still shows the title, with 1 as its argument.
        val credits = data?.neededCredits ?: 1
        val requirement = data?.requirement ?: return
        val label = StringResWithArgsData(R.string.confirm_spend_credits_title, credits)
        val positiveLabel = StringResData(R.string.confirm)
        options.postValue(RequirementDetailOptions.ShowConfirmSpendCreditsSheet(label, positiveLabel))
        requirementsEventsHelper.logSnippetShown("unlock client number", requirement.id, pageSource)
    }

    fun handleConfirmSpendCreditsClick() {
        val requirement = data?.requirement ?: return
        // Called when the sheet posted by onClickUnlockClientDetails is confirmed.
        unlockClientDetails()
        requirementsEventsHelper.logSnippetActionClicked("unlock client number", requirement.id, "unlock client number")
    }

    private fun unlockClientDetails() {
        val data = data?.requirement?.id ?: return
        viewModelScope.launch(ioContext) {
            try {
                val accessKey: String = kvStorage.getString("user_access_key").orEmpty()
                apiServices.redeemCredits(accessKey, data)
                // Reached only if redeemCredits returns without throwing; on failure the flow
                // stays open and a generic error is shown.
                updateDone()
            } catch (exception: Exception) {
                L.nonFatal(exception)
                options.postValue(RequirementDetailOptions.ShowErrorMessage(StringResData(R.string.generic_action_error)))
            }
        }
    }

    private fun onlyShareInterestClicked() {
        val data = data?.requirement ?: return
        val result = Url(
            null,
            UrlType.REQUIREMENT_SHARE_INTEREST,
            arrayListOf(UrlParam("requirement", data))
        )
        navigationTo.postValue(GotoDeeplink(result))
    }

    fun onCreditInfoClicked() {
        openCreditsPage()
        data?.requirement?.id?.let {
            requirementsEventsHelper.logCreditInfoClicked(it, pageSource)
        }
    }

    private fun updateDone() {
        val data = data?.requirement?.id ?: return
        // Reads the shared session entry, adds this id and writes the list back under the same key
        // before the flow is closed.
        val editList = sessionStorage
            .getSessionData("requirement_edited_list", RequirementEditList::class.java)
        editList.requirements.add(data)
        sessionStorage.putSessionData("requirement_edited_list", editList)
        options.postValue(RequirementDetailOptions.CloseFlow)
    }

    fun trackBackClick() {
        data?.requirement?.id?.let {
            requirementsEventsHelper.trackBackClick(it, pageSource)
        }
    }

    private val pageSource: String
        get() = "requirement interest screen"

    private fun openCreditsPage() {
        // If resolving the URL or adding the source yields null, nothing opens and startedBuyFlow
        // is left unchanged.
        val url = urlResolver.process("https://app.example/credits/information") ?: return
        val finalUrl = url.addSource("requirement detail") ?: return
        // Unlike the postValue calls elsewhere, setValue delivers at once and must be called on
        // the main thread.
        navigationTo.setValue(GotoDeeplink(finalUrl))
        // Makes the next onBecomeVisible fetch the balance again.
        startedBuyFlow = true
    }

    fun trackCallPurchaseSheetClose() {
        val id = data?.requirement?.id
        requirementsEventsHelper.logSnippetClosed("unlock client number", id)
    }

    fun onBecomeVisible() {
        // Refetches only once per return from a buy flow, because the flag is cleared right away.
        if (startedBuyFlow) {
            triggerScreenEvent = true
            getBalanceCredits()
            startedBuyFlow = false
        }
    }

    private fun getBalanceCredits() {
        // Home owners get no fetch: creditsDetails is not posted and balanceCredits stays null.
        if (isHomeOwner(kvStorage)) return

        viewModelScope.launch(ioContext) {
            var credits: Int?
            try {
                val accessKey: String = kvStorage.getString("user_access_key").orEmpty()
                val response = apiServices.getCredits(accessKey)
                analyticsHelper.setUserProperty("credit_balance", response.data.credits)
                credits = response.data.credits
                val creditNeeded = data?.neededCredits ?: 1
                // With neededCredits null and a balance of 5, this posts (1, 5).
                creditsDetails.postValue(creditNeeded to (credits ?: 0))
                // With a previous balance of 3 and a new one of 5, the source is "credits buy
                // successful"; on the first fetch balanceCredits is null, so pageSource is used.
                if (triggerScreenEvent) {
                    // A higher balance than the one seen before means a purchase went through
                    requirementsEventsHelper.onRequirementOptionScreenVisited(
                        response.data.credits ?: 0,
                        if (balanceCredits != null && (balanceCredits ?: 0) < (response.data.credits ?: 0)) "credits buy successful"
                        else pageSource
                    )
                    triggerScreenEvent = false
                }
            } catch (exception: Exception) {
                // On failure the balance property is set to -1 and balanceCredits is cleared, so
                // the next comparison cannot report a purchase; triggerScreenEvent stays set, so
                // the next successful fetch logs the visit.
                analyticsHelper.setUserProperty("credit_balance", -1)
                credits = null
            }
            // Stored after the event so that the comparison above sees the previous balance, not
            // this one.
            balanceCredits = credits
        }
    }

    // Reports to noError whether the lead may be taken; any failure counts as an error.
    private fun validateError(requirementId: String?, leadType: String, noError: (Boolean) -> Unit) {
        viewModelScope.launch(ioContext) {
            try {
                val accessKey: String = kvStorage.getString("user_access_key").orEmpty()
                val response = apiServices.validateLead(
                    accessKey,
                    requirementId.orEmpty(),
                    leadType,
                )
                // A response that is not a success counts the same as an exception: both report
                // false.
                noError.invoke(response.isSuccess())
            } catch (exception: Exception) {
                noError.invoke(false)
            }
        }
    }

    /**
     * The action label records the checkbox state after the click.
     */
    fun logCheckBoxClicked(checked: Boolean) {
        val requirement = data?.requirement ?: return
        requirementsEventsHelper.logSnippetActionClicked(
            "unlock client number",
            requirement.id,
            if (checked) "terms and conditions check" else "terms and conditions uncheck"
        )
    }

    private fun setScreenProperties() {
        val commonScreenProperties = CommonScreenProperties(
            ScreenType.REQUIREMENT_INTEREST,
            "requirement interest",
            data?.requirement?.id
        )
        // Staged from init, after data is set, so the requirement id is included when data has
        // one.
        NavigationStateHandler.stageScreenProperties(commonScreenProperties.toMap())
    }
}
