/*
 * Turns the profile-completion response and locally supplied asset data into display models: one
 * summary card per stage, and for the posts and reviews stages a step screen with a header, a
 * capped item list and an optional footer. getProfileCompletionDtoResult maps each stage's type
 * string through getProfileCompletionType, picks assets with getAssetData, and builds cards with
 * getProfileCompletionItem and getProfileCompleteItemDesc. The step builders take the milestone
 * numbers that getProfileCompletionMileStoneData returns, then getPostItems or getReviewItems
 * keeps at most milestone entries and chooses each item's variant. The functions are top-level and
 * hold no state, and every user-facing string is resolved through the passed ResourcesProvider.
 */
package com.almerel.android.ui.profilecompletion.data

import com.almerel.android.R
import com.almerel.android.domain.dto.feed.getPostRatePrefix
import com.almerel.android.domain.dto.feed.getPriceTypeSuffix
import com.almerel.android.exception.ContentNotPresentException
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostBaseData
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.network.model.post.PostVideoData
import com.almerel.android.network.model.review.Review
import com.almerel.android.network.model.user.ProfileCompletionResponseData
import com.almerel.android.util.resources.ResourcesProvider

/**
 * Returns exactly one element per stage, in the response's order, so the list size always equals
 * data.stages.size and callers must skip the null slots. getAssetData is only consulted for stages
 * whose type was recognised.
 */
fun getProfileCompletionDtoResult(
    resourcesProvider: ResourcesProvider,
    assetData: Map<ProfileCompletionType, ProfileCompletionAssetData>,
    data: ProfileCompletionResponseData
): List<ProfileCompletionItem?> {
    val stages = data.stages
    // Stages with an unknown type are kept as null entries
    return mutableListOf<ProfileCompletionItem?>().apply {
        stages.forEach { response ->
            add(getProfileCompletionType(response.type)?.let { type ->
                getProfileCompletionItem(
                    resourcesProvider = resourcesProvider,
                    milestone = response.milestone,
                    milestoneComplete = response.milestoneComplete,
                    percentComplete = response.completionPercent,
                    assetData = getAssetData(
                        type = type,
                        assetData = assetData
                    )
                )
            })
        }
    }
}

/**
 * Matching is exact and case-sensitive, and two server names differ from the local enum:
 * DESIGN_POST maps to NEW_POSTS and REVIEWS maps to NEW_REVIEWS. Any other string yields null,
 * which callers treat as an unsupported stage.
 */
fun getProfileCompletionType(type: String): ProfileCompletionType? {
    return when (type) {
        "BASIC_INFO" -> {
            ProfileCompletionType.BASIC_INFO
        }
        "HIRES" -> {
            ProfileCompletionType.HIRES
        }
        "DESIGN_POST" -> {
            ProfileCompletionType.NEW_POSTS
        }
        "REVIEWS" -> {
            ProfileCompletionType.NEW_REVIEWS
        }
        "REFERENCES" -> {
            ProfileCompletionType.REFERENCES
        }
        else -> {
            null
        }
    }
}

// Falls back to the first available asset when the type has none of its own
fun getAssetData(
    type: ProfileCompletionType,
    assetData: Map<ProfileCompletionType, ProfileCompletionAssetData>
): ProfileCompletionAssetData {
    // values.first() throws NoSuchElementException when the map is empty, so at least one asset
    // entry must be supplied. With the fallback, the card shows the fallback entry's own type,
    // because getProfileCompletionItem copies type from the asset data rather than from the stage.
    return assetData[type] ?: assetData.values.first()
}

/**
 * Only percentComplete exactly 100 switches to the completed action label and shows the tick,
 * while any value of 0 or more shows the percent text. Example: 100 gives actionComplete, the tick
 * and the text; 40 gives action and the text without a tick; -1 gives action and hides the text.
 */
fun getProfileCompletionItem(
    resourcesProvider: ResourcesProvider,
    milestone: Int,
    milestoneComplete: Int,
    percentComplete: Int,
    assetData: ProfileCompletionAssetData
): ProfileCompletionItem {
    return ProfileCompletionItem(
        type = assetData.type,
        icon = assetData.icon,
        title = assetData.title,
        desc = getProfileCompleteItemDesc(
            resourcesProvider = resourcesProvider,
            assetData = assetData,
            milestone = milestone,
            milestoneComplete = milestoneComplete
        ),
        action = if (percentComplete == 100) assetData.actionComplete else assetData.action,
        bgColor = assetData.bgColor,
        milestone = milestone,
        milestoneComplete = milestoneComplete,
        completionPercent = percentComplete,
        showCompleteTick = percentComplete == 100,
        showPercentText = percentComplete >= 0
    )
}

