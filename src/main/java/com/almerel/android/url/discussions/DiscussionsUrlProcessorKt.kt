/*
 * Defines the bare discussions feed path, with no id segment, for DiscussionsUrlProcessor.
 */
package com.almerel.android.url.discussions

internal const val DISCUSSIONS_FEED_PATH = "/discussions"
