/*
 * Backs a list screen of professional users in three modes (discover, search and system
 * collection), loading them page by page from the user search API and exposing the list, filter
 * categories, screen state and one-shot UI events as LiveData. initData must run first: it sets
 * the mode, the starting filters and the analytics source, then starts the first fetch. Fetches
 * run in one tracked coroutine on the IO context; a forced refresh cancels the running one and
 * restarts paging, while loadNextPage appends later pages. Click handlers look up the tapped user
 * by list position, check the stored user's guest, onboarding and contact-permission status, and
 * answer with sheets, navigation events and analytics.
 */
package com.almerel.android.ui.home.v2.professional

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.domain.model.filter.getUpdatedUnsupportedFilters
import com.almerel.android.domain.model.filter.transformCategory
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.state.NetworkStateMonitor
import com.almerel.android.storage.db.DBService
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.components.ScreenStateHandler
import com.almerel.android.ui.common.components.ScreenStateHandlerImpl
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.GotoGlobalSearch
import com.almerel.android.ui.common.model.navigation.GotoProfile
import com.almerel.android.ui.common.model.navigation.GotoSignup
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowBadgeBottomSheet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessage
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMutualConnectionSignUp
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMutualContactFlow
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMutualContactList
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowOptions
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowSignup
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowUserNotOnBoarded
import com.almerel.android.ui.home.v2.professional.data.ProfessionalHeaderData
import com.almerel.android.ui.home.v2.professional.data.ProfessionalsPageType
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitedData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.signup.component.MutualConnectionIntent
import com.almerel.android.ui.signup.component.SignUpHandler
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.isNotNullOrEmpty
import com.almerel.android.util.isUserOnboarded
import com.almerel.android.util.feed.UrlInfiniteLoadFacilitator
import com.almerel.android.util.resources.ResourcesProvider
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Screen state handling is delegated to a ScreenStateHandlerImpl built with the network monitor;
 * getCurrentScreenState, startFetching, handleInitialResult and handleError used below all come
 * from that delegate.
 */
