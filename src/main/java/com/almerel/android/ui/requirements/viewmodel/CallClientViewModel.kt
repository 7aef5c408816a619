/*
 * Drives a screen where the user spends credits to unlock a client's contact for a requirement.
 * init stores the requirement and starts an IO coroutine that fetches the lead status and then the
 * credit balance. It then publishes a price option, an optional cross-sell offer, a credit balance
 * state and the call-to-action state through LiveData. onClickButton branches on the published
 * balance state: too few credits opens a buy-credits deeplink, otherwise a confirmation sheet is
 * emitted. Confirming through onClickUnlockContact redeems credits and navigates away. init must
 * run before any handler, since every handler reads the requirement it sets.
 */
package com.almerel.android.ui.requirements.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.constant.ScreenType
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.network.model.requirement.LeadsStatusData
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.navigation.GoBack
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.string.AlreadyStringData
import com.almerel.android.ui.common.model.string.StringData
import com.almerel.android.ui.common.model.string.StringResData
import com.almerel.android.ui.common.model.string.StringResWithArgsData
import com.almerel.android.ui.home.model.CommonScreenProperties
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.requirements.component.RequirementDetailOptions
import com.almerel.android.ui.requirements.component.RequirementDetailsEventHelper
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementEditList
import com.almerel.android.ui.requirements.data.ui.CTAState
import com.almerel.android.ui.requirements.data.ui.CreditBalanceState
import com.almerel.android.ui.requirements.data.ui.CurrentCreditBalance
import com.almerel.android.ui.requirements.data.ui.Disabled
import com.almerel.android.ui.requirements.data.ui.Enabled
import com.almerel.android.ui.requirements.data.ui.InsufficientCreditBalance
import com.almerel.android.ui.requirements.data.ui.PriceOption
import com.almerel.android.ui.requirements.data.ui.PriceOptionFailed
import com.almerel.android.ui.requirements.data.ui.PriceOptionLoading
import com.almerel.android.ui.requirements.data.ui.PriceOptions
import com.almerel.android.ui.requirements.data.ui.PriceOptionsData
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.ui.visibility.VisibilityTaskScheduler
import com.almerel.android.util.ui.visibility.VisibilityTaskSchedulerImpl

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

private const val UNLOCK_DEEPLINK =
    "https://app.example/requirements/unlock/contacts"

/**
 * The schedule call used in openDeeplink comes from the VisibilityTaskSchedulerImpl that this
 * class delegates VisibilityTaskScheduler to.
 */
