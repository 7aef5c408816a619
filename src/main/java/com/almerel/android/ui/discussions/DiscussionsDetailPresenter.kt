/*
 * Drives the discussion detail screen for DiscussionsDetailMvp.View. The view calls in, and each
 * network call runs inside a launched coroutine that switches to uiContext with withContext before
 * it changes shared state or the view. Shared state is the loaded discussion, the comments list
 * with its placeholder items, per-parent reply pages and a pending delete action. Many steps are
 * handed to action objects and top-level helpers that receive this presenter and work on its
 * public fields. The expected order of calls is onAttachView, then initData. Destructive options
 * store a Runnable that runs only when onConfirmDelete arrives.
 */
package com.almerel.android.ui.discussions

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.domain.model.MediaData
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.CoroutineHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.EmptyComment
import com.almerel.android.network.model.comments.LoadingComment
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.network.model.post.ImageFeed
import com.almerel.android.network.model.post.TextFeed
import com.almerel.android.network.transformers.CommentsTransformer
import com.almerel.android.network.transformers.FeedsTransformer
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.delegates.FeedMessagingDelegate
import com.almerel.android.senbird.delegates.IFeedMessaging
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.event.CommentEvent
import com.almerel.android.ui.common.event.data.CommentEventData
import com.almerel.android.ui.common.model.string.StringResData
import com.almerel.android.ui.common.model.string.StringResWithArgsData
import com.almerel.android.ui.feeds.mentions.Person
import com.almerel.android.ui.v2.community.WebLinkPreview
import com.almerel.android.ui.v2.community.WebLinkPreviewDelegate
import com.almerel.android.ui.v2.community.WebLinkPreviewUrlManager
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.ERROR_CODE_FORBIDDEN
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.getKoloWebLinkFromText
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.name
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.ui.data.OptionListItem
import com.almerel.android.util.ui.getOptionItemForMute
import com.almerel.android.util.upload.image.CompressConfig
import com.almerel.android.util.upload.image.ImageUploader
import com.almerel.android.util.weblinkpreview.WebLinkService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.toImmutableList
import retrofit2.HttpException
import java.util.LinkedList
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

/**
 * Delay in milliseconds handed to likeDetailJob for each tap on the discussion's like button.
 */
private const val LIKE_DELAY = 300L
/**
 * Permission request codes that onRequestGranted matches to decide whether the gallery or the
 * camera opens.
 */
private const val GALLERY_REQUEST = 1004
private const val CAMERA_REQUEST = 1005

/**
 * Presenter of the legacy discussion detail screen: the discussion card (like, share, options,
 * mute, delete, message) and its comments (paged, replies, likes, mentions, image comments, web
 * link previews). `comments` is the backing list; every change reaches the view as an immutable
 * snapshot. The work of many steps lives in the small files of this package.
 */
