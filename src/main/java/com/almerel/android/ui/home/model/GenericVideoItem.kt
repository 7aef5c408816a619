/*
 * Holds a video entry's optional title, call-to-action text and links, plus its required media
 * content.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.ui.common.model.feed.MediaContent

data class GenericVideoItem(
    val title: String?,
    val cta: String?,
    val ctaDeeplink: String?,
    val deeplink: String?,
    val media: MediaContent
)
