/*
 * Supplies HeaderHandleInterceptor objects to Dagger. With no constructor arguments, there is
 * nothing to inject and no field to keep.
 */
package com.almerel.android.network.interceptor;

import dagger.internal.Factory;

public final class HeaderHandleInterceptor_Factory implements Factory<HeaderHandleInterceptor> {
  @Override
  public HeaderHandleInterceptor get() {
    return newInstance();
  }

  public static HeaderHandleInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderHandleInterceptor newInstance() {
    return new HeaderHandleInterceptor();
  }

  /**
   * This holder is loaded only when create() first reads INSTANCE, and that one factory then
   * serves every later call.
   */
  private static final class InstanceHolder {
    private static final HeaderHandleInterceptor_Factory INSTANCE = new HeaderHandleInterceptor_Factory();
  }
}
