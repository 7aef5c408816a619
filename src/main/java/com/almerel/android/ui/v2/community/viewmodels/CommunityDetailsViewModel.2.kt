package com.almerel.android.ui.v2.community.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.network.model.comments.PostCommentRequest
import com.almerel.android.network.model.comments.PostCommentRequestContent
import com.almerel.android.network.model.comments.PostCommentRequestContentData
import com.almerel.android.senbird.delegates.IFeedMessaging
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.customeviews.widget.CreateCommentState
import com.almerel.android.ui.customeviews.widget.CreateCommentViewState
import com.almerel.android.ui.customeviews.widget.MinCharViewData
import com.almerel.android.ui.customeviews.widget.MinCharViewState
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.v2.community.WebLinkPreview
import com.almerel.android.ui.v2.community.component.CommunityAction
import com.almerel.android.ui.v2.community.component.CommunityDetailsEventHelper
import com.almerel.android.ui.v2.community.dto.toAnswers
import com.almerel.android.ui.v2.community.dto.toComment
import com.almerel.android.ui.v2.community.dto.toComments
import com.almerel.android.ui.v2.community.model.Answer
import com.almerel.android.ui.v2.community.model.Comment
import com.almerel.android.ui.v2.community.model.ContentImage
import com.almerel.android.ui.v2.community.model.ContentImageState
import com.almerel.android.ui.v2.community.model.QuestionInfo
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.resources.ResourcesProvider
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList
import kotlin.coroutines.CoroutineContext

