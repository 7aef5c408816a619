/*
 * Module-internal file suffixes for HLS playlists and DASH manifests.
 */
package com.almerel.android.videoplayer

internal const val M3U8_FORMAT = ".m3u8"
internal const val MPD_FORMAT = ".mpd"
