/*
 * Injects the Discover screen fragment's dependencies through Dagger's MembersInjector contract.
 * The constructor or create() stores one Provider per dependency. Each injectMembers call then
 * resolves every provider and writes the results into the fragment's fields. The two inherited
 * fields go through KoloBaseFragment_MembersInjector and the three fragment-specific fields
 * through the static setters below, so the order follows the class hierarchy.
 */
package com.almerel.android.ui.discover.v2.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver;
import com.almerel.android.ui.video.provider.VideoPlayerPool;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  // Providers are only held here; nothing is resolved until injectMembers runs, so building the
  // injector triggers no object creation.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<VideoPlayerPool> videoPlayerPoolProvider;

  private final Provider<ScreenLifeCycleObserver> lifeCycleObserverProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public DiscoverFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider,
      Provider<ScreenLifeCycleObserver> lifeCycleObserverProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.videoPlayerPoolProvider = videoPlayerPoolProvider;
    this.lifeCycleObserverProvider = lifeCycleObserverProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<DiscoverFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider,
      Provider<ScreenLifeCycleObserver> lifeCycleObserverProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new DiscoverFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, videoPlayerPoolProvider, lifeCycleObserverProvider, analyticsHelperProvider);
  }

  // Every provider is queried again on each call. Whether a second injection gets the same objects
  // or new ones depends on how each binding is scoped, not on this method. The superclass fields
  // are set first, so the base-class state is in place before the subclass-specific fields.
  @Override
  public void injectMembers(DiscoverFragment instance) {
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectVideoPlayerPool(instance, videoPlayerPoolProvider.get());
    injectLifeCycleObserver(instance, lifeCycleObserverProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  // The static setters assign the fields directly, so those fields must not be private. Other code
  // can call these setters to inject single fields without building the whole injector.
  public static void injectVideoPlayerPool(DiscoverFragment instance,
      VideoPlayerPool videoPlayerPool) {
    instance.videoPlayerPool = videoPlayerPool;
  }

  // The qualifier marks that this field expects the binding named for the screen-level observer
  // rather than an unqualified ScreenLifeCycleObserver.
  @Named("SCREEN_LEVEL_LIFE_CYCLE_OBSERVER")
  public static void injectLifeCycleObserver(DiscoverFragment instance,
      ScreenLifeCycleObserver lifeCycleObserver) {
    instance.lifeCycleObserver = lifeCycleObserver;
  }

  public static void injectAnalyticsHelper(DiscoverFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
