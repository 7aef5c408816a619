/*
 * Callbacks that item views raise for taps on answers, the question and comments, each identified
 * by string ids the implementer must resolve to its own data.
 */
package com.almerel.android.ui.v2.community.listener

import com.almerel.android.ui.v2.community.model.CommentListItem

interface CommunityDetailsListener {

    // Answer actions
    fun onAnswerLikeClicked(answerId: String)
    fun onAnswerCommentClicked(answerId: String)
    fun onAnswerShareClicked(answerId: String)
    fun onAnswerSaveClicked(answerId: String)
    fun onAnswerDeleteConfirmed(answerId: String)
    fun onAnswerAddComment(answerId: String)
    fun onAnswerProfileClicked(userId: String, answerId: String)
    fun onAnswerMediaClicked(answerId: String)

    // Question and post actions
    fun onQuestionDeleteConfirmed()
    /**
     * The same contentId and postType pair is passed on collapse, so both callbacks should resolve
     * content identically.
     */
    fun onReadMoreClicked(contentId: String, postType: Int)
    fun onReadLessClicked(contentId: String, postType: Int)
    fun onAnswerOptionsClicked(answerId: String)

    // Comment actions
    fun onCommentLikeClicked(commentId: String, parentCommentId: String?, answerId: String)
    fun onCommentReplyClicked(commentId: String, parentCommentId: String?, answerId: String)
    fun onCommentDeleteConfirmed(commentId: String, parentCommentId: String?, answerId: String)
    fun onCommentMentionUserClicked(userId: String)
    fun onCommentLongClick(commentText: String, commentId: String)
    fun onCommentProfileClicked(userId: String, commentId: String)
    /**
     * Unlike the other comment callbacks, this passes the whole list item rather than ids.
     */
    fun onCommentMediaClicked(comment: CommentListItem)
    fun onAnswerMoreCommentsClicked(answerId: String)
    fun onCommentViewReplyClicked(commentId: String, answerId: String)
    fun onCommentOptionsClicked(commentId: String, parentCommentId: String?, answerId: String)


}
