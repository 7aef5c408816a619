/*
 * Supplies the six dependencies of a PostImageCompressService that already exists by writing its
 * fields. injectMembers reads each provider once per call and routes the value through a static
 * inject method that assigns one field. The same methods can also set a field by hand. The service
 * can rely on these fields only after injectMembers returns, because they are assigned after its
 * constructor has run.
 */
package com.almerel.android.service;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.util.upload.image.ImageUploader;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PostImageCompressService_MembersInjector implements MembersInjector<PostImageCompressService> {
  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  /**
   * Must supply the CoroutineContext bound under the "IO" qualifier; the type alone does not tell
   * it apart from other contexts, such as the UI context the chat view model takes.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  public PostImageCompressService_MembersInjector(Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<CoroutineContext> ioContextProvider) {
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.ioContextProvider = ioContextProvider;
  }

  public static MembersInjector<PostImageCompressService> create(
      Provider<FrcHelper> frcHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<CoroutineContext> ioContextProvider) {
    return new PostImageCompressService_MembersInjector(frcHelperProvider, analyticsHelperProvider, apiServicesProvider, kvStorageProvider, imageUploaderProvider, ioContextProvider);
  }

  @Override
  public void injectMembers(PostImageCompressService instance) {
    // Follows the same fixed order as the fields above. A throwing provider stops the sequence, so
    // the later fields, with ioContext last, are not assigned by this call.
    injectFrcHelper(instance, frcHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectApiServices(instance, apiServicesProvider.get());
    injectKvStorage(instance, kvStorageProvider.get());
    injectImageUploader(instance, imageUploaderProvider.get());
    injectIoContext(instance, ioContextProvider.get());
  }

  public static void injectFrcHelper(PostImageCompressService instance, FrcHelper frcHelper) {
    instance.frcHelper = frcHelper;
  }

  public static void injectAnalyticsHelper(PostImageCompressService instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectApiServices(PostImageCompressService instance,
      ApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  public static void injectKvStorage(PostImageCompressService instance, KVStorage kvStorage) {
    instance.kvStorage = kvStorage;
  }

  public static void injectImageUploader(PostImageCompressService instance,
      ImageUploader imageUploader) {
    instance.imageUploader = imageUploader;
  }

  /**
   * The qualifier names which CoroutineContext binding belongs here; the method body checks
   * nothing and stores whatever context it is given.
   */
  @Named("IO")
  public static void injectIoContext(PostImageCompressService instance,
      CoroutineContext ioContext) {
    instance.ioContext = ioContext;
  }
}
