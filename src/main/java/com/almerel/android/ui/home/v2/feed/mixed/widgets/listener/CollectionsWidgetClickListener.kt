/*
 * Adds the creator tap to the common widget clicks.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.listener

import com.almerel.android.ui.home.model.MixedFeedCollectionsNudgeData

/** Collections widget: a tap on the creator of one collection. */
interface CollectionsWidgetClickListener : WidgetClickListener {
    /**
     * itemPosition is the collection's index in the row; widgetPosition is the widget's feed
     * position.
     */
    fun onClickCollectionUserItem(data: MixedFeedCollectionsNudgeData, itemPosition: Int, widgetPosition: Int)
}
