/*
 * Sets the injected fields of a PostFullscreenFragment from ten providers. injectMembers asks each
 * provider for a value once per call and writes the values in a fixed order: the view model
 * factory and screen event helper first, then the fragment's own eight fields through the static
 * inject methods below. Each of those methods assigns a field directly, so the fields must be
 * visible to this class. Nothing is read from the fragment, so calling injectMembers again
 * overwrites every field with fresh provider values.
 */
package com.almerel.android.ui.post.fullscreen;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.ui.flow.post.ask.price.AskPriceFlow;
import com.almerel.android.ui.video.provider.SingleVideoPlayer;
import com.almerel.android.url.UrlResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Fills PostFullscreenFragment's injected fields; the two base-class fields go through
 * KoloBaseFragment's injector.
 */
public final class PostFullscreenFragment_MembersInjector implements MembersInjector<PostFullscreenFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  /**
   * Two CoroutineContext providers again: ioContextProvider feeds instance.ioContext and
   * uiContextProvider feeds instance.uiContext, and only the argument order ties each one to its
   * binding.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SingleVideoPlayer> videoPlayerProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<AskPriceFlow> askPriceProvider;

  /**
   * The constructor and create take the providers in the same order that injectMembers uses them.
   */
  public PostFullscreenFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<ApiServices> apiServicesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SingleVideoPlayer> videoPlayerProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<AskPriceFlow> askPriceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.videoPlayerProvider = videoPlayerProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.askPriceProvider = askPriceProvider;
  }

  public static MembersInjector<PostFullscreenFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<ApiServices> apiServicesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SingleVideoPlayer> videoPlayerProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<AskPriceFlow> askPriceProvider) {
    return new PostFullscreenFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, ioContextProvider, uiContextProvider, frcHelperProvider, apiServicesProvider, analyticsHelperProvider, videoPlayerProvider, urlResolverProvider, askPriceProvider);
  }

  @Override
  public void injectMembers(PostFullscreenFragment instance) {
    // Base-class fields are written before the subclass fields, and each provider is asked for its
    // value at the moment its field is written.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    // Whether the fragment gets its own context or a shared one depends on the provider's binding,
    // not on this class.
    injectIoContext(instance, ioContextProvider.get());
    injectUiContext(instance, uiContextProvider.get());
    injectFrcHelper(instance, frcHelperProvider.get());
    injectApiServices(instance, apiServicesProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectVideoPlayer(instance, videoPlayerProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
    injectAskPrice(instance, askPriceProvider.get());
  }

  /**
   * Each static inject method assigns exactly one field, and being public it can be called from
   * other injectors, as this class calls KoloBaseFragment_MembersInjector above.
   */
  public static void injectIoContext(PostFullscreenFragment instance, CoroutineContext ioContext) {
    instance.ioContext = ioContext;
  }

  public static void injectUiContext(PostFullscreenFragment instance, CoroutineContext uiContext) {
    instance.uiContext = uiContext;
  }

  public static void injectFrcHelper(PostFullscreenFragment instance, FrcHelper frcHelper) {
    instance.frcHelper = frcHelper;
  }

  public static void injectApiServices(PostFullscreenFragment instance, ApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  public static void injectAnalyticsHelper(PostFullscreenFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectVideoPlayer(PostFullscreenFragment instance,
      SingleVideoPlayer videoPlayer) {
    // Stored as given, so a null from the provider reaches the field unchanged.
    instance.videoPlayer = videoPlayer;
  }

  public static void injectUrlResolver(PostFullscreenFragment instance, UrlResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }

  public static void injectAskPrice(PostFullscreenFragment instance, AskPriceFlow askPrice) {
    // The last write made by injectMembers; once it returns, all ten values are in place.
    instance.askPrice = askPrice;
  }
}
