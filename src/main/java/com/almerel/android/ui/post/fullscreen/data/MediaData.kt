/*
 * Holds a media list and the index to open first.
 */
package com.almerel.android.ui.post.fullscreen.data

import com.almerel.android.ui.common.model.feed.MediaContent

data class MediaData(
    val medias: List<MediaContent>,
    val initialPosition: Int
)
