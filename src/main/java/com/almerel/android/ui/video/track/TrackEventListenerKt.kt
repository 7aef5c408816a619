/*
 * Log tag shared by the track listener's debug output.
 */
@file:JvmName("TrackEventListenerKt")

package com.almerel.android.ui.video.track

internal const val TAG = "TrackEventListener"
