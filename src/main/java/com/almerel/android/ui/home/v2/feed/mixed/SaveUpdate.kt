/*
 * Returns a copy of a feed item whose saved flag is taken from the save event, with every other
 * field copied unchanged.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.common.event.data.SaveEventData
import com.almerel.android.ui.home.model.MixedFeedData

internal class SaveUpdate(
    private val data: SaveEventData
) : (MixedFeedData) -> MixedFeedData {
    override fun invoke(item: MixedFeedData): MixedFeedData {
        return item.copy(saved = data.isSaved)
    }
}
