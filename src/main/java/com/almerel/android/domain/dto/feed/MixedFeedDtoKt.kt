/*
 * Turns the server's list of DynamicFeedDataItem records into the MixedFeedBase models the mixed
 * feed shows. toMixedFeed walks the list in order and hands each record, by its itemType, to one
 * of the add functions, which append at most one model to a shared mutable list. Posts are built
 * by postType, while nudges and ads go through getMixedNudgeData, which picks a builder by the
 * nudge type string. Failed nudges are logged and passed to exceptionListener with the item id;
 * failed user, project and ad records are only logged. Explore-media and single-post nudges call
 * toMixedFeed again on their inner posts, and post builders read the session's requested-price ids
 * from FeedSessionStorage.
 */
package com.almerel.android.domain.dto.feed

import com.almerel.android.R
import com.almerel.android.domain.dto.media.toMediaList
import com.almerel.android.domain.dto.user.getClientContacts
import com.almerel.android.domain.dto.user.toCreator
import com.almerel.android.domain.model.explore.AspectRatioType
import com.almerel.android.domain.model.explore.ExplorePostsWidgetData
import com.almerel.android.domain.model.explore.ThumbnailPostItem
import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.exception.ContentNudgeMediaNotPresentException
import com.almerel.android.exception.CreatorDataNotPresentException
import com.almerel.android.exception.NudgeInadequateDataException
import com.almerel.android.exception.NudgeNotSupportedException
import com.almerel.android.exception.QuestionDataNotPresentException
import com.almerel.android.network.model.UserStatMetrics
import com.almerel.android.network.model.feeds.CategoryNudgeData
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.network.model.feeds.GenericCollectionsNudgeResponse
import com.almerel.android.network.model.feeds.GenericMediaItemResponse
import com.almerel.android.network.model.feeds.GenericNudgeResponse
import com.almerel.android.network.model.feeds.NewTag
import com.almerel.android.network.model.feeds.PostType
import com.almerel.android.network.model.feeds.ProfessionalDataResponse
import com.almerel.android.network.model.feeds.ProjectDataResponse
import com.almerel.android.network.model.feeds.Tag
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.common.model.feed.NudgeCategoryTag
import com.almerel.android.ui.common.model.feed.ProgressiveSignUpNudgeData
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.CollectionItem
import com.almerel.android.ui.home.model.GenericItem
import com.almerel.android.ui.home.model.GenericVideoItem
import com.almerel.android.ui.home.model.MediaConfig
import com.almerel.android.ui.home.model.MixedFeedAnswerDiscussionData
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedCollectionsNudgeData
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedDiscussionData
import com.almerel.android.ui.home.model.MixedFeedExplorePostsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericGridItemsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericHorizontalListItemsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericItemsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericMultiImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericVideoNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedProductsNudgeData
import com.almerel.android.ui.home.model.MixedFeedProfessionalData
import com.almerel.android.ui.home.model.MixedFeedProfessionalsNudgeData
import com.almerel.android.ui.home.model.MixedFeedProfileInsightsNudgeData
import com.almerel.android.ui.home.model.MixedFeedProgressiveSignUpNudgeData
import com.almerel.android.ui.home.model.MixedFeedProjectData
import com.almerel.android.ui.home.model.MixedFeedProjectsNudgeData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.home.model.MixedFeedQuestionDiscussionData
import com.almerel.android.ui.home.model.MixedFeedRecentSearchesNudgeData
import com.almerel.android.ui.home.model.MixedFeedRequirementData
import com.almerel.android.ui.home.model.MixedFeedRequirementsNudgeData
import com.almerel.android.ui.home.model.MixedFeedSimilarCategoriesNudgeData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.ui.home.model.NudgeInfo
import com.almerel.android.ui.home.model.NudgeState
import com.almerel.android.ui.home.model.Review
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.LayoutConfig
import com.almerel.android.ui.home.v2.feed.mixed.widgets.NudgeScrollTypes
import com.almerel.android.ui.home.v2.feed.mixed.widgets.ScrollDirection
import com.almerel.android.ui.home.v2.feed.mixed.widgets.image.ImageNudgeData
import com.almerel.android.ui.requirements.data.RequirementData
import com.almerel.android.ui.requirements.data.getDomainRequirementsListFromDynamicFeedDataItem
import com.almerel.android.ui.requirements.data.getRequirement
import com.almerel.android.ui.requirements.data.getRequirementHeaderInfo
import com.almerel.android.ui.search.RecentSearchesDataHelper
import com.almerel.android.util.PrettyCounter
import com.almerel.android.util.getHashTags
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrEmpty
import com.almerel.android.util.resources.ResourcesProvider
import okhttp3.internal.toImmutableList
import java.util.UUID

/**
 * Fallback column count used by the grid-items and products nudges only when nudgeItemsData or its
 * columns value is null. A server value is kept but raised to at least 1, so columns 0 or -2 gives
 * 1 column, not this default of 2.
 */
private const val DEFAULT_GRID_COLUMN_COUNT = 2
/**
 * These constants are the wire values compared with item.type and adData.type, so changing a
 * string changes which server payloads are matched. Each one is also passed on as the built
 * nudge's type.
 */
const val NUDGE_TYPE_GRID_PRODUCT = "GRID_PRODUCT"
const val NUDGE_TYPE_GENERIC_IMAGE = "IMAGE_SINGLE_ACTION"
const val NUDGE_TYPE_VERTICAL_GRID_SCROLL = "VERTICAL_SCROLL_GRID"
const val NUDGE_TYPE_HORIZONTAL_SCROLL_MEDIA = "HORIZONTAL_SCROLL_MEDIA"
const val NUDGE_TYPE_HORIZONTAL_SCROLL_MEDIA_LANDSCAPE = "HORIZONTAL_SCROLL_MEDIA_LANDSCAPE"
const val NUDGE_TYPE_SIMILAR_TAGS = "TAG_CONTENT"
const val NUDGE_TYPE_HORIZONTAL_SCROLL = "HORIZONTAL_SCROLL"
const val NUDGE_TYPE_HORIZONTAL_SCROLL_PRODUCT = "HORIZONTAL_SCROLL_PRODUCT"
const val NUDGE_TYPE_HORIZONTAL_SCROLL_GENERIC = "HORIZONTAL_SCROLL_GENERIC"
const val NUDGE_TYPE_MULTI_PROJECT = "MULTI_PROJECT"
const val NUDGE_TYPE_PROFESSIONALS = "MULTI_USER"
const val NUDGE_TYPE_MULTI_COLLECTION = "MULTI_COLLECTION"
const val NUDGE_TYPE_USER_ACTION_SUGGESTION = "USER_ACTION_SUGGESTION"
const val NUDGE_TYPE_RECENT_SEARCH = "RECENT_SEARCH"
const val NUDGE_TYPE_STATIC_SP_DASHBOARD_HEADER = "SP_DASHBOARD_HEADER"
const val STATIC_SP_DASHBOARD_HEADER_ID = "STATIC_SP_DASHBOARD_HEADER_1"
const val NUDGE_TYPE_PROFILE_INSIGHTS = "PROFILE_INSIGHTS_SELF"
const val NUDGE_TYPE_SINGLE_POST = "SINGLE_POST"
const val NUDGE_TYPE_GENERIC_VIDEO = "SINGLE_VIDEO"
const val NUDGE_TYPE_MULTI_IMAGE = "MULTI_IMAGE"

