/*
 * Converts server feed payloads into FeedBase display items, and adds mapping helpers for search
 * filters, display formats, engagement counts, link-preview scanning and search thumbnails. PostV2
 * and DynamicFeedDataItem records are first reshaped into Content, wrapped as Post objects inside
 * a Feed, and then passed to transformFeeds, or to transformFeedItem for a single post. These pick
 * the item kind: nudges by item_type, and otherwise video, image or text by the type of the first
 * media entry. Each regular post's Content gets its Local like, save and time-ago fields filled
 * from the server values, and clickable areas on nudge and image items are divided by 100.
 */
package com.almerel.android.network.transformers

import com.almerel.android.domain.dto.feed.getAskPriceState
import com.almerel.android.domain.dto.feed.getPostRate
import com.almerel.android.domain.dto.feed.toProductInfo
import com.almerel.android.domain.dto.feed.toProductItemState
import com.almerel.android.domain.dto.feed.transformPostTags
import com.almerel.android.domain.model.MediaData
import com.almerel.android.domain.model.categories.CategoryPage
import com.almerel.android.domain.model.searchannotation.SearchThumbnail
import com.almerel.android.network.model.discover.RequestFilter
import com.almerel.android.network.model.feeds.CategoryNudgeData
import com.almerel.android.network.model.feeds.Content
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.network.model.feeds.Feed
import com.almerel.android.network.model.feeds.FeedData
import com.almerel.android.network.model.feeds.hasValidDimensions
import com.almerel.android.network.model.feeds.Overlay
import com.almerel.android.network.model.feeds.Post
import com.almerel.android.network.model.feeds.PostV2
import com.almerel.android.network.model.feeds.PostViewData
import com.almerel.android.network.model.feeds.VideoOptions
import com.almerel.android.network.model.post.EmptyErrorFeed
import com.almerel.android.network.model.post.ExploreFeedCategoriesNudgeData
import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.network.model.post.ImageFeed
import com.almerel.android.network.model.post.NudgeFeed
import com.almerel.android.network.model.post.TextFeed
import com.almerel.android.network.model.post.VideoFeed
import com.almerel.android.network.model.search.Filter
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.model.search.Sorter
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.engagment.model.EngagementData
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.common.model.product.ProductItemLoadingFailed
import com.almerel.android.ui.common.model.product.ProductItemState
import com.almerel.android.ui.home.model.DisplayFormat
import com.almerel.android.ui.home.model.TrackingData
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemData
import com.almerel.android.util.getKoloWebLinkFromText
import com.almerel.android.util.getTimeAgo
import com.almerel.android.util.instantToLong
import com.almerel.android.util.resources.ResourcesProvider

/**
 * Has no instance state: every function and constant lives in the companion object, so callers
 * write FeedsTransformer.transformFeeds(...) without creating an instance.
 */
