/*
 * Carries the tab list and shared ids that CommonPagerAdapter passes to every page.
 */
package com.almerel.android.ui.common.explore.models

import com.almerel.android.ui.home.model.TabData

data class PagerAdapterData(val tabData: List<TabData>, val id: String?, val userId: String?, val source: String, val adId: String?)
