/*
 * Drives one community tab: it loads the tab's discussions page by page into `discussions`,
 * publishes that list and each one-off UI request through LiveData and SingleLiveEvent fields, and
 * handles every card action on that same list. Each network call runs on `ioContext` and switches
 * to `uiContext` before it changes the list or sets a value. Because the list can change while a
 * call is in flight, results look the discussion up again by id or by object rather than trusting
 * an earlier position. `refreshList` swaps in a new `InfiniteLoadFacilitator`, and page results
 * are kept only while the facilitator they started with is still current. Messaging and link
 * previews come from the delegated `IFeedMessaging` and `WebLinkPreview`.
 */
package com.almerel.android.ui.v2.community.viewmodels

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.domain.model.MediaData
import com.almerel.android.domain.model.MediaDataUser
import com.almerel.android.domain.model.community.ItemDetails
import com.almerel.android.domain.model.community.MessageChannelDetails
import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.domain.model.filter.getUpdatedUnsupportedFilters
import com.almerel.android.domain.model.filter.transformCategory
import com.almerel.android.domain.model.filter.transformFilterObjectToHashMap
import com.almerel.android.exception.InvalidPageException
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.CoroutineHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.network.model.post.ImageFeed
import com.almerel.android.network.model.post.LoadingFeed
import com.almerel.android.network.model.post.TextFeed
import com.almerel.android.network.model.post.VideoFeed
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.transformers.FeedsTransformer
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.delegates.FeedMessagingDelegate
import com.almerel.android.senbird.delegates.IFeedMessaging
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.message.ConnectWithUserData
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoPostRequirement
import com.almerel.android.ui.common.model.navigation.GotoWebLink
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.string.StringResData
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowConfirmMute
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessage
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowOptions
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowPostOption
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowUserNotOnBoarded
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementData
import com.almerel.android.ui.v2.community.ScreenState
import com.almerel.android.ui.v2.community.WebLinkPreview
import com.almerel.android.ui.v2.community.WebLinkPreviewDelegate
import com.almerel.android.ui.v2.community.WebLinkPreviewListeners
import com.almerel.android.ui.v2.community.WebLinkPreviewUrlManager
import com.almerel.android.ui.v2.community.component.CommunityEventsHelper
import com.almerel.android.ui.v2.community.component.CommunityRequirementDataClient
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addSource
import com.almerel.android.util.ERROR_CODE_NOT_FOUND
import com.almerel.android.util.REQUIREMENTS_TYPE
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.getKoloWebLinkFromText
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.ui.data.OptionListItem
import com.almerel.android.util.ui.getOptionItemForMute
import com.almerel.android.util.update
import com.almerel.android.util.weblinkpreview.WebLinkService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

/**
 * One community tab: the discussions (or questions) of the tab's feed url, paged, with the tab's
 * filters, the requirement header of tab 1, and the list actions (like, share, options, mute,
 * delete, message, media, web links). [discussions] is the backing list and [_discussionsData]
 * publishes it.
 */