class CallClientViewModel
@Inject
constructor(
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    @Named("IO") private val ioContext: CoroutineContext,
    private val urlResolver: UrlResolver,
    private val sessionStorage: SessionStorage,
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel(),
    VisibilityTaskScheduler by VisibilityTaskSchedulerImpl() {

    // Holds no value until init runs, so every handler guards its id reads with null checks.
    val requirement: SingleLiveEvent<Requirement> = SingleLiveEvent()
    private val _ctaState = MutableLiveData<CTAState>()
    val ctaState: LiveData<CTAState> = _ctaState

    private val _pricingOptions = MutableLiveData<PriceOptions>()
    val pricingOptions: LiveData<PriceOptions> = _pricingOptions

    private val _creditBalanceState = MutableLiveData<CreditBalanceState>()
    val creditBalanceState: LiveData<CreditBalanceState> = _creditBalanceState
    // Starts as the expense passed to init and is overwritten with the server's creditExpense once
    // the lead status arrives.
    private var creditExpense = 0
    // Cached balance compared against the option price in updateStatus; it stays 0 until a fetch
    // succeeds, and also becomes 0 when the server returns a null balance.
    private var credits = 0

    val navigateTo: SingleLiveEvent<NavigationTo> = SingleLiveEvent()
    val options: SingleLiveEvent<RequirementDetailOptions> = SingleLiveEvent()

    private val eventsHelper = RequirementDetailsEventHelper(analyticsHelper, null)
    private var isFromDetails = false

    // The requirement is set synchronously with setValue, so it must be called on the main thread.
    // Setting it before fetchData matters because the launched coroutine reads its id.
    fun init(
        req: Requirement,
        expense: Int,
        isFromReqDetails: Boolean
    ) {
        // The third action-data field is cleared; the first two are kept as they are
        requirement.setValue(
            req.copy(
                actionData = req.actionData.copy(req.actionData.component1(), req.actionData.component2(), null),
            )
        )
        creditExpense = expense
        fetchData()
        // Assigned after the fetch starts; it is read only in showUnlockedContact, which runs
        // after a user action.
        isFromDetails = isFromReqDetails
        NavigationStateHandler.stageScreenProperties(
            CommonScreenProperties(
                screenType = ScreenType.REQUIREMENT_INTEREST_CALL,
                screenTitle = "requirement interest call",
                screenId = req.id
            ).toMap()
        )
    }

    // Resets the screen to a disabled button and a loading state, then refetches. postValue lets
    // this also run from the scheduled task set up in openDeeplink.
    private fun fetchData() {
        _ctaState.postValue(Disabled(StringResData(R.string.unlock_contact)))
        _pricingOptions.postValue(PriceOptionLoading)
        fetchPricingOptions()
    }

    private fun fetchPricingOptions() {
        viewModelScope.launch(ioContext) {
            // With no stored access key the coroutine returns silently, leaving the loading and
            // disabled states in place.
            val accessKey = kvStorage.getString("user_access_key") ?: return@launch
            try {
                // If the requirement is null the coroutine returns without posting anything. The
                // balance request is made only after the status call succeeds, and any exception
                // from either call posts PriceOptionFailed.
                val statusResponse = apiServices.getReqLeadStatus(accessKey, requirement.value?.id ?: return@launch)
                creditExpense = statusResponse.data.creditExpense
                val credits = apiServices.getCredits(accessKey)
                // The field is qualified because the local credits response shadows it.
                this@CallClientViewModel.credits = credits.data.credits ?: 0
                showPricingOptions(statusResponse.data)
                analyticsHelper.setUserProperty("credit_balance", credits.data.credits)
            } catch (t: Exception) {
                _pricingOptions.postValue(PriceOptionFailed)
            }
        }
    }

    // A null text leaves the current button state unchanged.
    private fun updateButtonStatus(text: StringData?) {
        if (text != null) _ctaState.postValue(Enabled(text))
    }

    // The options are posted first, then the balance and button state are derived from the same
    // main option.
    private suspend fun showPricingOptions(data: LeadsStatusData) {
        val priceOptions = getPriceOptions(data)
        _pricingOptions.postValue(PriceOptionsData(priceOptions, getCrossSell(data)))
        updateStatus(priceOptions)
    }

    // Example: creditExpense 80, regularPrice 100 and discountPerc 20 give
    // member_price_with_discount with argument 20, price 80 and strokePrice 100. A creditExpense
    // of 100 against a regularPrice of 100 gives regular_price with no strokePrice.
    private fun getPriceOptions(data: LeadsStatusData): PriceOption {
        val text = when {
            data.creditExpense < data.regularPrice -> {
                // A null discount is treated as 0, so it falls to the plain member price text.
                if ((data.discountPerc ?: 0) > 0) {
                    StringResWithArgsData(R.string.member_price_with_discount, *arrayOf(data.discountPerc))
                } else {
                    StringResData(R.string.member_price)
                }
            }

            else -> {
                StringResData(R.string.regular_price)
            }
        }
        val buttonText = StringResData(R.string.unlock_contact)
        return PriceOption(
            title = text,
            description = null,
            buttonText = buttonText,
            buttonLink = "https://app.example/requirements/unlock/contacts",
            price = data.creditExpense,
            strokePrice = if (data.creditExpense == data.regularPrice) null else data.regularPrice
        )
    }

    // Returns null when the response has no priceOptions. The offer's strike-through price is the
    // main lead's regular price, not a value from the offer itself.
    private fun getCrossSell(data: LeadsStatusData): PriceOption? {
        val priceOptions = data.priceOptions ?: return null
        return PriceOption(
            title = AlreadyStringData(priceOptions.title),
            description = priceOptions.description,
            buttonText = AlreadyStringData(priceOptions.buttonText),
            buttonLink = priceOptions.buttonLink,
            price = priceOptions.price,
            strokePrice = data.regularPrice,
            discount = priceOptions.discountPerc
        )
    }

    // Example: a price of 80 with 50 credits posts InsufficientCreditBalance(50) and a get_credits
    // button. With 80 credits the price is not greater than the balance, so it posts
    // CurrentCreditBalance(80) and keeps the option's own button text.
    private fun updateStatus(option: PriceOption) {
        if (option.price > credits) {
            _creditBalanceState.postValue(
                InsufficientCreditBalance(
                    credits
                )
            )
            updateButtonStatus(StringResData(R.string.get_credits))
        } else {
            _creditBalanceState.postValue(CurrentCreditBalance(credits))
            updateButtonStatus(option.buttonText)
        }
    }

    // Decides from the latest LiveData values. While pricing is loading or has failed, a click
    // with enough balance does nothing.
    fun onClickButton() {
        if (creditBalanceState.value is InsufficientCreditBalance) {
            gotoBuyCredits()
        } else {
            pricingOptions.value?.let {
                if (it is PriceOptionsData) {
                    showUnlockConfirmation(it.price.price)
                }
            }
        }
    }

    // The snippet-shown event is logged even when the requirement id is null.
    private fun showUnlockConfirmation(price: Int) {
        options.postValue(
            RequirementDetailOptions.ShowConfirmSpendCreditsSheet(
                title = StringResWithArgsData(R.string.confirm_spend_credits_title, *arrayOf(price)),
                btnText = StringResData(R.string.confirm)
            )
        )
        eventsHelper.logSnippetShown("unlock client number", requirement.value?.id)
    }

    // The unlock runs asynchronously, so the click is logged at once regardless of whether
    // redeeming succeeds.
    fun onClickUnlockContact() {
        unlockClientDetails()
        requirement.value?.id?.let {
            eventsHelper.logSnippetActionClicked("unlock client number", it, "unlock client number")
        }
    }

    // A missing key sends an empty token, and a null id returns without any message. Any exception
    // is reported through L.nonFatal and shown as a generic error.
    private fun unlockClientDetails() {
        viewModelScope.launch(ioContext) {
            try {
                apiServices.redeemCredits(
                    token = kvStorage.getString("user_access_key") ?: "",
                    postId = requirement.value?.id ?: return@launch
                )
                showUnlockedContact()
            } catch (e: Exception) {
                L.nonFatal(e)
                options.postValue(
                    RequirementDetailOptions.ShowErrorMessage(
                        message = StringResData(R.string.generic_action_error)
                    )
                )
            }
        }
    }

    // Appends the unlocked id to the session list stored under requirement_edited_list and writes
    // the whole list back.
    private fun updateRequirementStatus() {
        requirement.value?.id?.let {
            val sessionData = sessionStorage.getSessionData(
                key = "requirement_edited_list",
                RequirementEditList::class.java
            )
            sessionData.requirements.add(it)
            sessionStorage.putSessionData("requirement_edited_list", sessionData)
        }
    }

    // Uses setValue, so it must run on the main thread, as it does from the click handlers. A null
    // url returns before navigating or scheduling anything. Otherwise fetchData is queued on the
    // delegated scheduler, which reloads pricing and balance from the loading state.
    private fun openDeeplink(url: Url?) {
        navigateTo.value = GotoDeeplink(url ?: return)
        schedule { fetchData() }
    }

    // The status update happens before navigation. Coming from details simply goes back; otherwise
    // the requirement deeplink opens first.
    private fun showUnlockedContact() {
        updateRequirementStatus()
        if (isFromDetails) {
            navigateTo.postValue(GoBack)
        } else {
            navigateTo.postValue(GotoDeeplink(Url(requirement.value?.id, UrlType.REQUIREMENT)))
            viewModelScope.launch(ioContext) {
                // GoBack is posted one second after the deeplink navigation, from the IO context.
                delay(1000)
                navigateTo.postValue(GoBack)
            }
        }
    }

    // Does nothing unless options have loaded and include a cross-sell offer with a link.
    fun onClickCrossSellCTA() {
        val data = pricingOptions.value as? PriceOptionsData
        data?.crossSell?.buttonLink?.let { link ->
            openDeeplink(urlResolver.process(link))
        }
    }

    fun logCallPurchaseSheetClose() {
        eventsHelper.logSnippetClosed("unlock client number", requirement.value?.id)
    }

    // The logged label depends on whether the terms checkbox was checked or unchecked.
    fun logCheckBoxClicked(checked: Boolean) {
        requirement.value?.let { value ->
            eventsHelper.logSnippetActionClicked(
                "unlock client number",
                value.id,
                (if (checked) "terms and conditions check" else "terms and conditions uncheck")
            )
        }
    }

    // Only with a requirement id: logs the credit-info click, then opens the buy-credits deeplink,
    // which also schedules a refetch.
    private fun gotoBuyCredits() {
        requirement.value?.id?.let { id ->
            eventsHelper.logCreditInfoClicked(id, source = null)
            openDeeplink(Url("https://app.example/credits/information", UrlType.BUY_CREDITS))
        }
    }
}
