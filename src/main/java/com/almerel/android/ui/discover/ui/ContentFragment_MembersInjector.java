/*
 * Fills the four injected fields of a ContentFragment for any view type V and presenter type P.
 * The presenter and the screen-view event helper are set first, through the base-fragment
 * injector, because BaseFragment_MembersInjector supplies their setters. The video player pool and
 * the lifecycle observer are fields of ContentFragment and are set with the setters in this class.
 * Each call reads all four providers once.
 */
package com.almerel.android.ui.discover.ui;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.ui.discover.mvp.ContentMvp;
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver;
import com.almerel.android.ui.video.provider.VideoPlayerPool;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ContentFragment_MembersInjector<V extends ContentMvp.View, P extends ContentMvp.Presenter<V>>
    implements MembersInjector<ContentFragment<V, P>> {
  /**
   * Typed by the fragment's P parameter, so this injector can only supply presenters of the
   * presenter type the fragment is declared with.
   */
  private final Provider<P> presenterProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<VideoPlayerPool> videoPlayerPoolProvider;

  private final Provider<ScreenLifeCycleObserver> lifeCycleObserverProvider;

  public ContentFragment_MembersInjector(Provider<P> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider,
      Provider<ScreenLifeCycleObserver> lifeCycleObserverProvider) {
    this.presenterProvider = presenterProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.videoPlayerPoolProvider = videoPlayerPoolProvider;
    this.lifeCycleObserverProvider = lifeCycleObserverProvider;
  }

  public static <V extends ContentMvp.View, P extends ContentMvp.Presenter<V>> MembersInjector<ContentFragment<V, P>> create(
      Provider<P> presenterProvider, Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider,
      Provider<ScreenLifeCycleObserver> lifeCycleObserverProvider) {
    return new ContentFragment_MembersInjector<V, P>(presenterProvider, screenViewEventHelperProvider, videoPlayerPoolProvider, lifeCycleObserverProvider);
  }

  @Override
  public void injectMembers(ContentFragment<V, P> instance) {
    // Base-class fields are assigned before the ContentFragment fields, in the order the four
    // providers are read.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectVideoPlayerPool(instance, videoPlayerPoolProvider.get());
    injectLifeCycleObserver(instance, lifeCycleObserverProvider.get());
  }

  public static <V extends ContentMvp.View, P extends ContentMvp.Presenter<V>> void injectVideoPlayerPool(
      ContentFragment<V, P> instance, VideoPlayerPool videoPlayerPool) {
    instance.videoPlayerPool = videoPlayerPool;
  }

  /**
   * The qualifier names the ScreenLifeCycleObserver binding this field takes. The observer passed
   * here should come from that named binding, not from some other observer binding.
   */
  @Named("SCREEN_LEVEL_LIFE_CYCLE_OBSERVER")
  public static <V extends ContentMvp.View, P extends ContentMvp.Presenter<V>> void injectLifeCycleObserver(
      ContentFragment<V, P> instance, ScreenLifeCycleObserver lifeCycleObserver) {
    instance.lifeCycleObserver = lifeCycleObserver;
  }
}
