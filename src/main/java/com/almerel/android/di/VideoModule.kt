/*
 * Wires video playback. An application-scoped VideoPlayerPool is built with the media OkHttp
 * client, which has no interceptors. The single player is then taken from that pool, so both share
 * one pool.
 */
package com.almerel.android.di

import android.app.Application
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.frc.FrcHelper
import com.almerel.android.ui.common.configurations.Settings
import com.almerel.android.ui.video.provider.SingleVideoPlayer
import com.almerel.android.ui.video.provider.VideoPlayerPool
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient

@Module
class VideoModule {

    @ApplicationScope
    @Provides
    fun providesVideoPlayerPool(
        @Named("kolo_application") application: Application,
        frcHelper: FrcHelper,
        analyticsHelper: AnalyticsHelper,
        @Named("okhttp_client_exoplayer") okHttpClient: OkHttpClient,
        settings : Settings
    ): VideoPlayerPool {
        return VideoPlayerPool(application, frcHelper, analyticsHelper, okHttpClient, settings)
    }

    @ApplicationScope
    @Provides
    fun providesSingleVideoPlayer(pool: VideoPlayerPool): SingleVideoPlayer {
        // getInstance can return null, and throwing here makes that fail at injection time; being
        // application-scoped, this runs once per component.
        return SingleVideoPlayer.getInstance(pool)
            ?: throw NullPointerException("Single Video Player instance cannot be null")
    }
}
