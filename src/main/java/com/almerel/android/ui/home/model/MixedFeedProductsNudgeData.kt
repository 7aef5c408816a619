/*
 * Carries an optional title and product items as one mixed-feed nudge entry, along with a scroll
 * direction and a column count.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItem
import com.almerel.android.ui.home.v2.feed.mixed.widgets.ScrollDirection

/**
 * Like the other nudge types, this overrides type as a non-null String, while the sealed parent
 * declares it nullable.
 */
data class MixedFeedProductsNudgeData(
    override val id: String,
    override val deeplink: String?,
    override val type: String,
    val title: String?,
    val items: List<ProductListItem>,
    val scrollType: ScrollDirection,
    val noOfColumns: Int
) : MixedFeedNudgeData(deeplink, type)
