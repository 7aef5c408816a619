/*
 * Injects the OkHttpClient field of a GlideAppModule. injectMembers takes one client from the
 * provider on each call and writes it straight into the module's field, so that field must be
 * visible within this package and not private.
 */
package com.almerel.android.util.glide;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger members injector: Glide creates the module, which asks the component to fill its client.
 */
public final class GlideAppModule_MembersInjector implements MembersInjector<GlideAppModule> {
  private final Provider<OkHttpClient> okhttpClientProvider;

  public GlideAppModule_MembersInjector(Provider<OkHttpClient> okhttpClientProvider) {
    this.okhttpClientProvider = okhttpClientProvider;
  }

  public static MembersInjector<GlideAppModule> create(
      Provider<OkHttpClient> okhttpClientProvider) {
    return new GlideAppModule_MembersInjector(okhttpClientProvider);
  }

  @Override
  public void injectMembers(GlideAppModule instance) {
    // The provider is asked again on each injection; whether that gives the same client depends on
    // its binding.
    injectOkhttpClient(instance, okhttpClientProvider.get());
  }

  /**
   * The qualifier ties this field to the "okhttp_client_glide" client, not the main one.
   */
  @Named("okhttp_client_glide")
  public static void injectOkhttpClient(GlideAppModule instance, OkHttpClient okhttpClient) {
    instance.okhttpClient = okhttpClient;
  }
}
