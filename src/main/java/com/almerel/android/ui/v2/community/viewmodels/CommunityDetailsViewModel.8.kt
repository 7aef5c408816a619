package com.almerel.android.ui.v2.community.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.dto.media.toFeedData
import com.almerel.android.domain.model.MediaData
import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.senbird.delegates.FeedMessagingDelegate
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.delegates.IFeedMessaging
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.navigation.GoToFullscreenVideo
import com.almerel.android.ui.common.model.navigation.GoToYoutubeLink
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoFullscreenImage
import com.almerel.android.ui.common.model.navigation.GotoProfile
import com.almerel.android.ui.common.model.navigation.GotoWebLink
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.customeviews.widget.CreateCommentViewState
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.v2.community.WebLinkPreview
import com.almerel.android.ui.v2.community.WebLinkPreviewDelegate
import com.almerel.android.ui.v2.community.WebLinkPreviewListeners
import com.almerel.android.ui.v2.community.WebLinkPreviewUrlManager
import com.almerel.android.ui.v2.community.component.CommunityAction
import com.almerel.android.ui.v2.community.component.CommunityDetailsEventHelper
import com.almerel.android.ui.v2.community.model.Answer
import com.almerel.android.ui.v2.community.model.CommentListItem
import com.almerel.android.ui.v2.community.model.QuestionInfo
import com.almerel.android.url.addSource
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Every lateinit field must be assigned before any method here runs; reading one earlier throws
 * UninitializedPropertyAccessException.
 */
class CommunityDetailsViewModel : BaseViewModel(), IFeedMessaging, WebLinkPreview {

    // coroutines context
    private lateinit var ioContext: CoroutineContext

    // storage
    private lateinit var kvStorage: KVStorage

    // analytics
    private lateinit var analyticsHelper: AnalyticsHelper

    // frc
    private lateinit var frcHelper: FrcHelper

    // url resolver
    private lateinit var urlResolver: UrlResolver

    // feed messaging delegate
    private lateinit var feedMessagingDelegate: FeedMessagingDelegate

    // web link preview
    private lateinit var webLinkPreviewDelegate: WebLinkPreviewDelegate

    // backing live data
    private lateinit var _questionDetails: MutableLiveData<QuestionInfo>
    private lateinit var _answers: MutableLiveData<List<Answer>>
    private lateinit var _createCommentAction: SingleLiveEvent<CreateCommentViewState>
    private lateinit var _action: SingleLiveEvent<CommunityAction>

    // navigation live data
    private lateinit var navigateTo: SingleLiveEvent<NavigationTo>

    // fetched page map for answer
    private lateinit var answerCommentFetchedPageMap: MutableMap<String, Int>

    // fetched page map for comment replies
    private lateinit var commentReplyFetchedPageMap: MutableMap<String, Int>

    // load facilitator for infinite load
    private lateinit var loadFacilitator: InfiniteLoadFacilitator

    // id of qna question
    private var questionId: String? = null

    // source from where the screen was opened
    private var source: String? = null

    // event helper for community details
    private lateinit var eventHelper: CommunityDetailsEventHelper

    /**
     * All messaging and link-preview overrides forward to their delegates unchanged.
     */
    override fun createSendBirdChannel(
        senderId: String,
        receiver: User,
        listener: FeedMessagingListener
    ) {
        feedMessagingDelegate.createSendBirdChannel(senderId, receiver, listener)
    }

    override fun createSendBirdChannel(
        senderId: String,
        receiverId: String,
        receiverName: String,
        listener: FeedMessagingListener
    ) {
        feedMessagingDelegate.createSendBirdChannel(
            senderId,
            receiverId,
            receiverName,
            listener
        )
    }

    override fun getWebLinkPreviewData(url: String?, listeners: WebLinkPreviewListeners) {
        webLinkPreviewDelegate.getWebLinkPreviewData(url, listeners)
    }

    override fun verifyMessageUser(
        sender: User,
        receiver: User,
        listener: FeedMessagingListener
    ) {
        feedMessagingDelegate.verifyMessageUser(sender, receiver, listener)
    }

    override fun verifyMessageUser(
        sender: User,
        receiverId: String,
        receiverName: String,
        listener: FeedMessagingListener
    ) {
        feedMessagingDelegate.verifyMessageUser(
            sender,
            receiverId,
            receiverName,
            listener
        )
    }

