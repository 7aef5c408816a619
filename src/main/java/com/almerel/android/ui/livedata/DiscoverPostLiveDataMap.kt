/*
 * Caches discover post LiveData per cache key in a lazily created process-wide singleton. It can
 * be seeded with init before any get, and get also moves the current position on an entry it
 * already has.
 */
package com.almerel.android.ui.livedata

import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.util.feed.InfiniteLoadFacilitator

class DiscoverPostLiveDataMap {
    /**
     * Keys are nullable, so a null cache key is its own distinct entry.
     */
    val liveDataMap: MutableMap<String?, BasePostLiveData> = mutableMapOf()

    companion object {
        private lateinit var instance: DiscoverPostLiveDataMap
        const val DEFAULT_DISCOVER_CACHE_KEY = "discover"

        // Seeds an entry at position 0 with a fresh facilitator only when the key is absent. An
        // existing entry is left untouched.
        fun init(discoverPosts: List<MixedFeedBase>, cacheKey: String?) {
            instance = if (::instance.isInitialized) instance else DiscoverPostLiveDataMap()
            if (instance.liveDataMap[cacheKey] == null) {
                instance.liveDataMap[cacheKey] = FeedPostLiveData(discoverPosts, 0, InfiniteLoadFacilitator())
            }
        }

        // For example, get(posts, 5, f, "discover") after init("discover") keeps the seeded posts
        // and facilitator but sets currentPosition to 5.
        fun get(
            discoverPosts: List<MixedFeedBase>,
            position: Int,
            loadFacilitator: InfiniteLoadFacilitator,
            cacheKey: String?
        ): BasePostLiveData {
            instance = if (::instance.isInitialized) instance else DiscoverPostLiveDataMap()
            if (instance.liveDataMap[cacheKey] == null) {
                instance.liveDataMap[cacheKey] = FeedPostLiveData(discoverPosts, position, loadFacilitator)
            } else {
                // Setting the value goes through setValue, which must run on the main thread, and
                // it notifies active observers of the new position.
                instance.liveDataMap[cacheKey]?.currentPosition?.value = position
            }
            return instance.liveDataMap[cacheKey]!!
        }

        // Takes a non-null key, so an entry stored under null is removed only by clearAll.
        fun clear(cacheKey: String) {
            if (::instance.isInitialized) {
                instance.liveDataMap.remove(cacheKey)
            }
        }

        fun clearAll() {
            if (::instance.isInitialized) {
                instance.liveDataMap.clear()
            }
        }
    }
}
