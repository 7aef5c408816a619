package com.almerel.android.network.model.bookmark

/**
 * Always wraps a collection; the type is fixed to BOOKMARK.
 */
class Bookmark(bookmark_: BookmarkCollection) : BookmarkBase(bookmark_, BookmarkType.BOOKMARK)
