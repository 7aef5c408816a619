/*
 * Builds ExoPlayer media source factories for DASH, HLS and progressive streams whose media reads
 * pass through a cache, with OkHttp as the network upstream. Each public getter locks on the
 * instance and builds a new factory chain. The format getters wrap the chain from
 * getCacheDataSourceFactory, which uses SimpleCacheProvider's cache for both reading and writing.
 */
package com.almerel.android.videoplayer.player.provider

import android.content.Context
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.almerel.android.videoplayer.datasource.SimpleCacheProvider
import okhttp3.OkHttpClient

class MediaSourceProvider(private val okHttpClient: OkHttpClient, private val context: Context) {
    fun getDashMediaSourceFactory(): MediaSourceFactory {
        synchronized(this) {
            // Only chunks go through the cache; the second argument serves the manifest straight
            // from OkHttp, so manifest reads bypass the cache.
            return DashMediaSource.Factory(
                DefaultDashChunkSource.Factory(getCacheDataSourceFactory()),
                getHttpDataSourceFactory()
            )
        }
    }

    fun getHLSMediaSourceFactory(): MediaSourceFactory {
        synchronized(this) {
            return HlsMediaSource.Factory(getCacheDataSourceFactory())
        }
    }

    fun getProgressiveMediaSourceFactory(): MediaSourceFactory {
        synchronized(this) {
            return ProgressiveMediaSource.Factory(getCacheDataSourceFactory())
        }
    }

    private fun getHttpDataSourceFactory(): HttpDataSource.Factory {
        // A new OkHttp factory is made per call, all sharing the injected client and the fixed
        // user agent.
        return OkHttpDataSource.Factory(okHttpClient).setUserAgent("kolo_post_video")
    }

    fun getCacheDataSourceFactory(): CacheDataSource.Factory {
        synchronized(this) {
            // Reads wait while another reader holds the same cached span and fall back to upstream
            // on cache errors; the same SimpleCacheProvider cache receives writes in fragments.
            return CacheDataSource.Factory()
                .setCache(SimpleCacheProvider.get(context))
                .setUpstreamDataSourceFactory(
                    DefaultDataSourceFactory(
                        context,
                        DefaultBandwidthMeter.Builder(context).setInitialBitrateEstimate(
                            BANDWIDTH_METER_INITIAL_BITRATE_ESTIMATION_KEY
                        ).build(),
                        getHttpDataSourceFactory()
                    )
                )
                .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .setCacheWriteDataSinkFactory(
                    CacheDataSink.Factory()
                        .setCache(SimpleCacheProvider.get(context))
                        .setFragmentSize(CACHE_DATA_SINK_FRAGMENT_SIZE_IN_BYTES)
                )
        }
    }

    private companion object {
        private const val BANDWIDTH_METER_INITIAL_BITRATE_ESTIMATION_KEY = "IN"
        /**
         * 2 * 1024 * 1024 = 2,097,152 bytes, the largest file a single cached fragment is written
         * to.
         */
        private const val CACHE_DATA_SINK_FRAGMENT_SIZE_IN_BYTES: Long = (2 * 1024 * 1024).toLong()
    }
}
