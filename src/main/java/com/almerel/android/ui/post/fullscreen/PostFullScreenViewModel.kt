/*
 * Drives the full-screen view of one post. init either fetches the post by the deep-link id on the
 * IO context or reads a cached PostFullScreenData from session storage, and both paths end in
 * showPost, which stores the post in feedData and pushes it to the view through one-shot
 * SingleLiveEvent streams and LiveData state. User actions replace feedData with a modified copy
 * rather than mutating it, then call updateActionState so the like, comment and save counters are
 * re-emitted, and like and save changes are also published on LikeEvent or SaveEvent. Navigation
 * and bottom sheets are requested by setting values on navigateTo, showOptions and similar streams
 * rather than by calling the view. init should run first, because pageSource and
 * productEventHelper stay null until it does.
 */
package com.almerel.android.ui.post.fullscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.dto.feed.getMixedFeedPostData
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.domain.dto.media.toFeedData
import com.almerel.android.domain.dto.user.toUser
import com.almerel.android.domain.model.save.SaveBottomSheetData
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.delegates.FeedMessagingDelegate
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.actions.like.LikeHandler
import com.almerel.android.ui.common.actions.message.MessageHandler
import com.almerel.android.ui.common.actions.save.SaveHandler
import com.almerel.android.ui.common.actions.user.MuteHandler
import com.almerel.android.ui.common.actions.user.MuteResult
import com.almerel.android.ui.common.engagment.model.EngagementData
import com.almerel.android.ui.common.engagment.ui.EngagementType
import com.almerel.android.ui.common.event.LikeEvent
import com.almerel.android.ui.common.event.SaveEvent
import com.almerel.android.ui.common.event.data.CommentEventData
import com.almerel.android.ui.common.event.data.LikeEventData
import com.almerel.android.ui.common.event.data.SaveEventData
import com.almerel.android.ui.common.model.CustomShare
import com.almerel.android.ui.common.model.ShareFeed
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.GoToFullscreenVideo
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoFullscreenImage
import com.almerel.android.ui.common.model.navigation.GotoProfile
import com.almerel.android.ui.common.model.navigation.GotoWebLink
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.product.HideProducts
import com.almerel.android.ui.common.model.product.ProductItemState
import com.almerel.android.ui.common.save.SaveFlowData
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.ui.flow.post.PostOptionsData
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.v2.feed.itemviewed.component.ItemTypeUtil
import com.almerel.android.ui.home.v2.feed.mixed.component.MixedFeedAnalyticsHelper
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowBadgeBottomSheet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowEngagement
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessageOption
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowOptions
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowPostSaved
import com.almerel.android.ui.home.v2.feed.mixed.util.NavigationUtils
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitedData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.post.fullscreen.data.MediaData
import com.almerel.android.ui.post.fullscreen.data.PostActionState
import com.almerel.android.ui.post.fullscreen.data.VideoPlayAction
import com.almerel.android.ui.product.component.ProductAnalyticsHelper
import com.almerel.android.ui.v2.community.WebLinkPreviewUrlManager
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addSource
import com.almerel.android.util.PrettyCounter
import com.almerel.android.util.comment.toCommentSourceData
import com.almerel.android.util.coroutine.CoroutineConfig
import com.almerel.android.util.coroutine.CoroutineContextConfig
import com.almerel.android.util.getAspectRatioHeight
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.isNotNullOrEmpty
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.url.UrlUtils
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dependencies are injected; ioContext and uiContext are the two named coroutine contexts used to
 * move between background work and main-thread LiveData writes.
 */
