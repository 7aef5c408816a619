/*
 * Builds ChatViewModel objects for Dagger. The factory keeps six providers, and each call to get()
 * asks every one of them for a value. It then passes the six values, in constructor order, to
 * newInstance, which calls the ChatViewModel constructor. The create method and the public
 * constructor both build the factory in the same way, and newInstance lets a caller supply the
 * values directly without providers.
 */
package com.almerel.android.senbird.viewmodel;

import com.almerel.android.senbird.SendBirdRepository;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<SendBirdRepository> sendBirdRepositoryProvider;

  /**
   * Two providers share the CoroutineContext type and two share SendBirdRepository, so the
   * compiler cannot catch a swapped argument; the positions in create, the constructor and
   * newInstance must stay aligned.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<SendBirdRepository> repoProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public ChatViewModel_Factory(Provider<SendBirdRepository> sendBirdRepositoryProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<SendBirdRepository> repoProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<KVStorage> kvStorageProvider) {
    this.sendBirdRepositoryProvider = sendBirdRepositoryProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.repoProvider = repoProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public ChatViewModel get() {
    // The providers are asked again on every call and nothing is cached here, so whether two
    // ChatViewModel instances share a dependency depends only on the providers passed in.
    return newInstance(sendBirdRepositoryProvider.get(), ioContextProvider.get(), uiContextProvider.get(), repoProvider.get(), urlResolverProvider.get(), kvStorageProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<SendBirdRepository> sendBirdRepositoryProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<SendBirdRepository> repoProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<KVStorage> kvStorageProvider) {
    return new ChatViewModel_Factory(sendBirdRepositoryProvider, ioContextProvider, uiContextProvider, repoProvider, urlResolverProvider, kvStorageProvider);
  }

  public static ChatViewModel newInstance(SendBirdRepository sendBirdRepository,
      CoroutineContext ioContext, CoroutineContext uiContext, SendBirdRepository repo,
      UrlResolver urlResolver, KVStorage kvStorage) {
    return new ChatViewModel(sendBirdRepository, ioContext, uiContext, repo, urlResolver, kvStorage);
  }
}
