/*
 * Sets the videoPlayerPool field of an existing NudgeWrapper from a single stored provider.
 * injectMembers reads that provider once per call and delegates the field write to the static
 * injectVideoPlayerPool.
 */
package com.almerel.android.ui.common.nudge.components;

import com.almerel.android.ui.video.provider.VideoPlayerPool;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NudgeWrapper_MembersInjector implements MembersInjector<NudgeWrapper> {
  private final Provider<VideoPlayerPool> videoPlayerPoolProvider;

  public NudgeWrapper_MembersInjector(Provider<VideoPlayerPool> videoPlayerPoolProvider) {
    this.videoPlayerPoolProvider = videoPlayerPoolProvider;
  }

  public static MembersInjector<NudgeWrapper> create(
      Provider<VideoPlayerPool> videoPlayerPoolProvider) {
    return new NudgeWrapper_MembersInjector(videoPlayerPoolProvider);
  }

  @Override
  public void injectMembers(NudgeWrapper instance) {
    // The provider is consulted on every injection, so whether wrappers share one pool depends on
    // how that provider is bound.
    injectVideoPlayerPool(instance, videoPlayerPoolProvider.get());
  }

  public static void injectVideoPlayerPool(NudgeWrapper instance,
      VideoPlayerPool videoPlayerPool) {
    instance.videoPlayerPool = videoPlayerPool;
  }
}