class PostFullScreenViewModel @Inject constructor(
    private val sessionStorage: SessionStorage,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    @Named("IO") private val ioContext: CoroutineContext,
    private val frcHelper: FrcHelper,
    @Named("UI")
    private val uiContext: CoroutineContext,
    private val urlResolver: UrlResolver,
    private val sendBirdHelper: SendBirdHelper,
    private val resourcesProvider: ResourcesProvider
) : BaseViewModel() {

    /**
     * Written only through updateActionState with postValue, so it can be refreshed from any
     * thread.
     */
    private val _postActionState = MutableLiveData<PostActionState>()
    /**
     * Read once while the ViewModel is constructed; an absent access key becomes an empty string,
     * and the like, save and mute handlers all receive this captured value.
     */
    private val authToken = getAuthToken()
    private val likeHandler = LikeHandler(
        apiServices = apiServices,
        authToken = authToken
    )
    private val saveHandler = SaveHandler(
        apiServices = apiServices,
        authToken = authToken
    )

    /**
     * The post currently shown; null until showPost runs, and every action that changes it assigns
     * a new copy so readers never see a half-updated object.
     */
    private var feedData: MixedFeedData? = null
    /**
     * Selected index taken from PostFullScreenData; stays -1 until showPost runs and is passed to
     * analytics events and to MediaData as the initial page.
     */
    var position = -1
    private var startTime: Long = 0
    private var pageSource: String? = null
    /**
     * A set, so ids reported more than once by onViewedProducts are stored only once.
     */
    private val viewedProducts = mutableSetOf<String>()
    /**
     * Created in init; onClickSave quits early while it is still null.
     */
    private var productEventHelper: ProductAnalyticsHelper? = null
    internal val _uiState = MutableLiveData<ScreenUIState>()

    /**
     * Holds the formatted comment count; updateCommentCount writes an empty string for counts of
     * zero or below.
     */
    private val _commentCount = MutableLiveData<String>()
    private val _productListState = MutableLiveData<ProductItemState>()

    val videoPlay = SingleLiveEvent<VideoPlayAction>()
    val mediaData: SingleLiveEvent<MediaData> = SingleLiveEvent()
    val postActionState: LiveData<PostActionState> = _postActionState
    val showLikeAnimation: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Its source starts as a fixed label and is replaced by the page source in init.
     */
    var eventsHelper = MixedFeedAnalyticsHelper(
        analyticsHelper = analyticsHelper,
        source = "mixed feed details screen"
    )
    val shareFeedItem = SingleLiveEvent<ShareFeed>()
    val showOptions = SingleLiveEvent<ShowOptions>()
    val navigateTo = SingleLiveEvent<NavigationTo>()
    val savePost = SingleLiveEvent<SaveFlowData>()
    val showPostData = SingleLiveEvent<MixedFeedData>()
    val setMediaHeight = SingleLiveEvent<Int>()
    val bottomSheetAnimation = SingleLiveEvent<Boolean>()
    val showMoreLikeThisSheet = SingleLiveEvent<Boolean>()
    val showSimilarPosts = SingleLiveEvent<Pair<String, String>>()
    val videoSource = SingleLiveEvent<String>()
    val showMoreOptions = SingleLiveEvent<PostOptionsData>()
    val showPriceInfo = SingleLiveEvent<MixedFeedPostData>()
    val uiState: LiveData<ScreenUIState> = _uiState
    val commentCount: LiveData<String> = _commentCount
    val productListState: LiveData<ProductItemState> = _productListState

    /**
     * Chooses between a network load and cached session data, then builds the product analytics
     * helper with the same page source.
     */
    fun init(url: Url?, pageSource: String) {
        this.pageSource = pageSource
        eventsHelper.source = pageSource
        // A deep-link id puts the screen in Loading and starts an asynchronous fetch, so init
        // returns before the post is shown.
        if (url?.id != null) {
            _uiState.value = ScreenUIState.Loading
            fetchPostDetails(url.id.toString())
        } else {
            // Without an id, the post comes from session data stored under "feed_fullscreen"; if
            // it holds no feedData nothing is shown and uiState is left unset.
            val data = sessionStorage.getSessionData("feed_fullscreen", PostFullScreenData::class.java)
            data.feedData?.let {
                showPost(data)
            }
        }
        productEventHelper = ProductAnalyticsHelper(
            analyticsHelper,
            pageSource
        )
    }

    /**
     * Picks the media area height: the larger of the space left after the metadata and bottom
     * sheet, and the tallest media item scaled to screen width.
     */
    fun adjustMediaHeight(
        screenWidth: Int,
        totalHeight: Int,
        metaDataHeight: Int,
        bottomsheetHeight: Int
    ) {
        // Example: totalHeight 2000, metaDataHeight 300, bottomsheetHeight 400 gives 1300; a
        // tallest scaled item of 1500 yields 1500, one of 900 yields 1300.
        val availableHeight = totalHeight - metaDataHeight - bottomsheetHeight
        val maxHeightImage = feedData?.mediaList?.maxOf {
            getAspectRatioHeight(
                it.width,
                it.height,
                screenWidth
            )
        }
        // With no post loaded, maxHeightImage is null and the available height alone is used.
        setMediaHeight.value = maxOf(availableHeight, maxHeightImage ?: 0)
    }

    /**
     * The return inside the argument exits the whole method when there is no media list, so no
     * navigation is sent.
     */
    fun onClickImage(position: Int) {
        this.navigateTo.value = GotoFullscreenImage(
            feedData?.mediaList?.map { it.url } ?: return,
            position
        )
    }

    /**
     * A double tap only ever likes, never unlikes, and the animation fires right away, before the
     * like request has finished.
     */
    fun onDoubleClick() {
        if (feedData?.isLiked == false) {
            updateLike()
            showLikeAnimation.value = true
        }
    }

    fun onClickLike() {
        updateLike()
    }

    /**
     * Builds the share payload from the post; for video posts the first media's download link is
     * included and the type is "video", otherwise the link is null and the type is "image".
     */
    fun onClickShare() {
        feedData?.let {
            shareFeedItem.value = CustomShare(
                it.id,
                it.shareMessage ?: "",
                it.deeplink ?: "",
                if (it.doesHaveVideo) 1 else 0,
                true,
                0,
                if (it.doesHaveVideo) it.mediaList!![0].downloadLink else null,
                if (it.doesHaveVideo) "video" else "image",
                "mixed feed details screen",
                it.distributionId,
            )
            eventsHelper.onPostShare(
                it.id,
                it.type,
                position,
                it.distributionId,
                it.creator.id
            )
        }
    }

    /**
     * An already saved post is unsaved directly through the save handler, while an unsaved post
     * opens the save flow so a collection can be chosen; that flow's result arrives through
     * onSavePost.
     */
    fun onClickSave() {
        val user = kvStorage.getModel("user_profile", User::class.java) ?: return
        feedData?.let {
            if (it.isSaved) {
                viewModelScope.launch {
                    val response = saveHandler.toggleSave(
                        it.id,
                        it.isSaved
                    )
                    if (response.successful) {
                        // The saved flag comes from the response rather than being negated
                        // locally, so the state follows what the server reports.
                        this@PostFullScreenViewModel.feedData = it.copy(saved = response.isSaveAction)
                        updateActionState()
                        publishSaveEvent()
                    }
                }
            } else {
                // Each return inside these arguments exits onClickSave, so a missing access key or
                // product helper means no save flow is shown.
                savePost.value = SaveFlowData(
                    NetworkInfo(
                        apiServices,
                        kvStorage.getString("user_access_key") ?: return
                    ),
                    productEventHelper ?: return,
                    SaveBottomSheetData(
                        userId = user.id,
                        postId = it.id,
                        postType = it.type,
                        source = "more_like_this_snippet",
                        position = position,
                        distributionId = it.distributionId,
                    ),
                    user
                )
            }
        }
    }

    /**
     * Runs after a save to a collection; it shows the saved confirmation with a link to that
     * collection and marks the post saved locally, without calling the API here.
     */
    fun onSavePost(savedData: SavedCollectionDetails) {
        val user = kvStorage.getModel("user_profile", User::class.java) ?: return
        // The returns on the post type and video flag exit before any state changes when no post
        // is loaded.
        showOptions.postValue(
            ShowPostSaved(
                0,
                false,
                feedData?.type ?: return,
                feedData?.doesHaveVideo ?: return,
                UrlUtils.getCollectionUrl(
                    user.id,
                    savedData,
                    "1",
                    "more_like_this_snippet"
                )
            )
        )
        feedData = feedData?.copy(saved = true)
        updateActionState()
        publishSaveEvent()
    }

    fun onClickComment() {
        // The video is paused before the profile check, so it pauses even when no user profile is
        // stored.
        videoPlay.value = VideoPlayAction.Pause
        val user = kvStorage.getModel("user_profile", User::class.java) ?: return
        feedData?.let {
            // The comment session data is stored before the engagement sheet opens, so it is
            // already in place when the comments sheet is requested.
            sessionStorage.putSessionData("comment_session", toCommentSourceData(it))
            showOptions.value = ShowEngagement(
                EngagementData(
                    likeCount = it.likeCount.toInt(),
                    commentCount = it.commentCount.toInt(),
                    postId = it.id
                ),
                EngagementType.COMMENTS,
                "mixed feed",
                user.isSelfPost,
                user,
            )
            eventsHelper.onClickPostComment(
                it.id,
                it.type,
                position,
                it.distributionId
            )
        }
    }

    fun onClickViewSaved(url: Url) {
        navigateTo.value = GotoDeeplink(url)
    }

    /**
     * Records when the screen became visible.
     */
    fun onResume() {
        startTime = System.currentTimeMillis()
    }

    fun onPause() {
        videoPlay.value = VideoPlayAction.Pause
    }

    fun onSwipeImage() {
        feedData?.let {
            eventsHelper.logImageSwipe(
                it.id,
                it.type,
                it.creator.id,
                position,
                it.distributionId
            )
        }
    }

    /**
     * Before navigating, adds the creator to the profile session's userMap under the creator id
     * and stores ProfileVisitedData describing the post that led to the profile.
     */
    fun onClickProfile() {
        val data = feedData ?: return
        val userId = data.creator.id
        val sessionData = sessionStorage.getSessionData("profile", ProfileSessionData::class.java)
        sessionData.userMap[userId] = data.creator.toUser()
        sessionStorage.putSessionData(
            "profile_visited_data",
            ProfileVisitedData(
                userId,
                data.id,
                ItemTypeUtil.getItemType(data),
                ItemTypeUtil.getItemSubType(data)
            )
        )
        navigateTo.value = GotoProfile(
            userId = userId,
            source = "mixed feed details screen"
        )
    }

    /**
     * Does nothing when the creator has no badges, and in that case no analytics event is logged
     * either.
     */
    fun onClickProfileBadge() {
        val creator = feedData?.creator ?: return
        showOptions.value = ShowBadgeBottomSheet(creator.badges ?: return, creator.name, creator.id)
        eventsHelper.logBadgeIndicatorClicked(creator.id)
    }

    /**
     * Skips logging when no post is loaded.
     */
    fun onScaleChangedOnce() {
        eventsHelper.logZoomTried(feedData?.id ?: return, feedData?.distributionId)
    }

    /**
     * The stored user may be null here; isGuestUser is called on that possibly null value, and
     * each call builds a new MuteHandler with the captured token.
     */
    fun onClickMoreOptions() {
        val user = kvStorage.getModel("user_profile", User::class.java)
        val data = feedData ?: return
        this.showMoreOptions.value = PostOptionsData(
            data = data,
            isGuestUser = user.isGuestUser(),
            muteHandler = MuteHandler(apiServices, authToken),
            source = pageSource ?: "mixed feed details screen"
        )
    }

    /**
     * Enabling shows the post's product state only when the post is a MixedFeedPostData with
     * non-null products; otherwise the current state is left as it was, while disabling always
     * hides products.
     */
    fun onToggleViewProducts(isEnabled: Boolean) {
        if (isEnabled) {
            if (feedData is MixedFeedPostData && (feedData as MixedFeedPostData).products != null) {
                _productListState.value = (feedData as MixedFeedPostData).products
            }
        } else {
            _productListState.value = HideProducts
        }
        // The toggle is logged whether or not products were shown, but only when a post id exists.
        productEventHelper?.onToggleItems(
            isVisible = isEnabled,
            postId = feedData?.id ?: return
        )
    }

    fun onClickOutsideProducts() {
        _productListState.value = HideProducts
    }

    /**
     * On success, replaces the creator with a copy carrying the new mute flag; if the creator is
     * null the return leaves feedData unchanged.
     */
    fun onUpdateMuteStatus(result: MuteResult) {
        if (result.success) {
            feedData = feedData?.let {
                it.copy(
                    user = it.creator?.copy(
                        isMuted = result.isMuteAction
                    ) ?: return
                )
            }
        }
    }

    /**
     * Every '#' is stripped before the tag is appended to the hashtag URL, so "#summer" becomes a
     * path ending in "summer"; the click is logged even when the URL resolves to no deep link.
     */
    fun onClickHashTag(hashTag: String) {
        val url = "https://social.example/hashtags/" + hashTag.replace("#", "")
        val deeplink = urlResolver.process(url)?.addSource("mixed feed details screen")
        deeplink?.let {
            navigateTo.value = GotoDeeplink(it)
        }
        eventsHelper.onHashTagClick(hashTag, url)
    }

    /**
     * An empty post id is passed when no post is loaded, so the link still opens.
     */
    fun onClickWebLink(weblink: String) {
        navigateTo.value = GotoWebLink(
            weblink,
            feedData?.id ?: "",
            "mixed feed details screen",
            WebLinkPreviewUrlManager(urlResolver, analyticsHelper)
        )
    }

    /**
     * The message handler and coroutine config are bound to viewModelScope, so their work is
     * cancelled when this ViewModel is cleared.
     */
    fun onClickMsg() {
        val feedData = feedData ?: return
        showOptions.value = ShowMessageOption(
            data = feedData,
            messageHandler = MessageHandler(
                messaging = FeedMessagingDelegate(
                    sendBirdHelper = sendBirdHelper,
                    kvStorage = kvStorage,
                    apiServices = apiServices,
                    applicationCoroutineScope = viewModelScope
                ),
                kvStorage = kvStorage
            ),
            coroutineConfig = CoroutineConfig(
                scope = viewModelScope,
                contextConfig = CoroutineContextConfig(
                    ioDispatcher = ioContext,
                    uiDispatcher = uiContext
                )
            ),
            source = "mixed feed details screen"
        )
    }

    /**
     * Only the first media item is handed to the video screen; each return exits without
     * navigating when there is no media or no post id.
     */
    fun onClickVideo() {
        navigateTo.value = GoToFullscreenVideo(
            mediaData = com.almerel.android.domain.model.MediaData(
                listOf(feedData?.mediaList?.get(0)?.toFeedData() ?: return)
            ),
            postId = feedData?.id ?: return,
            source = "mixed feed details screen"
        )
    }

    /**
     * Updates for other posts are ignored; a matching one refreshes both the displayed count and
     * the stored post.
     */
    fun onCommentUpdated(data: CommentEventData) {
        if (data.id == feedData?.id) {
            updateCommentCount(data.commentCount)
            feedData = feedData?.copy(
                comments = data.commentCount
            )
        }
    }

    /**
     * Stores the post and selected position first, then emits the view data, with videos getting a
     * source URL and images getting a paged MediaData; a null feedData returns after the
     * assignments, before anything is emitted.
     */
    internal fun showPost(data: PostFullScreenData) {
        feedData = data.feedData
        position = data.selectedPosition
        showPostData.value = data.feedData ?: return
        updateActionState()
        // A missing post is treated as zero comments, which updateCommentCount shows as an empty
        // string.
        updateCommentCount(feedData?.commentCount ?: 0)
        if (data.feedData!!.doesHaveVideo) {
            videoSource.value = data.feedData?.mediaList?.get(0)?.url
            if (data.feedData is MixedFeedPostData && !(data.feedData as MixedFeedPostData).haveProducts) {
                _productListState.value = (data.feedData as MixedFeedPostData).products ?: return
            }
        } else {
            // Image posts start paging at the selected position; a null media list becomes an
            // empty list.
            mediaData.value = MediaData(
                medias = data.feedData?.mediaList.orEmpty(),
                initialPosition = data.selectedPosition
            )
        }
        if (data.feedData is MixedFeedPostData) {
            showPriceInfo.value = (data.feedData as MixedFeedPostData)
        }
        showPostData.value = data.feedData ?: return
        // Whether the "more like this" sheet is offered comes from the remote config flag read at
        // display time.
        showMoreLikeThisSheet.value = frcHelper.getBoolean("ENABLE_MORE_LIKE_THIS_SHEET")
    }

    /**
     * Runs the request on the IO context and switches to uiContext for every LiveData value write;
     * an empty item list leaves the screen in Loading, and any exception switches it to Error.
     */
    private fun fetchPostDetails(id: String) {
        viewModelScope.launch(ioContext) {
            try {
                val response =
                    apiServices.getPostV2(kvStorage.getString("user_access_key") ?: "", id)
                if (response.data.items.isNotNullOrEmpty()) {
                    // Only the first returned item is shown, converted with the price post ids
                    // requested earlier in this session.
                    val data = getMixedFeedPostData(response.data.items.first(), resourcesProvider, FeedSessionStorage.requestedPricePostIds, null)

                    withContext(uiContext) {
                        _uiState.value = ScreenUIState.ContentLoaded
                        // A fetched post always opens at position 0, and a video post is told to
                        // play right away.
                        showPost(PostFullScreenData(data, 0))
                        if (data.doesHaveVideo) {
                            videoPlay.value = VideoPlayAction.Play
                        }
                    }
                }
            } catch (exception: Exception) {
                withContext(uiContext) {
                    _uiState.value = ScreenUIState.Error
                }
            }
        }
    }

    /**
     * The post is captured as `it` before the request, so the toggle uses the like state at tap
     * time; a successful like turns a count of 10 into 11, and an unlike turns 11 into 10.
     */
    private fun updateLike() {
        feedData?.let {
            viewModelScope.launch {
                val response = likeHandler.toggleLike(it.id, it.isLiked)
                if (response.successful) {
                    feedData = if (response.isLikeAction) {
                        it.copy(liked = true, likeCount = it.likeCount + 1)
                    } else {
                        it.copy(liked = false, likeCount = it.likeCount - 1)
                    }
                    updateActionState()
                    // The post is published after the update so other listeners receive the new
                    // like state and count.
                    feedData?.let {
                        LikeEvent.getInstance()?.publish(
                            LikeEventData(
                                id = it.id,
                                likeCount = it.likeCount,
                                isLiked = it.isLiked,
                                type = 0
                            )
                        )
                    }
                }

                // This refers to the captured pre-tap state, so the like event is logged for every
                // like attempt, even a failed one, and never for an unlike.
                if (!it.isLiked) {
                    eventsHelper.onPostLike(
                        it.id,
                        it.type,
                        position,
                        it.distributionId,
                        it.creator.id,
                    )
                }
            }
        }
    }

    /**
     * Counts are formatted with PrettyCounter before they reach the view, and postValue lets both
     * main and background callers use this.
     */
    private fun updateActionState() {
        feedData?.let {
            _postActionState.postValue(
                PostActionState(
                    isLiked = it.isLiked,
                    likeCount = PrettyCounter.apply(it.likeCount),
                    commentsCount = PrettyCounter.apply(it.commentCount),
                    isSaved = it.isSaved
                )
            )
        }
    }

    /**
     * Sends the post's current saved flag and type to SaveEvent subscribers; nothing is sent when
     * no post is loaded.
     */
    private fun publishSaveEvent() {
        feedData?.let {
            SaveEvent.getInstance()?.publish(
                SaveEventData(it.id, it.isSaved, it.type)
            )
        }
    }

    /**
     * A video post is always "video" regardless of its item count; otherwise more than one media
     * item means "multi image".
     */
    private fun MixedFeedData.getDesignType(): String {
        return if (doesHaveVideo) {
            "video"
        } else {
            if (mediaList.size > 1) {
                "multi image"
            } else {
                "image"
            }
        }
    }

    /**
     * Called during property initialisation, so it reads storage as the ViewModel is created.
     */
    private fun getAuthToken(): String {
        return kvStorage.getString("user_access_key") ?: ""
    }

    /**
     * The flag is read and set on the IO context, which is why the result is sent with postValue;
     * the first call ever emits true and logs the nudge, and every later call emits false.
     */
    fun checkBottomSheetAnimation() {
        viewModelScope.launch(ioContext) {
            // The introduction nudge is animated only the first time
            val isAnimationShown = kvStorage.getBoolean("show_more_like_this_sheet_animation")
            if (!isAnimationShown) {
                kvStorage.saveBoolean("show_more_like_this_sheet_animation", true)
                bottomSheetAnimation.postValue(true)
                logMoreLikeThisSheetEvent("more like this introduction nudge shown")
            } else {
                bottomSheetAnimation.postValue(false)
            }
        }
    }

    /**
     * Sends the pair (user id, post id) for the similar posts request; without a stored user or a
     * post, nothing is emitted or logged.
     */
    fun getSimilarPosts() {
        val user = kvStorage.getModel("user_profile", User::class.java) ?: return
        feedData?.let {
            showSimilarPosts.value = Pair(user.id, it.id)
            logMoreLikeThisSheetEvent("more like this snippet swiped")
        }
    }

    /**
     * Product navigation, session writes and analytics are delegated to NavigationUtils, with the
     * deep link resolved here first.
     */
    fun onSelectProduct(deeplink: String) {
        NavigationUtils.openProductDetails(
            feedData = feedData,
            deeplink = deeplink,
            nativeUrl = urlResolver.process(deeplink),
            source = eventsHelper.source,
            navigateTo = navigateTo,
            sessionStorage = sessionStorage,
            productEventHelper = productEventHelper,
            null
        )
    }

    fun onViewedProducts(ids: List<String>) {
        viewedProducts.addAll(ids)
    }

    /**
     * More than one item is "multi image", a single item with media type 0 is "image", and
     * everything else, including an empty list, is "video".
     */
    private fun logMoreLikeThisSheetEvent(evenName: String) {
        feedData?.let {
            val mediaType = when {
                it.mediaList.size > 1 -> "multi image"
                it.mediaList.firstOrNull()?.type == 0 -> "image"
                else -> "video"
            }

            analyticsHelper.logEvent(
                evenName,
                mapOf(
                    "postId" to it.id,
                    "media type" to mediaType
                )
            )
        }
    }

    /**
     * Logged with no post details, unlike the other "more like this" events.
     */
    fun logBottomSheetClosed() {
        analyticsHelper.logEvent("more like this snippet closed")
    }

    /**
     * Zero or negative counts give an empty label so no number is shown; positive counts go
     * through PrettyCounter.
     */
    private fun updateCommentCount(count: Long) {
        _commentCount.postValue(if (count <= 0) "" else PrettyCounter.apply(count))
    }
}