    override fun verifySendBirdEnabled(
        sender: User,
        receiver: User,
        listener: FeedMessagingListener
    ) {
        feedMessagingDelegate.verifySendBirdEnabled(sender, receiver, listener)
    }

    override fun verifySendBirdEnabled(
        sender: User,
        receiverId: String,
        receiverName: String,
        isChatEnabled: Boolean,
        listener: FeedMessagingListener
    ) {
        feedMessagingDelegate.verifySendBirdEnabled(
            sender,
            receiverId,
            receiverName,
            isChatEnabled,
            listener
        )
    }

    fun onAnswerMediaClicked(answerId: String) {
        // Does nothing when the answer is no longer in the loaded list; the gallery always opens
        // at the first item.
        _answers.value?.find { it.answerId == answerId }?.let { answer ->
            navigateTo.postValue(
                GotoFullscreenImage(
                    answer.mediaList.map { it.url },
                    0
                )
            )
            // Answers pass 7 here, while question-level calls pass 5 and comments pass -1.
            eventHelper.onDiscussionMediaClicked(
                answerId,
                7,
                answer.doesHaveVideo
            )
        }
    }

    fun onQuestionMediaClicked() {
        _questionDetails.value?.let { questionInfo ->
            if (questionInfo.doesHaveVideo) {
                // Only the first media item is used for video, so mediaList must hold at least one
                // item whenever doesHaveVideo is true, or this index throws.
                if (questionInfo.mediaList[0].externalLink) {
                    // Both video branches assign value directly, which LiveData allows only on the
                    // main thread, so this method must be called from there.
                    navigateTo.value =
                        GoToYoutubeLink(
                            questionInfo.mediaList[0].url,
                            questionInfo.questionId,
                            source ?: ""
                        )
                } else {
                    navigateTo.value =
                        GoToFullscreenVideo(
                            MediaData(listOf(questionInfo.mediaList[0].toFeedData())),
                            questionInfo.questionId,
                            source ?: ""
                        )
                }
            } else {
                // The image branch posts instead, so the video and image paths reach observers at
                // different times.
                navigateTo.postValue(
                    GotoFullscreenImage(questionInfo.mediaList.map { it.url }, 0)
                )
            }

            eventHelper.onDiscussionMediaClicked(
                questionInfo.questionId,
                5,
                questionInfo.doesHaveVideo
            )
        }
    }

    private fun toChatMessage(
        receiver: User,
        contentId: String,
        initialMessage: PreviewMessage
    ) {
        // With no stored profile under "user_profile", no chat is started and nothing is reported.
        kvStorage.getModel("user_profile", User::class.java)?.let { user ->
            viewModelScope.launch(ioContext) {
                verifySendBirdEnabled(
                    user,
                    receiver,
                    ChatMessageListener(
                        this@CommunityDetailsViewModel,
                        receiver,
                        user,
                        initialMessage,
                        contentId
                    )
                )
            }
        }
    }

    fun onClickSendConfirmationMessage(
        sender: User,
        receiver: User,
        initialMessage: PreviewMessage?,
        postId: String?
    ) {
        // The verification runs on ioContext; VerifyMessageListener receives this view model to
        // report back.
        viewModelScope.launch(ioContext) {
            verifyMessageUser(
                sender,
                receiver,
                VerifyMessageListener(
                    this@CommunityDetailsViewModel,
                    initialMessage,
                    receiver,
                    postId
                )
            )
        }
    }