/**
 * Gate checked by addNudgeItem before getMixedNudgeData is called. A type with a branch in
 * getMixedNudgeData but missing here is logged as unsupported and dropped. Every one of the 18
 * entries has a matching branch there.
 */
val SUPPORTED_NUDGE_TYPES =
    listOf(
        NUDGE_TYPE_GENERIC_IMAGE,
        NUDGE_TYPE_SIMILAR_TAGS,
        NUDGE_TYPE_HORIZONTAL_SCROLL,
        NUDGE_TYPE_HORIZONTAL_SCROLL_MEDIA,
        NUDGE_TYPE_HORIZONTAL_SCROLL_MEDIA_LANDSCAPE,
        NUDGE_TYPE_HORIZONTAL_SCROLL_GENERIC,
        NUDGE_TYPE_USER_ACTION_SUGGESTION,
        NUDGE_TYPE_VERTICAL_GRID_SCROLL,
        NUDGE_TYPE_HORIZONTAL_SCROLL_PRODUCT,
        NUDGE_TYPE_GRID_PRODUCT,
        NUDGE_TYPE_SINGLE_POST,
        NUDGE_TYPE_PROFILE_INSIGHTS,
        NUDGE_TYPE_MULTI_COLLECTION,
        NUDGE_TYPE_RECENT_SEARCH,
        NUDGE_TYPE_GENERIC_VIDEO,
        NUDGE_TYPE_PROFESSIONALS,
        NUDGE_TYPE_MULTI_IMAGE,
        NUDGE_TYPE_MULTI_PROJECT
    )

/**
 * Gate for ad records, checked against adData.type in addAdItem. It holds 14 of the nudge types
 * and leaves out TAG_CONTENT, USER_ACTION_SUGGESTION, PROFILE_INSIGHTS_SELF and RECENT_SEARCH, so
 * ads of those types are dropped without any log.
 */
val SUPPORTED_AD_NUDGE_TYPES =
    listOf(
        NUDGE_TYPE_GENERIC_IMAGE,
        NUDGE_TYPE_HORIZONTAL_SCROLL,
        NUDGE_TYPE_HORIZONTAL_SCROLL_MEDIA,
        NUDGE_TYPE_HORIZONTAL_SCROLL_MEDIA_LANDSCAPE,
        NUDGE_TYPE_HORIZONTAL_SCROLL_GENERIC,
        NUDGE_TYPE_VERTICAL_GRID_SCROLL,
        NUDGE_TYPE_HORIZONTAL_SCROLL_PRODUCT,
        NUDGE_TYPE_GRID_PRODUCT,
        NUDGE_TYPE_MULTI_COLLECTION,
        NUDGE_TYPE_PROFESSIONALS,
        NUDGE_TYPE_MULTI_IMAGE,
        NUDGE_TYPE_GENERIC_VIDEO,
        NUDGE_TYPE_SINGLE_POST,
        NUDGE_TYPE_MULTI_PROJECT
    )

/**
 * Builds one output list in input order; each input record adds zero or one model, so the result
 * is never longer than data. Example: [nudge with an unsupported type, user with null
 * professional, GENERIC post] gives a single post model. wrappingNudgeInfo reaches only the post
 * builders, and exploreNudgePostCount and exceptionListener are passed down so nested nudges can
 * recurse with the same settings.
 */
fun toMixedFeed(
    data: List<DynamicFeedDataItem>,
    resourcesProvider: ResourcesProvider,
    exploreNudgePostCount: Int,
    wrappingNudgeInfo: NudgeInfo? = null,
    exceptionListener: (String, java.lang.Exception) -> Unit
): List<MixedFeedBase> {
    val mixedFeed = mutableListOf<MixedFeedBase>()
    data.forEach {
        // itemType is compared as an exact string. Any other value, null included, falls through
        // to addPostItem, where postType alone decides whether anything is added.
        when (it.itemType) {
            "nudge" -> addNudgeItem(mixedFeed, it, resourcesProvider, exploreNudgePostCount, exceptionListener)
            "user" -> addProfessionalItem(mixedFeed, it, resourcesProvider)
            "project" -> addProjectItem(mixedFeed, it, resourcesProvider)
            "ad" -> addAdItem(mixedFeed, it, resourcesProvider, exploreNudgePostCount, exceptionListener)
            else -> addPostItem(mixedFeed, it, resourcesProvider, wrappingNudgeInfo)
        }
    }
    return mixedFeed
}

fun addPostItem(
    list: MutableList<MixedFeedBase>,
    item: DynamicFeedDataItem,
    resourcesProvider: ResourcesProvider,
    wrappingNudgeInfo: NudgeInfo?
) {
    // postType is matched against the PostType codes. A null or unlisted postType is only logged,
    // so the item is dropped. Exceptions thrown by the builders below, such as a missing creator,
    // are not caught here and propagate out of toMixedFeed.
    when (item.postType) {
        PostType.DISCUSSION -> {
            list.add(getMixedFeedDiscussionData(item, wrappingNudgeInfo))
        }
        PostType.REQUIREMENTS_DISCUSSION -> {
            list.add(getMixedFeedRequirementData(item, resourcesProvider, wrappingNudgeInfo))
        }
        PostType.QNA_DISCUSSION -> {
            list.add(getMixedFeedQuestionDiscussionData(item, wrappingNudgeInfo))
        }
        PostType.QNA_DISCUSSION_ANSWER -> {
            list.add(getMixedFeedAnswerDiscussionData(item, wrappingNudgeInfo))
        }
        // Promoted and generic posts receive the session-wide set of requested-price post ids,
        // which getAskPriceState uses with the post id. The discussion, question, answer and
        // requirement builders do not read it.
        PostType.PROMOTED -> {
            list.add(
                getMixedFeedPromotedPostData(
                    item,
                    resourcesProvider,
                    FeedSessionStorage.requestedPricePostIds,
                    wrappingNudgeInfo
                )
            )
        }
        PostType.GENERIC -> {
            list.add(
                getMixedFeedPostData(
                    item,
                    resourcesProvider,
                    FeedSessionStorage.requestedPricePostIds,
                    wrappingNudgeInfo
                )
            )
        }
        else -> {
            // Nothing is appended here, so the post silently disappears from the feed apart from
            // this log.
            L.trace("Mixed Feed Unkown Entity")
            L.nonFatal(IllegalArgumentException("Unknown type: ${item.postType}"))
        }
    }
}

fun addNudgeItem(
    list: MutableList<MixedFeedBase>,
    item: DynamicFeedDataItem,
    resourcesProvider: ResourcesProvider,
    exploreNudgePostCount: Int,
    exceptionListener: (String, java.lang.Exception) -> Unit
) {
    // A null type is not contained in the list, so it takes the unsupported branch below.
    if (SUPPORTED_NUDGE_TYPES.contains(item.type)) {
        // Only the build is inside the try. Any exception from a builder, including an
        // IndexOutOfBoundsException from an empty nested feed, is logged, reported with the
        // record's id and the nudge is skipped while the rest of the feed continues.
        try {
            list.add(
                getMixedNudgeData(
                    item,
                    resourcesProvider,
                    exploreNudgePostCount,
                    exceptionListener
                )
            )
        } catch (e: Exception) {
            L.trace("Mixed Feed Nudge Parsing")
            L.nonFatal(e)
            exceptionListener(item.id, e)
        }
    } else {
        L.trace("Mixed Feed Nudge Type Checking")
        L.nonFatal(
            NudgeNotSupportedException(
                item.type
            )
        )
    }
}