/**
 * Cases are checked top to bottom and the first match wins, so BASIC_INFO always uses descInitial
 * with no format argument whatever its counts. For other types the argument is the target when
 * nothing is done, the remaining count when one is done, and the target again once the done count
 * reaches or passes it. Example with milestone 5: 0 done formats 5, 1 done formats 4, 5 or 7 done
 * format 5.
 */
fun getProfileCompleteItemDesc(
    resourcesProvider: ResourcesProvider,
    assetData: ProfileCompletionAssetData,
    milestone: Int,
    milestoneComplete: Int
): CharSequence {
    return when {
        assetData.type == ProfileCompletionType.BASIC_INFO -> {
            resourcesProvider.getString(assetData.descInitial)
        }
        milestoneComplete == 0 -> {
            resourcesProvider.getString(assetData.descInitial, milestone)
        }
        milestoneComplete == 1 -> {
            resourcesProvider.getString(assetData.descPartial1, milestone - milestoneComplete)
        }
        milestoneComplete >= milestone -> {
            resourcesProvider.getString(assetData.descComplete, milestone)
        }
        else -> {
            // Reached only when at least two are done and fewer than milestone, so both arguments
            // are positive; milestone 5 with 3 done formats 3 and 2.
            resourcesProvider.getString(assetData.descPartial2, milestoneComplete, milestone - milestoneComplete)
        }
    }
}

/**
 * Builds the posts step in one of three states chosen by how many items getPostItems produced, not
 * by milestoneComplete: no items gives an empty list and an upload footer asking for milestone
 * posts, fewer than milestone gives the items with a footer showing what remains, and reaching
 * milestone gives a completion header with no footer. Because getPostItems caps at milestone, the
 * list never exceeds it.
 */
fun getProfileCompletionStepPostData(
    milestoneDetails: ProfileCompletionStepMilestoneData,
    posts: List<DynamicFeedDataItem>,
    resourcesProvider: ResourcesProvider
): ProfileCompletionStep {
    // Destructuring is positional, so these names must keep the order milestone, done count,
    // percent in which getProfileCompletionMileStoneData constructs the milestone data.
    val (milestone, milestoneComplete, completionPercent) = milestoneDetails
    val postItems = getPostItems(milestone, posts, resourcesProvider)
    return when {
        postItems.isEmpty() -> ProfileCompletionStep(
            header = ProfileCompletionStepHeader(
                title = resourcesProvider.getString(R.string.upload_posts_screen_title_default),
                description = resourcesProvider.getString(R.string.upload_posts_screen_description)
            ),
            items = listOf(),
            footer = EmptyPostsItem(
                title = resourcesProvider.getString(R.string.upload_post),
                description = resourcesProvider.getString(R.string.add_x_posts, milestone),
                icon = R.drawable.ic_upload_post_step
            ),
            completionPercent = completionPercent,
            milestone = milestone,
            milestoneComplete = milestoneComplete,
            type = ProfileCompletionType.NEW_POSTS
        )
        // Example: milestone 5 with 3 items gives remainingPosts 2, which is formatted into the
        // title and description, and the footer receives 2 and 5. A milestone of 0 never gets
        // here, since getPostItems then returns nothing and the empty branch wins.
        postItems.size < milestone -> {
            val remainingPosts = milestone - postItems.size
            ProfileCompletionStep(
                header = ProfileCompletionStepHeader(
                    title = resourcesProvider.getString(R.string.upload_posts_screen_title_partial, remainingPosts),
                    description = when (remainingPosts) {
                        // A single remaining post uses its own string instead of the
                        // count-formatted one.
                        1 -> resourcesProvider.getString(R.string.add_1_more_post)
                        else -> resourcesProvider.getString(R.string.add_x_more_posts, remainingPosts)
                    }
                ),
                items = postItems,
                footer = UploadNextPostsItem(
                    title = resourcesProvider.getString(R.string.upload_next_post),
                    description = resourcesProvider.getString(R.string.upload_post_pending, remainingPosts, milestone),
                    icon = R.drawable.ic_upload_post_step
                ),
                completionPercent = completionPercent,
                milestone = milestone,
                milestoneComplete = milestoneComplete,
                type = ProfileCompletionType.NEW_POSTS
            )
        }
        else -> ProfileCompletionStep(
            header = ProfileCompletionStepHeader(
                title = resourcesProvider.getString(R.string.awesome_fire),
                description = resourcesProvider.getString(R.string.uploads_posts_screen_description_complete, milestone)
            ),
            items = postItems,
            footer = null,
            completionPercent = completionPercent,
            milestone = milestone,
            milestoneComplete = milestoneComplete,
            type = ProfileCompletionType.NEW_POSTS
        )
    }
}

