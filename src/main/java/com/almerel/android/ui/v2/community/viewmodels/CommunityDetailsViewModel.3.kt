package com.almerel.android.ui.v2.community.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostBaseData
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.network.model.post.PostTextData
import com.almerel.android.senbird.delegates.IFeedMessaging
import com.almerel.android.ui.customeviews.widget.CreateCommentState
import com.almerel.android.ui.customeviews.widget.CreateCommentViewState
import com.almerel.android.ui.customeviews.widget.MinCharViewData
import com.almerel.android.ui.customeviews.widget.MinCharViewState
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.v2.community.WebLinkPreview
import com.almerel.android.ui.v2.community.component.CommunityAction
import com.almerel.android.ui.v2.community.component.CommunityDetailsEventHelper
import com.almerel.android.ui.v2.community.dto.toComment
import com.almerel.android.ui.v2.community.model.Answer
import com.almerel.android.ui.v2.community.model.Comment
import com.almerel.android.ui.v2.community.model.ContentImage
import com.almerel.android.ui.v2.community.model.QuestionInfo
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import okhttp3.internal.toImmutableList

class CommunityDetailsViewModel(
    private val ioContext: CoroutineContext,
    private val eventHelper: CommunityDetailsEventHelper,
) : BaseViewModel(),
    IFeedMessaging,
    WebLinkPreview {

    companion object {
        private const val BLOCK_FOLLOW = "follow"
        private const val BLOCK_COMMENT = "comment"
    }

    private var currentInput: String? = null
    private var initialAnswerId: String? = null
    private var questionId: String? = null

    private var uuid: String? = null

    private val _questionDetails = MutableLiveData<QuestionInfo>()
    private val _answers = MutableLiveData<List<Answer>>()
    private val _createCommentAction = SingleLiveEvent<CreateCommentViewState>()
    private val _action = SingleLiveEvent<CommunityAction>()
    private val _contentAddedImage = MutableLiveData<ContentImage>()

    // Last fetched comment page per answer id
    private val answerCommentFetchedPageMap: MutableMap<String, Int> = mutableMapOf()

    private fun handleCommentAddedToAnswer(
        answerId: String,
        postComment: PostComment,
    ) {
        // The new comment is put first and the count goes up by exactly one; an answer id not in
        // the list is ignored.
        val postCommentInfo = postComment.toComment()
        val answers = _answers.value ?: return
        val updatedAnswers = answers.toMutableList()
        val answerIndex = updatedAnswers.indexOfFirst { it.answerId == answerId }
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

    private fun regenerateUuid() {
        uuid = UUID.randomUUID().toString()
    }

    private fun onSubmitAnswer(questionId: String) {
        val answerText =
            currentInput ?: return
        val addedImage =
            _contentAddedImage.value
        val imageLink =
            addedImage?.contentLink

        // Only an answer with blank text and no image link is dropped. A null input returns
        // earlier even when an image is attached.
        if (answerText.isBlank() && imageLink.isNullOrBlank()) return

        _action.postValue(CommunityAction.ShowMessage(R.string.posting_your_answer))
        val contentData: PostBaseData =
            if (imageLink != null) {
                PostImageData(0, imageLink)
            } else {
                PostTextData(2, answerText)
            }
        viewModelScope.launch(ioContext) {
            try {
                // Every submission attempt gets a new uuid before the create request is sent.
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
                            feedId = questionId,
                        ),
                    )
                // The new answer's id is stored before the reload so the refreshed list can use it
                // as initialAnswerId.
                initialAnswerId = response.data.id
                onCloseCurrentCreationFlow()
                resetCommentImage()
                // The answer list is reloaded only after a fixed two-second pause.
                delay(2000)
                getAnswers(
                    questionId = questionId,
                    initialAnswerId = initialAnswerId,
                    isPagination = false,
                )
                // The analytics event is skipped if question details never loaded; the answer is
                // already posted by then.
                val eventData = _questionDetails.value ?: return@launch
                eventHelper.onAnswerPosted(eventData)
            } catch (ex: Exception) {
                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }
    }

    fun onFollowQuestionClicked() {
        if (isUserActionBlocked(BLOCK_FOLLOW)) return
        val currentQuestionData = _questionDetails.value ?: return
        viewModelScope.launch(ioContext) {
            followQuestion(currentQuestionData)
        }
    }

    fun onAnswerAddComment(answerId: String) {
        if (isUserActionBlocked(BLOCK_FOLLOW)) return
        val answers = _answers.value ?: return
        val targetAnswer =
            answers.find {
                it.answerId == answerId
            } ?: return
        // No comment state is posted unless one already exists.
        _createCommentAction.value?.let {
            val newState =
                it.copy(
                    viewState = CreateCommentState.COMMENT,
                    hint = R.string.hint_comment_answer_bottom,
                    creatorName = targetAnswer.creator.name,
                    answerId = targetAnswer.answerId,
                    isEnabled = true,
                    openKeyboard = false,
                    minCharViewData = MinCharViewData(MinCharViewState.INACTIVE, null),
                )
            _createCommentAction.postValue(newState)
        }
        // The click event needs the question id; the comment state above is already posted when it
        // is missing.
        eventHelper.onDiscussionCommentClicked(_questionDetails.value?.questionId ?: return)
    }

    fun onAnswerCommentsClicked(answerId: String) {
        val answers = _answers.value ?: return
        val updatedAnswers = answers.toMutableList()
        val answerIndex = updatedAnswers.indexOfFirst { it.answerId == answerId }
        if (answerIndex < 0) return
        val existingAnswer = updatedAnswers[answerIndex]
        // Hiding keeps the saved page, so reopening fetches the next page and appends it instead
        // of reloading from 0.
        if (existingAnswer.showCommentSection) {
            // Hide comment section
            updatedAnswers[answerIndex] =
                existingAnswer.copy(showCommentSection = false)
            _answers.postValue(updatedAnswers.toImmutableList())
            return
        }

        // Pages start at 0 when nothing has been fetched yet
        val savedPage = answerCommentFetchedPageMap[existingAnswer.answerId] ?: -1
        val fetchingPage = savedPage + 1

        viewModelScope.launch(ioContext) {
            try {
                val comments =
                    getComments(
                        contentId = existingAnswer.answerId,
                        page = fetchingPage,
                    )
                // The page is stored only after a successful fetch, so a failed request retries
                // the same page next time.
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

    private fun handleAnswerCommentsFetched(
        answer: Answer,
        position: Int,
        comments: List<Comment>,
    ) {
        val answers = _answers.value ?: return
        val updatedAnswers = answers.toMutableList()

        // Fetched comments go after the ones already held, using the answer and index captured
        // when the section was opened.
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

    fun onCommentReplyClicked(
        commentId: String,
        parentCommentId: String?,
        answerId: String,
    ) {
        if (isUserActionBlocked(BLOCK_COMMENT)) return
        val answers = _answers.value ?: return
        val targetAnswer = answers.find { it.answerId == answerId } ?: return
        // A non-null parentCommentId means the comment is a reply; an unknown parent falls back to
        // a top-level search.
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
            // A reply to a reply is addressed to its parent comment's id, otherwise to the comment
            // itself.
            val replyToCommentId = commentData.parentComment?.commentId ?: commentData.commentId
            val replyViewState =
                it.copy(
                    viewState = CreateCommentState.REPLY,
                    hint = R.string.hint_reply_comment_bottom,
                    creatorName = commentData.creator.name,
                    answerId = targetAnswer.answerId,
                    commentId = replyToCommentId,
                    isEnabled = true,
                )
            _createCommentAction.postValue(replyViewState)
        }
        eventHelper.onReplyCommentClicked()
    }
}
