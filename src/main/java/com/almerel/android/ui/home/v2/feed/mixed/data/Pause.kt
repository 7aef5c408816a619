/*
 * A VideoPlaybackOption with no fields, declared as an object so there is one shared instance.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

object Pause : VideoPlaybackOption()