fun addProfessionalItem(
    list: MutableList<MixedFeedBase>,
    item: DynamicFeedDataItem,
    resourcesProvider: ResourcesProvider
) {
    try {
        // A missing professional is turned into an exception so it reaches the same catch as build
        // errors. Unlike nudges, failures here are only logged and never reach exceptionListener.
        item.professional?.let { professional ->
            list.add(
                getMixedFeedProfessionalData(
                    professional,
                    resourcesProvider
                )
            )
        } ?: throw NullPointerException("professional cannot be null")
    } catch (e: Exception) {
        L.trace("Mixed Feed Professional Parsing")
        L.nonFatal(e)
    }
}

fun addAdItem(
    list: MutableList<MixedFeedBase>,
    item: DynamicFeedDataItem,
    resourcesProvider: ResourcesProvider,
    exploreNudgePostCount: Int,
    exceptionListener: (String, java.lang.Exception) -> Unit
) {
    try {
        // adData null gives contains(null), which is false because the list holds only non-null
        // strings, so such ads are dropped with no log. The nested nudge is built from adData, but
        // the AdData wrapper takes its id and campaign fields from the outer record.
        if (SUPPORTED_AD_NUDGE_TYPES.contains(item.adData?.type)) {
            // This let always runs when the check above passed, since only a non-null adData can
            // have a listed type.
            item.adData?.let { nudge ->
                list.add(
                    AdData(
                        item.id, item.adCampaignName, item.adCampaignId,
                        getMixedNudgeData(nudge, resourcesProvider, exploreNudgePostCount, exceptionListener)
                    )
                )
            }
        }
    } catch (e: Exception) {
        L.trace("Mixed Feed Ad Parsing")
        L.nonFatal(e)
    }
}

fun addProjectItem(
    list: MutableList<MixedFeedBase>,
    item: DynamicFeedDataItem,
    resourcesProvider: ResourcesProvider
) {
    try {
        // Same pattern as addProfessionalItem: a null project throws into the catch, so the record
        // is logged and skipped rather than failing the feed.
        item.project?.let { project ->
            list.add(
                getMixedFeedProjectData(
                    project,
                    resourcesProvider
                )
            )
        } ?: throw NullPointerException("project cannot be null")
    } catch (e: Exception) {
        L.trace("Mixed Feed Professional Parsing")
        L.nonFatal(e)
    }
}

/**
 * Builds the same model as getMixedFeedPostData, but with no requested-price ids, no wrapping
 * nudge and no links argument, so those fields take whatever MixedFeedPostData defaults to.
 */
fun toMixedFeedPostData(
    feedItem: DynamicFeedDataItem,
    resourcesProvider: ResourcesProvider
): MixedFeedPostData {
    // A null content or data gives an empty media list, and a null caption becomes an empty string
    // after trimming.
    val mediaList = feedItem.content?.data.orEmpty().toMediaList()
    val text = feedItem.content?.caption?.trim().orEmpty()
    return MixedFeedPostData(
        feedItem.id,
        feedItem.postType ?: PostType.GENERIC,
        feedItem.isLiked ?: false,
        feedItem.likesCount ?: 0L,
        feedItem.commentsCount ?: 0L,
        PrettyCounter.apply(feedItem.viewCount ?: 0L),
        feedItem.isSaved ?: false,
        feedItem.user?.toCreator() ?: throw CreatorDataNotPresentException,
        "",
        feedItem.distributionId,
        text,
        mediaList,
        transformPostTags(feedItem.tags, feedItem.newTags),
        mediaList.isVideoContent(),
        getHashTags(text),
        feedItem.shareMessage,
        feedItem.deeplink,
        getAskPriceState(
            feedItem.id,
            feedItem.user.isSelfPost,
            feedItem.content,
            emptySet(),
        ),
        getPostRate(feedItem.content?.rate, resourcesProvider),
        feedItem.content?.rate,
        feedItem.content?.isProduct,
        feedItem.content?.location,
        haveProducts = feedItem.overlayItems?.items?.isNotEmpty() ?: false,
        products = feedItem.overlayItems.toProductItemState(),
        wrappingNudgeInfo = null
    )
}

/**
 * Dispatches on item.type and passes the matching constant on as the model's type. It is reached
 * from addNudgeItem and addAdItem, both of which catch whatever a builder throws. Pairs of
 * branches share one builder and differ only in a setting: aspect ratio for the two media types,
 * scroll direction for the two product types.
 */
@Throws(NudgeInadequateDataException::class, NudgeNotSupportedException::class)
fun getMixedNudgeData(
    item: DynamicFeedDataItem,
    resourcesProvider: ResourcesProvider,
    exploreNudgePostCount: Int,
    exceptionListener: (String, java.lang.Exception) -> Unit
): MixedFeedNudgeData {
    return when (item.type) {
        NUDGE_TYPE_GENERIC_IMAGE -> {
            getMixedFeedGenericImageNudgeData(item, NUDGE_TYPE_GENERIC_IMAGE)
        }
        NUDGE_TYPE_SIMILAR_TAGS -> {
            getMixedFeedCategoriesNudgeData(item, NUDGE_TYPE_SIMILAR_TAGS)
        }
        NUDGE_TYPE_HORIZONTAL_SCROLL -> {
            getRequirementsNudgeData(item, NUDGE_TYPE_HORIZONTAL_SCROLL, resourcesProvider)
        }
        NUDGE_TYPE_USER_ACTION_SUGGESTION -> {
            getMixedFeedProgressiveSignupNudgeData(item, NUDGE_TYPE_USER_ACTION_SUGGESTION)
        }
        // Portrait and landscape media nudges are built identically apart from the AspectRatioType
        // handed to the widget data.
        NUDGE_TYPE_HORIZONTAL_SCROLL_MEDIA -> {
            getMixedFeedExploreMediaNudgeData(
                item,
                NUDGE_TYPE_HORIZONTAL_SCROLL_MEDIA,
                resourcesProvider,
                AspectRatioType.PORTRAIT,
                exploreNudgePostCount,
                exceptionListener
            )
        }
        NUDGE_TYPE_HORIZONTAL_SCROLL_MEDIA_LANDSCAPE -> {
            getMixedFeedExploreMediaNudgeData(
                item,
                NUDGE_TYPE_HORIZONTAL_SCROLL_MEDIA_LANDSCAPE,
                resourcesProvider,
                AspectRatioType.LANDSCAPE,
                exploreNudgePostCount,
                exceptionListener
            )
        }
        NUDGE_TYPE_HORIZONTAL_SCROLL_GENERIC -> {
            getMixedFeedGenericHorizontalNudgeData(item, NUDGE_TYPE_HORIZONTAL_SCROLL_GENERIC)
        }
        NUDGE_TYPE_VERTICAL_GRID_SCROLL -> {
            getMixedFeedGridItemsNudgeData(item, NUDGE_TYPE_VERTICAL_GRID_SCROLL)
        }
        NUDGE_TYPE_HORIZONTAL_SCROLL_PRODUCT -> {
            getMixedFeedProductsNudgeData(
                item,
                ScrollDirection.HORIZONTAL,
                NUDGE_TYPE_HORIZONTAL_SCROLL_PRODUCT
            )
        }
        NUDGE_TYPE_GRID_PRODUCT -> {
            getMixedFeedProductsNudgeData(
                item,
                ScrollDirection.VERTICAL,
                NUDGE_TYPE_GRID_PRODUCT
            )
        }
        // This branch recurses into toMixedFeed on the nudge's inner posts, so a malformed inner
        // post fails this nudge only.
        NUDGE_TYPE_SINGLE_POST -> {
            getMixedFeedSinglePostNudgeData(
                item,
                resourcesProvider,
                exploreNudgePostCount,
                exceptionListener
            )
        }
        NUDGE_TYPE_MULTI_COLLECTION -> {
            getMixedFeedCollectionsNudgeData(item, NUDGE_TYPE_MULTI_COLLECTION, resourcesProvider)
        }
        NUDGE_TYPE_RECENT_SEARCH -> {
            getMixedFeedRecentSearchesNudgeData(item, NUDGE_TYPE_RECENT_SEARCH)
        }
        NUDGE_TYPE_GENERIC_VIDEO -> {
            getMixedFeedGenericVideoNudgeData(item, NUDGE_TYPE_GENERIC_VIDEO)
        }
        NUDGE_TYPE_PROFESSIONALS -> {
            getMixedFeedProfessionalsNudgeData(
                item,
                NUDGE_TYPE_PROFESSIONALS,
                resourcesProvider
            )
        }
        NUDGE_TYPE_PROFILE_INSIGHTS -> {
            getProfileInsightsNudgeData(item, NUDGE_TYPE_PROFILE_INSIGHTS)
        }
        NUDGE_TYPE_MULTI_IMAGE -> {
            getMixedFeedMultiImagesNudgeData(item, NUDGE_TYPE_MULTI_IMAGE)
        }
        NUDGE_TYPE_MULTI_PROJECT -> {
            getMixedFeedProjectsNudgeData(
                item,
                NUDGE_TYPE_MULTI_PROJECT,
                resourcesProvider
            )
        }
        else -> throw NudgeNotSupportedException(item.type)
    }
}