class CommunityDetailsViewModel(
    private val ioContext: CoroutineContext,
    val kvStorage: KVStorage,
    val apiServices: ApiServices,
    private val resourcesProvider: ResourcesProvider,
    private val eventHelper: CommunityDetailsEventHelper,
) : BaseViewModel(), IFeedMessaging, WebLinkPreview {

    private var currentInput: String? = null
    private var questionId: String? = null
    private var uuid: String = ""

    private val _questionDetails = MutableLiveData<QuestionInfo>()
    private val _answers = MutableLiveData<List<Answer>>()
    private val _createCommentAction = SingleLiveEvent<CreateCommentViewState>()
    private val _action = SingleLiveEvent<CommunityAction>()

    private val _contentAddedImage = MutableLiveData<ContentImage>()
    private val minCharacterForAnswers: Long

    private var loadFacilitator = InfiniteLoadFacilitator()
    
    /**
     * Loads a page of answers for the question, starting over unless paginating
     */
    private fun getAnswers(questionId: String, initialAnswerId: String?, forPagination: Boolean = false) {
        // A fresh load restarts paging from the facilitator's first page. Pagination keeps the
        // current page and state.
        if (!forPagination) {
            loadFacilitator = InfiniteLoadFacilitator()
        }
        viewModelScope.launch(ioContext) {
            try {
                val clientToken = kvStorage.getString("user_access_key") ?: ""
                val answersResponse = apiServices.getAnswers(clientToken, questionId, loadFacilitator.page, initialAnswerId)

                val answers = answersResponse.data.items ?: arrayListOf()

                // An answer is treated as a single one only on a fresh load that targets a
                // specific answer.
                val goOn = toAnswers(answers, isSingleAnswer = initialAnswerId != null && !forPagination)

                // The answers header is refreshed only when question details are already loaded.
                // Otherwise the total count is dropped.
                _questionDetails.value?.let {
                    _questionDetails.postValue(it.copy(answersHeader = getAnswersHeader(answersResponse.data.totalCount)))
                }

                if (forPagination) {
                    // Pagination appends the new page after the answers already held.
                    val list = _answers.value?.toMutableList() ?: mutableListOf()
                    list.addAll(goOn)
                    _answers.postValue(list.toImmutableList())
                } else {
                    screenUiState.postValue(ScreenUIState.ContentLoaded)
                    answersUiState.postValue(if (answers.isNullOrEmpty()) ScreenUIState.Empty else ScreenUIState.ContentLoaded)
                    _answers.postValue(goOn)
                }
                // The page advances only after a successful load, and an empty page marks the feed
                // as fully loaded.
                loadFacilitator.apply {
                    page++
                    loadingFeed = false
                    feedCompletelyLoaded = answers.isNullOrEmpty()
                }
            } catch (e: Exception) {
                handleErrorScreen(e)
            }
        }
    }

    private fun getAnswersHeader(count: Int): String = resourcesProvider.getString(R.string.answers_count_header, count)

    private suspend fun getComments(contentId: String, page: Int): List<Comment> {
        val clientToken = kvStorage.getString("user_access_key") ?: ""
        val postCommentResponse = apiServices.getComments(clientToken, contentId, page)
        return postCommentResponse.data.comments.toComments(null)
    }

    private suspend fun getReplies(comment: Comment, page: Int): List<Comment> {
        val clientToken = kvStorage.getString("user_access_key") ?: ""
        val postCommentResponse = apiServices.getCommentReplies(clientToken, comment.commentId, page)
        return postCommentResponse.data.comments.toComments(comment)
    }

    fun onContentTextEntered(string: String?) {
        currentInput = string
        val isSendForContentEnabled = isSendForContentEnabled(string, _contentAddedImage.value, _createCommentAction.value)
        // The send state is only updated once a create-comment state exists.
        _createCommentAction.value?.let {
            _createCommentAction.postValue(it.copy(sendEnabled = isSendForContentEnabled.first, minCharViewData = isSendForContentEnabled.second))
        }
    }

    private fun isSendForContentEnabled(
        input: String?,
        contentImage: ContentImage?,
        createCommentViewState: CreateCommentViewState?,
    ): Pair<Boolean, MinCharViewData> {
        val isImageUploading = contentImage?.state == ContentImageState.UPLOADING
        val isImageUploaded = contentImage?.state == ContentImageState.UPLOADED && contentImage.contentLink != null
        var minCharViewData = MinCharViewData(MinCharViewState.INACTIVE, null)
        var enabled: Boolean

        // The minimum-length rule applies only while writing an answer and only when
        // minCharacterForAnswers is zero or more; a negative value turns it off. For example, with
        // a minimum of 20, "hello" shows "5/20" in the error state and Send stays disabled.
        if (createCommentViewState?.createState == CreateCommentState.ANSWER && minCharacterForAnswers >= 0) {
            val isInputValid = input?.isNotNullOrBlank() == true && input.length >= minCharacterForAnswers
            val inputLength = "${input?.length ?: 0}/$minCharacterForAnswers"
            minCharViewData = if (isInputValid) {
                MinCharViewData(MinCharViewState.ACTIVE, inputLength)
            } else {
                MinCharViewData(MinCharViewState.ERROR, inputLength)
            }
            // An answer needs enough text even when an image is attached, and an image still
            // uploading blocks sending.
            enabled = isInputValid && !isImageUploading
        } else {
            // Comments and replies can be sent with text alone or with an uploaded image that has
            // a link, but never while an upload is in progress.
            enabled = (input.isNotNullOrBlank() || isImageUploaded) && !isImageUploading
        }
        return Pair(enabled, minCharViewData)
    }

    fun onSubmitContent(createCommentViewState: CreateCommentViewState) {
        when (createCommentViewState.createState) {
            CreateCommentState.ANSWER -> {
                // Falls back to the screen's question id. If neither is set, the submit is
                // ignored.
                val customQuestionId = createCommentViewState.parentContentId ?: questionId ?: return
                onSubmitAnswer(customQuestionId)
            }
            CreateCommentState.COMMENT -> createCommentViewState.parentContentId?.let { onSubmitComment(it, null) }
            CreateCommentState.REPLY -> createCommentViewState.parentContentId?.let { onSubmitComment(it, createCommentViewState.parentCommentId) }
            else -> {}
        }
    }

    private fun onSubmitComment(answerId: String, commentId: String?) {
        // Nothing is sent until some text has been entered, even when an image is attached.
        val currentInput = this.currentInput ?: return
        val contentLink: String? = _contentAddedImage.value?.contentLink
        if (currentInput.isBlank() && contentLink.isNullOrBlank()) return
        // Type 0 when an image link is attached, 2 otherwise
        val contentType = if (!contentLink.isNullOrBlank()) 0 else 2
        val contentData = PostCommentRequestContentData(contentType, currentInput, contentLink)
        viewModelScope.launch(ioContext) {
            try {
                // Each post is sent with a newly generated uuid, and a new one is made again after
                // success, so no two posts share one.
                regenerateUuid()
                val clientToken = kvStorage.getString("user_access_key") ?: ""
                val request = PostCommentRequest(PostCommentRequestContent(listOf(contentData)), answerId, commentId)
                val response = apiServices.postComment(clientToken, uuid, request)
                regenerateUuid()
                resetCommentImage()
                // A null commentId means a top-level comment on the answer. Otherwise the post is
                // a reply to that comment.
                if (commentId == null) {
                    response.data?.let { handleCommentAddedToAnswer(answerId, it) }
                    eventHelper.onCommentPosted(_questionDetails.value)
                } else {
                    response.data?.let { handleReplyAddedToComment(answerId, commentId, it) }
                    eventHelper.onCommentReplyPosted(_questionDetails.value)
                }
                onCloseCurrentCreationFlow()
            } catch (exception: Exception) {
                // On any failure, the typed input, the attached image and the open creation flow
                // are all left in place, so the user can send again.
                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }
    }

    private fun resetCommentImage() {
        _contentAddedImage.postValue(ContentImage(null, state = ContentImageState.EMPTY))
    }

    private fun handleReplyAddedToComment(answerId: String, commentId: String, postComment: PostComment) {
        // If the answer or the comment is no longer in the loaded list, the new reply is not shown
        // locally. indexOfFirst gives -1 there, and getOrNull turns that into null.
        val answers = _answers.value?.toMutableList() ?: return
        val answerIndex = answers.indexOfFirst { it.answerId == answerId }
        val answer = answers.getOrNull(answerIndex) ?: return
        val commentIndex = answer.comments.indexOfFirst { it.commentId == commentId }
        val prevComment = answer.comments.getOrNull(commentIndex) ?: return
        val newComment = toComment(postComment, prevComment)
        val newCommentReplies = prevComment.replies.toMutableList()
        // The newest reply goes first, and replyCount grows by one to match.
        newCommentReplies.add(0, newComment)
        val updatedComment = prevComment.copy(replyCount = prevComment.replyCount + 1, replies = newCommentReplies)

        val newComments = answer.comments.toMutableList()
        newComments[commentIndex] = updatedComment

        // New list instances are posted so observers receive a changed value instead of the same
        // mutated list.
        answers[answerIndex] = answer.copy(comments = newComments.toImmutableList())
        _answers.postValue(answers.toImmutableList())
    }
}
