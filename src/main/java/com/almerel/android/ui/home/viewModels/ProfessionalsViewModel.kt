/*
 * Drives a paged list of user profiles for a home or search screen. Repository calls run on the IO
 * context, and results are applied on the UI context. Filter changes, search text and explicit
 * filter application all call resetValues and then getProfessionals(true). The load facilitator's
 * flags keep a second page request from starting while one is in flight. Rows live in the
 * professionals LiveData, and each change is paired with a ListUpdateData so the adapter redraws
 * only the touched range. Row actions (profile, share, follow, badge) look the row up by position,
 * then emit one-shot events and analytics.
 */
package com.almerel.android.ui.home.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.ListUpdateData
import com.almerel.android.base.UpdateType
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.network.Resource
import com.almerel.android.network.model.User
import com.almerel.android.network.model.UserBadge
import com.almerel.android.network.model.search.Category
import com.almerel.android.network.model.search.Filter
import com.almerel.android.network.model.search.FilterModel
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.model.search.Filters
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.filter.FilterInfo
import com.almerel.android.ui.common.model.navigation.GotoProfile
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.home.adapter.model.ProfessionalItem
import com.almerel.android.ui.home.fragment.ProfessionalFlow
import com.almerel.android.ui.home.repository.ProfessionalsRepository
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitedData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.search.toRequestObj
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.addItem
import com.almerel.android.util.addItems
import com.almerel.android.util.removeAt
import com.almerel.android.util.update
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ioContext runs every repository call, and each LiveData write after a fetch is wrapped in
 * withContext(uiContext) so values are set on the UI context.
 */
