/*
 * Converts network posts, comments and user suggestions into the community Q&A UI models.
 * Questions and answers share one title rule: when the first content item has type 2 its text is
 * used, and otherwise the caption is used. Comments are mapped one by one, then flattened so that
 * each top-level comment is followed by its replies, each with clickable mention spans. Every
 * mapper that needs a creator throws CreatorDataNotPresentException when the user is missing, so a
 * single such entry aborts a whole list conversion.
 */
package com.almerel.android.ui.v2.community.dto

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.almerel.android.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.domain.dto.feed.getWebLinks
import com.almerel.android.domain.dto.feed.transformPostTags
import com.almerel.android.domain.dto.media.toMediaList
import com.almerel.android.domain.dto.user.toCreator
import com.almerel.android.exception.CreatorDataNotPresentException
import com.almerel.android.network.model.feeds.FeedData
import com.almerel.android.network.model.feeds.Post
import com.almerel.android.network.model.feeds.PostV2
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.network.transformers.CommentsTransformer
import com.almerel.android.network.model.suggestions.UserSuggestionData
import com.almerel.android.ui.feeds.mentions.Person
import com.almerel.android.ui.v2.community.listener.MentionClickSpanCommunity
import com.almerel.android.ui.v2.community.model.Answer
import com.almerel.android.ui.v2.community.model.Comment
import com.almerel.android.ui.v2.community.model.CommentListItem
import com.almerel.android.ui.v2.community.model.FollowState
import com.almerel.android.ui.v2.community.model.QuestionInfo
import com.almerel.android.util.PrettyCounter
import com.almerel.android.util.getTimeAgo
import com.almerel.android.util.instantToLong
import com.almerel.android.util.resources.ResourcesProvider
import okhttp3.internal.toImmutableList

/**
 * Deeplink and share message prefer the post-level value and fall back to the content's.
 * webLinkPreview is left null, and links are extracted only from the title text.
 */
fun toQuestionInfo(post: Post, resourcesProvider: ResourcesProvider): QuestionInfo {
    val questionTitle = getQuestionTitle(post)
    return QuestionInfo(
        questionId = post.content.id,
        question = questionTitle,
        followState = getFollowState(post.content.isFollowed),
        followCount = post.content.followCount,
        deeplink = post.deeplink ?: post.content.deeplink,
        shareMessage = post.shareMessage ?: post.content.shareMessage,
        creator = post.user?.toCreator()
            ?: throw CreatorDataNotPresentException,
        answersHeader = resourcesProvider.getString(R.string.answers),
        doesHaveVideo = doesHaveVideo(post.content.content?.data),
        mediaList = (post.content.content?.data ?: listOf()).toMediaList(),
        tags = (transformPostTags(post.content.tags, post.content.newTags)),
        webLinkPreview = null,
        webLinks = getWebLinks(questionTitle)
    )
}

/**
 * The icon and label are picked together from one flag, so they can never disagree: followed gives
 * the following pair, and not followed gives the follow pair.
 */
fun getFollowState(isFollowed: Boolean) = FollowState(
    isFollowed = isFollowed,
    icon = if (isFollowed) KoloIcon.IC_FOLLOWING_CONTENT else KoloIcon.IC_FOLLOW_CONTENT,
    iconText = if (isFollowed) R.string.following else R.string.follow
)

/**
 * Only the first content item is checked. If it is missing or its type is not 2, the caption is
 * used, and a null result becomes an empty string.
 */
fun getQuestionTitle(post: Post): String {
    val firstFeedData = post.content.content?.data?.firstOrNull()
    val title = when (firstFeedData?.type) {
        2 -> firstFeedData.text
        else -> post.content.content?.caption
    }

    return title.orEmpty()
}

/**
 * Same rule as getQuestionTitle, but PostV2 holds data and caption directly on its content.
 */
fun getAnswerTitle(post: PostV2): String {
    val firstFeedData = post.content.data?.firstOrNull()
    val title = when (firstFeedData?.type) {
        2 -> firstFeedData.text
        else -> post.content.caption
    }
    return title.orEmpty()
}

/**
 * Every answer starts collapsed with its comment section hidden, and toAnswers may expand only the
 * first. Counts are widened to Long, the view count is passed through PrettyCounter, and the
 * creation instant becomes relative time text.
 */
fun toAnswer(post: PostV2): Answer {
    return Answer(
        answerId = post.id,
        answer = getAnswerTitle(post),
        creator = post.user?.toCreator()
            ?: throw CreatorDataNotPresentException,
        mediaList = post.content.data.toMediaList(),
        thumbnail = getAnswerThumbnail(post.content.data),
        isLiked = post.is_liked,
        likeCount = post.likes_count.toLong(),
        commentCount = post.comments_count.toLong(),
        isSaved = post.is_saved,
        viewCount = PrettyCounter.apply(post.viewCount),
        deeplink = post.deeplink,
        shareMessage = post.shareMessage,
        createdAt = getTimeAgo(instantToLong(post.created_at)),
        doesHaveVideo = doesHaveVideo(post.content.data),
        showCommentSection = false,
        showAnswerExpanded = false
    )
}

/**
 * A null list counts as empty, which gives false. Otherwise the result is true when any item has
 * type 1.
 */
private fun doesHaveVideo(data: List<FeedData>?): Boolean {
    return data.orEmpty().any { it.type == 1 }
}

/**
 * Only the first item is considered. For example, [type 1, type 0] yields null because the first
 * item's type is not 0, and an empty list also yields null.
 */
