/*
 * Injects seven dependencies into a PostActivity for Dagger. The base activity's locale presenter
 * comes first, then the SendBird helper, key-value storage, FRC helper, session storage, view
 * model and analytics helper. The providers are captured once by the constructor or by create, and
 * every injectMembers call asks each of them for a value. Each of the six PostActivity fields is
 * written by its own static setter, which also lets one field be replaced without touching the
 * rest.
 */
package com.almerel.android.ui.home.activity;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.mvp.BaseActivityMvp;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.ui.home.viewModels.PostActivityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostActivity_MembersInjector implements MembersInjector<PostActivity> {
  private final Provider<BaseActivityMvp.Presenter> localePresenterProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  /**
   * The view model is taken from its provider like any other dependency. Whether each injection
   * receives a new view model or a shared one depends on that provider's binding.
   */
  private final Provider<PostActivityViewModel> viewModelProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The seven providers arrive in a fixed order that create and injectMembers both rely on. Every
   * provider type is distinct, so a reordered argument fails to compile.
   */
  public PostActivity_MembersInjector(Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider, Provider<KVStorage> kvStorageProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<PostActivityViewModel> viewModelProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.localePresenterProvider = localePresenterProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<PostActivity> create(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider, Provider<KVStorage> kvStorageProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<PostActivityViewModel> viewModelProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new PostActivity_MembersInjector(localePresenterProvider, sendBirdHelperProvider, kvStorageProvider, frcHelperProvider, sessionStorageProvider, viewModelProvider, analyticsHelperProvider);
  }

  /**
   * Seven get() calls run in sequence, and the base field is always set first. If one call throws,
   * the fields set before it stay assigned and the later fields keep whatever they held before.
   */
  @Override
  public void injectMembers(PostActivity instance) {
    BaseActivity_MembersInjector.injectLocalePresenter(instance, localePresenterProvider.get());
    injectSendBirdHelper(instance, sendBirdHelperProvider.get());
    injectKvStorage(instance, kvStorageProvider.get());
    injectFrcHelper(instance, frcHelperProvider.get());
    injectSessionStorage(instance, sessionStorageProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * This write and the ones in the setters below only work if the matching PostActivity fields are
   * non-private and reachable from this package.
   */
  public static void injectSendBirdHelper(PostActivity instance, SendBirdHelper sendBirdHelper) {
    instance.sendBirdHelper = sendBirdHelper;
  }

  public static void injectKvStorage(PostActivity instance, KVStorage kvStorage) {
    instance.kvStorage = kvStorage;
  }

  public static void injectFrcHelper(PostActivity instance, FrcHelper frcHelper) {
    instance.frcHelper = frcHelper;
  }

  public static void injectSessionStorage(PostActivity instance,
      SessionStorage sessionStorage) {
    instance.sessionStorage = sessionStorage;
  }

  /**
   * Assigning here replaces any view model already held by the activity, so calling this after the
   * activity has started swaps the object it reads from.
   */
  public static void injectViewModel(PostActivity instance, PostActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsHelper(PostActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
