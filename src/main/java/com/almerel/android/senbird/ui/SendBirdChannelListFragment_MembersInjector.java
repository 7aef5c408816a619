/*
 * Injects three fields into an existing SendBirdChannelListFragment: injectMembers pulls a
 * ScreenEventsHelper, a KVStorage and a SendBirdHelper from their providers and stores each one
 * through a static setter that assigns the field directly, so those fields cannot be private.
 */
package com.almerel.android.senbird.ui;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendBirdChannelListFragment_MembersInjector implements MembersInjector<SendBirdChannelListFragment> {
  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  public SendBirdChannelListFragment_MembersInjector(
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<KVStorage> kvStorageProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider) {
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
  }

  public static MembersInjector<SendBirdChannelListFragment> create(
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<KVStorage> kvStorageProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider) {
    return new SendBirdChannelListFragment_MembersInjector(screenViewEventHelperProvider, kvStorageProvider, sendBirdHelperProvider);
  }

  /**
   * Each provider is queried once per call, in declaration order; calling this twice on the same
   * fragment overwrites the fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(SendBirdChannelListFragment instance) {
    injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectKvStorage(instance, kvStorageProvider.get());
    injectSendBirdHelper(instance, sendBirdHelperProvider.get());
  }

  public static void injectScreenViewEventHelper(SendBirdChannelListFragment instance,
      ScreenEventsHelper screenViewEventHelper) {
    instance.screenViewEventHelper = screenViewEventHelper;
  }

  /**
   * Can be called alone, without an injector instance, to set only this field.
   */
  public static void injectKvStorage(SendBirdChannelListFragment instance, KVStorage kvStorage) {
    instance.kvStorage = kvStorage;
  }

  /**
   * Takes the SendBirdHelper type rather than a concrete class, so any bound implementation can be
   * supplied.
   */
  public static void injectSendBirdHelper(SendBirdChannelListFragment instance,
      SendBirdHelper sendBirdHelper) {
    instance.sendBirdHelper = sendBirdHelper;
  }
}
