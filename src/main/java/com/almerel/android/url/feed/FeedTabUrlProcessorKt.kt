/*
 * Defines the feed tab path template; the {id} segment is a placeholder.
 */
package com.almerel.android.url.feed

internal const val FEED_TAB_URL_PATH = "/feed/tab/{id}"
