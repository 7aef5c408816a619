/*
 * Fills the dependency fields of a SharedFeedsFragment after it has been constructed, taking each
 * value from a javax.inject Provider supplied once when the injector is created. The create
 * factory and the constructor only store the seven providers. injectMembers then asks each
 * provider for a value for the given fragment. It passes the presenter and the screen-event helper
 * to the BaseFragment injector's static setters and writes the other five through this class's
 * static inject methods. Those static methods can also be called on their own to set a single
 * field.
 */
package com.almerel.android.ui.sharedfeed.fragment;

import com.almerel.android.analytics.AggregatedEventsHelper;
import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.ui.sharedfeed.mvp.SharedFeedMvp;
import com.almerel.android.ui.video.provider.VideoPlayerPool;
import com.almerel.android.url.UrlResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generic over PT so that the presenter provider's type matches the presenter type of the
 * SharedFeedsFragment it fills. One injector instance can be applied to any number of fragments.
 */
public final class SharedFeedsFragment_MembersInjector<PT extends SharedFeedMvp.Presenter> implements MembersInjector<SharedFeedsFragment<PT>> {
  private final Provider<PT> presenterProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<VideoPlayerPool> videoPlayerPoolProvider;

  private final Provider<AggregatedEventsHelper> aggregatedEventsHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public SharedFeedsFragment_MembersInjector(Provider<PT> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider,
      Provider<AggregatedEventsHelper> aggregatedEventsHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    // The constructor only stores the providers; no provider's get is called until injectMembers
    // runs.
    this.presenterProvider = presenterProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.videoPlayerPoolProvider = videoPlayerPoolProvider;
    this.aggregatedEventsHelperProvider = aggregatedEventsHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static <PT extends SharedFeedMvp.Presenter> MembersInjector<SharedFeedsFragment<PT>> create(
      Provider<PT> presenterProvider, Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider,
      Provider<AggregatedEventsHelper> aggregatedEventsHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SharedFeedsFragment_MembersInjector<PT>(presenterProvider, screenViewEventHelperProvider, videoPlayerPoolProvider, aggregatedEventsHelperProvider, urlResolverProvider, frcHelperProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(SharedFeedsFragment<PT> instance) {
    // Calls get on every provider once per fragment, so whether fragments share an object depends
    // on how that binding is scoped. The presenter and screen-event helper go through the
    // BaseFragment injector because those fields belong to the base class; this class sets the
    // remaining five.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectVideoPlayerPool(instance, videoPlayerPoolProvider.get());
    injectAggregatedEventsHelper(instance, aggregatedEventsHelperProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
    injectFrcHelper(instance, frcHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so a null argument replaces any earlier value
   * with null. The field must be visible from this package.
   */
  public static <PT extends SharedFeedMvp.Presenter> void injectVideoPlayerPool(
      SharedFeedsFragment<PT> instance, VideoPlayerPool videoPlayerPool) {
    instance.videoPlayerPool = videoPlayerPool;
  }

  public static <PT extends SharedFeedMvp.Presenter> void injectAggregatedEventsHelper(
      SharedFeedsFragment<PT> instance, AggregatedEventsHelper aggregatedEventsHelper) {
    instance.aggregatedEventsHelper = aggregatedEventsHelper;
  }

  public static <PT extends SharedFeedMvp.Presenter> void injectUrlResolver(
      SharedFeedsFragment<PT> instance, UrlResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }

  public static <PT extends SharedFeedMvp.Presenter> void injectFrcHelper(
      SharedFeedsFragment<PT> instance, FrcHelper frcHelper) {
    instance.frcHelper = frcHelper;
  }

  public static <PT extends SharedFeedMvp.Presenter> void injectAnalyticsHelper(
      SharedFeedsFragment<PT> instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
