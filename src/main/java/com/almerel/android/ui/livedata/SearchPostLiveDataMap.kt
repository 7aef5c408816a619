/*
 * Caches search post LiveData per cache key in a lazily created process-wide singleton. Calls with
 * the same key share one entry until clear or clearAll removes it.
 */
package com.almerel.android.ui.livedata

import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.util.feed.InfiniteLoadFacilitator

class SearchPostLiveDataMap {
    /**
     * Keys are nullable, so a null cache key maps to its own entry.
     */
    val liveDataMap: MutableMap<String?, BasePostLiveData> = mutableMapOf()

    companion object {
        private lateinit var instance: SearchPostLiveDataMap
        const val DEFAULT_SEARCH_CACHE_KEY = "search"

        fun get(
            posts: List<MixedFeedBase>,
            position: Int,
            loadFacilitator: InfiniteLoadFacilitator,
            cacheKey: String?
        ): BasePostLiveData {
            // Creates the singleton on first call, with no synchronization.
            instance = if (::instance.isInitialized) instance else SearchPostLiveDataMap()

            // An existing entry wins, and the passed posts, position and facilitator are then
            // discarded.
            if (instance.liveDataMap[cacheKey] == null) {
                instance.liveDataMap[cacheKey] = FeedPostLiveData(posts, position, loadFacilitator)
            }
            return instance.liveDataMap[cacheKey]!!
        }

        // Takes a non-null key, so only clearAll removes an entry cached under null.
        fun clear(cacheKey: String) {
            if (::instance.isInitialized) {
                instance.liveDataMap.remove(cacheKey)
            }
        }

        // Removes all search entries while keeping the singleton instance.
        fun clearAll() {
            if (::instance.isInitialized) {
                instance.liveDataMap.clear()
            }
        }
    }
}
