package com.almerel.android.videoplayer.util

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.almerel.android.videoplayer.player.provider.MediaSourceProvider

/**
 * Get the mediaSource with url and corresponding MediaSourceProvider
 * A DASH source is created for .mpd urls and an HLS source for .m3u8 urls,
 * any other url gives null
 */
fun getMediaSource(url: String, mediaSourceProvider: MediaSourceProvider): MediaSource? {
    // This is a case-sensitive suffix match on the whole string. A URL with a query string or
    // fragment after the extension, or ".MPD", returns null. The progressive factory is never used
    // here.
    return when {
        url.endsWith(".mpd") -> {
            mediaSourceProvider.getDashMediaSourceFactory().createMediaSource(
                MediaItem.fromUri(
                    url
                )
            )
        }
        url.endsWith(".m3u8") -> {
            mediaSourceProvider.getHLSMediaSourceFactory().createMediaSource(
                MediaItem.fromUri(
                    url
                )
            )
        }
        else -> {
            null
        }
    }
}