/**
 * Standard post model. postType defaults to GENERIC when absent, null flags become false and null
 * counts become 0. Unlike the promoted variant it also carries the post's links, and
 * wrappingNudgeInfo is set only when the post sits inside a single-post nudge.
 */
fun getMixedFeedPostData(
    item: DynamicFeedDataItem,
    resourcesProvider: ResourcesProvider,
    existingRequestedIds: Set<String>,
    wrappingNudgeInfo: NudgeInfo?
): MixedFeedPostData {
    val mediaList = item.content?.data.orEmpty().toMediaList()
    val text = item.content?.caption?.trim().orEmpty()
    return MixedFeedPostData(
        item.id,
        item.postType ?: PostType.GENERIC,
        item.isLiked ?: false,
        item.likesCount ?: 0L,
        item.commentsCount ?: 0L,
        PrettyCounter.apply(item.viewCount ?: 0L),
        item.isSaved ?: false,
        item.user?.toCreator() ?: throw CreatorDataNotPresentException,
        "",
        item.distributionId,
        text,
        mediaList,
        transformPostTags(item.tags, item.newTags),
        mediaList.isVideoContent(),
        getHashTags(text),
        item.shareMessage,
        item.deeplink,
        getAskPriceState(
            item.id,
            item.user.isSelfPost,
            item.content,
            existingRequestedIds,
        ),
        getPostRate(item.content?.rate, resourcesProvider),
        item.content?.rate,
        item.content?.isProduct,
        item.content?.location,
        haveProducts = item.overlayItems?.items?.isNotEmpty() ?: false,
        products = item.overlayItems.toProductItemState(),
        wrappingNudgeInfo = wrappingNudgeInfo,
        links = item.links.toPostLinksItems(),
    )
}

/**
 * Same mapping as getMixedFeedPostData, with PROMOTED as the default postType and the ad
 * call-to-action text and link taken from content. No links argument is passed.
 */
fun getMixedFeedPromotedPostData(
    item: DynamicFeedDataItem,
    resourcesProvider: ResourcesProvider,
    existingRequestedIds: Set<String>,
    wrappingNudgeInfo: NudgeInfo?
): MixedFeedPromotedPostData {
    val mediaList = item.content?.data.orEmpty().toMediaList()
    val text = item.content?.caption?.trim().orEmpty()
    return MixedFeedPromotedPostData(
        item.id,
        item.postType ?: PostType.PROMOTED,
        item.isLiked ?: false,
        item.likesCount ?: 0L,
        item.commentsCount ?: 0L,
        PrettyCounter.apply(item.viewCount ?: 0L),
        item.isSaved ?: false,
        item.user?.toCreator() ?: throw CreatorDataNotPresentException,
        "",
        item.distributionId,
        text,
        mediaList,
        transformPostTags(item.tags, item.newTags),
        mediaList.isVideoContent(),
        getHashTags(text),
        item.shareMessage,
        item.deeplink,
        getAskPriceState(
            item.id,
            item.user.isSelfPost,
            item.content,
            existingRequestedIds,
        ),
        getPostRate(item.content?.rate, resourcesProvider),
        item.content?.rate,
        item.content?.isProduct,
        item.content?.location,
        haveProducts = item.overlayItems?.items?.isNotEmpty() ?: false,
        products = item.overlayItems.toProductItemState(),
        adCtaText = item.content?.adCtaText,
        adDeeplink = item.content?.adLink,
        wrappingNudgeInfo = wrappingNudgeInfo
    )
}

/**
 * Question posts carry follow count and state on top of the usual counters. Web links come from
 * the question's own title, and the subtitle becomes the description, empty when absent.
 */
fun getMixedFeedQuestionDiscussionData(
    item: DynamicFeedDataItem,
    wrappingNudgeInfo: NudgeInfo?
): MixedFeedQuestionDiscussionData {
    val mediaList = item.content?.data.orEmpty().toMediaList()
    val discussionTitle = item.getDiscussionTitle()
    return MixedFeedQuestionDiscussionData(
        item.id,
        item.postType ?: PostType.QNA_DISCUSSION,
        item.isLiked ?: false,
        item.likesCount ?: 0L,
        item.commentsCount ?: 0L,
        PrettyCounter.apply(item.viewCount ?: 0L),
        item.isSaved ?: false,
        item.followCount ?: 0L,
        item.isFollowed ?: false,
        item.user?.toCreator() ?: throw CreatorDataNotPresentException,
        discussionTitle,
        item.postTypeText ?: "",
        item.discussionType ?: 0,
        item.distributionId,
        getWebLinks(discussionTitle),
        description = item.subtitle.orEmpty(),
        mediaList = mediaList,
        doesHaveVideo = mediaList.isVideoContent(),
        shareMessage = item.shareMessage,
        deeplink = item.deeplink,
        wrappingNudgeInfo = wrappingNudgeInfo
    )
}

/**
 * Answer model that also needs the parent question. Arguments are evaluated in order, so a missing
 * creator is reported before a missing parent post throws QuestionDataNotPresentException.
 */
