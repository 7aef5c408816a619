package com.almerel.android.ui.v2.community.viewmodels

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.network.model.User
import com.almerel.android.senbird.delegates.IFeedMessaging
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.navigation.GotoProfile
import com.almerel.android.ui.common.model.navigation.GotoSaved
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.string.StringResData
import com.almerel.android.ui.customeviews.widget.CreateCommentState
import com.almerel.android.ui.customeviews.widget.CreateCommentViewState
import com.almerel.android.ui.customeviews.widget.MinCharViewData
import com.almerel.android.ui.customeviews.widget.MinCharViewState
import com.almerel.android.ui.feeds.mentions.Person
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.navigation.profile.CollectionNavigation
import com.almerel.android.ui.v2.community.WebLinkPreview
import com.almerel.android.ui.v2.community.component.CommunityAction
import com.almerel.android.ui.v2.community.component.CommunityDetailsEventHelper
import com.almerel.android.ui.v2.community.dto.toSuggestionsList
import com.almerel.android.ui.v2.community.model.Answer
import com.almerel.android.ui.v2.community.model.Comment
import com.almerel.android.ui.v2.community.model.ContentImage
import com.almerel.android.ui.v2.community.model.ContentImageState
import com.almerel.android.ui.v2.community.model.QuestionInfo
import com.almerel.android.util.ui.data.OptionListItem
import com.linkedin.android.spyglass.tokenization.QueryToken
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList
import retrofit2.HttpException
import kotlin.coroutines.CoroutineContext

/**
 * Holds the question, its answers and the comment composer state for one community details screen,
 * and turns user actions into LiveData updates and one-shot actions.
 */