/**
 * Mirrors the posts step, but the branch is chosen from the size of the full reviews list while
 * the displayed items are capped at milestone by getReviewItems. With 7 reviews and milestone 5
 * the complete state is shown with only the first 5 reviews.
 */
fun getProfileCompletionStepReviewsData(
    milestoneDetails: ProfileCompletionStepMilestoneData,
    reviews: List<Review>,
    resourcesProvider: ResourcesProvider
): ProfileCompletionStep {
    val (milestone, milestoneComplete, completionPercent) = milestoneDetails
    val addReviewItems = getReviewItems(milestone, reviews)
    return when {
        reviews.isEmpty() -> ProfileCompletionStep(
            header = ProfileCompletionStepHeader(
                title = resourcesProvider.getString(R.string.reviews_screen_title),
                description = resourcesProvider.getString(R.string.reviews_screen_description)
            ),
            items = listOf(),
            footer = EmptyPostsItem(
                title = resourcesProvider.getString(R.string.request_to_add_reviews),
                description = resourcesProvider.getString(R.string.request_at_least_x_reviews, milestone),
                icon = R.drawable.ic_add_review_step
            ),
            completionPercent = completionPercent,
            milestone = milestone,
            milestoneComplete = milestoneComplete,
            type = ProfileCompletionType.NEW_REVIEWS
        )
        // Example: milestone 3 with 1 review gives remainingReviews 2; this partial state keeps
        // the same celebration title as the complete one, formats 2 into the description, and
        // passes 2 and 3 to the footer.
        reviews.size < milestone -> {
            val remainingReviews = milestone - reviews.size
            ProfileCompletionStep(
                header = ProfileCompletionStepHeader(
                    title = resourcesProvider.getString(R.string.awesome_fire),
                    description = when (remainingReviews) {
                        1 -> resourcesProvider.getString(R.string.you_got_1_keep_request_reviews)
                        else -> resourcesProvider.getString(R.string.you_got_x_keep_request_reviews, remainingReviews)
                    }
                ),
                items = addReviewItems,
                footer = UploadNextPostsItem(
                    title = resourcesProvider.getString(R.string.request_more_reviews),
                    description = resourcesProvider.getString(R.string.reviews_pending, remainingReviews, milestone),
                    icon = R.drawable.ic_add_review_step
                ),
                completionPercent = completionPercent,
                milestone = milestone,
                milestoneComplete = milestoneComplete,
                type = ProfileCompletionType.NEW_REVIEWS
            )
        }
        else -> ProfileCompletionStep(
            header = ProfileCompletionStepHeader(
                title = resourcesProvider.getString(R.string.awesome_fire),
                description = resourcesProvider.getString(R.string.add_reviews_screen_description_complete, milestone)
            ),
            items = addReviewItems,
            footer = null,
            completionPercent = completionPercent,
            milestone = milestone,
            milestoneComplete = milestoneComplete,
            type = ProfileCompletionType.NEW_REVIEWS
        )
    }
}

