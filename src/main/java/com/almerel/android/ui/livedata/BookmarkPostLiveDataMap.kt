/*
 * Keeps one process-wide, lazily created map from cache key to post LiveData for bookmarks.
 * Screens with the same key share the same LiveData instance until it is cleared.
 */
package com.almerel.android.ui.livedata

import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.util.feed.InfiniteLoadFacilitator

class BookmarkPostLiveDataMap {
    val liveDataMap: MutableMap<String, BasePostLiveData> = mutableMapOf()

    companion object {
        private lateinit var instance: BookmarkPostLiveDataMap
        fun get(
            posts: List<MixedFeedBase>,
            position: Int,
            loadFacilitator: InfiniteLoadFacilitator,
            cacheKey: String
        ): BasePostLiveData {
            // Creates the singleton on first use. Later calls reuse it, with no locking between
            // threads.
            instance = if (::instance.isInitialized) instance else BookmarkPostLiveDataMap()

            // An existing entry is returned as is, so posts, position and facilitator passed on
            // later calls are ignored.
            if (instance.liveDataMap[cacheKey] == null) {
                instance.liveDataMap[cacheKey] = FeedPostLiveData(posts, position, loadFacilitator)
            }
            // The entry was stored just above when absent, so the lookup here returns non-null.
            return instance.liveDataMap[cacheKey]!!
        }

        fun clear(cacheKey: String) {
            if (::instance.isInitialized) {
                instance.liveDataMap.remove(cacheKey)
            }
        }
    }
}
