/*
 * Bundles a feed item's like, comment, save and share views into one value so they can be passed
 * together; commentText defaults to null for layouts that omit it.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.v2.button.KoloButtonV2

data class MixedFeedActionViews(
    val likeBtn: KoloIconView,
    val likeCount: KoloTextView,
    val commentBtn: KoloIconView,
    val commentCount: KoloTextView,
    val saveBtn: KoloButtonV2,
    val shareBtn: KoloIconView,
    val commentText: KoloTextView? = null
)
