/*
 * Builds ExoPlayer data sources that read media through a shared on-disk cache and fetch misses
 * over HTTP. Each createDataSource call wraps one process-wide SimpleCache from
 * SimpleCacheProvider together with a fresh upstream source, a new file reader and a new cache
 * writer.
 */
package com.almerel.android.videoplayer.datasource

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class LocalCacheDataSourceFactory(private val context: Context) : DataSource.Factory {

    companion object {
        const val MAX_CACHE_SIZE = 1024 * 1024 * 100L // 100 MB
        /**
         * Cached data is split into files of at most 2 MB, so a 10 MB response spans five cache
         * files.
         */
        const val MAX_FRAGMENT_SIZE = 1024 * 1024 * 2L // 2 MB
    }

    private val simpleCache = SimpleCacheProvider.get(context)

    /**
     * This is a getter rather than a stored value, so each created cache source gets its own sink
     * and file reader.
     */
    private val cacheDataSink: CacheDataSink
        get() = CacheDataSink(simpleCache, MAX_FRAGMENT_SIZE)

    private val fileDataSource: FileDataSource
        get() = FileDataSource()

    /**
     * use userAgent as 'kolo_post_video' for upstream HTTP requests
     */
    private val defaultDataSourceFactory = DefaultDataSourceFactory(
        context,
        DefaultBandwidthMeter.Builder(context).setInitialBitrateEstimate("IN").build(),
        DefaultHttpDataSource.Factory().setUserAgent("kolo_post_video")
    )

    override fun createDataSource(): DataSource {
        return createCacheDataSource()
    }

    fun createCacheDataSource(): CacheDataSource {
        // FLAG_BLOCK_ON_CACHE waits for a locked cache span instead of bypassing the cache.
        // FLAG_IGNORE_CACHE_ON_ERROR falls back to upstream after a cache read error.
        return CacheDataSource(
            simpleCache, this.defaultDataSourceFactory.createDataSource(), fileDataSource,
            cacheDataSink, CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            object : CacheDataSource.EventListener {
                override fun onCacheIgnored(reason: Int) {}
                override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {}
            }
        )
    }
}
