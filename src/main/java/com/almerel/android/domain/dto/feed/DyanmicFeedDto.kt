/*
 * Converts network feed objects, Content and Post, into DynamicFeedDataItem. The list functions
 * keep input order and return a new mutable list, handing each element to the matching
 * toDynamicFeedItem overload. Both overloads copy fields one by one, widen counts to Long, and
 * default a null created_at to an empty string and a null discussionType to 0.
 */
package com.almerel.android.domain.dto.feed

import com.almerel.android.network.model.feeds.Content
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.network.model.feeds.Post

/**
 * mapTo appends into the fresh list, so the caller owns the result and may modify it.
 */
fun toDynamicFeedItemsFromContent(posts: List<Content>): MutableList<DynamicFeedDataItem> {
    val result = mutableListOf<DynamicFeedDataItem>()
    posts.mapTo(result) { toDynamicFeedItem(it) }
    return result
}

/**
 * Gives the same result as the Content version, built by mapping first and then copying each item
 * into the mutable list.
 */
fun toDynamicFeedItemsFromPost(posts: List<Post>): MutableList<DynamicFeedDataItem> {
    val result = mutableListOf<DynamicFeedDataItem>()
    posts.map { toDynamicFeedItem(it) }.forEach { result.add(it) }
    return result
}

/**
 * Every value comes from the Content itself; a parent post is converted by calling
 * toDynamicFeedItem again, so a chain of parents is converted to its full depth.
 */
fun toDynamicFeedItem(post: Content): DynamicFeedDataItem {
    val dynamicFeedItem = DynamicFeedDataItem(
        bgColor = post.bgColor,
        commentsCount = post.comments_count.toLong(),
        content = post.content,
        createdAt = post.created_at ?: "",
        user = post.user,
        id = post.id,
        itemType = post.item_type,
        postType = post.postType,
        viewCount = post.viewCount.toLong(),
        visibility = post.visibility,
        title = post.title,
        subtitle = post.subtitle,
        description = post.description,
        deeplink = post.deeplink,
        shareMessage = post.shareMessage,
        isLiked = post.is_liked,
        isSaved = post.is_saved,
        likesCount = post.likes_count.toLong(),
        tags = post.tags,
        newTags = post.newTags,
        discussionType = post.discussionType ?: 0,
        postTypeText = post.postTypeText,
        type = post.type,
        categoriesNudgeContent = post.categoriesNudgeContent,
        parentPost = post.parentPost?.let { toDynamicFeedItem(it) },
        followCount = post.followCount.toLong(),
        isFollowed = post.isFollowed,
        distributionId = post.distributionId,
        interestCount = post.interestCount,
        overlayItems = post.overlay,
        leadStatus = post.leadStatus,
        unlockedInterestCount = post.unlockedInterestCount,

        )
    return dynamicFeedItem
}

/**
 * Post wraps a Content: user, postType, title and subtitle come from the Post, deeplink and
 * shareMessage prefer the Post's value and fall back to the Content's, and all other fields,
 * counts included, come from the Content.
 */
fun toDynamicFeedItem(post: Post): DynamicFeedDataItem {
    val content = post.content
    val dynamicFeedItem = DynamicFeedDataItem(
        bgColor = content.bgColor,
        commentsCount = content.comments_count.toLong(),
        content = content.content,
        createdAt = content.created_at ?: "",
        user = post.user,
        id = content.id,
        itemType = content.item_type,
        postType = post.postType,
        viewCount = content.viewCount.toLong(),
        visibility = content.visibility,
        deeplink = post.deeplink ?: content.deeplink,
        title = post.title,
        subtitle = post.subtitle,
        description = content.description,
        shareMessage = post.shareMessage ?: content.shareMessage,
        isLiked = content.is_liked,
        isSaved = content.is_saved,
        likesCount = content.likes_count.toLong(),
        tags = content.tags,
        newTags = content.newTags,
        discussionType = content.discussionType ?: 0,
        postTypeText = content.postTypeText,
        type = content.type,
        categoriesNudgeContent = content.categoriesNudgeContent,
        parentPost = content.parentPost?.let { toDynamicFeedItem(it) },
        followCount = content.followCount.toLong(),
        isFollowed = content.isFollowed,
        distributionId = content.distributionId,
        overlayItems = content.overlay,
        interestCount = content.interestCount,
        leadStatus = content.leadStatus,
        unlockedInterestCount = content.unlockedInterestCount,
    )
    return dynamicFeedItem
}
