/*
 * Injects a ViewModelFactory, a ScreenEventsHelper and a SendBirdHelper into an existing
 * SendBirdChatFragment. The injector holds one provider per field; injectMembers reads each
 * provider once and routes the value through a static helper that writes the field directly, so
 * the fragment's fields must be visible to this package.
 */
package com.almerel.android.senbird.ui;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.viewmodel.ViewModelFactory;
import com.almerel.android.senbird.SendBirdHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendBirdChatFragment_MembersInjector implements MembersInjector<SendBirdChatFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ScreenEventsHelper> screenEventsHelperProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  public SendBirdChatFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ScreenEventsHelper> screenEventsHelperProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.screenEventsHelperProvider = screenEventsHelperProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
  }

  public static MembersInjector<SendBirdChatFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ScreenEventsHelper> screenEventsHelperProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider) {
    return new SendBirdChatFragment_MembersInjector(factoryProvider, screenEventsHelperProvider, sendBirdHelperProvider);
  }

  /**
   * Order is factory, screenEventsHelper, sendBirdHelper; a provider that throws leaves the later
   * fields unassigned. No null check is made, so a provider returning null stores null.
   */
  @Override
  public void injectMembers(SendBirdChatFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectScreenEventsHelper(instance, screenEventsHelperProvider.get());
    injectSendBirdHelper(instance, sendBirdHelperProvider.get());
  }

  /**
   * Usable on its own to set only the ViewModelFactory, leaving the other two fields untouched.
   */
  public static void injectFactory(SendBirdChatFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectScreenEventsHelper(SendBirdChatFragment instance,
      ScreenEventsHelper screenEventsHelper) {
    instance.screenEventsHelper = screenEventsHelper;
  }

  public static void injectSendBirdHelper(SendBirdChatFragment instance,
      SendBirdHelper sendBirdHelper) {
    instance.sendBirdHelper = sendBirdHelper;
  }
}
