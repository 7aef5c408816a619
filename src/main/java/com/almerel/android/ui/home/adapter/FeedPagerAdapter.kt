/*
 * Base class for feed pagers that lets the host pass in the id of a post to open.
 */
package com.almerel.android.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class FeedPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    abstract fun setPostId(postId: String?)
}
