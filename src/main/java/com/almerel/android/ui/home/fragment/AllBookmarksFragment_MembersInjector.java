/*
 * Fills the injectable fields of an AllBookmarksFragment from four Providers that the constructor
 * stores. injectMembers first sets the presenter and the screen-event helper through
 * BaseFragment_MembersInjector, then sets the video player pool and the lifecycle observer through
 * this class's own static setters. Each injectMembers call asks every Provider again, so whether
 * the objects are reused depends on the bindings, not on this class.
 */
package com.almerel.android.ui.home.fragment;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver;
import com.almerel.android.ui.home.mvp.AllBookmarkMvp;
import com.almerel.android.ui.video.provider.VideoPlayerPool;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class AllBookmarksFragment_MembersInjector implements MembersInjector<AllBookmarksFragment> {
  private final Provider<AllBookmarkMvp.Presenter> presenterProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<VideoPlayerPool> videoPlayerPoolProvider;

  private final Provider<ScreenLifeCycleObserver> lifeCycleObserverProvider;

  public AllBookmarksFragment_MembersInjector(Provider<AllBookmarkMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider,
      Provider<ScreenLifeCycleObserver> lifeCycleObserverProvider) {
    this.presenterProvider = presenterProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.videoPlayerPoolProvider = videoPlayerPoolProvider;
    this.lifeCycleObserverProvider = lifeCycleObserverProvider;
  }

  /**
   * Static entry point that matches the constructor and returns the injector typed as
   * MembersInjector; the Providers go in the same order as the constructor's parameters.
   */
  public static MembersInjector<AllBookmarksFragment> create(
      Provider<AllBookmarkMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider,
      Provider<ScreenLifeCycleObserver> lifeCycleObserverProvider) {
    return new AllBookmarksFragment_MembersInjector(presenterProvider, screenViewEventHelperProvider, videoPlayerPoolProvider, lifeCycleObserverProvider);
  }

  @Override
  public void injectMembers(AllBookmarksFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectVideoPlayerPool(instance, videoPlayerPoolProvider.get());
    injectLifeCycleObserver(instance, lifeCycleObserverProvider.get());
  }

  /**
   * Writes the field directly, so videoPlayerPool on the fragment must stay visible to this
   * package; making it private would break this assignment.
   */
  public static void injectVideoPlayerPool(AllBookmarksFragment instance,
      VideoPlayerPool videoPlayerPool) {
    instance.videoPlayerPool = videoPlayerPool;
  }

  @Named("SCREEN_LEVEL_LIFE_CYCLE_OBSERVER")
  public static void injectLifeCycleObserver(AllBookmarksFragment instance,
      ScreenLifeCycleObserver lifeCycleObserver) {
    instance.lifeCycleObserver = lifeCycleObserver;
  }
}
