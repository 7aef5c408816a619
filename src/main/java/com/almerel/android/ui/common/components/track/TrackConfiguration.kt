package com.almerel.android.ui.common.components.track

/**
 * topOffset shifts the vertical window bounds down. bottomOffset is taken off the vertical bottom
 * edge.
 */
data class TrackConfiguration(
    val scrollDirection: ScrollableDirection,
    val topOffset: Float,
    val bottomOffset: Float
)
