/*
 * Produces an AskPriceFlow from ApiServices, KVStorage and two coroutine contexts, one labelled IO
 * and one UI. The four providers are kept until get() is called. Each is then asked once, and the
 * results go with the module to the static providesAskPriceFlow, which calls the module and
 * refuses a null return.
 */
package com.almerel.android.di;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.flow.post.ask.price.AskPriceFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ApplicationModule_ProvidesAskPriceFlowFactory implements Factory<AskPriceFlow> {
  private final ApplicationModule module;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  /**
   * Both context providers have the same type, so only their position tells them apart. The IO one
   * must stay third and the UI one fourth in the constructor, in create and in the static call, or
   * the module would receive them swapped without any type error.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  public ApplicationModule_ProvidesAskPriceFlowFactory(ApplicationModule module,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider) {
    this.module = module;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public AskPriceFlow get() {
    return providesAskPriceFlow(module, apiServicesProvider.get(), kvStorageProvider.get(), ioContextProvider.get(), uiContextProvider.get());
  }

  public static ApplicationModule_ProvidesAskPriceFlowFactory create(ApplicationModule module,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider) {
    return new ApplicationModule_ProvidesAskPriceFlowFactory(module, apiServicesProvider, kvStorageProvider, ioContextProvider, uiContextProvider);
  }

  public static AskPriceFlow providesAskPriceFlow(ApplicationModule instance,
      ApiServices apiServices, KVStorage kvStorage, CoroutineContext ioContext,
      CoroutineContext uiContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesAskPriceFlow(apiServices, kvStorage, ioContext, uiContext));
  }
}
