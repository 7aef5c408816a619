/*
 * Builds WebLinkPreviewImpl objects for Dagger. The factory keeps a Context provider, and each
 * get() resolves it and passes the Context to newInstance, which calls the one-argument
 * constructor.
 */
package com.almerel.android.util.weblinkpreview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebLinkPreviewImpl_Factory implements Factory<WebLinkPreviewImpl> {
  private final Provider<Context> contextProvider;

  public WebLinkPreviewImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebLinkPreviewImpl get() {
    return newInstance(contextProvider.get());
  }

  public static WebLinkPreviewImpl_Factory create(Provider<Context> contextProvider) {
    return new WebLinkPreviewImpl_Factory(contextProvider);
  }

  /**
   * This is static, so code that already holds a Context can build the object without a provider.
   */
  public static WebLinkPreviewImpl newInstance(Context context) {
    return new WebLinkPreviewImpl(context);
  }
}
