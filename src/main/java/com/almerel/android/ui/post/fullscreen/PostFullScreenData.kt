/*
 * Holds optional feed data and a selected position, which defaults to zero.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.ui.home.model.MixedFeedData

data class PostFullScreenData(
    val feedData: MixedFeedData? = null,
    val selectedPosition: Int = 0,
)