class CommunityViewModel @Inject constructor(
    @Named("UI") val uiContext: CoroutineContext,
    @Named("IO") val ioContext: CoroutineContext,
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val analyticsHelper: AnalyticsHelper,
    sendBirdHelper: SendBirdHelper,
    @Named("app_coroutine_scope") applicationCoroutineScope: CoroutineScope,
    private val urlResolver: UrlResolver,
    webLinkService: WebLinkService,
    private val frcHelper: FrcHelper,
    private val resourcesProvider: ResourcesProvider
) : BaseViewModel(),
    IFeedMessaging by FeedMessagingDelegate(sendBirdHelper, kvStorage, apiServices, applicationCoroutineScope),
    WebLinkPreview by WebLinkPreviewDelegate(ioContext, webLinkService) {

    /**
     * Backing list for the feed. The coroutines here switch to `uiContext` before they change it,
     * and each change is pushed to `_discussionsData` through `update`.
     */
    val discussions: MutableList<FeedBase> = mutableListOf()
    val _discussionsData = MutableLiveData<MutableList<FeedBase>>()
    val discussionsData: LiveData<MutableList<FeedBase>> = _discussionsData

    val _updateItem = SingleLiveEvent<ItemDetails>()
    val updateItem: LiveData<ItemDetails> = _updateItem

    val screenStatus = MutableLiveData<ScreenState>()
    val showOptions = SingleLiveEvent<ShowOptions>()
    val channelInitialised = SingleLiveEvent<MessageChannelDetails?>()
    val whatsappWithLink = SingleLiveEvent<String?>()
    val openDiscussionDetails = SingleLiveEvent<String>()
    val sharePost = SingleLiveEvent<String?>()
    val reportWhatsapp = SingleLiveEvent<String?>()
    val youtubeMediaClicked = SingleLiveEvent<List<String>?>()
    val mediaClicked = SingleLiveEvent<MediaDataUser?>()
    val createDiscussion = SingleLiveEvent<Boolean?>()
    val filtersData = MutableLiveData<List<CategoryItem>>()
    val showKnowMorePost = SingleLiveEvent<Url?>()
    val getHelpAction = SingleLiveEvent<String?>()
    val guestUserError = SingleLiveEvent<Boolean>()
    val navigationTo = SingleLiveEvent<NavigationTo>()
    val contactViaMobile = SingleLiveEvent<String?>()

    val _requirementData = MutableLiveData<RequirementData>()
    val requirementData: LiveData<RequirementData> = _requirementData

    /**
     * True on tab 1 while the empty-requirement screen shows and no requirement is loaded; null on
     * other tabs. Recomputed from either source.
     */
    val showFullScreenRequirementErrorStatus: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(screenStatus, EmptyRequirementScreenStatus(this, this@CommunityViewModel))
        addSource(_requirementData, RequirementDataStatus(this, this@CommunityViewModel))
    }

    val communityEventsHelper = CommunityEventsHelper(analyticsHelper)
    /**
     * Read once when the view model is built, so a later change to this config value does not
     * affect an existing tab.
     */
    val webLinkEnabled: Boolean = frcHelper.getBoolean("NEW_CONFIG_ENABLE_WEB_LINK_PREVIEW")

    /**
     * Replaced on every refresh. Its identity acts as a generation marker, so a page load that
     * started before a refresh is dropped when it returns.
     */
    var loadFacilitator = InfiniteLoadFacilitator()
    var tabId: Int = 0
    var tabName: String = ""
    /**
     * A null or blank url makes page loads call `getDiscussions` instead of `getCommunityPosts`.
     */
    private var tabUrl: String? = null
    /**
     * Set by `handleError` and cleared only by `refreshList`.
     */
    var isException = false
    var isFilterApplied = false
    private var appliedFilters = FilterRequest()
    /**
     * Running like calls, keyed by list position rather than by discussion id, so
     * `cancelPreviousCalls` can cancel the earlier calls for one card.
     */
    private val likeJobMap = mutableMapOf<Int, MutableList<Job>>()
    private val webLinkUrlManager = WebLinkPreviewUrlManager(urlResolver, analyticsHelper)

    /**
     * A tab opened without a url lists the general discussions feed.
     */
    fun setTabDetails(url: String?, screenName: String?, tabId: Int?) {
        tabUrl = url
        tabName = screenName ?: ""
        this.tabId = tabId ?: 0
    }

    fun refreshList() {
        // A new facilitator restarts paging and makes any load still in flight stale. The
        // requirement header is reloaded only on the requirements tab.
        loadFacilitator = InfiniteLoadFacilitator()
        isException = false
        // A refresh skips the loading row and replaces the list instead of appending to it.
        getDiscussionsFeed(isRefresh = true)
        if (tabId == REQUIREMENTS_TYPE) getRequirements()
    }

    fun getDiscussionsFeed() = getDiscussionsFeed(false)

    private fun getDiscussionsFeed(isRefresh: Boolean) {
        // The facilitator decides whether another page is wanted. When it says no, nothing is
        // loaded and no loading row is added.
        if (!loadFacilitator.shouldLoadFeed()) return
        if (!isRefresh) addLoadingItem()
        // Captured before the launch so the result can be checked against whatever facilitator is
        // current when it comes back.
        val facilitator = loadFacilitator
        viewModelScope.launch(ioContext) {
            try {
                val token = kvStorage.getString("user_access_key") ?: ""
                val page = loadFacilitator.page
                val data = if (tabUrl.isNullOrBlank()) {
                    apiServices.getDiscussions(token, page).data
                } else {
                    // Appends the page to the tab url, for example "posts" with page 2 becomes
                    // "posts?page=2" and "posts?type=q" becomes "posts?type=q&page=2".
                    val separator = if (tabUrl!!.contains("?")) "&" else "?"
                    val response = apiServices.getCommunityPosts(
                        token, "$tabUrl${separator}page=$page", transformFilterObjectToHashMap(appliedFilters)
                    )
                    // A non-2xx reply is thrown as `HttpException`, so `handleError` can read its
                    // code and show the location-change screen for not-found.
                    if (!response.isSuccessful) throw HttpException(response)
                    response.body()?.data
                }
                val feeds = FeedsTransformer.transformNewFeedsToLegacyFeeds(
                    data?.items ?: emptyList(), resourcesProvider, emptySet()
                )
                // Filter categories are rebuilt only on a refresh. The result is posted to
                // `filtersData`, and `appliedFilters` is replaced by the value
                // `getUpdatedUnsupportedFilters` derives from the new categories.
                if (isRefresh) {
                    val filters = transformCategory(data?.filters?.category, emptyList(), resourcesProvider, appliedFilters)
                    filtersData.postValue(filters)
                    appliedFilters = getUpdatedUnsupportedFilters(filters, appliedFilters)
                }
                withContext(uiContext) {
                    // A refresh that started after this load replaced `loadFacilitator`, so these
                    // results are dropped.
                    if (facilitator !== loadFacilitator) return@withContext
                    facilitator.markFeedsLoaded(feeds.size)
                    onDiscussionsLoaded(feeds, isRefresh)
                }
            } catch (e: Exception) {
                // Every failure is logged first. It reaches `onDiscussionsLoadFailed` only when no
                // refresh has replaced the facilitator.
                L.nonFatal(e)
                withContext(uiContext) {
                    if (facilitator !== loadFacilitator) return@withContext
                    onDiscussionsLoadFailed(e)
                }
            }
        }
    }

    private fun getRequirements() {
        viewModelScope.launch(ioContext) {
            try {
                // Called with an empty map. On failure the error is only logged and
                // `requirementData` keeps its last value.
                val data = CommunityRequirementDataClient(apiServices, kvStorage, resourcesProvider)
                    .getRequirements(HashMap())
                _requirementData.postValue(data)
            } catch (e: Exception) {
                L.nonFatal(e)
            }
        }
    }

    private fun addLoadingItem() {
        // No loading row is added to an empty list, and no second one when the last item is
        // already a loading row.
        if (discussions.isEmpty() || discussions.last() is LoadingFeed) return
        discussions.add(LoadingFeed(""))
        _discussionsData.update(discussions)
    }

    fun removeLoadingItem() {
        // `removeAll` reports whether anything was removed, so the list is published only when a
        // loading row actually went away.
        if (discussions.removeAll { it is LoadingFeed }) _discussionsData.update(discussions)
    }

    fun addDistinctItem(transformedFeeds: List<FeedBase>, isRefresh: Boolean) {
        if (isRefresh) discussions.clear()
        // `distinctBy` keeps the first occurrence, so an item already in the list wins over a
        // newly fetched copy with the same id. All items whose id is null collapse into the first
        // of them.
        val distinct = (discussions + transformedFeeds).distinctBy { it.feed?.content?.id }
        discussions.clear()
        discussions.addAll(distinct)
        _discussionsData.update(discussions)
    }

    fun handleError(e: Exception) {
        isException = true
        // With items already on screen, the error becomes a message and the list stays. The
        // full-screen states are used only for an empty list.
        if (discussions.isNotEmpty()) {
            showOptions.value = ShowMessage(R.string.something_went_wrong)
            return
        }
        screenStatus.value = when {
            e is UnknownHostException || e is SocketTimeoutException -> ScreenState.NoInternetScreen
            // `&&` binds tighter than `||`, so this matches a not-found `HttpException` or any
            // `InvalidPageException`.
            e is HttpException && e.code() == ERROR_CODE_NOT_FOUND || e is InvalidPageException -> ScreenState.LocationChangeScreen
            else -> ScreenState.ErrorScreen
        }
    }

    /**
     * Asks for the preview of the first web link of each discussion that has none yet.
     */
    fun handleWebLinkPreview() {
        if (!webLinkEnabled) return
        discussions.forEachIndexed { index, feedBase ->
            if (feedBase !is TextFeed || feedBase.linkPreviewData != null) return@forEachIndexed
            // Only the text of the first content block is searched for a link.
            val text = feedBase.feed?.content?.content?.data?.firstOrNull()?.text ?: return@forEachIndexed
            val url = getKoloWebLinkFromText(text) ?: return@forEachIndexed
            getWebLinkPreviewData(url, object : WebLinkPreviewListeners {
                override fun onSuccess(data: WebLinkPreviewDetails) {
                    viewModelScope.launch(uiContext) {
                        // The position is looked up again when the callback runs, because the list
                        // may have changed meanwhile. `indexOf` gives -1 once the item is gone,
                        // and then the preview is dropped.
                        val position = discussions.indexOf(feedBase)
                        if (position >= 0) applyLinkPreviewSuccess(discussions, position, feedBase, data)
                    }
                }

                override fun onFailure(data: WebLinkPreviewDetails) {
                    viewModelScope.launch(uiContext) {
                        val position = discussions.indexOf(feedBase)
                        if (position >= 0) applyLinkPreviewFailure(discussions, position, feedBase, data)
                    }
                }

                override fun onProgress() {}
            })
            return@forEachIndexed
        }
    }

    /**
     * Returns -1 for an unknown id. `getOrNull(-1)` is null, so the callers that chain on it
     * simply return.
     */
    private fun positionOf(discussionId: String) =
        discussions.indexOfFirst { it.feed?.content?.id == discussionId }

    fun onLikeClicked(discussionId: String) {
        val position = positionOf(discussionId)
        if (position < 0) return
        // The guest check comes after the id lookup, so an unknown id does nothing even for a
        // guest.
        if (OnboardUtils.isGuestUser(kvStorage)) {
            guestUserError.value = true
            return
        }
        // The like is flipped locally before any network work. `LikeClickedAction` then runs on
        // the UI context, and the save runs on IO.
        handleLikeLocally(position)
        viewModelScope.launch(uiContext, block = LikeClickedAction(this, position))
        // Each save job is added to the list for this position, so `cancelPreviousCalls` can
        // cancel all but the newest one.
        val jobs = likeJobMap.getOrPut(position) { mutableListOf() }
        jobs.add(viewModelScope.launch(ioContext) {
            try {
                SaveReactionAction(this@CommunityViewModel, position).invoke()
            } catch (e: HttpException) {
                withContext(uiContext) { ReactionErrorHandler(e, this@CommunityViewModel, position).invoke() }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // a newer click took over
            } catch (e: Exception) {
                ReactionErrorLogger(e)
                withContext(uiContext) { ReactionLikeUpdater(this@CommunityViewModel, position).invoke() }
            }
        })
    }

    /**
     * Flips the local like state of the discussion at [position] and moves its count by one.
     */
    fun handleLikeLocally(position: Int) {
        val content = discussions.getOrNull(position)?.feed?.content ?: return
        val liked = content.isLikedLocal
        content.isLikedLocal = !liked
        // For example, a liked post with a count of 5 becomes unliked with 4, and an unliked one
        // with 5 becomes liked with 6. `maxOf` keeps a count of 0 from going to -1.
        content.likeCountLocal = maxOf(0, content.likeCountLocal + if (liked) -1 else 1)
    }

    /**
     * Cancels the earlier like calls of [position], keeping the one now running.
     */
    fun cancelPreviousCalls(position: Int) {
        // Does nothing when this position has no recorded jobs.
        likeJobMap[position]?.let { CoroutineHelper.cancelPreviousCalls(it) }
    }

    fun onCommentClicked(discussionId: String) = onCardClicked(discussionId)

    fun onCardClicked(discussionId: String) {
        communityEventsHelper.logEvent("discussion card clicked", mapOf("discussionId" to discussionId, "tab" to tabName))
        openDiscussionDetails.value = discussionId
    }

    fun onShareClicked(discussionId: String) {
        val content = discussions.getOrNull(positionOf(discussionId))?.feed?.content ?: return
        analyticsHelper.logEvent("discussion share clicked", mapOf("discussionId" to discussionId, "tab" to tabName))
        // Falls back to the content deeplink when there is no share message. When both are null, a
        // null value is sent.
        sharePost.value = content.shareMessage ?: content.deeplink
    }

    fun onMoreClicked(discussionId: String) {
        val feed = discussions.getOrNull(positionOf(discussionId))?.feed ?: return
        val options = mutableListOf<OptionListItem>()
        // Own posts get only delete. Other posts get report plus a mute or unmute item chosen by
        // the author's current mute state.
        if (feed.user?.isSelfPost == true) {
            options.add(OptionListItem(OPTION_DELETE, StringResData(R.string.delete_post), KoloIcon.IC_DELETE, discussionId))
        } else {
            options.add(OptionListItem(OPTION_REPORT, StringResData(R.string.report_post), KoloIcon.IC_FLAG, discussionId))
            // `data` is set to the discussion id so that `onSelectOption` can find the post again.
            options.add(getOptionItemForMute(feed.user?.isMuted == true, discussionId).copy(data = discussionId))
        }
        showOptions.value = ShowPostOption(options)
    }

    fun onSelectOption(option: OptionListItem) {
        // The chosen option is mapped back to its post through the id stored in `data`. Ids not
        // handled below are ignored.
        val discussionId = option.data ?: return
        val position = positionOf(discussionId)
        val feed = discussions.getOrNull(position)?.feed ?: return
        when (option.id) {
            // Reports with the content deeplink, or the feed deeplink when that is null.
            OPTION_REPORT -> reportWhatsapp.value = feed.content.deeplink ?: feed.deeplink
            // Mute asks for confirmation first. The confirmed choice returns through `onClickMute`
            // with this position.
            OPTION_MUTE -> showOptions.value = ShowConfirmMute(feed.user?.name ?: "", position)
            OPTION_UNMUTE -> setMuted(position, false)
            OPTION_DELETE -> deleteDiscussion(position)
        }
    }

    fun onClickMute(position: Int) = setMuted(position, true)

    private fun setMuted(position: Int, mute: Boolean) {
        // The user id is read when the action starts. The list is changed only after the API call
        // succeeds.
        val userId = discussions.getOrNull(position)?.feed?.user?.id ?: return
        viewModelScope.launch(ioContext) {
            try {
                val token = kvStorage.getString("user_access_key") ?: ""
                if (mute) apiServices.muteUserProfile(token, userId) else apiServices.unmuteUserProfile(token, userId)
                withContext(uiContext) {
                    // Mute applies to the author, so every item by that user is updated. For
                    // example, three posts by one user all get `isMuted = true` after one mute.
                    discussions.replaceAll { item ->
                        val feed = item.feed
                        val user = feed?.user
                        if (feed == null || user?.id != userId) item
                        else withFeed(item, feed.copy(user = user.copy(isMuted = mute)))
                    }
                    // The done actions receive the UI coroutine scope. The error handlers below
                    // receive the IO coroutine scope.
                    if (mute) MuteDoneAction(this@CommunityViewModel).invoke(this)
                    else UnmuteDoneAction(this@CommunityViewModel).invoke(this)
                }
            } catch (e: Exception) {
                if (mute) MuteErrorHandler(this, this@CommunityViewModel).invoke(e)
                else UnmuteErrorHandler(this, this@CommunityViewModel).invoke(e)
            }
        }
    }

    /**
     * Only text, image and video feeds are copied with the new post. Any other feed type is
     * returned unchanged, so its mute state is not updated.
     */
    private fun withFeed(item: FeedBase, post: com.almerel.android.network.model.feeds.Post): FeedBase = when (item) {
        is TextFeed -> item.copy(_feed = post)
        is ImageFeed -> item.copy(_feed = post)
        is VideoFeed -> item.copy(_feed = post)
        else -> item
    }

    private fun deleteDiscussion(position: Int) {
        val id = discussions.getOrNull(position)?.feed?.content?.id ?: return
        // The progress screen is shown before the delete call starts.
        screenStatus.value = ScreenState.ProgressScreen
        viewModelScope.launch(ioContext) {
            try {
                apiServices.deletePost(kvStorage.getString("user_access_key") ?: "", id)
                withContext(uiContext) {
                    // The index is found again by id after the call. If the post has left the list
                    // meanwhile, nothing is removed and no success message is shown.
                    removeDiscussionAt(positionOf(id).takeIf { it >= 0 } ?: return@withContext)
                    showOptions.value = ShowMessage(R.string.delete_success)
                }
            } catch (e: Exception) {
                DeleteErrorHandler(this, this@CommunityViewModel).invoke(e)
            }
        }
    }

    fun onMediaClicked(discussionId: String) {
        val feed = discussions.getOrNull(positionOf(discussionId))?.feed ?: return
        val media = feed.content.content?.data ?: return
        val first = media.firstOrNull() ?: return
        communityEventsHelper.logEvent("discussion media clicked", mapOf("discussionId" to discussionId, "tab" to tabName))
        // A media item of type 1 that is an external link sends a two-item list of link and
        // discussion id. Any other first item opens the whole media list with the author.
        if (first.type == 1 && first.isExternalLink == true) {
            youtubeMediaClicked.value = listOf(first.link ?: "", discussionId)
        } else {
            mediaClicked.value = MediaDataUser(MediaData(media), discussionId, feed.user)
        }
    }

    fun onContactUserClicked(discussionId: String) {
        val feed = discussions.getOrNull(positionOf(discussionId))?.feed ?: return
        val receiver = feed.user ?: return
        // Nothing happens without a stored profile. A guest sees the guest error instead of
        // opening a chat.
        val sender = kvStorage.getModel("user_profile", User::class.java) ?: return
        if (sender.isGuestUser()) {
            guestUserError.value = true
            return
        }
        // The preview carries the post content, a help text naming the receiver, and the post
        // deeplink.
        val message = PreviewMessage(
            feed.content.content,
            resourcesProvider.getString(R.string.chat_help_text, receiver.name ?: ""),
            feed.content.deeplink,
            true
        )
        // `ChatMessageListener` receives the sender, the receiver and the preview, so it can
        // continue the chat for this post.
        viewModelScope.launch(ioContext) {
            verifySendBirdEnabled(
                sender, receiver,
                ChatMessageListener(this@CommunityViewModel, receiver, discussionId, sender, message)
            )
        }
    }

    /**
     * No chat with the receiver yet (ChatMessageListener): the channel is made now, and
     * DiscussionSendConfirmationListener opens it with the preview.
     */
    fun connectWithUserAction(data: ConnectWithUserData, postId: String) {
        viewModelScope.launch(ioContext) {
            verifyMessageUser(
                data.sender, data.receiver,
                DiscussionSendConfirmationListener(this@CommunityViewModel, data.initialMessage, data.receiver, postId)
            )
        }
    }

    fun webLinkClicked(context: Context, discussionId: String, url: String) {
        // The link is not opened here. It is sent as a navigation event that carries
        // `webLinkUrlManager` and the "discussions" source.
        navigationTo.value = GotoWebLink(url, discussionId, "discussions", webLinkUrlManager)
    }

    fun trackReadMoreClick(discussionId: String) =
        analyticsHelper.logEvent("discussion read more clicked", mapOf("discussionId" to discussionId, "tab" to tabName))

    fun trackReadLessClick(discussionId: String) =
        analyticsHelper.logEvent("discussion read less clicked", mapOf("discussionId" to discussionId, "tab" to tabName))

    /**
     * A detail screen came back: the discussion it changed is fetched again, or dropped when it was
     * deleted there.
     */
    fun refreshItem(data: Intent?) {
        // A result without a discussion id refreshes the whole list. An id not in the list is
        // ignored.
        val id = data?.getStringExtra("discussion_id") ?: return refreshList()
        val position = positionOf(id)
        if (position < 0) return
        // A post deleted on the detail screen is dropped from the list without any network call.
        if (data.getBooleanExtra("is_deleted", false)) {
            viewModelScope.launch(uiContext) { removeDiscussionAt(position) }
            return
        }
        viewModelScope.launch(ioContext) {
            try {
                // A missing post, or one the transformer turns into nothing, leaves the list
                // unchanged.
                val post = apiServices.getPost(kvStorage.getString("user_access_key") ?: "", id).data ?: return@launch
                val updated = FeedsTransformer.transformFeeds(listOf(post), 0, resourcesProvider, emptySet()).firstOrNull()
                    ?: return@launch
                withContext(uiContext) {
                    // The position is looked up again after the fetch, since the list may have
                    // shifted.
                    val index = positionOf(id)
                    if (index < 0) return@withContext
                    discussions[index] = updated
                    _discussionsData.update(discussions)
                    // Besides republishing the list, this marks the single changed row with a
                    // "ReactionPayload" payload.
                    _updateItem.value = ItemDetails(index, "ReactionPayload")
                }
            } catch (e: Exception) {
                L.nonFatal(e)
            }
        }
    }

    fun applyFilters(data: List<CategoryItem?>, selectedValues: FilterRequest) {
        appliedFilters = selectedValues
        // For example, a request with only a sorter still counts as applied. Empty or null filter
        // and sorter lists both count as not applied.
        isFilterApplied = !selectedValues.filters.isNullOrEmpty() || !selectedValues.sorters.isNullOrEmpty()
        filtersData.value = data.filterNotNull()
        communityEventsHelper.logEvent("community filters applied", mapOf("tab" to tabName))
        // The refresh resets paging, so the next page request sends the new `appliedFilters`.
        refreshList()
    }

    fun filterTooltipShown() {
        viewModelScope.launch { kvStorage.saveBoolean("community_filter_tooltip_shown", true) }
    }

    fun showKnowMorePost() {
        // A blank config value or an unresolvable url shows nothing.
        val link = frcHelper.getString("COMMUNITY_KNOW_MORE_POST").takeIf { it.isNotBlank() } ?: return
        val url = urlResolver.process(link)?.addSource("discussions_tooltip") ?: return
        KnowMorePostAction(this, url).invoke()
    }

    /**
     * The create button asks for a verified, onboarded user first.
     */
    fun checkVerificationStatusForCreate() {
        val user = kvStorage.getModel("user_profile", User::class.java)
        when {
            // Guests are checked before onboarding, so a guest never sees the not-onboarded
            // prompt.
            user.isGuestUser() -> guestUserError.value = true
            !kvStorage.getBoolean("user_onboarded") -> showOptions.value = ShowUserNotOnBoarded(user?.savedUserType ?: "")
            else -> createDiscussion.value = true
        }
    }

    fun onClickRequirement(requirement: Requirement) {
        // A requirement without a deeplink, or one the resolver cannot process, is ignored.
        val url = requirement.deeplink?.let { urlResolver.process(it) }?.addSource("discussions") ?: return
        navigationTo.value = GotoDeeplink(url)
    }

    fun onClickReqReadMore(requirement: Requirement) = onClickRequirement(requirement)

    fun viewAllRequirements() {
        val url = urlResolver.process(REQUIREMENTS_DEEPLINK)?.addSource("discussions") ?: return
        navigationTo.value = GotoDeeplink(url)
    }

    fun onClickPostRequirement() {
        navigationTo.value = GotoPostRequirement("discussions")
    }

    /**
     * `onSelectOption` matches `option.id` against these ids.
     */
    private companion object {
        const val OPTION_REPORT = 1
        const val OPTION_MUTE = 2
        const val OPTION_UNMUTE = 3
        const val OPTION_DELETE = 16
        const val REQUIREMENTS_DEEPLINK = "koloapp://requirements"
    }
}
