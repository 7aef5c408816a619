/*
 * Turns interactions on a question detail view into named analytics events, each sent through the
 * inherited logEvent with a map of properties. Only onScreenVisited and onFollowQuestionClicked
 * read the mutable source field; every other method hard-codes "question detail" as its source.
 * Assign source before those two calls, or their maps carry null for it. The methods keep no other
 * state, so apart from that they can be called in any order.
 */
package com.almerel.android.ui.v2.community.component

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.ui.v2.community.model.QuestionInfo

class CommunityDetailsEventHelper(analyticsHelper: AnalyticsHelper) :
    EventDispatcher(analyticsHelper) {
    /**
     * Set from outside this class; its current value is copied into the event map at the moment of
     * each call that reads it.
     */
    var source: String? = null

    /**
     * answerId may be null and is passed through as is, and postType is fixed at 5 for this event.
     */
    fun onScreenVisited(questionId: String, answerId: String?) {
        logEvent(
            "discussion detail viewed",
            mapOf(
                "id" to questionId,
                "answer id" to answerId,
                "source" to source,
                "postType" to 5
            )
        )
    }

    fun onFollowQuestionClicked(questionId: String) {
        logEvent(
            "follow question", mapOf(
                "id" to questionId,
                "source" to source
            )
        )
    }

    /**
     * Uses the literal "question detail" for source, not the source field.
     */
    fun onContentMoreOptionClicked(id: String, postType: Int) {
        logEvent(
            "user click on more options",
            mapOf("id" to id, "source" to "question detail", "postType" to postType)
        )
    }

    /**
     * The media type is derived from the flag: true logs "video" and false logs "image".
     */
    fun onDiscussionMediaClicked(id: String, type: Int, doesHaveVideo: Boolean) {
        logEvent(
            "discussion media clicked", mapOf(
                "id" to id,
                "postType" to type,
                "source" to "question detail",
                "media type" to if (doesHaveVideo) "video" else "image"
            )
        )
    }

    fun onPostClickTag(tag: String, deeplink: String, questionId: String?) {
        logEvent(
            "tag clicked", mapOf(
                "tag" to tag,
                "deeplink" to deeplink,
                "source" to "question detail",
                "id" to questionId
            )
        )
    }

    fun onReplyCommentClicked() {
        logEvent(
            "reply comment click", mapOf(
                "source" to "question detail"
            )
        )
    }

    fun onReplyViewAllClicked() {
        logEvent(
            "reply view more click", mapOf(
                "source" to "question detail"
            )
        )
    }

    /**
     * A null questionInfo returns early and logs nothing. repliedBy is "author" when the
     * question's creator.isSelf is true, otherwise "other".
     */
    fun onCommentReplyPosted(questionInfo: QuestionInfo?) {
        if (questionInfo == null) return
        logEvent(
            "comment replied",
            mapOf(
                "discussionId" to questionInfo.questionId,
                "source" to "question detail",
                "repliedBy" to if (questionInfo.creator.isSelf) "author" else "other"
            )
        )
    }

    /**
     * Same null guard and property keys as onCommentReplyPosted; only the event name differs.
     */
    fun onCommentPosted(questionInfo: QuestionInfo?) {
        if (questionInfo == null) return
        logEvent(
            "discussion comment posted",
            mapOf(
                "discussionId" to questionInfo.questionId,
                "source" to "question detail",
                "repliedBy" to if (questionInfo.creator.isSelf) "author" else "other"
            )
        )
    }

    /**
     * Takes a non-null QuestionInfo, so it has no early-return guard, and it sends the question id
     * under "postId".
     */
    fun onAnswerPosted(questionInfo: QuestionInfo) {
        logEvent(
            "answer submitted",
            mapOf(
                "postId" to questionInfo.questionId,
                "source" to "question detail"
            )
        )
    }

    /**
     * postType is fixed at 7 here, while the comment-like and screen-visit events use 5.
     */
    fun onAnswerLikeClicked(questionId: String) {
        logEvent(
            "discussion like clicked",
            mapOf(
                "id" to questionId,
                "postType" to 7,
                "source" to "question detail"
            )
        )
    }

    /**
     * The isSelfComment argument is sent under the key "isCreator".
     */
    fun onCommentDeleteClicked(questionId: String, commentId: String, isSelfComment: Boolean) {
        logEvent(
            "click on delete comment",
            mapOf(
                "postId" to questionId,
                "commentId" to commentId,
                "source" to "question detail",
                "isCreator" to isSelfComment
            )
        )
    }

    /**
     * The post type goes under the key "type" rather than "postType".
     */
    fun onDiscussionShareClicked(id: String, postType: Int) {
        logEvent(
            "discussion share clicked",
            mapOf(
                "discussionId" to id,
                "type" to postType,
                "source" to "question detail"
            )
        )
    }

    /**
     * The comment id and question id go under separate keys, with postType fixed at 5.
     */
    fun onCommentLikeClicked(commentId: String, questionId: String) {
        logEvent(
            "click on like on comment",
            mapOf(
                "commentId" to commentId,
                "postId" to questionId,
                "postType" to 5,
                "source" to "question detail"
            )
        )
    }

    /**
     * The read-more and read-less events share this property shape and differ only in event name.
     */
    fun onReadMoreClick(contentId: String, postType: Int) {
        logEvent(
            "more click on caption",
            mapOf("postId" to contentId, "source" to "question detail", "type" to postType)
        )
    }

    fun onReadLessClick(contentId: String, postType: Int) {
        logEvent(
            "less click on caption",
            mapOf("postId" to contentId, "source" to "question detail", "type" to postType)
        )
    }

    /**
     * Logs under the event name "click on camera", and openGallery logs "click on photo", both
     * keyed by question id.
     */
    fun openCamera(questionId: String) {
        logEvent(
            "click on camera", mapOf(
                "source" to "question detail",
                "id" to questionId
            )
        )
    }

    fun openGallery(questionId: String) {
        logEvent(
            "click on photo", mapOf(
                "source" to "question detail",
                "id" to questionId
            )
        )
    }

    fun onDiscussionCommentClicked(contentId: String) {
        logEvent("discussion comment clicked", mapOf(
            "postId" to contentId,
            "source" to "question detail"
        ))
    }

    fun onCreateAnswerClicked(contentId: String) {
        logEvent("write your answer clicked", mapOf(
            "postId" to contentId,
            "source" to "question detail"
        ))
    }

    /**
     * The event name starts with a capital letter, unlike the other events here.
     */
    fun trackOnClickBack(questionId: String) {
        logEvent("Click on back", mapOf(
            "postId" to questionId,
            "source" to "question detail"
        ))
    }

    /**
     * postId may be null and is passed into the map unchanged.
     */
    fun logReportComment(commentId: String, postId: String?, postType: Int) {
        logEvent("user clicks on report", mapOf(
            "source" to "question detail",
            "commentId" to commentId,
            "postId" to postId,
            "postType" to postType
        ))
    }
}
