/*
 * Fills the injected members of a SearchContentFragment from five providers, calling get once on
 * each provider per injectMembers call. The presenter and screen event helper are set through
 * BaseFragment_MembersInjector, and the video player pool and lifecycle observer through
 * ContentFragment_MembersInjector. Only the view model factory is assigned in this class, directly
 * to the fragment's factory field. The providers are held from construction and are not called
 * until injectMembers runs.
 */
package com.almerel.android.ui.discover.ui;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.base.viewmodel.ViewModelFactory;
import com.almerel.android.ui.discover.mvp.SearchContentMvp;
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver;
import com.almerel.android.ui.video.provider.VideoPlayerPool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchContentFragment_MembersInjector implements MembersInjector<SearchContentFragment> {
  private final Provider<SearchContentMvp.SearchContentPresenter> presenterProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<VideoPlayerPool> videoPlayerPoolProvider;

  private final Provider<ScreenLifeCycleObserver> lifeCycleObserverProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public SearchContentFragment_MembersInjector(
      Provider<SearchContentMvp.SearchContentPresenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider,
      Provider<ScreenLifeCycleObserver> lifeCycleObserverProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.presenterProvider = presenterProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.videoPlayerPoolProvider = videoPlayerPoolProvider;
    this.lifeCycleObserverProvider = lifeCycleObserverProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Same as the constructor; it stores the providers without calling any of them.
   */
  public static MembersInjector<SearchContentFragment> create(
      Provider<SearchContentMvp.SearchContentPresenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider,
      Provider<ScreenLifeCycleObserver> lifeCycleObserverProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new SearchContentFragment_MembersInjector(presenterProvider, screenViewEventHelperProvider, videoPlayerPoolProvider, lifeCycleObserverProvider, factoryProvider);
  }

  /**
   * Sets the members handled by BaseFragment_MembersInjector first, then those handled by
   * ContentFragment_MembersInjector, then this fragment's own factory.
   */
  @Override
  public void injectMembers(SearchContentFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    ContentFragment_MembersInjector.injectVideoPlayerPool(instance, videoPlayerPoolProvider.get());
    ContentFragment_MembersInjector.injectLifeCycleObserver(instance, lifeCycleObserverProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the factory can be set on a fragment without building an injector. It writes the
   * field directly, so the field must stay reachable from this package.
   */
  public static void injectFactory(SearchContentFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
