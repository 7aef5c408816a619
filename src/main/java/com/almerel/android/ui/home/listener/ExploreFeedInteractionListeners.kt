/*
 * Callbacks for the explore feed: taps on posts, post media and nudge items, nudge impressions,
 * related tag clicks, and time spent on ads.
 */
package com.almerel.android.ui.home.listener

import com.almerel.android.ui.common.model.feed.NudgeCategoryTag
import com.almerel.android.ui.home.model.MixedFeedBase

interface ExploreFeedInteractionListeners {
    fun onClickPost(index: Int)
    fun onClickPostMedia(index: Int)
    /**
     * A nudge click carries two indices, the nudge's own index and the item's index inside that
     * nudge.
     */
    fun onClickNudgeItem(nudgeIndex: Int, itemIndex: Int)
    fun onNudgeShown(nudgeType: String, position: Int)
    fun onClickRelatedTag(
        nudgeType: String,
        position: Int,
        categoryTag: NudgeCategoryTag,
    )

    /**
     * adData is nullable, and the elapsed time arrives as a Long in milliseconds.
     */
    fun onAdTimeSpent(
        adData: MixedFeedBase?,
        position: Int,
        timeSpentInMilliSeconds: Long,
    )
}
