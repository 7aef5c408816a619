/*
 * Callbacks a comment row raises for taps on profiles, replies, likes, images, links and mentions.
 * Most of them carry the row position and a nullable parent comment. The mention spans in this
 * codebase pass null for that parent.
 */
package com.almerel.android.ui.feeds.listener

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.network.model.User
import com.almerel.android.network.model.comments.PostComment

interface CommentItemListener {
    fun onProfileClick(position: Int, parentComment: PostComment?)
    fun onCommentReplyClick(parentComment: PostComment?, childComment: PostComment?)
    fun onReplyViewMoreClick(position: Int, parentComment: PostComment?)
    fun onReplyHideClick(position: Int, parentComment: PostComment?)
    fun onLikeClicked(position: Int, parentComment: PostComment?)
    fun onMoreOptionsClick(position: Int, parentComment: PostComment?)
    fun onImageClick(url: String, commentId: String, parentComment: PostComment?, commentUser: User?)
    fun onCommentLongClick(commentText: String, parentComment: PostComment?)
    /**
     * This is the only member that returns a value, so the implementer decides whether web link
     * previews are enabled.
     */
    fun isWebLinkPreviewEnabled(): Boolean
    fun onCommentWebLinkPreviewClicked(position: Int, parentComment: PostComment?, url: String)
    /**
     * MentionClickSpanDiscussion and MentionClickSpanPosts both call this, and both always pass
     * null as parentComment.
     */
    fun onMentionDeepLinkClick(userId: String, parentComment: PostComment?)
    fun onLinkClick(position: Int, url: Url)
}
