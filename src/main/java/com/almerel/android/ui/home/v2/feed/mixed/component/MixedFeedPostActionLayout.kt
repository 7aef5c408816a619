/*
 * Gives binding code one set of action-bar views and a save-state hook for a feed post, whatever
 * layout version backs them. Because the interface is sealed, its implementations must sit in this
 * module and package.
 */
package com.almerel.android.ui.home.v2.feed.mixed.component

import android.view.View
import android.widget.TextView
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.indicator.PageIndicator

sealed interface MixedFeedPostActionLayout {
    val likeIcon: KoloIconView
    val likeText: TextView
    val pageIndicator: PageIndicator
    val share: View
    val save: View

    val similar: View

    fun setSaveState(isSaved: Boolean)
}