fun getPostItems(
    milestone: Int,
    posts: List<DynamicFeedDataItem>,
    resourcesProvider: ResourcesProvider
): List<ProfileCompletionStepItem> {
    return mutableListOf<ProfileCompletionStepItem>().apply {
        // take(milestone) keeps the first milestone posts in order, returns nothing for 0 and
        // throws IllegalArgumentException for a negative milestone. A single post with null
        // content aborts the whole build with ContentNotPresentException rather than being
        // skipped.
        posts.take(milestone).forEach { item ->
            val content = item.content ?: throw ContentNotPresentException()
            // The preview falls back to an empty string when content.data is empty, and the media
            // type below falls back to a non-video type.
            val previewImage = content.data.getOrNull(0)?.thumbnail?.image.orEmpty()
            val dataItems = mutableListOf<PostBaseData>().apply {
                // A data entry whose type is 1 becomes a non-YouTube video and every other type an
                // image; a null link becomes an empty string in either case.
                content.data.forEach { imageData ->
                    val data = if (imageData.type == 1) {
                        PostVideoData(link = imageData.link.orEmpty(), isYoutubeLink = false)
                    } else {
                        PostImageData(link = imageData.link.orEmpty())
                    }
                    add(data)
                }
            }
            val postContent = Content(
                caption = content.caption.orEmpty(),
                data = dataItems,
                rate = content.rate,
                location = content.location,
                isProduct = content.isProduct
            )
            val postData = PostData(postContent, null, 0)
            // The edit data is built for every post, but only the three variants missing a
            // caption, a price or both carry it; the complete PostItem gets the id directly
            // instead.
            val editPostData = EditPostData(
                postData = postData,
                thumbnail = previewImage,
                mediaType = content.data.getOrNull(0)?.type ?: 0,
                id = item.id,
            )
            // Pick the item variant based on which of caption and price are present
            when {
                // A caption counts as present only when it is neither null nor blank, so one made
                // only of spaces falls into the missing-caption branches, while rate is only
                // compared to null. Example: caption text with a rate gives PostItem, a blank
                // caption with a rate gives CaptionMissingPostItem.
                content.caption.isNullOrBlank().not() && content.rate != null -> {
                    add(
                        PostItem(
                            title = content.caption,
                            thumbnail = previewImage,
                            deeplink = item.deeplink,
                            id = item.id,
                            ratePrefix = content.rate.getPostRatePrefix(resourcesProvider),
                            rateSuffix = content.rate.getPriceTypeSuffix(resourcesProvider)
                        )
                    )
                }
                content.caption.isNullOrBlank() && content.rate != null -> {
                    add(
                        CaptionMissingPostItem(
                            thumbnail = previewImage,
                            deeplink = item.deeplink,
                            editPostData = editPostData,
                            ratePrefix = content.rate.getPostRatePrefix(resourcesProvider),
                            rateSuffix = content.rate.getPriceTypeSuffix(resourcesProvider)
                        )
                    )
                }
                content.caption.isNullOrBlank().not() && content.rate == null -> {
                    add(
                        PriceMissingPostItem(
                            title = content.caption,
                            thumbnail = previewImage,
                            deeplink = item.deeplink,
                            editPostData = editPostData
                        )
                    )
                }
                else -> {
                    // Reached when the caption is null or blank and there is no rate.
                    add(
                        ContentMissingPostItem(
                            thumbnail = previewImage,
                            deeplink = item.deeplink,
                            editPostData = editPostData
                        )
                    )
                }
            }
        }
    }
}

/**
 * Converts up to milestone reviews, in order, into ReviewItem by flattening the reviewer fields; a
 * null mediaLinks list becomes empty. The arguments are positional, so their order must match
 * ReviewItem's constructor, and the last one is always true.
 */
fun getReviewItems(
    milestone: Int,
    reviews: List<Review>
): List<ProfileCompletionStepItem> {
    return mutableListOf<ProfileCompletionStepItem>().apply {
        reviews.take(milestone).forEach { review ->
            val mediaLinks = review.mediaLinks ?: emptyList()
            add(
                ReviewItem(
                    review.id,
                    review.description,
                    review.rating,
                    review.dateText,
                    mediaLinks,
                    review.reviewer.name,
                    review.reviewer.profession,
                    review.reviewer.area,
                    review.reviewer.profilePicture,
                    review.reviewer.id,
                    review.isNavigable,
                    true
                )
            )
        }
    }
}

/**
 * Returns the counts of the first stage whose type string maps to the given type, or null when
 * none matches. A null type matches the first stage with an unrecognised type string, because
 * getProfileCompletionType returns null for those.
 */
fun getProfileCompletionMileStoneData(
    type: ProfileCompletionType?,
    data: ProfileCompletionResponseData
): ProfileCompletionStepMilestoneData? {
    return data.stages.find { getProfileCompletionType(it.type) == type }?.let {
        ProfileCompletionStepMilestoneData(it.milestone, it.milestoneComplete, it.completionPercent)
    }
}
