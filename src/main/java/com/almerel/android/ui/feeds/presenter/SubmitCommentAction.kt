/*
 * Posts the user's comment text and link for the presenter's post, then updates the comment list
 * on success. When parentComment has an id, the reply is cleaned up and merged under its parent;
 * otherwise removeEmptyComment runs and the new comment is put first. View work switches to
 * presenter.uiContext, while the network call and the list building run in the caller's context.
 * After a successful call, postCommentEvent runs last.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.R
import com.almerel.android.network.model.comments.PostCommentRequest
import com.almerel.android.network.model.comments.PostCommentRequestContent
import com.almerel.android.network.model.comments.PostCommentRequestContentData
import com.almerel.android.network.transformers.CommentsTransformer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class SubmitCommentAction(private val textAndLink: Pair<String?, String?>, private val presenter: CommentsPresenter) {
    suspend operator fun invoke() {
        // A blank or null link gives media type 2; any other link gives 0.
        val mediaType = if (textAndLink.second.isNullOrBlank()) 2 else 0
        val requestDataContent = PostCommentRequestContentData(type = mediaType, text = textAndLink.first, link = textAndLink.second)
        val contents = listOf(requestDataContent)
        // With no postId, nothing is sent and no error is shown.
        val postId = presenter.postId ?: return
        try {
            textAndLink.let {
                // A missing access key falls back to an empty string; the presenter's uuid is sent
                // as commentUid and later tracked as the Idempotency Key.
                val result =
                    presenter.apiServices.postComment(
                        token = presenter.kvStorage.getString("user_access_key").orEmpty(),
                        commentUid = presenter.uuid!!,
                        model = PostCommentRequest(content = PostCommentRequestContent(data = contents), postId = postId, parentCommentId = presenter.parentComment?.id)
                    )
                // When the response has no data, the list stays unchanged, but the method still
                // goes on to postCommentEvent.
                result.data?.let {
                    if (presenter.parentComment?.id != null) {
                        val newReplies = CommentsTransformer.Companion.transformReplies(presenter.parentComment!!, mutableListOf(result.data))
                        // The submit cleaner runs before the reply update, and both run on
                        // uiContext.
                        withContext(presenter.uiContext) {
                            CommentSubmitCleaner(presenter)()
                        }
                        withContext(presenter.uiContext) {
                            UpdateCommentsAfterReply(presenter, newReplies)()
                        }
                        presenter.trackCommentEvent(
                            textAndLink.first,
                            eventName = "comment replied",
                            properties = mapOf(
                                "postId" to postId,
                                "source" to "feed",
                                "repliedBy" to if (presenter.isSelfPost) "author" else "other",
                                "Idempotency Key" to presenter.uuid
                            )
                        )
                    } else {
                        // Only the first transformed item is kept, because only the single
                        // response item is passed in.
                        val commentBase = CommentsTransformer.Companion.transformComments(mutableListOf(result.data))[0]
                        withContext(presenter.uiContext) {
                            RemoveEmptyComment(presenter)()
                        }
                        presenter.trackCommentEvent(
                            textAndLink.first,
                            eventName = "comment by user",
                            properties = mapOf("postId" to postId, "Idempotency Key" to presenter.uuid)
                        )
                        // This insert runs outside uiContext, after the empty comment is removed
                        // and before the view is told to update index 0.
                        presenter.comments.add(0, commentBase)
                        withContext(presenter.uiContext) {
                            NotifyCommentPosted(presenter)()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // A cancelled scope goes on cancelling. Any other failure here (a null uuid, a network
            // or transform error) is shown, keeps the text in the box and skips postCommentEvent.
            if (ex is CancellationException) throw ex
            withContext(presenter.uiContext) {
                presenter.presenterView?.showError(R.string.generic_action_error)
            }
            return
        }
        try {
            presenter.postCommentEvent(postId)
        } catch (e: Exception) {

        }
    }
}
