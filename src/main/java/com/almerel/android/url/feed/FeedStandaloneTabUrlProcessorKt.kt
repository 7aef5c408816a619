/*
 * Defines the feeds path template; the {feedId} segment is a placeholder.
 */
package com.almerel.android.url.feed

internal const val FEED_PATH = "/feeds/{feedId}"
