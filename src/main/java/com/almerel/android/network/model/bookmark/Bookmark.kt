/*
 * Declares a list item that wraps a BookmarkCollection, typed BookmarkType.BOOKMARK.
 */
package com.almerel.android.network.model.bookmark

class Bookmark(bookmarkCollection: BookmarkCollection) : BookmarkBase(bookmarkCollection, BookmarkType.BOOKMARK)
