package com.almerel.android.ui.v2.community.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.senbird.delegates.IFeedMessaging
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.v2.community.WebLinkPreview
import com.almerel.android.ui.v2.community.component.CommunityAction
import com.almerel.android.ui.v2.community.component.CommunityDetailsEventHelper
import com.almerel.android.ui.v2.community.model.Answer
import com.almerel.android.ui.v2.community.model.QuestionInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList

// Handlers that mute a user and that delete a question, an answer or a comment,
// and update the lists to match.
class CommunityDetailsViewModel(
    private val ioContext: CoroutineContext,
    val kvStorage: KVStorage,
    val apiServices: ApiServices,
    private val eventHelper: CommunityDetailsEventHelper
) : BaseViewModel(), IFeedMessaging, WebLinkPreview {

    companion object {
        private const val USER_ACCESS_KEY = "user_access_key"
    }

    private var questionId : String? = null


    private val _questionDetails = MutableLiveData<QuestionInfo?>()

    private val _answers = MutableLiveData<List<Answer>>(
        listOf()
    )

    private val _action = SingleLiveEvent<CommunityAction>()

    fun onConfirmMuteAnswer(answer: Answer) {
        // The muted copy is built up front but published only after muteUser succeeds.
        val confirmedModel = answer.copy(
            creator = answer.creator.copy(isMuted = true)
        )
        // The request runs on ioContext, so every LiveData update below uses postValue rather than
        // setValue.
        viewModelScope.launch(ioContext) {
            // The outer catch covers a failed mute request; the inner one covers the local list
            // update, so the list changes only after the server call returned.
            try {
                val creatorId = confirmedModel.creator.id
                muteUser(creatorId)
                try {
                    val newList = _answers.value?.toMutableList()
                    if (newList != null) {
                        val index = newList.indexOfFirst { it.answerId == answer.answerId }
                        newList[index] = confirmedModel
                        // A fresh list is posted, never the one read from _answers, so observers
                        // see a new value.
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
                    // The question's creator is shown as muted only once the mute request has
                    // completed.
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

    private suspend fun muteUser(userId: String) {
        val userAccessKey = kvStorage.getString(USER_ACCESS_KEY) ?: ""
        apiServices.muteUserProfile(
            userAccessKey = userAccessKey,
            userId = userId,
        )
    }

    fun onCommentDeleteConfirmed(commentId: String, parentCommentId: String?, answerId: String) {
        viewModelScope.launch(ioContext) {
            try {
                val userAccessKey = kvStorage.getString(USER_ACCESS_KEY) ?: ""
                apiServices.deleteComment(
                    userAccessKey = userAccessKey,
                    commentId = commentId
                )
                try {
                    // A non-null parentCommentId marks the deleted item as a reply, so it is
                    // removed from that comment's replies; otherwise it is a top-level comment of
                    // the answer.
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
        // This runs as soon as the coroutine is launched, without waiting for the delete request,
        // and is skipped when no question details are loaded.
        this.eventHelper.onCommentDeleteClicked(this._questionDetails.value?.questionId ?: return,
            commentId, true)
    }

    private fun handleReplyDeleted(commentId: String, parentCommentId: String, answerId: String) {
        // With no answers loaded there is nothing to update, and the caller still posts the
        // deleted message.
        val existingAnswers = _answers.value?.toMutableList() ?: return

        val answerIndex = existingAnswers.indexOfFirst { it.answerId == answerId }
        // An answer that is no longer in the list leaves the list unchanged.
        if (answerIndex < 0) return

        val answer = existingAnswers[answerIndex]
        val commentIndex = answer.comments.indexOfFirst { it.commentId == parentCommentId }
        val comment = answer.comments[commentIndex]
        val replyIndex = comment.replies.indexOfFirst { it.commentId == commentId }
        val updatedReplies = comment.replies.toMutableList().apply {
            removeAt((replyIndex))
        }
        // Only the parent's replyCount drops, for example from 3 to 2; the answer's commentCount
        // is left as is for a reply.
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

    fun onQuestionDeleteConfirmed() {
        // Without loaded question details no delete request is sent.
        val posts = _questionDetails.value ?: return

        viewModelScope.launch(ioContext) {
            try {
                val userAccessKey = kvStorage.getString(USER_ACCESS_KEY) ?: ""
                apiServices.deletePost(
                    userAccessKey = userAccessKey,
                    postId = posts.questionId
                )
                try {
                    // Deleting the question emits QuestionDeleted instead of a text message.
                    _action.postValue(CommunityAction.QuestionDeleted)
                } catch (ex: Exception) {
                    _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
                }

            } catch (ex: Exception) {
                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }
    }

    fun onAnswerDeleteConfirmed(answerId: String) {
        val answers = _answers.value ?: return
        // The position is taken from the list as it is before the request and used again after it.
        val position = answers.indexOfFirst { it.answerId == answerId }

        // An answerId not in the list sends no request at all.
        if (position >= 0) {
            viewModelScope.launch(ioContext) {
                try {
                    val userAccessKey = kvStorage.getString(USER_ACCESS_KEY) ?: ""
                    apiServices.deletePost(
                        userAccessKey = userAccessKey,
                        postId = answerId
                    )
                    try {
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
}
