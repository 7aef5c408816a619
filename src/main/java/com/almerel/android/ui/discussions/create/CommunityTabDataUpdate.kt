/*
 * Replaces the presenter's tab list in place, then returns the view's community tab id, or null
 * when no view is attached.
 */
package com.almerel.android.ui.discussions.create

import com.almerel.android.ui.home.model.TabData

@Suppress("unused")
internal fun CreateDiscussionPresenter.updateCommunityTabData(data: List<TabData>) =
    tabData.run {
        clear()
        addAll(data)
    }.let { presenterView?.getCommunityTabId() }
