/*
 * Sets the sendBirdHelper and analyticsHelper fields on an EmployApp that is already built. The
 * providers come in through create or the constructor and are kept in fields. Each injectMembers
 * call asks each provider for a value, SendBird first and analytics second, and hands the values
 * to the static inject methods. Code that already holds a value can call those methods directly.
 */
package com.almerel.android;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.senbird.SendBirdHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: it fills the two injected fields of the EmployApp that already exists.
 */
public final class EmployApp_MembersInjector implements MembersInjector<EmployApp> {
  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public EmployApp_MembersInjector(Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.sendBirdHelperProvider = sendBirdHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<EmployApp> create(Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new EmployApp_MembersInjector(sendBirdHelperProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(EmployApp instance) {
    // get() is called again on every injectMembers call, so whether the same helper comes back
    // each time depends on the provider.
    injectSendBirdHelper(instance, sendBirdHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectSendBirdHelper(EmployApp instance, SendBirdHelper sendBirdHelper) {
    instance.sendBirdHelper = sendBirdHelper;
  }

  public static void injectAnalyticsHelper(EmployApp instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
