/*
 * Supplies KVStorageImpl instances to Dagger. get() asks the held provider for a SharedPreferences
 * on every call and passes it to newInstance, so each call builds a new KVStorageImpl; create()
 * only wraps a provider, and newInstance builds one directly from a given SharedPreferences.
 */
package com.almerel.android.storage.keyvalue;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KVStorageImpl_Factory implements Factory<KVStorageImpl> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public KVStorageImpl_Factory(Provider<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public KVStorageImpl get() {
    return newInstance(sharedPreferenceProvider.get());
  }

  public static KVStorageImpl_Factory create(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new KVStorageImpl_Factory(sharedPreferenceProvider);
  }

  public static KVStorageImpl newInstance(SharedPreferences sharedPreference) {
    return new KVStorageImpl(sharedPreference);
  }
}
