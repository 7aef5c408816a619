/*
 * Supplies FestivalBannersViewModel objects by taking an FrcHelper and a KVStorage from its two
 * providers on each get call and passing them to the constructor. create builds the factory from
 * providers, and newInstance builds the view model from ready values.
 */
package com.almerel.android.ui.festival;

import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FestivalBannersViewModel_Factory implements Factory<FestivalBannersViewModel> {
  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public FestivalBannersViewModel_Factory(Provider<FrcHelper> frcHelperProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.frcHelperProvider = frcHelperProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public FestivalBannersViewModel get() {
    // Both providers are asked again on every call, and newInstance runs a new constructor, so
    // each get returns a distinct view model.
    return newInstance(frcHelperProvider.get(), kvStorageProvider.get());
  }

  public static FestivalBannersViewModel_Factory create(Provider<FrcHelper> frcHelperProvider,
      Provider<KVStorage> kvStorageProvider) {
    return new FestivalBannersViewModel_Factory(frcHelperProvider, kvStorageProvider);
  }

  public static FestivalBannersViewModel newInstance(FrcHelper frcHelper, KVStorage kvStorage) {
    return new FestivalBannersViewModel(frcHelper, kvStorage);
  }
}