class ProfessionalsViewModel @Inject constructor(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val resourcesProvider: ResourcesProvider,
    val analyticsHelper: AnalyticsHelper,
    @Named("IO") private val ioContext: CoroutineContext,
    val urlResolver: UrlResolver,
    val frcHelper: FrcHelper,
    private val sessionStorage: SessionStorage,
    private val networkStateMonitor: NetworkStateMonitor,
    private val dbService: DBService,
) : BaseViewModel(),
    ScreenStateHandler by ScreenStateHandlerImpl(networkStateMonitor) {

    /**
     * Holds the full list shown so far; every position-based handler indexes into this value, so
     * positions always refer to the latest posted list.
     */
    private val _professionals = MutableLiveData<List<User>>()
    val professionals: LiveData<List<User>> = _professionals

    private val _headerData = MutableLiveData<List<ProfessionalHeaderData>>()
    val headerData: LiveData<List<ProfessionalHeaderData>> = _headerData

    // Outside the discover page an empty result is shown as an empty search state
    val screenUiState = getCurrentScreenState().map {
        // Reads pageType when each new state arrives, so the mode must already be set for the
        // mapping to pick the right empty state.
        if (it == ScreenUIState.Empty && pageType.value != ProfessionalsPageType.DISCOVER) {
            ScreenUIState.ContentEmpty(R.string.no_result_search, R.string.desc_empty_search)
        } else {
            it
        }
    }

    val showOptions = SingleLiveEvent<ShowOptions>()
    val navigateTo = SingleLiveEvent<NavigationTo>()
    val shareProfile = SingleLiveEvent<String>()

    /**
     * Set once by initData and read by onRefresh, handleSearchTextChange and the screen state
     * mapping to decide whether a query is required.
     */
    val pageType = SingleLiveEvent<ProfessionalsPageType>()

    private val _filters = MutableLiveData<List<CategoryItem>>()
    val filters: LiveData<List<CategoryItem>> = _filters

    /**
     * Sent with every search request; it is replaced by applyFilters and may gain extra entries
     * from unsupportedFilters before each fetch.
     */
    private var appliedFilters: FilterRequest = FilterRequest()
    /**
     * Written by handleSearchTextChange; in search mode a fetch only happens on init or refresh
     * when this has more than two characters, so "ab" is skipped but "abc" loads.
     */
    var searchQuery: String? = null

    /**
     * Computed once from the first page's filters; its filters and sorters are merged back into
     * appliedFilters before every later request.
     */
    private var unsupportedFilters: FilterRequest? = null

    private var loadFacilitator = UrlInfiniteLoadFacilitator()
    val initSearchModels = SingleLiveEvent<Boolean>()

    private var source: String = "professionals"

    /**
     * Keeps the running fetch so a forced refresh can cancel it before starting a new first page.
     */
    private var fetchJob: Job? = null

    /**
     * The page type arrives as an ordinal; null or any unknown number falls through to DISCOVER. A
     * null selectedFilters starts from an empty FilterRequest.
     */
    fun initData(pageType: Int?, selectedFilters: FilterRequest?, source: String, deeplinkUrl: String?) {
        appliedFilters = selectedFilters ?: FilterRequest()
        this.source = source
        when (pageType) {
            ProfessionalsPageType.SEARCH.ordinal -> {
                this.pageType.value = ProfessionalsPageType.SEARCH
                // Search mode asks the screen to set up its search views and loads nothing until a
                // usable query is present.
                initSearchModels.value = true
                if (!searchQuery.isNullOrEmpty() && searchQuery!!.length > 2) {
                    getProfessionals(true)
                }
            }

            ProfessionalsPageType.SYSTEM_COLLECTION.ordinal -> {
                this.pageType.value = ProfessionalsPageType.SYSTEM_COLLECTION
                // The collection visit is logged together with the deeplink that opened it, which
                // may be null.
                getProfessionals(true)

                analyticsHelper.logEvent(
                    "system collection visited",
                    mapOf(
                        "source" to this.source,
                        "collectionType" to "professionals",
                        "systemCollectionDeeplink" to deeplinkUrl,
                    ),
                )
            }

            else -> {
                this.pageType.value = ProfessionalsPageType.DISCOVER
                getProfessionals(true)
            }
        }
    }

    /**
     * Re-fetches the first page; in search mode a refresh without a query of at least three
     * characters does nothing.
     */
    fun onRefresh() {
        when (pageType.value) {
            ProfessionalsPageType.SEARCH -> {
                if (!searchQuery.isNullOrEmpty() && searchQuery!!.length > 2) {
                    getProfessionals(true)
                }
            }

            else -> getProfessionals(true)
        }
    }

    /**
     * Nothing happens when the position is out of range or the user has no badges.
     */
    fun onClickUserBadge(position: Int) {
        val item = getProfessionalData(position) ?: return
        val badges = item.badges ?: return
        showOptions.value = ShowBadgeBottomSheet(
            badges = badges,
            userName = item.name,
            userId = item.id,
        )
        logBadgeIndicatorClicked(userId = item.id)
    }

    fun openUserProfile(position: Int) {
        val item = getProfessionalData(position) ?: return
        // Caches the tapped user in the "profile" session data's userMap under its id before
        // navigating, then records the visit as a "User" item.
        sessionStorage.getSessionData("profile", ProfileSessionData::class.java).userMap[item.id] =
            item
        navigateTo.value = GotoProfile(item.id, "professionals")

        sessionStorage.putSessionData(
            "profile_visited_data",
            ProfileVisitedData(userId = item.id, itemId = item.id, itemType = "User", itemSubType = null),
        )
        analyticsHelper.logEvent(
            "discover user profile clicked",
            mapOf(
                "userId" to item.id,
                "source" to source,
            ),
        )
    }

    /**
     * Guests get the signup sheet, flagged to ask for contact permission afterwards when it is not
     * yet given; signed-in users without that permission get the contact permission flow; only
     * with permission is the mutual contact list opened.
     */
    fun onClickMutualContactBadge(position: Int) {
        val user = kvStorage.getModel("user_profile", User::class.java)

        if (user.isGuestUser()) {
            showOptions.value = ShowMutualConnectionSignUp(
                askPermissionAfterSignup = !com.almerel.android.config.AppConfig.isContactPermissionGiven,
            )
            return
        } else {
            if (!com.almerel.android.config.AppConfig.isContactPermissionGiven) {
                showOptions.value = ShowMutualContactFlow
            } else {
                val item = getProfessionalData(position) ?: return
                val clientConnects = item.clientConnects ?: return
                // The list sheet only opens when mutual contacts exist, but the badge click is
                // still logged when the list is empty, as long as the stored user has an id.
                if (clientConnects.mutualContacts.isNotNullOrEmpty()) {
                    showOptions.value = ShowMutualContactList(
                        contacts = clientConnects.mutualContacts ?: return,
                        userId = item.id,
                        profession = item.profession ?: "",
                    )
                }
                logBadgeIndicatorClicked(userId = user?.id ?: return, type = "mutual contact")
            }
        }
    }

    /**
     * Same guest and permission checks as the mutual contact badge; a signed-in user who already
     * granted permission gets no event.
     */
    fun onClickHeader() {
        val user = kvStorage.getModel("user_profile", User::class.java)
        if (user.isGuestUser()) {
            showOptions.value = ShowMutualConnectionSignUp(
                askPermissionAfterSignup = !com.almerel.android.config.AppConfig.isContactPermissionGiven,
            )
        } else {
            if (!com.almerel.android.config.AppConfig.isContactPermissionGiven) {
                showOptions.value = ShowMutualContactFlow
            }
        }
    }

    /**
     * The badge type is added to the event only when given, so plain badge clicks log just source
     * and user id.
     */
    private fun logBadgeIndicatorClicked(userId: String, type : String? = null) {
        val map : MutableMap<String, Any> = mutableMapOf(
            "source" to source,
            "userId" to userId,
        )
        type?.let {
            map["badgeType"] = it
        }
        analyticsHelper.logEvent(
            "badge indicator clicked",
            map,
        )
    }

    fun onClickMutualContactSignUp() {
        // The signup intent is written on the IO context while navigation is sent at once, so the
        // navigation does not wait for the write to finish.
        viewModelScope.launch(ioContext) {
            SignUpHandler(kvStorage).setSignUpIntent(MutualConnectionIntent)
        }
        navigateTo.value = GotoSignup
    }

    fun getIsGuestUser(): Boolean {
        return OnboardUtils.isGuestUser(kvStorage)
    }

    /**
     * Without a force refresh this is a next-page request that only proceeds when the load
     * facilitator allows another load; results are then appended to the current list.
     */
    fun getProfessionals(isForceRefresh: Boolean = false) {
        // A refresh starts again from the first page and shows the loading state.
        if (isForceRefresh) {
            fetchJob?.cancel()
            loadFacilitator.resetPage()
            startFetching()
        }
        // Also applies after a refresh, so a refresh that the facilitator does not allow starts no
        // request.
        if (!loadFacilitator.shouldLoadFeed()) return
        fetchJob = viewModelScope.launch(ioContext) {
            try {
                // Runs inside the coroutine so unsupported filters are merged into appliedFilters
                // just before each request.
                handleUnsupportedFilters()
                val response = apiServices.searchUsers(
                    kvStorage.getString("user_access_key").orEmpty(),
                    loadFacilitator.page,
                    searchQuery.orEmpty(),
                    appliedFilters,
                ).data.userResponse
                // Mutual contact names are swapped for local contact names from the database here,
                // on the IO context.
                val users = handleMutualContactsName(response?.users.orEmpty())
                // If a newer refresh cancelled this job while the request or database lookups ran,
                // this throws before any stale results are posted.
                ensureActive()
                // The filters come from the first page and are kept while the user changes them.
                if (isForceRefresh && _filters.value.isNullOrEmpty()) {
                    // Categories and sorters from the response are turned into filter items using
                    // the applied filters; unsupportedFilters is then worked out from those items
                    // and the applied filters.
                    val filters = transformCategory(response?.filters?.category, response?.sorters, resourcesProvider, appliedFilters)
                    _filters.postValue(filters)
                    unsupportedFilters = getUpdatedUnsupportedFilters(filters, appliedFilters)
                }
                // A refresh replaces the list; a next page is added to the end, so 20 shown users
                // plus 10 new ones post 30.
                val list = if (isForceRefresh) users else professionals.value.orEmpty() + users
                _professionals.postValue(list)
                handleInitialResult(list)
                // Records how many users came back and the next page URL so the facilitator can
                // decide on later loads.
                loadFacilitator.markFeedsLoaded(users.size, nextPageUrl = response?.nextPageUrl)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled fetch is neither marked as a failed load
                // nor shown as an error.
                throw e
            } catch (e: Exception) {
                // A failed request marks the load as failed and passes the exception to the screen
                // state handler.
                loadFacilitator.markFeedsLoaded(isFailure = true)
                handleError(e)
            }
        }
    }

    /**
     * For each unsupported filter or sorter, creates the list when absent or adds the entry only
     * when it is not already there, so repeated fetches do not add duplicates.
     */
    private fun handleUnsupportedFilters() {
        unsupportedFilters?.filters?.forEach { filter ->
            if (appliedFilters.filters == null) {
                appliedFilters.filters = mutableListOf(filter)
            } else {
                if (appliedFilters.filters?.contains(filter) != true) {
                    appliedFilters.filters = appliedFilters.filters?.plus(filter)
                }
            }
        }
        unsupportedFilters?.sorters?.forEach { sorter ->
            if (appliedFilters.sorters == null) {
                appliedFilters.sorters = mutableListOf(sorter)
            } else {
                if (appliedFilters.sorters?.contains(sorter) != true) {
                    appliedFilters.sorters = appliedFilters.sorters?.plus(sorter)
                }
            }
        }
    }

    /**
     * Guests get the signup sheet and non-onboarded users the onboarding sheet, each logged as a
     * prompt; a null stored user or a missing saved user type ends silently.
     */
    fun followUser(position: Int) {
        val user = kvStorage.getModel("user_profile", User::class.java)
        if (user.isGuestUser()) {
            trackPrompt("signup sheet")
            showOptions.value = ShowSignup
            return
        } else {
            if (user == null) {
                return
            }
            if (!isUserOnboarded(kvStorage, user)) {
                trackPrompt("onboard sheet")
                showOptions.value = ShowUserNotOnBoarded(user.savedUserType ?: return)
                return
            }
        }
        viewModelScope.launch(ioContext) {
            try {
                // The user is looked up on the IO context when the coroutine runs, using the list
                // at that moment.
                val item = getProfessionalData(position) ?: return@launch
                val userId = item.id ?: return@launch
                val access = kvStorage.getString("user_access_key") ?: ""
                // Any exception from the follow call or the steps after it posts a follow-failed
                // message; the list is only marked as followed after the call returns.
                apiServices.followUser(token = access, userId = userId)
                handleListFollow(position)
                // The followed id is recorded in the shared feed session storage.
                FeedSessionStorage.newlyFollowed.add(userId)
                analyticsHelper.logEvent(
                    "discover user follow clicked",
                    "userId" to userId,
                )
            } catch (_: Exception) {
                showOptions.postValue(ShowMessage(R.string.follow_failed))
            }
        }
    }

    // Marks the user at the given position as followed
    private fun handleListFollow(position: Int) {
        // Builds a new list in which only the user at the given index is copied with followingUser
        // set to true; an out-of-range position leaves every user unchanged. postValue is used
        // because this runs on the IO context.
        val updatedList = professionals.value.orEmpty().toMutableList()
            .mapIndexed { index, user ->
                if (index == position) user.copy(followingUser = true) else user
            }
        _professionals.postValue(updatedList)
    }

    fun shareProfile(position: Int) {
        val item = getProfessionalData(position) ?: return
        // The share link is built from the user's id and posted with postValue.
        val url = "https://social.example/users/${item.id}"
        shareProfile.postValue(url)
        analyticsHelper.logEvent(
            " Click on share profile",
            mapOf("isSelf" to item.isSelfPost),
        )
    }

    fun onSearchClick() {
        analyticsHelper.logEvent(
            "Search Clicked",
            mapOf(
                "source" to source,
                "collectionType" to "professionals",
            ),
        )
        // Opens global search with tab argument 1 and the current source.
        navigateTo.value = GotoGlobalSearch(
            1,
            source = source,
        )
    }

    private fun getProfessionalData(position: Int): User? {
        // Returns null for a missing list or an out-of-range position, which every caller treats
        // as "do nothing".
        return professionals.value?.getOrNull(position)
    }

    private fun trackPrompt(sheetType: String) {
        analyticsHelper.logEvent(
            "prompt to onboard",
            mapOf(
                "type" to sheetType,
                "action" to "follow",
                "source" to source,
            ),
        )
    }

    fun trackFollowFriendsClick() {
        analyticsHelper.logEvent(
            "follow friends",
            "source" to "professionals entry point",
        )
    }

    /**
     * The new filter items are set before refreshing, so the refresh keeps them instead of
     * rebuilding them from the response, which only happens while the filters are empty.
     */
    fun applyFilters(filtersData: List<CategoryItem>, selectedValues: FilterRequest) {
        appliedFilters = selectedValues
        _filters.value = filtersData
        onRefresh()
    }

    // Replaces mutual contact names and images with the ones stored in the local contacts
    private fun handleMutualContactsName(users: List<User>): List<User> {
        // Looks each mutual contact up by phone in the local contact table and copies in its name
        // and image when found; users without client connects keep a null value.
        return users.map { user ->
            val matchedMutualContacts =
                user.clientConnects?.mutualContacts?.map { mutualContact ->
                    val contact = dbService.getContactDao().getContact(mutualContact.phone)
                    if (contact != null) {
                        mutualContact.copy(
                            name = contact.name,
                            image = contact.image,
                        )
                    } else {
                        mutualContact
                    }
                }

            user.copy(
                clientConnects = user.clientConnects?.copy(
                    mutualContacts = matchedMutualContacts,
                ),
            )
        }
    }

    /**
     * Starts the next page once the last visible position reaches four from the end: with 20
     * users, position 16 triggers it. With an empty list any position of -4 or more triggers it.
     */
    fun loadNextPage(lastVisible: Int) {
        if (lastVisible >= (professionals.value?.size ?: 0) - 4) {
            getProfessionals()
        }
    }

    /**
     * Only search mode reacts; the query is stored even when blank, but only non-blank text starts
     * a fresh first-page search.
     */
    fun handleSearchTextChange(text: String?) {
        if (pageType.value == ProfessionalsPageType.SEARCH) {
            searchQuery = text

            if (!text.isNullOrBlank()) {
                getProfessionals(true)
            }
        }
    }

    fun logBackClicked() {
        analyticsHelper.logEvent(
            "Click on back",
            mapOf(
                "source" to source,
                "collectionType" to "professionals",
            ),
        )
    }
}
