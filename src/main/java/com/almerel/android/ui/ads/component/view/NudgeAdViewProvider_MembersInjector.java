/*
 * Sets the videoPlayerPool field on a NudgeAdViewProvider that already exists, reading the value
 * from a Provider each time injectMembers runs. The field must be reachable from this package, and
 * the object must be constructed before injection.
 */
package com.almerel.android.ui.ads.component.view;

import com.almerel.android.ui.video.provider.VideoPlayerPool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NudgeAdViewProvider_MembersInjector implements MembersInjector<NudgeAdViewProvider> {
  private final Provider<VideoPlayerPool> videoPlayerPoolProvider;

  public NudgeAdViewProvider_MembersInjector(Provider<VideoPlayerPool> videoPlayerPoolProvider) {
    this.videoPlayerPoolProvider = videoPlayerPoolProvider;
  }

  public static MembersInjector<NudgeAdViewProvider> create(
      Provider<VideoPlayerPool> videoPlayerPoolProvider) {
    return new NudgeAdViewProvider_MembersInjector(videoPlayerPoolProvider);
  }

  @Override
  public void injectMembers(NudgeAdViewProvider instance) {
    // Because get() is called once per injection, whether different providers share one pool
    // depends on how the Provider is scoped.
    injectVideoPlayerPool(instance, videoPlayerPoolProvider.get());
  }

  public static void injectVideoPlayerPool(NudgeAdViewProvider instance,
      VideoPlayerPool videoPlayerPool) {
    instance.videoPlayerPool = videoPlayerPool;
  }
}
