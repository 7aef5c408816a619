/*
 * Defines the community tab path template; the {id} segment is a placeholder.
 */
package com.almerel.android.url.discussions

internal const val COMMUNITY_TAB_URL_PATH = "/feed/community/tab/{id}"
