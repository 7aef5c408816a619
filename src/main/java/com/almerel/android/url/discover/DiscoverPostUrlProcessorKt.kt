/*
 * Defines the fixed discover posts path read by DiscoverPostUrlProcessor's annotation.
 */
package com.almerel.android.url.discover

internal const val DISCOVER_POST_URL_PATH = "/discover/posts"
