/*
 * Holds one feed tooltip, whether it was shown, and an optional following tooltip.
 */
package com.almerel.android.domain.model.feed

data class FeedToolTip(
    val tooltipType: FeedToolTipType,
    var shown: Boolean = false,
    val nextToolTip: FeedToolTip? = null
)
