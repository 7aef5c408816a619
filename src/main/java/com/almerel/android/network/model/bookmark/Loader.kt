/*
 * Placeholder list entry with no collection, typed BookmarkType.LOADER.
 */
package com.almerel.android.network.model.bookmark

class Loader : BookmarkBase(null, BookmarkType.LOADER)
