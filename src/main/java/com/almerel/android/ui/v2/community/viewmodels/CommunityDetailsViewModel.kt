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

    private var uuid = UUID.randomUUID().toString()
    private var questionId: String? = null
    private var initialAnswerId: String? = null
    private var initialCommentId: String? = null
    private var source: String? = null

    //Question Details
    private val _questionDetails = MutableLiveData<QuestionInfo>()
    val questionDetails: LiveData<QuestionInfo> = _questionDetails

    //Answers
    private val _answers = MutableLiveData<List<Answer>>()
    /**
     * Each new answer list is re-emitted with its nested comments flattened through
     * flattenedCommentMapper, so observers never see the nested shape stored in _answers.
     */
    val answers: LiveData<List<Answer>> = _answers.map {
        it.map { answer ->
            answer.copy(
                comments = answer.comments.toFlattenedComments(::flattenedCommentMapper)
            )
        }
    }

    //Create comments
    private val _createCommentAction =
        SingleLiveEvent<CreateCommentViewState>()
    val createCommentAction: LiveData<CreateCommentViewState> = _createCommentAction

    //Action on comments
    private val _action = SingleLiveEvent<CommunityAction>()
    val action: LiveData<CommunityAction> = _action

    //Mentions
    private var currentInput: String? = null

    private val _userSuggestions = MutableLiveData<List<Person>>()
    val userSuggestions: LiveData<List<Person>> = _userSuggestions

    //Content Image
    private val _contentAddedImage = MutableLiveData<ContentImage>()
    val contentAddedImage: LiveData<ContentImage> = _contentAddedImage

    //Report
    val report = SingleLiveEvent<Report>()

    val screenUiState = SingleLiveEvent<ScreenUIState>()
    val navigateTo = SingleLiveEvent<NavigationTo>()

    //Answers And comment pagination
    val answersUiState = SingleLiveEvent<ScreenUIState>()
    private val answerCommentFetchedPageMap: Map<String, Int> = mutableMapOf()
    private val commentReplyFetchedPageMap: Map<String, Int> = mutableMapOf()

    //Create answer
    private val minCharacterForAnswers =
        frcHelper.getLong("MIN_CHARACTER_LIMIT_FOR_ANSWERS")
    private var loadFacilitator = InfiniteLoadFacilitator()

    private val eventHelper = CommunityDetailsEventHelper(analyticsHelper)

    fun init(questionId: String, answerId: String?, commentId: String?, source: String?) {
        this.questionId = questionId
        this.initialAnswerId = answerId
        this.initialCommentId = commentId
        this.source = source
        // The source is passed to the event helper before the visit event is logged.
        eventHelper.setSource(source)
        setUpScreen()
        eventHelper.onScreenVisited(questionId, answerId)
    }

    private fun setUpScreen() {
        val questionId = questionId ?: return
        getPost(questionId)
        // The input box starts as an answer to the question, with the minimum-character indicator
        // inactive.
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
        // Compression qualities and the size threshold come from remote config and are applied
        // each time the screen is set up.
        imageUploader.setCompressConfig(
            CompressConfig(
                frcHelper.getLong("COMPRESSED_IMAGE_QUALITY_HIGH").toInt(),
                frcHelper.getLong("COMPRESSED_IMAGE_QUALITY_MID").toInt(),
                frcHelper.getLong("IMAGE_COMPRESSION_SIZE")
            )
        )
        // The content image starts empty, so the image state is defined before anything is added.
        _contentAddedImage.postValue(
            ContentImage(null, contentImageState = ContentImageState.EMPTY)
        )
    }

    fun onEndReached() {
        // Returns while a page is in flight or after the last page. The loading flag is set before
        // the request, so a second end-reached signal during loading is dropped.
        if (loadFacilitator.isLoadingFeed() || loadFacilitator.isFeedCompletelyLoaded()) return
        loadFacilitator.setLoadingFeed(true)
        // A page is requested only when both questionId and initialAnswerId are set.
        getAnswers(questionId ?: return, initialAnswerId ?: return, isPagination = true)
    }

    private fun getPost(questionId: String) {
        screenUiState.postValue(ScreenUIState.Loading)
        // Work runs on ioContext, which is why every LiveData update here uses postValue instead
        // of setting the value.
        viewModelScope.launch(ioContext) {
            try {
                val response = apiServices.getPost(
                    kvStorage.getString("user_access_key") ?: "",
                    questionId
                )
                val data = response.data
                val content = data?.content
                // Post type 5 is a question; anything else can't be shown on this screen
                if (data == null || content == null || content.postType != 5) {
                    screenUiState.postValue(ScreenUIState.InvalidPage)
                    return@launch
                }

                val question = data.toQuestionInfo(resourcesProvider)
                _questionDetails.postValue(question)
                // Answers are requested only after the post is confirmed to be a question, so an
                // invalid page never loads answers.
                getAnswers(questionId, initialAnswerId, isPagination = false)

                // Runs after the question has been posted. A successful preview posts a copy of
                // the same question with the preview attached, replacing the value shown first.
                fetchWeblinkPreview(question)
            } catch (e: Exception) {
                handleErrorScreen(e)
            }
        }
    }

    private fun fetchWeblinkPreview(question: QuestionInfo) {
        // Only the first web link gets a preview. With no links, no request is made.
        if (question.webLinks.isEmpty()) return
        getWebLinkPreviewData(question.webLinks.first().link,
            object : WebLinkPreviewListeners {
                override fun onSuccess(data: WebLinkPreviewDetails) {
                    _questionDetails.postValue(question.copy(webLinkPreviewData = WebLinkPreviewData(
                        data.title ?: "",
                        data.image,
                        data.siteName
                    )))
                }

                // Failure and progress are ignored, so the question keeps showing without a
                // preview.
                override fun onFailure(data: WebLinkPreviewDetails) {}
                override fun onProgress() {}

            })
    }

    /**
     * A 404 or an InvalidPageException shows the invalid-page state, an unknown host or a socket
     * timeout shows no-internet, and any other exception shows the generic error.
     */
    private fun handleErrorScreen(exception : Exception) {
        when {
            exception is HttpException && exception.code() == 404 -> screenUiState.postValue(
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

}
