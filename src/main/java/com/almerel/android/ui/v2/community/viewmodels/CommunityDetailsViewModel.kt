/*
 * Runs a community question screen. init stores the ids and the source, then setUpScreen loads the
 * post on ioContext, checks that it is a question, publishes it and loads the first page of
 * answers; onEndReached appends later pages. Most user actions read the current answer list from
 * _answers, copy it, swap in the changed answer, comment or reply, and post a new immutable list.
 * The public answers stream rebuilds flattened comment items from that nested list. The composer
 * state switches between answer, comment and reply modes, and its send button is recomputed from
 * the typed text and the upload state of the attached image.
 */
package com.almerel.android.ui.v2.community.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.exception.InvalidPageException
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.feeds.PostType
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.delegates.FeedMessagingDelegate
import com.almerel.android.senbird.delegates.IFeedMessaging
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.feed.WebLinkPreviewData
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.report.Report
import com.almerel.android.ui.customeviews.widget.CreateCommentState
import com.almerel.android.ui.customeviews.widget.CreateCommentViewState
import com.almerel.android.ui.customeviews.widget.MinCharViewData
import com.almerel.android.ui.customeviews.widget.MinCharViewState
import com.almerel.android.ui.feeds.mentions.Person
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_DELETE_ANSWER
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_DELETE_COMMENT
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_DELETE_QUESTION
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_MUTE_USER
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_REPORT_ANSWER
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_REPORT_QUESTION
import com.almerel.android.ui.home.v2.feed.mixed.constants.OPTION_UNMUTE_USER
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.v2.community.WebLinkPreview
import com.almerel.android.ui.v2.community.WebLinkPreviewDelegate
import com.almerel.android.ui.v2.community.WebLinkPreviewListeners
import com.almerel.android.ui.v2.community.component.CommunityAction
import com.almerel.android.ui.v2.community.component.CommunityDetailsEventHelper
import com.almerel.android.ui.v2.community.dto.toFlattenedComments
import com.almerel.android.ui.v2.community.dto.toQuestionInfo
import com.almerel.android.ui.v2.community.model.Answer
import com.almerel.android.ui.v2.community.model.ContentImage
import com.almerel.android.ui.v2.community.model.ContentImageState
import com.almerel.android.ui.v2.community.model.QuestionInfo
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.ERROR_CODE_NOT_FOUND
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.upload.image.CompressConfig
import com.almerel.android.util.upload.image.ImageUploader
import com.almerel.android.util.weblinkpreview.WebLinkService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.network.model.comments.PostCommentRequest
import com.almerel.android.network.model.comments.PostCommentRequestContent
import com.almerel.android.network.model.comments.PostCommentRequestContentData
import com.almerel.android.ui.v2.community.dto.toAnswers
import com.almerel.android.ui.v2.community.dto.toComment
import com.almerel.android.ui.v2.community.dto.toComments
import com.almerel.android.ui.v2.community.model.Comment
import com.almerel.android.util.isNotNullOrBlank
import okhttp3.internal.toImmutableList
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostBaseData
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.network.model.post.PostTextData
import kotlinx.coroutines.delay
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.domain.model.save.SaveBottomSheetData
import com.almerel.android.network.model.User
import com.almerel.android.ui.common.actions.save.SaveHandler
import com.almerel.android.ui.common.model.string.StringResData
import com.almerel.android.ui.common.save.SaveFlowData
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.util.ui.data.OptionListItem
import com.almerel.android.util.ui.getOptionItemForMute
import android.content.ContentResolver
import android.net.Uri
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.navigation.GotoProfile
import com.almerel.android.ui.common.model.navigation.GotoSaved
import com.almerel.android.ui.navigation.profile.CollectionNavigation
import com.almerel.android.ui.v2.community.dto.toSuggestionsList
import com.linkedin.android.spyglass.tokenization.QueryToken
import java.io.File
import java.util.Locale
import com.almerel.android.ui.common.model.report.ReportPost
import com.almerel.android.ui.common.model.string.AppendStringData
import com.almerel.android.ui.common.model.string.StringResWithArgsData
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.upload.image.ImageUploadListener
import com.almerel.android.domain.dto.media.toFeedData
import com.almerel.android.domain.model.MediaData
import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.ui.common.model.navigation.GoToFullscreenVideo
import com.almerel.android.ui.common.model.navigation.GoToYoutubeLink
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoFullscreenImage
import com.almerel.android.ui.common.model.navigation.GotoWebLink
import com.almerel.android.ui.v2.community.WebLinkPreviewUrlManager
import com.almerel.android.ui.v2.community.model.CommentListItem
import com.almerel.android.url.addSource
import com.almerel.android.util.OnboardUtils

/**
 * Holds the question, its answers and the comment composer state for one community details screen,
 * and turns user actions into LiveData updates and one-shot actions.
 *
 * Screen state for one community question: its answers, the comment composer, the image attached
 * to a comment, menu actions and report/mute/unmute flows.
 */
