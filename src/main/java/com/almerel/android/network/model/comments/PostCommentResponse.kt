/*
 * Wraps the comments payload under data and adds PostComment extensions that compare loaded
 * replies with replyCount and repliesHidden; each returns false, 0 or null for a null receiver.
 */
package com.almerel.android.network.model.comments

import com.google.gson.annotations.SerializedName
import com.almerel.android.util.isNotEmpty

data class PostCommentResponse(
    @SerializedName("data")
    val data: PostCommentData
)

/**
 * Null text counts as empty; length 5 turns "abcdefg" into "abcde..." and leaves text of 5 chars
 * or fewer unchanged.
 */
fun CommentContentData.trimComment(length: Int): String {
    val text = this.text ?: ""
    return text.takeIf { it.length > length }?.let {
        text.substring(startIndex = 0, endIndex = length) + "..."
    } ?: text
}

fun PostComment?.shouldShowReplyList(): Boolean =
    this != null && replies != null && !repliesHidden && replies.isNotEmpty()

fun PostComment?.hasReplies(): Boolean {
    this?.run {
        // Also true when replyCount is positive but none are loaded, e.g. replyCount 3 with an
        // empty or null list.
        return if (repliesHidden || (replyCount > 0 && replies.isNullOrEmpty())) {
            true
        } else {
            false
        }
    }
    return false
}

fun PostComment?.hasMoreReplies(): Boolean = this?.run {
    if (!repliesHidden && replyCount > 0 && replies != null) {
        if (replyCount > replies!!.size) {
            return true
        }
    }
    return false
} ?: false

fun PostComment?.hasSinglyReply(): Boolean = this?.replyCount == 1

fun PostComment?.hasSingleMoreReply(): Boolean =
    this != null && !repliesHidden && previousReplyCount() == 1

fun PostComment?.previousReplyCount(): Int = this?.run {
    if (replies != null) {
        // Count not yet loaded: replyCount 5 with 2 loaded gives 3; hasSingleMoreReply checks this
        // for 1.
        return replyCount - replies!!.size
    }
    return 0
} ?: 0

fun PostComment?.totalReplyCount() = this?.replyCount ?: 0

fun PostComment?.fetchedAllReplies(): Boolean = this?.run {
    if (!repliesHidden && replyCount > 0 && replies.isNotEmpty()) {
        if (replyCount == replies!!.size) {
            return true
        }
    }
    return false
} ?: false

fun PostComment?.getReplyAt(index: Int): PostComment? = this?.run {
    if (replies != null && index >= 0 && index < replies!!.size) {
        // Unwraps the CommentBase entry; indexes outside the list give null.
        return replies!![index].comment
    }
    return null
}
