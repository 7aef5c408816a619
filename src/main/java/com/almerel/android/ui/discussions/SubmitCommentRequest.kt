/*
 * Posts a new comment, or a reply when parentComment is set, and merges the comment returned by
 * the API into the presenter's comment list. For a reply, the parent's reply count is bumped, the
 * reply is inserted under the parent, and the view is told which rows changed. For a top-level
 * comment, it goes to the head of the list and the discussion's comment count rises. View updates
 * run on uiContext through the given scope, while analytics are logged on the caller's context.
 * Any exception shows a post error on uiContext.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.R
import com.almerel.android.network.model.comments.PostCommentRequest
import com.almerel.android.network.model.comments.PostCommentRequestContent
import com.almerel.android.network.model.comments.PostCommentRequestContentData
import com.almerel.android.network.model.post.ImageFeed
import com.almerel.android.network.transformers.CommentsTransformer
import com.almerel.android.util.getUrlTypeFromText
import com.almerel.android.util.isNotEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.toImmutableList

/**
 * Posts a comment, or a reply to the current parent comment, and updates the view with the result.
 */
suspend fun DiscussionsDetailPresenter.submitCommentRequest(
    scope: CoroutineScope,
    commentType: Int,
    text: String,
    url: String
) {
    val postCommentRequestContentData = PostCommentRequestContentData(commentType, text, url)
    // urlType is used only to fill the "weblink added" and "type" analytics fields.
    var urlType: String? = getUrlTypeFromText(text)
    try {
        // A missing stored key falls back to an empty string, and a null uuid throws here; both
        // cases end in the catch below.
        val authToken = kvStorage.getString("user_access_key") ?: ""
        val response = apiServices.postComment(
            authToken, uuid!!,
            PostCommentRequest(
                PostCommentRequestContent(listOf(postCommentRequestContentData)),
                discussionId,
                parentComment?.id
            )
        )
        // If the response carries no data, nothing is updated or logged.
        response.data?.let { commentData ->
            if (parentComment != null) {
                val replies =
                    CommentsTransformer.transformReplies(parentComment!!, mutableListOf(commentData))
                scope.launch(uiContext) {
                    // The copy replaces the stored parent, so later calls see the new count; its
                    // id is unchanged, so the lookup below still finds it in comments.
                    parentComment = parentComment!!.copy(replyCount = parentComment!!.replyCount + 1)

                    val parentCommentIndex =
                        comments.indexOfFirst { it.comment?.id == parentComment!!.id }

                    // New replies are inserted after the replies already shown under the parent
                    val startIndexForRemainingReplies =
                        if (parentCommentIndex > -1 && replies.isNotEmpty()) {
                            // Example: a parent already showing 3 replies gives a start index of
                            // 2. An unknown parent, or an empty replies list, gives 0.
                            comments[parentCommentIndex].comment?.replies?.size?.minus(1) ?: 0
                        } else {
                            0
                        }

                    addReplies(parentComment!!, replies, startIndexForRemainingReplies)

                    // The second argument is the last row touched: with start 2 and one new reply,
                    // it is 3.
                    presenterView?.commentPosted(
                        parentCommentIndex,
                        startIndexForRemainingReplies + replies.size,
                        comments.toImmutableList()
                    )

                    discussionDetail?.let { item ->
                        presenterView?.showDetail(item, discussionDetail is ImageFeed, false)
                    }
                }
                // repliedBy is "author" only when the discussion is the user's own post.
                analyticsHelper.logEvent(
                    "comment replied", mutableMapOf(
                        "discussionId" to discussionId,
                        "source" to "discussions",
                        "repliedBy" to (if (discussionDetail?.feed?.user?.isSelfPost == true) "author" else "other"),
                        "Idempotency Key" to uuid,
                        "communityTab" to tabName,
                        "weblink added" to if (urlType != null) "yes" else "no",
                        "type" to urlType
                    )
                )
            } else {
                val postedComment = CommentsTransformer.transformComments(mutableListOf(commentData))[0]
                // The new comment is inserted at index 0 on the caller's context, before the UI
                // block runs.
                comments.add(0, postedComment)
                analyticsHelper.logEvent(
                    "discussion comment posted", mapOf(
                        "discussionId" to discussionId,
                        "tab" to tabName,
                        "weblink added" to if (urlType != null) "yes" else "no",
                        "type" to urlType
                    ),
                )

                scope.launch(uiContext) {
                    discussionDetail?.feed?.content?.let {
                        // The count is changed in place on the shared discussion, so the
                        // showDetail call below shows it.
                        it.comments_count = (it.comments_count) + 1
                    }

                    // -1 marks that no reply rows are involved for a top-level comment.
                    presenterView?.commentPosted(0, -1, comments.toImmutableList())

                    discussionDetail?.let { item ->
                        presenterView?.showDetail(
                            item, discussionDetail is ImageFeed, false
                        )
                    }

                    // Only top-level comments publish this event; replies do not.
                    publishCommentEvent()
                }
            }
        }
    } catch (exception: Exception) {
        // The error is shown on uiContext, and this call suspends until that block finishes.
        withContext(uiContext) {
            presenterView?.showErrorMessage(R.string.post_comment_error)
        }
    }
}
