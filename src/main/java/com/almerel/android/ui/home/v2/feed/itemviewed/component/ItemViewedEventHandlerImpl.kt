/*
 * Tracks which feed items are on screen and sends one "item_viewed" analytics event for each
 * stretch of visibility, including the time the item was shown. The host calls `setUpSource`, then
 * calls `handleContentVisibleChanged` with the whole feed and the currently visible positions each
 * time visibility changes. Entries that leave view are reported and dropped, and newly visible
 * items are added with a start timestamp. `flushItemViewedData` reports whatever remains. The
 * shared state is the set of pending entries, the source fields and the current user. Reporting a
 * non-nudge item also triggers a one-time flag check that runs on the IO context.
 */
package com.almerel.android.ui.home.v2.feed.itemviewed.component

import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.exception.UserDataNotPresentException
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedGenericVideoNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedRequirementData
import com.almerel.android.ui.home.model.MixedFeedSPDashboardHeaderNudgeData
import com.almerel.android.ui.home.model.MixedFeedTabDescription
import com.almerel.android.ui.home.v2.feed.itemviewed.data.ItemViewedData
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.toArrayList

import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

val DISABLE_ITEM_VIEWED_TRACKING = listOf(
    "new_leads",
    "engaged_leads",
    "unlocked_leads",
    "hired_leads",
    "all_requirements",
    "system_collection_requirements",
    "system_collection_interests"
)

