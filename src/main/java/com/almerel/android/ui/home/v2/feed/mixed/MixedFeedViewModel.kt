/*
 * Holds the feed as one list in _feedData, which changes in two ways: fetchFeed loads pages on the
 * IO context and posts whole lists, while taps, events from other screens and network replies
 * replace one row through updateFeedList or post a filtered copy. Results reach the fragment as
 * single-use events, mostly showOptions and navigateTo. Actions that need a full account pass
 * through checkUserAction first. dataLoadingState and isFetching together decide when a scroll may
 * fetch another page. currentEditPosition carries the row that an options, edit or lead-status
 * sheet was opened for to the callback that finishes it.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.config.AppConfig
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.dto.feed.toMixedFeed
import com.almerel.android.domain.dto.feed.toProductInfo
import com.almerel.android.domain.dto.media.toFeedData
import com.almerel.android.domain.handler.post.viewed.NudgeViewedReportHandlerImpl
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler
import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.domain.model.location.LocationFilter
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.frc.FrcHelper
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.network.component.ProductListingService
import com.almerel.android.network.model.CommonFeedData
import com.almerel.android.network.model.User
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.state.NetworkStateMonitor
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.storage.db.DBService
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.actions.follow.FollowHandler
import com.almerel.android.ui.common.actions.like.LikeHandler
import com.almerel.android.ui.common.actions.save.SaveHandler
import com.almerel.android.ui.common.actions.user.MuteHandler
import com.almerel.android.ui.common.contacts.mutual.processMutualContactBadgeState
import com.almerel.android.ui.common.engagment.model.EngagementData
import com.almerel.android.ui.common.engagment.ui.EngagementType
import com.almerel.android.ui.common.event.LikeEvent
import com.almerel.android.ui.common.event.SaveEvent
import com.almerel.android.ui.common.event.data.BottomNavSelectionData
import com.almerel.android.ui.common.event.data.CommentEventData
import com.almerel.android.ui.common.event.data.LikeEventData
import com.almerel.android.ui.common.event.data.SaveEventData
import com.almerel.android.ui.common.model.CustomShare
import com.almerel.android.ui.common.model.DefaultShare
import com.almerel.android.ui.common.model.ShareFeed
import com.almerel.android.ui.common.model.feed.EmptyScreenCtaAction
import com.almerel.android.ui.common.model.navigation.GotoFeedPost
import com.almerel.android.ui.common.model.navigation.GotoCreateDiscussion
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoDiscussionDetail
import com.almerel.android.ui.common.model.navigation.GotoFollowersList
import com.almerel.android.ui.common.model.navigation.GotoFollowingList
import com.almerel.android.ui.common.model.navigation.GotoFullscreenImage
import com.almerel.android.ui.common.model.navigation.GotoGlobalSearch
import com.almerel.android.ui.common.model.navigation.GotoMixedCanvasSimilarPosts
import com.almerel.android.ui.common.model.navigation.GotoPostRequirement
import com.almerel.android.ui.common.model.navigation.GotoProfile
import com.almerel.android.ui.common.model.navigation.GotoQnADiscussionDetail
import com.almerel.android.ui.common.model.navigation.GotoSignup
import com.almerel.android.ui.common.model.navigation.GotoWebLink
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.common.model.product.ProductItemLoadingFailed
import com.almerel.android.ui.common.model.report.Report
import com.almerel.android.ui.common.model.report.ReportPost
import com.almerel.android.ui.common.model.string.AlreadyStringData
import com.almerel.android.ui.common.model.ui.ScreenConfig
import com.almerel.android.ui.common.save.SaveFlowData
import com.almerel.android.ui.common.state.DataLoadingState
import com.almerel.android.ui.common.video.GlobalVideoSettings
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.GenericItem
import com.almerel.android.ui.home.model.MixedFeedAnswerDiscussionData
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedCollectionsNudgeData
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedExplorePostsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericItemsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericVideoNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedProductsNudgeData
import com.almerel.android.ui.home.model.MixedFeedProfessionalData
import com.almerel.android.ui.home.model.MixedFeedProfessionalsNudgeData
import com.almerel.android.ui.home.model.MixedFeedProgressiveSignUpNudgeData
import com.almerel.android.ui.home.model.MixedFeedProjectData
import com.almerel.android.ui.home.model.MixedFeedQuestionDiscussionData
import com.almerel.android.ui.home.model.MixedFeedRecentSearchesNudgeData
import com.almerel.android.ui.home.model.MixedFeedRequirementData
import com.almerel.android.ui.home.v2.feed.itemviewed.component.ItemViewedEventHandler
import com.almerel.android.ui.home.v2.feed.itemviewed.component.ItemViewedEventHandlerImpl
import com.almerel.android.ui.home.v2.feed.mixed.component.MixedFeedAnalyticsHelper
import com.almerel.android.ui.home.v2.feed.mixed.component.MixedFeedFiltersHandler
import com.almerel.android.ui.home.v2.feed.mixed.component.MixedFeedFiltersHandlerImpl
import com.almerel.android.ui.home.v2.feed.mixed.component.MixedFeedUiStateHandler
import com.almerel.android.ui.home.v2.feed.mixed.component.MixedFeedUiStateHandlerImpl
import com.almerel.android.ui.home.v2.feed.mixed.component.MixedFeedVideoInWindowEstimator
import com.almerel.android.ui.home.v2.feed.mixed.component.MixedFeedVideoInWindowEstimatorImpl
import com.almerel.android.ui.home.v2.feed.mixed.component.MixedFeedViewedApiHandler
import com.almerel.android.ui.home.v2.feed.mixed.component.MixedFeedViewedApiHandlerImpl
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_CONTACT_USER
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_DELETE_POST
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_EDIT_POST
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_MUTE_USER
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_REPORT_POST
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_UNMUTE_USER
import com.almerel.android.ui.home.v2.feed.mixed.data.MixedFeedConfig
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemData
import com.almerel.android.ui.home.v2.feed.mixed.data.MixedFeedHeaderData
import com.almerel.android.ui.home.v2.feed.mixed.data.OpenEditFlow
import com.almerel.android.ui.home.v2.feed.mixed.data.Pause
import com.almerel.android.ui.home.v2.feed.mixed.data.PostRequirements
import com.almerel.android.ui.home.v2.feed.mixed.data.RemoveFooter
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowBadgeBottomSheet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowChooseLeadStatusSheet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowConfirmMute
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowDeleteConfirmation
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowDetailsTags
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowEngagement
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowLeadStatusHistorySheet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowLikeAnimation
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowLoadingNextPage
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessage
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMutualConnectionSignUp
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMutualContactFlow
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowOptions
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowPostOption
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowPostSaved
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowRequirementShareInterestOptions
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowSignup
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowStatsOption
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowUserNotOnBoarded
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowUserNotVerified
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowWorkTags
import com.almerel.android.ui.home.v2.feed.mixed.data.UiState
import com.almerel.android.ui.home.v2.feed.mixed.data.VideoPlaybackOption
import com.almerel.android.ui.home.v2.feed.mixed.data.data.MixedFeedAppBarState
import com.almerel.android.ui.home.v2.feed.mixed.data.data.MixedFeedDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.ProfessionalsFeedDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.SearchProjectsDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.SearchQnADataClient
import com.almerel.android.ui.home.v2.feed.mixed.util.getMixedFeedAppBarState
import com.almerel.android.ui.home.v2.feed.mixed.util.getImageSize
import com.almerel.android.ui.home.v2.feed.mixed.util.getMixedFeedDataClient
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitedData
import com.almerel.android.ui.livedata.DiscoverPostLiveDataMap
import com.almerel.android.ui.livedata.SearchPostLiveDataMap
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.SpRequirementStatus
import com.almerel.android.ui.v2.community.WebLinkPreviewUrlManager
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addAdId
import com.almerel.android.url.addSource
import com.almerel.android.util.comment.toCommentSourceData
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.feed.UrlInfiniteLoadFacilitator
import com.almerel.android.util.glide.MixedFeedImageSizeProvider
import com.almerel.android.util.glide.PreloadImageUrlProvider
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.isUserOnboarded
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.ui.data.OptionListItem
import com.almerel.android.util.ui.getOptionsForOtherPosts
import com.almerel.android.util.ui.getOptionsForSelfPosts
import com.almerel.android.util.ui.getStatsOptions
import com.almerel.android.util.url.UrlUtils
import com.almerel.android.util.userjourney.UserJourney
import com.almerel.android.util.weblinkpreview.WebLinkService
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Backs MixedFeedFragment: pages a MixedFeedDataClient picked from the data type, turns the items
 * into MixedFeedBase rows and answers every row interaction. init must run before anything else.
 */
