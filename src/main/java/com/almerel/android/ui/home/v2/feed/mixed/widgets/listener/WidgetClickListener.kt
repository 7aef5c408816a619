/*
 * Root of the widget listener interfaces; each widget-specific listener adds its own callbacks on
 * top.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.listener

import com.almerel.android.ui.home.model.MixedFeedNudgeData

/**
 * Clicks every feed widget reports: an item inside the widget, and the widget's own deeplink
 * (its view-all button or header).
 */
interface WidgetClickListener {
    /**
     * itemPosition indexes an item inside the widget; widgetPosition is the widget's feed
     * position.
     */
    fun onClickItem(data: MixedFeedNudgeData, itemPosition: Int, widgetPosition: Int)
    fun onClickWidgetDeeplink(data: MixedFeedNudgeData, widgetPosition: Int)
}
