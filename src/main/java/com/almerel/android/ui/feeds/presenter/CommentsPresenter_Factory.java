/*
 * Builds CommentsPresenter objects for Dagger by holding one javax.inject Provider per constructor
 * argument. On each get call it asks every provider for a value and passes the nine values to the
 * presenter's constructor. The static create method wraps a set of providers in a new factory. The
 * static newInstance lets a caller that already holds the values build a presenter without any
 * providers. The only state is the final provider fields, so each get makes a separate constructor
 * call; whether the dependencies themselves are shared is decided by the providers passed in.
 */
package com.almerel.android.ui.feeds.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.upload.image.ImageUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CommentsPresenter_Factory implements Factory<CommentsPresenter> {
  /**
   * Two providers share the CoroutineContext type, so only their position in the constructor tells
   * the io context from the ui context; swapping those arguments still compiles but hands the
   * presenter the wrong context.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  public CommentsPresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.imageUploaderProvider = imageUploaderProvider;
  }

  @Override
  public CommentsPresenter get() {
    // Each provider is asked once per call, in constructor order; if a provider throws, the call
    // ends before any presenter is constructed.
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), urlResolverProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), sessionStorageProvider.get(), frcHelperProvider.get(), imageUploaderProvider.get());
  }

  /**
   * Static entry point that wraps a given set of providers in a new factory, taking them in the
   * same order as the constructor.
   */
  public static CommentsPresenter_Factory create(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    return new CommentsPresenter_Factory(ioContextProvider, uiContextProvider, urlResolverProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, sessionStorageProvider, frcHelperProvider, imageUploaderProvider);
  }

  /**
   * Passes the arguments through unchanged, in the order the CommentsPresenter constructor takes
   * them, so a caller holding ready values skips the providers.
   */
  public static CommentsPresenter newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, UrlResolver urlResolver, ApiServices apiServices,
      KVStorage kvStorage, AnalyticsHelper analyticsHelper, SessionStorage sessionStorage,
      FrcHelper frcHelper, ImageUploader imageUploader) {
    return new CommentsPresenter(ioContext, uiContext, urlResolver, apiServices, kvStorage, analyticsHelper, sessionStorage, frcHelper, imageUploader);
  }
}
