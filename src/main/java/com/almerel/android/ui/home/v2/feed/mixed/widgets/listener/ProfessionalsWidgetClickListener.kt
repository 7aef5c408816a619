/*
 * Extends the common widget clicks. The two badge callbacks share their signatures with
 * PostsWidgetClickListener, so one class can implement both.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.listener

import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedProfessionalData

/** Professionals widget: the badges, stats and contact button of one professional card. */
interface ProfessionalsWidgetClickListener : WidgetClickListener {
    fun onMutualContactBadgeClicked(data: MixedFeedBase, position: Int)
    fun onClickUserBadge(data: MixedFeedBase, position: Int)
    fun onClickUserStats(data: MixedFeedProfessionalData, position: Int)
    /**
     * Contact alone takes both the card's index in the widget and the widget's feed position.
     */
    fun onClickContactUser(data: MixedFeedProfessionalData, itemPosition: Int, position: Int)
}
