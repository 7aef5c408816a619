/*
 * Runs the requirement detail screen. getRequirement fetches one post on the IO context, and only
 * for discussion-type posts it then loads the interested professionals page by page, the hired
 * professional, the credit balance, the lead status and review eligibility, posting each result
 * into LiveData. interestedSPList and bottomButtonState are MediatorLiveData that recompute from
 * the latest value of every source whenever any one changes. User taps become one-shot events
 * (options, navigationTo, guestUserError and others) for the screen to act on, with analytics
 * going through requirementsEventsHelper, which exists only after getRequirement has run. Shared
 * mutable fields such as requirementId, appliedFilters, isUpdate, callDone and balanceCredits
 * connect the calls, so getRequirement must come before refresh, paging, unlocking and the
 * feedback check.
 */
package com.almerel.android.ui.requirements.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.component.MutualContactEventsHelper
import com.almerel.android.analytics.constant.ScreenType
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.config.AppConfig
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.domain.model.community.MessageChannelDetails
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.domain.model.filter.getUpdatedUnsupportedFilters
import com.almerel.android.domain.model.filter.transformCategory
import com.almerel.android.frc.FrcHelper
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.network.component.MarkLeadService
import com.almerel.android.network.model.User
import com.almerel.android.network.model.feeds.PostType
import com.almerel.android.network.model.requirement.LeadsStatusData
import com.almerel.android.network.model.requirement.ValidateReviewData
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.state.NetworkStateMonitor
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.storage.db.DBService
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.components.ScreenStateHandler
import com.almerel.android.ui.common.components.ScreenStateHandlerImpl
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.GoToOutReachFlow
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoHiredIntroScreen
import com.almerel.android.ui.common.model.navigation.GotoProfile
import com.almerel.android.ui.common.model.navigation.GotoReviewUser
import com.almerel.android.ui.common.model.navigation.GotoWebLink
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.string.StringResData
import com.almerel.android.ui.common.outreach.OutReachNavigation
import com.almerel.android.ui.home.model.CommonScreenProperties
import com.almerel.android.ui.home.model.MixedFeedProfessionalData
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_CANCEL_HIRE
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_DEACTIVATE_REQUIREMENT
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_GET_HELP
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.requirements.component.RequirementDetailOptions
import com.almerel.android.ui.requirements.component.RequirementDetailsEventHelper
import com.almerel.android.ui.requirements.data.HiredState
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementDetailBottomAction
import com.almerel.android.ui.requirements.data.RequirementDetailBottomActionState
import com.almerel.android.ui.requirements.data.RequirementEditList
import com.almerel.android.ui.requirements.data.SPHiredUser
import com.almerel.android.ui.requirements.data.SPUser
import com.almerel.android.ui.requirements.data.getLegacyContentData
import com.almerel.android.ui.requirements.data.getMutualContactStage
import com.almerel.android.ui.requirements.data.getRequirement
import com.almerel.android.ui.requirements.data.getRequirementAction
import com.almerel.android.ui.requirements.data.toHiredSP
import com.almerel.android.ui.requirements.data.toInterestedSPs
import com.almerel.android.ui.v2.community.WebLinkPreviewUrlManager
import com.almerel.android.url.addSource
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.isNotNullOrEmpty
import com.almerel.android.util.feed.UrlInfiniteLoadFacilitator
import com.almerel.android.util.filter.getSelectedFilters
import com.almerel.android.util.isHomeOwner
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.ui.data.OptionListItem
import com.almerel.android.util.ui.getStatsOptions
import com.almerel.android.util.userjourney.UserJourney

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.internal.toImmutableList

/**
 * Every network call below runs on ioContext, so results reach the UI through postValue; the
 * ScreenStateHandler interface is delegated to a ScreenStateHandlerImpl built from
 * networkStateMonitor.
 */
