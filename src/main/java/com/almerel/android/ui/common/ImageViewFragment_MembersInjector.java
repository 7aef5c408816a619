/*
 * Fills four fields of an ImageViewFragment after it has been constructed. The presenter and
 * screen-event helper are inherited fields and are set through BaseFragment_MembersInjector's
 * static helpers. The video player pool and aggregated events helper are set by this class's own
 * static methods. Each injectMembers call pulls exactly one value from every Provider, in the
 * order the fields are declared.
 */
package com.almerel.android.ui.common;

import com.almerel.android.analytics.AggregatedEventsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.ui.video.provider.VideoPlayerPool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageViewFragment_MembersInjector implements MembersInjector<ImageViewFragment> {
  private final Provider<ImageViewMvp.Presenter> presenterProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<VideoPlayerPool> videoPlayerPoolProvider;

  private final Provider<AggregatedEventsHelper> aggregatedEventsHelperProvider;

  public ImageViewFragment_MembersInjector(Provider<ImageViewMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider,
      Provider<AggregatedEventsHelper> aggregatedEventsHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.videoPlayerPoolProvider = videoPlayerPoolProvider;
    this.aggregatedEventsHelperProvider = aggregatedEventsHelperProvider;
  }

  public static MembersInjector<ImageViewFragment> create(
      Provider<ImageViewMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider,
      Provider<AggregatedEventsHelper> aggregatedEventsHelperProvider) {
    return new ImageViewFragment_MembersInjector(presenterProvider, screenViewEventHelperProvider, videoPlayerPoolProvider, aggregatedEventsHelperProvider);
  }

  @Override
  public void injectMembers(ImageViewFragment instance) {
    // Inherited fields are assigned first by reusing the base fragment's injector, so this class
    // has no code of its own for them.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    // Fields declared on ImageViewFragment itself come after the inherited ones, each written by a
    // plain field assignment.
    injectVideoPlayerPool(instance, videoPlayerPoolProvider.get());
    injectAggregatedEventsHelper(instance, aggregatedEventsHelperProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a VideoPlayerPool can set the field without
   * building an injector or any Providers.
   */
  public static void injectVideoPlayerPool(ImageViewFragment instance,
      VideoPlayerPool videoPlayerPool) {
    instance.videoPlayerPool = videoPlayerPool;
  }

  public static void injectAggregatedEventsHelper(ImageViewFragment instance,
      AggregatedEventsHelper aggregatedEventsHelper) {
    instance.aggregatedEventsHelper = aggregatedEventsHelper;
  }
}