class CommunityDetailsViewModel(
    val apiServices: ApiServices,
    private val ioContext: CoroutineContext,
    val kvStorage: KVStorage,
    private val eventHelper: CommunityDetailsEventHelper,
) : BaseViewModel(), IFeedMessaging, WebLinkPreview {


    /**
     * Nothing happens until question details are loaded. Report is the only option offered for a
     * question.
     */
    fun onQuestionOptionsClicked() {
        val question = _questionDetails.value ?: return

        val options = mutableListOf<OptionListItem>().apply {
            add(OptionListItem(
                4,
                StringResData(R.string.report_post),
                KoloIcon.IC_FLAG,
                question.questionId
            ))
        }

        eventHelper.onContentMoreOptionClicked(question.questionId, 5)
        _action.postValue(CommunityAction.ShowContentOption(options))
    }


    fun onCommentOptionsClicked(commentId: String, parentCommentId: String?, answerId: String) {
        val answer: Answer = _answers.value?.find { it.answerId == answerId } ?: return
        val comment: Comment = if (parentCommentId != null) {
            val parentComment = answer.comments.find { it.commentId == parentCommentId } ?: return
            parentComment.replies?.find { it.commentId == commentId } ?: return
        } else {
            answer.comments.find { it.commentId == commentId } ?: return
        }
        // Reply ids use three segments and top-level ids use two, for example "a1/p1/c1" versus
        // "a1/c1". This lets the delete handler locate the comment inside its answer.
        val commentHierarchyId = if (parentCommentId != null) {
            "${answerId}/$parentCommentId/$commentId"
        } else {
            "${answerId}/$commentId"
        }

        val options = mutableListOf<OptionListItem>()
        // Reporting is offered only for other people's comments. Delete is offered for one's own
        // comments or ones flagged deletable, so a comment can show both options, or neither.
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
        if (comment.creator.isSelf || comment.isDeletable) {
            options.add(
                OptionListItem(
                    7,
                    StringResData(R.string.delete),
                    KoloIcon.IC_DELETE,
                    commentHierarchyId
                )
            )
        }

        _action.postValue(CommunityAction.ShowContentOption(options))
    }

    fun onSavePost(postId: String, savedData: SavedCollectionDetails) {
        val answers = _answers.value ?: return
        val mutableAnswers = answers.toMutableList()
        val index = mutableAnswers.indexOfFirst { it.answerId == postId }
        // If no user profile is stored, nothing changes, even when the answer exists.
        val userProfile = kvStorage.getModel("user_profile", User::class.java) ?: return
        // The saved flag and the navigation action are posted only when postId matches a loaded
        // answer.
        if (index >= 0) {
            val updatedAnswer = mutableAnswers[index].copy(isSaved = true)
            mutableAnswers[index] = updatedAnswer
            _answers.postValue(mutableAnswers.toImmutableList())
            val route = CollectionNavigation.getSavedCollectionNavigation(userProfile.id, "3", savedData)
            _action.postValue(CommunityAction.SaveActionDone(route))
        }
    }

    fun onClickViewSaved(url: Url) {
        navigateTo.postValue(GotoSaved(source ?: ""))
    }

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
            // If parentCommentId is given but not found, this yields -1 and commentId is then
            // looked up among the top-level comments instead.
            answerItem.comments.indexOfFirst { it.commentId == parentCommentId }
        } else -1

        // getOrNull turns a missing index (-1) into null, so the check below covers both the
        // not-found index and the missing comment.
        val (currentIndex, currentComment) = if (parentCommentIndex < 0) {
            // Top-level comment
            val index = answerItem.comments.indexOfFirst { it.commentId == commentId }
            index to answerItem.comments.getOrNull(index)
        } else {
            // Reply within a top-level comment
            val replyIndex = answerItem.comments[parentCommentIndex].replies!!.indexOfFirst { it.commentId == commentId }
            replyIndex to answerItem.comments[parentCommentIndex].replies!!.getOrNull(replyIndex)
        }

        if (currentIndex < 0 || currentComment == null) return // Comment/reply not found

        // Launch the coroutine to handle the reaction API call
        viewModelScope.launch(ioContext) {
            // The local list is updated only after toggleCommentReaction returns without throwing.
            // On any exception the user sees a generic error and the like state stays as it was.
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

        // This event is sent straight away, whatever the API outcome, and only once question
        // details are loaded.
        _questionDetails.value?.questionId?.let { eventHelper.onCommentLikeClicked(commentId, it) }
    }
    private fun handleCommentReactionDone(
        comment: Comment,
        position: Int,
        answer: Answer
    ) {
        val answerList = _answers.value ?: return
        val mutableList = answerList.toMutableList()

        // The answer's index is taken from the latest list, but the replacement answer is built
        // from the one captured when the like was clicked.
        val answerIndex = _answers.value?.indexOfFirst { it.answerId == answer.answerId } ?: -1
        if (answerIndex < 0) return  // Skip if the answer isn't found

        // Update the like status of the comment
        val newLikeStatus = !comment.isLiked
        // The like flips and the count follows it, for example liked with 5 becomes unliked with
        // 4, and unliked with 5 becomes liked with 6.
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
        // Same flip as for top-level comments: liked with 3 becomes unliked with 2.
        val newLikeCount = if (!comment.isLiked) comment.likeCount + 1 else comment.likeCount - 1

        // Create the updated comment object
        val newComment = comment.copy(isLiked = newLikeStatus, likeCount = newLikeCount)

        // Fetch the parent comment (top-level comment)
        val parentComment = answer.comments[parentCommentPosition]

        // Create a mutable list for the replies and update the specific reply
        val mutableReplies = parentComment.replies!!.toMutableList()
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
     * Returns the composer to answering the question itself: the reply target is cleared, the hint
     * is reset and the limit indicator goes inactive.
     */
    fun onCloseCurrentCreationFlow() {
        // Reset the input back to answer creation for the current question

        _createCommentAction.value?.let { state ->
            _createCommentAction.postValue(
                state.copy(
                    commentState = CreateCommentState.ANSWER,
                    stringResId = R.string.hint_answer,
                    creatingId = null,
                    parentId = questionId,
                    isFocused = false,
                    showComment = false,
                    minCharLimitViewData = MinCharViewData(MinCharViewState.INACTIVE, null),
                )
            )
        }
        // Any attached image is cleared along with the text state, so it doesn't carry over into
        // the next answer.
        resetCommentImage()
    }


    fun onUserMentionsTriggered(queryToken: QueryToken) {
        // Locale.ROOT keeps lower-casing independent of the device locale, so the same query is
        // sent everywhere.
        val filterKeyword = queryToken.keywords.toLowerCase(Locale.ROOT)

        viewModelScope.launch(ioContext) {
            try {
                val accessKey = kvStorage.getString("user_access_key") ?: ""
                val response = apiServices.getUserSuggestion(accessKey, filterKeyword, questionId)
                _userSuggestions.postValue(response.data.toSuggestionsList())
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

    fun onCommentMentionUserClicked(userId: String) {

        navigateTo.postValue(GotoProfile(userId, source))
    }

    fun onRemoveImageClicked() {
        // Removing the image resets it to the EMPTY state with no path.
        _contentAddedImage.postValue(ContentImage(null, state = ContentImageState.EMPTY))
    }

    fun onCommentViewFocusChanged(focused: Boolean) {
        if (focused) {

            // Only gaining focus is gated by the block check. Losing focus is always applied.
            if (isUserActionBlocked("comment")) return
        }

        // Focus is applied only once a composer state exists. Before that the change is dropped.
        _createCommentAction.value?.let { state ->
            _createCommentAction.postValue(state.copy(isFocused = focused))
        }
    }

    fun onCreateAnswerClicked() {
        _questionDetails.value?.let { question ->
            question.questionId?.let { eventHelper.onCreateAnswerClicked(it) }
        }

    }

    fun onImageCapturedQ(photoUri: Uri?, cacheDir: File, contentResolver: ContentResolver) {
        if (photoUri == null) return

        // The copy runs on ioContext because it reads from the content resolver and writes to
        // disk.
        viewModelScope.launch(ioContext) {
            // Copy the captured photo into the cache directory so it can be attached by path
            val imageFile = File(cacheDir, "${System.currentTimeMillis()}.jpg")
            contentResolver.openInputStream(photoUri)?.use { input ->
                imageFile.outputStream().use { output -> input.copyTo(output) }
            }
            onImageCaptured(imageFile.absolutePath)
        }
    }

    fun onImageCaptured(photoPath: String?) {
        // postValue makes this safe to call from the IO coroutine above as well as from the main
        // thread.
        viewModelScope.launch {
            // Show the captured photo as the image attached to the comment
            _contentAddedImage.postValue(ContentImage(photoPath, state = ContentImageState.ADDED))
        }
    }

    private var questionId: String? = null
    private val _questionDetails = MutableLiveData<QuestionInfo?>()
    private val _answers = MutableLiveData<List<Answer>>()
    /**
     * SingleLiveEvent values are delivered once, so composer changes, actions and navigation are
     * not replayed to a new observer.
     */
    private val _createCommentAction = SingleLiveEvent<CreateCommentViewState>()
    private val _action = SingleLiveEvent<CommunityAction>()
    private val _userSuggestions: MutableLiveData<List<Person>?> = MutableLiveData()
    private val _contentAddedImage: MutableLiveData<ContentImage?> = MutableLiveData()
    private val navigateTo = SingleLiveEvent<NavigationTo>()
    private var source: String? = null
}
