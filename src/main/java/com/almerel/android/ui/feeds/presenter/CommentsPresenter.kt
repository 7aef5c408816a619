/*
 * Drives the comments screen of a single post. It keeps one mutable list of top-level comments,
 * with each comment's replies nested inside it, plus loading and empty placeholder items, and
 * after changes it pushes a read-only snapshot of that list to the attached view. Network work
 * runs in coroutines launched on the presenter, and list and view updates are switched onto
 * uiContext; this covers paging comments and replies, deleting, mention suggestions and image
 * upload. onAttachView must come first: it resets state, reads the post id from the view and
 * starts paging. Positions from the view address a top-level comment, or a reply inside the
 * parent's replies list when a parent comment is passed.
 */
package com.almerel.android.ui.feeds.presenter

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.CoroutineHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.EmptyComment
import com.almerel.android.network.model.comments.LoadingComment
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.network.model.comments.getReplyAt
import com.almerel.android.network.model.suggestions.UserSuggestionData
import com.almerel.android.network.transformers.CommentsTransformer
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.engagment.model.EngagementSourceData
import com.almerel.android.ui.common.event.CommentEvent
import com.almerel.android.ui.common.event.data.CommentEventData
import com.almerel.android.ui.common.model.string.StringResData
import com.almerel.android.ui.common.model.string.StringResWithArgsData
import com.almerel.android.ui.feeds.fragment.CAMERA_REQ_CODE
import com.almerel.android.ui.feeds.fragment.STORAGE_REQ_CODE
import com.almerel.android.ui.feeds.mentions.Person
import com.almerel.android.ui.feeds.mvp.CommentsMvp
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitedData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.v2.community.WebLinkPreviewUrlManager
import com.almerel.android.ui.v2.community.WebLinkUrl
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.removeUserMentions
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.throttleFirst
import com.almerel.android.util.name
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.ui.data.OptionListItem
import com.almerel.android.util.upload.image.CompressConfig
import com.almerel.android.util.upload.image.ImageUploadListener
import com.almerel.android.util.upload.image.ImageUploader
import java.io.File
import java.io.IOException
import java.util.LinkedList
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.toImmutableList
import org.apache.commons.lang3.ObjectUtils
import retrofit2.HttpException

/**
 * Besides the presenter contract it implements WebLinkUrl, whose handleWebLinkUrl is forwarded to
 * webLinkPreviewUrlManager. Helper actions such as SubmitCommentAction, CommentLikeJob and
 * CommentReplyScroller receive this presenter as an argument.
 */