class CommunityDetailsViewModel @Inject constructor(
    @Named("IO") val ioContext: CoroutineContext,
    val kvStorage: KVStorage,
    val apiServices: ApiServices,
    val analyticsHelper: AnalyticsHelper,
    val frcHelper: FrcHelper,
    val imageUploader: ImageUploader,
    sendBirdHelper: SendBirdHelper,
    val resourcesProvider: ResourcesProvider,
    @Named("app_coroutine_scope") applicationCoroutineScope: CoroutineScope,
    val urlResolver: UrlResolver,
    private val webLinkService: WebLinkService
) : BaseViewModel(),
    IFeedMessaging by FeedMessagingDelegate(
        sendBirdHelper,
        kvStorage,
        apiServices,
        applicationCoroutineScope
    ),
    WebLinkPreview by WebLinkPreviewDelegate(
        ioContext,webLinkService
    ) {

    /**
     * Sent as the request key of postComment and createAnswer. regenerateUuid replaces it right
     * before each of those requests, so every submit carries a new value. A comment post also
     * replaces it after success.
     */
    private var uuid = UUID.randomUUID().toString()
    // id of qna question
    private var questionId: String? = null
    /**
     * Passed to getAnswers on every page. A non-null value on a first-page load makes toAnswers
     * show answers expanded. onSubmitAnswer overwrites it with the id of the answer just created,
     * so the reload after posting asks for that answer.
     */
    private var initialAnswerId: String? = null
    private var initialCommentId: String? = null
    // source from where the screen was opened
    private var source: String? = null

    //Question Details
    // backing live data
    internal val _questionDetails = MutableLiveData<QuestionInfo>()
    /**
     * Posted by getPost. Later it is replaced by copies that add the answers header or the web
     * link preview, or flip the creator's mute flag.
     */
    val questionDetails: LiveData<QuestionInfo> = _questionDetails

    //Answers
    private val _answers = MutableLiveData<List<Answer>>()
    /**
     * Each emission of _answers becomes copies whose listItemComments are rebuilt by
     * toFlattenedComments from the nested comments, with MentionUserClick(this) handling mention
     * taps. The private list keeps only the nested form, so every update helper edits comments and
     * replies and leaves the flattened items to this transformation. As a LiveData map, it runs on
     * the main thread and only while answers is observed.
     */
    val answers: LiveData<List<Answer>> = _answers.map {
        it.map { answer ->
            answer.copy(
                listItemComments = toFlattenedComments(answer.comments, MentionUserClick(this))
            )
        }
    }

    //Create comments
    private val _createCommentAction =
        SingleLiveEvent<CreateCommentViewState>()
    /**
     * Every later change is a copy of the current value, so composer updates have no effect until
     * setUpScreen has posted the first state.
     */
    val createCommentAction: LiveData<CreateCommentViewState> = _createCommentAction

    //Action on comments
    internal val _action = SingleLiveEvent<CommunityAction>()
    /**
     * Carries messages, share text, option sheets, confirmations and save steps to the screen.
     * Some handlers use setValue here, and those must run on the main thread.
     */
    val action: LiveData<CommunityAction> = _action

    //Mentions
    private var currentInput: String? = null

    /**
     * Filled by onUserMentionsTriggered. It keeps the previous list when a suggestion request
     * fails.
     */
    private val _userSuggestions = MutableLiveData<List<Person>>()
    val userSuggestions: LiveData<List<Person>> = _userSuggestions

    //Content Image
    private val _contentAddedImage = MutableLiveData<ContentImage>()
    /**
     * Moves through EMPTY, then UPLOADING with a local path, then UPLOADED with a contentLink.
     * onSubmitComment and onSubmitAnswer send that contentLink.
     */
    val contentAddedImage: LiveData<ContentImage> = _contentAddedImage

    //Report
    val report = SingleLiveEvent<Report>()

    /**
     * State of the whole screen during the post load: Loading first, then ContentLoaded, or one of
     * the states chosen by handleErrorScreen.
     */
    val screenUiState = SingleLiveEvent<ScreenUIState>()
    // navigation live data
    val navigateTo = SingleLiveEvent<NavigationTo>()

    //Answers And comment pagination
    val answersUiState = SingleLiveEvent<ScreenUIState>()

    // Last fetched comment page per answer id
    // fetched page map for answer
    private val answerCommentFetchedPageMap: MutableMap<String, Int> = mutableMapOf()

    // fetched page map for comment replies
    private val commentReplyFetchedPageMap: MutableMap<String, Int> = mutableMapOf()

    //Create answer
    private val minCharacterForAnswers =
        frcHelper.getLong("MIN_CHARACTER_LIMIT_FOR_ANSWERS")
    // load facilitator for infinite load
    private var loadFacilitator = InfiniteLoadFacilitator()

    // event helper for community details
    internal val eventHelper = CommunityDetailsEventHelper(analyticsHelper)

    /**
     * Must run before the other handlers, because it sets the question id that every load needs
     * and the source that events and navigation carry. Calling it again reloads with the new ids
     * but keeps the comment page maps, which refresh clears.
     */
    fun init(questionId: String, answerId: String?, commentId: String?, source: String?) {
        this.questionId = questionId
        this.initialAnswerId = answerId
        this.initialCommentId = commentId
        this.source = source
        eventHelper.source = source
        // The visit event is logged right after the load is started, without waiting for it to
        // finish.
        setUpScreen()
        eventHelper.onScreenVisited(questionId, answerId)
    }

    /**
     * Does nothing until init has set questionId. The post load runs in a coroutine, so the
     * composer, compression and image resets below are posted before any server result arrives.
     */
    private fun setUpScreen() {
        val questionId = questionId ?: return
        getPost(questionId)
        // This is the baseline composer state: answer mode aimed at the current question.
        // onCloseCurrentCreationFlow restores it with copy after each submit.
        _createCommentAction.postValue(
            CreateCommentViewState(
                CreateCommentState.ANSWER,
                R.string.hint_answer,
                null,
                this.questionId,
                null,
                false,
                false,
                MinCharViewData(MinCharViewState.INACTIVE, null)
            )
        )
        // The two quality values are read as Long and narrowed to Int, and the size limit stays a
        // Long. Setting this here means every later uploadFile call compresses with these remote
        // values.
        imageUploader.setCompressConfig(
            CompressConfig(
                frcHelper.getLong("COMPRESSED_IMAGE_QUALITY_HIGH").toInt(),
                frcHelper.getLong("COMPRESSED_IMAGE_QUALITY_MID").toInt(),
                frcHelper.getLong("IMAGE_COMPRESSION_SIZE")
            )
        )
        // Starting from EMPTY means isSendForContentEnabled sees no upload in progress and no
        // uploaded link.
        _contentAddedImage.postValue(
            ContentImage(null, state = ContentImageState.EMPTY)
        )
    }

    /**
     * Called when the list nears its end. It skips the call while a page is loading or after an
     * empty page has marked the feed complete.
     */
    fun onEndReached() {
        // isLoadingFeed is set before the coroutine starts, so repeated scroll callbacks can't
        // queue a second request for the same page. getAnswers clears the flag on both success and
        // failure.
        if (loadFacilitator.isLoadingFeed || loadFacilitator.isFeedCompletelyLoaded) return
        loadFacilitator.isLoadingFeed = true
        // A page is requested only when questionId is set.
        getAnswers(questionId ?: return, initialAnswerId, forPagination = true)
    }

    /**
     * The access key falls back to an empty string when none is stored. Any exception from the
     * request or from the conversion goes through handleErrorScreen, so the screen leaves Loading
     * either way.
     */
    private fun getPost(questionId: String) {
        screenUiState.postValue(ScreenUIState.Loading)
        viewModelScope.launch(ioContext) {
            try {
                val response = apiServices.getPost(
                    kvStorage.getString("user_access_key") ?: "",
                    questionId
                )
                // A missing body or content is treated like a wrong post type and leads to
                // InvalidPage, not Error.
                val data = response.data
                val content = data?.content
                // Post type 5 is a question; anything else can't be shown on this screen
                if (data == null || content == null || content.postType != PostType.QNA_DISCUSSION) {
                    screenUiState.postValue(ScreenUIState.InvalidPage)
                    return@launch
                }

                // toQuestionInfo builds the question model with resourcesProvider and publishes it
                // before the answers request starts.
                val question = toQuestionInfo(data, resourcesProvider)
                _questionDetails.postValue(question)
                // getAnswers launches its own coroutine and returns at once, so the web link
                // preview request below runs while the answers page is still loading.
                getAnswers(questionId, initialAnswerId, forPagination = false)

                fetchWeblinkPreview(question)
            } catch (e: Exception) {
                handleErrorScreen(e)
            }
        }
    }

    /**
     * Only the first web link gets a preview. On success, the question captured here is
     * republished with a WebLinkPreviewData, and a null title becomes an empty string. Failure and
     * progress are ignored, so the question simply stays without a preview.
     */
    private fun fetchWeblinkPreview(question: QuestionInfo) {
        if (question.webLinks.isEmpty()) return
        getWebLinkPreviewData(question.webLinks.first().link,
            object : WebLinkPreviewListeners {
                override fun onSuccess(data: WebLinkPreviewDetails) {
                    _questionDetails.postValue(question.copy(webLinkPreview = WebLinkPreviewData(
                        data.title ?: "",
                        data.image,
                        data.siteName
                    )))
                }

                override fun onFailure(data: WebLinkPreviewDetails) {}
                override fun onProgress() {}

            })
    }

    /**
     * Checks run in order and the first match wins. For example, an HttpException with
     * ERROR_CODE_NOT_FOUND gives InvalidPage, a SocketTimeoutException gives NoInternet, and an
     * HttpException with any other code falls through to Error.
     */
    private fun handleErrorScreen(exception : Exception) {
        when {
            exception is HttpException && exception.code() == ERROR_CODE_NOT_FOUND -> screenUiState.postValue(
                ScreenUIState.InvalidPage
            )

            exception is UnknownHostException || exception is SocketTimeoutException -> screenUiState.postValue(
                ScreenUIState.NoInternet
            )

            exception is InvalidPageException -> screenUiState.postValue(
                ScreenUIState.InvalidPage
            )

            else -> screenUiState.postValue(ScreenUIState.Error)
        }
    }
    
    /**
     * Loads a page of answers for the question, starting over unless paginating
     */
    private fun getAnswers(questionId: String, initialAnswerId: String?, forPagination: Boolean = false) {
        // A fresh facilitator puts the page counter and the loading and complete flags back to
        // their starting values, so a first-page load starts over. Pagination keeps the existing
        // counter.
        if (!forPagination) {
            loadFacilitator = InfiniteLoadFacilitator()
        }
        viewModelScope.launch(ioContext) {
            try {
                val clientToken = kvStorage.getString("user_access_key") ?: ""
                // The initial answer id goes with every page and becomes an empty string when
                // unknown.
                val answersResponse = apiServices.getAnswers(clientToken, questionId, loadFacilitator.page, initialAnswerId ?: "")

                // A null items list becomes empty, and the empty-page checks below rely on that.
                val answers = answersResponse.data.items ?: arrayListOf()

                // Answers show expanded only on a first-page load that targets a specific answer.
                // Appended pages don't.
                val goOn = toAnswers(answers, showAnswerExpanded = initialAnswerId != null && !forPagination)

                // The header is rebuilt from totalCount on every page. It is applied to the
                // question held at this moment, and nothing happens while no question is held.
                _questionDetails.value?.let {
                    _questionDetails.postValue(it.copy(answersHeader = getAnswersHeader(answersResponse.data.totalCount)))
                }

                // Pagination appends the new page to the current list. A first load replaces the
                // list and settles both UI states. For example, a first page with zero items gives
                // ContentLoaded for the screen and Empty for the answers section.
                if (forPagination) {
                    val list = _answers.value?.toMutableList() ?: mutableListOf()
                    list.addAll(goOn)
                    _answers.postValue(list.toImmutableList())
                } else {
                    screenUiState.postValue(ScreenUIState.ContentLoaded)
                    answersUiState.postValue(if (answers.isNullOrEmpty()) ScreenUIState.Empty else ScreenUIState.ContentLoaded)
                    _answers.postValue(goOn)
                }
                // The page advances by one after each successful response. The first page that
                // comes back empty marks the feed complete, and onEndReached stops asking after
                // that.
                loadFacilitator.apply {
                    page++
                    isLoadingFeed = false
                    isFeedCompletelyLoaded = answers.isNullOrEmpty()
                }
            } catch (e: Exception) {
                // The page is not advanced on failure, so the next onEndReached retries the same
                // page. A failed append shows a message, while a failed first load takes over the
                // whole screen.
                loadFacilitator.isLoadingFeed = false
                if (forPagination) {
                    _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
                } else {
                    handleErrorScreen(e)
                }
            }
        }
    }

    /**
     * Formats the answers_count_header resource with the count.
     */
    private fun getAnswersHeader(count: Int): String = resourcesProvider.getString(R.string.answers_count_header, count)

    /**
     * Fetches one page of top-level comments for an answer. Passing null as the parent tells
     * toComments that these comments have no parent.
     */
    private suspend fun getComments(contentId: String, page: Int): List<Comment> {
        val clientToken = kvStorage.getString("user_access_key") ?: ""
        val postCommentResponse = apiServices.getComments(clientToken, contentId, page)
        return toComments(postCommentResponse.data.comments, null)
    }

    /**
     * Fetches one page of replies and passes the parent comment to toComments.
     * onCommentReplyClicked later reads parentComment from these replies.
     */
    private suspend fun getReplies(comment: Comment, page: Int): List<Comment> {
        val clientToken = kvStorage.getString("user_access_key") ?: ""
        val postCommentResponse = apiServices.getCommentReplies(clientToken, comment.commentId, page)
        return toComments(postCommentResponse.data.comments, comment)
    }

    /**
     * The text is stored even when no composer state exists yet, because onSubmitComment and
     * onSubmitAnswer read currentInput and not the view.
     */
    fun onContentTextEntered(string: String?) {
        currentInput = string
        val isSendForContentEnabled = isSendForContentEnabled(string, _contentAddedImage.value, _createCommentAction.value)
        // The first part of the pair drives isSendEnabled, and the second part drives the
        // character counter.
        _createCommentAction.value?.let {
            _createCommentAction.postValue(it.copy(isSendEnabled = isSendForContentEnabled.first, minCharViewData = isSendForContentEnabled.second))
        }
    }

    /**
     * Works out whether send is allowed and what the character counter shows, from the text, the
     * image state and the composer mode. For example, with a minimum of 20 in answer mode, "hello"
     * gives ERROR with "5/20" and send off, and 25 characters with no upload running give ACTIVE
     * with "25/20" and send on.
     */
    private fun isSendForContentEnabled(
        input: String?,
        contentImage: ContentImage?,
        createCommentViewState: CreateCommentViewState?,
    ): Pair<Boolean, MinCharViewData> {
        // While the image is uploading, send is off in every mode.
        val isImageUploading = contentImage?.state == ContentImageState.UPLOADING
        // An image counts only once it has its server link, not just a local path.
        val isImageUploaded = contentImage?.state == ContentImageState.UPLOADED && contentImage.contentLink != null
        var minCharViewData = MinCharViewData(MinCharViewState.INACTIVE, null)
        var enabled: Boolean

        // A negative remote minimum turns the counter off, and answers then follow the same rule
        // as comments.
        if (createCommentViewState?.createState == CreateCommentState.ANSWER && minCharacterForAnswers >= 0) {
            // In answer mode, an uploaded image alone doesn't enable send: the text must be
            // non-blank and reach the minimum.
            val isInputValid = input?.isNotNullOrBlank() == true && input.length >= minCharacterForAnswers
            val inputLength = "${input?.length ?: 0}/$minCharacterForAnswers"
            minCharViewData = if (isInputValid) {
                MinCharViewData(MinCharViewState.ACTIVE, inputLength)
            } else {
                MinCharViewData(MinCharViewState.ERROR, inputLength)
            }
            enabled = isInputValid && !isImageUploading
        } else {
            // In comment or reply mode, either non-blank text or an uploaded image is enough. The
            // counter stays INACTIVE.
            enabled = (input.isNotNullOrBlank() || isImageUploaded) && !isImageUploading
        }
        return Pair(enabled, minCharViewData)
    }

    /**
     * Chooses what to create from the composer mode. Comment and reply mode need parentContentId,
     * which is the answer id, and do nothing without it. Any other mode is ignored.
     */
    fun onSubmitContent(createCommentViewState: CreateCommentViewState) {
        when (createCommentViewState.createState) {
            CreateCommentState.ANSWER -> {
                // An answer goes to the composer's parent id, and falls back to the current
                // question when that is null.
                val customQuestionId = createCommentViewState.parentContentId ?: questionId ?: return
                onSubmitAnswer(customQuestionId)
            }
            CreateCommentState.COMMENT -> createCommentViewState.parentContentId?.let { onSubmitComment(it, null) }
            // For a reply, parentCommentId is the top-level comment, because onCommentReplyClicked
            // points replies to replies at their top-level comment.
            CreateCommentState.REPLY -> createCommentViewState.parentContentId?.let { onSubmitComment(it, createCommentViewState.parentCommentId) }
            else -> {}
        }
    }

    /**
     * Posts a comment on an answer, or a reply when commentId is set. It returns before any
     * request when nothing has been typed yet, or when both the text is blank and no image link
     * exists.
     */
    private fun onSubmitComment(answerId: String, commentId: String?) {
        val currentInput = this.currentInput ?: return
        val contentLink: String? = _contentAddedImage.value?.contentLink
        if (currentInput.isBlank() && contentLink.isNullOrBlank()) return
        // Type 0 when an image link is attached, 2 otherwise
        val contentType = if (!contentLink.isNullOrBlank()) 0 else 2
        // The text is sent along with the link even when an image is attached.
        val contentData = PostCommentRequestContentData(contentType, currentInput, contentLink)
        viewModelScope.launch(ioContext) {
            try {
                // A new key is made right before the request and again after success, so the next
                // submit never reuses this one.
                regenerateUuid()
                val clientToken = kvStorage.getString("user_access_key") ?: ""
                val request = PostCommentRequest(PostCommentRequestContent(listOf(contentData)), answerId, commentId)
                val response = apiServices.postComment(clientToken, uuid, request)
                regenerateUuid()
                // The image is cleared before the list is updated. On success, the composer
                // returns to answer mode through onCloseCurrentCreationFlow.
                resetCommentImage()
                if (commentId == null) {
                    // A null response body skips the local insert, but the event is still logged
                    // and the composer still closes.
                    response.data?.let { handleCommentAddedToAnswer(answerId, it) }
                    eventHelper.onCommentPosted(_questionDetails.value)
                } else {
                    response.data?.let { handleReplyAddedToComment(answerId, commentId, it) }
                    eventHelper.onCommentReplyPosted(_questionDetails.value)
                }
                onCloseCurrentCreationFlow()
            } catch (exception: Exception) {
                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }
    }

    private fun resetCommentImage() {
        _contentAddedImage.postValue(ContentImage(null, state = ContentImageState.EMPTY))
    }

    /**
     * Puts the new reply at the top of its parent's replies and adds one to replyCount, for
     * example 3 becomes 4. If the answer or the parent comment is no longer in the list, nothing
     * changes. The answer's own commentCount stays the same.
     */
    private fun handleReplyAddedToComment(answerId: String, commentId: String, postComment: PostComment) {
        val answers = _answers.value?.toMutableList() ?: return
        val answerIndex = answers.indexOfFirst { it.answerId == answerId }
        val answer = answers.getOrNull(answerIndex) ?: return
        val commentIndex = answer.comments.indexOfFirst { it.commentId == commentId }
        val prevComment = answer.comments.getOrNull(commentIndex) ?: return
        val newComment = toComment(postComment, prevComment)
        val newCommentReplies = prevComment.replies.toMutableList()
        // Index 0 puts the reply first, ahead of replies already loaded from the server.
        newCommentReplies.add(0, newComment)
        val updatedComment = prevComment.copy(replyCount = prevComment.replyCount + 1, replies = newCommentReplies)

        val newComments = answer.comments.toMutableList()
        newComments[commentIndex] = updatedComment

        answers[answerIndex] = answer.copy(comments = newComments.toImmutableList())
        _answers.postValue(answers.toImmutableList())
    }

    /**
     * The BLOCK_ values are the action names sent with the onboarding prompt event by
     * isUserActionBlocked. USER_ACCESS_KEY holds the same key that other calls pass as a literal.
     */
    companion object {
        private const val BLOCK_FOLLOW = "follow"
        private const val BLOCK_COMMENT = "comment"

        private const val USER_ACCESS_KEY = "user_access_key"
    }

    /**
     * Puts the new top-level comment first in the answer's comments and adds one to commentCount.
     * showCommentSection is left as it was, so a hidden section stays hidden.
     */
    private fun handleCommentAddedToAnswer(
        answerId: String,
        postComment: PostComment,
    ) {
        val postCommentInfo = toComment(postComment, null)
        val answers = _answers.value ?: return
        val updatedAnswers = answers.toMutableList()
        val answerIndex = updatedAnswers.indexOfFirst { it.answerId == answerId }
        // The answer may have been removed while the request ran, and then the result is dropped.
        if (answerIndex < 0) return
        val existingAnswer = updatedAnswers[answerIndex]
        val updatedComments =
            mutableListOf<Comment>().apply {
                add(postCommentInfo)
                addAll(existingAnswer.comments)
            }
        val updatedAnswer =
            existingAnswer.copy(
                commentCount = existingAnswer.commentCount + 1,
                comments = updatedComments,
            )
        updatedAnswers[answerIndex] = updatedAnswer
        _answers.postValue(updatedAnswers.toImmutableList())
    }

    /**
     * Changes the key that postComment and createAnswer send next.
     */
    private fun regenerateUuid() {
        uuid = UUID.randomUUID().toString()
    }

    /**
     * Creates an answer for the question. It returns at once if nothing has been typed, or if the
     * text is blank and no image link exists. The answer is sent as one content item: image data
     * when a link exists, text data otherwise.
     */
    private fun onSubmitAnswer(questionId: String) {
        val answerText =
            currentInput ?: return
        val addedImage =
            _contentAddedImage.value
        val imageLink =
            addedImage?.contentLink

        if (answerText.isBlank() && imageLink.isNullOrBlank()) return

        // This message is posted before the request, so it shows even when the request fails.
        _action.postValue(CommunityAction.ShowMessage(R.string.posting_your_answer))
        val contentData: PostBaseData =
            if (imageLink != null) {
                PostImageData(0, imageLink)
            } else {
                PostTextData(2, answerText)
            }
        viewModelScope.launch(ioContext) {
            try {
                regenerateUuid()
                val response =
                    apiServices.createAnswer(
                        kvStorage.getString("user_access_key") ?: "",
                        uuid,
                        PostData(
                            // Image answers carry the typed text alongside; text-only answers keep it in the body
                            Content(
                                if (imageLink == null) null else answerText,
                                listOf(contentData),
                            ),
                            null,
                            parentPostId = questionId,
                        ),
                    )
                // The stored initial answer id becomes the new answer, so the reload below asks
                // the server for it, and toAnswers shows answers expanded.
                initialAnswerId = response.data.id
                onCloseCurrentCreationFlow()
                resetCommentImage()
                // The reload starts two seconds after success. Because the wait is in
                // viewModelScope, it is dropped if the ViewModel is cleared first.
                delay(2000)
                // A full first-page reload replaces the answer list and resets pagination.
                getAnswers(
                    questionId = questionId,
                    initialAnswerId = initialAnswerId,
                    forPagination = false,
                )
                // The answer event is logged only while a question is held.
                val eventData = _questionDetails.value ?: return@launch
                eventHelper.onAnswerPosted(eventData)
            } catch (ex: Exception) {
                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }
    }

    /**
     * Guests and users who haven't finished onboarding get a prompt instead of a request.
     * Otherwise, the question held at click time goes to toggleFollow on ioContext.
     */
    fun onFollowQuestionClicked() {
        if (isUserActionBlocked(BLOCK_FOLLOW)) return
        val currentQuestionData = _questionDetails.value ?: return
        viewModelScope.launch(ioContext) {
            toggleFollow(currentQuestionData)
        }
    }

    /**
     * Switches the composer to comment mode for this answer. The composer opens expanded, and send
     * stays off until text is typed. Blocked users get the onboarding prompt, and nothing else
     * changes.
     */
    fun onAnswerAddComment(answerId: String) {
        if (isUserActionBlocked(BLOCK_FOLLOW)) return
        val answers = _answers.value ?: return
        val targetAnswer =
            answers.find {
                it.answerId == answerId
            } ?: return
        _createCommentAction.value?.let {
            val newState =
                it.copy(
                    createState = CreateCommentState.COMMENT,
                    hint = R.string.hint_comment_answer_bottom,
                    userName = targetAnswer.creator.name,
                    parentContentId = targetAnswer.answerId,
                    isExpanded = true,
                    isSendEnabled = false,
                    minCharViewData = MinCharViewData(MinCharViewState.INACTIVE, null),
                )
            _createCommentAction.postValue(newState)
        }
        // The click event is logged only when the question and its id are known.
        eventHelper.onDiscussionCommentClicked(_questionDetails.value?.questionId ?: return)
    }

    /**
     * Toggles the comment section. Hiding keeps the loaded comments. Each time the section opens,
     * the next comment page is fetched and appended.
     */
    fun onAnswerCommentsClicked(answerId: String) {
        val answers = _answers.value ?: return
        val updatedAnswers = answers.toMutableList()
        val answerIndex = updatedAnswers.indexOfFirst { it.answerId == answerId }
        if (answerIndex < 0) return
        val existingAnswer = updatedAnswers[answerIndex]
        // Hiding needs no request, so the method returns right after posting.
        if (existingAnswer.showCommentSection) {
            // Hide comment section
            updatedAnswers[answerIndex] =
                existingAnswer.copy(showCommentSection = false)
            _answers.postValue(updatedAnswers.toImmutableList())
            return
        }

        // Pages start at 0 when nothing has been fetched yet
        val savedPage = answerCommentFetchedPageMap[existingAnswer.answerId] ?: -1
        // For example, the first opening fetches page 0, and a second opening of the same answer
        // fetches page 1.
        val fetchingPage = savedPage + 1

        viewModelScope.launch(ioContext) {
            try {
                val comments =
                    getComments(
                        contentId = existingAnswer.answerId,
                        page = fetchingPage,
                    )
                // The page is recorded only after success, so a failed fetch is retried with the
                // same page number.
                answerCommentFetchedPageMap[existingAnswer.answerId] = fetchingPage
                handleAnswerCommentsFetched(
                    answer = existingAnswer,
                    position = answerIndex,
                    comments = comments,
                )
            } catch (ex: Exception) {
                _action.postValue(
                    CommunityAction.ShowMessage(
                        R.string.something_wrong_on_our_side,
                    ),
                )
            }
        }
    }

    /**
     * Adds the fetched comments after the comments the answer held at click time, and shows the
     * section. The answer is written back at the index found at click time.
     */
    private fun handleAnswerCommentsFetched(
        answer: Answer,
        position: Int,
        comments: List<Comment>,
    ) {
        val answers = _answers.value ?: return
        val updatedAnswers = answers.toMutableList()

        val updatedComments =
            mutableListOf<Comment>().apply {
                addAll(answer.comments)
                addAll(comments)
            }
        val updatedAnswer =
            answer.copy(
                comments = updatedComments,
                showCommentSection = true,
            )
        updatedAnswers[position] = updatedAnswer
        _answers.postValue(updatedAnswers.toImmutableList())
    }

    /**
     * Opens the composer in reply mode. The comment is looked up among top-level comments, or
     * among the replies of parentCommentId when that is given. Nothing happens if the comment
     * isn't found.
     */
    fun onCommentReplyClicked(
        commentId: String,
        parentCommentId: String?,
        answerId: String,
    ) {
        if (isUserActionBlocked(BLOCK_COMMENT)) return
        val answers = _answers.value ?: return
        val targetAnswer = answers.find { it.answerId == answerId } ?: return
        // If a parent id is given but not found, the index stays -1, and the search falls back to
        // top-level comments.
        val replyCommentIndex =
            if (parentCommentId != null) {
                targetAnswer.comments.indexOfFirst { it.commentId == parentCommentId }
            } else {
                -1
            }
        val commentData =
            if (replyCommentIndex < 0) {
                targetAnswer.comments.find { it.commentId == commentId }
            } else {
                targetAnswer.comments[replyCommentIndex].replies.find { it.commentId == commentId }
            } ?: return
        _createCommentAction.value?.let {
            // A reply to a reply is pointed at its top-level comment, so replies stay one level
            // deep. The composer still shows the name of the person being answered.
            val replyToCommentId = commentData.parentComment?.commentId ?: commentData.commentId
            val replyViewState =
                it.copy(
                    createState = CreateCommentState.REPLY,
                    hint = R.string.hint_reply_comment_bottom,
                    userName = commentData.creator.name,
                    parentContentId = targetAnswer.answerId,
                    parentCommentId = replyToCommentId,
                    isExpanded = true,
                )
            _createCommentAction.postValue(replyViewState)
        }
        eventHelper.onReplyCommentClicked()
    }

    /**
     * Fetches the next page of replies for a top-level comment and appends it. Pages are counted
     * per comment id and start at 0.
     */
    fun onCommentViewReplyClicked(commentId: String, answerId: String) {
        val answers = _answers.value ?: return
        val answer = answers.firstOrNull { it.answerId == answerId } ?: return
        val commentPosition = answer.comments.indexOfFirst { it.commentId == commentId }
        if (commentPosition < 0) return
        val comment = answer.comments[commentPosition]
        val replyFetchedPageNo = commentReplyFetchedPageMap[comment.commentId] ?: -1
        val nextPageNo = replyFetchedPageNo + 1

        viewModelScope.launch(ioContext) {
            try {
                val replies = getReplies(comment, nextPageNo)
                // The page is recorded only after a successful fetch, so a failure repeats the
                // same page on the next tap.
                commentReplyFetchedPageMap[comment.commentId] = nextPageNo
                handleCommentRepliesFetched(comment, answer, commentPosition, replies)
            } catch (e: Exception) {
                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }
        // This event is logged right away, without waiting for the replies request.
        eventHelper.onReplyViewAllClicked()
    }

    /**
     * Writes the updated comment back at the position found at tap time, inside the answer
     * captured at tap time, and then finds that answer's index again in the current list.
     */
    private fun handleCommentRepliesFetched(
        comment: Comment,
        answer: Answer,
        commentPosition: Int,
        replies: List<Comment>
    ) {
        val answers = _answers.value ?: return
        val answersClone = answers.toMutableList()
        // Update Comment
        val updatedComment = comment.copy(
            replies = mutableListOf<Comment>().apply {
                addAll(comment.replies)
                addAll(replies)
            }
        )
        // Update Answer
        val answerComments = answer.comments.toMutableList()
        answerComments[commentPosition] = updatedComment
        val updatedAnswer = answer.copy(comments = answerComments.toImmutableList())
        // Update Answers
        val position = answersClone.indexOfFirst { it.answerId == answer.answerId }
        answersClone[position] = updatedAnswer
        _answers.postValue(answersClone.toImmutableList())
    }

    /**
     * The share text is the question's share message and its deeplink joined by one space, and a
     * missing message becomes empty. The share event goes out only when a question id is known.
     */
    fun onQuestionShareClicked() {
        val message = _questionDetails.value?.shareMessage.orEmpty()
        val deeplink = _questionDetails.value?.deeplink
        ("$message $deeplink").also {
            _action.postValue(CommunityAction.ShareContent(it))
        }
        _questionDetails.value?.questionId?.also {
            eventHelper.onDiscussionShareClicked(it, PostType.QNA_DISCUSSION)
        }
    }

    /**
     * Works like question sharing, but uses the answer's message and deeplink, and logs the answer
     * post type.
     */
    fun onAnswerShareClicked(answerId: String) {
        val answer = _answers.value
            ?.firstOrNull { it.answerId == answerId } ?: return
        val message = answer.shareMessage.orEmpty()
        val deeplink = answer.deeplink
        ("$message $deeplink").also {
            _action.postValue(CommunityAction.ShareContent(it))
        }
        answerId.let {
            eventHelper.onDiscussionShareClicked(answerId, PostType.QNA_DISCUSSION_ANSWER)
        }
    }

    /**
     * Asks the server to add or remove the like. Only after success does it flip isLiked and move
     * likeCount by one, for example a liked answer with 10 likes becomes unliked with 9.
     */
    fun onAnswerLikeClicked(answerId: String) {
        val answers = _answers.value ?: return
        val answersClone = answers.toMutableList()
        val answerPosition = answersClone.indexOfFirst { it.answerId == answerId }
        if (answerPosition < 0) return
        val answer = answersClone[answerPosition]
        viewModelScope.launch(ioContext) {
            try {
                // The current like state decides which request is made, through toggleReaction.
                toggleReaction(answer.isLiked, answer.answerId)
                val updatedAnswer = answer.copy(
                    isLiked = !answer.isLiked,
                    likeCount = answer.likeCount + if (answer.isLiked) -1 else 1
                )
                answersClone[answerPosition] = updatedAnswer
                _answers.postValue(answersClone.toImmutableList())
            } catch (e: Exception) {
                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }
        // The like event is logged at once, whatever the server returns.
        eventHelper.onAnswerLikeClicked(answerId)
    }

    /**
     * A liked item gets deleteReaction and an unliked one gets postReaction. The caller flips the
     * local state.
     */
    private suspend fun toggleReaction(isLiked: Boolean, contentId: String) {
        if (isLiked) {
            apiServices.deleteReaction(
                kvStorage.getString("user_access_key") ?: "",
                contentId)
        } else {
            apiServices.postReaction(
                kvStorage.getString("user_access_key") ?: "",
                contentId)
        }
    }

    /**
     * Does the same for comments, through the comment reaction endpoints.
     */
    private suspend fun toggleCommentReaction(isLiked: Boolean, commentId: String) {
        if (isLiked) {
            apiServices.deleteCommentReaction(
                kvStorage.getString("user_access_key") ?: "",
                commentId)
        } else {
            apiServices.commentReaction(
                kvStorage.getString("user_access_key") ?: "",
                commentId)
        }
    }

    /**
     * Saving is blocked for guests and users who haven't finished onboarding. A saved answer is
     * unsaved directly. An unsaved answer starts the save sheet flow, and onSavePost finishes it.
     */
    fun onAnswerSaveClicked(answerId: String) {
        if (isUserActionBlocked("save")) return
        val answers = _answers.value ?: return
        val answersMutable = answers.toMutableList()
        val position = answersMutable.indexOfFirst { it.answerId == answerId }
        if (position < 0) return
        val answer = answersMutable[position]
        // Unlike most requests here, nothing happens without a stored access key.
        val token = kvStorage.getString("user_access_key") ?: return
        // The flag passed to toggleSave together with an answer already saved leads to the unsave.
        // isSaved becomes false only after that call succeeds.
        if (answer.isSaved) {
            viewModelScope.launch(ioContext) {
                try {
                    SaveHandler(
                        apiServices,
                        token).toggleSave(answerId, true)
                    answersMutable[position] = answer.copy(isSaved = false)
                    _answers.postValue(answersMutable.toImmutableList())
                } catch (e: Exception) {
                    _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
                }
            }
        } else {
            // The save sheet needs the stored user profile for its user id. Without it, the tap
            // does nothing.
            val user = kvStorage.getModel("user_profile", User::class.java) ?: return
            SaveFlowData(
                networkInfo = NetworkInfo(
                    apiServices,
                    token
                ),
                eventsDispatcher = eventHelper,
                saveBottomSheetData = SaveBottomSheetData(
                    userId = user.id,
                    postId = answer.answerId,
                    postType = PostType.QNA_DISCUSSION_ANSWER,
                    source = this.source,
                    position = position
                ),
                user = user
            ).also {
                _action.postValue(CommunityAction.SaveAction(it))
            }
        }
    }

    /**
     * Builds the answer's option sheet. Report is listed first. The creator of the answer gets
     * delete, and anyone else gets a mute or unmute item, chosen by the creator's current mute
     * state.
     */
    fun onAnswerOptionsClicked(answerId: String) {
        val answer = _answers.value?.firstOrNull { it.answerId == answerId } ?: return
        val options = mutableListOf(
            OptionListItem(
                id = OPTION_REPORT_ANSWER,
                title = StringResData(R.string.report_post),
                icon = KoloIcon.IC_FLAG,
                data = answerId
            )
        )
        if (answer.creator.isSelf) {
            options.add(
                OptionListItem(
                    id = OPTION_DELETE_ANSWER,
                    title = StringResData(R.string.delete),
                    icon = KoloIcon.IC_DELETE,
                    data = answerId
                )
            )
        } else {
            // The mute item's data is set to the answer id, so onSelectMenuOption can find the
            // answer again.
            options.add(getOptionItemForMute(answer.creator.isMuted, answerId).copy(data = answerId))
        }
        eventHelper.onContentMoreOptionClicked(answerId, PostType.QNA_DISCUSSION_ANSWER)
        _action.postValue(CommunityAction.ShowContentOption(options))
    }


    /**
     * The question sheet holds only the report item, with the question id as its data.
     */
    fun onQuestionOptionsClicked() {
        val question = _questionDetails.value ?: return

        val options = mutableListOf<OptionListItem>().apply {
            add(OptionListItem(
                OPTION_REPORT_QUESTION,
                StringResData(R.string.report_post),
                KoloIcon.IC_FLAG,
                question.questionId
            ))
        }

        eventHelper.onContentMoreOptionClicked(question.questionId, PostType.QNA_DISCUSSION)
        _action.postValue(CommunityAction.ShowContentOption(options))
    }


    /**
     * Builds a comment's option sheet. The comment is found either at top level or inside the
     * replies of parentCommentId, and nothing happens if it is missing.
     */
    fun onCommentOptionsClicked(commentId: String, parentCommentId: String?, answerId: String) {
        val answer: Answer = _answers.value?.find { it.answerId == answerId } ?: return
        val comment: Comment = if (parentCommentId != null) {
            val parentComment = answer.comments.find { it.commentId == parentCommentId } ?: return
            parentComment.replies?.find { it.commentId == commentId } ?: return
        } else {
            answer.comments.find { it.commentId == commentId } ?: return
        }
        // The delete item carries its path joined with slashes. For example, answer a1, parent c2
        // and reply r3 give "a1/c2/r3", while a top-level comment c2 gives "a1/c2".
        // onSelectMenuOption splits this path back into ids.
        val commentHierarchyId = if (parentCommentId != null) {
            "${answerId}/$parentCommentId/$commentId"
        } else {
            "${answerId}/$commentId"
        }

        val options = mutableListOf<OptionListItem>()
        // Other people's comments get a report item with id 1 and the Comment itself as extra
        // data. The report branch of onSelectMenuOption reads that extra data.
        if (!comment.creator.isSelf) {
            options.add(
                OptionListItem(
                    1,
                    StringResData(R.string.report),
                    KoloIcon.IC_FLAG,
                    answer.answerId,
                    comment
                )
            )
        }
        // Delete shows for the author, or when the comment is marked deletable.
        if (comment.creator.isSelf || comment.isDeletable) {
            options.add(
                OptionListItem(
                    OPTION_DELETE_COMMENT,
                    StringResData(R.string.delete),
                    KoloIcon.IC_DELETE,
                    commentHierarchyId
                )
            )
        }

        _action.postValue(CommunityAction.ShowContentOption(options))
    }

    /**
     * Finishes the save sheet flow. The saved answer is marked isSaved, and a route to the user's
     * collection is posted.
     */
    fun onSavePost(postId: String, savedData: SavedCollectionDetails) {
        val answers = _answers.value ?: return
        val mutableAnswers = answers.toMutableList()
        val index = mutableAnswers.indexOfFirst { it.answerId == postId }
        // The stored profile is required for the collection route. Without it, nothing is marked.
        val userProfile = kvStorage.getModel("user_profile", User::class.java) ?: return
        // A post id that matches no answer on this screen leaves the list unchanged and posts no
        // action.
        if (index >= 0) {
            val updatedAnswer = mutableAnswers[index].copy(isSaved = true)
            mutableAnswers[index] = updatedAnswer
            _answers.postValue(mutableAnswers.toImmutableList())
            val route = CollectionNavigation.getSavedCollectionNavigation(userProfile.id, "3", savedData)
            _action.postValue(CommunityAction.SaveActionDone(route))
        }
    }

    /**
     * Opens the saved screen with the screen source, or an empty string when no source is set.
     */
    fun onClickViewSaved(url: Url) {
        navigateTo.postValue(GotoSaved(source ?: ""))
    }

    /**
     * Toggles a like on a top-level comment or on a reply. The comment and its indexes are taken
     * from the current list before the request. After the request succeeds, the matching helper
     * flips the like state.
     */
    fun onCommentLikeClicked(
        commentId: String,
        parentCommentId: String?,
        answerId: String
    ) {
        // Find the answer based on the provided answerId
        val answerList = _answers.value ?: return
        val answerItem = answerList.find { it.answerId == answerId } ?: return

        // Find if we are dealing with a top-level comment or a reply
        var parentCommentIndex = if (parentCommentId != null) {
            answerItem.comments.indexOfFirst { it.commentId == parentCommentId }
        } else -1

        // The pair holds the index inside the list that was searched and the comment at that
        // index, which is null when the id isn't there.
        val (currentIndex, currentComment) = if (parentCommentIndex < 0) {
            // Top-level comment
            val index = answerItem.comments.indexOfFirst { it.commentId == commentId }
            index to answerItem.comments.getOrNull(index)
        } else {
            // Reply within a top-level comment
            val replyIndex = answerItem.comments[parentCommentIndex].replies!!.indexOfFirst { it.commentId == commentId }
            replyIndex to answerItem.comments[parentCommentIndex].replies!!.getOrNull(replyIndex)
        }

        // An unknown id stops here, before any request is made.
        if (currentIndex < 0 || currentComment == null) return // Comment/reply not found

        // Launch the coroutine to handle the reaction API call
        viewModelScope.launch(ioContext) {
            try {
                // Call the API to toggle the reaction
                toggleCommentReaction(currentComment.isLiked, currentComment.commentId)

                // Update the UI
                if (parentCommentIndex > -1) {
                    // For replies within a top-level comment
                    handleReplyReactionDone(
                        comment = currentComment,
                        position = currentIndex,
                        parentCommentPosition = parentCommentIndex,
                        answer = answerItem
                    )
                } else {
                    // For top-level comments
                    handleCommentReactionDone(
                        comment = currentComment,
                        position = currentIndex,
                        answer = answerItem
                    )
                }
            } catch (e: Exception) {

                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }

        // This event is logged at once, whatever the server returns, and only when a question id
        // is known.
        _questionDetails.value?.questionId?.let { eventHelper.onCommentLikeClicked(commentId, it) }
    }
    /**
     * Flips the like state of a top-level comment and moves its count by one, for example a liked
     * comment with 4 likes becomes unliked with 3. The comments list comes from the answer
     * captured at tap time, and it is written back at the answer's current index.
     */
    private fun handleCommentReactionDone(
        comment: Comment,
        position: Int,
        answer: Answer
    ) {
        val answerList = _answers.value ?: return
        val mutableList = answerList.toMutableList()

        // The answer's index is looked up again, because the list may have changed while the
        // request ran.
        val answerIndex = _answers.value?.indexOfFirst { it.answerId == answer.answerId } ?: -1
        if (answerIndex < 0) return  // Skip if the answer isn't found

        // Update the like status of the comment
        val newLikeStatus = !comment.isLiked
        val newLikeCount = if (!comment.isLiked) comment.likeCount + 1 else comment.likeCount - 1

        val newComment = comment.copy(isLiked = newLikeStatus, likeCount = newLikeCount)
        val mutableComments = answer.comments.toMutableList()
        mutableComments[position] = newComment  // Update the liked comment

        // Create a new answer with updated comments list
        val newAnswer = answer.copy(comments = mutableComments.toImmutableList())

        // Update the answer in the mutable list
        mutableList[answerIndex] = newAnswer

        // Post the updated list to the LiveData
        _answers.postValue(mutableList)
    }
    /**
     * Does the same for a reply. The reply is replaced inside its parent's replies, and the parent
     * is replaced inside the answer's comments, both at indexes found at tap time.
     */
    private fun handleReplyReactionDone(
        comment: Comment,
        position: Int,
        parentCommentPosition: Int,
        answer: Answer
    ) {
        val answerList = _answers.value ?: return
        val mutableList = answerList.toMutableList()

        val answerIndex = _answers.value?.indexOfFirst { it.answerId == answer.answerId } ?: -1
        if (answerIndex < 0) return  // Skip if the answer isn't found

        // Update the like status of the comment
        val newLikeStatus = !comment.isLiked
        val newLikeCount = if (!comment.isLiked) comment.likeCount + 1 else comment.likeCount - 1

        // Create the updated comment object
        val newComment = comment.copy(isLiked = newLikeStatus, likeCount = newLikeCount)

        // Fetch the parent comment (top-level comment)
        val parentComment = answer.comments[parentCommentPosition]

        // Create a mutable list for the replies and update the specific reply
        val mutableReplies = parentComment.replies!!.toMutableList()
        // The reply is replaced in place, so the reply order stays the same.
        mutableReplies[position] = newComment  // Update the reply

        // Update the parent comment with the modified replies
        val newParentComment = parentComment.copy(replies = mutableReplies.toImmutableList())

        // Create a new list of comments for the answer, replacing the parent comment
        val mutableComments = answer.comments.toMutableList()
        mutableComments[parentCommentPosition] = newParentComment  // Update the parent comment with the new reply list

        // Create a new answer object with updated comments
        val newAnswer = answer.copy(comments = mutableComments.toImmutableList())

        // Update the answer in the mutable list
        mutableList[answerIndex] = newAnswer

        // Post the updated list to the LiveData
        _answers.postValue(mutableList)
    }


    /**
     * Puts the composer back into collapsed answer mode for the current question, with send off
     * and the counter inactive. It also clears the attached image. Submits call it after success,
     * and the screen can call it to cancel.
     */
    fun onCloseCurrentCreationFlow() {
        // Reset the input back to answer creation for the current question

        _createCommentAction.value?.let { state ->
            _createCommentAction.postValue(
                state.copy(
                    createState = CreateCommentState.ANSWER,
                    hint = R.string.hint_answer,
                    userName = null,
                    parentCommentId = null,
                    parentContentId = questionId,
                    isExpanded = false,
                    isSendEnabled = false,
                    minCharViewData = MinCharViewData(MinCharViewState.INACTIVE, null),
                )
            )
        }
        // Every close clears the image, even in answer mode, so a picked image doesn't carry over
        // to the next post.
        resetCommentImage()
    }


    /**
     * Fetches user suggestions for a mention query in the context of this question.
     */
    fun onUserMentionsTriggered(queryToken: QueryToken) {
        // Lowercasing with Locale.ROOT keeps the keyword the same whatever the device language is.
        val filterKeyword = queryToken.keywords.lowercase(Locale.ROOT)

        viewModelScope.launch(ioContext) {
            try {
                val accessKey = kvStorage.getString("user_access_key") ?: ""
                // The question id is passed along with the keyword. It is null when init hasn't
                // run.
                val response = apiServices.getUserSuggestion(accessKey, filterKeyword, questionId)
                _userSuggestions.postValue(toSuggestionsList(response.data.orEmpty()))
            } catch (e: HttpException) {
                e.printStackTrace()
                L.trace("get user suggestion")
                L.nonFatal(e)
            } catch (e: Exception) {
                L.trace("get user suggestion")
                L.nonFatal(e)
            }
        }
    }

    /**
     * Opens the mentioned user's profile and passes on the screen source.
     */
    fun onCommentMentionUserClicked(userId: String) {

        navigateTo.postValue(GotoProfile(userId, source))
    }

    /**
     * Resets the attachment to EMPTY. The send state is left as it is.
     */
    fun onRemoveImageClicked() {
        _contentAddedImage.postValue(ContentImage(null, state = ContentImageState.EMPTY))
    }

    /**
     * Only gaining focus checks for guest or onboarding blocks, and a blocked user's composer
     * doesn't expand. Losing focus collapses the composer in every case.
     */
    fun onCommentViewFocusChanged(focused: Boolean) {
        if (focused) {

            if (isUserActionBlocked("comment")) return
        }

        _createCommentAction.value?.let { state ->
            _createCommentAction.postValue(state.copy(isExpanded = focused))
        }
    }

    /**
     * Only logs the event, and only once a question with an id is held.
     */
    fun onCreateAnswerClicked() {
        _questionDetails.value?.let { question ->
            question.questionId?.let { eventHelper.onCreateAnswerClicked(it) }
        }

    }

    /**
     * Handles a camera result given as a content Uri. A null Uri means nothing was captured.
     */
    fun onImageCapturedQ(photoUri: Uri?, cacheDir: File, contentResolver: ContentResolver) {
        if (photoUri == null) return

        viewModelScope.launch(ioContext) {
            // Copy the captured photo into the cache directory so it can be attached by path
            try {
                // The file name comes from the current time in milliseconds, so each capture gets
                // its own file in the cache directory.
                val imageFile = File(cacheDir, "${System.currentTimeMillis()}.jpg")
                contentResolver.openInputStream(photoUri)?.use { input ->
                    imageFile.outputStream().use { output -> input.copyTo(output) }
                }
                // The local path is handed to the common capture flow, which shows the image and
                // uploads it.
                onImageCaptured(imageFile.absolutePath)
            } catch (e: Exception) {
                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }
    }

    /**
     * Shows the image as uploading from its local path and starts the upload. Upload errors that
     * escape as exceptions become a message. The listener in uploadFile sets the image state
     * itself.
     */
    fun onImageCaptured(photoPath: String?) {
        viewModelScope.launch {
            // Show the captured photo as the image attached to the comment
            _contentAddedImage.postValue(ContentImage(localLink = photoPath, state = ContentImageState.UPLOADING))
            try {
                // A null path skips the upload, but the UPLOADING state posted above stays.
                photoPath?.let { uploadFile(File(it)) }
            } catch (e: Exception) {
                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }
    }

    /**
     * Installs a listener and starts compressAndUpload. The listener keeps the image state and the
     * send button in step with the upload, and it replaces any listener set by an earlier upload.
     */
    internal suspend fun uploadFile(localFile: File) {
        imageUploader.setImageUploadListener(object : ImageUploadListener {
            // While the upload runs, send is off and the counter is inactive, whatever has been
            // typed.
            override fun onBeginUpload() {
                _contentAddedImage.postValue(ContentImage(localLink = localFile.path, state = ContentImageState.UPLOADING))
                _createCommentAction.value?.let {
                    _createCommentAction.postValue(
                        it.copy(isSendEnabled = false, minCharViewData = MinCharViewData(MinCharViewState.INACTIVE, null))
                    )
                }
            }

            // The uploaded id becomes the contentLink that submits send, and send is then
            // recomputed for the typed text.
            override fun onCompleteUpload(uploadedId: String, compressed: Boolean) {
                val state = ContentImage(contentLink = uploadedId, state = ContentImageState.UPLOADED)
                _contentAddedImage.postValue(state)
                // The new state is passed in directly, because a value just posted to
                // _contentAddedImage may not yet be readable through value.
                val minCharData = isSendForContentEnabled(currentInput, state, _createCommentAction.value)
                _createCommentAction.value?.let {
                    _createCommentAction.postValue(
                        it.copy(isSendEnabled = minCharData.first, minCharViewData = minCharData.second)
                    )
                }
            }

            // A failed upload drops the image back to EMPTY and recomputes send, so typed text
            // alone can still be posted.
            override fun onFailure(exception: Exception, flowSource: String, fileSize: Long) {
                val state = ContentImage(contentLink = null, state = ContentImageState.EMPTY)
                _contentAddedImage.postValue(state)
                val minCharData = isSendForContentEnabled(currentInput, state, _createCommentAction.value)
                _createCommentAction.value?.let {
                    _createCommentAction.postValue(
                        it.copy(isSendEnabled = minCharData.first, minCharViewData = minCharData.second)
                    )
                }
            }

            override fun onCompleteCompression(timeSpent: Long) {
            }

            // A failed compression is handled like a failed upload: the image is cleared and send
            // is recomputed.
            override fun onCompressionFailure(exception: Exception, flowSource: String) {
                val state = ContentImage(contentLink = null, state = ContentImageState.EMPTY)
                _contentAddedImage.postValue(state)

                val minCharData = isSendForContentEnabled(currentInput, state, _createCommentAction.value)
                _createCommentAction.value?.let {
                    _createCommentAction.postValue(
                        it.copy(isSendEnabled = minCharData.first, minCharViewData = minCharData.second)
                    )
                }
            }

            override fun onProgressUpload(progress: Int) {
            }
        })
        // The listener must be set before this call so that the begin, complete and failure
        // callbacks reach this screen.
        imageUploader.compressAndUpload(localFile)
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun onReportFailure() {
        _action.value = CommunityAction.ShowWANotInstalled
    }

    /**
     * Handles a tap in any option sheet, matched by the option id that the sheet builders
     * assigned.
     */
    fun onSelectMenuOption(option: OptionListItem) {
        when(option.id){
            // Id 1 is the comment report item from onCommentOptionsClicked. Its data is the answer
            // id, and its extra data is the Comment. Without that Comment, nothing happens.
            1 -> {
                val comment = option.extraData as? Comment ?: return
                eventHelper.logReportComment(comment.commentId, option.data, PostType.QNA_DISCUSSION_ANSWER)
                // The report text is built from the comment id, the answer id (empty if missing)
                // and the comment text.
                report.value = ReportPost("910000000000",
                    content = StringResWithArgsData(R.string.report_comment_msg, comment.commentId, option.data ?: "", comment.commentText))
            }
            OPTION_MUTE_USER -> {
                showConfirmMute(option.data)
            }
            OPTION_UNMUTE_USER -> {
                unMuteUser(option.data, option.extraData)
            }
            OPTION_REPORT_QUESTION -> {
                val question = _questionDetails.value ?: return
                // A question without a deeplink produces no report.
                report.value = ReportPost("910000000000", AppendStringData(R.string.report_post_content, question.deeplink ?: return))
            }
            OPTION_REPORT_ANSWER -> {
                val answer =_answers.value?.find { it.answerId == option.data } ?: return
                // The answer is found by the id in the option's data. A missing answer or deeplink
                // produces no report.
                report.value = ReportPost("910000000000", AppendStringData(R.string.report_post_content, answer.deeplink ?: return))
            }
            OPTION_DELETE_ANSWER -> {
                // Posts a null action when the option has no data.
                _action.postValue(option.data?.let { CommunityAction.DeleteAnswerConfirm(it) })
            }
            OPTION_DELETE_COMMENT -> {
                // Splits the slash path built by onCommentOptionsClicked. A path with fewer than
                // two parts posts nothing.
                val ids = option.data?.split("/") ?: return
                // Three parts mean a reply: answer, parent comment and reply. Two parts mean a
                // top-level comment, with no parent.
                if(ids.size > 2) {
                    _action.postValue(
                        CommunityAction.DeleteCommentConfirm(ids[0], ids[1], ids[2])
                    )
                }else if(ids.size > 1){
                    _action.postValue(
                        CommunityAction.DeleteCommentConfirm(ids[0], null, ids[1])
                    )
                }
            }
            OPTION_DELETE_QUESTION -> {
                _action.postValue(CommunityAction.DeleteQuestionConfirm)
            }
        }
    }

    /**
     * A QuestionInfo as extra data selects the question's creator. Any other extra data looks up
     * the answer whose id matches the option's data.
     */
    private fun unMuteUser(contentId: String?, content: Any?) {
        if (content is QuestionInfo) {
            val question = _questionDetails.value ?: return
            unMuteUserQuestion(question)
        } else {
            val answer = _answers.value?.find { it.answerId == contentId } ?: return
            unMuteUserAnswer(answer)
        }
    }

    /**
     * Runs on viewModelScope without ioContext. After the unmute request succeeds, only this
     * answer's creator is marked unmuted, and other answers by the same person keep their flag.
     */
    private fun unMuteUserAnswer(answer: Answer) {
        viewModelScope.launch {
            try {
                unMuteUser(answer.creator.id)
                val creator = answer.creator.copy(isMuted = false)
                val updatedAnswer = answer.copy(creator = creator)
                _answers.value?.let {
                    val list = it.toMutableList()
                    val index = list.indexOfFirst { it.answerId == answer.answerId }
                    list[index] = updatedAnswer
                    _answers.postValue(list.toImmutableList())
                    _action.postValue(
                        CommunityAction.ShowMessage(R.string.unmute_done)
                    )
                }
            }catch (e: Exception){
                _action.postValue(
                    CommunityAction.ShowMessage(R.string.something_wrong_on_our_side)
                )
            }
        }

    }

    /**
     * After the unmute request succeeds, the question is republished with its creator marked
     * unmuted, and a confirmation message is shown.
     */
    private fun unMuteUserQuestion(question: QuestionInfo) {
        viewModelScope.launch {
            try {
                unMuteUser(question.creator.id)
                val creator = question.creator.copy(isMuted = false)
                val copyQuestion = question.copy(creator = creator)
                _questionDetails.postValue(copyQuestion)
                _action.postValue(
                    CommunityAction.ShowMessage(R.string.unmute_done)
                )
            }catch (e: Exception){
                _action.postValue(
                    CommunityAction.ShowMessage(R.string.something_wrong_on_our_side)
                )
            }
        }
    }

    /**
     * Sends the unmute request with the stored access key, or an empty string when none is stored.
     */
    private suspend fun unMuteUser(userId: String) {
        apiServices.unmuteUserProfile(kvStorage.getString("user_access_key") ?: "", userId)
    }

    /**
     * Blocked users get the onboarding prompt. An option whose data matches a loaded answer
     * confirms muting that answer's creator. Any other data falls through to the question's
     * creator.
     */
    private fun showConfirmMute( answerId: String?) {
        if (isUserActionBlocked("mute")) {
            return
        }
        val answer = _answers.value?.find { it.answerId == answerId }
        if (answer != null) {
            _action.value = CommunityAction.ShowConfirmMuteAnswer(answer.creator.name ,answer)
            return
        }
        // The question path checks the stored profile for a guest again and shows the signup
        // action instead.
        showConfirmMuteQuestion()
    }

    /**
     * Needs a held question and a stored profile, and returns quietly when either is missing. The
     * actions are set with setValue, so this runs on the main thread.
     */
    private fun showConfirmMuteQuestion() {
        val question = _questionDetails.value ?: return
        val user = kvStorage.getModel("user_profile", User::class.java) ?: return
        if (user.isGuestUser()) {
            _action.value = CommunityAction.ShowSignup
            return
        }
        _action.value =
            CommunityAction.ShowConfirmMuteQuestion(question.creator.name, question)
    }

    // Handlers that mute a user and that delete a question, an answer or a comment,
    // and update the lists to match.

    fun onConfirmMuteAnswer(answer: Answer) {
        // The muted copy is built before the request, but it replaces the answer only after
        // muteUser succeeds.
        val confirmedModel = answer.copy(
            creator = answer.creator.copy(isMuted = true)
        )
        viewModelScope.launch(ioContext) {
            try {
                val creatorId = confirmedModel.creator.id
                // A failed mute request skips the local update and shows the error message.
                muteUser(creatorId)
                try {
                    // The answer is found again by id in the current list, because the list may
                    // have changed while the request ran.
                    val newList = _answers.value?.toMutableList()
                    if (newList != null) {
                        val index = newList.indexOfFirst { it.answerId == answer.answerId }
                        newList[index] = confirmedModel
                        _answers.postValue(newList.toImmutableList())
                    }
                    _action.postValue(CommunityAction.ShowMessage(R.string.mute_done))
                } catch (ex: java.lang.Exception) {
                    _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
                }

            } catch (ex: java.lang.Exception) {
                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }
    }

    /**
     * Works like onConfirmMuteAnswer for the question's creator. After the mute request succeeds,
     * it republishes the question with the creator marked muted.
     */
    fun onConfirmMuteQuestion(questionInfo: QuestionInfo) {
        val confirmedModel = questionInfo.copy(
            creator = questionInfo.creator.copy(isMuted = true)
        )
        viewModelScope.launch(ioContext) {
            try {
                // call api
                val creatorId = confirmedModel.creator.id
                muteUser(creatorId)
                try {
                    _questionDetails.postValue(confirmedModel)
                    _action.postValue(CommunityAction.ShowMessage(R.string.mute_done))
                } catch (ex: java.lang.Exception) {
                    _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
                }
            } catch (ex: java.lang.Exception) {
                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }
    }

    /**
     * Sends the mute request with the stored access key, or an empty string when none is stored.
     */
    private suspend fun muteUser(userId: String) {
        val userAccessKey = kvStorage.getString(USER_ACCESS_KEY) ?: ""
        apiServices.muteUserProfile(
            token = userAccessKey,
            userId = userId,
        )
    }

    /**
     * Deletes a comment or reply on the server, then removes it from the local list and shows a
     * confirmation. The delete event is logged at once, whatever the server returns, and only when
     * a question id is known.
     */
    fun onCommentDeleteConfirmed(commentId: String, parentCommentId: String?, answerId: String) {
        viewModelScope.launch(ioContext) {
            try {
                val userAccessKey = kvStorage.getString(USER_ACCESS_KEY) ?: ""
                apiServices.deleteComment(
                    token = userAccessKey,
                    commentId = commentId
                )
                try {
                    // A non-null parent id means a reply. Otherwise, the item is a top-level
                    // comment.
                    parentCommentId?.let {
                        handleReplyDeleted(commentId, parentCommentId, answerId)
                    } ?: handleCommentDeleted(commentId, answerId)
                    _action.postValue(CommunityAction.ShowMessage(R.string.comment_is_deleted))
                } catch (ex: java.lang.Exception) {
                    _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
                }
            } catch (ex: java.lang.Exception) {
                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }
        this.eventHelper.onCommentDeleteClicked(this._questionDetails.value?.questionId ?: return,
            commentId, true)
    }

    /**
     * Removes a reply from its top-level comment and lowers replyCount by one, for example 4
     * becomes 3. The answer's commentCount is left as it is.
     */
    private fun handleReplyDeleted(commentId: String, parentCommentId: String, answerId: String) {
        val existingAnswers = _answers.value?.toMutableList() ?: return

        val answerIndex = existingAnswers.indexOfFirst { it.answerId == answerId }
        if (answerIndex < 0) return

        val answer = existingAnswers[answerIndex]
        val commentIndex = answer.comments.indexOfFirst { it.commentId == parentCommentId }
        val comment = answer.comments[commentIndex]
        val replyIndex = comment.replies.indexOfFirst { it.commentId == commentId }
        val updatedReplies = comment.replies.toMutableList().apply {
            removeAt((replyIndex))
        }
        val updatedComment = comment.copy(
            replies = updatedReplies,
            replyCount = comment.replyCount - 1L
        )
        val updatedComments = answer.comments.toMutableList().apply {
            set(commentIndex, updatedComment)
        }
        val updatedAnswer = answer.copy(
            comments = updatedComments,

            )
        existingAnswers[answerIndex] = updatedAnswer
        _answers.postValue(existingAnswers.toImmutableList())
    }

    /**
     * Removes a top-level comment and lowers the answer's commentCount by one.
     */
    private fun handleCommentDeleted(commentId: String, answerId: String) {
        val existingAnswers = _answers.value?.toMutableList() ?: return

        val answerIndex = existingAnswers.indexOfFirst { it.answerId == answerId }
        if (answerIndex < 0) return

        val answer = existingAnswers[answerIndex]
        val positionIndex = answer.comments.indexOfFirst { it.commentId == commentId }
        val updatedComments = answer.comments.toMutableList().apply {
            removeAt(positionIndex)
        }
        val updatedAnswer = answer.copy(
            comments = updatedComments,
            commentCount = answer.commentCount - 1L
        )
        existingAnswers[answerIndex] = updatedAnswer

        _answers.postValue(existingAnswers.toImmutableList())
    }

    /**
     * Deletes the question on the server. On success, it posts QuestionDeleted so the screen can
     * react. On failure, it shows a message.
     */
    fun onQuestionDeleteConfirmed() {
        val posts = _questionDetails.value ?: return

        viewModelScope.launch(ioContext) {
            try {
                val userAccessKey = kvStorage.getString(USER_ACCESS_KEY) ?: ""
                apiServices.deletePost(
                    token = userAccessKey,
                    postId = posts.questionId
                )
                try {
                    _action.postValue(CommunityAction.QuestionDeleted)
                } catch (ex: Exception) {
                    _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
                }

            } catch (ex: Exception) {
                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }
    }

    /**
     * Deletes an answer on the server. After success, it removes the entry at the position found
     * before the request. An id that isn't in the list sends no request.
     */
    fun onAnswerDeleteConfirmed(answerId: String) {
        val answers = _answers.value ?: return
        val position = answers.indexOfFirst { it.answerId == answerId }

        if (position >= 0) {
            viewModelScope.launch(ioContext) {
                try {
                    val userAccessKey = kvStorage.getString(USER_ACCESS_KEY) ?: ""
                    apiServices.deletePost(
                        token = userAccessKey,
                        postId = answerId
                    )
                    try {
                        // The removal works on a copy of the current list, and that copy is posted
                        // as the new value.
                        _answers.value?.toMutableList()?.run {
                            this.removeAt(position)
                            _answers.postValue(this)
                        }
                    } catch (ex: Exception) {
                        _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
                    }

                } catch (ex: Exception) {
                    _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
                }
            }
        }
    }

    /**
     * Opens every media URL of the answer full screen, starting at the first. The media event
     * passes 7 as its type argument.
     */
    fun onAnswerMediaClicked(answerId: String) {
        _answers.value?.find { it.answerId == answerId }?.let { answer ->
            navigateTo.postValue(
                GotoFullscreenImage(
                    answer.mediaList.map { it.url },
                    0
                )
            )
            // The answer's video flag goes with the event, even though this path opens the image
            // viewer.
            eventHelper.onDiscussionMediaClicked(
                answerId,
                7,
                answer.doesHaveVideo
            )
        }
    }

    /**
     * Opens the question's media. For a video question, only the first media item is used.
     * Otherwise, all media URLs open in the image viewer. The media event passes 5 as its type
     * argument.
     */
    fun onQuestionMediaClicked() {
        _questionDetails.value?.let { questionInfo ->
            if (questionInfo.doesHaveVideo) {
                // A first item marked as an external link opens through GoToYoutubeLink. Other
                // videos are wrapped as feed data for the full-screen player. Both video paths use
                // setValue and must run on the main thread.
                if (questionInfo.mediaList[0].externalLink) {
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
                // Images start at index 0 of the question's media list.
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

    /**
     * Needs the stored profile as the sender. It runs verifySendBirdEnabled on ioContext with a
     * listener that holds the receiver, the sender, the first message and the content id.
     */
    private fun toChatMessage(
        receiver: User,
        contentId: String,
        initialMessage: PreviewMessage
    ) {
        kvStorage.getModel("user_profile", User::class.java)?.let { user ->
            viewModelScope.launch(ioContext) {
                verifySendBirdEnabled(
                    user,
                    receiver,
                    ToChatMessageListener(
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

    /**
     * Runs verifyMessageUser on ioContext, with a listener that carries the optional first
     * message, the receiver and the post id.
     */
    fun onClickSendConfirmationMessage(
        sender: User,
        receiver: User,
        initialMessage: PreviewMessage?,
        postId: String?
    ) {
        viewModelScope.launch(ioContext) {
            verifyMessageUser(
                sender,
                receiver,
                SendConfirmationListener(
                    this@CommunityDetailsViewModel,
                    initialMessage,
                    receiver,
                    postId
                )
            )
        }
    }

    /**
     * Only tags marked new navigate, and the tap event is logged for every tag.
     */
    fun onClickTag(tag: PostTag) {
        if (tag.isNewTag) {
            // Navigation stops only when the remote flag reads false.
            if (frcHelper.getBoolean("ENABLE_CATEGORY_PAGE_FEATURE") == false) return

            // The tag's deeplink is appended to a fixed base address and resolved. The source
            // defaults to discussion_detail when the screen has none, and an address that doesn't
            // resolve leads nowhere.
            val parsedUrl = urlResolver
                .process("${"https://community-app.example"}${tag.deeplink}")
                ?.addSource(source ?: "discussion_detail")
            parsedUrl?.let { url ->
                navigateTo.value = GotoDeeplink(url)
            }
        }
        // The question id in the event may be null when no question is held.
        eventHelper.onPostClickTag(tag.title, tag.deeplink, _questionDetails.value?.questionId)
    }

    /**
     * Returns true and shows a prompt when the user is a guest or hasn't finished onboarding. The
     * prompt event carries the given action name. The guest check runs first, so a guest never
     * gets the onboarding sheet. It sets _action with setValue, so callers must be on the main
     * thread.
     */
    private fun isUserActionBlocked(
        eventAction: String
    ): Boolean {
        when {
            OnboardUtils.isGuestUser(kvStorage) -> {
                analyticsHelper.logEvent(
                    "prompt to onboard",
                    mapOf(
                        "type" to "signup sheet",
                        "action" to eventAction,
                        "source" to "community_qna"
                    )
                )
                _action.value = CommunityAction.GuestUserError
                return true
            }
            // Only a stored false counts as not onboarded. Any other value lets the action go
            // ahead.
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

    /**
     * Opens the commenter's profile and passes on the screen source.
     */
    fun onOpenUserProfile(userId: String, commentId: String) {
        navigateTo.postValue(GotoProfile(userId, source))
    }

    /**
     * Opens the comment's media URLs full screen from the first. The event passes -1 as the type
     * and false for video.
     */
    fun onCommentMediaClicked(comment: CommentListItem) {
        navigateTo.postValue(
            GotoFullscreenImage(
                comment.mediaList.map { it.url },
                0
            )
        )
        // The event is logged whether or not the comment has any media.
        eventHelper.onDiscussionMediaClicked(comment.commentId, -1, false)
    }

    /**
     * Hands the text to the screen for copying. No server call is made.
     */
    fun onCommentLongClick(commentText: String, commentId: String) {
        _action.postValue(CommunityAction.CopyComment(commentText))
    }

    fun onReadLessClicked(contentId: String, postType: Int) {
        eventHelper.onReadLessClick(contentId, postType)
    }

    fun onReadMoreClicked(contentId: String, postType: Int) {
        eventHelper.onReadMoreClick(contentId, postType)
    }

    /**
     * The question path of the read-less and read-more events passes 5 as the post type, and only
     * when a question id is held.
     */
    fun onQuestionReadLessClicked() {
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

    /**
     * Blocked users get the onboarding prompt and no gallery, but the gallery event below is still
     * logged.
     */
    fun openGallery() {
        if (!isUserActionBlocked("comment gallery")) {
            _action.postValue(CommunityAction.OpenGallery)
            _createCommentAction.value?.let { createCommentAction ->
                _createCommentAction.postValue(
                    createCommentAction.copy(
                        isExpanded = true
                    )
                )
            }
        }
        // The gallery event is logged only when a question id is held.
        _questionDetails.value?.let { details ->
            details.questionId?.let {
                eventHelper.openGallery(it)
            }
        }
    }

    /**
     * Works like openGallery, but opens the camera and logs the camera event, with a different
     * action name for the block check.
     */
    fun openCamera() {
        if (!isUserActionBlocked("comment image")) {
            _action.postValue(CommunityAction.OpenCamera)
            _createCommentAction.value?.let { createCommentAction ->
                _createCommentAction.postValue(
                    createCommentAction.copy(
                        isExpanded = true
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

    /**
     * Clears both comment page maps and the answer page counter before reloading, so comments and
     * replies are fetched again from page 0.
     */
    fun refresh() {
        answerCommentFetchedPageMap.clear()
        commentReplyFetchedPageMap.clear()
        loadFacilitator = InfiniteLoadFacilitator()
        // The reload also resets the composer to answer mode and clears the attached image.
        // initialAnswerId keeps its last value.
        setUpScreen()
    }

    fun onAnswerProfileClicked(userId: String, answerId: String) {
        navigateTo.postValue(GotoProfile(userId, source))
    }

    /**
     * Each tap builds a new WebLinkPreviewUrlManager and sends it with the link, the question id
     * and the source. Missing ids and sources become empty strings.
     */
    fun onClickWebLink(
        link: String
    ) {
        val contentId = _questionDetails.value?.questionId ?: ""
        val location = source ?: ""
        val webPreviewUrlManager = WebLinkPreviewUrlManager(
            urlResolver,
            analyticsHelper
        )
        // Uses setValue, so this must be called on the main thread.
        navigateTo.value = GotoWebLink(
            link,
            contentId,
            location,
            webPreviewUrlManager
        )
    }

    /**
     * The back event is logged only when a question id is held.
     */
    fun trackOnClickBack() {
        _questionDetails.value?.questionId?.let {
            eventHelper.trackOnClickBack(it)
        }
    }
}
