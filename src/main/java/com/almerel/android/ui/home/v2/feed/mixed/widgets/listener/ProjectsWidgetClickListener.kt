/*
 * Adds a per-project share tap, carrying both the project's index and the widget's feed position.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.listener

import com.almerel.android.ui.home.model.MixedFeedBase

/** Projects widget: the share button of one project. */
interface ProjectsWidgetClickListener : WidgetClickListener {
    fun onClickNudgeItemShare(data: MixedFeedBase, itemPosition: Int, position: Int)
}
