/*
 * Marks each BookmarkBase subtype: BOOKMARK for Bookmark, LOADER for Loader.
 */
package com.almerel.android.network.model.bookmark

enum class BookmarkType {
    BOOKMARK,
    LOADER
}