class FeedsTransformer {
    companion object {
        /**
         * Works in two passes: transformNewFeedsToPosts builds legacy Post objects, then
         * transformFeeds turns them into typed feed items. A null posts list inside the returned
         * Feed becomes an empty list, which gives an empty result. videoStartPosition reaches only
         * the VideoFeed items that transformFeeds builds.
         */
        fun transformPostV2ToFeeds(
            posts: List<PostV2>,
            videoStartPosition: Long = 0,
            resourcesProvider: ResourcesProvider,
            existingRequestedIds: Set<String> = emptySet(),
        ): List<FeedBase> {
            val feeds = transformNewFeedsToPosts(posts, resourcesProvider, existingRequestedIds)
            val postList = feeds?.posts ?: emptyList()
            return transformFeeds(postList, videoStartPosition, resourcesProvider, existingRequestedIds)
        }

        /**
         * Follows the same two-pass path for dynamic feed items. The video start position is fixed
         * at 0, and existingRequestedIds must be supplied because it has no default.
         */
        fun transformNewFeedsToLegacyFeeds(
            posts: List<DynamicFeedDataItem>,
            resourcesProvider: ResourcesProvider,
            existingRequestedIds: Set<String>,
        ): List<FeedBase> {
            val feeds = transformDynamicFeedDataItemToPosts(posts, resourcesProvider, existingRequestedIds)
            val postList = feeds?.posts ?: emptyList()
            return transformFeeds(postList, 0, resourcesProvider, existingRequestedIds)
        }

        /**
         * The result keeps the input order but can be shorter than posts. A nudge that fails to
         * parse or yields null adds nothing, and neither does a post whose first media type is not
         * 0, 1 or 2.
         */
        fun transformFeeds(
            posts: List<Post>,
            videoStartPosition: Long = 0,
            resourcesProvider: ResourcesProvider,
            existingRequestedIds: Set<String>,
        ): List<FeedBase> {
            val list = mutableListOf<FeedBase>()
            posts.forEachIndexed { position, post ->
                if (post.content.item_type != null && post.content.item_type == NUDGE_TYPE) {
                    // The try block isolates each nudge, so one malformed nudge is logged as
                    // non-fatal and skipped while the rest of the page still converts.
                    try {
                        val nudgeFeedData = getFeedNudgeData(post)
                        if (nudgeFeedData != null) {
                            list.add(nudgeFeedData)
                        }
                    } catch (e: Exception) {
                        L.trace("Explore Feed Nudge Parsing")
                        L.nonFatal(e)
                    }

                } else {
                    // These Local fields are written onto post.content itself. The copy below does
                    // not replace content, so postData sees the same values, and the caller's
                    // Content objects are changed as a side effect.
                    post.content.likeCountLocal = post.content.likes_count
                    post.content.isLikedLocal = post.content.is_liked
                    post.content.isSavedLocal = post.content.is_saved
                    // When created_at is null, createdAtLocal keeps whatever value it already had.
                    // When instantToLong yields null, 0 is passed to getTimeAgo.
                    if (post.content.created_at != null) {
                        post.content.createdAtLocal = getTimeAgo(post.content.created_at.instantToLong() ?: 0)
                    }

                    // The display fields are re-read from content, so values set earlier on the
                    // Post, for example by transformNewFeedsToPosts, are replaced here.
                    // productItemState now comes from toProductItemState and no longer from
                    // getProductItemState.
                    val postData = post.copy(
                        title = post.content.title,
                        subtitle = post.content.subtitle,
                        deeplink = post.content.deeplink,
                        shareMessage = post.content.shareMessage,
                        postType = post.content.postType,
                        priceDetails = getPostRate(post.content.content?.rate, resourcesProvider),
                        priceButtonState = getPriceButtonState(post.content.id, post, existingRequestedIds),
                        postTagsLocal = transformPostTags(post.content.tags, post.content.newTags),
                        productItemState = post.content.overlay.toProductItemState(),
                    )
                    // Only the first media item decides the feed kind: 1 is video, 0 is image and
                    // 2 is text. Any other value, or missing content, adds nothing, so the post is
                    // dropped from the list. An empty data list likewise adds nothing.
                    val type = postData.content.content?.data?.firstOrNull()?.type
                    when (type) {
                        // video
                        1 -> {
                            // Only this path passes videoStartPosition into VideoOptions;
                            // transformFeedItem builds its VideoFeed without one.
                            list.add(
                                VideoFeed(
                                    _feed = postData,
                                    videoOptions = VideoOptions(
                                        videoStartPosition
                                    )
                                )
                            )
                        }

                        // image
                        0 -> {
                            // Besides wrapping the post, getImageFeed normalizes clickable areas
                            // and sets the Local fields again on the copied content.
                            val imgFeed = getImageFeed(postData)
                            if (imgFeed != null) {
                                list.add(imgFeed)
                            }
                        }

                        // text
                        2 -> {
                            list.add(TextFeed(_feed = postData))
                        }
                    }

                }

            }

            return list
        }

        /**
         * Single-post variant that always returns exactly one FeedBase. Every case that
         * transformFeeds would drop becomes EmptyErrorFeed instead: a null post, a nudge that
         * fails or yields null, and an unknown media type.
         */
        fun transformFeedItem(
            post: Post?,
            resourcesProvider: ResourcesProvider,
            existingRequestedIds: Set<String>,
        ): FeedBase {
            return if (post == null) {
                EmptyErrorFeed
            } else {
                if (post.content.item_type != null && post.content.item_type == NUDGE_TYPE) {
                    try {
                        getFeedNudgeData(post) ?: EmptyErrorFeed
                    } catch (e: Exception) {
                        L.trace("Explore Feed Nudge Parsing")
                        L.nonFatal(e)
                        EmptyErrorFeed
                    }

                } else {
                    post.content.likeCountLocal = post.content.likes_count
                    post.content.isLikedLocal = post.content.is_liked
                    post.content.isSavedLocal = post.content.is_saved
                    if (post.content.created_at != null) {
                        post.content.createdAtLocal =
                            getTimeAgo(post.content.created_at.instantToLong() ?: 0)
                    }
                    val postData = post.copy(
                        title = post.content.title,
                        subtitle = post.content.subtitle,
                        deeplink = post.content.deeplink,
                        shareMessage = post.content.shareMessage,
                        postType = post.content.postType,
                        priceButtonState = getPriceButtonState(post.content.id, post, existingRequestedIds),
                        priceDetails = getPostRate(post.content.content?.rate, resourcesProvider),
                        postTagsLocal = transformPostTags(post.content.tags, post.content.newTags),
                        productItemState = post.content.overlay.toProductItemState(),
                    )
                    // The else branch turns any other media type into EmptyErrorFeed, and so does
                    // a missing content or data list, which makes the whole chain null.
                    when (postData.content.content?.data?.get(0)?.type) {
                        // video
                        1 -> {
                            VideoFeed(_feed = postData)
                        }

                        // image
                        0 -> {
                            // An image post whose content is missing falls back to EmptyErrorFeed,
                            // so the caller still gets a placeholder.
                            getImageFeed(postData) ?: EmptyErrorFeed
                        }

                        // text
                        2 -> {
                            TextFeed(_feed = postData)
                        }

                        else -> EmptyErrorFeed
                    }
                }
            }
        }

        /**
         * Wraps the raw media list in MediaData without changing it.
         */
        fun transformFeedMedia(feedData: List<com.almerel.android.network.model.feeds.FeedData>) =
            MediaData(feedData)

        /**
         * Builds one Post per Content, taking user, deeplink and share message from the content,
         * with null title and subtitle and postType 0. transformFeeds later re-reads these display
         * fields from content.
         */
        fun transformContentToPosts(contents: List<Content>): List<Post> {
            return contents.map {
                Post(
                    content = it,
                    user = it.user,
                    title = null,
                    subtitle = null,
                    deeplink = it.deeplink,
                    shareMessage = it.shareMessage,
                    postType = 0
                )
            }
        }

        /**
         * A null or empty list returns an empty list without calling transformFeeds. Otherwise the
         * contents are wrapped as Posts and converted with the default video start position of 0.
         */
        fun transformBookmarkFeeds(
            userContents: List<Content>?,
            resourcesProvider: ResourcesProvider,
            existingRequestedIds: Set<String>,
        ): List<FeedBase> {
            return if (userContents.isNullOrEmpty()) {
                emptyList()
            } else {
                transformFeeds(transformContentToPosts(userContents), resourcesProvider = resourcesProvider, existingRequestedIds = existingRequestedIds)
            }
        }

        /**
         * When userContents is null, the Feed's posts is null rather than an empty list, and the
         * callers above turn that into emptyList. Each PostV2 maps to one Post with fresh
         * PostViewData and TrackingData, and the ask-price state uses the PostV2 overload of
         * getPriceButtonState.
         */
        fun transformNewFeedsToPosts(
            userContents: List<PostV2>?,
            resourcesProvider: ResourcesProvider,
            existingRequestedIds: Set<String>,
        ): Feed {
            return Feed(
                posts = userContents?.map {
                    Post(
                        user = it.user,
                        content = transformContent(it),
                        viewData = PostViewData(),
                        trackingData = TrackingData(),
                        title = it.title,
                        subtitle = it.subtitle,
                        deeplink = it.deeplink,
                        shareMessage = it.shareMessage,
                        postType = it.postType,
                        priceDetails = getPostRate(it.content?.rate, resourcesProvider),
                        postTagsLocal = transformPostTags(it.tags, it.newTags),
                        priceButtonState = getPriceButtonState(
                            it.id,
                            it,
                            existingRequestedIds = existingRequestedIds
                        ),
                        productItemState = it.overlay.getProductItemState(),
                    )
                }
            )
        }

        /**
         * Mirrors transformNewFeedsToPosts for dynamic items: overlayItems serves as the overlay,
         * and a null postType defaults to 0.
         */
        fun transformDynamicFeedDataItemToPosts(
            userContents: List<DynamicFeedDataItem>?,
            resourcesProvider: ResourcesProvider,
            existingRequestedIds: Set<String>,
        ): Feed {
            return Feed(
                posts = userContents?.map {
                    Post(
                        user = it.user,
                        content = transformContent(it),
                        viewData = PostViewData(),
                        trackingData = TrackingData(),
                        title = it.title,
                        subtitle = it.subtitle,
                        deeplink = it.deeplink,
                        shareMessage = it.shareMessage,
                        postType = it.postType ?: 0,
                        priceDetails = getPostRate(it.content?.rate, resourcesProvider),
                        postTagsLocal = transformPostTags(it.tags, it.newTags),
                        priceButtonState = getPriceButtonState(
                            it.id,
                            it,
                            existingRequestedIds = existingRequestedIds,
                        ),
                        productItemState = it.overlayItems.getProductItemState(),
                    )
                }
            )
        }

        /**
         * A null overlay gives ProductItemLoadingFailed. Otherwise the result is ProductItemLoaded
         * with the overlay title and one ProductListItemData per item, in item order, so an empty
         * items list gives a loaded state with no products.
         */
        private fun Overlay?.getProductItemState(): ProductItemState {
            return if (this == null) {
                ProductItemLoadingFailed
            } else {
                ProductItemLoaded(
                    title = this.title,
                    products = this.items.map { product ->
                        ProductListItemData(
                            productInfo = product.toProductInfo()
                        )
                    }
                )
            }
        }

        /**
         * The three overloads differ only in where user and content are read from. A missing user
         * counts as not a self post, and each overload defers to getAskPriceState with the same
         * set of already-requested ids.
         */
        private fun getPriceButtonState(
            postId: String,
            post: PostV2,
            existingRequestedIds: Set<String>,
        ) = getAskPriceState(
            postId = postId,
            isSelf = post.user?.isSelfPost ?: false,
            content = post.content,
            existingRequestedIds = existingRequestedIds,
        )

        /**
         * For a Post the price-relevant content sits one level deeper, at post.content.content.
         */
        private fun getPriceButtonState(
            postId: String,
            post: Post,
            existingRequestedIds: Set<String>,
        ) = getAskPriceState(
            postId = postId,
            isSelf = post.user?.isSelfPost ?: false,
            content = post.content.content,
            existingRequestedIds = existingRequestedIds,
        )

        private fun getPriceButtonState(
            postId: String,
            post: DynamicFeedDataItem,
            existingRequestedIds: Set<String>,
        ) = getAskPriceState(
            postId = postId,
            isSelf = post.user?.isSelfPost ?: false,
            content = post.content,
            existingRequestedIds = existingRequestedIds,
        )

        /**
         * Copies PostV2 fields onto Content by name. parentPost is converted recursively, so a
         * chain of parent posts becomes a chain of Content objects, one recursion per level.
         */
        private fun transformContent(post: PostV2): Content {
            return Content(
                bgColor = post.bg_color,
                content = post.content,
                created_at = post.created_at,
                id = post.id,
                user = post.user,
                is_liked = post.is_liked,
                is_saved = post.is_saved,
                likes_count = post.likes_count,
                viewCount = post.viewCount,
                comments_count = post.comments_count,

                isFollowed = post.isFollowed,
                followCount = post.followCount,
                postType = post.postType,
                visibility = post.visibility,
                tags = post.tags,
                newTags = post.newTags,
                title = post.title,
                subtitle = post.subtitle,
                description = post.description,
                deeplink = post.deeplink,
                shareMessage = post.shareMessage,
                postTypeText = post.postTypeText,
                parentPost = post.parentPost?.let { transformContent(it) },

                categoriesNudgeContent = post.categoriesNudgeContent,
                type = post.type,
                distributionId = post.distributionId,
                interestCount = post.interestCount,
                overlay = post.overlay,
                unlockedInterestCount = post.unlockedInterestCount,
            )
        }

        /**
         * Same mapping for dynamic items, except that every nullable value gets a default. Flags
         * default to false, and counts go through toInt with 0 for null, so a null likesCount
         * gives likes_count 0. postType, visibility and interestCount also default to 0.
         */
        private fun transformContent(dynamicFeedDataItem: DynamicFeedDataItem): Content {
            return Content(
                bgColor = dynamicFeedDataItem.bgColor,
                content = dynamicFeedDataItem.content,
                created_at = dynamicFeedDataItem.createdAt,
                id = dynamicFeedDataItem.id,
                user = dynamicFeedDataItem.user,
                is_liked = dynamicFeedDataItem.isLiked ?: false,
                is_saved = dynamicFeedDataItem.isSaved ?: false,
                likes_count = dynamicFeedDataItem.likesCount?.toInt() ?: 0,
                viewCount = dynamicFeedDataItem.viewCount?.toInt() ?: 0,
                comments_count = dynamicFeedDataItem.commentsCount?.toInt() ?: 0,

                isFollowed = dynamicFeedDataItem.isFollowed ?: false,
                followCount = dynamicFeedDataItem.followCount?.toInt() ?: 0,
                postType = dynamicFeedDataItem.postType ?: 0,
                visibility = dynamicFeedDataItem.visibility ?: 0,
                tags = dynamicFeedDataItem.tags,
                newTags = dynamicFeedDataItem.newTags,
                title = dynamicFeedDataItem.title,
                subtitle = dynamicFeedDataItem.subtitle,
                description = dynamicFeedDataItem.description,
                deeplink = dynamicFeedDataItem.deeplink,
                shareMessage = dynamicFeedDataItem.shareMessage,
                postTypeText = dynamicFeedDataItem.postTypeText,
                parentPost = dynamicFeedDataItem.parentPost?.let { transformContent(it) },

                categoriesNudgeContent = dynamicFeedDataItem.categoriesNudgeContent,
                type = dynamicFeedDataItem.type,
                distributionId = dynamicFeedDataItem.distributionId,
                interestCount = dynamicFeedDataItem.interestCount ?: 0,
                overlay = dynamicFeedDataItem.overlayItems,
                unlockedInterestCount = dynamicFeedDataItem.unlockedInterestCount,
            )
        }

        /**
         * Behaves exactly like transformBookmarkFeeds: null or empty input gives an empty list,
         * and anything else goes through transformContentToPosts and transformFeeds.
         */
        fun transformExploreFeeds(
            userContents: List<Content>?,
            resourcesProvider: ResourcesProvider,
            existingRequestedIds: Set<String>,
        ): List<FeedBase> {
            return if (userContents.isNullOrEmpty()) {
                emptyList()
            } else {
                transformFeeds(transformContentToPosts(userContents), resourcesProvider = resourcesProvider, existingRequestedIds = existingRequestedIds)
            }
        }

        /**
         * Matching is exact and case-sensitive. Any unmatched string, for example "mixed_feed",
         * falls back to FULL_SCREEN.
         */
        fun getDisplayFormatType(displayFormat: String): DisplayFormat {
            return when (displayFormat) {
                "EXPLORE_SCREEN" -> DisplayFormat.EXPLORE_SCREEN
                "FULL_SCREEN" -> DisplayFormat.FULL_SCREEN
                "PRODUCT_GRID_SCREEN" -> DisplayFormat.PRODUCT_GRID_SCREEN
                "MIXED_FEED" -> DisplayFormat.MIXED_FEED
                "STICKY_SCROLL_SCREEN" -> DisplayFormat.STICKY_SCROLL_SCREEN

                else -> DisplayFormat.FULL_SCREEN
            }
        }

        /**
         * Entries keyed "sort" become Sorters in input order, and all others are grouped by key.
         * For example, (color, red), (sort, price), (color, blue) gives one Filter for color with
         * [red, blue] and one Sorter for price. A null list gives empty filters and sorters.
         */
        fun transformDiscoverToSearchFilter(discoverFilters: List<RequestFilter>?): FilterRequest {
            val filtersMap = mutableMapOf<String, MutableList<String>>()
            val sorters = mutableListOf<Sorter>()
            discoverFilters?.forEach {
                val key = it.key.toString()
                val value = it.value.toString()
                when (key) {
                    "sort" -> {
                        sorters.add(Sorter(value))
                    }

                    else -> {
                        // Reuses the list for a key already seen and starts a new one otherwise.
                        // Storing it back keeps the map pointing at the list that just received
                        // the value.
                        val valList = if (filtersMap[key] == null) mutableListOf() else filtersMap[key]
                        valList?.add(value)
                        filtersMap[key] = valList!!
                    }
                }
            }
            // mutableMapOf keeps insertion order, so filters come out in the order in which each
            // key first appeared.
            val filters = mutableListOf<Filter>()
            filtersMap.forEach {
                filters.add(
                    Filter(it.key, value = it.value.toList())
                )
            }
            return FilterRequest(filters = filters, sorters = sorters)
        }

        /**
         * Reads the server counts, not the Local fields, so likes made on the client after loading
         * are not reflected here.
         */
        fun getEngagementData(content: Content): EngagementData {
            return EngagementData(
                likeCount = content.likes_count,
                commentCount = content.comments_count,
                postId = content.id
            )
        }

        /**
         * Value of content.type that marks a tag or category nudge. It is checked only after
         * item_type has already matched NUDGE_TYPE.
         */
        const val NUDGE_TYPE_TAGS = "TAG_CONTENT"

        /**
         * Tag nudges become ExploreFeedCategoriesNudgeData, and every other nudge goes to
         * getNudgeFeed, which returns null when content.content is null.
         */
        private fun getFeedNudgeData(post: Post): FeedBase? {
            return if (post.content.type == NUDGE_TYPE_TAGS) {
                getExploreFeedCategoryPagesNudgeData(post)
            } else {
                getNudgeFeed(post)
            }
        }

        private fun getExploreFeedCategoryPagesNudgeData(post: Post): ExploreFeedCategoriesNudgeData {
            return ExploreFeedCategoriesNudgeData(
                id = post.content.id,
                categoryTags = getNudgeCategoryPagesTags(post.content.categoriesNudgeContent)

            )
        }

        /**
         * A null or empty list gives an empty result. Each entry becomes one CategoryPage in input
         * order, with a missing deeplink replaced by an empty string and a missing follower count
         * by 0.
         */
        private fun getNudgeCategoryPagesTags(data: List<CategoryNudgeData>?): List<CategoryPage> {
            val list = mutableListOf<CategoryPage>()
            if (!data.isNullOrEmpty()) {
                data.forEach {
                    val deeplink = it.deeplink ?: ""
                    val followers = it.followers ?: 0L

                    val catPage = CategoryPage(
                        id = it.id,
                        title = it.title,
                        image = it.thumbnail,
                        deeplink = deeplink,
                        noOfFollowers = followers,
                        logo = it.logo,
                    )
                    list.add(catPage)
                }
            }
            return list
        }

        /**
         * Each clickable-area coordinate and size is divided by 100, so startX 25 becomes 0.25 and
         * width 50 becomes 0.5. Unlike getImageFeed, there is no dimension check,
         * isClickableItemShown is left unchanged, and a null area list stays null.
         */
        private fun getNudgeFeed(post: Post): NudgeFeed? {
            val data = post.content.content ?: return null
            val newData = data.data.map { feedData ->
                feedData.copy(
                    clickableAreas = feedData.clickableAreas?.map { area ->
                        area.copy(
                            startX = area.startX / 100f,
                            startY = area.startY / 100f,
                            width = area.width / 100f,
                            height = area.height / 100f
                        )
                    }
                )
            }

            // The result is a new Post whose content and media list are copies carrying the scaled
            // areas; the input post is not reassigned.
            val feed = post.copy(
                content = post.content.copy(
                    content = data.copy(data = newData)
                )
            )
            return NudgeFeed(
                _feed = feed,
            )
        }

        /**
         * Image variant of the same scaling. Areas are kept only when the media item passes
         * hasValidDimensions and has a non-null area list; otherwise clickableAreas becomes null.
         */
        private fun getImageFeed(post: Post): ImageFeed? {
            val data = post.content.content ?: return null
            val newData = data.data.map { feedData ->
                // Compute normalized clickableAreas only if the feedData has valid dimensions
                val normalizedClickableAreas = if (feedData.hasValidDimensions() && feedData.clickableAreas != null) {
                    feedData.clickableAreas.map { area ->
                        area.copy(
                            startX = area.startX / 100f,
                            startY = area.startY / 100f,
                            width = area.width / 100f,
                            height = area.height / 100f
                        )
                    }
                } else {
                    // Invalid dimensions or no clickable areas: clickableAreas becomes null
                    null
                }

                // isClickableItemShown reads the server's original clickableAreas. It is therefore
                // true whenever at least one area was sent, even if the normalized list above is
                // null.
                feedData.copy(
                    clickableAreas = normalizedClickableAreas,
                    isClickableItemShown = feedData.clickableAreas?.isNotEmpty() == true
                )
            }

            val feed = post.copy(
                content = post.content.copy(
                    content = data.copy(data = newData)
                )
            )


            // feed.content is the object made by post.content.copy, so the Local like, save and
            // time fields are set again on it from the server values.
            feed.content.likeCountLocal = post.content.likes_count
            feed.content.isLikedLocal = post.content.is_liked
            feed.content.isSavedLocal = post.content.is_saved
            if (post.content.created_at != null) {
                feed.content.createdAtLocal = getTimeAgo(post.content.created_at.instantToLong() ?: 0)
            }
            return ImageFeed(feed)
        }

        /**
         * Walks the iterator from its current position to the end, consuming it. For each text
         * item (first media type 2) whose text yields a link and that has no linkPreviewData yet,
         * it calls sendData with the item, its index and that link.
         */
        fun getFeedDataContainsUrl(
            iterator: ListIterator<FeedBase>,
            sendData: (feedData: FeedBase, position: Int, url: String) -> Unit,
        ) {
            while (iterator.hasNext()) {
                // nextIndex is read before next, so position is the index of the item that next
                // returns.
                val position = iterator.nextIndex()
                val feedData = iterator.next()
                val data = feedData.feed?.content?.content?.data?.get(0)
                // text posts only
                if (data?.type == 2) {
                    val text = getKoloWebLinkFromText(data.text.toString())
                    if (text != null && feedData.linkPreviewData == null) {
                        sendData(feedData, position, text)
                    }
                }
            }
        }

        /**
         * Makes one thumbnail per post that has a first media item, pairing that item with the
         * content id. Posts whose content or data list is null are skipped.
         */
        fun transformToSearchThumbnails(posts: List<Post>): MutableList<SearchThumbnail> {
            val list = mutableListOf<SearchThumbnail>()
            posts.forEach { post ->
                post.content.content?.data?.get(0)?.let { feedData ->
                    list.add(
                        SearchThumbnail(
                            thumbnail = feedData,
                            id = post.content.id
                        )
                    )
                }
            }
            return list
        }

        /**
         * Compared against content.item_type; any other value, including null, makes
         * transformFeeds and transformFeedItem treat the post as regular media.
         */
        private const val NUDGE_TYPE = "nudge"
    }


}
