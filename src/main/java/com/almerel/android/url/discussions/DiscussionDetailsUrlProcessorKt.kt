/*
 * Defines the discussion detail path template; the {id} segment is a placeholder.
 */
package com.almerel.android.url.discussions

internal const val DISCUSSIONS_DETAILS_PATH = "/discussions/{id}"
