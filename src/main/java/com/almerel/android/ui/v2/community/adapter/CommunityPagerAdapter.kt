/*
 * Supplies the ViewPager2 pages for the community tabs, one page per TabData entry, with each
 * page's fragment built on demand from the entry at that position. Entries whose display format is
 * MIXED_FEED get a MixedFeedFragment. Every other format, including any added later, falls to a
 * CommunityFragment, which also receives the create-discussion button callback.
 */
package com.almerel.android.ui.v2.community.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.almerel.android.ui.home.model.DisplayFormat
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedFragment
import com.almerel.android.ui.v2.community.fragment.CommunityFragment
import com.almerel.android.ui.v2.community.fragment.CreateDiscussionButtonCallback

class CommunityPagerAdapter(
        private val context: Context,
        fragmentManager: FragmentManager,
        lifeCycle: Lifecycle,
        private val data: List<TabData>,
        private val callback: CreateDiscussionButtonCallback
) : FragmentStateAdapter(fragmentManager, lifeCycle) {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): Fragment {
        val item: TabData = data[position]
        // Both fragment builders get "community_tab_" plus the item id as their second argument,
        // so an entry with id 7 yields "community_tab_7".
        return when (item.displayFormat) {
            DisplayFormat.MIXED_FEED -> MixedFeedFragment.newInstance(
                    item.url,
                    "community_tab_" + item.id,
                    "community_posts"
            )
            else -> CommunityFragment.newInstance(
                item.url,
                "community_tab_" + item.id,
                item.id,
                callback
            )
        }
    }
}
