package com.almerel.android.ui.home.v2.feed.mixed

/**
 * Log tag, visible only within this file.
 */
private const val TAG = "MixedFeedFragment"
