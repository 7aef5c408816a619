/*
 * Pairs an optional title and deeplink with required media content.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.ui.common.model.feed.MediaContent

data class GenericImageItem (
    val title: String?,
    val deeplink: String?,
    val media: MediaContent
)
