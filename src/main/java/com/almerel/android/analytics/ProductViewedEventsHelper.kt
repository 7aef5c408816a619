/*
 * Collects viewed product ids for one post at a time and reports them as one batch. setViewedData
 * keeps adding ids while the same post is passed, and flushes the pending batch first when a
 * different post arrives.
 */
package com.almerel.android.analytics

import com.almerel.android.analytics.data.AnalyticsPostInfo
import com.almerel.android.ui.product.component.ProductAnalyticsHelper

class ProductViewedEventsHelper(private val eventsHelper: ProductAnalyticsHelper?) {
    private var postInfo: AnalyticsPostInfo? = null
    /**
     * A set, so an id seen twice in one batch is reported once.
     */
    private val viewedIds = mutableSetOf<String>()

    fun setViewedData(info: AnalyticsPostInfo, ids: List<String>) {
        postInfo?.let {
            if (it != info) {
                flushData()
            }
        }
        this.postInfo = info
        viewedIds.addAll(ids)
    }

    fun flushData() {
        postInfo ?: return
        // With a null eventsHelper the call and its arguments are skipped, and the state below is
        // still reset.
        eventsHelper?.logViewedProducts(
            viewedIds,
            postInfo?.postId ?: return,
            postInfo?.postType ?: return
        )
        postInfo = null
        viewedIds.clear()
    }
}
