/*
 * Defines the hashtag page path template; the {id} segment is a placeholder.
 */
package com.almerel.android.url.categories

internal const val HASHTAG_PAGE_URL_PATH = "/hashtags/{id}"
