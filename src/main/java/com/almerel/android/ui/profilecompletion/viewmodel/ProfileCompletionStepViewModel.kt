/*
 * Drives one profile-completion screen: it loads the current completion stage from the API, builds
 * a step component for the given completion type, and publishes the resulting data, loading state,
 * one-shot actions, navigation and errors through LiveData. `init` must be called first, because
 * it fixes the completion type and the review analytics helper that later calls rely on.
 * Post-upload callbacks overlay a local uploading footer on the loaded data until a refresh drops
 * it. The review-request flow runs permission, then contact list, search and share, using
 * `shareData`, `existingUsers` and `isRequestReviewDone`, which `onDismissAskForReview` resets.
 */
package com.almerel.android.ui.profilecompletion.viewmodel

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
import com.almerel.android.network.model.User
import com.almerel.android.network.model.review.MediaLink
import com.almerel.android.service.PostMediaExtra
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.contacts.Contacts
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.GotoAppSettings
import com.almerel.android.ui.common.model.navigation.GotoCreatePost
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoEditPost
import com.almerel.android.ui.common.model.navigation.GotoFullscreenImage
import com.almerel.android.ui.common.model.navigation.GotoProfile
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.ui.ErrorMessage
import com.almerel.android.ui.flow.invite.model.ExistingUserData
import com.almerel.android.ui.home.v2.profile.reviews.list.ReviewEventsHandler
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.navigation.feed.FeedFullScreenNavigation
import com.almerel.android.ui.profilecompletion.component.IProfileCompletionStep
import com.almerel.android.ui.profilecompletion.component.ProfileCompletionEventsHelper
import com.almerel.android.ui.profilecompletion.component.ReviewsComponent
import com.almerel.android.ui.profilecompletion.component.UploadPostComponent
import com.almerel.android.ui.profilecompletion.data.BaseContentMissingPostItem
import com.almerel.android.ui.profilecompletion.data.ContactProcessPercentageData
import com.almerel.android.ui.profilecompletion.data.PostItem
import com.almerel.android.ui.profilecompletion.data.ProfileCompleteStepAction
import com.almerel.android.ui.profilecompletion.data.ProfileCompleteUIOption
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionStep
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionType
import com.almerel.android.ui.profilecompletion.data.RatesItem
import com.almerel.android.ui.profilecompletion.data.ReportReview
import com.almerel.android.ui.profilecompletion.data.ReviewItem
import com.almerel.android.ui.profilecompletion.data.ShareLinkData
import com.almerel.android.ui.profilecompletion.data.UploadingPostItem
import com.almerel.android.ui.profilecompletion.data.getProfileCompletionMileStoneData
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.appInstalledOrNot
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.name
import com.almerel.android.util.replaceAt
import com.almerel.android.util.resources.ResourcesProvider
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ProfileCompletionStepViewModel @Inject constructor(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val resourcesProvider: ResourcesProvider,
    val urlResolver: UrlResolver,
    val analyticsHelper: AnalyticsHelper,
    @ApplicationContext context: Context
) : BaseViewModel() {

    private val _profileCompletionStepData = MutableLiveData<ProfileCompletionStep>()
    val profileCompletionStepData: LiveData<ProfileCompletionStep> = _profileCompletionStepData

    private val _action = SingleLiveEvent<ProfileCompleteStepAction>()
    val action: LiveData<ProfileCompleteStepAction> = _action

    private val _navigateTo = SingleLiveEvent<NavigationTo>()
    val navigateTo: LiveData<NavigationTo> = _navigateTo

    private val _reportReview = SingleLiveEvent<ReportReview>()
    val reportReview: LiveData<ReportReview> = _reportReview

    private val _shareReviewUrl = SingleLiveEvent<ShareLinkData>()
    val shareReviewUrl: LiveData<ShareLinkData> = _shareReviewUrl

    private val _usersList = MutableLiveData<List<ExistingUserData>>()
    val usersList: LiveData<List<ExistingUserData>> = _usersList

    private val _percentageData = MutableLiveData<ContactProcessPercentageData>()
    val percentageData: LiveData<ContactProcessPercentageData> = _percentageData

    private val _showError = SingleLiveEvent<ErrorMessage>()
    val showError: LiveData<ErrorMessage> = _showError

    private val _uiOption = SingleLiveEvent<ProfileCompleteUIOption>()
    val uiOption: LiveData<ProfileCompleteUIOption> = _uiOption

    private val _uiState = SingleLiveEvent<ScreenUIState>()
    val uiState: LiveData<ScreenUIState> = _uiState

    private val _doneButtonEnabled = MutableLiveData(false)
    val doneButtonEnabled: LiveData<Boolean> = _doneButtonEnabled

    /**
     * Set only by `init`; while it is null, `initData` builds an `UploadPostComponent` and
     * `onCompleteActionClicked` posts a null navigation.
     */
    private var profileCompletionType: ProfileCompletionType? = null
    /**
     * Rebuilt on every successful `initData` from fresh milestone data; it is the only source of
     * completion data.
     */
    private var profileCompletionStepComponent: IProfileCompletionStep? = null
    /**
     * Stays null when no user profile is stored, so every review analytics call through it is
     * skipped.
     */
    private var reviewEventsHelper: ReviewEventsHandler? = null
    private var eventsHelper = ProfileCompletionEventsHelper(analyticsHelper)
    /**
     * Filled by `showAskReviewBottomSheet`; share and request clicks do nothing until the bottom
     * sheet has been shown once.
     */
    private var shareData: ShareLinkData? = null
    /**
     * Set when a share link is emitted and consumed by `onDismissAskForReview` to show the
     * request-review prompt once.
     */
    private var isRequestReviewDone = false
    /**
     * Starts at 0, so a first load already at 100 percent still plays the completion animation.
     */
    private var previousCompletionState = 0
    /**
     * Master contact list that search filters against; it only grows in `onFetchContacts` and is
     * cleared on dismissal.
     */
    private val existingUsers = mutableListOf<ExistingUserData>()
    private val weakContext = WeakReference(context)
    private var searchKeyword: String? = null
    private var searchJob: Job? = null

    /**
     * Local upload footer that overrides the server footer in `initData` until `replaceFooter`
     * clears it.
     */
    private var currentUploadFooter: UploadingPostItem? = null

    companion object {
        private const val UI_ACTION_DELAY_MS = 750L
        private const val SP_COMPLETE_PROFILE = "SP profile complete page"
        private const val ON_UPLOAD_SUCCESS = "on upload success"
    }

    /**
     * Stores the type, creates review analytics only when a user profile is stored, then does a
     * forced first load that may show the completion animation.
     */
    fun init(profileCompletionType: ProfileCompletionType) {
        this.profileCompletionType = profileCompletionType
        kvStorage.getModel("user_profile", User::class.java)?.let {
            reviewEventsHelper = ReviewEventsHandler(analyticsHelper, it, "sp complete profile")
        }
        eventsHelper.setSource(SP_COMPLETE_PROFILE)
        eventsHelper.setVisitedEvent(false)
        initData(isForceRefresh = true, showComplete = true)
    }

    /**
     * Fetches the completion stage with the stored access key (an empty key if none is stored),
     * wraps it in a type-specific component and publishes its data. With `isForceRefresh` false,
     * no Loading state is posted, so the refresh is silent. Any exception is logged and mapped to
     * an error screen state.
     */
    fun initData(
        isForceRefresh: Boolean,
        showComplete: Boolean = false,
        replaceFooter: Boolean = false
    ) {
        if (isForceRefresh) {
            _uiState.value = ScreenUIState.Loading
        }
        viewModelScope.launch {
            try {
                getProfileCompletionMileStoneData(
                    profileCompletionType,
                    apiServices.getProfileCompletionStage(
                        kvStorage.getString("user_access_key").orEmpty()
                    ).data
                ).also {
                    // When no milestone data is derived, nothing more is posted, so a forced
                    // refresh stays in the Loading state.
                    if (it == null) return@launch
                    // NEW_REVIEWS gets the reviews component; every other type, including null,
                    // falls through to the upload-post component.
                    profileCompletionStepComponent = when (profileCompletionType) {
                        ProfileCompletionType.NEW_REVIEWS -> {
                            ReviewsComponent(apiServices, kvStorage, resourcesProvider, it)
                        }
                        else -> {
                            UploadPostComponent(apiServices, kvStorage, resourcesProvider, it)
                        }
                    }
                }
                var data = profileCompletionStepComponent?.getCompletionData()
                // Upload-complete callbacks pass `replaceFooter` so the server footer takes over
                // again after the upload.
                if (replaceFooter) {
                    currentUploadFooter = null
                }
                // A pending upload footer wins over the server footer, keeping the progress row
                // visible across refreshes during an upload.
                data = data?.copy(footer = currentUploadFooter ?: data.footer)
                val percentage = data?.completionPercent ?: 0
                _profileCompletionStepData.postValue(data)
                // animation only when 100 percent complete
                if (showComplete && data?.completionPercent == 100 &&
                    data.completionPercent != previousCompletionState
                ) {
                    delay(UI_ACTION_DELAY_MS)
                    _uiOption.postValue(ProfileCompleteUIOption.ShowCompleteAnimation)
                }
                // Done is enabled for any completion above zero; a null result counts as 0 and
                // disables it.
                _doneButtonEnabled.postValue(percentage > 0)
                previousCompletionState = data?.completionPercent ?: 0
                data?.let { eventsHelper.onItemVisited(it) }
                _uiState.postValue(ScreenUIState.ContentLoaded)
            } catch (e: Exception) {
                L.nonFatal(e)
                handleErrorScreen(e)
            }
        }
    }

    /**
     * HTTP 400 maps to InvalidPage; any other HTTP code or exception maps to the generic Error
     * state.
     */
    private fun handleErrorScreen(e: Exception) {
        when (e) {
            is HttpException -> {
                if (e.code() == 400) {
                    _uiState.postValue(ScreenUIState.InvalidPage)
                } else {
                    _uiState.postValue(ScreenUIState.Error)
                }
            }
            else -> {
                _uiState.postValue(ScreenUIState.Error)
            }
        }
    }

    /**
     * Reviews ask for contacts permission first; the posts type opens post creation; any other
     * type posts null to `navigateTo`.
     */
    fun onCompleteActionClicked() {
        if (profileCompletionType == ProfileCompletionType.NEW_REVIEWS) {
            reviewEventsHelper?.onClickAskForReview()
            _action.postValue(ProfileCompleteStepAction.AskPermission)
        } else {
            val nav = when (profileCompletionType) {
                ProfileCompletionType.NEW_POSTS -> {
                    eventsHelper.onClickCreatePost()
                    GotoCreatePost
                }
                else -> null
            }
            _navigateTo.postValue(nav)
        }
    }

    /**
     * Prefers the item's own deeplink when the resolver accepts it; otherwise it falls back to the
     * mixed full-screen feed for the post id.
     */
    fun onSelectPost(item: PostItem, position: Int) {
        profileCompletionStepData.value?.let {
            eventsHelper.onPostItemClicked(
                it,
                item
            )
        }
        urlResolver.process(item.deeplink)?.let {
            _navigateTo.postValue(GotoDeeplink(it))
        }
            ?: _navigateTo.postValue(
                GotoDeeplink(
                    FeedFullScreenNavigation.getMixedFeedUrlForPost(
                        item.id,
                        SP_COMPLETE_PROFILE
                    )
                )
            )
    }

    /**
     * Unlike posts, a rate item with an unresolvable deeplink logs the click but navigates
     * nowhere.
     */
    fun onSelectRate(item: RatesItem, position: Int) {
        profileCompletionStepData.value?.let {
            eventsHelper.onPostItemClicked(
                it,
                item
            )
        }
        val url = urlResolver.process(item.deeplink)
        url?.let { _navigateTo.postValue(GotoDeeplink(it)) }
    }

    /**
     * A viewable reviewer with a null id produces no event at all; a hidden reviewer triggers an
     * animation at the row position instead of navigation.
     */
    fun onSelectProfile(item: ReviewItem, position: Int) {
        if (item.canViewReviewer) {
            _navigateTo.postValue(
                GotoProfile(
                    item.reviewerId?.toString() ?: return,
                    "reviews"
                )
            )
        } else {
            _uiOption.postValue(
                ProfileCompleteUIOption.AnimateNoProfileNavigation(
                    position
                )
            )
        }
    }

    fun onSelectMoreOption(item: ReviewItem, position: Int) {
        _action.postValue(ProfileCompleteStepAction.ShowReviewOptions(item))
    }

    /**
     * Passes all media links so the viewer opens at the tapped index.
     */
    fun onSelectReviewImage(media: List<MediaLink>, position: Int) {
        _navigateTo.postValue(
            GotoFullscreenImage(
                media.map { it.link },
                position
            )
        )
    }

    /**
     * Opens the editor with the item's stored post data, thumbnail, media type and id.
     */
    fun onEditPost(item: BaseContentMissingPostItem, position: Int) {
        profileCompletionStepData.value?.let {
            eventsHelper.onPostItemClicked(
                it,
                item
            )
        }
        _navigateTo.postValue(
            GotoEditPost(
                item.editPostData.postData,
                item.editPostData.thumbnail,
                item.editPostData.mediaType,
                item.editPostData.id
            )
        )
    }

    /**
     * The thumbnail is the first file path or else the image URI; with neither, no footer is
     * created. An empty or blank caption is replaced by a placeholder string. Only the NEW_POSTS
     * type shows the footer.
     */
    fun onPostUploadStarted(postMediaExtra: PostMediaExtra) {
        val thumbnail =
            postMediaExtra.filePathList?.getOrNull(0)
                ?: postMediaExtra.imageUri
                ?: return
        val caption = postMediaExtra.captionText.orEmpty().ifBlank {
            resourcesProvider.getString(R.string.post_is_getting_created)
        }
        when (profileCompletionType) {
            ProfileCompletionType.NEW_POSTS -> {
                currentUploadFooter =
                    UploadingPostItem(
                        title = caption,
                        thumbnail = thumbnail,
                        progress = 0,
                        isIndeterminate = true,
                        isComplete = false
                    )
                // Without loaded data the footer is only stored; the next `initData` applies it
                // through the footer override.
                val oldData = profileCompletionStepData.value ?: return
                _profileCompletionStepData.postValue(oldData.copy(footer = currentUploadFooter))
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Progress 0 shows an indeterminate bar and 100 marks it complete; for example, 40 gives a
     * determinate, incomplete bar. Without an upload footer started earlier, the call is ignored.
     */
    fun onPostUploadProgress(progress: Int) {
        currentUploadFooter = currentUploadFooter?.copy(
            progress = progress,
            isIndeterminate = progress == 0,
            isComplete = progress == 100
        ) ?: return
        val oldData = profileCompletionStepData.value ?: return
        _profileCompletionStepData.postValue(oldData.copy(footer = currentUploadFooter))
    }

    /**
     * Re-posts the current footer, then refreshes silently with `replaceFooter`, so the server
     * footer replaces it once new data arrives. The post-created message follows after the fixed
     * delay.
     */
    fun onPostUploadComplete() {
        if (profileCompletionType == ProfileCompletionType.NEW_POSTS) {
            currentUploadFooter = currentUploadFooter?.copy()
            val oldData = profileCompletionStepData.value ?: return
            _profileCompletionStepData.postValue(oldData.copy(footer = currentUploadFooter))
        }
        eventsHelper.setSource(ON_UPLOAD_SUCCESS)
        eventsHelper.setVisitedEvent(false)
        initData(isForceRefresh = false, showComplete = true, replaceFooter = true)

        viewModelScope.launch {
            delay(UI_ACTION_DELAY_MS)
            _uiOption.postValue(ProfileCompleteUIOption.ShowPostCreated)
        }
    }

    /**
     * Unlike the post path, this refresh is forced, so a Loading state is shown before the
     * rate-created message.
     */
    fun onRateUploadComplete() {
        eventsHelper.setSource(ON_UPLOAD_SUCCESS)
        eventsHelper.setVisitedEvent(false)
        initData(isForceRefresh = true, showComplete = true, replaceFooter = true)
        viewModelScope.launch {
            delay(UI_ACTION_DELAY_MS)
            _uiOption.postValue(ProfileCompleteUIOption.ShowRateCreated)
        }
    }

    fun onRateUploadFailure() {
        _showError.postValue(ErrorMessage.RateUploadFailure)
    }

    fun onClickAllowPermission() {
        // Uses `setValue`, so this must be called on the main thread.
        _action.value = ProfileCompleteStepAction.RequestPermission
    }

    fun onClickDenyPermission() {
        showAskReviewBottomSheet(false)
    }

    fun onPermissionGranted() {
        showAskReviewBottomSheet(true)
    }

    fun onPermissionDenied() {
        showAskReviewBottomSheet(false)
    }

    fun cantAskPermission() {
        showAskReviewBottomSheet(false)
    }

    /**
     * Uses the first 50 characters of the review, with the reviewer name or profession depending
     * on visibility. Nothing is emitted without a stored user profile, but the report analytics
     * event still fires.
     */
    fun onClickReportReview(item: ReviewItem) {
        kvStorage.getModel("user_profile", User::class.java)?.let {
            _reportReview.postValue(
                ReportReview(
                    stringRes = if (item.canViewReviewer) {
                        R.string.report_review_with_name
                    } else {
                        R.string.report_review_with_profession
                    },
                    first = item.review.take(50),
                    second = if (item.canViewReviewer) {
                        item.userName
                    } else {
                        item.profession
                    },
                    third = it.name(),
                    fourth = item.id.toString()
                )
            )
        }
        reviewEventsHelper?.onClickReportReview(item.id)
    }

    fun onClickAllowRequestPermission() {
        _navigateTo.postValue(GotoAppSettings)
    }

    /**
     * Blank or null text clears the remembered keyword and restores the unfiltered contacts.
     */
    fun onChangeSearchText(text: Editable?) {
        if (text.isNullOrBlank()) {
            searchKeyword = null
            _usersList.value = existingUsers
        } else {
            performSearch(text.toString())
        }
    }

    fun onClickLinkShare() {
        reviewEventsHelper?.onClickShareLinkNow()
        shareData?.let {
            isRequestReviewDone = true
            _shareReviewUrl.postValue(it)
        }
    }

    /**
     * Marks the contact as requested in both the visible list and the master list, so the flag
     * survives a later search. `indexOf` uses equality, so the first equal entry is the one
     * replaced.
     */
    fun onClickRequest(userData: ExistingUserData) {
        // The share data carries this contact's name and normalised number; nothing is shared
        // before the bottom sheet has created `shareData`.
        shareData?.copy(user = userData.name, number = userData.number.getNumber())?.let {
            isRequestReviewDone = true
            _shareReviewUrl.postValue(it)
        }
        val index = _usersList.value?.indexOf(userData) ?: -1
        if (index >= 0) {
            _usersList.value = _usersList.value?.mapIndexed { i, user ->
                if (index == i) {
                    return@mapIndexed userData.copy(requested = true)
                }
                return@mapIndexed user
            }
        }
        val existingUsersIndex = existingUsers.indexOf(userData)
        if (existingUsersIndex >= 0) {
            existingUsers.replaceAt(existingUsersIndex, userData.copy(requested = true))
        }
        reviewEventsHelper?.onClickRequestReview()
    }

    /**
     * Adds one entry per phone number, so a contact with two numbers appears twice. Entries
     * accumulate across calls until dismissal clears them. A keyword typed before the contacts
     * arrived is re-applied afterwards.
     */
    fun onFetchContacts(contacts: List<Contacts>) {
        viewModelScope.launch {
            contacts.forEach {
                it.numbers.forEach { number ->
                    existingUsers.add(
                        ExistingUserData(
                            it.name,
                            0L,
                            number,
                            false,
                            false
                        )
                    )
                }
            }
            if (existingUsers.size > 1) {
                existingUsers.sortBy { it.name }
            }
            // Posts a copy, so later additions to the master list do not change the emitted list.
            _usersList.postValue(existingUsers.toList())
            searchKeyword?.let { performSearch(it) }
            _percentageData.postValue(ContactProcessPercentageData.HidePercentage)
        }
    }

    /**
     * Resets all contact and search state and silently refreshes completion. If a link was shared
     * during this session, it shows the request-review prompt after the delay and clears the flag.
     */
    fun onDismissAskForReview() {
        existingUsers.clear()
        searchKeyword = null
        searchJob?.cancel()
        searchJob = null
        initData(isForceRefresh = false)
        if (isRequestReviewDone) {
            viewModelScope.launch {
                delay(UI_ACTION_DELAY_MS)
                _uiOption.postValue(ProfileCompleteUIOption.RequestReview)
            }
            isRequestReviewDone = false
        }
    }

    fun onWANotInstalled() {
        _showError.value = ErrorMessage.WhatsAppNotInstalled
    }

    /**
     * Cancels the previous search job before launching, so only the latest keyword's filter posts
     * a result; matching is a case-insensitive substring match on the name.
     */
    private fun performSearch(keyword: String) {
        searchJob?.cancel()
        searchKeyword = keyword
        searchJob = viewModelScope.launch {
            val list = existingUsers.filter {
                it.name.contains(keyword, true)
            }
            _usersList.postValue(list)
        }
    }

    /**
     * Rebuilds `shareData` from the stored user each time; without a stored profile, no bottom
     * sheet is requested.
     */
    private fun showAskReviewBottomSheet(hasPermission: Boolean) {
        kvStorage.getModel("user_profile", User::class.java)?.let {
            shareData = ShareLinkData(url = it.getRequestUrl(), name = it.name(), user = null)
            val url = shareData?.url ?: return
            _action.value =
                ProfileCompleteStepAction.ShowAskUsersBottomSheet(
                    url,
                    hasPermission,
                    isWhatsappInstalled()
                )
        }
    }

    /**
     * Checks two package names; if the application context has been collected, it reports false.
     */
    private fun isWhatsappInstalled(): Boolean =
        weakContext.get()?.run {
            appInstalledOrNot("com.whatsapp", this) || appInstalledOrNot(
                "com.whatsapp.w4b",
                this
            )
        } ?: false

    /**
     * Uses the profile path when it is non-blank; otherwise it builds the path from the user id.
     */
    private fun User.getRequestUrl(): String {
        return if (profileUrl.isNotNullOrBlank()) {
            String.format("https://app.example%s/review", profileUrl)
        } else {
            String.format("https://app.example/pro/%s/review", id)
        }
    }

    /**
     * Keeps only digits and spaces, and spaces count toward the length check. For example,
     * "98765-43210" becomes "9876543210" (10 characters) and gets "91" prepended; a null input
     * yields an empty string.
     */
    @Suppress("codeanalysis:MethodNameLength")
    @OptIn(ExperimentalStdlibApi::class)
    private fun String?.getNumber(): String {
        val number = this?.replace(Regex("[^0-9 ]"), "").orEmpty()
        return buildString {
            if (number.length == 10) {
                append("91")
            }
            append(number)
        }
    }

    /**
     * Only logs analytics, and only when data has been loaded.
     */
    fun onDoneClicked() {
        profileCompletionStepData.value?.let {
            eventsHelper.onItemDoneClicked(it)
        }
    }

    fun trackBackClick() {
        eventsHelper.onBackClick()
    }
}
