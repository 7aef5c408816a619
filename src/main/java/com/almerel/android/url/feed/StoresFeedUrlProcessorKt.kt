/*
 * Defines the stores path template, plus a public bare stores segment name.
 */
package com.almerel.android.url.feed

internal const val STORE_FEED_PATH = "/stores/{feedId}"

const val PATH_STORES = "stores"
