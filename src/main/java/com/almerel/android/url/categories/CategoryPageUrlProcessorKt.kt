/*
 * Defines the tag page path template; the {id} segment is a placeholder.
 */
package com.almerel.android.url.categories

internal const val TAGS_PAGE_URL_PATH = "/tags/{id}"