class MixedFeedViewModel @Inject constructor(
    val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val sendBirdHelper: SendBirdHelper,
    private val urlResolver: UrlResolver,
    private val sessionStorage: SessionStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val networkMonitor: NetworkStateMonitor,
    private val frcHelper: FrcHelper,
    private val webLinkService: WebLinkService,
    private val userJourney: UserJourney,
    @Named("IO") val ioContext: CoroutineContext,
    private val resourcesProvider: ResourcesProvider,
    private val postViewedReportHandler: PostViewedReportHandler,
    private val productListingService: ProductListingService,
    private val dbService: DBService,
) : BaseViewModel(), PreloadImageUrlProvider, MixedFeedImageSizeProvider {

    /** Read once; every handler built here sends this token. */
    val authToken: String = kvStorage.getString("user_access_key").orEmpty()
    /**
     * Read from storage on every access, so methods copy it into a local once and both check and
     * use that same object; null when no profile is stored.
     */
    val user: User? get() = kvStorage.getModel("user_profile", User::class.java)

    /**
     * Built with the instance, before init, so they exist whichever data type init sets later.
     */
    val likeHandler = LikeHandler(apiServices, authToken)
    val saveHandler = SaveHandler(apiServices, authToken)
    private val followHandler = FollowHandler(apiServices, authToken)
    private val muteHandler = MuteHandler(apiServices, authToken)

    /**
     * Replaced in init by a helper that also carries type, tab and ad id; before init, events go
     * through the one built with "mixed feed" alone.
     */
    var eventHelper = MixedFeedAnalyticsHelper(analyticsHelper, "mixed feed")
    /**
     * These defaults hold until init overwrites them; goToSearch, setNavScreenProperties,
     * onBackClicked and the collection check in fetchFeed read this value.
     */
    var dataType: String = "mixed_feed"
    var tabId: Int? = null
    var itemViewedEventSourceId: String? = null
    var subSource: String? = null
    var screenConfig: ScreenConfig = ScreenConfig.EMPTY
    /**
     * Set together with screenConfig through updateScreenConfig.
     */
    var minImageHeight = 0
    var feedSize = 0
    /**
     * -1 means no start position was handed over; init sets it from the footer metadata.
     */
    var pendingStartPosition = -1
    /**
     * The row that the open option, edit or lead-status sheet belongs to. -1 means none, and
     * getFeedData(-1) gives null, so the follow-up callbacks then return without doing anything.
     */
    var currentEditPosition = -1

    private var source: String = ""
    private var entityId: String = ""
    private var deeplinkUrl: String? = null
    private var navItemIndex = -1
    /**
     * Null until init. Its non-null value also makes a second init return early, and fetchFeed
     * does nothing while it is null.
     */
    private var dataClient: MixedFeedDataClient? = null
    @Volatile private var dataLoadingState = DataLoadingState.LOADING
    /**
     * True while a fetch runs. It blocks a second page request but not a refresh, which cancels
     * the running job instead.
     */
    @Volatile private var isFetching = false
    /**
     * Kept so that a refresh can cancel a fetch still in progress.
     */
    private var fetchJob: Job? = null
    private var searchQuery: String? = null

    private val uiStateHandler: MixedFeedUiStateHandler = MixedFeedUiStateHandlerImpl(kvStorage, frcHelper)
    private val filtersHandler: MixedFeedFiltersHandler = MixedFeedFiltersHandlerImpl(resourcesProvider, kvStorage)
    private val videoEstimator: MixedFeedVideoInWindowEstimator = MixedFeedVideoInWindowEstimatorImpl()
    private var viewedApiHandler: MixedFeedViewedApiHandler? = null
    private var itemViewedHandler: ItemViewedEventHandler? = null

    /**
     * Every position argument in this class is an index into this list as it stands when the code
     * runs, not when the row was bound.
     */
    internal val _feedData = MutableLiveData<List<MixedFeedBase>>()
    val feedData: LiveData<List<MixedFeedBase>> = _feedData

    /**
     * Taken from handlers built with the instance, so observers can attach before init runs.
     */
    val uiState: LiveData<UiState> = uiStateHandler.uiState
    val filters: LiveData<List<CategoryItem>> = filtersHandler.getFilters()
    val locationFilter: LiveData<LocationFilter> = filtersHandler.getLocationFilter()
    val visibleVideoItems: LiveData<List<VideoData>> = videoEstimator.visibleVideoItems
    val visibleVideoPositions: LiveData<List<Int>> = videoEstimator.visibleVideoPositions

    /**
     * Single-use events: each value is handed out once, so a sheet, message or navigation is not
     * replayed when the fragment subscribes again.
     */
    val showOptions = SingleLiveEvent<ShowOptions>()
    val navigateTo = SingleLiveEvent<NavigationTo>()
    val shareFeedItem = SingleLiveEvent<ShareFeed>()
    val refreshComplete = SingleLiveEvent<Boolean>()
    val report = SingleLiveEvent<Report>()
    val showLoading = SingleLiveEvent<Boolean>()
    val playbackOption = SingleLiveEvent<VideoPlaybackOption>()
    val visibleImagePositions = SingleLiveEvent<List<Int>>()
    val savePost = SingleLiveEvent<SaveFlowData>()
    val visibleItems = SingleLiveEvent<List<Int>>()
    val updateVideoVolume = SingleLiveEvent<Boolean>()
    /**
     * Plain MutableLiveData, unlike the events around it, so the latest value is delivered again
     * after a new subscription.
     */
    val showItemDecorator = MutableLiveData<Boolean>()
    val collectionInfo = SingleLiveEvent<Boolean>()
    val showAppBar = MutableLiveData<MixedFeedAppBarState>()
    val pageConfig = MutableLiveData<MixedFeedConfig>()
    val initSearchModels = SingleLiveEvent<Boolean>()
    val searchHint = MutableLiveData<Int?>()
    val recentSearchQuery = SingleLiveEvent<String>()
    val showPostReqButton = MutableLiveData<Boolean>()

    fun init(
        entityId: String,
        type: String,
        source: String,
        tabDetail: Pair<String?, Int?>,
        mixedFeedFooterMetaData: CommonFeedData?,
        title: String?,
        filterRequest: FilterRequest?,
        deeplinkUrl: String?,
        adId: String?,
        showDivider: Boolean,
        navItemIndex: Int,
    ) {
        // A second init (view recreated) keeps the list already loaded.
        if (dataClient != null) return
        // Screen identity is stored first, because the analytics helper, data client and viewed
        // handlers built below are given type and source.
        this.entityId = entityId
        this.dataType = type
        this.source = source
        this.tabId = tabDetail.second
        this.subSource = tabDetail.first
        // Viewed events are grouped by the tab name when there is one, otherwise by the source.
        this.itemViewedEventSourceId = tabDetail.first ?: source
        this.deeplinkUrl = deeplinkUrl
        this.navItemIndex = navItemIndex
        // Footer metadata also decides below whether posts held by another list are used, and it
        // switches the app bar state.
        pendingStartPosition = mixedFeedFooterMetaData?.startPosition ?: -1
        // A missing tab id is passed to the analytics helper as 0.
        eventHelper = MixedFeedAnalyticsHelper(analyticsHelper, source, type, tabDetail.first, adId).also {
            it.setTabId(tabDetail.second ?: 0)
        }
        // The data client is chosen from the type and keeps paging, filters and search query for
        // every later fetch.
        dataClient = getMixedFeedDataClient(apiServices, authToken, type, entityId, mixedFeedFooterMetaData, filterRequest)
        // The UI state handler gets the client before any shimmer or empty state is shown.
        uiStateHandler.initUiStateData(type, dataClient)
        viewedApiHandler = MixedFeedViewedApiHandlerImpl(
            frcHelper, postViewedReportHandler, NudgeViewedReportHandlerImpl(apiServices, kvStorage), ioContext, source,
        )
        // Item-viewed events are tracked only when a profile is stored; otherwise the handler
        // stays null and the view callbacks skip it.
        if (user != null) {
            itemViewedHandler = ItemViewedEventHandlerImpl(kvStorage, eventHelper, ioContext).also {
                it.setUpSource(source, itemViewedEventSourceId ?: source, type)
            }
        }
        // Values are set with setValue, so init has to be called on the main thread.
        showItemDecorator.value = showDivider
        // The app bar state depends on type, source and whether footer metadata was given.
        showAppBar.value = getMixedFeedAppBarState(type, mixedFeedFooterMetaData != null, source)
        title?.let { pageConfig.value = MixedFeedConfig(it) }
        // Shown only on the all_requirements feed and only for a stored user whose savedUserType
        // is "HO"; with no user it is false.
        showPostReqButton.value = type == "all_requirements" && user?.savedUserType == "HO"
        // Search models are set up for the plain search type, every search_ type and the
        // recent-search feed; for example, "search_qna" sets them up but waits for a query, while
        // "search" sets them up and loads at once.
        if (type == "search" || type.startsWith("search_") || type == "data_type_recent_search") {
            initSearchModels.value = true
        }
        eventHelper.handleScreenVisitedEvent(type, tabDetail.second?.toString(), title, entityId, source, deeplinkUrl)
        // A post tapped in Discover or in search results opens on the posts of that list (the holder its
        // position was saved on), and pages on from the list's next page (the data client's start).
        val heldPosts = if (mixedFeedFooterMetaData == null) null else when (type) {
            "search" -> SearchPostLiveDataMap.get(arrayListOf(), 0, UrlInfiniteLoadFacilitator(), "search").feeds.value
            "discover", "system_collection" ->
                DiscoverPostLiveDataMap.get(arrayListOf(), pendingStartPosition.coerceAtLeast(0), InfiniteLoadFacilitator(), source).feeds.value
            else -> null
        }
        // A search tab waits for a query from the search view (handleSearchTextChange); other data types load at once.
        if (!heldPosts.isNullOrEmpty()) {
            // Held posts take the place of the first fetch. The state is LOADED, so a scroll near
            // the end pages on from the client.
            dataLoadingState = DataLoadingState.LOADED
            showData(heldPosts, emptyList(), updateUiState = true)
        } else if (!type.startsWith("search_")) fetchFeed(isRefresh = true)
    }

    /**
     * Loads the next page of the data client. A refresh resets paging and replaces the list; the
     * first page also builds the filters.
     */
    private fun fetchFeed(isRefresh: Boolean, showShimmer: Boolean = true) {
        // No client means init has not run, so nothing is fetched.
        val client = dataClient ?: return
        // Example: a scroll asks for page 3 while page 2 is loading, so this returns; a pull to
        // refresh at the same time passes and cancels the page-2 job.
        if (isFetching && !isRefresh) return
        isFetching = true
        if (isRefresh) {
            fetchJob?.cancel()
            // Paging restarts at the first page before the request, so the rows returned replace
            // the old list.
            client.resetPagination()
            dataLoadingState = DataLoadingState.LOADING
            if (showShimmer) uiStateHandler.showShimmer()
        } else {
            // The loading footer is shown below the last row; RemoveFooter takes it away when the
            // page arrives or fails.
            dataLoadingState = DataLoadingState.PAGINATION_LOADING
            showOptions.postValue(ShowLoadingNextPage)
        }
        // Runs on the IO context inside viewModelScope, so the job also ends when the view model
        // is cleared.
        fetchJob = viewModelScope.launch(ioContext) {
            try {
                val items = client.fetchData()
                // Reached only after fetchData returns, so a failed page leaves the filters as
                // they were.
                filtersHandler.handleFilters(isRefresh, client)
                // A page config, when the client has one, sets the title and link that
                // onClickShareFeed reads.
                client.getPageConfig()?.let { pageConfig.postValue(it) }
                val rows = toMixedFeed(items, resourcesProvider, 0, null, HandleResponseNudgeHandler(this@MixedFeedViewModel))
                // If a refresh cancelled this job while rows were converted, the job stops here,
                // so an old response never overwrites the new list.
                ensureActive()
                // On refresh the old rows are dropped rather than kept in front of the new page.
                val current = if (isRefresh) emptyList() else _feedData.value.orEmpty()
                // Collection feeds report after each refresh whether the collection has any rows.
                if (isRefresh && dataType == "collection") collectionInfo.postValue(rows.isNotEmpty())
                // An empty page on an empty list shows the empty state; an empty page after
                // earlier pages only ends paging. Both set PAGINATION_FINISHED, which stops
                // onScrollList from asking again.
                if (rows.isEmpty()) {
                    if (current.isEmpty()) {
                        _feedData.postValue(emptyList())
                        uiStateHandler.handleEmptyState(dataLoadingState) { FetchFeedEndAction(this@MixedFeedViewModel)() }
                    } else {
                        FetchFeedEndAction(this@MixedFeedViewModel)()
                    }
                    dataLoadingState = DataLoadingState.PAGINATION_FINISHED
                } else {
                    showData(rows, current, updateUiState = isRefresh)
                    showOptions.postValue(RemoveFooter)
                    // LOADED again lets the next scroll near the end fetch the following page.
                    dataLoadingState = DataLoadingState.LOADED
                }
            } catch (e: CancellationException) {
                // Cancellation is passed on, not shown as an error, because it comes from a
                // refresh replacing this job or from the scope ending.
                throw e
            } catch (e: Exception) {
                // The error handler gets position 0 on refresh and feedSize on a page error; its
                // callback removes the loading footer.
                uiStateHandler.handleError(e, if (isRefresh) 0 else feedSize, dataLoadingState) {
                    showOptions.postValue(RemoveFooter)
                }
                // FAILED and PAGINATION_FAILED both differ from LOADED, so scrolling does not
                // retry on its own; a refresh does.
                dataLoadingState = if (isRefresh) DataLoadingState.FAILED else DataLoadingState.PAGINATION_FAILED
            } finally {
                // A cancelled job leaves isFetching and refreshComplete alone, because the refresh
                // that cancelled it has already set isFetching for its own job.
                if (isActive) {
                    isFetching = false
                    refreshComplete.postValue(true)
                }
            }
        }
    }

    /**
     * Returns the list unchanged when no profile is stored.
     */
    internal suspend fun processMutualContactBadgeState(list: List<MixedFeedBase>): List<MixedFeedBase> {
        val user = user ?: return list
        return list.processMutualContactBadgeState(user, dbService)
    }

    internal fun showMixedFeed(initialViewTypes: List<Int>, startPosition: Int) {
        uiStateHandler.showMixedFeed(initialViewTypes, startPosition)
    }

    /**
     * Null for any position outside the list, including -1, and before the first list arrives.
     */
    fun getFeedData(position: Int): MixedFeedBase? = _feedData.value?.getOrNull(position)

    /** Replaces the row at position; positions outside the list are ignored. */
    fun updateFeedList(position: Int, data: MixedFeedBase) {
        // Runs in viewModelScope, whose dispatcher is the main one, so callers on the IO context
        // can use it. The list is read when the block runs, not when the call is made, so queued
        // updates each build on the last.
        viewModelScope.launch {
            val list = _feedData.value?.toMutableList() ?: return@launch
            // Example: with 5 rows, position 5 or -1 is dropped.
            if (position !in list.indices) return@launch
            list[position] = data
            _feedData.value = list
        }
    }

    /**
     * Only the first row with that id is changed, and only if it is a MixedFeedData.
     */
    private fun updateFeedById(id: String, update: (MixedFeedData) -> MixedFeedData) {
        val list = _feedData.value ?: return
        val position = list.indexOfFirst { it is MixedFeedData && it.id == id }
        if (position >= 0) updateFeedList(position, update(list[position] as MixedFeedData))
    }

    fun handleNudgeException(message: String, exception: Exception) {
        eventHelper.logParsingError(message, exception)
    }

    /**
     * Viewed-API data collected so far is cleared before the reload, so it is not reported against
     * the new list.
     */
    fun onRefreshFeed(showShimmer: Boolean = true) {
        eventHelper.onRefresh()
        viewedApiHandler?.clearData()
        fetchFeed(isRefresh = true, showShimmer = showShimmer)
    }

    /**
     * Example: with 20 rows, showing row 17 or later asks for the next page. Nothing is asked
     * before the first list or while a page is loading, finished or failed.
     */
    fun onScrollList(lastVisiblePosition: Int) {
        val size = _feedData.value?.size ?: return
        // The next page is asked for when one of the last three rows shows.
        if (lastVisiblePosition >= size - 3 && dataLoadingState == DataLoadingState.LOADED) {
            fetchFeed(isRefresh = false)
        }
    }

    fun onScrollSettle(firstVisible: Int, lastVisible: Int, isScrollable: Boolean) {
        // Nothing visible gives -1 or a reversed range, which is ignored.
        if (firstVisible < 0 || lastVisible < firstVisible) return
        val positions = (firstVisible..lastVisible).toList()
        val feed = _feedData.value.orEmpty()
        visibleItems.value = positions
        // Only MixedFeedData rows without video count as images; nudges and other rows drop out
        // because the cast gives null and null == false is false.
        visibleImagePositions.value = positions.filter { (feed.getOrNull(it) as? MixedFeedData)?.doesHaveVideo == false }
        videoEstimator.findVisibleVideoPositions(firstVisible, lastVisible, feed)
        viewedApiHandler?.updateVisibleItemsForApi(positions, feed)
        // A list too short to scroll sends no scroll events, so the end-of-list check runs from
        // here.
        if (!isScrollable) onScrollList(lastVisible)
    }

    /**
     * Each pair is a row position with how much of it shows; the estimator calls back with the
     * rows to replace.
     */
    fun onFindVideosInWindow(visibleVideos: List<Pair<Int, Float>>) {
        videoEstimator.onFindVideosInWindow(visibleVideos, _feedData.value.orEmpty()) { position, data ->
            updateFeedList(position, data)
        }
    }

    fun onImagesVisibleInWindow(positions: List<Int>) {
        viewedApiHandler?.updateVisibleItemsForApi(positions, _feedData.value.orEmpty())
    }

    fun handleContentVisibleEvents(items: List<Pair<Int, Float>>) {
        // Half a row on screen counts as viewed.
        itemViewedHandler?.handleContentVisibleChanged(_feedData.value.orEmpty(), items.filter { it.second >= 0.5f }.map { it.first })
    }

    fun onMediaLoaded(position: Int) {
        viewedApiHandler?.onMediaLoaded(position, _feedData.value.orEmpty())
    }

    fun updateScreenConfig(config: ScreenConfig, minImageHeight: Int) {
        screenConfig = config
        this.minImageHeight = minImageHeight
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        // Only hiding pauses playback; becoming visible again starts nothing here.
        if (!isVisible) playbackOption.value = Pause
    }

    fun onScreenExited() {
        // Pending viewed and item-viewed data are sent from the IO context when the screen is
        // left.
        viewModelScope.launch(ioContext) {
            viewedApiHandler?.flushData()
            itemViewedHandler?.flushItemViewedData()
        }
    }

    fun onBackClicked() {
        analyticsHelper.logEvent("Click on back", mapOf("source" to source, "dataType" to dataType))
    }

    fun setNavScreenProperties(data: BottomNavSelectionData) {
        // Properties are staged only when the selected bottom-nav index is this screen's;
        // navItemIndex stays -1 until init.
        if (data.index == navItemIndex) NavigationStateHandler.stageScreenProperties(mapOf("screen" to dataType, "source" to source))
    }

    /**
     * Gate for actions that need a full account. Guests and users with no stored profile get the
     * signup sheet, and users not yet onboarded get the onboarding sheet; either way null is
     * returned, so the caller stops. A user who is not onboarded and has no savedUserType gets
     * null and no sheet.
     */
    private fun checkUserAction(action: String): User? {
        val user = user
        if (user == null || isGuestUser(user)) {
            eventHelper.onPromptOnboarding(null, "signup sheet", action)
            showOptions.value = ShowSignup
            return null
        }
        if (!isUserOnboarded(kvStorage, user)) {
            eventHelper.onPromptOnboarding(null, "onboard sheet", action)
            showOptions.value = ShowUserNotOnBoarded(user.savedUserType ?: return null)
            return null
        }
        return user
    }

    /**
     * Only MixedFeedData rows can be liked; for other rows nothing happens.
     */
    fun onClickLike(data: MixedFeedBase, position: Int) {
        val item = data as? MixedFeedData ?: return
        checkUserAction("like") ?: return
        // The row flips at once; toggleFeedLike puts it back if the request fails.
        val liked = !item.isLiked
        // Example: 4 likes and not liked becomes liked with 5; liked with 5 becomes unliked with
        // 4.
        val updated = item.copy(liked, item.likeCount + if (liked) 1 else -1)
        updateFeedList(position, updated)
        // Only a like is logged, not an unlike.
        if (liked) eventHelper.onPostLike(item.id, item.type, position, item.distributionId, item.creator.id)
        viewModelScope.launch(ioContext) {
            toggleFeedLike(this@MixedFeedViewModel, item, position)
            // Other screens hear of the change after toggleFeedLike returns, and the event carries
            // the flipped values.
            LikeEvent.getInstance().publish(LikeEventData(updated.id, updated.likeCount, updated.isLiked, updated.type))
        }
    }

    fun onDoubleClick(position: Int) {
        val item = getFeedData(position) as? MixedFeedData ?: return
        // The animation plays on every double tap. A like is sent only if the post is not liked
        // yet, so a double tap never unlikes.
        showOptions.value = ShowLikeAnimation(position, R.id.like_view)
        if (!item.isLiked) onClickLike(item, position)
    }

    fun onLongClickLike(data: MixedFeedBase, position: Int) {
        val item = data as? MixedFeedData ?: return
        // Needs a stored user but not the full-account gate, so guests can open the sheet.
        val user = user ?: return
        // The sheet has a comments tab too, which reads the post from the comment session.
        sessionStorage.putSessionData("comment_session", toCommentSourceData(item))
        showOptions.value = ShowEngagement(
            EngagementData(item.likeCount.toInt(), item.commentCount.toInt(), item.id), EngagementType.LIKES, source, item.creator.isSelf, user,
        )
    }

    fun onClickComment(data: MixedFeedBase, position: Int) {
        val item = data as? MixedFeedData ?: return
        val user = user ?: return
        // Video playback pauses before the comment sheet opens.
        playbackOption.value = Pause
        sessionStorage.putSessionData("comment_session", toCommentSourceData(item))
        showOptions.value = ShowEngagement(
            EngagementData(item.likeCount.toInt(), item.commentCount.toInt(), item.id), EngagementType.COMMENTS, source, item.creator.isSelf, user,
        )
        eventHelper.onClickPostComment(item.id, item.type, position, item.distributionId)
    }

    fun onClickShare(data: MixedFeedBase, position: Int) {
        val item = data as? MixedFeedData ?: return
        // The first media counts as the video only when the row has video.
        val video = item.mediaList.firstOrNull()?.takeIf { item.doesHaveVideo }
        // A screenshot is shared only for image posts that have media; a download link is sent
        // only for video posts.
        shareFeedItem.value = CustomShare(
            id = item.id,
            message = item.shareMessage.orEmpty(),
            deeplink = item.deeplink.orEmpty(),
            postType = item.type,
            shareScreenshot = !item.doesHaveVideo && item.mediaList.isNotEmpty(),
            position = position,
            downloadLink = video?.downloadLink,
            contentType = if (item.doesHaveVideo) "video" else "image",
            source = source,
            distributionId = item.distributionId,
            adId = eventHelper.adId,
        )
        eventHelper.onPostShare(item.id, item.type, position, item.distributionId, item.creator.id)
    }

    fun onClickShareFeed() {
        // Nothing is shared until a page config exists, nor when the config has no link.
        val config = pageConfig.value ?: return
        shareFeedItem.value = DefaultShare(AlreadyStringData(config.title.orEmpty()), config.link ?: return)
        eventHelper.onClickShareFeed(config.title, config.link)
    }

    fun onClickSave(data: MixedFeedBase, position: Int) {
        val item = data as? MixedFeedData ?: return
        checkUserAction("save") ?: return
        SaveClickAction(item, this, position)()
    }

    /**
     * Called once the save flow finishes. The row at position must still hold postId, so a list
     * that has shifted does not mark another post as saved.
     */
    fun onSavePost(postId: String, position: Int, savedData: SavedCollectionDetails) {
        val user = user ?: return
        val item = getFeedData(position) as? MixedFeedData ?: return
        if (item.id != postId) return
        updateFeedList(position, item.copy(true))
        // Other screens get the save through SaveEvent; the sheet links to the collection URL
        // built for this user.
        SaveEvent.getInstance().publish(SaveEventData(item.id, true, item.type))
        showOptions.value = ShowPostSaved(
            position, true, item.type, item.doesHaveVideo, UrlUtils.getCollectionUrl(user.id, savedData, "1", source),
        )
    }

    fun onClickViewSaved(url: Url?) {
        // A null url does nothing.
        navigateTo.value = GotoDeeplink(url ?: return)
    }

    fun onClickFollow(data: MixedFeedBase, position: Int) {
        val item = data as? MixedFeedData ?: return
        checkUserAction("follow") ?: return
        FollowClickAction(item, this, position)()
    }

    /** Follows or unfollows a question, flipping its follow count by one on success. */
    fun followPost(position: Int, data: MixedFeedQuestionDiscussionData) {
        viewModelScope.launch(ioContext) {
            val result = followHandler.toggleFollow(data.id, data.isFollowed)
            if (result.successful) {
                // Example: 10 follows becomes 11 on a follow and 9 on an unfollow.
                updateFeedList(position, data.copy(
                    isFollowed = result.isFollowAction,
                    followCount = data.followCount + if (result.isFollowAction) 1 else -1,
                ))
            } else {
                showOptions.postValue(ShowMessage(R.string.follow_failed))
            }
        }
    }

    fun followUser(position: Int, data: MixedFeedData) {
        viewModelScope.launch(ioContext) {
            try {
                // The call matches the current state: followed creators are unfollowed, and the
                // rest are followed.
                if (data.creator.isFollowed) apiServices.unfollowUser(authToken, data.creator.id)
                else apiServices.followUser(authToken, data.creator.id)
                // The new state is applied only after the call returns without throwing.
                val creator = data.creator.copy(isFollowed = !data.creator.isFollowed)
                // Every row by the same creator shows the new state, in one list posted once.
                _feedData.postValue(_feedData.value.orEmpty().map { row ->
                    if (row is MixedFeedData && row.creator.id == creator.id) row.copy(creator) else row
                })
                // Only a follow is logged.
                if (creator.isFollowed) eventHelper.onFollowed(data.id, data.type, position, data.distributionId, creator.id)
            } catch (e: Exception) {
                showOptions.postValue(ShowMessage(R.string.follow_failed))
            }
        }
    }

    fun onClickUser(data: MixedFeedBase, position: Int) {
        // A professional row is the user itself, so its own id is used as the creator id; other
        // row types do nothing.
        val creatorId = when (data) {
            is MixedFeedData -> data.creator.id
            is MixedFeedProfessionalData -> data.id
            else -> return
        }
        // Stored before navigating, keyed by the user and the row that led there.
        sessionStorage.putSessionData("profile_visited_data", ProfileVisitedData(creatorId, data.id))
        navigateTo.value = GotoProfile(creatorId, source)
    }

    fun onClickUserBadge(data: MixedFeedBase, position: Int) {
        val creator = (data as? MixedFeedData)?.creator ?: return
        showOptions.value = ShowBadgeBottomSheet(creator.badges ?: return, creator.name, creator.id)
        eventHelper.logBadgeIndicatorClicked(creator.id)
    }

    fun onClickMutualContactBadge(data: MixedFeedBase, position: Int) {
        // Guests get the signup sheet, which is told whether contact permission is still missing.
        // Signed-in users without the permission go through the contact flow; with it, the badge
        // opens the profile.
        if (isGuestUser(user)) {
            showOptions.value = ShowMutualConnectionSignUp(!AppConfig.isContactPermissionGiven)
        } else if (!AppConfig.isContactPermissionGiven) {
            showOptions.value = ShowMutualContactFlow
        } else {
            onClickUser(data, position)
        }
    }

    fun onClickMutualContactSignUp() {
        navigateTo.value = GotoSignup
    }

    fun onClickTag(tag: PostTag) {
        openDeeplink(tag.deeplink)
        eventHelper.onPostClickTag(tag.title, tag.deeplink)
    }

    fun onClickHashTag(hashTag: String) {
        // Every '#' is dropped, so "#kitchen" becomes "kitchen".
        val url = "https://social.example/hashtags/" + hashTag.replace("#", "")
        openDeeplink(url)
        eventHelper.onHashTagClick(hashTag, url)
    }

    fun onClickWebLink(link: String, position: Int) {
        val item = getFeedData(position) as? MixedFeedData
        // Works without a post row too; the post id is then empty.
        navigateTo.value = GotoWebLink(link, item?.id.orEmpty(), source, WebLinkPreviewUrlManager(urlResolver, analyticsHelper))
    }

    fun onClickPostLink(itemPosition: Int, position: Int) {
        // itemPosition picks the link inside the post, and position picks the row.
        val item = getFeedData(position) as? MixedFeedPostData ?: return
        val link = item.links.getOrNull(itemPosition) ?: return
        eventHelper.onPostLinkClicked(item.id, link.deeplink)
        openDeeplink(link.deeplink)
    }

    fun onClickImage(position: Int, selectedPos: Int) {
        val item = getFeedData(position) as? MixedFeedData ?: return
        eventHelper.onOpenPost(item.id, item.type, "image", position, item.distributionId, null, item.creator.id)
        // All media URLs go to the viewer, which opens at selectedPos.
        navigateTo.value = GotoFullscreenImage(item.mediaList.map { it.url }, selectedPos)
    }

    fun onClickVideo(data: MixedFeedBase, position: Int, playedDuration: Long) {
        val item = data as? MixedFeedData ?: return
        // Rows with no media do nothing.
        val media = item.mediaList.firstOrNull() ?: return
        eventHelper.onOpenPost(item.id, item.type, "video", position, item.distributionId, null, item.creator.id)
        // The post opens in the full-screen viewer (a POST link, which PostActivity shows).
        navigateTo.value = GotoFeedPost(item.id, playedDuration, null, source)
    }

    fun onClickDiscussion(data: MixedFeedData, position: Int) {
        eventHelper.onOpenPost(data.id, data.type, null, position, data.distributionId, null, data.creator.id)
        // An answer opens under its question, with the answer id as the second argument; a
        // question passes null there.
        navigateTo.value = when (data) {
            is MixedFeedQuestionDiscussionData -> GotoQnADiscussionDetail(data.id, null, source)
            is MixedFeedAnswerDiscussionData -> GotoQnADiscussionDetail(data.questionId, data.id, source)
            else -> GotoDiscussionDetail(data.id, source)
        }
    }

    fun onClickDiscussionTag(data: MixedFeedData, position: Int) {
        // Only the first tag opens; with no tags nothing happens.
        data.tags.firstOrNull()?.let { onClickTag(it) }
    }

    fun onClickDiscussionMedia(data: MixedFeedData, position: Int) {
        eventHelper.logDiscussionMediaClicked(data.id, data.type, data.doesHaveVideo, position, data.distributionId)
        // A video opens with 0 ms played; images open at the first one.
        if (data.doesHaveVideo) onClickVideo(data, position, 0) else onClickImage(position, 0)
    }

    fun onClickReadMore(data: MixedFeedBase, position: Int) {
        val item = data as? MixedFeedData ?: return
        eventHelper.onClickReadMore(item.id, item.type, position, item.distributionId, eventHelper.adId)
    }

    fun onClickReadLess(data: MixedFeedBase, position: Int) {
        val item = data as? MixedFeedData ?: return
        eventHelper.onClickReadLess(item.id, item.type, position, item.distributionId, eventHelper.adId)
    }

    fun onMuteVideo(position: Int) = setVideoMute(position, true)

    fun onUnMuteVideo(position: Int) = setVideoMute(position, false)

    private fun setVideoMute(position: Int, mute: Boolean) {
        // The global setting changes before the row is checked, so it changes even when position
        // holds no video row.
        GlobalVideoSettings.updateAudioMute(mute)
        updateVideoVolume.value = mute
        when (val item = getFeedData(position)) {
            is MixedFeedData -> if (mute) eventHelper.onMuteVideo(item.id, position, item.distributionId)
            else eventHelper.onUnMuteVideo(item.id, position, item.distributionId)
            is MixedFeedNudgeData -> if (mute) eventHelper.onMuteNudgeVideo(item.id, position)
            else eventHelper.onUnMuteNudgeVideo(item.id, position)
            else -> {}
        }
    }

    fun onSeekBarUsed(position: Int) {
        val item = getFeedData(position) as? MixedFeedData ?: return
        eventHelper.logSeekBarUsed(item.id, item.distributionId, position)
    }

    fun trackSwipeImage(position: Int) {
        val item = getFeedData(position) as? MixedFeedData ?: return
        eventHelper.logImageSwipe(item.id, item.type, item.creator.id, position, item.distributionId, eventHelper.adId)
    }

    fun <T : MixedFeedBase> trackTimeSpent(data: T, position: Int, timeInMs: Long) {
        // Only nudge rows are logged; other rows are ignored.
        if (data is MixedFeedNudgeData) eventHelper.onNudgeViewed(data.id, timeInMs, position)
    }

    fun onClickOptions(data: MixedFeedBase, position: Int) {
        val item = data as? MixedFeedData ?: return
        eventHelper.onClickOptions(item.id, eventHelper.adId)
        // The row's position now: the one bound with the row goes stale when rows before it leave (a mute, a delete).
        currentEditPosition = _feedData.value.orEmpty().indexOfFirst { it.id == item.id }
        // Own posts get the self options; other posts get options built from the creator's name,
        // mute state and chat setting.
        val options = if (item.creator.isSelf) getOptionsForSelfPosts(item.id)
        else getOptionsForOtherPosts(item.creator.name, item.creator.isMuted, item.id, item.creator.isChatEnabled)
        showOptions.value = ShowPostOption(options)
    }

    fun onSelectOption(option: OptionListItem) {
        // Position comes from onClickOptions; it is -1 when the row had already gone, which ends
        // the method here.
        val position = currentEditPosition
        val item = getFeedData(position) as? MixedFeedData ?: return
        // Unknown ids fall through and do nothing. Mute asks for confirmation first, while unmute
        // runs at once.
        when (option.id) {
            OPTION_REPORT_POST -> {
                eventHelper.onReportPost(item.id, item.type, position, item.distributionId)
                // The report carries the frcHelper string for SUPPORT_NUMBER, empty if absent, and
                // the post's deeplink.
                report.value = ReportPost(frcHelper.getString("SUPPORT_NUMBER").orEmpty(), AlreadyStringData(item.deeplink.orEmpty()))
            }
            OPTION_MUTE_USER -> showOptions.value = ShowConfirmMute(item.creator.name, position)
            OPTION_UNMUTE_USER -> toggleMute(item, position)
            OPTION_DELETE_POST -> showOptions.value = ShowDeleteConfirmation(item.id)
            OPTION_EDIT_POST -> onClickEditPost(position)
            // Contact is called with item position 0.
            OPTION_CONTACT_USER -> onClickContactUser(item, 0, position)
        }
    }

    /**
     * The position comes back from the confirm sheet.
     */
    fun onConfirmMute(position: Int) {
        val item = getFeedData(position) as? MixedFeedData ?: return
        eventHelper.onClickMuteUser(item.creator.id)
        toggleMute(item, position)
    }

    private fun toggleMute(item: MixedFeedData, position: Int) {
        viewModelScope.launch(ioContext) {
            val result = muteHandler.toggleMute(item.creator.id, item.creator.isMuted)
            // The error text follows which action was tried, mute or unmute.
            if (!result.success) {
                showOptions.postValue(ShowMessage(if (result.isMuteAction) R.string.mute_user_error else R.string.unmute_user_error))
                return@launch
            }
            if (result.isMuteAction) {
                // A muted creator's rows leave the feed.
                _feedData.postValue(_feedData.value.orEmpty().filterNot { it is MixedFeedData && it.creator.id == item.creator.id })
            } else {
                // Unmute changes only the row at position; other rows by the same creator keep
                // their muted flag.
                updateFeedList(position, item.copy(item.creator.copy(isMuted = false)))
            }
        }
    }

    fun deletePost(postId: String?) {
        // A null id does nothing.
        postId ?: return
        viewModelScope.launch(ioContext) {
            try {
                apiServices.deletePost(authToken, postId)
                // Rows of any type with that id leave the feed, and only after the server call
                // returns without throwing.
                _feedData.postValue(_feedData.value.orEmpty().filterNot { it.id == postId })
                showOptions.postValue(ShowMessage(R.string.post_deleted))
            } catch (e: Exception) {
                showOptions.postValue(ShowMessage(R.string.unable_to_process))
            }
        }
    }

    fun onClickEditPost(position: Int) {
        // Only post rows with at least one media open the editor, which is built from the first
        // media.
        val item = getFeedData(position) as? MixedFeedPostData ?: return
        val media = item.mediaList.firstOrNull() ?: return
        currentEditPosition = position
        // The same post model the caption editor builds for a feed item.
        val postData = PostData(
            Content(
                caption = item.description.orEmpty(),
                data = listOf(PostImageData(media.type, media.url)),
                rate = item.rateInfo,
                location = item.locationStr,
                isProduct = item.isProduct,
            ),
            null,
            0,
        )
        // currentEditPosition, set above, ties onCurrentPostEdited to this row.
        showOptions.value = OpenEditFlow(postData, media.url, media.type, item.id)
    }

    fun onCurrentPostEdited() {
        // The edited post is read back so the row shows the new caption.
        val position = currentEditPosition
        val item = getFeedData(position) as? MixedFeedData ?: return
        // The row is replaced by the first row converted from the fresh post, at the remembered
        // position; updateFeedList drops it if that position no longer exists.
        viewModelScope.launch(ioContext) {
            try {
                val response = apiServices.getPostV2(authToken, item.id)
                toMixedFeed(response.data.items, resourcesProvider, 0, null, CurrentPostEditedNudgeHandler(this@MixedFeedViewModel))
                    .firstOrNull()?.let { updateFeedList(position, it) }
            } catch (e: Exception) {
                showOptions.postValue(ShowMessage(R.string.unable_to_process))
            }
        }
    }

    fun onReportFailure() {
        showOptions.value = ShowMessage(R.string.unable_to_process)
    }

    /**
     * Events from other screens find the row by id rather than position, because it may sit
     * anywhere in the list or not be loaded.
     */
    fun onLikeEvent(data: LikeEventData) = updateFeedById(data.id) { LikeUpdate(data)(it) }

    fun onSaveEvent(data: SaveEventData) = updateFeedById(data.id) { SaveUpdate(data)(it) }

    fun onCommentEvent(data: CommentEventData) = updateFeedById(data.id) { CommentCountUpdate(data)(it) }

    fun onClickHeader(data: MixedFeedHeaderData) {
        // Other headers do nothing.
        if (data == PostRequirements) onClickPostRequirement()
    }

    fun onClickSignupNudge(data: MixedFeedProgressiveSignUpNudgeData, position: Int) {
        eventHelper.logNudgeClicked(data.type, data.id, position, deeplink = data.deeplink)
        openDeeplink(data.deeplink)
    }

    fun onClickCategoryViewAll(position: Int) {
        eventHelper.logOnClickCategoryNudgeViewAll()
        // With no nudge at position the deeplink is null, and nothing opens.
        openDeeplink((getFeedData(position) as? MixedFeedNudgeData)?.deeplink)
    }

    fun onClickNudgeViewAll(position: Int) {
        // nudgeAt also reaches nudges wrapped in ad rows.
        val nudge = nudgeAt(position) ?: return
        eventHelper.logNudgeViewAllClicked(nudge.type.orEmpty(), nudge.id, position, nudge.deeplink)
        openDeeplink(nudge.deeplink)
    }

    fun onClickExploreNudgeViewAll(position: Int) = onClickNudgeViewAll(position)

    fun onClickNudgeItem(itemPosition: Int, position: Int) {
        val nudge = nudgeAt(position) ?: return
        // itemPosition picks the item inside the nudge. An index out of range gives a null
        // deeplink, which is still logged but opens nothing.
        val deeplink = when (nudge) {
            is MixedFeedGenericItemsNudgeData -> nudge.items.getOrNull(itemPosition)?.deeplink
            is MixedFeedCollectionsNudgeData -> nudge.items.getOrNull(itemPosition)?.deeplink
            is MixedFeedGenericVideoNudgeData -> nudge.items.getOrNull(itemPosition)?.deeplink
            is MixedFeedRecentSearchesNudgeData -> {
                // Recent searches fill the search box instead of navigating, and no click is
                // logged; an index out of range does nothing.
                recentSearchQuery.value = nudge.items.getOrNull(itemPosition) ?: return
                return
            }
            else -> nudge.deeplink
        }
        eventHelper.logNudgeClicked(nudge.type.orEmpty(), nudge.id, position, deeplink = deeplink)
        // The ad id is passed only when the row is an ad.
        openDeeplink(deeplink, (getFeedData(position) as? AdData)?.id)
    }

    fun onClickUserInNudgeItem(itemPosition: Int, position: Int) {
        val nudge = nudgeAt(position) as? MixedFeedProfessionalsNudgeData ?: return
        // An item index out of range does nothing.
        onClickUser(nudge.items.getOrNull(itemPosition) ?: return, position)
    }

    fun onClickNudgeItemShare(data: MixedFeedBase, itemPosition: Int, position: Int) {
        val item = (data as? MixedFeedProfessionalsNudgeData)?.items?.getOrNull(itemPosition)
        // The item's profile link is preferred, then the nudge's deeplink; with neither, nothing
        // is shared.
        val link = item?.profileUrl ?: (data as? MixedFeedNudgeData)?.deeplink ?: return
        shareFeedItem.value = DefaultShare(AlreadyStringData(item?.name.orEmpty()), link)
    }

    fun onItemOnNudgeViewed(items: List<String>, position: Int) {
        val nudge = nudgeAt(position) ?: return
        eventHelper.logNudgeShown(nudge.type.orEmpty(), nudge.id, position)
    }

    fun onRemoveRecentSearch(itemPosition: Int, position: Int) {
        val nudge = getFeedData(position) as? MixedFeedRecentSearchesNudgeData ?: return
        // Filtering by index drops exactly that item; an index out of range leaves the items as
        // they were.
        updateFeedList(position, nudge.copy(items = nudge.items.filterIndexed { i, _ -> i != itemPosition }))
    }

    fun onClickVideoNudge(position: Int) {
        val nudge = nudgeAt(position) ?: return
        eventHelper.logVideoNudgeClicked(nudge.type.orEmpty(), nudge.id, nudge.deeplink, position)
        openDeeplink(nudge.deeplink)
    }

    fun onClickVideoNudgeCta(position: Int) {
        val nudge = nudgeAt(position) as? MixedFeedGenericVideoNudgeData ?: return
        // The first item's CTA link is used, otherwise the nudge's own deeplink.
        openDeeplink(nudge.items.firstOrNull()?.ctaDeeplink ?: nudge.deeplink)
    }

    fun onClickExploreNudgePost(position: Int, parentPosition: Int) {
        val nudge = nudgeAt(parentPosition) as? MixedFeedExplorePostsNudgeData ?: return
        // position is the post inside the nudge, and parentPosition is the row.
        val post = nudge.data.posts.getOrNull(position) as? MixedFeedData ?: return
        navigateTo.value = GotoDeeplink(
            com.almerel.android.ui.navigation.feed.FeedFullScreenNavigation.getMixedFeedUrlForPost(post.id, source),
        )
    }

    fun onExploreNudgeSwiped(id: String) {
        analyticsHelper.logEvent("explore nudge swiped", mapOf("nudgeId" to id, "source" to source))
    }

    fun onClickSeeSimilar(data: MixedFeedData, position: Int, selectedMediaPos: Int) {
        eventHelper.logSeeSimilarClicked(data, position)
        // A selectedMediaPos out of range passes a null URL.
        navigateTo.value = GotoMixedCanvasSimilarPosts(data.id, data.mediaList.getOrNull(selectedMediaPos)?.url)
    }

    fun onClickPromotedPosts(data: MixedFeedBase, position: Int) {
        // Works on a nudge row or on an ad that wraps one.
        val nudge = data as? MixedFeedNudgeData ?: (data as? AdData)?.data ?: return
        openDeeplink(nudge.deeplink, (data as? AdData)?.id)
    }

    fun onClickCreateAd(data: MixedFeedBase, position: Int) {
        openDeeplink((data as? MixedFeedNudgeData)?.deeplink)
    }

    fun onClickProject(data: MixedFeedProjectData, position: Int) {
        eventHelper.onProjectClicked(position, data.id, data.featured)
        openDeeplink(data.deeplink)
    }

    fun loadProducts(id: String, position: Int) {
        val item = getFeedData(position) as? MixedFeedPostData ?: return
        viewModelScope.launch(ioContext) {
            // An empty product list is shown as a failed load.
            val products = productListingService.getProducts(id)
            val state = if (products.isEmpty()) ProductItemLoadingFailed
            else ProductItemLoaded(null, products.map { ProductListItemData(it.toProductInfo()) })
            (getFeedData(position) as? MixedFeedPostData)?.takeIf { it.id == item.id }?.let {
                updateFeedList(position, it.copy(products = state))
            }
        }
    }

    fun onClickProduct(deeplink: String, position: Int) {
        openDeeplink(deeplink)
    }

    fun onProductViewed(productIds: List<String>, position: Int) {
        analyticsHelper.logEvent("products viewed", mapOf("productIds" to productIds, "position" to position, "source" to source))
    }

    fun onClickAskPrice(position: Int) {
        val item = getFeedData(position) as? MixedFeedPostData ?: return
        checkUserAction("ask price") ?: return
        eventHelper.logAskPriceClicked(item, position)
        viewModelScope.launch(ioContext) {
            try {
                apiServices.postAskPrice(authToken, item.id)
                showOptions.postValue(ShowMessage(R.string.price_requested))
            } catch (e: Exception) {
                showOptions.postValue(ShowMessage(R.string.unable_to_process))
            }
        }
    }

    fun onClickContactUser(data: MixedFeedBase, itemPosition: Int, position: Int) {
        val item = data as? MixedFeedData ?: return
        checkUserAction("contact") ?: return
        eventHelper.onClickContactUser(item.creator.id, item.id, position, item.distributionId, item.type, eventHelper.adId, item.creator.professionId)
        // Only a creator with a mobile number gets the call action, as a tel: URI; without one,
        // nothing shows after the event.
        item.creator.mobile?.let { showOptions.value = com.almerel.android.ui.home.v2.feed.mixed.data.ContactViaMobile("tel:$it") }
    }

    fun onClickUserStats(data: MixedFeedBase, position: Int) {
        val item = data as? MixedFeedProfessionalData ?: return
        // Null stats entries are dropped before the options are built.
        showOptions.value = ShowStatsOption(item.name.orEmpty(), getStatsOptions(item.stats.orEmpty().filterNotNull()))
    }

    fun trackStatsSheetClosed() {
        analyticsHelper.logEvent("stats sheet closed", mapOf("source" to source))
    }

    fun onClickCredits() {
        eventHelper.logCreditsClicked()
        openDeeplink("https://social.example/credits")
    }

    fun onClickSelfFollowers(position: Int) {
        navigateTo.value = GotoFollowersList(user?.id)
    }

    fun onClickSelfFollowing(position: Int) {
        navigateTo.value = GotoFollowingList(user?.id)
    }

    fun onClickSelfProfileViews(position: Int) {
        openDeeplink((getFeedData(position) as? MixedFeedNudgeData)?.deeplink)
    }

    fun onClickVisitSelfProfile(position: Int) {
        // With no stored user, nothing happens.
        navigateTo.value = GotoProfile(user?.id ?: return, source)
    }

    fun onClickRequirement(requirement: Requirement, position: Int) {
        openDeeplink(requirement.deeplink)
    }

    fun onClickRequirementSystemTag(requirement: Requirement, position: Int) {
        showOptions.value = ShowWorkTags(requirement.systemTags)
    }

    fun onClickRequirementDetailsTag(requirement: Requirement, position: Int) {
        showOptions.value = ShowDetailsTags(requirement.detailTags)
    }

    fun onClickReqReadMore(requirement: Requirement, position: Int) {
        eventHelper.onReqReadMoreClicked(requirement.id, eventHelper.adId)
    }

    fun onClickViewAllRequirement(deeplink: String?, position: Int) = openDeeplink(deeplink)

    fun onClickPostRequirement() = postRequirement()

    fun postRequirement() {
        checkUserAction("post requirement") ?: return
        navigateTo.value = GotoPostRequirement(source)
    }

    fun onClickChangeStatus(requirement: Requirement, position: Int) {
        // The position is stored before the lead id check, so updateReqLeadStatus can find this
        // row later.
        currentEditPosition = position
        showOptions.value = ShowChooseLeadStatusSheet(requirement.leadId ?: return)
    }

    fun onClickCheckStatusHistory(requirement: Requirement, position: Int) {
        showOptions.value = ShowLeadStatusHistorySheet(requirement.leadId ?: return)
    }

    fun onClickReqCall(requirement: Requirement, position: Int) {
        eventHelper.onReqCallClicked(requirement.id, position)
        showOptions.value = ShowRequirementShareInterestOptions(requirement)
    }

    fun updateReqLeadStatus(status: SpRequirementStatus) {
        // Reads the row remembered by onClickChangeStatus; other row types do nothing.
        val item = getFeedData(currentEditPosition) as? MixedFeedRequirementData ?: return
        updateReqLeadStatus(item, status)
    }

    fun onEmptyViewCtaClick(action: EmptyScreenCtaAction?) {
        // Other actions, and null, do nothing.
        when (action) {
            EmptyScreenCtaAction.CREATE_REQ -> postRequirement()
            EmptyScreenCtaAction.CHECK_REQ -> openDeeplink("https://social.example/requirements")
            else -> {}
        }
    }

    fun checkVerificationStatusForCreateDiscussion() {
        val user = checkUserAction("create discussion") ?: return
        // A user counts as unverified only with no badges and a blank or missing mobile; either
        // one is enough to continue.
        if (user.badges.isNullOrEmpty() && user.mobile.isNullOrBlank()) {
            showOptions.value = ShowUserNotVerified
        } else {
            navigateTo.value = GotoCreateDiscussion(tabId)
        }
    }

    fun goToSearch() {
        eventHelper.logSearchClicked(dataType)
        // Professional feeds open search on tab 1; all other feeds open it on tab 0.
        navigateTo.value = GotoGlobalSearch(if (dataType == "professionals_feed" || dataType == "hire_pros_feed") 1 else 0, source = source)
    }

    fun handleSearchTextChange(text: String?) {
        searchQuery = text
        // Only the three search clients take a query. For other clients the query is still
        // remembered, but nothing reloads.
        when (val client = dataClient) {
            is SearchQnADataClient -> client.searchQuery = text
            is ProfessionalsFeedDataClient -> client.searchQuery = text
            is SearchProjectsDataClient -> client.searchQuery = text
            else -> return
        }
        // Queries of three or more characters reload the results.
        if ((text?.length ?: 0) > 2) fetchFeed(isRefresh = true)
    }

    fun updateRecentSearch(update: Boolean) {
        // Logs only when asked to and when a non-blank query is remembered.
        if (update && !searchQuery.isNullOrBlank()) analyticsHelper.logEvent("recent search saved", mapOf("query" to searchQuery))
        // The zero-search feed lists what the last searches find, so a saved search reloads it.
        if (update && dataType == "data_type_recent_search") fetchFeed(isRefresh = true, showShimmer = false)
    }

    fun applyFilters(filtersData: List<CategoryItem>, selectedValues: FilterRequest) {
        // The handler applies the selection to the client and calls back to refresh.
        filtersHandler.applyFilters(filtersData, selectedValues, dataClient) { fetchFeed(isRefresh = true) }
    }

    /** Takes a location chosen on the location screen and reloads the feed for it. */
    fun handleLocationFilter(data: LocationFilter) {
        filtersHandler.applyLocationFilter(data, dataClient) { fetchFeed(isRefresh = true) }
    }

    fun changeLocationFilter() {
        // Opens the location screen, tagged with this source.
        navigateTo.value = GotoDeeplink(Url(null, UrlType.UPDATE_LOCATION_FILTER).addSource(source))
    }

    /** Image posts are preloaded a few rows ahead; videos and nudges are not. */
    override fun getImageUrlsForPosition(position: Int): List<String>? =
        (getFeedData(position) as? MixedFeedData)?.takeIf { !it.doesHaveVideo }?.mediaList?.map { it.url }

    /**
     * A non-post row, or one with no media, gives null; otherwise getImageSize's pair is returned
     * as a two-element array.
     */
    override fun getSize(position: Int): IntArray? {
        val media = (getFeedData(position) as? MixedFeedData)?.mediaList?.takeIf { it.isNotEmpty() } ?: return null
        return getImageSize(media).let { intArrayOf(it.first, it.second) }
    }

    /**
     * An ad row wraps a nudge, which is returned in place of the ad; other rows give null.
     */
    private fun nudgeAt(position: Int): MixedFeedNudgeData? = when (val row = getFeedData(position)) {
        is AdData -> row.data
        is MixedFeedNudgeData -> row
        else -> null
    }

    private fun openDeeplink(deeplink: String?, adId: String? = null) {
        // A null deeplink, or one the resolver cannot process, does nothing.
        var url = urlResolver.process(deeplink ?: return) ?: return
        url = url.addSource(source)
        // The ad id is added only when one is given.
        adId?.let { url = url.addAdId(it) }
        navigateTo.value = GotoDeeplink(url)
    }
}