class DiscussionsDetailPresenter @Inject constructor(
    @Named("UI") val uiContext: CoroutineContext,
    @Named("IO") private val ioContext: CoroutineContext,
    private val urlResolver: UrlResolver,
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val analyticsHelper: AnalyticsHelper,
    @Named("app_coroutine_scope") applicationCoroutineScope: CoroutineScope,
    sendBirdHelper: SendBirdHelper,
    webLinkService: WebLinkService,
    private val frcHelper: FrcHelper,
    val imageUploader: ImageUploader,
    private val resourcesProvider: ResourcesProvider
) : BaseCoroutinePresenter<DiscussionsDetailMvp.View>(ioContext), DiscussionsDetailMvp.Presenter,
    IFeedMessaging by FeedMessagingDelegate(sendBirdHelper, kvStorage, apiServices, applicationCoroutineScope),
    WebLinkPreview by WebLinkPreviewDelegate(ioContext, webLinkService) {

    /**
     * Holds real comments as well as LoadingComment and EmptyComment placeholders. The view is
     * given snapshots from toImmutableList rather than this list itself.
     */
    val comments: MutableList<CommentBase> = mutableListOf()
    var discussionDetail: FeedBase? = null
    /**
     * An empty id means no discussion is loaded. getDiscussionComments refuses to load in that
     * state.
     */
    var discussionId: String = ""
    var tabName: String = ""
    /**
     * Replaced with a random UUID every time initData runs, and also whenever regenerateUuid is
     * called.
     */
    var uuid: String? = null
    /**
     * Holds the comment that a new comment replies to. It is set by onReplyCommentSelected and
     * cleared by onReplyCommentReset.
     */
    var parentComment: PostComment? = null
    /**
     * Set before a preview fetch starts, so showWebLinkPreview asks again only while this stays
     * false.
     */
    var isWebLinkShown = false
    /**
     * Each tap on the discussion's like button adds its coroutine job here.
     */
    val likeJobs: MutableList<Job> = mutableListOf()
    /**
     * Keeps track of comment paging. initData swaps in a fresh instance so paging starts over for
     * the new discussion.
     */
    var loadFacilitator = InfiniteLoadFacilitator()

    override var isUserOnboarded: Boolean = false
    override var imagePath: String? = null
    override var imageUrl: String? = null
    /**
     * Read once, when the presenter is built. Both the discussion preview and the comment previews
     * check it.
     */
    override val webLinkEnabled: Boolean = frcHelper.getBoolean("NEW_CONFIG_ENABLE_WEB_LINK_PREVIEW")

    /**
     * Mention suggestions are published through this LiveData. Callers only see the read-only view
     * returned by getUserSuggestionsDiscussion.
     */
    private val userSuggestions = MutableLiveData<List<Person>?>()
    /**
     * Like jobs grouped under the position that was tapped, so cancelPreviousCommentLikeCalls can
     * reach the earlier jobs for that position.
     */
    private val commentLikeJobs = mutableMapOf<Int, MutableList<Job>>()
    /**
     * Maps a parent comment id to the last reply page requested. A missing entry means no page has
     * been requested yet.
     */
    private val repliesPageMap = mutableMapOf<String, Int>()
    /**
     * A delete waiting for the user's confirmation. onConfirmDelete runs it once and then clears
     * it.
     */
    private var pendingDelete: Runnable? = null
    private val webLinkPreviewUrlManager = WebLinkPreviewUrlManager(urlResolver, analyticsHelper)

    fun getUserSuggestionsDiscussion(): LiveData<List<Person>?> = userSuggestions

    /**
     * Falls back to an empty string when no key is stored.
     */
    private fun accessKey() = kvStorage.getString("user_access_key") ?: ""

    /**
     * Null when no profile model is stored.
     */
    private fun user(): User? = kvStorage.getModel("user_profile", User::class.java)

    override fun onAttachView(presenterView: DiscussionsDetailMvp.View) {
        super.onAttachView(presenterView)
        // Cached from storage on attach. gateCommentAction reads storage again instead of using
        // this field.
        isUserOnboarded = kvStorage.getBoolean("user_onboarded")
        // Compression settings come from remote config. The two quality values are narrowed from
        // Long to Int, while the size limit stays a Long.
        imageUploader.setCompressConfig(
            CompressConfig(
                frcHelper.getLong("COMPRESSED_IMAGE_QUALITY_HIGH").toInt(),
                frcHelper.getLong("COMPRESSED_IMAGE_QUALITY_MID").toInt(),
                frcHelper.getLong("IMAGE_COMPRESSION_SIZE")
            )
        )
        // The view builds its widgets only after the presenter is attached and the uploader is
        // configured.
        presenterView.initViews()
    }

    override fun initData(discussionId: String?) {
        // A null id returns before any state is touched, so a discussion already loaded stays as
        // it is.
        this.discussionId = discussionId ?: return
        tabName = presenterView?.source ?: ""
        regenerateUuid()
        // The list, the reply pages and the paging state are all reset before the two loads start,
        // so the first comments request asks for the first page.
        comments.clear()
        repliesPageMap.clear()
        loadFacilitator = InfiniteLoadFacilitator()
        getDiscussionDetails()
        getDiscussionComments()
    }

    override fun regenerateUuid() {
        uuid = UUID.randomUUID().toString()
    }

    // ---- the discussion

    override fun getDiscussionDetails() {
        launch {
            try {
                // A response without data is turned into an exception, so it takes the same error
                // path as a failed request.
                val post = apiServices.getPost(accessKey(), discussionId).data
                    ?: throw IllegalStateException("discussion $discussionId has no data")
                // The single post goes through the feed transformer as a one-item list. An empty
                // result is treated as an error.
                val discussion = FeedsTransformer.transformFeeds(listOf(post), 0, resourcesProvider, emptySet()).firstOrNull()
                    ?: throw IllegalStateException("discussion $discussionId has no content")
                discussionDetail = discussion
                // discussionDetail is set before the action runs, so the action and later
                // callbacks see the new discussion.
                withContext(uiContext) { ShowDiscussionDetailAction(this@DiscussionsDetailPresenter, discussion).execute() }
            } catch (e: Exception) {
                L.nonFatal(e)
                withContext(uiContext) { ShowDiscussionDetailErrorAction(this@DiscussionsDetailPresenter, e).execute() }
            }
        }
    }

    /**
     * Fetches the preview of the first link to the app's site in the text (the first data item,
     * as the card reads it) once per loaded discussion.
     */
    override fun showWebLinkPreview() {
        val discussion = discussionDetail ?: return
        // The preview is skipped when the feature is off, when one was already requested, or when
        // the discussion already carries preview data.
        if (!webLinkEnabled || isWebLinkShown || discussion.linkPreviewData != null) return
        val text = discussion.feed?.content?.content?.data?.firstOrNull()?.text ?: return
        val url = getKoloWebLinkFromText(text) ?: return
        // The flag is raised before the asynchronous fetch, so repeated calls made while it is
        // pending do not fetch again.
        isWebLinkShown = true
        getWebLinkPreviewData(url, WebLinkPreviewCallback(discussion, this))
    }

    override fun webLinkPreviewUrl(context: Context, position: Int, url: String, source: String?, parentComment: PostComment?, isFromComment: Boolean) {
        // A URL that resolves to an in-app deeplink opens inside the app, and the web link manager
        // never sees it.
        val deeplink = urlResolver.process(url)
        if (deeplink != null) {
            presenterView?.launchDeeplinkActivity(deeplink)
            return
        }
        // For a comment link the comment's id is passed on, and for the card's own link the
        // discussion id. An unresolved comment gives null.
        val id = if (isFromComment) commentAt(position, parentComment)?.id else discussionId
        webLinkPreviewUrlManager.handleWebLinkUrl(context, url, source, id, true)
    }

    override fun onLikeDetailClicked() {
        if (user().isGuestUser()) {
            presenterView?.showCompleteSignup()
            return
        }
        // The job is stored after launch, so all pending like jobs stay reachable through
        // likeJobs.
        likeJobs.add(launch { likeDetailJob(this@DiscussionsDetailPresenter, LIKE_DELAY) })
    }

    /**
     * Flips the local like state of the discussion and moves its count by one.
     */
    fun toggleLocalLikeStates() {
        val content = discussionDetail?.feed?.content ?: return
        val liked = content.isLikedLocal
        content.isLikedLocal = !liked
        // Example: a liked discussion with 5 likes becomes unliked with 4. An unliked one with 5
        // becomes liked with 6. The count never drops below 0.
        content.likeCountLocal = maxOf(0, content.likeCountLocal + if (liked) -1 else 1)
    }

    fun handleUnverifiedApiError(exception: HttpException, otherwise: () -> Unit) {
        // Only a forbidden status shows the unverified dialog. Every other status runs the given
        // fallback.
        if (exception.code() == ERROR_CODE_FORBIDDEN) presenterView?.displayUnverifiedErrorDialog() else otherwise()
    }

    /**
     * A failed like goes back to the server state.
     */
    fun handleGenericApiError() {
        // The optimistic local fields are overwritten with the server's is_liked and likes_count.
        discussionDetail?.feed?.content?.let {
            it.isLikedLocal = it.is_liked
            it.likeCountLocal = it.likes_count
        }
        // The card is redrawn from the restored state. The second argument is true only for an
        // ImageFeed.
        discussionDetail?.let { presenterView?.showDetail(it, it is ImageFeed, true) }
        presenterView?.showErrorMessage(R.string.fetch_like_error)
    }

    override fun onCommentDetailClicked() {
        checkVerificationStatus()
    }

    override fun onCardDetailClicked() {
        val discussion = discussionDetail ?: return
        val media = discussion.feed?.content?.content?.data ?: return
        val first = media.firstOrNull() ?: return
        // Only the first media item decides. Type 1 with an external link opens the video
        // activity, and type 2 does nothing. Any other type opens the full-screen viewer with all
        // media items, provided the feed has a user.
        if (first.type == 1 && first.isExternalLink == true) {
            presenterView?.openYoutubeActivity(first.link ?: return, discussionId)
        } else if (first.type != 2) {
            presenterView?.openFullScreen(MediaData(media), discussion.feed?.user ?: return)
        }
    }

    override fun onShareDetailClicked() {
        val content = discussionDetail?.feed?.content ?: return
        analyticsHelper.logEvent("discussion share clicked", mapOf("discussionId" to discussionId, "tab" to tabName))
        val link = content.deeplink
        // Sharing needs the content's deeplink. Without one the user sees an error and nothing is
        // shared.
        if (link == null) {
            presenterView?.showUnableToShareError()
            return
        }
        presenterView?.sharePost(Uri.EMPTY, content.shareMessage ?: "", link)
    }

    override fun onMoreDetailClicked() {
        val feed = discussionDetail?.feed ?: return
        val options = mutableListOf<OptionListItem>()
        // The author of the post gets only the delete option. Anyone else gets report, plus mute
        // or unmute depending on the author's current mute state.
        if (feed.user?.isSelfPost == true) {
            options.add(OptionListItem(POST_DELETE, StringResData(R.string.delete_post), KoloIcon.IC_DELETE, discussionId))
        } else {
            options.add(OptionListItem(POST_REPORT, StringResData(R.string.report_post), KoloIcon.IC_FLAG, discussionId))
            // The copy sets data to the discussion id, whatever data getOptionItemForMute
            // supplied.
            options.add(getOptionItemForMute(feed.user?.isMuted == true, discussionId).copy(data = discussionId))
        }
        presenterView?.showMoreOptionPost(options)
    }

    override fun onSelectPostOption(option: OptionListItem) {
        val feed = discussionDetail?.feed ?: return
        when (option.id) {
            // The report carries the content deeplink, falling back to the feed deeplink and then
            // to the bare discussion id.
            POST_REPORT -> presenterView?.openReportWhatsApp(REPORT_NUMBER, feed.content.deeplink ?: feed.deeplink ?: discussionId)
            POST_MUTE -> feed.user?.let { presenterView?.showConfirmMute(it) }
            POST_UNMUTE -> setMuted(false)
            POST_DELETE -> {
                // Deletion is deferred until the confirmation dialog calls onConfirmDelete.
                pendingDelete = Runnable { deleteDiscussion() }
                presenterView?.showDeleteConfirmation()
            }
        }
    }

    /**
     * Mute arrives only after the confirmation from showConfirmMute. Unmute is applied straight
     * from the option menu.
     */
    override fun onClickMute() = setMuted(true)

    private fun setMuted(mute: Boolean) {
        val userId = discussionDetail?.feed?.user?.id ?: return
        launch {
            try {
                if (mute) apiServices.muteUserProfile(accessKey(), userId) else apiServices.unmuteUserProfile(accessKey(), userId)
                withContext(uiContext) {
                    // The discussion is read again after the request returns, because it may have
                    // been replaced while the call was running.
                    val feed = discussionDetail?.feed
                    val user = feed?.user
                    if (feed != null && user != null) {
                        // The muted flag is changed by copying the feed and user. Feed types other
                        // than TextFeed and ImageFeed are kept unchanged.
                        discussionDetail = when (val detail = discussionDetail) {
                            is TextFeed -> detail.copy(_feed = feed.copy(user = user.copy(isMuted = mute)))
                            is ImageFeed -> detail.copy(_feed = feed.copy(user = user.copy(isMuted = mute)))
                            else -> detail
                        }
                    }
                    if (mute) OnClickMuteDone(this@DiscussionsDetailPresenter).execute()
                    else OnClickUnMuteDone(this@DiscussionsDetailPresenter).execute()
                }
            } catch (e: Exception) {
                // Any failure, whatever its kind, goes to the matching failed action for mute or
                // unmute.
                withContext(uiContext) {
                    if (mute) OnClickMuteFailed(this@DiscussionsDetailPresenter).execute()
                    else OnClickUnMuteFailed(this@DiscussionsDetailPresenter).execute()
                }
            }
        }
    }

    private fun deleteDiscussion() {
        // The progress bar is shown before the request and hidden on both success and failure.
        presenterView?.handleProgressBar(true)
        launch {
            try {
                apiServices.deletePost(accessKey(), discussionId)
                withContext(uiContext) {
                    presenterView?.handleProgressBar(false)
                    DeleteDiscussionAction(this@DiscussionsDetailPresenter).execute()
                }
            } catch (e: Exception) {
                withContext(uiContext) {
                    presenterView?.handleProgressBar(false)
                    OnClickDeleteFailed(this@DiscussionsDetailPresenter).execute()
                }
            }
        }
    }

    override fun onConfirmDelete() {
        // The action is cleared after it runs, so a second confirmation does nothing.
        pendingDelete?.run()
        pendingDelete = null
    }

    override fun onWhatsAppNotFound() {
        presenterView?.showWhatsAppNotFoundError()
    }

    override fun onContactUserClicked() {
        val feed = discussionDetail?.feed ?: return
        val receiver = feed.user ?: return
        // Contacting the author needs the feed, its user and a stored profile for the sender.
        // Guests are sent to sign up instead.
        val sender = user() ?: return
        if (sender.isGuestUser()) {
            presenterView?.showCompleteSignup()
            return
        }
        // The preview message carries the post content, a help text naming the receiver (empty
        // when the name is missing), and the post deeplink.
        val message = PreviewMessage(
            feed.content.content,
            resourcesProvider.getString(R.string.chat_help_text, receiver.name ?: ""),
            feed.content.deeplink,
            true
        )
        presenterView?.handleProgressBar(true)
        launch {
            // SendBird availability is checked inside a coroutine. DiscussionMessageListener
            // receives everything needed to open or start the chat.
            verifySendBirdEnabled(sender, receiver, DiscussionMessageListener(this@DiscussionsDetailPresenter, receiver, feed.content, sender, message))
        }
    }

    override fun onChatMessageClicked(activity: Activity) = onContactUserClicked()

    override fun onClickSendConfirmationMessage(sender: User, receiver: User, initialMessage: PreviewMessage, postId: String) {
        presenterView?.handleProgressBar(true)
        launch {
            verifyMessageUser(sender, receiver, SendConfirmationMessageListener(this@DiscussionsDetailPresenter, initialMessage, receiver, postId))
        }
    }

    override fun trackReadMoreClick() {
        analyticsHelper.logEvent("discussion read more clicked", mapOf("discussionId" to discussionId, "tab" to tabName))
    }

    override fun trackReadLessClick() {
        analyticsHelper.logEvent("discussion read less clicked", mapOf("discussionId" to discussionId, "tab" to tabName))
    }

    // ---- comments

    override fun commentsList(): List<CommentBase?>? = comments

    override fun getDiscussionComments() {
        // Nothing loads without a discussion id, or while the facilitator reports that no load
        // should start.
        if (discussionId.isEmpty() || !loadFacilitator.shouldLoadFeed()) return
        // A loading placeholder is appended and shown at once, before the request is made.
        comments.add(LoadingComment)
        presenterView?.updateCommentsList(comments.toImmutableList())
        launch {
            try {
                val response = apiServices.getComments(accessKey(), discussionId, loadFacilitator.page)
                val newComments = CommentsTransformer.transformComments(response.data.comments ?: emptyList())
                withContext(uiContext) {
                    // updateDiscussionComments receives an empty list plus the new comments. If
                    // the list is still empty afterwards, an EmptyComment placeholder is shown
                    // instead.
                    updateDiscussionComments(this@DiscussionsDetailPresenter, mutableListOf(), newComments)
                    if (comments.isEmpty()) {
                        comments.add(EmptyComment)
                        presenterView?.updateCommentsList(comments.toImmutableList())
                    }
                }
                // Runs after the UI update and only on success, so a failed request does not
                // advance paging.
                loadFacilitator.markFeedsLoaded(newComments.size)
            } catch (e: Exception) {
                withContext(uiContext) { handleCommentsLoadFailure(this@DiscussionsDetailPresenter) }
            }
        }
    }

    fun removeAllLoadingItems() {
        // Removes both loading and empty placeholders, leaving real comments only.
        comments.removeAll(removeAllLoadingItemsPredicate)
        comments.removeAll { it is EmptyComment }
    }

    override fun checkCommentsWebLinkPreview() {
        if (!webLinkEnabled) return
        // Each comment whose text contains a URL gets its own preview request. The listener keeps
        // the comment and its index so the result can be placed back.
        CommentsTransformer.getCommentDataContainsUrl(comments.toImmutableList()) { commentBase, index, url ->
            getWebLinkPreviewData(url, CommentWebLinkPreviewListener(commentBase, this, index))
        }
    }

    override fun onSubmitComment(text: String, url: String?) {
        // A comment needs either non-blank text or an image URL.
        if (text.isBlank() && url.isNullOrEmpty()) return
        if (user().isGuestUser()) {
            presenterView?.showCompleteSignup()
            return
        }
        // Type 2 is used when there is no image URL and type 0 when there is one.
        val commentType = if (url.isNullOrEmpty()) 2 else 0
        launch { submitCommentRequest(this, commentType, text, url ?: "") }
        // The URL was already passed into the coroutine as an argument, so clearing the field here
        // leaves the submitted comment unaffected.
        imageUrl = null
    }

    fun publishCommentEvent() {
        // The server's comment count is preferred. When it is missing, the local list size is
        // used, and that may include placeholders.
        val count = discussionDetail?.feed?.content?.comments_count ?: comments.size
        CommentEvent.getInstance().publish(CommentEventData(discussionId, count.toLong(), 0))
    }

    override fun onMentionsTriggered(queryString: String, discussionId: String?) {
        launch {
            try {
                val suggestions = apiServices.getUserSuggestion(accessKey(), queryString, discussionId).data ?: emptyList()
                // postValue can be called from the background coroutine. Missing picture,
                // profession and area become empty strings.
                userSuggestions.postValue(suggestions.map {
                    Person(it.id, it.name, "", it.profilePic ?: "", it.profession ?: "", it.area ?: "")
                })
            } catch (e: Exception) {
                L.nonFatal(e)
            }
        }
    }

    override fun sendMentionsAnalyticsEvent(count: Int) {
        // A positive count logs a comment posted with mentions. Zero or less logs that mention
        // search was used.
        if (count > 0) {
            analyticsHelper.logEvent("post comment with mentions", mapOf("postId" to discussionId, "mention_count" to count))
        } else {
            analyticsHelper.logEvent("post comment mention search used", mapOf("postId" to discussionId))
        }
    }

    override fun onMentionDeeplinkClick(userId: String) {
        presenterView?.openUserProfileActivity(userId, discussionId)
    }

    override fun onLinkClicked(position: Int, url: Url) {
        presenterView?.launchDeeplinkActivity(url)
    }

    /**
     * With a parent, [position] is a reply index of that parent; without one it indexes comments.
     */
    private fun commentAt(position: Int, parent: PostComment?): PostComment? {
        // Example: with a parent whose id sits at index 3 and a position of 1, the result is
        // comments[3].replies[1]. Any index out of range gives null.
        if (parent == null) return comments.getOrNull(position)?.comment
        val index = comments.indexOfFirst { it.comment?.id == parent.id }
        return comments.getOrNull(index)?.comment?.replies?.getOrNull(position)?.comment
    }

    override fun onProfileClicked(position: Int, parentComment: PostComment?) {
        val user = commentAt(position, parentComment)?.user ?: return
        presenterView?.openUserProfileActivity(user, discussionId)
    }

    override fun onImageClick(url: String, commentId: String, commentUser: User?) {
        analyticsHelper.logEvent("click on image in comments", mapOf("post ID" to discussionId, "comment ID" to commentId))
        presenterView?.showFullImage(url, commentUser ?: return)
    }

    override fun onCommentMoreOptionsClick(position: Int, parentComment: PostComment?) {
        val comment = commentAt(position, parentComment) ?: return
        val options = LinkedList<OptionListItem>()
        // Delete is offered for deletable or own comments. Report is offered only when the comment
        // has a user who is not the current one.
        if (comment.isDeletable || comment.user?.isSelfPost == true) {
            // The position is stored as a string in data and the parent in extraData.
            // onSelectOption reads both back to find the comment.
            options.add(OptionListItem(COMMENT_DELETE, StringResData(R.string.delete), KoloIcon.IC_DELETE, position.toString(), parentComment))
        }
        if (comment.user?.isSelfPost == false) {
            options.add(OptionListItem(COMMENT_REPORT, StringResData(R.string.report), KoloIcon.IC_FLAG, position.toString(), parentComment))
        }
        // If no option applies, no menu is shown.
        if (options.isNotEmpty()) presenterView?.showMoreOptions(options)
    }

    override fun onSelectOption(option: OptionListItem) {
        // Data that is not a number stops the selection silently.
        val position = option.data?.toIntOrNull() ?: return
        val parent = option.extraData as? PostComment
        val comment = commentAt(position, parent) ?: return
        when (option.id) {
            // Deleting one's own comment asks for a plain confirmation. Deleting someone else's
            // comment names its author in the dialog, with an empty name when none is known.
            COMMENT_DELETE -> if (comment.user?.isSelfPost == true) onDeleteCommentSelected(position, parent)
            else onDeleteCommentSelected(position, comment.user?.name() ?: "", parent)
            COMMENT_REPORT -> presenterView?.reportComment(
                StringResWithArgsData(R.string.report_comment_msg, comment.id, discussionId, comment.content?.data?.firstOrNull()?.text ?: "")
            )
        }
    }

    override fun onDeleteCommentSelected(position: Int, parentComment: PostComment?) {
        pendingDelete = Runnable { onClickDeleteComment(position, parentComment) }
        presenterView?.showDeleteConfirmation()
    }

    override fun onDeleteCommentSelected(position: Int, name: String, parentComment: PostComment?) {
        pendingDelete = Runnable { onClickDeleteComment(position, parentComment) }
        presenterView?.showDeleteNotificationConfirmation(name)
    }

    /**
     * Comment deletes use the same pendingDelete slot as the discussion delete.
     */
    override fun onDeleteCommentConfirmed() = onConfirmDelete()

    override fun onClickDeleteComment(position: Int, parentComment: PostComment?) {
        val comment = commentAt(position, parentComment) ?: return
        val isSelfComment = comment.user?.isSelfPost
        // The event is logged when the delete is confirmed, before the request goes out.
        analyticsHelper.logEvent(
            "click on delete comment",
            mapOf("postId" to discussionId, "commentId" to comment.id, "source" to "discussions", "isCreator" to (isSelfComment == false))
        )
        launch {
            try {
                apiServices.deleteComment(accessKey(), comment.id)
                withContext(uiContext) {
                    // A top-level comment is removed by id. For a reply, the parent is rebuilt
                    // without that reply and its reply count is lowered, never below 0.
                    if (parentComment == null) {
                        comments.removeAll { it.comment?.id == comment.id }
                    } else {
                        val index = comments.indexOfFirst { it.comment?.id == parentComment.id }
                        comments.getOrNull(index)?.comment?.let { parent ->
                            comments[index] = CommentsTransformer.transformCommentBase(
                                parent.copy(
                                    replies = parent.replies?.filter { it.comment?.id != comment.id },
                                    replyCount = maxOf(0, parent.replyCount - 1)
                                )
                            )
                        }
                    }
                    // The success action learns whether a reply or a top-level comment was
                    // removed, and whether it was the user's own.
                    OnClickDeleteCommentSuccess(this@DiscussionsDetailPresenter, parentComment, isSelfComment).execute()
                }
            } catch (e: Exception) {
                withContext(uiContext) { OnClickDeleteCommentFailed(this@DiscussionsDetailPresenter).execute() }
            }
        }
    }

    override fun onCommentLikeClicked(position: Int, parentComment: PostComment?) {
        if (user().isGuestUser()) {
            presenterView?.showCompleteSignup()
            return
        }
        // -1 marks a top-level comment. For a reply this is the parent's index in comments.
        val parentIndex = if (parentComment == null) -1 else comments.indexOfFirst { it.comment?.id == parentComment.id }
        val comment = commentAt(position, parentComment)
        // The job is grouped under the tapped position, so later taps at that position can cancel
        // it.
        commentLikeJobs.getOrPut(position) { mutableListOf() }.add(
            launch { commentLikeJob(this, comment, parentIndex, position, parentComment) }
        )
    }

    /**
     * Cancels the earlier like calls of the comment at [position], keeping the one now running.
     */
    fun cancelPreviousCommentLikeCalls(position: Int) {
        commentLikeJobs[position]?.let { CoroutineHelper.cancelPreviousCalls(it) }
    }

    /**
     * The optimistic step of a comment like: flips the local state and redraws the row.
     */
    fun launchCommentLikeUpdate(toggle: Boolean, parentIndex: Int, position: Int, parentComment: PostComment?) {
        // A false toggle leaves the local state and the row untouched.
        if (!toggle) return
        if (parentComment != null) {
            OnCommentLikeToggled(this, parentIndex, position, parentComment).execute()
        } else {
            // A top-level comment is flipped and redrawn directly with parent index -1. Replies go
            // through OnCommentLikeToggled.
            toggleCommentsLocalLikeStates(-1, position)
            updateCommentItem(null, -1, position)
        }
    }

    fun toggleCommentsLocalLikeStates(parentIndex: Int, position: Int) {
        // A parent index of 0 or more selects a reply within that parent. Otherwise the position
        // indexes top-level comments.
        val comment = if (parentIndex > -1) comments.getOrNull(parentIndex)?.comment?.replies?.getOrNull(position)?.comment
        else comments.getOrNull(position)?.comment
        comment ?: return
        val liked = comment.isLikedLocal
        comment.isLikedLocal = !liked
        // The count is moved by one in the direction of the new state and clamped at 0, as for the
        // discussion itself.
        comment.likeCountLocal = maxOf(0, comment.likeCountLocal + if (liked) -1 else 1)
    }

    /**
     * Puts the top-level comment at [position] back to the server state.
     */
    fun handleCommentLikeLocally(position: Int) {
        // Only top-level comments are restored here. The server's likes_count and is_liked replace
        // the local values.
        comments.getOrNull(position)?.comment?.let {
            it.likeCountLocal = it.likes_count
            it.isLikedLocal = it.is_liked
        }
    }

    fun updateCommentItem(parentComment: PostComment?, parentIndex: Int, position: Int) {
        // A top-level row is addressed as (position, -1) and a reply as (parent index, reply
        // position).
        if (parentComment == null) presenterView?.updateCommentItemAt(position, -1)
        else presenterView?.updateCommentItemAt(parentIndex, position)
    }

    /**
     * A like reached the server: the local state is now the server state.
     */
    fun refreshCommentLikeState(refresh: Boolean) {
        // The whole list is resent as a fresh snapshot when the flag is true.
        if (refresh) presenterView?.updateCommentsList(comments.toImmutableList())
    }

    override fun fetchReplies(parentComment: PostComment) {
        // Example: with no entry the first request asks for page 0. An entry of 0 makes the next
        // request ask for page 1.
        val page = repliesPageMap[parentComment.id]?.plus(1) ?: 0
        // The page is recorded before the request, so a second tap while this one is pending asks
        // for the following page.
        repliesPageMap[parentComment.id] = page
        launch {
            try {
                val response = apiServices.getCommentReplies(accessKey(), parentComment.id, page)
                val replies = response.data.comments?.let { CommentsTransformer.transformReplies(parentComment, it) } ?: emptyList()
                withContext(uiContext) { addFetchedReplies(this@DiscussionsDetailPresenter, parentComment, replies) }
            } catch (e: Exception) {
                L.nonFatal(e)
                withContext(uiContext) {
                    // The page is rolled back by one only if no later fetch has moved the entry
                    // since, so the failed page can be requested again.
                    if (repliesPageMap[parentComment.id] == page) repliesPageMap[parentComment.id] = page - 1
                }
            }
        }
    }

    /**
     * New replies go in front of those shown when [startIndex] is in range, otherwise at the end;
     * each id is kept once, newest first.
     */
    fun addReplies(parentComment: PostComment, newReplies: List<CommentBase>, startIndex: Int = 0) {
        val index = comments.indexOfFirst { it.comment?.id == parentComment.id }
        // A parent that is no longer in the list, or an empty batch, changes nothing.
        if (index < 0 || newReplies.isEmpty()) return
        val previous = comments[index].comment?.replies?.toMutableList() ?: mutableListOf()
        // With the default start index of 0 and existing replies, the new batch goes in front.
        // With no existing replies it is simply appended.
        if (startIndex >= 0 && startIndex < previous.size) previous.addAll(0, newReplies) else previous.addAll(newReplies)
        // distinctBy keeps the first copy of each id, so a prepended new reply replaces the older
        // one before sorting by creation time.
        val unique = previous.distinctBy { it.comment?.id }.sortedWith(RepliesByCreatedAtComparator())
        comments[index].comment?.let {
            // The reply count comes from the parentComment argument, not from the stored comment,
            // and the replies become visible.
            comments[index] = CommentsTransformer.transformCommentBase(
                it.copy(repliesHidden = false, replies = unique, replyCount = parentComment.replyCount)
            )
            presenterView?.updateCommentsList(comments.toImmutableList())
        }
    }

    override fun viewMoreReplies(parentComment: PostComment) {
        // Replies that are already visible fetch the next page. Hidden replies are shown again
        // from what is stored, with no request.
        if (!parentComment.repliesHidden) {
            fetchReplies(parentComment)
            return
        }
        setRepliesHidden(parentComment, false)
    }

    override fun hideReplies(parentComment: PostComment) = setRepliesHidden(parentComment, true)

    private fun setRepliesHidden(parentComment: PostComment, hidden: Boolean) {
        // When the parent is not found the index is -1, getOrNull returns null and nothing
        // changes.
        val index = comments.indexOfFirst { it.comment?.id == parentComment.id }
        comments.getOrNull(index)?.comment?.let {
            comments[index] = CommentsTransformer.transformCommentBase(it.copy(repliesHidden = hidden))
            presenterView?.updateCommentsList(comments.toImmutableList())
        }
    }

    override fun onReplyCommentSelected(parentComment: PostComment?, childComment: PostComment?) {
        // The reply target is the parent when given, otherwise the child. The name comes from the
        // child first.
        this.parentComment = parentComment ?: childComment
        val name = (childComment ?: parentComment)?.user?.name()
        analyticsHelper.logEvent("reply comment click", mapOf("source" to "discussions"))
        // replyCommentSelected runs on the UI context because it updates the reply hint in the
        // view.
        launch(uiContext) { replyCommentSelected(this@DiscussionsDetailPresenter, parentComment, childComment, name) }
    }

    override fun onReplyCommentReset() {
        parentComment = null
        presenterView?.disableReplyingToHint()
    }

    // ---- comment images

    override fun onClickCamera() {
        // The event name passed in labels the onboarding prompt if the gate stops the action.
        if (gateCommentAction("comment image")) presenterView?.openCamera()
    }

    override fun onClickGallery() {
        if (gateCommentAction("comment gallery")) presenterView?.openGallery()
    }

    override fun onRequestGranted(which: Int) {
        // Request codes other than these two are ignored.
        if (which == GALLERY_REQUEST) presenterView?.openGallery()
        else if (which == CAMERA_REQUEST) presenterView?.openCamera()
    }

    override fun compressFileAndUpload(filePath: String, context: Context) = notifyFilePathSelected(this, filePath)

    override fun compressFileAndUpload(contentUri: Uri, context: Context) = notifyContentUriSelected(this, contentUri)

    override fun uploadImage(filePath: String) {
        launch { uploadImageFile(this@DiscussionsDetailPresenter, filePath) }
    }

    override fun uploadImage(contentUri: Uri, context: Context) {
        launch { uploadImage(this@DiscussionsDetailPresenter, context, contentUri) }
    }

    override fun removeSelectedImage() {
        // Both the uploaded URL and the local path are cleared, so the next submit goes out
        // without an image.
        imageUrl = null
        imagePath = null
        presenterView?.removeSelectedImage()
    }

    // ---- sign-up and onboarding gates

    /**
     * Guests are asked to sign up, users who are not onboarded to finish onboarding; true when the
     * action may go ahead.
     */
    private fun gateCommentAction(eventAction: String): Boolean {
        val user = user()
        return when {
            // Guests are stopped first. Users who are not onboarded are checked next, against the
            // current stored flag.
            user.isGuestUser() -> {
                presenterView?.showCompleteSignup()
                false
            }
            !kvStorage.getBoolean("user_onboarded") -> {
                checkCompleteOnboarding(eventAction)
                false
            }
            else -> true
        }
    }

    override fun checkVerificationStatus() {
        if (gateCommentAction("comment")) presenterView?.setCommentBoxFocusable()
    }

    override fun checkCompleteOnboarding(eventAction: String) {
        analyticsHelper.logEvent("prompt to onboard", mapOf("type" to "onboard sheet", "action" to eventAction, "source" to "discussions"))
        presenterView?.showCompleteOnboarding(user()?.savedUserType)
    }

    private companion object {
        /**
         * Post option ids and comment option ids are matched by different handlers, so POST_REPORT
         * and COMMENT_REPORT can share a value.
         */
        const val POST_REPORT = 1
        const val POST_MUTE = 2
        const val POST_UNMUTE = 3
        const val POST_DELETE = 16
        const val COMMENT_DELETE = 0
        const val COMMENT_REPORT = 1
        /**
         * Passed to openReportWhatsApp as the destination for post reports.
         */
        const val REPORT_NUMBER = "910000000000"
    }
}

/**
 * The like reached the view locally: the card is redrawn without telling the host.
 */
internal suspend fun refreshLikeStates(presenter: DiscussionsDetailPresenter) = presenter.showLikedDetail()

/**
 * The like reached the server: the card is redrawn and the host gets the new counts.
 */
internal suspend fun updateLikeCount(presenter: DiscussionsDetailPresenter) = presenter.showUnlikedDetail()

/**
 * Forwards a failed discussion preview fetch to the presenter, together with the discussion it was
 * requested for.
 */
internal fun showWebLinkPreviewFailure(discussion: FeedBase?, presenter: DiscussionsDetailPresenter) =
    presenter.showWebLinkPreviewOnFailure(discussion)
