/*
 * Fills the injected fields of a SendBirdChannelActivity that was created elsewhere, as the Dagger
 * MembersInjector contract requires. injectMembers reads one value from each of four providers and
 * writes it through a static helper that assigns the matching field directly; each helper can also
 * be called on its own. Because the assignments are direct, the target fields cannot be private.
 */
package com.almerel.android.senbird.ui;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.viewmodel.LocaleRepository;
import com.almerel.android.base.viewmodel.ViewModelFactory;
import com.almerel.android.senbird.SendBirdHelperImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendBirdChannelActivity_MembersInjector implements MembersInjector<SendBirdChannelActivity> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<SendBirdHelperImpl> sendBirdHelperImplProvider;

  private final Provider<ScreenEventsHelper> screenEventsHelperProvider;

  public SendBirdChannelActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<SendBirdHelperImpl> sendBirdHelperImplProvider,
      Provider<ScreenEventsHelper> screenEventsHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.sendBirdHelperImplProvider = sendBirdHelperImplProvider;
    this.screenEventsHelperProvider = screenEventsHelperProvider;
  }

  public static MembersInjector<SendBirdChannelActivity> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<SendBirdHelperImpl> sendBirdHelperImplProvider,
      Provider<ScreenEventsHelper> screenEventsHelperProvider) {
    return new SendBirdChannelActivity_MembersInjector(factoryProvider, localeRepositoryProvider, sendBirdHelperImplProvider, screenEventsHelperProvider);
  }

  /**
   * Fields are set in the order factory, localeRepository, sendBirdHelperImpl, screenEventsHelper;
   * if a provider throws, the fields before it are already set and the rest keep their previous
   * values. Code in the activity that reads these fields must therefore run after this method
   * returns.
   */
  @Override
  public void injectMembers(SendBirdChannelActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectLocaleRepository(instance, localeRepositoryProvider.get());
    injectSendBirdHelperImpl(instance, sendBirdHelperImplProvider.get());
    injectScreenEventsHelper(instance, screenEventsHelperProvider.get());
  }

  public static void injectFactory(SendBirdChannelActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectLocaleRepository(SendBirdChannelActivity instance,
      LocaleRepository localeRepository) {
    instance.localeRepository = localeRepository;
  }

  /**
   * The field is typed to the concrete SendBirdHelperImpl, whereas the two fragment injectors in
   * this package supply the SendBirdHelper type.
   */
  public static void injectSendBirdHelperImpl(SendBirdChannelActivity instance,
      SendBirdHelperImpl sendBirdHelperImpl) {
    instance.sendBirdHelperImpl = sendBirdHelperImpl;
  }

  public static void injectScreenEventsHelper(SendBirdChannelActivity instance,
      ScreenEventsHelper screenEventsHelper) {
    instance.screenEventsHelper = screenEventsHelper;
  }
}