class ItemViewedEventHandlerImpl(
    private val kvStorage: KVStorage,
    private val eventDispatcher: EventDispatcher,
    @param:Named("IO") private val ioContext: CoroutineContext
) : ItemViewedEventHandler, CoroutineScope {

    // Holds entries for the items visible now, each with its start time in `timeSpent`. Entries
    // are matched to feed items with `isSameItem`, by id, not by set equality, since an entry
    // carries a timestamp.
    private val itemViewedSet = mutableSetOf<ItemViewedData>()
    // Read once at construction. With no stored `user_profile`, the constructor throws
    // `UserDataNotPresentException`. Every entry uses this user's id.
    private val currentUser = kvStorage.getModel("user_profile", User::class.java)
        ?: throw UserDataNotPresentException()

    // These values are copied into each entry when it is created, so `setUpSource` must run before
    // items become visible; a later call affects only new entries. `dataType` also switches the
    // position numbering in `getAnalyticsPosition`.
    var sourceId: String = ""
        private set
    var source: String = ""
        private set
    var dataType: String = ""
        private set

    override fun setUpSource(
        source: String,
        sourceId: String,
        dataType: String
    ) {
        this.source = source
        this.sourceId = sourceId
        this.dataType = dataType
    }

    // Runs two passes in order. First, entries whose item is at none of the given positions are
    // reported and removed. Then visible items that are not yet tracked are added. An item visible
    // across both calls keeps its first start time.
    override fun handleContentVisibleChanged(
        feed: List<MixedFeedBase>,
        positions: List<Int>
    ) {
        // The `removeAll` predicate also does the reporting, so each dropped entry is logged once,
        // as it leaves. `getOrNull` keeps a stale position from throwing.
        itemViewedSet.removeAll { viewedData ->
            positions.none { position ->
                isSameItem(
                    feed.getOrNull(position),
                    viewedData
                )
            }
                .also { removeEntry ->
                    if (removeEntry) reportViewedData(viewedData)
                }
        }

        positions.forEach { position ->
            // Stops at the first position outside the feed
            if (position > feed.lastIndex || position < 0) return

            val feedItem = feed[position]

            // Tab descriptions and dashboard header nudges are never tracked. An item already in
            // the set is skipped so its timer is not reset.
            if (
                feedItem is MixedFeedTabDescription ||
                feedItem is MixedFeedSPDashboardHeaderNudgeData ||
                itemViewedSet.any { isSameItem(feedItem, it) }
            ) {
                return@forEach
            }

            // The first matching type decides the fields: the video nudge branch precedes the
            // general nudge branch, and the requirement branch precedes the MixedFeedData branch.
            // Any other type yields null and is not tracked.
            val videoNudgeData = when (feedItem) {
                is MixedFeedGenericVideoNudgeData -> {
                    // `timeSpent` holds the moment the item appeared; `reportViewedData` turns it
                    // into a duration.
                    ItemViewedData(
                        userId = currentUser.id,
                        distributionId = null,
                        sourceId = sourceId,
                        source = source,
                        creatorId = null,
                        itemId = feedItem.id,
                        itemType = "Nudge",
                        itemSubType = feedItem.type.orEmpty(),
                        mediaType = null,
                        feedType = "Mix Feed",
                        isItemPresent = false,
                        timeSpent = System.currentTimeMillis(),
                        videoLength = getMediaLength(feedItem),
                        position = getAnalyticsPosition(position),
                        ctaPresent = getCtaText(feedItem)
                    )
                }

                is MixedFeedNudgeData -> {
                    ItemViewedData(
                        userId = currentUser.id,
                        distributionId = null,
                        sourceId = sourceId,
                        source = source,
                        creatorId = null,
                        itemId = feedItem.id,
                        itemType = "Nudge",
                        itemSubType = feedItem.type.orEmpty(),
                        mediaType = null,
                        feedType = "Mix Feed",
                        isItemPresent = false,
                        timeSpent = System.currentTimeMillis(),
                        videoLength = null,
                        position = getAnalyticsPosition(position),
                        ctaPresent = null
                    )
                }

                is MixedFeedRequirementData -> {
                    ItemViewedData(
                        userId = currentUser.id,
                        distributionId = feedItem.distributionId,
                        sourceId = sourceId,
                        source = source,
                        creatorId = feedItem.requirementItem.creator.id,
                        itemId = feedItem.id,
                        itemType = "Post",
                        itemSubType = "Requirement",
                        mediaType = getMediaType(feedItem.requirementItem),
                        feedType = "Mix Feed",
                        isItemPresent = false,
                        timeSpent = System.currentTimeMillis(),
                        videoLength = null,
                        position = getAnalyticsPosition(position),
                        ctaPresent = null
                    )
                }

                is MixedFeedData -> {
                    // A post wrapped by a nudge is logged as that nudge and keyed by the nudge id,
                    // which `isSameItem` also uses for such items. Its link ids still come from
                    // the post.
                    feedItem.wrappingNudgeInfo?.let {
                        ItemViewedData(
                            userId = currentUser.id,
                            distributionId = null,
                            sourceId = sourceId,
                            source = source,
                            creatorId = null,
                            mediaType = null,
                            itemId = it.id,
                            itemType = "Nudge",
                            itemSubType = it.type,
                            feedType = "Mix Feed",
                            isItemPresent = false,
                            timeSpent = System.currentTimeMillis(),
                            videoLength = null,
                            position = getAnalyticsPosition(position),
                            ctaPresent = null,
                            categoryLinkIds = (feedItem as? MixedFeedPostData)?.links?.map { it.id }
                        )
                    } ?: ItemViewedData(
                        userId = currentUser.id,
                        distributionId = feedItem.distributionId,
                        sourceId = sourceId,
                        source = source,
                        creatorId = feedItem.creator.id,
                        itemId = feedItem.id,
                        itemType = ItemTypeUtil.getItemType(feedItem),
                        itemSubType = ItemTypeUtil.getItemSubType(feedItem) ?: "Design",
                        mediaType = getMediaType(feedItem),
                        feedType = "Mix Feed",
                        isItemPresent = getIsItemsPresent(feedItem),
                        timeSpent = System.currentTimeMillis(),
                        videoLength = getMediaLength(feedItem),
                        position = getAnalyticsPosition(position),
                        ctaPresent = null,
                        categoryLinkIds = (feedItem as? MixedFeedPostData)?.links?.map { it.id }
                    )
                }

                else -> null
            }

            videoNudgeData?.let {
                itemViewedSet.add(it)
            }
        }
    }

    // Reports every pending entry with its time so far and empties the set so that none is
    // reported twice. Items still on screen are only re-added on the next visibility change.
    override fun flushItemViewedData() {
        itemViewedSet.forEach { reportViewedData(it) }
        itemViewedSet.clear()
    }

    // Only the first media element decides between "Video" and "Image".
    private fun getMediaType(data: MixedFeedData): String {
        // For example, two media items give "Multi-image" whatever their types, while a single
        // item of type 1 gives "Video".
        return when {
            data.mediaList.isEmpty() -> "Text"
            data.mediaList.size > 1 -> "Multi-image"
            data.mediaList[0].type == 1 -> "Video"
            else -> "Image"
        }
    }

    // This overload has no video case: a single media item is always reported as "Image".
    private fun getMediaType(requirement: Requirement): String {
        return when {
            requirement.media.isEmpty() -> "Text"
            requirement.media.size > 1 -> "Multi-image"
            else -> "Image"
        }
    }

    // Only posts can report products; every other MixedFeedData sends false.
    private fun getIsItemsPresent(data: MixedFeedData): Boolean {
        return when (data) {
            is MixedFeedPostData -> data.haveProducts
            else -> false
        }
    }

    // Returns the first media's duration multiplied by 1000 when its type is 1 (12 becomes 12000),
    // otherwise null. Later media are ignored.
    private fun getMediaLength(data: MixedFeedData): Long? {
        return when {
            data.mediaList.isEmpty() -> null
            else -> data.mediaList[0].let { media ->
                if (media.type == 1) {
                    media.duration.times(1000)
                } else {
                    null
                }
            }
        }
    }

    // Reads only the first item's media.
    private fun getMediaLength(data: MixedFeedGenericVideoNudgeData): Long? {
        // Uses the same scaling as the other overload: a type 1 media with duration 8 yields 8000.
        // An empty items list or a media of any other type yields null.
        return when {
            data.items.isEmpty() -> null
            else -> data.items[0].media.let { media ->
                when {
                    media.type == 1 -> {
                        media.duration.times(1000)
                    }

                    else -> null
                }
            }
        }
    }

    // Takes the first item's cta, like the length overload does, and returns null when there are
    // no items.
    private fun getCtaText(data: MixedFeedGenericVideoNudgeData): String? {
        return if (data.items.isNotEmpty()) {
            data.items[0].cta
        } else {
            null
        }
    }

    // Elapsed time is the current time minus the stored start: a stored 10000 with the clock at
    // 13500 gives 3500. A stored value of zero or below reports 0. Nudges do not touch the
    // one-time post flag, and null fields go into the map as null.
    private fun reportViewedData(viewedData: ItemViewedData) {
        val timeSpent = if (viewedData.timeSpent > 0) {
            System.currentTimeMillis() - viewedData.timeSpent
        } else {
            0L
        }

        if (viewedData.itemType != "Nudge") {
            userViewedPostOnce()
        }
        eventDispatcher.logEvent(
            "item_viewed",
            mapOf(
                "userId" to viewedData.userId,
                "distributionId" to viewedData.distributionId,
                "sourceId" to viewedData.sourceId,
                "source" to viewedData.source,
                "creatorId" to viewedData.creatorId,
                "itemId" to viewedData.itemId,
                "itemType" to viewedData.itemType,
                "itemSubType" to viewedData.itemSubType,
                "mediaType" to viewedData.mediaType,
                "feedType" to viewedData.feedType,
                "isItemPresent" to viewedData.isItemPresent,
                "timeSpent" to timeSpent,
                "videoLength" to viewedData.videoLength,
                "position" to viewedData.position,
                "ctaPresent" to viewedData.ctaPresent,
                "category_link_id" to viewedData.categoryLinkIds?.toArrayList(),
                "is_featured" to viewedData.isFeatured
            )

        )
    }

    // Runs on `ioContext` through this scope. The event fires only while the stored flag is unset,
    // and saving the flag stops it on later calls, including calls from other instances that share
    // the same storage.
    private fun userViewedPostOnce() {
        launch(ioContext) {
            kvStorage.apply {
                if (!getBoolean("user_viewed_post_once")) {
                    eventDispatcher.logEvent("post viewed by user", emptyMap())
                    saveBoolean("user_viewed_post_once", true)
                }
            }
        }
    }

    // Compares by id only. A MixedFeedData wrapped in a nudge matches on the nudge id, mirroring
    // how its entry was built. A null item compares null against `itemId`.
    private fun isSameItem(sourceData: MixedFeedBase?, viewedData: ItemViewedData): Boolean {
        return when (sourceData) {
            is MixedFeedData -> {
                when (sourceData.wrappingNudgeInfo) {
                    null -> sourceData.id == viewedData.itemId
                    else -> sourceData.wrappingNudgeInfo?.id == viewedData.itemId
                }
            }

            else -> {
                sourceData?.id == viewedData.itemId
            }
        }
    }

    // Positions are sent one-based, so index 0 is sent as 1, except when `dataType` is
    // "sp_dashboard", where the raw index is kept.
    private fun getAnalyticsPosition(position: Int): Int {
        return if (dataType == "sp_dashboard") {
            position
        } else {
            position + 1
        }
    }

    // Makes `launch` in this class run on `ioContext` by default.
    override val coroutineContext: CoroutineContext
        get() = ioContext
}
