/*
 * Sealed base pairing an optional collection with its BookmarkType; Bookmark and Loader extend it.
 */
package com.almerel.android.network.model.bookmark

sealed class BookmarkBase(
    val bookmark: BookmarkCollection?,
    val type: BookmarkType
)
