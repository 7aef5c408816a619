/*
 * Dagger factory that produces a SingleVideoPlayer from a VideoPlayerPool using VideoModule's
 * providesSingleVideoPlayer. The pool comes from its own provider on every get() call, so whether
 * players share one pool depends on how that provider is scoped, not on this class.
 */
package com.almerel.android.di;

import com.almerel.android.ui.video.provider.SingleVideoPlayer;
import com.almerel.android.ui.video.provider.VideoPlayerPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VideoModule_ProvidesSingleVideoPlayerFactory implements Factory<SingleVideoPlayer> {
  private final VideoModule module;

  private final Provider<VideoPlayerPool> poolProvider;

  public VideoModule_ProvidesSingleVideoPlayerFactory(VideoModule module,
      Provider<VideoPlayerPool> poolProvider) {
    this.module = module;
    this.poolProvider = poolProvider;
  }

  @Override
  public SingleVideoPlayer get() {
    return providesSingleVideoPlayer(module, poolProvider.get());
  }

  public static VideoModule_ProvidesSingleVideoPlayerFactory create(VideoModule module,
      Provider<VideoPlayerPool> poolProvider) {
    return new VideoModule_ProvidesSingleVideoPlayerFactory(module, poolProvider);
  }

  public static SingleVideoPlayer providesSingleVideoPlayer(VideoModule instance,
      VideoPlayerPool pool) {
    // A null player from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSingleVideoPlayer(pool));
  }
}
