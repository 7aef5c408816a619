/*
 * Defines a suspending source for the list of feed tabs.
 */
package com.almerel.android.ui.home.component.data

import com.almerel.android.ui.home.model.TabData

interface FeedTabsDataProvider {
    suspend fun getFeedTabs(): List<TabData>
}
