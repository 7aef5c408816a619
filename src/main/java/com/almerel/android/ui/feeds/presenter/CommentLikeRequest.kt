/*
 * Sends one like or unlike request for a comment through presenter.apiServices, chosen by the
 * pre-toggle state passed in as isLiked.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.BaseResponse
import com.almerel.android.network.model.comments.PostComment
import kotlinx.coroutines.delay

internal class CommentLikeRequest(
    private val presenter: CommentsPresenter,
    private val comment: PostComment?,
    private val isLiked: Boolean,
    private val header: String
) {
    suspend operator fun invoke() {
        // Earlier like calls for this id are cancelled, and this call waits 200 ms before touching
        // the network.
        presenter.cancelPreviousCommentLikeCalls(comment?.id)
        delay(200)
        // A comment that was liked before the toggle has its reaction deleted; otherwise the click
        // is logged and the reaction is added. A null comment or id returns without a request,
        // though the event is still logged.
        if (isLiked) {
            presenter.apiServices.deleteCommentReaction(header, comment?.id ?: return)
        } else {
            presenter.analyticsHelper.logEvent(
                "click on like on comment",
                mutableMapOf<String, String?>().apply {
                    put("commentId", comment?.id)
                    put("postId", presenter.postId)
                    put("post_type", "feed")
                }
            )
            presenter.apiServices.commentReaction(header, comment?.id ?: return)
        }
    }
}