fun getMixedFeedAnswerDiscussionData(
    item: DynamicFeedDataItem,
    wrappingNudgeInfo: NudgeInfo?
): MixedFeedAnswerDiscussionData {
    val mediaList = item.content?.data.orEmpty().toMediaList()
    val questionMediaList = item.parentPost?.content?.data.orEmpty().toMediaList()
    val discussionTitle = item.getDiscussionTitle()
    // The question's title is read with the same rule as the answer's. Web links are extracted
    // from this question title, not from the answer text.
    val questionTitle = item.parentPost?.getDiscussionTitle().orEmpty()
    return MixedFeedAnswerDiscussionData(
        item.id,
        item.postType ?: PostType.QNA_DISCUSSION_ANSWER,
        item.isLiked ?: false,
        item.likesCount ?: 0L,
        item.commentsCount ?: 0L,
        PrettyCounter.apply(item.viewCount ?: 0L),
        item.isSaved ?: false,
        item.user?.toCreator() ?: throw CreatorDataNotPresentException,
        discussionTitle,
        item.postTypeText ?: "",
        item.discussionType ?: 0,
        (item.parentPost ?: throw QuestionDataNotPresentException).id,
        questionTitle,
        item.distributionId,
        questionDoesHaveVideo = questionMediaList.isVideoContent(),
        description = item.subtitle.orEmpty(),
        mediaList = mediaList,
        doesHaveVideo = mediaList.isVideoContent(),
        shareMessage = item.shareMessage,
        deeplink = item.deeplink,
        webLinks = getWebLinks(questionTitle),
        wrappingNudgeInfo = wrappingNudgeInfo
    )
}

/**
 * Plain discussion model, built like the question variant but without the follow fields; web links
 * come from the discussion title.
 */
fun getMixedFeedDiscussionData(
    item: DynamicFeedDataItem,
    wrappingNudgeInfo: NudgeInfo?
): MixedFeedDiscussionData {
    val mediaList = item.content?.data.orEmpty().toMediaList()
    val discussionTitle = item.getDiscussionTitle()
    return MixedFeedDiscussionData(
        item.id,
        item.postType ?: PostType.DISCUSSION,
        item.isLiked ?: false,
        item.likesCount ?: 0L,
        item.commentsCount ?: 0L,
        PrettyCounter.apply(item.viewCount ?: 0L),
        item.isSaved ?: false,
        item.user?.toCreator() ?: throw CreatorDataNotPresentException,
        discussionTitle,
        item.postTypeText ?: "",
        item.discussionType ?: 0,
        item.distributionId,
        getWebLinks(discussionTitle),
        description = item.subtitle.orEmpty(),
        mediaList = mediaList,
        doesHaveVideo = mediaList.isVideoContent(),
        shareMessage = item.shareMessage,
        deeplink = item.deeplink,
        wrappingNudgeInfo = wrappingNudgeInfo
    )
}

// Text post content takes the title from its first item, other posts from the caption
private fun DynamicFeedDataItem.getDiscussionTitle(): String {
    // Content type code 2 selects the first item's text. Example: data[0] of type 2 with text "
    // Hi  " gives "Hi". With no content the title is "", and a null text or caption also gives "".
    var title = ""
    if (content != null) {
        title = if (content.data.isNotEmpty() && content.data[0].type == 2) {
            content.data[0].text ?: ""
        } else {
            content.caption ?: ""
        }
    }
    return title.trim()
}

private fun List<MediaContent>.isVideoContent(): Boolean {
    // True only for exactly one media item of type 1. A single image, two videos or an empty list
    // all give false.
    return size == 1 && this[0].type == 1
}

/**************** Begin - Nudges data transformer *******************/
@Throws(NudgeInadequateDataException::class)
fun getMixedFeedGenericImageNudgeData(
    item: DynamicFeedDataItem,
    nudgeType: String
): MixedFeedNudgeData {
    // The link must be non-blank. Width and height arrive as strings and are parsed to floats,
    // where a missing or unparseable value becomes 0. Example: width "1080" with height "abc"
    // gives height 0 and throws the dimensions error. Negative sizes are not rejected.
    val imageLink = item.imageContent?.link
    if (imageLink.isNullOrBlank())
        throw NudgeInadequateDataException("Image not present for nudge", item.type)
    val mediaHeight = item.imageContent?.height?.toFloatOrNull() ?: 0f
    val mediaWidth = item.imageContent?.width?.toFloatOrNull() ?: 0f
    if (mediaWidth == 0.0f || mediaHeight == 0.0f)
        throw NudgeInadequateDataException("Image dimensions not present for nudge", item.type)
    return MixedFeedGenericImageNudgeData(
        id = item.id,
        deeplink = item.imageContent?.deeplink,
        type = nudgeType,
        link = imageLink,
        height = mediaHeight,
        width = mediaWidth
    )
}

@Throws(NudgeInadequateDataException::class)
fun getMixedFeedCategoriesNudgeData(
    item: DynamicFeedDataItem,
    nudgeType: String
): MixedFeedSimilarCategoriesNudgeData {
    // All checking is done by getNudgeCategoryTags, which throws when the category list is null or
    // empty.
    return MixedFeedSimilarCategoriesNudgeData(
        id = item.id,
        deeplink = item.deeplink,
        type = nudgeType,
        categoryTags = getNudgeCategoryTags(item.categoriesNudgeContent)
    )
}

@Throws(NudgeInadequateDataException::class)
fun getRequirementsNudgeData(
    item: DynamicFeedDataItem,
    nudgeType: String,
    resourcesProvider: ResourcesProvider
): MixedFeedRequirementsNudgeData {
    // Requirements are built from the nudge's scroll posts. An empty result throws before any
    // header is made.
    val requirements = getDomainRequirementsListFromDynamicFeedDataItem(
        item.nudgeScrollContent?.posts, resourcesProvider
    )
    if (requirements.isEmpty())
        throw NudgeInadequateDataException("Requirements not present for nudge", item.type)

    return MixedFeedRequirementsNudgeData(
        id = item.id,
        deeplink = item.deeplink,
        type = nudgeType,
        requirements = RequirementData(
            headerData = getRequirementHeaderInfo(
                item.nudgeScrollContent?.totalCount ?: 0,
                requirements = requirements,
                null,
                resourcesProvider,
                title = item.nudgeScrollContent?.title ?: "",
                description = item.nudgeScrollContent?.description,
                deeplink = item.nudgeScrollContent?.deeplink
            ),
            requirements = requirements
                .map {
                    // Each shown requirement is copied with its action data's spLeadStatus set to
                    // null; all other fields stay the same.
                    it.copy(
                        requirement = it.requirement.copy(
                            actionData = it.requirement.actionData.copy(spLeadStatus = null)
                        )
                    )
                }
        )
    )
}

@Throws(NudgeInadequateDataException::class)
fun getMixedFeedProgressiveSignupNudgeData(
    item: DynamicFeedDataItem,
    nudgeType: String
): MixedFeedProgressiveSignUpNudgeData {
    // Title and icon are required. Description, button text and button deeplink may be null and
    // are passed through as they are.
    if (item.nudgeUserActionSuggestion?.title == null
        || item.nudgeUserActionSuggestion.icon == null
    )
        throw NudgeInadequateDataException("Image and Title not present for nudge", item.type)
    return MixedFeedProgressiveSignUpNudgeData(
        id = item.id,
        deeplink = item.deeplink,
        type = nudgeType,
        nudgeData = ProgressiveSignUpNudgeData(
            title = item.nudgeUserActionSuggestion.title,
            description = item.nudgeUserActionSuggestion.description,
            image = item.nudgeUserActionSuggestion.icon,
            btnText = item.nudgeUserActionSuggestion.button_text,
            btnDeeplink = item.nudgeUserActionSuggestion.deeplink
        )
    )
}