class CommentsPresenter @Inject constructor(
    @Named("IO")
    private val ioContext: CoroutineContext,
    @Named("UI")
    internal val uiContext: CoroutineContext,
    private val urlResolver: UrlResolver,
    internal val apiServices: ApiServices,
    internal val kvStorage: KVStorage,
    internal val analyticsHelper: AnalyticsHelper,
    private val sessionStorage: SessionStorage,
    private val frcHelper: FrcHelper,
    internal val imageUploader: ImageUploader
) : BaseCoroutinePresenter<CommentsMvp.View>(ioContext),
    CommentsMvp.Presenter, WebLinkUrl {

    /**
     * Backing event for userSuggestions; onMentionsTriggered posts each successful mention search
     * result here.
     */
    var _userSuggestions = SingleLiveEvent<List<Person>>()
    /**
     * Real comments are mixed with LoadingComment and EmptyComment placeholders. Replies are not
     * separate entries; they live in each parent's replies, so a reply is found by parent id plus
     * position.
     */
    override val comments: MutableList<CommentBase> = mutableListOf()

    /**
     * Remote URL returned by the last successful uploadImage; removeSelectedImage sets it back to
     * null.
     */
    override var imageUrl : String? = null
    override var imagePath : String? = null
    private val webLinkPreviewUrlManager = WebLinkPreviewUrlManager(urlResolver, analyticsHelper)
    /**
     * Both throttled wrappers are built on first use and then reused, so the throttle window
     * carries across clicks.
     */
    private var onThrottleClickCommentLike: ((Pair<Int, PostComment?>) -> Unit)? = null
    private var onThrottleClickSend: ((Pair<String?, String?>) -> Unit)? = null
    /**
     * Jobs launched for like clicks, grouped by comment id (a null id is a possible key), so
     * cancelPreviousCommentLikeCalls can cancel earlier calls for the same comment.
     */
    private val commentLikeJobMap = mutableMapOf<String?, MutableList<Job>>()
    /**
     * Set in initData, so fetchComments must not run before onAttachView has called initData.
     */
    private lateinit var loadFacilitator: InfiniteLoadFacilitator
    /**
     * Last reply page requested per parent comment id; no entry means no page has been fetched yet
     * for that parent.
     */
    private val repliesPageMap = mutableMapOf<String?, Int>()
    /**
     * Raw results of the latest mention search, kept alongside the Person list built from them.
     */
    var currentSuggestions: List<UserSuggestionData> = mutableListOf()
    /**
     * Logged-in profile, read lazily from kvStorage under user_profile and then cached for later
     * checks.
     */
    private var user: User? = null
    /**
     * Pending delete, stored when the delete option is chosen; onConfirmDelete runs it once and
     * clears it.
     */
    private var deleteComment: Runnable? = null
    /**
     * Comment being replied to; onReplyCommentSelected sets it and onReplyCommentReset clears it.
     */
    internal var parentComment: PostComment? = null
    var isSelfPost: Boolean = false

    /**
     * Read-only view of _userSuggestions for observers.
     */
    val userSuggestions: LiveData<List<Person>> = _userSuggestions
    internal var postId: String? = null
    /**
     * Random id, replaced on each initData and on each regenerateUuid call.
     */
    internal var uuid: String? = null

    /**
     * Resets state for a freshly attached view. It reads postId through presenterView, so it must
     * run after the view is attached. It also creates loadFacilitator, which fetchComments needs.
     * Image compression settings are read from frcHelper at this point.
     */
    private fun initData() {
        // initialize all data here
        comments.clear()
        regenerateUuid()
        // Shows the cleared list before any network result arrives.
        presenterView?.updateCommentsList(comments.toImmutableList())
        postId = presenterView?.getPostId()
        loadFacilitator = InfiniteLoadFacilitator()
        repliesPageMap.clear()

        imageUploader.setCompressConfig(
            CompressConfig(
                frcHelper.getLong("COMPRESSED_IMAGE_QUALITY_HIGH").toInt(),
                frcHelper.getLong("COMPRESSED_IMAGE_QUALITY_MID").toInt(),
                frcHelper.getLong("IMAGE_COMPRESSION_SIZE")
            )
        )
    }

    override fun regenerateUuid() {
        uuid = UUID.randomUUID().toString()
    }

    override fun setIsSelfPost(isSelfPost: Boolean) {
        this.isSelfPost = isSelfPost
    }

    /**
     * Loads the next page of top-level comments. It returns early in three cases: there is no post
     * id, the facilitator reports everything loaded, or it reports that no load should start now.
     * A loading row is appended first. After the response, on the UI context, that row is removed,
     * the page is appended, and an empty placeholder is added if no real comment exists.
     */
    override fun fetchComments() {
        if (postId == null) {
            return
        }
        if (loadFacilitator.isFeedCompletelyLoaded) {
            return
        }
        if (!loadFacilitator.shouldLoadFeed()) {
            return
        }
        addLoadingItem()
        launch {
            try {
                val accessToken = kvStorage.getString("user_access_key") ?: ""
                val commentsResponse = apiServices.getComments(
                    accessToken,
                    postId!!,
                    loadFacilitator.page
                )


                // A null comments list counts as an empty page.
                val newComments = CommentsTransformer.transformComments(
                    commentsResponse.data.comments ?: emptyList()
                )

                withContext(uiContext) {
                    removeLoadingItem()
                    addComments(newComments)
                    addIfEmptyComment()
                }
                // Runs after the UI update and passes the count of transformed comments, which the
                // facilitator uses for later pages.
                loadFacilitator.markFeedsLoaded(newComments.size)
            } catch (e: Exception) {
                // Any exception, network or parsing, only clears the loading row; markFeedsLoaded
                // is skipped for this page.
                withContext(uiContext) {
                    removeLoadingItemAfterFetch()
                }
            }
        }
    }

    /**
     * If the parent's replies are only hidden, they are shown again from the ones already loaded,
     * with no request. Otherwise the next reply page is fetched. Showing rebuilds the comment
     * through transformCommentBase with repliesHidden false and pushes the list.
     */
    override fun viewMoreReplies(parentComment: PostComment) {
        var index: Int
        if (parentComment.repliesHidden) {
            index = comments.indexOfFirst { it.comment?.id == parentComment.id }
            if (index > 0) {
                comments[index] = comments[index]
            }
            comments[index].comment?.let { comment ->
                val updatedComment = comment.copy(
                    repliesHidden = false,
                )
                comments[index] = (CommentsTransformer.transformCommentBase(updatedComment))
                presenterView?.updateCommentsList(comments.toImmutableList())
            }
        } else {
            fetchReplies(parentComment)
        }
    }

    /**
     * Picks the page from repliesPageMap. The first call for a parent stores and uses 0, and each
     * later call stores and uses the previous value plus one, giving 0, 1, 2 over three calls. The
     * counter moves before the request is made, and the chosen page is logged.
     */
    override fun fetchReplies(parentComment: PostComment) {
        val parentCommentId = parentComment.id
        var pageNumber = repliesPageMap[parentCommentId]
        pageNumber = if (pageNumber == null) {
            repliesPageMap[parentCommentId] = 0
            repliesPageMap[parentCommentId] ?: 0
        } else {
            repliesPageMap[parentCommentId] = pageNumber.plus(1)
            pageNumber.plus(1)
        }

        analyticsHelper.logEvent(
            "reply view more click",
            mutableMapOf(
                Pair("source", "feed"),
                Pair("page", pageNumber),
            )
        )

        launch {
            val replies: List<CommentBase>?
            try {
                val accessToken = kvStorage.getString("user_access_key") ?: ""
                val commentsResponse = apiServices.getCommentReplies(
                    accessToken,
                    parentComment.id,
                    pageNumber
                )
                // Replies are transformed together with their parent; a null comments list gives
                // no replies.
                replies = commentsResponse.data
                    .comments?.let {
                        CommentsTransformer.transformReplies(parentComment, it)
                    } ?: emptyList()

                withContext(uiContext) {
                    // addReplies ignores an empty list, so an empty page leaves the comments
                    // unchanged.
                    addReplies(parentComment, replies ?: emptyList())
                }
            } catch (e: HttpException) {

            }
        }
    }

    /**
     * Keeps the loaded replies but marks the parent repliesHidden, so viewMoreReplies can reveal
     * them again without a request.
     */
    override fun hideReplies(parentComment: PostComment) {
        val index = comments.indexOfFirst { it.comment?.id == parentComment.id }
        if (index > 0) {
            comments[index] = comments[index]
        }
        comments[index].comment?.let { comment ->
            val updatedComment = comment.copy(
                repliesHidden = true
            )
            comments[index] = CommentsTransformer.transformCommentBase(updatedComment)
            presenterView?.updateCommentsList(comments.toImmutableList())
        }
    }

    /**
     * The reply target is the parent when given, else the child. The name shown is the child's
     * author whenever a child is given, otherwise the parent's. For example, parent P with child C
     * gives C's author. Scrolling and hint work then run on the UI context through
     * CommentReplyScroller.
     */
    override fun onReplyCommentSelected(parentComment: PostComment?, childComment: PostComment?) {
        this.parentComment = parentComment ?: childComment
        val name = if (parentComment == null) {
            childComment?.user?.name()
        } else if (childComment != null) {
            childComment.user?.name()
        } else {
            parentComment.user?.name()
        }
        analyticsHelper.logEvent(
            "reply comment click",
            Pair("source", "feed")
        )
        launch(uiContext) {
            CommentReplyScroller(parentComment, this@CommentsPresenter, childComment, name)()
        }
    }

    override fun onReplyCommentReset() {
        parentComment = null
        presenterView?.disableReplyingToHint()
    }

    /**
     * Ignores a submit with neither text nor a url; a url alone is enough. The submission itself
     * is SubmitCommentAction, launched through a 500 ms throttleFirst wrapper that receives text
     * and url as a pair.
     */
    override fun onSubmitComment(text: String?, url: String?) {
        if (text.isNullOrEmpty() && url == null) {
            return
        }

        if (onThrottleClickSend == null) {
            onThrottleClickSend =
                throttleFirst(500L, this) { launch { SubmitCommentAction(it, this@CommentsPresenter)() } }
        }
        onThrottleClickSend?.invoke(Pair(text, url))
    }

    /**
     * Fetches suggestions for the typed query and posts them as Person items with postValue, which
     * works from a background coroutine. A null data field posts an empty list, and null picture,
     * profession and area become empty strings. On failure the error is logged and nothing is
     * posted.
     */
    override fun onMentionsTriggered(queryString: String, postId: String?) {
        launch {
            try {
                val accessToken = kvStorage.getString("user_access_key") ?: ""
                val userSuggestions = apiServices.getUserSuggestion(accessToken, queryString, postId)
                val list = emptyList<Person>().toMutableList()
                userSuggestions.data?.let {
                    currentSuggestions = it.toMutableList()
                    for (users in currentSuggestions) {
                        list.add(
                            Person(
                                users.id,
                                users.name,
                                "",
                                users.profilePic ?: "",
                                users.profession ?: "",
                                users.area ?: ""
                            )
                        )
                    }
                }
                _userSuggestions.postValue(list)

            } catch (ex: HttpException) {
                ex.printStackTrace()
                L.trace("get user suggestion")
                L.nonFatal(ex)
            } catch (ex: Exception) {
                L.trace("get user suggestion")
                L.nonFatal(ex)
            }
        }
    }

    override fun onMentionDeeplinkClick(userId: String) {
        presenterView?.openUserProfileActivity(userId,postId)
    }

    /**
     * With a parent, position indexes that parent's replies, and the parent is passed along so the
     * chosen option can find the reply again; an unknown parent does nothing. Without a parent,
     * position indexes the top-level list.
     */
    override fun onMoreOptionsClick(position: Int, parentComment: PostComment?) {
        if (parentComment != null) {
            val index = comments.indexOfFirst { it.comment?.id == parentComment.id }
            if (index > -1) {
                comments[index].comment?.replies?.get(
                    position
                )?.comment?.let { reply ->
                    showCommentOptions(
                        position,
                        reply,
                        comments[index].comment
                    )
                }
            }
        } else {
            comments[position].comment?.let { comment ->
                showCommentOptions(
                    position,
                    comment
                )
            }
        }
    }

    /**
     * Resolves the comment from position the same way as onMoreOptionsClick and returns if none is
     * found. After the server delete, a top-level comment is removed by position. For a reply, the
     * parent is rebuilt from the passed parentComment without that reply and with replyCount one
     * lower. The list is then pushed and a CommentEvent published; an exception shows the delete
     * failure instead.
     */
    override fun onClickDeleteComment(position: Int, parentComment: PostComment?) {
        val index = comments.indexOfFirst { it.comment?.id == parentComment?.id }
        val comment: PostComment =
            (if (parentComment == null) {
                comments[position].comment
            } else {
                comments[index].comment?.replies?.get(
                    position
                )?.comment
            }) ?: return

        val isSelfComment = comment.user?.isSelfPost
        analyticsHelper.logEvent(
            "click on delete comment",
            mutableMapOf(
                Pair("postId", postId),
                Pair("commentId", comment.id),
                Pair("source", "feed comments"),
                Pair("isCreator", isSelfComment == false),
                Pair("commenterUserId", comment.user?.id)
            )
        )
        // The list is changed inside the launched coroutine; only the view refresh and the failure
        // notice switch to uiContext.
        launch {
                try {
                    val accessToken = kvStorage.getString("user_access_key") ?: ""
                    apiServices.deleteComment(accessToken, comment.id)

                    if (parentComment == null) {
                        comments.removeAt(position)
                    } else {
                        val replies = parentComment.replies?.filter {
                            it.comment?.id != comment.id
                        }
                        comments[index] = CommentsTransformer.transformCommentBase(
                            parentComment.copy(
                                replies = replies,
                                replyCount = parentComment.replyCount.minus(1)
                            )
                        )
                    }

                    withContext(uiContext) {
                        presenterView?.updateCommentsList(comments.toImmutableList())
                    }
                    postCommentEvent(postId)
                } catch (e: Exception) {
                    withContext(uiContext) {
                        notifyDeleteCommentFailed()
                    }
                }
        }
    }

    /**
     * Order matters. The base attach comes first so initData can read the post id through
     * presenterView, and fetchComments runs last because it needs the post id and loadFacilitator
     * that initData sets.
     */
    override fun onAttachView(presenterView: CommentsMvp.View) {
        super.onAttachView(presenterView)
        initData()
        presenterView.initViews()
        fetchComments()
    }

    /**
     * The list changes at once, but the view refresh is posted onto uiContext.
     */
    private fun addLoadingItem() {
        comments.add(LoadingComment)
        launch(uiContext) {
            presenterView?.updateCommentsList(comments.toImmutableList())
        }
    }

    /**
     * Removes only the first loading row, and refreshes only when one was present.
     */
    internal fun removeLoadingItem() {
        val index = comments.indexOfFirst { it is LoadingComment }
        if (index >= 0) {
            comments.removeAt(index)
            presenterView?.updateCommentsList(comments.toImmutableList())
        }
    }

    /**
     * The empty placeholder is dropped first so it does not stay among real comments.
     */
    internal fun addComments(newComments: List<CommentBase>) {
        removeEmptyComment()
        comments.addAll(newComments)
        launch(uiContext) {
            presenterView?.updateCommentsList(comments.toImmutableList())
        }
    }

    /**
     * Counts only real items; when the list holds nothing but LoadingComment or EmptyComment
     * entries, an EmptyComment is appended.
     */
    internal fun addIfEmptyComment() {
        val commentsList = comments.filter {  it !is LoadingComment}
        val dataList = commentsList.filter {  it !is EmptyComment}
        if (dataList.isEmpty()) {
                comments.add(EmptyComment)
                launch(uiContext) {
                    presenterView?.updateCommentsList(comments.toImmutableList())
                }
        }
    }

    /**
     * Removes the first EmptyComment, if any, and refreshes the view only in that case.
     */
    internal fun removeEmptyComment() {
        val index = comments.indexOfFirst { it is EmptyComment }
        if (index >= 0) {
            comments.removeAt(index)
            presenterView?.updateCommentsList(comments.toImmutableList())
        }
    }

    /**
     * Merges a page of replies into the parent found by id. New replies go in front when
     * startIndex falls inside the existing list, otherwise at the end. Duplicates by id keep their
     * first copy, and the result is sorted newest createdAt first. E.g. existing [B, C] plus new
     * [A, B] at startIndex 0 gives [A, B, B, C], then [A, B, C] before sorting. replyCount comes
     * from the passed parentComment, and repliesHidden is cleared.
     */
    internal fun addReplies(parentComment: PostComment?, newReplies: List<CommentBase>, startIndex: Int = 0) {
        val index = comments.indexOfFirst { it.comment?.id == parentComment?.id }
        // A parent no longer present in the list is ignored.
        if (index <= -1) {
            return
        }
        if (newReplies.isNotEmpty()){
            val previousReplies = comments[index].comment?.replies?.toMutableList() ?: mutableListOf()
            if(startIndex >= 0 && startIndex < previousReplies.size) {
                previousReplies.addAll(0, newReplies)
            } else {
                previousReplies.addAll(newReplies)
            }

            val uniqueReplies = previousReplies.distinctBy {  it.comment?.id }.sortedByDescending {
                it.comment?.createdAt }
            comments[index].comment?.let {
                val updatedComment = it.copy(
                    repliesHidden = false,
                    replies = uniqueReplies,
                    replyCount = parentComment?.replyCount ?: 0,
                )
                comments[index] = CommentsTransformer.transformCommentBase(updatedComment)
                presenterView?.updateCommentsList(comments.toImmutableList())
            }
        }
    }

    /**
     * Finds the author from the position and opens that profile if the author is known. With a
     * parent, the author comes from the parent's reply through getReplyAt; otherwise from the
     * top-level comment.
     */
    override fun onProfileClick(position: Int, parentComment: PostComment?) {
        if (parentComment != null) {
            val index = comments.indexOfFirst { it.comment?.id == parentComment.id }
            if (index >= 0) {
                comments[index].comment?.let { comment ->
                    val reply = comment.getReplyAt(position)
                    reply?.user?.let { user ->
                        openUserProfile(user)
                    }
                }
            } else {
                return
            }
        } else {
            comments[position].comment?.user?.let { user ->
                openUserProfile(user)
            }
        }
    }

    /**
     * Like clicks go through a 300 ms throttleFirst wrapper built on first use. For each click
     * that gets through, the comment is resolved: a top-level one when there is no parent, else a
     * reply of the parent. A CommentLikeJob is then launched with the parent index and the
     * position.
     */
    override fun onCommentLikeClicked(likePosition: Int, likeParentComment: PostComment?) {
        if (onThrottleClickCommentLike == null) {
            onThrottleClickCommentLike =
                throttleFirst(300L, this) { pair ->
                    val likePos = pair.first
                    val likeParent = pair.second
                    val index = comments.indexOfFirst { it.comment?.id == likeParent?.id }

                    val comment = if (likeParent == null) {
                        comments[likePos].comment
                    } else {
                        comments.getOrNull(index)?.comment?.replies?.get(likePos)?.comment
                    }

                    // track the latest like call of the same comment
                    val jobs = commentLikeJobMap[comment?.id] ?: mutableListOf()
                    // The new Job joins the list kept under the comment id; a null comment uses a
                    // null key.
                    jobs.add(
                        launch {
                            CommentLikeJob(comment, this@CommentsPresenter, index, likePos, likeParent)()
                        }
                    )
                    commentLikeJobMap[comment?.id] = jobs
                }
        }
        onThrottleClickCommentLike?.invoke(Pair(likePosition, likeParentComment))
    }

    /**
     * Puts the user into the profile session map by id and saves a ProfileVisitedData entry with
     * this post id, both before asking the view to open the profile.
     */
    private fun openUserProfile(user: User) {
        val profileSessionData =
            sessionStorage.getSessionData("profile", ProfileSessionData::class.java)
        profileSessionData.userMap[user.id] = user

        sessionStorage.putSessionData(
            "profile_visited_data",
            ProfileVisitedData(
                user.id,
                postId,
                "Post",
                "Design"
            )
        )

        presenterView?.openUserProfileActivity(user.id,postId)
    }

    /**
     * Publishes the post id and the current size of comments to CommentEvent. Nothing is published
     * with a null id or without an event instance.
     */
    internal fun postCommentEvent(id: String?) {
        CommentEvent.getInstance()?.let { event ->
            event.publish(CommentEventData(id ?: return, comments.size.toLong(), 0))
        }
    }

    /**
     * Maps to the view's (parent, child) position pair: a top-level comment is sent as
     * (childPosition, -1), a reply as (parentPosition, childPosition).
     */
    internal fun updateCommentItem(parentComment: PostComment?, parentPosition: Int, childPosition: Int) {
        if (parentComment == null) {
            // update child comment item that has been directly commented on the post
            presenterView?.updateCommentItemAt(childPosition,-1)
        } else {
            // update parent of the comment added to the post
            presenterView?.updateCommentItemAt(parentPosition, childPosition)
        }
    }

    /**
     * Uses the same convention. Two positions of 0 or more address a reply, and a parent of -1
     * with a child of 0 or more addresses the top-level comment at childPosition. Any other pair
     * changes nothing.
     */
    internal fun toggleCommentsLocalLikeStates(parentPosition: Int, childPosition: Int) {
        if(parentPosition > -1 && childPosition > -1) {
            val comment = comments[parentPosition].comment?.replies?.get(childPosition)?.comment
            toggleCommentLike(comment)
        } else {
            if (childPosition > -1) {
                val comment = comments[childPosition].comment
                toggleCommentLike(comment)
            }
        }
    }

    /**
     * Flips the local like flag and moves the local count by one, never below zero. Liked with 3
     * becomes unliked with 2, unliked with 0 becomes liked with 1, and liked with 0 stays at 0. A
     * null comment changes nothing.
     */
    private fun toggleCommentLike(comment: PostComment?) {
        val isLiked = comment?.isLikedLocal ?: false
        comment?.isLikedLocal = !isLiked
        comment?.likeCountLocal =
            ObjectUtils.max(
                0,
                (comment?.likeCountLocal ?: 0) + if (isLiked) -1 else 1
            )
    }

    /**
     * Cancels earlier like jobs for this id through CoroutineHelper; an id with no jobs does
     * nothing.
     */
    internal fun cancelPreviousCommentLikeCalls(key: String?) {
        commentLikeJobMap[key]?.let { jobs ->
            CoroutineHelper.cancelPreviousCalls(jobs)
        }
    }

    /**
     * Resets the local like state to the server values likes_count and is_liked. A parent of 0 or
     * more with a negative reply addresses the top-level comment, and both 0 or more address a
     * reply. A negative parent changes nothing. Here the top-level index sits in parentPosition.
     */
    internal fun handleCommentLikeLocally(parentPosition: Int, replyPosition: Int) {
        var likeComment: PostComment?  = null
        if (parentPosition > -1 && replyPosition < 0) {
            likeComment = comments[parentPosition].comment
        } else if (parentPosition > -1 && replyPosition > -1) {
            likeComment = comments[parentPosition].comment?.replies?.get(replyPosition)?.comment
        }
        if (likeComment != null) {
            likeComment.likeCountLocal = likeComment.likes_count
            likeComment.isLikedLocal = likeComment.is_liked
        }
    }

    /**
     * Logs the tap with post and comment ids, then asks the view to show the image full screen
     * with its author.
     */
    override fun onImageClick(url: String, commentId: String, commentUser: User?) {
        analyticsHelper.logEvent(
            "click on image in comments",
            mutableMapOf(
                Pair("post ID",postId),
                Pair("comment ID",commentId)
            )
        )
        presenterView?.showFullImage(url,commentUser)
    }


    /**
     * Registers UploadImageCallback as the upload listener, then compresses and uploads the file.
     * On success the returned URL is stored in imageUrl before UploadImageDoneWithFile runs on the
     * UI context. Any exception runs UploadImageNoConnectionError instead and leaves imageUrl as
     * it was.
     */
    override fun uploadImage(filePath: String) {
        val file = File(filePath)
        launch {
            try {
                imageUploader.setImageUploadListener(UploadImageCallback(this, this@CommentsPresenter))
                val compressedFileUpload = imageUploader.compressAndUpload(file)
                this@CommentsPresenter.imageUrl = compressedFileUpload
                withContext(uiContext) {
                    UploadImageDoneWithFile(this@CommentsPresenter, file).run()
                }
            } catch (ex: Exception) {
                withContext(uiContext) {
                    UploadImageNoConnectionError(this@CommentsPresenter).run()
                }
            }
        }
    }

    /**
     * Delegates to the three-argument uploadImage, passing the launched coroutine's scope.
     */
    override fun uploadImage(contentUri: Uri, context: Context) {
        launch {
            uploadImage(this, context, contentUri)
        }
    }

    /**
     * Opens the gallery or camera once the permission for the matching request code is granted;
     * other codes are ignored.
     */
    override fun onRequestGranted(which: Int) {
        if(which == STORAGE_REQ_CODE) {
            presenterView?.openGallery()
        } else if (which == CAMERA_REQ_CODE) {
            presenterView?.openCamera()
        }
    }

    /**
     * Forgets the uploaded URL and tells the view to remove its selected image.
     */
    override fun removeSelectedImage() {
        imageUrl = null
        presenterView?.removeSelectedImage()
    }

    override fun compressFileAndUpload(filePath: String, context: Context) {
        launch {
            compressFileAndUpload(context, filePath)
        }
    }

    /**
     * Hands the content uri straight to completeContentUriSelection on the UI context; no
     * compression happens in this method.
     */
    override fun compressFileAndUpload(contentUri: Uri, context: Context) {
        launch {
            withContext(uiContext) {
                completeContentUriSelection(contentUri)
            }
        }
    }

    /**
     * Uses the same gate as onClickGallery and checkVerificationStatus. A guest gets the signup
     * sheet, a user not yet onboarded gets the onboarding sheet, and only an onboarded user gets
     * the action. Here the guest check goes through OnboardUtils on kvStorage, while the other two
     * check the cached user profile.
     */
    override fun onClickCamera() {
        analyticsHelper.logEvent(
            "click on camera",
            mutableMapOf(
                Pair("source", "feed"),
                Pair("post ID", postId),
            )
        )
        if(OnboardUtils.isGuestUser(kvStorage)) {
            trackPrompt("signup sheet","comment image")
            presenterView?.showCompleteSignup()
        } else if(!kvStorage.getBoolean("user_onboarded")) {
            checkCompleteOnboarding("comment image")
        } else {
            presenterView?.openCamera()
        }
    }

    override fun onClickGallery() {
        analyticsHelper.logEvent(
            "click on photo",
            mapOf(Pair("source","feed"), Pair("postId",postId))
        )

        // The profile is loaded from kvStorage once and reused.
        if(user == null) {
            user = kvStorage.getModel("user_profile", User::class.java)
        }
        if(user.isGuestUser()) {
            trackPrompt("signup sheet","comment gallery")
            presenterView?.showCompleteSignup()
        } else if(!kvStorage.getBoolean("user_onboarded")) {
            checkCompleteOnboarding("comment gallery")
        } else {
            presenterView?.openGallery()
        }
    }

    /**
     * A positive count logs a comment posted with mentions; zero or less logs only that mention
     * search was used.
     */
    override fun sendMentionsAnalyticsEvent(count:Int) {
        if(count>0) {
            analyticsHelper.logEvent("post comment with mentions",
                mapOf(Pair("postId", postId), Pair("mention_count", count)))
        } else {
            analyticsHelper.logEvent("post comment mention search used", mapOf(Pair("postId",postId)))
        }
    }

    override fun checkVerificationStatus() {
        if(user == null) {
            user = kvStorage.getModel("user_profile", User::class.java)
        }
        if (user.isGuestUser()) {
            trackPrompt("signup sheet","comment")
            presenterView?.showCompleteSignup()
        } else if (!kvStorage.getBoolean("user_onboarded")) {
            checkCompleteOnboarding("comment")
        } else {
            presenterView?.setCommentBoxFocusable()
        }
    }

    /**
     * Logs the onboarding prompt, then passes the saved user type, which may be null, to the
     * onboarding sheet.
     */
    override fun checkCompleteOnboarding(eventAction: String) {
        trackPrompt("onboard sheet", eventAction)
        if(user == null) {
            user = kvStorage.getModel("user_profile", User::class.java)
        }
        val userType = user?.savedUserType
        presenterView?.showCompleteOnboarding(userType)
    }

    /**
     * The source comes from the view's analytics data and is null when the view or that entry is
     * missing.
     */
    private fun trackPrompt(sheetType: String, eventAction: String) {
        val param = presenterView?.getAnalyticsData()
        val eventSource = param?.get("source")
        analyticsHelper.logEvent(
            "prompt to onboard",
            mapOf(
                Pair("type",sheetType),
                Pair("action",eventAction),
                Pair("source", eventSource)
            )
        )
    }

    /**
     * Adds post context only when the comment_session data belongs to this post: deeplink, user
     * id, names, and the comment cut to 100 characters with mentions removed. The caller's
     * properties are added last, so they override any of these keys.
     */
    internal fun trackCommentEvent(comment: String?,
        eventName: String,
        properties: Map<String,Any?>) {
        val source = sessionStorage.getSessionData(
            "comment_session",
            EngagementSourceData::class.java
        )

        val propertyMap = mutableMapOf<String, Any?>()
        if (source.postId == postId){
            if(user == null) {
                user = kvStorage.getModel("user_profile", User::class.java)
            }
            propertyMap["deeplink"] = source.postDeeplink
            propertyMap["userId"] = source.userId
            propertyMap["comment"] = comment?.take(100).removeUserMentions()
            propertyMap["commented by"] = user?.name()
            propertyMap["user name"] = source.userName
        }

        propertyMap.putAll(properties)
        analyticsHelper.logEvent(eventName, propertyMap)
    }

    /**
     * option.data holds the position as text and extraData the parent, as set in
     * showCommentOptions; without a position or a resolvable comment it returns. Option 0 asks for
     * confirmation and stores the delete for onConfirmDelete. Option 1 logs and opens a report
     * with the comment id, post id and text. Other ids do nothing.
     */
    override fun onSelectOption(option: OptionListItem) {
        val position = option.data?.toInt() ?: return
        val comment = getComment(position, option.extraData as? PostComment) ?: return

        when (option.id) {
            0 -> {
                showDeleteComment(comment)
                deleteComment = Runnable {
                    onClickDeleteComment(Integer.parseInt(option.data), option.extraData as? PostComment)
                }
            }

            1 -> {
                analyticsHelper.logEvent("user clicks on report",
                mapOf("source" to "feed",
                    "commentId" to comment.id,
                    "postId" to comment.postId,
                    "postType" to 0))
                presenterView?.reportComment(StringResWithArgsData(
                    R.string.report_comment_msg, comment.id, comment.postId, getCommentText(comment)))
            }
            else -> {
            }
        }
    }

    /**
     * Also clears the comment_session data that trackCommentEvent reads.
     */
    override fun onDetachView() {
        super.onDetachView()
        sessionStorage.clearSessionData("comment_session")
    }

    /**
     * Delete (id 0) is offered when the comment is deletable or its author has isSelfPost true.
     * Report (id 1) appears only when isSelfPost is false, so a comment with no user gets no
     * report option. Both carry the position as text and the parent, which onSelectOption reads
     * back.
     */
    private fun showCommentOptions(position: Int, comment: PostComment, parent: PostComment? = null) {
        val options = LinkedList<OptionListItem>()
        val user = comment.user
        if (comment.isDeletable || user?.isSelfPost == true) {
            options.add(OptionListItem(0,
                StringResData(R.string.delete), KoloIcon.IC_DELETE, position.toString(), parent))
        }
        if (user?.isSelfPost == false) {
            // option to report if the comment is not created by the logged in user
            options.add(OptionListItem(1,
                StringResData(R.string.report), KoloIcon.IC_FLAG, position.toString(), parent))
        }
        presenterView?.showMoreOptions(options)

        analyticsHelper.logEvent(
            "show more options clicked",
            mapOf("itemType" to "comment",
                "source" to "comment",
                "commentId" to comment.id,
                "postId" to comment.postId)
        )
    }

    /**
     * With a parent, returns the reply at position inside that parent; otherwise the top-level
     * comment at position, or null when that item has none.
     */
    private fun getComment(position: Int, parent: PostComment?): PostComment? {
        parent?.let {
            val index = comments.indexOfFirst { it.comment?.id == parent.id }
            return comments[index].comment?.replies?.get(position)?.comment ?: run {
                return null
            }
        } ?: run {
            return comments[position].comment ?: run {
                return null
            }
        }
    }

    /**
     * Uses the text of the first content entry when that entry has type 2, otherwise the caption;
     * a comment with no content gives null.
     */
    private fun getCommentText(comment: PostComment?): String?{
        return comment?.content?.let { content ->
            if (content.data?.isNotEmpty() == true) {
                when (content.data!![0].type) {
                    2 -> content.data!![0].text
                    else -> content.caption
                }
            } else {
                content.caption
            }
        }
    }

    /**
     * The author's own comment gets the plain confirmation; anyone else's gets the confirmation
     * that names its author.
     */
    private fun showDeleteComment(comment: PostComment) {
        if (comment.user?.isSelfPost == true) {
            presenterView?.showDeleteConfirmation()
        } else {
            presenterView?.showDeleteNotificationConfirmation(comment.user?.name)
        }
    }

    /**
     * Runs the pending delete at most once, since it is cleared right after.
     */
    override fun onConfirmDelete() {
        deleteComment?.run()
        deleteComment = null
    }

    override fun onLinkClick(position: Int, url: Url) {
        presenterView?.launchDeeplinkActivity(url)
    }

    /**
     * Resolves the id of the tapped comment or reply, then tries urlResolver. A deep link closes
     * the dialog and opens in the app; any other url goes to handleWebLinkUrl as closeable, with
     * that comment id.
     */
    override fun webLinkPreviewUrl(
        context: Context,
        position: Int,
        url: String,
        source: String?,
        parentComment: PostComment?
    ) {
        val index = comments.indexOfFirst { it.comment?.id == parentComment?.id }
        val commentId = if (parentComment == null) {
            comments[position].comment?.id
        } else {
            comments[index].comment?.replies?.get(position)?.comment?.id
        }

        val deeplink = urlResolver.process(url)
        if (deeplink != null) {
            // close dialog and process deep link
            presenterView?.closeDialog()
            presenterView?.launchDeeplinkActivity(deeplink)
        } else {
            handleWebLinkUrl(context, url, source, commentId, true)
        }
    }

    /**
     * Forwards to webLinkPreviewUrlManager, built once from the same urlResolver and
     * analyticsHelper.
     */
    override fun handleWebLinkUrl(
        context: Context,
        url: String,
        source: String?,
        id: String?,
        isCloseable: Boolean
    ) {
        this.webLinkPreviewUrlManager.handleWebLinkUrl(context, url, source, id, isCloseable)
    }
}
