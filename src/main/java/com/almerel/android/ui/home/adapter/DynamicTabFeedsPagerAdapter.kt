/*
 * Builds one pager page per tab and picks the fragment type from each tab's display format. Every
 * page gets a deeplink of "feed_" plus the tab id, so id 7 gives "feed_7". A post id, given at
 * construction or through setPostId, goes only to the default feed page at deeplinkPosition, and
 * only when that page is created.
 */
package com.almerel.android.ui.home.adapter

import androidx.fragment.app.Fragment
import com.almerel.android.exception.UnSupportedDisplayFormatException
import com.almerel.android.ui.common.explore.ExploreScreenFragment
import com.almerel.android.ui.home.model.DisplayFormat
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedFragment
import com.almerel.android.ui.sharedfeed.fragment.SharedHomeFeedFragment

private const val KEY_USER_ID_CACHE = "userIdCache"

/**
 * Dynamic Tabs - pager for dynamic feeds fragments
 */
class DynamicTabFeedsPagerAdapter(
    private val tabData: List<TabData>,
    private val deeplinkPosition: Int,
    fragment: Fragment,
    postId: String? = null
) : FeedPagerAdapter(fragment) {

    private var id = postId

    override fun getItemCount(): Int {
        return tabData.size
    }

    override fun createFragment(position: Int): Fragment {
        val tab = tabData[position]
        val deeplink = "feed_${tab.id}"
        // STICKY_SCROLL_SCREEN is not built here and throws, so a tab list containing that format
        // fails when the pager reaches that page.
        return when (tab.displayFormat) {
            DisplayFormat.STICKY_SCROLL_SCREEN -> {
                throw UnSupportedDisplayFormatException(tab.displayFormat.toString())
            }
            DisplayFormat.EXPLORE_SCREEN -> {
                // The cache key joins "userIdCache_" with the tab id, so each explore tab keeps
                // its own key.
                ExploreScreenFragment.newInstance(
                    "userIdCache_" + tab.id,
                    tab.url,
                    deeplink,
                    tab.id,
                    deeplink,
                    dataType = "category_page",
                )
            }

            DisplayFormat.MIXED_FEED -> {
                MixedFeedFragment.newInstance(
                    tab.url,
                    deeplink,
                    "mixed_feed",
                    false,
                    tabId = tab.id,
                )
            }

            else -> {
                // id is read at creation time, so setPostId affects only pages created after the
                // call.
                val navigateToPostId = if (deeplinkPosition == position) id else null
                SharedHomeFeedFragment.newInstance(
                    true,
                    false,
                    tab.url,
                    tab.id,
                    navigateToPostId,
                    deeplink,
                    0L,
                    false
                )
            }
        }
    }

    override fun setPostId(postId: String?) {
        id = postId
    }
}
