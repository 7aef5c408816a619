/*
 * Feeds ViewPager2 with pages that each hold a UserThumbnailListFragment for the same userId. The
 * size of data sets the page count, but its strings are never read.
 */
package com.almerel.android.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.almerel.android.ui.home.fragment.UserThumbnailListFragment

class UserThumbnailViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle,
    private val data: List<String>,
    private val userId: String?

) : FragmentStateAdapter(fragmentManager, lifeCycle) {

    override fun getItemCount(): Int  = data.size

    /**
     * Only position 0 gives Followers. Every later position gives Following, so with three entries
     * in data, positions 1 and 2 both show Following.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0)
             UserThumbnailListFragment.newInstance("Followers", userId)
        else UserThumbnailListFragment.newInstance("Following", userId)
}
