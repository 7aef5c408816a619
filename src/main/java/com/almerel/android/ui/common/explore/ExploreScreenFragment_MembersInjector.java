/*
 * Fills the injectable fields of an ExploreScreenFragment from four providers: two fields declared
 * in the base fragment and set through its injector, and two that belong to the fragment itself.
 * An injector is built once through create, then injectMembers runs on each fragment. Every call
 * asks each provider for a value again, so what a fragment receives depends on how each provider
 * is scoped.
 */
package com.almerel.android.ui.common.explore;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver;
import com.almerel.android.ui.video.provider.VideoPlayerPool;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ExploreScreenFragment_MembersInjector implements MembersInjector<ExploreScreenFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<VideoPlayerPool> videoPlayerPoolProvider;

  private final Provider<ScreenLifeCycleObserver> lifeCycleObserverProvider;

  public ExploreScreenFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider,
      Provider<ScreenLifeCycleObserver> lifeCycleObserverProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.videoPlayerPoolProvider = videoPlayerPoolProvider;
    this.lifeCycleObserverProvider = lifeCycleObserverProvider;
  }

  public static MembersInjector<ExploreScreenFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider,
      Provider<ScreenLifeCycleObserver> lifeCycleObserverProvider) {
    return new ExploreScreenFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, videoPlayerPoolProvider, lifeCycleObserverProvider);
  }

  @Override
  public void injectMembers(ExploreScreenFragment instance) {
    // Base-class fields are set first, through KoloBaseFragment_MembersInjector, then the
    // fragment's own fields; each provider is read exactly once per call.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectVideoPlayerPool(instance, videoPlayerPoolProvider.get());
    injectLifeCycleObserver(instance, lifeCycleObserverProvider.get());
  }

  public static void injectVideoPlayerPool(ExploreScreenFragment instance,
      VideoPlayerPool videoPlayerPool) {
    // This direct assignment needs videoPlayerPool to be visible from this package, so making that
    // field private would break this line.
    instance.videoPlayerPool = videoPlayerPool;
  }

  /**
   * The qualifier picks the screen-level ScreenLifeCycleObserver binding and keeps it apart from
   * any other binding of the same type.
   */
  @Named("SCREEN_LEVEL_LIFE_CYCLE_OBSERVER")
  public static void injectLifeCycleObserver(ExploreScreenFragment instance,
      ScreenLifeCycleObserver lifeCycleObserver) {
    instance.lifeCycleObserver = lifeCycleObserver;
  }
}
