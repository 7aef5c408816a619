/*
 * Sets five fields on an existing ContactSyncHelper rather than constructing it, which means the
 * object must already exist before injection runs. injectMembers reads each provider once and
 * hands the value to a static setter that assigns the field directly. Because of these direct
 * assignments, the target fields must be visible from this package and must not be final. Until
 * injectMembers has run, those fields keep whatever values the class gave them.
 */
package com.almerel.android.ui.common.contacts;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.db.DBService;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ContactSyncHelper_MembersInjector implements MembersInjector<ContactSyncHelper> {
  private final Provider<ApiServices> apiServiceProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<DBService> dbServiceProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  public ContactSyncHelper_MembersInjector(Provider<ApiServices> apiServiceProvider,
      Provider<KVStorage> kvStorageProvider, Provider<DBService> dbServiceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioContextProvider = ioContextProvider;
  }

  public static MembersInjector<ContactSyncHelper> create(
      Provider<ApiServices> apiServiceProvider, Provider<KVStorage> kvStorageProvider,
      Provider<DBService> dbServiceProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider) {
    return new ContactSyncHelper_MembersInjector(apiServiceProvider, kvStorageProvider, dbServiceProvider, analyticsHelperProvider, ioContextProvider);
  }

  /**
   * The fields are filled in this fixed order: API, storage, database, analytics, then the IO
   * context. If a provider throws, the fields before it are already set and the later ones are
   * left untouched.
   */
  @Override
  public void injectMembers(ContactSyncHelper instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectKvStorage(instance, kvStorageProvider.get());
    injectDbService(instance, dbServiceProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectIoContext(instance, ioContextProvider.get());
  }

  /**
   * Each static setter can also be called on its own to replace a single dependency, for example
   * in a test, without touching the other four fields.
   */
  public static void injectApiService(ContactSyncHelper instance, ApiServices apiService) {
    instance.apiService = apiService;
  }

  public static void injectKvStorage(ContactSyncHelper instance, KVStorage kvStorage) {
    instance.kvStorage = kvStorage;
  }

  public static void injectDbService(ContactSyncHelper instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectAnalyticsHelper(ContactSyncHelper instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * The IO qualifier marks that this field takes the coroutine context bound under that name, as
   * opposed to any other CoroutineContext binding in the graph.
   */
  @Named("IO")
  public static void injectIoContext(ContactSyncHelper instance, CoroutineContext ioContext) {
    instance.ioContext = ioContext;
  }
}
