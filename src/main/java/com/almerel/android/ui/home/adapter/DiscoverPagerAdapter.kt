/*
 * Feeds a ViewPager2 with exactly two pages: position 0 builds a SearchContentFragment, and every
 * other position builds a MixedFeedFragment with fixed discover arguments.
 */
package com.almerel.android.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.ui.discover.ui.SearchContentFragment
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedFragment

class DiscoverPagerAdapter(
    fragment: Fragment,
    private val urlParams: List<UrlParam>?,
) : FragmentStateAdapter(fragment) {

    /**
     * The count is fixed at 2, so createFragment is only asked for positions 0 and 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {

        // FragmentStateAdapter calls this whenever it needs a page, and each call returns a new
        // fragment instance.
        return if (position == 0) {
            SearchContentFragment.newInstance("discover", "discover", "discover")
        } else {
            MixedFeedFragment.newInstance("",
                "discover",
                "discover_professionals",
                screenName = "Professionals")
        }
    }


}
