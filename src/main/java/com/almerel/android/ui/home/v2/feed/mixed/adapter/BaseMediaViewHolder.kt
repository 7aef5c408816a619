package com.almerel.android.ui.home.v2.feed.mixed.adapter

/**
 * Private to this file, so other files can declare their own TAG without a clash.
 */
private const val TAG = "VIDEOPLAY_TEST X"
