/*
 * Fills the dependency fields of a CreateRequirementService that already exists. injectMembers
 * reads one value from each of seven providers and passes it to the matching static inject method,
 * which assigns it straight to the service's field. The static methods can also be called alone to
 * set a single field by hand. Because the fields are set after construction, the service's
 * constructor and field initializers cannot see them, and its code may rely on them only once
 * injectMembers has run.
 */
package com.almerel.android.service;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.util.upload.image.ImageUploader;
import com.almerel.android.util.userjourney.UserJourney;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateRequirementService_MembersInjector implements MembersInjector<CreateRequirementService> {
  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<UserJourney> userJourneyProvider;

  /**
   * Stores the providers without calling them, so no dependency is requested until injectMembers
   * runs.
   */
  public CreateRequirementService_MembersInjector(Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<UserJourney> userJourneyProvider) {
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.userJourneyProvider = userJourneyProvider;
  }

  public static MembersInjector<CreateRequirementService> create(
      Provider<FrcHelper> frcHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<UserJourney> userJourneyProvider) {
    return new CreateRequirementService_MembersInjector(frcHelperProvider, analyticsHelperProvider, apiServicesProvider, kvStorageProvider, imageUploaderProvider, sessionStorageProvider, userJourneyProvider);
  }

  @Override
  public void injectMembers(CreateRequirementService instance) {
    // Fields are set one at a time in this order. If a provider's get() throws, the fields above
    // are already assigned and those below keep their earlier values, which can leave the service
    // partly injected.
    injectFrcHelper(instance, frcHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectApiServices(instance, apiServicesProvider.get());
    injectKvStorage(instance, kvStorageProvider.get());
    injectImageUploader(instance, imageUploaderProvider.get());
    injectSessionStorage(instance, sessionStorageProvider.get());
    injectUserJourney(instance, userJourneyProvider.get());
  }

  public static void injectFrcHelper(CreateRequirementService instance, FrcHelper frcHelper) {
    // These are direct field writes, so the fields of CreateRequirementService must be visible to
    // this class, which shares its package; making them private would break every inject method.
    instance.frcHelper = frcHelper;
  }

  public static void injectAnalyticsHelper(CreateRequirementService instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectApiServices(CreateRequirementService instance,
      ApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  public static void injectKvStorage(CreateRequirementService instance, KVStorage kvStorage) {
    instance.kvStorage = kvStorage;
  }

  public static void injectImageUploader(CreateRequirementService instance,
      ImageUploader imageUploader) {
    instance.imageUploader = imageUploader;
  }

  public static void injectSessionStorage(CreateRequirementService instance,
      SessionStorage sessionStorage) {
    instance.sessionStorage = sessionStorage;
  }

  public static void injectUserJourney(CreateRequirementService instance,
      UserJourney userJourney) {
    instance.userJourney = userJourney;
  }
}
