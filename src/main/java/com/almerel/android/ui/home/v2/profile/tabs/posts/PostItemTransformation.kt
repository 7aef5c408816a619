/*
 * Maps three feed models to PostItem values and provides list helpers that convert whole feeds.
 * Each mapper takes its thumbnail from the first media entry. A post counts as multi-image when it
 * has more than one entry, and hasPrice is set when rate data is present. A type code of 0 gives
 * an image item and any other code gives a video item.
 */
package com.almerel.android.ui.home.v2.profile.tabs.posts

import android.graphics.Color
import com.almerel.android.exception.ContentNotPresentException
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.network.model.feeds.Post
import com.almerel.android.network.model.feeds.PostType
import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.util.PrettyCounter

fun Post.toPostItem(): PostItem =
    when (content.postType) {
        0 -> {
            // Example: three data entries give isMultiImagePost true, while null content gives a
            // size of 0 and so false.
            PostItem.ImagePostItem(
                id = content.id,
                viewCount = PrettyCounter.apply(content.viewCount.toLong()),
                background = getBackground(content.bgColor),
                postUrl = content.content?.data?.get(0)?.thumbnail?.image.toString(),
                isMultiImagePost = (content.content?.data?.size
                    ?: 0) > 1,
                hasPrice = content.content?.rate != null
            )
        }
        else -> {
            // Chosen for every postType other than 0, including codes it does not recognise.
            PostItem.VideoPostItem(
                id = content.id,
                viewCount = PrettyCounter.apply(content.viewCount.toLong()),
                background = getBackground(content.bgColor),
                postUrl = content.content?.data?.get(0)?.thumbnail?.image.toString(),
                hasPrice = content.content?.rate != null
            )
        }
    }

fun DynamicFeedDataItem.toPostItem(): PostItem {
    // The block returns from the function, so the throw below runs only when content, its data or
    // its first entry is null. The thumbnail image is preferred, with the entry's link as the
    // fallback, and a missing view count counts as 0.
    content?.data?.getOrNull(0)?.let { rawPostItem ->
        val postUrl = rawPostItem.thumbnail?.image ?: rawPostItem.link
        /**
         * View count is hidden for posts of type 200
         */
        val viewCount = if (postType == PostType.PROMOTED) null else PrettyCounter.apply(this.viewCount ?: 0L)
        // Branches on the first media entry's type, not on the post's postType.
        return when (rawPostItem.type) {
            0 -> PostItem.ImagePostItem(
                id = id,
                viewCount = viewCount,
                background = getBackground(rawPostItem.bgColor),
                postUrl = postUrl.toString(),
                isMultiImagePost = (content.data.size) > 1,
                hasPrice = content.rate != null
            )
            else -> PostItem.VideoPostItem(
                id = id,
                viewCount = viewCount,
                background = getBackground(rawPostItem.bgColor),
                postUrl = postUrl.toString(),
                hasPrice = content.rate != null
            )
        }
    }
    throw ContentNotPresentException()
}

fun MixedFeedPostData.toPostItem(): PostItem {
    // An empty mediaList throws. viewCount is passed through as given, without PrettyCounter.
    val rawPostItem = mediaList.getOrNull(0) ?: throw ContentNotPresentException()
    return when (rawPostItem.type) {
        0 -> PostItem.ImagePostItem(
            id = id,
            viewCount = viewCount,
            background = getBackground(rawPostItem.bgColor),
            postUrl = rawPostItem.imageThumbnail.toString(),
            isMultiImagePost = (mediaList.size) > 1,
            hasPrice = rateInfo != null
        )
        else -> PostItem.VideoPostItem(
            id = id,
            viewCount = viewCount,
            background = getBackground(rawPostItem.bgColor),
            postUrl = rawPostItem.imageThumbnail.toString(),
            hasPrice = rateInfo != null
        )
    }
}

fun List<Post>.toPostItemsFromPost() = this.map { it.toPostItem() }

/**
 * A single item without media makes the whole call throw ContentNotPresentException.
 */
fun List<DynamicFeedDataItem>.toPostItemsFromDynamicFeedDataItem() =
    this.map { it.toPostItem() }

/**
 * Entries with a null feed are skipped before mapping.
 */
fun List<FeedBase>.toPostItemsFromFeed() =
    mapNotNull { it.feed }
         .map { it.toPostItem() }

/**
 * Keeps only MixedFeedPostData entries and drops every other kind of MixedFeedBase.
 */
fun List<MixedFeedBase>.toPostItemsFromMixedFeed() =
    filterIsInstance<MixedFeedPostData>()
         .map { it.toPostItem() }

/**
 * Returns null for null or empty input and for anything Color.parseColor rejects, such as
 * "#GG0000". "#FF0000" yields an opaque red color int.
 */
fun getBackground(bg: String?): Int? {
    return try {
        if (bg.isNullOrEmpty()) null else Color.parseColor(bg)
    } catch (e: Exception) { null }
}