class ProfessionalsViewModel @Inject constructor(
    val repo: ProfessionalsRepository,
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val sessionStorage: SessionStorage
) : BaseViewModel(), IProfessionalsViewModel {
    /**
     * Holds a ProfessionalFlow ordinal rather than the enum; analytics sends it as the "source"
     * text, and filter analytics and result-count logging compare it with
     * ProfessionalFlow.SEARCH.ordinal.
     */
    val flow: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val headerText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val loadFacilitator = InfiniteLoadFacilitator()
    /**
     * Read once when the view model is built, and nothing here re-reads it, so a later change in
     * storage is not seen by this instance; isGuestUser below re-reads storage on each access
     * instead.
     */
    private var isUserOnBoarded = kvStorage.getBoolean("user_onboarded")
    val onBoardedError: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val guestUserError: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Starts as an empty mutable list; clear() in resetValues and handleEmptyCase changes it in
     * place without reassigning the LiveData, so the adapter learns of changes through
     * ListUpdateData.
     */
    val professionals: MutableLiveData<MutableList<ProfessionalItem>> by lazy { MutableLiveData<MutableList<ProfessionalItem>>(mutableListOf()) }
    /**
     * The same FilterRequest object is sent to the repository for every page, so edits to its
     * filters apply from the next request onward.
     */
    val filterList: MutableLiveData<FilterRequest> by lazy { MutableLiveData<FilterRequest>(FilterRequest()) }
    val nextPageUrl: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val selectedFilters: MutableLiveData<MutableMap<String, List<FilterModel>>> by lazy { MutableLiveData<MutableMap<String, List<FilterModel>>>(mutableMapOf()) }
    val openFilter: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val closeProfessionalPage: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val userFilterList: MutableLiveData<List<Category?>?> by lazy { MutableLiveData<List<Category?>?>() }
    val backClicked: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val searchQuery: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Sum of selected values over all categories, set in getProfessionals(map); for example, {a:
     * [x, y], b: [z]} gives 3.
     */
    var filterCount: Int = 0
    private var throttleSearch: ((String) -> Unit)? = null
    val showShimmer = SingleLiveEvent<Boolean>()
    val navigateTo = SingleLiveEvent<NavigationTo>()
    val share = SingleLiveEvent<String>()
    val showBadgeBottomSheet = SingleLiveEvent<Triple<List<UserBadge>, String, String>>()

    override fun onClickUserProfile(position: Int) {
        // A position out of range, or a loading or empty row whose data is null, makes this chain
        // yield null, so nothing happens.
        professionals.value?.getOrNull(position)?.data?.apply {
            // Caches the user in the profile session map, keyed by id, before navigating; this is
            // skipped when no profile session data is stored.
            sessionStorage.getSessionData("profile", ProfileSessionData::class.java)?.userMap?.put(
                id, this
            )
            sessionStorage.putSessionData("profile_visited_data", ProfileVisitedData(this.id, this.id, "User", null))
            navigateTo.value = GotoProfile(id, "professionals")
            analyticsHelper.logEvent("discover user profile clicked",
                mapOf("isSelf" to isSelfPost, "source" to flow.value.toString())
            )
        }
    }

    override fun onClickUserShare(position: Int) {
        professionals.value?.getOrNull(position)?.data?.apply {
            share.value = "https://social.example/users/${id}"
            analyticsHelper.logEvent(" Click on share profile",
                mapOf("isSelf" to isSelfPost, "source" to flow.value.toString())
            )
        }
    }

    override fun openFilter() {
        openFilter.value = true
    }

    override fun backClicked() {
        backClicked.value = true
    }

    override fun onClickUserFollow(position: Int) {
        professionals.value?.getOrNull(position)?.data?.run {
            analyticsHelper.logEvent("discover user follow clicked",
                mapOf("userId" to id, "section name" to headerText.value)
            )
            // Guest status is checked before onboarding, so a guest sees the guest error even when
            // not onboarded, and neither case sends a follow request.
            when {
                OnboardUtils.isGuestUser(kvStorage) -> {
                    guestUserError.value = true
                }
                !isUserOnBoarded -> {
                    onBoardedError.value = true
                    return
                }
                else -> {
                    // Optimistic update: the row shows as followed before the request runs. Only
                    // an ERROR result reverts the flag and refreshes the same single row; every
                    // other status leaves it followed.
                    followingUser = true
                    getListUpdateLiveData().value =
                        ListUpdateData(position, 1, UpdateType.NOTIFY_RANGE)
                    viewModelScope.launch(ioContext) {
                        val resource = repo.followUser(id)
                        withContext(uiContext) {
                            when (resource.status) {
                                Resource.Status.ERROR -> {
                                    // roll back the optimistic follow state
                                    followingUser = false
                                    getListUpdateLiveData().value =
                                        ListUpdateData(position, 1, UpdateType.NOTIFY_RANGE)
                                    getError().value =
                                        R.string.follow_failed
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClickUserBadge(position: Int) {
        professionals.value?.getOrNull(position)?.data?.run {
            // Only users with a non-null badge list open the sheet; a null name is passed as an
            // empty string.
            badges?.let {
                showBadgeBottomSheet.value = Triple(badges, name.orEmpty(), id)
                analyticsHelper.logEvent(
                    event = "badge indicator clicked",
                    mapOf(
                        "source" to "professionals",
                        "user_id" to id
                    )
                )
            }

        }
    }


    override fun getProfessionals(filterInfo : FilterInfo){
        filterInfo ?: return
        // Builds one category filter in which filterKey is both the model key and the only local
        // value; a null filterKey throws here.
        val filter = Filter(filterInfo.categoryKey, mutableListOf<FilterModel>(FilterModel(filterInfo.filterKey!!, "")), mutableListOf(filterInfo.filterKey!!))
        val filterModifiedList = mutableListOf(filter)
        // Replaces the whole filter list, so earlier selections in other categories are dropped.
        filterList.value?.filters = filterModifiedList
        getProfessionals()
    }

    override fun getProfessionals(map: Map<String, List<FilterModel>>) {
        // When filters are already active and the new selection is empty, as when the user clears
        // every filter, the page is closed instead of being refetched.
        if(filterList.value?.filters.isNullOrEmpty().not() && map.isNullOrEmpty()){
            closeProfessionalPage.value = true
        } else{
            filterCount = 0
            map?.forEach { filterCount += it.value.size }
            val filterModifiedList = map?.map {
                it.toRequestObj()
            }
            if (filterModifiedList != null) {
                filterList.value?.filters = filterModifiedList.toMutableList()
                // Reassigning the same object notifies filterList observers, because the filters
                // were changed inside it rather than by setting a new value.
                filterList.value = filterList.value
            }
            resetValues()
            getProfessionals(true)
        }
    }

     override fun resetValues() {
        // Cancelling running fetches stops a late page from being appended to the cleared list.
        // isLoadingFeed is reset below because a cancelled job never reaches the line that clears
        // it, and it would otherwise block all further loads.
        viewModelScope.coroutineContext.cancelChildren()
        loadFacilitator.isFeedCompletelyLoaded = false
        loadFacilitator.page = 0
        nextPageUrl.value = null
        loadFacilitator.isLoadingFeed = false
        professionals.value?.clear()
        getListUpdateLiveData().value = ListUpdateData(0, 0, UpdateType.NOTIFY_ALL)
    }

    /**
     * A null selection keeps the previous filters but still resets and refetches.
     */
    override fun onfilterApplied(value: MutableMap<String, List<FilterModel>>?) {
        value?.apply {
            selectedFilters.value?.clear()
            selectedFilters.value?.putAll(this)
        }
        resetValues()
        getProfessionals(true)
    }

    override fun getProfessionals(isRefresh: Boolean) {
        // Returns early while a page is loading or once the last page has arrived; resetValues
        // clears both flags.
        if (loadFacilitator.isLoadingFeed || loadFacilitator.isFeedCompletelyLoaded) return
        loadFacilitator.isLoadingFeed = true
        isLoading().value = true
        // A refresh shows the shimmer, while paging appends a loading row at the end of the list.
        if (isRefresh) showShimmer.value = true else professionals.addItem(loadingItem)
        // Size after the loading row has been added; for example, with 20 users the loading row
        // sits at index 20 and this is 21, so removeAt(adaptorPosition - 1) later removes index
        // 20.
        val adaptorPosition = professionals.value!!.size
        getListUpdateLiveData().value =
            ListUpdateData(adaptorPosition, 1, UpdateType.INSERT)
        viewModelScope.launch(ioContext) {
            val professionalsResource = repo.getProfessionals(
                searchQuery.getValue().orEmpty(),
                filterList.getValue() ?: FilterRequest(),
                loadFacilitator.page
            )
            withContext(uiContext) {
                if (isRefresh) {
                    showShimmer.value = false
                } else {
                    // The check is made again because the list may have been cleared meanwhile;
                    // removal then goes by index, not by the item.
                    if (professionals.value?.contains(loadingItem) == true) {
                        professionals.removeAt(adaptorPosition - 1)
                    }
                }
                getListUpdateLiveData().value =
                    ListUpdateData(adaptorPosition, 1, UpdateType.DELETE_RANGE)
                val users = professionalsResource.data?.data?.userResponse?.users
                when (professionalsResource.status) {
                    Resource.Status.SUCCESS -> {
                        nextPageUrl.value = professionalsResource.data?.data?.userResponse?.nextPageUrl
                        // The feed counts as complete when the response has no next page URL; in
                        // the END and EMPTY cases, a missing response also counts as complete.
                        loadFacilitator.isFeedCompletelyLoaded =
                            professionalsResource.data?.data?.userResponse?.nextPageUrl == null
                        handleSuccess(users)
                        val filtersList = professionalsResource.data?.data?.userResponse?.filters
                        initFilters(filtersList)
                    }
                    Resource.Status.END -> {
                        loadFacilitator.isFeedCompletelyLoaded =
                            professionalsResource.data?.data?.userResponse?.nextPageUrl == null
                    }
                    Resource.Status.EMPTY -> {
                        loadFacilitator.isFeedCompletelyLoaded =
                            professionalsResource.data?.data?.userResponse?.nextPageUrl == null
                        // The empty row appears only when nothing has loaded yet, so an empty
                        // later page keeps the rows already shown.
                        if (professionals.value.isNullOrEmpty()) {
                            handleEmptyCase()
                        }
                    }
                    Resource.Status.ERROR -> {
                        getError().value = R.string.error_generic_message
                    }
                    else -> {}
                }
                // The page advances after every status except ERROR, so the next call asks for
                // the following page, or asks again for a page that failed.
                if (professionalsResource.status != Resource.Status.ERROR) loadFacilitator.page += 1
                loadFacilitator.isLoadingFeed = false
                isLoading().value = false
            }
        }
        // Runs right after the launch, before the response arrives, so analytics reflects the
        // filters as the request was made.
        filterSelectedAnalytics()
    }

    private fun initFilters(filters: Filters?) {
        // Server categories are stored only while the list is null or empty, so later pages never
        // replace the first set received.
        if (filters != null && (userFilterList.value.isNullOrEmpty())) {
            userFilterList.value = filters.category
        }
    }

    private fun filterSelectedAnalytics(){
        if(flow.value != ProfessionalFlow.SEARCH.ordinal) {
            val filtersSelected = mutableListOf<Map<String,Any?>>()
            filterList.value?.filters?.forEach {
                it.localValue?.forEach { value ->
                    filtersSelected.add(
                        mapOf(
                            "key" to it.key,
                            "value" to value.value
                        )
                    )
                }
            }
            analyticsHelper.logEvent(
                event = "filter selected",
                properties = mutableMapOf(
                    "filters" to filtersSelected,
                    "filter type" to "Service provider",
                    "source" to flow.value.toString()
                )
            )
        }
    }

    private fun handleSuccess(users: List<User>?) {
        // page is still 0 for the first response after a reset, because it is incremented only
        // after this runs. That response replaces the list, and later pages append to it; for
        // example, 20 users arriving onto 40 rows give INSERT_RANGE at 40 with count 20. A SUCCESS
        // with null users throws at users!!.
        if(loadFacilitator.page == 0){
            professionals.update(users!!.map { it.toRecyclerItem() })
            getListUpdateLiveData().value =
                ListUpdateData(0, professionals.value?.size ?: 0, UpdateType.NOTIFY)
        } else {
            val adaptorPosition = professionals.value?.size ?: 0
            professionals.addItems(users!!.map { it.toRecyclerItem() })
            getListUpdateLiveData().value =
                ListUpdateData(adaptorPosition, users.size,
                    UpdateType.INSERT_RANGE
                )
        }
        if(flow.value == ProfessionalFlow.SEARCH.ordinal)
            analyticsHelper.logEvent(" Search result count", mutableMapOf("User response size" to professionals.value?.size, "page" to loadFacilitator.page))
    }

    override fun onFilterRemoved(filterInfo: FilterInfo) {
        filterList.value?.apply {
            // The matching value is removed only when the category's local values form a
            // MutableList. No refetch happens here.
            val filter = filters?.firstOrNull { it.key == filterInfo.categoryKey }
            (filter?.localValue as? MutableList<FilterModel>)?.removeIf { it.key == filterInfo.filterKey }
            if(filter != null && filter.localValue?.isEmpty() == null)
                filters?.dropWhile { it.localValue?.isEmpty() == true }
            analyticsHelper.logEvent("filter unselected",
            mutableMapOf("filters" to filterInfo.filterValue, "source" to "2"))
        }
    }

    // second argument is the item view type: 1 = user, 2 = loading, 3 = empty
    private fun User.toRecyclerItem(): ProfessionalItem {
        return ProfessionalItem(this, 1)
    }

    /**
     * Each access builds a new item, so the contains check in getProfessionals finds a loading row
     * only through ProfessionalItem's equality.
     */
    private val loadingItem: ProfessionalItem
        get() = ProfessionalItem(null, 2)

    private val emptyItem: ProfessionalItem
        get() = ProfessionalItem(null, 3)

    /**
     * Takes search results supplied from outside. The page counter still advances, so a following
     * getProfessionals call asks for the next page. An empty list shows the empty row; otherwise
     * the list is replaced.
     */
    override fun updateSearchResult(list: List<User>) {
        list?.let {
            loadFacilitator.page += 1
            if(list.isEmpty()){
                handleEmptyCase()
            }
            else {
                professionals.update(list.map { it.toRecyclerItem() })
                getListUpdateLiveData().value =
                    ListUpdateData(0, professionals.value?.size ?: 0, UpdateType.INSERT_RANGE)
            }
        }
    }

    /**
     * Existing filters are cleared in place only when they form a MutableList. If the incoming
     * request has no filters, the list stays cleared; no refetch is started.
     */
    override fun updateFilters(filterRequest: FilterRequest){
        (filterList.value?.filters as? MutableList<Filter>)?.clear()
        filterRequest?.filters?.let {
            if (filterList.value?.filters == null)
                filterList.value?.filters = mutableListOf<Filter>()
            (filterList.value?.filters as? MutableList<Filter>)?.addAll(it)
        }
    }

    override fun handleSearchTextChange(text: String?) {
        searchQuery.value = text
        // Any non-null text, including an empty string, resets and refetches with that query; null
        // is stored without a refetch.
        if(searchQuery.value != null) {
            resetValues()
            getProfessionals(true)
        }
    }

    /**
     * Replaces every row with the single empty-state row.
     */
    private fun handleEmptyCase() {
        professionals.value?.clear()
        professionals.addItem(emptyItem)
        getListUpdateLiveData().value =
            ListUpdateData(0, professionals.value?.size ?: 0, UpdateType.NOTIFY)
    }

    /**
     * Read from storage on each access, so it follows changes to guest status, unlike the
     * isUserOnBoarded flag above.
     */
    @get:JvmName("getIsGuestUser")
    val isGuestUser: Boolean
        get() = OnboardUtils.isGuestUser(kvStorage)
}