@Throws(NudgeInadequateDataException::class)
fun getMixedFeedExploreMediaNudgeData(
    item: DynamicFeedDataItem,
    nudgeType: String,
    resourcesProvider: ResourcesProvider,
    aspectRatioType: AspectRatioType,
    exploreNudgePostCount: Int,
    exceptionListener: (String, java.lang.Exception) -> Unit
): MixedFeedExplorePostsNudgeData {
    // Every inner post is mapped to a thumbnail before the limit is applied. A single post without
    // media makes toExplorePostThumbnail throw and fails the whole nudge, even when that post is
    // past the limit.
    var exploreWidgetPosts =
        item.nudgeScrollContent?.posts?.map { toExplorePostThumbnail(it) } ?: emptyList()
    // Zero or a negative count means no limit. Example: 5 posts with a count of 3 keep the first 3
    // thumbnails.
    if (exploreNudgePostCount > 0) {
        exploreWidgetPosts = exploreWidgetPosts.take(exploreNudgePostCount)
    }
    if (exploreWidgetPosts.isEmpty())
        throw NudgeInadequateDataException("Posts not present for nudge", item.type)

    return MixedFeedExplorePostsNudgeData(
        id = item.id,
        deeplink = item.deeplink,
        type = nudgeType,
        data = ExplorePostsWidgetData(
            id = item.id,
            title = item.nudgeScrollContent?.title ?: "",
            deeplink = item.nudgeScrollContent?.deeplink,
            posts = toMixedFeed(
                item.nudgeScrollContent?.posts ?: emptyList(),
                resourcesProvider,
                exploreNudgePostCount,
                null,
                exceptionListener
            ),
            topPostsThumbnails = exploreWidgetPosts,
            aspectRatioType = aspectRatioType,
            false,
            scrollChangeId = UUID.randomUUID().toString()
        )
    )
}

/**
 * Uses the first media item as the thumbnail and throws ContentNudgeMediaNotPresentException
 * carrying the post id when there is none.
 */
fun toExplorePostThumbnail(feedItem: DynamicFeedDataItem): ThumbnailPostItem {
    val mediaList = feedItem.content?.data.orEmpty().toMediaList()
    return ThumbnailPostItem(
        id = feedItem.id,
        media = mediaList.getOrNull(0) ?: throw ContentNudgeMediaNotPresentException(feedItem.id),
        caption = feedItem.content?.caption
    )
}

@Throws(NudgeInadequateDataException::class)
private fun getNudgeCategoryTags(categoriesNudgeContent: List<CategoryNudgeData>?): List<NudgeCategoryTag> {
    val nudgeTags = mutableListOf<NudgeCategoryTag>()
    if (categoriesNudgeContent.isNullOrEmpty()) {
        throw NudgeInadequateDataException(
            type = NUDGE_TYPE_SIMILAR_TAGS, msg = "Categories not present for nudge"
        )
    } else {
        categoriesNudgeContent.forEach {
            nudgeTags.add(
                NudgeCategoryTag(
                    id = it.id, title = it.title, logo = it.logo.orEmpty(), deeplink = it.deeplink
                )
            )
        }
    }
    return nudgeTags
}

// Only the newer tag format is shown; legacy tags are ignored
fun transformPostTags(tags: List<Tag>?, newTags: List<NewTag>?): List<PostTag> {
    // Each new tag becomes a PostTag with the third argument true. A null or empty newTags yields
    // an empty list. The explicit null check lets the compiler treat newTags as non-null in the
    // loop.
    val postTags = mutableListOf<PostTag>()
    if (newTags.isNotNullOrEmpty() && newTags != null) {
        newTags.forEach {
            postTags.add(PostTag(it.title, it.deeplink, true))
        }
    }
    return postTags
}

/**
 * The requirement body comes from getRequirement on the same record; a missing user throws
 * CreatorDataNotPresentException after that body is built.
 */
private fun getMixedFeedRequirementData(
    data: DynamicFeedDataItem,
    resourcesProvider: ResourcesProvider,
    wrapperNudgeInfo: NudgeInfo?
): MixedFeedRequirementData {
    val requirement = getRequirement(data, resourcesProvider)
    return MixedFeedRequirementData(
        id = data.id,
        creator = data.user?.toCreator() ?: throw CreatorDataNotPresentException,
        distributionId = data.distributionId,
        requirementItem = requirement,
        wrappingNudgeInfo = wrapperNudgeInfo
    )
}

/**
 * Returns true for any SINGLE_POST record, even when no post was added because the inner list was
 * null or empty. Only the first converted post is added, and if every inner post is dropped by
 * toMixedFeed the [0] lookup throws IndexOutOfBoundsException.
 */
private fun handleSinglePostNudge(
    list: MutableList<MixedFeedBase>,
    dto: DynamicFeedDataItem,
    resourcesProvider: ResourcesProvider,
    exploreNudgePostCount: Int,
    exceptionListener: (String, java.lang.Exception) -> Unit
): Boolean {
    if (dto.type == NUDGE_TYPE_SINGLE_POST) {
        dto.nudgeItemsData?.posts?.let {
            if (it.isNotEmpty()) {
                list.add(
                    toMixedFeed(
                        it,
                        resourcesProvider,
                        exploreNudgePostCount,
                        NudgeInfo(dto.id, dto.type),
                        exceptionListener
                    )[0]
                )
            }
        }
        return true
    }
    return false
}

/**
 * Converts all inner posts, each tagged with this nudge's id and type as its wrapping info, then
 * keeps only the first result. The first result must be a MixedFeedData, otherwise
 * NudgeNotSupportedException is thrown. If every inner post is dropped, mixedFeeds is empty and
 * mixedFeeds[0] throws IndexOutOfBoundsException, which addNudgeItem catches.
 */
@Throws(NudgeInadequateDataException::class, NudgeNotSupportedException::class)
fun getMixedFeedSinglePostNudgeData(
    item: DynamicFeedDataItem,
    resourcesProvider: ResourcesProvider,
    exploreNudgePostCount: Int,
    exceptionListener: (String, java.lang.Exception) -> Unit
): MixedFeedSinglePostNudgeData {
    val posts = item.nudgeItemsData?.posts
    if (posts.isNullOrEmpty()) {
        throw NudgeInadequateDataException("Posts not present for nudge", item.type)
    }
    val mixedFeeds = toMixedFeed(
        posts,
        resourcesProvider,
        exploreNudgePostCount,
        NudgeInfo(item.id, item.type.orEmpty()),
        exceptionListener
    )
    val mixedFeedPostData = mixedFeeds[0]
    return if (mixedFeedPostData is MixedFeedData) {
        MixedFeedSinglePostNudgeData(
            id = item.id,
            deeplink = null,
            type = item.type.orEmpty(),
            item = mixedFeedPostData
        )
    } else {
        throw NudgeNotSupportedException(item.type)
    }
}

/**
 * Vertical grid with a zero MediaConfig. The column count follows the rule at
 * DEFAULT_GRID_COLUMN_COUNT: 3 stays 3, 0 becomes 1 and null becomes 2. getGenericItems throws
 * when there are no items.
 */
