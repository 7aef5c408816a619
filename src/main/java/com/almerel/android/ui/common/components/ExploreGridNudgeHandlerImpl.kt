/*
 * Turns a grid's visible position ranges into view reports. Each first/last position pair is
 * walked over the data list. Nudge items and non-single-post ad payloads are collected with their
 * positions, and single-post nudge ids are collected separately. Collected nudges are marked
 * viewed by the nudge report handler and passed with their positions to the item-viewed helper.
 * Single-post ids go to the post report handler one at a time. flushData flushes only the
 * item-viewed helper and the post report handler.
 */
package com.almerel.android.ui.common.components

import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.api.ApiServices
import com.almerel.android.domain.handler.post.viewed.NudgeViewedReportHandlerImpl
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandlerImpl
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.ui.home.v2.feed.itemviewed.component.ItemViewedEventHandlerImpl
import java.util.LinkedList
import kotlin.coroutines.CoroutineContext

class ExploreGridNudgeHandlerImpl (
    apiServices: ApiServices,
    kvStorage: KVStorage,
    eventDispatcher: EventDispatcher,
    ioContext: CoroutineContext
) : ExploreGridNudgeHandler {

    private val nudgeViewedReportHandler = NudgeViewedReportHandlerImpl(apiServices, kvStorage)
    private val postViewedReportHandler = PostViewedReportHandlerImpl(apiServices, kvStorage)
    private val itemViewedEventsHelper = ItemViewedEventHandlerImpl(kvStorage, eventDispatcher, ioContext)

    override fun setUpSource(source: String, sourceId: String, dataType: String) {
        itemViewedEventsHelper.setUpSource(source, sourceId, dataType)
    }

    override suspend fun onVisibleItemsChanged(
        data: List<MixedFeedBase>,
        firstVisible: IntArray?,
        lastVisible: IntArray?
    ) {
        // Both arrays are needed to pair start and end positions; if either is missing there is no
        // range to walk.
        if (firstVisible == null || lastVisible == null) {
            return
        }
        // Any exception is swallowed. For example, a position outside data ends the call before
        // anything collected so far is reported.
        try {
            val currentVisibleContents = LinkedList<MixedFeedBase>()
            val currentVisibleContentIndices = LinkedList<Int>()
            val singlePostNudges = LinkedList<String>()
            // The arrays are read in parallel, so entry i of firstVisible pairs with entry i of
            // lastVisible. For example, [0, 3] and [2, 5] walk positions 0..2 and then 3..5.
            // Overlapping ranges add the same item twice.
            for (i in firstVisible.indices) {
                for (j in firstVisible[i]..lastVisible[i]) {
                    val item = data[j]
                    if (item is MixedFeedNudgeData) {
                        currentVisibleContents.add(item)
                        currentVisibleContentIndices.add(j)
                    } else if (item is AdData) {
                        // For ads the wrapped payload decides the outcome: a single-post nudge
                        // gives only its post id, and any other payload counts as visible content
                        // at position j.
                        when (val data = item.data) {
                            is MixedFeedSinglePostNudgeData -> {
                                singlePostNudges.add(data.item.id)
                            }

                            else -> {
                                currentVisibleContents.add(item.data)
                                currentVisibleContentIndices.add(j)
                            }
                        }
                    }
                }
            }
            // The nudge calls are skipped when nothing was collected, so an empty id list is never
            // reported.
            if (currentVisibleContents.isNotEmpty()) {
                nudgeViewedReportHandler.markViewed(currentVisibleContents.map {
                    it.id
                })
                itemViewedEventsHelper.handleContentVisibleChanged(
                    currentVisibleContents, currentVisibleContentIndices
                )
            }
            singlePostNudges.forEach {
                postViewedReportHandler.markViewed(it)
            }
        } catch (ignore: Exception) {
            // Ignore all exceptions
        }
    }

    override suspend fun flushData() {
        itemViewedEventsHelper.flushItemViewedData()
        postViewedReportHandler.flushData()
    }
}
