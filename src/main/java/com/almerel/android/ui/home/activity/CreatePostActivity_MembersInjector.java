/*
 * Fills a CreatePostActivity's dependencies for Dagger from four providers kept at construction.
 * injectMembers first hands the locale presenter to the base activity's injector. It then assigns
 * key-value storage, the analytics helper and the screen-events helper, in that order, through the
 * static inject methods. Those static setters can also be called alone to place a single
 * dependency without any providers.
 */
package com.almerel.android.ui.home.activity;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.mvp.BaseActivityMvp;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePostActivity_MembersInjector implements MembersInjector<CreatePostActivity> {
  private final Provider<BaseActivityMvp.Presenter> localePresenterProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenEventsHelper> screenEventsHelperProvider;

  /**
   * The parameter order here must match the call in create. All four provider types are distinct,
   * so a mismatched argument fails to compile instead of silently swapping two dependencies.
   */
  public CreatePostActivity_MembersInjector(Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenEventsHelper> screenEventsHelperProvider) {
    this.localePresenterProvider = localePresenterProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenEventsHelperProvider = screenEventsHelperProvider;
  }

  public static MembersInjector<CreatePostActivity> create(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenEventsHelper> screenEventsHelperProvider) {
    return new CreatePostActivity_MembersInjector(localePresenterProvider, kvStorageProvider, analyticsHelperProvider, screenEventsHelperProvider);
  }

  /**
   * get() is called once per provider per injection, in the order shown. If a provider throws, the
   * fields assigned before it keep their new values and the later fields are left unset.
   */
  @Override
  public void injectMembers(CreatePostActivity instance) {
    BaseActivity_MembersInjector.injectLocalePresenter(instance, localePresenterProvider.get());
    injectKvStorage(instance, kvStorageProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenEventsHelper(instance, screenEventsHelperProvider.get());
  }

  /**
   * These are plain field writes, so kvStorage, analyticsHelper and screenEventsHelper must be
   * non-private in CreatePostActivity for this package to reach them.
   */
  public static void injectKvStorage(CreatePostActivity instance, KVStorage kvStorage) {
    instance.kvStorage = kvStorage;
  }

  public static void injectAnalyticsHelper(CreatePostActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectScreenEventsHelper(CreatePostActivity instance,
      ScreenEventsHelper screenEventsHelper) {
    instance.screenEventsHelper = screenEventsHelper;
  }
}