@Throws(NudgeInadequateDataException::class)
private fun getMixedFeedGridItemsNudgeData(
    data: DynamicFeedDataItem,
    typeGridItems: String,
): MixedFeedGenericItemsNudgeData {
    return MixedFeedGenericGridItemsNudgeData(
        id = data.id,
        deeplink = data.deeplink,
        type = typeGridItems,
        title = data.title,
        items = getGenericItems(data.nudgeItemsData?.items, typeGridItems),
        mediaConfig = MediaConfig(0f, 0f),
        layoutConfig = LayoutConfig(
            data.nudgeItemsData?.columns?.coerceAtLeast(1) ?: DEFAULT_GRID_COLUMN_COUNT,
            ScrollDirection.VERTICAL
        ),
        isVisible = false,
        scrollChangeId = UUID.randomUUID().toString()
    )
}

/**
 * Each nudge item is converted through toProductInfo. An empty result throws with the nudge type
 * constant. The same column rule as the grid nudge applies to both scroll directions.
 */
@Throws(NudgeInadequateDataException::class)
private fun getMixedFeedProductsNudgeData(
    data: DynamicFeedDataItem,
    scrollType: ScrollDirection,
    nudgeType: String
): MixedFeedProductsNudgeData {
    return MixedFeedProductsNudgeData(
        id = data.id,
        deeplink = data.deeplink,
        type = nudgeType,
        title = data.title,
        items = data.nudgeItemsData?.items.orEmpty().map { ProductListItemData(it.toProductInfo()) }
            .takeIf { it.isNotEmpty() }
            ?: throw NudgeInadequateDataException("Products not present for nudge", nudgeType),
        scrollType = scrollType,
        noOfColumns = data.nudgeItemsData?.columns?.coerceAtLeast(1) ?: DEFAULT_GRID_COLUMN_COUNT
    )
}

/**
 * widthPercent is converted to a fraction, so 40 becomes 0.4. A missing width gives 0 and a
 * missing aspect ratio gives 1. The layout is always a single horizontal row.
 */
@Throws(NudgeInadequateDataException::class)
private fun getMixedFeedGenericHorizontalNudgeData(
    data: DynamicFeedDataItem,
    nudgeType: String
): MixedFeedGenericItemsNudgeData {
    return MixedFeedGenericHorizontalListItemsNudgeData(
        id = data.id,
        deeplink = data.deeplink,
        type = nudgeType,
        title = data.title,
        items = getGenericItems(data.nudgeItemsData?.items, nudgeType),
        mediaConfig = MediaConfig(
            ((data.nudgeItemsData?.widthPercent ?: 0f) / 100),
            (data.nudgeItemsData?.aspectRatio ?: 1f),
        ),
        layoutConfig = LayoutConfig(
            1,
            ScrollDirection.HORIZONTAL
        ),
        isVisible = false,
        scrollChangeId = UUID.randomUUID().toString()
    )
}

@Throws(NudgeInadequateDataException::class)
private fun getGenericItems(responseItems: List<GenericNudgeResponse>?, nudgeType: String): List<GenericItem> {
    val items = mutableListOf<GenericItem>()
    responseItems?.forEach {
        items.add(
            GenericItem(
                id = it.id ?: it.deeplink,
                title = it.title,
                deeplink = it.deeplink,
                img = it.images?.firstOrNull()
            )
        )
    }
    if (items.isEmpty()) {
        throw NudgeInadequateDataException("Items not present for nudge", nudgeType)
    }
    return items
}

@Throws(NudgeInadequateDataException::class)
private fun getGenericItemsFromElems(responseItems: List<GenericMediaItemResponse>?, nudgeType: String): List<GenericItem> {
    val items = mutableListOf<GenericItem>()
    responseItems?.forEach {
        items.add(
            GenericItem(
                id = it.id,
                title = it.title,
                deeplink = it.deeplink,
                img = it.media.link
            )
        )
    }
    if (items.isEmpty()) {
        throw NudgeInadequateDataException("Items not present for nudge", nudgeType)
    }
    return items
}

/**
 * Reads nothing from the record but its id. Counts start as the string "0" and the state is
 * LOADING; no deeplink is set.
 */
fun getProfileInsightsNudgeData(
    item: DynamicFeedDataItem,
    type: String
): MixedFeedProfileInsightsNudgeData {
    return MixedFeedProfileInsightsNudgeData(
        id = item.id,
        deeplink = null,
        type = type,
        followerCount = "0",
        followingCount = "0",
        viewCount = "0",
        state = NudgeState.LOADING
    )
}

@Throws(NudgeInadequateDataException::class)
private fun getMixedFeedCollectionsNudgeData(
    data: DynamicFeedDataItem,
    nudgeType: String,
    resourcesProvider: ResourcesProvider
): MixedFeedCollectionsNudgeData {
    // getCollectionItems throws when there are no collections, so an empty collections nudge is
    // never built.
    return MixedFeedCollectionsNudgeData(
        id = data.id,
        deeplink = data.deeplink,
        type = nudgeType,
        title = data.title,
        items = getCollectionItems(data.nudgeItemsData?.collections, nudgeType, resourcesProvider)
    )
}

@Throws(NudgeInadequateDataException::class)
private fun getCollectionItems(
    responseItems: List<GenericCollectionsNudgeResponse>?,
    nudgeType: String,
    resourcesProvider: ResourcesProvider
): List<CollectionItem> {
    // The description is the curated_by string resource formatted with the creator name, with an
    // empty name when it is null. Images and creator fields are passed through unchanged.
    val items = mutableListOf<CollectionItem>()
    responseItems?.forEach {
        items.add(
            CollectionItem(
                id = it.id,
                title = it.title,
                desc = resourcesProvider.getString(R.string.curated_by, it.creatorName.orEmpty()),
                deeplink = it.deeplink,
                images = it.images,
                creatorId = it.creatorId,
                creatorName = it.creatorName,
                creatorProfilePic = it.creatorProfilePic
            )
        )
    }
    if (items.isEmpty()) {
        throw NudgeInadequateDataException("Items not present for nudge", nudgeType)
    }
    return items
}

/**
 * Items come from RecentSearchesDataHelper at build time, not from the record. No emptiness check
 * is made, so a nudge is returned even when there are no recent searches.
 */
private fun getMixedFeedRecentSearchesNudgeData(data: DynamicFeedDataItem, nudgeType: String): MixedFeedRecentSearchesNudgeData {
    return MixedFeedRecentSearchesNudgeData(
        id = data.id,
        deeplink = null,
        type = nudgeType,
        items = RecentSearchesDataHelper.recentSearches.toImmutableList()
    )
}

/**
 * A null media list becomes empty and no emptiness check follows, so an empty video nudge can be
 * built.
 */
private fun getMixedFeedGenericVideoNudgeData(data: DynamicFeedDataItem, nudgeType: String): MixedFeedGenericVideoNudgeData {
    return MixedFeedGenericVideoNudgeData(
        id = data.id,
        title = data.title,
        deeplink = data.deeplink,
        type = nudgeType,
        items = getGenericVideoItems(data.nudgeItemsData?.mediaItems ?: emptyList())
    )
}

