/*
 * Runs a profile's review list screen and the flow for asking contacts for reviews. init stores
 * the session id, which getUser uses to read the profile user from session storage. With a user
 * present it creates the analytics handler and starts the first fetch. Pages are fetched on the IO
 * context, and dataLoadingState decides whether a response replaces the list, appends to it or
 * ends paging. Results reach the view through LiveData and one-shot SingleLiveEvent outputs. The
 * ask-review flow goes from permission prompts to a bottom sheet whose share data feeds later link
 * and per-contact requests.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list

import android.content.Context
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.di.annotation.ApplicationContext
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.review.MediaLink
import com.almerel.android.network.model.review.ReviewListResponse
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.contacts.Contacts
import com.almerel.android.ui.common.model.navigation.GotoAppSettings
import com.almerel.android.ui.common.model.navigation.GotoFullscreenImage
import com.almerel.android.ui.common.model.navigation.GotoProfile
import com.almerel.android.ui.common.model.navigation.GotoReviewUser
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.ui.ErrorMessage
import com.almerel.android.ui.common.model.ui.ErrorMessage.WhatsAppNotInstalled
import com.almerel.android.ui.common.state.DataLoadingState.LOADED
import com.almerel.android.ui.common.state.DataLoadingState.LOADING
import com.almerel.android.ui.common.state.DataLoadingState.PAGINATION_FINISHED
import com.almerel.android.ui.common.state.DataLoadingState.PAGINATION_LOADING
import com.almerel.android.ui.flow.invite.model.ExistingUserData
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.home.v2.profile.reviews.list.data.ContactProcessPercentageData
import com.almerel.android.ui.home.v2.profile.reviews.list.data.ContactProcessPercentageData.HidePercentage
import com.almerel.android.ui.home.v2.profile.reviews.list.data.ReportReview
import com.almerel.android.ui.home.v2.profile.reviews.list.data.ReviewListItem
import com.almerel.android.ui.home.v2.profile.reviews.list.data.ReviewListOption
import com.almerel.android.ui.home.v2.profile.reviews.list.data.ShareLinkData
import com.almerel.android.ui.home.v2.profile.reviews.list.data.UiOption
import com.almerel.android.ui.home.v2.profile.reviews.list.data.UiOption.AnimateNoProfileNavigation
import com.almerel.android.ui.home.v2.profile.reviews.list.data.UiOption.HideAskReview
import com.almerel.android.ui.home.v2.profile.reviews.list.data.UiOption.ShowAddReview
import com.almerel.android.ui.home.v2.profile.reviews.list.data.UiState
import com.almerel.android.ui.home.v2.profile.reviews.list.data.UiState.ShowEducationalContent
import com.almerel.android.ui.home.v2.profile.reviews.list.data.UiState.ShowEmptyState
import com.almerel.android.ui.home.v2.profile.reviews.list.data.UiState.ShowReviewList
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.appInstalledOrNot
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.name
import com.almerel.android.util.replaceAt
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReviewListViewModel @Inject constructor(
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val sessionStorage: SessionStorage,
    private val frcHelper: FrcHelper,
    private val analyticsHelper: AnalyticsHelper,
    @Named("IO") private val ioContext: CoroutineContext,
    @ApplicationContext context: Context
) :
    BaseViewModel() {

    /**
     * Master contact list, with one entry per phone number, used as the source for search
     * filtering; _usersList holds what is shown, either all of it or a filtered copy. Every access
     * goes through synchronized(existingUsers) because IO coroutines and main-thread handlers both
     * touch it.
     */
    private val existingUsers: MutableList<ExistingUserData> = ArrayList()

    /**
     * Tracks the page number: markFeedsLoaded runs after each response, shouldLoadFeed gates the
     * next page and resetPage restarts paging on refresh.
     */
    private val infiniteLoadFacilitator = InfiniteLoadFacilitator()
    private val _uiState = MutableLiveData<UiState>()
    private val _reviewList = MutableLiveData<List<ReviewListItem>>()
    private val _percentageData = MutableLiveData<ContactProcessPercentageData>()
    private val _usersList = MutableLiveData<List<ExistingUserData>>()
    private val _uiOption = MutableLiveData<UiOption>()
    val showOptions: SingleLiveEvent<ReviewListOption> = SingleLiveEvent()
    val usersList: LiveData<List<ExistingUserData>> = _usersList
    val percentageData: MutableLiveData<ContactProcessPercentageData> = _percentageData
    val shareReviewUrl: SingleLiveEvent<ShareLinkData> = SingleLiveEvent()
    val showError: SingleLiveEvent<ErrorMessage> = SingleLiveEvent()
    val uiState: LiveData<UiState> = _uiState
    val reviewList: LiveData<List<ReviewListItem>> = _reviewList
    val navigation: SingleLiveEvent<NavigationTo> = SingleLiveEvent()
    val uiOption: LiveData<UiOption> = _uiOption
    val reportReview = SingleLiveEvent<ReportReview>()
    val isGuestUser = SingleLiveEvent<Boolean>()

    /**
     * Starts as LOADING so the first response replaces the list, and an empty first response shows
     * the empty state rather than ending pagination.
     */
    private var dataLoadingState = LOADING
    /**
     * Set only by showAskReviewBottomsheet; until then onClickLinkShare and onClickRequest post
     * nothing.
     */
    private var shareData: ShareLinkData? = null
    /**
     * Kept so contacts that arrive after typing are filtered again with the same keyword in
     * onFetchContacts.
     */
    private var searchKeyword: String? = null
    private var searchJob: Job? = null
    private var sessionId: String? = null
    val weakContext = WeakReference(context)
    private var eventsHelper: ReviewEventsHandler? = null

    /**
     * Must run before the other handlers: without a session id getUser returns null, so every
     * user-dependent action does nothing and eventsHelper stays null, which skips all analytics
     * calls.
     */
    fun init(sessionId: String?, adId: String?) {
        this.sessionId = sessionId
        getUser()?.let { user ->
            eventsHelper = ReviewEventsHandler(
                analyticsHelper = analyticsHelper,
                user = user,
                adId = adId
            )
            fetchReviews(user)
        }
    }

    fun onClickAskReview() {
        showOptions.value = ReviewListOption.AskPermission
        eventsHelper?.onClickAskForReview()
    }

    fun onClickAddReview() {
        // Guests get the signup sheet through isGuestUser instead of the review screen.
        if (OnboardUtils.isGuestUser(kvStorage)) {
            eventsHelper?.onSignupSheetShown("add review")
            isGuestUser.postValue(true)
            return
        }
        getUser()?.let { user ->
            navigation.value = GotoReviewUser(getRequestUrl(user).replace("https://app.example", ""), "reviews")
            eventsHelper?.onClickAddReview()
        }
    }

    /**
     * Only a granted permission opens the sheet with hasPermission true; denial, refusal from the
     * system and being unable to ask all open it with false.
     */
    fun onClickAllowPermission() {
        showOptions.value = ReviewListOption.RequestPermission
    }

    fun onClickDenyPermission() {
        showAskReviewBottomsheet(false)
    }

    fun onPermissionGranted() {
        showAskReviewBottomsheet(true)
    }

    fun onPermissionDenied() {
        showAskReviewBottomsheet(false)
    }

    fun cantAskPermission() {
        showAskReviewBottomsheet(false)
    }

    /**
     * Contacts are appended, not replaced, and stay until onDismissAskForReview clears them. A
     * contact with two numbers yields two entries with the same name. The list is sorted by name
     * and posted as a copy, so later changes to existingUsers do not alter the list the view
     * already holds.
     */
    fun onFetchContacts(contacts: List<Contacts>) {
        viewModelScope.launch(ioContext) {
            synchronized(existingUsers) {
                contacts.forEach { contact ->
                    contact.numbers.forEach { number ->
                        existingUsers.add(ExistingUserData(contact.name, 0L, number, false, false))
                    }
                }
                if (existingUsers.size > 1) { existingUsers.sortBy { it.name } }
                _usersList.postValue(existingUsers.toList())
            }
            // Runs outside the lock; performSearch launches its own job, which takes the lock
            // itself.
            searchKeyword?.let { performSearch(it) }
            _percentageData.postValue(HidePercentage)
        }
    }

    fun onChangeSearchText(text: Editable?) {
        // Null or blank text clears the keyword and restores the full list at once on the calling
        // thread.
        if (text?.isBlank() != false) {
            searchKeyword = null
            _usersList.value = synchronized(existingUsers) { existingUsers.toList() }
        } else {
            performSearch(text.toString())
        }
    }

    fun onClickLinkShare() {
        // The analytics event is sent even when no sheet has been shown yet and shareData is still
        // null.
        eventsHelper?.onClickShareLinkNow()
        shareData ?: return
        shareReviewUrl.value = shareData
    }

    fun onClickRequest(userData: ExistingUserData) {
        // If shareData is null nothing happens, analytics included. The shared number is
        // normalised by getNumber and the contact's name goes into user.
        shareData?.copy(user = userData.name, number = getNumber(userData.number))?.let { shareData ->
            shareReviewUrl.value = shareData

            // indexOf matches the first equal entry. The requested flag is set in both the shown
            // list and the master list, so the mark survives a later search or a cleared search
            // box.
            _usersList.value?.indexOf(userData)?.takeIf { index -> index >= 0 }?.let { index ->
                _usersList.value = _usersList.value?.mapIndexed { pos, item ->
                    if (index == pos) userData.copy(requested = true) else item
                }
            }
            synchronized(existingUsers) {
                existingUsers.indexOf(userData).takeIf { index -> index >= 0 }?.let { index ->
                    existingUsers.replaceAt(index, userData.copy(requested = true))
                }
            }
            eventsHelper?.onClickRequestReview()
        }
    }

    fun onWANotInstalled() {
        showError.value = WhatsAppNotInstalled
    }

    fun onSelectImage(list: List<MediaLink>, selectedPosition: Int) {
        navigation.value = GotoFullscreenImage(list.map { item -> item.link }, selectedPosition)
    }

    fun onSelectProfile(data: ReviewListItem, position: Int) {
        if (data.canViewReviewer) {
            // A reviewer with a null id leaves the method without navigating; a hidden reviewer
            // triggers an animation at that row instead.
            navigation.value = GotoProfile(data.reviewerId?.toString() ?: return, "reviews")
        } else {
            _uiOption.value = AnimateNoProfileNavigation(position)
        }
    }

    fun onLastVisibleItemChanged(position: Int) {
        // The end is reached when position passes size minus 2. For example, with 20 items only
        // position 19 qualifies. With an empty or unset list the threshold is -2, so any position
        // qualifies.
        if (position > (reviewList.value?.size?: 0) - 2) {
            onReachEndOfReview()
        }
    }

    /**
     * Resets the contact search state and cancels a pending filter job; shareData is kept.
     */
    fun onDismissAskForReview() {
        synchronized(existingUsers) { existingUsers.clear() }
        searchKeyword = null
        searchJob?.cancel()
        searchJob = null
    }

    fun onClickAllowRequestPermission() {
        navigation.value = GotoAppSettings
    }

    fun onRefresh(userId: String) {
        getUser()?.let { user ->
            if (user.id != userId && user.profileUrl?.contains(userId) != true) { return  }
            dataLoadingState = LOADING
            infiniteLoadFacilitator.resetPage()
            fetchReviews(user)
        }
    }

    fun onSelectMore(data: ReviewListItem) {
        showOptions.value = ReviewListOption.ShowReviewOptions(data)
    }

    fun onClickReportReview(item: ReviewListItem) {
        getUser()?.let { user ->
            val isUnknownUser = !item.canViewReviewer
            // Hidden reviewers are described by profession with the matching string resource, and
            // visible ones by name. first holds at most 50 characters of the review text, and
            // third holds name() of the session's profile user.
            reportReview.value = ReportReview(
                stringRes = if (isUnknownUser) R.string.report_review_with_profession else R.string.report_review_with_name,
                first = item.review.take(50),
                second = if (isUnknownUser) item.profession else item.userName,
                third = user.name(),
                fourth = item.id.toString()
            )
        }
        // Sent even when there is no user and no report event was posted.
        eventsHelper?.onClickReportReview(item.id)
    }

    fun onAskReviewEvent() {
        showOptions.value = ReviewListOption.AskPermission
    }

    private fun onReachEndOfReview() {
        getUser()?.let { user ->
            if (PAGINATION_FINISHED != dataLoadingState && infiniteLoadFacilitator.shouldLoadFeed()) {
                dataLoadingState = PAGINATION_LOADING
               fetchReviews(user)
            }
        }
    }

    private fun fetchReviews(user: User) {
        viewModelScope.launch(ioContext) {
            // Any failure, including a missing access key or a network error, leaves the current
            // list unchanged; a failed first load or refresh shows the error state.
            try {
                // A missing key falls back to an empty string, and the request is still made with
                // it.
                val accessKey = kvStorage.getString("user_access_key")?: ""
                val response = apiServices.getReviews(accessKey, user.id, infiniteLoadFacilitator.page)
                handleResponse(response, user.isSelfPost)
                // Runs after handleResponse, and haveReviews reflects only this page, so an empty
                // later page never posts ShowAddReview.
                handleReviewOptions(user.isSelfPost, response.data.reviews.isNotEmpty())
            } catch (ex: Exception) {
                // The current list stays as it is
                if (LOADING == dataLoadingState) _uiState.postValue(UiState.ShowErrorState)
            }
        }
    }

    private fun handleResponse(response: ReviewListResponse, isSelf: Boolean) {
        // Called for every response, including empty ones, with the number of reviews received.
        infiniteLoadFacilitator.markFeedsLoaded(response.data.reviews.size)
        if (response.data.reviews.isNotEmpty()) {
            val currentList = _reviewList.value ?: emptyList()
            val updatedList = ArrayList<ReviewListItem>()
            // LOADING marks a first load or refresh, so the list is replaced; otherwise the page
            // is appended. For example, 20 shown plus a page of 10 gives 30.
            if (LOADING != dataLoadingState) { updatedList.addAll(currentList) }
            updatedList.addAll(toReviewList(response.data.reviews, isSelf))
            _reviewList.postValue(updatedList)
            dataLoadingState = LOADED
            _uiState.postValue(ShowReviewList(response.data.total))
        } else {
            handleEmptyResponse()
        }
    }

    private fun handleEmptyResponse() {
        // An empty first load shows the empty state and becomes LOADED. An empty page while
        // paginating becomes PAGINATION_FINISHED, which blocks onReachEndOfReview until onRefresh
        // resets the state.
        dataLoadingState = if (LOADING == dataLoadingState) {
            showEmptyState()
            LOADED
        } else {
            PAGINATION_FINISHED
        }
    }

    private fun showEmptyState() {
        getUser()?.let { user ->
            val state = when (user.isSelfPost) {
                true -> ShowEducationalContent
                else -> ShowEmptyState(user.name, frcHelper.getBoolean("ENABLE_ADD_REVIEW_OPTION"))
            }
            _uiState.postValue(state)
        }
    }

    private fun handleReviewOptions(isSelf: Boolean, haveReviews: Boolean) {
        // Nothing is posted for the owner's own profile. For others, HideAskReview is posted first
        // and ShowAddReview last, so when both are posted uiOption ends on ShowAddReview.
        if (!isSelf) {
            _uiOption.postValue(HideAskReview)
            if (haveReviews && frcHelper.getBoolean("ENABLE_ADD_REVIEW_OPTION")) {
                _uiOption.postValue(ShowAddReview)
            }
        }
    }

    private fun performSearch(keyword: String) {
        // A new keyword cancels the previous filter job. Matching is a case-insensitive substring
        // test on the contact name.
        searchJob?.cancel()
        searchKeyword = keyword
        searchJob = viewModelScope.launch(ioContext) {
            _usersList.postValue(synchronized(existingUsers) { existingUsers.filter { it.name.contains(keyword, true) } })
        }
    }

    private fun getRequestUrl(user: User): String {
        return when (user.profileUrl.isNotNullOrBlank()) {
            true -> "https://app.example%s/review".format(user.profileUrl)
            else -> "https://app.example/pro/%s/review".format(user.id)
        }
    }

    /**
     * Returns null when init has not supplied a session id; otherwise returns the user stored in
     * that session's ProfileSessionData.
     */
    private fun getUser(): User? {
        return sessionId?.let { sessionId ->
            sessionStorage.getSessionData(sessionId, ProfileSessionData::class.java).user
        }
    }

    private fun getSource(): String {
        return sessionStorage.getSessionData(sessionId?: "", ProfileSessionData::class.java).reviewSource
    }

    private fun getNumber(number: String?): String {
        var newNumber = number?.replace(Regex("[^0-9 ]"), "") ?: ""
        // Non-digit, non-space characters are stripped. A 10-character result gets "91"
        // prepended, so "(987)654-3210" becomes "919876543210". Spaces are kept and
        // count toward the length, so "98765 43210" stays as it is.
        if (newNumber.length == 10) {
            newNumber = "91$newNumber"
        }
        return newNumber
    }

    private fun showAskReviewBottomsheet(hasPermission: Boolean) {
        getUser()?.let { it ->
            shareData = ShareLinkData(
                url = getRequestUrl(it),
                name = it.name(),
                user = null
            )
            shareData?.url?.let { url ->
                showOptions.value = ReviewListOption.ShowAskUsersBottomSheet(
                    requestUrl = url,
                    hasPermission = hasPermission,
                    showUserList = isWhatsappInstalled()
                )
            }
        }
    }

    private fun isWhatsappInstalled(): Boolean {
        // Returns false when the weakly held context has been collected.
        return weakContext.get()?.let { context ->
            appInstalledOrNot("com.whatsapp", context) || appInstalledOrNot("com.whatsapp.w4b", context)
        } ?: false
    }

}
