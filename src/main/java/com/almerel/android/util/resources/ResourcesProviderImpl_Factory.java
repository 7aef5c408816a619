/*
 * Builds ResourcesProviderImpl objects for Dagger. The factory keeps a Context provider, and each
 * get() call pulls a Context from it and hands it to newInstance, which runs the constructor.
 */
package com.almerel.android.util.resources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesProviderImpl_Factory implements Factory<ResourcesProviderImpl> {
  private final Provider<Context> contextProvider;

  public ResourcesProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProviderImpl get() {
    // The provider is resolved on every call, so whether instances share one Context depends on
    // how that provider is bound.
    return newInstance(contextProvider.get());
  }

  public static ResourcesProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ResourcesProviderImpl_Factory(contextProvider);
  }

  public static ResourcesProviderImpl newInstance(Context context) {
    return new ResourcesProviderImpl(context);
  }
}
