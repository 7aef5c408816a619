package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge

/**
 * Log tag, private to this file.
 */
private const val TAG = "GenericVideoWidget"
/**
 * Upper aspect-ratio bound, private to this file.
 */
private const val MAX_CROP_ASPECT_RATIO = 1.4f
