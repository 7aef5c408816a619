/*
 * Thumbnail source string plus video, remote-URL and multi-image display flags.
 */
package com.almerel.android.ui.home.v2.create.data

data class ThumbnailInfo(
    val thumbnail: String,
    val isVideo: Boolean,
    val isRemoteUrl: Boolean,
    val showMultiImage: Boolean,
)