@Throws(NudgeInadequateDataException::class)
private fun getMixedFeedMultiImagesNudgeData(data: DynamicFeedDataItem, nudgeType: String): MixedFeedGenericMultiImageNudgeData {
    // Missing nudgeItemsData throws. Width defaults to 100 percent, giving 1.0, and aspect ratio
    // to 1. stickyScroll true selects STICKY, while false or null gives SMOOTH. The title is taken
    // from the first media item.
    data.nudgeItemsData?.let { nudgeItemsData ->
        return MixedFeedGenericMultiImageNudgeData(
            id = data.id,
            title = data.title,
            deeplink = data.deeplink,
            type = nudgeType,
            data = ImageNudgeData(
                data = getGenericItemsFromElems(nudgeItemsData.mediaItems, nudgeType),
                mediaConfig = MediaConfig(
                    (nudgeItemsData.widthPercent ?: 100f) / 100,
                    (nudgeItemsData.aspectRatio ?: 1f)
                ),
                scrollType = if (nudgeItemsData.stickyScroll == true) NudgeScrollTypes.STICKY else NudgeScrollTypes.SMOOTH,
                title = nudgeItemsData.mediaItems?.firstOrNull()?.title
            )
        )
    } ?: run {
        throw NudgeInadequateDataException("Image not present for nudge", nudgeType)
    }
}

/**
 * The CTA label is the first key of ctaData and its deeplink the first value, so which pair is
 * used follows the map's iteration order. Each item's single media object goes through
 * toMediaList, and element 0 is taken.
 */
private fun getGenericVideoItems(mediaItems: List<GenericMediaItemResponse>): List<GenericVideoItem> {
    val items = mutableListOf<GenericVideoItem>()
    mediaItems.forEach {
        items.add(
            GenericVideoItem(
                title = it.title,
                cta = it.ctaData?.keys?.firstOrNull(),
                deeplink = it.deeplink,
                media = listOf(it.media).toMediaList()[0],
                ctaDeeplink = it.ctaData?.values?.firstOrNull()
            )
        )
    }
    return items
}

/**************** End - Nudges data transformer *******************/

/**************** Begin - Professional data transformer *******************/

fun getMixedFeedProfessionalData(
    data: ProfessionalDataResponse,
    resourcesProvider: ResourcesProvider,
    isNudge: Boolean = false
): MixedFeedProfessionalData {
    // Null chat and featured flags become false. At most 3 of the user's post media are kept,
    // stats become badge strings and only the first review is shown.
    return MixedFeedProfessionalData(
        id = data.id,
        createdAt = data.createdAt,
        userType = data.userType,
        name = data.name,
        mobile = data.mobile,
        email = data.email,
        profileImageUrl = data.profileImageUrl,
        profileUrl = data.profileUrl,
        isChatEnabled = data.isChatEnabled ?: false,
        area = data.area,
        areaCode = data.areaCode,
        province = data.province,
        address = data.address,
        profession = data.profession,
        professionId = data.professionId,
        company = data.company,
        privacySettings = data.privacySettings,
        stats = getUserStatsBadges(data.stats, resourcesProvider),
        clientContacts = data.clientConnects.getClientContacts(),
        userPostMedia = data.userPostMedia.orEmpty().toMediaList().take(3),
        userReview = getUserReview(data.userReviews),
        badges = data.badges,
        featured = data.featured ?: false
    )
}

/**
 * Only the first review is used; a null or empty list gives null. The reviewer's area is shown as
 * the review's location.
 */
fun getUserReview(userReviews: List<com.almerel.android.network.model.review.Review>?): Review? {
    if (!userReviews.isNullOrEmpty()) {
        userReviews.first().let {
            return Review(
                id = it.id,
                review = it.description,
                rating = it.rating,
                date = it.dateText,
                userName = it.reviewer.name,
                profession = it.reviewer.profession,
                location = it.reviewer.area,
                reviewerId = it.reviewer.id,
                isTrusted = it.isTrusted ?: false
            )
        }
    } else
        return null
}

/**
 * A null stats object gives null rather than an empty list. Each metric that is non-null and
 * non-zero adds one string in the fixed order hires, verified reviews, reviews, followers,
 * designs. Example: hires 5, reviews 0, followers 12 gives two badges; all zeros give an empty
 * list.
 */
fun getUserStatsBadges(
    userStats: UserStatMetrics?,
    resourcesProvider: ResourcesProvider
): List<String>? {
    if (userStats == null)
        return null
    val badges = mutableListOf<String>()
    if (userStats.hires != null && userStats.hires != 0L) {
        badges.add(resourcesProvider.getString(R.string.n_times_hired, userStats.hires))
    }
    if (userStats.verifiedReviews != null && userStats.verifiedReviews != 0L) {
        badges.add(resourcesProvider.getString(R.string.n_verified_reviews, userStats.verifiedReviews))
    }
    if (userStats.reviews != null && userStats.reviews != 0L) {
        badges.add(resourcesProvider.getString(R.string.n_reviews, userStats.reviews))
    }
    if (userStats.followers != null && userStats.followers != 0L) {
        badges.add(resourcesProvider.getString(R.string.n_digit_followers, userStats.followers))
    }
    if (userStats.designs != null && userStats.designs != 0L) {
        badges.add(resourcesProvider.getString(R.string.n_posts_created, userStats.designs))
    }
    return badges
}

private fun getMixedFeedProfessionalsNudgeData(
    data: DynamicFeedDataItem,
    type: String,
    resourcesProvider: ResourcesProvider
): MixedFeedProfessionalsNudgeData {
    // A null professional list becomes empty and no check follows, so this nudge can be built with
    // no items. Every entry is built with isNudge set to true.
    return MixedFeedProfessionalsNudgeData(
        id = data.id,
        deeplink = data.deeplink,
        type = type,
        title = data.title,
        items = data.nudgeItemsData?.professionalsNudge.orEmpty()
            .map {
                getMixedFeedProfessionalData(
                    it, resourcesProvider, true
                )
            }
    )
}
/**************** End - Professional data transformer *******************/

/**************** Begin - Project data transformer *******************/

fun getMixedFeedProjectData(
    data: ProjectDataResponse,
    resourcesProvider: ResourcesProvider,
    showOneMediaOnly: Boolean = false
): MixedFeedProjectData {
    // Images are preferred; without any, a single video is shown
    var mediaUrlList = data.media?.filter { it.type == 0 }
    // When media is null or has no type 0 images, at most one type 1 video is used instead. When
    // media itself is null, the list ends up empty.
    if (mediaUrlList.isNullOrEmpty()) {
        mediaUrlList = data.media?.filter { it.type == 1 }?.take(1) ?: emptyList()
    }
    return MixedFeedProjectData(
        id = data.id,
        type = data.type,
        deeplink = data.deeplink,
        title = data.title,
        cost = data.cost,
        infoList = data.attrs?.map { if (it.length > 30) it.take(30) + "..." else it } ?: emptyList(),
        mediaList = mediaUrlList.toMediaList().take(if (!showOneMediaOnly) 6 else 1),
        featured = data.featured ?: false
    )
}

/**
 * Projects get one media item each when the nudge holds more than one project; a lone project
 * keeps up to 6. An empty project list still builds the nudge.
 */
private fun getMixedFeedProjectsNudgeData(
    data: DynamicFeedDataItem,
    type: String,
    resourcesProvider: ResourcesProvider,
): MixedFeedProjectsNudgeData {
    return MixedFeedProjectsNudgeData(
        id = data.id,
        deeplink = data.deeplink,
        type = type,
        title = data.title,
        items = data.nudgeItemsData?.projects.orEmpty()
            .map { getMixedFeedProjectData(it, resourcesProvider, (data.nudgeItemsData?.projects?.size ?: 0) > 1) }
    )
}
/**************** End - Project data transformer *******************/
