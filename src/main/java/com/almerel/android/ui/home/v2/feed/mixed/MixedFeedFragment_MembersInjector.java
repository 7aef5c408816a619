/*
 * Fills the dependency fields of a MixedFeedFragment from twelve Dagger providers. The constructor
 * and create only store the providers; nothing is resolved until injectMembers runs. injectMembers
 * then calls get() on each provider once and writes the result into the fragment: the first two
 * values go through KoloBaseFragment_MembersInjector into fields of the base fragment, and the
 * other ten go through the static inject methods here, which assign fragment fields directly.
 * Whether two fragments share an instance depends on how each provider is scoped, not on this
 * class.
 */
package com.almerel.android.ui.home.v2.feed.mixed;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.base.viewmodel.ViewModelFactory;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.repository.viewed.VideoViewedRepository;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver;
import com.almerel.android.ui.video.provider.VideoPlayerPool;
import com.almerel.android.url.UrlResolver;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class MixedFeedFragment_MembersInjector implements MembersInjector<MixedFeedFragment> {
  /**
   * Values are fetched from these providers at injection time, not at construction, so building
   * the injector creates none of the dependencies.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  /**
   * This provider must be the one bound under the SCREEN_LEVEL_LIFE_CYCLE_OBSERVER name, because
   * injectMixFeedLifeCycleObserver declares that qualifier.
   */
  private final Provider<ScreenLifeCycleObserver> mixFeedLifeCycleObserverProvider;

  private final Provider<VideoPlayerPool> videoPlayerPoolProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ApiServices> apiServicesProvider;

  /**
   * This is a separate dependency from viewModelFactoryProvider. That one supplies the androidx
   * ViewModelProvider.Factory for the base fragment, while this one supplies the app's
   * ViewModelFactory for the fragment's own factory field.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * This must yield the coroutine context bound under the IO name, which is the qualifier declared
   * on injectIoContext.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<VideoViewedRepository> repositoryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public MixedFeedFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<ScreenLifeCycleObserver> mixFeedLifeCycleObserverProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ApiServices> apiServicesProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<VideoViewedRepository> repositoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    // The providers are stored without null checks. A null provider only fails, with a
    // NullPointerException, when injectMembers calls get() on it.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.mixFeedLifeCycleObserverProvider = mixFeedLifeCycleObserverProvider;
    this.videoPlayerPoolProvider = videoPlayerPoolProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.factoryProvider = factoryProvider;
    this.ioContextProvider = ioContextProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  /**
   * This gives the same result as the constructor. Callers must pass the providers in this exact
   * order, because several share a generic shape and the field each one fills depends on its
   * position.
   */
  public static MembersInjector<MixedFeedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<ScreenLifeCycleObserver> mixFeedLifeCycleObserverProvider,
      Provider<VideoPlayerPool> videoPlayerPoolProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ApiServices> apiServicesProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<VideoViewedRepository> repositoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new MixedFeedFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, mixFeedLifeCycleObserverProvider, videoPlayerPoolProvider, frcHelperProvider, analyticsHelperProvider, apiServicesProvider, factoryProvider, ioContextProvider, urlResolverProvider, repositoryProvider, sessionStorageProvider);
  }

  @Override
  public void injectMembers(MixedFeedFragment instance) {
    // Base-class fields are set before the subclass fields, so supertype members are populated
    // first.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    // None of the remaining assignments reads a field set by another, so their order does not
    // change the outcome. A provider that throws stops the sequence and leaves the later fields
    // unset.
    injectMixFeedLifeCycleObserver(instance, mixFeedLifeCycleObserverProvider.get());
    injectVideoPlayerPool(instance, videoPlayerPoolProvider.get());
    injectFrcHelper(instance, frcHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectApiServices(instance, apiServicesProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectIoContext(instance, ioContextProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectSessionStorage(instance, sessionStorageProvider.get());
  }

  /**
   * The annotation records which qualified binding this field needs. The method itself only
   * assigns, so callers outside injectMembers must pass the matching named instance.
   */
  @Named("SCREEN_LEVEL_LIFE_CYCLE_OBSERVER")
  public static void injectMixFeedLifeCycleObserver(MixedFeedFragment instance,
      ScreenLifeCycleObserver mixFeedLifeCycleObserver) {
    // Direct assignment requires the fragment field to be visible from this package.
    instance.mixFeedLifeCycleObserver = mixFeedLifeCycleObserver;
  }

  public static void injectVideoPlayerPool(MixedFeedFragment instance,
      VideoPlayerPool videoPlayerPool) {
    instance.videoPlayerPool = videoPlayerPool;
  }

  public static void injectFrcHelper(MixedFeedFragment instance, FrcHelper frcHelper) {
    instance.frcHelper = frcHelper;
  }

  public static void injectAnalyticsHelper(MixedFeedFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectApiServices(MixedFeedFragment instance, ApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  public static void injectFactory(MixedFeedFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Callers that invoke this directly are responsible for passing the IO-qualified context.
   */
  @Named("IO")
  public static void injectIoContext(MixedFeedFragment instance, CoroutineContext ioContext) {
    instance.ioContext = ioContext;
  }

  public static void injectUrlResolver(MixedFeedFragment instance, UrlResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }

  /**
   * The VideoViewedRepository is stored in the fragment field named repository.
   */
  public static void injectRepository(MixedFeedFragment instance, VideoViewedRepository repository) {
    instance.repository = repository;
  }

  public static void injectSessionStorage(MixedFeedFragment instance,
      SessionStorage sessionStorage) {
    instance.sessionStorage = sessionStorage;
  }
}
