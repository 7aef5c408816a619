package com.almerel.android.ui.v2.community.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.domain.model.save.SaveBottomSheetData
import com.almerel.android.network.model.User
import com.almerel.android.senbird.delegates.IFeedMessaging
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.actions.save.SaveHandler
import com.almerel.android.ui.common.model.string.StringResData
import com.almerel.android.ui.common.save.SaveFlowData
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.v2.community.WebLinkPreview
import com.almerel.android.ui.v2.community.component.CommunityAction
import com.almerel.android.ui.v2.community.component.CommunityDetailsEventHelper
import com.almerel.android.ui.v2.community.model.Answer
import com.almerel.android.ui.v2.community.model.Comment
import com.almerel.android.ui.v2.community.model.QuestionInfo
import com.almerel.android.util.ui.data.OptionListItem
import com.almerel.android.util.ui.getOptionItemForMute
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import okhttp3.internal.toImmutableList

class CommunityDetailsViewModel(
    private val ioContext: CoroutineContext,
    private val kvStorage: KVStorage,
    val apiServices: ApiServices
) : BaseViewModel(), IFeedMessaging, WebLinkPreview {

    private var questionId: String? = null
    private var source: String? = null

    private val _questionDetails = MutableLiveData<QuestionInfo>()

    private val _answers = MutableLiveData<List<Answer>>()

    private val _action = SingleLiveEvent<CommunityAction>()

    /**
     * Maps a comment id to the last reply page fetched for it.
     */
    private val commentReplyFetchedPageMap: MutableMap<String, Int> = mutableMapOf()
    private val eventHelper = CommunityDetailsEventHelper()

    fun onCommentViewReplyClicked(commentId: String, answerId: String) {
        val answers = _answers.value ?: return
        val answer = answers.firstOrNull { it.answerId == answerId } ?: return
        val commentPosition = answer.comments.indexOfFirst { it.commentId == commentId }
        if (commentPosition < 0) return
        val comment = answer.comments[commentPosition]
        // With no entry for this comment, the default of -1 makes the first request ask for page
        // 0; after page 0 is stored, the next tap asks for page 1.
        val replyFetchedPageNo = commentReplyFetchedPageMap[comment.commentId] ?: -1
        val nextPageNo = replyFetchedPageNo + 1

        // The comment, answer and position are read before the request starts, and the update is
        // built from these values.
        viewModelScope.launch(ioContext) {
            try {
                val replies = getReplies(comment, nextPageNo)
                // The page is recorded only after the fetch succeeds, so a failed request retries
                // the same page on the next tap.
                commentReplyFetchedPageMap[comment.commentId] = nextPageNo
                handleCommentRepliesFetched(comment, answer, commentPosition, replies)
            } catch (e: Exception) {
                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }
        // The event is logged when the tap happens, whatever the fetch outcome.
        eventHelper.onReplyViewAllClicked()
    }

    private fun handleCommentRepliesFetched(
        comment: Comment,
        answer: Answer,
        commentPosition: Int,
        replies: List<Comment>
    ) {
        // Re-reads the current list, so if it has been cleared meanwhile, the fetched replies are
        // dropped.
        val answers = _answers.value ?: return
        val answersClone = answers.toMutableList()
        // Update Comment
        val updatedComment = comment.copy(
            replies = mutableListOf<Comment>().apply {
                // Replies already shown stay first and the new page is appended after them,
                // keeping the thread in fetch order.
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

    fun onQuestionShareClicked() {
        val message = _questionDetails.value?.shareMessage.orEmpty()
        val deeplink = _questionDetails.value?.deeplink
        ("$message $deeplink").also {
            _action.postValue(CommunityAction.ShareContent(it))
        }
        // The share itself is posted even when no question id is known, but the event is then
        // skipped.
        _questionDetails.value?.questionId?.also {
            eventHelper.onDiscussionShareClicked(it, 5)
        }
    }

    fun onAnswerShareClicked(answerId: String) {
        val answer = _answers.value
            ?.firstOrNull { it.answerId == answerId } ?: return
        val message = answer.shareMessage.orEmpty()
        val deeplink = answer.deeplink
        ("$message $deeplink").also {
            _action.postValue(CommunityAction.ShareContent(it))
        }
        answerId.let {
            eventHelper.onDiscussionShareClicked(answerId, 7)
        }
    }

    fun onAnswerLikeClicked(answerId: String) {
        val answers = _answers.value ?: return
        val answersClone = answers.toMutableList()
        val answerPosition = answersClone.indexOfFirst { it.answerId == answerId }
        if (answerPosition < 0) return
        val answer = answersClone[answerPosition]
        viewModelScope.launch(ioContext) {
            try {
                // The server call comes before the local change, so on failure the like state and
                // count stay as they were.
                toggleReaction(answer.isLiked, answer.answerId)
                // The count follows the old state: a liked answer with 10 likes becomes unliked
                // with 9, and an unliked one with 10 becomes liked with 11.
                val updatedAnswer = answer.copy(
                    isLiked = !answer.isLiked,
                    likeCount = answer.likeCount + if (answer.isLiked) -1 else 1
                )
                answersClone[answerPosition] = updatedAnswer
                // postValue is used because this runs on ioContext, not the main thread.
                _answers.postValue(answersClone.toImmutableList())
            } catch (e: Exception) {
                _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
            }
        }
        eventHelper.onAnswerLikeClicked(answerId)
    }

    private suspend fun toggleReaction(isLiked: Boolean, contentId: String) {
        // isLiked is the state before the tap: a liked item gets its reaction deleted, otherwise
        // one is posted.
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

    fun onAnswerSaveClicked(answerId: String) {
        if (isUserActionBlocked("save")) return
        val answers = _answers.value ?: return
        val answersMutable = answers.toMutableList()
        val position = answersMutable.indexOfFirst { it.answerId == answerId }
        if (position < 0) return
        val answer = answersMutable[position]
        // Without a stored access key, the tap does nothing.
        val token = kvStorage.getString("user_access_key") ?: return
        // Unsaving is done here directly, while saving is handed to the save flow so the user can
        // complete it there.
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
            // Saving needs the stored profile for the creator id; without it the tap does nothing.
            val user = kvStorage.getModel("user_profile", User::class.java) ?: return
            // contentType 7 is the same value this class passes for answers in share and option
            // events. The order is the answer's index in the current list.
            SaveFlowData(
                networkInfo = NetworkInfo(
                    apiServices,
                    token
                ),
                eventDispatcher = eventHelper,
                bottomSheetData = SaveBottomSheetData(
                    creatorId = user.id,
                    contentId = answer.answerId,
                    contentType = 7,
                    source = this.source,
                    order = position
                ),
                user = user
            ).also {
                _action.postValue(CommunityAction.SaveAction(it))
            }
        }
    }

    fun onAnswerOptionsClicked(answerId: String) {
        val answer = _answers.value?.firstOrNull { it.answerId == answerId } ?: return
        val options = mutableListOf(
            OptionListItem(
                id = 5,
                title = StringResData(R.string.report_post),
                icon = KoloIcon.IC_FLAG,
                contentId = answerId
            )
        )
        // Report is always offered; the author of the answer also gets delete, and anyone else
        // gets mute instead.
        if (answer.creator.isSelf) {
            options.add(
                OptionListItem(
                    id = 6,
                    title = StringResData(R.string.delete),
                    icon = KoloIcon.IC_DELETE,
                    contentId = answerId
                )
            )
        } else {
            options.add(getOptionItemForMute(answer.creator.isMuted, answerId))
        }
        eventHelper.onContentMoreOptionClicked(answerId, 7)
        _action.postValue(CommunityAction.ShowContentOption(options))
    }
}
