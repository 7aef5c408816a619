/*
 * Holds a post's text and info views, any of which may be null; the divider and tags view default
 * to null, so callers may leave them out.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.view.View
import android.widget.TextView

data class PostInfoViews(
    val titleView: TextView?,
    val subtitleView: TextView?,
    val viewCountTextView: TextView?,
    val locationTextView: TextView?,
    val postLocationDivider: View? = null,
    val tagsView: View? = null,
)
