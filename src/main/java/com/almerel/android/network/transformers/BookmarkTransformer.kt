/*
 * Wraps each BookmarkCollection in a Bookmark, keeping input order, and returns the result typed
 * as BookmarkBase; an empty input gives an empty list.
 */
package com.almerel.android.network.transformers

import com.almerel.android.network.model.bookmark.Bookmark
import com.almerel.android.network.model.bookmark.BookmarkBase
import com.almerel.android.network.model.bookmark.BookmarkCollection

class BookmarkTransformer {

    companion object {
        fun transformBookmarks(bookmarks: List<BookmarkCollection>): List<BookmarkBase> {
            val data = ArrayList<BookmarkBase>()

            bookmarks.forEach {
                data.add(Bookmark(bookmarkCollection = it))
            }

            return data
        }
    }
}