    fun onClickTag(tag: PostTag) {
        if (tag.isNewTag) {
            // Only a false result stops the navigation; if the flag lookup can return null, the
            // deeplink is still opened.
            if (frcHelper.getBoolean("ENABLE_CATEGORY_PAGE_FEATURE") == false) return

            // The tag deeplink is a path appended to the fixed host; when the resolver returns
            // null, nothing is opened but the tag click is still tracked.
            val parsedUrl = urlResolver
                .process("${"https://community-app.example"}${tag.deeplink}")
                ?.addSource(source ?: "discussion_detail")
            parsedUrl?.let { url ->
                navigateTo.value = GotoDeeplink(url)
            }
        }
        // Tracking runs for old and new tags alike, but is skipped when the feature flag returned
        // early above.
        eventHelper.onPostClickTag(tag.title, tag.deeplink, _questionDetails.value?.questionId)
    }

    private fun isUserActionBlocked(
        eventAction: String
    ): Boolean {
        when {
            // The guest check comes first, so a guest who is also not onboarded gets the guest
            // prompt and event, never the onboard one.
            OnboardUtils.isGuestUser(kvStorage) -> {
                analyticsHelper.logEvent(
                    "prompt to onboard",
                    mapOf(
                        "type" to "signup sheet",
                        "action" to eventAction,
                        "source" to "community_qna"
                    )
                )
                // Assigned with value, so callers of isUserActionBlocked must be on the main
                // thread.
                _action.value = CommunityAction.GuestUserError
                return true
            }
            // Only a stored false blocks the action here; any other result lets the user through.
            kvStorage.getBoolean("user_onboarded") == false -> {
                analyticsHelper.logEvent(
                    "prompt to onboard",
                    mapOf(
                        "type" to "onboard sheet",
                        "action" to eventAction,
                        "source" to "community_qna"
                    )
                )
                _action.value = CommunityAction.NonOnboardError
                return true
            }
            else -> return false
        }
    }

    fun onOpenUserProfile(userId: String, commentId: String) {
        navigateTo.postValue(GotoProfile(userId, source))
    }

    fun onCommentMediaClicked(comment: CommentListItem) {
        navigateTo.postValue(
            GotoFullscreenImage(
                comment.mediaList.map { it.url },
                0
            )
        )
        eventHelper.onDiscussionMediaClicked(comment.commentId, -1, false)
    }

    fun onCommentLongClick(commentText: String, commentId: String) {
        _action.postValue(CommunityAction.CopyComment(commentText))
    }

    fun onReadLessClicked(contentId: String, postType: Int) {
        eventHelper.onReadLessClick(contentId, postType)
    }

    fun onReadMoreClicked(contentId: String, postType: Int) {
        eventHelper.onReadMoreClick(contentId, postType)
    }

    fun onQuestionReadLessClicked() {
        // Tracking is skipped while question details or their id are not loaded; questions always
        // report type 5.
        _questionDetails.value?.let { details ->
            details.questionId?.let { questionId ->
                onReadLessClicked(
                    questionId,
                    5
                )
            }
        }
    }

    fun onQuestionReadMoreClicked() {
        _questionDetails.value?.let { details ->
            details.questionId?.let { questionId ->
                onReadMoreClicked(
                    questionId,
                    5
                )
            }
        }
    }

    fun openGallery() {
        // The gallery event below is tracked even when the action is blocked for guests or users
        // who are not onboarded.
        if (!isUserActionBlocked("comment gallery")) {
            _action.postValue(CommunityAction.OpenGallery)
            // Focus is requested only when a comment view state already exists; otherwise nothing
            // is posted.
            _createCommentAction.value?.let { createCommentAction ->
                _createCommentAction.postValue(
                    createCommentAction.copy(
                        requestFocus = true
                    )
                )
            }
        }
        _questionDetails.value?.let { details ->
            details.questionId?.let {
                eventHelper.openGallery(it)
            }
        }
    }

    fun openCamera() {
        if (!isUserActionBlocked("comment image")) {
            _action.postValue(CommunityAction.OpenCamera)
            _createCommentAction.value?.let { createCommentAction ->
                _createCommentAction.postValue(
                    createCommentAction.copy(
                        requestFocus = true
                    )
                )
            }
        }
        _questionDetails.value?.let { details ->
            details.questionId?.let {
                eventHelper.openCamera(it)
            }
        }
    }

    fun refresh() {
        // Paging state is reset before setUpScreen so the reload starts without the previous
        // fetched-page counts.
        answerCommentFetchedPageMap.clear()
        commentReplyFetchedPageMap.clear()
        loadFacilitator = InfiniteLoadFacilitator()
        setUpScreen()
    }

    fun onAnswerProfileClicked(userId: String, answerId: String) {
        navigateTo.postValue(GotoProfile(userId, source))
    }

    fun onClickWebLink(
        link: String
    ) {
        // Missing question id or source fall back to empty strings rather than skipping
        // navigation.
        val contentId = _questionDetails.value?.questionId ?: ""
        val location = source ?: ""
        // A new manager is built for every click and handed to the destination with the link.
        val webPreviewUrlManager = WebLinkPreviewUrlManager(
            urlResolver,
            analyticsHelper
        )
        // Assigned with value, so this must run on the main thread.
        navigateTo.value = GotoWebLink(
            link,
            contentId,
            location,
            webPreviewUrlManager
        )
    }

    fun trackOnClickBack() {
        _questionDetails.value?.questionId?.let {
            eventHelper.trackOnClickBack(it)
        }
    }
}
