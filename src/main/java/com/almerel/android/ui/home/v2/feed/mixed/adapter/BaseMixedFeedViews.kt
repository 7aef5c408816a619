/*
 * Groups a feed item's views; image views and the video stub default to null.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.view.ViewStub

data class BaseMixedFeedViews(
    val rootViews : MixedFeedRootViews,
    val postInfoViews : PostInfoViews,
    val imageViews : PostImageViews? = null,
    val videoViewStub : ViewStub? = null
)
