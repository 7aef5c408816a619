/*
 * Caches profile post LiveData per cache key in a lazily created process-wide singleton. Later
 * calls with the same key reuse the first entry unchanged.
 */
package com.almerel.android.ui.livedata

import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.util.feed.InfiniteLoadFacilitator

class ProfilePostLiveDataMap {
    val liveDataMap: MutableMap<String, BasePostLiveData> = mutableMapOf()

    companion object {
        private lateinit var instance: ProfilePostLiveDataMap
        // Shared key text that callers can reference when building profile cache keys.
        const val CACHE_KEY_PREFIX_PROFILE = "profile"

        fun get(
            posts: List<MixedFeedBase>,
            position: Int,
            loadFacilitator: InfiniteLoadFacilitator,
            cacheKey: String
        ): BasePostLiveData {
            // Creates the singleton lazily, with no synchronization.
            instance = if (::instance.isInitialized) instance else ProfilePostLiveDataMap()

            // The first call for a key decides its posts, position and facilitator. Repeat calls
            // do not update them.
            if (instance.liveDataMap[cacheKey] == null) {
                instance.liveDataMap[cacheKey] = FeedPostLiveData(posts, position, loadFacilitator)
            }
            return instance.liveDataMap[cacheKey]!!
        }

        // Does nothing if no get has ever created the singleton.
        fun clear(cacheKey: String) {
            if (::instance.isInitialized) {
                instance.liveDataMap.remove(cacheKey)
            }
        }

        // Empties every profile entry at once but keeps the singleton.
        fun clearAll() {
            if (::instance.isInitialized) {
                instance.liveDataMap.clear()
            }
        }
    }
}
