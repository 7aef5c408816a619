/*
 * Groups the views of a post's image carousel: a ViewPager2 inside a NestedScrollableHost, plus a
 * count label inside a RoundedCornerContainer.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.almerel.android.ui.customeviews.NestedScrollableHost
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer

data class PostImageViews(
    val imagesContainer: NestedScrollableHost,
    val images: ViewPager2,
    val imagesCountContainer: RoundedCornerContainer,
    val imagesCount: TextView
)
