package com.almerel.android.ui.home.v2.feed.mixed.adapter

/**
 * Top-level private constant, so this log tag is visible only within this file.
 */
private const val TAG = "VIDEOPLAY_TEST X"
