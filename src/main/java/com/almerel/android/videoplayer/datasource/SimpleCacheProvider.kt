/*
 * Lazily creates one SimpleCache per process and hands it out on every call. It is stored in the
 * media folder under the app cache directory and capped at 100 MB by least-recently-used eviction.
 */
package com.almerel.android.videoplayer.datasource

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

class SimpleCacheProvider {
    companion object {
        lateinit var INSTANCE: SimpleCache
        fun get(context: Context): SimpleCache {
            synchronized(this) {
                // The lock makes concurrent first calls build only one cache. Later calls reuse it
                // and ignore the context passed in.
                INSTANCE = if (::INSTANCE.isInitialized) INSTANCE else SimpleCache(
                    File(context.cacheDir, "media"),
                    LeastRecentlyUsedCacheEvictor(
                        LocalCacheDataSourceFactory.MAX_CACHE_SIZE
                    ),
                    ExoDatabaseProvider(context)
                )
                return INSTANCE
            }
        }
    }
}