class RequirementDetailViewModel @Inject constructor(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val resourcesProvider: ResourcesProvider,
    val analyticsHelper: AnalyticsHelper,
    sendBirdHelper: SendBirdHelper,
    @Named("IO") private val ioContext: CoroutineContext,
    private val frcHelper: FrcHelper,
    private val sessionStorage: SessionStorage,
    private val urlResolver: UrlResolver,
    private val dbService: DBService,
    networkStateMonitor: NetworkStateMonitor,
    private val userJourney: UserJourney
) : BaseViewModel(), ScreenStateHandler by ScreenStateHandlerImpl(networkStateMonitor) {
    /**
     * Set by getRequirement and read by refresh, onBecomeVisible, validateError, the
     * mutual-contact events and the feedback check; while it is still null those calls do nothing
     * or match nothing.
     */
    private var requirementId: String? = null
    /**
     * Kept so refresh can re-fetch with the same landing source.
     */
    private var landingSource: String? = null
    /**
     * Rebuilt on every getRequirement call with that call's adId; every analytics call uses ?. so
     * events before the first load are skipped.
     */
    var requirementsEventsHelper: RequirementDetailsEventHelper? = null
    /**
     * Created on demand by ensureMarkLeadService.
     */
    private var markLeadService: MarkLeadService? = null
    /**
     * Read once when the ViewModel is built, so getBottomButtonState does not see later profile
     * changes.
     */
    private val currentUser = kvStorage.getModel("user_profile", User::class.java)
    /**
     * Set when the requirement was edited elsewhere or credits were redeemed;
     * validateInterestShare consumes it once to open the call-client sheet and then clears it.
     */
    private var isUpdate: Boolean = false
    /**
     * Set by onCallLaunched and cleared only when checkForRequirementFeedback fires the feedback
     * deeplink.
     */
    private var callDone : Boolean = false
    /**
     * Cache filled by getMutualContactEventsHelper.
     */
    private var mutualContactEventsHelper: MutualContactEventsHelper? = null

    /*
    Live Data
     */
    val channelInitialised = SingleLiveEvent<MessageChannelDetails>()
    val completeOnBoarding = SingleLiveEvent<Boolean>()
    /**
     * Fired by isUserActionBlocked for guest users, alongside the "signup sheet" prompt log.
     */
    val guestUserError = SingleLiveEvent<Boolean>()
    val whatsappWithLink = SingleLiveEvent<String>()
    val showErrorMessage = SingleLiveEvent<Int>()
    /**
     * Carries a "tel:" URI built in onCallClicked.
     */
    val contactViaMobile = SingleLiveEvent<String>()
    val navigationTo = SingleLiveEvent<NavigationTo>()
    /**
     * Carries the creator id after deleteLead succeeds.
     */
    val requirementDeactivated = SingleLiveEvent<String>()

    /**
     * Written with postValue from IO coroutines; it stays null until a discussion post has loaded.
     */
    internal val _requirement = MutableLiveData<Requirement?>()
    val requirement: LiveData<Requirement?> = _requirement

    internal val _interestedSpList = MutableLiveData<List<SPUser>>()
    /**
     * Emits the list together with its size; example: three professionals give (list, 3).
     */
    val interestedSPList: MediatorLiveData<Pair<List<SPUser>, Int>> =
        MediatorLiveData<Pair<List<SPUser>, Int>>().apply {
            addSource(_interestedSpList) { interestedSpList ->
                value = interestedSpList to interestedSpList.size
            }
            // Re-emits the current list when the requirement changes so observers redraw with the
            // new requirement, but stays silent until a list has been posted.
            addSource(_requirement) {
                val interestedSpList = _interestedSpList.value ?: return@addSource
                value = interestedSpList to interestedSpList.size
            }
        }

    /**
     * Posted only for HIRED requirements; null after a failed lookup.
     */
    internal val _hiredUser = MutableLiveData<SPHiredUser?>()
    val hiredUser: LiveData<SPHiredUser?> = _hiredUser

    /**
     * Lead status from getReqLeadStatus; null at the start and after a failed call. leadStatusData
     * exposes it read-only.
     */
    internal val _validateInterest = MutableLiveData<LeadsStatusData?>(null)

    /**
     * Review eligibility from canShareReviewForPost; null on failure.
     */
    internal val validateReview = MutableLiveData<ValidateReviewData?>(null)

    /**
     * -1 means unknown: not yet loaded, a failed call, or a homeowner, for whom getBalanceCredits
     * returns early. It is a plain field and not a LiveData source, so changing it does not by
     * itself recompute bottomButtonState.
     */
    private var balanceCredits = -1

    /**
     * Each source passes its new value plus the current values of the other three; example: the
     * requirement arrives first with a null lead status, then the lead status arrives and triggers
     * a second, complete computation.
     */
    val bottomButtonState: LiveData<RequirementDetailBottomAction> =
        MediatorLiveData<RequirementDetailBottomAction>().apply {
            addSource(_requirement) { requirement ->
                value = getBottomButtonState(requirement, _hiredUser.value, _validateInterest.value, validateReview.value)
            }
            addSource(_validateInterest) { interestStatus ->
                value = getBottomButtonState(_requirement.value, _hiredUser.value, interestStatus, validateReview.value)
            }
            addSource(validateReview) { reviewData ->
                value = getBottomButtonState(_requirement.value, _hiredUser.value, _validateInterest.value, reviewData)
            }
            addSource(_hiredUser) { spHiredUser ->
                value = getBottomButtonState(_requirement.value, spHiredUser, _validateInterest.value, validateReview.value)
            }
        }

    /**
     * Holds the first-page URL, the next-page URL and the loading flag used by
     * getInterestedProfilePaginated and getInterestedProfiles.
     */
    private val pageLoadFacilitator = UrlInfiniteLoadFacilitator()
    /**
     * Single event stream for every sheet, dialog and external action the screen must open.
     */
    val options = SingleLiveEvent<RequirementDetailOptions?>()
    /**
     * Posted by handleInterestsEmptyState: true only when the own post has interests and contact
     * permission is missing.
     */
    private val _showMutualContactNudge = MutableLiveData<Boolean>()
    val showMutualContactNudge : LiveData<Boolean> = _showMutualContactNudge
    val startMutualContactFlow = SingleLiveEvent<Boolean>()

    /**
     * True from the start of a refreshed load until the merged page is posted.
     */
    private val _isInterestsListLoading = MutableLiveData<Boolean>()
    val isInterestsListLoading: LiveData<Boolean> = _isInterestsListLoading

    /**
     * Category items built from the first page's response, or replaced by applyFilters; an empty
     * list is posted when the own post has no interests and no filters are applied.
     */
    private val _filters = MutableLiveData<List<CategoryItem>>()
    val filters: LiveData<List<CategoryItem>> = _filters

    /**
     * Built after the first page by getUpdatedUnsupportedFilters and merged into appliedFilters
     * before each later request by handleUnsupportedFilters.
     */
    private var unsupportedFilters: FilterRequest? = null

    /**
     * Sent with every interests request; set from a deeplink by setFilters or from the filter
     * sheet by applyFilters.
     */
    private var appliedFilters = FilterRequest()

    val leadStatusData: LiveData<LeadsStatusData?> = _validateInterest


    /**
     * Only stages screen properties for navigation tracking; loading starts in getRequirement.
     */
    fun init(reqId: String) {
        NavigationStateHandler.stageScreenProperties(
            CommonScreenProperties(ScreenType.REQUIREMENT_DETAILS, "requirement details", reqId).toMap()
        )
    }

    /**
     * Resets paging and clears the list, then re-fetches with the stored id and source; nothing is
     * fetched if getRequirement never ran.
     */
    fun refresh() {
        pageLoadFacilitator.resetPage()
        _interestedSpList.value = emptyList()
        requirementId?.let {
            getRequirement(it, landingSource)
        }
    }

    /**
     * A URL without selected filters resets to an empty FilterRequest, dropping earlier
     * selections; it must run before getRequirement to affect the first page.
     */
    fun setFilters(url: Url?) {
        appliedFilters = getSelectedFilters(url) ?: FilterRequest()
    }

    /**
     * Stores the id and source for refresh, rebuilds the analytics helper, marks the screen as
     * fetching, then loads everything on the IO context.
     */
    fun getRequirement(requirementId: String, landingSource: String?, adId: String? = null) {
        this.requirementId = requirementId
        this.landingSource = landingSource
        requirementsEventsHelper = RequirementDetailsEventHelper(analyticsHelper, adId)
        startFetching()

        viewModelScope.launch(ioContext) {
            try {
                // An absent access key becomes an empty string and the request is still sent.
                val user = kvStorage.getString("user_access_key").orEmpty()
                val response = apiServices.getRequirementById(user, requirementId)
                // first() throws on an empty item list, which lands in the catch and goes to
                // handleError.
                val loadedRequirement = response.data.items.first()

                // Any other post type marks the page invalid and nothing else is loaded.
                if (loadedRequirement.postType != PostType.REQUIREMENTS_DISCUSSION)
                    getCurrentScreenState().postValue(ScreenUIState.InvalidPage)
                else {
                    val requirement = getRequirement(loadedRequirement, resourcesProvider)
                    _requirement.postValue(requirement)

                    // The list load starts its own coroutine; the four suspend calls after it run
                    // one after another here, and each catches its own failure so one error does
                    // not stop the rest.
                    getInterestedProfilePaginated(requirement, isRefresh = true)
                    getHiredUserInfo(requirement)
                    getBalanceCredits()
                    validateInterestShare(requirementId)
                    validateReview(requirementId)

                    // The page-visited event is sent only after all the loads above have been
                    // requested.
                    requirementsEventsHelper?.onPageVisited(landingSource, requirement, _validateInterest.value)
                }

            } catch (ex: Exception) {
                handleError(ex)
            }
        }
    }

    /**
     * A refresh resets paging, points the first page at the interested-profile search URL for this
     * requirement and clears the list; later calls fetch the next page.
     */
    private fun getInterestedProfilePaginated(requirement: Requirement, isRefresh : Boolean = false) {
        if (isRefresh) {
            _isInterestsListLoading.postValue(true)
            pageLoadFacilitator.resetPage()
            pageLoadFacilitator.firstPageUrl =
                ApiServices.getSearchUrl(
                    ApiServices.getInterestedProfileUrl(requirement.id),
                    null
                )
            _interestedSpList.postValue(emptyList())
        }

        // Skips while a page is already loading, which keeps fast scrolling from starting parallel
        // requests.
        if (pageLoadFacilitator.isLoadingFeed)
            return
        viewModelScope.launch(ioContext) {
            // Stops when the facilitator reports that no page is left to load.
            if (!pageLoadFacilitator.shouldLoadFeed())
                return@launch

            val interestsList = getInterestedProfiles(requirement, isRefresh)

            // Appends the new page to the list currently held.
            val currentList = (_interestedSpList.value.orEmpty()).toMutableList()
            currentList.addAll(interestsList)
            handleInterestsEmptyState(requirement,currentList.isEmpty())
            _isInterestsListLoading.postValue(false)
            _interestedSpList.postValue(currentList.toImmutableList())
        }
    }

    /**
     * Acts only on the viewer's own post. Empty with filters or sorters applied shows the
     * no-result state; empty without them posts an empty filter list and leaves the screen state
     * as is; a non-empty list marks content loaded and shows the nudge only when contact
     * permission is missing.
     */
    private fun handleInterestsEmptyState(requirement: Requirement, isEmpty : Boolean) {
        if (!requirement.creator.isSelfPost)
            return
        when {
            isEmpty && (appliedFilters.filters.isNotNullOrEmpty() || appliedFilters.sorters.isNotNullOrEmpty()) -> {
                getCurrentScreenState().postValue(
                    ScreenUIState.ContentEmpty(
                        com.almerel.android.R.string.no_result_search,
                        com.almerel.android.R.string.desc_empty_search
                    )
                )
            }

            isEmpty -> {
                _filters.postValue(listOf())
            }

            else -> {
                getCurrentScreenState().postValue(ScreenUIState.ContentLoaded)
                _showMutualContactNudge.postValue(!AppConfig.isContactPermissionGiven)
            }

        }
    }

    /**
     * Does nothing unless the requirement is HIRED; a failure posts null, which bottomButtonState
     * treats as no hired user.
     */
    private suspend fun getHiredUserInfo(requirement: Requirement) {
        if (requirement.hireState != HiredState.HIRED)
            return
        try {
            val user = kvStorage.getString("user_access_key").orEmpty()
            val response = apiServices.getHiredUserForPost(user, requirement.id)
            _hiredUser.postValue(
                toHiredSP(
                    response.data.hiredLead,
                    requirement,
                    resourcesProvider,
                    kvStorage
                )
            )
        } catch (ex: Exception) {
            _hiredUser.postValue(null)
        }
    }

    /**
     * Posts the lead status, or null on failure, which feeds bottomButtonState.
     */
    private suspend fun validateInterestShare(reqId: String) {
        try {
            val user = kvStorage.getString("user_access_key").orEmpty()
            val response = apiServices.getReqLeadStatus(user, reqId)
            _validateInterest.postValue(response.data)
            // After an edit or a credit redemption, opens the call-client sheet once, but only
            // when the lead is unlocked and client data came back.
            if (isUpdate && response.data.leadUnlocked == true && response.data.clientData != null) {
                isUpdate = false
                options.postValue(RequirementDetailOptions.ShowCallClientSheet)
            }
        } catch (ex: Exception) {
            _validateInterest.postValue(null)
        }
    }

    /**
     * Homeowners skip the call and keep -1; a missing credits value counts as 0, and a failure
     * resets to -1.
     */
    private suspend fun getBalanceCredits() {
        if (isHomeOwner(kvStorage))
            return
        try {
            val user = kvStorage.getString("user_access_key").orEmpty()
            balanceCredits = apiServices.getCredits(user).data.credits ?: 0
        } catch (e: Exception) {
            balanceCredits = -1
        }
    }

    /**
     * Posts review eligibility, or null on failure; both values recompute bottomButtonState.
     */
    private suspend fun validateReview(reqId: String) {
        try {
            val user = kvStorage.getString("user_access_key").orEmpty()
            val response = apiServices.canShareReviewForPost(user, reqId)
            validateReview.postValue(response.data)
        } catch (ex: Exception) {
            validateReview.postValue(null)
        }
    }

    /**
     * Returns an empty list without a request for hired posts or posts by someone else. Otherwise
     * it merges the unsupported filters, fetches the page URL the facilitator holds, and adds
     * mutual-contact stages to each professional.
     */
    private suspend fun getInterestedProfiles(requirement: Requirement, isRefresh: Boolean): List<SPUser> {
        if (requirement.hireState == HiredState.HIRED || !requirement.creator.isSelfPost)
            return emptyList()
        try {
            handleUnsupportedFilters()

            val user = kvStorage.getString("user_access_key").orEmpty()
            val response =
                apiServices.getHireInterestsForPost(user, pageLoadFacilitator.getPageUrl().orEmpty(), appliedFilters)
            val interestsList =
                toInterestedSPs(response.data.interestedLeads, resourcesProvider)

            // Categories are built only on a refresh with none present; applyFilters sets _filters
            // before it reloads, so user choices are not overwritten by the response.
            if (isRefresh && _filters.value.isNullOrEmpty()) {
                val categoryItems =
                    transformCategory(
                        response.data.filters?.category, response.data.sorters, resourcesProvider, appliedFilters
                    )
                _filters.postValue(categoryItems)
                // Records which applied filters the built categories cannot show, so
                // handleUnsupportedFilters can keep sending them.
                unsupportedFilters = getUpdatedUnsupportedFilters(categoryItems, appliedFilters)
            }

            // Each professional gets a mutual-contact stage that depends on guest status and on
            // contacts read through DBService.
            val updatedInterestsList = getMutualContactStage(
                interestsList, OnboardUtils.isGuestUser(kvStorage), resourcesProvider, dbService
            )
            // Stores the next-page URL, and a null value marks the end; the failure path below
            // passes true with no next URL.
            pageLoadFacilitator.markFeedsLoaded(0, false, response.data.nextPageUrl)
            return updatedInterestsList

        } catch (ex: Exception) {
            pageLoadFacilitator.markFeedsLoaded(0, true, null)
        }
        return emptyList()
    }

    /**
     * HIDDEN until a requirement exists; otherwise getRequirementAction decides using the stored
     * profile and balanceCredits.
     */
    internal fun getBottomButtonState(
        requirement: Requirement?,
        spHiredUser: SPHiredUser?,
        interestStatus: LeadsStatusData?,
        reviewData: ValidateReviewData?,
    ): RequirementDetailBottomAction {
        if (requirement == null)
            return RequirementDetailBottomAction(state = RequirementDetailBottomActionState.HIDDEN)
        return getRequirementAction(
            requirement,
            currentUser,
            spHiredUser,
            interestStatus,
            reviewData,
            balanceCredits,
            resourcesProvider
        )
    }

    /*
    Requirement Page Events
     */

    fun onChatMessageClicked(user: MixedFeedProfessionalData, isHired: Boolean = false) {
        // Nothing happens until the requirement has loaded.
        val requirement = requirement.value ?: return
        // Hired professionals get an empty prefilled text; others get the templated chat message
        // with their name, blank when the name is null.
        val userMessage = if (isHired) "" else resourcesProvider.getString(
            R.string.requirement_chat_message,
            user.name.orEmpty()
        )
        val messagePreview =
            PreviewMessage(requirement.getLegacyContentData(), userMessage, requirement.deeplink, false)
        // Guests and users who have not finished onboarding get a prompt, and the click is not
        // logged.
        if (isUserActionBlocked("message")) {
            return
        }
        val currentUser = kvStorage.getModel("user_profile", User::class.java)
        requirementsEventsHelper?.onRequirementMessageClicked(
            requirement.id,
            user.id,
            getPageSource()
        )
    }

    /**
     * Opens the outreach flow for this professional and logs it, unless a guest or onboarding
     * prompt blocks the action.
     */
    fun onClickContactUser(user: MixedFeedProfessionalData) {
        val requirement = requirement.value ?: return
        if (!isUserActionBlocked("contact")) {
            navigationTo.postValue(
                GoToOutReachFlow(
                    OutReachNavigation.getOutReachUrl(user.id),
                    getPageSource()
                )
            )
            requirementsEventsHelper?.onRequirementContactClicked(
                requirement.id,
                user.id,
                user.professionId,
                getPageSource()
            )
        }
    }

    /**
     * Creates MarkLeadService on first use, then marks the receiver as a lead on the IO context;
     * the result is not observed.
     */
    fun onClickSendConfirmationMessage(
        sender: User,
        receiver: User,
        initialMessage: PreviewMessage?,
        postId: String?,
    ) {
        ensureMarkLeadService()
        viewModelScope.launch(ioContext) {
            markLeadService?.markLead(2, receiver.id)
        }
    }

    /**
     * Passes the requirement and the chosen professional as deeplink params for the confirm-hire
     * screen; .value is set directly, so this must run on the main thread.
     */
    fun onClickUserHire(user: SPUser) {
        val requirement = _requirement.value ?: return
        val deeplinkUrl = Url(
            null, UrlType.REQUIREMENT_CONFIRM_HIRE, arrayListOf(
                UrlParam("requirement", requirement),
                UrlParam("sp_user", user)
            )
        )
        navigationTo.value = GotoDeeplink(deeplinkUrl)
        requirementsEventsHelper?.onRequirementHireClicked(requirement.id, user.basicUser.id, getPageSource())
    }

    /**
     * Builds the menu from ownership and hire state. Example: own open post gives deactivate and
     * get help; own deactivated post gives only get help; own hired post gives cancel hire;
     * someone else's hired post gives report (id 14) and contact support; any other post gives
     * contact support.
     */
    fun onClickMoreOptions() {
        // This local list shadows the options LiveData, which is why the result is assigned
        // through this.options.
        val options = mutableListOf<OptionListItem>()
        val currentRequirement = _requirement.value ?: return
        if (currentRequirement.creator.isSelfPost) {
            if (currentRequirement.hireState != HiredState.HIRED) {

                if (currentRequirement.hireState != HiredState.DEACTIVATED)
                    options.addAll(
                        listOf(
                            OptionListItem(
                                OPTION_DEACTIVATE_REQUIREMENT,
                                StringResData(R.string.deactivate_requirement),
                                KoloIcon.IC_ITEM_DELETE
                            )
                        )
                    )
                options.add(
                    OptionListItem(
                        OPTION_GET_HELP,
                        StringResData(R.string.get_help),
                        KoloIcon.IC_GET_HELP
                    )
                )
            } else {
                options.add(
                    OptionListItem(
                        OPTION_CANCEL_HIRE,
                        StringResData(R.string.cancel_hire),
                        KoloIcon.IC_ITEM_REPORT
                    )
                )
            }
        } else {
            // Both contact-support entries reuse OPTION_GET_HELP, so onOptionClicked handles them
            // the same way as get help.
            if (currentRequirement.hireState == HiredState.HIRED)
                options.addAll(
                    listOf(
                        OptionListItem(
                            14,
                            StringResData(R.string.report_this_hire),
                            KoloIcon.IC_ITEM_REPORT
                        ),
                        OptionListItem(
                            OPTION_GET_HELP,
                            StringResData(R.string.contact_support),
                            KoloIcon.IC_CONTACT_SUPPORT
                        )
                    )
                )
            else
                options.add(
                    OptionListItem(
                        OPTION_GET_HELP,
                        StringResData(R.string.contact_support),
                        KoloIcon.IC_CONTACT_SUPPORT
                    )
                )
        }

        this.options.value = RequirementDetailOptions.ShowMoreOptions(options)
        requirementsEventsHelper?.onClickMoreOptions(currentRequirement.id, getPageSource())
    }

    /**
     * Dispatches on the ids set in onClickMoreOptions; unknown ids do nothing.
     */
    fun onOptionClicked(option: OptionListItem) {
        val requirement = requirement.value ?: return
        when (option.id) {
            OPTION_DEACTIVATE_REQUIREMENT -> {
                this.options.value = RequirementDetailOptions.ShowDeactivateConfirmation
                requirementsEventsHelper?.onClickRequirementDelete(requirement.id, requirement.creator.id)
            }
            // Matches the report-hire entry added with id 14 and builds a support message from the
            // report text followed by the deeplink.
            14 -> {
                requirementsEventsHelper?.onClickReportHire(requirement.id, hiredUser.value?.basicUser?.id)
                val contactSupportMessage = resourcesProvider.getString(R.string.report_post_content) + requirement.deeplink
                this.options.value = RequirementDetailOptions.ContactSupport(contactSupportMessage)
            }
            OPTION_GET_HELP -> {
                val contactSupportMessage = resourcesProvider.getString(R.string.get_help_message, requirement.deeplink.orEmpty())
                this.options.value = RequirementDetailOptions.ContactSupport(contactSupportMessage)
                requirementsEventsHelper?.onClickGetHelp(requirement.id, getPageSource())
            }
            OPTION_CANCEL_HIRE -> {
                requirementsEventsHelper?.onClickCancelHire(requirement.id, hiredUser.value?.basicUser?.id, getPageSource())
                val contactSupportMessage = resourcesProvider.getString(R.string.cancel_hire_message, requirement.deeplink.orEmpty())
                this.options.value = RequirementDetailOptions.ContactSupport(contactSupportMessage)
            }
        }
    }

    /**
     * Opens the profile with the current page source for tracking.
     */
    fun onClickUserProfile(user: MixedFeedProfessionalData) {
        navigationTo.postValue(
            GotoProfile(
                user.id,
                getPageSource()
            )
        )
    }

    /**
     * The return inside the argument list leaves without logging when no requirement is loaded.
     */
    fun moreClickOnInterestedMessage(user: SPUser) {
        requirementsEventsHelper?.moreClickOnInterestedMessage(
            _requirement.value?.id ?: return,
            user.basicUser.id,
            getPageSource()
        )
    }

    /**
     * Handles clicks on the bottom action button
     * */

    fun onClickBottomButton() {
        // Acts on the last computed bottom state and needs a loaded requirement; hiredUser may be
        // null and is checked only where needed.
        val requirementAction = bottomButtonState.value ?: return
        val hiredUser = hiredUser.value?.basicUser
        val requirement = requirement.value ?: return

        when (requirementAction.state) {
            RequirementDetailBottomActionState.SIGNUP_TO_CONTINUE -> {
                // Called for its side effect: it shows the guest or onboarding prompt.
                isUserActionBlocked("sendInterest")
            }
            RequirementDetailBottomActionState.REQUEST_REVIEW -> {
                val requestedUser = requirement.creator
                val sourceMessage = resourcesProvider.getString(
                    R.string.request_review_message,
                    requestedUser.name.orEmpty()
                )
                // The creator's phone is used only once the lead is unlocked.
                val userMobileNumber = if (_validateInterest.value?.leadUnlocked == true) {
                    _validateInterest.value?.clientData?.phone
                } else {
                    null
                }
                if (isUserActionBlocked("message"))
                    return

                // A blank phone opens WhatsApp without a number; otherwise the chat opens
                // directly, and both carry the review request and the deeplink.
                if (userMobileNumber.isNullOrBlank()) {
                    options.value =
                        RequirementDetailOptions.OpenWAWithoutNumber("$sourceMessage ${requirement.deeplink}")
                } else {
                    options.value =
                        RequirementDetailOptions.OpenWA(
                            "$sourceMessage ${requirement.deeplink}",
                            userMobileNumber
                        )
                }

                requirementsEventsHelper?.onRequirementRequestReviewClicked(
                    requirementId = requirement.id,
                    userId = requestedUser.id
                )

            }
            RequirementDetailBottomActionState.ADD_REVIEW -> {
                hiredUser ?: return
                // Removes the host prefix that getRequestUrl adds, leaving a path; example:
                // profileUrl "/pro/abc" gives "/pro/abc/review".
                val url = getRequestUrl(hiredUser).replace("https://app.example", "")

                navigationTo.value =
                    GotoReviewUser(
                        url,
                        "requirements"
                    )

                requirementsEventsHelper?.onClickAddReview(
                    requirementId = requirement.id,
                    spUserId = hiredUser.id
                )
            }
            // Opens the interest-sharing options for the current requirement.
            RequirementDetailBottomActionState.SEND_INTEREST_OR_CALL -> {
                options.postValue(
                    RequirementDetailOptions.ShowInterestShareOptions(
                        this.requirement.value ?: return
                    )
                )
            }
            // Locked client details go through the purchase check; all other states do nothing.
            RequirementDetailBottomActionState.LOCKED_CLIENT_DETAILS -> onCallPurchaseClicked()

            else -> {}
        }

    }

    /**
     * Opens the share-interest deeplink with the requirement as its param and logs the
     * confirmation.
     */
    fun onlyShareInterestConfirmed() {
        val requirement = requirement.value ?: return
        val deeplinkUrl = Url(
            null, UrlType.REQUIREMENT_SHARE_INTEREST, arrayListOf(
                UrlParam("requirement", requirement)
            )
        )
        navigationTo.value = GotoDeeplink(deeplinkUrl)
        requirementsEventsHelper?.onConfirmShareInterestOnly(requirement.id)
    }


    /**
     * Waits 500 ms on the IO context, then deletes; success logs and emits the creator id, while a
     * failed response or an exception shows the generic error, and exceptions are also reported as
     * non-fatal.
     */
    fun deactivateRequirement() {
        val requirement = requirement.value ?: return
        viewModelScope.launch(ioContext) {
            delay(500)
            try {

                val user = kvStorage.getString("user_access_key").orEmpty()
                val response = apiServices.deleteLead(user, requirement.id)

                if (response.isSuccess()) {
                    requirementsEventsHelper?.onDeleteRequirementSuccessShown()
                    requirementDeactivated.postValue(requirement.creator.id)
                } else showErrorMessage.postValue(R.string.generic_action_error)
            } catch (ex: Exception) {
                L.nonFatal(ex)
                showErrorMessage.postValue(R.string.generic_action_error)
            }
        }
    }

    fun onShareClicked() {
        val requirement = requirement.value ?: return
        // Does nothing when the requirement has no share message; the text is the message, a
        // newline, then the deeplink.
        val shareMessage = requirement.shareMessage ?: return
        val textToShare = "$shareMessage\n${requirement.deeplink}"

        options.postValue(RequirementDetailOptions.Share(textToShare))

        requirementsEventsHelper?.onRequirementShareClicked(requirement.id, getPageSource())
    }

    fun trackBackClick() {
         // A stored permission count of 0 or 3 shows the notification sheet; any other count goes
         // on to the hiring nudge or closes.
         when (kvStorage.getInt("req_notification_permission_count")) {
            0, 3 -> options.postValue(RequirementDetailOptions.ShowNotificationPermissionSheet)

            else -> {
                val interestStatus = _validateInterest.value

                // The nudge needs shown interest and approval from userJourney, which is then told
                // it was shown so it can limit repeats.
                if (interestStatus?.interestShown == true && userJourney.shouldShowHowToGetHiredNudge()) {
                    options.postValue(RequirementDetailOptions.ShowHowToGetHiredBottomSheet)
                    requirementsEventsHelper?.onGetHiredSnippetShown("requirement detail")

                    userJourney.howToGetHiredNudgeShown()
                } else {
                    options.postValue(RequirementDetailOptions.CloseFlow)
                }

            }
        }

    }

    /*
    Utility Functions
     */

    private fun isUserActionBlocked(eventAction: String): Boolean {
        // Checks guest status before onboarding; each blocked case logs a prompt with the action
        // name and fires a one-shot event, and true means the caller must stop. Setting .value
        // requires the main thread.
        return if (OnboardUtils.isGuestUser(kvStorage)) {
            requirementsEventsHelper?.logPromptOnboard("signup sheet", eventAction, "requirements")
            guestUserError.value = true
            true
        } else if (!kvStorage.getBoolean("user_onboarded")) {
            // Need to complete onboarding first
            requirementsEventsHelper?.logPromptOnboard("onboard sheet", eventAction, "requirements")
            completeOnBoarding.value = true
            true
        } else {
            false
        }
    }


    /**
     * Gives the source when user clicks on any event from requirement screen
     */
    private fun getPageSource(): String {
        // Returns "hire detail" only for hired requirements, and "requirement detail" otherwise,
        // including before load.
        val requirement = _requirement.value ?: return "requirement detail"
        return if (requirement.hireState == HiredState.HIRED) {
            "hire detail"
        } else {
            "requirement detail"
        }
    }

    /**
     * Uses profileUrl as the path when present; otherwise builds it from the id, so id "42" gives
     * a path ending "/pro/42/review".
     */
    private fun getRequestUrl(user: MixedFeedProfessionalData) = if (user.profileUrl.isNotNullOrBlank())
        "https://app.example%s/review".format(user.profileUrl)
        else "https://app.example/pro/%s/review".format(user.id)

    /**
     * When this requirement is in the session's edited list, it sets isUpdate, reloads and removes
     * the id so the reload happens once; the feedback check runs on every visibility.
     */
    fun onBecomeVisible() {
        val requirementList = sessionStorage.getSessionData("requirement_edited_list", RequirementEditList::class.java)

        if (requirementList.requirements.contains(requirementId)) {
            isUpdate = true
            refresh()
            (requirementList.requirements as MutableCollection<String?>).remove(requirementId)
            // Writes the reduced list back into the session.
            sessionStorage.putSessionData("requirement_edited_list", requirementList)
        }
        checkForRequirementFeedback()
    }

    /**
     * Creates the service once and reuses it afterwards.
     */
    private fun ensureMarkLeadService() {
        if (markLeadService == null)
            markLeadService = MarkLeadService(apiServices, kvStorage)
    }

    fun onEndReached(lastVisiblePosition: Int) {
        // When to Load next page
        val itemsCount = _interestedSpList.value?.size ?: 0

        // With nothing loaded there is nothing to page from.
        if (itemsCount <= 0)
            return
        // Loads when the user is within three items of the end; example: with 20 items, position
        // 17 or higher requests the next page.
        if (lastVisiblePosition >= (itemsCount - 3)) {
            val currentRequirement = _requirement.value ?: return
            getInterestedProfilePaginated(currentRequirement)
        }
    }

    /**
     * The flow event fires even without a requirement id; only the analytics call is skipped.
     */
    fun onClickMutualContactNudge() {
        startMutualContactFlow.value = true
        getMutualContactEventsHelper().onClickCheckMutualContacts(requirementId?:return)
    }

    fun onClickMutualContact(user: MixedFeedProfessionalData, isBadge: Boolean) {
        // Without contact permission it starts the mutual-contact flow instead of the sheet.
        if (!AppConfig.isContactPermissionGiven) {
            startMutualContactFlow.value = true
            return
        }
        // Shows nothing when the professional has no mutual contacts.
        val clientList = user.clientContacts?.mutualContacts ?: return
        options.value = RequirementDetailOptions.ShowMutualContacts(clientList, user.id, user.profession)

        // Badge taps are logged as badge clicks; other taps go through the mutual-contact helper
        // and need a requirement id.
        if(isBadge)
            requirementsEventsHelper?.logBadgeClicked(user.id, getPageSource(), "mutual contact")
        else
            getMutualContactEventsHelper().onMutualContactClicked(requirementId?:return)
    }


    /**
     * Created on first use and cached for the rest of the ViewModel's life.
     */
    private fun getMutualContactEventsHelper(): MutualContactEventsHelper {
        return mutualContactEventsHelper ?: MutualContactEventsHelper(
            analyticsHelper,
            "requirement detail"
        ).also {
            mutualContactEventsHelper = it
        }
    }

    fun onClickUserBadge(user: MixedFeedProfessionalData) {
        // Nothing opens when the professional has no badges.
        val badges = user.badges ?: return
        val professionalName = user.name.orEmpty()
        val userId = user.id
        options.value = RequirementDetailOptions.ShowBadgeBottomSheet(badges, professionalName, userId)

        requirementsEventsHelper?.logBadgeClicked(user.id, getPageSource())
    }

    fun onCallPurchaseClicked() {
        // Blocked users get the prompt; otherwise the server checks "call" eligibility before the
        // unlock screen opens.
        if (isUserActionBlocked("unlock client number"))
            return
        val requirement = requirement.value ?: return
        // The callback runs inside validateError's IO coroutine, which is why
        // onClickUnlockClientDetails uses postValue.
        validateError("call") { noError -> // checking action eligibility for user for purchase
            if (noError) {
                requirementsEventsHelper?.onCallPurchase(requirement.id)
                onClickUnlockClientDetails("requirement detail")
            }
        }
    }



    /**
     * Needs both the requirement and the lead status; it passes the credit cost to the
     * unlock-client deeplink keyed by requirementId.
     */
    fun onClickUnlockClientDetails(source: String) {
        val params = listOf(
            UrlParam("requirement", requirement.value?: return),
            UrlParam("credit_expense", (leadStatusData.value ?: return).creditExpense),
            UrlParam("is_from_req_details", true),
        )
        navigationTo.postValue(GotoDeeplink(Url(
            requirementId,
            UrlType.REQ_UNLOCK_CLIENT,
            params
        )))
    }

    /**
     * Redeems credits for the loaded requirement and logs the confirm tap.
     */
    fun handleConfirmSpendCreditsClick() {
        val requirementId = requirement.value?.id ?: return
        unlockClientDetails(requirementId)
        requirementsEventsHelper?.logSnippetActionClicked("unlock client number", requirementId,
            "unlock client number")
    }

    /**
     * Logs the terms checkbox state as check or uncheck.
     */
    fun logCheckBoxClicked(checked: Boolean) {
        val requirementId = requirement.value?.id ?: return
        requirementsEventsHelper?.logSnippetActionClicked("unlock client number", requirementId,
            if (checked) "terms and conditions check" else "terms and conditions uncheck")
    }

    /**
     * This function will unlock client details of the requirement
     */
    private fun unlockClientDetails(reqId: String) {

        // On success it sets isUpdate but does not reload; the call-client sheet appears on the
        // next validateInterestShare run.
        viewModelScope.launch(ioContext) {
            try {
                val user = kvStorage.getString("user_access_key").orEmpty()
                apiServices.redeemCredits(user, reqId)
                isUpdate = true
                requirementsEventsHelper?.logSnippetShown("client number unlocked", reqId)
            } catch (ex: Exception) {
                L.nonFatal(ex)
                options.postValue(
                    RequirementDetailOptions.ShowErrorMessage(StringResData(R.string.generic_action_error))
                )
            }
        }
    }

    /**
     * This function handles the click of the connect on call option
     */
    fun onCallClicked(source: String) {
        // No phone on record means no dial event and no log.
        val clientNumber = _validateInterest.value?.clientData?.phone ?: return
        contactViaMobile.value = "tel:$clientNumber"
        val requirementId = requirement.value?.id?:return
        requirementsEventsHelper?.logConnectClient("call clicked", requirementId, source)
    }

    /**
     * Records the contact with userJourney and arms the feedback check for the next
     * onBecomeVisible.
     */
    fun onCallLaunched() {
        val requirementId = _requirement.value?.id ?: return
        userJourney.onRequirementContactDone(requirementId)
        callDone = true
    }


    /**
     * Sets the filter list before reloading so getInterestedProfiles keeps these categories
     * instead of rebuilding them.
     */
    fun applyFilters(filtersData: List<CategoryItem>, selectedValues: FilterRequest) {
        appliedFilters = selectedValues
        _filters.value = filtersData
        val requirementVal = requirement.value ?: return
        getInterestedProfilePaginated(requirement = requirementVal, isRefresh = true)
    }

    fun onClickHowToGetHired() {
        navigationTo.postValue(GotoHiredIntroScreen("hire education snippet"))
    }

    /**
     * Adds each unsupported filter and sorter that appliedFilters lacks, creating the list when it
     * is null; example: applied [a] and unsupported [a, b] give [a, b], so repeated pages add no
     * duplicates.
     */
    private fun handleUnsupportedFilters() {
        unsupportedFilters?.filters?.forEach { filter ->
            when{
                appliedFilters.filters==null -> {appliedFilters.filters = mutableListOf(filter)}
                appliedFilters.filters!=null && appliedFilters.filters!!.contains(filter).not() -> {
                    appliedFilters.filters = appliedFilters.filters!! + filter
                }
            }

        }

        unsupportedFilters?.sorters?.forEach { sorter ->
            when{
                appliedFilters.sorters==null -> {appliedFilters.sorters = mutableListOf(sorter) }
                appliedFilters.sorters!=null && appliedFilters.sorters!!.contains(sorter).not() -> {
                    appliedFilters.sorters = appliedFilters.sorters!! + sorter
                }
            }
        }
    }

    private fun openCreditPage(){
        // Navigates only when the resolver returns a URL, tagged with the page source.
        val url = urlResolver.process("https://app.example/credits/information")?.addSource("requirement detail")
        if (url != null)
            navigationTo.value = GotoDeeplink(url)
    }

    fun onClickUserStats(user: MixedFeedProfessionalData) {
        val stats = user.stats ?: return
        // Null stat entries are dropped before the options are built.
        val options = getStatsOptions(stats.filterNotNull())
        requirementsEventsHelper?.logSnippetShown("trust markers")
        this.options.value = RequirementDetailOptions.ShowStatsOption(user.name?:"",  options)
    }

    /**
     * Logs the closed sheet type with the requirement id, which may be null.
     */
    fun trackSheetClosed(snippetType: String) {
        requirementsEventsHelper?.logSnippetClosed(snippetType, requirement.value?.id)
    }

    fun onSupportClick() {
        val requirement = requirement.value ?: return
        // Builds a support message with the deeplink, blank when null, and logs the support tap.
        val contactSupportMessage = resourcesProvider.getString(R.string.unlocked_req_support_message, requirement.deeplink.orEmpty())
        options.value = RequirementDetailOptions.ContactSupport(contactSupportMessage)
        requirementsEventsHelper?.logSupportClick(requirement.id, "requirement detail")
    }

    /**
     * Shows the system tags and logs the work-tags sheet.
     */
    fun onClickSystemTags() {
        val requirement = requirement.value ?: return
        options.value = RequirementDetailOptions.ShowWorkTags(requirement.systemTags)

        requirementsEventsHelper?.logSnippetShown("requirement work tags", requirement.id)
    }

    /**
     * Shows the detail tags and logs the detail-tags sheet.
     */
    fun onClickDetailsTags() {
        val requirement = requirement.value ?: return
        options.value = RequirementDetailOptions.ShowDetailsTags(requirement.detailTags)

        requirementsEventsHelper?.logSnippetShown("requirement detail tags", requirement.id)
    }

    private fun checkForRequirementFeedback() {
        // Needs a call launched through this ViewModel and the remote flag enabled.
        if (callDone && frcHelper.getBoolean("ENABLE_CONTACT_FEEDBACK_FLOW")) {
            val reqIdToLaunchFeedback = userJourney.shouldLaunchRequirementFeedback()
            // Navigates only when userJourney picks this requirement; otherwise callDone stays set
            // for a later check.
            if (reqIdToLaunchFeedback == requirementId) {
                navigationTo.value = GotoDeeplink(
                    Url(
                        reqIdToLaunchFeedback,
                        UrlType.REQUIREMENT_FEEDBACK_CONFIRMATION
                    )
                )
                callDone = false
            }
        }
    }


    /**
     * This function will check if user performing the given action is eligible for continuation or not
     */
    private fun validateError(leadType: String, noError: (Boolean) -> Unit) {
        // Reports success to the callback and false on any exception; with no requirementId it
        // returns without calling the callback at all. The callback runs on the IO coroutine.
        viewModelScope.launch(ioContext) {
            try {

                val user = kvStorage.getString("user_access_key").orEmpty()
                val reqId = requirementId ?: return@launch
                val response = apiServices.validateLead(user, reqId, leadType)
                noError(response.isSuccess())

            } catch (ex: Exception) {
                noError(false)
            }
        }
    }

    fun onClickChooseStatus() {
        val requirement = _requirement.value ?: return
        // Status can be chosen only for OPEN requirements that have a lead id.
        if (requirement.hireState != HiredState.OPEN) return

        val leadId = requirement.leadId ?: return
        options.value = RequirementDetailOptions.ShowChooseLeadStatusSheet(leadId = leadId)
    }

    fun onClickCheckStatusHistory() {
        val requirement = _requirement.value ?: return
        // The history opens in any hire state, but needs a lead id.
        val leadId = requirement.leadId ?: return
        options.value = RequirementDetailOptions.ShowLeadStatusHistorySheet(leadId = leadId)
    }

    fun onClickLink(weblink: String) {
        // Nothing happens before the requirement loads; each click builds a new preview URL
        // manager.
        navigationTo.value = GotoWebLink(
            webLink = weblink,
            id = _requirement.value?.id ?: return,
            source = getPageSource(),
            manager = WebLinkPreviewUrlManager(urlResolver, analyticsHelper),
        )
    }

}
