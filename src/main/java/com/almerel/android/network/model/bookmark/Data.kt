/*
 * Holds the collections list, which Gson leaves null when the key is absent.
 */
package com.almerel.android.network.model.bookmark

data class Data(
    val collections: List<BookmarkCollection>?
)
