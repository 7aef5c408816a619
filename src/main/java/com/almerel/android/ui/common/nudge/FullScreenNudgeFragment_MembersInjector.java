/*
 * Completes a FullScreenNudgeFragment after the object exists by assigning five fields: key-value
 * storage, NCFClient, FrcHelper, UserJourney and the analytics helper. The constructor or create()
 * captures the five providers once. Each injectMembers call reads every provider once and routes
 * the value through that field's static inject method. Nothing is cached, so injecting the same
 * fragment twice overwrites every field with whatever the providers yield at that moment.
 */
package com.almerel.android.ui.common.nudge;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.ncf.NCFClient;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.util.userjourney.UserJourney;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullScreenNudgeFragment_MembersInjector implements MembersInjector<FullScreenNudgeFragment> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<NCFClient> ncfClientProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<UserJourney> userJourneyProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  // Parameter order here must stay aligned with create(), which forwards its arguments
  // positionally.
  public FullScreenNudgeFragment_MembersInjector(Provider<KVStorage> kvStorageProvider,
      Provider<NCFClient> ncfClientProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.ncfClientProvider = ncfClientProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<FullScreenNudgeFragment> create(
      Provider<KVStorage> kvStorageProvider, Provider<NCFClient> ncfClientProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<UserJourney> userJourneyProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new FullScreenNudgeFragment_MembersInjector(kvStorageProvider, ncfClientProvider, frcHelperProvider, userJourneyProvider, analyticsHelperProvider);
  }

  // This must run before the fragment reads any of these fields; until then they keep whatever
  // initial values the fragment class gives them.
  @Override
  public void injectMembers(FullScreenNudgeFragment instance) {
    // Providers are read in constructor-parameter order. A provider that throws leaves the earlier
    // fields assigned and the later ones unset.
    injectKvStorage(instance, kvStorageProvider.get());
    injectNcfClient(instance, ncfClientProvider.get());
    injectFrcHelper(instance, frcHelperProvider.get());
    injectUserJourney(instance, userJourneyProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  // Each static inject method is a direct field write with no null check, so passing null replaces
  // the dependency with null.
  public static void injectKvStorage(FullScreenNudgeFragment instance, KVStorage kvStorage) {
    instance.kvStorage = kvStorage;
  }

  public static void injectNcfClient(FullScreenNudgeFragment instance, NCFClient ncfClient) {
    instance.ncfClient = ncfClient;
  }

  public static void injectFrcHelper(FullScreenNudgeFragment instance, FrcHelper frcHelper) {
    instance.frcHelper = frcHelper;
  }

  public static void injectUserJourney(FullScreenNudgeFragment instance, UserJourney userJourney) {
    instance.userJourney = userJourney;
  }

  public static void injectAnalyticsHelper(FullScreenNudgeFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