fun getAnswerThumbnail(data: List<FeedData>): String? {
    return data.firstOrNull()
        ?.takeIf { it.type == 0 }
        ?.thumbnail?.image
}

/**
 * Only index 0 can be expanded, and only when the flag is true. For example, three posts with true
 * give true, false, false.
 */
fun toAnswers(posts: List<PostV2>, showAnswerExpanded: Boolean): MutableList<Answer> {
    return posts.mapIndexed { index, post ->
        toAnswer(post).copy(showAnswerExpanded = index == 0 && showAnswerExpanded)
    }.toMutableList()
}

/**
 * A null list gives an empty list. Every comment receives the same parent, so pass the parent when
 * mapping replies and null for top-level comments.
 */
fun toComments(postComments: List<PostComment>?, parentComment: Comment?): List<Comment> {
    return postComments?.map { toComment(it, parentComment) } ?: emptyList()
}

/**
 * isReply is derived purely from whether a parent is passed. createdAt stays null when the server
 * sends no timestamp.
 */
fun toComment(postComment: PostComment, parentComment: Comment?): Comment {
    val commentTitle: String = getCommentTitle(postComment)
    return Comment(
        commentId = postComment.id,
        commentText = commentTitle,
        spannedCommentText = getCommentTitleSpannableWithMentions(
            title = commentTitle,
            postComment = postComment
        ),
        mentionedUsers = postComment.mentionedUsers,
        thumbnail = getCommentThumbnail(postComment),
        likeCount = postComment.likes_count.toLong(),
        isLiked = postComment.is_liked,
        replyCount = postComment.replyCount.toLong(),
        creator = postComment.user?.toCreator()
            ?: throw CreatorDataNotPresentException,
        isDeletable = postComment.isDeletable,
        isReply = parentComment != null,
        parentComment = parentComment,
        createdAt = postComment.createdAt?.run { getTimeAgo(instantToLong(this)) },
        mediaList = (postComment.content?.data ?: emptyList()).toMediaList()
    )
}

/**
 * Unlike the post title helpers, any first item supplies the title whatever its type. If its text
 * is null, the result is an empty string, and the caption is not consulted.
 */
fun getCommentTitle(postComment: PostComment): String {
    val firstFeedData = postComment.content?.data?.firstOrNull()
    val title = when {
        postComment.content != null && firstFeedData != null -> firstFeedData.text
        else -> postComment.content?.caption
    }

    return title.orEmpty()
}

/**
 * Bold and mention styling is delegated to CommentsTransformer, using the comment's mentioned
 * users.
 */
fun getCommentTitleSpannableWithMentions(
    title: String,
    postComment: PostComment
): SpannableString {
    return CommentsTransformer.handleMentionsAndBold(
        description = title,
        mentionUserDataList = postComment.mentionedUsers
    )
}

/**
 * Same first-item, type-0 rule as getAnswerThumbnail, and a null content also yields null.
 */
fun getCommentThumbnail(postComment: PostComment): String? {
    return postComment.content?.data?.firstOrNull()
        ?.takeIf { it.type == 0 }
        ?.thumbnail?.image
}

/**
 * The whole name goes into firstName with lastName left empty. A missing picture, profession or
 * area becomes an empty string.
 */
fun toSuggestionsList(suggestions: List<UserSuggestionData>): List<Person> {
    return suggestions.map { data ->
        Person(
            id = data.id,
            firstName = data.name,
            lastName = "",
            profile = data.profilePic ?: "",
            college = data.profession ?: "",
            tag = data.area ?: ""
        )
    }
}

/**
 * Each comment is followed directly by its own replies, one level deep only. For example, A with
 * replies a1 and a2, then B, gives A, a1, a2, B.
 */
fun toFlattenedComments(
    comments: List<Comment>,
    onCommentMentionUserClick: (String) -> Unit
): List<CommentListItem> {
    val commentListItems = mutableListOf<CommentListItem>()
    comments.forEach { comment ->
        commentListItems.add(toCommentListItem(comment, onCommentMentionUserClick))
        comment.replies.forEach { reply ->
            commentListItems.add(toCommentListItem(reply, onCommentMentionUserClick))
        }
    }

    return commentListItems.toImmutableList()
}

fun toCommentListItem(
    comment: Comment,
    onCommentMentionUserClick: (String) -> Unit
): CommentListItem {
    // The spans are added to a copy, so the comment's own spanned text is left unchanged.
    val spannable = SpannableStringBuilder(comment.spannedCommentText)

    comment.mentionedUsers?.forEach { mentionedUser ->
        val username = "${mentionedUser.firstName} ${mentionedUser.lastName.orEmpty()}"
        // Only the first occurrence is linked, so a user mentioned twice gets one clickable span.
        // A name not found in the text gets no span.
        val startIndex = comment.spannedCommentText.indexOf(username)
        if (startIndex < 0) return@forEach
        val endIndex = startIndex + username.length

        spannable.setSpan(
            MentionClickSpanCommunity(
                userId = mentionedUser.id,
                onMentionClick = onCommentMentionUserClick
            ),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return CommentListItem(
        commentId = comment.commentId,
        commentText = comment.commentText,
        spannedCommentText = spannable,
        thumbnail = comment.thumbnail,
        likeCount = comment.likeCount,
        isLiked = comment.isLiked,
        replyCount = comment.replyCount,
        creator = comment.creator,
        isDeletable = comment.isDeletable,
        isReply = comment.isReply,
        parentComment = comment.parentComment,
        showViewReply = if (comment.isReply) false else comment.replyCount > comment.replies.size,
        createdAt = comment.createdAt,
        mediaList = comment.mediaList
    )
}
