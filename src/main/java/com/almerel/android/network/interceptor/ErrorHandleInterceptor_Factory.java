/*
 * Supplies ErrorHandleInterceptor objects to Dagger. The interceptor takes no dependencies, so the
 * factory holds no state.
 */
package com.almerel.android.network.interceptor;

import dagger.internal.Factory;

public final class ErrorHandleInterceptor_Factory implements Factory<ErrorHandleInterceptor> {
  @Override
  public ErrorHandleInterceptor get() {
    return newInstance();
  }

  public static ErrorHandleInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorHandleInterceptor newInstance() {
    return new ErrorHandleInterceptor();
  }

  /**
   * Class initialization creates INSTANCE once, on the first create() call, so every caller shares
   * one stateless factory.
   */
  private static final class InstanceHolder {
    private static final ErrorHandleInterceptor_Factory INSTANCE = new ErrorHandleInterceptor_Factory();
  }
}
