/*
 * Fills the kvStorage, analyticsHelper and ioContext fields of a GetNotificationsPermission that
 * already exists, instead of constructing one. Those fields must therefore be writable from this
 * package. injectMembers reads one value from each stored provider and hands it to the matching
 * static inject method, which is a plain field assignment. The static methods can also be called
 * on their own to set a single field, for example in tests.
 */
package com.almerel.android.ui.common.notifications;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetNotificationsPermission_MembersInjector implements MembersInjector<GetNotificationsPermission> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  public GetNotificationsPermission_MembersInjector(Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioContextProvider = ioContextProvider;
  }

  public static MembersInjector<GetNotificationsPermission> create(
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider) {
    return new GetNotificationsPermission_MembersInjector(kvStorageProvider, analyticsHelperProvider, ioContextProvider);
  }

  // Fields are assigned in a fixed order: storage, analytics, then context. If a provider throws,
  // the fields before it are already set and the ones after it are left untouched.
  @Override
  public void injectMembers(GetNotificationsPermission instance) {
    injectKvStorage(instance, kvStorageProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectIoContext(instance, ioContextProvider.get());
  }

  public static void injectKvStorage(GetNotificationsPermission instance, KVStorage kvStorage) {
    instance.kvStorage = kvStorage;
  }

  public static void injectAnalyticsHelper(GetNotificationsPermission instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  // The @Named("IO") qualifier marks which CoroutineContext binding this field is meant to
  // receive. The method itself assigns whatever context it is given without checking it.
  @Named("IO")
  public static void injectIoContext(GetNotificationsPermission instance, CoroutineContext ioContext) {
    instance.ioContext = ioContext;
  }
}
