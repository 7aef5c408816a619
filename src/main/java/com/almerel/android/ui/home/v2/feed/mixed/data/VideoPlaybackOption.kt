/*
 * Sealed, so only this package and module may extend it, and it can't be created directly.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

sealed class VideoPlaybackOption
